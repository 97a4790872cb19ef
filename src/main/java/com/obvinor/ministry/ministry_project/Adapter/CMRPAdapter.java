/*
 * Drives a multi-step form shown in a ListView: groupList holds one list of QuestionModel rows per
 * step, and currGroup picks which step getCount and getView show. For each row, getView dispatches
 * on the step to a createLayoutDesignGroupN method that inflates a layout by the question's
 * quesID. initailizeControlGroupN then looks up its views and applies visibility, enabled and
 * clickable state, and setValueGroupN fills them from the CMRPModel. User input flows back out
 * through the hosting Activity, which must implement SetAdapterInterFace: text edits, taps on
 * selection fields, save rows and attachment actions each call one of its methods.
 * updateGroupPosition moves between steps and redraws, and the attachments step builds its
 * document rows in code.
 */
package com.obvinor.ministry.ministry_project.Adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

import com.github.clans.fab.FloatingActionButton;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.InputFilterCharacter;
import com.obvinor.ministry.ministry_project.DataModel.ApplicationAttachment;
import com.obvinor.ministry.ministry_project.DataModel.CMRPModel.CMRP.CMRPModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

/**
 * Implements View.OnFocusChangeListener, but its onFocusChange has an empty body; the focus
 * behaviour that matters is in the per-field listeners that handleEditText installs.
 */
public class CMRPAdapter extends BaseAdapter implements View.OnFocusChangeListener {

    /**
     * The outer index is the step selected by currGroup and the inner index is the list position
     * passed to getView. The row builders all read groupList.get(currGroup).get(position), so both
     * indexes must be in range.
     */
    private final ArrayList<ArrayList<QuestionModel>> groupList;
    /**
     * Source of every value shown. Step 0 reads getApplicationData, step 1 reads getStep2Data,
     * step 2 reads getStep3Data and the attachments step reads getApplicationAttachments.
     * removeDocument mutates that attachment list in place.
     */
    private final CMRPModel applicationModelDataNew;
    private OnDataChangeListener mOnDataChangeListener;
    /**
     * Used for inflation, resources, focus and the input method service. The same object is cast
     * to SetAdapterInterFace in the constructor.
     */
    private Activity context;
    /**
     * When true, the save rows read R.string.next instead of R.string.saveAndNext. In the
     * attachments step the add button and its label become INVISIBLE and each delete button is set
     * GONE.
     */
    private boolean appStatus;
    /**
     * Index of the step being shown. Values 0 to 3 select a row builder in getView, and any other
     * value makes getView return null. Only updateGroupPosition changes it after construction.
     */
    private int currGroup;
    /**
     * Receives the user actions coming from the rows. It is set once, from the constructor's
     * Activity.
     */
    private final SetAdapterInterFace setAdapterInterFace;
    private TextView row_value;
    private final int currSelectedChildPos = -1;
    private final String[] mm = null;
    String otherOccubationCode = "3413";


    /**
     * The Activity passed in must implement SetAdapterInterFace, or the cast at the end throws
     * ClassCastException when the adapter is created. groupList and the model are stored as
     * references, so changes the caller makes to them show up on the next redraw.
     */
    public CMRPAdapter(Activity context, ArrayList<ArrayList<QuestionModel>> groupList, int currGroup, boolean appStatus, CMRPModel applicationModelDataNew) {

        this.appStatus = appStatus;

        this.context = context;
        this.groupList = groupList;
        this.applicationModelDataNew = applicationModelDataNew;
        this.currGroup = currGroup;
        setAdapterInterFace = (SetAdapterInterFace) context;
    }

    /**
     * No item object is exposed: rows are built directly from groupList by position, so getItem
     * yields null for every position.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    /**
     * Every row reports id 0, so ids do not distinguish rows.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Turns a non-typing field into a tap target. On click it clears any current focus, hides the
     * soft keyboard and reports the row to the host with an empty value and type 0. Step indexes
     * 0, 1 and 2 map to setValueGroup1, 2 and 3; in step 3 a tap sends nothing. What the tap then
     * opens is up to the SetAdapterInterFace implementation.
     */
    public void handleShowDialogs(final EditText myEditObject, final int position) {
        myEditObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing focus first means no text field keeps focus while the host responds to
                // the tap.
                View view = context.getCurrentFocus();
                if (view != null) {
                    view.clearFocus();
                }
                InputMethodManager inputManager = (InputMethodManager)
                        context.getSystemService(Context.INPUT_METHOD_SERVICE);
                View v1 = context.getCurrentFocus();
                if (v1 == null) {
                    v1 = new View(context);
                }
                // closeKeyBoard only hides the keyboard if some view still holds focus at this
                // point.
                closeKeyBoard(context);

                // A tap is reported as an empty value with type 0. Typed text arrives through
                // handleEditText instead, carrying the field's text and its flag.
                if (currGroup == 0) {

                    setAdapterInterFace.setValueGroup1(position, "");
                } else if (currGroup == 1) {
                    setAdapterInterFace.setValueGroup2(position, "", 0);
                } else if (currGroup == 2) {
                    setAdapterInterFace.setValueGroup3(position, "", 0);
                }
            }
        });
    }

    /**
     * Uses the same step-to-callback mapping as handleShowDialogs, but leaves focus and the
     * keyboard alone. It sends the row position with an empty value and type 0.
     */
    public void handleSaveTextClick(TextView myTextView, final int position) {
        myTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currGroup == 0) {
                    setAdapterInterFace.setValueGroup1(position, "");
                } else if (currGroup == 1) {
                    setAdapterInterFace.setValueGroup2(position, "", 0);
                } else if (currGroup == 2) {
                    setAdapterInterFace.setValueGroup3(position, "", 0);
                }
            }
        });
    }

    /**
     * Overload used for the save rows, whose holder.saveBtn is the save_linear LinearLayout.
     * setValueGroup1 calls it for quesID 5, and setValueGroup2 and 3 call it for quesID 22, so the
     * host sees the save row's position with an empty value.
     */
    public void handleSaveTextClick(LinearLayout myLinearLayout, final int position) {
        myLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currGroup == 0) {
                    setAdapterInterFace.setValueGroup1(position, "");

                } else if (currGroup == 1) {
                    setAdapterInterFace.setValueGroup2(position, "", 0);
                } else if (currGroup == 2) {
                    setAdapterInterFace.setValueGroup3(position, "", 0);
                }
            }
        });
    }

    /**
     * Sends the tapped view's tag as the value, so the tag must be set before a tap. In step 0 a
     * missing tag makes getTag().toString() throw. Step 0 passes the tag as a String, step 1
     * passes the tag object itself with type 0, and other steps ignore the tap.
     */
    public void handleYesNo(final TextView myTextviewObject, final int position) {
        myTextviewObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currGroup == 0) {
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
     * Wires a typing field to the host: every text change sends the field's full current text for
     * this row. flag says which field of the row changed; step 0 drops it, and steps 1 and 2 pass
     * it on as the type. Callers use 1 to 4, 101 to 104 or 201 to 204 for the four name parts, and
     * the step index otherwise. A listener is added on each call, so a field passed here twice
     * reports each change twice.
     */
    public void handleEditText(final EditText myEditObject, final int position, final int flag) {
        myEditObject.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // Each time the field gains focus, focus is requested again, including touch-mode
                // focus.
                if (hasFocus) {
                    v.requestFocus();
                    v.requestFocusFromTouch();
                }
            }
        });

        myEditObject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the EditText rather than s, so the value sent is the whole field text
                // after the change. setText in setValueGroupN also lands here, because the watcher
                // is attached before values are set, so loading a stored value sends that same
                // value back to the host.
                if (currGroup == 0) {
                    setAdapterInterFace.setValueGroup1(position, myEditObject.getText().toString());
                } else if (currGroup == 1) {
                    setAdapterInterFace.setValueGroup2(position, myEditObject.getText().toString(), flag);
                } else if (currGroup == 2) {
                    setAdapterInterFace.setValueGroup3(position, myEditObject.getText().toString(), flag);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The context must be an Activity, since it is cast to one to find the focused view. Hiding
     * uses that view's window token with HIDE_NOT_ALWAYS, and nothing happens when no view has
     * focus.
     */
    public void closeKeyBoard(Context context) throws NullPointerException {
        InputMethodManager mgr = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = ((Activity) context).getCurrentFocus();
        if (view != null) {
            mgr.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Applies the row's QuestionModel flags to the four name fields at once. Hidden rows collapse.
     * Disabled rows make all four fields non-typing with the disabled background. Clickable rows
     * make them non-typing but keep the normal background. Otherwise each field gets the model's
     * input type and a text watcher with flags 1 to 4. The fields stay enabled in every branch.
     */
    public void handeVisibiltyEnableClickableFullName(int position, View view, EditText firstName, EditText editTextSecondName, EditText editTextThirdName, EditText editTextFamilyName) {
        if (!groupList.get(currGroup).get(position).isVisibility()) {

            // The row still counts in getCount, so instead of being skipped it is set GONE and
            // given a height of one pixel. The params must be the AbsListView kind because this
            // view is returned to the ListView as a row.
            view.setVisibility(View.GONE);
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        } else {
            if (!groupList.get(currGroup).get(position).isEnabled()) {
                // TYPE_NULL with focus and cursor turned off stops the soft keyboard and typing.
                // setClickable(true) still lets taps reach a click listener set later.
                firstName.setFocusable(false);
                firstName.setFocusableInTouchMode(false);
                firstName.setCursorVisible(false);
                firstName.setClickable(true);
                firstName.setInputType(InputType.TYPE_NULL);
                firstName.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));

                editTextSecondName.setFocusable(false);
                editTextSecondName.setFocusableInTouchMode(false);
                editTextSecondName.setCursorVisible(false);
                editTextSecondName.setClickable(true);
                editTextSecondName.setInputType(InputType.TYPE_NULL);
                editTextSecondName.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));

                editTextThirdName.setFocusable(false);
                editTextThirdName.setFocusableInTouchMode(false);
                editTextThirdName.setCursorVisible(false);
                editTextThirdName.setClickable(true);
                editTextThirdName.setInputType(InputType.TYPE_NULL);
                editTextThirdName.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));

                editTextFamilyName.setFocusable(false);
                editTextFamilyName.setFocusableInTouchMode(false);
                editTextFamilyName.setCursorVisible(false);
                editTextFamilyName.setClickable(true);
                editTextFamilyName.setInputType(InputType.TYPE_NULL);
                editTextFamilyName.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
            } else {
                if (groupList.get(currGroup).get(position).isClickable()) {

                    firstName.setFocusable(false);
                    firstName.setFocusableInTouchMode(false);
                    firstName.setCursorVisible(false);
                    firstName.setClickable(true);
                    firstName.setInputType(InputType.TYPE_NULL);

                    editTextSecondName.setFocusable(false);
                    editTextSecondName.setFocusableInTouchMode(false);
                    editTextSecondName.setCursorVisible(false);
                    editTextSecondName.setClickable(true);
                    editTextSecondName.setInputType(InputType.TYPE_NULL);

                    editTextThirdName.setFocusable(false);
                    editTextThirdName.setFocusableInTouchMode(false);
                    editTextThirdName.setCursorVisible(false);
                    editTextThirdName.setClickable(true);
                    editTextThirdName.setInputType(InputType.TYPE_NULL);

                    editTextFamilyName.setFocusable(false);
                    editTextFamilyName.setFocusableInTouchMode(false);
                    editTextFamilyName.setCursorVisible(false);
                    editTextFamilyName.setClickable(true);
                    editTextFamilyName.setInputType(InputType.TYPE_NULL);

                } else {

                    // The input type comes from the question, so all four name parts share one
                    // input type.
                    firstName.setInputType(groupList.get(currGroup).get(position).getInputType());
                    editTextSecondName.setInputType(groupList.get(currGroup).get(position).getInputType());
                    editTextThirdName.setInputType(groupList.get(currGroup).get(position).getInputType());
                    editTextFamilyName.setInputType(groupList.get(currGroup).get(position).getInputType());


                    // Flags 1 to 4 tell the host which name part changed. initailizeControlGroup2
                    // and 3 add a second watcher to the same fields, with 101 to 104 or 201 to
                    // 204.
                    handleEditText(firstName, position, 1);
                    handleEditText(editTextSecondName, position, 2);
                    handleEditText(editTextThirdName, position, 3);
                    handleEditText(editTextFamilyName, position, 4);
                }
            }
        }
    }

    /**
     * Applies the same three-way state as the full-name version to one EditText. Hidden collapses
     * the row. Disabled blocks typing, disables the field and swaps the background. Clickable
     * blocks typing and leaves taps to handleShowDialogs. Editable fields take the model's input
     * type plus a text watcher.
     */
    public void handeVisibiltyEnableClickable(int position, View view, EditText editText) {
        if (!groupList.get(currGroup).get(position).isVisibility()) {
            view.setVisibility(View.GONE);
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        } else {
            if (!groupList.get(currGroup).get(position).isEnabled()) {
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
                editText.setCursorVisible(false);
                editText.setClickable(true);
                editText.setInputType(InputType.TYPE_NULL);
                editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                // setEnabled(false) is called only in this branch. A disabled view receives
                // touches but does not run its click listener, so a disabled field sends no tap
                // even though setClickable(true) was called above.
                editText.setEnabled(false);
            } else {
                if (groupList.get(currGroup).get(position).isClickable()) {
                    editText.setFocusable(false);
                    editText.setFocusableInTouchMode(false);
                    editText.setCursorVisible(false);
                    editText.setClickable(true);
                    editText.setInputType(InputType.TYPE_NULL);
                } else {
                    // flag is the step index here. Edits in step index 1 arrive with type 1 and in
                    // step index 2 with type 2, while step 0 drops the flag.
                    editText.setInputType(groupList.get(currGroup).get(position).getInputType());
                    handleEditText(editText, position, currGroup);
                }
            }
        }
    }

    /**
     * Stores a single listener; each call replaces the previous one.
     */
    public void setOnDataChangeListener(OnDataChangeListener listener) {
        mOnDataChangeListener = listener;
    }

    /**
     * Returns the size of the current step's question list. Rows that the visibility rule later
     * collapses to one pixel are still counted.
     */
    @Override
    public int getCount() {
        return groupList.get(currGroup).size();
    }

    /**
     * Builds a new row on every call: the recycled view argument is overwritten. Every scroll
     * therefore re-inflates the layout and attaches fresh listeners, and no listener from an
     * earlier row carries over. currGroup picks the builder, and any value outside 0 to 3 returns
     * null.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final LayoutInflater inflater = context.getLayoutInflater();
        if (currGroup == 0) {
            view = createLayoutDesignGroup1(i, inflater);
        } else if (currGroup == 1) {
            view = createLayoutDesignGroup2(i, inflater);
        } else if (currGroup == 2) {
            view = createLayoutDesignGroup3(i, inflater);
        } else if (currGroup == 3) {
            view = createLayoutDesignGroup4(i, inflater);
        } else {
            view = null;
        }
        return view;
    }

    /**
     * Inflates step 0 rows by quesID. IDs 0, 2, 3 and 4 are free-text fields, 1 is a selection
     * field with an arrow icon and 5 is the save row. Any other quesID leaves view null, and
     * initailizeControlGroup1 then fails on its first findViewById, so step 0 questions must use
     * these ids.
     */
    public View createLayoutDesignGroup1(int position, LayoutInflater inflater) {
        View view = null;
        switch (groupList.get(currGroup).get(position).getQuesID()) {

            case 0: {
                view = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
            }
            break;
            case 1: {
                view = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
            }
            break;
            case 2: {
                view = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
            }
            break;
            case 3: {
                view = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
            }
            break;
            case 4: {
                view = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
            }
            break;
            case 5: {
                view = inflater.inflate(R.layout.row_save, null, true);

                // The save label depends on appStatus: R.string.next when true,
                // R.string.saveAndNext when false.
                if (appStatus)
                    ((TextView) view.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.next));
                else
                    ((TextView) view.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.saveAndNext));
            }
            break;
        }

        initailizeControlGroup1(position, view);
        return view;
    }

    /**
     * A new Holder per row collects the views that setValueGroup1 needs. Every row here needs a
     * title_tv. The text rows also need a row_value EditText, which gets its state from
     * handeVisibiltyEnableClickable before any value is set.
     */
    public void initailizeControlGroup1(int position, View view) {
        Holder holder = new Holder();
        holder.txtTitle = view.findViewById(R.id.title_tv);
        switch (groupList.get(currGroup).get(position).getQuesID()) {
            case 0:
            case 3:
            case 2:
            case 4:
            case 1:
                holder.editText = view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, view, holder.editText);
                // Questions 2, 3 and 4, the three foreign-ID fields filled in setValueGroup1, are
                // capped at 10 characters. setFilters replaces any filters the layout declared.
                if (groupList.get(currGroup).get(position).getQuesID() == 2 || groupList.get(currGroup).get(position).getQuesID() == 3 || groupList.get(currGroup).get(position).getQuesID() == 4) {

                    InputFilter[] filters = {new InputFilter.LengthFilter(10)};

                    holder.editText.setFilters(filters);

                }
                break;

            case 5:
                holder.saveBtn = view.findViewById(R.id.save_linear);
                break;

        }
        // This runs after the state setup, so text set by setValueGroup1 passes through any
        // watcher that handleEditText has just attached.
        setValueGroup1(position, view, holder);
    }

    /**
     * Fills each step 0 row from getApplicationData: quesID 0 shows the owner name, 2 the new
     * sponsor ID, 3 the old sponsor ID and 4 the maid ID. quesID 1 shows the submission country
     * from getApplication in the current language. Only quesID 1 becomes a tap target, and only
     * when its question is clickable. quesID 5 is wired to the save callback.
     */
    public void setValueGroup1(int position, View view, Holder holder) {
        switch (groupList.get(currGroup).get(position).getQuesID()) {
            case 0: {
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                holder.editText.setText(applicationModelDataNew.getApplication().getApplicationData().getOwnerName());
            }
            break;
            case 1:

                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                // AppUtil.isArabicEnglishLanguage picks the Ar getter when true and the En getter
                // otherwise. The same test chooses between every Ar and En pair and every header
                // text in this adapter.
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getCountryOfSubmitionAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getCountryOfSubmitionEn());
                }
                if (groupList.get(currGroup).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                }
                break;
            case 2:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                holder.editText.setText(applicationModelDataNew.getApplication().getApplicationData().getNewSponserForeignID());
                break;
            case 4:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                holder.editText.setText(applicationModelDataNew.getApplication().getApplicationData().getMaidForeignID());
                break;
            case 3:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                holder.editText.setText(applicationModelDataNew.getApplication().getApplicationData().getOldSponserForeignID());
                break;
            case 5:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                handleSaveTextClick(holder.saveBtn, position);
                break;
        }
    }

    /**
     * Inflates step 1 rows by quesID. 0 and 21 are four-part name rows, 2, 17 and 18 calendar
     * rows, 5, 9, 10, 15 and 8080 free text, 11 multiline, 22 the save row and 1818 a no-data
     * placeholder. The rest are selection rows with an arrow. quesID 12 always, and 14 when
     * getShowHideHeaderTitle is true, use the layout variant with a section header above the
     * field. Unlisted ids leave view null, which initailizeControlGroup2 cannot handle.
     */
    public View createLayoutDesignGroup2(int position, LayoutInflater inflater) {
        View view = null;
        switch (groupList.get(currGroup).get(position).getQuesID()) {

            case 0: {
                view = inflater.inflate(R.layout.row_name_info, null, true);
            }
            break;
            case 1: {
                view = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
            }
            break;
            case 2: {
                view = inflater.inflate(R.layout.row_calender, null, true);
            }
            break;
            case 3: {
                view = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
            }
            break;
            case 4: {
                view = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
            }
            break;
            case 5: {
                view = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
            }
            break;
            case 6: {
                view = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
            }
            break;
            case 7: {
                view = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
            }
            break;
            case 8: {
                view = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
            }
            break;
            case 9: {
                view = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
            }
            break;
            case 10: {
                view = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
            }
            break;
            case 11: {
                view = inflater.inflate(R.layout.row_multiline, null, true);
            }
            break;
            case 12: {
                view = inflater.inflate(R.layout.row_selection_with_arrow_extra, null, true);
                if (AppUtil.isArabicEnglishLanguage())
                    ((TextView) view.findViewById(R.id.title_Header)).setText("المعلومات الشخصية");
                else
                    ((TextView) view.findViewById(R.id.title_Header)).setText("Personal Information");
                setArrowDirection(view);

            }
            break;
            case 13: {
                view = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);

            }
            break;
            case 14: {

                // The header variant is chosen per question, so the same quesID 14 can render with
                // or without the section title. setArrowDirection runs in both cases, so both
                // layouts need a row_value EditText.
                if (groupList.get(currGroup).get(position).getShowHideHeaderTitle()) {
                    view = inflater.inflate(R.layout.row_selection_with_arrow_extra, null, true);
                    if (AppUtil.isArabicEnglishLanguage())
                        ((TextView) view.findViewById(R.id.title_Header)).setText("معلومات جواز السفر");
                    else
                        ((TextView) view.findViewById(R.id.title_Header)).setText("Passport Information");

                } else
                    view = inflater.inflate(R.layout.row_selection_with_arrow, null, true);

                setArrowDirection(view);
            }
            break;
            case 15: {
                view = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
            }
            break;
            case 16: {
                view = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
            }
            break;
            case 17: {
                view = inflater.inflate(R.layout.row_calender, null, true);
            }
            break;
            case 18: {
                view = inflater.inflate(R.layout.row_calender, null, true);
            }
            break;
            case 19: {
                view = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
            }
            break;
            case 20: {
                view = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
            }
            break;
            case 21: {
                view = inflater.inflate(R.layout.row_name_info, null, true);
            }
            break;
            case 22: {
                view = inflater.inflate(R.layout.row_save, null, true);

                if (appStatus)
                    ((TextView) view.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.next));
                else
                    ((TextView) view.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.saveAndNext));

            }
            break;
            // 8080 is placed by quesID like any other free-text row; setValueGroup2 fills it from
            // getOccupationOther.
            case 8080: {
                view = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
            }
            break;
            // The placeholder's header and message are set here in the current language; the row
            // has no input field.
            case 1818: {// there are no data
                view = inflater.inflate(R.layout.row_no_data_extra, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    ((TextView) view.findViewById(R.id.title_Header)).setText("معلومات جواز السفر");
                    ((TextView) view.findViewById(R.id.row_val)).setText("لا يوجد بيانات");
                } else {
                    ((TextView) view.findViewById(R.id.title_Header)).setText("Passport Information");
                    ((TextView) view.findViewById(R.id.row_val)).setText("There are no data");
                }

            }
            break;
        }

        initailizeControlGroup2(position, view);
        return view;
    }

    /**
     * Attaches state and listeners per quesID for step 1. Single-field rows, including 8080, go
     * through handeVisibiltyEnableClickable. Placeholder 1818 gets only the hidden check, and name
     * rows 0 and 21 get the four-field handling. Save row 22 only looks up its container for
     * setValueGroup2.
     */
    public void initailizeControlGroup2(int position, View view) {
        Holder holder = new Holder();
        holder.txtTitle = view.findViewById(R.id.title_tv);
        switch (groupList.get(currGroup).get(position).getQuesID()) {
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

                holder.editText = view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, view, holder.editText);
                break;

            // The placeholder has no field, so only the hide-and-collapse part of the visibility
            // rule applies.
            case 1818: {

                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
            }
            break;

            case 0:

                holder.firstName = view.findViewById(R.id.firstName);
                holder.secondName = view.findViewById(R.id.secondName);
                holder.thirdName = view.findViewById(R.id.thirdName);
                holder.familyName = view.findViewById(R.id.familyName);
                handeVisibiltyEnableClickableFullName(position, view, holder.firstName, holder.secondName, holder.thirdName, holder.familyName);

                // These watchers are added whatever the row's enabled or clickable state, so
                // setText in setValueGroup2 fires them even on non-typing name fields. On an
                // editable row each edit reports twice, under flags 1 to 4 and under 101 to 104.
                handleEditText(holder.firstName, position, 101);
                handleEditText(holder.secondName, position, 102);
                handleEditText(holder.thirdName, position, 103);
                handleEditText(holder.familyName, position, 104);

                break;
            case 8080: {

                holder.editText = view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, view, holder.editText);

            }
            break;
            case 21:

                holder.firstName = view.findViewById(R.id.firstName);
                holder.secondName = view.findViewById(R.id.secondName);
                holder.thirdName = view.findViewById(R.id.thirdName);
                holder.familyName = view.findViewById(R.id.familyName);
                handeVisibiltyEnableClickableFullName(position, view, holder.firstName, holder.secondName, holder.thirdName, holder.familyName);
                // Flags 201 to 204 tell the quesID 21 name set apart from the quesID 0 set, which
                // uses 101 to 104. Both sets are in the same step and reach the host through
                // setValueGroup2.
                handleEditText(holder.firstName, position, 201);
                handleEditText(holder.secondName, position, 202);
                handleEditText(holder.thirdName, position, 203);
                handleEditText(holder.familyName, position, 204);
                break;

            case 22:
                holder.saveBtn = view.findViewById(R.id.save_linear);
                break;
        }
        setValueGroup2(position, view, holder);
    }

    /**
     * Sets the title for every row first, then the value from getStep2Data by quesID, using the Ar
     * or En getter where the model has both. Selection, date and ID rows become tap targets
     * through handleShowDialogs. Free-text rows 5, 9, 11 and 8080 do not. quesID 10 has no case,
     * so its field gets only the title.
     */
    public void setValueGroup2(int position, View view, Holder holder) {
        holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
        switch (groupList.get(currGroup).get(position).getQuesID()) {

            case 0: {

                // Only the two name rows check for a missing model or missing step 2 data, and
                // they return with the fields left empty. The other cases need step 2 data to be
                // present.
                if (applicationModelDataNew == null || applicationModelDataNew.getApplication().getStep2Data() == null)
                    return;

                // Each name part is set only when it is non-null, so a missing part leaves that
                // field as inflated.
                if (applicationModelDataNew.getApplication().getStep2Data().getFirstName() != null)
                    holder.firstName.setText(applicationModelDataNew.getApplication().getStep2Data().getFirstName());

                if (applicationModelDataNew.getApplication().getStep2Data().getFatherName() != null)
                    holder.secondName.setText(applicationModelDataNew.getApplication().getStep2Data().getFatherName());

                if (applicationModelDataNew.getApplication().getStep2Data().getGrandName() != null)
                    holder.thirdName.setText(applicationModelDataNew.getApplication().getStep2Data().getGrandName());

                if (applicationModelDataNew.getApplication().getStep2Data().getFamilyName() != null)
                    holder.familyName.setText(applicationModelDataNew.getApplication().getStep2Data().getFamilyName());

            }
            break;
            case 21: {

                if (applicationModelDataNew == null || applicationModelDataNew.getApplication().getStep2Data() == null)
                    return;


                // quesID 21 shows the Original name parts in the same four fields that quesID 0
                // uses for the current name.
                if (applicationModelDataNew.getApplication().getStep2Data().getOriginalFirstName() != null)
                    holder.firstName.setText(applicationModelDataNew.getApplication().getStep2Data().getOriginalFirstName());

                if (applicationModelDataNew.getApplication().getStep2Data().getOriginalFatherName() != null)
                    holder.secondName.setText(applicationModelDataNew.getApplication().getStep2Data().getOriginalFatherName());

                if (applicationModelDataNew.getApplication().getStep2Data().getOriginalGrandName() != null)
                    holder.thirdName.setText(applicationModelDataNew.getApplication().getStep2Data().getOriginalGrandName());

                if (applicationModelDataNew.getApplication().getStep2Data().getOriginalFamilyName() != null)
                    holder.familyName.setText(applicationModelDataNew.getApplication().getStep2Data().getOriginalFamilyName());

            }
            break;
            case 1: {
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep2Data().getPlaceOfBirthAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep2Data().getPlaceOfBirthEn());
                }
                handleShowDialogs(holder.editText, position);
            }
            break;
            case 2: {
                // Both branches read the same getter; the date has no language variant in the
                // model.
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep2Data().getDataOfBirth());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep2Data().getDataOfBirth());
                }
                handleShowDialogs(holder.editText, position);
            }
            break;
            case 3: {
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep2Data().getGenderAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep2Data().getGenderEn());
                }
                handleShowDialogs(holder.editText, position);
            }
            break;
            case 4: {
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep2Data().getMaritalStatusAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep2Data().getMaritalStatusEn());
                }
                handleShowDialogs(holder.editText, position);
            }
            break;
            case 5: {
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep2Data().getMotherName());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep2Data().getMotherName());
                }

            }
            break;
            case 6: {
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep2Data().getMotherNationalityAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep2Data().getMotherNationalityEn());
                }
                handleShowDialogs(holder.editText, position);
            }
            break;
            case 7: {
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep2Data().getEducationDegreeAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep2Data().getEducationDegreeEn());
                }
                handleShowDialogs(holder.editText, position);
            }
            break;
            case 8: {
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep2Data().getOccupationAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep2Data().getOccupationEn());
                }
                handleShowDialogs(holder.editText, position);
            }
            break;
            case 9: {
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep2Data().getWorkLocation());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep2Data().getWorkLocation());
                }
            }
            break;
            case 11: {
                holder.editText.setText(applicationModelDataNew.getApplication().getStep2Data().getAddress());
                if (AppUtil.isArabicEnglishLanguage()) {
                    // The hint shows the expected address parts, in the language chosen by the
                    // same test.
                    holder.editText.setHint("\u0627\u0644\u0645\u062d\u0627\u0641\u0638\u0629 / \u0627\u0644\u0645\u0646\u0637\u0642\u0629 / \u0627\u0633\u0645 \u0627\u0644\u0634\u0627\u0631\u0639/ \u0631\u0642\u0645 \u0627\u0644\u0628\u0646\u0627\u064a\u0629");
                } else {
                    holder.editText.setHint("Governorate\\ Region\\ Street Name\\ Building No.");
                }
            }
            break;

            case 8080: {
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep2Data().getOccupationOther());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep2Data().getOccupationOther());
                }

            }
            break;
            case 12: {
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep2Data().getNationalityCategoryAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep2Data().getNationalityCategoryEn());
                }
                handleShowDialogs(holder.editText, position);
            }
            break;
            case 13: {
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep2Data().getNationalityAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep2Data().getNationalityEn());
                }
                handleShowDialogs(holder.editText, position);
            }
            break;
            case 14: {
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep2Data().getPassportTypeAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep2Data().getPassportTypeEn());
                }
                handleShowDialogs(holder.editText, position);
            }
            break;
            case 15: {
                // InputFilterCharacter becomes the only filter on the ID field, replacing any from
                // the layout. TextView applies filters to setText as well, so the loaded ID passes
                // through it too.
                holder.editText.setFilters(new InputFilter[]{new InputFilterCharacter()});

                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep2Data().getIDNumber());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep2Data().getIDNumber());
                }
                handleShowDialogs(holder.editText, position);
            }
            break;
            case 16: {
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep2Data().getIssuePlaceAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep2Data().getIssuePlaceEn());
                }
                handleShowDialogs(holder.editText, position);
            }
            break;
            case 17: {
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep2Data().getIssueDate());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep2Data().getIssueDate());
                }
                handleShowDialogs(holder.editText, position);
            }
            break;
            case 18: {
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep2Data().getExpiryDate());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep2Data().getExpiryDate());
                }
                handleShowDialogs(holder.editText, position);
            }
            break;
            case 19: {
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep2Data().getOriginalNationalityAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep2Data().getOriginalNationalityEn());
                }
                handleShowDialogs(holder.editText, position);
            }
            break;
            case 20: {
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep2Data().getDocumentIssueCountryAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep2Data().getDocumentIssueCountryEn());
                }
                handleShowDialogs(holder.editText, position);
            }
            break;
            case 22: {

                // The save row's container reports its position to setValueGroup2 with an empty
                // value.
                handleSaveTextClick(holder.saveBtn, position);
            }
            break;

        }
    }

    /**
     * Inflates step 2 rows and mirrors step 1 for most ids, with these differences. quesID 8 uses
     * the header variant with a work-permit section title and 10 is a calendar row. 23 is a
     * free-text row with a previous-sponsor header and 24 a selection row. There is no 19, 20, 21
     * or 8080, and unlisted ids leave view null.
     */
    public View createLayoutDesignGroup3(int position, LayoutInflater inflater) {
        View view = null;
        switch (groupList.get(currGroup).get(position).getQuesID()) {

            case 0: {
                view = inflater.inflate(R.layout.row_name_info, null, true);
            }
            break;
            case 1: {
                view = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
            }
            break;
            case 2: {
                view = inflater.inflate(R.layout.row_calender, null, true);
            }
            break;
            case 3: {
                view = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
            }
            break;
            case 4: {
                view = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
            }
            break;
            case 5: {
                view = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
            }
            break;
            case 6: {
                view = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
            }
            break;
            case 7: {
                view = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
            }
            break;
            case 8: {
                view = inflater.inflate(R.layout.row_selection_with_arrow_extra, null, true);
                if (AppUtil.isArabicEnglishLanguage())
                    ((TextView) view.findViewById(R.id.title_Header)).setText("معلومات تصريح العمل");
                else
                    ((TextView) view.findViewById(R.id.title_Header)).setText("Work Permit Information");
                setArrowDirection(view);

            }
            break;
            case 9: {
                view = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
            }
            break;
            case 10: {
                view = inflater.inflate(R.layout.row_calender, null, true);
            }
            break;
            case 11: {
                view = inflater.inflate(R.layout.row_multiline, null, true);
            }
            break;
            case 12: {
                view = inflater.inflate(R.layout.row_selection_with_arrow_extra, null, true);
                if (AppUtil.isArabicEnglishLanguage())
                    ((TextView) view.findViewById(R.id.title_Header)).setText("المعلومات الشخصية");
                else
                    ((TextView) view.findViewById(R.id.title_Header)).setText("Personal Information");
                setArrowDirection(view);

            }
            break;
            case 13: {
                view = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);

            }
            break;
            case 14: {

                if (groupList.get(currGroup).get(position).getShowHideHeaderTitle()) {
                    view = inflater.inflate(R.layout.row_selection_with_arrow_extra, null, true);
                    if (AppUtil.isArabicEnglishLanguage())
                        ((TextView) view.findViewById(R.id.title_Header)).setText("معلومات جواز السفر");
                    else
                        ((TextView) view.findViewById(R.id.title_Header)).setText("Passport Information");

                } else
                    view = inflater.inflate(R.layout.row_selection_with_arrow, null, true);

                setArrowDirection(view);
            }
            break;
            case 15: {
                view = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
            }
            break;
            case 16: {
                view = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);
            }
            break;
            case 17: {
                view = inflater.inflate(R.layout.row_calender, null, true);
            }
            break;
            case 18: {
                view = inflater.inflate(R.layout.row_calender, null, true);
            }
            break;
            case 22: {
                view = inflater.inflate(R.layout.row_save, null, true);

                if (appStatus)
                    ((TextView) view.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.next));
                else
                    ((TextView) view.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.saveAndNext));

            }
            break;
            case 1818: {// there are no data
                view = inflater.inflate(R.layout.row_no_data_extra, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    ((TextView) view.findViewById(R.id.title_Header)).setText("معلومات جواز السفر");
                    ((TextView) view.findViewById(R.id.row_val)).setText("لا يوجد بيانات");
                } else {
                    ((TextView) view.findViewById(R.id.title_Header)).setText("Passport Information");
                    ((TextView) view.findViewById(R.id.row_val)).setText("There are no data");
                }

            }
            break;
            case 23: {
                view = inflater.inflate(R.layout.row_free_text_keyboard_exta, null, true);
                if (AppUtil.isArabicEnglishLanguage())
                    ((TextView) view.findViewById(R.id.title_Header)).setText("معلومات الكفيل السابق");
                else
                    ((TextView) view.findViewById(R.id.title_Header)).setText("Previous Sponsor Information");

            }
            break;
            case 24: {
                view = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowDirection(view);

            }
            break;

        }
        initailizeControlGroup3(position, view);
        return view;
    }

    /**
     * Uses the same wiring as step 1 for the step 2 ids. IDs 1 to 18, 23 and 24 are single fields,
     * 0 is the name row, 1818 the placeholder and 22 the save row. Edits from single fields arrive
     * with type 2, the step index, via handeVisibiltyEnableClickable.
     */
    public void initailizeControlGroup3(int position, View view) {
        Holder holder = new Holder();
        holder.txtTitle = view.findViewById(R.id.title_tv);
        switch (groupList.get(currGroup).get(position).getQuesID()) {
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
                holder.editText = view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, view, holder.editText);
                break;
            case 0:

                holder.firstName = view.findViewById(R.id.firstName);
                holder.secondName = view.findViewById(R.id.secondName);
                holder.thirdName = view.findViewById(R.id.thirdName);
                holder.familyName = view.findViewById(R.id.familyName);
                handeVisibiltyEnableClickableFullName(position, view, holder.firstName, holder.secondName, holder.thirdName, holder.familyName);

                // These are the same flags as the step 1 name row. The host tells the two apart by
                // which method is called: setValueGroup3 here, setValueGroup2 in step 1.
                handleEditText(holder.firstName, position, 101);
                handleEditText(holder.secondName, position, 102);
                handleEditText(holder.thirdName, position, 103);
                handleEditText(holder.familyName, position, 104);

                break;

            case 1818: {

                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
            }
            break;

            case 23:
            case 24: {

                holder.editText = view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, view, holder.editText);

            }
            break;
            case 22:
                holder.saveBtn = view.findViewById(R.id.save_linear);
                break;
        }
        setValueGroup3(position, view, holder);
    }

    /**
     * Fills step 2 rows from getStep3Data. Unlike step 1, quesID 8 shows getProfession and is
     * still a tap target, and 23 and 24 show the previous sponsor's name and nationality without a
     * tap handler. quesID 10 again has no case. Only the name row checks for missing step 3 data.
     */
    public void setValueGroup3(int position, View view, Holder holder) {
        holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
        switch (groupList.get(currGroup).get(position).getQuesID()) {
            case 0: {

                if (applicationModelDataNew == null || applicationModelDataNew.getApplication().getStep3Data() == null)
                    return;
                if (applicationModelDataNew.getApplication().getStep3Data().getFirstName() != null)
                    holder.firstName.setText(applicationModelDataNew.getApplication().getStep3Data().getFirstName());

                if (applicationModelDataNew.getApplication().getStep3Data().getFatherName() != null)
                    holder.secondName.setText(applicationModelDataNew.getApplication().getStep3Data().getFatherName());

                if (applicationModelDataNew.getApplication().getStep3Data().getGrandName() != null)
                    holder.thirdName.setText(applicationModelDataNew.getApplication().getStep3Data().getGrandName());

                if (applicationModelDataNew.getApplication().getStep3Data().getFamilyName() != null)
                    holder.familyName.setText(applicationModelDataNew.getApplication().getStep3Data().getFamilyName());

            }
            break;
            case 1: {
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep3Data().getPlaceOfBirthAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep3Data().getPlaceOfBirthEn());
                }
                handleShowDialogs(holder.editText, position);
            }
            break;
            case 2: {
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep3Data().getDataOfBirth());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep3Data().getDataOfBirth());
                }
                handleShowDialogs(holder.editText, position);
            }
            break;
            case 3: {
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep3Data().getGenderAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep3Data().getGenderEn());
                }
                handleShowDialogs(holder.editText, position);
            }
            break;
            case 4: {
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep3Data().getMaritalStatusAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep3Data().getMaritalStatusEn());
                }
                handleShowDialogs(holder.editText, position);
            }
            break;
            case 5: {
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep3Data().getMotherName());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep3Data().getMotherName());
                }

            }
            break;
            case 6: {
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep3Data().getMotherNationalityAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep3Data().getMotherNationalityEn());
                }
                handleShowDialogs(holder.editText, position);
            }
            break;
            case 7: {
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep3Data().getEducationDegreeAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep3Data().getEducationDegreeEn());
                }
                handleShowDialogs(holder.editText, position);
            }
            break;
            case 8: {
                if (AppUtil.isArabicEnglishLanguage()) {
                    // Profession has no language variant, so both branches read the same getter.
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep3Data().getProfession());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep3Data().getProfession());
                }
                handleShowDialogs(holder.editText, position);
            }
            break;
            case 9: {
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep3Data().getWorkLocation());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep3Data().getWorkLocation());
                }
            }
            break;
            case 11: {

                holder.editText.setText(applicationModelDataNew.getApplication().getStep3Data().getAddress());
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setHint("\u0627\u0644\u0645\u062d\u0627\u0641\u0638\u0629 / \u0627\u0644\u0645\u0646\u0637\u0642\u0629 / \u0627\u0633\u0645 \u0627\u0644\u0634\u0627\u0631\u0639/ \u0631\u0642\u0645 \u0627\u0644\u0628\u0646\u0627\u064a\u0629");
                } else {
                    holder.editText.setHint("Governorate\\ Region\\ Street Name\\ Building No.");
                }
            }
            break;
            case 12: {
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep3Data().getNationalityCategoryAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep3Data().getNationalityCategoryEn());
                }
                handleShowDialogs(holder.editText, position);
            }
            break;
            case 13: {
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep3Data().getNationalityAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep3Data().getNationalityEn());
                }
                handleShowDialogs(holder.editText, position);
            }
            break;
            case 14: {
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep3Data().getPassportTypeAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep3Data().getPassportTypeEn());
                }
                handleShowDialogs(holder.editText, position);
            }
            break;
            case 15: {
                holder.editText.setFilters(new InputFilter[]{new InputFilterCharacter()});

                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep3Data().getIDNumber());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep3Data().getIDNumber());
                }
                handleShowDialogs(holder.editText, position);
            }
            break;
            case 16: {
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep3Data().getIssuePlaceAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep3Data().getIssuePlaceEn());
                }
                handleShowDialogs(holder.editText, position);
            }
            break;
            case 17: {
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep3Data().getIssueDate());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep3Data().getIssueDate());
                }
                handleShowDialogs(holder.editText, position);
            }
            break;
            case 18: {
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep3Data().getExpiryDate());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep3Data().getExpiryDate());
                }
                handleShowDialogs(holder.editText, position);
            }
            break;
            case 22: {

                handleSaveTextClick(holder.saveBtn, position);
            }
            break;
            case 23: {
                if (AppUtil.isArabicEnglishLanguage()) {
                    // Free-text field under the previous-sponsor header. It is typeable when its
                    // question is editable, and edits arrive through setValueGroup3 with type 2.
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep3Data().getOldSponserName());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep3Data().getOldSponserName());
                }
            }
            break;

            case 24: {
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep3Data().getOldSponserNationalityAr());
                } else {
                    holder.editText.setText(applicationModelDataNew.getApplication().getStep3Data().getOldSponserNationalityEn());
                }
            }
            break;
        }
    }

    /**
     * Builds the attachments step. quesID 18 is the document list built by setDocumentLayout.
     * quesID 19 is the action row with the add-attachment button and a save label chosen by
     * appStatus. For any other id view stays null, initailizeControlGroup4 touches nothing, and
     * getView returns null.
     */
    public View createLayoutDesignGroup4(int position, LayoutInflater inflater) {
        View view = null;
        switch (groupList.get(currGroup).get(position).getQuesID()) {

            case 18: {
                view = inflater.inflate(R.layout.lis_doc, null, true);

            }
            break;
            case 19:
                view = inflater.inflate(R.layout.row_doc_fab, null, true);
                if (AppUtil.isArabicEnglishLanguage())
                    ((TextView) view.findViewById(R.id.row_value2)).setText("إضافة مرفق جديد");
                else
                    ((TextView) view.findViewById(R.id.row_value2)).setText("Add New Attatchment");

                // The save label follows the same appStatus rule as the save rows of the other
                // steps.
                if (appStatus)
                    ((TextView) view.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.next));
                else
                    ((TextView) view.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.saveAndNext));
                break;
        }
        initailizeControlGroup4(position, view);

        return view;
    }

    /**
     * The save container reports 1 and the floating add button reports 2 through
     * setValueGroupDocuments. The add button's listener is attached whatever appStatus is.
     */
    public void initailizeControlGroup4(int position, View view) {
        Holder holder = new Holder();
        switch (groupList.get(currGroup).get(position).getQuesID()) {

            case 19:
                holder.saveBtn = view.findViewById(R.id.save_linear);
                holder.floatingBtn = view.findViewById(R.id.fabBtn);
                holder.floatingTitle = view.findViewById(R.id.row_value2);
                holder.saveBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setAdapterInterFace.setValueGroupDocuments(1);
                    }
                });
                // INVISIBLE rather than GONE keeps the space of the button and its label in the
                // row.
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
            case 18:
                setDocumentLayout(view, false);
                break;
        }

    }

    /**
     * Moves the visible step by value. Only the exact strings "increament" and "decrement" change
     * currGroup; any other string leaves it unchanged, but the list is redrawn in every case.
     * There is no range check: from step 3, an increment of 1 gives 4. Callers must keep currGroup
     * a valid groupList index, because getCount reads groupList with it.
     */
    public void updateGroupPosition(String direction, int value) {
        if (direction.equals("increament")) {
            currGroup = currGroup + value;
        } else if (direction.equals("decrement")) {
            currGroup = currGroup - value;
        }
        // The redraw makes getCount and getView read the new currGroup.
        notifyDataSetChanged();
    }

    public int getGroupPosition() {
        return currGroup;
    }

    /**
     * Removes by index from the model's attachment list, which must exist and contain that index.
     * It then redraws, so setDocumentLayout rebuilds the rows with indexes renumbered from 0.
     */
    public void removeDocument(int pos) {
        applicationModelDataNew.getApplication().getApplicationAttachments().remove(pos);
        notifyDataSetChanged();
    }

    /**
     * Builds one RelativeLayout per attachment into linearUsersLayout: a delete button, a view
     * button after it and the document name after that. getView inflates a fresh layout every
     * time, so rows are appended to an empty container and do not pile up across redraws.
     * noAttatchTextView is set GONE before the list is read.
     */
    public void setDocumentLayout(View view, boolean forleave) {

        LinearLayout linearLayout = view.findViewById(R.id.linearUsersLayout);

        TextView noAttatch = view.findViewById(R.id.noAttatchTextView);
        noAttatch.setVisibility(View.GONE);

        if (applicationModelDataNew.getApplication().getApplicationAttachments() == null || applicationModelDataNew.getApplication().getApplicationAttachments().size() == 0) {
            noAttatch.setVisibility(View.GONE);
        }
        // When the attachment list is missing, the container stays empty.
        if (applicationModelDataNew.getApplication() == null || applicationModelDataNew.getApplication().getApplicationAttachments() == null)
            return;

        for (int i = 0; i < applicationModelDataNew.getApplication().getApplicationAttachments().size(); i++) {

            final RelativeLayout.LayoutParams imageParams;
            // Each attachment gets its own RelativeLayout, so the END_OF rules below resolve only
            // against the three views of that one row.
            RelativeLayout mainLayout = new RelativeLayout(context);
            imageParams = new RelativeLayout.LayoutParams(
                    (int) context.getResources().getDimension(R.dimen.dim35), (int) context.getResources().getDimension(R.dimen.dim35));

            final Button myButton = new Button(context);

            // With appStatus true the delete button is GONE, so this row offers no way to reach
            // onRemoveDocument.
            if (appStatus) {
                myButton.setVisibility(View.GONE);
            }
            // Ids only need to be unique inside this one-row RelativeLayout, where the END_OF
            // rules look them up. For attachment i = 0 the delete button gets id 1 and the view
            // button id 10; for i = 2 they get 3 and 30. The id also carries the index: getId() -
            // 1 gives back i.
            myButton.setId(i + 1);
            myButton.setBackground(context.getResources().getDrawable(R.drawable.ic_delete));
            myButton.setLayoutParams(imageParams);
            myButton.setTextColor(Color.WHITE);

            // The delete button sits at the start edge, which follows layout direction, with the
            // dim4 margin on every side.
            imageParams.addRule(RelativeLayout.ALIGN_PARENT_START);
            int margin = (int) context.getResources().getDimension(R.dimen.dim4);
            imageParams.setMargins(margin, margin, margin, margin);
            mainLayout.addView(myButton);
            myButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The index is recovered from the id at click time, so it matches the
                    // attachment order as it was when this row was built.
                    setAdapterInterFace.onRemoveDocument(myButton.getId() - 1);
                }
            });

            RelativeLayout.LayoutParams imageParamsGreen;
            imageParamsGreen = new RelativeLayout.LayoutParams(
                    (int) context.getResources().getDimension(R.dimen.dim35), (int) context.getResources().getDimension(R.dimen.dim35));
            // Places the view button after the delete button by referring to the delete button's
            // id, i + 1.
            imageParamsGreen.addRule(RelativeLayout.END_OF, i + 1);
            imageParamsGreen.setMargins(margin, margin, margin, margin);
            final Button viewButton = new Button(context);

            // The tag holds i + 1 and is unboxed back to i on click. The id (i + 1) * 10 serves
            // only as the anchor for the name text.
            viewButton.setTag(i + 1);
            viewButton.setId((i + 1) * 10);
            viewButton.setBackground(context.getResources().getDrawable(R.drawable.ic_view_applicant));
            viewButton.setLayoutParams(imageParamsGreen);
            viewButton.setTextColor(Color.WHITE);

            viewButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setAdapterInterFace.onViewApplicatoionDocument((int) viewButton.getTag() - 1);
                }
            });
            mainLayout.addView(viewButton);

            RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.dim35));

            int textMargin = (int) context.getResources().getDimension(R.dimen.dim4);
            textParams.setMargins(textMargin, textMargin, textMargin, textMargin);
            // Puts the name text after the view button, anchored by the (i + 1) * 10 id.
            textParams.addRule(RelativeLayout.END_OF, (i + 1) * 10);

            TextView textView = new TextView(context);
            textView.setBackground(context.getResources().getDrawable(R.drawable.textview_curve_delete));
            textView.setText(applicationModelDataNew.getApplication().getApplicationAttachments().get(i).getDocName());
            textView.setGravity(Gravity.CENTER);
            // getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX to keep it
            // from being scaled a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) context.getResources().getDimension(R.dimen.font_14));
            textView.setLayoutParams(textParams);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the name opens the same document as the view button, taking index i
                    // from the delete button's id.
                    setAdapterInterFace.onViewApplicatoionDocument(myButton.getId() - 1);
                }
            });
            mainLayout.addView(textView);
            linearLayout.addView(mainLayout);
        }
    }

    /**
     * Linear search of one step's questions for quesID. It returns the first matching list
     * position, or -1 if there is none. The currGroup parameter shadows the field, so callers can
     * search any step, not only the one shown. For example, quesID 22 in step 1 finds the save
     * row's position.
     */
    public int getQuestionPos(int currGroup, int quesID) {
        for (int i = 0; i < groupList.get(currGroup).size(); i++) {
            if (groupList.get(currGroup).get(i).getQuesID() == quesID) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Puts the arrow icon on the field's left edge in the Arabic branch and on its right edge
     * otherwise. setCompoundDrawablesWithIntrinsicBounds takes absolute left, top, right and
     * bottom slots, so the side does not follow layout direction. The view must contain an
     * EditText with id row_value, or the cast or the call fails.
     */
    public void setArrowDirection(View view) {
        if (AppUtil.isArabicEnglishLanguage()) {
            Drawable img1 = context.getResources().getDrawable(R.drawable.ic_filed_more);
            ((EditText) view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(img1, null, null, null);
        } else {
            Drawable img1 = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
            ((EditText) view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, img1, null);
        }
    }

    /**
     * Meets the View.OnFocusChangeListener contract without any effect; this class never registers
     * the adapter itself as a focus listener.
     */
    @Override
    public void onFocusChange(View view, boolean b) {

    }

    /**
     * Callback type stored through setOnDataChangeListener.
     */
    public interface OnDataChangeListener {
        void onDataChanged();
    }

    /**
     * Contract the hosting Activity implements to receive row events. The setValueGroup methods
     * get the row position plus either the field text with a flag, or an empty value with type 0
     * for taps and save clicks. setValueGroupDocuments gets 1 for the save row and 2 for the add
     * button. onRemoveDocument and onViewApplicatoionDocument get an attachment index counted from
     * 0.
     */
    public interface SetAdapterInterFace {
        void setValueGroup1(int position, String value);

        /**
         * value is typed Object because handleYesNo passes a view tag here unchanged; the text and
         * tap paths pass Strings.
         */
        void setValueGroup2(int position, Object value, int type);

        void setValueGroup3(int position, String value, int type);

        void setValueGroupDocuments(int value);

        void onRemoveDocument(int pos);

        void onViewApplicatoionDocument(int pos);
    }

    /**
     * Plain holder for the views found in one row. It is created per row in
     * initailizeControlGroupN and passed to setValueGroupN, and it is not kept as a view tag.
     */
    public class Holder {
        EditText firstName, secondName, thirdName, familyName, editText, total_credit_details_ammount, total_credit_details_coin;
        TextView txtTitle, yesTextview, noTextview, urgentTextDesc, floatingTitle, hintView, textView;
        LinearLayout saveBtn;
        ImageButton total_credit_details_Button;
        FloatingActionButton floatingBtn;
        ImageView showInoBtn;
    }
}
