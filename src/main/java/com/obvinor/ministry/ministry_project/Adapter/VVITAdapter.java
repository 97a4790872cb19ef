/*
 * Builds the rows of a multi-step visa application form, one step at a time, from a VVITDataModel.
 * groupList holds one list of QuestionModel per step, and currGroup picks the step. getView sends
 * each position to one of five createLayoutDesignGroupN builders. Each builder inflates a layout
 * chosen by the row's quesId; initailizeControlGroupN then finds the widgets and applies the row's
 * visibility, enabled and clickable flags, and setValueGroupN copies model values in and attaches
 * listeners. Typed text and taps are not written into the model here; they go back to the hosting
 * Activity through SetAdapterInterFace. Rows are inflated anew on every getView call, so
 * notifyDataSetChanged after removeDocument, removeApplicant or updateGroupPosition redraws
 * everything from current data.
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
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.InputFilterCharacter;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Accompanying;
import com.obvinor.ministry.ministry_project.DataModel.VVITModel.VVITDataModel;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

/**
 * getCount and getView both read currGroup, which can change after construction. Any change to it,
 * or to the lists it indexes, needs notifyDataSetChanged before the list shows it, which
 * updateGroupPosition does on its own.
 */
public class VVITAdapter extends BaseAdapter implements View.OnFocusChangeListener {

    /**
     * Read only while the applicants row (step 3, quesId 18) is being built. When false, that row
     * hides the menu_item1 floating button, the one that reports action code 4 through
     * setValueGroup5. Changing it takes effect on the next redraw, not on rows already shown.
     */
    boolean hideShowApplicantAsHimself = true;

    public boolean isHideShowApplicantAsHimself() {
        return hideShowApplicantAsHimself;
    }

    public void setHideShowApplicantAsHimself(boolean hideShowApplicantAsHimself) {
        this.hideShowApplicantAsHimself = hideShowApplicantAsHimself;
    }

    /**
     * Callbacks the hosting Activity must implement; the constructor casts the Activity to this
     * type. The adapter reports row positions and raw values through it and leaves storing values
     * and opening pickers to the host. An empty string value means "this row was tapped" rather
     * than a real value.
     */
    public interface SetAdapterInterFace {
        /**
         * Step 0 events. Value is the full text of a typing row after each change, the tag "0" or
         * "1" from a yes/no row, or "" when a picker or save row is tapped.
         */
        void setValueGroup1(int pos, String value);

        /**
         * Step 1 events. index separates the parts of a row: 101-104 and 201-204 for the two
         * four-part name rows, 1-4 from handeVisibiltyEnableClickableFullName, 1 for single typing
         * fields (they pass currGroup), and 0 for taps.
         */
        void setValueGroup2(int pos, Object value, int index);

        /**
         * Step 2 events, with the same index scheme as step 1 except that single typing fields
         * pass 2. It also receives the tags "1" and "2" from the yes/no rows through
         * handleMaleFemale.
         */
        void setValueGroup3(int pos, Object value, int index);

        /**
         * Sent only from the applicants row with an action code: 1 from the save row, 2 from
         * menu_item2 and 4 from menu_item1. The string is always empty.
         */
        void setValueGroup5(int pos, String value);

        /**
         * Sent from the add-attachment row: 1 from the save row and 2 from the floating button.
         */
        void setValueGroupDocuments(int innerPos);

        /**
         * pos is an index into getApplicationAttachments(), taken from the delete button's id
         * minus one. For example, the button built for the third attachment has id 3 and reports
         * 2.
         */
        void onRemoveDocument(int pos);

        /**
         * pos is an index into getApplicants(), computed the same way as for documents: delete
         * button id minus one.
         */
        void onRemoveApplicant(int pos);

        /**
         * Fired by both the view button and the name text of an attachment row; both give the same
         * zero-based index.
         */
        void onViewApplicatoionDocument(int pos);

        /**
         * Fired by both the view button and the name text of an applicant row, with a zero-based
         * index into getApplicants().
         */
        void onViewApplicant(int pos);
    }

    private TextView row_value;
    private final String[] mm = null;
    /**
     * When true, save rows read "next" instead of "save and next", and step 0 yes/no rows get no
     * click listeners. Delete buttons are hidden, and the floating add controls in steps 3 and 4
     * are made invisible.
     */
    private boolean appStatus;

    private final int currSelectedChildPos = -1;

    /**
     * Used for inflating, resources, focus queries and the keyboard, and cast to
     * SetAdapterInterFace in the constructor.
     */
    private Activity context;
    private final VVITDataModel applicationModelData;
    private OnDataChangeListener mOnDataChangeListener;
    /**
     * Outer index is the step, matching currGroup; inner index is the list position. Each
     * QuestionModel supplies quesId, title, flags and input type for one row.
     */
    private final ArrayList<ArrayList<QuestionModel>> groupList;
    private final SetAdapterInterFace setAdapterInterFace;
    /**
     * Selects the step whose list is displayed. It also decides which createLayoutDesignGroupN
     * builder runs and which setValueGroupN callback receives input. Values 0 to 4 have builders;
     * getView returns null for anything else.
     */
    private int currGroup;

    /**
     * The Activity must implement SetAdapterInterFace, or the cast throws ClassCastException here.
     * groupList and applicationModelData are kept as references, not copies, so changes the caller
     * makes to them appear on the next redraw.
     */
    public VVITAdapter(Activity context, ArrayList<ArrayList<QuestionModel>> groupList, int currGroup, boolean appStatus, VVITDataModel applicationModelData) {
        this.appStatus = appStatus;
        this.context = context;
        this.groupList = groupList;
        this.applicationModelData = applicationModelData;
        this.currGroup = currGroup;
        this.setAdapterInterFace = (SetAdapterInterFace) context;

    }

    /**
     * Turns a read-only field into a button. A tap hides the keyboard and reports pos with an
     * empty value to the callback for the current step; the host decides which picker or dialog to
     * open. Steps 3 and 4 have no branch, so a tap there only affects focus and keyboard.
     */
    public void handleShowDialogs(EditText myEditObject, int pos) {

        myEditObject.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                View view = context.getCurrentFocus();
                if (view != null) {
                    view.clearFocus();
                }
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (context.getCurrentFocus() == null) {
                    view = new View(context);
                }
                closeKeyBoard(context);


                // The empty string carries no data; only pos matters, telling the host which row
                // was tapped.
                if (currGroup == 0) {
                    setAdapterInterFace.setValueGroup1(pos, "");
                } else if (currGroup == 1) {
                    setAdapterInterFace.setValueGroup2(pos, "", 0);
                } else if (currGroup == 2) {
                    setAdapterInterFace.setValueGroup3(pos, "", 0);
                }
            }
        });
    }

    /**
     * Same reporting as handleShowDialogs, but without touching focus or the keyboard. Steps other
     * than 0 to 2 ignore the tap.
     */
    public void handleSaveTextClick(TextView myEditObject, int pos) {
        myEditObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (currGroup == 0) {
                    setAdapterInterFace.setValueGroup1(pos, "");
                } else if (currGroup == 1) {
                    setAdapterInterFace.setValueGroup2(pos, "", 0);
                } else if (currGroup == 2) {
                    setAdapterInterFace.setValueGroup3(pos, "", 0);
                }

            }
        });
    }

    /**
     * The overload used for the save_linear container of save rows in steps 0 to 2. The host
     * receives the save row's position with an empty value.
     */
    public void handleSaveTextClick(LinearLayout myEditObject, int pos) {
        myEditObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (currGroup == 0) {
                    setAdapterInterFace.setValueGroup1(pos, "");
                } else if (currGroup == 1) {
                    setAdapterInterFace.setValueGroup2(pos, "", 0);
                } else if (currGroup == 2) {
                    setAdapterInterFace.setValueGroup3(pos, "", 0);
                }
            }
        });
    }

    /**
     * Sends the view's tag, which the caller must set before a tap can happen. In step 0 the tag
     * is turned into a String, so a null tag would throw NullPointerException there. Steps 1 and 2
     * pass the tag object as is. Focus is cleared first in every branch.
     */
    public void handleYesNo(final TextView myTextviewObject, final int pos) {
        myTextviewObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currGroup == 0) {
                    View view = context.getCurrentFocus();
                    if (view != null) {
                        view.clearFocus();
                    }
                    setAdapterInterFace.setValueGroup1(pos, myTextviewObject.getTag().toString());
                } else if (currGroup == 1) {
                    View view = context.getCurrentFocus();
                    if (view != null) {
                        view.clearFocus();
                    }
                    setAdapterInterFace.setValueGroup2(pos, myTextviewObject.getTag(), 0);
                } else if (currGroup == 2) {
                    View view = context.getCurrentFocus();
                    if (view != null) {
                        view.clearFocus();
                    }
                    setAdapterInterFace.setValueGroup3(pos, myTextviewObject.getTag(), 0);
                }
            }
        });
    }

    /**
     * Reports the full field text to the current step's callback on every change. index is passed
     * through unchanged for steps 1 and 2 and dropped for step 0. The watcher is attached before
     * setValueGroupN fills the field, so loading the model value with setText also fires it once.
     * The host therefore receives the initial value as well as each keystroke.
     */
    public void handleEditText(EditText myEditObject, final int pos, final int index) {
        myEditObject.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v.requestFocus();
                    v.requestFocusFromTouch();
                }
            }
        });
        myEditObject.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each call sends the whole current text, not the inserted part. Typing "ab"
                // reports "a" and then "ab".
                if (currGroup == 0) {
                    setAdapterInterFace.setValueGroup1(pos, myEditObject.getText().toString());
                } else if (currGroup == 1) {
                    setAdapterInterFace.setValueGroup2(pos, myEditObject.getText().toString(), index);
                } else if (currGroup == 2) {
                    setAdapterInterFace.setValueGroup3(pos, myEditObject.getText().toString(), index);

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
     * The Context is cast to Activity, so a non-Activity context throws ClassCastException. If no
     * view has focus, nothing is hidden.
     */
    public void closeKeyBoard(Context context) throws NullPointerException {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        View currentFocusedView = ((Activity) context).getCurrentFocus();
        if (currentFocusedView != null)
            inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Applies the row's QuestionModel flags to the four name fields, checked in order. Hidden
     * collapses the row. Disabled locks all four fields against typing and gives them the disabled
     * background. Enabled but clickable locks them but keeps the normal background. Otherwise each
     * field gets the model's input type and a text watcher.
     */
    public void handeVisibiltyEnableClickableFullName(int position, View view, EditText firstName, EditText secondName, EditText thirdName, EditText familyName) {
        if (!groupList.get(currGroup).get(position).isVisibility()) {
            // Besides GONE, the row gets full-width AbsListView.LayoutParams with a height of 1
            // pixel, so a hidden question takes at most one pixel in the list.
            view.setVisibility(View.GONE);
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        } else {
            if (!groupList.get(currGroup).get(position).isEnabled()) {
                // Focus off, cursor hidden and TYPE_NULL together stop the soft keyboard from
                // opening. Clickable stays true so a tap can still reach a click listener.
                firstName.setFocusable(false);
                firstName.setFocusableInTouchMode(false);
                firstName.setCursorVisible(false);
                firstName.setClickable(true);
                firstName.setInputType(InputType.TYPE_NULL);
                firstName.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                secondName.setFocusable(false);
                secondName.setFocusableInTouchMode(false);
                secondName.setCursorVisible(false);
                secondName.setClickable(true);
                secondName.setInputType(InputType.TYPE_NULL);
                secondName.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));


                thirdName.setFocusable(false);
                thirdName.setFocusableInTouchMode(false);
                thirdName.setCursorVisible(false);
                thirdName.setClickable(true);
                thirdName.setInputType(InputType.TYPE_NULL);
                thirdName.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));

                familyName.setFocusable(false);
                familyName.setFocusableInTouchMode(false);
                familyName.setCursorVisible(false);
                familyName.setClickable(true);
                familyName.setInputType(InputType.TYPE_NULL);
                familyName.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));


            } else {
                // Same lock as the disabled branch, without the disabled background, so the field
                // looks active but cannot be typed into.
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


                    // All four fields share the one input type from the model. The watchers use
                    // index 1 to 4 for first, second, third and family name, in that order.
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
     * Same flag handling as the full-name version, for a single field. editText1 may be null only
     * for header rows such as quesId 30. For such a row only the visibility flag is applied.
     */
    public void handeVisibiltyEnableClickable(int position, View view, EditText editText1) {
        if (editText1 == null) {
            if (!groupList.get(currGroup).get(position).isVisibility()) {
                view.setVisibility(View.GONE);
                view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            return;
        }

        // Same three-way choice as the full-name version, applied to one field.
        if (!groupList.get(currGroup).get(position).isVisibility()) {
            view.setVisibility(View.GONE);
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        } else {
            // Unlike the full-name version this also calls setEnabled(false). A disabled view does
            // not run its click listener, so a picker attached later by handleShowDialogs never
            // fires for such a row.
            if (!groupList.get(currGroup).get(position).isEnabled()) {
                editText1.setFocusable(false);
                editText1.setFocusableInTouchMode(false);
                editText1.setCursorVisible(false);
                editText1.setClickable(true);
                editText1.setInputType(InputType.TYPE_NULL);
                editText1.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                editText1.setEnabled(false);
            } else {
                // A clickable row is locked against typing; setValueGroupN then usually attaches
                // handleShowDialogs to turn it into a picker.
                if (groupList.get(currGroup).get(position).isClickable()) {
                    editText1.setFocusable(false);
                    editText1.setFocusableInTouchMode(false);
                    editText1.setCursorVisible(false);
                    editText1.setClickable(true);
                    editText1.setInputType(InputType.TYPE_NULL);
                } else {


                    // currGroup is passed as the index, so step 1 fields report index 1 and step 2
                    // fields report index 2.
                    editText1.setInputType(groupList.get(currGroup).get(position).getInputType());
                    handleEditText(editText1, position, currGroup);

                }
            }
        }
    }


    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        mOnDataChangeListener = onDataChangeListener;
    }

    public interface OnDataChangeListener {
        public void onDataChanged();
    }

    /**
     * Counts only the current step's rows. It throws IndexOutOfBoundsException if currGroup does
     * not index groupList.
     */
    @Override
    public int getCount() {
        return groupList.get(currGroup).size();
    }

    /**
     * Rows are not looked up through items or ids; getView reads groupList by position directly.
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
     * convertView is never reused. Every call inflates a fresh row and attaches new listeners, so
     * nothing carries over from an earlier row for the same position. A step outside 0 to 4
     * returns null.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater allInflater = context.getLayoutInflater();
        if (currGroup == 0) {
            return createLayoutDesignGroup1(position, allInflater);
        } else if (currGroup == 1) {
            return createLayoutDesignGroup2(position, allInflater);

        } else if (currGroup == 2) {
            return createLayoutDesignGroup3(position, allInflater);

        } else if (currGroup == 3) {
            return createLayoutDesignGroup4(position, allInflater);

        } else if (currGroup == 4) {
            return createLayoutDesignGroup5(position, allInflater);

        }


        return null;
    }

    /**
     * Picks the step 0 layout from the row's quesId. A quesId with no case leaves view null, and
     * initailizeControlGroup1 then throws NullPointerException on findViewById. Every quesId used
     * in step 0 therefore needs a case here.
     */
    public View createLayoutDesignGroup1(final int position, LayoutInflater allInflater) {
        View view = null;
        switch (groupList.get(currGroup).get(position).getQuesID()) {
            case 0:
                view = allInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 1:
                view = allInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 2:
                view = allInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                // Selection rows get an arrow icon on their row_value field, on the side that
                // matches the language.
                setArrowDirection(view);
                break;
            case 3:
                // quesId 3 uses its own layout with yes, no and desc_tv views, read in
                // initailizeControlGroup1.
                view = allInflater.inflate(R.layout.row_urgent, null, true);
                break;
            case 4:
                view = allInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
                break;
            case 5:
                view = allInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
                break;
            case 6:
                view = allInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
                break;
            case 7:
                view = allInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
                break;
            case 100:
                view = allInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
                break;
            case 200:
                view = allInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
                break;
            case 300:
                view = allInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
                break;
            case 400:
                view = allInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
                break;
            case 500:
                view = allInflater.inflate(R.layout.row_yesno, null, true);
                break;
            case 600:
                view = allInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 700:
                view = allInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 800:
                view = allInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 900:
                view = allInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 1100:
                view = allInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 1200:
                view = allInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 1300:
                view = allInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 1400:
                view = allInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 1500:
                view = allInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 1600:
                view = allInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 1700:
                view = allInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 1800:
                view = allInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 1900:
                view = allInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            // The save row's label depends on appStatus: R.string.next when true,
            // R.string.saveAndNext otherwise.
            case 999:
                view = allInflater.inflate(R.layout.row_save, null, true);
                if (appStatus) {
                    TextView fab = (TextView) view.findViewById(R.id.row_value);
                    fab.setText(context.getResources().getString(R.string.next));
                } else {
                    TextView fab = (TextView) view.findViewById(R.id.row_value);
                    fab.setText(context.getResources().getString(R.string.saveAndNext));
                }
                break;
            case 1000:

                view = allInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 2000:
                view = allInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 2001:
                view = allInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;

        }
        initailizeControlGroup1(position, view);

        return view;
    }

    /**
     * Creates a fresh Holder, finds title_tv, then finds widgets by quesId. Cases 3 and 500 return
     * early after calling setValueGroup1, so it runs once for them. All other ids fall through to
     * the call after the switch. Yes/no rows have no EditText, so they get only the visibility
     * part of the flag handling.
     */
    public void initailizeControlGroup1(final int pos, final View view) {
        Holder holder = new Holder();
        holder.txtTitle = (TextView) view.findViewById(R.id.title_tv);
        int quesId = groupList.get(currGroup).get(pos).getQuesID();
        switch (quesId) {
            case 999:
                holder.saveBtn = (LinearLayout) view.findViewById(R.id.save_linear);

                break;
            case 3:
                holder.urgentTextDesc = (TextView) view.findViewById(R.id.desc_tv);
                holder.yesTextview = (TextView) view.findViewById(R.id.yes);
                holder.noTextview = (TextView) view.findViewById(R.id.no);
                // Only the visibility flag applies here. Whether taps count is decided in
                // setValueGroup1 from isClickable and appStatus.
                if (!groupList.get(currGroup).get(pos).isVisibility()) {
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                setValueGroup1(pos, view, holder);
                return;
            case 500:
                holder.yesTextview = (TextView) view.findViewById(R.id.yes);
                holder.noTextview = (TextView) view.findViewById(R.id.no);
                if (!groupList.get(currGroup).get(pos).isVisibility()) {
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                setValueGroup1(pos, view, holder);
                return;
            case 600:
            case 700:
            case 1000:

            case 2000:

            case 2001:

                holder.editText = (EditText) view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(pos, view, holder.editText);
                // Length caps are set after the flag handling. setFilters replaces the whole
                // filter array, so any filter from the layout is dropped. With the cap of 10 for
                // quesId 600, an eleventh typed character is discarded; quesId 700 allows 14.
                if (quesId == 600) {
                    int maxLength = 10;
                    InputFilter[] fArray = new InputFilter[1];
                    fArray[0] = new InputFilter.LengthFilter(maxLength);
                    holder.editText.setFilters(fArray);
                } else if (quesId == 700) {
                    int maxLength = 14;
                    InputFilter[] fArray = new InputFilter[1];
                    fArray[0] = new InputFilter.LengthFilter(maxLength);
                    holder.editText.setFilters(fArray);
                }
                break;
            case 0:
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 100:
            case 200:
            case 300:
            case 400:
            case 800:
            case 900:
            case 1100:
            case 1200:
            case 1300:
            case 1400:
            case 1500:
            case 1600:
            case 1700:
            case 1800:
            case 1900:
            case 991:
                // The listed ids all use a single row_value EditText. Typing is enabled only when
                // the row is visible, enabled and not clickable.
                holder.editText = (EditText) view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(pos, view, holder.editText);
                break;
        }
        // Reached for every id except 3 and 500. An id with no case here still gets its title set,
        // but holder.editText stays null.
        setValueGroup1(pos, view, holder);
    }

    /**
     * Sets the title from getQuestionName, then fills the widgets from the application model by
     * quesId. Where the model has Ar and En versions, AppUtil.isArabicEnglishLanguage() picks one.
     * Typing rows already have a watcher from handeVisibiltyEnableClickable, so setText here also
     * reports the loaded value to setValueGroup1.
     */
    public void setValueGroup1(int pos, View view, Holder holder) {
        int quesId = groupList.get(currGroup).get(pos).getQuesID();
        holder.txtTitle.setText(groupList.get(currGroup).get(pos).getQuestionName());

        switch (quesId) {
            case 0:
                holder.editText.setText(applicationModelData.getApplication().getApplicationData().getOwnerName());
                break;
            case 1:
                holder.editText.setText(applicationModelData.getApplication().getApplicationData().getForeignID());
                break;
            case 2:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getAppTypeAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getAppTypeEn());
                }
                // Only rows flagged clickable become pickers. Others keep whatever typing state
                // the flag handling gave them.
                if (groupList.get(currGroup).get(pos).isClickable())
                    handleShowDialogs(holder.editText, pos);
                break;
            case 3:

                // The two shape drawables are swapped between the languages. In Arabic mode yes
                // gets male_yes_rec and no gets female_no_rec; otherwise the reverse.
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.yesTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec));
                    holder.noTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec));
                } else {
                    holder.yesTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec));
                    holder.noTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec));

                }
                // getIsUrgent() must not be null, since equalsIgnoreCase is called on it. There
                // are three states. "" leaves both options white with #871619 text and hides
                // desc_tv. "1" fills yes with #871619, makes its text white and shows desc_tv. Any
                // other non-empty value, such as "0", fills no instead and hides desc_tv. The
                // GradientDrawable casts need both backgrounds to be shape drawables.
                if (!applicationModelData.getApplication().getIsUrgent().equalsIgnoreCase("")) {
                    if (applicationModelData.getApplication().getIsUrgent().equalsIgnoreCase("1")) {
                        holder.urgentTextDesc.setVisibility(View.VISIBLE);
                        ((GradientDrawable) holder.yesTextview.getBackground()).setColor(Color.parseColor("#871619"));
                        holder.yesTextview.setTextColor(Color.parseColor("#ffffff"));
                        ((GradientDrawable) holder.noTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                        holder.noTextview.setTextColor(Color.parseColor("#871619"));
                    } else {
                        holder.urgentTextDesc.setVisibility(View.GONE);
                        ((GradientDrawable) holder.noTextview.getBackground()).setColor(Color.parseColor("#871619"));
                        holder.noTextview.setTextColor(Color.parseColor("#ffffff"));
                        ((GradientDrawable) holder.yesTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                        holder.yesTextview.setTextColor(Color.parseColor("#871619"));

                    }

                } else {
                    holder.urgentTextDesc.setVisibility(View.GONE);
                    ((GradientDrawable) holder.noTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                    holder.noTextview.setTextColor(Color.parseColor("#871619"));
                    ((GradientDrawable) holder.yesTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                    holder.yesTextview.setTextColor(Color.parseColor("#871619"));

                }
                // Taps are wired only when the row is clickable and appStatus is false. The tags
                // "0" and "1" are the values setValueGroup1 receives.
                if (groupList.get(currGroup).get(pos).isClickable() && !appStatus) {

                    holder.noTextview.setTag("0");
                    handleYesNo(holder.noTextview, pos);
                    holder.yesTextview.setTag("1");
                    handleYesNo(holder.yesTextview, pos);
                } else {
                    // On the read-only path no click listener is attached, so the options only
                    // show the stored choice.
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
                if (groupList.get(currGroup).get(pos).isClickable())
                    handleShowDialogs(holder.editText, pos);
                break;
            case 5:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getEmbassyNameAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getEmbassyNameEn());
                }
                if (groupList.get(currGroup).get(pos).isClickable())
                    handleShowDialogs(holder.editText, pos);
                break;
            case 6:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getVisaPeriodAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getVisaPeriodEn());
                }
                if (groupList.get(currGroup).get(pos).isClickable())
                    handleShowDialogs(holder.editText, pos);
                break;
            case 7:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getVisaTypeAr());

                } else {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getVisaTypeEn());

                }
                if (groupList.get(currGroup).get(pos).isClickable())
                    handleShowDialogs(holder.editText, pos);
                break;
            case 100:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getAppGroupAr());

                } else {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getAppGroupEn());


                }
                if (groupList.get(currGroup).get(pos).isClickable())
                    handleShowDialogs(holder.editText, pos);
                break;
            case 200:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getRelationAr());

                } else {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getRelationEn());

                }
                if (groupList.get(currGroup).get(pos).isClickable())
                    handleShowDialogs(holder.editText, pos);
                break;
            case 300:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getNationalityCategoryAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getNationalityCategoryEn());
                }
                if (groupList.get(currGroup).get(pos).isClickable())
                    handleShowDialogs(holder.editText, pos);
                break;
            case 400:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getNationalityAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getNationalityEn());
                }
                if (groupList.get(currGroup).get(pos).isClickable())
                    handleShowDialogs(holder.editText, pos);
                break;
            case 500:

                // Same drawable swap and three-state colouring as quesId 3, driven by
                // getVisitJorBefore() instead, with no description view. The getter must not
                // return null.
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.yesTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec));
                    holder.noTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec));
                } else {
                    holder.yesTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec));
                    holder.noTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec));

                }
                if (!applicationModelData.getApplication().getApplicationData().getVisitJorBefore().equalsIgnoreCase("")) {
                    if (applicationModelData.getApplication().getApplicationData().getVisitJorBefore().equalsIgnoreCase("1")) {
                        ((GradientDrawable) holder.yesTextview.getBackground()).setColor(Color.parseColor("#871619"));
                        holder.yesTextview.setTextColor(Color.parseColor("#ffffff"));

                        ((GradientDrawable) holder.noTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                        holder.noTextview.setTextColor(Color.parseColor("#871619"));

                    } else {
                        ((GradientDrawable) holder.noTextview.getBackground()).setColor(Color.parseColor("#871619"));
                        holder.noTextview.setTextColor(Color.parseColor("#ffffff"));
                        ((GradientDrawable) holder.yesTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                        holder.yesTextview.setTextColor(Color.parseColor("#871619"));

                    }
                } else {
                    ((GradientDrawable) holder.noTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                    holder.noTextview.setTextColor(Color.parseColor("#871619"));
                    ((GradientDrawable) holder.yesTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                    holder.yesTextview.setTextColor(Color.parseColor("#871619"));

                }
                // Same wiring rule as quesId 3: clickable and appStatus false, with tags "0" for
                // no and "1" for yes.
                if (groupList.get(currGroup).get(pos).isClickable() && !appStatus) {

                    holder.noTextview.setTag("0");
                    handleYesNo(holder.noTextview, pos);

                    holder.yesTextview.setTag("1");
                    handleYesNo(holder.yesTextview, pos);
                } else {
                    holder.noTextview.setInputType(InputType.TYPE_NULL);
                    holder.yesTextview.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 600:

                // Shows getForeignID(), the same value as quesId 1, but this row also has the
                // 10-character cap from initailizeControlGroup1.
                holder.editText.setText(applicationModelData.getApplication().getApplicationData().getForeignID());
                break;

            case 700:

                holder.editText.setText(applicationModelData.getApplication().getApplicationData().getPrevApplicationNumber());
                break;
            case 800:

                holder.editText.setText(applicationModelData.getApplication().getApplicationData().getOrganizationID());
                break;
            case 900:

                holder.editText.setText(applicationModelData.getApplication().getApplicationData().getOrganizationName());
                break;
            case 1000:

                // Both language branches read the same getter here, as they also do for 1700,
                // 1800, 1900 and 2001.
                if (AppUtil.isArabicEnglishLanguage()) {

                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getRegistrationNumber());

                } else {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getRegistrationNumber());


                }
                break;
            case 1100:

                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getBusinessSectorAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getBusinessSectorEn());
                }
                break;
            case 1200:

                holder.editText.setText(applicationModelData.getApplication().getApplicationData().getNumberOfJorWorkers());
                break;
            case 1300:

                holder.editText.setText(applicationModelData.getApplication().getApplicationData().getNumberOfNonJorWorkers());
                break;
            case 1400:

                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getRegisteredInAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getRegisteredInEn());
                }
                break;
            case 1500:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getInstituteTypeAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getInstituteTypeEn());
                }
                break;
            case 1600:

                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getOrganizationCountryAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getOrganizationCountryEn());
                }
                break;
            case 1700:

                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getLicensedFrom());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getLicensedFrom());
                }
                break;
            case 1800:

                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getRegistrationNumber());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getRegistrationNumber());
                }
                break;
            case 1900:

                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getLicenseExpiryDate());

                } else {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getLicenseExpiryDate());
                }
                break;
            case 2000:

                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getRegisteredInAr());

                } else {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getRegisteredInEn());

                }
                break;
            case 2001:

                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getOrgTradeName());

                } else {
                    holder.editText.setText(applicationModelData.getApplication().getApplicationData().getOrgTradeName());

                }
                break;
            // The save row reports its own position with an empty value to setValueGroup1.
            case 999:
                handleSaveTextClick(holder.saveBtn, pos);
                break;
        }


    }

    /**
     * Step 1 layout choice. Rows 14, 22, 28 and 111 carry a localized section title in
     * title_Header. 1818 shows a localized "no data" placeholder. 30 is a header row set up
     * entirely here. A quesId without a case leaves view null and fails in
     * initailizeControlGroup2.
     */
    public View createLayoutDesignGroup2(final int position, LayoutInflater allInflater) {
        View view = null;
        switch (groupList.get(currGroup).get(position).getQuesID()) {
            case 0:
                view = allInflater.inflate(R.layout.row_name_info, null, true);
                break;
            case 1:
                view = allInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
                break;
            case 2:
                view = allInflater.inflate(R.layout.row_calender, null, true);
                break;
            case 3:
                view = allInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
                break;
            case 4:
                view = allInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
                break;
            case 5:
                view = allInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 6:
                view = allInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
                break;
            case 7:
                view = allInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
                break;
            case 8:
                view = allInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
                break;
            case 9:
                view = allInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 10:
                view = allInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 11:
                view = allInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 12:
                view = allInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 13:
                view = allInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
                break;
            case 14:
                // getShowHideHeaderTitle decides whether row 14 carries the section header above
                // it. Both layouts contain row_value, so setArrowDirection works on either.
                if (groupList.get(currGroup).get(position).getShowHideHeaderTitle()) {
                    view = allInflater.inflate(R.layout.row_selection_with_arrow_extra, null, true);
                    if (AppUtil.isArabicEnglishLanguage()) {
                        TextView title_Header = (TextView) view.findViewById(R.id.title_Header);
                        title_Header.setText("معلومات جواز السفر");
                    } else {
                        TextView title_Header = (TextView) view.findViewById(R.id.title_Header);
                        title_Header.setText("Passport Information");
                    }
                } else {
                    view = allInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                }

                setArrowDirection(view);
                break;
            case 15:
                view = allInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 16:
                view = allInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
                break;
            case 17:
                view = allInflater.inflate(R.layout.row_calender, null, true);
                break;
            case 18:
                view = allInflater.inflate(R.layout.row_calender, null, true);
                break;
            case 19:
                view = allInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
                break;
            case 20:
                view = allInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
                break;
            case 21:
                view = allInflater.inflate(R.layout.row_name_info, null, true);
                break;
            case 22:
                // Row 22 always carries its section header, unlike row 14.
                view = allInflater.inflate(R.layout.row_selection_with_arrow_extra, null, true);
                setArrowDirection(view);
                if (AppUtil.isArabicEnglishLanguage()) {
                    TextView title_Header = (TextView) view.findViewById(R.id.title_Header);
                    title_Header.setText("معلومات خاصة بالإقامة");
                } else {
                    TextView title_Header = (TextView) view.findViewById(R.id.title_Header);
                    title_Header.setText("Residency Information");
                }
                break;
            case 23:
                view = allInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 24:
                view = allInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 25:
                view = allInflater.inflate(R.layout.row_calender, null, true);
                break;
            case 26:
                view = allInflater.inflate(R.layout.row_calender, null, true);
                break;
            case 27:
                view = allInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
                break;
            case 28:
                view = allInflater.inflate(R.layout.row_free_text_keyboard_exta, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    TextView title_Header = (TextView) view.findViewById(R.id.title_Header);
                    title_Header.setText(" معلومات الضمان الإجتماعي");
                } else {
                    TextView title_Header = (TextView) view.findViewById(R.id.title_Header);
                    title_Header.setText(" Social Security Information");
                }
                break;
            case 29:
                view = allInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 31:
                view = allInflater.inflate(R.layout.row_save, null, true);
                if (appStatus) {
                    TextView fab = (TextView) view.findViewById(R.id.row_value);
                    fab.setText(context.getResources().getString(R.string.next));
                } else {
                    TextView fab = (TextView) view.findViewById(R.id.row_value);
                    fab.setText(context.getResources().getString(R.string.saveAndNext));
                }
                break;
            case 111:
                view = allInflater.inflate(R.layout.row_free_text_keyboard_exta, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    TextView title_Header = (TextView) view.findViewById(R.id.title_Header);
                    title_Header.setText("المعلومات الشخصية");
                } else {
                    TextView title_Header = (TextView) view.findViewById(R.id.title_Header);
                    title_Header.setText("Personal Information");
                }
                break;
            case 991:
                // 991 uses a multi-line layout. Its text and hint are set in setValueGroup2.
                view = allInflater.inflate(R.layout.row_multiline, null, true);
                break;
            case 1818:
                // The placeholder text is set here in both languages. initailizeControlGroup2
                // applies only the visibility flag to it.
                view = allInflater.inflate(R.layout.row_no_data_extra, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    TextView title_Header = (TextView) view.findViewById(R.id.title_Header);
                    title_Header.setText("معلومات جواز السفر");
                    TextView mrow_val = (TextView) view.findViewById(R.id.row_val);
                    mrow_val.setText("لا يوجد بيانات");
                } else {
                    TextView title_Header = (TextView) view.findViewById(R.id.title_Header);
                    title_Header.setText("Passport Information");
                    TextView mrow_val = (TextView) view.findViewById(R.id.row_val);
                    mrow_val.setText("There are no data");
                }
                break;
            case 801:
                view = allInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            // Header row 30 gets its visibility from the null-field path of
            // handeVisibiltyEnableClickable, then its localized title and subtitle. The check
            // after the switch skips initailizeControlGroup2 for this id, so no QuestionModel
            // title is applied to it.
            case 30:
                view = allInflater.inflate(R.layout.header_add_with_data_extra_riir, null, true);
                handeVisibiltyEnableClickable(position, view, null);
                if (AppUtil.isArabicEnglishLanguage()) {
                    TextView title_Header = (TextView) view.findViewById(R.id.title_Header);
                    title_Header.setText("معلومات المرافقين");
                    TextView subTitle_TextView = (TextView) view.findViewById(R.id.subTitle);
                    subTitle_TextView.setText("الأطفال المضافون على جواز السفر والذين لا يملكون جواز سفر مستقل ");
                } else {
                    TextView title_Header = (TextView) view.findViewById(R.id.title_Header);
                    title_Header.setText("Accompanying Information");
                    TextView subTitle_TextView = (TextView) view.findViewById(R.id.subTitle);
                    subTitle_TextView.setText("If the accompanying person has a separate passport, they should be added as a separate applicant ");
                }


                setHeaderValues(view, true);
                break;
            case 802:
                view = allInflater.inflate(R.layout.row_calender, null, true);
                break;
            case 803:
                view = allInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
        }
        // Only quesId 30 is excluded; every other row goes through widget lookup and value
        // filling.
        if (groupList.get(currGroup).get(position).getQuesID() != 30) {
            initailizeControlGroup2(position, view);
        }

        return view;
    }

    /**
     * Same structure as initailizeControlGroup1 for step 1: a fresh Holder, title lookup, widgets
     * by quesId, then setValueGroup2. The two name rows return early so setValueGroup2 runs once
     * for them.
     */
    public void initailizeControlGroup2(final int pos, final View view) {
        Holder holder = new Holder();
        holder.txtTitle = (TextView) view.findViewById(R.id.title_tv);
        int quesId = groupList.get(currGroup).get(pos).getQuesID();
        switch (quesId) {
            case 0:

                // Row 0's four name parts get the flag handling and then watchers with indices 101
                // to 104. setValueGroup2 then fills them from the owner's name fields.
                holder.firstName = (EditText) view.findViewById(R.id.firstName);
                holder.secondName = (EditText) view.findViewById(R.id.secondName);
                holder.thirdName = (EditText) view.findViewById(R.id.thirdName);
                holder.familyName = (EditText) view.findViewById(R.id.familyName);
                handeVisibiltyEnableClickableFullName(pos, view, holder.firstName, holder.secondName, holder.thirdName, holder.familyName);
                handleEditText(holder.firstName, pos, 101);
                handleEditText(holder.secondName, pos, 102);
                handleEditText(holder.thirdName, pos, 103);
                handleEditText(holder.familyName, pos, 104);
                setValueGroup2(pos, view, holder);
                return;
            // Row 21 is the second name row and uses indices 201 to 204. setValueGroup2 fills it
            // from the owner's getOriginal* name fields.
            case 21:
                holder.firstName = (EditText) view.findViewById(R.id.firstName);
                holder.secondName = (EditText) view.findViewById(R.id.secondName);
                holder.thirdName = (EditText) view.findViewById(R.id.thirdName);
                holder.familyName = (EditText) view.findViewById(R.id.familyName);
                handeVisibiltyEnableClickableFullName(pos, view, holder.firstName, holder.secondName, holder.thirdName, holder.familyName);
                handleEditText(holder.firstName, pos, 201);
                handleEditText(holder.secondName, pos, 202);
                handleEditText(holder.thirdName, pos, 203);
                handleEditText(holder.familyName, pos, 204);
                setValueGroup2(pos, view, holder);
                return;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 111:
            case 991:
            case 801:
            case 802:
            case 803:
                holder.editText = (EditText) view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(pos, view, holder.editText);
                break;
            // The placeholder has no input field, so only the visibility flag is applied.
            case 1818:
                if (!groupList.get(currGroup).get(pos).isVisibility()) {
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                break;
            // The save row's click is attached in setValueGroup2 through handleSaveTextClick.
            case 31:
                holder.saveBtn = (LinearLayout) view.findViewById(R.id.save_linear);
                break;

        }
        setValueGroup2(pos, view, holder);
    }

    /**
     * Fills step 1 rows from getOwnerData(). Only the two name rows check applicationModelData and
     * the owner data for null; every other case assumes both exist. Unlike step 0, picker rows
     * here attach handleShowDialogs whatever the clickable flag. A row made disabled by
     * setEnabled(false) still ignores taps.
     */
    public void setValueGroup2(int pos, View view, Holder holder) {
        holder.txtTitle.setText(groupList.get(currGroup).get(pos).getQuestionName());
        int quesId = groupList.get(currGroup).get(pos).getQuesID();
        switch (quesId) {
            case 0:

                // Each name part is set only when its getter is non-null, so a missing part leaves
                // the field as inflated. Rows 0 and 21 apply this check.
                if (applicationModelData != null && applicationModelData.getApplication().getOwnerData() != null) {
                    if (applicationModelData.getApplication().getOwnerData().getFirstName() != null)
                        holder.firstName.setText(applicationModelData.getApplication().getOwnerData().getFirstName());
                    if (applicationModelData.getApplication().getOwnerData().getFatherName() != null)
                        holder.secondName.setText(applicationModelData.getApplication().getOwnerData().getFatherName());
                    if (applicationModelData.getApplication().getOwnerData().getGrandName() != null)
                        holder.thirdName.setText(applicationModelData.getApplication().getOwnerData().getGrandName());
                    if (applicationModelData.getApplication().getOwnerData().getFamilyName() != null)
                        holder.familyName.setText(applicationModelData.getApplication().getOwnerData().getFamilyName());
                }
                break;
            case 1:

                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getOwnerData().getPlaceOfBirthAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getOwnerData().getPlaceOfBirthEn());
                }
                // Row 1 becomes a picker even when the row is typeable, so a tap reports "" to
                // setValueGroup2 and the host decides what to show.
                handleShowDialogs(holder.editText, pos);
                break;
            case 2:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getOwnerData().getDataOfBirth());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getOwnerData().getDataOfBirth());
                }
                handleShowDialogs(holder.editText, pos);
                break;
            case 3:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getOwnerData().getGenderAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getOwnerData().getGenderEn());
                }
                handleShowDialogs(holder.editText, pos);
                break;
            case 4:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getOwnerData().getMaritalStatusAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getOwnerData().getMaritalStatusEn());
                }
                handleShowDialogs(holder.editText, pos);
                break;
            case 5:
            {
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getOwnerData().getMotherName());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getOwnerData().getMotherName());
                }
                break;
            }
            case 6:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getOwnerData().getMotherNationalityAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getOwnerData().getMotherNationalityEn());
                }
                handleShowDialogs(holder.editText, pos);
                break;
            case 12:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getOwnerData().getNationalityCategoryAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getOwnerData().getNationalityCategoryEn());
                }
                handleShowDialogs(holder.editText, pos);
                break;
            case 13:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getOwnerData().getNationalityAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getOwnerData().getNationalityEn());
                }
                handleShowDialogs(holder.editText, pos);
                break;
            case 14:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getOwnerData().getPassportTypeAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getOwnerData().getPassportTypeEn());
                }
                handleShowDialogs(holder.editText, pos);
                break;
            case 15:
                // The character filter is set before setText, so the loaded ID number also passes
                // through it, not just typed input. This replaces any filters the layout defined.
                holder.editText.setFilters(new InputFilter[]{new InputFilterCharacter()});
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getOwnerData().getIDNumber());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getOwnerData().getIDNumber());
                }
                handleShowDialogs(holder.editText, pos);
                break;
            case 16:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getOwnerData().getIssuePlaceAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getOwnerData().getIssuePlaceEn());
                }

                handleShowDialogs(holder.editText, pos);
                break;
            case 17:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getOwnerData().getIssueDate());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getOwnerData().getIssueDate());
                }
                handleShowDialogs(holder.editText, pos);
                break;
            case 18:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getOwnerData().getExpiryDate());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getOwnerData().getExpiryDate());
                }
                handleShowDialogs(holder.editText, pos);
                break;
            case 19:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getOwnerData().getOriginalNationalityAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getOwnerData().getOriginalNationalityEn());
                }
                handleShowDialogs(holder.editText, pos);
                break;
            case 20:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getOwnerData().getDocumentIssueCountryAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getOwnerData().getDocumentIssueCountryEn());
                }
                handleShowDialogs(holder.editText, pos);
                break;
            case 21:
                if (applicationModelData != null && applicationModelData.getApplication().getOwnerData() != null) {
                    if (applicationModelData.getApplication().getOwnerData().getOriginalFirstName() != null)
                        holder.firstName.setText(applicationModelData.getApplication().getOwnerData().getOriginalFirstName());
                    if (applicationModelData.getApplication().getOwnerData().getOriginalFatherName() != null)
                        holder.secondName.setText(applicationModelData.getApplication().getOwnerData().getOriginalFatherName());
                    if (applicationModelData.getApplication().getOwnerData().getOriginalGrandName() != null)
                        holder.thirdName.setText(applicationModelData.getApplication().getOwnerData().getOriginalGrandName());
                    if (applicationModelData.getApplication().getOwnerData().getOriginalFamilyName() != null)
                        holder.familyName.setText(applicationModelData.getApplication().getOwnerData().getOriginalFamilyName());
                }
                break;
            // Rows 22, 25, 27 and 802 only get a tap listener here. Their text is not loaded from
            // the model in this method.
            case 22:
                handleShowDialogs(holder.editText, pos);
                break;
            case 25:
                handleShowDialogs(holder.editText, pos);
                break;
            // Row 26 becomes a picker only in Arabic mode. In other modes no tap listener is
            // attached, and whether it can be typed into depends on its flags.
            case 26:

                if (AppUtil.isArabicEnglishLanguage())
                    handleShowDialogs(holder.editText, pos);

                break;
            case 27:
                handleShowDialogs(holder.editText, pos);
                break;
            // Unlike most rows here, this one checks the owner's foreign ID for null. A missing ID
            // leaves the field empty rather than calling setText with null.
            case 111:
                if (applicationModelData.getApplication().getOwnerData().getForeignID() != null)
                    holder.editText.setText(applicationModelData.getApplication().getOwnerData().getForeignID());

                break;

            // The text comes from the owner's address, and the hint depends on the language. In
            // the Java literal each \\ is one backslash, so the English hint shows single
            // backslashes between the parts.
            case 991:
                holder.editText.setText(applicationModelData.getApplication().getOwnerData().getAddress());
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setHint("المحافظة / المنطقة / اسم الشارع/ رقم البناية");
                } else
                    holder.editText.setHint("Governorate\\ Region\\ Street Name\\ Building No.");
                break;

            case 802:
                handleShowDialogs(holder.editText, pos);
                break;
            case 31:
                handleSaveTextClick(holder.saveBtn, pos);
                break;

        }

    }

    /**
     * Step 2 layout choice. It mirrors step 1 and adds visitor rows: travel origin, residence,
     * spouse and companion rows 112 to 121, other-occupation 808, the notice row 88002, and the
     * yes/no rows 992 and 123321 to 123323. As in the other builders, an unlisted quesId leaves
     * view null.
     */
    public View createLayoutDesignGroup3(final int position, LayoutInflater allInflater) {
        View view = null;
        switch (groupList.get(currGroup).get(position).getQuesID()) {
            case 0:
                view = allInflater.inflate(R.layout.row_name_info, null, true);
                break;
            case 1:
                view = allInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
                break;
            case 2:
                view = allInflater.inflate(R.layout.row_calender, null, true);
                break;
            case 3:
                view = allInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
                break;
            case 4:
                view = allInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
                break;
            case 5:
                view = allInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 6:
                view = allInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
                break;
            case 7:
                view = allInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
                break;
            case 8:
                view = allInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
                break;
            case 9:
                view = allInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 10:
                view = allInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 11:
                view = allInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 12:
                view = allInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 13:
                // Row 13 uses a layout with a redInfo notice under the selector. Its title_Header
                // is hidden, so only the localized notice shows.
                view = allInflater.inflate(R.layout.row_selection_with_arrow_extra2, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    TextView title_Header = (TextView) view.findViewById(R.id.redInfo);
                    title_Header.setText("في حال كانت جنسية الزائر غير ظاهرة في القائمة، يرجى تقديم طلب تأشيرة للجنسيات التي لا تحتاج إلى موافقة مسبقة.");
                } else {
                    TextView title_Header = (TextView) view.findViewById(R.id.redInfo);
                    title_Header.setText("If the nationality of the visitor is not shown in the list, please apply for visa application for nationalities that do not require prior approval.");
                }
                view.findViewById(R.id.title_Header).setVisibility(View.GONE);
                setArrowDirection(view);
                break;
            case 14:
                if (groupList.get(currGroup).get(position).getShowHideHeaderTitle()) {
                    view = allInflater.inflate(R.layout.row_selection_with_arrow_extra, null, true);
                    if (AppUtil.isArabicEnglishLanguage()) {
                        TextView title_Header = (TextView) view.findViewById(R.id.title_Header);
                        title_Header.setText("معلومات جواز السفر");
                    } else {
                        TextView title_Header = (TextView) view.findViewById(R.id.title_Header);
                        title_Header.setText("Passport Information");
                    }
                } else {
                    view = allInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                }

                setArrowDirection(view);
                break;
            case 15:
                view = allInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 16:
                view = allInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
                break;
            case 17:
                view = allInflater.inflate(R.layout.row_calender, null, true);
                break;
            case 18:
                view = allInflater.inflate(R.layout.row_calender, null, true);
                break;
            case 19:
                view = allInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
                break;
            case 20:
                view = allInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
                break;
            case 21:
                view = allInflater.inflate(R.layout.row_name_info, null, true);
                break;
            case 22:
                view = allInflater.inflate(R.layout.row_selection_with_arrow_extra, null, true);
                setArrowDirection(view);
                if (AppUtil.isArabicEnglishLanguage()) {
                    TextView title_Header = (TextView) view.findViewById(R.id.title_Header);
                    title_Header.setText("معلومات خاصة بالإقامة");
                } else {
                    TextView title_Header = (TextView) view.findViewById(R.id.title_Header);
                    title_Header.setText("Residency Information");
                }
                break;
            case 23:
                view = allInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 24:
                view = allInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 25:
                view = allInflater.inflate(R.layout.row_calender, null, true);
                break;
            case 26:
                view = allInflater.inflate(R.layout.row_calender, null, true);
                break;
            case 27:
                view = allInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
                break;
            case 28:
                view = allInflater.inflate(R.layout.row_free_text_keyboard_exta, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    TextView title_Header = (TextView) view.findViewById(R.id.title_Header);
                    title_Header.setText(" معلومات الضمان الإجتماعي");
                } else {
                    TextView title_Header = (TextView) view.findViewById(R.id.title_Header);
                    title_Header.setText(" Social Security Information");
                }
                break;
            case 29:
                view = allInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 30:
                view = allInflater.inflate(R.layout.header_add_with_data_extra_riir, null, true);
                handeVisibiltyEnableClickable(position, view, null);
                if (AppUtil.isArabicEnglishLanguage()) {
                    TextView title_Header = (TextView) view.findViewById(R.id.title_Header);
                    title_Header.setText("معلومات المرافقين");
                    TextView subTitle_TextView = (TextView) view.findViewById(R.id.subTitle);
                    subTitle_TextView.setText("الأطفال المضافون على جواز السفر والذين لا يملكون جواز سفر مستقل ");
                } else {
                    TextView title_Header = (TextView) view.findViewById(R.id.title_Header);
                    title_Header.setText("Accompanying Information");
                    TextView subTitle_TextView = (TextView) view.findViewById(R.id.subTitle);
                    subTitle_TextView.setText("If the accompanying person has a separate passport, they should be added as a separate applicant ");
                }

                setHeaderValues(view, true);
                break;
            case 31:
                view = allInflater.inflate(R.layout.row_save, null, true);
                if (appStatus) {
                    TextView fab = (TextView) view.findViewById(R.id.row_value);
                    fab.setText(context.getResources().getString(R.string.next));
                } else {
                    TextView fab = (TextView) view.findViewById(R.id.row_value);
                    fab.setText(context.getResources().getString(R.string.saveAndNext));
                }
                break;
            case 111:
                view = allInflater.inflate(R.layout.row_free_text_keyboard_exta, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    TextView title_Header = (TextView) view.findViewById(R.id.title_Header);
                    title_Header.setText("المعلومات الشخصية");
                } else {
                    TextView title_Header = (TextView) view.findViewById(R.id.title_Header);
                    title_Header.setText("Personal Information");
                }
                break;
            case 112:
                view = allInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
                break;
            case 120:
                view = allInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 113:
                view = allInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
                break;
            case 114:
                view = allInflater.inflate(R.layout.row_calender, null, true);
                break;
            case 115:
                // Row 115 carries the spouse section header, but no setArrowDirection call is made
                // for it.
                view = allInflater.inflate(R.layout.row_selection_with_arrow_extra, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    TextView title_Header = (TextView) view.findViewById(R.id.title_Header);
                    title_Header.setText("معلومات الزوج /الزوجة ");
                } else {
                    TextView title_Header = (TextView) view.findViewById(R.id.title_Header);
                    title_Header.setText("Spouse Information ");
                }
                break;
            case 116:
                view = allInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 117:
                view = allInflater.inflate(R.layout.row_calender, null, true);
                break;
            case 118:
                view = allInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 991:
                view = allInflater.inflate(R.layout.row_multiline, null, true);
                break;
            case 119:
                view = allInflater.inflate(R.layout.row_free_text_keyboard_exta, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    TextView title_Header = (TextView) view.findViewById(R.id.title_Header);
                    title_Header.setText("الزائر قادم برفقة");
                } else {
                    TextView title_Header = (TextView) view.findViewById(R.id.title_Header);
                    title_Header.setText("Visitor’s Companion Information ");
                }
                break;
            case 1818:
                view = allInflater.inflate(R.layout.row_no_data_extra, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    TextView title_Header = (TextView) view.findViewById(R.id.title_Header);
                    title_Header.setText("معلومات جواز السفر");
                    TextView mrow_val = (TextView) view.findViewById(R.id.row_val);
                    mrow_val.setText("لا يوجد بيانات");
                } else {
                    TextView title_Header = (TextView) view.findViewById(R.id.title_Header);
                    title_Header.setText("Passport Information");
                    TextView mrow_val = (TextView) view.findViewById(R.id.row_val);
                    mrow_val.setText("There are no data");
                }
                break;
            case 121:
                view = allInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 801:
                view = allInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 802:
                view = allInflater.inflate(R.layout.row_calender, null, true);
                break;
            case 803:
                view = allInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 808:
                view = allInflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 88002:
                // 88002 puts a long localized notice in title_Header above the field.
                // setValueGroup3 fills the field from getPalestIdNumber() and makes it a picker.
                view = allInflater.inflate(R.layout.row_free_text_keyboard_exta_below_reg2, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    TextView title_Header = (TextView) view.findViewById(R.id.title_Header);
                    title_Header.setText("- بإمكان حاملي جوازات السلطة الفلسطينية ( للاستعمال الخارجي) التقدم بطلبات الحصول على التأشيرات من خلال موقع الخدمات الإلكترونية لوزارة الداخلية.\n" +
                            "- بإمكان  حاملي جوازات السلطة الفلسطينية والمقيمين في غزة التقدم بطلبات الحصول على التأشيرات من خلال دائرة الشؤون الفلسطينية ،" +
                            " ومكتب التمثيل الأردني/ رام الله .\n" +
                            "  - بالنسبة لحاملي جوازات السلطة الفلسطينية والمقيمين في الضفة الغربية ،" +
                            " بإمكانهم الحصول على التأشيرة من خلال المنافذ الحدودية مباشرة .");
                } else {
                    TextView title_Header = (TextView) view.findViewById(R.id.title_Header);
                    title_Header.setText(" - Palestinian Authority passport holders (for external use) can apply for visas through the Ministry of Interior's e-services website.\n" +
                            " - Palestinian Authority passport holders and residents in Gaza can apply for visas through the - Palestinian Affairs Department and the Jordanian Representative Office / Ramallah \n" +
                            " - For Palestinian Authority passport holders residing in the West Bank, they can obtain the visa through the border crossing points directly.");
                }
                break;
            case 123321:
                // Rows 123321 to 123323 and 992 reuse the two-option gender layout.
                // initailizeControlGroup3 relabels its male and female views as yes and no.
                view = allInflater.inflate(R.layout.expand_row_gender, null, true);
                break;
            case 123322:
                view = allInflater.inflate(R.layout.expand_row_gender, null, true);
                break;
            case 123323:
                view = allInflater.inflate(R.layout.expand_row_gender, null, true);
                break;
            case 123324:
                view = allInflater.inflate(R.layout.row_calender, null, true);
                break;
            case 992:
                view = allInflater.inflate(R.layout.expand_row_gender, null, true);
                break;
            case 993:
                view = allInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
                break;
            case 994:
                view = allInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
                break;
            case 995:
                view = allInflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
                break;
        }
        if (groupList.get(currGroup).get(position).getQuesID() != 30) {
            initailizeControlGroup3(position, view);
        }

        return view;
    }

    /**
     * Same structure as initailizeControlGroup2 for step 2, plus the yes/no rows. The name rows
     * return early; every other case falls through to setValueGroup3.
     */
    public void initailizeControlGroup3(final int pos, final View view) {
        Holder holder = new Holder();
        holder.txtTitle = (TextView) view.findViewById(R.id.title_tv);
        int quesId = groupList.get(currGroup).get(pos).getQuesID();
        switch (quesId) {
            case 0:

                holder.firstName = (EditText) view.findViewById(R.id.firstName);
                holder.secondName = (EditText) view.findViewById(R.id.secondName);
                holder.thirdName = (EditText) view.findViewById(R.id.thirdName);
                holder.familyName = (EditText) view.findViewById(R.id.familyName);
                handeVisibiltyEnableClickableFullName(pos, view, holder.firstName, holder.secondName, holder.thirdName, holder.familyName);
                handleEditText(holder.firstName, pos, 101);
                handleEditText(holder.secondName, pos, 102);
                handleEditText(holder.thirdName, pos, 103);
                handleEditText(holder.familyName, pos, 104);
                setValueGroup3(pos, view, holder);
                return;
            case 21:

                holder.firstName = (EditText) view.findViewById(R.id.firstName);
                holder.secondName = (EditText) view.findViewById(R.id.secondName);
                holder.thirdName = (EditText) view.findViewById(R.id.thirdName);
                holder.familyName = (EditText) view.findViewById(R.id.familyName);
                handeVisibiltyEnableClickableFullName(pos, view, holder.firstName, holder.secondName, holder.thirdName, holder.familyName);
                handleEditText(holder.firstName, pos, 201);
                handleEditText(holder.secondName, pos, 202);
                handleEditText(holder.thirdName, pos, 203);
                handleEditText(holder.familyName, pos, 204);
                setValueGroup3(pos, view, holder);
                return;


            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 111:
            case 112:
            case 113:
            case 114:
            case 115:
            case 116:
            case 117:
            case 118:
            case 119:
            case 120:
            case 121:
            case 801:
            case 802:
            case 803:
            case 808:
            case 991:
            case 993:
            case 994:
            case 995:
            case 88002:
            case 123324:
                holder.editText = (EditText) view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(pos, view, holder.editText);
                break;

            case 31:
                holder.saveBtn = (LinearLayout) view.findViewById(R.id.save_linear);
                break;

            case 1818:
                if (!groupList.get(currGroup).get(pos).isVisibility()) {
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                break;

            // The male view becomes "yes" and the female view "no". setValueGroup3 keeps that
            // pairing for colours and tags. Only the visibility flag applies to these rows.
            case 992:
                holder.maleTextview = (TextView) view.findViewById(R.id.male);
                holder.femaleTextview = (TextView) view.findViewById(R.id.female);

                holder.maleTextview.setText(context.getResources().getString(R.string.yes));
                holder.femaleTextview.setText(context.getResources().getString(R.string.no));
                if (!groupList.get(currGroup).get(pos).isVisibility()) {
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }

                break;
            case 123321:
                holder.maleTextview = (TextView) view.findViewById(R.id.male);
                holder.femaleTextview = (TextView) view.findViewById(R.id.female);

                holder.maleTextview.setText(context.getResources().getString(R.string.yes));
                holder.femaleTextview.setText(context.getResources().getString(R.string.no));

                if (!groupList.get(currGroup).get(pos).isVisibility()) {
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                break;
            case 123322:

                holder.maleTextview = (TextView) view.findViewById(R.id.male);
                holder.femaleTextview = (TextView) view.findViewById(R.id.female);

                holder.maleTextview.setText(context.getResources().getString(R.string.yes));
                holder.femaleTextview.setText(context.getResources().getString(R.string.no));
                if (!groupList.get(currGroup).get(pos).isVisibility()) {
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }

                break;


            case 123323:
                holder.maleTextview = (TextView) view.findViewById(R.id.male);
                holder.femaleTextview = (TextView) view.findViewById(R.id.female);

                holder.maleTextview.setText(context.getResources().getString(R.string.yes));
                holder.femaleTextview.setText(context.getResources().getString(R.string.no));
                if (!groupList.get(currGroup).get(pos).isVisibility()) {
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }

                break;
        }
        setValueGroup3(pos, view, holder);
    }

    /**
     * Fills step 2 rows from getVisitorData(). As in step 1, only the name rows check for null
     * data, and picker rows attach handleShowDialogs whatever the clickable flag. The yes/no rows
     * wire taps from isEnabled alone; appStatus is not checked here.
     */
    public void setValueGroup3(int pos, View view, Holder holder) {
        holder.txtTitle.setText(groupList.get(currGroup).get(pos).getQuestionName());
        int quesId = groupList.get(currGroup).get(pos).getQuesID();
        switch (quesId) {
            case 0:
                // Same null checks as the owner name row in step 1, applied to the visitor's name
                // parts.
                if (applicationModelData != null && applicationModelData.getApplication().getVisitorData() != null) {
                    if (applicationModelData.getApplication().getVisitorData().getFirstName() != null)
                        holder.firstName.setText(applicationModelData.getApplication().getVisitorData().getFirstName());
                    if (applicationModelData.getApplication().getVisitorData().getFatherName() != null)
                        holder.secondName.setText(applicationModelData.getApplication().getVisitorData().getFatherName());
                    if (applicationModelData.getApplication().getVisitorData().getGrandName() != null)
                        holder.thirdName.setText(applicationModelData.getApplication().getVisitorData().getGrandName());
                    if (applicationModelData.getApplication().getVisitorData().getFamilyName() != null)
                        holder.familyName.setText(applicationModelData.getApplication().getVisitorData().getFamilyName());
                }

                break;
            case 1:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getPlaceOfBirthAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getPlaceOfBirthEn());
                }
                handleShowDialogs(holder.editText, pos);
                break;
            case 2:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getDataOfBirth());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getDataOfBirth());
                }
                handleShowDialogs(holder.editText, pos);
                break;
            case 3:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getGenderAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getGenderEn());
                }
                handleShowDialogs(holder.editText, pos);
                break;
            case 4:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getMaritalStatusAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getMaritalStatusEn());
                }
                handleShowDialogs(holder.editText, pos);
                break;
            case 5:
            {
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getMotherName());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getMotherName());
                }
                break;
            }

            case 6:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getMotherNationalityAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getMotherNationalityEn());
                }
                handleShowDialogs(holder.editText, pos);
                break;
            case 7:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getEducationDegreeAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getEducationDegreeEn());
                }
                handleShowDialogs(holder.editText, pos);
                break;
            case 8:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getOccupationAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getOccupationEn());
                }
                handleShowDialogs(holder.editText, pos);
                break;
            case 9:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getWorkLocation());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getWorkLocation());
                }
                break;
            case 12:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getNationalityCategoryAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getNationalityCategoryEn());
                }
                handleShowDialogs(holder.editText, pos);
                break;
            case 13:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getNationalityAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getNationalityEn());
                }
                handleShowDialogs(holder.editText, pos);
                break;
            case 14:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getPassportTypeAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getPassportTypeEn());
                }
                handleShowDialogs(holder.editText, pos);
                break;
            case 15:
                // Same filter-before-setText order as owner row 15, so the loaded visitor ID is
                // filtered as well.
                holder.editText.setFilters(new InputFilter[]{new InputFilterCharacter()});
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getIDNumber());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getIDNumber());
                }
                handleShowDialogs(holder.editText, pos);
                break;
            case 16:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getIssuePlaceAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getIssuePlaceEn());
                }

                handleShowDialogs(holder.editText, pos);
                break;
            case 17:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getIssueDate());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getIssueDate());
                }
                handleShowDialogs(holder.editText, pos);
                break;
            case 18:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getExpiryDate());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getExpiryDate());
                }
                handleShowDialogs(holder.editText, pos);
                break;

            case 19:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getOriginalNationalityAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getOriginalNationalityEn());
                }
                handleShowDialogs(holder.editText, pos);
                break;

            case 20:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getDocumentIssueCountryAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getDocumentIssueCountryEn());
                }
                handleShowDialogs(holder.editText, pos);
                break;
            case 21:
                if (applicationModelData != null && applicationModelData.getApplication().getVisitorData() != null) {
                    if (applicationModelData.getApplication().getVisitorData().getOriginalFirstName() != null)
                        holder.firstName.setText(applicationModelData.getApplication().getVisitorData().getOriginalFirstName());
                    if (applicationModelData.getApplication().getVisitorData().getOriginalFatherName() != null)
                        holder.secondName.setText(applicationModelData.getApplication().getVisitorData().getOriginalFatherName());
                    if (applicationModelData.getApplication().getVisitorData().getOriginalGrandName() != null)
                        holder.thirdName.setText(applicationModelData.getApplication().getVisitorData().getOriginalGrandName());
                    if (applicationModelData.getApplication().getVisitorData().getOriginalFamilyName() != null)
                        holder.familyName.setText(applicationModelData.getApplication().getVisitorData().getOriginalFamilyName());
                }
                break;
            case 22:
                handleShowDialogs(holder.editText, pos);
                break;
            case 25:
                handleShowDialogs(holder.editText, pos);
                break;
            case 26:

                if (AppUtil.isArabicEnglishLanguage())
                    handleShowDialogs(holder.editText, pos);

                break;
            case 27:
                handleShowDialogs(holder.editText, pos);
                break;
            case 111:
                if (applicationModelData.getApplication().getVisitorData().getForeignID() != null)
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getForeignID());

                break;
            case 112:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getComingFromAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getComingFromEn());
                }
                handleShowDialogs(holder.editText, pos);
                break;
            case 120:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getAccompaniedByRelationAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getAccompaniedByRelationEn());
                }
                handleShowDialogs(holder.editText, pos);
                break;
            case 113:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getResidenceCountryAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getResidenceCountryEn());
                }
                handleShowDialogs(holder.editText, pos);
                break;
            case 114:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getResidencyExpiryDate());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getResidencyExpiryDate());
                }
                handleShowDialogs(holder.editText, pos);
                break;
            case 115:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getSpouseNationalityAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getSpouseNationalityEn());
                }
                handleShowDialogs(holder.editText, pos);
                break;
            case 116:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getPassSpouseName());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getPassSpouseName());
                }
                break;
            case 991:
                holder.editText.setText(applicationModelData.getApplication().getVisitorData().getAddress());
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setHint("المحافظة / المنطقة / اسم الشارع/ رقم البناية");
                } else
                    holder.editText.setHint("Governorate\\ Region\\ Street Name\\ Building No.");
                break;
            case 117:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getSpouseBirthDate());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getSpouseBirthDate());
                }
                handleShowDialogs(holder.editText, pos);
                break;
            case 118:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getSpouseMotherName());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getSpouseMotherName());
                }

                break;
            // The stored residence flag decides the colours, and getResidedInTheKingdom() must not
            // be null. "" leaves both options white with #871619 text. "1" fills the yes (male)
            // view. Any other non-empty value fills the no (female) view. The drawables are
            // swapped between languages, as in step 0.
            case 992:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.maleTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec));
                    holder.femaleTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec));

                } else {
                    holder.maleTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec));
                    holder.femaleTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec));

                }
                if (!applicationModelData.getApplication().getVisitorData().getResidedInTheKingdom().equalsIgnoreCase("")) {
                    if (applicationModelData.getApplication().getVisitorData().getResidedInTheKingdom().equalsIgnoreCase("1")) {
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

                // Taps are wired only for enabled rows. Yes carries tag "1" and no carries "2",
                // unlike the "0" and "1" used in step 0; handleMaleFemale sends the tag to
                // setValueGroup3.
                if (groupList.get(currGroup).get(pos).isEnabled()) {
                    holder.femaleTextview.setTag("2");
                    handleMaleFemale(holder.femaleTextview, pos, setAdapterInterFace, currGroup);
                    holder.maleTextview.setTag("1");
                    handleMaleFemale(holder.maleTextview, pos, setAdapterInterFace, currGroup);
                }
                break;

            case 993:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getEntryChannelAr());

                } else {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getEntryChannelEn());

                }
                handleShowDialogs(holder.editText, pos);
                break;

            case 994:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getDepartureDocAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getDepartureDocEn());
                }
                handleShowDialogs(holder.editText, pos);
                break;


            case 995:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getDepartureChannelAr());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getDepartureChannelEn());
                }
                handleShowDialogs(holder.editText, pos);
                break;
            case 119:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getAccompaniedByName());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getAccompaniedByName());
                }
                break;
            case 121:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getAccompaniedByRelationOther());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getAccompaniedByRelationOther());
                }
                break;
            case 88002:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getPalestIdNumber());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getPalestIdNumber());
                }
                handleShowDialogs(holder.editText, pos);
                break;
            // Same colouring and tag rules as row 992, driven by getHasInvestorAB(), which must
            // not be null.
            case 123321:

                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.maleTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec));
                    holder.femaleTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec));

                } else {
                    holder.maleTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec));
                    holder.femaleTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec));

                }
                if (!applicationModelData.getApplication().getVisitorData().getHasInvestorAB().equalsIgnoreCase("")) {
                    if (applicationModelData.getApplication().getVisitorData().getHasInvestorAB().equalsIgnoreCase("1")) {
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

                if (groupList.get(currGroup).get(pos).isEnabled()) {
                    holder.femaleTextview.setTag("2");
                    handleMaleFemale(holder.femaleTextview, pos, setAdapterInterFace, currGroup);
                    holder.maleTextview.setTag("1");
                    handleMaleFemale(holder.maleTextview, pos, setAdapterInterFace, currGroup);
                }

                break;
            // Same colouring and tag rules as row 992, driven by getHasInvestorFZ(), which must
            // not be null.
            case 123322:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.maleTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec));
                    holder.femaleTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec));

                } else {
                    holder.maleTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec));
                    holder.femaleTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec));

                }

                if (!applicationModelData.getApplication().getVisitorData().getHasInvestorFZ().equalsIgnoreCase("")) {
                    if (applicationModelData.getApplication().getVisitorData().getHasInvestorFZ().equalsIgnoreCase("1")) {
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

                if (groupList.get(currGroup).get(pos).isEnabled()) {
                    holder.femaleTextview.setTag("2");
                    handleMaleFemale(holder.femaleTextview, pos, setAdapterInterFace, currGroup);
                    holder.maleTextview.setTag("1");
                    handleMaleFemale(holder.maleTextview, pos, setAdapterInterFace, currGroup);
                }
                break;


            // Same colouring and tag rules as row 992, driven by getHasSchengenVisa(), which must
            // not be null.
            case 123323:

                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.maleTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec));
                    holder.femaleTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec));

                } else {
                    holder.maleTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec));
                    holder.femaleTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec));

                }
                if (!applicationModelData.getApplication().getVisitorData().getHasSchengenVisa().equalsIgnoreCase("")) {
                    if (applicationModelData.getApplication().getVisitorData().getHasSchengenVisa().equalsIgnoreCase("1")) {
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

                if (groupList.get(currGroup).get(pos).isEnabled()) {
                    holder.femaleTextview.setTag("2");
                    handleMaleFemale(holder.femaleTextview, pos, setAdapterInterFace, currGroup);
                    holder.maleTextview.setTag("1");
                    handleMaleFemale(holder.maleTextview, pos, setAdapterInterFace, currGroup);
                }
                break;
            // This date row has no language branch; it shows the stored expiry value as is and
            // opens the host's picker on tap.
            case 123324:
                holder.editText.setText(applicationModelData.getApplication().getVisitorData().getSchengenExpiryDate());
                handleShowDialogs(holder.editText, pos);
                break;

            case 802:
                handleShowDialogs(holder.editText, pos);
                break;
            case 808:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getOccupationOther());
                } else {
                    holder.editText.setText(applicationModelData.getApplication().getVisitorData().getOccupationOther());
                }
                break;
            case 31:
                handleSaveTextClick(holder.saveBtn, pos);
                break;

        }
    }

    /**
     * Step 3 has one layout, for quesId 18: the applicants list with its floating add menu. Any
     * other quesId leaves view null and fails in initailizeControlGroup4.
     */
    public View createLayoutDesignGroup4(final int position, LayoutInflater allInflater) {
        View view = null;

        switch (groupList.get(currGroup).get(position).getQuesID()) {

            case 18:
                view = allInflater.inflate(R.layout.lis_doc2, null, true);
                // The list area is sized to fill the screen minus the dim200 dimension.
                // getDimension returns pixels, so with a 1920-pixel screen and dim200 at 400
                // pixels, headerLayout becomes 1520 pixels tall.
                Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                DisplayMetrics dm = new DisplayMetrics();
                display.getMetrics(dm);
                int height = dm.heightPixels - ((int) context.getResources().getDimension(R.dimen.dim200));
                LinearLayout headerLayout = (LinearLayout) view.findViewById(R.id.headerLayout);
                LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
                headerLayout.setLayoutParams(parms);

                if (appStatus) {
                    TextView fab = (TextView) view.findViewById(R.id.row_value);
                    fab.setText(context.getResources().getString(R.string.next));
                } else {
                    TextView fab = (TextView) view.findViewById(R.id.row_value);
                    fab.setText(context.getResources().getString(R.string.saveAndNext));
                }

                break;
        }
        initailizeControlGroup4(position, view);

        return view;
    }

    /**
     * Builds the applicant rows, then wires the action codes that setValueGroup5 receives: 1 for
     * save, 4 for menu_item1 and 2 for menu_item2. Other quesIds do nothing.
     */
    public void initailizeControlGroup4(final int pos, final View view) {
        Holder holder = new Holder();
        switch (groupList.get(currGroup).get(pos).getQuesID()) {
            case 18:
                setDocumentLayout1(view, false);
                holder.saveBtn = (LinearLayout) view.findViewById(R.id.save_linear);
                holder.floatingMenu = (FloatingActionMenu) view.findViewById(R.id.menu);
                holder.floatingBtn3 = (FloatingActionButton) view.findViewById(R.id.menu_item2);
                holder.floatingBtn2 = (FloatingActionButton) view.findViewById(R.id.menu_item1);
                holder.floatingTitle = (TextView) view.findViewById(R.id.AddNewAttendantTextView);
                // hideShowApplicantAsHimself is read only here, so the button's visibility is
                // fixed until the next redraw.
                if (!hideShowApplicantAsHimself)
                    holder.floatingBtn2.setVisibility(View.GONE);
                else
                    holder.floatingBtn2.setVisibility(View.VISIBLE);

                holder.saveBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setAdapterInterFace.setValueGroup5(1, "");
                    }
                });
                // INVISIBLE rather than GONE keeps the menu's space in the layout while hiding it.
                // The save row is still wired, so the step can be left.
                if (appStatus) {
                    holder.floatingMenu.setVisibility(View.INVISIBLE);
                    holder.floatingTitle.setVisibility(View.INVISIBLE);
                }

                holder.floatingBtn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setAdapterInterFace.setValueGroup5(4, "");
                    }
                });
                holder.floatingBtn3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setAdapterInterFace.setValueGroup5(2, "");
                    }
                });
                break;
        }
    }

    /**
     * Step 4 layouts. 18 is the attachments list, filled by setDocumentLayout. 19 is the
     * add-attachment row, with a localized label and a save label that depends on appStatus.
     */
    public View createLayoutDesignGroup5(final int position, LayoutInflater allInflater) {
        View view = null;

        switch (groupList.get(currGroup).get(position).getQuesID()) {

            case 18:
                view = allInflater.inflate(R.layout.lis_doc, null, true);
                break;
            case 19:
                view = allInflater.inflate(R.layout.row_doc_fab, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    TextView title_Header = (TextView) view.findViewById(R.id.row_value2);
                    title_Header.setText("إضافة مرفق جديد");
                } else {
                    TextView title_Header = (TextView) view.findViewById(R.id.row_value2);
                    title_Header.setText("Add New Attatchment");
                }

                if (appStatus) {
                    TextView fab = (TextView) view.findViewById(R.id.row_value);
                    fab.setText(context.getResources().getString(R.string.next));
                } else {
                    TextView fab = (TextView) view.findViewById(R.id.row_value);
                    fab.setText(context.getResources().getString(R.string.saveAndNext));
                }
                break;
        }
        initailizeControlGroup5(position, view);

        return view;
    }

    /**
     * quesId 18 builds one sub-row per attachment. quesId 19 wires save to
     * setValueGroupDocuments(1) and the floating button to setValueGroupDocuments(2).
     */
    public void initailizeControlGroup5(final int pos, final View view) {
        Holder holder = new Holder();
        switch (groupList.get(currGroup).get(pos).getQuesID()) {
            case 18:
                setDocumentLayout(view, false);

                break;
            case 19:
                holder.saveBtn = (LinearLayout) view.findViewById(R.id.save_linear);
                holder.floatingBtn = (FloatingActionButton) view.findViewById(R.id.fabBtn);
                holder.floatingTitle = (TextView) view.findViewById(R.id.row_value2);
                holder.saveBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setAdapterInterFace.setValueGroupDocuments(1);
                    }
                });
                // As in step 3, the add controls become INVISIBLE, keeping their space, while the
                // save row stays active.
                if (appStatus) {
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
     * Moves the displayed step by groupPos. "increament" adds and "decrement" subtracts; any other
     * name leaves currGroup unchanged but still redraws. From step 1, ("increament", 1) gives 2.
     * There is no range check, so the caller must keep the result a valid index into groupList;
     * otherwise getCount throws.
     */
    public void updateGroupPosition(final String name, int groupPos) {
        if (name.equals("increament")) {
            currGroup += groupPos;
        } else if (name.equals("decrement")) {
            currGroup -= groupPos;
        }
        notifyDataSetChanged();

    }

    /**
     * Returns the current step index; getView and all callbacks use the same value.
     */
    public int getGroupPosition() {
        return currGroup;
    }

    /**
     * Removes the attachment at pos from the model, then redraws, so the attachment rows are
     * rebuilt with fresh ids. pos must be within the list, or ArrayList.remove throws
     * IndexOutOfBoundsException.
     */
    public void removeDocument(int pos) {
        applicationModelData.getApplication().getApplicationAttachments().remove(pos);
        notifyDataSetChanged();
    }

    /**
     * Same as removeDocument for the applicants list. Later applicants shift down one index, and
     * the redraw renumbers their buttons to match.
     */
    public void removeApplicant(int pos) {
        applicationModelData.getApplication().getApplicants().remove(pos);
        notifyDataSetChanged();
    }

    /**
     * Adds one RelativeLayout per attachment to linearUsersLayout: a delete button, a view button
     * and the document name. Each row's buttons encode the attachment index in their ids. The
     * container is freshly inflated on every getView, so rows are never added twice.
     */
    public void setDocumentLayout(View view, boolean editable) {
        LinearLayout mRelativeLayout = (LinearLayout) view.findViewById(R.id.linearUsersLayout);
        TextView mNoAttatchTextView = (TextView) view.findViewById(R.id.noAttatchTextView);
        mNoAttatchTextView.setVisibility(View.GONE);
        if (applicationModelData.getApplication().getApplicationAttachments() == null || applicationModelData.getApplication().getApplicationAttachments().size() == 0) {
            mNoAttatchTextView.setVisibility(View.GONE);
        }

        if (applicationModelData.getApplication() != null && applicationModelData.getApplication().getApplicationAttachments() != null) {
            for (int i = 0; i < applicationModelData.getApplication().getApplicationAttachments().size(); i++) {
                // Relative layout config
                final RelativeLayout mMianRelativeLayout = new RelativeLayout(context);
                android.widget.RelativeLayout.LayoutParams paramsDeleteButton = new RelativeLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dim35), (int) context.getResources().getDimension(R.dimen.dim35));
                // delete button
                final Button myButton = new Button(context);
                // Delete buttons are built in either case but hidden when appStatus is true. The
                // view button and name stay usable.
                if (appStatus) {
                    myButton.setVisibility(View.GONE);
                }
                // Delete button id is index plus one, for example 1 for attachment 0 and 3 for
                // attachment 2. The +1 keeps the id positive, and the click handler subtracts it
                // again.
                myButton.setId(i + 1);
                myButton.setBackground(context.getResources().getDrawable(R.drawable.ic_delete));
                myButton.setLayoutParams(paramsDeleteButton);
                myButton.setTextColor((-1));
                paramsDeleteButton.addRule(RelativeLayout.ALIGN_PARENT_START);
                int margin = (int) context.getResources().getDimension(R.dimen.dim4);
                paramsDeleteButton.setMargins(margin, margin, margin, margin);

                mMianRelativeLayout.addView(myButton);
                myButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The index is recovered from the button's id rather than captured from
                        // the loop, so it is read at click time.
                        setAdapterInterFace.onRemoveDocument((Integer.valueOf(myButton.getId()) - 1));
                    }
                });

                // view button
                android.widget.RelativeLayout.LayoutParams paramsPencilButton = new RelativeLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dim35), (int) context.getResources().getDimension(R.dimen.dim35));
                paramsPencilButton.addRule(RelativeLayout.END_OF, myButton.getId());
                paramsPencilButton.setMargins(margin, margin, margin, margin);
                // View button id is i * 10 + 10: 10 for attachment 0, 40 for attachment 3. It
                // never equals i + 1 for the same i, so the END_OF rules within one RelativeLayout
                // can tell the two buttons apart. The ids only need to be unique inside that row.
                final int btnId = i * 10 + 10;
                final Button pencilButton = new Button(context);
                // The tag carries the delete button's id, so tag minus one gives the same
                // zero-based index as the delete button.
                pencilButton.setTag(myButton.getId());
                pencilButton.setId(btnId);
                pencilButton.setBackground(context.getResources().getDrawable(R.drawable.ic_view_applicant));
                pencilButton.setLayoutParams(paramsPencilButton);
                pencilButton.setTextColor((-1));
                pencilButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setAdapterInterFace.onViewApplicatoionDocument((Integer) pencilButton.getTag() - 1);
                    }
                });
                mMianRelativeLayout.addView(pencilButton);

                // textview
                final android.widget.RelativeLayout.LayoutParams paramsTxt = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.dim35));
                margin = (int) context.getResources().getDimension(R.dimen.dim4);
                paramsTxt.setMargins(margin, margin, margin, margin);
                // Places the name after the view button; the view button is placed after the
                // delete button.
                paramsTxt.addRule(RelativeLayout.END_OF, btnId);
                final TextView txt = new TextView(context);
                txt.setBackground(context.getResources().getDrawable(R.drawable.textview_curve_delete));
                txt.setText(applicationModelData.getApplication().getApplicationAttachments().get(i).getDocName());
                txt.setGravity(Gravity.CENTER);
                txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) context.getResources().getDimension(R.dimen.font_12));
                txt.setLayoutParams(paramsTxt);
                txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the name has the same effect as the view button, with the same
                        // index.
                        setAdapterInterFace.onViewApplicatoionDocument((Integer.valueOf(myButton.getId()) - 1));
                    }
                });
                mMianRelativeLayout.addView(txt);
                mRelativeLayout.addView(mMianRelativeLayout);
            }
        }
    }

    /**
     * Linear search in step pos, which need not be currGroup. Returns the position of the first
     * row whose quesId matches, or -1 if none does. With quesIds [0, 1, 2] in that step, quesID 2
     * returns 2 and quesID 50 returns -1.
     */
    public int getQuestionPos(int pos, int quesID) {
        for (int i = 0; i < groupList.get(pos).size(); i++) {
            if (groupList.get(pos).get(i).getQuesID() == quesID) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Builds applicant rows for step 3 the same way setDocumentLayout builds attachment rows, with
     * the same id scheme: delete button id i + 1, view button id i * 10 + 10. It uses the dim2
     * margin and shows each applicant's name. Delete goes to onRemoveApplicant; the view button
     * and the name go to onViewApplicant.
     */
    public void setDocumentLayout1(View view, boolean editable) {
        LinearLayout mRelativeLayout = (LinearLayout) view.findViewById(R.id.linearUsersLayout);
        TextView mNoAttatchTextView = (TextView) view.findViewById(R.id.noAttatchTextView);
        mNoAttatchTextView.setVisibility(View.GONE);
        if (applicationModelData.getApplication().getApplicants() == null || applicationModelData.getApplication().getApplicants().size() == 0) {
            mNoAttatchTextView.setVisibility(View.GONE);
        }

        if (applicationModelData.getApplication() != null && applicationModelData.getApplication().getApplicationData() != null) {
            for (int i = 0; i < applicationModelData.getApplication().getApplicants().size(); i++) {
                // Relative layout config
                final RelativeLayout mMianRelativeLayout = new RelativeLayout(context);
                android.widget.RelativeLayout.LayoutParams paramsDeleteButton = new RelativeLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dim35), (int) context.getResources().getDimension(R.dimen.dim35));
                // delete button
                final Button myButton = new Button(context);
                if (appStatus) {
                    myButton.setVisibility(View.GONE);
                }
                myButton.setId(i + 1);
                myButton.setBackground(context.getResources().getDrawable(R.drawable.ic_delete));
                myButton.setLayoutParams(paramsDeleteButton);
                myButton.setTextColor((-1));
                paramsDeleteButton.addRule(RelativeLayout.ALIGN_PARENT_START);
                int margin = (int) context.getResources().getDimension(R.dimen.dim2);
                paramsDeleteButton.setMargins(margin, margin, margin, margin);

                mMianRelativeLayout.addView(myButton);
                myButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setAdapterInterFace.onRemoveApplicant((Integer.valueOf(myButton.getId()) - 1));
                    }
                });

                // view button
                android.widget.RelativeLayout.LayoutParams paramsPencilButton = new RelativeLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dim35), (int) context.getResources().getDimension(R.dimen.dim35));
                paramsPencilButton.addRule(RelativeLayout.END_OF, myButton.getId());
                paramsPencilButton.setMargins(margin, margin, margin, margin);
                final int btnId = i * 10 + 10;
                final Button pencilButton = new Button(context);
                pencilButton.setTag(myButton.getId());
                pencilButton.setId(btnId);
                pencilButton.setBackground(context.getResources().getDrawable(R.drawable.ic_view_applicant));
                pencilButton.setLayoutParams(paramsPencilButton);
                pencilButton.setTextColor((-1));
                pencilButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setAdapterInterFace.onViewApplicant((Integer) pencilButton.getTag() - 1);
                    }
                });
                mMianRelativeLayout.addView(pencilButton);

                // textview
                final android.widget.RelativeLayout.LayoutParams paramsTxt = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.dim35));
                margin = (int) context.getResources().getDimension(R.dimen.dim2);
                paramsTxt.setMargins(margin, margin, margin, margin);
                paramsTxt.addRule(RelativeLayout.END_OF, btnId);
                final TextView txt = new TextView(context);
                txt.setBackground(context.getResources().getDrawable(R.drawable.textview_curve_delete));
                // The shown name is the four name parts joined by single spaces, in the order
                // first, second, third, family.
                String apapticateFullName = applicationModelData.getApplication().getApplicants().get(i).
                        getUserInfoQuestionDataModel().getFirst_Name() + " "
                        + applicationModelData.getApplication().getApplicants().get(i).
                        getUserInfoQuestionDataModel().getSecond_Name() + " "
                        + applicationModelData.getApplication().getApplicants().get(i).
                        getUserInfoQuestionDataModel().getThird_Name() + " "
                        + applicationModelData.getApplication().getApplicants().get(i).
                        getUserInfoQuestionDataModel().getFamily_Name();
                txt.setText(apapticateFullName);
                txt.setGravity(Gravity.CENTER);
                txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) context.getResources().getDimension(R.dimen.font_12));
                txt.setLayoutParams(paramsTxt);
                txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setAdapterInterFace.onViewApplicant((Integer.valueOf(myButton.getId()) - 1));
                    }
                });
                mMianRelativeLayout.addView(txt);
                mRelativeLayout.addView(mMianRelativeLayout);
            }
        }
    }

    /**
     * Sends the view's tag ("1" or "2" as set by setValueGroup3) to setValueGroup3 with index 0.
     * It always uses setValueGroup3, whatever step value is passed in.
     */
    public void handleMaleFemale(final TextView myTextviewObject, final int pos, final SetAdapterInterFace setAdapterInterFace, final int currGroupValue) {
        myTextviewObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAdapterInterFace.setValueGroup3(pos, myTextviewObject.getTag(), 0);
            }
        });
    }

    public void addAttendant(Accompanying accompanying) {

    }

    /**
     * Puts the arrow on the side that matches the language: ic_filed_more on the left in Arabic
     * mode, ic_filed_more_en on the right otherwise. row_value must be an EditText, or the cast
     * throws ClassCastException. Any compound drawables already on the field are replaced.
     */
    public void setArrowDirection(View view) {
        if (AppUtil.isArabicEnglishLanguage()) {
            Drawable image = context.getResources().getDrawable(R.drawable.ic_filed_more);
            ((EditText) view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(image, null, null, null);
        } else {
            Drawable image = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
            ((EditText) view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, image, null);
        }
    }

    public void setHeaderValues(View view, boolean isMale) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    public void removeAttendant(int pos) {

    }


    /**
     * A new Holder is made for each row build and is not stored on the view, so nothing is cached
     * between getView calls. Only the fields needed by the row's quesId are filled; the rest stay
     * null, and setValueGroupN reads only those its own case filled.
     */
    public class Holder {
        EditText editText;
        ImageButton total_credit_details_Button;
        LinearLayout saveBtn;
        FloatingActionMenu floatingMenu;
        FloatingActionButton floatingBtn2;
        FloatingActionButton floatingBtn3;
        FloatingActionButton floatingBtn;
        TextView floatingTitle;
        TextView txtTitle;
        TextView maleTextview;
        TextView femaleTextview;


        TextView textView;
        TextView urgentTextDesc;

        TextView yesTextview;
        TextView noTextview;
        ImageView showInoBtn;
        EditText total_credit_details_coin;
        EditText total_credit_details_ammount;
        EditText firstName;
        EditText secondName;
        EditText thirdName;
        EditText familyName;

        TextView hintView;

    }
}
