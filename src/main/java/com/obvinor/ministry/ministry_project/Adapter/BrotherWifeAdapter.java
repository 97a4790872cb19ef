/*
 * Builds one form row per QuestionModel in the selected question group for a ListView. Each row's
 * value comes from a FamilyMember, and taps and edits are reported back to the hosting Activity.
 * getView builds a row only when currGroup is 0. createLayoutDesignGroup inflates a layout chosen
 * by question ID, initailizeControlGroup finds the views and applies the model's clickable,
 * visibility and enabled flags, and setValueGroup fills the title and value and attaches
 * listeners. Every listener reports the row position through SetAdapterInterFace, so the Activity
 * passed in must implement both callback interfaces, which the constructor enforces by casting.
 */
package com.obvinor.ministry.ministry_project.Adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.FamilyMember;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

public class BrotherWifeAdapter extends BaseAdapter {

    Activity context;
    /**
     * Outer list holds question groups. currGroup picks the one inner list that getCount and every
     * per-row lookup read.
     */
    ArrayList<ArrayList<QuestionModel>> groupList;
    int currGroup;
    /**
     * Source of each row's displayed value; the shown code only reads it through getters.
     */
    FamilyMember attendantModel;
    /**
     * Both callback fields hold the same Activity object, cast to the two interfaces.
     */
    private final SetAdapterInterFace setAdapterInterFace;
    private final SetNameInfoInterFace setNameInfoInterface;
    String[] mm = null;


    public interface SetAdapterInterFace
    {
        /**
         * Receives the row position plus an empty string for picker and save taps, or the full
         * current text for typed rows.
         */
        void setValueGroup(int position, Object text);
    }

    public interface SetNameInfoInterFace
    {
        void setValueNameInfo(int position, Object text, int quesID);
    }

    /**
     * If the Activity does not implement both interfaces, the cast fails and a ClassCastException
     * with a new message is thrown, so the adapter cannot be built.
     */
    public BrotherWifeAdapter(Activity context, ArrayList<ArrayList<QuestionModel>> groupList, FamilyMember attendantModel, int currGroup) {
        this.context = context;
        this.groupList = groupList;
        this.attendantModel=attendantModel;
        this.currGroup=currGroup;
        try {
            this.setAdapterInterFace = (SetAdapterInterFace) context;
            this.setNameInfoInterface = (SetNameInfoInterFace) context;
        }catch (ClassCastException e)
        {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public int getCount() {
        // Row count is the size of the current group; a currGroup outside groupList's range throws
        // here.
        return groupList.get(currGroup).size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        View rowView = view;

        LayoutInflater inflater = context.getLayoutInflater();

        // Row layouts exist only for group 0; for any other group the row returned is null.
        if(currGroup == 0 ) {

            rowView = createLayoutDesignGroup(position,inflater);

        }else
        {
            rowView = null;
        }


        return rowView;
    }

    public View createLayoutDesignGroup(int position,LayoutInflater inflater) {


        View rowView = null;


        // Layout by question ID: 2 uses the calendar row, 3, 4, 6 and 7 the selection row with an
        // arrow, 5 the save row, and 0, 8, 9 and 66 the free-text row. IDs not listed leave
        // rowView null.
        switch (groupList.get(currGroup).get(position).getQuesID()) {
            case 2:
                // calendar
                rowView = inflater.inflate(R.layout.row_calender, null, true);
                break;
            case 3:

                // place of birth
                rowView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                // setCompoundDrawablesWithIntrinsicBounds takes left, top, right, bottom. When
                // isArabicEnglishLanguage() is true, ic_filed_more goes on the left; otherwise
                // ic_filed_more_en goes on the right. Cases 4, 6 and 7 repeat this.
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) rowView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) rowView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
                break;

            case 4:
                // relation
                rowView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) rowView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) rowView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
                break;
            case 5:
                // save
                rowView = inflater.inflate(R.layout.row_save, null, true);
                break;
            case 6:
                // occupation
                rowView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) rowView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) rowView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
                break;
            case 7:
                // residency country
                rowView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) rowView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) rowView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
                break;
            case 66:
                // other occupation
                rowView = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 0:
                // full name
                rowView = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 9:
                // mother name
                rowView = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 8:
                // spouse name
                rowView = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;

        }

        // Binding runs on the freshly inflated row, so every getView call fully rebuilds and
        // rewires the row.
        initailizeControlGroup(position,rowView);

        return rowView;
    }

    /**
     * A new Holder is created for each bound row and is not stored on the view. It only carries
     * view references from initailizeControlGroup into setValueGroup.
     */
    public class Holder {

        TextView txtTitle;
        EditText editText;
        LinearLayout SaveLinear;
        TextView maleTextview;
        TextView femaleTextview;
        TextView textView;

    }

    public int getCurrentGroup(){return currGroup;}

    /**
     * Looks up title_tv for every row, then looks up row_value for editable IDs. For picker IDs it
     * also applies the model's clickable, input-type and visibility flags, then hands off to
     * setValueGroup.
     */
    public void initailizeControlGroup(int position,View rowView)
    {
        Holder holder=new Holder();
        holder.txtTitle = rowView.findViewById(R.id.title_tv);

        switch (groupList.get(currGroup).get(position).getQuesID()) {
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
                // calendar and selection rows
                holder.editText = rowView.findViewById(R.id.row_value);
                // Clickable picker rows lose focusability and cursor but stay clickable, so a tap
                // fires the click listener from handleShowDialogs instead of opening the keyboard.
                if (groupList.get(currGroup).get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }

                // The model's input type is applied first. handeVisibiltyEnableClickable or
                // setValueGroup can replace it with TYPE_NULL afterwards.
                holder.editText.setInputType(groupList.get(currGroup).get(position).getInputType());

                // A hidden row is set to GONE and given 1-pixel-high AbsListView.LayoutParams, so
                // it occupies at most one pixel in the list.
                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    rowView.setVisibility(View.GONE);
                    rowView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 1));

                }

                // Runs after setInputType, so a disabled row ends with TYPE_NULL whatever input
                // type the model gave.
                handeVisibiltyEnableClickable(position, rowView, holder.editText);

                setValueGroup(position, rowView, holder);
                break;
            case 5:
                // save
                holder.SaveLinear =  rowView.findViewById(R.id.save_linear);
                setValueGroup(position, rowView, holder);
                break;
            case 66:
                // other occupation
                holder.editText = rowView.findViewById(R.id.row_value);
                // Of the free-text rows, only 66 consults isVisibility; rows 0, 8 and 9 are always
                // shown.
                handeVisibiltyEnableClickable(position, rowView, holder.editText);

                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    rowView.setVisibility(View.GONE);
                    rowView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 1));

                }

                setValueGroup(position, rowView, holder);
                break;
            case 0:
                // full name
                holder.editText = rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText);

                setValueGroup(position, rowView, holder);
                break;
            case 9:
                // mother name

                holder.editText = rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText);

                setValueGroup(position, rowView, holder);
                break;
            case 8:
                // spouse name
                holder.editText = rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText);

                setValueGroup(position, rowView, holder);
                break;
            // For an unlisted ID, only the title is set, because holder.editText and SaveLinear
            // stay null.
            default:
                setValueGroup(position, rowView, holder);
                break;
        }

    }

    /**
     * Sets the title from the model. It then sets the value field from the matching attendantModel
     * getter and attaches the listener for the row kind: text watcher for typed rows, click for
     * picker and save rows. A non-clickable row gets TYPE_NULL, which blocks keyboard input.
     */
    public void setValueGroup(int position, View rowView, Holder holder)
    {

        holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
        switch (groupList.get(currGroup).get(position).getQuesID()) {
            case 0:
                // full name
                holder.editText.setText(attendantModel.getFullName());

                 // The picker rows and this row check isClickable() on their own item. The other
                 // free-text rows (8, 9 and 66), which are not clickable themselves, follow item 0.
                 if (groupList.get(currGroup).get(position).isClickable()) {
                    handleEditText(holder.editText, position, 1);
                }else
                     holder.editText.setInputType(InputType.TYPE_NULL);
                break;
            case 2:
                // calendar
                holder.editText.setText(attendantModel.getBirthDate());

                if (groupList.get(currGroup).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                }else
                    holder.editText.setInputType(InputType.TYPE_NULL);
                break;
            case 3:

                // place of birth
                 holder.editText.setText(attendantModel.getPlaceOfBirthAr());

                if (groupList.get(currGroup).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                }else
                    holder.editText.setInputType(InputType.TYPE_NULL);
                break;
            case 4:
                // relation
                 holder.editText.setText(attendantModel.getRelationAr());

                if (groupList.get(currGroup).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                }else
                    holder.editText.setInputType(InputType.TYPE_NULL);
                break;
            case 5:
                // save
                handleSaveTextClick(holder.SaveLinear, position);
                break;
            case 6:
                // occupation
                 holder.editText.setText(attendantModel.getOccupationAr());

                if (groupList.get(currGroup).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                }else
                    holder.editText.setInputType(InputType.TYPE_NULL);
                break;
            case 7:
                // residency country
                holder.editText.setText(attendantModel.getResidencyCountryAr());

                if (groupList.get(currGroup).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                }else
                    holder.editText.setInputType(InputType.TYPE_NULL);
                break;
            case 8:
                // spouse name
                holder.editText.setText(attendantModel.getSpouseName());

                if (groupList.get(currGroup).get(0).isClickable()) {
                    handleEditText(holder.editText, position, 1);
                }else
                    holder.editText.setInputType(InputType.TYPE_NULL);
                break;
            case 9:
                // mother name
                holder.editText.setText(attendantModel.getMotherName());

                if (groupList.get(currGroup).get(0).isClickable()) {
                    handleEditText(holder.editText, position, 1);
                }else
                    holder.editText.setInputType(InputType.TYPE_NULL);
                break;

            case 66:
                // other occupation
                holder.editText.setText(attendantModel.getOccupationOhter());

                if (groupList.get(currGroup).get(0).isClickable()) {
                    handleEditText(holder.editText, position, 1);
                }else
                    holder.editText.setInputType(InputType.TYPE_NULL);
                break;
        }
    }


    //click handle text and editText Of type Text
    public void handleShowDialogs(final EditText myEditObject, final int position) {

        // The callback receives only the position, with an empty string as the value. Which picker
        // to show is left to the Activity.
        myEditObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setAdapterInterFace.setValueGroup(position, "");
            }
        });
    }

    /**
     * Save taps use the same callback and payload as picker taps, so the Activity tells them apart
     * by position.
     */
    public void handleSaveTextClick(final LinearLayout myLayoutObject, final int position) {

        myLayoutObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAdapterInterFace.setValueGroup(position, "");
            }
        });
    }

    /**
     * Sends the tapped view's tag as the value, so a tag must be set on that TextView beforehand.
     */
    public void handleMaleFemale(final TextView myTextviewObject, int position) {

        myTextviewObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAdapterInterFace.setValueGroup(position, myTextviewObject.getTag());
            }
        });
    }


    /**
     * Reports every text change with the row's position. The watcher is attached after
     * setValueGroup has already called setText, so filling the row from attendantModel is not
     * reported; only later edits are.
     */
    public void handleEditText(final EditText myEditObject, final int position, final int mode) {

        // On gaining focus, the view requests focus again, including from touch.
        myEditObject.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v.requestFocus();
                    v.requestFocusFromTouch();
                }
            }
        });
        myEditObject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Sends the whole current text, not just the changed range. For example, typing
                // "b" after "Ali" reports "Alib".
                setAdapterInterFace.setValueGroup(position, "" + myEditObject.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Disabled rows get the same non-focusable setup as picker rows, plus TYPE_NULL, the
     * user_pass_rect_disable background and setEnabled(false), so they show their value but cannot
     * be edited.
     */
    public void handeVisibiltyEnableClickable(int position, View rowView, EditText editText) {
        if (!groupList.get(currGroup).get(position).isEnabled()) {
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
            editText.setCursorVisible(false);
            editText.setClickable(true);
            editText.setInputType(InputType.TYPE_NULL);
            editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
            editText.setEnabled(false);
        }
    }

}
