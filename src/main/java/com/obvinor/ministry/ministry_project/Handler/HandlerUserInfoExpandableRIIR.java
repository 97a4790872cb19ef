/*
 * Builds the child rows of an ExpandableListView form that shows and edits one applicant's
 * details, choosing each row's layout and behaviour from the quesID of the matching question
 * model. createLayoutDesignGroup1 inflates a layout for that ID, and drawRoundedShap gives it a
 * middle or bottom background. initailizeControlGroup1 then collects the row's views into a fresh
 * Holder and applies visibility, enabled and clickable rules through the
 * handeVisibiltyEnableClickable helpers. setValueGroup copies the matching Applicants values into
 * those views and attaches listeners. Every listener reports taps and keystrokes back through
 * SetAdapterInterFace.setValueGroup, so the class keeps no form state of its own beyond one
 * constant code.
 */
package com.obvinor.ministry.ministry_project.Handler;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvinor.ministry.ministry_project.Activity.ShowInfoNationalityDialogActivity;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.SetAdapterInterFace;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Applicants;
import com.obvinor.ministry.ministry_project.R;

/**
 * Has no constructor of its own and no mutable fields, so one instance can serve every row; each
 * call works only on the View and Holder it creates itself.
 */
public final class HandlerUserInfoExpandableRIIR {



    /**
     * Compared case-insensitively with the applicant's nationality code when the quesID 1 row is
     * built; it is the only field the class holds.
     */
    String JordanCountryCode = "101";

    /**
     * Bag of view references for one row, created afresh by initailizeControlGroup1 on each call
     * and handed straight to setValueGroup; it is never stored on the view, so nothing carries
     * over between bindings. Which fields get filled depends on quesID: editText for single-value
     * rows, the four name fields for IDs 2, 3 and 21, the two mother fields for 15, maleTextview
     * and femaleTextview for 4, and textView for 16. A field not looked up for the current ID
     * stays null.
     */
    public class Holder {

        TextView noTextview;
        TextView yesTextview;
        TextView femaleTextview;
        TextView maleTextview;
        /**
         * Set only for the quesID 16 save row, where handleSaveTextClick attaches the click
         * handler to it.
         */
        TextView textView;
        /**
         * Filled for every quesID from R.id.title_tv, and setValueGroup writes the question name
         * into it without a null check, so every row layout inflated here must contain that id.
         */
        TextView txtTitle;

        /**
         * Holds the row_value field for single-input rows; setValueGroup dereferences it for those
         * IDs, so the matching initailizeControlGroup1 case must have assigned it first.
         */
        EditText editText;
        /**
         * firstName to familyName serve the name rows, where handleEditText reports them with
         * flags 1 to 4; motherName and motherNationality serve quesID 15 only.
         */
        EditText firstName, secondName, thirdName, familyName, motherName, motherNationality;

    }

    /**
     * Returns a fully bound row for the child at childPosition of group groupPosition: the quesID
     * of that child question picks the layout, then the background, the control state and the
     * values are applied in that order. Both positions must be valid indices into the model lists.
     * The default branch leaves view null and drawRoundedShap dereferences it, so every quesID
     * that reaches this method needs its own case.
     */
    public View createLayoutDesignGroup1(final int groupPosition,
                                         final int childPosition, LayoutInflater layoutInflater, final boolean isLastChild, final SetAdapterInterFace setAdapterInterFace, GroupOfExpandapleQuestionModel modelGroupQuestion, Applicants userInfoHolderOverSeas, final Context context, ExpandableListView expandableListView) {
        expandableListView.requestFocus();
        View view = null;
        // Two-level lookup: first the group's entry in the outer list, then the child's entry in
        // that group's list; the same chain is rebuilt in the other methods rather than passed
        // along.
        int quesID = modelGroupQuestion.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).getQuesID();
        switch (quesID) {
            case 0:
                // With a null root the inflater ignores the attach flag and returns the layout's
                // own root view, so any layout_ attributes on that root are not applied.
                view = layoutInflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);

                // Selector rows carry an icon inside row_value: when
                // AppUtil.isArabicEnglishLanguage() returns true, ic_filed_more goes in the left
                // slot of setCompoundDrawablesWithIntrinsicBounds, otherwise ic_filed_more_en goes
                // in the right slot. The same block recurs for IDs 6, 7, 14, 17, 19, 20, 22, 100,
                // 102, 103, 104 and 105, while 8 and 10 inflate the same layout without setting an
                // icon.
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable drowRowImage = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    EditText editText = (EditText) view.findViewById(R.id.row_value);
                    editText.setCompoundDrawablesWithIntrinsicBounds(drowRowImage, null,
                            null, null);
                } else {
                    Drawable drowRowImage = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    EditText editText = (EditText) view.findViewById(R.id.row_value);
                    editText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            drowRowImage, null);
                }
                break;
            case 1:
                // The info layout carries a row_info view whose visibility and click handler are
                // set only in this case.
                view = layoutInflater.inflate(R.layout.expand_row_info, null, true);
                if (quesID == 1) {
                    if (userInfoHolderOverSeas.getNationalityCode() != null && !userInfoHolderOverSeas.getNationalityCode().equalsIgnoreCase(JordanCountryCode) && !userInfoHolderOverSeas.getNationalityCode().equalsIgnoreCase("")
                            && !userInfoHolderOverSeas.getNationalityCode().equalsIgnoreCase("null")) {
                        view.findViewById(R.id.row_info).setVisibility(View.GONE);
                    } else {
                        view.findViewById(R.id.row_info).setVisibility(View.GONE);

                    }


                    view.findViewById(R.id.row_info).setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            // The nationality code is read when the user taps, not when the row is
                            // built, so the state of the Applicants object at tap time decides
                            // whether the "666" value is added under the key "extra".
                            Intent intent = new Intent(context, ShowInfoNationalityDialogActivity.class);
                            if (userInfoHolderOverSeas.getNationalityCode().equalsIgnoreCase("666")) {
                                intent.putExtra("extra", "666");
                            }
                            context.startActivity(intent);

                        }
                    });


                }
                break;
            case 2:
                // IDs 2, 3 and 21 share the four-part name layout; initailizeControlGroup1 looks
                // up firstName, secondName, thirdName and familyName in it.
                view = layoutInflater.inflate(R.layout.expand_row_name_info, null, true);
                break;
            case 3:
                view = layoutInflater.inflate(R.layout.expand_row_name_info, null, true);
                break;
            case 4:
                // Gender row with two tappable text views, male and female, whose backgrounds and
                // text colours are set later in setValueGroup.
                view = layoutInflater.inflate(R.layout.expand_row_gender, null, true);
                break;
            case 5:
                // IDs 5 and 24 use the calendar layout, yet their value field is still found under
                // row_value, like the selector rows.
                view = layoutInflater.inflate(R.layout.expand_row_calender, null, true);
                break;
            case 6:
                view = layoutInflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);

                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable drowRowImage = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    EditText editText = (EditText) view.findViewById(R.id.row_value);
                    editText.setCompoundDrawablesWithIntrinsicBounds(drowRowImage, null,
                            null, null);
                } else {
                    Drawable drowRowImage = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    EditText editText = (EditText) view.findViewById(R.id.row_value);
                    editText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            drowRowImage, null);
                }
                break;
            case 7:
                view = layoutInflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);

                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable drowRowImage = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    EditText editText = (EditText) view.findViewById(R.id.row_value);
                    editText.setCompoundDrawablesWithIntrinsicBounds(drowRowImage, null,
                            null, null);
                } else {
                    Drawable drowRowImage = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    EditText editText = (EditText) view.findViewById(R.id.row_value);
                    editText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            drowRowImage, null);
                }

                break;
            case 8:
                // Uses the selector layout but keeps whatever icon the layout itself defines,
                // since no drawable is set here; quesID 10 is handled the same way.
                view = layoutInflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                break;
            case 9:
                // Free-text rows (IDs 9, 11, 12, 13, 23, 101, 106 and 107) take their keyboard
                // type from the model's getInputType, either inline in initailizeControlGroup1 or
                // through its helper.
                view = layoutInflater.inflate(R.layout.expand_row_free_text, null, true);
                break;
            case 10:
                view = layoutInflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                break;
            case 11:
                view = layoutInflater.inflate(R.layout.expand_row_free_text, null, true);
                break;
            case 12:
                view = layoutInflater.inflate(R.layout.expand_row_free_text, null, true);
                break;
            case 13:
                view = layoutInflater.inflate(R.layout.expand_row_free_text, null, true);
                break;
            case 14:
                view = layoutInflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);

                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable drowRowImage = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    EditText editText = (EditText) view.findViewById(R.id.row_value);
                    editText.setCompoundDrawablesWithIntrinsicBounds(drowRowImage, null,
                            null, null);
                } else {
                    Drawable drowRowImage = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    EditText editText = (EditText) view.findViewById(R.id.row_value);
                    editText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            drowRowImage, null);
                }
                break;
            case 15:
                // The mother row holds two fields; only motherNationality gets the icon, placed by
                // the same language rule as the selector rows.
                view = layoutInflater.inflate(R.layout.expand_row_mother_info, null, true);

                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable drowRowImage = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    EditText editText = (EditText) view.findViewById(R.id.motherNationality);
                    editText.setCompoundDrawablesWithIntrinsicBounds(drowRowImage, null,
                            null, null);
                } else {
                    Drawable drowRowImage = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    EditText editText = (EditText) view.findViewById(R.id.motherNationality);
                    editText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            drowRowImage, null);
                }

                break;
            case 16:
                // The save row exposes row_value_save, whose tap handleSaveTextClick reports with
                // flag -1.
                view = layoutInflater.inflate(R.layout.expand_row_save, null, true);
                break;
            case 17:
                view = layoutInflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);

                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable drowRowImage = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    EditText editText = (EditText) view.findViewById(R.id.row_value);
                    editText.setCompoundDrawablesWithIntrinsicBounds(drowRowImage, null,
                            null, null);
                } else {
                    Drawable drowRowImage = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    EditText editText = (EditText) view.findViewById(R.id.row_value);
                    editText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            drowRowImage, null);
                }
                break;
            case 19:
                view = layoutInflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);

                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable drowRowImage = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    EditText editText = (EditText) view.findViewById(R.id.row_value);
                    editText.setCompoundDrawablesWithIntrinsicBounds(drowRowImage, null,
                            null, null);
                } else {
                    Drawable drowRowImage = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    EditText editText = (EditText) view.findViewById(R.id.row_value);
                    editText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            drowRowImage, null);
                }
                break;

            case 20:
                view = layoutInflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);

                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable drowRowImage = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    EditText editText = (EditText) view.findViewById(R.id.row_value);
                    editText.setCompoundDrawablesWithIntrinsicBounds(drowRowImage, null,
                            null, null);
                } else {
                    Drawable drowRowImage = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    EditText editText = (EditText) view.findViewById(R.id.row_value);
                    editText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            drowRowImage, null);
                }

                break;
            case 21:
                view = layoutInflater.inflate(R.layout.expand_row_name_info, null, true);
                break;
            case 22:
                view = layoutInflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);

                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable drowRowImage = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    EditText editText = (EditText) view.findViewById(R.id.row_value);
                    editText.setCompoundDrawablesWithIntrinsicBounds(drowRowImage, null,
                            null, null);
                } else {
                    Drawable drowRowImage = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    EditText editText = (EditText) view.findViewById(R.id.row_value);
                    editText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            drowRowImage, null);
                }

                break;
            case 23:
                view = layoutInflater.inflate(R.layout.expand_row_free_text, null, true);
                break;
            case 24:
                view = layoutInflater.inflate(R.layout.expand_row_calender, null, true);
                break;

            // IDs from 100 upward follow the same layout rules as the lower IDs; their values come
            // from the relation, place-of-birth, education and occupation fields of Applicants.
            case 100:
                view = layoutInflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);

                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable drowRowImage = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    EditText editText = (EditText) view.findViewById(R.id.row_value);
                    editText.setCompoundDrawablesWithIntrinsicBounds(drowRowImage, null,
                            null, null);
                } else {
                    Drawable drowRowImage = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    EditText editText = (EditText) view.findViewById(R.id.row_value);
                    editText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            drowRowImage, null);
                }
                break;

            case 101:
                view = layoutInflater.inflate(R.layout.expand_row_free_text, null, true);
                break;
            case 102:
                view = layoutInflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);

                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable drowRowImage = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    EditText editText = (EditText) view.findViewById(R.id.row_value);
                    editText.setCompoundDrawablesWithIntrinsicBounds(drowRowImage, null,
                            null, null);
                } else {
                    Drawable drowRowImage = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    EditText editText = (EditText) view.findViewById(R.id.row_value);
                    editText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            drowRowImage, null);
                }
                break;
            case 103:
                view = layoutInflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);

                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable drowRowImage = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    EditText editText = (EditText) view.findViewById(R.id.row_value);
                    editText.setCompoundDrawablesWithIntrinsicBounds(drowRowImage, null,
                            null, null);
                } else {
                    Drawable drowRowImage = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    EditText editText = (EditText) view.findViewById(R.id.row_value);
                    editText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            drowRowImage, null);
                }

                break;
            case 104:
                view = layoutInflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);

                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable drowRowImage = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    EditText editText = (EditText) view.findViewById(R.id.row_value);
                    editText.setCompoundDrawablesWithIntrinsicBounds(drowRowImage, null,
                            null, null);
                } else {
                    Drawable drowRowImage = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    EditText editText = (EditText) view.findViewById(R.id.row_value);
                    editText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            drowRowImage, null);
                }

                break;
            case 105:
                view = layoutInflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);

                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable drowRowImage = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    EditText editText = (EditText) view.findViewById(R.id.row_value);
                    editText.setCompoundDrawablesWithIntrinsicBounds(drowRowImage, null,
                            null, null);
                } else {
                    Drawable drowRowImage = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    EditText editText = (EditText) view.findViewById(R.id.row_value);
                    editText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            drowRowImage, null);
                }

                break;
            case 106:
                view = layoutInflater.inflate(R.layout.expand_row_free_text, null, true);
                break;
            case 107:
                view = layoutInflater.inflate(R.layout.expand_row_free_text, null, true);
                break;
            // An unknown quesID falls through here with view still null.
            default:
                break;


        }

        // Background first, then controls and values; initailizeControlGroup1 in turn calls
        // setValueGroup, so this one call finishes the whole binding of the row.
        drawRoundedShap(view, childPosition, isLastChild);
        initailizeControlGroup1(groupPosition, childPosition, view, modelGroupQuestion, userInfoHolderOverSeas, setAdapterInterFace, context);

        return view;
    }

    /**
     * Looks up the row's views by quesID, stores them in a new Holder and sets whether each field
     * is hidden, read-only, tap-only or typed into, mostly by delegating to
     * handeVisibiltyEnableClickable with flag 0. It ends by calling setValueGroup, which relies on
     * the Holder fields assigned here, so the two must stay in this order.
     */
    public void initailizeControlGroup1(final int groupPosition, final int childPosition, View view, final GroupOfExpandapleQuestionModel myModelGroupQuestion, Applicants userInfoHolderOverSeas, final SetAdapterInterFace setAdapterInterFace, final Context context) {
        int quesID = myModelGroupQuestion.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).getQuesID();
        Holder holder = new Holder();
        // Every layout used above must define title_tv, because setValueGroup writes into it
        // without a null check.
        holder.txtTitle = (TextView) view.findViewById(R.id.title_tv);

        switch (quesID) {

            case 1:
                holder.editText = (EditText) view.findViewById(R.id.row_value);
                // The final copies only hold childPosition; the helper reads the row's flags at
                // that index of the group.
                final int isClickable = childPosition;
                handeVisibiltyEnableClickable(isClickable, view, holder.editText, quesID, groupPosition, myModelGroupQuestion, context, setAdapterInterFace, 0);
                // setFilters replaces every filter the layout declared, so the 10-character
                // LengthFilter becomes the only one on this field.
                if (quesID == 1) {
                    InputFilter[] FilterArray = new InputFilter[1];
                    FilterArray[0] = new InputFilter.LengthFilter(10); //Filter to 10 characters
                    holder.editText.setFilters(FilterArray);
                }
                break;
            case 0:
                holder.editText = (EditText) view.findViewById(R.id.row_value);
                final int isClickable0 = childPosition;
                handeVisibiltyEnableClickable(isClickable0, view, holder.editText, quesID, groupPosition, myModelGroupQuestion, context, setAdapterInterFace, 0);
                if (quesID == 1) {
                    InputFilter[] FilterArray = new InputFilter[1];
                    FilterArray[0] = new InputFilter.LengthFilter(10); //Filter to 10 characters
                    holder.editText.setFilters(FilterArray);
                }
                break;
            case 6:
                holder.editText = (EditText) view.findViewById(R.id.row_value);

                final int editClickable = childPosition;
                handeVisibiltyEnableClickable(editClickable, view, holder.editText, quesID, groupPosition, myModelGroupQuestion, context, setAdapterInterFace, 0);
                break;

            case 22:
                holder.editText = (EditText) view.findViewById(R.id.row_value);

                final int editClickable22 = childPosition;
                handeVisibiltyEnableClickable(editClickable22, view, holder.editText, quesID, groupPosition, myModelGroupQuestion, context, setAdapterInterFace, 0);
                break;

            case 24:
                holder.editText = (EditText) view.findViewById(R.id.row_value);

                final int editClickable24 = childPosition;
                handeVisibiltyEnableClickable(editClickable24, view, holder.editText, quesID, groupPosition, myModelGroupQuestion, context, setAdapterInterFace, 0);
                break;

            // Each of the four name fields goes through the same helper, so a hidden row is
            // collapsed four times over and one enabled or clickable flag applies to all four
            // parts alike.
            case 21:
            case 2:
                holder.firstName = (EditText) view.findViewById(R.id.firstName);
                holder.secondName = (EditText) view.findViewById(R.id.secondName);
                holder.thirdName = (EditText) view.findViewById(R.id.thirdName);
                holder.familyName = (EditText) view.findViewById(R.id.familyName);
                final int currPosition2 = childPosition;
                handeVisibiltyEnableClickable(currPosition2, view, holder.firstName, quesID, groupPosition, myModelGroupQuestion, context, setAdapterInterFace, 0);
                handeVisibiltyEnableClickable(currPosition2, view, holder.secondName, quesID, groupPosition, myModelGroupQuestion, context, setAdapterInterFace, 0);
                handeVisibiltyEnableClickable(currPosition2, view, holder.thirdName, quesID, groupPosition, myModelGroupQuestion, context, setAdapterInterFace, 0);
                handeVisibiltyEnableClickable(currPosition2, view, holder.familyName, quesID, groupPosition, myModelGroupQuestion, context, setAdapterInterFace, 0);

                break;
            case 3:
                holder.firstName = (EditText) view.findViewById(R.id.firstName);
                holder.secondName = (EditText) view.findViewById(R.id.secondName);
                holder.thirdName = (EditText) view.findViewById(R.id.thirdName);
                holder.familyName = (EditText) view.findViewById(R.id.familyName);
                final int currPosition3 = childPosition;
                handeVisibiltyEnableClickable(currPosition3, view, holder.firstName, quesID, groupPosition, myModelGroupQuestion, context, setAdapterInterFace, 0);
                handeVisibiltyEnableClickable(currPosition3, view, holder.secondName, quesID, groupPosition, myModelGroupQuestion, context, setAdapterInterFace, 0);
                handeVisibiltyEnableClickable(currPosition3, view, holder.thirdName, quesID, groupPosition, myModelGroupQuestion, context, setAdapterInterFace, 0);
                handeVisibiltyEnableClickable(currPosition3, view, holder.familyName, quesID, groupPosition, myModelGroupQuestion, context, setAdapterInterFace, 0);
                break;

            case 4:
                // The gender row skips the visibility helper; its colours and click handlers are
                // all set in setValueGroup.
                holder.maleTextview = (TextView) view.findViewById(R.id.male);
                holder.femaleTextview = (TextView) view.findViewById(R.id.female);
                break;
            case 5:
                holder.editText = (EditText) view.findViewById(R.id.row_value);
                final int isClickable5 = childPosition;
                handeVisibiltyEnableClickable(isClickable5, view, holder.editText, quesID, groupPosition, myModelGroupQuestion, context, setAdapterInterFace, 0);

                break;
            case 7:
                holder.editText = (EditText) view.findViewById(R.id.row_value);
                final int isClickable7 = childPosition;
                handeVisibiltyEnableClickable(isClickable7, view, holder.editText, quesID, groupPosition, myModelGroupQuestion, context, setAdapterInterFace, 0);

                break;
            case 8:
                holder.editText = (EditText) view.findViewById(R.id.row_value);
                final int isClickable8 = childPosition;
                handeVisibiltyEnableClickable(isClickable8, view, holder.editText, quesID, groupPosition, myModelGroupQuestion, context, setAdapterInterFace, 0);

                break;
            case 9:
                holder.editText = (EditText) view.findViewById(R.id.row_value);
                // Free-text rows 9 and 11 take their keyboard type straight from the model and,
                // when the model marks them invisible, are collapsed inline with the same GONE
                // plus one-pixel layout params the helpers use; enabled and clickable flags are
                // not consulted here.
                holder.editText.setInputType(myModelGroupQuestion.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).getInputType());
                if (!myModelGroupQuestion.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).isVisibility()) {
                    view.setVisibility(View.GONE);
                    // The list expects AbsListView.LayoutParams on its children; this one is full
                    // width with an explicit height of 1 pixel.
                    view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                break;
            case 10:
                holder.editText = (EditText) view.findViewById(R.id.row_value);
                final int isClickable10 = childPosition;
                handeVisibiltyEnableClickable(isClickable10, view, holder.editText, quesID, groupPosition, myModelGroupQuestion, context, setAdapterInterFace, 0);

                break;
            case 11:
                holder.editText = (EditText) view.findViewById(R.id.row_value);
                holder.editText.setInputType(myModelGroupQuestion.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).getInputType());
                if (!myModelGroupQuestion.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).isVisibility()) {
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                break;
            case 12:
                holder.editText = (EditText) view.findViewById(R.id.row_value);
                final int isClickable12 = childPosition;
                handeVisibiltyEnableClickable(isClickable12, view, holder.editText, quesID, groupPosition, myModelGroupQuestion, context, setAdapterInterFace, 0);
                break;
            case 13:
                holder.editText = (EditText) view.findViewById(R.id.row_value);
                final int isClickable13 = childPosition;
                handeVisibiltyEnableClickable(isClickable13, view, holder.editText, quesID, groupPosition, myModelGroupQuestion, context, setAdapterInterFace, 0);
                break;

            case 14:
                holder.editText = (EditText) view.findViewById(R.id.row_value);
                final int isClickable14 = childPosition;
                handeVisibiltyEnableClickable(isClickable14, view, holder.editText, quesID, groupPosition, myModelGroupQuestion, context, setAdapterInterFace, 0);
                break;

            case 15:
                holder.motherName = (EditText) view.findViewById(R.id.motherName);
                holder.motherNationality = (EditText) view.findViewById(R.id.motherNationality);
                final int motherNCurrPOs = childPosition;
                // Both mother flags come from the child at index 12 of this group, not from
                // childPosition, so that group must hold at least 13 children. The name field and
                // the nationality field are judged separately, letting one stay editable while the
                // other is locked.
                handeVisibiltyEnableClickableMotherName(motherNCurrPOs, view, holder.motherName, quesID, groupPosition, myModelGroupQuestion, context, setAdapterInterFace, myModelGroupQuestion.getQuestionArrList().get(groupPosition).getQuestionArrList().get(12).isMotherNameEnabled());
                handeVisibiltyEnableClickableMotherNationality(motherNCurrPOs, view, holder.motherNationality, quesID, groupPosition, myModelGroupQuestion, context, setAdapterInterFace, myModelGroupQuestion.getQuestionArrList().get(groupPosition).getQuestionArrList().get(12).isMotherNationalityEnabled());
                break;
            case 16:
                // The save row only needs its text view; its click is wired in setValueGroup.
                holder.textView = (TextView) view.findViewById(R.id.row_value_save);


                break;
            case 17:
                holder.editText = (EditText) view.findViewById(R.id.row_value);
                final int currpos17 = childPosition;
                handeVisibiltyEnableClickable(currpos17, view, holder.editText, quesID, groupPosition, myModelGroupQuestion, context, setAdapterInterFace, 0);

                break;

            case 19:
                holder.editText = (EditText) view.findViewById(R.id.row_value);
                final int isClickable19 = childPosition;
                handeVisibiltyEnableClickable(isClickable19, view, holder.editText, quesID, groupPosition, myModelGroupQuestion, context, setAdapterInterFace, 0);

                break;
            case 20:
                holder.editText = (EditText) view.findViewById(R.id.row_value);
                final int isClickable20 = childPosition;
                handeVisibiltyEnableClickable(isClickable20, view, holder.editText, quesID, groupPosition, myModelGroupQuestion, context, setAdapterInterFace, 0);

                break;

            case 23:
                holder.editText = (EditText) view.findViewById(R.id.row_value);
                // For quesID 23 a clickable flag makes the field tap-only: no focus, no cursor,
                // but still clickable. setValueGroup pairs this with TYPE_NULL and attaches a text
                // watcher only when the flag is false.
                if (myModelGroupQuestion.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);

                }
                holder.editText.setInputType(myModelGroupQuestion.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).getInputType());
                if (!myModelGroupQuestion.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).isVisibility()) {
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }

                break;

            case 100:
                holder.editText = (EditText) view.findViewById(R.id.row_value);
                // Rows from 100 up use the common helper with flag 0, so their hidden, disabled
                // and tap-only states follow the same precedence as the lower IDs.
                handeVisibiltyEnableClickable(childPosition, view, holder.editText, quesID, groupPosition, myModelGroupQuestion, context, setAdapterInterFace, 0);


                break;
            case 101:
                holder.editText = (EditText) view.findViewById(R.id.row_value);
                final int isClickable100 = childPosition;
                handeVisibiltyEnableClickable(isClickable100, view, holder.editText, quesID, groupPosition, myModelGroupQuestion, context, setAdapterInterFace, 0);
                break;
            case 102:
                holder.editText = (EditText) view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(childPosition, view, holder.editText, quesID, groupPosition, myModelGroupQuestion, context, setAdapterInterFace, 0);


                break;
            case 103:
                holder.editText = (EditText) view.findViewById(R.id.row_value);
                final int isClickable103 = childPosition;
                handeVisibiltyEnableClickable(isClickable103, view, holder.editText, quesID, groupPosition, myModelGroupQuestion, context, setAdapterInterFace, 0);

                break;
            case 104:
                holder.editText = (EditText) view.findViewById(R.id.row_value);
                final int isClickable104 = childPosition;
                handeVisibiltyEnableClickable(isClickable104, view, holder.editText, quesID, groupPosition, myModelGroupQuestion, context, setAdapterInterFace, 0);

                break;
            case 105:
                holder.editText = (EditText) view.findViewById(R.id.row_value);
                final int isClickable105 = childPosition;
                handeVisibiltyEnableClickable(isClickable105, view, holder.editText, quesID, groupPosition, myModelGroupQuestion, context, setAdapterInterFace, 0);

                break;
            case 106:
                holder.editText = (EditText) view.findViewById(R.id.row_value);
                final int isClickable106 = childPosition;
                handeVisibiltyEnableClickable(isClickable106, view, holder.editText, quesID, groupPosition, myModelGroupQuestion, context, setAdapterInterFace, 0);
                break;
            case 107:
                holder.editText = (EditText) view.findViewById(R.id.row_value);
                final int isClickable107 = childPosition;
                handeVisibiltyEnableClickable(isClickable107, view, holder.editText, quesID, groupPosition, myModelGroupQuestion, context, setAdapterInterFace, 0);
                break;

        }


        // Must come last: setValueGroup reads the Holder fields assigned above and would meet null
        // fields for a row whose views were not looked up.
        setValueGroup(groupPosition, childPosition, view, holder, myModelGroupQuestion, userInfoHolderOverSeas, setAdapterInterFace, context);
    }


    /**
     * Fills the row from Applicants and decides how it reacts to input. Text-backed selectors pick
     * the Ar or En getter via AppUtil.isArabicEnglishLanguage(); a row then gets
     * handleShowDialogs, which reports taps, or handleEditText, which reports every text change,
     * or is made keyboard-less with InputType.TYPE_NULL. The flags steering that choice are read
     * from different places per ID: some from this row, some from child 0 of this group, and some
     * from fixed entries of getSingleQustionObject(0) or (1).
     */
    public void setValueGroup(int groupPosition, int childPosition, View view, Holder holder, GroupOfExpandapleQuestionModel myModelGroupQuestion, Applicants userInfoHolderOverSeas, SetAdapterInterFace setAdapterInterFace, Context context) {

        // txtTitle is assigned by initailizeControlGroup1 for every ID, so this line runs for all
        // rows before the per-ID switch.
        holder.txtTitle.setText(myModelGroupQuestion.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).getQuestionName());

        int quesID = myModelGroupQuestion.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).getQuesID();

        switch (quesID) {
            case 0:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(userInfoHolderOverSeas.getNationalityAr());
                } else {
                    holder.editText.setText(userInfoHolderOverSeas.getNationalityEn());
                }
                // The clickable flag for the nationality row comes from the first child of
                // getSingleQustionObject(1), not from this row's own entry; IDs 1 and 5 read the
                // same entry, so that one flag drives all three rows.
                boolean isClickableNationalityNum = myModelGroupQuestion.getSingleQustionObject(1).getQuestionArrList().get(0).isClickable();
                if (isClickableNationalityNum) {
                    handleShowDialogs(holder.editText, groupPosition, quesID, setAdapterInterFace, userInfoHolderOverSeas);
                } else {
                    // TYPE_NULL stops the soft keyboard from editing the value, while the text set
                    // above still shows.
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }

                break;
            case 1:
                // The value is written before handleEditText adds its TextWatcher, so filling the
                // field does not echo back through setValueGroup; the same order holds for IDs 2,
                // 15, 21, 101, 105, 106 and 107.
                holder.editText.setText(userInfoHolderOverSeas.getForeignID());

                boolean isClickablef = myModelGroupQuestion.getSingleQustionObject(1).getQuestionArrList().get(0).isClickable();
                if (isClickablef) {
                    // Flag 0 makes the watcher report -1 as the flag argument, and the quesID,
                    // here 1, fills the callback's position slot.
                    handleEditText(holder.editText, groupPosition, quesID, 0, setAdapterInterFace);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 2:
                holder.firstName.setText(userInfoHolderOverSeas.getFirstName());
                holder.secondName.setText(userInfoHolderOverSeas.getFatherName());
                holder.thirdName.setText(userInfoHolderOverSeas.getGrandName());
                holder.familyName.setText(userInfoHolderOverSeas.getFamilyName());

                // The decision reads child 0 of getSingleQustionObject(0). Flags 1 to 4 tell the
                // callback which name part changed: for example, typing "Al" into secondName of
                // group 0 calls setAdapterInterFace.setValueGroup(0, 2, "A", 2, "") and then
                // setValueGroup(0, 2, "Al", 2, "").
                boolean isClickableN2 = myModelGroupQuestion.getSingleQustionObject(0).getQuestionArrList().get(0).isClickable();
                if (isClickableN2) {
                    handleEditText(holder.firstName, groupPosition, quesID, 1, setAdapterInterFace);
                    handleEditText(holder.secondName, groupPosition, quesID, 2, setAdapterInterFace);
                    handleEditText(holder.thirdName, groupPosition, quesID, 3, setAdapterInterFace);
                    handleEditText(holder.familyName, groupPosition, quesID, 4, setAdapterInterFace);
                } else {
                    // When that flag is false all four parts lose keyboard input and focus but
                    // stay clickable, so taps still reach the views while typing is impossible.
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
            case 3:
                // Unlike ID 2, the flag is taken from the child at childPosition of
                // getSingleQustionObject(0), and no Applicants values are written into the fields.
                boolean isClickableN3 = myModelGroupQuestion.getSingleQustionObject(0).getQuestionArrList().get(childPosition).isClickable();
                if (isClickableN3) {
                    handleEditText(holder.firstName, groupPosition, quesID, 1, setAdapterInterFace);
                    handleEditText(holder.secondName, groupPosition, quesID, 2, setAdapterInterFace);
                    handleEditText(holder.thirdName, groupPosition, quesID, 3, setAdapterInterFace);
                    handleEditText(holder.familyName, groupPosition, quesID, 4, setAdapterInterFace);
                } else {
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
            case 4:
                // mutate() gives each view its own drawable state, so the setColor calls below
                // recolour only this row's shapes and not other uses of the same resource. The two
                // resources go to opposite views depending on language, and both are recoloured
                // below either way; the casts there require them to load as GradientDrawable.
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.maleTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec).mutate());
                    holder.femaleTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec).mutate());
                } else {
                    holder.maleTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec).mutate());
                    holder.femaleTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec).mutate());
                }
                // getGenderCode() is dereferenced without a null check, so Applicants must hold a
                // string there. "1" highlights male with a #871619 fill and #ffffff text; any
                // other non-empty code, such as "2", highlights female the same way; an empty code
                // leaves both in the #ffffff fill with #871619 text.
                if (!userInfoHolderOverSeas.getGenderCode().equalsIgnoreCase("")) {
                    if (userInfoHolderOverSeas.getGenderCode().equalsIgnoreCase("1")) {
                        GradientDrawable drawableBackground = (GradientDrawable) holder.maleTextview.getBackground();
                        drawableBackground.setColor(Color.parseColor("#871619"));
                        holder.maleTextview.setTextColor(Color.parseColor("#ffffff"));

                        GradientDrawable drawableBackground2 = (GradientDrawable) holder.femaleTextview.getBackground();
                        drawableBackground2.setColor(Color.parseColor("#ffffff"));
                        holder.femaleTextview.setTextColor(Color.parseColor("#871619"));
                    } else {
                        GradientDrawable drawableBackground = (GradientDrawable) holder.femaleTextview.getBackground();
                        drawableBackground.setColor(Color.parseColor("#871619"));
                        holder.femaleTextview.setTextColor(Color.parseColor("#ffffff"));

                        GradientDrawable drawableBackground2 = (GradientDrawable) holder.maleTextview.getBackground();
                        drawableBackground2.setColor(Color.parseColor("#ffffff"));
                        holder.maleTextview.setTextColor(Color.parseColor("#871619"));
                    }
                } else {
                    //  to default
                    GradientDrawable drawableBackground = (GradientDrawable) holder.maleTextview.getBackground();
                    drawableBackground.setColor(Color.parseColor("#ffffff"));
                    holder.maleTextview.setTextColor(Color.parseColor("#871619"));

                    GradientDrawable drawableBackground2 = (GradientDrawable) holder.femaleTextview.getBackground();
                    drawableBackground2.setColor(Color.parseColor("#ffffff"));
                    holder.femaleTextview.setTextColor(Color.parseColor("#871619"));
                }


                // Click handlers are attached only when the child at childPosition of
                // getSingleQustionObject(0) is enabled; the tags "1" and "2" match the gender
                // codes tested above, so a tap on male sends "1" as the value.
                if (myModelGroupQuestion.getSingleQustionObject(0).getQuestionArrList().get(childPosition).isEnabled()) {
                    holder.femaleTextview.setTag("2");
                    handleMaleFemale(holder.femaleTextview, quesID, setAdapterInterFace, groupPosition);

                    holder.maleTextview.setTag("1");
                    handleMaleFemale(holder.maleTextview, quesID, setAdapterInterFace, groupPosition);
                }


                break;
            case 5:
                // Shows the stored date text as is; taps go to handleShowDialogs only when child 0
                // of getSingleQustionObject(1) is clickable.
                holder.editText.setText(userInfoHolderOverSeas.getDataOfBirth());

                boolean isClickableN5 = myModelGroupQuestion.getSingleQustionObject(1).getQuestionArrList().get(0).isClickable();
                if (isClickableN5) {
                    handleShowDialogs(holder.editText, groupPosition, quesID, setAdapterInterFace, userInfoHolderOverSeas);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 6:
                // TYPE_NULL is applied whether or not a click handler was attached, so this row
                // takes no typed input; no Applicants value is written here.
                boolean isClickable = myModelGroupQuestion.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isClickable();
                if (isClickable) {
                    handleShowDialogs(holder.editText, groupPosition, quesID, setAdapterInterFace, userInfoHolderOverSeas);
                }
                holder.editText.setInputType(InputType.TYPE_NULL);
                break;
            case 7:

                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(userInfoHolderOverSeas.getMaritalStatusAr());
                } else {
                    holder.editText.setText(userInfoHolderOverSeas.getMaritalStatusEn());
                }

                // Marital status always gets the tap handler, with no clickable check, after the
                // localized text is shown.
                handleShowDialogs(holder.editText, groupPosition, quesID, setAdapterInterFace, userInfoHolderOverSeas);
                break;
            case 8:
                // Here the flag comes from this row's own model entry; IDs 10, 22 and 24 follow
                // the same pattern.
                boolean isClickableRiilNum = myModelGroupQuestion.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isClickable();
                if (isClickableRiilNum) {
                    handleShowDialogs(holder.editText, groupPosition, quesID, setAdapterInterFace, userInfoHolderOverSeas);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }
                break;

            case 9:
                boolean isClickable9 = myModelGroupQuestion.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isClickable();
                if (isClickable9) {
                    handleEditText(holder.editText, groupPosition, quesID, 0, setAdapterInterFace);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }

                break;
            case 10:
                boolean isClickable10 = myModelGroupQuestion.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isClickable();
                if (isClickable10) {
                    handleShowDialogs(holder.editText, groupPosition, quesID, setAdapterInterFace, userInfoHolderOverSeas);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }
                break;

            case 11:
                boolean isClickable11 = myModelGroupQuestion.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isClickable();
                if (isClickable11) {
                    handleEditText(holder.editText, groupPosition, quesID, 0, setAdapterInterFace);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 12:
                // ID 12 always gets a text watcher; its hidden, disabled or tap-only state was
                // already applied by handeVisibiltyEnableClickable.
                handleEditText(holder.editText, groupPosition, quesID, 0, setAdapterInterFace);
                break;
            case 13:
                // IDs 13 and 14 gate input on isWeCanInserData rather than isClickable.
                boolean isClickable13 = myModelGroupQuestion.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isWeCanInserData();
                if (isClickable13) {
                    handleEditText(holder.editText, groupPosition, quesID, 0, setAdapterInterFace);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 14:
                boolean isClickable14 = myModelGroupQuestion.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isWeCanInserData();
                if (isClickable14) {
                    handleShowDialogs(holder.editText, groupPosition, quesID, setAdapterInterFace, userInfoHolderOverSeas);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }

                break;
            case 15:

                holder.motherName.setText(userInfoHolderOverSeas.getMotherName());
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.motherNationality.setText(userInfoHolderOverSeas.getMotherNationalityAr());
                } else {
                    holder.motherNationality.setText(userInfoHolderOverSeas.getMotherNationalityEn());
                }

                // The tap handler for mother nationality depends on child 12 of
                // getSingleQustionObject(0), the same index initailizeControlGroup1 uses for the
                // enabled flags. Flag 5 on the mother-name watcher reaches the callback unchanged,
                // which keeps it apart from name parts 1 to 4.
                boolean isMotherNationalityEnabled = myModelGroupQuestion.getSingleQustionObject(0).getQuestionArrList().get(12).isClickable();
                if (isMotherNationalityEnabled) {
                    handleShowDialogs(holder.motherNationality, groupPosition, quesID, setAdapterInterFace, userInfoHolderOverSeas);

                }


                // handle mother name
                handleEditText(holder.motherName, groupPosition, quesID, 5, setAdapterInterFace);

                break;
            case 16:
                // The save row reports its tap with quesID 16 as the position, an empty value and
                // flag -1.
                handleSaveTextClick(holder.textView, quesID, setAdapterInterFace, groupPosition);

                break;

            case 17:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(userInfoHolderOverSeas.getNationalityCategoryAr());
                } else {
                    holder.editText.setText(userInfoHolderOverSeas.getNationalityCategoryEn());
                }
                // Child 0 of the current group, not this row, decides whether the category
                // selector is tappable; IDs 19, 20, 100 and 103 follow the same rule.
                boolean isClickable17 = myModelGroupQuestion.getSingleQustionObject(groupPosition).getQuestionArrList().get(0).isClickable();
                if (isClickable17) {
                    handleShowDialogs(holder.editText, groupPosition, quesID, setAdapterInterFace, userInfoHolderOverSeas);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }

                break;


            case 19:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(userInfoHolderOverSeas.getOriginalNationalityCategoryAr());
                } else {
                    holder.editText.setText(userInfoHolderOverSeas.getOriginalNationalityCategoryEn());
                }
                boolean isClickable19 = myModelGroupQuestion.getSingleQustionObject(groupPosition).getQuestionArrList().get(0).isClickable();
                if (isClickable19) {
                    handleShowDialogs(holder.editText, groupPosition, quesID, setAdapterInterFace, userInfoHolderOverSeas);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }

                break;
            case 20:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(userInfoHolderOverSeas.getDocumentIssueCountryAr());
                } else {
                    holder.editText.setText(userInfoHolderOverSeas.getDocumentIssueCountryEn());
                }
                boolean isClickable20 = myModelGroupQuestion.getSingleQustionObject(groupPosition).getQuestionArrList().get(0).isClickable();
                if (isClickable20) {
                    handleShowDialogs(holder.editText, groupPosition, quesID, setAdapterInterFace, userInfoHolderOverSeas);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }

                break;
            case 21:
                // ID 21 mirrors ID 2 but reads the Original name getters and takes its flag from
                // child 0 of the current group.
                holder.firstName.setText(userInfoHolderOverSeas.getOriginalFirstName());
                holder.secondName.setText(userInfoHolderOverSeas.getOriginalFatherName());
                holder.thirdName.setText(userInfoHolderOverSeas.getOriginalGrandName());
                holder.familyName.setText(userInfoHolderOverSeas.getOriginalFamilyName());

                boolean isClickableN21 = myModelGroupQuestion.getSingleQustionObject(groupPosition).getQuestionArrList().get(0).isClickable();
                if (isClickableN21) {
                    handleEditText(holder.firstName, groupPosition, quesID, 1, setAdapterInterFace);
                    handleEditText(holder.secondName, groupPosition, quesID, 2, setAdapterInterFace);
                    handleEditText(holder.thirdName, groupPosition, quesID, 3, setAdapterInterFace);
                    handleEditText(holder.familyName, groupPosition, quesID, 4, setAdapterInterFace);
                } else {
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
            case 22:
                boolean isClickable22 = myModelGroupQuestion.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isClickable();
                if (isClickable22) {
                    handleShowDialogs(holder.editText, groupPosition, quesID, setAdapterInterFace, userInfoHolderOverSeas);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 23:
                // The test is inverted relative to the other rows, matching
                // initailizeControlGroup1: a clickable ID 23 row is tap-only and keyboard-less,
                // while a non-clickable one gets the text watcher. Neither branch attaches a click
                // handler.
                boolean isClickableN23 = myModelGroupQuestion.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isClickable();
                if (!isClickableN23) {
                    handleEditText(holder.editText, groupPosition, quesID, 0, setAdapterInterFace);

                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 24:
                boolean isClickable24 = myModelGroupQuestion.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isClickable();
                if (isClickable24) {
                    handleShowDialogs(holder.editText, groupPosition, quesID, setAdapterInterFace, userInfoHolderOverSeas);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }

                break;


            case 100:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(userInfoHolderOverSeas.getRelationAr());
                } else {
                    holder.editText.setText(userInfoHolderOverSeas.getRelationEn());
                }

                boolean isClickable100 = myModelGroupQuestion.getSingleQustionObject(groupPosition).getQuestionArrList().get(0).isClickable();
                if (isClickable100) {
                    handleShowDialogs(holder.editText, groupPosition, quesID, setAdapterInterFace, userInfoHolderOverSeas);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);

                }
                break;
            case 101:

                // The free-text rows 101, 106 and 107 always get a watcher, with their stored text
                // shown first.
                holder.editText.setText(userInfoHolderOverSeas.getRelationOther());
                handleEditText(holder.editText, groupPosition, quesID, 0, setAdapterInterFace);
                break;
            case 102:
                // ID 102 gets the tap handler unconditionally and no stored value.
                handleShowDialogs(holder.editText, groupPosition, quesID, setAdapterInterFace, userInfoHolderOverSeas);
                break;
            case 103:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(userInfoHolderOverSeas.getPlaceOfBirthAr());
                } else {
                    holder.editText.setText(userInfoHolderOverSeas.getPlaceOfBirthEn());
                }

                boolean isClickable103 = myModelGroupQuestion.getSingleQustionObject(groupPosition).getQuestionArrList().get(0).isClickable();
                if (isClickable103) {
                    handleShowDialogs(holder.editText, groupPosition, quesID, setAdapterInterFace, userInfoHolderOverSeas);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);

                }
                break;
            case 104:

                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(userInfoHolderOverSeas.getEducationDegreeAr());
                } else {
                    holder.editText.setText(userInfoHolderOverSeas.getEducationDegreeEn());
                }
                // Education degree is always tappable, regardless of the model flags.
                handleShowDialogs(holder.editText, groupPosition, quesID, setAdapterInterFace, userInfoHolderOverSeas);


                break;
            case 105:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(userInfoHolderOverSeas.getOccupationAr());
                } else {
                    holder.editText.setText(userInfoHolderOverSeas.getOccupationEn());
                }

                // Occupation gets both a text watcher and a tap handler, so typed text is reported
                // with flag -1 and taps with the group-dependent flag from handleShowDialogs.
                handleEditText(holder.editText, groupPosition, quesID, 0, setAdapterInterFace);

                handleShowDialogs(holder.editText, groupPosition, quesID, setAdapterInterFace, userInfoHolderOverSeas);


                break;
            case 106:

                holder.editText.setText(userInfoHolderOverSeas.getOccupationOther());
                handleEditText(holder.editText, groupPosition, quesID, 0, setAdapterInterFace);

                break;
            case 107:
                holder.editText.setText(userInfoHolderOverSeas.getWorkLocation());
                handleEditText(holder.editText, groupPosition, quesID, 0, setAdapterInterFace);


                break;
        }


    }


    /**
     * Attaches a click listener that reports a tap with an empty value: groups 0 and 1 send flag
     * 6, group 5 sends flag -1, and a tap in any other group does nothing. position carries the
     * quesID, so a tap on the ID 7 row in group 1 calls setValueGroup(1, 7, "", 6, ""). A view
     * keeps only one click listener, so a later setOnClickListener on the same field replaces this
     * one.
     */
    public void handleShowDialogs(EditText editText, final int currGroup, final int position, final SetAdapterInterFace setAdapterInterFace, Applicants userInfoHolderOverSeas) {
        editText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (currGroup == 1) {
                    setAdapterInterFace.setValueGroup(currGroup, position, "", 6, "");
                }
                if (currGroup == 0) {
                    setAdapterInterFace.setValueGroup(currGroup, position, "", 6, "");
                }
                // The three checks are separate ifs, but currGroup can match only one of them, so
                // each tap reports at most once.
                if (currGroup == 5) {
                    setAdapterInterFace.setValueGroup(currGroup, position, "", -1, "");

                }
            }
        });

    }

    /**
     * Wires a field so that every text change, including a later setText, is reported to
     * setAdapterInterFace.setValueGroup with the full current text, the group and the quesID. Flag
     * 0 is sent as -1; any other flag, such as 5 for the mother name or 1 to 4 for name parts, is
     * sent unchanged. TextWatchers add up rather than replace each other, so calling this twice on
     * one field reports each change twice.
     */
    public void handleEditText(final EditText myEditObject, final int currGroup, final int position, final int flag, final SetAdapterInterFace setAdapterInterFace) {

        // When the field gains focus it repeats the request both normally and from touch; loss of
        // focus does nothing. setOnFocusChangeListener replaces any earlier focus listener on the
        // field.
        myEditObject.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // if focused
                    v.requestFocus();
                    v.requestFocusFromTouch();
                }
            }
        });
        // The watcher captures myEditObject, currGroup, position and flag, so its reports always
        // carry the values of this binding.
        myEditObject.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // onTextChanged runs after the text is updated, so getText() already returns the
                // new full text rather than only the changed span.
                if (flag == 0) {
                    setAdapterInterFace.setValueGroup(currGroup, position, myEditObject.getText().toString(), -1, "");
                } else if (flag == 5) {
                    setAdapterInterFace.setValueGroup(currGroup, position, myEditObject.getText().toString(), flag, "");

                } else {
                    setAdapterInterFace.setValueGroup(currGroup, position, myEditObject.getText().toString(), flag, "");
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Reports a tap on the save row as setValueGroup(currGroup, curpos, "", -1, ""), where curpos
     * is the quesID 16 passed in by setValueGroup.
     */
    public void handleSaveTextClick(TextView myTextView, final int curpos, final SetAdapterInterFace setAdapterInterFace, final int currGroup) {

        myTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                setAdapterInterFace.setValueGroup(currGroup, curpos, "", -1, "");

            }
        });
    }

    /**
     * Sends the view's tag as the value on tap; setValueGroup sets "1" on male and "2" on female
     * before calling this. Within this class the colours change only when setValueGroup runs again
     * for the row, not on the tap itself.
     */
    public void handleMaleFemale(final TextView myTextviewObject, final int curpos, final SetAdapterInterFace setAdapterInterFace, final int currGroup) {


        myTextviewObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setAdapterInterFace.setValueGroup(currGroup, curpos, myTextviewObject.getTag(), -1, "");

            }
        });
    }


    /**
     * Picks the row background from its position: a last child gets expand_bottom_blue and shows
     * extrSpaceView, any other child gets expand_center_blue with the spacer hidden. For example,
     * in a group of three children rows 0 and 1 get the centre piece and row 2 the bottom piece; a
     * group with one child gets the bottom piece on row 0. Every layout passed here must contain
     * relLayoutContainer and extrSpaceView.
     */
    public void drawRoundedShap(View view, int currPostion, boolean isLastChild) {


        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.relLayoutContainer);
        View extraSpaceView = view.findViewById(R.id.extrSpaceView);
        // Hiding first means only the last-child branches need to touch the spacer, each making it
        // visible.
        extraSpaceView.setVisibility(View.GONE);

        // The first-child tests give the same results as the general branches below; a lone child
        // is still handled as last.
        if (currPostion == 0 && isLastChild) {
            relativeLayout.setBackgroundResource(R.drawable.expand_bottom_blue);
            extraSpaceView.setVisibility(View.VISIBLE);


        } else if (currPostion == 0) {
            relativeLayout.setBackgroundResource(R.drawable.expand_center_blue);

        } else if (isLastChild) {
            // last node
            relativeLayout.setBackgroundResource(R.drawable.expand_bottom_blue);
            extraSpaceView.setVisibility(View.VISIBLE);

        } else {
            relativeLayout.setBackgroundResource(R.drawable.expand_center_blue);
        }

    }

    /**
     * Applies the model's visibility, enabled and clickable flags for the child at currPos of
     * groupPos to one field, checked in that order so an earlier rule wins. An invisible row is
     * collapsed and nothing else changes; a disabled one is locked and drawn with
     * user_pass_rect_disable; an enabled clickable one takes no keyboard; otherwise the field gets
     * the model's input type, so a visible, enabled, non-clickable row with TYPE_CLASS_NUMBER gets
     * a numeric keyboard.
     */
    public void handeVisibiltyEnableClickable(final int currPos, View view, final EditText editText, int quesID, int groupPos, GroupOfExpandapleQuestionModel myModelGroupQuestion, Context context, SetAdapterInterFace setAdapterInterFace, int flag) {

        if (!myModelGroupQuestion.getQuestionArrList().get(groupPos).getQuestionArrList().get(currPos).isVisibility()) {
            // check visibility
            view.setVisibility(View.GONE);
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        } else {

            // This branch applies only to group 0, quesID 15 and flag 0; it locks input and shows
            // the disabled background but leaves focusable and enabled untouched, then returns
            // before the enabled check.
            if (groupPos == 0 && quesID == 15 && flag == 0) {
                // mother field is shown as disabled
                editText.setFocusableInTouchMode(false);
                editText.setCursorVisible(false);
                editText.setClickable(true);
                editText.setInputType(InputType.TYPE_NULL);
                editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));

                return;
            }

            boolean isEnabled = myModelGroupQuestion.getQuestionArrList().get(groupPos).getQuestionArrList().get(currPos).isEnabled();
            if (!isEnabled) {
                // check enabled
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
                editText.setCursorVisible(false);
                editText.setClickable(true);
                editText.setInputType(InputType.TYPE_NULL);
                editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                // setEnabled(false) also stops click events, unlike the clickable branch below,
                // which keeps the field enabled so its tap handler still fires.
                editText.setEnabled(false);

            } else {
                boolean isClickable = myModelGroupQuestion.getQuestionArrList().get(groupPos).getQuestionArrList().get(currPos).isClickable();
                // Tap-only fields are made non-focusable so the first tap goes to the click
                // listener instead of placing a cursor.
                if (isClickable) {
                    // check is clickable
                    editText.setFocusable(false);
                    editText.setFocusableInTouchMode(false);
                    editText.setCursorVisible(false);
                    editText.setClickable(true);
                    editText.setInputType(InputType.TYPE_NULL);

                } else {
                    // check inputType
                    editText.setInputType(myModelGroupQuestion.getQuestionArrList().get(groupPos).getQuestionArrList().get(currPos).getInputType());
                }
            }

        }

    }

    /**
     * Helper for the mother-name field: a visible row is locked only in group 0 with quesID 15
     * when isMotherNameEnabled is false; in every other case the field takes the model's input
     * type, with no clickable check and no setEnabled call.
     */
    public void handeVisibiltyEnableClickableMotherName(final int currPos, View view, final EditText editText, int quesID, int groupPos, GroupOfExpandapleQuestionModel myModelGroupQuestion, Context context, SetAdapterInterFace setAdapterInterFace, boolean isMotherNameEnabled) {

        if (!myModelGroupQuestion.getQuestionArrList().get(groupPos).getQuestionArrList().get(currPos).isVisibility()) {
            // check visibility
            view.setVisibility(View.GONE);
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        } else {

            if (groupPos == 0 && quesID == 15 && !isMotherNameEnabled) {

                // mother name is shown as disabled
                editText.setFocusableInTouchMode(false);
                editText.setCursorVisible(false);
                editText.setClickable(true);
                editText.setInputType(InputType.TYPE_NULL);
                editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));

                return;
            } else {
                // An unlocked mother name always accepts typing with the model's input type, which
                // pairs with the flag 5 text watcher attached in setValueGroup.
                editText.setInputType(myModelGroupQuestion.getQuestionArrList().get(groupPos).getQuestionArrList().get(currPos).getInputType());
            }


        }

    }

    /**
     * Mother-nationality helper: isMotherNationalityEnabled replaces the row's own enabled flag,
     * and when it is false the field is fully disabled, including setEnabled(false), in any group.
     * When true, the row's clickable flag decides between tap-only and the model's input type, as
     * in handeVisibiltyEnableClickable.
     */
    public void handeVisibiltyEnableClickableMotherNationality(final int currPos, View view, final EditText editText, int quesID, int groupPos, GroupOfExpandapleQuestionModel myModelGroupQuestion, Context context, SetAdapterInterFace setAdapterInterFace, boolean isMotherNationalityEnabled) {

        // Visibility comes from the shared row entry, so hiding the mother row hides both fields;
        // the mother-name helper checks the same entry.
        if (!myModelGroupQuestion.getQuestionArrList().get(groupPos).getQuestionArrList().get(currPos).isVisibility()) {
            // check visibility
            view.setVisibility(View.GONE);
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        } else {

            // mother nationality is disabled unless enabled by the model
            if(!isMotherNationalityEnabled){
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
                editText.setCursorVisible(false);
                editText.setClickable(true);
                editText.setInputType(InputType.TYPE_NULL);
                editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                editText.setEnabled(false);
            }else{
                // Tap-only here means focus and cursor off with TYPE_NULL, while setValueGroup
                // attaches the click handler only if child 12 of getSingleQustionObject(0) is
                // clickable.
                boolean isClickble = myModelGroupQuestion.getQuestionArrList().get(groupPos).getQuestionArrList().get(currPos).isClickable();
                if(isClickble){
                    editText.setFocusable(false);
                    editText.setFocusableInTouchMode(false);
                    editText.setCursorVisible(false);
                    editText.setClickable(true);
                    editText.setInputType(InputType.TYPE_NULL);
                }else{
                    editText.setInputType(myModelGroupQuestion.getQuestionArrList().get(groupPos).getQuestionArrList().get(currPos).getInputType());
                }
            }


        }

    }

}
