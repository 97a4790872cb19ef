/*
 * Builds the rows of a multi-section application form shown in a list, one section at a time, with
 * initial values read from a shared newApplicationModel and each row described by a QuestionModel.
 * getView picks a layout builder by currGroup; the builder inflates a layout for the position and
 * hands it to an initailizeControl method. That method finds the widgets and applies visibility,
 * focus and input type, then calls a setValue method that fills in text and attaches listeners.
 * Edits, picker taps, yes/no taps, add/delete taps and save taps are not stored here but forwarded
 * to the hosting Activity through SetAdapterInterFace and SetAmmountDetailsInterFace. currGroup
 * selects both the layout set and the callback, and updateGroupPosition moves it.
 */
package com.obvinor.ministry.ministry_project.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.IBinder;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.obvinor.ministry.ministry_project.Activity.SendApplication;
import com.obvinor.ministry.ministry_project.Activity.ShowInfoDialogActivity;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.newApplicationModel;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

/**
 * getView ignores convertView and inflates a new row on every call, so each bind attaches its own
 * listeners to new widgets. In every setValue method, setText runs before any TextWatcher is
 * added, so filling a row with model data never echoes a value back to the host.
 */
public class newApplicationAdapter extends BaseAdapter implements View.OnFocusChangeListener {
    /**
     * The Activity is used to inflate rows, load resources, start activities and read the current
     * focus. The constructor also casts it to both callback interfaces.
     */
    Activity context;
    /**
     * The outer index is the section (currGroup) and the inner index is the row position. getCount
     * and every row's flags (clickable, visibility, input type, titles) come from
     * groupList.get(currGroup).get(position), so the inner list must hold one QuestionModel per
     * displayed row.
     */
    ArrayList<ArrayList<QuestionModel>> groupList;
    /**
     * Selects the section. Values 0 to 4 map to layout builders in getView; any other value makes
     * getView return null. Only the constructor and updateGroupPosition change it.
     */
    int currGroup;
    /**
     * Source of every prefilled value. The adapter only reads it; any new value the user enters
     * goes to the host through the callback interfaces.
     */
    newApplicationModel applicationDataModel;
    /**
     * Receives edits, picker requests, yes/no choices, save taps and add/delete taps for the four
     * form sections, plus the link tap from the row 0 description.
     */
    private final SetAdapterInterFace setAdapterInterFace;// interface Declaration
    /**
     * Receives text typed into the amount and coin fields of payment-detail rows, which
     * handleEditText sends with type 4 or 5.
     */
    private final SetAmmountDetailsInterFace setAmmountDetails;
    /**
     * Callback contract that the host can register through setOnDataChangeListener.
     */
    public interface OnDataChangeListener{
        public void onDataChanged();
    }
    /**
     * Holds whatever listener setOnDataChangeListener was last given; it starts as null.
     */
    OnDataChangeListener mOnDataChangeListener;
    String mm[] = null;

    /**
     * localContext must implement both SetAdapterInterFace and SetAmmountDetailsInterFace, or one
     * of the casts below throws ClassCastException during construction. groupList keeps the
     * caller's own list object, so rows the host adds or removes are seen on the next getView or
     * getCount after the host refreshes the list.
     */
    public newApplicationAdapter(Activity localContext, ArrayList<ArrayList<QuestionModel>> questionlist, newApplicationModel myApplicationDataModel, int groupPosition) {

        context = localContext;
        groupList = questionlist;
        applicationDataModel = myApplicationDataModel;
        currGroup = groupPosition;

        // Both casts target the same Activity object, so one Activity serves as field-edit sink
        // and amount-detail sink.
        setAdapterInterFace = (SetAdapterInterFace)localContext;
        setAmmountDetails = (SetAmmountDetailsInterFace)localContext;
    }

    @Override
    public int getCount() {

        // The row count follows the current section's question list. For example, in section 1
        // with seven fixed rows, two extra payment-detail rows and the save row, this returns 10.
        return groupList.get(currGroup).size();
    }

    @Override
    public Object getItem(int position) {
        // getItem always returns null and getItemId always returns 0, so callers cannot look up
        // rows through them; row data is reached only through groupList and currGroup.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater laInflater = context.getLayoutInflater();
        View view = null;

        // The method suffixes do not follow currGroup in order: 0 uses Group1, 1 uses Group2, 2
        // uses Group4, 3 uses Group5 and 4 uses Group3. Any other currGroup leaves view null.
        if (currGroup == 0) { // first Section
            view = createLayoutDesignGroup1(position, laInflater);
        } else if (currGroup == 1) {
            view = createLayoutDesignGroup2(position, laInflater);
        } else if (currGroup == 2) {
            view = createLayoutDesignGroup4(position, laInflater);

        } else if (currGroup == 3) {
            view = createLayoutDesignGroup5(position, laInflater);

        } else if (currGroup == 4) {
            view = createLayoutDesignGroup3(position, laInflater);
        }

        return view;
    }


    /**
     * Stores the listener; it replaces any earlier one, and passing null clears it.
     */
    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener){

        mOnDataChangeListener = onDataChangeListener;

    }
    TextView row_value;
    /**
     * Section 0 has a fixed layout for each position from 0 to 23; any other position leaves view
     * null, which initailizeControlGroup1 then dereferences, so this section's list must hold at
     * most 24 questions. Selection rows get the arrow icon through
     * setCompoundDrawablesWithIntrinsicBounds, whose slots are left, top, right and bottom.
     */
    public View createLayoutDesignGroup1(int position, LayoutInflater laInflater) {
        View view = null;

        switch (position) {

            case 0:
                // Position 0 is a double selection row, so both row_value and row_value2 receive
                // the arrow icon.
                view = laInflater.inflate(R.layout.double_row_selection_with_arrow, null, true);
                // When isArabicEnglishLanguage is true, the icon goes in the left slot with the
                // Arabic drawable; otherwise it goes in the right slot with the English drawable.
                if (AppUtil.isArabicEnglishLanguage())
                {
                    Drawable img = context.getResources().getDrawable( R.drawable.ic_filed_more );
                    ((EditText)view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds( img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable( R.drawable.ic_filed_more_en );
                    ((EditText)view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds( null, null, img, null);
                }
                if (AppUtil.isArabicEnglishLanguage())
                {
                    Drawable img = context.getResources().getDrawable( R.drawable.ic_filed_more );
                    ((EditText)view.findViewById(R.id.row_value2)).setCompoundDrawablesWithIntrinsicBounds( img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable( R.drawable.ic_filed_more_en );
                    ((EditText)view.findViewById(R.id.row_value2)).setCompoundDrawablesWithIntrinsicBounds( null, null, img, null);
                }

                break;

            case 1:
                view = laInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage())
                {
                    Drawable img = context.getResources().getDrawable( R.drawable.ic_filed_more );
                    ((EditText)view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds( img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable( R.drawable.ic_filed_more_en );
                    ((EditText)view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds( null, null, img, null);
                }

                break;
            case 2:
                view = laInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage())
                {
                    Drawable img = context.getResources().getDrawable( R.drawable.ic_filed_more );
                    ((EditText)view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds( img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable( R.drawable.ic_filed_more_en );
                    ((EditText)view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds( null, null, img, null);
                }


                break;
            case 3:
                // This layout carries the row_info button that initailizeControlGroup1 shows or
                // hides for position 3.
                view = laInflater.inflate(R.layout.edit_row_free_text_with_info, null, true);
                break;

            case 4:
                // The yes/no row whose selection state setValueGroup1 case 4 paints from
                // getInstant.
                view = laInflater.inflate(R.layout.row_urgent, null, true);
                break;
            case 5:
                view = laInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage())
                {
                    Drawable img = context.getResources().getDrawable( R.drawable.ic_filed_more );
                    ((EditText)view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds( img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable( R.drawable.ic_filed_more_en );
                    ((EditText)view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds( null, null, img, null);
                }

                break;
            case 6:

                view = laInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage())
                {
                    Drawable img = context.getResources().getDrawable( R.drawable.ic_filed_more );
                    ((EditText)view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds( img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable( R.drawable.ic_filed_more_en );
                    ((EditText)view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds( null, null, img, null);
                }

                break;
            case 7:
                view = laInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage())
                {
                    Drawable img = context.getResources().getDrawable( R.drawable.ic_filed_more );
                    ((EditText)view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds( img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable( R.drawable.ic_filed_more_en );
                    ((EditText)view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds( null, null, img, null);
                }

                break;
            case 8:
                view = laInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage())
                {
                    Drawable img = context.getResources().getDrawable( R.drawable.ic_filed_more );
                    ((EditText)view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds( img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable( R.drawable.ic_filed_more_en );
                    ((EditText)view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds( null, null, img, null);
                }

                break;
            case 9:
                view = laInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage())
                {
                    Drawable img = context.getResources().getDrawable( R.drawable.ic_filed_more );
                    ((EditText)view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds( img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable( R.drawable.ic_filed_more_en );
                    ((EditText)view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds( null, null, img, null);
                }

                break;
            case 10:
                // Position 10 is the only text row whose input type is never overwritten from the
                // QuestionModel, so the keyboard set by this layout stays in effect.
                view = laInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 11:
                // Date rows sit at positions 11, 14, 18 and 19; each one opens a host picker
                // through handleShowDialogs unless its flag makes it read-only.
                view = laInflater.inflate(R.layout.row_calender, null, true);
                break;
            case 12:
                view = laInflater.inflate(R.layout.row_free_text, null, true);
                break;

            case 13:
                view = laInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage())
                {
                    Drawable img = context.getResources().getDrawable( R.drawable.ic_filed_more );
                    ((EditText)view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds( img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable( R.drawable.ic_filed_more_en );
                    ((EditText)view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds( null, null, img, null);
                }

                break;
            case 14:
                view = laInflater.inflate(R.layout.row_calender, null, true);
                break;
            case 15:
                view = laInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage())
                {
                    Drawable img = context.getResources().getDrawable( R.drawable.ic_filed_more );
                    ((EditText)view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds( img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable( R.drawable.ic_filed_more_en );
                    ((EditText)view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds( null, null, img, null);
                }

                break;
            case 16:
                view = laInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage())
                {
                    Drawable img = context.getResources().getDrawable( R.drawable.ic_filed_more );
                    ((EditText)view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds( img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable( R.drawable.ic_filed_more_en );
                    ((EditText)view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds( null, null, img, null);
                }

                break;
            case 17:
                view = laInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage())
                {
                    Drawable img = context.getResources().getDrawable( R.drawable.ic_filed_more );
                    ((EditText)view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds( img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable( R.drawable.ic_filed_more_en );
                    ((EditText)view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds( null, null, img, null);
                }
                break;
            case 18:
                view = laInflater.inflate(R.layout.row_calender, null, true);
                break;
            case 19:
                view = laInflater.inflate(R.layout.row_calender, null, true);
                break;
            case 20:
                view = laInflater.inflate(R.layout.row_free_text, null, true);
                break;
            case 21:
                // Position 21 combines a text field with a second titled yes/no question inside
                // yesNoContainerRelative.
                view = laInflater.inflate(R.layout.row_selection_with_arrow_two_question, null, true);
                break;
            case 22:
                view = laInflater.inflate(R.layout.row_multiline_additional2, null, true);
                break;

            case 23:
                // Position 23 is the save row; its label depends on the application status and
                // role in initailizeControlGroup1.
                view = laInflater.inflate(R.layout.row_save, null, true);
                break;

        }

        // Runs after any position from 0 to 23, because every view built above needs its widgets
        // found and its values set before being returned.
        initailizeControlGroup1(position, view);
        return view;
    }


    /**
     * Positions 0 to 6 are fixed rows, with position 6 as the first payment-detail row. The last
     * position is the save row, and every position between 6 and the last is an extra
     * payment-detail row. With getCount() of 9, position 7 is an extra detail row and 8 is save.
     * Position 6 is tested before the last-row check, so it stays a detail row even in a seven-row
     * list.
     */
    public View createLayoutDesignGroup2(int position, LayoutInflater laInflater) {
        View view = null;

        if (position == 0) {
            view = laInflater.inflate(R.layout.row_selection_with_arrow, null, true);
            if (AppUtil.isArabicEnglishLanguage())
            {
                Drawable img = context.getResources().getDrawable( R.drawable.ic_filed_more );
                ((EditText)view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds( img, null, null, null);
            } else {
                Drawable img = context.getResources().getDrawable( R.drawable.ic_filed_more_en );
                ((EditText)view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds( null, null, img, null);
            }

        } else if (position == 1) {

            view = laInflater.inflate(R.layout.row_selection_with_arrow, null, true);
            if (AppUtil.isArabicEnglishLanguage())
            {
                Drawable img = context.getResources().getDrawable( R.drawable.ic_filed_more );
                ((EditText)view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds( img, null, null, null);
            } else {
                Drawable img = context.getResources().getDrawable( R.drawable.ic_filed_more_en );
                ((EditText)view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds( null, null, img, null);
            }

        } else if (position == 2) {
            view = laInflater.inflate(R.layout.row_investor, null, true);
        } else if (position == 3) {
            view = laInflater.inflate(R.layout.row_free_text, null, true);

        } else if (position == 4) {
            view = laInflater.inflate(R.layout.row_free_text, null, true);

        } else if (position == 5) {
            view = laInflater.inflate(R.layout.row_calender, null, true);
        } else if (position == 6) {
            view = laInflater.inflate(R.layout.row_total_credit_details, null, true);
        } else if (position == (getCount() - 1)) {
            view = laInflater.inflate(R.layout.row_save, null, true);
        } else {
            view = laInflater.inflate(R.layout.row_total_credit_details, null, true);
        }

        initailizeControlGroup2(position, view);
        return view;
    }

    /**
     * Every row in this section uses the same document layout; the position is only passed along
     * to the click wiring.
     */
    public View createLayoutDesignGroup3(int position, LayoutInflater laInflater) {
        View view = null;
        view = laInflater.inflate(R.layout.application_document, null, true);

        initailizeControlGroup3(position, view);
        return view;
    }


    // assign Holder
    public void initailizeControlGroup1(int position, View view) {


        // A new Holder is made for each bind and not attached to the view. Only the fields the row
        // type needs get set; the rest stay null, and setValueGroup1 touches only what its
        // matching case set here.
        Holder temp = new Holder();


        temp.txtTitle = view.findViewById(R.id.title_tv);
        // Only the two-question row at position 21 has a second title and the yes/no container
        // that may be hidden below.
        if (position == 21) {
            temp.txtTitleTowQuestion = view.findViewById(R.id.title_tv2);
            temp.yesNoContainerRelative = view.findViewById(R.id.yesNoContainerRelative);

        }


        // The cases group by layout: 1 to 3 are single fields, 4 is the urgent yes/no row, 5 to 22
        // are single fields with extras for 21, 0 is the double field row and 23 is save.
        switch (position) {



            case 1:
            case 2:
            case 3:
                temp.editText = view.findViewById(R.id.row_value);
                // Clickable rows are pickers. With focus and cursor off and clicking on, a tap
                // reaches the click listener that handleShowDialogs attaches, instead of opening
                // the keyboard.
                if (groupList.get(currGroup).get(position).isClickable()) {
                    temp.editText.setFocusable(false);
                    temp.editText.setFocusableInTouchMode(false);
                    temp.editText.setCursorVisible(false);
                    temp.editText.setClickable(true);
                }
                if (position != 10) {
                    // Within cases 1 to 3 this check always passes, so each of these rows takes
                    // its input type from its QuestionModel.
                    temp.editText.setInputType(groupList.get(currGroup).get(position).getInputType());
                }

                // A hidden row is both GONE and resized to a 1-pixel-high list entry, so the list
                // leaves no visible gap. The params must be AbsListView.LayoutParams because the
                // row is a list child.
                if (groupList.get(currGroup).get(position).isVisibility() == false) {
                    {
                        view.setVisibility(View.GONE);
                        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                    }
                }

                // The info button shows only when the category code is "4" and the type code is
                // "2". It always gets a listener that opens ShowInfoDialogActivity with no extras,
                // but while hidden it cannot be tapped.
                if (position == 3) {

                    temp.showInoBtn = view.findViewById(R.id.row_info);

                    if(applicationDataModel.getApp_Category_Code().equalsIgnoreCase("4")
                            && applicationDataModel.getApp_Type_Code().equalsIgnoreCase("2"))
                    {
                        temp.showInoBtn.setVisibility(View.VISIBLE);
                    }else
                    {
                        temp.showInoBtn.setVisibility(View.GONE);
                    }

                    temp.showInoBtn.setOnClickListener(new  View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent=new Intent(context, ShowInfoDialogActivity.class);
                            context.startActivity(intent);
                        }
                    });

                }
                // When position 1 is disabled, the field takes no focus or input, gets the
                // disabled background and is disabled. setEnabled(false) also stops the picker
                // listener set later from firing.
                if (position == 1 ) {

                    if(groupList.get(currGroup).get(position).isEnabled() == false) {
                        temp.editText.setFocusable(false);
                        temp.editText.setFocusableInTouchMode(false);
                        temp.editText.setCursorVisible(false);
                        temp.editText.setClickable(true);
                        temp.editText.setInputType(InputType.TYPE_NULL);
                        temp.editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                        temp.editText.setEnabled(false);
                    }
                }
                break;
            case 4:
                // The urgent row has no EditText, so editText stays null and setValueGroup1 case 4
                // uses only these three views.
                temp.urgentTextDesc = view.findViewById(R.id.desc_tv);
                temp.yesTextview = view.findViewById(R.id.yes);
                temp.noTextview = view.findViewById(R.id.no);


                if (groupList.get(currGroup).get(position).isVisibility() == false) {
                    {
                        view.setVisibility(View.GONE);
                        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                    }
                }
                break;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:

                // Rows 5 to 22 share this setup: find the field, make it a picker when clickable,
                // set its input type and collapse it when hidden.
                temp.editText = view.findViewById(R.id.row_value);

                if (groupList.get(currGroup).get(position).isClickable()) {
                    temp.editText.setFocusable(false);
                    temp.editText.setFocusableInTouchMode(false);
                    temp.editText.setCursorVisible(false);
                    temp.editText.setClickable(true);
                }

                // Position 21 finds the yes/no views of its second question. When that question is
                // hidden, only its container collapses to one pixel, and the row's text field
                // stays visible. The params type RelativeLayout.LayoutParams matches the
                // container's RelativeLayout parent.
                if (position == 21) {
                    temp.urgentTextDesc = view.findViewById(R.id.desc_tv);
                    temp.yesTextview = view.findViewById(R.id.yes);
                    temp.noTextview = view.findViewById(R.id.no);

                    if (groupList.get(currGroup).get(position).isVisibilityTwoQuestion() == false) {

                        temp.yesNoContainerRelative.setVisibility(View.GONE);
                        temp.yesNoContainerRelative.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                    }


                }
                // Position 10 keeps the input type from its layout; every other row in this range
                // takes it from the QuestionModel.
                if (position != 10) {
                    temp.editText.setInputType(groupList.get(currGroup).get(position).getInputType());
                }

                if (groupList.get(currGroup).get(position).isVisibility() == false) {
                    {
                        view.setVisibility(View.GONE);
                        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                    }
                }

                if (position == 3) {

                    temp.showInoBtn = view.findViewById(R.id.row_info);

                    if(applicationDataModel.getApp_Category_Code().equalsIgnoreCase("4")
                            && applicationDataModel.getApp_Type_Code().equalsIgnoreCase("2"))
                    {
                        temp.showInoBtn.setVisibility(View.VISIBLE);
                    }else
                    {
                        temp.showInoBtn.setVisibility(View.GONE);
                    }

                    temp.showInoBtn.setOnClickListener(new  View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent=new Intent(context, ShowInfoDialogActivity.class);
                            context.startActivity(intent);
                        }
                    });

                }

                if (position == 1 ) {

                    if(groupList.get(currGroup).get(position).isEnabled() == false) {
                        temp.editText.setFocusable(false);
                        temp.editText.setFocusableInTouchMode(false);
                        temp.editText.setCursorVisible(false);
                        temp.editText.setClickable(true);
                        temp.editText.setInputType(InputType.TYPE_NULL);
                        temp.editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                        temp.editText.setEnabled(false);
                    }
                }

                break;

            case 0:
                // Row 0 holds two selection fields with separate clickable flags and a shared
                // input type. The description view below shows a tappable link text.
                temp.editText = view.findViewById(R.id.row_value);
                temp.editTextTow = view.findViewById(R.id.row_value2);
                temp.secondRelative = view.findViewById(R.id.secondRelative);
                temp.txtTitleTow = view.findViewById(R.id.title_tv2);
                temp.rowInfoDescriptionTetview = view.findViewById(R.id.rowInfoDescriptionTetview);

                if (groupList.get(currGroup).get(position).isClickable()) {
                    temp.editText.setFocusable(false);
                    temp.editText.setFocusableInTouchMode(false);
                    temp.editText.setCursorVisible(false);
                    temp.editText.setClickable(true);

                }

                if (groupList.get(currGroup).get(position).isClickableTwo()) {
                    temp.editTextTow.setFocusable(false);
                    temp.editTextTow.setFocusableInTouchMode(false);
                    temp.editTextTow.setCursorVisible(false);
                    temp.editTextTow.setClickable(true);

                }
                temp.editText.setInputType(groupList.get(currGroup).get(position).getInputType());
                temp.editTextTow.setInputType(groupList.get(currGroup).get(position).getInputType());
                if (groupList.get(currGroup).get(position).isVisibility() == false) {
                    {
                        view.setVisibility(View.GONE);
                        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                    }
                }


                // When the second question is hidden, its field, title and enclosing layout all
                // go, so the row shows only the first field and the description.
                if (groupList.get(currGroup).get(position).isVisibilityTwo() == false) {
                    {
                        temp.editTextTow.setVisibility(View.GONE);
                        temp.txtTitleTow.setVisibility(View.GONE);
                        temp.secondRelative.setVisibility(View.GONE);

                    }
                }



                // LinkMovementMethod is what routes taps to the ClickableSpan in the text; without
                // it the link text would show but not respond.
                temp.rowInfoDescriptionTetview.setMovementMethod(LinkMovementMethod.getInstance());
                if (AppUtil.isArabicEnglishLanguage())
                {
                    temp.rowInfoDescriptionTetview.setText(getSpannableAr());
                } else {
                    temp.rowInfoDescriptionTetview.setText(getSpannableEn());
                }



                break;

            case 23:

                // The label depends on status. An empty status code, status "1", or status "44"
                // with role "1" gives the save-and-continue label in the current language; any
                // other status gives the next label. For example, status "44" with role "2" shows
                // "Next" in English.
                temp.saveBtn = view.findViewById(R.id.save_linear);

                if(!applicationDataModel.getAppStatusCode().equals(""))
                {

                    if (applicationDataModel.getAppStatusCode().equalsIgnoreCase("1") ||
                            (applicationDataModel.getAppStatusCode().equalsIgnoreCase("44")
                                    && applicationDataModel.getRoleCode().equalsIgnoreCase("1")))
                    {
                        if (AppUtil.isArabicEnglishLanguage())
                        {
                            ((TextView) view.findViewById(R.id.row_value)).setText("حفظ ومتابعة");
                        } else {
                            ((TextView) view.findViewById(R.id.row_value)).setText("Save and Continue");
                        }
                    } else {
                        if (AppUtil.isArabicEnglishLanguage())
                        {
                            ((TextView) view.findViewById(R.id.row_value)).setText("التالي");
                        } else {
                            ((TextView) view.findViewById(R.id.row_value)).setText("Next");
                        }
                    }

                }else
                {
                    if (AppUtil.isArabicEnglishLanguage())
                    {
                        ((TextView) view.findViewById(R.id.row_value)).setText("حفظ ومتابعة");
                    } else {
                        ((TextView) view.findViewById(R.id.row_value)).setText("Save and Continue");
                    }
                }


                break;
        }

        // Binding values and listeners happens only after the views are found and configured,
        // since setValueGroup1 uses the Holder filled in above.
        setValueGroup1(position, view, temp);
    }


    /**
     * Section 1 setup: picker rows at 0 and 1, the yes/no row at 2, text rows at 3 and 4, a date
     * at 5, the first payment-detail row at 6, then extra detail rows and the save row. Unlike
     * section 0, rows here are never collapsed for visibility.
     */
    public void initailizeControlGroup2(int position, View view) {


        Holder temp = new Holder();

        temp.txtTitle = view.findViewById(R.id.title_tv);

        if (position == 0) {
            temp.editText = view.findViewById(R.id.row_value);
            if (groupList.get(currGroup).get(position).isClickable()) {
                temp.editText.setFocusable(false);
                temp.editText.setFocusableInTouchMode(false);
                temp.editText.setCursorVisible(false);
                temp.editText.setClickable(true);

            }

        } else if (position == 1) {
            temp.editText = view.findViewById(R.id.row_value);
            if (groupList.get(currGroup).get(position).isClickable()) {
                temp.editText.setFocusable(false);
                temp.editText.setFocusableInTouchMode(false);
                temp.editText.setCursorVisible(false);
                temp.editText.setClickable(true);
            }

        } else if (position == 2) {
            temp.yesTextview = view.findViewById(R.id.yes);
            temp.noTextview = view.findViewById(R.id.no);
        } else if (position == 3) {
            temp.editText = view.findViewById(R.id.row_value);
            if (groupList.get(currGroup).get(position).isClickable()) {

                temp.editText.setFocusable(false);
                temp.editText.setFocusableInTouchMode(false);
                temp.editText.setCursorVisible(false);
                temp.editText.setClickable(true);

            }
            // Only position 3 takes its input type from the QuestionModel in this section; the
            // other text rows keep the type from their layouts.
            temp.editText.setInputType(groupList.get(currGroup).get(position).getInputType());
        } else if (position == 4) {
            temp.editText = view.findViewById(R.id.row_value);
            if (groupList.get(currGroup).get(position).isClickable()) {
                temp.editText.setFocusable(false);
                temp.editText.setFocusableInTouchMode(false);
                temp.editText.setCursorVisible(false);
                temp.editText.setClickable(true);
            }


        } else if (position == 5) {
            temp.editText = view.findViewById(R.id.row_value);
            if (groupList.get(currGroup).get(position).isClickable()) {

                temp.editText.setFocusable(false);
                temp.editText.setFocusableInTouchMode(false);
                temp.editText.setCursorVisible(false);
                temp.editText.setClickable(true);
            }
        } else if (position == 6) {

            // Position 6 is the first payment-detail row and always carries the add icon. Every
            // later detail row carries the delete icon, so only the first row can add entries.
            temp.total_credit_details_ammount = view.findViewById(R.id.total_credit_details_ammount);
            temp.total_credit_details_coin = view.findViewById(R.id.total_credit_details_coin);
            temp.total_credit_details_Button = view.findViewById(R.id.add_img);
            temp.total_credit_details_Button.setBackgroundResource(R.drawable.ic_add);
        } else if (position == (getCount() - 1)) {
            // The save row gets the same status-driven label as in section 0: save-and-continue
            // for an empty status, status "1", or status "44" with role "1", and next otherwise.
            temp.saveBtn = view.findViewById(R.id.save_linear);

            if(!applicationDataModel.getAppStatusCode().equals(""))
            {

                if (applicationDataModel.getAppStatusCode().equalsIgnoreCase("1") ||
                        (applicationDataModel.getAppStatusCode().equalsIgnoreCase("44")
                                && applicationDataModel.getRoleCode().equalsIgnoreCase("1")))
                {
                    if (AppUtil.isArabicEnglishLanguage())
                    {
                        ((TextView) view.findViewById(R.id.row_value)).setText("حفظ ومتابعة");
                    } else {
                        ((TextView) view.findViewById(R.id.row_value)).setText("Save and Continue");
                    }
                } else {
                    if (AppUtil.isArabicEnglishLanguage())
                    {
                        ((TextView) view.findViewById(R.id.row_value)).setText("التالي");
                    } else {
                        ((TextView) view.findViewById(R.id.row_value)).setText("Next");
                    }
                }

            }else
            {
                if (AppUtil.isArabicEnglishLanguage())
                {
                    ((TextView) view.findViewById(R.id.row_value)).setText("حفظ ومتابعة");
                } else {
                    ((TextView) view.findViewById(R.id.row_value)).setText("Save and Continue");
                }
            }
        } else {
            // Extra detail rows between position 6 and the save row each get the delete icon;
            // which model entry they show is decided in setValueGroup2.
            temp.total_credit_details_ammount = view.findViewById(R.id.total_credit_details_ammount);
            temp.total_credit_details_coin = view.findViewById(R.id.total_credit_details_coin);
            temp.total_credit_details_Button = view.findViewById(R.id.add_img);
            temp.total_credit_details_Button.setBackgroundResource(R.drawable.ic_delete);
        }

        // Binding runs last, using the widgets and icons prepared above.
        setValueGroup2(position, view, temp);

    }


    // assign Holder
    public void initailizeControlGroup3(int position, View view) {


        // The document section has no Holder; it only needs the save layout and the label view
        // inside it.
        LinearLayout myLinearSaveBtn = view.findViewById(R.id.save_linear);

        // Same label rule as the other sections: an empty status, status "1", or status "44" with
        // role "1" gives save-and-continue, anything else gives next.
        if(!applicationDataModel.getAppStatusCode().equals(""))
        {

            if (applicationDataModel.getAppStatusCode().equalsIgnoreCase("1") ||
                    (applicationDataModel.getAppStatusCode().equalsIgnoreCase("44")
                            && applicationDataModel.getRoleCode().equalsIgnoreCase("1")))
            {
                if (AppUtil.isArabicEnglishLanguage())
                {
                    ((TextView) view.findViewById(R.id.row_value)).setText("حفظ ومتابعة");
                } else {
                    ((TextView) view.findViewById(R.id.row_value)).setText("Save and Continue");
                }
            } else {
                if (AppUtil.isArabicEnglishLanguage())
                {
                    ((TextView) view.findViewById(R.id.row_value)).setText("التالي");
                } else {
                    ((TextView) view.findViewById(R.id.row_value)).setText("Next");
                }
            }

        }else
        {
            if (AppUtil.isArabicEnglishLanguage())
            {
                ((TextView) view.findViewById(R.id.row_value)).setText("حفظ ومتابعة");
            } else {
                ((TextView) view.findViewById(R.id.row_value)).setText("Save and Continue");
            }
        }



        // The save layout is passed on so setValueGroup3 can attach the tap that opens
        // SendApplication.
        setValueGroup3(position, view, myLinearSaveBtn);
    }

    // set data
    public void setValueGroup1(int position, View view, Holder temp) {


        // Every section 0 row has a title; row 21 also shows the title of its second question.
        temp.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
        if (position == 21) {
            temp.txtTitleTowQuestion.setText(groupList.get(currGroup).get(position).getQuestionNameTwoQuestion());

        }


        switch (position) {


            case 0:
                // Row 0 shows the category in the first field and the visa subtype in the second.
                // Each field gets its own picker listener: subType "" marks the first field and
                // "1" marks the second, which handleShowDialogs turns into the tags "0" and "1".
                temp.editText.setText(applicationDataModel.getApp_Category());
                temp.editTextTow.setText(applicationDataModel.getVisaSubTypeAr());
                temp.txtTitleTow.setText(groupList.get(currGroup).get(position).getQuestionNameTwo());
                if (groupList.get(currGroup).get(0).isClickable()) {
                    handleShowDialogs(temp.editText, position,"");

                } else {
                    temp.editText.setInputType(InputType.TYPE_NULL);
                }

                if (groupList.get(currGroup).get(0).isClickableTwo()) {
                    handleShowDialogs(temp.editTextTow, position,"1");

                } else {
                    temp.editText.setInputType(InputType.TYPE_NULL);
                }


                break;
            case 1:
                temp.editText.setText(applicationDataModel.getService_Type());
                if (groupList.get(currGroup).get(1).isClickable()) {
                    handleShowDialogs(temp.editText, position,"");
                } else {
                    temp.editText.setInputType(InputType.TYPE_NULL);
                }


                break;
            case 2:

                temp.editText.setText(applicationDataModel.getApp_Type());
                if (groupList.get(currGroup).get(2).isClickable()) {
                    handleShowDialogs(temp.editText, position,"");
                } else {
                    temp.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 3:
                // For the text rows 3, 10, 12, 20, 21 and 22, a true clickable flag makes the
                // field read-only. A false flag attaches a TextWatcher of type 0 that reports
                // every change to setValueGroup1 with this position.
                temp.editText.setText(applicationDataModel.getPrevius_App_number());
                if (groupList.get(currGroup).get(3).isClickable() == true) {
                    temp.editText.setInputType(InputType.TYPE_NULL);
                } else {
                    handleEditText(temp.editText, position,0);
                }
                break;
            case 4:
                // The yes and no shapes swap drawables by language, so each language gets mirrored
                // rounded ends. The casts to GradientDrawable below need these drawables to be
                // GradientDrawable.
                if (AppUtil.isArabicEnglishLanguage())
                {
                    temp.yesTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec));
                    temp.noTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec));

                } else {
                    temp.yesTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec));
                    temp.noTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec));

                }

                // Instant "1" fills yes with the highlight color, gives it white text and shows
                // the urgent description. Any other non-empty value fills no and hides the
                // description. An empty value leaves both buttons white with colored text, so no
                // choice is shown.
                if (applicationDataModel.getInstant().equalsIgnoreCase("") == false) {
                    if (applicationDataModel.getInstant().equalsIgnoreCase("1")) {
                        temp.urgentTextDesc.setVisibility(View.VISIBLE);
                        ((GradientDrawable) temp.yesTextview.getBackground())
                                .setColor(Color.parseColor("#871619"));
                        temp.yesTextview.setTextColor(Color.parseColor("#ffffff"));

                        ((GradientDrawable) temp.noTextview.getBackground())
                                .setColor(Color.parseColor("#ffffff"));
                        temp.noTextview.setTextColor(Color.parseColor("#871619"));
                    } else {
                        temp.urgentTextDesc.setVisibility(View.GONE);

                        ((GradientDrawable) temp.noTextview.getBackground())
                                .setColor(Color.parseColor("#871619"));
                        temp.noTextview.setTextColor(Color.parseColor("#ffffff"));

                        ((GradientDrawable) temp.yesTextview.getBackground())
                                .setColor(Color.parseColor("#ffffff"));
                        temp.yesTextview.setTextColor(Color.parseColor("#871619"));
                    }
                } else {
                    temp.urgentTextDesc.setVisibility(View.GONE);
                    ((GradientDrawable) temp.noTextview.getBackground())
                            .setColor(Color.parseColor("#ffffff"));
                    temp.noTextview.setTextColor(Color.parseColor("#871619"));

                    ((GradientDrawable) temp.yesTextview.getBackground())
                            .setColor(Color.parseColor("#ffffff"));
                    temp.yesTextview.setTextColor(Color.parseColor("#871619"));
                }

                // The tags are what the host receives. A tap on no sends "0" and a tap on yes
                // sends "1", both with position 4 as id.
                if (groupList.get(currGroup).get(position).isClickable()) {

                    temp.noTextview.setTag("0");
                    handleYesNo(temp.noTextview, position);
                    temp.yesTextview.setTag("1");
                    handleYesNo(temp.yesTextview, position);

                } else {
                    // When the row is not clickable, no click listener is attached, so taps on yes
                    // or no have no effect.
                    temp.noTextview.setInputType(InputType.TYPE_NULL);
                    temp.yesTextview.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 5:
                temp.editText.setText(applicationDataModel.getApp_country());
                // Rows 5, 15, 16 and 17 read the flag from groupList.get(0) directly. These rows
                // are only built while currGroup is 0, so this is the same list; when the flag is
                // false the field gets no listener and keeps its input type from
                // initailizeControlGroup1.
                if(groupList.get(0).get(5).isClickable())
                {

                    handleShowDialogs(temp.editText,position,"");
                }
                break;
            case 6:
                temp.editText.setText(applicationDataModel.getPreferredFollowUpEmbassy());
                if (groupList.get(currGroup).get(6).isClickable()) {
                    handleShowDialogs(temp.editText, position,"");
                } else {
                    temp.editText.setInputType(InputType.TYPE_NULL);
                }

                break;
            case 7:
                temp.editText.setText(applicationDataModel.getVisaPeriod());

                if (groupList.get(currGroup).get(7).isClickable()) {
                    handleShowDialogs(temp.editText, position,"");
                } else {
                    temp.editText.setInputType(InputType.TYPE_NULL);
                }

                break;
            case 8:
                temp.editText.setText(applicationDataModel.getVisaReason());

                if (groupList.get(currGroup).get(8).isClickable()) {
                    handleShowDialogs(temp.editText, position,"");
                } else {
                    temp.editText.setInputType(InputType.TYPE_NULL);
                }

                break;
            case 9:
                temp.editText.setText(applicationDataModel.getVisaPeriod());
                if (groupList.get(currGroup).get(9).isClickable()) {
                    handleShowDialogs(temp.editText, position,"");
                } else {
                    temp.editText.setInputType(InputType.TYPE_NULL);
                }

                break;
            case 10:
                temp.editText.setText(applicationDataModel.getPsdBookNo());
                if (groupList.get(currGroup).get(10).isClickable() == true) {
                    temp.editText.setInputType(InputType.TYPE_NULL);
                } else {
                    handleEditText(temp.editText, position,0);
                }
                break;
            case 11:
                // Date and selection rows in this range open a host picker only when the clickable
                // flag is false. A true flag makes them read-only, which is the reverse of rows 1,
                // 2 and 6 to 9.
                temp.editText.setText(applicationDataModel.getPsdBookDate());
                if (groupList.get(currGroup).get(11).isClickable() == true) {
                    temp.editText.setInputType(InputType.TYPE_NULL);
                } else {
                    handleShowDialogs(temp.editText, position,"");
                }

                break;
            case 12:
                temp.editText.setText(applicationDataModel.getPsdBookApplicants());
                if (groupList.get(currGroup).get(12).isClickable() == true) {
                    temp.editText.setInputType(InputType.TYPE_NULL);
                } else {
                    handleEditText(temp.editText, position,0);
                }
                break;
            case 13:
                temp.editText.setText(applicationDataModel.getExtensionPeriod());
                if (groupList.get(currGroup).get(13).isClickable() == true) {
                    temp.editText.setInputType(InputType.TYPE_NULL);
                } else {
                    handleShowDialogs(temp.editText, position,"");
                }
                break;
            case 14:
                temp.editText.setText(applicationDataModel.getExtensionExpiryDate());
                if (groupList.get(currGroup).get(14).isClickable() == true) {
                    temp.editText.setInputType(InputType.TYPE_NULL);
                } else {
                    handleShowDialogs(temp.editText, position,"");
                }
                break;
            case 15:
                temp.editText.setText(applicationDataModel.getArrivingFromCountry());
                if(groupList.get(0).get(15).isClickable())
                {

                    handleShowDialogs(temp.editText,position,"");
                }
                break;
            case 16:
                temp.editText.setText(applicationDataModel.getEntry_Port());
                if(groupList.get(0).get(16).isClickable())
                {

                    handleShowDialogs(temp.editText,position,"");
                }
                break;
            case 17:
                temp.editText.setText(applicationDataModel.getExit_Port());
                if(groupList.get(0).get(17).isClickable())
                {

                    handleShowDialogs(temp.editText,position,"");
                }
                break;
            case 18:
                temp.editText.setText(applicationDataModel.getEntry_Date());
                if (groupList.get(currGroup).get(18).isClickable() == true) {
                    temp.editText.setInputType(InputType.TYPE_NULL);
                } else {
                    handleShowDialogs(temp.editText, position,"");
                }
                break;
            case 19:
                temp.editText.setText(applicationDataModel.getExit_Date());
                if (groupList.get(currGroup).get(18).isClickable() == true) {
                    temp.editText.setInputType(InputType.TYPE_NULL);
                } else {
                    handleShowDialogs(temp.editText, position,"");
                }
                break;
            case 20:
                temp.editText.setText(applicationDataModel.getNumberOfTourists());
                if (groupList.get(currGroup).get(20).isClickable() == true) {
                    temp.editText.setInputType(InputType.TYPE_NULL);
                } else {
                    handleEditText(temp.editText, position,0);
                }
                break;
            case 21:
                // Row 21 binds two things: the itinerary text field and a yes/no choice driven by
                // getIsSyrianVIRTApp.
                temp.editText.setText(applicationDataModel.getItinerary());
                if (groupList.get(currGroup).get(21).isClickable() == true) {
                    temp.editText.setInputType(InputType.TYPE_NULL);
                } else {
                    handleEditText(temp.editText, position,0);
                }

                if (AppUtil.isArabicEnglishLanguage())
                {
                    // mutate gives each background its own state, so the setColor calls below
                    // recolor only this row's buttons and not other views built from the same
                    // drawable resource.
                    temp.yesTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec).mutate());
                    temp.noTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec).mutate());

                } else {
                    temp.yesTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec).mutate());
                    temp.noTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec).mutate());

                }

                // "1" highlights yes and shows the description. Another non-empty value highlights
                // no and hides it. An empty value leaves both buttons unhighlighted with the
                // description hidden.
                if (applicationDataModel.getIsSyrianVIRTApp().equalsIgnoreCase("") == false) {
                    if (applicationDataModel.getIsSyrianVIRTApp().equalsIgnoreCase("1")) {
                        temp.urgentTextDesc.setVisibility(View.VISIBLE);
                        ((GradientDrawable) temp.yesTextview.getBackground())
                                .setColor(Color.parseColor("#871619"));
                        temp.yesTextview.setTextColor(Color.parseColor("#ffffff"));

                        ((GradientDrawable) temp.noTextview.getBackground())
                                .setColor(Color.parseColor("#ffffff"));
                        temp.noTextview.setTextColor(Color.parseColor("#871619"));
                    } else {
                        temp.urgentTextDesc.setVisibility(View.GONE);

                        ((GradientDrawable) temp.noTextview.getBackground())
                                .setColor(Color.parseColor("#871619"));
                        temp.noTextview.setTextColor(Color.parseColor("#ffffff"));

                        ((GradientDrawable) temp.yesTextview.getBackground())
                                .setColor(Color.parseColor("#ffffff"));
                        temp.yesTextview.setTextColor(Color.parseColor("#871619"));
                    }
                } else {
                    temp.urgentTextDesc.setVisibility(View.GONE);
                    ((GradientDrawable) temp.yesTextview.getBackground())
                            .setColor(Color.parseColor("#ffffff"));
                    temp.yesTextview.setTextColor(Color.parseColor("#871619"));

                    ((GradientDrawable) temp.noTextview.getBackground())
                            .setColor(Color.parseColor("#ffffff"));
                    temp.noTextview.setTextColor(Color.parseColor("#871619"));
                }

                // The second question's own clickable flag gates the taps. Because the id is 21,
                // handleYesNo sends the tag to onVirtResoncahnge instead of setValueGroup1.
                if (groupList.get(currGroup).get(21).isClickableTwoQuestion()) {

                    temp.noTextview.setTag("0");
                    handleYesNo(temp.noTextview, position);
                    temp.yesTextview.setTag("1");
                    handleYesNo(temp.yesTextview, position);

                } else {
                    temp.noTextview.setInputType(InputType.TYPE_NULL);
                    temp.yesTextview.setInputType(InputType.TYPE_NULL);
                }

                break;
            case 22:

                temp.editText.setText(applicationDataModel.getOwnerAddres());


                // The hint shown in an empty address field follows the language; the stored
                // address from getOwnerAddres replaces it when present.
                if (AppUtil.isArabicEnglishLanguage())
                {
                    temp.editText.setHint("المحافظة / المنطقة / اسم الشارع/ رقم البناية");
                } else {
                    temp.editText.setHint("Governorate\\ Region\\ Street Name\\ Building No.");
                }
                if (groupList.get(currGroup).get(20).isClickable() == true) {
                    temp.editText.setInputType(InputType.TYPE_NULL);
                } else {
                    handleEditText(temp.editText, position,0);
                }
                break;


            case 23:
                // The save row sends its position with an empty tag to setValueGroup1 when tapped.
                handleSaveTextClick(temp.saveBtn, position);
                break;

        }
    }

    /**
     * Fills section 1 rows from the model's bank, apartment, credit and payment-detail values.
     * Text rows report through handleEditText type 1, and payment-detail rows report through types
     * 4 and 5.
     */
    public void setValueGroup2(int position, View view, Holder temp) {
        temp.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
        if (position == 0) {
            temp.editText.setText(applicationDataModel.getBank());
            if (groupList.get(currGroup).get(0).isClickable()) {
                handleShowDialogs(temp.editText, position,"");
            } else {
                temp.editText.setInputType(InputType.TYPE_NULL);
                // Removing the click listener makes sure a non-clickable bank field opens no
                // picker even though it may have been set up as a picker field.
                temp.editText.setOnClickListener(null);
            }
        } else if (position == 1) {
            temp.editText.setText(applicationDataModel.getBank_Branch());
            if (groupList.get(currGroup).get(1).isClickable()) {
                handleShowDialogs(temp.editText, position,"");
            } else {
                temp.editText.setInputType(InputType.TYPE_NULL);
            }

        } else if (position == 2) {
            if (AppUtil.isArabicEnglishLanguage())
            {
                temp.yesTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec));
                temp.noTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec));

            } else {
                temp.yesTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec));
                temp.noTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec));

            }

            // The apartment flag follows the yes/no rule used elsewhere: "1" highlights yes, any
            // other non-empty value highlights no, and an empty value highlights neither.
            if (applicationDataModel.getHave_appartment().equalsIgnoreCase("") == false) {
                if (applicationDataModel.getHave_appartment().equalsIgnoreCase("1")) {
                    ((GradientDrawable) temp.yesTextview.getBackground())
                            .setColor(Color.parseColor("#871619"));
                    temp.yesTextview.setTextColor(Color.parseColor("#ffffff"));

                    ((GradientDrawable) temp.noTextview.getBackground())
                            .setColor(Color.parseColor("#ffffff"));
                    temp.noTextview.setTextColor(Color.parseColor("#871619"));
                } else {

                    ((GradientDrawable) temp.noTextview.getBackground())
                            .setColor(Color.parseColor("#871619"));
                    temp.noTextview.setTextColor(Color.parseColor("#ffffff"));

                    ((GradientDrawable) temp.yesTextview.getBackground())
                            .setColor(Color.parseColor("#ffffff"));
                    temp.yesTextview.setTextColor(Color.parseColor("#871619"));
                }
            } else {
                ((GradientDrawable) temp.yesTextview.getBackground())
                        .setColor(Color.parseColor("#ffffff"));
                temp.yesTextview.setTextColor(Color.parseColor("#871619"));

                ((GradientDrawable) temp.noTextview.getBackground())
                        .setColor(Color.parseColor("#ffffff"));
                temp.noTextview.setTextColor(Color.parseColor("#871619"));
            }

            if (groupList.get(currGroup).get(2).isClickable()) {
                temp.noTextview.setTag("0");
                handleYesNo(temp.noTextview, position);
                temp.yesTextview.setTag("1");
                handleYesNo(temp.yesTextview, position);
            } else {
                temp.noTextview.setInputType(InputType.TYPE_NULL);
                temp.yesTextview.setInputType(InputType.TYPE_NULL);
            }

        } else if (position == 3) {
            temp.editText.setText(applicationDataModel.getTotal_credit());
            if (groupList.get(currGroup).get(3).isClickable() == true) {
                temp.editText.setInputType(InputType.TYPE_NULL);
            } else {
                // Credit total and document number are typed text sent with type 1. A true
                // clickable flag makes them read-only, the reverse of the picker rows above.
                handleEditText(temp.editText, position,1);
            }

        } else if (position == 4) {
            temp.editText.setText(applicationDataModel.getBank_Document_Number());
            if (groupList.get(currGroup).get(4).isClickable() == true) {
                temp.editText.setInputType(InputType.TYPE_NULL);
            } else {
                handleEditText(temp.editText, position,1);
            }

        } else if (position == 5) {
            temp.editText.setText(applicationDataModel.getBank_Document_Date());
            if (groupList.get(currGroup).get(5).isClickable()) {
                handleShowDialogs(temp.editText, position,"");
            } else {
                temp.editText.setInputType(InputType.TYPE_NULL);
            }

        } else if (position == 6) {

            // The first detail row shows payment entry 0. With a null or empty list, the fields
            // keep whatever the layout holds.
            if (applicationDataModel.getPaymentDetailsArr() != null && applicationDataModel.getPaymentDetailsArr().size() > 0) {
                temp.total_credit_details_ammount.setText(applicationDataModel.getPaymentDetailsArr().get(0).getTotal_credit_details_ammount());
                temp.total_credit_details_coin.setText(applicationDataModel.getPaymentDetailsArr().get(0).getTotal_credit_details_coin());

            }

            // Editable amount and coin fields report through setAmmountDetails with this position
            // and type 4 for the amount or 5 for the coin.
            if (groupList.get(currGroup).get(6).isClickable() == true) {
                handleEditText(temp.total_credit_details_ammount, position,4);
                handleEditText(temp.total_credit_details_coin, position,5);
            } else {
                temp.total_credit_details_ammount.setInputType(InputType.TYPE_NULL);
                temp.total_credit_details_coin.setInputType(InputType.TYPE_NULL);
            }


            Drawable myImage = AppCompatResources.getDrawable(context, R.drawable.ic_add);
            temp.total_credit_details_Button.setBackground(myImage);
            if (groupList.get(currGroup).get(6).isClickable()) {
                // Status "1" is bound to the row showing the add icon; the host receives it
                // through setValueGroup2 with position 6.
                handleAddDeleteNewDetails(temp.total_credit_details_Button, position,"1");
            }

        } else if (position == (getCount() - 1)) {
            handleSaveTextClick(temp.saveBtn, position);
        } else {
            // Extra detail rows map to payment entry position minus 6. For example, position 7
            // shows entry 1 and position 8 shows entry 2. The host must keep the entry list at
            // least as long as these rows, or get throws IndexOutOfBoundsException.
            if (applicationDataModel.getPaymentDetailsArr() != null && applicationDataModel.getPaymentDetailsArr().size() > 0 && position > 6) {
                temp.total_credit_details_ammount.setText(applicationDataModel.getPaymentDetailsArr().get(position - 6).getTotal_credit_details_ammount());
                temp.total_credit_details_coin.setText(applicationDataModel.getPaymentDetailsArr().get(position - 6).getTotal_credit_details_coin());

            }

            // Extra rows use row 6's clickable flag, so all detail rows lock or unlock together.
            // Status "2" is bound to these delete-icon rows.
            if (groupList.get(currGroup).get(6).isClickable() == true) {

                handleEditText(temp.total_credit_details_ammount, position,4);
                handleEditText(temp.total_credit_details_coin, position,5);
                handleAddDeleteNewDetails(temp.total_credit_details_Button, position,"2");

            } else {
                temp.total_credit_details_ammount.setInputType(InputType.TYPE_NULL);
                temp.total_credit_details_coin.setInputType(InputType.TYPE_NULL);
            }
            Drawable myImage = AppCompatResources.getDrawable(context, R.drawable.ic_delete);
            temp.total_credit_details_Button.setBackground(myImage);

            // Hiding the title lets extra detail rows stack under the first detail row's heading.
            temp.txtTitle.setVisibility(View.GONE);
        }
    }
    /**
     * Turns a field into a picker trigger: a tap clears focus, hides the keyboard and asks the
     * host to act for this position. The host does the picking; the adapter passes only the
     * position and a tag.
     */
    public void handleShowDialogs(EditText myEditObject, final int id,String subType) {
        myEditObject.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                 // Clearing focus first takes focus away from any field still being edited before
                 // the host reacts to the tap.
                 View view = context.getCurrentFocus();
                if (view != null) {
                    view.clearFocus();
                }
                InputMethodManager imm = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
                if(context.getCurrentFocus() == null) {
                    new View(context);
                }
                closeKeyBoard(context);

                // The callback follows currGroup: 0 calls setValueGroup1, 1 calls setValueGroup2,
                // 2 calls setValueGroup3 and 3 calls setValueGroup4. Section 4 taps do nothing
                // here.
                if (currGroup == 0) {
                    // Only row 0 passes a non-empty subType. An empty subType sends tag "0" for
                    // the first field, and any other value sends "1" for the second field.
                    if(subType.equalsIgnoreCase("")) {
                        setAdapterInterFace.setValueGroup1(id, "0");
                    }else
                    {
                        setAdapterInterFace.setValueGroup1(id, "1");
                    }
                } else if (currGroup == 1) {
                    setAdapterInterFace.setValueGroup2(id, "");
                } else if (currGroup == 2) {
                    setAdapterInterFace.setValueGroup3(id, "");
                 if (view != null) {
                    view.clearFocus();
                }
                } else if (currGroup == 3) {
                    setAdapterInterFace.setValueGroup4(id, "");
                    if (view != null) {
                        view.clearFocus();
                    }
                }
            }
        });

    }

    /**
     * Every document row's save layout opens SendApplication with no extras; the position is not
     * used.
     */
    public void setValueGroup3(int position, View view, LinearLayout temp) {
        temp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent = new Intent(context, SendApplication.class);
                context.startActivity(intent);
            }
        });
    }


    /**
     * Same dispatch as the LinearLayout version below, for a plain TextView.
     */
    public void handleSaveTextClick(TextView myTextview, int id) {
        myTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currGroup == 0) {
                    setAdapterInterFace.setValueGroup1(id, "");
                } else if (currGroup == 1) {
                    setAdapterInterFace.setValueGroup2(id, "");
                } else if (currGroup == 2) {
                    setAdapterInterFace.setValueGroup3(id, "");
                } else if (currGroup == 3) {
                    setAdapterInterFace.setValueGroup4(id, "");
                }


            }
        });

    }

    /**
     * Row save buttons are LinearLayouts, so this is the version the setValue methods reach. It
     * sends the position with an empty tag; section 4 taps are ignored.
     */
    public void handleSaveTextClick(LinearLayout myLinearSaveBtn, int id) {
        myLinearSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currGroup == 0) {
                    setAdapterInterFace.setValueGroup1(id, "");
                } else if (currGroup == 1) {
                    setAdapterInterFace.setValueGroup2(id, "");
                } else if (currGroup == 2) {
                    setAdapterInterFace.setValueGroup3(id, "");
                } else if (currGroup == 3) {
                    setAdapterInterFace.setValueGroup4(id, "");
                }



            }
        });

    }
    /**
     * Wires the add or delete icon of a payment-detail row. Focus is cleared and the keyboard
     * closed before the host is told, so a half-typed amount is not left in an active field.
     */
    public void handleAddDeleteNewDetails(ImageButton imageButton, int id,String status) {

        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                View view = context.getCurrentFocus();
                if (view != null) {
                    view.clearFocus();
                }
                InputMethodManager imm = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
                if(context.getCurrentFocus() == null) {
                    new View(context);
                }

                closeKeyBoard(context);

                // Only sections 1 and 3 have payment details. Row 6 or extra rows call
                // setValueGroup2, and row 15 or extra rows call setValueGroup4, each with status
                // "1" for add or "2" for delete rows.
                if (currGroup == 1) {
                    setAdapterInterFace.setValueGroup2(id, status);
                }

                if (currGroup == 3) {
                    setAdapterInterFace.setValueGroup4(id, status);
                }



            }
        });
    }
    /**
     * Yes/no taps send the tag set by the caller ("0" or "1") to the host callback for the
     * section. Sections 0 and 1 clear focus first; section 3 does not.
     */
    public void handleYesNo(TextView myTextviewObject, final int id) {

        myTextviewObject.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (currGroup == 0) {

                    View view = context.getCurrentFocus();
                    if (view != null) {
                        view.clearFocus();
                    }
                    // In section 0, row 21's choice goes to onVirtResoncahnge as a String; every
                    // other row goes to setValueGroup1.
                    if(id != 21) {
                        setAdapterInterFace.setValueGroup1(id, myTextviewObject.getTag());
                    }else
                    {
                        setAdapterInterFace.onVirtResoncahnge((String)myTextviewObject.getTag());
                    }
                } else if (currGroup == 1) {
                    View view = context.getCurrentFocus();
                    if (view != null) {
                        view.clearFocus();
                    }
                    setAdapterInterFace.setValueGroup2(id, myTextviewObject.getTag());
                } else if (currGroup == 3) {
                    setAdapterInterFace.setValueGroup4(id, myTextviewObject.getTag());
                }

            }
        });

    }

    /**
     * Attaches two listeners: one that asks for focus again when the field gains it, and a
     * TextWatcher that pushes the field's full text to the host on every change. The type
     * argument, not currGroup, picks the callback.
     */
    public void handleEditText(EditText myEditObject, int id, int type) {



        myEditObject.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus)
                {
                    // On gaining focus the field asks for focus again, including touch-mode focus.
                    v.requestFocus();
                    v.requestFocusFromTouch();
                }
            }
        });

        myEditObject.addTextChangedListener(new TextWatcher() {

            // The whole current text is sent on each change, not the changed span. Typing "12"
            // sends "1" and then "12", and clearing the field sends "".
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The type does not match the section index. Section 2 rows pass type 2, which
                // reaches setValueGroup3, and section 3 rows pass type 3, which reaches
                // setValueGroup4, so callback numbers run one above currGroup.
                if (type == 0) {
                    setAdapterInterFace.setValueGroup1(id, myEditObject.getText().toString());
                } else if (type == 1) {
                    setAdapterInterFace.setValueGroup2(id, myEditObject.getText().toString());
                } else if (type == 2) {
                    setAdapterInterFace.setValueGroup3(id, myEditObject.getText().toString());

                } else if (type == 3) {
                    setAdapterInterFace.setValueGroup4(id, myEditObject.getText().toString());
                } else if (type == 4 || type == 5) {

                    // Amount and coin fields share one callback; type 4 marks the amount and type
                    // 5 the coin, and id is the row position the host uses to find the payment
                    // entry.
                    setAmmountDetails.setValueAmmountDetails(id, myEditObject.getText().toString(), type);

                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            public void afterTextChanged(Editable s) {


            }
        });


    }
    /**
     * setValueGroup1 to setValueGroup4 serve currGroup 0 to 3. The tag is the field text, "0" or
     * "1" for a yes/no choice or picker field, "" for save, or "1" or "2" for add or delete.
     * onShowLink is called by the row 0 description link.
     */
    public interface SetAdapterInterFace {
        void setValueGroup1(int id, Object tag);
        void setValueGroup2(int id, Object tag);
        void setValueGroup3(int id, Object tag);
        void setValueGroup4(int id, Object tag);
        void onVirtResoncahnge(String Tag);
         void onShowLink();
    }

    /**
     * Receives payment-detail amount (type 4) and coin (type 5) text with the row position as id.
     */
    public interface SetAmmountDetailsInterFace {
        void setValueAmmountDetails(int id, Object tag, int type);
    }

    /**
     * The adapter's own focus callback does nothing; each text field gets its own focus listener
     * in handleEditText.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

    /**
     * Section 2 (currGroup 2) has two text rows, a date row and the save row at 3. Any other
     * position leaves view null before initailizeControlGroup4 uses it.
     */
    public View createLayoutDesignGroup4(int position, LayoutInflater laInflater) {
        View view = null;
        switch (position) {
            case 0:
                view = laInflater.inflate(R.layout.row_free_text, null, true);
                break;
            case 1:
                view = laInflater.inflate(R.layout.row_free_text, null, true);
                break;
            case 2:
                view = laInflater.inflate(R.layout.row_calender, null, true);
                break;


            case 3:
                view = laInflater.inflate(R.layout.row_save, null, true);
                break;


        }

        initailizeControlGroup4(position, view);
        return view;
    }


    /**
     * Section 3 has fixed rows 0 to 14, the first payment-detail row at 15, then extra detail rows
     * and a save row at the last position.
     */
    public View createLayoutDesignGroup5(int position, LayoutInflater laInflater) {
        View view = null;
        switch (position) {
            case 0:
                view = laInflater.inflate(R.layout.edit_row_free_text_with_info, null, true);
                break;
            case 1:
                view = laInflater.inflate(R.layout.row_free_text, null, true);
                break;
            case 2:
                view = laInflater.inflate(R.layout.row_calender, null, true);
                break;
            case 3:
                view = laInflater.inflate(R.layout.row_calender, null, true);
                break;
            case 4:
                view = laInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage())
                {
                    Drawable img = context.getResources().getDrawable( R.drawable.ic_filed_more );
                    ((EditText)view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds( img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable( R.drawable.ic_filed_more_en );
                    ((EditText)view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds( null, null, img, null);
                }
                break;
            case 5:
                view = laInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage())
                {
                    Drawable img = context.getResources().getDrawable( R.drawable.ic_filed_more );
                    ((EditText)view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds( img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable( R.drawable.ic_filed_more_en );
                    ((EditText)view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds( null, null, img, null);
                }
                break;
            case 6:
                view = laInflater.inflate(R.layout.row_free_text, null, true);
                break;
            case 7:
                view = laInflater.inflate(R.layout.row_free_text, null, true);
                break;
            case 8:
                view = laInflater.inflate(R.layout.row_calender, null, true);
                break;
            case 9:
                view = laInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage())
                {
                    Drawable img = context.getResources().getDrawable( R.drawable.ic_filed_more );
                    ((EditText)view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds( img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable( R.drawable.ic_filed_more_en );
                    ((EditText)view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds( null, null, img, null);
                }
                break;
            case 10:
                view = laInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage())
                {
                    Drawable img = context.getResources().getDrawable( R.drawable.ic_filed_more );
                    ((EditText)view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds( img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable( R.drawable.ic_filed_more_en );
                    ((EditText)view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds( null, null, img, null);
                }
                break;
            case 11:
                view = laInflater.inflate(R.layout.row_investor, null, true);
                break;
            case 12:
                view = laInflater.inflate(R.layout.row_free_text, null, true);
                break;
            case 13:
                view = laInflater.inflate(R.layout.row_free_text, null, true);
                break;
            case 14:
                view = laInflater.inflate(R.layout.row_calender, null, true);
                break;
            case 15:
                view = laInflater.inflate(R.layout.row_total_credit_details, null, true);
                break;

            default:
                // Positions after 15 are extra detail rows, except the last, which is save. With
                // getCount() of 18, positions 16 and 17 are detail and save.
                if (position == (getCount() - 1)) {
                    view = laInflater.inflate(R.layout.row_save, null, true);
                } else {
                    view = laInflater.inflate(R.layout.row_total_credit_details, null, true);
                }
                break;


        }

        initailizeControlGroup5(position, view);
        return view;
    }

    /**
     * Fields in this section are locked when the clickable flag is false, the reverse of the other
     * sections. setValueGroup4 then attaches a watcher or picker only when the flag is true.
     */
    public void initailizeControlGroup4(int position, View view) {


        Holder temp = new Holder();

        temp.txtTitle = view.findViewById(R.id.title_tv);
        if (position == 0 || position == 1 || position == 2) {
            temp.editText = view.findViewById(R.id.row_value);

            if (groupList.get(currGroup).get(position).isClickable() == false) {
                temp.editText.setFocusable(false);
                temp.editText.setFocusableInTouchMode(false);
                temp.editText.setCursorVisible(false);
                temp.editText.setClickable(true);

            }


            temp.editText.setInputType(groupList.get(currGroup).get(position).getInputType());
            if (groupList.get(currGroup).get(position).isVisibility() == false) {
                {
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
            }


        } else if (position == 3) {
            // Same status-driven save label as the other sections.
            temp.saveBtn = view.findViewById(R.id.save_linear);

            if(!applicationDataModel.getAppStatusCode().equals(""))
            {

                if (applicationDataModel.getAppStatusCode().equalsIgnoreCase("1") ||
                        (applicationDataModel.getAppStatusCode().equalsIgnoreCase("44")
                                && applicationDataModel.getRoleCode().equalsIgnoreCase("1")))
                {
                    if (AppUtil.isArabicEnglishLanguage())
                    {
                        ((TextView) view.findViewById(R.id.row_value)).setText("حفظ ومتابعة");
                    } else {
                        ((TextView) view.findViewById(R.id.row_value)).setText("Save and Continue");
                    }
                } else {
                    if (AppUtil.isArabicEnglishLanguage())
                    {
                        ((TextView) view.findViewById(R.id.row_value)).setText("التالي");
                    } else {
                        ((TextView) view.findViewById(R.id.row_value)).setText("Next");
                    }
                }

            }else
            {
                if (AppUtil.isArabicEnglishLanguage())
                {
                    ((TextView) view.findViewById(R.id.row_value)).setText("حفظ ومتابعة");
                } else {
                    ((TextView) view.findViewById(R.id.row_value)).setText("Save and Continue");
                }
            }
        }
        // Binding follows setup so setValueGroup4 sees the configured fields.
        setValueGroup4(position, view, temp);
    }

    /**
     * Section 3 setup. Rows 0 to 5 and 9 to 14 lock when clickable, rows 6 to 8 lock when not
     * clickable, row 11 is yes/no, and the payment-detail and save rows follow from 15.
     */
    public void initailizeControlGroup5(int position, View view) {
        Holder temp = new Holder();

        temp.txtTitle = view.findViewById(R.id.title_tv);
        switch (position) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                temp.editText = view.findViewById(R.id.row_value);
                if (groupList.get(currGroup).get(position).isClickable()) {
                    temp.editText.setFocusable(false);
                    temp.editText.setFocusableInTouchMode(false);
                    temp.editText.setCursorVisible(false);
                    temp.editText.setClickable(true);

                }
                temp.editText.setInputType(groupList.get(currGroup).get(position).getInputType());

                if (groupList.get(currGroup).get(position).isVisibility() == false) {
                    {
                        view.setVisibility(View.GONE);
                        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                    }
                }

                if (position == 0)
                {

                    temp.showInoBtn = view.findViewById(R.id.row_info);

                    // Row 0's info button shows only for category code "4" with type code "1" or
                    // "5"; otherwise it is hidden.
                    if(applicationDataModel.getApp_Category_Code().equalsIgnoreCase("4")
                            && (applicationDataModel.getApp_Type_Code().equalsIgnoreCase("1")
                            || applicationDataModel.getApp_Type_Code().equalsIgnoreCase("5")))
                    {
                        temp.showInoBtn.setVisibility(View.VISIBLE);
                    }else
                    {
                        temp.showInoBtn.setVisibility(View.GONE);
                    }

                    temp.showInoBtn.setOnClickListener(new  View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent=new Intent(context, ShowInfoDialogActivity.class);
                            context.startActivity(intent);
                        }
                    });

                }

                break;
            case 6:
            case 7:
            case 8:
                temp.editText = view.findViewById(R.id.row_value);
                // Rows 6 to 8 lock their field when the clickable flag is false, the rule section
                // 2 uses for the same kinds of values.
                if (groupList.get(currGroup).get(position).isClickable() == false) {
                    temp.editText.setFocusable(false);
                    temp.editText.setFocusableInTouchMode(false);
                    temp.editText.setCursorVisible(false);
                    temp.editText.setClickable(true);

                }
                temp.editText.setInputType(groupList.get(currGroup).get(position).getInputType());

                if (groupList.get(currGroup).get(position).isVisibility() == false) {
                    {
                        view.setVisibility(View.GONE);
                        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                    }
                }

                break;
            case 9:
            case 10:
            case 11:
                // Row 11 is the yes/no row from row_investor; it has no EditText and may be
                // collapsed like other rows.
                if (position == 11) {

                    temp.yesTextview = view.findViewById(R.id.yes);
                    temp.noTextview = view.findViewById(R.id.no);

                    if (groupList.get(currGroup).get(position).isVisibility() == false) {
                        {
                            view.setVisibility(View.GONE);
                            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                        }
                    }
                } else {
                    temp.editText = view.findViewById(R.id.row_value);
                    if (groupList.get(currGroup).get(position).isClickable()) {
                        temp.editText.setFocusable(false);
                        temp.editText.setFocusableInTouchMode(false);
                        temp.editText.setCursorVisible(false);
                        temp.editText.setClickable(true);

                    }

                    temp.editText.setInputType(groupList.get(currGroup).get(position).getInputType());

                    if (groupList.get(currGroup).get(position).isVisibility() == false) {
                        {
                            view.setVisibility(View.GONE);
                            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                        }
                    }
                }
                break;
            case 12:
            case 13:
            case 14:
                temp.editText = view.findViewById(R.id.row_value);
                if (groupList.get(currGroup).get(position).isClickable()) {
                    temp.editText.setFocusable(false);
                    temp.editText.setFocusableInTouchMode(false);
                    temp.editText.setCursorVisible(false);
                    temp.editText.setClickable(true);

                }

                temp.editText.setInputType(groupList.get(currGroup).get(position).getInputType());

                if (groupList.get(currGroup).get(position).isVisibility() == false) {
                    {
                        view.setVisibility(View.GONE);
                        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                    }
                }

                break;

            case 15:
                // Row 15 is the first payment-detail row with the add icon and can be collapsed
                // when hidden.
                temp.total_credit_details_ammount = view.findViewById(R.id.total_credit_details_ammount);
                temp.total_credit_details_coin = view.findViewById(R.id.total_credit_details_coin);
                temp.total_credit_details_Button = view.findViewById(R.id.add_img);
                temp.total_credit_details_Button.setBackgroundResource(R.drawable.ic_add);


                if (groupList.get(currGroup).get(position).isVisibility() == false) {
                    {
                        view.setVisibility(View.GONE);
                        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                    }
                }


                break;
            default:
                // The last row is save and all others after 15 are extra detail rows with the
                // delete icon.
                if (position == (getCount() - 1)) {
                    temp.saveBtn = view.findViewById(R.id.save_linear);

                    if(!applicationDataModel.getAppStatusCode().equals(""))
                    {


                        if (applicationDataModel.getAppStatusCode().equalsIgnoreCase("1") ||
                                (applicationDataModel.getAppStatusCode().equalsIgnoreCase("44")
                                        && applicationDataModel.getRoleCode().equalsIgnoreCase("1")))
                        {
                            if (AppUtil.isArabicEnglishLanguage())
                            {
                                ((TextView) view.findViewById(R.id.row_value)).setText("حفظ ومتابعة");
                            } else {
                                ((TextView) view.findViewById(R.id.row_value)).setText("Save and Continue");
                            }
                        } else {
                            if (AppUtil.isArabicEnglishLanguage())
                            {
                                ((TextView) view.findViewById(R.id.row_value)).setText("التالي");
                            } else {
                                ((TextView) view.findViewById(R.id.row_value)).setText("Next");
                            }
                        }

                    }else
                    {
                        if (AppUtil.isArabicEnglishLanguage())
                        {
                            ((TextView) view.findViewById(R.id.row_value)).setText("حفظ ومتابعة");
                        } else {
                            ((TextView) view.findViewById(R.id.row_value)).setText("Save and Continue");
                        }
                    }
                } else {
                    temp.total_credit_details_ammount = view.findViewById(R.id.total_credit_details_ammount);
                    temp.total_credit_details_coin = view.findViewById(R.id.total_credit_details_coin);
                    temp.total_credit_details_Button = view.findViewById(R.id.add_img);
                    temp.total_credit_details_Button.setBackgroundResource(R.drawable.ic_delete);

                    if (groupList.get(currGroup).get(position).isVisibility() == false) {
                        {
                            view.setVisibility(View.GONE);
                            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                        }
                    }


                }
                break;
        }


        setValueGroup5(position, view, temp);

    }

    /**
     * Section 2 values: editable rows 0 and 1 report typed text with type 2, which reaches
     * setValueGroup3. Row 2 is a date picker, and row 3 is save.
     */
    public void setValueGroup4(int position, View view, Holder temp) {
        temp.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
        // The clickable flag here means editable; when it is false the field only shows the model
        // value.
        if (position == 0) {
            if (groupList.get(currGroup).get(0).isClickable()) {
                temp.editText.setText(applicationDataModel.getAllowedNumberOfWorkers());
                handleEditText(temp.editText, position,2);
            } else {
                temp.editText.setText(applicationDataModel.getAllowedNumberOfWorkers());
                temp.editText.setInputType(InputType.TYPE_NULL);
            }
        } else if (position == 1) {


            if (groupList.get(currGroup).get(1).isClickable()) {
                temp.editText.setText(applicationDataModel.getCommitteeNumber());
                handleEditText(temp.editText, position,2);
            } else {
                temp.editText.setText(applicationDataModel.getCommitteeNumber());
                temp.editText.setInputType(InputType.TYPE_NULL);
            }

        } else if (position == 2) {

            if (groupList.get(currGroup).get(2).isClickable()) {
                temp.editText.setText(applicationDataModel.getCommitteeDecisionDate());
                handleShowDialogs(temp.editText, position,"");

            } else {
                temp.editText.setText(applicationDataModel.getCommitteeDecisionDate());
                temp.editText.setInputType(InputType.TYPE_NULL);
            }
        } else if (position == 3) {
            handleSaveTextClick(temp.saveBtn, position);
        }

    }

    /**
     * Section 3 values. Text rows report with type 3, which reaches setValueGroup4, and date and
     * selection rows open pickers. Row 11 is the apartment yes/no choice, and rows from 15 on are
     * payment details.
     */
    public void setValueGroup5(int position, View view, Holder temp) {
        temp.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
        switch (position) {
            case 0:
                // For rows 0, 1, 12 and 13 a true clickable flag makes the field read-only, while
                // for rows 6 and 7 a true flag makes it editable.
                if (groupList.get(currGroup).get(0).isClickable() == true) {
                    temp.editText.setText(applicationDataModel.getPreviousApplicantNumber());
                    temp.editText.setInputType(InputType.TYPE_NULL);
                } else {
                    temp.editText.setText(applicationDataModel.getPreviousApplicantNumber());
                    handleEditText(temp.editText, position,3);
                }
                break;
            case 1:
                if (groupList.get(currGroup).get(1).isClickable() == true) {
                    temp.editText.setText(applicationDataModel.getPreviousApplicantName());
                    temp.editText.setInputType(InputType.TYPE_NULL);
                } else {
                    temp.editText.setText(applicationDataModel.getPreviousApplicantName());
                    handleEditText(temp.editText, position,3);
                }
                break;
            case 2:
                // Date and service rows 2 to 5, 8 and 14 open a host picker when clickable, with
                // setValueGroup4 as the callback because currGroup is 3.
                if (groupList.get(currGroup).get(2).isClickable() == true) {
                    temp.editText.setText(applicationDataModel.getPreviousIssueDate());
                    handleShowDialogs(temp.editText, position,"");
                } else {
                    temp.editText.setText(applicationDataModel.getPreviousIssueDate());
                    temp.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 3:
                if (groupList.get(currGroup).get(3).isClickable() == true) {
                    temp.editText.setText(applicationDataModel.getPreviousExpiryDate());
                    handleShowDialogs(temp.editText, position,"");
                } else {
                    temp.editText.setText(applicationDataModel.getPreviousExpiryDate());
                    temp.editText.setInputType(InputType.TYPE_NULL);
                    }
                break;
            case 4:
                if (groupList.get(currGroup).get(4).isClickable() == true) {
                    temp.editText.setText(applicationDataModel.getPreviousApplicationService());
                    handleShowDialogs(temp.editText, position,"");
                } else {
                    temp.editText.setText(applicationDataModel.getPreviousApplicationService());
                    temp.editText.setInputType(InputType.TYPE_NULL);
                    }
                break;
            case 5:
                if (groupList.get(currGroup).get(5).isClickable() == true) {
                    temp.editText.setText(applicationDataModel.getNewApplicationService());
                    handleShowDialogs(temp.editText, position,"");
                } else {
                    temp.editText.setText(applicationDataModel.getNewApplicationService());
                    temp.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 6:
                if (groupList.get(currGroup).get(6).isClickable() == true) {
                    temp.editText.setText(applicationDataModel.getAllowedNumberOfWorkers());
                    handleEditText(temp.editText, position,3);

                } else {
                    temp.editText.setText(applicationDataModel.getAllowedNumberOfWorkers());
                    temp.editText.setInputType(InputType.TYPE_NULL);
                }
                break;

            case 7:
                if (groupList.get(currGroup).get(7).isClickable() == true) {
                    temp.editText.setText(applicationDataModel.getCommitteeNumber());
                    handleEditText(temp.editText, position,3);
                } else {
                    temp.editText.setText(applicationDataModel.getCommitteeNumber());
                    temp.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 8:
                if (groupList.get(currGroup).get(8).isClickable() == true) {
                    temp.editText.setText(applicationDataModel.getCommitteeDecisionDate());
                    handleShowDialogs(temp.editText, position,"");
                } else {
                    temp.editText.setText(applicationDataModel.getCommitteeDecisionDate());
                    temp.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 9:
                // Bank and branch follow section 1. A non-clickable bank field also has its click
                // listener removed.
                temp.editText.setText(applicationDataModel.getBank());
                if (groupList.get(currGroup).get(9).isClickable()) {
                    handleShowDialogs(temp.editText, position,"");
                } else {
                    temp.editText.setInputType(InputType.TYPE_NULL);
                    temp.editText.setOnClickListener(null);
                }
                break;
            case 10:
                temp.editText.setText(applicationDataModel.getBank_Branch());
                if (groupList.get(currGroup).get(10).isClickable()) {
                    handleShowDialogs(temp.editText, position,"");
                } else {
                    temp.editText.setInputType(InputType.TYPE_NULL);
                }
                break;

            case 11:
                if (AppUtil.isArabicEnglishLanguage())
                {
                    temp.yesTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec));
                    temp.noTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec));

                } else {
                    temp.yesTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec));
                    temp.noTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec));

                }

                // Same apartment highlight rule as section 1: "1" highlights yes, another
                // non-empty value highlights no, and empty highlights neither.
                if (applicationDataModel.getHave_appartment().equalsIgnoreCase("") == false) {
                    if (applicationDataModel.getHave_appartment().equalsIgnoreCase("1")) {
                        ((GradientDrawable) temp.yesTextview.getBackground())
                                .setColor(Color.parseColor("#871619"));
                        temp.yesTextview.setTextColor(Color.parseColor("#ffffff"));

                        ((GradientDrawable) temp.noTextview.getBackground())
                                .setColor(Color.parseColor("#ffffff"));
                        temp.noTextview.setTextColor(Color.parseColor("#871619"));
                    } else {

                        ((GradientDrawable) temp.noTextview.getBackground())
                                .setColor(Color.parseColor("#871619"));
                        temp.noTextview.setTextColor(Color.parseColor("#ffffff"));

                        ((GradientDrawable) temp.yesTextview.getBackground())
                                .setColor(Color.parseColor("#ffffff"));
                        temp.yesTextview.setTextColor(Color.parseColor("#871619"));
                    }
                } else {
                    ((GradientDrawable) temp.yesTextview.getBackground())
                            .setColor(Color.parseColor("#ffffff"));
                    temp.yesTextview.setTextColor(Color.parseColor("#871619"));

                    ((GradientDrawable) temp.noTextview.getBackground())
                            .setColor(Color.parseColor("#ffffff"));
                    temp.noTextview.setTextColor(Color.parseColor("#871619"));
                }

                // Tags "0" and "1" reach setValueGroup4 with position 11.
                if (groupList.get(currGroup).get(11).isClickable()) {
                    temp.noTextview.setTag("0");
                    handleYesNo(temp.noTextview, position);
                    temp.yesTextview.setTag("1");
                    handleYesNo(temp.yesTextview, position);
                } else {
                    temp.noTextview.setInputType(InputType.TYPE_NULL);
                    temp.yesTextview.setInputType(InputType.TYPE_NULL);
                }

                break;
            case 12:
                if (groupList.get(currGroup).get(12).isClickable() == true) {
                    temp.editText.setText(applicationDataModel.getTotal_credit());
                    temp.editText.setInputType(InputType.TYPE_NULL);
                } else {
                    temp.editText.setText(applicationDataModel.getTotal_credit());
                    handleEditText(temp.editText, position,3);
                }
                break;
            case 13:
                if (groupList.get(currGroup).get(13).isClickable() == true) {
                    temp.editText.setText(applicationDataModel.getBank_Document_Number());
                    temp.editText.setInputType(InputType.TYPE_NULL);
                } else {
                    temp.editText.setText(applicationDataModel.getBank_Document_Number());
                    handleEditText(temp.editText, position,3);
                }
                break;
            case 14:
                if (groupList.get(currGroup).get(14).isClickable() == true) {
                    temp.editText.setText(applicationDataModel.getBank_Document_Date());
                    handleShowDialogs(temp.editText, position,"");
                } else {
                    temp.editText.setText(applicationDataModel.getBank_Document_Date());
                    temp.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 15: {
                // Row 15 shows payment entry 0 when the list has one. Editable amount and coin
                // fields report with types 4 and 5, and the add icon sends status "1".
                if (applicationDataModel.getPaymentDetailsArr() != null && applicationDataModel.getPaymentDetailsArr().size() > 0) {
                    temp.total_credit_details_ammount.setText(applicationDataModel.getPaymentDetailsArr().get(0).getTotal_credit_details_ammount());
                    temp.total_credit_details_coin.setText(applicationDataModel.getPaymentDetailsArr().get(0).getTotal_credit_details_coin());

                }
                if (groupList.get(currGroup).get(15).isClickable() == true) {
                    handleEditText(temp.total_credit_details_ammount, position,4);
                    handleEditText(temp.total_credit_details_coin, position,5);
                } else {
                    temp.total_credit_details_ammount.setInputType(InputType.TYPE_NULL);
                    temp.total_credit_details_coin.setInputType(InputType.TYPE_NULL);
                }


                Drawable myImage = AppCompatResources.getDrawable(context, R.drawable.ic_add);
                temp.total_credit_details_Button.setBackground(myImage);
                if (groupList.get(currGroup).get(15).isClickable()) {
                    handleAddDeleteNewDetails(temp.total_credit_details_Button, position,"1");
                }
                break;
            }

            default:
                if (position == (getCount() - 1)) {
                    handleSaveTextClick(temp.saveBtn, position);
                } else {
                    // Extra detail rows show entry position minus 15. For example, position 16
                    // shows entry 1. The entry list must be at least that long, or get throws
                    // IndexOutOfBoundsException.
                    if (applicationDataModel.getPaymentDetailsArr() != null && applicationDataModel.getPaymentDetailsArr().size() > 0 && position > 15) {
                        temp.total_credit_details_ammount.setText(applicationDataModel.getPaymentDetailsArr().get(position - 15).getTotal_credit_details_ammount());
                        temp.total_credit_details_coin.setText(applicationDataModel.getPaymentDetailsArr().get(position - 15).getTotal_credit_details_coin());

                    }

                    // Extra rows use row 15's flag, so all detail rows lock or unlock together,
                    // and their delete icon sends status "2".
                    if (groupList.get(currGroup).get(15).isClickable() == true) {
                        handleEditText(temp.total_credit_details_ammount, position,4);
                        handleEditText(temp.total_credit_details_coin, position,5);
                        handleAddDeleteNewDetails(temp.total_credit_details_Button, position,"2");

                    } else {
                        temp.total_credit_details_ammount.setInputType(InputType.TYPE_NULL);
                        temp.total_credit_details_coin.setInputType(InputType.TYPE_NULL);
                    }
                    Drawable myImage = AppCompatResources.getDrawable(context, R.drawable.ic_delete);
                    temp.total_credit_details_Button.setBackground(myImage);

                    temp.txtTitle.setVisibility(View.GONE);
                }
                break;

        }
    }

    /**
     * "increament" adds and "decrement" subtracts; any other string leaves currGroup unchanged.
     * For example, currGroup 1 with "increament" and 2 becomes 3. No bounds are checked, so a
     * result outside 0 to 4 makes getView return null.
     */
    public void updateGroupPosition(String increament, int newGroupHeaderPosition)
    {
        if(increament.equals("increament"))
        {
            currGroup=currGroup+newGroupHeaderPosition;
        }else if(increament.equals("decrement"))
        {
            currGroup=currGroup-newGroupHeaderPosition;
        }
    }

    /**
     * Lets the host read which section the adapter is showing.
     */
    public int getGroupPosition(){

        return currGroup;
    }

   /**
    * Per-bind bag of row widgets, filled by the initailizeControl methods and read by the matching
    * setValue methods; which fields are set depends on the row layout.
    */
   public class Holder {
        TextView yesTextview;
        TextView noTextview;
        TextView textView;
        EditText editText, editTextTow;
        LinearLayout saveBtn;
        EditText total_credit_details_ammount;
        EditText total_credit_details_coin;
        ImageButton total_credit_details_Button;
        TextView txtTitle, txtTitleTow, txtTitleTowQuestion,urgentTextDesc;
        ImageView showInoBtn;
       RelativeLayout secondRelative, yesNoContainerRelative;
       TextView rowInfoDescriptionTetview;
    }

    /**
     * Hides the soft keyboard for the window of the currently focused view; with no focused view
     * it does nothing. ctx must be an Activity because of the cast below.
     */
    public void closeKeyBoard(Context ctx) throws NullPointerException {
        InputMethodManager inputManager = (InputMethodManager) ctx
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        View v = ((Activity) ctx).getCurrentFocus();

        IBinder binder = null;
        if (v != null) {
            binder = v.getWindowToken();

            // HIDE_NOT_ALWAYS asks the input method to hide unless the user opened the keyboard
            // explicitly.
            inputManager.hideSoftInputFromWindow(binder,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Builds the Arabic description with its last eight characters as a tappable, underlined, blue
     * link that calls onShowLink on the host.
     */
    private SpannableString getSpannableAr() {
        String text = "لمعرفة المزيد حول فئة الجنسية ، اضغط هنا";
        SpannableString ss = new SpannableString(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {// override updateDrawState
                ds.setColor(context.getResources().getColor(R.color.blue));
                ds.setUnderlineText(true); // set to false to remove underline
            }

            @Override
            public void onClick(View widget) {
                setAdapterInterFace.onShowLink();
            }
        };
        int len = text.length();
        // The span covers the final eight characters of the text; changing the wording means
        // changing this count.
        ss.setSpan(clickableSpan, len-8, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Builds the English description with "Click Here" as a tappable, underlined, blue link that
     * calls onShowLink on the host.
     */
    private SpannableString getSpannableEn() {
        String text = "To know more about the nationality category , Click Here";
        SpannableString ss = new SpannableString(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {// override updateDrawState
                ds.setColor(context.getResources().getColor(R.color.blue));
                ds.setUnderlineText(true); // set to false to remove underline
            }

            @Override
            public void onClick(View widget) {
                setAdapterInterFace.onShowLink();
            }
        };
        int len = text.length();
        // The text is 56 characters long, so the span runs from 46 to 56 and covers exactly the
        // ten characters of "Click Here".
        ss.setSpan(clickableSpan, len-10, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }
    }
