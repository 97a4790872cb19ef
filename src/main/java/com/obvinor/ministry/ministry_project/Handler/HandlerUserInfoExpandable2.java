/*
 * Builds and fills the child rows of an ExpandableListView that shows a user-information form, one
 * row per question. The question object comes from GroupOfExpandapleQuestionModel, and its quesID
 * picks the layout, the controls and the data field. createLayoutDesignGroup1 inflates the layout
 * and shapes the background through drawRoundedShap. It then calls initailizeControlGroup1, which
 * binds views into a Holder and sets visibility and editability, and that ends by calling
 * setValueGroup. setValueGroup copies stored values from ExpandapleResultHolderModel and attaches
 * listeners. Those listeners report each edit, selection tap, gender choice and save tap through
 * UserRecallInterFace.setValueGroup, with a flag naming the sub-field.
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

public final class HandlerUserInfoExpandable2 {
    /**
     * Nationality code compared, ignoring case, with the stored current nationality code when a
     * question id 1 row is built; a match hides that row's info icon.
     */
    String JordanCountryCode = "101";

    /**
     * Per-row view references. initailizeControlGroup1 sets only the ones that exist in the layout
     * for the question id being bound, and the rest stay null; setValueGroup reads them. A new
     * Holder is made on every binding and is not stored on the view, so it lives only through one
     * pass.
     */
    public class Holder {
        TextView txtTitle;
        EditText firstName, secondName, thirdName, familyName, motherName, motherNationality;
        EditText editText;
        TextView yesTextview, noTextview;
        TextView maleTextview, femaleTextview;
        TextView textView;
    }

    /**
     * Builds one child row for the question at position inside group currGroup and returns it to
     * the list. Ids not listed in the switch leave view null, and the drawRoundedShap call then
     * throws a NullPointerException. A new question id therefore needs a case here, in
     * initailizeControlGroup1 and in setValueGroup. Every chosen layout must contain
     * relLayoutContainer, extrSpaceView and title_tv, because the later steps look them up without
     * checks.
     */
    public View createLayoutDesignGroup1(int currGroup, int position, LayoutInflater inflater, boolean isLastChild, UserRecallInterFace setAdapterInterFace, GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel, ExpandapleResultHolderModel expandapleResultHolderModel, Context context, ExpandableListView myListView) {
        myListView.requestFocus();
        View view = null;
        // Ids that share a case share a layout. For example, 2, 10 and 21 all get the four-part
        // name layout, 4 and 24 the calendar layout, and 6 and 23 the free-text layout.
        switch (groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID()) {
            case 0:
            case 9:
            case 17:
            case 20:
            case 19:
            case 7:
                // With a null root, inflate ignores the attach flag and returns the layout's own
                // root without parent layout params. Hidden rows later give it
                // AbsListView.LayoutParams directly.
                view = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                // The more-arrow goes in the left slot of row_value (ic_filed_more) when
                // AppUtil.isArabicEnglishLanguage() returns true, and in the right slot
                // (ic_filed_more_en) otherwise.
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    EditText editText = (EditText) view.findViewById(R.id.row_value);
                    editText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    EditText editText = (EditText) view.findViewById(R.id.row_value);
                    editText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
                break;
            // Id 5 uses the same arrow layout but sets no drawable here, so it shows only what the
            // layout itself defines.
            case 5:
                view = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                break;
            case 1:
                view = inflater.inflate(R.layout.expand_row_info, null, true);

                if (groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID() == 1) {
                    // The info icon shows only when the code is non-null and differs, ignoring
                    // case, from JordanCountryCode, from "" and from the text "null". For example,
                    // "NULL" also hides it because the comparisons ignore case.
                    if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code() != null) {
                        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase(JordanCountryCode)
                                && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("")
                                && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("null"))
                            view.findViewById(R.id.row_info).setVisibility(View.VISIBLE);
                        else
                            view.findViewById(R.id.row_info).setVisibility(View.GONE);

                    } else
                        view.findViewById(R.id.row_info).setVisibility(View.GONE);


                    // The listener is attached even when the icon is GONE, but a GONE view
                    // receives no taps. The row's context starts
                    // ShowInfoNationalityDialogActivity, so that context must be able to start
                    // activities.
                    view.findViewById(R.id.row_info).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, ShowInfoNationalityDialogActivity.class);
                            context.startActivity(intent);
                        }
                    });
                }
                break;
            case 2:
            case 10:
                view = inflater.inflate(R.layout.expand_row_name_info, null, true);
                break;
            case 3:
                view = inflater.inflate(R.layout.expand_row_gender, null, true);
                break;
            case 24:
            case 4:
                view = inflater.inflate(R.layout.expand_row_calender, null, true);
                break;
            case 23:
            case 6:
                view = inflater.inflate(R.layout.expand_row_free_text, null, true);
                break;
            case 8:
                // The mother row places the arrow on motherNationality by the same language test
                // and resources as the arrow rows above.
                view = inflater.inflate(R.layout.expand_row_mother_info, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    EditText editText = (EditText) view.findViewById(R.id.motherNationality);
                    editText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    EditText editText = (EditText) view.findViewById(R.id.motherNationality);
                    editText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
                break;
            case 21:
                view = inflater.inflate(R.layout.expand_row_name_info, null, true);
                break;
            case 11:
                view = inflater.inflate(R.layout.expand_row_save, null, true);
                break;
            // The multiline layout for id 100 must still provide title_tv and row_value, which
            // initailizeControlGroup1 binds for this id.
            case 100:
                view = inflater.inflate(R.layout.row_multiline_additional3, null, true);
                break;
        }
        // The background shape is set first. initailizeControlGroup1 may then collapse a hidden
        // row to one pixel, and setValueGroup attaches the listeners last.
        drawRoundedShap(view, position, isLastChild);
        initailizeControlGroup1(currGroup, position, view, groupOfExpandapleQuestionModel, expandapleResultHolderModel, setAdapterInterFace, context);
        return view;

    }

    /**
     * Binds the inflated row's views into a fresh Holder according to quesID, then sets whether
     * each field is hidden, disabled, tap-only or typeable. It always ends by handing that holder
     * to setValueGroup. Every case binds txtTitle, which setValueGroup uses unconditionally, so an
     * id without a case here fails there.
     */
    public void initailizeControlGroup1(int currGroup, int position, View view, GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel, ExpandapleResultHolderModel expandapleResultHolderModel, UserRecallInterFace setAdapterInterFace, Context context) {
        Holder holder = new Holder();

        switch (groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID()) {
            case 0:
            case 1:
            case 24:
            case 4:
            case 5:
            case 9:
            case 17:
            case 20:
            case 19:
                holder.txtTitle = (TextView) view.findViewById(R.id.title_tv);
                holder.editText = (EditText) view.findViewById(R.id.row_value);
                // handeVisibiltyEnableClickable may collapse the row or make the field disabled or
                // tap-only. Passing flag 0 is what lets its group 0, id 15 branch apply.
                handeVisibiltyEnableClickable(position, view, holder.editText, groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID(), currGroup,
                        groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
                if (groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID() == 1) {
                    // setFilters replaces any filters the layout set. The id 1 field, which
                    // setValueGroup fills from getIdentification_Number, is capped at 10
                    // characters, so an eleventh typed digit is dropped.
                    holder.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                }
                // This runs after handeVisibiltyEnableClickable, so the question's own input type
                // replaces the TYPE_NULL that call sets for disabled or clickable fields.
                // setValueGroup may set TYPE_NULL again when its own clickable check fails, so the
                // final type is decided there.
                holder.editText.setInputType(groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getInputType());
                if (!groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isVisibility()) {
                    view.setVisibility(View.GONE);
                    // A hidden row is set GONE and also given a one-pixel-high
                    // AbsListView.LayoutParams, so the list keeps almost no gap where the row
                    // would be. The same two steps appear in each hidden-row branch of this file.
                    AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    view.setLayoutParams(params);
                }
                break;
            case 100:
                holder.txtTitle = (TextView) view.findViewById(R.id.title_tv);
                holder.editText = (EditText) view.findViewById(R.id.row_value);
                // A clickable question gets a field that can be tapped but not focused or typed
                // into and shows no cursor. Taps then reach the click listener that setValueGroup
                // may attach.
                if (groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }
                if (groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID() == 1) {
                    holder.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                }
                holder.editText.setInputType(groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getInputType());
                if (!groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isVisibility()) {
                    view.setVisibility(View.GONE);
                    AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    view.setLayoutParams(params);
                }
                break;
            case 23:
                holder.txtTitle = (TextView) view.findViewById(R.id.title_tv);
                holder.editText = (EditText) view.findViewById(R.id.row_value);
                if (groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }
                holder.editText.setInputType(groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getInputType());
                if (!groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isVisibility()) {
                    view.setVisibility(View.GONE);
                    AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    view.setLayoutParams(params);
                }
                break;
            case 6:
            case 7:
                holder.txtTitle = (TextView) view.findViewById(R.id.title_tv);
                holder.editText = (EditText) view.findViewById(R.id.row_value);
                // For ids 6 and 7 the tap-only setup applies when the question is not clickable,
                // the opposite test from cases 100 and 23.
                if (!groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }
                if (groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID() == 1) {
                    holder.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                }
                holder.editText.setInputType(groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getInputType());
                if (!groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isVisibility()) {
                    view.setVisibility(View.GONE);
                    AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    view.setLayoutParams(params);
                }
                break;
            // The gender row binds only the title and the two option views. setValueGroup colours
            // them and decides whether taps are wired.
            case 3:
                holder.txtTitle = (TextView) view.findViewById(R.id.title_tv);
                holder.maleTextview = (TextView) view.findViewById(R.id.male);
                holder.femaleTextview = (TextView) view.findViewById(R.id.female);
                break;
            case 8:
                holder.txtTitle = (TextView) view.findViewById(R.id.title_tv);
                holder.motherName = (EditText) view.findViewById(R.id.motherName);
                holder.motherNationality = (EditText) view.findViewById(R.id.motherNationality);
                // Mother name and mother nationality each get their own enable flag from the
                // question (isMotherNameEnabled, isMotherNationalityEnabled). The holder is passed
                // so each helper can reach its field directly.
                handeVisibiltyEnableClickableMotherName(position, view, holder.motherName, groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID(), currGroup,
                        groupOfExpandapleQuestionModel, context, setAdapterInterFace, groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isMotherNameEnabled(), holder);
                handeVisibiltyEnableClickableMotherNationality(position, view, holder.motherNationality, groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID(), currGroup,
                        groupOfExpandapleQuestionModel, context, setAdapterInterFace, groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isMotherNationalityEnabled(), holder, expandapleResultHolderModel);
                break;

            case 2:
            case 10:
            case 21:
                holder.txtTitle = (TextView) view.findViewById(R.id.title_tv);
                holder.firstName = (EditText) view.findViewById(R.id.firstName);
                holder.secondName = (EditText) view.findViewById(R.id.secondName);
                holder.thirdName = (EditText) view.findViewById(R.id.thirdName);
                holder.familyName = (EditText) view.findViewById(R.id.familyName);

                // All four name parts go through the same helper with the same question, so they
                // share one visible, enabled and clickable state. A hidden question collapses the
                // row four times over, with the same result.
                handeVisibiltyEnableClickable(position, view, holder.firstName, groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID(), currGroup,
                        groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
                handeVisibiltyEnableClickable(position, view, holder.secondName, groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID(), currGroup,
                        groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
                handeVisibiltyEnableClickable(position, view, holder.thirdName, groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID(), currGroup,
                        groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
                handeVisibiltyEnableClickable(position, view, holder.familyName, groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID(), currGroup,
                        groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
                break;
            case 11:
                holder.txtTitle = (TextView) view.findViewById(R.id.title_tv);
                holder.textView = (TextView) view.findViewById(R.id.row_value_save);
                break;
        }

        // setValueGroup relies on the holder fields bound above for this same id. Any field left
        // null for the id makes it throw when that field is used.
        setValueGroup(currGroup, position, view, holder, groupOfExpandapleQuestionModel, expandapleResultHolderModel, setAdapterInterFace, context);

    }

    /**
     * Sets the title, copies each value from
     * expandapleResultHolderModel.getUserInfoQuestionDataModel() into its field, and attaches
     * listeners. Editability comes from an isClickable or isEnabled check whose source differs by
     * id. Ids 0, 1, 2, 10, 4 and 8 read the first question of group 1. Ids 17, 19, 20 and 21 read
     * the first question of currGroup. Ids 6 and 7 read the question at this position in group 1.
     * Ids 3, 23, 24 and 100 read the question at this position in currGroup. When a check fails,
     * the field gets TYPE_NULL, which asks for no soft keyboard.
     */
    public void setValueGroup(int currGroup, int position, View view, Holder holder, GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel, ExpandapleResultHolderModel expandapleResultHolderModel, UserRecallInterFace setAdapterInterFace, Context context) {
        holder.txtTitle.setText(groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuestionName());
        switch (groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID()) {
            case 0:
                holder.editText.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality());
                // Current nationality (id 0) is picked through a tap that handleShowDialogs
                // reports to the callback, not typed.
                if (groupOfExpandapleQuestionModel.getSingleQustionObject(1).getQuestionArrList().get(0).isClickable())
                    handleShowDialogs(holder.editText, currGroup, groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID(), setAdapterInterFace, expandapleResultHolderModel);
                else
                    holder.editText.setInputType(InputType.TYPE_NULL);
                break;
            case 1:
                holder.editText.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number());
                // When editable, every change to the id 1 field is sent with flag 0, which
                // handleEditText forwards as -1.
                if (groupOfExpandapleQuestionModel.getSingleQustionObject(1).getQuestionArrList().get(0).isClickable())
                    handleEditText(holder.editText, currGroup, groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID(), 0, setAdapterInterFace);
                else
                    holder.editText.setInputType(InputType.TYPE_NULL);
                break;
            case 2:
            case 10:
            case 21:
                // Each id reads its own four name getters: id 2 the plain ones, id 10 the _En
                // ones, and id 21 the Org ones.
                if (groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID() == 2) {
                    holder.firstName.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getFirst_Name());
                    holder.secondName.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getSecond_Name());
                    holder.thirdName.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getThird_Name());
                    holder.familyName.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getFamily_Name());
                } else if (groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID() == 10) {
                    holder.firstName.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getFirst_Name_En());
                    holder.secondName.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getSecond_Name_En());
                    holder.thirdName.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getThird_Name_En());
                    holder.familyName.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getFamily_Name_En());
                } else if (groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID() == 21) {
                    holder.firstName.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_first_Name());
                    holder.secondName.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_second_Name());
                    holder.thirdName.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_third_Name());
                    holder.familyName.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_family_Name());
                }
                // organisation names (21) read the current group, the others group 1
                if (groupOfExpandapleQuestionModel.getSingleQustionObject(groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID() == 21 ? currGroup : 1).getQuestionArrList().get(0).isClickable()) {
                    // Flags 1 to 4 tell the receiver which name part changed. For example, typing
                    // "S" into thirdName of an id 10 row in group 1 calls setValueGroup(1, 10,
                    // "S", 3, "").
                    handleEditText(holder.firstName, currGroup, groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID(), 1, setAdapterInterFace);
                    handleEditText(holder.secondName, currGroup, groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID(), 2, setAdapterInterFace);
                    handleEditText(holder.thirdName, currGroup, groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID(), 3, setAdapterInterFace);
                    handleEditText(holder.familyName, currGroup, groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID(), 4, setAdapterInterFace);
                } else {
                    holder.firstName.setInputType(InputType.TYPE_NULL);
                    holder.secondName.setInputType(InputType.TYPE_NULL);
                    holder.thirdName.setInputType(InputType.TYPE_NULL);
                    holder.familyName.setInputType(InputType.TYPE_NULL);
                }

                break;
            case 3:
                // The two shape resources swap sides by language. mutate() gives each view its own
                // copy of the drawable's state, so the setColor calls below recolour only these
                // views and not other users of the same resource.
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.maleTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec).mutate());
                    holder.femaleTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec).mutate());
                } else {
                    holder.maleTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec).mutate());
                    holder.femaleTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec).mutate());
                }


                // getGender must not return null, and "" means no choice, which leaves both
                // options white with #871619 text. "1" fills male with #871619 and white text. Any
                // other non-empty value, for example "2", highlights female instead. The casts
                // need both backgrounds to be GradientDrawable.
                if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getGender().equalsIgnoreCase("")) {
                    if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getGender().equalsIgnoreCase("1")) {
                        ((GradientDrawable) (holder.maleTextview.getBackground())).setColor(Color.parseColor("#871619"));
                        holder.maleTextview.setTextColor(Color.parseColor("#ffffff"));
                        ((GradientDrawable) (holder.femaleTextview.getBackground())).setColor(Color.parseColor("#ffffff"));
                        holder.femaleTextview.setTextColor(Color.parseColor("#871619"));
                    } else {
                        ((GradientDrawable) (holder.femaleTextview.getBackground())).setColor(Color.parseColor("#871619"));
                        holder.femaleTextview.setTextColor(Color.parseColor("#ffffff"));
                        ((GradientDrawable) (holder.maleTextview.getBackground())).setColor(Color.parseColor("#ffffff"));
                        holder.maleTextview.setTextColor(Color.parseColor("#871619"));
                    }
                } else {
                    ((GradientDrawable) (holder.maleTextview.getBackground())).setColor(Color.parseColor("#ffffff"));
                    holder.maleTextview.setTextColor(Color.parseColor("#871619"));
                    ((GradientDrawable) (holder.femaleTextview.getBackground())).setColor(Color.parseColor("#ffffff"));
                    holder.femaleTextview.setTextColor(Color.parseColor("#871619"));
                }

                // Taps are wired only when the question at this position in currGroup is enabled.
                // The tags "1" and "2" are the same gender values tested above, so a tap sends
                // exactly the value that a later rebind highlights.
                if (groupOfExpandapleQuestionModel.getSingleQustionObject(currGroup).getQuestionArrList().get(position).isEnabled()) {
                    holder.femaleTextview.setTag("2");
                    handleMaleFemale(holder.femaleTextview, groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID(), setAdapterInterFace, currGroup);

                    holder.maleTextview.setTag("1");
                    handleMaleFemale(holder.maleTextview, groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID(), setAdapterInterFace, currGroup);
                }
                break;
            case 4:
                holder.editText.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getBirth_Day());
                // Birth day (id 4) follows the same path as nationality: a tap through the
                // callback when group 1's first question is clickable, otherwise no keyboard.
                if (groupOfExpandapleQuestionModel.getSingleQustionObject(1).getQuestionArrList().get(0).isClickable())
                    handleShowDialogs(holder.editText, currGroup, groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID(), setAdapterInterFace, expandapleResultHolderModel);
                else
                    holder.editText.setInputType(InputType.TYPE_NULL);
                break;
            case 5:
                // Id 5, filled from getSocial_Status, gets the tap listener with no clickable
                // check. So does id 9 further down.
                holder.editText.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status());
                handleShowDialogs(holder.editText, currGroup, groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID(), setAdapterInterFace, expandapleResultHolderModel);
                break;
            case 6:
                holder.editText.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseName());
                // Spouse name (id 6) checks the question at this position in group 1 rather than
                // in currGroup.
                if (groupOfExpandapleQuestionModel.getSingleQustionObject(1).getQuestionArrList().get(position).isClickable())
                    handleEditText(holder.editText, currGroup, groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID(), 0, setAdapterInterFace);
                else
                    holder.editText.setInputType(InputType.TYPE_NULL);
                break;
            case 7:
                holder.editText.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseNationality());
                if (groupOfExpandapleQuestionModel.getSingleQustionObject(1).getQuestionArrList().get(position).isClickable())
                    handleShowDialogs(holder.editText, currGroup, groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID(), setAdapterInterFace, expandapleResultHolderModel);
                else
                    holder.editText.setInputType(InputType.TYPE_NULL);
                break;
            case 8:
                holder.motherName.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getMother_Name());
                holder.motherNationality.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getMother_Nationality());
                // When group 1's first question is clickable, mother name gets a text watcher with
                // flag 5 and mother nationality a tap listener. setOnClickListener replaces any
                // earlier tap listener, while addTextChangedListener keeps earlier watchers.
                if (groupOfExpandapleQuestionModel.getSingleQustionObject(1).getQuestionArrList().get(0).isClickable()) {
                    handleEditText(holder.motherName, currGroup, groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID(), 5, setAdapterInterFace);
                    handleShowDialogs(holder.motherNationality, currGroup, groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID(), setAdapterInterFace, expandapleResultHolderModel);
                } else {
                    // Otherwise neither field brings up a keyboard. Mother name is also made
                    // non-focusable but tappable, matching the disabled setup in the helpers
                    // below.
                    holder.motherName.setInputType(InputType.TYPE_NULL);
                    holder.motherNationality.setInputType(InputType.TYPE_NULL);
                    holder.motherName.setFocusable(false);
                    holder.motherName.setFocusableInTouchMode(false);
                    holder.motherName.setCursorVisible(false);
                    holder.motherName.setClickable(true);
                }
                break;
            case 9:
                holder.editText.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getApplicantType());
                handleShowDialogs(holder.editText, currGroup, groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID(), setAdapterInterFace, expandapleResultHolderModel);
                break;
            case 11:
                // The save row's tap reports id 11 with an empty value and flag -1.
                handleSaveTextClick(holder.textView, groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID(), setAdapterInterFace, currGroup);
                break;
            case 17:
                // Ids 17, 20 and 19 show the Arabic or the English category text by the language
                // test. Their clickable check reads the first question of currGroup.
                if (AppUtil.isArabicEnglishLanguage())
                    holder.editText.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_NationalityCategory_Ar());
                else
                    holder.editText.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_NationalityCategory_EN());
                if (groupOfExpandapleQuestionModel.getSingleQustionObject(currGroup).getQuestionArrList().get(0).isClickable())
                    handleShowDialogs(holder.editText, currGroup, groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID(), setAdapterInterFace, expandapleResultHolderModel);
                else
                    holder.editText.setInputType(InputType.TYPE_NULL);
                break;
            case 20:

                if (AppUtil.isArabicEnglishLanguage())
                    holder.editText.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getDoc_NationalityCategory_Ar());
                else
                    holder.editText.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getDoc_NationalityCategory_EN());
                if (groupOfExpandapleQuestionModel.getSingleQustionObject(currGroup).getQuestionArrList().get(0).isClickable())
                    handleShowDialogs(holder.editText, currGroup, groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID(), setAdapterInterFace, expandapleResultHolderModel);
                else
                    holder.editText.setInputType(InputType.TYPE_NULL);
                break;
            case 19:
                if (AppUtil.isArabicEnglishLanguage())
                    holder.editText.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_NationalityCategory_Ar());
                else
                    holder.editText.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_NationalityCategory_EN());
                if (groupOfExpandapleQuestionModel.getSingleQustionObject(currGroup).getQuestionArrList().get(0).isClickable())
                    handleShowDialogs(holder.editText, currGroup, groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID(), setAdapterInterFace, expandapleResultHolderModel);
                else
                    holder.editText.setInputType(InputType.TYPE_NULL);
                break;
            case 100:
                holder.editText.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getAddress());
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setHint("المحافظة / المنطقة / اسم الشارع/ رقم البناية");
                } else {
                    // The doubled backslashes are Java escapes, so the hint shows single
                    // backslashes between its parts.
                    holder.editText.setHint("Governorate\\ Region\\ Street Name\\ Building No.");
                }
                // Address (id 100) is gated by isEnabled, not isClickable. Each edit sends the
                // whole text with flag -1.
                if (groupOfExpandapleQuestionModel.getSingleQustionObject(currGroup).getQuestionArrList().get(position).isEnabled())
                    handleEditText(holder.editText, currGroup, groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID(), 0, setAdapterInterFace);
                else
                    holder.editText.setInputType(InputType.TYPE_NULL);

                break;
            case 23:
                holder.editText.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseMotherName());
                // Spouse mother name (id 23) gets the text watcher when the question is not
                // clickable, and TYPE_NULL when it is.
                if (!groupOfExpandapleQuestionModel.getSingleQustionObject(currGroup).getQuestionArrList().get(position).isClickable())
                    handleEditText(holder.editText, currGroup, groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID(), 0, setAdapterInterFace);
                else
                    holder.editText.setInputType(InputType.TYPE_NULL);
                break;
            case 24:
                // Spouse birth date (id 24) opens its selection by tap only when the question at
                // this position in currGroup is clickable.
                holder.editText.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseBirthDate());
                if (groupOfExpandapleQuestionModel.getSingleQustionObject(currGroup).getQuestionArrList().get(position).isClickable())
                    handleShowDialogs(holder.editText, currGroup, groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID(), setAdapterInterFace, expandapleResultHolderModel);
                else
                    holder.editText.setInputType(InputType.TYPE_NULL);
                break;
        }
    }


    /**
     * Turns a field into a selection trigger: a tap calls setAdapterInterFace.setValueGroup with
     * an empty value. Every caller in this file passes the question id as position, so the
     * receiver gets the id. Groups 0 and 1 send flag 6, group 5 sends -1, and any other group
     * attaches a listener that sends nothing. For example, tapping the birth-day field of group 1
     * sends setValueGroup(1, 4, "", 6, ""). A field focusable in touch mode takes focus on its
     * first tap instead of clicking; the clickable branches in this file turn that off.
     */
    public void handleShowDialogs(final EditText myEdittextObject, final int currGroup, final int position, final UserRecallInterFace setAdapterInterFace, ExpandapleResultHolderModel expandapleResultHolderModel) {
        myEdittextObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currGroup == 1)
                    setAdapterInterFace.setValueGroup(currGroup, position, "", 6, "");
                if (currGroup == 0)
                    setAdapterInterFace.setValueGroup(currGroup, position, "", 6, "");
                if (currGroup == 5)
                    setAdapterInterFace.setValueGroup(currGroup, position, "", -1, "");
            }
        });
    }


    /**
     * Adds a focus listener and a text watcher to the field. Each change sends the field's full
     * current text, not just the change, so typing "12" sends "1" and then "12". Flag 0 goes out
     * as -1, and every other flag, such as 1 to 4 for name parts or 5 for mother name, goes out
     * unchanged. addTextChangedListener does not remove earlier watchers, so each call here adds
     * another callback per change. In setValueGroup, setText runs before this method, so the
     * stored value itself is not reported.
     */
    public void handleEditText(final EditText myEditObject, final int currGroup, final int position, final int flag, final UserRecallInterFace setAdapterInterFace) {
        myEditObject.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On gaining focus the view requests focus again, also from touch mode.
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
                // Only flag 0 is remapped; the flag 5 branch and the final branch send the same
                // call.
                if (flag == 0) {
                    setAdapterInterFace.setValueGroup(currGroup, position, myEditObject.getText().toString(), -1, "");
                } else if (flag == 5)
                    setAdapterInterFace.setValueGroup(currGroup, position, myEditObject.getText().toString(), flag, "");

                else
                    setAdapterInterFace.setValueGroup(currGroup, position, myEditObject.getText().toString(), flag, "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * A save tap sends the question id, passed in as position, with an empty value and flag -1.
     */
    public void handleSaveTextClick(final TextView myEditObject, final int position, final UserRecallInterFace setAdapterInterFace, final int currGroup) {
        myEditObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAdapterInterFace.setValueGroup(currGroup, position, "", -1, "");
            }
        });
    }


    /**
     * A gender tap sends the view's tag as the value, with flag -1. The tag is read at tap time,
     * so it must be set before a user can tap; setValueGroup sets it just before wiring.
     */
    public void handleMaleFemale(final TextView myTextviewObject, final int position, final UserRecallInterFace setAdapterInterFace, final int currGroup) {
        myTextviewObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAdapterInterFace.setValueGroup(currGroup, position, myTextviewObject.getTag(), -1, "");
            }
        });
    }

    /**
     * Picks the row's background from its place in the group. The last child gets
     * expand_bottom_blue and a visible extrSpaceView, and every other child gets
     * expand_center_blue with the spacer gone. Position 0 has no shape of its own. For example, an
     * only child (position 0, last) gets the bottom shape and spacer, and the first of three
     * children gets the centre shape.
     */
    public void drawRoundedShap(View view, int position, boolean isLasrElement) {
        RelativeLayout relativeLayoutContainer = (RelativeLayout) view.findViewById(R.id.relLayoutContainer);
        View extrSpaceView = view.findViewById(R.id.extrSpaceView);
        // The spacer is hidden first, so only the last-child branches show it.
        extrSpaceView.setVisibility(View.GONE);
        if (position == 0 && isLasrElement) {
            relativeLayoutContainer.setBackgroundResource(R.drawable.expand_bottom_blue);
            extrSpaceView.setVisibility(View.VISIBLE);
        } else if (position == 0)
            relativeLayoutContainer.setBackgroundResource(R.drawable.expand_center_blue);
        else if (isLasrElement) {
            relativeLayoutContainer.setBackgroundResource(R.drawable.expand_bottom_blue);
            extrSpaceView.setVisibility(View.VISIBLE);
        } else
            relativeLayoutContainer.setBackgroundResource(R.drawable.expand_center_blue);

    }


    /**
     * Sets how an EditText behaves from the question at position in currGroup. A hidden question
     * collapses the whole row and leaves the field untouched. Group 0 question 15 with flag 0 gets
     * the disabled background and no keyboard, but stays enabled and focusable. A question that is
     * not enabled makes the field fully disabled. An enabled, clickable question makes the field
     * tap-only. Any other question takes the question's input type.
     */
    public void handeVisibiltyEnableClickable(int position, View view, EditText editText, int questionId, int currGroup, GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel, Context context, UserRecallInterFace setAdapterInterFace, int flag) {
        if (!groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isVisibility()) {
            view.setVisibility(View.GONE);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            view.setLayoutParams(params);
        } else {
            if (currGroup == 0 && questionId == 15 && flag == 0) { // disable State
                editText.setFocusableInTouchMode(false);
                editText.setCursorVisible(false);
                editText.setClickable(true);
                editText.setInputType(InputType.TYPE_NULL);
                editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
            } else if (!groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isEnabled()) {
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
                editText.setCursorVisible(false);
                editText.setClickable(true);
                editText.setInputType(InputType.TYPE_NULL);
                editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                // setEnabled(false) also stops click events, so no selection tap fires from this
                // field even if a tap listener is attached later.
                editText.setEnabled(false);
            } else {
                // Tap-only fields get no focus, cursor or keyboard, so taps reach the click
                // listener from handleShowDialogs.
                if (groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isClickable()) {
                    editText.setFocusable(false);
                    editText.setFocusableInTouchMode(false);
                    editText.setCursorVisible(false);
                    editText.setClickable(true);
                    editText.setInputType(InputType.TYPE_NULL);
                } else
                    editText.setInputType(groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getInputType());
            }
        }
    }

    /**
     * Sets up the mother name field. A hidden question collapses the row. In group 1, question 8
     * with mother name disabled gets the disabled background and no keyboard. Any other case takes
     * the question's input type and a flag 5 text watcher on holder.motherName. That watcher is
     * attached during initailizeControlGroup1, before setValueGroup puts the stored mother name
     * in, so that setText already reports the stored value once with flag 5.
     */
    public void handeVisibiltyEnableClickableMotherName(int position, View view, EditText editText, int questionId, int currGroup, GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel, Context context, UserRecallInterFace setAdapterInterFace, boolean isMotherNameEnable, Holder holder) {
        if (!groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isVisibility()) {
            view.setVisibility(View.GONE);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            view.setLayoutParams(params);
        } else {

            if (currGroup == 1 && questionId == 8 && !isMotherNameEnable) {
                editText.setFocusableInTouchMode(false);
                editText.setCursorVisible(false);
                editText.setClickable(true);
                editText.setInputType(InputType.TYPE_NULL);
                editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
            } else {
                editText.setInputType(groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getInputType());
                handleEditText(holder.motherName, currGroup, questionId, 5, setAdapterInterFace);
            }
        }
    }

    /**
     * Mother nationality is never typed into. When disabled it is also greyed and
     * setEnabled(false). When allowed it becomes a tap target whose tap goes through
     * handleShowDialogs, with the same per-group flags as there.
     */
    public void handeVisibiltyEnableClickableMotherNationality(int position, View view, EditText editText, int questionId, int currGroup, GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel, Context context, UserRecallInterFace setAdapterInterFace, boolean isMothernationality, Holder holder, ExpandapleResultHolderModel expandapleResultHolderModel) {
        if (!groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isVisibility()) {
            view.setVisibility(View.GONE);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            view.setLayoutParams(params);
        } else {

            if (!isMothernationality) {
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
                handleShowDialogs(holder.motherNationality, currGroup, groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID(), setAdapterInterFace, expandapleResultHolderModel);
            }

        }
    }


}
