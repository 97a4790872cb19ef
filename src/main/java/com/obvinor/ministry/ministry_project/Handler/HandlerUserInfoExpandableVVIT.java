/*
 * Builds and wires the child rows of an expandable questionnaire list. createLayoutDesignGroup1 is
 * the entry point: it inflates a layout chosen by the row's question ID, then drawRoundedShap
 * gives the row its background. Next, initailizeControlGroup1 gathers the row's widgets into a
 * Holder and applies the visibility and editability rules. Last, setValueGroup fills the widgets
 * from the result holder model and attaches listeners. The edit, picker, save and choice listeners
 * report user actions back through the UserRecallInterFace setValueGroup callback as a group, a
 * question ID, a value, a flag and the tag "VVIT"; this class keeps no answers of its own. The
 * question model's visibility, enabled, clickable and input-type flags, looked up by group and
 * child position, drive most of the decisions.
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

public final class HandlerUserInfoExpandableVVIT {
    /**
     * Compared case-insensitively with the current nationality code when the question 1 row is
     * built. A match hides that row's info button. Nothing in this class assigns it again.
     */
    String JordanCountryCode = "101";
    /**
     * Returns a newly inflated view on every call. It takes no convertView, so no row view is
     * recycled, and listeners attached below cannot pile up on a reused view. The steps run in a
     * fixed order: pick and inflate the layout, shape the background, then initialise the
     * controls, which in turn fills their values. Both later steps look up children of the
     * inflated view.
     */
    public View createLayoutDesignGroup1(final  int groupPosition, final int childPosition, LayoutInflater inflater, boolean isLastChild,  final UserRecallInterFace setAdapterInterFace,
                                         GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel, ExpandapleResultHolderModel resultHolderModel, final Context context, ExpandableListView listView) {
        // create view or inflate layout according to the question model
        View view = null;
        // The list requests focus each time a row is built, before any of the row's own fields get
        // focus listeners in handleEditText.
        listView.requestFocus();
        // The question is found with two indexes: the group position selects the outer entry, and
        // the child position selects the question inside it. Both positions must be valid for
        // their lists. The same lookup is repeated in initailizeControlGroup1 and setValueGroup.
        int quesID = groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).getQuesID();

        // Several IDs share a layout. The selection-with-arrow row serves the pickers, free text
        // serves typed answers, 2, 3 and 21 share the four-part name row, and the gender row also
        // serves the yes/no questions 2323, 2727, 2828 and 2929. The calendar row serves 5, 24,
        // 299 and 3030. The ID must match one of these cases, because the steps after the switch
        // read child views from the inflated view.
        switch (quesID) {
            case 0:
                // With a null root, the third inflate argument has no effect, and the layout's own
                // root view is returned without layout params from a parent. The list supplies
                // them, unless initailizeControlGroup1 later replaces them for a hidden row.
                view = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                // The arrow icon goes in the left slot with the base drawable when
                // AppUtil.isArabicEnglishLanguage() is true. Otherwise it goes in the right slot
                // with the _en drawable. setCompoundDrawablesWithIntrinsicBounds sizes the icon
                // from the drawable itself. The same block is repeated for the other picker rows
                // below.
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                }
                // Only question 0 shows the red notice under its picker. Its text, the note about
                // nationalities missing from the list, is chosen here by language as a literal
                // rather than loaded from a string resource.
                view.findViewById(R.id.redInfo).setVisibility(View.VISIBLE);
                if (AppUtil.isArabicEnglishLanguage()) {
                    ((TextView) view.findViewById(R.id.redInfo)).setText("في حال كانت جنسية الزائر غير ظاهرة في القائمة، يرجى تقديم طلب تأشيرة للجنسيات التي لا تحتاج إلى موافقة مسبقة.");
                } else {
                    ((TextView) view.findViewById(R.id.redInfo)).setText("If the nationality of the visitor is not shown in the list, please apply for visa application for nationalities that do not require prior approval.");
                }
                break;
            // The nationality ID row gets an extra info button whose visibility depends on the
            // stored current nationality code.
            case 1:
                view = inflater.inflate(R.layout.expand_row_info, null, true);
                if (quesID == 1) {
                    // The button shows only for a non-null code that differs, ignoring case, from
                    // JordanCountryCode, from the empty string and from the literal text "null".
                    // For example, a code of "101" hides it, "" or "null" hides it, and a code
                    // such as "250" shows it.
                    if (resultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code() != null && !resultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase(JordanCountryCode) && !resultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("") && !resultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("null")) {
                        view.findViewById(R.id.row_info).setVisibility(View.VISIBLE);
                    } else {
                        view.findViewById(R.id.row_info).setVisibility(View.GONE);
                    }
                    // The listener is attached even when the button is hidden. It reads the
                    // nationality code at click time rather than at build time, so a code changed
                    // in the model after the row was built is the one checked.
                    view.findViewById(R.id.row_info).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog activity is started from the passed context with no
                            // flags. The "extra" string extra is added only when the code equals
                            // "666", ignoring case; any other code starts the activity without it.
                            Intent intent = new Intent(context, ShowInfoNationalityDialogActivity.class);
                            if (resultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("666")) {
                                intent.putExtra("extra", "666");
                            }
                            context.startActivity(intent);

                        }
                    });

                }
                break;
            case 2:
                // Questions 2, 3 and 21 share this layout with its four separate name fields.
                // initailizeControlGroup1 treats all four fields the same way under one question's
                // flags.
                view = inflater.inflate(R.layout.expand_row_name_info, null, true);
                break;
            case 3:
                view = inflater.inflate(R.layout.expand_row_name_info, null, true);
                break;
            case 4:
                // The gender row offers two tappable text views rather than radio buttons. Their
                // colours and tags are set in setValueGroup.
                view = inflater.inflate(R.layout.expand_row_gender, null, true);
                break;
            case 5:
                // Calendar rows open their picker through handleShowDialogs. No date handling
                // happens in this class.
                view = inflater.inflate(R.layout.expand_row_calender, null, true);
                break;
            case 6:
                view = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                }
                break;
            case 7:
                view = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                }
                break;
            case 8:
                // Questions 8 and 10 use the arrow layout but get no compound drawable here. They
                // keep whatever the layout itself declares.
                view = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                break;
            case 9:
                view = inflater.inflate(R.layout.expand_row_free_text, null, true);
                break;
            case 10:
                view = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                break;
            case 11:
                view = inflater.inflate(R.layout.expand_row_free_text, null, true);
                break;
            case 12:
                view = inflater.inflate(R.layout.expand_row_free_text, null, true);
                break;
            case 13:
                view = inflater.inflate(R.layout.expand_row_free_text, null, true);
                break;
            case 14:
                view = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                }
                break;
            case 15:
                // The mother row holds two fields. Only the nationality field gets the arrow icon,
                // because it opens a picker, while the name field is typed.
                view = inflater.inflate(R.layout.expand_row_mother_info, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) view.findViewById(R.id.motherNationality)).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) view.findViewById(R.id.motherNationality)).setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                }
                break;
            case 16:
                // The save row gives its text view a click action in handleSaveTextClick. It has
                // no stored value to show.
                view = inflater.inflate(R.layout.expand_row_save, null, true);
                break;
            // Questions 17, 19 and 20 fall through to one picker layout. setValueGroup shows a
            // different nationality category text for each.
            case 17:
            case 19:
            case 20:
                view = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                }
                break;
            case 21:
                view = inflater.inflate(R.layout.expand_row_name_info, null, true);
                break;

            case 22:
                view = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                }
                break;

            case 23:
                view = inflater.inflate(R.layout.expand_row_free_text, null, true);
                break;

            case 24:
                view = inflater.inflate(R.layout.expand_row_calender, null, true);
                break;


            // Questions in the 200 range either use this arrow picker or a free-text row. In
            // setValueGroup, most of them force the picker route to group 1.
            case 200:
                view = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                }
                break;
            case 201:
                view = inflater.inflate(R.layout.expand_row_free_text, null, true);

                break;
            case 202:
                view = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                }
                break;
            case 207:
                view = inflater.inflate(R.layout.expand_row_free_text, null, true);

                break;
            case 203:
                view = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                }
                break;
            case 204:
                view = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                }
                break;
            case 205:
                view = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                }
                break;
            case 206:
                view = inflater.inflate(R.layout.expand_row_free_text, null, true);

                break;
            case 208:
                view = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                }
                break;
            case 100:
                // Question 100 uses a multiline layout. Its hint is set in setValueGroup, and its
                // typing is reported through handleEditText.
                view = inflater.inflate(R.layout.row_multiline_additional3, null, true);

                break;
            case 2323:
                // Questions 2323, 2727, 2828 and 2929 reuse the gender layout as a yes/no choice.
                // initailizeControlGroup1 relabels the two options with the yes and no strings.
                view = inflater.inflate(R.layout.expand_row_gender, null, true);

                break;
            case 299:
                view = inflater.inflate(R.layout.expand_row_calender, null, true);
                break;
            case 2424:
            case 2525:
            case 2626:
                view = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                }
                break;
            case 2727:
                view = inflater.inflate(R.layout.expand_row_gender, null, true);

                break;
            case 2828:
                view = inflater.inflate(R.layout.expand_row_gender, null, true);

                break;
            case 2929:
                view = inflater.inflate(R.layout.expand_row_gender, null, true);

                break;
            case 88002:
                view = inflater.inflate(R.layout.expand_row_free_text, null, true);

                break;
            case 3030:
                view = inflater.inflate(R.layout.expand_row_calender, null, true);
                break;
            // The default case leaves view null, so any ID not listed above cannot go through the
            // steps that follow.
            default:
        }

        // The background is chosen before the controls are initialised. Initialising may still
        // hide the row and replace its layout params, but the background choice does not depend on
        // visibility.
        drawRoundedShap(view, childPosition, isLastChild);
        initailizeControlGroup1(groupPosition, childPosition, view, groupOfExpandapleQuestionModel, resultHolderModel, setAdapterInterFace, context);

        return view;


    }

    /**
     * A new Holder is built for every row and handed only to setValueGroup. It is never stored in
     * the view's tag, so it lives only through this call chain and in the listeners that capture
     * its fields. Visibility and editability are applied here, before values and listeners are set
     * in setValueGroup.
     */
    public void initailizeControlGroup1(final int groupPosition, final int childPosition, View view, final GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel, ExpandapleResultHolderModel resultHolderModel, final UserRecallInterFace setAdapterInterFace, Context context) {

        final int quesID = groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).getQuesID();
        final Holder holder = new Holder();
        // The title view is looked up for every ID, because setValueGroup sets the title before it
        // checks the ID. Every layout used above must therefore contain title_tv.
        holder.txtTitle = view.findViewById(R.id.title_tv);
        switch (quesID) {
            case 2:
            case 3:
            case 21:
                holder.firstName = view.findViewById(R.id.firstName);
                holder.secondName = view.findViewById(R.id.secondName);
                holder.thirdName = view.findViewById(R.id.thirdName);
                holder.familyName = view.findViewById(R.id.familyName);

                // All four name parts take their visibility and editability from one question, so
                // they are hidden, disabled or made tap-only together. If the row is hidden, each
                // call sets GONE on the same view.
                handeVisibiltyEnableClickable(childPosition, view, holder.firstName, quesID, groupPosition, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
                handeVisibiltyEnableClickable(childPosition, view, holder.secondName, quesID, groupPosition, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
                handeVisibiltyEnableClickable(childPosition, view, holder.thirdName, quesID, groupPosition, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
                handeVisibiltyEnableClickable(childPosition, view, holder.familyName, quesID, groupPosition, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
                break;
            case 0:
            case 1:
            case 5:
            case 6:
            case 7:
            case 8:
            case 10:
            case 12:
            case 13:
            case 14:
            case 17:
            case 19:
            case 20:
            case 22:
            case 24:
            case 100:
            case 299:
            case 88002:
            case 200:
            case 201:
            case 202:
            case 203:
            case 204:
            case 205:
            case 206:
            case 207:
            case 208:
                // These rows have one row_value field. The helper hides the row, disables the
                // field, or makes it tap-only, using the question's visibility, enabled and
                // clickable flags in that order.
                holder.editText = view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(childPosition, view, holder.editText, quesID, groupPosition, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
                // Only question 1 limits its length, to 10 characters. setFilters replaces any
                // filters declared in the layout. A paste of 12 characters is cut by LengthFilter
                // to its first 10.
                if (quesID == 1) {
                    int length = 10;
                    InputFilter[] FilterArray = new InputFilter[1];
                    FilterArray[0] = new InputFilter.LengthFilter(length);
                    holder.editText.setFilters(FilterArray);
                }
                // This runs after the helper, so the model's input type replaces any TYPE_NULL the
                // helper set for a disabled or clickable field. setValueGroup sets TYPE_NULL again
                // in the cases where its own flag check fails.
                holder.editText.setInputType(groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).getInputType());
                break;
            case 2424:
            case 2525:
            case 2626:
            case 3030:
                // These four rows skip the later input-type step, so the helper's result stands.
                // The field gets TYPE_NULL when the question is disabled or clickable, and the
                // model's input type otherwise.
                holder.editText = view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(childPosition, view, holder.editText, quesID, groupPosition, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
                break;
            // The gender row only gathers its two views here. It does not go through the
            // visibility helper, so this method never hides it.
            case 4:
                holder.maleTextview = (TextView) view.findViewById(R.id.male);
                holder.femaleTextview = (TextView) view.findViewById(R.id.female);
                break;
            case 2323:
            case 2727:
            case 2828:
            case 2929:
                holder.maleTextview = (TextView) view.findViewById(R.id.male);
                holder.femaleTextview = (TextView) view.findViewById(R.id.female);
                // The male view stands for yes and the female view for no. setValueGroup relies on
                // this pairing when it sets the tags and colours.
                holder.maleTextview.setText(context.getResources().getString(R.string.yes));
                holder.femaleTextview.setText(context.getResources().getString(R.string.no));
                // A hidden row is both set to GONE and given a 1-pixel AbsListView height. The
                // list then collapses it to almost nothing instead of keeping the inflated height.
                // The same pair of calls is used for every hidden row in this class.
                if (!groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).isVisibility()) {
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                break;
            case 23:
                holder.editText = view.findViewById(R.id.row_value);
                // Question 23 makes a clickable field non-focusable so that a tap does not place a
                // cursor. Unlike the helper, it never checks isEnabled, and it sets the model's
                // input type whether or not the field is clickable.
                if (groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }
                holder.editText.setInputType(groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).getInputType());
                if (!groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).isVisibility()) {
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                break;
            case 9:
            case 11:
                // Questions 9 and 11 set only the input type and the visibility here. Whether they
                // can be typed in is decided in setValueGroup by the clickable flag.
                holder.editText = view.findViewById(R.id.row_value);
                holder.editText.setInputType(groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).getInputType());
                if (!groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).isVisibility()) {
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                break;
            case 15:
                holder.motherName = (EditText) view.findViewById(R.id.motherName);
                holder.motherNationality = (EditText) view.findViewById(R.id.motherNationality);

                // The mother-name and mother-nationality flags are read from this row's own
                // question, where the owner sets them for question 15.
                handeVisibiltyEnableClickableMotherName(childPosition, view, holder.motherName, quesID, groupPosition, groupOfExpandapleQuestionModel, context, setAdapterInterFace, groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).isMotherNameEnabled(), holder);
                // The nationality helper runs after the name helper. Both check the row's
                // visibility on their own, so a hidden mother row is collapsed by each call.
                handeVisibiltyEnableClickableMotherNationality(childPosition, view, holder.motherNationality, quesID, groupPosition, groupOfExpandapleQuestionModel, context, setAdapterInterFace, groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).isMotherNationalityEnabled(), holder, resultHolderModel);

                break;
            case 16:
                // The save row keeps its text view in a separate holder field, because the save
                // button is a TextView and not an EditText.
                holder.textView = (TextView) view.findViewById(R.id.row_value_save);
                break;
            default:
                break;
        }
        // Values are set only after the widgets have been configured. For most rows this also
        // means the first setText happens before any watcher exists. The mother name is the
        // exception, because its watcher was attached above.
        setValueGroup(groupPosition, childPosition, view, holder, groupOfExpandapleQuestionModel, resultHolderModel, setAdapterInterFace, context);

    }

    /**
     * Sets the row title from the question name, fills each widget from
     * resultHolderModel.getUserInfoQuestionDataModel(), and then attaches listeners that depend on
     * the question's flags. In most cases the text is set before handleEditText adds its watcher,
     * so filling in the stored value is not reported back as a user edit.
     */
    public void setValueGroup(final int groupPosition, final int childPosition, View view, final Holder holderObject, final GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel, ExpandapleResultHolderModel resultHolderModel, final UserRecallInterFace setAdapterInterFace, Context context) {
        // Passed as forceGroupPosition to handleShowDialogs. The value -1 lets the picker route by
        // the current group, while questions 200, 202 to 205, 208 and 299 pass 1 instead to force
        // group 1.
        int adapterCatchValue = -1;
        holderObject.txtTitle.setText(groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).getQuestionName());
        int quesID = groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).getQuesID();
        switch (quesID) {
            case 0:
                holderObject.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality());
                // The picker opens only for an enabled question. Otherwise TYPE_NULL stops a
                // keyboard from appearing, and the field has no click listener.
                if (groupOfExpandapleQuestionModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isEnabled()) {
                    handleShowDialogs(holderObject.editText, groupPosition, quesID, setAdapterInterFace, adapterCatchValue);
                } else {
                    holderObject.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 1:
                holderObject.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number());
                if (groupOfExpandapleQuestionModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isEnabled()) {
                    // The typed ID reports with flag 0, which handleEditText forwards to the
                    // callback as -1.
                    handleEditText(holderObject.editText, groupPosition, quesID, 0, setAdapterInterFace);
                } else {
                    holderObject.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 2:
                holderObject.firstName.setText(resultHolderModel.getUserInfoQuestionDataModel().getFirst_Name());
                holderObject.secondName.setText(resultHolderModel.getUserInfoQuestionDataModel().getSecond_Name());
                holderObject.thirdName.setText(resultHolderModel.getUserInfoQuestionDataModel().getThird_Name());
                holderObject.familyName.setText(resultHolderModel.getUserInfoQuestionDataModel().getFamily_Name());

                // Each name part reports with its own flag, 1 to 4, so the callback can tell which
                // part changed. For example, typing in thirdName sends its full text with flag 3.
                if (groupOfExpandapleQuestionModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isEnabled()) {
                    handleEditText(holderObject.firstName, groupPosition, quesID, 1, setAdapterInterFace);
                    handleEditText(holderObject.secondName, groupPosition, quesID, 2, setAdapterInterFace);
                    handleEditText(holderObject.thirdName, groupPosition, quesID, 3, setAdapterInterFace);
                    handleEditText(holderObject.familyName, groupPosition, quesID, 4, setAdapterInterFace);
                } else {

                    // A disabled name row gets no listeners. Its fields cannot take focus and do
                    // nothing when tapped.
                    holderObject.firstName.setInputType(InputType.TYPE_NULL);
                    holderObject.secondName.setInputType(InputType.TYPE_NULL);
                    holderObject.thirdName.setInputType(InputType.TYPE_NULL);
                    holderObject.familyName.setInputType(InputType.TYPE_NULL);

                    holderObject.secondName.setFocusable(false);
                    holderObject.secondName.setFocusableInTouchMode(false);
                    holderObject.secondName.setCursorVisible(false);
                    holderObject.secondName.setClickable(true);

                    holderObject.firstName.setFocusable(false);
                    holderObject.firstName.setFocusableInTouchMode(false);
                    holderObject.firstName.setCursorVisible(false);
                    holderObject.firstName.setClickable(true);

                    holderObject.thirdName.setFocusable(false);
                    holderObject.thirdName.setFocusableInTouchMode(false);
                    holderObject.thirdName.setCursorVisible(false);
                    holderObject.thirdName.setClickable(true);

                    holderObject.familyName.setFocusable(false);
                    holderObject.familyName.setFocusableInTouchMode(false);
                    holderObject.familyName.setCursorVisible(false);
                    holderObject.familyName.setClickable(true);
                }

                break;
            case 3:
                holderObject.firstName.setText(resultHolderModel.getUserInfoQuestionDataModel().getFirst_Name_En());
                holderObject.secondName.setText(resultHolderModel.getUserInfoQuestionDataModel().getSecond_Name_En());
                holderObject.thirdName.setText(resultHolderModel.getUserInfoQuestionDataModel().getThird_Name_En());
                holderObject.familyName.setText(resultHolderModel.getUserInfoQuestionDataModel().getFamily_Name_En());
                // This case reads the clickable flag from group 0's question list at the same
                // child position, not from groupPosition. It also uses the clickable flag rather
                // than the enabled flag to allow typing.
                if (groupOfExpandapleQuestionModel.getSingleQustionObject(0).getQuestionArrList().get(childPosition).isClickable()) {
                    handleEditText(holderObject.firstName, groupPosition, quesID, 1, setAdapterInterFace);
                    handleEditText(holderObject.secondName, groupPosition, quesID, 2, setAdapterInterFace);
                    handleEditText(holderObject.thirdName, groupPosition, quesID, 3, setAdapterInterFace);
                    handleEditText(holderObject.familyName, groupPosition, quesID, 4, setAdapterInterFace);
                } else {
                    holderObject.firstName.setInputType(InputType.TYPE_NULL);
                    holderObject.secondName.setInputType(InputType.TYPE_NULL);
                    holderObject.thirdName.setInputType(InputType.TYPE_NULL);
                    holderObject.familyName.setInputType(InputType.TYPE_NULL);

                    holderObject.secondName.setFocusable(false);
                    holderObject.secondName.setFocusableInTouchMode(false);
                    holderObject.secondName.setCursorVisible(false);
                    holderObject.secondName.setClickable(true);

                    holderObject.firstName.setFocusable(false);
                    holderObject.firstName.setFocusableInTouchMode(false);
                    holderObject.firstName.setCursorVisible(false);
                    holderObject.firstName.setClickable(true);

                    holderObject.thirdName.setFocusable(false);
                    holderObject.thirdName.setFocusableInTouchMode(false);
                    holderObject.thirdName.setCursorVisible(false);
                    holderObject.thirdName.setClickable(true);

                    holderObject.familyName.setFocusable(false);
                    holderObject.familyName.setFocusableInTouchMode(false);
                    holderObject.familyName.setCursorVisible(false);
                    holderObject.familyName.setClickable(true);
                }
                break;
            case 4:
                // The two shape drawables trade places between the language modes. mutate() gives
                // each view its own drawable state, so the setColor calls below do not recolour
                // other views that use the same drawable resource.
                if (AppUtil.isArabicEnglishLanguage()) {
                    holderObject.maleTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec).mutate());
                    holderObject.femaleTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec).mutate());
                } else {
                    holderObject.maleTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec).mutate());
                    holderObject.femaleTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec).mutate());
                }
                // An empty gender leaves both options white with #871619 text. A value of "1"
                // fills the male option with #871619 and white text. Any other non-empty value,
                // such as "2", fills the female option instead. The casts need both backgrounds to
                // be GradientDrawable shapes.
                if (!resultHolderModel.getUserInfoQuestionDataModel().getGender().equalsIgnoreCase("")) {
                    if (resultHolderModel.getUserInfoQuestionDataModel().getGender().equalsIgnoreCase("1")) {
                        ((GradientDrawable) holderObject.maleTextview.getBackground()).setColor(Color.parseColor("#871619"));
                        holderObject.maleTextview.setTextColor(Color.parseColor("#ffffff"));
                        ((GradientDrawable) holderObject.femaleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                        holderObject.femaleTextview.setTextColor(Color.parseColor("#871619"));
                    } else {
                        ((GradientDrawable) holderObject.femaleTextview.getBackground()).setColor(Color.parseColor("#871619"));
                        holderObject.femaleTextview.setTextColor(Color.parseColor("#ffffff"));
                        ((GradientDrawable) holderObject.maleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                        holderObject.maleTextview.setTextColor(Color.parseColor("#871619"));
                    }
                } else {
                    ((GradientDrawable) holderObject.maleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                    holderObject.maleTextview.setTextColor(Color.parseColor("#871619"));
                    ((GradientDrawable) holderObject.femaleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                    holderObject.femaleTextview.setTextColor(Color.parseColor("#871619"));
                }
                if (groupOfExpandapleQuestionModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isEnabled()) {
                    // Tags are set before the listeners are attached, and handleMaleFemale reads
                    // the tag at click time. A tap on the female option sends "2", and a tap on
                    // the male option sends "1", each with flag -1.
                    holderObject.femaleTextview.setTag("2");
                    handleMaleFemale(holderObject.femaleTextview, quesID, setAdapterInterFace, groupPosition);
                    holderObject.maleTextview.setTag("1");
                    handleMaleFemale(holderObject.maleTextview, quesID, setAdapterInterFace, groupPosition);
                }
                break;
            case 5:
                holderObject.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getBirth_Day());
                if (groupOfExpandapleQuestionModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isEnabled()) {
                    handleShowDialogs(holderObject.editText, groupPosition, quesID, setAdapterInterFace, adapterCatchValue);
                } else {
                    holderObject.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 6:
                holderObject.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getApplicantType());
                // The picker opens only when the question is clickable. TYPE_NULL is then set on
                // every path, so this field can never be typed into.
                if (groupOfExpandapleQuestionModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isClickable()) {
                    handleShowDialogs(holderObject.editText, groupPosition, quesID, setAdapterInterFace, adapterCatchValue);
                }
                holderObject.editText.setInputType(InputType.TYPE_NULL);
                break;
            case 7:
                holderObject.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getSocial_Status());
                // Social status has no flag check, so its picker opens for every question state.
                handleShowDialogs(holderObject.editText, groupPosition, quesID, setAdapterInterFace, adapterCatchValue);
                break;
            case 8:
                holderObject.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getHusbandNameOfCounty());
                if (groupOfExpandapleQuestionModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isClickable()) {
                    handleShowDialogs(holderObject.editText, groupPosition, quesID, setAdapterInterFace, adapterCatchValue);
                } else {
                    holderObject.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 9:
                holderObject.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getSpouseName());
                // For question 9, the clickable flag allows typing, which is the reverse of its
                // meaning in handeVisibiltyEnableClickable.
                if (groupOfExpandapleQuestionModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isClickable()) {
                    handleEditText(holderObject.editText, groupPosition, quesID, 0, setAdapterInterFace);
                } else {
                    holderObject.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 10:
                holderObject.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getHusbandQualification());
                if (groupOfExpandapleQuestionModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isClickable()) {
                    handleShowDialogs(holderObject.editText, groupPosition, quesID, setAdapterInterFace, adapterCatchValue);
                } else {
                    holderObject.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 11:
                holderObject.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getHusbandJob());
                if (groupOfExpandapleQuestionModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isClickable()) {
                    handleEditText(holderObject.editText, groupPosition, quesID, 0, setAdapterInterFace);
                } else {
                    holderObject.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 13:
                holderObject.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getSpouseName());
                // Questions 13 and 14 are gated by isWeCanInserData rather than by the enabled or
                // clickable flags.
                if (groupOfExpandapleQuestionModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isWeCanInserData()) {
                    handleEditText(holderObject.editText, groupPosition, quesID, 0, setAdapterInterFace);
                } else {
                    holderObject.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 14:
                holderObject.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getSpouseNationality());
                if (groupOfExpandapleQuestionModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isWeCanInserData()) {
                    handleShowDialogs(holderObject.editText, groupPosition, quesID, setAdapterInterFace, adapterCatchValue);
                } else {
                    holderObject.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 15:
                // Both mother fields get their listeners from the mother helpers before this
                // point. Setting the name text here fires the watcher already on motherName, so
                // the stored mother name goes to the callback once with flag 5.
                holderObject.motherName.setText(resultHolderModel.getUserInfoQuestionDataModel().getMother_Name());
                holderObject.motherNationality.setText(resultHolderModel.getUserInfoQuestionDataModel().getMother_Nationality());
                break;
            case 16:
                // The save row sends an empty value with flag -1 when tapped. It has no stored
                // state of its own.
                handleSaveTextClick(holderObject.textView, quesID, setAdapterInterFace, groupPosition);
                break;
            case 17:
                // Questions 17, 19 and 20 show the Arabic or the English category name depending
                // on the language mode. Only the text shown changes; the picker is gated by the
                // enabled flag for all three.
                if (AppUtil.isArabicEnglishLanguage()) {
                    holderObject.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getCurrent_NationalityCategory_Ar());
                } else {
                    holderObject.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getCurrent_NationalityCategory_EN());
                }
                if (groupOfExpandapleQuestionModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isEnabled()) {
                    handleShowDialogs(holderObject.editText, groupPosition, quesID, setAdapterInterFace, adapterCatchValue);
                } else {
                    holderObject.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 19:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holderObject.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getOrg_NationalityCategory_Ar());
                } else {
                    holderObject.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getOrg_NationalityCategory_EN());
                }
                if (groupOfExpandapleQuestionModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isEnabled()) {
                    handleShowDialogs(holderObject.editText, groupPosition, quesID, setAdapterInterFace, adapterCatchValue);
                } else {
                    holderObject.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 20:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holderObject.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getDoc_NationalityCategory_Ar());
                } else {
                    holderObject.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getDoc_NationalityCategory_EN());
                }
                if (groupOfExpandapleQuestionModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isEnabled()) {
                    handleShowDialogs(holderObject.editText, groupPosition, quesID, setAdapterInterFace, adapterCatchValue);
                } else {
                    holderObject.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 21:
                holderObject.firstName.setText(resultHolderModel.getUserInfoQuestionDataModel().getOrg_first_Name());
                holderObject.secondName.setText(resultHolderModel.getUserInfoQuestionDataModel().getOrg_second_Name());
                holderObject.thirdName.setText(resultHolderModel.getUserInfoQuestionDataModel().getOrg_third_Name());
                holderObject.familyName.setText(resultHolderModel.getUserInfoQuestionDataModel().getOrg_family_Name());
                // The original-name row follows the same enabled rule as question 2 and reports
                // parts 1 to 4 the same way, under question ID 21.
                if (groupOfExpandapleQuestionModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isEnabled()) {
                    handleEditText(holderObject.firstName, groupPosition, quesID, 1, setAdapterInterFace);
                    handleEditText(holderObject.secondName, groupPosition, quesID, 2, setAdapterInterFace);
                    handleEditText(holderObject.thirdName, groupPosition, quesID, 3, setAdapterInterFace);
                    handleEditText(holderObject.familyName, groupPosition, quesID, 4, setAdapterInterFace);
                } else {
                    holderObject.firstName.setInputType(InputType.TYPE_NULL);
                    holderObject.secondName.setInputType(InputType.TYPE_NULL);
                    holderObject.thirdName.setInputType(InputType.TYPE_NULL);
                    holderObject.familyName.setInputType(InputType.TYPE_NULL);

                    holderObject.secondName.setFocusable(false);
                    holderObject.secondName.setFocusableInTouchMode(false);
                    holderObject.secondName.setCursorVisible(false);
                    holderObject.secondName.setClickable(true);

                    holderObject.firstName.setFocusable(false);
                    holderObject.firstName.setFocusableInTouchMode(false);
                    holderObject.firstName.setCursorVisible(false);
                    holderObject.firstName.setClickable(true);

                    holderObject.thirdName.setFocusable(false);
                    holderObject.thirdName.setFocusableInTouchMode(false);
                    holderObject.thirdName.setCursorVisible(false);
                    holderObject.thirdName.setClickable(true);

                    holderObject.familyName.setFocusable(false);
                    holderObject.familyName.setFocusableInTouchMode(false);
                    holderObject.familyName.setCursorVisible(false);
                    holderObject.familyName.setClickable(true);
                }
                break;
            case 22:
                // Question 22 shows the same spouse nationality value as question 14, but it is
                // gated by the clickable flag instead of isWeCanInserData.
                holderObject.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getSpouseNationality());
                if (groupOfExpandapleQuestionModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isClickable()) {
                    handleShowDialogs(holderObject.editText, groupPosition, quesID, setAdapterInterFace, adapterCatchValue);
                } else {
                    holderObject.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 23:
                holderObject.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getSpouseMotherName());
                // Typing is allowed only when the question is not clickable. This matches
                // initailizeControlGroup1, which makes a clickable question 23 field
                // non-focusable.
                if (!groupOfExpandapleQuestionModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isClickable()) {
                    handleEditText(holderObject.editText, groupPosition, quesID, 0, setAdapterInterFace);
                } else {
                    holderObject.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 24:
                holderObject.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getSpouseBirthDate());
                if (groupOfExpandapleQuestionModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isClickable()) {
                    handleShowDialogs(holderObject.editText, groupPosition, quesID, setAdapterInterFace, adapterCatchValue);
                } else {
                    holderObject.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 200:
                holderObject.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree());
                // Questions 200 and 203 check the clickable flag of the group's first child, not
                // of this row. Their picker is forced to report under group 1.
                if (groupOfExpandapleQuestionModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(0).isClickable()) {
                    handleShowDialogs(holderObject.editText, groupPosition, quesID, setAdapterInterFace, 1);
                } else {
                    holderObject.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 201:
                holderObject.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getOther_Relation());
                // Questions 201, 206 and 207 are always typed, with no flag check in this method.
                // They report each change with flag -1.
                handleEditText(holderObject.editText, groupPosition, quesID, 0, setAdapterInterFace);
                break;
            case 202:
                holderObject.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getCountry_Of_Residence());
                // Questions 202, 204, 205, 208 and 299 always open the picker forced to group 1,
                // whatever their own flags say.
                handleShowDialogs(holderObject.editText, groupPosition, quesID, setAdapterInterFace, 1);
                break;
            case 203:
                holderObject.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getPlace_Of_Birth());
                if (groupOfExpandapleQuestionModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(0).isClickable()) {
                    handleShowDialogs(holderObject.editText, groupPosition, quesID, setAdapterInterFace, 1);
                } else {
                    holderObject.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 204:
                holderObject.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getQualification());
                handleShowDialogs(holderObject.editText, groupPosition, quesID, setAdapterInterFace, 1);

                break;
            case 205:
                holderObject.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getJob());
                handleShowDialogs(holderObject.editText, groupPosition, quesID, setAdapterInterFace, 1);
                break;
            case 206:
                holderObject.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getOther_Occupation());
                handleEditText(holderObject.editText, groupPosition, quesID, 0, setAdapterInterFace);
                break;
            case 208:
                holderObject.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getDepartureCountry());
                handleShowDialogs(holderObject.editText, groupPosition, quesID, setAdapterInterFace, 1);
                break;
            case 100:
                holderObject.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getAddress());
                // The multiline address field gets a language-specific hint that shows only while
                // the field is empty. The prefilled address is set first.
                if (AppUtil.isArabicEnglishLanguage()) {
                    holderObject.editText.setHint("المحافظة / المنطقة / اسم الشارع/ رقم البناية");
                } else {
                    holderObject.editText.setHint("Governorate\\ Region\\ Street Name\\ Building No.");
                }
                if (groupOfExpandapleQuestionModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isEnabled()) {
                    handleEditText(holderObject.editText, groupPosition, quesID, 0, setAdapterInterFace);
                } else {
                    holderObject.editText.setInputType(InputType.TYPE_NULL);
                }
                break;

            case 207:
                holderObject.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getWork_Place());
                handleEditText(holderObject.editText, groupPosition, quesID, 0, setAdapterInterFace);
                break;
            case 2323:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holderObject.maleTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec).mutate());
                    holderObject.femaleTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec).mutate());
                } else {
                    holderObject.maleTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec).mutate());
                    holderObject.femaleTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec).mutate());
                }
                // The yes/no rows colour their options by the same rule as gender. Here "1"
                // highlights yes, and any other non-empty value highlights no.
                if (!resultHolderModel.getUserInfoQuestionDataModel().getResidedInTheKingdom().equalsIgnoreCase("")) {
                    if (resultHolderModel.getUserInfoQuestionDataModel().getResidedInTheKingdom().equalsIgnoreCase("1")) {
                        ((GradientDrawable) holderObject.maleTextview.getBackground()).setColor(Color.parseColor("#871619"));
                        holderObject.maleTextview.setTextColor(Color.parseColor("#ffffff"));
                        ((GradientDrawable) holderObject.femaleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                        holderObject.femaleTextview.setTextColor(Color.parseColor("#871619"));
                    } else {
                        ((GradientDrawable) holderObject.femaleTextview.getBackground()).setColor(Color.parseColor("#871619"));
                        holderObject.femaleTextview.setTextColor(Color.parseColor("#ffffff"));
                        ((GradientDrawable) holderObject.maleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                        holderObject.maleTextview.setTextColor(Color.parseColor("#871619"));
                    }
                } else {
                    ((GradientDrawable) holderObject.maleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                    holderObject.maleTextview.setTextColor(Color.parseColor("#871619"));
                    ((GradientDrawable) holderObject.femaleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                    holderObject.femaleTextview.setTextColor(Color.parseColor("#871619"));
                }
                if (groupOfExpandapleQuestionModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isEnabled()) {
                    // Question 2323 tags its no option "0", while the other yes/no rows tag it
                    // "2". A stored "0" therefore highlights no on this row.
                    holderObject.femaleTextview.setTag("0");
                    handleMaleFemale(holderObject.femaleTextview, quesID, setAdapterInterFace, groupPosition);
                    holderObject.maleTextview.setTag("1");
                    handleMaleFemale(holderObject.maleTextview, quesID, setAdapterInterFace, groupPosition);
                }
                break;
            case 299:
                holderObject.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getResidenceExpiryDate());
                handleShowDialogs(holderObject.editText, groupPosition, quesID, setAdapterInterFace, 1);
                break;
            case 2424:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holderObject.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getEntryChannelAr());
                } else {
                    holderObject.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getEntryChannelEn());
                }
                // Questions 2424, 2525 and 2626 show text in the current language and always
                // attach the picker with -1 routing.
                handleShowDialogs(holderObject.editText, groupPosition, quesID, setAdapterInterFace, adapterCatchValue);
                break;
            case 2525:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holderObject.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getDepartureDocAr());
                } else {
                    holderObject.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getDepartureDocEn());
                }
                handleShowDialogs(holderObject.editText, groupPosition, quesID, setAdapterInterFace, adapterCatchValue);
                break;
            case 2626:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holderObject.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getDepartureChannelAr());
                } else {
                    holderObject.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getDepartureChannelEn());
                }
                handleShowDialogs(holderObject.editText, groupPosition, quesID, setAdapterInterFace, adapterCatchValue);
                break;
            case 2727:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holderObject.maleTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec).mutate());
                    holderObject.femaleTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec).mutate());
                } else {
                    holderObject.maleTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec).mutate());
                    holderObject.femaleTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec).mutate());
                }
                if (!resultHolderModel.getUserInfoQuestionDataModel().getHasInvestorAB().equalsIgnoreCase("")) {
                    if (resultHolderModel.getUserInfoQuestionDataModel().getHasInvestorAB().equalsIgnoreCase("1")) {
                        ((GradientDrawable) holderObject.maleTextview.getBackground()).setColor(Color.parseColor("#871619"));
                        holderObject.maleTextview.setTextColor(Color.parseColor("#ffffff"));
                        ((GradientDrawable) holderObject.femaleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                        holderObject.femaleTextview.setTextColor(Color.parseColor("#871619"));
                    } else {
                        ((GradientDrawable) holderObject.femaleTextview.getBackground()).setColor(Color.parseColor("#871619"));
                        holderObject.femaleTextview.setTextColor(Color.parseColor("#ffffff"));
                        ((GradientDrawable) holderObject.maleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                        holderObject.maleTextview.setTextColor(Color.parseColor("#871619"));
                    }
                } else {
                    ((GradientDrawable) holderObject.maleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                    holderObject.maleTextview.setTextColor(Color.parseColor("#871619"));
                    ((GradientDrawable) holderObject.femaleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                    holderObject.femaleTextview.setTextColor(Color.parseColor("#871619"));
                }
                // These yes/no rows read the enabled flag through getQuestionArrList rather than
                // getSingleQustionObject.
                if (groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).isEnabled()) {
                    holderObject.femaleTextview.setTag("2");
                    handleMaleFemale(holderObject.femaleTextview, quesID, setAdapterInterFace, groupPosition);
                    holderObject.maleTextview.setTag("1");
                    handleMaleFemale(holderObject.maleTextview, quesID, setAdapterInterFace, groupPosition);
                }
                break;
            case 2828:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holderObject.maleTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec).mutate());
                    holderObject.femaleTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec).mutate());
                } else {
                    holderObject.maleTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec).mutate());
                    holderObject.femaleTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec).mutate());
                }
                if (!resultHolderModel.getUserInfoQuestionDataModel().getHasInvestorFZ().equalsIgnoreCase("")) {
                    if (resultHolderModel.getUserInfoQuestionDataModel().getHasInvestorFZ().equalsIgnoreCase("1")) {
                        ((GradientDrawable) holderObject.maleTextview.getBackground()).setColor(Color.parseColor("#871619"));
                        holderObject.maleTextview.setTextColor(Color.parseColor("#ffffff"));
                        ((GradientDrawable) holderObject.femaleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                        holderObject.femaleTextview.setTextColor(Color.parseColor("#871619"));
                    } else {
                        ((GradientDrawable) holderObject.femaleTextview.getBackground()).setColor(Color.parseColor("#871619"));
                        holderObject.femaleTextview.setTextColor(Color.parseColor("#ffffff"));
                        ((GradientDrawable) holderObject.maleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                        holderObject.maleTextview.setTextColor(Color.parseColor("#871619"));
                    }
                } else {
                    ((GradientDrawable) holderObject.maleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                    holderObject.maleTextview.setTextColor(Color.parseColor("#871619"));
                    ((GradientDrawable) holderObject.femaleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                    holderObject.femaleTextview.setTextColor(Color.parseColor("#871619"));
                }
                if (groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).isEnabled()) {
                    holderObject.femaleTextview.setTag("2");
                    handleMaleFemale(holderObject.femaleTextview, quesID, setAdapterInterFace, groupPosition);
                    holderObject.maleTextview.setTag("1");
                    handleMaleFemale(holderObject.maleTextview, quesID, setAdapterInterFace, groupPosition);
                }
                break;
            case 2929:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holderObject.maleTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec).mutate());
                    holderObject.femaleTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec).mutate());
                } else {
                    holderObject.maleTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec).mutate());
                    holderObject.femaleTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec).mutate());
                }
                if (!resultHolderModel.getUserInfoQuestionDataModel().getHasSchengenVisa().equalsIgnoreCase("")) {
                    if (resultHolderModel.getUserInfoQuestionDataModel().getHasSchengenVisa().equalsIgnoreCase("1")) {
                        ((GradientDrawable) holderObject.maleTextview.getBackground()).setColor(Color.parseColor("#871619"));
                        holderObject.maleTextview.setTextColor(Color.parseColor("#ffffff"));
                        ((GradientDrawable) holderObject.femaleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                        holderObject.femaleTextview.setTextColor(Color.parseColor("#871619"));
                    } else {
                        ((GradientDrawable) holderObject.femaleTextview.getBackground()).setColor(Color.parseColor("#871619"));
                        holderObject.femaleTextview.setTextColor(Color.parseColor("#ffffff"));
                        ((GradientDrawable) holderObject.maleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                        holderObject.maleTextview.setTextColor(Color.parseColor("#871619"));
                    }
                } else {
                    ((GradientDrawable) holderObject.maleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                    holderObject.maleTextview.setTextColor(Color.parseColor("#871619"));
                    ((GradientDrawable) holderObject.femaleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                    holderObject.femaleTextview.setTextColor(Color.parseColor("#871619"));
                }
                if (groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).isEnabled()) {
                    holderObject.femaleTextview.setTag("2");
                    handleMaleFemale(holderObject.femaleTextview, quesID, setAdapterInterFace, groupPosition);
                    holderObject.maleTextview.setTag("1");
                    handleMaleFemale(holderObject.maleTextview, quesID, setAdapterInterFace, groupPosition);
                }
                break;
            case 88002:
                // The identifier number is typed only when the question is enabled, and it reports
                // with flag 0, which is sent as -1.
                holderObject.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getPalestIdNumber());
                if (groupOfExpandapleQuestionModel.getSingleQustionObject(groupPosition).getQuestionArrList().get(childPosition).isEnabled()) {
                    handleEditText(holderObject.editText, groupPosition, quesID, 0, setAdapterInterFace);
                } else {
                    holderObject.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 3030:
                holderObject.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getSchengenExpiryDate());
                // The Schengen expiry date always opens its picker with -1 routing, so it reports
                // only in groups 0, 1 and 5.
                handleShowDialogs(holderObject.editText, groupPosition, quesID, setAdapterInterFace, adapterCatchValue);
                break;

        }
    }

    /**
     * Attaches a click listener that reports a picker request with an empty value. The field is
     * usually non-focusable by this point, so the first tap fires onClick instead of only moving
     * focus. Calling it again on the same field replaces the earlier listener.
     */
    public void handleShowDialogs(EditText myEditObject, final int currGroup, final int position, final UserRecallInterFace setAdapterInterFace, final int forceGroupPosition) {
        final EditText myEditObjectCopy = myEditObject;
        myEditObjectCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With -1, the route depends on the current group. Groups 0 and 1 send flag 6,
                // group 5 sends flag -1, and any other group sends nothing. For example, question
                // 7 in group 0 sends (0, 7, "", 6, "VVIT"), while in group 2 a tap does nothing.
                if (forceGroupPosition == -1) {
                    if (currGroup == 1)
                        setAdapterInterFace.setValueGroup(currGroup, position, "", 6, "VVIT");
                    if (currGroup == 0)
                        setAdapterInterFace.setValueGroup(currGroup, position, "", 6, "VVIT");
                    if (currGroup == 5)
                        setAdapterInterFace.setValueGroup(currGroup, position, "", -1, "VVIT");

                } else {
                    // A forced position always reports under group 1 with flag 6, whatever the
                    // row's real group is. For example, question 204 in group 3 sends (1, 204, "",
                    // 6, "VVIT").
                    setAdapterInterFace.setValueGroup(1, position, "", 6, "VVIT");
                }

            }
        });

    }

    /**
     * Hooks a field so that every text change is pushed to the callback right away, with the whole
     * current text and not the changed part. A later call on the same field adds a second watcher
     * rather than replacing the first.
     */
    public void handleEditText(EditText myEditObject, final int currGroup, final int position, final int flag, final UserRecallInterFace setAdapterInterFace) {
        myEditObject.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // When the field gains focus, it requests focus again, both normally and from
                // touch. The touch version also takes the window out of touch mode.
                if (b) {
                    view.requestFocus();
                    view.requestFocusFromTouch();
                }
            }
        });
        final EditText myEditObjectCopy = myEditObject;
        myEditObjectCopy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Flag 0 is sent to the callback as -1. Any other flag, such as 5 for the mother
                // name or 1 to 4 for the name parts, is sent unchanged. Every branch sends the
                // full text as it stands after the change.
                if (flag == 0)
                    setAdapterInterFace.setValueGroup(currGroup, position, myEditObjectCopy.getText().toString(), -1, "VVIT");
                else if (flag == 5)
                    setAdapterInterFace.setValueGroup(currGroup, position, myEditObjectCopy.getText().toString(), flag, "VVIT");
                else
                    setAdapterInterFace.setValueGroup(currGroup, position, myEditObjectCopy.getText().toString(), flag, "VVIT");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Only question 16 uses this. The callback receives the current group, the question ID, an
     * empty value and -1.
     */
    public void handleSaveTextClick(TextView myTextviewObject, final int position, final UserRecallInterFace setAdapterInterFace, final int currGroup) {
        final TextView myTextviewObjectCopy = myTextviewObject;
        myTextviewObjectCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAdapterInterFace.setValueGroup(currGroup, position, "", -1, "VVIT");
            }
        });
    }

    public void handleMaleFemale(TextView myTextviewObject, final int position, final UserRecallInterFace setAdapterInterFace, final int currGroup) {
        final TextView myTextviewObjectCopy = myTextviewObject;
        myTextviewObjectCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The value sent is the view's tag object as it is at click time, so the tag must
                // be set before the click. setValueGroup sets it before attaching this listener.
                setAdapterInterFace.setValueGroup(currGroup, position, myTextviewObjectCopy.getTag(), -1, "VVIT");
            }
        });
    }

    /**
     * Chooses a background by the row's place in its group. Only the last child gets the bottom
     * drawable and the extra space view. For a group of three, children 0 and 1 get the centre
     * drawable and child 2 gets the bottom one. A group with one child gives child 0 the bottom
     * drawable.
     */
    public void drawRoundedShap(View view, int childPosition, boolean isLastChild) {
        RelativeLayout relLayout = (RelativeLayout) view.findViewById(R.id.relLayoutContainer);
        View extraViewSpace = view.findViewById(R.id.extrSpaceView);
        // The extra space is hidden first, so only the last-child branches show it. The layout
        // must contain both relLayoutContainer and extrSpaceView.
        extraViewSpace.setVisibility(View.GONE);
        if (childPosition == 0 && isLastChild) {
            relLayout.setBackgroundResource(R.drawable.expand_bottom_blue);
            extraViewSpace.setVisibility(View.VISIBLE);
        } else if (childPosition == 0) {
            relLayout.setBackgroundResource(R.drawable.expand_center_blue);
        } else if (isLastChild) {
            relLayout.setBackgroundResource(R.drawable.expand_bottom_blue);
            extraViewSpace.setVisibility(View.VISIBLE);

        } else {
            relLayout.setBackgroundResource(R.drawable.expand_center_blue);
        }

    }

    /**
     * Applies the visibility, enabled and clickable rules to one field, in that order of priority.
     * The groupIdentfier values passed in this class are always 0.
     */
    public void handeVisibiltyEnableClickable(int childPosition, View view, EditText editText, int quesID, int groupPosition, GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel, Context context, UserRecallInterFace setAdapterInterFace, int groupIdentfier) {
        if (!groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).isVisibility()) {
            view.setVisibility(View.GONE);
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        } else {
            // In this branch the field is made read-only with the disabled background. It is not
            // passed to setEnabled(false), and setFocusable is not cleared here.
            if (groupPosition == 0 && quesID == 15 && groupIdentfier == 0) {
                editText.setFocusableInTouchMode(false);
                editText.setCursorVisible(false);
                editText.setClickable(true);
                editText.setInputType(InputType.TYPE_NULL);
                editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
            } else {
                // A disabled question wins over a clickable one. The field loses focus and typing,
                // takes the disabled background and is set disabled, so a click listener added
                // later does not fire.
                if (!groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).isEnabled()) {
                    editText.setFocusable(false);
                    editText.setFocusableInTouchMode(false);
                    editText.setCursorVisible(false);
                    editText.setClickable(true);
                    editText.setInputType(InputType.TYPE_NULL);
                    editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                    editText.setEnabled(false);
                } else if (groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).isClickable()) {
                    // A clickable question keeps its normal background but cannot take focus or
                    // accept typing, so a tap reaches the click listener that setValueGroup may
                    // attach.
                    editText.setFocusable(false);
                    editText.setFocusableInTouchMode(false);
                    editText.setCursorVisible(false);
                    editText.setClickable(true);
                    editText.setInputType(InputType.TYPE_NULL);
                } else {
                    // For a visible, enabled, non-clickable question, the only change is the
                    // model's input type.
                    editText.setInputType(groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).getInputType());
                }
            }
        }
    }

    /**
     * Mother-name variant of the helper. groupIdentfier here is the isMotherNameEnabled flag of
     * the row's question. In group 0, a false value makes the field read-only with no watcher. Otherwise the
     * field reports typing with flag 5.
     */
    public void handeVisibiltyEnableClickableMotherName(int childPosition, View view, EditText editText, int quesID, int groupPosition, GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel, Context context, UserRecallInterFace setAdapterInterFace, boolean groupIdentfier, Holder holder) {
        if (!groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).isVisibility()) {
            view.setVisibility(View.GONE);
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        } else {
            // The watcher is attached to holder.motherName, which is the same field passed as
            // editText. Because it is attached before setValueGroup sets the stored name, that
            // first setText is also reported with flag 5.
            if (groupPosition == 0 && quesID == 15 && !groupIdentfier) {
                editText.setFocusableInTouchMode(false);
                editText.setCursorVisible(false);
                editText.setClickable(true);
                editText.setInputType(InputType.TYPE_NULL);
                editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
            } else {
                editText.setInputType(groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).getInputType());
                handleEditText(holder.motherName, groupPosition, quesID, 5, setAdapterInterFace);
            }
        }
    }

    /**
     * Mother-nationality variant of the helper. groupIdentfier is isMotherNationalityEnabled of
     * the row's question. False disables the field; true makes it open the picker, routed by currGroup with
     * -1.
     */
    public void handeVisibiltyEnableClickableMotherNationality(int childPosition, View view, EditText editText, int quesID, int groupPosition, GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel, Context context, UserRecallInterFace setAdapterInterFace, boolean groupIdentfier, Holder holder, ExpandapleResultHolderModel resultHolderModel) {
        if (!groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).isVisibility()) {
            view.setVisibility(View.GONE);
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        } else {
            // A disabled nationality field gets no click listener. It cannot be focused or typed
            // in and shows the disabled background.
            if (!groupIdentfier) {
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
                editText.setCursorVisible(false);
                editText.setClickable(true);
                editText.setInputType(InputType.TYPE_NULL);
                editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                editText.setEnabled(false);
            } else {
                // An enabled field is still non-focusable and untyped. Only a tap opens the
                // picker. In group 0 or 1, the request sends (group, 15, "", 6, "VVIT"), in group
                // 5 it sends flag -1, and in other groups it sends nothing.
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
                editText.setCursorVisible(false);
                editText.setClickable(true);
                editText.setInputType(InputType.TYPE_NULL);
                handleShowDialogs(holder.motherNationality, groupPosition, quesID, setAdapterInterFace, -1);
            }

        }
    }

    /**
     * A plain container for one row's views. Only the fields that the row's question ID needs are
     * assigned in initailizeControlGroup1; the rest stay null. setValueGroup reads only the fields
     * that match the same ID.
     */
    public class Holder {
        TextView txtTitle;
        EditText editText;
        EditText firstName;
        EditText secondName;
        EditText thirdName;
        EditText familyName;
        EditText motherName;
        EditText motherNationality;
        TextView textView;
        TextView maleTextview;
        TextView femaleTextview;
        TextView yesTextview;
        TextView noTextview;

    }
}
