/*
 * Shows group 0 of a separated-person record as five list rows and passes edits to the hosting
 * Activity. getView builds every row afresh. createLayoutDesignGroup inflates a layout by
 * position, initailizeControlGroup binds the views and applies each question's clickability, input
 * type and visibility, and setValueGroup fills values from the model and attaches listeners. Name
 * parts report through SetNameInfoInterFace with flags 1 to 4, and the other rows report through
 * SetAdapterInterFace by position. The Activity must implement both interfaces.
 */
package com.obvinor.ministry.ministry_project.Adapter;

import android.app.Activity;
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

import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.newSeperatedPersonModel;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

public class newSeperatedPersonAdapter extends BaseAdapter {
    Activity context;
    ArrayList<ArrayList<QuestionModel>> groupList;
    /**
     * Source of the initial field values; it is only read here.
     */
    newSeperatedPersonModel seperatedPersonModel;

    int currGroup;
    String[] mm = null;
    private final SetAdapterInterFace setAdapterInterFace;
    private final SetNameInfoInterFace setNameInfoInterface;

    public newSeperatedPersonAdapter(
            Activity context,
            ArrayList<ArrayList<QuestionModel>> list,
            newSeperatedPersonModel seperatedPersonModel,
            int currGroup) {
        super();
        this.context = context;
        this.groupList = list;
        this.seperatedPersonModel = seperatedPersonModel;
        this.currGroup = currGroup;

        // Both casts use the same Activity, so a missing interface on either fails the constructor
        // with a fixed message.
        try {
            this.setAdapterInterFace = (newSeperatedPersonAdapter.SetAdapterInterFace) context;
            this.setNameInfoInterface = (newSeperatedPersonAdapter.SetNameInfoInterFace) context;

        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public int getCount() {
        // One row per question in the current group; positions 0 to 4 have layouts.
        return groupList.get(currGroup).size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();

        // A new row is inflated on every call, so each field gets a single watcher. For any group
        // other than 0, null is returned.
        if (currGroup == 0)
            convertView = createLayoutDesignGroup(position, inflater);
        else
            convertView = null;

        return convertView;

    }

    public View createLayoutDesignGroup(int position, LayoutInflater inflater) {
        View convertView = null;

        // Position 0 is the four-part name, 1 and 2 share the free-text layout, 3 is a calendar
        // field, and 4 is the save row.
        switch (position) {
            case 0: {
                convertView = inflater.inflate(R.layout.expand_row_name_info, null, true);
                break;
            }
            case 1: {
                convertView = inflater.inflate(R.layout.row_free_text, null, true);
                break;
            }
            case 2: {
                convertView = inflater.inflate(R.layout.row_free_text, null, true);
                break;
            }
            case 3: {
                convertView = inflater.inflate(R.layout.row_calender, null, true);
                break;
            }
            case 4: {
                convertView = inflater.inflate(R.layout.row_save, null, true);
                break;
            }


        }
        initailizeControlGroup(position, convertView);
        return convertView;
    }

    public void initailizeControlGroup(int position, View convertView) {

        Holder holder = new Holder();
        // The title is set for every row, so each of these layouts needs a title_tv view.
        holder.txtTitle = (TextView) convertView.findViewById(R.id.title_tv);

        switch (position) {
            case 0: {
                holder.firstName = (EditText) convertView.findViewById(R.id.firstName);
                holder.secondName = (EditText) convertView.findViewById(R.id.secondName);
                holder.thirdName = (EditText) convertView.findViewById(R.id.thirdName);
                holder.familyName = (EditText) convertView.findViewById(R.id.familyName);

                // Row 0 applies neither the question's visibility nor its input type, so it is
                // always shown.
                break;
            }
            case 1:
            case 2:
            case 3: {
                holder.editText = (EditText) convertView.findViewById(R.id.row_value);

                // A question that is not clickable loses focus and cursor. setValueGroup then also
                // gives it TYPE_NULL and attaches no listener, which leaves the field read-only.
                if (!groupList.get(currGroup).get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }
                holder.editText.setInputType(groupList.get(currGroup).get(position).getInputType());
                // A hidden question collapses to GONE with full width and a height of 1, because
                // the list still holds an entry for its position.
                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    convertView.setVisibility(View.GONE);
                    convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                break;
            }
            case 4: {
                holder.save_linear = (LinearLayout) convertView.findViewById(R.id.save_linear);
                break;
            }

        }
        setValueGroup(position, convertView, holder);
    }

    public void setValueGroup(int position, View convertView, Holder holder) {
        holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
        switch (position) {
            case 0: {
                holder.firstName.setText(seperatedPersonModel.getFirst_Name());
                holder.secondName.setText(seperatedPersonModel.getSecond_Name());
                holder.thirdName.setText(seperatedPersonModel.getThird_Name());
                holder.familyName.setText(seperatedPersonModel.getFamily_Name());

                // Each name part gets its own flag, so editing familyName calls
                // setValueNameInfo(0, text, 4).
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
                // The text is filled before the watcher is attached, so only later edits fire
                // callbacks. Rows 1 to 3 each check their own question's clickable flag.
                holder.editText.setText(seperatedPersonModel.getForignId());

                if (groupList.get(currGroup).get(1).isClickable()) {
                    // Flag 0 routes each change to setValueGroup(1, fullText).
                    handleEditText(holder.editText, position,0);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            }
            case 2: {
                holder.editText.setText(seperatedPersonModel.getResidencySeperationNumber());
                if (groupList.get(currGroup).get(2).isClickable()) {
                    handleEditText(holder.editText, position,0);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            }
            case 3: {
                // The expiry date takes no typed-text watcher; when clickable, a click reports
                // position 3 with an empty value.
                holder.editText.setText(seperatedPersonModel.getResidencyExpiryDate());
                if (groupList.get(currGroup).get(3).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            }
            case 4: {
                // The save row reports position 4 with an empty value.
                handleSaveTextClick(holder.save_linear, position);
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


    public void handleMaleFemale(TextView myTextviewObject, int position) {

        myTextviewObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setAdapterInterFace.setValueGroup(position, myTextviewObject.getTag());

            }
        });

    }

    /**
     * A flag of 0 sends the position and text to SetAdapterInterFace; any other flag also passes
     * the flag to SetNameInfoInterFace.
     */
    public void handleEditText(EditText myEditObject, int position,int flag) {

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
                // This runs on every change and sends the whole current text; for example, typing
                // "12" sends "1" and then "12".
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
     * Implemented by the Activity; it receives field text or an empty string for tap-only rows.
     */
    public interface SetAdapterInterFace {
        public void setValueGroup(int position, Object value);
    }

    /**
     * The flag names the part of the row 0 name: 1 to 4.
     */
    public interface SetNameInfoInterFace {
        public void setValueNameInfo(int position, Object value, int flag);
    }

    /**
     * Holds the views of one row; only the fields for that row's position are filled.
     */
    public class Holder {
        TextView txtTitle;
        EditText editText;
        TextView textView;
        EditText firstName, secondName, thirdName, familyName;
        LinearLayout save_linear;
    }

}
