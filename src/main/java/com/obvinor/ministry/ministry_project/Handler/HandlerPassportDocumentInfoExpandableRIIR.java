/*
 * Builds one child row of an expandable list group that shows an applicant's document details.
 * createLayoutDesignGroup1 picks a layout from the child position (0 to 12) and styles its rounded
 * background through drawRoundedShap. It then calls initailizeControlGroup1, which finds the row's
 * controls and applies the question model's hidden, disabled or clickable rules. setValueGroup
 * then fills the row from Applicants, choosing Arabic or English getters, and attaches listeners
 * that report clicks and typing back through SetAdapterInterFace.setValueGroup. The class keeps no
 * fields, so every call works only on the views and models passed in.
 */
package com.obvinor.ministry.ministry_project.Handler;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.InputFilterCharacter;
import com.obvinor.ministry.ministry_project.Classes.SetAdapterInterFace;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Applicants;
import com.obvinor.ministry.ministry_project.R;

/**
 * Stateless helper: every method works on the view and model arguments it is given, so one
 * instance can serve any number of rows.
 */
public final class HandlerPassportDocumentInfoExpandableRIIR {


    /**
     * Per-row bag of view references, created fresh in initailizeControlGroup1 and passed on to
     * setValueGroup; it is never stored on the view, so each row rebuild looks its views up again.
     */
    public class Holder {
        EditText editText;
        EditText firstName, secondName, thirdName, familyName;
        TextView textView, txtTitle;
    }

    /**
     * Reads the question at (mGroupIndex, position) and applies exactly one rule, in priority
     * order: hidden, then disabled, then clickable, else editable with the model's input type. A
     * hidden question therefore never reaches the enabled or clickable checks.
     */
    public void handeVisibiltyEnableClickable(int position, View tmpView, EditText editTxt, int pos,
                                              int mGroupIndex, GroupOfExpandapleQuestionModel group, Context mContext, SetAdapterInterFace setAdapterInterFace, int flag) {
        /** this line to handel hidden fields ^_^ */
        if (!group.getQuestionArrList().get(mGroupIndex).getQuestionArrList().get(position).isVisibility()) {
            tmpView.setVisibility(View.GONE);
            // Besides GONE, the row's list layout params are replaced with a 1-pixel height so the
            // list slot collapses to almost nothing.
            tmpView.setLayoutParams(new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, 1));
        } else
                /** this line to handel disabled fields ^_^ */
                if (!group.getQuestionArrList().get(mGroupIndex).getQuestionArrList().get(position).isEnabled()) {
                    // Disabled fields get the full lock: no focus, no cursor, no keyboard
                    // (TYPE_NULL), a disabled background and setEnabled(false), so they ignore
                    // taps as well.
                    editTxt.setFocusable(false);
                    editTxt.setFocusableInTouchMode(false);
                    editTxt.setCursorVisible(false);
                    editTxt.setClickable(true);
                    editTxt.setInputType(InputType.TYPE_NULL);
                    editTxt.setBackground(mContext.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                    editTxt.setEnabled(false);
                } else
                    /** this line to handel dis-editable fields ^_^ */
                    if (group.getQuestionArrList().get(mGroupIndex).getQuestionArrList().get(position).isClickable()) {
                        // Clickable fields are locked against typing the same way but stay
                        // enabled, so a tap reaches the click listener that handleShowDialogs
                        // attaches instead of opening a keyboard.
                        editTxt.setFocusable(false);
                        editTxt.setFocusableInTouchMode(false);
                        editTxt.setCursorVisible(false);
                        editTxt.setClickable(true);
                        editTxt.setInputType(InputType.TYPE_NULL);
                    } else {
                        // Only here does the field become a real text input, using the input type
                        // stored on the question model.
                        editTxt.setInputType(group.getQuestionArrList().get(mGroupIndex).getQuestionArrList().get(position).getInputType());

                    }
    }

    /**
     * Precondition: childPosition must be 0 to 12, since any other value leaves tmpView null and
     * the next call uses it. Positions 0, 1, 2, 7, 9 and 10 are selection rows with an arrow, 3
     * and 6 free text, 4 and 5 calendar rows, 8 a no-data row, 11 the four-part name row and 12
     * the save row.
     */
    public View createLayoutDesignGroup1(int groupPosition, int childPosition, LayoutInflater obj_layoutInflater, boolean isLastChild,
                                         SetAdapterInterFace setAdapterInterFace, GroupOfExpandapleQuestionModel group,
                                         Applicants groupItemApplicants, Context mContext, ExpandableListView expandableListView) {
        View tmpView = null;
        expandableListView.requestFocus();
        switch (childPosition) {
            case 0:
                tmpView = obj_layoutInflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                // setCompoundDrawablesWithIntrinsicBounds takes (left, top, right, bottom), so the
                // arrow sits on the left when the Arabic check is true and on the right otherwise.
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable imgPr = mContext.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) tmpView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(imgPr, null, null, null);
                } else {
                    Drawable imgEn = mContext.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) tmpView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, imgEn, null);

                }
                break;
            case 1:
                tmpView = obj_layoutInflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable imgPr = mContext.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) tmpView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(imgPr, null, null, null);
                } else {
                    Drawable imgEn = mContext.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) tmpView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, imgEn, null);

                }
                break;
            case 2:
                tmpView = obj_layoutInflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable imgPr = mContext.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) tmpView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(imgPr, null, null, null);
                } else {
                    Drawable imgEn = mContext.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) tmpView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, imgEn, null);

                }
                break;
            case 3:
                tmpView = obj_layoutInflater.inflate(R.layout.expand_row_free_text, null, true);
                break;
            case 4:
                tmpView = obj_layoutInflater.inflate(R.layout.expand_row_calender, null, true);
                break;
            case 5:
                tmpView = obj_layoutInflater.inflate(R.layout.expand_row_calender, null, true);
                break;
            case 6:
                tmpView = obj_layoutInflater.inflate(R.layout.expand_row_free_text, null, true);
                break;
            case 7:
                tmpView = obj_layoutInflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable imgPr = mContext.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) tmpView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(imgPr, null, null, null);
                } else {
                    Drawable imgEn = mContext.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) tmpView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, imgEn, null);

                }
                break;
            case 8:
                // Row 8 gets a fixed message in the current language instead of applicant data.
                tmpView = obj_layoutInflater.inflate(R.layout.expand_row_no_data_extra, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    ((TextView) tmpView.findViewById(R.id.row_val)).setText("لا يوجد بيانات");
                } else {
                    ((TextView) tmpView.findViewById(R.id.row_val)).setText("There are no data");
                }
                // Row 8 does its own hidden check here because initailizeControlGroup1 does not
                // send position 8 through handeVisibiltyEnableClickable.
                if (!group.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).isVisibility()) {
                    tmpView.setVisibility(View.GONE);
                    tmpView.setLayoutParams(new AbsListView.LayoutParams(
                            AbsListView.LayoutParams.MATCH_PARENT, 1));
                }
                break;
            case 9:
                tmpView = obj_layoutInflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable imgPr = mContext.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) tmpView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(imgPr, null, null, null);
                } else {
                    Drawable imgEn = mContext.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) tmpView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, imgEn, null);

                }
                break;
            case 10:
                tmpView = obj_layoutInflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable imgPr = mContext.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) tmpView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(imgPr, null, null, null);
                } else {
                    Drawable imgEn = mContext.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) tmpView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, imgEn, null);

                }
                break;
            case 11:
                tmpView = obj_layoutInflater.inflate(R.layout.expand_row_name_info, null, true);
                break;
            case 12:
                tmpView = obj_layoutInflater.inflate(R.layout.expand_row_save, null, true);
                break;
        }
        // Every layout above must contain extrSpaceView and relLayoutContainer, because
        // drawRoundedShap looks both up and uses them without a null check.
        drawRoundedShap(tmpView, childPosition, isLastChild);
        // Runs after the background is set, so a hidden row still gets its background before it
        // collapses.
        initailizeControlGroup1(groupPosition, childPosition, tmpView, group, groupItemApplicants, setAdapterInterFace, mContext);   // initailize child row views
        return tmpView;
    }

    /**
     * Every layout must also contain title_tv, because setValueGroup sets its text for every
     * position, row 8 included.
     */
    public void initailizeControlGroup1(int mGroupIndex, int position, View tmpView, GroupOfExpandapleQuestionModel group,
                                        Applicants childApplicants, SetAdapterInterFace setAdapterInterFace, Context mContext) {
        Holder holder = new Holder();
        // The title is looked up for every row; the other controls depend on the position.
        holder.txtTitle = (TextView) tmpView.findViewById(R.id.title_tv);

        switch (position) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
            case 10:
                // All single-field rows share the row_value id, whichever layout was inflated for
                // them.
                holder.editText = (EditText) tmpView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, tmpView, holder.editText, position, mGroupIndex, group, mContext, setAdapterInterFace, 0);
                break;

            case 11:
                holder.firstName = (EditText) tmpView.findViewById(R.id.firstName);
                holder.secondName = (EditText) tmpView.findViewById(R.id.secondName);
                holder.thirdName = (EditText) tmpView.findViewById(R.id.thirdName);
                holder.familyName = (EditText) tmpView.findViewById(R.id.familyName);

                // One question model governs all four name fields, so a hidden or disabled name
                // question applies the same rule to each field in turn.
                handeVisibiltyEnableClickable(position, tmpView, holder.firstName, position, mGroupIndex, group, mContext, setAdapterInterFace, 0);
                handeVisibiltyEnableClickable(position, tmpView, holder.secondName, position, mGroupIndex, group, mContext, setAdapterInterFace, 0);
                handeVisibiltyEnableClickable(position, tmpView, holder.thirdName, position, mGroupIndex, group, mContext, setAdapterInterFace, 0);
                handeVisibiltyEnableClickable(position, tmpView, holder.familyName, position, mGroupIndex, group, mContext, setAdapterInterFace, 0);
                break;
            case 12:
                // Only the save row fills textView; for other rows it stays null, which is safe
                // because only case 12 of setValueGroup reads it.
                holder.textView = (TextView) tmpView.findViewById(R.id.row_value_save);
                break;
        }
        setValueGroup(mGroupIndex, position, tmpView, holder, group, childApplicants, setAdapterInterFace);  //set value to views
    }

    /**
     * Sets the row title from the question name, then fills the controls for that position and
     * attaches their listeners. Language-dependent values use the Ar getter when
     * AppUtil.isArabicEnglishLanguage() is true and the En getter otherwise.
     */
    public void setValueGroup(int mGroupIndex, int position, View tmpView, Holder holder,
                              GroupOfExpandapleQuestionModel group, Applicants childApplicants, SetAdapterInterFace setAdapterInterFace) {
        holder.txtTitle.setText(group.getQuestionArrList().get(mGroupIndex).getQuestionArrList().get(position).getQuestionName());
        switch (position) {
            case 0:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(childApplicants.getNationalityCategoryAr());
                } else {
                    holder.editText.setText(childApplicants.getNationalityCategoryEn());
                }

                // Selection rows are not typed into, so their value changes only through the click
                // that handleShowDialogs reports.
                handleShowDialogs(holder.editText, mGroupIndex, position, setAdapterInterFace);
                break;
            case 1:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(childApplicants.getNationalityAr());
                } else {
                    holder.editText.setText(childApplicants.getNationalityEn());
                }
                handleShowDialogs(holder.editText, mGroupIndex, position, setAdapterInterFace);
                break;
            case 2:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(childApplicants.getPassportTypeAr());
                } else {
                    holder.editText.setText(childApplicants.getPassportTypeEn());
                }
                handleShowDialogs(holder.editText, mGroupIndex, position, setAdapterInterFace);
                break;
            case 3:
                // The text is set before handleEditText adds its TextWatcher, so filling the field
                // does not echo the stored value back through setValueGroup.
                holder.editText.setText(childApplicants.getOtherPassportType());
                // Flag 0 means the whole field is one value and is reported with code -1.
                handleEditText(holder.editText, mGroupIndex, position, 0, setAdapterInterFace);
                break;
            case 4:
                holder.editText.setText(childApplicants.getIssueDate());
                handleShowDialogs(holder.editText, mGroupIndex, position, setAdapterInterFace);
                break;
            case 5:
                holder.editText.setText(childApplicants.getExpiryDate());
                handleShowDialogs(holder.editText, mGroupIndex, position, setAdapterInterFace);
                break;
            case 6:
                holder.editText.setText(childApplicants.getIDNumber());
                handleEditText(holder.editText, mGroupIndex, position, 0, setAdapterInterFace);
                // setFilters replaces any filters already on the field with InputFilterCharacter
                // alone. The initial setText above runs before this, so the stored value is shown
                // unfiltered and only later edits pass through it.
                holder.editText.setFilters(new InputFilter[]{new InputFilterCharacter()});
                break;
            case 7:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(childApplicants.getIssuePlaceAr());
                } else {
                    holder.editText.setText(childApplicants.getIssuePlaceEn());
                }

                handleShowDialogs(holder.editText, mGroupIndex, position, setAdapterInterFace);
                break;

            case 9:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(childApplicants.getOriginalNationalityAr());
                } else {
                    holder.editText.setText(childApplicants.getOriginalNationalityEn());
                }
                handleShowDialogs(holder.editText, mGroupIndex, position, setAdapterInterFace);
                break;
            case 10:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(childApplicants.getDocumentIssueCountryAr());
                } else {
                    holder.editText.setText(childApplicants.getDocumentIssueCountryEn());
                }
                handleShowDialogs(holder.editText, mGroupIndex, position, setAdapterInterFace);
                break;
            case 11:
                holder.firstName.setText(childApplicants.getOriginalFirstName());
                holder.secondName.setText(childApplicants.getOriginalFatherName());
                holder.thirdName.setText(childApplicants.getOriginalGrandName());
                holder.familyName.setText(childApplicants.getOriginalFamilyName());

                // Editability of the name fields is decided by the first question (index 0) of
                // group mGroupIndex, not by question 11.
                if (group.getSingleQustionObject(mGroupIndex).getQuestionArrList().get(0).isClickable()) {
                    // Flags 1 to 4 tell the receiver which name part changed (first, father,
                    // grand, family).
                    handleEditText(holder.firstName, mGroupIndex, position, 1, setAdapterInterFace);
                    handleEditText(holder.secondName, mGroupIndex, position, 2, setAdapterInterFace);
                    handleEditText(holder.thirdName, mGroupIndex, position, 3, setAdapterInterFace);
                    handleEditText(holder.familyName, mGroupIndex, position, 4, setAdapterInterFace);
                } else {
                    // When not editable, every name field is made keyboard-less and non-focusable
                    // but clickable, and no TextWatcher is attached, so nothing is reported for
                    // them.
                    holder.firstName.setInputType(InputType.TYPE_NULL);
                    holder.secondName.setInputType(InputType.TYPE_NULL);
                    holder.thirdName.setInputType(InputType.TYPE_NULL);
                    holder.familyName.setInputType(InputType.TYPE_NULL);
                    holder.secondName.setFocusable(false);
                    holder.secondName.setFocusableInTouchMode(false);
                    holder.secondName.setCursorVisible(false);
                    holder.secondName.setClickable(true);
                    holder.firstName.setFocusable(false);
                    holder.firstName.setFocusableInTouchMode(false);
                    holder.firstName.setCursorVisible(false);
                    holder.firstName.setClickable(true);
                    holder.thirdName.setFocusable(false);
                    holder.thirdName.setFocusableInTouchMode(false);
                    holder.thirdName.setCursorVisible(false);
                    holder.thirdName.setClickable(true);
                    holder.familyName.setFocusable(false);
                    holder.familyName.setFocusableInTouchMode(false);
                    holder.familyName.setCursorVisible(false);
                    holder.familyName.setClickable(true);
                }
                break;
            case 12:
                // The save row reports only a tap, with an empty value.
                handleSaveTextClick(holder.textView, position, setAdapterInterFace, mGroupIndex);
                break;
        }
    }

    /**
     * The click sends an empty value with a code chosen by position, and only for group 2.
     * Position 4 sends code 1 and position 5 sends code 2, both calendar rows. Positions 0, 1, 2,
     * 7, 9 and 10 send -1. Clicks in any other group send nothing. Example: a tap on the expiry
     * row of group 2 calls setValueGroup(2, 5, "", 2, ""). The first matching branch wins.
     */
    public void handleShowDialogs(EditText editText, int currGroup, int position, SetAdapterInterFace setAdapterInterFace) {
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currGroup == 2 && position == 4)
                    setAdapterInterFace.setValueGroup(currGroup, position, "", 1, "");
                else if (currGroup == 2 && position == 5)
                    setAdapterInterFace.setValueGroup(currGroup, position, "", 2, "");
                else if (currGroup == 2 && position == 2)
                    setAdapterInterFace.setValueGroup(currGroup, position, "", -1, "");
                else if (currGroup == 2 && position == 0)
                    setAdapterInterFace.setValueGroup(currGroup, position, "", -1, "");
                else if (currGroup == 2 && position == 1)
                    setAdapterInterFace.setValueGroup(currGroup, position, "", -1, "");
                else if (currGroup == 2 && position == 7)
                    setAdapterInterFace.setValueGroup(currGroup, position, "", -1, "");
                else if (currGroup == 2 && position == 4)
                    setAdapterInterFace.setValueGroup(currGroup, position, "", 1, "");
                else if (currGroup == 2 && position == 5)
                    setAdapterInterFace.setValueGroup(currGroup, position, "", 2, "");
                else if (currGroup == 2 && position == 2)
                    setAdapterInterFace.setValueGroup(currGroup, position, "", -1, "");
                else if (currGroup == 2 && position == 7)
                    setAdapterInterFace.setValueGroup(currGroup, position, "", -1, "");
                else if (currGroup == 2 && position == 9)
                    setAdapterInterFace.setValueGroup(currGroup, position, "", -1, "");
                else if (currGroup == 2 && position == 10)
                    setAdapterInterFace.setValueGroup(currGroup, position, "", -1, "");
                else if (currGroup == 2 && position == 0)
                    setAdapterInterFace.setValueGroup(currGroup, position, "", -1, "");
            }
        });
    }

    /**
     * Reports every text change by reading the whole current text from the EditText, not the
     * changed span, so the receiver always gets the full value.
     */
    public void handleEditText(EditText myEditObject, int currGroup, int position, int flag, SetAdapterInterFace setAdapterInterFace) {
        myEditObject.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // On gaining focus the view asks for focus again, including touch-mode focus,
                    // so it keeps the focus it just got.
                    v.requestFocus();
                    v.requestFocusFromTouch();
                }
            }
        });

        myEditObject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The trailing else belongs to the outer group check, because the inner flag check
                // already has its own else. Group 2 reports flag 0 as -1 and flags 1 to 4 as
                // themselves. Other groups report only flag 0. Example: typing in the father-name
                // field of group 2 calls setValueGroup(2, 11, text, 2, ""), while in group 3 that
                // same edit reports nothing.
                if (currGroup == 2)
                if (flag == 0) {
                    setAdapterInterFace.setValueGroup(currGroup, position, myEditObject.getText().toString(), -1, "");
                } else {
                    setAdapterInterFace.setValueGroup(currGroup, position, myEditObject.getText().toString(), flag, "");
                }
                else
                    if (flag == 0)
                        setAdapterInterFace.setValueGroup(currGroup, position, myEditObject.getText().toString(), -1, "");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Sends (currGroup, position, "", -1, "") on every tap; the receiver tells this apart from a
     * selection click only by the position.
     */
    public void handleSaveTextClick(TextView textView, int position, SetAdapterInterFace setAdapterInterFace, int currGroup) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAdapterInterFace.setValueGroup(currGroup, position, "", -1, "");
            }
        });
    }

    /* this method to draw rounded shap all rows in group for specific position for
    row child on expandable list view to draws from up to down
     */
    public void drawRoundedShap(View tmpView, int mPosition, boolean isLastChild) {
        // Applies the background and optional bottom spacer. The two position-0 branches choose
        // the same drawable as the later branches for the same isLastChild value, so the result
        // depends only on isLastChild: the last row gets the bottom shape and a visible spacer,
        // every other row the center shape.
        View viewDrawLine = tmpView.findViewById(R.id.extrSpaceView);
        RelativeLayout relContainer = (RelativeLayout) tmpView.findViewById(R.id.relLayoutContainer);
        // The spacer is hidden first, so only a last child ends with it visible.
        viewDrawLine.setVisibility(View.GONE);

        if (mPosition == 0 && isLastChild) { // if it's first to row visible this shap
            relContainer.setBackgroundResource(R.drawable.expand_bottom_blue);
            viewDrawLine.setVisibility(View.VISIBLE);

        } else if (mPosition == 0) {
            relContainer.setBackgroundResource(R.drawable.expand_center_blue);

        } else if (isLastChild) { // if it's last to from all visible this shap
            relContainer.setBackgroundResource(R.drawable.expand_bottom_blue);
            viewDrawLine.setVisibility(View.VISIBLE);
        } else {
            relContainer.setBackgroundResource(R.drawable.expand_center_blue);
        }
    }
}
