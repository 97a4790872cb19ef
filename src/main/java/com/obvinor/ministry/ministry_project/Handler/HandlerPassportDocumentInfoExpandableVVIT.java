/*
 * Builds and wires the rows of a passport and travel-document section inside an expandable list,
 * one row per call, chosen by a row-type index from 0 to 12. createLayoutDesignGroup1 inflates the
 * layout for the row type and sets its background. For every type except 7 it then calls
 * initailizeControlGroup1, which finds the row's inputs, applies the question model's visible,
 * enabled and clickable flags, and hands off to setValueGroup. setValueGroup fills each input from
 * the answers held in ExpandapleResultHolderModel and attaches listeners. Those listeners report
 * clicks and typed text back through UserRecallInterFace.setValueGroup, always tagged "VVIT", so
 * the caller owns every change to the answers.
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
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.InputFilterCharacter;
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.R;

/**
 * Holds no state of its own; every method works only on the views, models and callback passed in,
 * so one instance can serve any number of rows.
 */
public final class HandlerPassportDocumentInfoExpandableVVIT {

    /**
     * this method is use to handle visibilty, enabled and disbaled for the control
     **/
    public void handeVisibiltyEnableClickable(int rowType, View creatRowView, EditText editText, int localCurrentGroup, int currentGroup, GroupOfExpandapleQuestionModel questionModel, Context context, final UserRecallInterFace setAdapterInterFace, int counter) {
        // The flags are read from the question at index rowType inside the group at index
        // currentGroup; initailizeControlGroup1 passes its group index as the fifth argument, so
        // the fourth argument plays no part in the lookup.
        if (questionModel.getQuestionArrList().get(currentGroup).getQuestionArrList().get(rowType).isVisibility()) {
            if (questionModel.getQuestionArrList().get(currentGroup).getQuestionArrList().get(rowType).isEnabled()) {
                if (questionModel.getQuestionArrList().get(currentGroup).getQuestionArrList().get(rowType).isClickable()) {
                    // Enabled and clickable: the field cannot take focus or show a keyboard and
                    // works as a tap target, so a click listener set later (for example by
                    // handleShowDialogs) opens a picker instead of letting the user type.
                    editText.setFocusable(false);
                    editText.setFocusableInTouchMode(false);
                    editText.setCursorVisible(false);
                    editText.setClickable(true);
                    editText.setInputType(InputType.TYPE_NULL);
                } else {
                    // Enabled but not clickable: the keyboard type comes from the question model,
                    // so the model decides between free text, numbers and other input types.
                    editText.setInputType(questionModel.getQuestionArrList().get(currentGroup).getQuestionArrList().get(rowType).getInputType());
                }
            } else {
                // Disabled rows get the same non-typing setup, plus the disabled background and
                // setEnabled(false), so the field neither edits nor handles clicks.
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
                editText.setCursorVisible(false);
                editText.setClickable(true);
                editText.setInputType(InputType.TYPE_NULL);
                editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));

                editText.setEnabled(false);
            }
        } else {
            // Hidden question: the whole row is collapsed, and its list layout params are replaced
            // with a height of 1 so the list reserves only a one-pixel slot for it instead of its
            // inflated height.
            creatRowView.setVisibility(View.GONE);
            creatRowView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
    }


    /**
     * Create Layout design for the Group 1
     **/
    public View createLayoutDesignGroup1(int localCurrentGroup, int rowType, LayoutInflater inflater, boolean isLastChild, final UserRecallInterFace setAdapterInterFace, final GroupOfExpandapleQuestionModel questionModel, ExpandapleResultHolderModel holderModel, final Context context, ExpandableListView listView) {
        // Returns a freshly inflated row on each call; no convertView is reused. rowType must be 0
        // to 12, because any other value leaves creatRowView null and drawRoundedShap then fails
        // on it. Types 0, 5, 6, 8 and 9 share the selection layout with an arrow, 1 and 4 share
        // free text, 2 and 3 share the calendar layout, and 7, 10, 11 and 12 each have their own
        // layout.
        View creatRowView = null;
        listView.requestFocus();
        switch (rowType) {
            case 0:
                // Inflating with a null parent returns the row itself, unattached, so the list
                // adapter can add it; with no root the attach flag has no effect.
                creatRowView = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                // The arrow icon goes on the left in the Arabic layout and on the right otherwise,
                // so it sits at the reading end of the field in either direction.
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    EditText tvCursor = (EditText) creatRowView.findViewById(R.id.row_value);
                    tvCursor.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    EditText tvCursor = (EditText) creatRowView.findViewById(R.id.row_value);
                    tvCursor.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);

                }
                break;

            case 1:
                creatRowView = inflater.inflate(R.layout.expand_row_free_text, null, true);
                break;

            case 2:
                // Start date (2) and end date (3) use the same calendar layout; handleShowDialogs
                // later tells them apart by sending flag 1 or 2.
                creatRowView = inflater.inflate(R.layout.expand_row_calender, null, true);
                break;
            case 3:
                creatRowView = inflater.inflate(R.layout.expand_row_calender, null, true);
                break;
            case 4:
                creatRowView = inflater.inflate(R.layout.expand_row_free_text, null, true);
                break;
            case 5:
                creatRowView = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    EditText tvCursor = (EditText) creatRowView.findViewById(R.id.row_value);
                    tvCursor.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    EditText tvCursor = (EditText) creatRowView.findViewById(R.id.row_value);
                    tvCursor.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);

                }
                break;
            case 6:
                creatRowView = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    EditText tvCursor = (EditText) creatRowView.findViewById(R.id.row_value);
                    tvCursor.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    EditText tvCursor = (EditText) creatRowView.findViewById(R.id.row_value);
                    tvCursor.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);

                }
                break;
            case 7:
                // Row 7 is a fixed "no data" placeholder: its header is hidden and both texts are
                // set here in the current language rather than taken from the model.
                creatRowView = inflater.inflate(R.layout.expand_row_no_data_extra, null, true);
                creatRowView.findViewById(R.id.title_Header).setVisibility(View.GONE);

                if (AppUtil.isArabicEnglishLanguage()) {
                    TextView txtValue = (TextView) creatRowView.findViewById(R.id.row_val);
                    txtValue.setText("لا يوجد بيانات");

                    TextView txtValueTitle = (TextView) creatRowView.findViewById(R.id.title_tv);
                    txtValueTitle.setText("معلومات جواز السفر");
                } else {
                    TextView txtValue = (TextView) creatRowView.findViewById(R.id.row_val);
                    txtValue.setText("There are no data");
                    TextView txtValueTitle = (TextView) creatRowView.findViewById(R.id.title_tv);
                    txtValueTitle.setText("Passport Information");
                }
                // Row 7 checks its own visibility here because it skips initailizeControlGroup1
                // and so never reaches handeVisibiltyEnableClickable.
                if (!questionModel.getQuestionArrList().get(localCurrentGroup).getQuestionArrList().get(rowType).isVisibility()) {
                    creatRowView.setVisibility(View.GONE);
                    creatRowView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }

                break;

            case 8:
                creatRowView = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    EditText tvCursor = (EditText) creatRowView.findViewById(R.id.row_value);
                    tvCursor.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    EditText tvCursor = (EditText) creatRowView.findViewById(R.id.row_value);
                    tvCursor.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);

                }
                break;

            case 9:
                creatRowView = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    EditText tvCursor = (EditText) creatRowView.findViewById(R.id.row_value);
                    tvCursor.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    EditText tvCursor = (EditText) creatRowView.findViewById(R.id.row_value);
                    tvCursor.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);

                }
                break;


            case 10:
                creatRowView = inflater.inflate(R.layout.expand_row_name_info, null, true);
                break;

            case 11:
                creatRowView = inflater.inflate(R.layout.expand_row_free_text_below, null, true);

                break;
            case 12:
                creatRowView = inflater.inflate(R.layout.expand_row_save, null, true);
                break;
        }
        /*Draw rounded shap*/
        drawRoundedShap(creatRowView, rowType, isLastChild);
        /*initlaize the control*/
        if (rowType != 7) {
            // Skipping row 7 keeps the fixed title set above, because setValueGroup would
            // overwrite title_tv with the model's question name; row 7 also gets no Holder or
            // listeners.
            initailizeControlGroup1(localCurrentGroup, rowType, creatRowView, questionModel, holderModel, setAdapterInterFace, context);
        }

        // The background and end spacer are already set by drawRoundedShap, so the returned row is
        // ready to display.
        return creatRowView;
    }

    /**
     * declare ui control and map to java class for Group 1
     **/
    public void initailizeControlGroup1(int localCurrentGroup, int rowType, View creatRowView, GroupOfExpandapleQuestionModel questionModel, ExpandapleResultHolderModel holderModel, final UserRecallInterFace setAdapterInterFace, Context context) {

        // A new Holder is built for each row and lives only for this call; it is never stored on
        // the view, so nothing reads it back later.
        Holder viewHolder = new Holder();
        viewHolder.txtTitle = (TextView) creatRowView.findViewById(R.id.title_tv);

        switch (rowType) {
            case 0:
            case 1:
            case 2:
            case 3:

            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
            case 11:


                // Row 11 is the only text row with a header; it is filled with fixed guidance text
                // in the current language before the shared field setup that follows.
                if (rowType == 11) {

                    viewHolder.hintView = (TextView) creatRowView.findViewById(R.id.title_Header);

                    if (AppUtil.isArabicEnglishLanguage()) {
                        viewHolder.hintView.setText("- بإمكان حاملي جوازات السلطة الفلسطينية ( للاستعمال الخارجي) التقدم بطلبات الحصول على التأشيرات من خلال موقع الخدمات الإلكترونية لوزارة الداخلية.\n" +
                                "- بإمكان  حاملي جوازات السلطة الفلسطينية والمقيمين في غزة التقدم بطلبات الحصول على التأشيرات من خلال دائرة الشؤون الفلسطينية ، ومكتب التمثيل الأردني/ رام الله .\n" +
                                "  - بالنسبة لحاملي جوازات السلطة الفلسطينية والمقيمين في الضفة الغربية ، بإمكانهم الحصول على التأشيرة من خلال المنافذ الحدودية مباشرة .");

                    } else {
                        viewHolder.hintView.setText(" - Palestinian Authority passport holders (for external use) can apply for visas through the Ministry of Interior's e-services website.\n" +
                                " - Palestinian Authority passport holders and residents in Gaza can apply for visas through the - Palestinian Affairs Department and the Jordanian Representative Office / Ramallah \n" +
                                " - For Palestinian Authority passport holders residing in the West Bank, they can obtain the visa through the border crossing points directly.");

                    }
                }

                // All single-field row types use the id row_value, so one lookup serves every type
                // in this branch.
                viewHolder.editText = (EditText) creatRowView.findViewById(R.id.row_value);

                // Arguments go in as (rowType, view, field, rowType, localCurrentGroup, ...), so
                // the model lookup uses localCurrentGroup as the group and rowType as the
                // question.
                handeVisibiltyEnableClickable(rowType, creatRowView, viewHolder.editText, rowType, localCurrentGroup, questionModel, context, setAdapterInterFace, 0);
                break;


            case 10:

                // The name row has four separate inputs, and all of them are governed by the same
                // question flags at index 10.
                viewHolder.firstName = (EditText) creatRowView.findViewById(R.id.firstName);
                viewHolder.secondName = (EditText) creatRowView.findViewById(R.id.secondName);
                viewHolder.thirdName = (EditText) creatRowView.findViewById(R.id.thirdName);
                viewHolder.familyName = (EditText) creatRowView.findViewById(R.id.familyName);
                // When question 10 is hidden, each of the four calls collapses the same row again,
                // which leaves it in the same collapsed state.
                handeVisibiltyEnableClickable(rowType, creatRowView, viewHolder.firstName, rowType, localCurrentGroup, questionModel, context, setAdapterInterFace, 0);
                handeVisibiltyEnableClickable(rowType, creatRowView, viewHolder.secondName, rowType, localCurrentGroup, questionModel, context, setAdapterInterFace, 0);
                handeVisibiltyEnableClickable(rowType, creatRowView, viewHolder.thirdName, rowType, localCurrentGroup, questionModel, context, setAdapterInterFace, 0);
                handeVisibiltyEnableClickable(rowType, creatRowView, viewHolder.familyName, rowType, localCurrentGroup, questionModel, context, setAdapterInterFace, 0);
                break;

            case 12:
                // The save row has only a text view that acts as a button; it gets no visibility
                // handling, so it always shows.
                viewHolder.textView = (TextView) creatRowView.findViewById(R.id.row_value_save);
        }

        /*Set Value*/
        setValueGroup(localCurrentGroup, rowType, creatRowView, viewHolder, questionModel, holderModel, setAdapterInterFace);
    }

    /**
     * mapp setting value to ui control method for Group 1
     **/
    public void setValueGroup(int localCurrentGroup, int rowType, View creatRowView, Holder viewHolder, GroupOfExpandapleQuestionModel questionModel, ExpandapleResultHolderModel holderModel, final UserRecallInterFace setAdapterInterFace) {

        // Every row type that reaches here has a title_tv view, so the title is always filled from
        // the model's question name at [localCurrentGroup][rowType].
        viewHolder.txtTitle.setText(questionModel.getQuestionArrList().get(localCurrentGroup).getQuestionArrList().get(rowType).getQuestionName());
        switch (rowType) {

            case 0:
                // The stored answer is written before any listener is attached, so for text rows
                // the watcher added later does not fire for this initial value and nothing is
                // reported back to the caller.
                viewHolder.editText.setText(holderModel.getUserInfoQuestionDataModel().getPassport_Document_Type());
                handleShowDialogs(viewHolder.editText, localCurrentGroup, rowType, setAdapterInterFace);
                break;
            case 1:
                viewHolder.editText.setText(holderModel.getUserInfoQuestionDataModel().getOther_passport());
                // Flag 0 tells handleEditText to report the text with the sub-field code -1, the
                // code used for single-field rows.
                handleEditText(viewHolder.editText, localCurrentGroup, rowType, 0, setAdapterInterFace);

                break;
            case 2:
                viewHolder.editText.setText(holderModel.getUserInfoQuestionDataModel().getStart_date());
                handleShowDialogs(viewHolder.editText, localCurrentGroup, rowType, setAdapterInterFace);
                break;

            case 3:
                viewHolder.editText.setText(holderModel.getUserInfoQuestionDataModel().getEnd_date());
                handleShowDialogs(viewHolder.editText, localCurrentGroup, rowType, setAdapterInterFace);
                break;

            case 4:
                viewHolder.editText.setText(holderModel.getUserInfoQuestionDataModel().getDocument_Number());
                handleEditText(viewHolder.editText, localCurrentGroup, rowType, 0, setAdapterInterFace);
                // setFilters replaces any filters the layout declared, so the document-number
                // field only has InputFilterCharacter; the filter acts on later input, not on the
                // text set just above.
                viewHolder.editText.setFilters(new InputFilter[]{new InputFilterCharacter()});
                break;

            case 5:
                viewHolder.editText.setText(holderModel.getUserInfoQuestionDataModel().getDocument_Place());
                handleShowDialogs(viewHolder.editText, localCurrentGroup, rowType, setAdapterInterFace);
                break;


            case 6:
                viewHolder.editText.setText(holderModel.getUserInfoQuestionDataModel().getTravelDocumentIssuanceCountry());
                handleShowDialogs(viewHolder.editText, localCurrentGroup, rowType, setAdapterInterFace);
                break;

            case 8:
                if (AppUtil.isArabicEnglishLanguage()) {
                    // Rows 8 and 9 show the Arabic or English name of the nationality category
                    // according to the app language, so each language reads its own stored field.
                    viewHolder.editText.setText(holderModel.getUserInfoQuestionDataModel().getOrg_NationalityCategory_Ar());
                } else {
                    viewHolder.editText.setText(holderModel.getUserInfoQuestionDataModel().getOrg_NationalityCategory_EN());
                }


                // This check uses getSingleQustionObject, while the visibility handler used
                // getQuestionArrList().get(...); both are indexed by localCurrentGroup here.
                if (questionModel.getSingleQustionObject(localCurrentGroup).getQuestionArrList().get(rowType).isEnabled()) {
                    handleShowDialogs(viewHolder.editText, localCurrentGroup, rowType, setAdapterInterFace);
                } else {
                    // Disabled: no click listener is attached, so tapping the field reports
                    // nothing to the caller.
                    viewHolder.editText.setInputType(InputType.TYPE_NULL);
                }
                break;

            case 9:
                if (AppUtil.isArabicEnglishLanguage()) {
                    viewHolder.editText.setText(holderModel.getUserInfoQuestionDataModel().getDoc_NationalityCategory_Ar());
                } else {
                    viewHolder.editText.setText(holderModel.getUserInfoQuestionDataModel().getDoc_NationalityCategory_EN());
                }
                if (questionModel.getSingleQustionObject(localCurrentGroup).getQuestionArrList().get(rowType).isEnabled()) {
                    handleShowDialogs(viewHolder.editText, localCurrentGroup, rowType, setAdapterInterFace);
                } else {
                    viewHolder.editText.setInputType(InputType.TYPE_NULL);


                }
                break;

            case 10:


                viewHolder.firstName.setText(holderModel.getUserInfoQuestionDataModel().getOrg_first_Name());
                viewHolder.secondName.setText(holderModel.getUserInfoQuestionDataModel().getOrg_second_Name());
                viewHolder.thirdName.setText(holderModel.getUserInfoQuestionDataModel().getOrg_third_Name());
                viewHolder.familyName.setText(holderModel.getUserInfoQuestionDataModel().getOrg_family_Name());

                // Flags 1 to 4 mark first, second, third and family name, so the caller can store
                // each of the four texts coming from question 10 separately.
                if (questionModel.getSingleQustionObject(localCurrentGroup).getQuestionArrList().get(rowType).isEnabled()) {
                    handleEditText(viewHolder.firstName, localCurrentGroup, rowType, 1, setAdapterInterFace);
                    handleEditText(viewHolder.secondName, localCurrentGroup, rowType, 2, setAdapterInterFace);
                    handleEditText(viewHolder.thirdName, localCurrentGroup, rowType, 3, setAdapterInterFace);
                    handleEditText(viewHolder.familyName, localCurrentGroup, rowType, 4, setAdapterInterFace);
                } else {
                    // Disabled name fields stay visible with their stored text but cannot take
                    // focus, show a cursor or open a keyboard.
                    viewHolder.firstName.setInputType(InputType.TYPE_NULL);
                    viewHolder.secondName.setInputType(InputType.TYPE_NULL);
                    viewHolder.thirdName.setInputType(InputType.TYPE_NULL);
                    viewHolder.familyName.setInputType(InputType.TYPE_NULL);
                    viewHolder.secondName.setFocusable(false);
                    viewHolder.secondName.setFocusableInTouchMode(false);
                    viewHolder.secondName.setCursorVisible(false);
                    viewHolder.secondName.setClickable(true);
                    viewHolder.firstName.setFocusable(false);
                    viewHolder.firstName.setFocusableInTouchMode(false);
                    viewHolder.firstName.setCursorVisible(false);
                    viewHolder.firstName.setClickable(true);
                    viewHolder.thirdName.setFocusable(false);
                    viewHolder.thirdName.setFocusableInTouchMode(false);
                    viewHolder.thirdName.setCursorVisible(false);
                    viewHolder.thirdName.setClickable(true);
                    viewHolder.familyName.setFocusable(false);
                    viewHolder.familyName.setFocusableInTouchMode(false);
                    viewHolder.familyName.setCursorVisible(false);
                    viewHolder.familyName.setClickable(true);
                }


                break;


            case 11:
                // Row 11 is free text reported with sub-field code -1, like rows 1 and 4.
                viewHolder.editText.setText(holderModel.getUserInfoQuestionDataModel().getPalestIdNumber());
                handleEditText(viewHolder.editText, localCurrentGroup, rowType, 0, setAdapterInterFace);

                break;

            case 12:
                // The save row's position (12) and group are sent on click so the caller can
                // recognise a save request.
                handleSaveTextClick(viewHolder.textView, rowType, setAdapterInterFace, localCurrentGroup);
                break;
        }
    }


    /**
     * Handling show Dialog in each click
     **/
    public void handleShowDialogs(EditText myEditObject, final int currGroup, final int position, final UserRecallInterFace setAdapterInterFace) {
        // Only groups 2 and 3 trigger anything; a click in any other group, or at a position not
        // listed, is ignored. Each matching click sends an empty value, because the caller is
        // expected to supply the choice, such as a date or list item.
        myEditObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Worked case: group 3, position 2 (start date) sends flag 1, position 3 (end
                // date) sends flag 2, and positions 0, 5 and 6 send -1.
                if (currGroup == 3 && position == 2) {
                    setAdapterInterFace.setValueGroup(currGroup, position, "", 1, "VVIT");
                } else if (currGroup == 3 && position == 3) {
                    setAdapterInterFace.setValueGroup(currGroup, position, "", 2, "VVIT");
                } else if (currGroup == 3 && position == 0) {
                    setAdapterInterFace.setValueGroup(currGroup, position, "", -1, "VVIT");
                } else if (currGroup == 3 && position == 5) {
                    setAdapterInterFace.setValueGroup(currGroup, position, "", -1, "VVIT");
                } else if (currGroup == 3 && position == 6) {
                    setAdapterInterFace.setValueGroup(currGroup, position, "", -1, "VVIT");
                }



                else if (currGroup == 2 && position == 2) {
                    // Group 2 follows the same mapping as group 3 and also handles positions 8 and
                    // 9 with -1; in group 3 those positions do nothing.
                    setAdapterInterFace.setValueGroup(currGroup, position, "", 1, "VVIT");
                } else if (currGroup == 2 && position == 3) {
                    setAdapterInterFace.setValueGroup(currGroup, position, "", 2, "VVIT");
                } else if (currGroup == 2 && position == 0) {
                    setAdapterInterFace.setValueGroup(currGroup, position, "", -1, "VVIT");
                } else if (currGroup == 2 && position == 5) {
                    setAdapterInterFace.setValueGroup(currGroup, position, "", -1, "VVIT");
                } else if (currGroup == 2 && position == 6) {
                    setAdapterInterFace.setValueGroup(currGroup, position, "", -1, "VVIT");
                } else if (currGroup == 2 && position == 8) {
                    setAdapterInterFace.setValueGroup(currGroup, position, "", -1, "VVIT");
                } else if (currGroup == 2 && position == 9) {
                    setAdapterInterFace.setValueGroup(currGroup, position, "", -1, "VVIT");
                }
            }
        });
    }


    /**
     * Handling EditText In Change
     **/
    public void handleEditText(EditText myEditObject, final int currGroup, final int position, final int flag, final UserRecallInterFace setAdapterInterFace) {

        // On gaining focus, focus is requested again, including touch-mode focus, so the field
        // keeps it when tapped.
        myEditObject.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    view.requestFocus();
                    view.requestFocusFromTouch();

                }
            }
        });
        // Only onTextChanged does work; it reports the whole current text on every change, so the
        // caller receives each intermediate value, not only the final one.
        myEditObject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Worked case: with flag 0 typing "A1" reports ("A1", -1), while in the name row's
                // second-name field, flag 2, it reports ("A1", 2).
                if (flag == 0) {
                    setAdapterInterFace.setValueGroup(currGroup, position, myEditObject.getText().toString(), -1, "VVIT");
                } else {
                    setAdapterInterFace.setValueGroup(currGroup, position, myEditObject.getText().toString(), flag, "VVIT");
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    /**
     * Handling Save button click
     **/
    public void handleSaveTextClick(TextView myEditObject, final int position, final UserRecallInterFace setAdapterInterFace, final int currGroup) {
        // The click sends an empty value with sub-field code -1, as other tap-only rows do.
        myEditObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAdapterInterFace.setValueGroup(currGroup, position, "", -1, "VVIT");
            }
        });
    }


    /**
     * Drawing rounded rect and disply extra space view if the row position in last
     **/
    public void drawRoundedShap(View view, int rowType, boolean isLastChild) {
        // Every layout inflated by createLayoutDesignGroup1 must contain relLayoutContainer and
        // extrSpaceView, or the calls below fail on a null view.
        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.relLayoutContainer);
        View extrSpaceView = view.findViewById(R.id.extrSpaceView);
        // The spacer is hidden first and shown only for the last child, so rows built in any order
        // end up with correct spacing.
        extrSpaceView.setVisibility(View.GONE);
        // The rowType 0 branches pick the same drawables as the general ones, so the result
        // depends only on isLastChild: the last child gets the bottom-rounded shape and spacer,
        // and other rows get the centre shape.
        if (rowType == 0 && isLastChild) {
            layout.setBackgroundResource(R.drawable.expand_bottom_blue);
            extrSpaceView.setVisibility(View.VISIBLE);

        } else if (rowType == 0) {
            layout.setBackgroundResource(R.drawable.expand_center_blue);
        } else if (isLastChild) {
            layout.setBackgroundResource(R.drawable.expand_bottom_blue);
            extrSpaceView.setVisibility(View.VISIBLE);

        } else {
            layout.setBackgroundResource(R.drawable.expand_center_blue);
        }
    }

    /**
     * Holder class use to store controls in viewHolder
     **/
    public class Holder {
        /**
         * Shared by all row types: the title of every row that reaches initailizeControlGroup1.
         */
        TextView txtTitle;
        /**
         * Single input used by row types 0 to 6, 8, 9 and 11.
         */
        EditText editText;
        /**
         * The four name parts are filled only for row type 10 and stay null for other types.
         */
        EditText firstName;
        EditText secondName;
        EditText thirdName;
        EditText familyName;
        /**
         * Save button text, set only for row type 12.
         */
        TextView textView;
        /**
         * Header text, set only for row type 11.
         */
        TextView hintView;
    }

}
