/*
 * Renders the questions of one step of a multi-step form as list rows and sends every edit back to
 * the hosting Activity. The current step is chosen by currGroup (0, 1 or 2). getView hands each
 * position to createLayoutDesignGroupN, which inflates a layout for that position.
 * initailizeControlGroupN then finds the row's views into a Holder, and setValueGroupN fills in
 * the title and the value held in the FormModel before attaching listeners. Typed text, toggle
 * taps and save taps go out through three callback interfaces, which the Activity must implement.
 * updateGroupPosition moves currGroup between steps.
 */
package com.obvinor.ministry.ministry_project.Adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.obvinor.ministry.ministry_project.DataModel.FormModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

/**
 * The adapter registers as a View.OnFocusChangeListener, but its own handler is empty. Focus is
 * handled per field by the listeners that handleEditText attaches.
 */
public class addFormAdapter extends BaseAdapter implements View.OnFocusChangeListener {

    Activity context;
    /**
     * The outer index is the step and the inner list holds that step's questions in row order. A
     * row position indexes both the inner list and the position switches below.
     */
    ArrayList<ArrayList<QuestionModel>> groupList;
    OnDataChangeListener mOnDataChangeListener;
    /**
     * Gives each row its starting value. The adapter only reads this model; edits leave through
     * the Activity callbacks, not by writing back here.
     */
    FormModel userInfoDataModel;
    String[] mm = null;
    /**
     * Selects both the question list that getCount and the titles read and the set of layouts that
     * getView builds. It changes only through updateGroupPosition.
     */
    int currGroup;
    /**
     * These three fields all refer to the same Activity object, cast to each interface in the
     * constructor.
     */
    private final SetAdapterInterFace setAdapterInterFace;
    private final SetNameInfoInterFace setNameInfoInterface;
    private final SetMotherInfoInterFace setMotherInfoInterface;


    /**
     * The Activity must implement all three callback interfaces; if any is missing, construction
     * fails with ClassCastException before any row is built.
     */
    public addFormAdapter(Activity context, ArrayList<ArrayList<QuestionModel>> groupList, FormModel userInfoDataModel, int currGroup) {
        this.context = context;
        this.groupList = groupList;
        this.userInfoDataModel = userInfoDataModel;
        this.currGroup = currGroup;

        //Initailze this interface with context to ba able to pass data in real-time from activity to adapter
        if (context instanceof SetAdapterInterFace && context instanceof SetNameInfoInterFace && context instanceof SetMotherInfoInterFace) {
            setAdapterInterFace = (SetAdapterInterFace) context;
            setNameInfoInterface = (SetNameInfoInterFace) context;
            setMotherInfoInterface = (SetMotherInfoInterFace) context;
        } else {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    // Callbacks that pass row values back to the activity
    public interface SetAdapterInterFace {
        /**
         * The value is the field text from a TextWatcher, the tag "1" or "2" from a toggle row, or
         * "" from a save row.
         */
        void setValueGroup1(int position, Object value);

        void setValueGroup2(int position, Object value);

        void setValueGroup3(int position, Object value);
    }


    /**
     * The flag identifies the part: 1 to 4 for the four name fields in step 0. Flag 4 is also sent
     * by positions 3 and 4 of steps 1 and 2.
     */
    public interface SetNameInfoInterFace {
        void setValueNameInfo(int position, Object value, int flag);
    }


    /**
     * Flag 5 is sent by the mother-name field and flag 6 by the mother-nationality field.
     */
    public interface SetMotherInfoInterFace {
        void setValueMotherInfo(int position, Object value, int flag);
    }


    @Override
    public int getCount() {
        // The row count is the size of the current step's question list. For example, 15 questions
        // in step 0 give positions 0 to 14, matching the cases in createLayoutDesignGroup1.
        return groupList.get(currGroup).size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are never looked up by item, so this returns null and every row reports id 0.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row and attaches new listeners; convertView is not used.
        View rowView;
        LayoutInflater inflater = context.getLayoutInflater();
        // For any currGroup outside 0 to 2, getView returns null.
        if (currGroup == 0)
            rowView = createLayoutDesignGroup1(position, inflater);
        else if (currGroup == 1)
            rowView = createLayoutDesignGroup2(position, inflater);
        else if (currGroup == 2)
            rowView = createLayoutDesignGroup3(position, inflater);
        else
            rowView = null;
        return rowView;
    }

    // calling output listener interface
    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        // Stores the listener that doButtonOneClickActions fires; a null listener simply turns
        // that call into a no-op.
        mOnDataChangeListener = onDataChangeListener;
    }

    // sending Event
    private void doButtonOneClickActions() {
        // The null check lets this run safely before setOnDataChangeListener has been called.
        if (mOnDataChangeListener != null)
            mOnDataChangeListener.onDataChanged();
    }

    /*******************************************************  Handel Group1   ****************************************************/

    public View createLayoutDesignGroup1(int position, LayoutInflater inflater) {
        // Each position in step 0 has its own layout kind. Positions 2, 5, 6 and 10 to 13 all
        // share the free-text layout, 3 and 7 are composite name rows, 4 and 9 are two-choice
        // toggles, and 14 is the save row.
        View rowView = null;
        switch (position) {
            case 0:
                rowView = inflater.inflate(R.layout.row_selection_with_button, null, true);
                break;
            case 1:
                rowView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 2:
                rowView = inflater.inflate(R.layout.row_free_text, null, true);
                break;
            case 3:
                rowView = inflater.inflate(R.layout.row_name_info, null, true);
                break;
            case 4:
                rowView = inflater.inflate(R.layout.row_gender, null, true);
                break;
            case 5:
                rowView = inflater.inflate(R.layout.row_free_text, null, true);
                break;
            case 6:
            case 10:
            case 11:
            case 12:
            case 13:
                rowView = inflater.inflate(R.layout.row_free_text, null, true);
                break;
            case 7:
                rowView = inflater.inflate(R.layout.row_mother_info, null, true);
                break;
            case 8:
                rowView = inflater.inflate(R.layout.row_multiline, null, true);
                break;
            case 9:
                rowView = inflater.inflate(R.layout.row_investor, null, true);
                break;
            case 14:
                rowView = inflater.inflate(R.layout.row_save, null, true);
                break;
        }

        // Views are looked up right after inflation, so the inflated layout must contain the ids
        // that the position's case in initailizeControlGroup1 expects.
        initailizeControlGroup1(position, rowView);
        return rowView;
    }

    public void initailizeControlGroup1(int position, View rowView) {
        // A fresh Holder is built for each row and is not stored on the view; it only carries the
        // found views into setValueGroup1.
        Holder holder = new Holder();
        holder.txtTitle = rowView.findViewById(R.id.title_tv);
        switch (position) {
            case 0:
            case 1:
            case 2:
            case 5:
            case 6:
            case 8:
            case 10:
            case 11:
            case 12:
            case 13:
                holder.editText = rowView.findViewById(R.id.row_value);
                // When the question is marked clickable, the field cannot take focus or show a
                // cursor but still takes clicks. Tapping it therefore does not open the keyboard,
                // though text set from code still reaches the TextWatcher.
                if (groupList.get(currGroup).get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }
                break;
            case 3:
                holder.firstName = rowView.findViewById(R.id.firstName);
                holder.secondName = rowView.findViewById(R.id.secondName);
                holder.thirdName = rowView.findViewById(R.id.thirdName);
                holder.familyName = rowView.findViewById(R.id.familyName);
                break;
            case 4:
                holder.maleTextview = rowView.findViewById(R.id.male);
                holder.femaleTextview = rowView.findViewById(R.id.female);
                break;
            case 7:
                holder.motherName = rowView.findViewById(R.id.motherName);
                holder.motherNationality = rowView.findViewById(R.id.motherNationality);
                // The mother-nationality field is always tap-only, whatever the question's
                // clickable flag says.
                holder.motherNationality.setFocusable(false);
                holder.motherNationality.setClickable(true);
                holder.motherNationality.setFocusableInTouchMode(false);
                holder.motherNationality.setCursorVisible(false);

            case 9:
                holder.yesTextview = rowView.findViewById(R.id.yes);
                holder.noTextview = rowView.findViewById(R.id.no);
                break;
            case 14:
                holder.textView = rowView.findViewById(R.id.row_value);
                break;
        }
        setValueGroup1(position, rowView, holder);
    }

    public void setValueGroup1(int position, View rowView, Holder holder) {
        // The row title always comes from the question at this position in the current step,
        // whatever the layout.
        holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
        switch (position) {
            case 0:
                // setText runs before handleEditText attaches the TextWatcher, so loading the
                // stored value does not echo back through the callbacks. Only later edits are
                // reported.
                holder.editText.setText(userInfoDataModel.getCurrent_Location());
                handleEditText(holder.editText, position, 0);
                break;
            case 1:
                holder.editText.setText(userInfoDataModel.getCurrent_Nationality());
                handleEditText(holder.editText, position, 0);
                break;
            case 2:
                holder.editText.setText(userInfoDataModel.getIdentification_Number());
                handleEditText(holder.editText, position, 0);
                break;
            case 3:
                holder.firstName.setText(userInfoDataModel.getFirst_Name());
                holder.secondName.setText(userInfoDataModel.getSecond_Name());
                holder.thirdName.setText(userInfoDataModel.getThird_Name());
                holder.familyName.setText(userInfoDataModel.getFamily_Name());
                // The four name parts share one position, so the flags 1 to 4 tell the Activity
                // which part changed.
                handleEditText(holder.firstName, position, 1);
                handleEditText(holder.secondName, position, 2);
                handleEditText(holder.thirdName, position, 3);
                handleEditText(holder.familyName, position, 4);
                break;
            case 4:
                // A stored gender of "1" highlights male, and any other value highlights female.
                // The chosen side gets a #871619 fill with white text, and the other side gets a
                // white fill with #871619 text.
                if (userInfoDataModel.getGender().equalsIgnoreCase("1")) {
                    GradientDrawable bgShape = (GradientDrawable) holder.maleTextview.getBackground();
                    bgShape.setColor(Color.parseColor("#871619"));
                    holder.maleTextview.setTextColor(Color.parseColor("#ffffff"));

                    GradientDrawable bgShape2 = (GradientDrawable) holder.femaleTextview.getBackground();
                    bgShape2.setColor(Color.parseColor("#ffffff"));
                    holder.femaleTextview.setTextColor(Color.parseColor("#871619"));
                } else {
                    GradientDrawable bgShape = (GradientDrawable) holder.femaleTextview.getBackground();
                    bgShape.setColor(Color.parseColor("#871619"));
                    holder.femaleTextview.setTextColor(Color.parseColor("#ffffff"));

                    GradientDrawable bgShape2 = (GradientDrawable) holder.maleTextview.getBackground();
                    bgShape2.setColor(Color.parseColor("#ffffff"));
                    holder.maleTextview.setTextColor(Color.parseColor("#871619"));
                }
                // The tag is the value that handleMaleFemale sends on click: "2" for female and
                // "1" for male, matching the "1" test above.
                holder.femaleTextview.setTag("2");
                handleMaleFemale(holder.femaleTextview, position);

                holder.maleTextview.setTag("1");
                handleMaleFemale(holder.maleTextview, position);
                break;
            case 5:
                holder.editText.setText(userInfoDataModel.getBirth_Day());
                handleEditText(holder.editText, position, 0);
                break;
            case 6:
                holder.editText.setText(userInfoDataModel.getPlace_Of_Birth());
                handleEditText(holder.editText, position, 0);
                break;
            case 7:
                holder.motherName.setText(userInfoDataModel.getMother_Name());
                holder.motherNationality.setText(userInfoDataModel.getMother_Nationality());
                // Flags 5 and 6 route these two fields to setValueMotherInfo instead of the name
                // callback.
                handleEditText(holder.motherName, position, 5);
                handleEditText(holder.motherNationality, position, 6);
                break;
            case 8:
                holder.editText.setText(userInfoDataModel.getPlace_Info());
                handleEditText(holder.editText, position, 0);
                break;
            case 9:
                // The same two-state styling is used for the investor question, where "1" selects
                // yes and anything else selects no.
                if (userInfoDataModel.getUser_Invstor().equalsIgnoreCase("1")) {
                    GradientDrawable bgShape = (GradientDrawable) holder.yesTextview.getBackground();
                    bgShape.setColor(Color.parseColor("#871619"));
                    holder.yesTextview.setTextColor(Color.parseColor("#ffffff"));

                    GradientDrawable bgShape2 = (GradientDrawable) holder.noTextview.getBackground();
                    bgShape2.setColor(Color.parseColor("#ffffff"));
                    holder.noTextview.setTextColor(Color.parseColor("#871619"));
                } else {
                    GradientDrawable bgShape = (GradientDrawable) holder.noTextview.getBackground();
                    bgShape.setColor(Color.parseColor("#871619"));
                    holder.noTextview.setTextColor(Color.parseColor("#ffffff"));

                    GradientDrawable bgShape2 = (GradientDrawable) holder.yesTextview.getBackground();
                    bgShape2.setColor(Color.parseColor("#ffffff"));
                    holder.yesTextview.setTextColor(Color.parseColor("#871619"));

                }

                // The tags "2" for no and "1" for yes become the value sent through setValueGroup1
                // when the user taps.
                holder.noTextview.setTag("2");
                handleYesNo(holder.noTextview, position);

                holder.yesTextview.setTag("1");
                handleYesNo(holder.yesTextview, position);

                break;
            case 10:
                holder.editText.setText(userInfoDataModel.getInvstor_Registration_Number());
                handleEditText(holder.editText, position, 0);
                break;
            case 11:
                holder.editText.setText(userInfoDataModel.getInvstor_Amount_Of_PartnerShip());
                handleEditText(holder.editText, position, 0);
                break;
            case 12:
                holder.editText.setText(userInfoDataModel.getInvstor_Company_Name());
                handleEditText(holder.editText, position, 0);
                break;
            case 13:
                holder.editText.setText(userInfoDataModel.getInvstor_Share_Capital());
                handleEditText(holder.editText, position, 0);
                break;
            case 14:
                // The save row gets only a click handler; it has no stored value to show.
                handleSaveTextClick(holder.textView, position);
                break;
        }
    }

    public void handleSaveTextClick(TextView textView, final int position) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On a save tap, only the callback for the current step is called, with the save
                // row's position and an empty value. For example, step 0 gives setValueGroup1(14,
                // "").
                if (currGroup == 0)
                    setAdapterInterFace.setValueGroup1(position, "");
                else if (currGroup == 1)
                    setAdapterInterFace.setValueGroup2(position, "");
                else if (currGroup == 2)
                    setAdapterInterFace.setValueGroup3(position, "");
            }
        });
    }

    public void handleMaleFemale(TextView myTextviewObject, final int position) {
        myTextviewObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view's tag is read at click time, so the value sent is whatever
                // setValueGroup1 assigned, "1" or "2". The styling here is not changed; any redraw
                // is left to the Activity.
                setAdapterInterFace.setValueGroup1(position, myTextviewObject.getTag());
            }
        });
    }

    public void handleYesNo(TextView myTextviewObject, final int position) {
        myTextviewObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This works like handleMaleFemale, sending the yes or no tag for the step 0
                // investor row through setValueGroup1.
                setAdapterInterFace.setValueGroup1(position, myTextviewObject.getTag());
            }
        });
    }

    /**
     * The flag chooses the callback that receives each text change. Flag 0 means a plain
     * single-value row, 5 and 6 mean mother fields, and any other value means a name part.
     */
    public void handleEditText(EditText myEditObject, final int position, final int flag) {
        myEditObject.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // When focus is gained, focus is requested again, including from touch mode, so
                // the field that received focus keeps it.
                if (b) {
                    view.requestFocus();
                    view.requestFocusFromTouch();
                }
            }
        });
        myEditObject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Flag 0 sends the same position and text to all three step callbacks, whatever
                // the current step. For example, typing "A" into step 1 row 2 calls
                // setValueGroup1, setValueGroup2 and setValueGroup3, each with (2, "A").
                if (flag == 0) {
                    // The text is read from the EditText, not taken from charSequence, so each
                    // callback gets the full current contents after the change.
                    setAdapterInterFace.setValueGroup1(position, myEditObject.getText().toString());
                    setAdapterInterFace.setValueGroup2(position, myEditObject.getText().toString());
                    setAdapterInterFace.setValueGroup3(position, myEditObject.getText().toString());
                } else if (flag == 5 || flag == 6)
                    setMotherInfoInterface.setValueMotherInfo(position, myEditObject.getText().toString(), flag);
                else
                    setNameInfoInterface.setValueNameInfo(position, myEditObject.getText().toString(), flag);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }

    /*******************************************************  Handel Group1   ****************************************************/


    /*******************************************************  Handel Group2   ****************************************************/

    public View createLayoutDesignGroup2(int position, LayoutInflater inflater) {
        // Step 1 has six rows. Positions 0 and 4 use arrow-selection layouts, 1 and 2 use
        // button-selection layouts, 3 is free text and 5 is the save row.
        View rowView = null;
        switch (position) {
            case 0:
                rowView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 1:
            case 2:
                rowView = inflater.inflate(R.layout.row_selection_with_button, null, true);
                break;
            case 3:
                rowView = inflater.inflate(R.layout.row_free_text, null, true);
                break;
            case 4:
                rowView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 5:
                rowView = inflater.inflate(R.layout.row_save, null, true);
                break;
        }
        initailizeControlGroup2(position, rowView);
        return rowView;
    }

    public void initailizeControlGroup2(int position, View rowView) {
        Holder holder = new Holder();
        holder.txtTitle = rowView.findViewById(R.id.title_tv);
        switch (position) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                holder.editText = rowView.findViewById(R.id.row_value);
                // The clickable-question rule is the same as in step 0. Here it applies to all
                // five field rows.
                if (groupList.get(currGroup).get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }
                break;
            case 5:
                holder.textView = rowView.findViewById(R.id.row_value);
                break;
        }
        setValueGroup2(position, rowView, holder);
    }

    public void setValueGroup2(int position, View rowView, Holder holder) {
        holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
        switch (position) {
            case 0:
                // Positions 0 to 2 use flag 0, so their edits reach the step callbacks.
                holder.editText.setText(userInfoDataModel.getIdentification_Type());
                handleEditText(holder.editText, position, 0);
                break;
            case 1:
                holder.editText.setText(userInfoDataModel.getIdentification_StartDate());
                handleEditText(holder.editText, position, 0);
                break;
            case 2:
                holder.editText.setText(userInfoDataModel.getIdentification_EndDate());
                handleEditText(holder.editText, position, 0);
                break;
            case 3:
                holder.editText.setText(userInfoDataModel.getDocument_Number());
                // Positions 3 and 4 pass flag 4. Their text therefore goes to setValueNameInfo
                // with flag 4, not to setValueGroup2. For example, typing a document number calls
                // setValueNameInfo(3, text, 4).
                handleEditText(holder.editText, position, 4);
                break;
            case 4:
                holder.editText.setText(userInfoDataModel.getDocument_Place());
                handleEditText(holder.editText, position, 4);
                break;
            case 5:
                handleSaveTextClick(holder.textView, position);
                break;
        }
    }


    /*******************************************************  Handel Group2   ****************************************************/


    /*******************************************************  Handel Group3   ****************************************************/

    public View createLayoutDesignGroup3(int position, LayoutInflater inflater) {
        // Step 2 uses free-text rows for positions 0 to 3, an arrow-selection row for 4 and the
        // save row for 5.
        View rowView = null;
        switch (position) {
            case 0:
                rowView = inflater.inflate(R.layout.row_free_text, null, true);
                break;
            case 1:
                rowView = inflater.inflate(R.layout.row_free_text, null, true);
                break;
            case 2:
                rowView = inflater.inflate(R.layout.row_free_text, null, true);
                break;
            case 3:
                rowView = inflater.inflate(R.layout.row_free_text, null, true);
                break;
            case 4:
                rowView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 5:
                rowView = inflater.inflate(R.layout.row_save, null, true);
                break;
        }
        initailizeControlGroup3(position, rowView);
        return rowView;
    }

    public void initailizeControlGroup3(int position, View rowView) {
        Holder holder = new Holder();
        holder.txtTitle = rowView.findViewById(R.id.title_tv);
        switch (position) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                holder.editText = rowView.findViewById(R.id.row_value);
                if (groupList.get(currGroup).get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }
                break;
            case 5:
                holder.textView = rowView.findViewById(R.id.row_value);
                break;
        }
        setValueGroup3(position, rowView, holder);
    }

    public void setValueGroup3(int position, View rowView, Holder holder) {
        holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
        switch (position) {
            case 0:
                // The email, confirm-email and password rows use flag 0 and go through the step
                // callbacks.
                holder.editText.setText(userInfoDataModel.getEmail());
                handleEditText(holder.editText, position, 0);
                break;
            case 1:
                holder.editText.setText(userInfoDataModel.getConfirmEmail());
                handleEditText(holder.editText, position, 0);
                break;
            case 2:
                holder.editText.setText(userInfoDataModel.getPassword());
                handleEditText(holder.editText, position, 0);
                break;
            case 3:
                holder.editText.setText(userInfoDataModel.getConfirmPassword());
                // Confirm-password and mobile number pass flag 4, so like step 1's positions 3 and
                // 4 they report through setValueNameInfo with flag 4.
                handleEditText(holder.editText, position, 4);
                break;
            case 4:
                holder.editText.setText(userInfoDataModel.getMobileNumber());
                handleEditText(holder.editText, position, 4);
                break;
            case 5:
                handleSaveTextClick(holder.textView, position);
                break;
        }
    }

    /*******************************************************  Handel Group3   ****************************************************/

    @Override
    public void onFocusChange(View view, boolean b) {
    }

    /**
     * This is a no-argument event that doButtonOneClickActions raises for a listener registered
     * with setOnDataChangeListener.
     */
    public interface OnDataChangeListener {
        public void onDataChanged();
    }

    /**
     * Only the exact strings "increament" and "decrement" change the step; any other string leaves
     * currGroup as it is. The value is not clamped, and getView returns null for any step outside
     * 0 to 2.
     */
    public void updateGroupPosition(String action) {

        if (action.equals("increament"))
            currGroup++;
        else if (action.equals("decrement"))
            currGroup--;
    }


    /**
     * This returns the current step index as last set by the constructor or updateGroupPosition.
     */
    public int getGroupPosition() {
        return currGroup;
    }

    /**
     * Only the fields needed by a row's layout are filled; the rest stay null. For example, a save
     * row sets only txtTitle and textView.
     */
    public class Holder {
        EditText editText;
        EditText firstName;
        EditText secondName;
        EditText thirdName;
        EditText familyName;
        EditText motherName;
        EditText motherNationality;
        TextView txtTitle;
        TextView maleTextview;
        TextView femaleTextview;
        TextView yesTextview;
        TextView noTextview;
        TextView textView;
    }
}
