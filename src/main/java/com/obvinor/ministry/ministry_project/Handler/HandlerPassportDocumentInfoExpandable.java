/*
 * Builds and wires the rows of one expandable-list group that collects passport and document
 * details. createLayoutDesignGroup1 inflates a layout chosen by child position and gives it its
 * corner shape through drawRoundedShap. For every row except 7, it then calls
 * initailizeControlGroup1, which gathers the row's views into a Holder, applies the visibility,
 * enabled and clickable state, and passes on to setValueGroup. setValueGroup fills the value from
 * the result holder and attaches listeners. All of those listeners report back through
 * UserRecallInterFace.setValueGroup with the group, the position, a text value and a picker id.
 * The question model is indexed as group then child, so both indices must be in range of its
 * lists.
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
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.R;

/**
 * Holds no state of its own; every model, context and callback is passed in on each call, so one
 * instance can serve every row.
 */
public final class HandlerPassportDocumentInfoExpandable {

    public  HandlerPassportDocumentInfoExpandable()
    {
    }
    /**
     * The first parameter is the child index and groupPositionCurr is the group index, which is
     * why initailizeControlGroup1 passes childPosition first and groupPosition fifth. The checks
     * run in order of precedence: an invisible question wins over a disabled one, and a disabled
     * one wins over a clickable-only one. Only a visible, enabled, non-clickable question gets its
     * model input type.
     */
    public void handeVisibiltyEnableClickable(int groupPosition, View convertView, EditText editText, int i, int groupPositionCurr, GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel, Context mContext, UserRecallInterFace userRecallInterFace, int editTextEditGroup) {
        if (!groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPositionCurr).getQuestionArrList().get(groupPosition).isVisibility()) {
            convertView.setVisibility(View.GONE);
            // -1 is MATCH_PARENT, so the hidden row keeps full width but is cut to a height of 1
            // pixel, leaving almost no gap in the list.
            convertView.setLayoutParams(new AbsListView.LayoutParams(-1, 1));
        } else if (!groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPositionCurr).getQuestionArrList().get(groupPosition).isEnabled()) {
            // disabled field
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
            editText.setCursorVisible(false);
            editText.setClickable(true);
            // TYPE_NULL keeps the soft keyboard from opening, and the field is then disabled
            // outright with a greyed background.
            editText.setInputType(InputType.TYPE_NULL);
            editText.setBackground(mContext.getResources().getDrawable(R.drawable.user_pass_rect_disable));
            editText.setEnabled(false);
        } else if (groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPositionCurr).getQuestionArrList().get(groupPosition).isClickable())// if the edit text is clickable only (e.g. date)
        {
            // The field stays clickable but cannot take focus or show a keyboard, so a tap reaches
            // the click listener set by handleShowDialogs, which asks the callback to open a
            // picker.
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
            editText.setCursorVisible(false);
            editText.setClickable(true);
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            // Enable By Default
            editText.setInputType(groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPositionCurr).getQuestionArrList().get(groupPosition).getInputType());
        }
    }

    /**
     * Maps the child position to a layout. Rows 0, 5 and 6 are selection rows with an arrow, 1 and
     * 4 are free text, 2 and 3 are calendar rows, 7 is a no-data notice, 8 is free text with a
     * hint below it, and 9 is the save row. A new view is inflated on every call; no convertView
     * is reused.
     */
    public View createLayoutDesignGroup1(int groupPosition, int childPosition, LayoutInflater layoutInflater,
                                                boolean isLastChild, UserRecallInterFace userRecallInterFace,
                                                GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel, ExpandapleResultHolderModel resultHolderModel,
                                                Context mContext, ExpandableListView mExpandableListView) {
        // The list view asks for focus each time a row is built.
        mExpandableListView.requestFocus();
        View view = null;
        switch (childPosition) {
            case 0:

                view = layoutInflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);

                // When AppUtil.isArabicEnglishLanguage is true, the more icon goes in the left
                // drawable slot; otherwise a different icon goes in the right slot.
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = mContext.getResources().getDrawable(R.drawable.ic_filed_more);
                    EditText editText = (EditText) view.findViewById(R.id.row_value);
                    editText.setCompoundDrawablesWithIntrinsicBounds(img,null,null,null);

                } else {
                    Drawable img = mContext.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    EditText editText = (EditText) view.findViewById(R.id.row_value);
                    editText.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);

                }
                break;
            case 1:

                view = layoutInflater.inflate(R.layout.expand_row_free_text, null, true);
                break;
            case 2:

                view = layoutInflater.inflate(R.layout.expand_row_calender, null, true);
                break;
            case 3:

                view = layoutInflater.inflate(R.layout.expand_row_calender, null, true);
                break;
            case 4:

                view = layoutInflater.inflate(R.layout.expand_row_free_text, null, true);
                break;

            case 5:

                view = layoutInflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);

                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = mContext.getResources().getDrawable(R.drawable.ic_filed_more);
                    EditText editText = (EditText) view.findViewById(R.id.row_value);
                    editText.setCompoundDrawablesWithIntrinsicBounds(img,null,null,null);

                } else {
                    Drawable img = mContext.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    EditText editText = (EditText) view.findViewById(R.id.row_value);
                    editText.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);

                }
                break;

            case 6:

                view = layoutInflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);

                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = mContext.getResources().getDrawable(R.drawable.ic_filed_more);
                    EditText editText = (EditText) view.findViewById(R.id.row_value);
                    editText.setCompoundDrawablesWithIntrinsicBounds(img,null,null,null);

                } else {
                    Drawable img = mContext.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    EditText editText = (EditText) view.findViewById(R.id.row_value);
                    editText.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);

                }
                break;

            case 7:
                // Row 7 hides its header and shows a fixed no-data message with a localized title
                // instead of a value from the model.
                view = layoutInflater.inflate(R.layout.expand_row_no_data_extra, null, true);
                view.findViewById(R.id.title_Header).setVisibility(View.GONE);
                if (AppUtil.isArabicEnglishLanguage()) {
                    TextView textView = (TextView) view.findViewById(R.id.row_val);
                    textView.setText("لا يوجد بيانات");
                    TextView title = (TextView) view.findViewById(R.id.title_tv);
                    title.setText("معلومات جواز السفر");
                } else {
                    TextView textView = (TextView) view.findViewById(R.id.row_val);
                    textView.setText("There are no data");
                    TextView title = (TextView) view.findViewById(R.id.title_tv);
                    title.setText("Passport Information");
                }// if question invisible
                // Row 7 skips initailizeControlGroup1, so its visibility has to be applied here;
                // the other rows get it from handeVisibiltyEnableClickable.
                if (!groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition).isVisibility()) {
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams(-1, 1));
                }
                break;
            case 8:
                view = layoutInflater.inflate(R.layout.expand_row_free_text_below, null, true);
                break;

            case 9:
                view = layoutInflater.inflate(R.layout.expand_row_save, null, true);
                break;

            default:
                break;
        }

        // The shape is applied before the controls are initialised, so it needs relLayoutContainer
        // and extrSpaceView in every inflated layout.
        drawRoundedShap(view, childPosition, isLastChild);
        // Row 7 is left out, so it gets no holder, no title from the model and no listener.
        if (childPosition != 7)
            initailizeControlGroup1(groupPosition, childPosition, view, groupOfExpandapleQuestionModel, resultHolderModel, userRecallInterFace, mContext);
        return view;
    }

    /**
     * Builds a fresh Holder on every call. Rows 0 to 6 and 8 go through the visibility and enabled
     * rules, while row 9 only binds its save label.
     */
    public void initailizeControlGroup1(int groupPosition, int childPosition, View convertView, GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel, ExpandapleResultHolderModel resultHolderModel,
                                               UserRecallInterFace UserRecallInterFace, Context mContext) {
        Holder holder = new Holder();
        holder.txtTitle = (TextView) convertView.findViewById(R.id.title_tv);
        switch (childPosition) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
                holder.editText = convertView.findViewById(R.id.row_value);

                // Only row 8 fills its header view with the fixed localized note that is shown
                // under the field.
                if(childPosition == 8) {
                    holder.hintView = convertView.findViewById(R.id.title_Header);

                    if (AppUtil.isArabicEnglishLanguage()) {
                        holder.hintView.setText("- بإمكان حاملي جوازات السلطة الفلسطينية ( للاستعمال الخارجي) التقدم بطلبات الحصول على التأشيرات من خلال موقع الخدمات الإلكترونية لوزارة الداخلية."
                                +"\n- بإمكان  حاملي جوازات السلطة الفلسطينية والمقيمين في غزة التقدم بطلبات الحصول على التأشيرات من خلال دائرة الشؤون الفلسطينية ، ومكتب التمثيل الأردني/ رام الله ."
                                +"\n  - بالنسبة لحاملي جوازات السلطة الفلسطينية والمقيمين في الضفة الغربية ، بإمكانهم الحصول على التأشيرة من خلال المنافذ الحدودية مباشرة .");
                    }
                    else{
                        holder.hintView.setText(" - Palestinian Authority passport holders (for external use)" +
                                " can apply for visas through the Ministry of Interior's e-services website."
                                +"\n - Palestinian Authority passport holders and residents in Gaza can apply for visas" +
                                " through the - Palestinian Affairs Department and the Jordanian Representative Office / Ramallah "
                                +"\n - For Palestinian Authority passport holders residing in the West Bank, they can obtain" +
                                " the visa through the border crossing points directly.");
                    }
                }

                // The child index is passed twice, and the group index goes into
                // groupPositionCurr, to match handeVisibiltyEnableClickable's parameter order.
                handeVisibiltyEnableClickable(childPosition, convertView, holder.editText, childPosition, groupPosition, groupOfExpandapleQuestionModel, mContext, UserRecallInterFace, 0);

                break;

            case 9:
                holder.textView = convertView.findViewById(R.id.row_value_save);
                break;
            default:
                break;
        }
        // Every path reaches setValueGroup, which needs holder.txtTitle to be found in the layout.
        setValueGroup(groupPosition, childPosition, convertView, holder, groupOfExpandapleQuestionModel, resultHolderModel, UserRecallInterFace);
    }


    /**
     * Sets the question name as the title, then loads the stored answer for the position. Rows 0,
     * 2, 3, 5 and 6 get a click listener that opens a picker, and rows 1, 4 and 8 report each
     * edit. setText runs before the text listener is attached, so filling in the stored value does
     * not echo back through the callback.
     */
    public void setValueGroup(final int groupPosition, final int position, View convertView, Holder holder, GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel, ExpandapleResultHolderModel resultHolderModel, final UserRecallInterFace UserRecallInterFace) {
        holder.txtTitle.setText(groupOfExpandapleQuestionModel.getQuestionArrList().get(groupPosition).getQuestionArrList().get(position).getQuestionName());
        switch (position) {
            case 0:
                holder.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type());
                handleShowDialogs(holder.editText, groupPosition, position, UserRecallInterFace);
                break;
            case 1:
                holder.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getOther_passport());
                handleEditText(holder.editText, groupPosition, position, 0, UserRecallInterFace);
                break;
            case 2:
                holder.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getStart_date());
                handleShowDialogs(holder.editText, groupPosition, position, UserRecallInterFace);
                break;
            case 3:
                holder.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getEnd_date());
                handleShowDialogs(holder.editText, groupPosition, position, UserRecallInterFace);
                break;
            case 4:
                holder.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getDocument_Number());
                handleEditText(holder.editText, groupPosition, position, 0, UserRecallInterFace);


                // setFilters replaces the whole filter array, so any earlier filter on this field
                // is dropped. Because it runs after setText, the stored document number is not
                // passed through InputFilterCharacter; only later edits are.
                InputFilter filter = new InputFilterCharacter();
                InputFilter filterArr[] = new InputFilter[1];
                filterArr[0] = filter;
                holder.editText.setFilters(filterArr);


                break;
            case 5:
                holder.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getDocument_Place());
                handleShowDialogs(holder.editText, groupPosition, position, UserRecallInterFace);
                break;
            case 6:
                holder.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getTravelDocumentIssuanceCountry());
                handleShowDialogs(holder.editText, groupPosition, position, UserRecallInterFace);
                break;
            case 8:
                holder.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getPalestIdNumber());
                handleEditText(holder.editText, groupPosition, position, 0, UserRecallInterFace);
                break;
            case 9:
                // The save row has no stored value. It only forwards clicks along with its
                // position.
                handleSaveTextClick(holder.textView, position, UserRecallInterFace, groupPosition);
                break;
            default:
                break;
        }
    }


    /**
     * Translates a tap into a callback request with a picker id: 1 for row 2, 2 for row 3, and -1
     * for selection rows 0, 5 and 6. Example: group 3, row 3 calls setValueGroup(3, 3, "", 2, "").
     * Only groups 2 and 3 are matched, so a tap in any other group sends nothing.
     */
    public void handleShowDialogs(EditText editTextToOpenDialog, final int groupPosition, final int position, final UserRecallInterFace setAdapterInterFace) {
        editTextToOpenDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // date rows pass a picker id (1 = issue date, 2 = expire date), selection rows pass -1
                if (groupPosition == 3 && position == 2)
                    setAdapterInterFace.setValueGroup(groupPosition, position, "", 1, "");
                else if (groupPosition == 3 && position == 3)
                    setAdapterInterFace.setValueGroup(groupPosition, position, "", 2, "");
                else if (groupPosition == 3 && position == 0)
                    setAdapterInterFace.setValueGroup(groupPosition, position, "", -1, "");
                else if (groupPosition == 3 && position == 5)
                    setAdapterInterFace.setValueGroup(groupPosition, position, "", -1, "");
                else if (groupPosition == 3 && position == 6)
                    setAdapterInterFace.setValueGroup(groupPosition, position, "", -1, "");


                // This chain is separate from the group 3 chain, but a groupPosition cannot be
                // both 2 and 3, so each tap makes at most one call.
                if (groupPosition == 2 && position == 2)
                    setAdapterInterFace.setValueGroup(groupPosition, position, "", 1, "");
                else if (groupPosition == 2 && position == 3)
                    setAdapterInterFace.setValueGroup(groupPosition, position, "", 2, "");
                else if (groupPosition == 2 && position == 0)
                    setAdapterInterFace.setValueGroup(groupPosition, position, "", -1, "");
                else if (groupPosition == 2 && position == 5)
                    setAdapterInterFace.setValueGroup(groupPosition, position, "", -1, "");
                else if (groupPosition == 2 && position == 6)
                    setAdapterInterFace.setValueGroup(groupPosition, position, "", -1, "");



            }
        });

    }

    /**
     * whichEditText selects the reporting behaviour. The callers shown pass 0, so every change is
     * reported with picker id -1 and an empty extra argument.
     */
    public void handleEditText(EditText editTextToOpenDialog, final int groupPosition, final int position, final int whichEditText, final UserRecallInterFace setAdapterInterFace) {

        editTextToOpenDialog.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When the field gains focus, it requests focus again, including focus from touch,
                // so that a touch selects it as a text target.
                if (hasFocus) {
                    v.requestFocus();
                    v.requestFocusFromTouch();
                }
            }
        });

        editTextToOpenDialog.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Sends the full current text, not the changed slice, so the receiver can simply
                // overwrite the stored answer on each keystroke.
                if (whichEditText == 0)
                    setAdapterInterFace.setValueGroup(groupPosition, position, editTextToOpenDialog.getText().toString(), -1, "");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }


    /**
     * A click reports currGroup and the save row's position with an empty value and -1, so the
     * receiver has to tell a save apart from other rows by position.
     */
    public void handleSaveTextClick(TextView editTextToOpenDialog, final int position,
                                    final UserRecallInterFace setAdapterInterFace, final int currGroup) {
        editTextToOpenDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAdapterInterFace.setValueGroup(currGroup, position, "", -1, "");
            }
        });
    }

    /**
     * The first row always gets the center shape, not a distinct top shape, unless it is also the
     * last row. Any last row gets the bottom shape plus the extra spacer. Example: in a ten-row
     * group, row 0 is center, rows 1 to 8 are center, and row 9 is bottom with the spacer visible.
     */
    public void drawRoundedShap(View view, int position, boolean isLastChild) {
        RelativeLayout relLayoutContainer = (RelativeLayout) view.findViewById(R.id.relLayoutContainer);
        View extrSpaceView = view.findViewById(R.id.extrSpaceView);
        // The spacer is hidden first, so only the branches that treat the row as last turn it back
        // on.
        extrSpaceView.setVisibility(View.GONE);
        // the top element
        if (position == 0 && isLastChild) {

            relLayoutContainer.setBackgroundResource(R.drawable.expand_bottom_blue);
            extrSpaceView.setVisibility(View.VISIBLE);

        } else if (position == 0) {

            relLayoutContainer.setBackgroundResource(R.drawable.expand_center_blue);

        } else if (isLastChild) { // last element gets the bottom shape

            relLayoutContainer.setBackgroundResource(R.drawable.expand_bottom_blue);
            extrSpaceView.setVisibility(View.VISIBLE);
        } else {

            relLayoutContainer.setBackgroundResource(R.drawable.expand_center_blue);
        }
    }


    /**
     * Which fields are set depends on the row: txtTitle on every bound row, editText on rows 0 to
     * 6 and 8, hintView only on row 8, and textView only on row 9.
     */
    public class Holder {
        TextView txtTitle;
        EditText editText;
        TextView hintView;
        TextView textView;


    }
}
