/*
 * Builds the rows of a multi-step form shown in a ListView and reports every user edit or tap back
 * to the hosting activity through SetAdapterInterFace. Each step is one inner list of
 * QuestionModel rows, and each row's question ID decides both its layout and the CMCRModel field
 * it shows. getView picks one of four builders from the step index currGroup. Each builder
 * inflates a layout, an initailizeControlGroup method wires focus, input type and listeners, and a
 * setValueGroup method copies model values into the widgets. The activity must implement
 * SetAdapterInterFace, because the constructor casts to it, and it changes steps through
 * updateGroupPosition, which redraws the list.
 */
package com.obvinor.ministry.ministry_project.Adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.github.clans.fab.FloatingActionButton;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.InputFilterCharacter;
import com.obvinor.ministry.ministry_project.DataModel.ApplicationAttachment;
import com.obvinor.ministry.ministry_project.DataModel.CMCRModel.CMCR.Data.CMCRModel;
import com.obvinor.ministry.ministry_project.DataModel.FamilyMember;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

/**
 * ListView adapter whose row set depends on the mutable step index currGroup rather than on a
 * fixed data list. It keeps no per-row state between getView calls: every call inflates, wires and
 * fills a new row. The only model change it makes itself is removeDocument.
 */
public class CMCRAdapter extends BaseAdapter implements View.OnFocusChangeListener {


    /**
     * Application data that fills the rows: application-level fields for step 0, male data for
     * step 1, female data for step 2 and the attachment list for step 3. Every setValueGroup and
     * header method reads through this same reference, and removeDocument removes from its
     * attachment list.
     */
    private final CMCRModel applicationModelDataNew;
    /**
     * One list of QuestionModel rows per step. The outer index is the step (currGroup) and the
     * inner index is the ListView position. Layout and field choice come from each row's
     * getQuesID, not from its position, so the activity's positions and this adapter's switch
     * cases are linked only through the IDs.
     */
    private final ArrayList<ArrayList<QuestionModel>> groupList;
    /**
     * The hosting activity seen through the callback interface. Edits, taps, header actions and
     * document actions all go here together with the row position or an action code.
     */
    private final SetAdapterInterFace setAdapterInterFace;
    private final int currSelectedChildPos = -1;
    private final String[] mm = null;
    /**
     * Occupation code compared in the work permit row (question 22 of steps 1 and 2). When the
     * person's occupation code equals it, the free-text "other" occupation is shown instead of the
     * localized occupation name.
     */
    String otherOccubationCode = "3413";
    /**
     * Nationality code compared when building the question 28 header row. Only a male (step 1) or
     * female (step 2) nationality code equal to this value builds the accompanying-people header;
     * any other code collapses that row.
     */
    String syriaNationalityCode = "105";



    /**
     * Label of the most recently inflated save row. It is reassigned each time a save row is
     * built, so it only ever refers to the last one.
     */
    private TextView row_value;
    /**
     * Index of the step being shown. It selects the inner list in groupList, the builder in
     * getView and which setValueGroup callback a tap or edit reaches. Only updateGroupPosition
     * changes it after construction.
     */
    private int currGroup;
    /**
     * When true, save rows show the next label instead of saveAndNext, and the add, delete and
     * floating add controls are hidden.
     */
    private boolean appStatus;
    /**
     * Activity used for inflating, resources, focus lookups and the keyboard service, and as the
     * parent context of views built in code.
     */
    private Activity context;


    /**
     * Stores the step lists, the starting step and the model. The activity is cast to
     * SetAdapterInterFace, so passing an activity that does not implement it makes the constructor
     * throw ClassCastException.
     */
    public CMCRAdapter(Activity context, ArrayList<ArrayList<QuestionModel>> groupList, int currGroup, boolean appStatus, CMCRModel applicationModelDataNew) {
        this.appStatus = appStatus;
        this.context = context;
        this.groupList = groupList;
        this.applicationModelDataNew = applicationModelDataNew;
        this.currGroup = currGroup;
        this.setAdapterInterFace = (SetAdapterInterFace) context;
    }

    /**
     * Makes a read-only selection or date field act as a button. A click clears focus, hides the
     * keyboard, then calls the current step's callback with the row position and an empty value,
     * leaving the reaction to the activity. In step 3 the click still clears focus and hides the
     * keyboard, but nothing is reported because no branch handles currGroup 3.
     */
    public void handleShowDialogs(EditText myEditObject, int position) {
        myEditObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops focus from whichever view currently holds it, so no text field stays
                // active while the activity handles the tap.
                View view = context.getCurrentFocus();
                if (view != null) {
                    view.clearFocus();
                }
                final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                View viewFocus = context.getCurrentFocus();
                if (viewFocus == null) {
                    viewFocus = new View(context);
                }
                // Hides the keyboard before the activity is notified, so whatever it shows next is
                // not covered by the keyboard.
                closeKeyBoard(context);
                if (currGroup == 0) {
                    // Step 0's callback takes no flag; the empty string together with the position
                    // is the whole signal.
                    setAdapterInterFace.setValueGroup1(position, "");
                } else if (currGroup == 1) {
                    // Within steps 1 and 2, flag 0 only comes from taps like this one. Typing
                    // reports flags 1–4, 101–104, 201–204 or the step index (1 or 2) from
                    // handleEditText.
                    setAdapterInterFace.setValueGroup2(position, "", 0);
                } else if (currGroup == 2) {
                   setAdapterInterFace.setValueGroup3(position, "", 0);
                }
            }
        });
    }

    /**
     * Wires a save control so that a click reports the row position with an empty value to the
     * current step's callback. Only the position tells it apart from a dialog field tap. Step 3
     * has no branch here.
     */
    public void handleSaveTextClick(TextView saveBtn, int position) {
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currGroup == 0) {
                    setAdapterInterFace.setValueGroup1(position, "");
                } else if (currGroup == 1) {
                    setAdapterInterFace.setValueGroup2(position, "", 0);
                } else if (currGroup == 2) {
                   setAdapterInterFace.setValueGroup3(position, "", 0);
                }
            }
        });
    }

    /**
     * LinearLayout overload with the same behaviour. It is the one the save rows use (question 8
     * in step 0, question 29 in steps 1 and 2), whose clickable area is save_linear.
     */
    public void handleSaveTextClick(LinearLayout saveBtn, int position) {
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currGroup == 0) {
                    setAdapterInterFace.setValueGroup1(position, "");
                } else if (currGroup == 1) {
                   setAdapterInterFace.setValueGroup2(position, "", 0);
                } else if (currGroup == 2) {
                    setAdapterInterFace.setValueGroup3(position, "", 0);
                }
            }
        });
    }

    /**
     * Reports a yes/no choice by sending the tapped view's tag as the value. Steps 2 and 3 ignore
     * the click.
     */
    public void handleYesNo(TextView myTextviewObject, int position) {
        myTextviewObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Step 0 converts the tag with toString, so the tag must not be null here or a
                // NullPointerException is thrown.
                if (currGroup == 0) {
                    View view = context.getCurrentFocus();
                    if (view != null) {
                        view.clearFocus();
                    }
                    setAdapterInterFace.setValueGroup1(position, myTextviewObject.getTag().toString());
                } else if (currGroup == 1) {
                    View view = context.getCurrentFocus();
                    if (view != null) {
                        view.clearFocus();
                    }
                   // Step 1 passes the tag object unchanged, which is why setValueGroup2 takes
                   // Object instead of String. The flag is 0, as for other taps.
                   setAdapterInterFace.setValueGroup2(position, myTextviewObject.getTag(), 0);
                }
            }
        });
    }

    /**
     * Attaches a focus listener and a TextWatcher so that every change to the field's text is
     * sent, in full, to the current step's callback with the row position and a flag. The flag
     * tells which field of a row changed: 1–4 for the name parts from
     * handeVisibiltyEnableClickableFullName, 101–104 and 201–204 from the name rows, and currGroup
     * for single-field rows. Step 0 ignores the flag.
     */
    public void handleEditText(EditText myEditObject, int position, int flag) {

        myEditObject.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                // When the field gains focus it asks for focus again, including from touch, so a
                // tap inside a list row leaves this field focused.
                if (hasFocus) {
                    v.requestFocus();
                    v.requestFocusFromTouch();
                }
            }
        });


        // Only onTextChanged does work; the before and after hooks are empty.
        myEditObject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Runs on every keystroke and also on setText once the watcher is attached. The
                // initailizeControlGroup methods attach watchers before setValueGroup fills the
                // text, so the model's current value is reported once when the row is built.
                // Example: typing "A" into an empty step 1 field at position 5 calls
                // setValueGroup2(5, "A", flag).
                if (currGroup == 0) {
                    setAdapterInterFace.setValueGroup1(position, myEditObject.getText().toString());
                } else if (currGroup == 1) {
                    // The whole current text is sent, not just the changed characters, so the
                    // activity can simply overwrite its stored value.
                    setAdapterInterFace.setValueGroup2(position, myEditObject.getText().toString(), flag);
                } else if (currGroup == 2) {
                    setAdapterInterFace.setValueGroup3(position, myEditObject.getText().toString(), flag);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //this will close keyboard by using focused current view
    public void closeKeyBoard(Context context) throws NullPointerException {
        // Hides the soft keyboard using the window token of the currently focused view. The
        // context must be an Activity because of the cast. When nothing has focus, the keyboard is
        // left as it is.
        InputMethodManager inputMethodMgr = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = ((Activity) context).getCurrentFocus();
        if (v != null) {
            inputMethodMgr.hideSoftInputFromWindow(v.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //controle all controlles that accept input text like edit text
    public void handeVisibiltyEnableClickableFullName(int position, View v, EditText one, EditText second, EditText third, EditText four) {
        // Applies the row's QuestionModel flags to the four name fields, checked in the order
        // visibility, enabled, clickable; only the first that applies takes effect. Hidden rows
        // collapse, disabled rows become non-editable with the disabled background, and clickable
        // rows become non-editable but keep their normal look. Any other row is editable: each
        // field takes the model's input type and gets a watcher with flags 1–4.
        if (!groupList.get(currGroup).get(position).isVisibility()) {
            // Collapses the row. GONE is combined with a 1-pixel-high AbsListView.LayoutParams so
            // the ListView gives the row almost no height; the new params also replace whatever
            // the inflated layout had.
            v.setVisibility(View.GONE);
            v.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        } else if (!groupList.get(currGroup).get(position).isEnabled()) {
            // With focus disabled and input type TYPE_NULL the keyboard cannot open for this
            // field, while setClickable(true) keeps it able to receive clicks.
            one.setFocusable(false);
            one.setFocusableInTouchMode(false);
            one.setCursorVisible(false);
            one.setClickable(true);
            one.setInputType(InputType.TYPE_NULL);
            // The disabled background is the only visual cue that the row is read-only.
            one.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));


            second.setFocusable(false);
            second.setFocusableInTouchMode(false);
            second.setCursorVisible(false);
            second.setClickable(true);
            second.setInputType(InputType.TYPE_NULL);
            second.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));

            third.setFocusable(false);
            third.setFocusableInTouchMode(false);
            third.setCursorVisible(false);
            third.setClickable(true);
            third.setInputType(InputType.TYPE_NULL);
            third.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));

            four.setFocusable(false);
            four.setFocusableInTouchMode(false);
            four.setCursorVisible(false);
            four.setClickable(true);
            four.setInputType(InputType.TYPE_NULL);
            four.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));

        } else if (groupList.get(currGroup).get(position).isClickable()) {

            // Same lock-down as the disabled branch but without the disabled background, so the
            // field still looks active while taps go to the click listener that setValueGroup
            // attaches.
            one.setFocusable(false);
            one.setFocusableInTouchMode(false);
            one.setCursorVisible(false);
            one.setClickable(true);
            one.setInputType(InputType.TYPE_NULL);

            second.setFocusable(false);
            second.setFocusableInTouchMode(false);
            second.setCursorVisible(false);
            second.setClickable(true);
            second.setInputType(InputType.TYPE_NULL);

            third.setFocusable(false);
            third.setFocusableInTouchMode(false);
            third.setCursorVisible(false);
            third.setClickable(true);
            third.setInputType(InputType.TYPE_NULL);

            four.setFocusable(false);
            four.setFocusableInTouchMode(false);
            four.setCursorVisible(false);
            four.setClickable(true);
            four.setInputType(InputType.TYPE_NULL);

        } else {
            // Editable row: every part takes the input type stored on the QuestionModel, so the
            // keyboard type is set per question, not by the layout.
            one.setInputType(groupList.get(currGroup).get(position).getInputType());
            second.setInputType(groupList.get(currGroup).get(position).getInputType());
            third.setInputType(groupList.get(currGroup).get(position).getInputType());
            four.setInputType(groupList.get(currGroup).get(position).getInputType());

            // Flags 1–4 identify the first, second, third and family name parts to the activity.
            handleEditText(one, position, 1);
            handleEditText(second, position, 2);
            handleEditText(third, position, 3);
            handleEditText(four, position, 4);
        }
    }

    //controle all controlles that accept input text like edit text
    public void handeVisibiltyEnableClickable(int position, View v, EditText Obj) {
        // Single-field version of the visibility/enabled/clickable rules, with the same order and
        // precedence. Unlike the name version, a disabled field is also setEnabled(false), which
        // stops its click listeners from firing. An editable field reports with flag currGroup.
        if (!groupList.get(currGroup).get(position).isVisibility()) {
            v.setVisibility(View.GONE);
            v.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        } else if (!groupList.get(currGroup).get(position).isEnabled()) {
            Obj.setFocusable(false);
            Obj.setFocusableInTouchMode(false);
            Obj.setCursorVisible(false);
            Obj.setClickable(true);
            Obj.setInputType(InputType.TYPE_NULL);
            // The disabled background together with setEnabled(false) below makes the row both
            // look and behave read-only.
            Obj.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
            Obj.setEnabled(false);
        } else if (groupList.get(currGroup).get(position).isClickable()) {
            // Clickable rows keep enabled state and background; the click listener comes later
            // from handleShowDialogs in setValueGroup.
            Obj.setFocusable(false);
            Obj.setFocusableInTouchMode(false);
            Obj.setCursorVisible(false);
            Obj.setClickable(true);
            Obj.setInputType(InputType.TYPE_NULL);
        } else {
            // Editable row: the input type comes from the QuestionModel, then a watcher reports
            // each change with flag currGroup.
            Obj.setInputType(groupList.get(currGroup).get(position).getInputType());
            handleEditText(Obj, position, currGroup);
        }
    }

    //inteface to set changes to activity
    public interface SetAdapterInterFace {

        /**
         * Step 0 callback: row position and new text, which is empty for taps on dialog fields and
         * save rows.
         */
        void setValueGroup1(int position, String object);

        /**
         * Step 1 callback. The value is Object because yes/no taps pass a view tag. Besides row
         * positions, the male header row sends position 100 for add, 200 for delete and 300 for
         * view, the last two with the person's index as a string.
         */
        void setValueGroup2(int position, Object object, int flag);

        /**
         * Step 2 callback, which receives the same 100, 200 and 300 codes from the female header
         * row.
         */
        void setValueGroup3(int position, String object, int flag);

        /**
         * Document step action: 1 from the save button and 2 from the floating add button.
         */
        void setValueGroupDocuments(int statusDocument);

        /**
         * Index of the attachment whose delete button was tapped, computed as the button id minus
         * one.
         */
        void onRemoveDocument(int position);

        /**
         * Index of the attachment to view, sent from either its view button or its name text.
         */
        void onViewApplicatoionDocument(int position);

    }

    //intereface to track data change for activity
    public interface OnDataChangeListener {

        /**
         * Single notification method with no arguments.
         */
        void onDataChanged();
    }

    /**
     * Null until setOnDataChangeListener is called; each call replaces the previous listener.
     */
    private OnDataChangeListener mOnDataChangeListener;

    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        mOnDataChangeListener = onDataChangeListener;
    }

    //get number of views that needs to be dipsplayed in list
    @Override
    public int getCount() {
        // Row count is the size of the current step's list, so the list length follows currGroup
        // after updateGroupPosition. A currGroup outside groupList makes ArrayList.get throw
        // IndexOutOfBoundsException.
        return groupList.get(currGroup).size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null, and getItemId returns 0, for every row; the builders read rows straight
        // from groupList by position instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // Ignores the recycled view and inflates a new row on every call, so widgets and listeners
        // are rebuilt each time a row scrolls into view or notifyDataSetChanged runs. Any step
        // other than 0–3 returns null.
        LayoutInflater inflater = context.getLayoutInflater();
        if (currGroup == 0) {
            return createLayoutDesignGroup1(position, inflater);
        } else if (currGroup == 1) {
            return createLayoutDesignGroup2(position, inflater);

        } else if (currGroup == 2) {
            return createLayoutDesignGroup3(position, inflater);

        } else if (currGroup == 3) {
            return createLayoutDesignGroup4(position, inflater);

        }
        return null;
    }

    //get all views for group 1
    public View createLayoutDesignGroup1(int position, LayoutInflater inflater) {
        // Chooses a step 0 layout by question ID: free-text rows for 0, 4, 5 and 6, arrow
        // selection rows for 1, 2, 3 and 7, and the save row for 8. initailizeControlGroup1
        // dereferences v, so every question ID in step 0 must be between 0 and 8.
        View v = null;

        switch (groupList.get(currGroup).get(position).getQuesID()) {
            case 0:
                // Inflating with a null root ignores the layout's own root layout_ attributes; the
                // ListView supplies default row params.
                v = inflater.inflate(R.layout.row_free_text_keyboard, null, true);


                break;
            case 1:
                v = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                // Adds the selection arrow icon on the side that matches the reading direction.
                setArrowDirection(v);
                break;
            case 2:
                v = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(v);

                break;
            case 3:
                v = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(v);

                break;
            case 4:
                v = inflater.inflate(R.layout.row_free_text_keyboard, null, true);


                break;
            case 5:
                v = inflater.inflate(R.layout.row_free_text_keyboard, null, true);


                break;
            case 6:
                v = inflater.inflate(R.layout.row_free_text_keyboard, null, true);


                break;
            case 7:
                v = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(v);

                break;
            case 8:
                v = inflater.inflate(R.layout.row_save, null, true);
                // appStatus decides the button label: next when set, saveAndNext otherwise.
                if (appStatus) {
                    row_value = v.findViewById(R.id.row_value);
                    row_value.setText(context.getResources().getString(R.string.next));
                } else {
                    row_value = v.findViewById(R.id.row_value);
                    row_value.setText(context.getResources().getString(R.string.saveAndNext));
                }


                break;
        }

        // Wiring and value filling happen in initailizeControlGroup1, after the layout has been
        // chosen.
        initailizeControlGroup1(position, v);


        return v;

    }

    //initilaze all views for control group 1
    public void initailizeControlGroup1(int position, View v) {
        // Creates a new Holder for this row only. It is not stored on the view, so nothing carries
        // over to the next getView. Every layout used in step 0 must contain title_tv, because the
        // value methods write the title for each ID.
        Holder holder = new Holder();
        holder.txtTitle = v.findViewById(R.id.title_tv);
        switch (groupList.get(currGroup).get(position).getQuesID()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                holder.editText = v.findViewById(R.id.row_value);
                // Visibility, enabled and clickable rules are applied before any text is set, so a
                // watcher added here also reports the prefilled value.
                handeVisibiltyEnableClickable(position, v, holder.editText);

                // Questions 4 and 5, the male and female foreign ID rows, are limited to 10
                // characters. setFilters replaces any filters the layout declared.
                if (groupList.get(currGroup).get(position).getQuesID() == 4 || (groupList.get(currGroup).get(position).getQuesID() == 5)) {
                    InputFilter[] FilterArray = {new InputFilter.LengthFilter(10)};
                    holder.editText.setFilters(FilterArray);
                }

                break;
            case 8:
                // The save row has no text field; only its save_linear area is kept for the click
                // handler.
                holder.saveBtn = (LinearLayout) v.findViewById(R.id.save_linear);
                break;

        }

        // Values are filled last, after all listeners are attached.
        setValueGroup1(position, v, holder);


    }

    //set values group 1
    public void setValueGroup1(int position, View v, Holder holder) {

        // Copies the model field for each step 0 question into the row. Rows 1, 2, 3 and 7 get a
        // click handler only if their QuestionModel is clickable. Rows 4 and 5 get an extra
        // TextWatcher after the text is set, so that watcher does not report the prefill. Any
        // other ID only gets its title.
        switch (groupList.get(currGroup).get(position).getQuesID()) {
            case 0:

                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                // The owner name is shown as stored, with no language variant.
                holder.editText.setText(applicationModelDataNew.getApplication().getApplicationData().getOwnerName());
                break;
            case 1:

                // Localized fields come in Ar and En pairs, and AppUtil.isArabicEnglishLanguage()
                // returning true selects the Ar one. The same choice is made throughout the
                // setValueGroup and header methods.
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getCountryOfSubmitionAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getCountryOfSubmitionEn());
                }
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (groupList.get(currGroup).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                }


                break;
            case 2:

                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getApplicationData().getOwnerTypeAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getApplicationData().getOwnerTypeEn());
                }
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (groupList.get(currGroup).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                }


                break;
            case 3:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getAppTypeAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getAppTypeEn());
                }
                if (groupList.get(currGroup).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                }


                break;
            case 4:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                holder.editText.setText(applicationModelDataNew.getApplication().getApplicationData().getMaleForeignID());
                // Here handleEditText uses flag currGroup, which is 0 in step 0, and step 0's
                // callback ignores the flag.
                handleEditText(holder.editText, position, currGroup);

                break;

            case 5:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                holder.editText.setText(applicationModelDataNew.getApplication().getApplicationData().getFeMaleForeignID());
                handleEditText(holder.editText, position, currGroup);

                break;
            case 6:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                // Row 6 only shows the source; it gets no click handler here even if its
                // QuestionModel is clickable.
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getApplicationData().getApplicationSourceAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getApplicationData().getApplicationSourceEn());
                }

                break;
            case 7:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getApplicationData().getCourtCSPDAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getApplicationData().getCourtCSPDEn());
                }
                if (groupList.get(currGroup).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                }
                break;
            case 8:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                // The save row reports through handleSaveTextClick with an empty value.
                handleSaveTextClick(holder.saveBtn, position);

                break;
            default:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                break;


        }

    }

    //get all views for group2
    public View createLayoutDesignGroup2(int position, LayoutInflater inflater) {
        // Chooses a step 1 layout by question ID. The options are name rows (0 and 21), calendar
        // rows (2, 17, 18, 24, 27), arrow selections, free-text and multiline fields,
        // section-start variants (12, 14, 22, 25) that add a title_Header, the accompanying-people
        // header (28), the save row (29), a passport placeholder without data (1818) and a
        // free-text row (8080). An ID not listed leaves v null, and initailizeControlGroup2
        // dereferences it.
        View v = null;
        switch (groupList.get(currGroup).get(position).getQuesID()) {

            case 0:
                v = inflater.inflate(R.layout.row_name_info, null, true);

                break;
            case 1:
                v = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(v);

                break;
            case 2:
                v = inflater.inflate(R.layout.row_calender, null, true);

                break;
            case 3:
                v = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(v);


                break;
            case 4:
                v = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(v);


                break;
            case 5:
                v = inflater.inflate(R.layout.row_free_text_keyboard, null, true);

                break;
            case 6:
                v = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(v);


                break;
            case 7:
                v = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(v);

                break;
            case 8:
                v = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(v);

                break;
            case 9:
                v = inflater.inflate(R.layout.row_free_text_keyboard, null, true);

                break;

            case 10:
                v = inflater.inflate(R.layout.row_free_text_keyboard, null, true);

                break;
            case 11:
                // Question 11 uses the multiline layout; setValueGroup2 adds an address-format
                // hint to it.
                v = inflater.inflate(R.layout.row_multiline, null, true);

                break;
            case 12:
                // The _extra layouts put a title_Header above the field to start a new section.
                // The header text is written in code per language, not read from resources.
                v = inflater.inflate(R.layout.row_selection_with_arrow_extra, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    TextView title_Header = v.findViewById(R.id.title_Header);
                    title_Header.setText("المعلومات الشخصية");
                } else {
                    TextView title_Header = (TextView) v.findViewById(R.id.title_Header);
                    title_Header.setText("Personal Information");
                }

                setArrowDirection(v);

                break;
            case 13:
                v = inflater.inflate(R.layout.row_selection_with_arrow, null, true);

                setArrowDirection(v);


                break;
            case 14:
                // Question 14 carries the passport section header only when its QuestionModel asks
                // for it through getShowHideHeaderTitle; otherwise it is a plain arrow row.
                if (groupList.get(currGroup).get(position).getShowHideHeaderTitle()) {
                    v = inflater.inflate(R.layout.row_selection_with_arrow_extra, null, true);
                    if (AppUtil.isArabicEnglishLanguage()) {
                        TextView title_Header = v.findViewById(R.id.title_Header);
                        title_Header.setText("معلومات جواز السفر");
                    } else {
                        TextView title_Header = (TextView) v.findViewById(R.id.title_Header);
                        title_Header.setText("Passport Information");
                    }
                } else {
                    v = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                }

                setArrowDirection(v);

                break;
            case 15:
                v = inflater.inflate(R.layout.row_free_text_keyboard, null, true);

                break;
            case 16:
                v = inflater.inflate(R.layout.row_selection_with_arrow, null, true);

                setArrowDirection(v);


                break;
            case 17:
                v = inflater.inflate(R.layout.row_calender, null, true);

                break;
            case 18:
                v = inflater.inflate(R.layout.row_calender, null, true);

                break;
            case 19:
                v = inflater.inflate(R.layout.row_selection_with_arrow, null, true);

                setArrowDirection(v);

                break;
            case 20:
                v = inflater.inflate(R.layout.row_selection_with_arrow, null, true);

                setArrowDirection(v);

                break;

            case 21:
                v = inflater.inflate(R.layout.row_name_info, null, true);
                break;

            case 22:
                v = inflater.inflate(R.layout.row_selection_with_arrow_extra, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    TextView title_Header = v.findViewById(R.id.title_Header);
                    title_Header.setText("معلومات تصريح العمل");
                } else {
                    TextView title_Header = (TextView) v.findViewById(R.id.title_Header);
                    title_Header.setText("Work Permit Information");
                }
                setArrowDirection(v);
                break;
            case 23:
                v = inflater.inflate(R.layout.row_free_text_keyboard, null, true);

                break;
            case 24:
                v = inflater.inflate(R.layout.row_calender, null, true);

                break;
            case 25:
                // Question 25 starts the residency section with a free-text field under a header,
                // so it gets no arrow icon.
                v = inflater.inflate(R.layout.row_free_text_keyboard_exta, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    TextView title_Header = v.findViewById(R.id.title_Header);
                    title_Header.setText(" معلومات خاصة بالاقامة الحالية ");
                } else {
                    TextView title_Header = (TextView) v.findViewById(R.id.title_Header);
                    title_Header.setText("Current Residency Information");
                }

                break;
            case 26:
                v = inflater.inflate(R.layout.row_free_text_keyboard, null, true);

                break;
            case 27:
                v = inflater.inflate(R.layout.row_calender, null, true);

                break;
            case 28:
                // Question 28 uses a header layout whose list of accompanying people is filled in
                // code by setHeaderValuesMale.
                v = inflater.inflate(R.layout.header_add_with_data_extra, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    TextView title_Header = v.findViewById(R.id.title_Header);
                    title_Header.setText("معلومات عائلة الخاطب");
                } else {
                    TextView title_Header = (TextView) v.findViewById(R.id.title_Header);
                    title_Header.setText("Accompanying Information");
                }
                // getNationalityCode is called without a null check, so the male data and its
                // nationality code must be present here or a NullPointerException is thrown.
                if(applicationModelDataNew.getApplication().getMaleData().getNationalityCode().equalsIgnoreCase(syriaNationalityCode))
                    setHeaderValuesMale(v,true);
                else {
                    // Collapses the header row in the same way as hidden questions, GONE plus a
                    // 1-pixel height.
                    v.setVisibility(View.GONE);
                    v.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }


                break;
            case 29:
                v = inflater.inflate(R.layout.row_save, null, true);
                if (appStatus) {
                    row_value = v.findViewById(R.id.row_value);
                    row_value.setText(context.getResources().getString(R.string.next));
                } else {
                    row_value = v.findViewById(R.id.row_value);
                    row_value.setText(context.getResources().getString(R.string.saveAndNext));
                }



                break;

            case 1818:

                // Placeholder shown instead of passport fields, with a per-language title and a
                // no-data message. initailizeControlGroup2 collapses it when its QuestionModel is
                // not visible.
                v = inflater.inflate(R.layout.row_no_data_extra, null, true);

                if (AppUtil.isArabicEnglishLanguage()) {
                    TextView title_Header = v.findViewById(R.id.title_Header);
                    title_Header.setText("معلومات جواز السفر");
                    TextView row_val = v.findViewById(R.id.row_val);
                    row_val.setText("لا يوجد بيانات");
                } else {
                    TextView title_Header = (TextView) v.findViewById(R.id.title_Header);
                    title_Header.setText("Passport Information");
                    TextView row_val = (TextView) v.findViewById(R.id.row_val);
                    row_val.setText("There are no data");
                }

                break;

            // Question 8080 is a free-text row that setValueGroup2 fills with the free-text
            // occupation.
            case 8080:
                v = inflater.inflate(R.layout.row_free_text_keyboard, null, true);

                break;
        }

        // Question 28 skips the shared initialisation, since setHeaderValuesMale has already wired
        // the whole header.
        if (groupList.get(currGroup).get(position).getQuesID() != 28)
            initailizeControlGroup2(position, v);

        return v;

    }

    //initilaze all views for control group 2

    public void initailizeControlGroup2(int position, View v) {
        // Finds the widgets for a step 1 row by question ID, applies the visibility, enabled and
        // clickable rules, then fills values through setValueGroup2. Single-field IDs expect a
        // row_value EditText in the layout, and name rows expect four named EditTexts.
        Holder holder = new Holder();
        holder.txtTitle = v.findViewById(R.id.title_tv);
        switch (groupList.get(currGroup).get(position).getQuesID()) {
            case 0:
                holder.firstName = v.findViewById(R.id.firstName);
                holder.secondName = v.findViewById(R.id.secondName);
                holder.thirdName = v.findViewById(R.id.thirdName);
                holder.familyName = (EditText) v.findViewById(R.id.familyName);

                handeVisibiltyEnableClickableFullName(position, v, holder.firstName, holder.secondName, holder.thirdName, holder.familyName);
                // Strips any asterisk from the layout hints, then appends " * " to the first and
                // family name only. Stripping first keeps the mark from doubling. Example: a hint
                // "First Name*" becomes "First Name * ", while "Father*" becomes "Father".
                holder.firstName.setHint(holder.firstName.getHint().toString().replace("*", "") + " * ");
                holder.secondName.setHint(holder.secondName.getHint().toString().replace("*", ""));
                holder.thirdName.setHint(holder.thirdName.getHint().toString().replace("*", ""));
                holder.familyName.setHint(holder.familyName.getHint().toString().replace("*", "") + " * ");

                // These watchers report flags 101–104 for the personal name parts. The
                // original-name row (21) uses 201–204, so the activity can tell the two name rows
                // apart.
                handleEditText(holder.firstName, position, 101);
                handleEditText(holder.secondName, position, 102);
                handleEditText(holder.thirdName, position, 103);
                handleEditText(holder.familyName, position, 104);


                break;
            case 1:
            case 2:
            case 3:
            case 4:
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
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
                // Every single-field question shares the same wiring; the per-question differences
                // are all in setValueGroup2.
                holder.editText = v.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, v, holder.editText);

                break;

            case 21:
                holder.firstName = v.findViewById(R.id.firstName);
                holder.secondName = v.findViewById(R.id.secondName);
                holder.thirdName = v.findViewById(R.id.thirdName);
                holder.familyName = (EditText) v.findViewById(R.id.familyName);

                handeVisibiltyEnableClickableFullName(position, v, holder.firstName, holder.secondName, holder.thirdName, holder.familyName);

                handleEditText(holder.firstName, position, 201);
                handleEditText(holder.secondName, position, 202);
                handleEditText(holder.thirdName, position, 203);
                handleEditText(holder.familyName, position, 204);
                break;


            case 29:

                // Only the save area is looked up; the click handler is attached in
                // setValueGroup2.
                holder.saveBtn = (LinearLayout) v.findViewById(R.id.save_linear);
                break;
            case 1818:
                // The placeholder has no input field, so only its visibility flag is applied.
                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    v.setVisibility(View.GONE);
                    v.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                break;
            case 8080:
                holder.editText = v.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, v, holder.editText);
                break;
        }
        // Filling happens after all listeners are attached, so a watcher added above reports the
        // prefilled value once.
        setValueGroup2(position, v, holder);


    }

    //set values group 2
    public void setValueGroup2(int position, View v, Holder holder) {
        // Fills step 1 rows from the male data. The name rows check each part for null and leave
        // missing parts empty; other rows pass the value to setText directly. Rows 3, 4 and 7 only
        // get a title and a click handler. Any ID without its own case, such as 10, only gets its
        // title.
        switch (groupList.get(currGroup).get(position).getQuesID()) {

            case 0:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                // The model and male data are checked for null only in the name rows. The other
                // cases read the male data directly, so it must be present for them.
                if (applicationModelDataNew != null && applicationModelDataNew.getApplication().getMaleData() != null) {
                    if (applicationModelDataNew.getApplication().getMaleData().getFirstName() != null)
                        holder.firstName.setText(applicationModelDataNew.getApplication().getMaleData().getFirstName());
                    if (applicationModelDataNew.getApplication().getMaleData().getFatherName() != null)
                        holder.secondName.setText(applicationModelDataNew.getApplication().getMaleData().getFatherName());
                    if (applicationModelDataNew.getApplication().getMaleData().getGrandName() != null)
                        holder.thirdName.setText(applicationModelDataNew.getApplication().getMaleData().getGrandName());
                    if (applicationModelDataNew.getApplication().getMaleData().getFamilyName() != null)
                        holder.familyName.setText(applicationModelDataNew.getApplication().getMaleData().getFamilyName());
                }


                break;
            case 1:

                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicEnglishLanguage()) {
                    // Unlike step 0, selection and date rows attach the click handler whatever the
                    // QuestionModel's clickable flag is.
                    holder.editText.setText(applicationModelDataNew.getApplication().getMaleData().getPlaceOfBirthAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getMaleData().getPlaceOfBirthEn());
                }
                handleShowDialogs(holder.editText, position);

                break;
            case 2:

                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicEnglishLanguage()) {
                    // The date of birth has a single value; both language branches set the same
                    // string.
                    holder.editText.setText(applicationModelDataNew.getApplication().getMaleData().getDataOfBirth());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getMaleData().getDataOfBirth());
                }
                handleShowDialogs(holder.editText, position);

                break;
            case 3:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());

                handleShowDialogs(holder.editText, position);
                break;
            case 4:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());

                handleShowDialogs(holder.editText, position);
                break;
            case 5:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());

                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getMaleData().getMotherName());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getMaleData().getMotherName());
                }
                break;
            case 6:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());

                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getMaleData().getMotherNationalityAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getMaleData().getMotherNationalityEn());
                }
                handleShowDialogs(holder.editText, position);
                break;
            case 7:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());

                handleShowDialogs(holder.editText, position);
                break;
            case 8:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getMaleData().getOccupationAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getMaleData().getOccupationEn());
                }
                handleShowDialogs(holder.editText, position);
                break;
            case 9:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getMaleData().getWorkLocation());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getMaleData().getWorkLocation());
                }
                break;
            case 8080:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getMaleData().getOccupationOther());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getMaleData().getOccupationOther());
                }

                break;
            case 11:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                // The address value has no language variant. Only the hint changes with the
                // language, and it shows the expected order of parts.
                holder.editText.setText(applicationModelDataNew.getApplication().getMaleData().getAddress());
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setHint("المحافظة / المنطقة / اسم الشارع/ رقم البناية");
                } else {
                    holder.editText.setHint("Governorate\\ Region\\ Street Name\\ Building No.");
                }
                break;
            case 12:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getMaleData().getNationalityCategoryAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getMaleData().getNationalityCategoryEn());
                }
                handleShowDialogs(holder.editText, position);
                break;
            case 13:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getMaleData().getNationalityAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getMaleData().getNationalityEn());
                }
                handleShowDialogs(holder.editText, position);
                break;

            case 14:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getMaleData().getPassportTypeAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getMaleData().getPassportTypeEn());
                }
                handleShowDialogs(holder.editText, position);
                break;
            case 15:
                // The InputFilterCharacter filter replaces any layout filters and is set before
                // setText, so the stored ID number also passes through it.
                InputFilter[] filterArray = {new InputFilterCharacter()};
                holder.editText.setFilters(filterArray);
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getMaleData().getIDNumber());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getMaleData().getIDNumber());
                }

                handleShowDialogs(holder.editText, position);
                break;
            case 16:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getMaleData().getIssuePlaceAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getMaleData().getIssuePlaceEn());
                }
                handleShowDialogs(holder.editText, position);
                break;
            case 17:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getMaleData().getIssueDate());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getMaleData().getIssueDate());
                }
                handleShowDialogs(holder.editText, position);
                break;
            case 18:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getMaleData().getExpiryDate());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getMaleData().getExpiryDate());
                }
                handleShowDialogs(holder.editText, position);
                break;
            case 19:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getMaleData().getOriginalNationalityAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getMaleData().getOriginalNationalityEn());
                }
                handleShowDialogs(holder.editText, position);
                break;
            case 20:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getMaleData().getDocumentIssueCountryAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getMaleData().getDocumentIssueCountryEn());
                }
                handleShowDialogs(holder.editText, position);
                break;
            case 21:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                // Original-name parts follow the same per-part null checks as the personal name
                // row, so absent parts stay empty.
                if (applicationModelDataNew != null && applicationModelDataNew.getApplication().getMaleData() != null) {
                    if (applicationModelDataNew.getApplication().getMaleData().getOriginalFirstName() != null)
                        holder.firstName.setText(applicationModelDataNew.getApplication().getMaleData().getOriginalFirstName());
                    if (applicationModelDataNew.getApplication().getMaleData().getOriginalFatherName() != null)
                        holder.secondName.setText(applicationModelDataNew.getApplication().getMaleData().getOriginalFatherName());
                    if (applicationModelDataNew.getApplication().getMaleData().getOriginalGrandName() != null)
                        holder.thirdName.setText(applicationModelDataNew.getApplication().getMaleData().getOriginalGrandName());
                    if (applicationModelDataNew.getApplication().getMaleData().getOriginalFamilyName() != null)
                        holder.familyName.setText(applicationModelDataNew.getApplication().getMaleData().getOriginalFamilyName());
                }
                break;
            case 22:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                // getOccupationCode must not be null here, since equalsIgnoreCase is called on it.
                // A match shows the free-text occupation in both languages; otherwise the
                // localized occupation name is used.
                if (applicationModelDataNew.getApplication().getMaleData().getOccupationCode().equalsIgnoreCase(otherOccubationCode)) {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        holder.editText.setText(applicationModelDataNew.getApplication().getMaleData().getOccupationOther());
                    } else {
                        holder.editText.setText(applicationModelDataNew.getApplication().getMaleData().getOccupationOther());
                    }
                } else {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        holder.editText.setText(applicationModelDataNew.getApplication().getMaleData().getOccupationAr());
                    } else {
                        holder.editText.setText(applicationModelDataNew.getApplication().getMaleData().getOccupationEn());
                    }
                }
                break;
            case 23:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                // Rows 23–27 show plain work and residency values with no language variant and no
                // click handler.
                holder.editText.setText(applicationModelDataNew.getApplication().getMaleData().getWorkLocation());
                break;
            case 24:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                holder.editText.setText(applicationModelDataNew.getApplication().getMaleData().getPermitExpiryDate());
                break;
            case 25:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                holder.editText.setText(applicationModelDataNew.getApplication().getMaleData().getPrevResidencyNumber());
                break;

            case 26:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                holder.editText.setText(applicationModelDataNew.getApplication().getMaleData().getPrevResidencySponserName());
                break;
            case 27:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                holder.editText.setText(applicationModelDataNew.getApplication().getMaleData().getPrevResidencyExpiryDate());
                break;

            case 29:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                // The save row reports its position with an empty value through
                // handleSaveTextClick.
                handleSaveTextClick(holder.saveBtn, position);

                break;
            default:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                break;


        }

    }

    //get all group3 views
    public View createLayoutDesignGroup3(int position, LayoutInflater inflater) {
        // Step 2 builder with the same question IDs and layouts as createLayoutDesignGroup2. It
        // differs in the Arabic title of the accompanying header and in checking the female
        // nationality for question 28.
        View v = null;
        switch (groupList.get(currGroup).get(position).getQuesID()) {

            case 0:
                v = inflater.inflate(R.layout.row_name_info, null, true);

                break;
            case 1:
                v = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(v);

                break;
            case 2:
                v = inflater.inflate(R.layout.row_calender, null, true);

                break;
            case 3:
                v = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(v);


                break;
            case 4:
                v = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(v);


                break;
            case 5:
                v = inflater.inflate(R.layout.row_free_text_keyboard, null, true);

                break;
            case 6:
                v = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(v);


                break;
            case 7:
                v = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(v);

                break;
            case 8:
                v = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(v);

                break;
            case 9:
                v = inflater.inflate(R.layout.row_free_text_keyboard, null, true);

                break;

            case 10:
                v = inflater.inflate(R.layout.row_free_text_keyboard, null, true);

                break;
            case 11:
                v = inflater.inflate(R.layout.row_multiline, null, true);

                break;
            case 12:
                v = inflater.inflate(R.layout.row_selection_with_arrow_extra, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    TextView title_Header = v.findViewById(R.id.title_Header);
                    title_Header.setText("المعلومات الشخصية");
                } else {
                    TextView title_Header = (TextView) v.findViewById(R.id.title_Header);
                    title_Header.setText("Personal Information");
                }

                setArrowDirection(v);

                break;
            case 13:
                v = inflater.inflate(R.layout.row_selection_with_arrow, null, true);

                setArrowDirection(v);


                break;
            case 14:
                // As in step 1, the passport section header is used only when the QuestionModel
                // asks for it.
                if (groupList.get(currGroup).get(position).getShowHideHeaderTitle()) {
                    v = inflater.inflate(R.layout.row_selection_with_arrow_extra, null, true);
                    if (AppUtil.isArabicEnglishLanguage()) {
                        TextView title_Header = v.findViewById(R.id.title_Header);
                        title_Header.setText("معلومات جواز السفر");
                    } else {
                        TextView title_Header = (TextView) v.findViewById(R.id.title_Header);
                        title_Header.setText("Passport Information");
                    }
                } else {
                    v = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                }

                setArrowDirection(v);

                break;
            case 15:
                v = inflater.inflate(R.layout.row_free_text_keyboard, null, true);

                break;
            case 16:
                v = inflater.inflate(R.layout.row_selection_with_arrow, null, true);

                setArrowDirection(v);


                break;
            case 17:
                v = inflater.inflate(R.layout.row_calender, null, true);

                break;
            case 18:
                v = inflater.inflate(R.layout.row_calender, null, true);

                break;
            case 19:
                v = inflater.inflate(R.layout.row_selection_with_arrow, null, true);

                setArrowDirection(v);

                break;
            case 20:
                v = inflater.inflate(R.layout.row_selection_with_arrow, null, true);

                setArrowDirection(v);

                break;

            case 21:
                v = inflater.inflate(R.layout.row_name_info, null, true);
                break;

            case 22:
                v = inflater.inflate(R.layout.row_selection_with_arrow_extra, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    TextView title_Header = v.findViewById(R.id.title_Header);
                    title_Header.setText("معلومات تصريح العمل");
                } else {
                    TextView title_Header = (TextView) v.findViewById(R.id.title_Header);
                    title_Header.setText("Work Permit Information");
                }
                setArrowDirection(v);
                break;
            case 23:
                v = inflater.inflate(R.layout.row_free_text_keyboard, null, true);

                break;
            case 24:
                v = inflater.inflate(R.layout.row_calender, null, true);

                break;
            case 25:
                v = inflater.inflate(R.layout.row_free_text_keyboard_exta, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    TextView title_Header = v.findViewById(R.id.title_Header);
                    title_Header.setText(" معلومات خاصة بالاقامة الحالية ");
                } else {
                    TextView title_Header = (TextView) v.findViewById(R.id.title_Header);
                    title_Header.setText("Current Residency Information");
                }

                break;
            case 26:
                v = inflater.inflate(R.layout.row_free_text_keyboard, null, true);

                break;
            case 27:
                v = inflater.inflate(R.layout.row_calender, null, true);

                break;
            case 28:
                v = inflater.inflate(R.layout.header_add_with_data_extra, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    TextView title_Header = v.findViewById(R.id.title_Header);
                    title_Header.setText("معلومات عائلة المخطوبة");
                } else {
                    TextView title_Header = (TextView) v.findViewById(R.id.title_Header);
                    title_Header.setText("Accompanying Information");
                }
                // getNationalityCode is called on the female data without a null check, so the
                // female data and its nationality code must be present here.
                if(applicationModelDataNew.getApplication().getFemaleData().getNationalityCode().equalsIgnoreCase(syriaNationalityCode))
                    setHeaderValuesFemale(v,true);
                else {
                    v.setVisibility(View.GONE);
                    v.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }

                break;


            case 29:
                v = inflater.inflate(R.layout.row_save, null, true);
                if (appStatus) {
                    row_value = v.findViewById(R.id.row_value);
                    row_value.setText(context.getResources().getString(R.string.next));
                } else {
                    row_value = v.findViewById(R.id.row_value);
                    row_value.setText(context.getResources().getString(R.string.saveAndNext));
                }



                break;

            case 1818:

                v = inflater.inflate(R.layout.row_no_data_extra, null, true);

                if (AppUtil.isArabicEnglishLanguage()) {
                    TextView title_Header = v.findViewById(R.id.title_Header);
                    title_Header.setText("معلومات جواز السفر");
                    TextView row_val = v.findViewById(R.id.row_val);
                    row_val.setText("لا يوجد بيانات");
                } else {
                    TextView title_Header = (TextView) v.findViewById(R.id.title_Header);
                    title_Header.setText("Passport Information");
                    TextView row_val = (TextView) v.findViewById(R.id.row_val);
                    row_val.setText("There are no data");
                }

                break;

            case 8080:
                v = inflater.inflate(R.layout.row_free_text_keyboard, null, true);

                break;
        }

        // As in step 1, question 28 is left as built by setHeaderValuesFemale and skips the shared
        // initialisation.
        if (groupList.get(currGroup).get(position).getQuesID() != 28)
            initailizeControlGroup3(position, v);


        return v;

    }

    //initilaze all variable for group3
    public void initailizeControlGroup3(int position, View v) {
        // Step 2 counterpart of initailizeControlGroup2: the same IDs, the same hint handling for
        // name row 0 and the same flags 101–104 and 201–204, with values then filled by
        // setValueGroup3.
        Holder holder = new Holder();
        holder.txtTitle = v.findViewById(R.id.title_tv);
        switch (groupList.get(currGroup).get(position).getQuesID()) {
            case 0:
                holder.firstName = v.findViewById(R.id.firstName);
                holder.secondName = v.findViewById(R.id.secondName);
                holder.thirdName = v.findViewById(R.id.thirdName);
                holder.familyName = (EditText) v.findViewById(R.id.familyName);
                handeVisibiltyEnableClickableFullName(position, v, holder.firstName, holder.secondName, holder.thirdName, holder.familyName);

                // Hints are marked the same way as in step 1: the asterisk is removed, then " * "
                // is added to the first and family name only.
                holder.firstName.setHint(holder.firstName.getHint().toString().replace("*", "") + " * ");
                holder.secondName.setHint(holder.secondName.getHint().toString().replace("*", ""));
                holder.thirdName.setHint(holder.thirdName.getHint().toString().replace("*", ""));
                holder.familyName.setHint(holder.familyName.getHint().toString().replace("*", "") + " * ");


                handleEditText(holder.firstName, position, 101);
                handleEditText(holder.secondName, position, 102);
                handleEditText(holder.thirdName, position, 103);
                handleEditText(holder.familyName, position, 104);


                break;
            case 1:
            case 2:
            case 3:
            case 4:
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
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
                holder.editText = v.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, v, holder.editText);

                break;

            case 21:
                holder.firstName = v.findViewById(R.id.firstName);
                holder.secondName = v.findViewById(R.id.secondName);
                holder.thirdName = v.findViewById(R.id.thirdName);
                holder.familyName = (EditText) v.findViewById(R.id.familyName);

                handeVisibiltyEnableClickableFullName(position, v, holder.firstName, holder.secondName, holder.thirdName, holder.familyName);

                handleEditText(holder.firstName, position, 201);
                handleEditText(holder.secondName, position, 202);
                handleEditText(holder.thirdName, position, 203);
                handleEditText(holder.familyName, position, 204);
                break;


            case 29:

                holder.saveBtn = (LinearLayout) v.findViewById(R.id.save_linear);
                break;
            case 1818:
                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    v.setVisibility(View.GONE);
                    v.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                break;
            case 8080:
                holder.editText = v.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, v, holder.editText);
                break;
        }
        // Values are filled from the female data after the listeners are attached.
        setValueGroup3(position, v, holder);
    }

    //set values group 3
    public void setValueGroup3(int position, View v, Holder holder) {
        // Fills step 2 rows from the female data, following the same cases as setValueGroup2. The
        // name rows null-check each part; the other rows read the female data directly, so it must
        // be present. Any ID without its own case only gets its title.
        switch (groupList.get(currGroup).get(position).getQuesID()) {

            case 0:

                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (applicationModelDataNew != null && applicationModelDataNew.getApplication().getFemaleData() != null) {
                    if (applicationModelDataNew.getApplication().getFemaleData().getFirstName() != null)
                        holder.firstName.setText(applicationModelDataNew.getApplication().getFemaleData().getFirstName());
                    if (applicationModelDataNew.getApplication().getFemaleData().getFatherName() != null)
                        holder.secondName.setText(applicationModelDataNew.getApplication().getFemaleData().getFatherName());
                    if (applicationModelDataNew.getApplication().getFemaleData().getGrandName() != null)
                        holder.thirdName.setText(applicationModelDataNew.getApplication().getFemaleData().getGrandName());
                    if (applicationModelDataNew.getApplication().getFemaleData().getFamilyName() != null)
                        holder.familyName.setText(applicationModelDataNew.getApplication().getFemaleData().getFamilyName());
                }


                break;
            case 1:

                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getFemaleData().getPlaceOfBirthAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getFemaleData().getPlaceOfBirthEn());
                }
                handleShowDialogs(holder.editText, position);

                break;
            case 2:

                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getFemaleData().getDataOfBirth());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getFemaleData().getDataOfBirth());
                }
                handleShowDialogs(holder.editText, position);

                break;
            case 3:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());

                handleShowDialogs(holder.editText, position);
                break;
            case 4:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());

                handleShowDialogs(holder.editText, position);
                break;
            case 5:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());

                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getFemaleData().getMotherName());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getFemaleData().getMotherName());
                }
                break;
            case 6:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());

                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getFemaleData().getMotherNationalityAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getFemaleData().getMotherNationalityEn());
                }
                handleShowDialogs(holder.editText, position);
                break;
            case 7:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());

                handleShowDialogs(holder.editText, position);
                break;
            case 8:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getFemaleData().getOccupationAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getFemaleData().getOccupationEn());
                }
                handleShowDialogs(holder.editText, position);
                break;
            case 9:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getFemaleData().getWorkLocation());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getFemaleData().getWorkLocation());
                }
                break;
            case 8080:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getFemaleData().getOccupationOther());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getFemaleData().getOccupationOther());
                }

                break;
            case 11:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                holder.editText.setText(applicationModelDataNew.getApplication().getFemaleData().getAddress());
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setHint("المحافظة / المنطقة / اسم الشارع/ رقم البناية");
                } else {
                    holder.editText.setHint("Governorate\\ Region\\ Street Name\\ Building No.");
                }
                break;
            case 12:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getFemaleData().getNationalityCategoryAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getFemaleData().getNationalityCategoryEn());
                }
                handleShowDialogs(holder.editText, position);
                break;
            case 13:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getFemaleData().getNationalityAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getFemaleData().getNationalityEn());
                }
                handleShowDialogs(holder.editText, position);
                break;

            case 14:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getFemaleData().getPassportTypeAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getFemaleData().getPassportTypeEn());
                }
                handleShowDialogs(holder.editText, position);
                break;
            case 15:
                // The same character filter as step 1, set before the ID number so the stored
                // value passes through it.
                InputFilter[] filterArray = {new InputFilterCharacter()};
                holder.editText.setFilters(filterArray);
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getFemaleData().getIDNumber());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getFemaleData().getIDNumber());
                }

                handleShowDialogs(holder.editText, position);
                break;
            case 16:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getFemaleData().getIssuePlaceAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getFemaleData().getIssuePlaceEn());
                }
                handleShowDialogs(holder.editText, position);
                break;
            case 17:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getFemaleData().getIssueDate());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getFemaleData().getIssueDate());
                }
                handleShowDialogs(holder.editText, position);
                break;
            case 18:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getFemaleData().getExpiryDate());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getFemaleData().getExpiryDate());
                }
                handleShowDialogs(holder.editText, position);
                break;
            case 19:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getFemaleData().getOriginalNationalityAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getFemaleData().getOriginalNationalityEn());
                }
                handleShowDialogs(holder.editText, position);
                break;
            case 20:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getFemaleData().getDocumentIssueCountryAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getFemaleData().getDocumentIssueCountryEn());
                }
                handleShowDialogs(holder.editText, position);
                break;
            case 21:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (applicationModelDataNew != null && applicationModelDataNew.getApplication().getFemaleData() != null) {
                    if (applicationModelDataNew.getApplication().getFemaleData().getOriginalFirstName() != null)
                        holder.firstName.setText(applicationModelDataNew.getApplication().getFemaleData().getOriginalFirstName());
                    if (applicationModelDataNew.getApplication().getFemaleData().getOriginalFatherName() != null)
                        holder.secondName.setText(applicationModelDataNew.getApplication().getFemaleData().getOriginalFatherName());
                    if (applicationModelDataNew.getApplication().getFemaleData().getOriginalGrandName() != null)
                        holder.thirdName.setText(applicationModelDataNew.getApplication().getFemaleData().getOriginalGrandName());
                    if (applicationModelDataNew.getApplication().getFemaleData().getOriginalFamilyName() != null)
                        holder.familyName.setText(applicationModelDataNew.getApplication().getFemaleData().getOriginalFamilyName());
                }
                break;
            case 22:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                // getOccupationCode must not be null for the female data either. A match with
                // otherOccubationCode shows the free-text occupation without checking the
                // language.
                if (applicationModelDataNew.getApplication().getFemaleData().getOccupationCode().equalsIgnoreCase(otherOccubationCode)) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getFemaleData().getOccupationOther());
                } else {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        holder.editText.setText(applicationModelDataNew.getApplication().getFemaleData().getOccupationAr());
                    } else {
                        holder.editText.setText(applicationModelDataNew.getApplication().getFemaleData().getOccupationEn());
                    }
                }
                break;
            case 23:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                holder.editText.setText(applicationModelDataNew.getApplication().getFemaleData().getWorkLocation());
                break;
            case 24:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                holder.editText.setText(applicationModelDataNew.getApplication().getFemaleData().getPermitExpiryDate());
                break;
            case 25:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                holder.editText.setText(applicationModelDataNew.getApplication().getFemaleData().getPrevResidencyNumber());
                break;
            case 26:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                holder.editText.setText(applicationModelDataNew.getApplication().getFemaleData().getPrevResidencySponserName());
                break;
            case 27:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                holder.editText.setText(applicationModelDataNew.getApplication().getFemaleData().getPrevResidencyExpiryDate());
                break;


            // The step 2 save row reports through setValueGroup3 with an empty value.
            case 29:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                handleSaveTextClick(holder.saveBtn, position);

                break;
            default:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                break;


        }

    }

    //get all view for group 4
    public View createLayoutDesignGroup4(int position, LayoutInflater inflater) {
        // Step 3 has two row types: 18 lists the attachments, and 19 holds the add-attachment
        // floating button and the save button. Any other ID leaves v null, and getView then
        // returns null for that row.
        View v = null;
        switch (groupList.get(currGroup).get(position).getQuesID()) {
            case 18:
                v = inflater.inflate(R.layout.lis_doc, null, true);
                break;
            case 19:
                // The floating button's label is written per language, while the save label
                // follows appStatus in the same way as other save rows.
                v = inflater.inflate(R.layout.row_doc_fab, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    TextView row_value = v.findViewById(R.id.row_value2);
                    row_value.setText("إضافة مرفق جديد");
                } else {
                    TextView row_value = v.findViewById(R.id.row_value2);
                    row_value.setText("Add New Attatchment");
                }
                if (appStatus) {
                    TextView row_value = v.findViewById(R.id.row_value);
                    row_value.setText(context.getResources().getString(R.string.next));
                } else {
                    TextView row_value = v.findViewById(R.id.row_value);
                    row_value.setText(context.getResources().getString(R.string.saveAndNext));
                }
                break;

        }

        initailizeControlGroup4(position, v);

        return v;

    }

    //initilaze all variable for group 4

    public void initailizeControlGroup4(int position, View v) {
        // Wires the document step. Row 18 gets one line per attachment from setDocumentLayout; row
        // 19 gets its save and floating buttons. Its Holder is used only to keep references while
        // the listeners are attached.
        Holder holder = new Holder();
        switch (groupList.get(currGroup).get(position).getQuesID()) {
            case 18:
                setDocumentLayout(v, false);
                break;
            case 19:
                holder.saveBtn = (LinearLayout) v.findViewById(R.id.save_linear);
                holder.floatingBtn = (FloatingActionButton) v.findViewById(R.id.fabBtn);
                holder.floatingTitle = (TextView) v.findViewById(R.id.row_value2);

                holder.saveBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // 1 reports the save button; the floating button below, labelled for
                        // adding an attachment, sends 2.
                        setAdapterInterFace.setValueGroupDocuments(1);
                    }
                });

                // INVISIBLE rather than GONE keeps the space of the floating button and its label,
                // so the save button does not shift when they are hidden.
                if (appStatus) {
                    holder.floatingBtn.setVisibility(View.INVISIBLE);
                    holder.floatingTitle.setVisibility(View.INVISIBLE);
                }
                holder.floatingBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setAdapterInterFace.setValueGroupDocuments(2);
                    }
                });

                break;

        }

    }

    //update position
    public void updateGroupPosition(String operation, int value) {
        // Moves the step index by value when operation is exactly "increament" or "decrement",
        // spelled as in the code. Any other string leaves currGroup unchanged but still redraws.
        // No bounds are checked, so callers must keep currGroup within groupList and within 0–3
        // for getView to build rows.
        if (operation.equals("increament")) {
            currGroup = currGroup + value;
        } else if (operation.equals("decrement")) {
            currGroup = currGroup - value;
        }
        // Redrawing makes getCount and getView read the new step's list, and every row is rebuilt.
        notifyDataSetChanged();

    }

    //get current position
    public int getGroupPosition() {
        // Current step index, as changed by updateGroupPosition.
        return currGroup;
    }

    //remove document
    public void removeDocument(int position) {
        // Removes the attachment at the index sent through onRemoveDocument and redraws, which
        // rebuilds the document row from the shortened list. The index must still be in range of
        // the current list, otherwise remove throws.
        applicationModelDataNew.getApplication().getApplicationAttachments().remove(position);
        notifyDataSetChanged();
    }

    //set document layout
    public void setDocumentLayout(View v, boolean status) {

        // Adds one RelativeLayout per attachment to linearUsersLayout, holding a delete button, a
        // view button and the document name. Rows are appended, so the view must be newly
        // inflated, which getView ensures by never reusing views.
        LinearLayout linearLayout = v.findViewById(R.id.linearUsersLayout);

        TextView noAttachTextView = v.findViewById(R.id.noAttatchTextView);
        noAttachTextView.setVisibility(View.GONE);
        if (applicationModelDataNew.getApplication().getApplicationAttachments() == null || applicationModelDataNew.getApplication().getApplicationAttachments().size() == 0) {
            noAttachTextView.setVisibility(View.GONE);
        }
        // With no application or no attachment list, no rows are added.
        if (applicationModelDataNew.getApplication() != null && applicationModelDataNew.getApplication().getApplicationAttachments() != null) {
            for (int i = 0; i < applicationModelDataNew.getApplication().getApplicationAttachments().size(); i++) {

                RelativeLayout rl = new RelativeLayout(context);

                // Both buttons are dim35 squares; their ids and tags tie each button to attachment
                // index i.
                RelativeLayout.LayoutParams RelativeParames = new RelativeLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dim35), (int) context.getResources().getDimension(R.dimen.dim35));
                final Button myButton = new Button(context);
                if (appStatus) {
                    myButton.setVisibility(View.GONE);
                }
                // Delete button ids start at 1, and the click reports id minus one, which is the
                // attachment index. Example: the third attachment (i = 2) gets id 3 and reports 2.
                myButton.setId(i + 1);
                myButton.setBackground(context.getResources().getDrawable(R.drawable.ic_delete));
                myButton.setLayoutParams(RelativeParames);
                myButton.setTextColor(Color.WHITE);
                // The delete button sits at the start edge, and the other views are placed after
                // it by id.
                RelativeParames.addRule(RelativeLayout.ALIGN_PARENT_START);
                int margin = (int) context.getResources().getDimension(R.dimen.dim4);
                RelativeParames.setMargins(margin, margin, margin, margin);




                rl.addView(myButton);
                myButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setAdapterInterFace.onRemoveDocument(myButton.getId() - 1);
                    }
                });

                // The view button sits END_OF the delete button (id i + 1) and keeps i + 1 as its
                // tag. It then takes id (i + 1) × 10 so the name text can be placed END_OF it.
                // Example: i = 2 gives delete id 3, view tag 3 and view id 30, and the name is
                // placed after view 30. RelativeLayout resolves these ids only among the children
                // of this row's layout.
                int idRelation = i + 1;
                RelativeLayout.LayoutParams RelativeParamesView = new RelativeLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dim35), (int) context.getResources().getDimension(R.dimen.dim35));
                RelativeParamesView.addRule(RelativeLayout.END_OF, idRelation);

                RelativeParamesView.setMargins(margin, margin, margin, margin);
                final Button viewButton = new Button(context);
                viewButton.setTag(idRelation);
                idRelation = i * 10;
                idRelation = idRelation + 10;
                viewButton.setId(idRelation);
                viewButton.setBackground(context.getResources().getDrawable(R.drawable.ic_view_applicant));
                viewButton.setLayoutParams(RelativeParamesView);
                viewButton.setTextColor(Color.WHITE);
                viewButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tag still holds i + 1, so the reported index is i.
                        setAdapterInterFace.onViewApplicatoionDocument((int) viewButton.getTag() - 1);
                    }
                });


                rl.addView(viewButton);

                // The name fills the rest of the row width at the same dim35 height as the
                // buttons.
                RelativeLayout.LayoutParams layoutParamsText = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.dim35));

                int pad = (int) context.getResources().getDimension(R.dimen.dim4);
                layoutParamsText.setMargins(pad, pad, pad, pad);
                layoutParamsText.addRule(RelativeLayout.END_OF, idRelation);

                final TextView simpleImageView = new TextView(context);
                simpleImageView.setBackground(context.getResources().getDrawable(R.drawable.textview_curve_delete));
                simpleImageView.setText(applicationModelDataNew.getApplication().getApplicationAttachments().get(i).getDocName());

                simpleImageView.setGravity(Gravity.CENTER);
                // COMPLEX_UNIT_PX is used because getDimension already returns pixels for font_14.
                simpleImageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) context.getResources().getDimension(R.dimen.font_14));
                simpleImageView.setLayoutParams(layoutParamsText);
                simpleImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the name reports the same index as the view button, taken from
                        // the delete button's id.
                        setAdapterInterFace.onViewApplicatoionDocument(myButton.getId() - 1);
                    }
                });
                rl.addView(simpleImageView);
                linearLayout.addView(rl);

            }
        }

    }

    //get question position by id status
    public int getQuestionPos(int questionID, int groupID) {
        // Returns the list position of the row whose question ID matches, or -1 if none does. The
        // first argument selects the step list in groupList and the second is compared with
        // getQuesID. Example: getQuestionPos(1, 29) finds the save row of step 1.
        for (int x = 0; x < groupList.get(questionID).size(); x++) {
            if (groupList.get(questionID).get(x).getQuesID() == groupID) {
                return x;
            }
        }
        return -1;
    }

    //change direction to image
    public void setArrowDirection(View v) {
        // Expects row_value to be an EditText in the layout.
        // setCompoundDrawablesWithIntrinsicBounds uses absolute sides: left in Arabic and right in
        // English.
        EditText currFiledValue = ((EditText) v.findViewById(R.id.row_value));
        if (AppUtil.isArabicEnglishLanguage()) {
            Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);
            currFiledValue.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);

        } else {
            Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
            currFiledValue.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);

        }


    }

    public void setHeaderValuesMale(final View v, boolean Status) {
        // Fills the accompanying-people header for the male side: per-language titles, an add icon
        // that sends setValueGroup2(100, "", 0), and one row per accompanying person with delete
        // (200) and view (300) actions carrying the person's index as a string. Status shows or
        // hides the expandable header, and appStatus hides the add and delete controls.
        final int marginDimen4 = (int) context.getResources().getDimension(R.dimen.dim4);
        final int margin = (int) context.getResources().getDimension(R.dimen.dim8);
        LinearLayout headerLayout = v.findViewById(R.id.headerLayout);
        LinearLayout linearLayout = v.findViewById(R.id.linearUsersLayout);
        TextView headerText = (TextView) v.findViewById(R.id.headerText);
        TextView addText = (TextView) v.findViewById(R.id.addText);
        LinearLayout expandableHeader = (LinearLayout) v.findViewById(R.id.expandableHeader);
        final ImageView expandIcon = (ImageView) v.findViewById(R.id.expandIcon);
        ImageView userIcons = (ImageView) v.findViewById(R.id.userIcons);

        if (Status) {
            expandableHeader.setVisibility(View.VISIBLE);
        } else {
            expandableHeader.setVisibility(View.GONE);
        }
        if (AppUtil.isArabicEnglishLanguage()) {
            // The header mirrors for Arabic.
            headerLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            headerText.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            expandableHeader.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            headerLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            headerText.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            expandableHeader.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        }

        // Labels are written per language in code, not read from resources.
        if (AppUtil.isArabicEnglishLanguage()) {
            addText.setText("إضافة");
            headerText.setText("أسماء عائلة الخاطب");
        } else {
            addText.setText("Add");
            headerText.setText("Accompanying Name");
        }
        expandIcon.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_collapse_add));
        // INVISIBLE keeps the header layout's space while hiding the add controls.
        if (appStatus) {
            expandIcon.setVisibility(View.INVISIBLE);
            addText.setVisibility(View.INVISIBLE);
        }
        expandIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAdapterInterFace.setValueGroup2(100, "", 0);
            }
        });
        userIcons.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_group));

        // Without the model, the male data or its accompanying list, only the header is shown,
        // with no person rows.
        if (applicationModelDataNew != null && applicationModelDataNew.getApplication().getMaleData() != null && applicationModelDataNew.getApplication().getMaleData().getAccompanying() != null) {

            for (int i = 0; i < applicationModelDataNew.getApplication().getMaleData().getAccompanying().size(); i++) {

                RelativeLayout rl = new RelativeLayout(context);

                RelativeLayout.LayoutParams RelativeParames = new RelativeLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dim35), (int) context.getResources().getDimension(R.dimen.dim35));
                final Button myButton = new Button(context);
                myButton.setGravity(Gravity.CENTER);
                // Delete ids start at 1, as in setDocumentLayout, so id minus one is the person's
                // index.
                myButton.setId(i + 1);
                if (appStatus) {
                    expandIcon.setVisibility(View.INVISIBLE);
                }
                myButton.setBackground(context.getResources().getDrawable(R.drawable.ic_delete));
                myButton.setLayoutParams(RelativeParames);
                if (appStatus) {
                    myButton.setVisibility(View.GONE);
                }
                RelativeParames.addRule(RelativeLayout.ALIGN_PARENT_START);

                RelativeParames.setMargins(marginDimen4, margin, marginDimen4, margin);
                rl.addView(myButton);
                myButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Delete sends code 200 and the index as a string. Example: the first
                        // person (i = 0) sends setValueGroup2(200, "0", 0).
                        setAdapterInterFace.setValueGroup2(200, String.valueOf(myButton.getId() - 1), 0);
                    }
                });

                // Same id scheme as the attachment rows: the view button is END_OF id i + 1, keeps
                // tag i + 1 and takes id (i + 1) × 10 for the name to follow.
                int idRelation = i + 1;
                RelativeLayout.LayoutParams RelativeParamesView = new RelativeLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dim35), (int) context.getResources().getDimension(R.dimen.dim35));
                RelativeParamesView.addRule(RelativeLayout.END_OF, idRelation);


                RelativeParamesView.setMargins(marginDimen4, margin, marginDimen4, margin);


                final Button viewButton = new Button(context);
                viewButton.setTag(idRelation);
                idRelation = i * 10;
                idRelation = idRelation + 10;
                viewButton.setId(idRelation);
                viewButton.setGravity(Gravity.CENTER);

                viewButton.setBackground(context.getResources().getDrawable(R.drawable.ic_view_applicant));
                viewButton.setLayoutParams(RelativeParamesView);
                viewButton.setTextColor(Color.WHITE);

                viewButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // View sends code 300 with the index taken from the tag.
                        setAdapterInterFace.setValueGroup2(300, String.valueOf((int) viewButton.getTag() - 1), 0);
                    }
                });

                rl.addView(viewButton);

                RelativeLayout.LayoutParams layoutParamsText = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.dim35));


                final TextView simpleImageView = new TextView(context);
                // The name carries its own tag i + 1, so tapping it reports the same index as the
                // view button.
                simpleImageView.setTag(i + 1);
                simpleImageView.setBackground(context.getResources().getDrawable(R.drawable.textview_curve_delete));
                simpleImageView.setText(applicationModelDataNew.getApplication().getMaleData().getAccompanying().get(i).getFullName());

                simpleImageView.setGravity(Gravity.CENTER);
                simpleImageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) context.getResources().getDimension(R.dimen.font_12));

                simpleImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setAdapterInterFace.setValueGroup2(300, String.valueOf((int) simpleImageView.getTag() - 1), 0);
                    }
                });
                simpleImageView.setLayoutParams(layoutParamsText);

                // The setMargins call at the end of the loop replaces these margins, so the name
                // ends up with dim4 on the sides and dim8 above and below.
                layoutParamsText.setMargins(marginDimen4, marginDimen4, marginDimen4, marginDimen4);
                layoutParamsText.addRule(RelativeLayout.END_OF, idRelation);

                rl.addView(simpleImageView);

                layoutParamsText.setMargins(marginDimen4, margin, marginDimen4, margin);
                // Rows are appended in list order, so the on-screen order matches the indexes
                // reported to the activity.
                linearLayout.addView(rl);

            }
        }

    }

    /**
     * Female counterpart of setHeaderValuesMale, reporting the same 100, 200 and 300 codes through
     * setValueGroup3. The delete control is an ImageButton, and the name also carries
     * CENTER_IN_PARENT together with END_OF.
     */
    public void setHeaderValuesFemale(final View v, boolean Status) {
        final int marginDimen4 = (int) context.getResources().getDimension(R.dimen.dim4);
        final int margin = (int) context.getResources().getDimension(R.dimen.dim8);
        LinearLayout headerLayout = (LinearLayout) v.findViewById(R.id.headerLayout);
        LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.linearUsersLayout);
        TextView headerText = (TextView) v.findViewById(R.id.headerText);
        TextView addText = (TextView) v.findViewById(R.id.addText);
        LinearLayout expandableHeader = (LinearLayout) v.findViewById(R.id.expandableHeader);
        final ImageView expandIcon = (ImageView) v.findViewById(R.id.expandIcon);
        ImageView userIcons = (ImageView) v.findViewById(R.id.userIcons);

        if (Status) {
            expandableHeader.setVisibility(View.VISIBLE);
        } else {
            expandableHeader.setVisibility(View.GONE);
        }
        if (AppUtil.isArabicEnglishLanguage()) {
            headerLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            headerText.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            expandableHeader.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            headerLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            headerText.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            expandableHeader.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        }

        if (AppUtil.isArabicEnglishLanguage()) {
            addText.setText("إضافة");
            headerText.setText("أسماء عائلة المخطوبة");
        } else {
            addText.setText("Add");
            headerText.setText("Accompanying Name");
        }
        // The add icon is set before the appStatus check, so it is loaded even when it is then
        // hidden.
        expandIcon.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_collapse_add));


        if (appStatus) {
            expandIcon.setVisibility(View.INVISIBLE);
            addText.setVisibility(View.INVISIBLE);
        }
        expandIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAdapterInterFace.setValueGroup3(100, "", 0);
            }
        });
        userIcons.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_group));

        // Without the model, the female data or its accompanying list, only the header is shown.
        if (applicationModelDataNew != null && applicationModelDataNew.getApplication().getFemaleData() != null && applicationModelDataNew.getApplication().getFemaleData().getAccompanying() != null) {

            for (int i = 0; i < applicationModelDataNew.getApplication().getFemaleData().getAccompanying().size(); i++) {

                RelativeLayout rl = new RelativeLayout(context);
                RelativeLayout.LayoutParams RelativeParames = new RelativeLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dim35), (int) context.getResources().getDimension(R.dimen.dim35));
                final ImageButton myButton = new ImageButton(context);
                // The index encoding is the same as on the male side: id i + 1 and a report of id
                // minus one.
                myButton.setId(i + 1);
                if (appStatus) {
                    expandIcon.setVisibility(View.INVISIBLE);
                }
                myButton.setBackground(context.getResources().getDrawable(R.drawable.ic_delete));
                myButton.setLayoutParams(RelativeParames);
                if (appStatus) {
                    myButton.setVisibility(View.GONE);
                }
                RelativeParames.addRule(RelativeLayout.ALIGN_PARENT_START);
                RelativeParames.setMargins(marginDimen4, margin, marginDimen4, margin);


                rl.addView(myButton);
                myButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Delete reports code 200 with the person's index as a string to the step
                        // 2 callback.
                        setAdapterInterFace.setValueGroup3(200, String.valueOf(myButton.getId() - 1), 0);
                    }
                });

                int idRelation = i + 1;
                RelativeLayout.LayoutParams RelativeParamesView = new RelativeLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dim35), (int) context.getResources().getDimension(R.dimen.dim35));
                RelativeParamesView.addRule(RelativeLayout.END_OF, idRelation);
                RelativeParamesView.setMargins(marginDimen4, margin, marginDimen4, margin);
                final Button viewButton = new Button(context);
                // Tag i + 1 and id (i + 1) × 10, so the name below is placed after this button.
                viewButton.setTag(idRelation);
                idRelation = i * 10;
                idRelation = idRelation + 10;
                viewButton.setId(idRelation);
                viewButton.setGravity(Gravity.CENTER);

                viewButton.setBackground(context.getResources().getDrawable(R.drawable.ic_view_applicant));
                viewButton.setLayoutParams(RelativeParamesView);
                viewButton.setTextColor(Color.WHITE);

                viewButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setAdapterInterFace.setValueGroup3(300, String.valueOf((int) viewButton.getTag() - 1), 0);
                    }
                });


                rl.addView(viewButton);

                RelativeLayout.LayoutParams layoutParamsText = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.dim35));

                final TextView simpleImageView = new TextView(context);
                // The name's tag holds i + 1, and tapping it reports index i with code 300.
                simpleImageView.setTag(i + 1);
                simpleImageView.setBackground(context.getResources().getDrawable(R.drawable.textview_curve_delete));
                simpleImageView.setText(applicationModelDataNew.getApplication().getFemaleData().getAccompanying().get(i).getFullName());

                simpleImageView.setGravity(Gravity.CENTER);
                simpleImageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) context.getResources().getDimension(R.dimen.font_12));

                simpleImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setAdapterInterFace.setValueGroup3(300, String.valueOf((int) simpleImageView.getTag() - 1), 0);
                    }
                });
                simpleImageView.setLayoutParams(layoutParamsText);

                // The rules are added to the params after they are set on the view; they still
                // take effect because the view keeps the same params object.
                layoutParamsText.addRule(RelativeLayout.CENTER_IN_PARENT);
                layoutParamsText.setMargins(marginDimen4, margin, marginDimen4, margin);
                layoutParamsText.addRule(RelativeLayout.END_OF, idRelation);


                rl.addView(simpleImageView);
                linearLayout.addView(rl);
            }
        }


    }

    /**
     * Required by View.OnFocusChangeListener, which the adapter implements; it does nothing.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    /**
     * Per-row set of widget references. It is created anew for each row and dropped after the
     * setValue call, and each row type fills only the fields it uses.
     */
    public class Holder {
        LinearLayout saveBtn;
        TextView txtTitle;
        EditText editText;
        EditText firstName;
        EditText secondName;
        EditText thirdName;
        EditText familyName;

        EditText total_credit_details_coin;
        EditText total_credit_details_ammount;

        ImageButton total_credit_details_Button;
        TextView yesTextview;
        TextView noTextview;
        TextView hintView;
        TextView urgentTextDesc;
        ImageView showInoBtn;

        TextView textView;
        FloatingActionButton floatingBtn;
        TextView floatingTitle;

    }


}
