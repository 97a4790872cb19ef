/*
 * Builds the rows of a multi-step application form shown in a ListView, one step (group) at a
 * time, and sends every user action back to the hosting Activity. getView picks a builder family
 * by currGroup: groups 0 and 1 are question forms, group 2 lists applicants and group 3 lists
 * attachments. Each builder runs inflate by quesID, then bind views and set their edit state, then
 * fill values from applicationModelData. The adapter reads the model to show values. It writes to
 * it only through the add and remove methods, each of which calls notifyDataSetChanged. Typed
 * text, picks, yes/no taps and save or add clicks go out through SetAdapterInterFace, which the
 * Activity must implement.
 */
package com.obvinor.ministry.ministry_project.Adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.github.clans.fab.FloatingActionButton;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.InputFilterCharacter;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Accompanying;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.RIIRModel;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

public class RIIRAdapter extends BaseAdapter implements View.OnFocusChangeListener {
    private OnDataChangeListener mOnDataChangeListener;

    private Activity context;
    private final SetAdapterInterFace setAdapterInterFace;
    private final ArrayList<ArrayList<QuestionModel>> groupList;
    private int currGroup;
    private final RIIRModel applicationModelData;
    private TextView row_value;
    private final int currSelectedChildPos = -1;
    private boolean appStatus=false;


    /**
     * Has no effect. Focus handling for the form fields is installed on each EditText in
     * handleEditText.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {

    }

    /**
     * Callbacks into the hosting Activity. The constructor obtains this by casting the Activity,
     * so any Activity that hosts the adapter must implement all eight methods.
     */
    public interface SetAdapterInterFace {
        /**
         * position is the row index inside group 0. value is the full typed text, an empty string
         * for picker and save clicks, or the yes/no tag "0" or "1".
         */
        public void setValueGroup1(int position, String value);

        /**
         * For group 1. position is the row index, or one of the header codes 100 (add), 200
         * (delete) and 300 (view) sent by setHeaderValues, where obj is the zero-based
         * accompanying index as a string. position2 is 0 for clicks and the handleEditText flag
         * for text changes.
         */
        public void setValueGroup2(int position, Object obj, int position2);

        /**
         * Receives 1 from the save button and 2 from the floating add button of the group 2 footer
         * row.
         */
        public void setValueGroup5(int position);

        /**
         * Same codes as setValueGroup5 (1 for save, 2 for add), but sent from the group 3 footer
         * row.
         */
        public void setValueGroupDocuments(int position);

        /**
         * user is the zero-based index into the step-3 applicant list, recovered from a view id or
         * tag minus one.
         */
        public void onViewApplicant(int user);

        /**
         * Zero-based applicant index taken from the delete button id minus one. The list is only
         * changed if the Activity then calls removeApplicant.
         */
        public void onRemoveApplicant(int user);

        /**
         * Zero-based index into the application attachments list.
         */
        public void onViewApplicatoionDocument(int user);

        /**
         * Zero-based attachment index. The model changes only when removeDocument is called.
         */
        public void onRemoveDocument(int user);

    }


    /**
     * cont serves two roles: it is the Activity used for inflating, resources and focus, and it is
     * cast to SetAdapterInterFace. An Activity that does not implement the interface fails here
     * with a ClassCastException. grpList and the model are held by reference, so later changes by
     * the caller show up on the next refresh.
     */
    public RIIRAdapter(Activity cont, ArrayList<ArrayList<QuestionModel>> grpList, int currGroup,
                       boolean appStatus, RIIRModel applicationModelData) {
        // appStatus switches the rows to a view-only mode. Buttons read "next" instead of "save
        // and next", add and delete controls are hidden, and the yes/no row takes no taps.
        this.appStatus=appStatus;
        context = cont;
        groupList = grpList;
        this.applicationModelData = applicationModelData;
        this.currGroup = currGroup;
        // The interface object and context are the same instance. Callbacks therefore reach the
        // Activity that supplied the layouts.
        setAdapterInterFace = (SetAdapterInterFace) cont;
    }

    /**
     * Row count is the size of the question list for the current group. currGroup must index an
     * existing list in groupList, or this throws IndexOutOfBoundsException.
     */
    @Override
    public int getCount() {
        return groupList.get(currGroup).size();
    }

    /**
     * Rows are looked up directly in groupList by position inside the builders, so no item object
     * or stable id is provided.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * convertView is never reused, so each call inflates a fresh row and attaches new listeners.
     * Any state a row held is rebuilt from the model. Groups 2 and 3 map to the Group4 and Group5
     * builders. Any other currGroup returns null.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = null;

        if (currGroup == 0) {
            rowView = createLayoutDesignGroup1(position, inflater);
        } else if (currGroup == 1) {
            rowView = createLayoutDesignGroup2(position, inflater);
        } else if (currGroup == 2) {
            rowView = createLayoutDesignGroup4(position, inflater);
        } else if (currGroup == 3) {
            rowView = createLayoutDesignGroup5(position, inflater);
        }
        return rowView;
    }

    /**
     * Short-lived bag of view references for one row. It is filled in an initailizeControl method
     * and passed straight to the matching setValue method. It is never stored on the row, so a
     * fresh one is made for every row built.
     */
    public class Holder {

        EditText editText,firstName,secondName,thirdName,familyName;
        TextView textView,txtTitle,yesTextview,noTextview,urgentTextDesc,hintView;
        ImageView showInoBtn;
        ImageButton total_credit_details_Button;
        EditText total_credit_details_ammount;
        EditText total_credit_details_coin;
        LinearLayout saveBtn;
        FloatingActionButton floatingBtn;
        TextView floatingTitle;

    }

    /**
     * Turns a field into a picker. A tap clears the current focus, hides the soft keyboard and
     * asks the Activity to handle the row with an empty value, so the Activity decides what choice
     * to offer. Group 1 sends flag 0. Other groups do nothing on tap.
     */
    public void handleShowDialogs(final EditText myEditObject, final int position) {
        myEditObject.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clearing focus first ends editing in whatever field had it, before the Activity
                // handles the pick.
                View view = context.getCurrentFocus();
                if (view != null) {
                    view.clearFocus();
                }
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (context.getCurrentFocus() == null) {
                    view = new View(context);
                }
                // The keyboard is hidden before the callback so it is already down while the
                // Activity shows its choice.
                closeKeyBoard(context);
                if (currGroup == 0) {
                    setAdapterInterFace.setValueGroup1(position, "");
                } else if (currGroup == 1) {
                    setAdapterInterFace.setValueGroup2(position, "", 0);
                }
            }

        });

    }

    /**
     * Click handler for a save control drawn as a TextView. It sends the row position with an
     * empty value. The Activity tells it apart from picker taps only by the row's position.
     */
    public void handleSaveTextClick(TextView myEditObject, final int position) {
        myEditObject.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (currGroup == 0) {
                    setAdapterInterFace.setValueGroup1(position, "");
                } else if (currGroup == 1) {
                    setAdapterInterFace.setValueGroup2(position, "", 0);
                }
            }

        });

    }

    /**
     * LinearLayout version used by the save rows (quesID 999 in group 0, 31 in group 1). The whole
     * button area sends position with "" for group 0, or position, "" and 0 for group 1.
     */
    public void handleSaveTextClick(LinearLayout myEditObject, final int position) {
        myEditObject.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (currGroup == 0) {
                    setAdapterInterFace.setValueGroup1(position, "");
                } else if (currGroup == 1) {
                    setAdapterInterFace.setValueGroup2(position, "", 0);
                }
            }

        });

    }


    /**
     * The chosen value travels in the view's tag, so setTag must be called before this handler
     * fires. setValueGroup1 case 3 tags "0" for no and "1" for yes. Group 0 sends the tag as a
     * string. Group 1 sends the tag object itself.
     */
    public void handleYesNo(final TextView myTextviewObject, final int position) {
        myTextviewObject.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (currGroup == 0) {
                    // Focus is cleared first so any field still being edited loses focus before
                    // the choice is reported.
                    View view = context.getCurrentFocus();
                    if (view != null) {
                        view.clearFocus();
                    }

                    setAdapterInterFace.setValueGroup1(position, myTextviewObject.getTag().toString());
                } else if (currGroup == 1) {
                    View view = context.getCurrentFocus();
                    if (view != null) {
                        view.clearFocus();
                    }
                    setAdapterInterFace.setValueGroup2(position, myTextviewObject.getTag(), 0);
                }
            }

        });

    }

    /**
     * Reports the whole field text to the Activity on every keystroke. flag tells group 1 which
     * sub-field changed: 1 to 4, 101 to 104 or 201 to 204 for name parts, and the group number 1
     * for single fields. Group 0 ignores flag. Listeners add up, so calling this twice on one
     * field sends each change twice.
     */
    public void handleEditText(final EditText myEditObject, final int position, final int flag) {
        myEditObject.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When a field gains focus it asks for focus again, also from touch, so focus
                // stays on that field.
                if (hasFocus) {
                    v.requestFocus();
                    v.requestFocusFromTouch();
                }
            }
        });
        // The watcher is attached before setValueGroup1 or setValueGroup2 fills the field. The
        // initial setText therefore also fires onTextChanged and sends the model value back to the
        // Activity.
        myEditObject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (currGroup == 0) {
                    setAdapterInterFace.setValueGroup1(position, myEditObject.getText().toString());

                } else if (currGroup == 1) {
                    setAdapterInterFace.setValueGroup2(position, myEditObject.getText().toString(), flag);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * context must be an Activity because of the cast. The keyboard is hidden only when some view
     * currently has focus. With no focused view there is no window token, and the call does
     * nothing.
     */
    public void closeKeyBoard(Context context) throws NullPointerException {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        View view = ((Activity) context).getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Applies one row's QuestionModel flags to the four name fields. A hidden row collapses to
     * 1px. A disabled row gets read-only fields with the disabled background. A clickable row gets
     * read-only fields that still accept taps. Otherwise the fields are editable and report
     * changes with flags 1 to 4.
     */
    public void handeVisibiltyEnableClickableFullName(int position, View rowView, EditText firstName,EditText secondName,EditText thirdName,EditText familyName) {
        /**
         * handle visibility enable disbale
         */
        if (!groupList.get(currGroup).get(position).isVisibility()) {
            // GONE alone leaves a ListView slot, so the height is also set to 1px to shrink the
            // row to almost nothing.
            rowView.setVisibility(View.GONE);
            rowView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        } else {
            // TYPE_NULL blocks the soft keyboard, and the two non-focusable settings stop the
            // cursor from landing in the field. setClickable(true) still lets click listeners run.
            if (!groupList.get(currGroup).get(position).isEnabled()) {
                firstName.setFocusable(false);
                firstName.setFocusableInTouchMode(false);
                firstName.setCursorVisible(false);
                firstName.setClickable(true);
                firstName.setInputType(InputType.TYPE_NULL);
                Drawable draw=context.getResources().getDrawable(R.drawable.user_pass_rect_disable);
                firstName.setBackground(draw);

                secondName.setFocusable(false);
                secondName.setFocusableInTouchMode(false);
                secondName.setCursorVisible(false);
                secondName.setClickable(true);
                secondName.setInputType(InputType.TYPE_NULL);
                Drawable draw2=context.getResources().getDrawable(R.drawable.user_pass_rect_disable);
                secondName.setBackground(draw2);

                thirdName.setFocusable(false);
                thirdName.setFocusableInTouchMode(false);
                thirdName.setCursorVisible(false);
                thirdName.setClickable(true);
                thirdName.setInputType(InputType.TYPE_NULL);
                Drawable draw3=context.getResources().getDrawable(R.drawable.user_pass_rect_disable);
                thirdName.setBackground(draw3);

                familyName.setFocusable(false);
                familyName.setFocusableInTouchMode(false);
                familyName.setCursorVisible(false);
                familyName.setClickable(true);
                familyName.setInputType(InputType.TYPE_NULL);
                Drawable draw4=context.getResources().getDrawable(R.drawable.user_pass_rect_disable);
                familyName.setBackground(draw4);
            } else {
                // Enabled but clickable means the value is chosen, not typed. The fields stay
                // read-only with their normal background, so taps can trigger a picker.
                if (groupList.get(currGroup).get(position).isClickable()) {
                    firstName.setFocusable(false);
                    firstName.setFocusableInTouchMode(false);
                    firstName.setCursorVisible(false);
                    firstName.setClickable(true);
                    firstName.setInputType(InputType.TYPE_NULL);
                    secondName.setFocusable(false);
                    secondName.setFocusableInTouchMode(false);
                    secondName.setCursorVisible(false);
                    secondName.setClickable(true);
                    secondName.setInputType(InputType.TYPE_NULL);
                    thirdName.setFocusable(false);
                    thirdName.setFocusableInTouchMode(false);
                    thirdName.setCursorVisible(false);
                    thirdName.setClickable(true);
                    thirdName.setInputType(InputType.TYPE_NULL);
                    familyName.setFocusable(false);
                    familyName.setFocusableInTouchMode(false);
                    familyName.setCursorVisible(false);
                    familyName.setClickable(true);
                    familyName.setInputType(InputType.TYPE_NULL);
                } else {
                    // Only fully editable rows take the model's input type and get watchers. Flags
                    // 1 to 4 are first, second, third and family name.
                    firstName.setInputType(groupList.get(currGroup).get(position).getInputType());
                    secondName.setInputType(groupList.get(currGroup).get(position).getInputType());
                    thirdName.setInputType(groupList.get(currGroup).get(position).getInputType());
                    familyName.setInputType(groupList.get(currGroup).get(position).getInputType());
                    handleEditText(firstName, position, 1);
                    handleEditText(secondName, position, 2);
                    handleEditText(thirdName, position, 3);
                    handleEditText(familyName, position, 4);
                }
            }
        }
    }

    /**
     * Single-field version of the same three-state rule. A disabled field is also
     * setEnabled(false), so it takes no taps even if a picker click listener is added later.
     * Editable fields pass currGroup as the flag: 0 in group 0, 1 in group 1.
     */
    public void handeVisibiltyEnableClickable(int position, View rowView, EditText et) {
        /**
         * handle visibility enable disbale
         */
        if (!groupList.get(currGroup).get(position).isVisibility()) {
            // Collapses a hidden row to a 1px full-width strip rather than removing it. The
            // ListView row count from getCount stays the same.
            rowView.setVisibility(View.GONE);
            rowView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        } else {
            if (!groupList.get(currGroup).get(position).isEnabled()) {
                et.setFocusable(false);
                et.setFocusableInTouchMode(false);
                et.setCursorVisible(false);
                et.setClickable(true);
                et.setInputType(InputType.TYPE_NULL);
                Drawable draw=context.getResources().getDrawable(R.drawable.user_pass_rect_disable);
                et.setBackground(draw);
                et.setEnabled(false);
            } else {
                if (groupList.get(currGroup).get(position).isClickable()) {
                    et.setFocusable(false);
                    et.setFocusableInTouchMode(false);
                    et.setCursorVisible(false);
                    et.setClickable(true);
                    et.setInputType(InputType.TYPE_NULL);
                } else {
                    // The keyboard type comes from the model per question, so numeric and text
                    // rows share one layout.
                    et.setInputType(groupList.get(currGroup).get(position).getInputType());
                    handleEditText(et, position, currGroup);
                }
            }
        }
    }

    /**
     * Picks the group 0 layout by quesID. The rows are free-text fields, arrow pickers with the
     * arrow placed by language, a yes/no row (3), a date row (12), a text row with a hint header
     * (10) and the save row (999). Any other quesID leaves rowView null, and initialisation then
     * dereferences it.
     */
    public View createLayoutDesignGroup1(int position, LayoutInflater inflater) {
        int quesID = groupList.get(currGroup).get(position).getQuesID();
        View rowView = null;
        switch (quesID) {
            case 0:
                rowView = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 1:
                rowView = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 2:
                rowView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(rowView);
                break;
            case 3:
                rowView = inflater.inflate(R.layout.row_urgent, null, true);
                break;
            case 4:
                rowView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(rowView);
                break;
            case 5:
                rowView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(rowView);
                break;
            case 6:
                rowView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(rowView);
                break;
            case 7:
                rowView = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 8:
                rowView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(rowView);
                break;
            case 9:
                rowView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(rowView);
                break;
            case 10:
                  rowView = inflater.inflate(R.layout.row_free_text_keyboard_exta_below_reg, null, true);
                 break;
            case 11:
                rowView = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 12:
                rowView = inflater.inflate(R.layout.row_calender, null, true);
                break;
            case 13:
                  rowView = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                 break;
            // The save row is labelled "next" in view-only mode and "save and next" otherwise. A
            // shared resource string is used in both cases.
            case 999:
                rowView = inflater.inflate(R.layout.row_save, null, true);
                if(appStatus) {
                    TextView textView = (TextView) rowView.findViewById(R.id.row_value);
                    textView.setText( context.getResources().getString(R.string.next));
                }else{
                    TextView textView = (TextView) rowView.findViewById(R.id.row_value);
                    textView.setText(context.getResources().getString(R.string.saveAndNext));
                }

                break;

        }
        // Binding and value filling happen here for every group 0 row, including the save row.
        initailizeControlGroup1(position, rowView);
        return rowView;
    }

    /**
     * Binds each group 0 row's views into a new Holder and applies the visibility and edit state
     * before values are set. The order matters: state handling attaches text watchers, and
     * setValueGroup1 then fills the text.
     */
    public void initailizeControlGroup1(int position, View rowView) {
        Holder holder = new Holder();
        holder.txtTitle = (TextView) rowView.findViewById(R.id.title_tv);
        int quesID = groupList.get(currGroup).get(position).getQuesID();
        // Only row 10's layout carries the hint header, so hintView is looked up just for it.
        // setValueGroup1 writes to it only in that case.
        if (quesID == 10) {
            holder.hintView = (TextView) rowView.findViewById(R.id.title_Header);
        }
        switch (quesID) {

            case 0:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText);
                break;
            case 1:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText);
                break;
            case 2:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText);
                break;
            // The yes/no row has no EditText. Its views are bound here, and its clickability is
            // decided in setValueGroup1.
            case 3:
                holder.urgentTextDesc = (TextView) rowView.findViewById(R.id.desc_tv);
                holder.yesTextview = (TextView) rowView.findViewById(R.id.yes);
                holder.noTextview = (TextView) rowView.findViewById(R.id.no);
                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    break;
                }
                break;
            case 4:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText);
                break;
            case 5:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText);

                break;
            case 6:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText);
                break;
            case 7:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText);
                break;
            case 8:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,rowView,holder.editText);

                break;
            case 9:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,rowView,holder.editText);

                break;
            case 10:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,rowView,holder.editText);
                break;
            case 11:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,rowView,holder.editText);
                break;
            case 12:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,rowView,holder.editText);
                break;
            case 13:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,rowView,holder.editText);
                break;

            case 991:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText);
                if (quesID == 3) {
                    InputFilter[] filterArray = new InputFilter[1];
                    filterArray[0] = new InputFilter.LengthFilter(10);
                    holder.editText.setFilters(filterArray);
                }
                break;

            // The save row only needs its button container. Its title is still set by
            // setValueGroup1.
            case 999:

                holder.saveBtn = (LinearLayout) rowView.findViewById(R.id.save_linear);
                break;
        }
        // Every row, the save row included, then gets its title and value.
        setValueGroup1(position, rowView, holder);
    }

    /**
     * Sets the title from the question, then the value from the application data chosen by quesID.
     * Where there are two languages, the "Ar" getters are used when
     * AppUtil.isArabicEnglishLanguage() returns true and the "En" getters otherwise. Picker rows
     * get their tap handler only when the question is clickable.
     */
    public void setValueGroup1(int position, View rowView, Holder holder) {
        int quesID = groupList.get(currGroup).get(position).getQuesID();
        holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
        switch (quesID) {

            case 0:
                holder.editText.setText(applicationModelData.getApplication().getApplicationData().getOwnerName());
                break;
            case 1:
                holder.editText.setText(applicationModelData.getApplication().getApplicationData().getForeignID());
                break;
            case 2:
                // Language check: true shows the Arabic-suffixed value and false the English one.
                // The same pattern repeats in the rows below.
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getAppTypeAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getAppTypeEn());
                }

                // Without the clickable flag the field is neither a picker nor typed by default.
                // Its state came from handeVisibiltyEnableClickable.
                if (groupList.get(currGroup).get(position).isClickable())
                    handleShowDialogs(holder.editText, position);
                break;
            case 3:
                // The two backgrounds swap with language, so each button's drawable depends on
                // which side it sits for the current language.
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.yesTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec));
                    holder.noTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec));
                } else {
                    holder.yesTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec));
                    holder.noTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec));
                }

                // Three display states from isUrgent. An empty string leaves both buttons white
                // with #871619 text. "1" (case-insensitive) fills yes with #871619 and shows the
                // description. Any other non-empty value fills no instead. The casts require both
                // backgrounds to be GradientDrawable instances.
                if(!applicationModelData.getApplication().getIsUrgent().equalsIgnoreCase("")) {
                    if (applicationModelData.getApplication().getIsUrgent().equalsIgnoreCase("1")) {
                        // The urgent description is shown only when "1" is selected. It is
                        // INVISIBLE, not GONE, otherwise, so the row height stays the same.
                        holder.urgentTextDesc.setVisibility(View.VISIBLE);
                        ((GradientDrawable) holder.yesTextview.getBackground()).setColor(Color.parseColor("#871619"));
                        holder.yesTextview.setTextColor(Color.parseColor("#ffffff"));
                        ((GradientDrawable) holder.noTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                        holder.noTextview.setTextColor(Color.parseColor("#871619"));

                    } else if (!applicationModelData.getApplication().getIsUrgent().equalsIgnoreCase("1")) {
                        holder.urgentTextDesc.setVisibility(View.INVISIBLE);
                        ((GradientDrawable) holder.noTextview.getBackground()).setColor(Color.parseColor("#871619"));
                        holder.noTextview.setTextColor(Color.parseColor("#ffffff"));
                        ((GradientDrawable) holder.yesTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                        holder.yesTextview.setTextColor(Color.parseColor("#871619"));
                    }
                }else{
                    holder.urgentTextDesc.setVisibility(View.INVISIBLE);
                    ((GradientDrawable) holder.noTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                    holder.noTextview.setTextColor(Color.parseColor("#871619"));
                    ((GradientDrawable) holder.yesTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                    holder.yesTextview.setTextColor(Color.parseColor("#871619"));
                }
                // Taps are wired only for a clickable question outside view-only mode. The tags
                // must be set before handleYesNo because the click handler reads them. Otherwise
                // TYPE_NULL is applied and no click handler is attached.
                if (groupList.get(currGroup).get(position).isClickable() && !appStatus) {
                    holder.noTextview.setTag("0");
                    handleYesNo(holder.noTextview, position);
                    holder.yesTextview.setTag("1");
                    handleYesNo(holder.yesTextview, position);
                } else {
                    holder.noTextview.setInputType(InputType.TYPE_NULL);
                    holder.yesTextview.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 4:

                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getCountryOfSubmitionAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getCountryOfSubmitionEn());

                }
                if (groupList.get(currGroup).get(position).isClickable())
                    handleShowDialogs(holder.editText, position);
                break;
            case 5:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getResidencyViaAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getResidencyViaEn());
                }
                if (groupList.get(currGroup).get(position).isClickable())
                    handleShowDialogs(holder.editText, position);
                break;
            case 6:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getRegisteredInAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getRegisteredInEn());
                }
                if (groupList.get(currGroup).get(position).isClickable())
                    handleShowDialogs(holder.editText, position);
                break;
            case 7:
                holder.editText.setText(applicationModelData.getApplication().getApplicationData().getCompanyNationalNumber());

                break;
            case 8:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getBankAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getBankEn());

                }
                if (groupList.get(currGroup).get(position).isClickable())
                    handleShowDialogs(holder.editText, position);
                break;
            case 9:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getBankBranchAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getBankBranchEn());
                }

                if (groupList.get(currGroup).get(position).isClickable())
                    handleShowDialogs(holder.editText, position);
                break;
            // The balance row also writes a fixed hint sentence under the header, in the language
            // chosen by the same check.
            case 10:
                holder.editText.setText(applicationModelData.getApplication().getApplicationData().getBalanceAmount());
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.hintView.setText("الحد الأدنى للرصيد المطلوب هو 10000 دينار أردني");
                } else {
                    holder.hintView.setText("The minimum balance required is 10,000 JOD");
                }
                break;
            case 11:
                holder.editText.setText(applicationModelData.getApplication().getApplicationData().getBankCertificateNumber());
                break;
            case 12:
                holder.editText.setText(applicationModelData.getApplication().getApplicationData().getBankCertificateDate());
                if (groupList.get(currGroup).get(position).isClickable())
                    handleShowDialogs(holder.editText, position);
                break;
            case 13:
                holder.editText.setText(applicationModelData.getApplication().getApplicationData().getCompanySSCNumber());
                break;

            // Group 0 save: the whole button area reports its position with an empty value.
            case 999:
                handleSaveTextClick(holder.saveBtn, position);
                break;
        }
    }

    /**
     * Picks the group 1 layout by quesID. The rows are four-part name fields (0, 21), pickers,
     * date rows, text rows, section headers (12, 14, 22, 28), the accompanying list header (30), a
     * no-data row (1818), a multiline address row (991), the save row (31) and extra rows 801 to
     * 803. Any other quesID leaves rowView null.
     */
    public View createLayoutDesignGroup2(int position, LayoutInflater inflater) {
        int quesID = groupList.get(currGroup).get(position).getQuesID();
        View rowView = null;
        switch (quesID) {

            case 0:
                rowView = inflater.inflate(R.layout.row_name_info, null, true);
                break;
            case 1:
                rowView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(rowView);
                break;
            case 2:
                rowView = inflater.inflate(R.layout.row_calender, null, true);
                break;
            case 3:
                rowView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(rowView);
                break;

            case 4:
                rowView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(rowView);
                break;
            case 5:
                rowView = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 6:
                rowView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(rowView);
                break;
            case 7:
                rowView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(rowView);
                break;
            case 8:
                rowView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(rowView);
                break;
            case 9:
                rowView = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 10:
                rowView = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 11:
                rowView = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;

            case 12:
               rowView = inflater.inflate(R.layout.row_selection_with_arrow_extra, null, true);
               // Header titles are literal strings in both languages, chosen by the language
               // check.
               if (AppUtil.isArabicEnglishLanguage()) {
                   ((TextView) rowView.findViewById(R.id.title_Header)).setText("المعلومات الشخصية");
               } else {
                   ((TextView) rowView.findViewById(R.id.title_Header)).setText("Personal Information");
               }
               setArrowDirection(rowView);
               break;
            case 13:
                rowView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(rowView);
                break;
            case 14:
                // Row 14 shows the passport section header only when the question asks for it.
                // Otherwise it is a plain picker row.
                if (groupList.get(currGroup).get(position).getShowHideHeaderTitle()) {
                    rowView = inflater.inflate(R.layout.row_selection_with_arrow_extra, null, true);
                    if (AppUtil.isArabicEnglishLanguage()) {
                        ((TextView) rowView.findViewById(R.id.title_Header)).setText("معلومات جواز السفر");
                    } else {
                        ((TextView) rowView.findViewById(R.id.title_Header)).setText("Passport Information");
                    }
                } else {
                    rowView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                }
                setArrowDirection(rowView);
                break;
            case 15:
                rowView = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 16:
                rowView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(rowView);
                break;
            case 17:
                rowView = inflater.inflate(R.layout.row_calender, null, true);
                break;
            case 18:
                rowView = inflater.inflate(R.layout.row_calender, null, true);
                break;
            case 19:
                rowView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(rowView);
                break;
            case 20:
                rowView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                    setArrowDirection(rowView);
                break;

            case 21:
                rowView = inflater.inflate(R.layout.row_name_info, null, true);
                break;
            case 22:
                rowView = inflater.inflate(R.layout.row_selection_with_arrow_extra, null, true);
                setArrowDirection(rowView);
                if (AppUtil.isArabicEnglishLanguage()) {
                    ((TextView) rowView.findViewById(R.id.title_Header)).setText("معلومات خاصة بالإقامة");
                } else {
                    ((TextView) rowView.findViewById(R.id.title_Header)).setText("Residency Information");
                }
                break;
            case 23:
                rowView = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 24:
                rowView = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 25:
                rowView = inflater.inflate(R.layout.row_calender, null, true);
                break;
            case 26:
                rowView = inflater.inflate(R.layout.row_calender, null, true);
                break;
            case 27:
                rowView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(rowView);
                break;

            case 28:
                rowView = inflater.inflate(R.layout.row_free_text_keyboard_exta, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    ((TextView) rowView.findViewById(R.id.title_Header)).setText(" معلومات الضمان الإجتماعي");
                } else {
                    ((TextView) rowView.findViewById(R.id.title_Header)).setText(" Social Security Information");
                }
                break;

            case 29:
               rowView = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
              break;

            case 30:
                // The accompanying header shows its title and subtitle, then builds its list of
                // people from the model.
                rowView = inflater.inflate(R.layout.header_add_with_data_extra_riir, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    ((TextView) rowView.findViewById(R.id.title_Header)).setText("معلومات المرافقين");
                    ((TextView) rowView.findViewById(R.id.subTitle)).setText("الأطفال المضافون على جواز السفر والذين لا يملكون جواز سفر مستقل ");
                } else {
                    ((TextView) rowView.findViewById(R.id.title_Header)).setText("Accompanying Information");
                    ((TextView) rowView.findViewById(R.id.subTitle)).setText("If the accompanying person has a separate passport, they should be added as a separate applicant ");
                }

                // true makes the expandable list area visible. The add and delete controls are
                // still hidden in view-only mode inside setHeaderValues.
                setHeaderValues(rowView, true);
                // Row 30 handles its own hiding here, because it does not go through
                // initailizeControlGroup2 below.
                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    rowView.setVisibility(View.GONE);
                    rowView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                break;
            case 1818:
                rowView = inflater.inflate(R.layout.row_no_data_extra, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    ((TextView) rowView.findViewById(R.id.title_Header)).setText("معلومات جواز السفر");
                    ((TextView) rowView.findViewById(R.id.row_val)).setText("لا يوجد بيانات");
                } else {
                    ((TextView) rowView.findViewById(R.id.title_Header)).setText("Passport Information");
                    ((TextView) rowView.findViewById(R.id.row_val)).setText("There are no data");
                }
                break;
            case 991:
                // The address uses a multiline layout. Its value and hint come from setValueGroup2
                // case 991.
                rowView = inflater.inflate(R.layout.row_multiline, null, true);
                break;

            case 31:
                rowView = inflater.inflate(R.layout.row_save, null, true);
                if(appStatus) {
                    TextView textView = (TextView) rowView.findViewById(R.id.row_value);
                    textView.setText( context.getResources().getString(R.string.next));
                }else{
                    TextView textView = (TextView) rowView.findViewById(R.id.row_value);
                    textView.setText(context.getResources().getString(R.string.saveAndNext));
                }
                break;
            // Rows 801 and 803 are free text and 802 is a date. setValueGroup2 fills them from
            // step-2 data.
            case 801:
                rowView = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 802:
                rowView = inflater.inflate(R.layout.row_calender, null, true);
                break;
            case 803:
                rowView = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;

        }
        // Row 30 is complete once setHeaderValues has run. All other rows go through binding,
        // state handling and value filling.
        if (quesID != 30) {
            initailizeControlGroup2(position, rowView);
        }
        return rowView;
    }

    /**
     * Binds group 1 views into a new Holder and applies each row's visibility and edit state.
     * Single fields go through handeVisibiltyEnableClickable, which passes currGroup (1) as the
     * text-change flag. Name rows use the four-field variant.
     */
    public void initailizeControlGroup2(int position, View rowView) {
        Holder holder = new Holder();
        holder.txtTitle = (TextView) rowView.findViewById(R.id.title_tv);
        int quesID = groupList.get(currGroup).get(position).getQuesID();
        switch (quesID) {

            case 0:
                holder.firstName = (EditText) rowView.findViewById(R.id.firstName);
                holder.secondName = (EditText) rowView.findViewById(R.id.secondName);
                holder.thirdName = (EditText) rowView.findViewById(R.id.thirdName);
                holder.familyName = (EditText) rowView.findViewById(R.id.familyName);
                // Applies hide, disable or click state to all four name parts. When the row is
                // editable this also attaches watchers with flags 1 to 4.
                handeVisibiltyEnableClickableFullName(position,rowView,holder.firstName,holder.secondName,
                        holder.thirdName,holder.familyName);
                // These watchers are added whatever state was applied above. Name parts report
                // flags 101 to 104, on top of any flag 1 to 4 watchers already attached.
                handleEditText(holder.firstName,position,101);
                handleEditText(holder.secondName,position,102);
                handleEditText(holder.thirdName,position,103);
                handleEditText(holder.familyName,position,104);

                break;
            case 1:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText);
                break;
            case 2:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText);
                break;
            case 3:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText);

                break;
            case 4:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText);
                break;
            case 5:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText);
                break;
            case 6:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText);
                break;
            case 7:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText);
                break;
            case 8:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,rowView,holder.editText);
                break;
            case 9:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,rowView,holder.editText);
                break;
            case 10:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText);
                break;
            case 11:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText);
                break;
            case 12:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,rowView,holder.editText);
                break;

            case 13:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,rowView,holder.editText);
                break;
            case 14:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,rowView,holder.editText);
                break;
            case 15:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,rowView,holder.editText);
                break;
            case 16:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,rowView,holder.editText);
                break;
            case 17:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,rowView,holder.editText);
                break;
            case 18:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,rowView,holder.editText);
                break;
            case 19:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,rowView,holder.editText);
                break;
            case 20:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,rowView,holder.editText);
                break;
            case 21:
                holder.firstName = (EditText) rowView.findViewById(R.id.firstName);
                holder.secondName = (EditText) rowView.findViewById(R.id.secondName);
                holder.thirdName = (EditText) rowView.findViewById(R.id.thirdName);
                holder.familyName = (EditText) rowView.findViewById(R.id.familyName);
                handeVisibiltyEnableClickableFullName(position,rowView,holder.firstName,holder.secondName,
                        holder.thirdName,holder.familyName);
                // The second name row reports 201 to 204, so the Activity can tell it apart from
                // row 0's 101 to 104.
                handleEditText(holder.firstName,position,201);
                handleEditText(holder.secondName,position,202);
                handleEditText(holder.thirdName,position,203);
                handleEditText(holder.familyName,position,204);
                break;
            case 22:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText);
                break;
            case 23:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText);
                break;
            case 24:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText);
                break;
            case 25:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText);
                break;
            case 26:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText);
                break;
            case 27:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText);
                break;
            case 28:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText);
                break;
            case 29:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText);
                break;
            // Collapses hidden header rows to 1px. Normally this case is not reached, because
            // createLayoutDesignGroup2 skips initialisation for row 30.
            case 30:
                if(!groupList.get(currGroup).get(position).isVisibility()) {
                    rowView.setVisibility(View.GONE);
                    rowView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                break;
            // The save row binds only its button container. The click handler is attached in
            // setValueGroup2.
            case 31:
                holder.saveBtn = (LinearLayout) rowView.findViewById(R.id.save_linear);
                break;
            case 801:
                 holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                 handeVisibiltyEnableClickable(position, rowView, holder.editText);
                  break;
            case 802:
                 holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                 handeVisibiltyEnableClickable(position, rowView, holder.editText);
                  break;
            case 803:
                 holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                 handeVisibiltyEnableClickable(position, rowView, holder.editText);
                  break;

            case 991:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText);
                break;
            // The no-data passport row has no value fields. It is only collapsed when the question
            // is hidden.
            case 1818:
                if(!groupList.get(currGroup).get(position).isVisibility()) {
                    rowView.setVisibility(View.GONE);
                    rowView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                break;

        }
        // The title is always set, so every layout reaching here must contain title_tv.
        setValueGroup2(position, rowView, holder);
    }

    /**
     * Fills group 1 rows. Most rows read step-2 data, and rows 28 and 29 read application data.
     * Only the two name rows check that the model and step-2 data exist. Every other row reads
     * step2Data directly. Picker rows here add the tap handler whatever the clickable flag, but a
     * disabled field takes no taps.
     */
    public void setValueGroup2(int position, View rowView, Holder holder) {

        int quesID = groupList.get(currGroup).get(position).getQuesID();
        holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
        switch (quesID) {
            case 0:
                // Each name part is written only when non-null, so a missing part leaves that
                // field empty rather than showing a null value.
                if (applicationModelData != null && applicationModelData.getApplication().getStep2Data() != null) {

                    if(applicationModelData.getApplication().getStep2Data().getFirstName() !=null) {
                        holder.firstName.setText(applicationModelData.getApplication().getStep2Data().getFirstName());
                    }
                    if(applicationModelData.getApplication().getStep2Data().getFatherName() !=null) {
                        holder.secondName.setText(applicationModelData.getApplication().getStep2Data().getFatherName());
                    }
                    if(applicationModelData.getApplication().getStep2Data().getGrandName() !=null) {
                        holder.thirdName.setText(applicationModelData.getApplication().getStep2Data().getGrandName());
                    }
                    if(applicationModelData.getApplication().getStep2Data().getFamilyName() !=null) {
                        holder.familyName.setText(applicationModelData.getApplication().getStep2Data().getFamilyName());
                    }
                }
                break;
            case 1:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getPlaceOfBirthAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getPlaceOfBirthEn());
                }
                // The picker handler sends setValueGroup2 with position, "" and 0. The Activity
                // matches the row by position.
                handleShowDialogs(holder.editText, position);
                break;
            case 2:
                if (AppUtil.isArabicEnglishLanguage()) {
                    // Both language branches read the same date getter. The date is
                    // language-neutral, and only the branch structure is shared with the other
                    // rows.
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getDataOfBirth());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getDataOfBirth());
                }
                handleShowDialogs(holder.editText, position);
                break;
            case 3:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getGenderAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getGenderEn());
                }
                handleShowDialogs(holder.editText, position);
                break;
            case 4:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getMaritalStatusAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getMaritalStatusEn());
                }
                handleShowDialogs(holder.editText, position);
                break;

            case 5:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getMotherName());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getMotherName());
                }

                break;
            case 6:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getMotherNationalityAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getMotherNationalityEn());
                }
                handleShowDialogs(holder.editText, position);
                break;
            case 7:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getEducationDegreeAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getEducationDegreeEn());
                }
                handleShowDialogs(holder.editText, position);
                break;
            case 8:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getOccupationAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getOccupationEn());
                }
                handleShowDialogs(holder.editText, position);
                break;
            case 9:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getWorkLocation());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getWorkLocation());
                }
                break;
            case 10:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getCompanyName());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getCompanyName());
                }
                break;
            case 11:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getCompanyPurpose());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getCompanyPurpose());
                }
                break;
            case 12:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getNationalityCategoryAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getNationalityCategoryEn());
                }
                handleShowDialogs(holder.editText, position);
                break;
            case 13:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getNationalityAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getNationalityEn());
                }
                handleShowDialogs(holder.editText, position);
                break;
            case 14:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getPassportTypeAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getPassportTypeEn());
                }
                handleShowDialogs(holder.editText, position);
                break;
            case 15:
                // setFilters replaces any filters on the field with InputFilterCharacter. It runs
                // before setText, and TextView applies filters in setText, so the stored ID number
                // is filtered too.
                InputFilter[] filterArray = new InputFilter[1];
                filterArray[0] = new InputFilterCharacter();
                holder.editText.setFilters(filterArray);
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getIDNumber());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getIDNumber());
                }
                // Tapping the ID field also asks the Activity to handle the row, while a clickable
                // question keeps it read-only.
                handleShowDialogs(holder.editText, position);
                break;
            case 16:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getIssuePlaceAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getIssuePlaceEn());
                }
                handleShowDialogs(holder.editText, position);
                break;
            case 17:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getIssueDate());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getIssueDate());
                }
                handleShowDialogs(holder.editText, position);
                break;
            case 18:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getExpiryDate());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getExpiryDate());
                }
                handleShowDialogs(holder.editText, position);
                break;
            case 19:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getOriginalNationalityAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getOriginalNationalityEn());
                }
                handleShowDialogs(holder.editText, position);
                break;
            case 20:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getDocumentIssueCountryAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getDocumentIssueCountryEn());
                }
                handleShowDialogs(holder.editText, position);
                break;
            case 21:
                if (applicationModelData != null && applicationModelData.getApplication().getStep2Data() != null) {
                    if(applicationModelData.getApplication().getStep2Data().getOriginalFirstName() !=null) {
                        holder.firstName.setText(applicationModelData.getApplication().getStep2Data().getOriginalFirstName());
                    }
                    if(applicationModelData.getApplication().getStep2Data().getOriginalFatherName() !=null) {
                        holder.secondName.setText(applicationModelData.getApplication().getStep2Data().getOriginalFatherName());
                    }
                    if(applicationModelData.getApplication().getStep2Data().getOriginalGrandName() !=null) {
                        holder.thirdName.setText(applicationModelData.getApplication().getStep2Data().getOriginalGrandName());
                    }
                    if(applicationModelData.getApplication().getStep2Data().getOriginalFamilyName() !=null) {
                        holder.familyName.setText(applicationModelData.getApplication().getStep2Data().getOriginalFamilyName());
                    }
                }
                break;
            case 22:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getResidencyPeriodAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getResidencyPeriodEn());
                }
                handleShowDialogs(holder.editText, position);
                break;
            case 23:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getPrevResidencyNumber());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getPrevResidencyNumber());
                }
                break;
            case 24:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getPrevResidencySponserName());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getPrevResidencySponserName());
                }
                break;
            case 25:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getPrevResidencyIssueDate());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getPrevResidencyIssueDate());
                }
                handleShowDialogs(holder.editText, position);
                break;
            case 26:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getPrevResidencyExpiryDate());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getPrevResidencyExpiryDate());
                }
                handleShowDialogs(holder.editText, position);
                break;
            case 27:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getPrevResidencyTypeAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getStep2Data().getPrevResidencyTypeEn());
                }
                handleShowDialogs(holder.editText, position);
                break;
            case 28:
                // Employee counts come from application data rather than step-2 data, unlike the
                // surrounding rows.
                holder.editText.setText(applicationModelData.getApplication().getApplicationData().getTotalNumberOfEmployees());
                break;
            case 29:
                holder.editText.setText(applicationModelData.getApplication().getApplicationData().getJordanianEmployeesCount());
                break;

            // The address row fills its text and a language-specific hint showing the expected
            // address parts.
            case 991:
                holder.editText.setText(applicationModelData.getApplication().getStep2Data().getAddress());
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setHint("المحافظة / المنطقة / اسم الشارع/ رقم البناية");
                } else {
                    holder.editText.setHint("Governorate\\ Region\\ Street Name\\ Building No.");
                }
                break;
            // Group 1 save: the button area sends position, "" and 0.
            case 31:
                handleSaveTextClick(holder.saveBtn, position);
                break;
            case 801:
                holder.editText.setText(applicationModelData.getApplication().getStep2Data().getPsdBookNumber());
                break;
            case 802:
                holder.editText.setText(applicationModelData.getApplication().getStep2Data().getPsdBookDate());
                handleShowDialogs(holder.editText, position);
                break;
            case 803:
                holder.editText.setText(applicationModelData.getApplication().getStep2Data().getPsdApplicansCount());
                break;

        }
    }

    /**
     * Group index 2 (applicants). Row 18 is the list of applicants, and row 19 is a footer with a
     * save button and a floating add button. Other quesIDs leave rowView null.
     */
    public View createLayoutDesignGroup4(int position, LayoutInflater inflater) {
        int quesID = groupList.get(currGroup).get(position).getQuesID();
        View rowView = null;
        switch (quesID) {

            case 18:
                rowView = inflater.inflate(R.layout.lis_doc, null, true);
                break;
            case 19:
                rowView = inflater.inflate(R.layout.row_doc_fab, null, true);
                TextView textView2 = (TextView) rowView.findViewById(R.id.row_value2);
                // The add label comes from a string resource here. Group 3 sets its own label in
                // code.
                textView2.setText(context.getResources().getString(R.string.fab_item3));
                if(appStatus) {
                    TextView textView = (TextView) rowView.findViewById(R.id.row_value);
                    textView.setText(context.getResources().getString(R.string.next));
                }else{
                    TextView textView = (TextView) rowView.findViewById(R.id.row_value);
                    textView.setText(context.getResources().getString(R.string.saveAndNext));
                }
                break;
        }
        // Binding runs for both rows. Row 18 builds its applicant list there.
        initailizeControlGroup4(position, rowView);
        return rowView;
    }

    /**
     * Row 18 fills the applicant list with setDocumentLayout1. Row 19 wires save to
     * setValueGroup5(1) and add to setValueGroup5(2).
     */
    public void initailizeControlGroup4(int position, View rowView) {
        Holder holder = new Holder();
        int quesID = groupList.get(currGroup).get(position).getQuesID();
        switch (quesID) {
            case 18:
                setDocumentLayout1(rowView, false);
                break;
            case 19:
                holder.saveBtn = (LinearLayout) rowView.findViewById(R.id.save_linear);
                holder.floatingBtn = (FloatingActionButton) rowView.findViewById(R.id.fabBtn);
                holder.floatingTitle = (TextView) rowView.findViewById(R.id.row_value2);
                holder.saveBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setAdapterInterFace.setValueGroup5(1);
                    }
                });
                // In view-only mode the add button and its label are made INVISIBLE. An invisible
                // view receives no taps, so the listener attached next has no effect.
                if(appStatus) {
                    holder.floatingBtn.setVisibility(View.INVISIBLE);
                    holder.floatingTitle.setVisibility(View.INVISIBLE);
                }
                holder.floatingBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setAdapterInterFace.setValueGroup5(2);
                    }
                });
                break;

        }
    }


    /**
     * Group index 3 (attachments). The layout is the same as group 2, but the add label is literal
     * text per language and the list comes from the attachments.
     */
    public View createLayoutDesignGroup5(int position, LayoutInflater inflater) {
        int quesID = groupList.get(currGroup).get(position).getQuesID();
        View rowView = null;
        switch (quesID) {
            case 18:
                rowView = inflater.inflate(R.layout.lis_doc, null, true);
                break;

            case 19:
                rowView = inflater.inflate(R.layout.row_doc_fab, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    TextView textView2 = (TextView) rowView.findViewById(R.id.row_value2);
                    textView2.setText("إضافة مرفق جديد");
                } else {
                    TextView textView2 = (TextView) rowView.findViewById(R.id.row_value2);
                    textView2.setText("Add New Attatchment");
                }

                if(appStatus) {
                    TextView textView = (TextView) rowView.findViewById(R.id.row_value);
                    textView.setText( context.getResources().getString(R.string.next));
                }else{
                    TextView textView = (TextView) rowView.findViewById(R.id.row_value);
                    textView.setText(context.getResources().getString(R.string.saveAndNext));
                }
                break;

        }
        initailizeControlGroup5(position, rowView);
        return rowView;
    }

    /**
     * Row 18 lists attachments with setDocumentLayout. Row 19 sends setValueGroupDocuments(1) for
     * save and (2) for add.
     */
    public void initailizeControlGroup5(int position, View rowView) {
        Holder holder = new Holder();
        int quesID = groupList.get(currGroup).get(position).getQuesID();
        switch (quesID) {

            case 18:
                setDocumentLayout(rowView, false);
                break;
            case 19:
                holder.saveBtn = (LinearLayout) rowView.findViewById(R.id.save_linear);
                holder.floatingBtn = (FloatingActionButton) rowView.findViewById(R.id.fabBtn);
                holder.floatingTitle = (TextView) rowView.findViewById(R.id.row_value2);

                holder.saveBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setAdapterInterFace.setValueGroupDocuments(1);
                    }
                });
                if(appStatus) {
                    holder.floatingBtn.setVisibility(View.INVISIBLE);
                    holder.floatingTitle.setVisibility(View.INVISIBLE);
                }
                holder.floatingBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setAdapterInterFace.setValueGroupDocuments(2);
                    }
                });

                break;

        }
    }

    /**
     * Moves the shown group by position steps and rebuilds every row. Only the exact strings
     * "increament" and "decrement" move it. Any other string just refreshes. There is no range
     * check: currGroup 3 with "increament" and 1 becomes 4, so getView builds nothing, and
     * getCount throws unless groupList has a fifth list.
     */
    public void updateGroupPosition(String status, int position) {
        if (status.equals("increament")) {
            currGroup += position;
        } else if (status.equals("decrement")) {
            currGroup -= position;
        }
        notifyDataSetChanged();
    }

    public int getGroupPosition() {
        return currGroup;
    }

    /**
     * Removes the attachment at a zero-based index, as sent by onRemoveDocument. Rebuilding all
     * rows redraws the list without it. List.remove throws for an index outside the list.
     */
    public void removeDocument(int position) {
        applicationModelData.getApplication().getApplicationAttachments().remove(position);
        notifyDataSetChanged();
    }

    /**
     * Removes an applicant by zero-based index and rebuilds all rows. The applicant list in row 18
     * is then redrawn from the model.
     */
    public void removeApplicant(int position) {
        applicationModelData.getApplication().getStep3Data().getApplicant().remove(position);
        notifyDataSetChanged();
    }

    /**
     * Adds one line per attachment to linearUsersLayout. Each line is a RelativeLayout holding a
     * delete button, a view button placed after it, and the document name after that. View ids
     * carry the list index: delete is i+1 and view is i*10+10. For i = 2, delete id 3 and view tag
     * 3 both send index 2. flag is not read.
     */
    public void setDocumentLayout(View rowView, boolean flag) {
        LinearLayout linearLayout = (LinearLayout) rowView.findViewById(R.id.linearUsersLayout);
        TextView textView = (TextView) rowView.findViewById(R.id.noAttatchTextView);
        textView.setVisibility(View.GONE);
        if (applicationModelData.getApplication().getApplicationAttachments() == null || applicationModelData.getApplication().getApplicationAttachments().size() == 0)
            textView.setVisibility(View.GONE);

        // Without an attachments list no lines are added.
        if (applicationModelData.getApplication() != null && applicationModelData.getApplication().getApplicationAttachments() != null) {

            for (int i = 0; i < applicationModelData.getApplication().getApplicationAttachments().size(); i++) {
                RelativeLayout rl = new RelativeLayout(context);
                // Both icon buttons are square, sized by dim35 in pixels as returned by
                // getDimension.
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dim35), (int) context.getResources().getDimension(R.dimen.dim35));
                Button b = new Button(context);
                // In view-only mode the delete button is GONE but still present, so the view
                // button's END_OF rule still has an anchor id in the line.
                if(appStatus){
                    b.setVisibility(View.GONE);
                }
                // Ids start at 1, so each line gets positive ids for the RelativeLayout rules.
                // Within one line i+1 never equals i*10+10 for i ≥ 0, so the two ids stay
                // distinct.
                b.setId(i + 1);
                b.setBackground(context.getResources().getDrawable(R.drawable.ic_delete));
                b.setLayoutParams(lp);
                b.setTextColor(Color.WHITE);
                lp.addRule(RelativeLayout.ALIGN_PARENT_START);
                int margin = (int) context.getResources().getDimension(R.dimen.dim4);
                lp.setMargins(margin, margin, margin, margin);
                rl.addView(b);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Index recovered from the delete button id: id 1 sends attachment 0.
                        setAdapterInterFace.onRemoveDocument(b.getId() - 1);

                    }
                });
                RelativeLayout.LayoutParams lp5 = new RelativeLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dim35), (int) context.getResources().getDimension(R.dimen.dim35));
                // Places the view button after the delete button, whose id is i+1.
                lp5.addRule(RelativeLayout.END_OF, i + 1);
                lp5.setMargins(margin, margin, margin, margin);
                Button b1 = new Button(context);
                b1.setTag(i + 1);
                b1.setId(i * 10 + 10);
                b1.setBackground(context.getResources().getDrawable(R.drawable.ic_view_applicant));
                b1.setLayoutParams(lp5);
                b1.setTextColor(Color.WHITE);
                b1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                            // Tag i+1 minus one gives the attachment index, the same value the
                            // delete id gives.
                            setAdapterInterFace.onViewApplicatoionDocument((Integer) b1.getTag() - 1);
                    }
                });
                rl.addView(b1);
                RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.dim35));
                int margin1 = (int) context.getResources().getDimension(R.dimen.dim4);
                lp1.setMargins(margin1, margin1, margin1, margin1);
                // The name fills the rest of the width after the view button.
                lp1.addRule(RelativeLayout.END_OF, b1.getId());
                TextView t = new TextView(context);
                t.setBackground(context.getResources().getDrawable(R.drawable.textview_curve_delete));
                t.setText(applicationModelData.getApplication().getApplicationAttachments().get(i).getDocName());
                t.setGravity(Gravity.CENTER);
                // getDimension already returns pixels, so the size is applied with COMPLEX_UNIT_PX
                // to avoid scaling it twice.
                t.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) context.getResources().getDimension(R.dimen.font_12));

                t.setLayoutParams(lp1);
                t.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                            // Tapping the name opens the same attachment as the view button, using
                            // the delete button's id for the index.
                            setAdapterInterFace.onViewApplicatoionDocument(b.getId() - 1);


                    }
                });
                rl.addView(t);
                // Each line is appended in list order, so screen order matches attachment order.
                linearLayout.addView(rl);
            }

        }
    }


    /**
     * Builds the accompanying-people header. It sets layout direction and labels by language,
     * wires the add icon to setValueGroup2(100, "", 0), and lists each person with delete (200)
     * and view (300) controls. Those two send the zero-based index as a string. canDelete only
     * shows or hides the expandable list area.
     */
    public void setHeaderValues(View rowView, boolean canDelete) {
        int margin = (int) context.getResources().getDimension(R.dimen.dim4);
        int topMargin = (int) context.getResources().getDimension(R.dimen.dim12);
        LinearLayout mainLayout = (LinearLayout) rowView.findViewById(R.id.headerLayout);
        LinearLayout usersLayout = (LinearLayout) rowView.findViewById(R.id.linearUsersLayout);
        TextView headerText = (TextView) rowView.findViewById(R.id.headerText);
        TextView addText = (TextView) rowView.findViewById(R.id.addText);
        LinearLayout expandableLayout = (LinearLayout) rowView.findViewById(R.id.expandableHeader);
        ImageView expandIcon = (ImageView) rowView.findViewById(R.id.expandIcon);
        ImageView userIcons = (ImageView) rowView.findViewById(R.id.userIcons);


        // The expandable area holding the people list is visible only when canDelete is true.
        if (canDelete)
            expandableLayout.setVisibility(View.VISIBLE);
        else
            expandableLayout.setVisibility(View.GONE);


        // The layout direction follows the language check: right-to-left for the true branch and
        // left-to-right otherwise. Both the header and the list area are set.
        if (AppUtil.isArabicEnglishLanguage()){
            mainLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            headerText.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            expandableLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        else{
            mainLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            headerText.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            expandableLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        if (AppUtil.isArabicEnglishLanguage()) {
            addText.setText("إضافة");
            headerText.setText("أسماء المرافقين");
        } else {
            addText.setText("Add");
            headerText.setText("Accompanying Name");
        }
        expandIcon.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_collapse_add));

        // In view-only mode the add icon and label become INVISIBLE. They keep their space but
        // take no taps.
        if(appStatus) {
            expandIcon.setVisibility(View.INVISIBLE);
            addText.setVisibility(View.INVISIBLE);
        }

        expandIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 100 with an empty value asks the Activity to add a person. The list changes
                // when addAttendant is called.
                setAdapterInterFace.setValueGroup2(100, "",0);
            }
        });

        userIcons.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_group));


        // Lines are built only when the model, step-2 data and the accompanying list all exist.
        // Otherwise the header shows no people.
        if (applicationModelData != null && applicationModelData.getApplication().getStep2Data() != null && applicationModelData.getApplication().getStep2Data().getAccompanying() != null)
            for (int i = 0; i < applicationModelData.getApplication().getStep2Data().getAccompanying().size(); i++) {
                RelativeLayout rl = new RelativeLayout(context);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dim35), (int) context.getResources().getDimension(R.dimen.dim35));
                // The delete control is an ImageButton with id i+1. The END_OF rule of the view
                // button points at it.
                ImageButton b = new ImageButton(context);
                b.setId(i + 1);
                if(appStatus){
                    expandIcon.setVisibility(View.INVISIBLE);
                }
                b.setBackground(context.getResources().getDrawable(R.drawable.ic_delete));
                b.setLayoutParams(lp);
                if(appStatus) {
                    b.setVisibility(View.GONE);
                }
                lp.addRule(RelativeLayout.ALIGN_PARENT_START);
                // These lines use the dim12 top margin, so they sit lower than the attachment and
                // applicant lines.
                lp.setMargins(margin, topMargin, margin, margin);
                rl.addView(b);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Subtraction runs before string concatenation, so id 1 sends "0". Code
                        // 200 asks the Activity to delete that person.
                        setAdapterInterFace.setValueGroup2(200, b.getId() - 1 + "",0);
                    }
                });
                RelativeLayout.LayoutParams lp5 = new RelativeLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dim35), (int) context.getResources().getDimension(R.dimen.dim35));
                lp5.addRule(RelativeLayout.END_OF, i + 1);
                lp5.setMargins(margin, topMargin, margin, margin);
                Button b1 = new Button(context);
                b1.setTag(i + 1);
                // The view button id i*10+10 is the anchor for the name text. Tag i+1 carries the
                // index.
                b1.setId(i * 10 + 10);
                b1.setGravity(Gravity.CENTER);
                b1.setBackground(context.getResources().getDrawable(R.drawable.ic_view_applicant));
                b1.setLayoutParams(lp5);
                b1.setTextColor(Color.WHITE);
                b1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Code 300 with index string "i" asks the Activity to show that person.
                        // The name text sends the same code and index.
                        setAdapterInterFace.setValueGroup2(300, (Integer) b1.getTag() - 1 + "",0);
                    }
                });
                rl.addView(b1);
                RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.dim35));
                lp1.addRule(RelativeLayout.END_OF, b1.getId());
                // The name is centred in the line while also placed after the view button.
                lp1.addRule(RelativeLayout.CENTER_IN_PARENT);
                TextView t = new TextView(context);
                t.setTag(i + 1);
                t.setBackground(context.getResources().getDrawable(R.drawable.textview_curve_delete));
                // Joins the four name parts with single spaces. A null part is written as the text
                // "null" by Java string concatenation.
                String employerName = applicationModelData.getApplication().getStep2Data().getAccompanying().get(i).getFirstName() + " " + applicationModelData.getApplication().getStep2Data().getAccompanying().get(i).getFatherName() + " "
                        + applicationModelData.getApplication().getStep2Data().getAccompanying().get(i).getGandName() + " " + applicationModelData.getApplication().getStep2Data().getAccompanying().get(i).getFamilyName();
                t.setText(employerName);
                t.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) context.getResources().getDimension(R.dimen.font_12));
                t.setGravity(Gravity.CENTER);
                t.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setAdapterInterFace.setValueGroup2(300, (Integer) t.getTag() - 1 + "",0);
                    }
                });
                t.setLayoutParams(lp1);
                // The params object is shared with t, so the rule and the margins set after
                // setLayoutParams still apply when the line is first laid out.
                lp1.addRule(RelativeLayout.END_OF, b1.getId());
                rl.addView(t);
                lp1.setMargins(margin, topMargin, margin, topMargin);
                usersLayout.addView(rl);
            }
    }


    /**
     * Appends a person to the step-2 accompanying list and rebuilds the rows, so header row 30
     * shows the new line. The list must already exist.
     */
    public void addAttendant(Accompanying accompanying) {
        applicationModelData.getApplication().getStep2Data().getAccompanying().add(accompanying);
        notifyDataSetChanged();
    }

    /**
     * Removes the person at a zero-based index, the value sent with code 200, and rebuilds the
     * rows.
     */
    public void removeAttendant(int position) {
        applicationModelData.getApplication().getStep2Data().getAccompanying().remove(position);
        notifyDataSetChanged();
    }

    /**
     * Linear search for the first row in group groupPos whose quesID equals progressPos. It
     * returns that row's index, or -1 if there is none. For quesIDs [0, 1, 2, 999], progressPos
     * 999 gives 3 and progressPos 5 gives -1. Because it uses groupPos, it can look into any
     * group, not only the one shown.
     */
    public int getQuestionPos(int groupPos,int progressPos) {
        int currentProgressPOS=-1;
        for (int i = 0; i < groupList.get(groupPos).size(); i++) {
            int quesID = groupList.get(groupPos).get(i).getQuesID();
            if(quesID==progressPos){
                currentProgressPOS=i;
                break;
            }

        }
       return currentProgressPOS;
    }

    /**
     * Applicant version of setDocumentLayout. It lists step-3 applicants by full name with dim2
     * margins. Delete sends onRemoveApplicant, and the view button and name send onViewApplicant,
     * each with index id or tag minus one. flag is not read.
     */
    public void setDocumentLayout1(View rowView, boolean flag) {
        LinearLayout linearLayout = (LinearLayout) rowView.findViewById(R.id.linearUsersLayout);
        TextView textView = (TextView) rowView.findViewById(R.id.noAttatchTextView);
        textView.setVisibility(View.GONE);
        if (applicationModelData.getApplication().getApplicationAttachments() == null || applicationModelData.getApplication().getApplicationAttachments().size() == 0)
            textView.setVisibility(View.GONE);

        // Lines are added only when the application and its applicant list exist.
        if (applicationModelData.getApplication() != null && applicationModelData.getApplication().getStep3Data().getApplicant() != null) {

            for (int i = 0; i < applicationModelData.getApplication().getStep3Data().getApplicant().size(); i++) {
                RelativeLayout rl = new RelativeLayout(context);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dim35), (int) context.getResources().getDimension(R.dimen.dim35));
                Button b = new Button(context);
                if(appStatus){
                    b.setVisibility(View.GONE);
                }
                // As for attachments, delete id i+1 and view id i*10+10 stay distinct within one
                // line. For i = 0 both controls send index 0.
                b.setId(i + 1);
                b.setBackground(context.getResources().getDrawable(R.drawable.ic_delete));
                b.setLayoutParams(lp);
                b.setTextColor(Color.WHITE);
                lp.addRule(RelativeLayout.ALIGN_PARENT_START);
                int margin = (int) context.getResources().getDimension(R.dimen.dim2);
                lp.setMargins(margin, margin, margin, margin);
                rl.addView(b);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setAdapterInterFace.onRemoveApplicant(b.getId() - 1);

                    }
                });
                RelativeLayout.LayoutParams lp5 = new RelativeLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dim35), (int) context.getResources().getDimension(R.dimen.dim35));
                lp5.addRule(RelativeLayout.END_OF, i + 1);
                lp5.setMargins(margin, margin, margin, margin);
                Button b1 = new Button(context);
                b1.setTag(i + 1);
                b1.setId(i * 10 + 10);
                b1.setBackground(context.getResources().getDrawable(R.drawable.ic_view_applicant));
                b1.setLayoutParams(lp5);
                b1.setTextColor(Color.WHITE);
                b1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setAdapterInterFace.onViewApplicant((Integer) b1.getTag() - 1);
                    }
                });
                rl.addView(b1);
                RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.dim35));
                int margin1 = (int) context.getResources().getDimension(R.dimen.dim2);
                lp1.setMargins(margin1, margin1, margin1, margin1);
                lp1.addRule(RelativeLayout.END_OF, b1.getId());
                TextView t = new TextView(context);
                t.setBackground(context.getResources().getDrawable(R.drawable.textview_curve_delete));
                // The display name joins first, father, grand and family name with spaces. A null
                // part is written as "null".
                String employerName = applicationModelData.getApplication().getStep3Data().getApplicant().get(i).getFirstName() + " " + applicationModelData.getApplication().getStep3Data().getApplicant().get(i).getFatherName() + " " +
                        applicationModelData.getApplication().getStep3Data().getApplicant().get(i).getGrandName() + " " + applicationModelData.getApplication().getStep3Data().getApplicant().get(i).getFamilyName();
                t.setText(employerName);
                t.setGravity(Gravity.CENTER);
                t.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) context.getResources().getDimension(R.dimen.font_12));

                t.setLayoutParams(lp1);
                t.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                            // Tapping the name opens the applicant through the delete button's id,
                            // the same index the view button sends.
                            setAdapterInterFace.onViewApplicant(b.getId() - 1);
                    }
                });
                rl.addView(t);
                linearLayout.addView(rl);
            }

        }
    }


    /**
     * Puts the picker arrow drawable on the left with the Arabic-branch icon, or on the right with
     * the English icon, depending on the language check. The layout must contain an EditText with
     * id row_value.
     */
    public void setArrowDirection(View rowView) {
        if (AppUtil.isArabicEnglishLanguage()) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_filed_more);
            EditText editText = (EditText) rowView.findViewById(R.id.row_value);
            editText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
            EditText editText = (EditText) rowView.findViewById(R.id.row_value);
            editText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }

    /**
     * Stores the listener that will receive onDataChanged. A new call replaces the previous
     * listener.
     */
    public void setOnDataChangeListener(OnDataChangeListener listener) {
        this.mOnDataChangeListener = listener;
    }

    /**
     * Callback interface for data-change notices. Owners register through setOnDataChangeListener.
     */
    public interface OnDataChangeListener {
        public void onDataChanged();
    }


}
