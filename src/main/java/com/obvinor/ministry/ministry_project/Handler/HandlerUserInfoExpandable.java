/*
 * Builds and fills the child rows of an ExpandableListView form that collects a person's details,
 * one row per question. createLayoutDesignGroup1 inflates a layout chosen by the question's id,
 * drawRoundedShap styles its background by position, initailizeControlGroup1 gathers the row's
 * widgets into a fresh Holder and applies the question's visibility, enabled and clickable flags,
 * and setValueGroup writes stored values from the ExpandapleResultHolderModel and attaches
 * listeners. Text watchers and click listeners pass user actions back through
 * UserRecallInterFace.setValueGroup, keyed by group and question id. The steps must run in that
 * order, because each later one reads widgets set up by the earlier one.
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
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.R;

public final class HandlerUserInfoExpandable {
    /**
     * Compared, ignoring case, against the current nationality code when question 1 is built, to
     * decide whether the row_info button is shown; it is the only field of the class and is never
     * changed here.
     */
    String JordanCountryCode = "101";


    /**
     * Returns the row view for one child. The question id stored at [groupPosition][childPosition]
     * selects the layout, isLastItem decides the background shape, and isQuestZero adds a red
     * notice under question 0. The interface, the result holder and the context are passed on
     * unchanged to the initialiser, which binds values and listeners before the view is returned.
     */
    public View createLayoutDesignGroup1(int groupPosition, int childPosition, LayoutInflater layoutInflater, boolean isLastItem,
                                         final UserRecallInterFace setAdapterInterFace, GroupOfExpandapleQuestionModel groupOfProcedureModel, final ExpandapleResultHolderModel expandapleResultHolderModel, final
                                         Context context, final ExpandableListView expandContainer, boolean isQuestZero) {

        // Runs for every row the list asks for, so the list itself requests focus each time any
        // row is created or rebuilt.
        expandContainer.requestFocus();
        // Stays null for an id with no case below; the id must match one of the cases, because
        // drawRoundedShap and the initialiser both look up child views inside this view.
        View contentView = null;
        // The switch key is the question's own id from the model, not childPosition. For example,
        // a group whose children carry ids 0, 1 and 2 gets the arrow selection row, the info row
        // and the four-part name row, in that order.
        switch (groupOfProcedureModel.getQuestionArrList().get(groupPosition).getQuestionArrList().
                get(childPosition).getQuesID()) {
            case 0:
                // A null root means the inflated layout's own root is returned unattached, and the
                // list gives it its place; the same call pattern is used by every case.
                contentView = layoutInflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                // When AppUtil.isArabicEnglishLanguage() is true, ic_filed_more goes on the left
                // edge of row_value; otherwise ic_filed_more_en goes on the right. The same choice
                // repeats in cases 6, 7, 14, 17, 19, 20 and 22, and on motherNationality in case
                // 15.
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) contentView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) contentView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                }


                // Only question 0 can show the red notice, and only when the caller passes
                // isQuestZero; otherwise redInfo keeps the visibility set in the layout.
                if (isQuestZero) {
                    contentView.findViewById(R.id.redInfo).setVisibility(View.VISIBLE);
                    // Arabic or English notice text, chosen by the same language check as the
                    // drawable; appending the empty string leaves the text unchanged.
                    if (AppUtil.isArabicEnglishLanguage()) {
                        ((TextView) contentView.findViewById(R.id.redInfo)).setText("في حال كانت جنسية الزائر غير ظاهرة في القائمة، يرجى تقديم طلب تأشيرة للجنسيات التي لا تحتاج إلى موافقة مسبقة." + "");
                    } else {

                        ((TextView) contentView.findViewById(R.id.redInfo)).setText("If the nationality of the visitor is not shown in the list, please apply for visa application for nationalities that do not require prior approval." + "");
                    }

                }
                break;


            case 1:

                // Question 1 uses the info row, whose row_info button sits beside the text field.
                contentView = layoutInflater.inflate(R.layout.expand_row_info, null, true);

                // the nationality info button is shown only for a known, non-Jordanian nationality
                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code() != null && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase(JordanCountryCode)
                        && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("") && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("null")) {
                    // Reached only when the code is non-null, is not "101" in any letter case, is
                    // not empty and is not the text "null". The null check comes first, so
                    // equalsIgnoreCase never runs on null; for example "" and "NULL" both lead to
                    // GONE below.
                    contentView.findViewById(R.id.row_info).setVisibility(View.VISIBLE);
                } else {
                    contentView.findViewById(R.id.row_info).setVisibility(View.GONE);

                }


                // The listener is attached even when the button is GONE. A tap opens
                // ShowInfoNationalityDialogActivity and reads the nationality code again at tap
                // time, not the value seen when the row was bound.
                contentView.findViewById(R.id.row_info).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ShowInfoNationalityDialogActivity.class);
                        // Only the code "666" adds the "extra" string extra; any other code opens
                        // the activity with no extras. The code is read again here, so it must
                        // still be non-null when the button is tapped.
                        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("666")) {
                            intent.putExtra("extra", "666");
                        }
                        context.startActivity(intent);
                    }
                });

                break;
            case 2:
                // Questions 2 and 3 share the four-part name layout, as does question 21;
                // setValueGroup decides which set of name getters fills it.
                contentView = layoutInflater.inflate(R.layout.expand_row_name_info, null, true);
                break;
            case 3:
                contentView = layoutInflater.inflate(R.layout.expand_row_name_info, null, true);
                break;
            case 4:
                // Question 4 is the two-button gender picker; its colours, tags and clicks are all
                // set in setValueGroup.
                contentView = layoutInflater.inflate(R.layout.expand_row_gender, null, true);
                break;
            case 5:
                // Question 5 and question 24 use the calendar row; the row does not pick a date
                // itself but sends a request through handleShowDialogs when tapped.
                contentView = layoutInflater.inflate(R.layout.expand_row_calender, null, true);
                break;
            case 6:
                // Questions 6 and 7 use the selection row with the language-dependent arrow, and
                // both are bound as dialog pickers in setValueGroup.
                contentView = layoutInflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) contentView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) contentView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                }

                break;

            case 7:
                contentView = layoutInflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) contentView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) contentView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                }

                break;
            case 8:
                // Questions 8 and 10 use the selection row without the arrow drawable that the
                // other selection rows receive.
                contentView = layoutInflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);

                break;
            case 9:
                // Questions 9, 11, 12, 13, 23 and 88002 all use the plain free-text row.
                contentView = layoutInflater.inflate(R.layout.expand_row_free_text, null, true);

                break;
            case 10:
                contentView = layoutInflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);

                break;
            case 11:
                contentView = layoutInflater.inflate(R.layout.expand_row_free_text, null, true);

                break;
            case 12:
                contentView = layoutInflater.inflate(R.layout.expand_row_free_text, null, true);
                break;
            case 13:
                contentView = layoutInflater.inflate(R.layout.expand_row_free_text, null, true);
                break;
            case 14:
                // Question 14 is the spouse nationality picker; question 22 below binds the same
                // stored value into the same kind of row.
                contentView = layoutInflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) contentView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) contentView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                }

                break;
            case 15:
                // Question 15 holds two fields in one row; only motherNationality gets the arrow,
                // because only it is wired as a picker in
                // handeVisibiltyEnableClickableMotherNationality.
                contentView = layoutInflater.inflate(R.layout.expand_row_mother_info, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) contentView.findViewById(R.id.motherNationality)).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) contentView.findViewById(R.id.motherNationality)).setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                }
                break;
            case 16:
                // Question 16 is the save row; its row_value_save text is wired as a button in
                // handleSaveTextClick.
                contentView = layoutInflater.inflate(R.layout.expand_row_save, null, true);

                break;
            case 19:

                // Questions 17, 19 and 20 are the nationality category pickers and use the arrow
                // selection row; setValueGroup fills each from a different getter.
                contentView = layoutInflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) contentView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) contentView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                }

                break;

            case 20:

                contentView = layoutInflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);

                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) contentView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) contentView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                }
                break;
            case 17:

                contentView = layoutInflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);

                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) contentView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) contentView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                }

                break;
            case 21:

                // Question 21 reuses the four-part name layout for the Org_ name fields.
                contentView = layoutInflater.inflate(R.layout.expand_row_name_info, null, true);
                break;

            case 22:
                contentView = layoutInflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);

if (AppUtil.isArabicEnglishLanguage()) {
    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);
    ((EditText) contentView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
} else {
    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
    ((EditText) contentView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
}
                break;
            case 23:
                contentView = layoutInflater.inflate(R.layout.expand_row_free_text, null, true);

                break;
            case 24:
                contentView = layoutInflater.inflate(R.layout.expand_row_calender, null, true);
                break;
            case 100:
                // Question 100 is the address and gets the multi-line layout; the other ids here
                // use single-line rows.
                contentView = layoutInflater.inflate(R.layout.row_multiline_additional3, null, true);
                break;
            case 88002:
                contentView = layoutInflater.inflate(R.layout.expand_row_free_text, null, true);
                break;
            default:

                break;
        }
        // Styling comes after inflation and before binding. For example, child 3 of a group with
        // isLastItem true gets expand_bottom_blue and a visible extrSpaceView, while child 1 of
        // the same group gets expand_center_blue.
        drawRoundedShap(contentView, childPosition, isLastItem);
        // Binding reuses the same contentView and may shrink it to a 1-pixel height when the
        // question is marked hidden, so the view returned below can be nearly invisible.
        initailizeControlGroup1(groupPosition, childPosition, contentView, groupOfProcedureModel, expandapleResultHolderModel, setAdapterInterFace, context);

        return contentView;
    }


    /**
     * Looks up the question id again, fills a new Holder with the widgets that the layout for that
     * id contains, applies per-question visibility and input rules, then hands the Holder to
     * setValueGroup. The view ids found in each case must exist in the layout inflated for the
     * same id in createLayoutDesignGroup1, or findViewById returns null and the later calls fail.
     */
    public void initailizeControlGroup1(int groupPosition, int childPosition, View contentView, final GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel
            , ExpandapleResultHolderModel expandapleResultHolderModel, final UserRecallInterFace setAdapterInterFace,
                                        Context context) {
        int idQuestion = groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().
                get(childPosition).getQuesID();
        // A new Holder is made on every call and is not stored on the view, so nothing carries
        // over from one bind of a row to the next.
        Holder holder = new Holder();
        // Every layout used here must contain title_tv, since setValueGroup sets its text for all
        // ids before its switch.
        holder.txtTitle = (TextView) contentView.findViewById(R.id.title_tv);

        switch (idQuestion) {
            case 0:
                holder.editText = (EditText) contentView.findViewById(R.id.row_value);
                // The visibility and editability rules run first, and the model's input type set
                // on the next line replaces any TYPE_NULL that handeVisibiltyEnableClickable
                // applied; setValueGroup may set TYPE_NULL again for rows that are not editable.
                handeVisibiltyEnableClickable(childPosition, contentView, holder.editText, idQuestion, groupPosition, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
                holder.editText.setInputType(groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().
                        get(childPosition).getInputType());
                break;

            case 1:
            case 100:
            case 88002:
                // Questions 1, 100 and 88002 share this binding; the id check below adds a length
                // limit for question 1 only.
                holder.editText = (EditText) contentView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(childPosition, contentView, holder.editText, idQuestion, groupPosition, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
                if (idQuestion == 1) {
                    // LengthFilter(10) caps the ID number at 10 characters; setFilters replaces
                    // any input filters the layout declared for row_value.
                    holder.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                }
                holder.editText.setInputType(groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().
                        get(childPosition).getInputType());
                break;

            case 2:
                // The name questions 2, 3 and 21 find the same four fields and run the same rule
                // check on each; for a hidden question each of the four calls repeats the same row
                // collapse.
                holder.firstName = (EditText) contentView.findViewById(R.id.firstName);
                holder.secondName = (EditText) contentView.findViewById(R.id.secondName);
                holder.thirdName = (EditText) contentView.findViewById(R.id.thirdName);
                holder.familyName = (EditText) contentView.findViewById(R.id.familyName);

                handeVisibiltyEnableClickable(childPosition, contentView, holder.firstName, idQuestion, groupPosition, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
                handeVisibiltyEnableClickable(childPosition, contentView, holder.secondName, idQuestion, groupPosition, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
                handeVisibiltyEnableClickable(childPosition, contentView, holder.thirdName, idQuestion, groupPosition, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
                handeVisibiltyEnableClickable(childPosition, contentView, holder.familyName, idQuestion, groupPosition, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);

                break;
            case 3:

                holder.firstName = (EditText) contentView.findViewById(R.id.firstName);
                holder.secondName = (EditText) contentView.findViewById(R.id.secondName);
                holder.thirdName = (EditText) contentView.findViewById(R.id.thirdName);
                holder.familyName = (EditText) contentView.findViewById(R.id.familyName);
                handeVisibiltyEnableClickable(childPosition, contentView, holder.firstName, idQuestion, groupPosition, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
                handeVisibiltyEnableClickable(childPosition, contentView, holder.secondName, idQuestion, groupPosition, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
                handeVisibiltyEnableClickable(childPosition, contentView, holder.thirdName, idQuestion, groupPosition, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
                handeVisibiltyEnableClickable(childPosition, contentView, holder.familyName, idQuestion, groupPosition, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);

                break;

            case 4:
                // The gender row gets no visibility or enabled handling here, so a hidden flag on
                // question 4 does not collapse it at this step.
                holder.maleTextview = (TextView) contentView.findViewById(R.id.male);
                holder.femaleTextview = (TextView) contentView.findViewById(R.id.female);
                break;


            case 5: //calender
                holder.editText = (EditText) contentView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(childPosition, contentView, holder.editText, idQuestion, groupPosition, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
                holder.editText.setInputType(groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().
                        get(childPosition).getInputType());


                break;
            case 6:
                holder.editText = (EditText) contentView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(childPosition, contentView, holder.editText, idQuestion, groupPosition, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
                holder.editText.setInputType(groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().
                        get(childPosition).getInputType());
                break;
            case 7:
                holder.editText = (EditText) contentView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(childPosition, contentView, holder.editText, idQuestion, groupPosition, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
                holder.editText.setInputType(groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().
                        get(childPosition).getInputType());
                break;
            case 8:
                holder.editText = (EditText) contentView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(childPosition, contentView, holder.editText, idQuestion, groupPosition, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
                holder.editText.setInputType(groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().
                        get(childPosition).getInputType());
                break;

            case 9:
                holder.editText = (EditText) contentView.findViewById(R.id.row_value);
                // Questions 9, 11 and 23 skip handeVisibiltyEnableClickable and only apply the
                // hidden-row collapse themselves; their editability is decided later in
                // setValueGroup from the isClickable flag.
                holder.editText.setInputType(groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().
                        get(childPosition).getInputType());
                if (!groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).isVisibility()) {
                    // A hidden row is set GONE and also given AbsListView.LayoutParams of full
                    // width and 1-pixel height, because the list still lays out a slot for every
                    // child view it is given.
                    contentView.setVisibility(View.GONE);
                    contentView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));


                }
                break;
            case 10:
                holder.editText = (EditText) contentView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(childPosition, contentView, holder.editText, idQuestion, groupPosition, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
                holder.editText.setInputType(groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().
                        get(childPosition).getInputType());
                break;
            case 11:
                holder.editText = (EditText) contentView.findViewById(R.id.row_value);
                holder.editText.setInputType(groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().
                        get(childPosition).getInputType());
                if (!groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).isVisibility()) {
                    contentView.setVisibility(View.GONE);
                    contentView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));


                }
                break;
            case 12:
                holder.editText = (EditText) contentView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(childPosition, contentView, holder.editText, idQuestion, groupPosition, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
                holder.editText.setInputType(groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().
                        get(childPosition).getInputType());

                break;
            case 13:
                holder.editText = (EditText) contentView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(childPosition, contentView, holder.editText, idQuestion, groupPosition, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
                holder.editText.setInputType(groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().
                        get(childPosition).getInputType());

                break;
            case 14:
                holder.editText = (EditText) contentView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(childPosition, contentView, holder.editText, idQuestion, groupPosition, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
                holder.editText.setInputType(groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().
                        get(childPosition).getInputType());
                break;
            case 15:
                // Question 15 binds its two fields through separate helpers, each gated by its own
                // model flag: isMotherNameEnabled for the name and isMotherNationalityEnabled for
                // the nationality.
                holder.motherName = (EditText) contentView.findViewById(R.id.motherName);
                holder.motherNationality = (EditText) contentView.findViewById(R.id.motherNationality);
                handeVisibiltyEnableClickableMotherName(childPosition, contentView, holder.motherName, idQuestion, groupPosition, groupOfExpandapleQuestionModel, context, setAdapterInterFace,
                        groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).isMotherNameEnabled(), holder);
                handeVisibiltyEnableClickableMotherNationality(childPosition, contentView, holder.motherNationality, idQuestion, groupPosition, groupOfExpandapleQuestionModel, context,
                        setAdapterInterFace,
                        groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).isMotherNationalityEnabled(), holder,
                        expandapleResultHolderModel);
                break;
            case 16:
                // The save row has only a text view to find; no visibility or enabled rules apply
                // to it.
                holder.textView = (TextView) contentView.findViewById(R.id.row_value_save);
                break;
            case 19:
                holder.editText = (EditText) contentView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(childPosition, contentView, holder.editText, idQuestion, groupPosition, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
                holder.editText.setInputType(groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().
                        get(childPosition).getInputType());

                break;
            case 20:
                holder.editText = (EditText) contentView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(childPosition, contentView, holder.editText, idQuestion, groupPosition, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
                holder.editText.setInputType(groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().
                        get(childPosition).getInputType());

                break;
            case 17:
                holder.editText = (EditText) contentView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(childPosition, contentView, holder.editText, idQuestion, groupPosition, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
                holder.editText.setInputType(groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().
                        get(childPosition).getInputType());

                break;
            case 21:

                holder.firstName = (EditText) contentView.findViewById(R.id.firstName);
                holder.secondName = (EditText) contentView.findViewById(R.id.secondName);
                holder.thirdName = (EditText) contentView.findViewById(R.id.thirdName);
                holder.familyName = (EditText) contentView.findViewById(R.id.familyName);
                handeVisibiltyEnableClickable(childPosition, contentView, holder.firstName, idQuestion, groupPosition, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
                handeVisibiltyEnableClickable(childPosition, contentView, holder.secondName, idQuestion, groupPosition, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
                handeVisibiltyEnableClickable(childPosition, contentView, holder.thirdName, idQuestion, groupPosition, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
                handeVisibiltyEnableClickable(childPosition, contentView, holder.familyName, idQuestion, groupPosition, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
                break;
            case 22:
                holder.editText = (EditText) contentView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(childPosition, contentView, holder.editText, idQuestion, groupPosition, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
                holder.editText.setInputType(groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().
                        get(childPosition).getInputType());
                break;
            case 23:
                holder.editText = (EditText) contentView.findViewById(R.id.row_value);
                // When the model marks question 23 clickable, the field loses focus and cursor but
                // stays clickable, so a tap never opens the keyboard; setValueGroup then leaves it
                // without a text watcher.
                if (groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().
                        get(childPosition).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }
                holder.editText.setInputType(groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().
                        get(childPosition).getInputType());
                if (!groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).isVisibility()) {
                    contentView.setVisibility(View.GONE);
                    contentView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));


                }
                break;
            case 24:
                holder.editText = (EditText) contentView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(childPosition, contentView, holder.editText, idQuestion, groupPosition, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
                holder.editText.setInputType(groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().
                        get(childPosition).getInputType());
                break;
        }

        // Values and listeners are applied only after the Holder fields for this id are set,
        // because setValueGroup reads them without null checks.
        setValueGroup(groupPosition, childPosition, contentView, holder, groupOfExpandapleQuestionModel, expandapleResultHolderModel, setAdapterInterFace, context);


    }

    /**
     * Writes the stored answer for one question into the Holder's widgets and attaches the
     * listener that sends changes back. The flag that gates editing differs by id: isEnabled for
     * 0, 1, 2, 4, 5, 17, 19, 20, 21, 100 and 88002; isClickable for 3, 6, 8, 9, 10, 11, 22 and 24;
     * not isClickable for 23; isWeCanInserData for 13 and 14. Question 7 always gets a dialog
     * listener, and 15 and 16 are not gated here.
     */
    public void setValueGroup(int groupPosition, int childPosition, View contentView, final Holder holder, final
    GroupOfExpandapleQuestionModel groupOfProcedureModel, final ExpandapleResultHolderModel proceduresExpandableResultHolder, final UserRecallInterFace setAdapterInterFace,
                              final Context context) {


        // The title comes from the question's name for every id, including ids that have no case
        // below.
        holder.txtTitle.setText(groupOfProcedureModel.getQuestionArrList().get(groupPosition).getQuestionArrList().
                get(childPosition).getQuestionName());

        int idQuestion = groupOfProcedureModel.getQuestionArrList().get(groupPosition).getQuestionArrList().
                get(childPosition).getQuesID();


        switch (idQuestion) {
            case 100:    // address

                // The stored address is written before handleEditText attaches its watcher, so
                // this setText does not send a change back; the same order holds for every
                // watcher-based case below.
                holder.editText.setText(proceduresExpandableResultHolder.getUserInfoQuestionDataModel().getAddress());
                if (AppUtil.isArabicEnglishLanguage()) {
                    // The hint is the only language-dependent text in this case; the address value
                    // itself is shown exactly as stored.
                    holder.editText.setHint("المحافظة / المنطقة / اسم الشارع/ رقم البناية");
                } else {
                    holder.editText.setHint("Governorate\\ Region\\ Street Name\\ Building No.");
                }
                if (groupOfProcedureModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isEnabled()) {

                    // Flag 0 makes handleEditText report with -1 as the interface flag, as for all
                    // single-field text rows.
                    handleEditText(holder.editText, groupPosition, idQuestion, 0, setAdapterInterFace);

                } else {

                    // TYPE_NULL makes the field non-editable, so no soft keyboard opens for a
                    // disabled question.
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }

                break;

            case 88002:    // palest ID


                // Same pattern as the address row, reading getPalestIdNumber(); the layout is the
                // free-text row, with no hint set here.
                holder.editText.setText(proceduresExpandableResultHolder.getUserInfoQuestionDataModel().getPalestIdNumber());
                if (groupOfProcedureModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isEnabled()) {

                    handleEditText(holder.editText, groupPosition, idQuestion, 0, setAdapterInterFace);

                } else {

                    holder.editText.setInputType(InputType.TYPE_NULL);
                }


                break;

            case 1:    // ID number

                holder.editText.setText(proceduresExpandableResultHolder.getUserInfoQuestionDataModel().getIdentification_Number());
                if (groupOfProcedureModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isEnabled()) {

                    handleEditText(holder.editText, groupPosition, idQuestion, 0, setAdapterInterFace);

                } else {

                    holder.editText.setInputType(InputType.TYPE_NULL);
                }

                break;

            case 0:    // current nationality

                // Current nationality is a picker. When enabled, a tap only asks the interface for
                // a dialog; typed text is never reported for this row.
                holder.editText.setText(proceduresExpandableResultHolder.getUserInfoQuestionDataModel().getCurrent_Nationality());
                if (groupOfProcedureModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isEnabled()) {

                    handleShowDialogs(holder.editText, groupPosition, idQuestion, setAdapterInterFace, proceduresExpandableResultHolder);

                } else {

                    holder.editText.setInputType(InputType.TYPE_NULL);
                }

                break;

            case 2://arabic name

                // The Arabic name parts are written before any watcher is attached, so these four
                // setText calls send nothing back.
                holder.firstName.setText(proceduresExpandableResultHolder.getUserInfoQuestionDataModel().getFirst_Name());
                holder.secondName.setText(proceduresExpandableResultHolder.getUserInfoQuestionDataModel().getSecond_Name());
                holder.thirdName.setText(proceduresExpandableResultHolder.getUserInfoQuestionDataModel().getThird_Name());
                holder.familyName.setText(proceduresExpandableResultHolder.getUserInfoQuestionDataModel().getFamily_Name());

                if (groupOfProcedureModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isEnabled()) {

                    // Each part reports with its own flag, 1 to 4. For example, typing in
                    // thirdName sends flag 3 together with that field's full current text, not
                    // only the typed character.
                    handleEditText(holder.firstName, groupPosition, idQuestion, 1, setAdapterInterFace);
                    handleEditText(holder.secondName, groupPosition, idQuestion, 2, setAdapterInterFace);
                    handleEditText(holder.thirdName, groupPosition, idQuestion, 3, setAdapterInterFace);
                    handleEditText(holder.familyName, groupPosition, idQuestion, 4, setAdapterInterFace);
                } else {
                    // A read-only name part gets TYPE_NULL, loses focus and cursor, and stays
                    // clickable; the four blocks below differ only in which field they touch.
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
            case 21:

                // Question 21 fills the same four fields from the Org_ name getters and reports
                // with the same flags, 1 to 4, as question 2.
                holder.firstName.setText(proceduresExpandableResultHolder.getUserInfoQuestionDataModel().getOrg_first_Name());
                holder.secondName.setText(proceduresExpandableResultHolder.getUserInfoQuestionDataModel().getOrg_second_Name());
                holder.thirdName.setText(proceduresExpandableResultHolder.getUserInfoQuestionDataModel().getOrg_third_Name());
                holder.familyName.setText(proceduresExpandableResultHolder.getUserInfoQuestionDataModel().getOrg_family_Name());

                if (groupOfProcedureModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isEnabled()) {

                    handleEditText(holder.firstName, groupPosition, idQuestion, 1, setAdapterInterFace);
                    handleEditText(holder.secondName, groupPosition, idQuestion, 2, setAdapterInterFace);
                    handleEditText(holder.thirdName, groupPosition, idQuestion, 3, setAdapterInterFace);
                    handleEditText(holder.familyName, groupPosition, idQuestion, 4, setAdapterInterFace);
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
            case 3://english name

                holder.firstName.setText(proceduresExpandableResultHolder.getUserInfoQuestionDataModel().getFirst_Name_En());
                holder.secondName.setText(proceduresExpandableResultHolder.getUserInfoQuestionDataModel().getSecond_Name_En());
                holder.thirdName.setText(proceduresExpandableResultHolder.getUserInfoQuestionDataModel().getThird_Name_En());
                holder.familyName.setText(proceduresExpandableResultHolder.getUserInfoQuestionDataModel().getFamily_Name_En());

                // The English name is gated by isClickable rather than isEnabled: a clickable
                // question gets the four watchers, any other is made read-only.
                if (groupOfProcedureModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isClickable()) {

                    handleEditText(holder.firstName, groupPosition, idQuestion, 1, setAdapterInterFace);
                    handleEditText(holder.secondName, groupPosition, idQuestion, 2, setAdapterInterFace);
                    handleEditText(holder.thirdName, groupPosition, idQuestion, 3, setAdapterInterFace);
                    handleEditText(holder.familyName, groupPosition, idQuestion, 4, setAdapterInterFace);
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

            case 4://male female

                // Each background is fetched with mutate(), so the recolouring below changes only
                // this row's drawable instances and not the shared resources. When the language
                // check is false, the male view gets female_no_rec and the female view gets
                // male_yes_rec.
                if (AppUtil.isArabicEnglishLanguage()) {

                    holder.maleTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec).mutate());
                    holder.femaleTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec).mutate());
                } else {
                    holder.maleTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec).mutate());
                    holder.femaleTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec).mutate());
                }


                // getGender() must be non-null. "" leaves both buttons white with #871619 text,
                // "1" fills the male button, and any other non-empty value fills the female one;
                // for example "2" gives a female button filled with #871619 and white text.
                if (!proceduresExpandableResultHolder.getUserInfoQuestionDataModel().getGender().equalsIgnoreCase("")) {
                    // The casts assume both backgrounds set above are GradientDrawable shapes; a
                    // different drawable type in those resources would throw ClassCastException
                    // here.
                    if (proceduresExpandableResultHolder.getUserInfoQuestionDataModel().getGender().equalsIgnoreCase("1")) {
                        ((GradientDrawable) holder.maleTextview.getBackground()).setColor(Color.parseColor("#871619"));

                        holder.maleTextview.setTextColor(Color.parseColor("#ffffff"));


                        ((GradientDrawable) holder.femaleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));

                        holder.femaleTextview.setTextColor(Color.parseColor("#871619"));


                    } else {
                        ((GradientDrawable) holder.femaleTextview.getBackground()).setColor(Color.parseColor("#871619"));
                        holder.femaleTextview.setTextColor(Color.parseColor("#ffffff"));

                        ((GradientDrawable) holder.maleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));

                        holder.maleTextview.setTextColor(Color.parseColor("#871619"));

                    }

                } else {
                    ((GradientDrawable) holder.maleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                    holder.maleTextview.setTextColor(Color.parseColor("#871619"));

                    ((GradientDrawable) holder.femaleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                    holder.femaleTextview.setTextColor(Color.parseColor("#871619"));
                }
                // Only an enabled gender question gets click listeners. The tags "2" and "1" are
                // set before the listeners, because handleMaleFemale sends the tag as the value
                // when tapped.
                if (groupOfProcedureModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isEnabled()) {
                    holder.femaleTextview.setTag("2");
                    handleMaleFemale(holder.femaleTextview, idQuestion, setAdapterInterFace, groupPosition);

                    holder.maleTextview.setTag("1");
                    handleMaleFemale(holder.maleTextview, idQuestion, setAdapterInterFace, groupPosition);
                    break;
                }
                break;

            case 5:
                // The birth date is shown as stored; when enabled, a tap sends the dialog request
                // with flag 6 in groups 0 and 1 or -1 in group 5.
                holder.editText.setText(proceduresExpandableResultHolder.getUserInfoQuestionDataModel().getBirth_Day());
                if (groupOfProcedureModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isEnabled()) {

                    handleShowDialogs(holder.editText, groupPosition, idQuestion, setAdapterInterFace, proceduresExpandableResultHolder);
                } else {

                    holder.editText.setInputType(InputType.TYPE_NULL);
                }

                break;
            case 6:
                // Applicant type is never typed: TYPE_NULL is applied whether or not the
                // isClickable flag added a dialog listener.
                holder.editText.setText(proceduresExpandableResultHolder.getUserInfoQuestionDataModel().getApplicantType());
                if (groupOfProcedureModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isClickable()) {

                    handleShowDialogs(holder.editText, groupPosition, idQuestion, setAdapterInterFace, proceduresExpandableResultHolder);
                }
                holder.editText.setInputType(InputType.TYPE_NULL);

                break;
            case 7:
                holder.editText.setText(proceduresExpandableResultHolder.getUserInfoQuestionDataModel().getSocial_Status());
                // Social status gets the dialog listener without checking any model flag, and its
                // input type stays as the initialiser left it.
                handleShowDialogs(holder.editText, groupPosition, idQuestion, setAdapterInterFace, proceduresExpandableResultHolder);

                break;
            case 8:
                // The value from getHusbandNameOfCounty() is shown in the question 8 picker row.
                holder.editText.setText(proceduresExpandableResultHolder.getUserInfoQuestionDataModel().getHusbandNameOfCounty());
                if (groupOfProcedureModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isClickable()) {
                    handleShowDialogs(holder.editText, groupPosition, idQuestion, setAdapterInterFace, proceduresExpandableResultHolder);
                } else {

                    holder.editText.setInputType(InputType.TYPE_NULL);
                }

                break;

            case 9:
                holder.editText.setText(proceduresExpandableResultHolder.getUserInfoQuestionDataModel().getSpouseName());

                // Spouse name is a typed field when the question is clickable, reporting with the
                // interface flag -1.
                if (groupOfProcedureModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isClickable()) {
                    handleEditText(holder.editText, groupPosition, idQuestion, 0, setAdapterInterFace);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);

                }

                break;
            case 10:
                // Question 10 shows getHusbandQualification() and is a picker when clickable;
                // question 11 below shows getHusbandJob() as a typed field.
                holder.editText.setText(proceduresExpandableResultHolder.getUserInfoQuestionDataModel().getHusbandQualification());
                if (groupOfProcedureModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isClickable()) {
                    handleShowDialogs(holder.editText, groupPosition, idQuestion, setAdapterInterFace, proceduresExpandableResultHolder);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);

                }
                break;
            case 11:
                holder.editText.setText(proceduresExpandableResultHolder.getUserInfoQuestionDataModel().getHusbandJob());
                if (groupOfProcedureModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isClickable()) {
                    handleEditText(holder.editText, groupPosition, idQuestion, 0, setAdapterInterFace);

                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);

                }
                break;
            case 13:
                // Question 13 also shows getSpouseName(), but it is gated by isWeCanInserData
                // rather than isClickable.
                holder.editText.setText(proceduresExpandableResultHolder.getUserInfoQuestionDataModel().getSpouseName());
                if (groupOfProcedureModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isWeCanInserData()) {
                    handleEditText(holder.editText, groupPosition, idQuestion, 0, setAdapterInterFace);

                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);

                }
                break;

            case 14:
                // Questions 14 and 22 both show getSpouseNationality() as a picker; 14 is gated by
                // isWeCanInserData and 22 by isClickable.
                holder.editText.setText(proceduresExpandableResultHolder.getUserInfoQuestionDataModel().getSpouseNationality());
                if (groupOfProcedureModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isWeCanInserData()) {
                    handleShowDialogs(holder.editText, groupPosition, idQuestion, setAdapterInterFace, proceduresExpandableResultHolder);

                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);

                }
                break;
            case 22:
                holder.editText.setText(proceduresExpandableResultHolder.getUserInfoQuestionDataModel().getSpouseNationality());
                if (groupOfProcedureModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isClickable()) {
                    handleShowDialogs(holder.editText, groupPosition, idQuestion, setAdapterInterFace, proceduresExpandableResultHolder);

                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);

                }
                break;
            case 23:
                // The spouse mother name gets a watcher only when the question is not clickable,
                // matching the initialiser, which made clickable rows of this id non-focusable.
                holder.editText.setText(proceduresExpandableResultHolder.getUserInfoQuestionDataModel().getSpouseMotherName());
                if (!groupOfProcedureModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isClickable()) {
                    handleEditText(holder.editText, groupPosition, idQuestion, 0, setAdapterInterFace);

                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 24:
                // The spouse birth date is shown as stored and, when clickable, opens a picker
                // request like question 5.
                holder.editText.setText(proceduresExpandableResultHolder.getUserInfoQuestionDataModel().getSpouseBirthDate());
                if (groupOfProcedureModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isClickable()) {
                    handleShowDialogs(holder.editText, groupPosition, idQuestion, setAdapterInterFace, proceduresExpandableResultHolder);

                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);

                }
                break;
            case 15:
                // Only values are set here; the mother-name watcher was attached in the
                // initialiser, before this setText, so when that field is editable this line sends
                // the stored name back with flag 5.
                holder.motherName.setText(proceduresExpandableResultHolder.getUserInfoQuestionDataModel().getMother_Name());
                holder.motherNationality.setText(proceduresExpandableResultHolder.getUserInfoQuestionDataModel().getMother_Nationality());

                break;
            case 16:
                // The save row's click sends the group and id with an empty value and flag -1.
                handleSaveTextClick(holder.textView, idQuestion, setAdapterInterFace, groupPosition);
                break;
            case 17:
                // Questions 17, 19 and 20 show the Arabic or English category name according to
                // the language check, read from the current, Org_ and Doc_ getters respectively.
                if (AppUtil.isArabicEnglishLanguage())
                    holder.editText.setText(proceduresExpandableResultHolder.getUserInfoQuestionDataModel().getCurrent_NationalityCategory_Ar());
                else
                    holder.editText.setText(proceduresExpandableResultHolder.getUserInfoQuestionDataModel().getCurrent_NationalityCategory_EN());


                if (groupOfProcedureModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isEnabled()) {
                    handleShowDialogs(holder.editText, groupPosition, idQuestion, setAdapterInterFace, proceduresExpandableResultHolder);

                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }
                break;

            case 20:
                if (AppUtil.isArabicEnglishLanguage())
                    holder.editText.setText(proceduresExpandableResultHolder.getUserInfoQuestionDataModel().getDoc_NationalityCategory_Ar());
                else
                    holder.editText.setText(proceduresExpandableResultHolder.getUserInfoQuestionDataModel().getDoc_NationalityCategory_EN());

                if (groupOfProcedureModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isEnabled()) {
                    handleShowDialogs(holder.editText, groupPosition, idQuestion, setAdapterInterFace, proceduresExpandableResultHolder);

                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 19:
                if (AppUtil.isArabicEnglishLanguage())
                    holder.editText.setText(proceduresExpandableResultHolder.getUserInfoQuestionDataModel().getOrg_NationalityCategory_Ar());
                else
                    holder.editText.setText(proceduresExpandableResultHolder.getUserInfoQuestionDataModel().getOrg_NationalityCategory_EN());

                if (groupOfProcedureModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isEnabled()) {
                    handleShowDialogs(holder.editText, groupPosition, idQuestion, setAdapterInterFace, proceduresExpandableResultHolder);

                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
        }

    }


    /**
     * Attaches a click listener that asks the interface for a dialog instead of opening one. The
     * call carries the group, the question id in positionQues (every caller here passes
     * idQuestion), an empty value, and flag 6 for groups 0 and 1 or -1 for group 5; a tap in any
     * other group sends nothing.
     */
    public void handleShowDialogs(final EditText myEditObject, final int currGroup, final int positionQues, final UserRecallInterFace setAdapterInterFace, ExpandapleResultHolderModel proceduresExpandableResultHolder) {


        myEditObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Groups 0 and 1 send the same call; for example, tapping question 14 in group 1
                // sends (1, 14, "", 6, "").
                if (currGroup == 1)
                    setAdapterInterFace.setValueGroup(currGroup, positionQues, "", 6, "");
                if (currGroup == 0)
                    setAdapterInterFace.setValueGroup(currGroup, positionQues, "", 6, "");
                if (currGroup == 5)
                    setAdapterInterFace.setValueGroup(currGroup, positionQues, "", -1, "");

            }
        });
    }


    /**
     * Attaches a focus listener and a text watcher. The watcher reports on every change, so each
     * keystroke sends the field's whole current text. Flag 0 becomes -1 in the call; any other
     * flag, such as 1 to 4 for name parts or 5 for the mother name, is passed unchanged.
     */
    public void handleEditText(final EditText myEditObject, final int currGroup, final int positionQues, final int Flag, final UserRecallInterFace setAdapterInterFace) {
        myEditObject.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocused) {
                // On gaining focus the view asks for focus again through both requestFocus and
                // requestFocusFromTouch; losing focus does nothing.
                if (isFocused) {
                    view.requestFocus();
                    view.requestFocusFromTouch();
                }
            }
        });
        myEditObject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is read from myEditObject rather than from s, which holds the same
                // content during this callback; the Flag 5 branch and the final branch send
                // identical calls.
                if (Flag == 0)
                    setAdapterInterFace.setValueGroup(currGroup, positionQues, myEditObject.getText().toString(), -1, "");
                else if (Flag == 5)
                    setAdapterInterFace.setValueGroup(currGroup, positionQues, myEditObject.getText().toString(), Flag, "");
                else
                    setAdapterInterFace.setValueGroup(currGroup, positionQues, myEditObject.getText().toString(), Flag, "");


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * The parameter order differs from the other helpers: the question id comes before the
     * interface and the group comes last, and the caller passes idQuestion and groupPosition in
     * that order.
     */
    public void handleSaveTextClick(TextView textView, final int positionQues, final UserRecallInterFace setAdapterInterFace, final int currGroup
    ) {

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAdapterInterFace.setValueGroup(currGroup, positionQues, "", -1, "");
            }
        });

    }

    /**
     * Each tap sends the view's tag object as the value, "1" for male and "2" for female, so the
     * tag must be set before the first tap; setValueGroup sets it just before calling here.
     */
    public void handleMaleFemale(final TextView myTextviewObject, final int positionQues, final UserRecallInterFace setAdapterInterFace, final int currGroup
    ) {

        myTextviewObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAdapterInterFace.setValueGroup(currGroup, positionQues, myTextviewObject.getTag(), -1, "");
            }
        });

    }

    /**
     * Picks the row background from its position in the group. The last child gets
     * expand_bottom_blue and a visible extrSpaceView; any other child gets expand_center_blue. For
     * example, a single-child group (position 0, last) gets the bottom shape and the space, while
     * child 0 of three gets the centre shape.
     */
    public void drawRoundedShap(View contentView, int childPosition, final boolean isLastItem) {
        RelativeLayout rel = (RelativeLayout) contentView.findViewById(R.id.relLayoutContainer);
        View brickSpace = contentView.findViewById(R.id.extrSpaceView);
        // The space view is hidden first, so it becomes visible only in the two last-item branches
        // below.
        brickSpace.setVisibility(View.GONE);
        if (childPosition == 0 && isLastItem) {
            rel.setBackgroundResource(R.drawable.expand_bottom_blue);
            brickSpace.setVisibility(View.VISIBLE);
        } else if (childPosition == 0 && !isLastItem) {
            rel.setBackgroundResource(R.drawable.expand_center_blue);
        } else if (isLastItem) {
            rel.setBackgroundResource(R.drawable.expand_bottom_blue);
            brickSpace.setVisibility(View.VISIBLE);
        } else {
            rel.setBackgroundResource(R.drawable.expand_center_blue);
        }

    }

    /**
     * Applies a question's flags to one EditText in priority order. Hidden collapses the whole
     * row; disabled makes the field read-only with the disabled background and setEnabled(false);
     * clickable makes it a tappable field that takes no typing; otherwise the model's input type
     * is applied. Flag only matters in the group 0, question 15 check, and every caller in this
     * class passes 0.
     */
    public void handeVisibiltyEnableClickable(int childPosition, View contentView, EditText editText, int idQuestion, int groupPosition, GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel, Context context, UserRecallInterFace setAdapterInterFace, int Flag) {
        if (!groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).isVisibility()) {
            contentView.setVisibility(View.GONE);
            contentView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));


        } else {
            // Group 0, question 15 with Flag 0 is forced read-only and returns before the enabled
            // and clickable checks; unlike the disabled branch, it leaves focusable and enabled as
            // they were.
            if (groupPosition == 0 && idQuestion == 15 && Flag == 0) {

                editText.setFocusableInTouchMode(false);
                editText.setCursorVisible(false);
                editText.setClickable(true);
                editText.setInputType(InputType.TYPE_NULL);
                editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                return;
            }
            if (!groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).isEnabled()) {
                // Disabled: no focus, no cursor, TYPE_NULL, the user_pass_rect_disable background,
                // and setEnabled(false) applied last.
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
                editText.setCursorVisible(false);
                editText.setClickable(true);
                editText.setInputType(InputType.TYPE_NULL);
                editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                editText.setEnabled(false);
            } else if (groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).isClickable()) {

                // Clickable: the same input changes as disabled, but the field keeps its normal
                // background and stays enabled, so taps reach any click listener that
                // setValueGroup adds.
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
                editText.setCursorVisible(false);
                editText.setClickable(true);
                editText.setInputType(InputType.TYPE_NULL);
            } else
                editText.setInputType(groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().
                        get(childPosition).getInputType());


        }
    }

    /**
     * Mother-name variant, where Flag is the question's isMotherNameEnabled value. In group 0 a
     * false flag makes the name read-only; any other case sets the model's input type and attaches
     * a watcher with flag 5. For example, group 2 with Flag false still gets the watcher, since
     * the read-only branch needs groupPosition 0.
     */
    public void handeVisibiltyEnableClickableMotherName(int childPosition, View contentView, EditText editText, int idQuestion, int groupPosition, GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel, Context context, UserRecallInterFace setAdapterInterFace, boolean Flag, Holder holder) {
        if (!groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).isVisibility()) {
            contentView.setVisibility(View.GONE);
            contentView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));


        } else {
            if (groupPosition == 0 && idQuestion == 15 && !Flag) {

                editText.setFocusableInTouchMode(false);
                editText.setCursorVisible(false);
                editText.setClickable(true);
                editText.setInputType(InputType.TYPE_NULL);
                editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                return;
            } else {
                editText.setInputType(groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().
                        get(childPosition).getInputType());
                // The watcher goes on holder.motherName, the same view the one caller passes as
                // editText, and it is attached before setValueGroup writes the stored name into
                // that field.
                handleEditText(holder.motherName, groupPosition, idQuestion, 5, setAdapterInterFace);


            }


        }
    }

    /**
     * Nationality variant, where Flag comes from isMotherNationalityEnabled. Both branches make
     * the field non-typing; false also disables it and gives it the user_pass_rect_disable
     * background, and true adds the dialog request listener.
     */
    public void handeVisibiltyEnableClickableMotherNationality(int childPosition, View contentView, EditText editText, int idQuestion, int groupPosition, GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel, Context context, UserRecallInterFace setAdapterInterFace, boolean Flag, Holder holder, ExpandapleResultHolderModel proceduresExpandableResultHolder) {
        if (!groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).isVisibility()) {
            contentView.setVisibility(View.GONE);
            contentView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));


        } else {
            if (!Flag) {

                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
                editText.setCursorVisible(false);
                editText.setClickable(true);
                editText.setInputType(InputType.TYPE_NULL);
                editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                editText.setEnabled(false);

            } else {
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
                editText.setCursorVisible(false);
                editText.setClickable(true);
                editText.setInputType(InputType.TYPE_NULL);
                // Uses holder.motherNationality, the same view the one caller passes as editText;
                // the request goes out with flag 6 or -1 depending on the group, as in
                // handleShowDialogs.
                handleShowDialogs(holder.motherNationality, groupPosition, idQuestion, setAdapterInterFace, proceduresExpandableResultHolder);

            }


        }
    }

    /**
     * Per-row set of widget references; which fields are set depends on the question id, and the
     * rest stay null. editText serves the single-field rows, the four name fields serve ids 2, 3
     * and 21, motherName and motherNationality serve 15, maleTextview and femaleTextview serve 4,
     * and textView serves 16.
     */
    public class Holder {
        EditText editText;
        EditText firstName, secondName, thirdName, familyName, motherNationality, motherName;
        TextView yesTextview, noTextview;
        /**
         * Set for every id and written first in setValueGroup, so it must be found in each layout.
         */
        TextView txtTitle;
        TextView maleTextview, femaleTextview, textView;

    }
}
