/*
 * Shows group 0 of an attendant record as a fixed series of list rows and passes every edit to the
 * hosting Activity. getView builds each row in three steps. createLayoutDesignGroup inflates the
 * layout picked by position. initailizeControlGroup binds the row's views into a new Holder and
 * applies the question's visibility, clickability and input type. setValueGroup then fills the row
 * from the attendant model and attaches listeners. The listeners do not change the model; they
 * send values through SetAdapterInterFace (by position) or SetNameInfoInterFace (by position plus
 * a field flag), so the row position is the key shared by layouts, questions and callbacks.
 */
package com.obvinor.ministry.ministry_project.Adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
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
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.newAttendantModel;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

public class newAttendantAdapter extends BaseAdapter {
    Activity context;
    /**
     * The outer index is the group and the inner index is the row position. Only the list at
     * currGroup is read, and its order must match the position-to-layout mapping in
     * createLayoutDesignGroup.
     */
    ArrayList<ArrayList<QuestionModel>> groupList;
    /**
     * Source of the values shown when a row is built; it is only read here.
     */
    newAttendantModel attendantModel;

    /**
     * Selects which inner list drives getCount and every question lookup; nothing in this class
     * reassigns it.
     */
    int currGroup;
    String[] mm = null;
    private final SetAdapterInterFace setAdapterInterFace;
    private final SetNameInfoInterFace setNameInfoInterface;

    public newAttendantAdapter(
            Activity context,
            ArrayList<ArrayList<QuestionModel>> list,
            newAttendantModel attendantModel,
            int currGroup) {
        super();
        this.context = context;
        this.groupList = list;
        this.attendantModel = attendantModel;
        this.currGroup = currGroup;

        // Both casts use the same Activity, so it must implement both callback interfaces. A
        // failure in either cast is rethrown as a new ClassCastException with a fixed message.
        try {
            this.setAdapterInterFace = (newAttendantAdapter.SetAdapterInterFace) context;
            this.setNameInfoInterface = (newAttendantAdapter.SetNameInfoInterFace) context;

        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    /**
     * Rows are addressed only by position; there is no item object and no distinct row id.
     */
    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public int getCount() {
        // The row count is the number of questions in the current group. For example, seven
        // questions give rows 0 to 6, which are the positions createLayoutDesignGroup has layouts
        // for.
        return groupList.get(currGroup).size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();

        // The recycled convertView is discarded and a new row is inflated on every call, so each
        // row carries exactly one set of listeners. For any group other than 0, null is returned.
        if (currGroup == 0)
            convertView = createLayoutDesignGroup(position, inflater);
        else
            convertView = null;

        return convertView;

    }

    public View createLayoutDesignGroup(int position, LayoutInflater inflater) {
        View convertView = null;

        // Position fixes the row type: 0 is the four-part name, 1 a keyboard text field, 2 the
        // gender choice, 3 a calendar field, 4 and 5 a selection with an arrow, and 6 the save
        // row.
        switch (position) {
            case 0:
                convertView = inflater.inflate(R.layout.expand_row_name_info, null, true);
                break;
            case 1:
                convertView = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 2:
                convertView = inflater.inflate(R.layout.row_gender, null, true);
                break;
            case 3:
                convertView = inflater.inflate(R.layout.row_calender, null, true);
                break;
            case 4:
                convertView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                // setCompoundDrawablesWithIntrinsicBounds takes left, top, right and bottom
                // drawables. When AppUtil.isArabicEnglishLanguage() is true, the arrow goes on the
                // left; otherwise a different drawable goes on the right. Case 5 repeats this
                // exactly.
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable mDrawable = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    EditText edt = convertView.findViewById(R.id.row_value);
                    edt.setCompoundDrawablesWithIntrinsicBounds(mDrawable, null, null, null);
                } else {
                    Drawable mDrawable = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    EditText edt = convertView.findViewById(R.id.row_value);
                    edt.setCompoundDrawablesWithIntrinsicBounds(null, null, mDrawable, null);
                }
                break;
            case 5:
                convertView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable mDrawable = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    EditText edt = convertView.findViewById(R.id.row_value);
                    edt.setCompoundDrawablesWithIntrinsicBounds(mDrawable, null, null, null);
                } else {
                    Drawable mDrawable = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    EditText edt = convertView.findViewById(R.id.row_value);
                    edt.setCompoundDrawablesWithIntrinsicBounds(null, null, mDrawable, null);
                }
                break;
            case 6:
                convertView = inflater.inflate(R.layout.row_save, null, true);
                break;
        }
        // Both follow-up steps dereference convertView, so the position must match one of the
        // cases above.
        initailizeControlGroup(position, convertView);
        return convertView;
    }

    public void initailizeControlGroup(int position, View convertView) {

        // A new Holder is made for each row. It is passed down to setValueGroup and not stored on
        // the view, so it lives only while the row is built.
        Holder holder = new Holder();
        holder.txtTitle = convertView.findViewById(R.id.title_tv);

        switch (position) {
            case 0: {
                holder.firstName = convertView.findViewById(R.id.firstName);
                holder.secondName = convertView.findViewById(R.id.secondName);
                holder.thirdName = convertView.findViewById(R.id.thirdName);
                holder.familyName = convertView.findViewById(R.id.familyName);

                // A hidden question keeps its list entry but collapses it to GONE with full width
                // and a height of 1, because the list still lays out one entry for every position
                // that getCount reports.
                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    convertView.setVisibility(View.GONE);
                    convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                break;
            }
            case 1: {
                holder.editText = convertView.findViewById(R.id.row_value);

                // A clickable question turns the field into a tap target: it takes no focus and
                // shows no cursor, so taps reach a click listener instead of the keyboard.
                if (groupList.get(currGroup).get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }
                holder.editText.setInputType(groupList.get(currGroup).get(position).getInputType());

                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    convertView.setVisibility(View.GONE);
                    convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }

                break;
            }
            case 2: {

                holder.maleTextview = convertView.findViewById(R.id.male);
                holder.femaleTextview = convertView.findViewById(R.id.female);

                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    convertView.setVisibility(View.GONE);
                    convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }

                break;
            }
            case 3:
            case 4:
            case 5: {
                holder.editText = convertView.findViewById(R.id.row_value);

                if (groupList.get(currGroup).get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }
                holder.editText.setInputType(groupList.get(currGroup).get(position).getInputType());
                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    convertView.setVisibility(View.GONE);
                    convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                break;
            }
            case 6: {
                holder.SaveLinear = convertView.findViewById(R.id.save_linear);
                break;
            }

        }
        setValueGroup(position, convertView, holder);
    }

    public void setValueGroup(int position, View convertView, Holder holder) {
        // The title is set before the switch, so every layout, including the save row, needs a
        // title_tv view.
        holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
        switch (position) {
            case 0: {
                holder.firstName.setText(attendantModel.getFirst_Name());
                holder.secondName.setText(attendantModel.getSecond_Name());
                holder.thirdName.setText(attendantModel.getThird_Name());
                holder.familyName.setText(attendantModel.getFamily_Name());

                // For rows 0 to 5, input is gated by the clickable flag of question 0 alone, not
                // by each row's own question. When that flag is set, the name parts get watchers
                // with flags 1 to 4; otherwise TYPE_NULL blocks keyboard input.
                if (groupList.get(currGroup).get(0).isClickable()) {
                    handleEditText(holder.firstName, position, 1);
                    handleEditText(holder.secondName, position, 2);
                    handleEditText(holder.thirdName, position, 3);
                    handleEditText(holder.familyName, position, 4);

                } else {
                    holder.firstName.setInputType(InputType.TYPE_NULL);
                    holder.secondName.setInputType(InputType.TYPE_NULL);
                    holder.thirdName.setInputType(InputType.TYPE_NULL);
                    holder.familyName.setInputType(InputType.TYPE_NULL);

                }
                break;
            }
            case 1: {
                // The text is set before handleEditText attaches its watcher, so filling the row
                // fires no callback. Flag 5 is nonzero, so full-name edits also go to
                // setValueNameInfo, as setValueNameInfo(1, text, 5).
                holder.editText.setText(attendantModel.getFullName());
                if (groupList.get(currGroup).get(0).isClickable()) {
                    handleEditText(holder.editText, position, 5);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            }
            case 2: {
                // The male and female drawables are swapped between the two language branches.
                // Both must be GradientDrawable instances, because the colour code below casts
                // them.
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.maleTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec));
                    holder.femaleTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec));

                } else {
                    holder.maleTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec));
                    holder.femaleTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec));

                }

                // A gender of "1" fills the male tab with #871619 and gives it white text, while
                // the female tab is white with #871619 text. Any other non-empty value, such as
                // "2", gives the reverse. An empty value leaves both tabs white.
                if (!attendantModel.getGender().equalsIgnoreCase("")) {

                    if (attendantModel.getGender().equalsIgnoreCase("1")) {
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

                // The tags are the codes each tab reports on click, female "2" and male "1", the
                // same codes compared above.
                if (groupList.get(currGroup).get(0).isClickable()) {
                    holder.femaleTextview.setTag("2");
                    handleMaleFemale(holder.femaleTextview, position);

                    holder.maleTextview.setTag("1");
                    handleMaleFemale(holder.maleTextview, position);

                } else {
                    // No click listeners are attached in this branch, so taps on the gender tabs
                    // report nothing.
                    holder.femaleTextview.setInputType(InputType.TYPE_NULL);
                    holder.maleTextview.setInputType(InputType.TYPE_NULL);
                }
                break;
            }
            case 3: {
                holder.editText.setText(attendantModel.getBirth_Day());
                // Rows 3 to 5 get no text watcher. A tap only reports its position with an empty
                // value, and whatever follows is up to the Activity's setValueGroup.
                if (groupList.get(currGroup).get(0).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            }
            case 4: {
                holder.editText.setText(attendantModel.getBirth_Place());
                if (groupList.get(currGroup).get(0).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            }
            case 5: {
                holder.editText.setText(attendantModel.getRelationship());
                if (groupList.get(currGroup).get(0).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            }
            case 6: {
                // The save row carries no value; a tap reports position 6 with an empty string.
                handleSaveTextClick(holder.SaveLinear, position);
                break;
            }
        }
    }

    /**
     * The position is captured when the row is built and sent with an empty string on each click.
     */
    public void handleShowDialogs(EditText myEditObject, int position) {
        myEditObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAdapterInterFace.setValueGroup(position, "");
            }
        });
    }

    public void handleSaveTextClick(LinearLayout linear, int position) {
        linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAdapterInterFace.setValueGroup(position, "");
            }
        });
    }


    /**
     * The view's tag is sent as the value, so the tag must be set before a click; setValueGroup
     * sets it just before calling this method.
     */
    public void handleMaleFemale(TextView myTextviewObject, int position) {

        myTextviewObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setAdapterInterFace.setValueGroup(position, myTextviewObject.getTag());

            }
        });

    }

    /**
     * The flag chooses the callback. A flag of 0 sends the position and text to
     * SetAdapterInterFace; any other value also passes the flag to SetNameInfoInterFace. For
     * example, typing in secondName calls setValueNameInfo(0, text, 2).
     */
    public void handleEditText(EditText myEditObject, int position, int flag) {

        myEditObject.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // EditText is focused
                    v.requestFocus();
                    v.requestFocusFromTouch();
                }
            }
        });

        myEditObject.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // This runs on every change and sends the whole current text, not the changed
                // span. For example, typing "Al" sends "A" and then "Al".
                if (flag == 0)
                    setAdapterInterFace.setValueGroup(position, myEditObject.getText().toString());
                else
                    setNameInfoInterface.setValueNameInfo(position, myEditObject.getText().toString(), flag);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Implemented by the Activity. The value is the field text, an empty string from tap-only
     * rows, or the gender tag "1" or "2".
     */
    public interface SetAdapterInterFace {
        public void setValueGroup(int position, Object value);
    }

    /**
     * The flag names the field within a row: 1 to 4 are the name parts of row 0, and 5 is row 1's
     * field.
     */
    public interface SetNameInfoInterFace {
        public void setValueNameInfo(int position, Object value, int flag);
    }

    /**
     * Holds the views of one row; only the fields for that row's position are filled, and the rest
     * stay null.
     */
    public class Holder {
        TextView txtTitle;
        EditText editText;
        TextView textView;
        TextView maleTextview, femaleTextview;
        EditText firstName, secondName, thirdName, familyName;
        LinearLayout SaveLinear;
    }

}
