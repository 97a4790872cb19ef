/*
 * Builds the rows of a paged card-replacement application form shown in a list, one page of
 * questions at a time. The page is chosen by currGroup, which indexes into groupList. For each
 * row, getView picks the page's builder. The builder inflates a layout by question id, binds the
 * controls, and fills them from the CardReplacementModel. User input goes back to the hosting
 * Activity through SetAdapterInterFace: typed text, picker taps, save and add-document buttons,
 * and document remove and view buttons. That Activity is expected to change currGroup through
 * updateGroupPosition, which redraws the list for the new page.
 */
package com.obvinor.ministry.ministry_project.Adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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
import com.obvinor.ministry.ministry_project.DataModel.ApplicationAttachment;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.ReplacementModel.CardReplacementModel;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

/**
 * The adapter is a BaseAdapter over the questions of the current page only. It also implements the
 * view focus callback, although its own onFocusChange body is empty; per-field focus handling
 * lives in handleEditText.
 */
public class CardReplacementApplicationAdapter extends BaseAdapter implements View.OnFocusChangeListener {

    /**
     * The hosting Activity. It is used for inflating, resources, system services, focus queries
     * and creating views at runtime, and it is also cast to the callback interface in the
     * constructor.
     */
    private Activity context;
    /**
     * The outer list holds one inner list per page, in the order pages are visited. The inner list
     * holds that page's QuestionModel rows. Its size is the row count, and each entry's quesID
     * chooses the layout and binding.
     */
    private final ArrayList<ArrayList<QuestionModel>> groupList;
    private final String[] mOptions = null;
    /**
     * The application data that every setValueGroup method reads to prefill fields. removeDocument
     * also changes its attachment list in place.
     */
    private final CardReplacementModel applicationDataModel;
    /**
     * This is the same object as context, seen through the callback interface. Every answer,
     * button press and document action is forwarded here.
     */
    private final SetAdapterInterFace setAdapterInterFace;
    private TextView row_value;
    /**
     * The index of the page shown now, valid from 0 to groupList.size() - 1. Listeners read it
     * when the event fires, not when the row was bound, so a callback after a page change goes to
     * the new page's setter.
     */
    private int currGroup;
    /**
     * When true, the save rows read "next" instead of "save and next", and the add-document and
     * delete-document controls are hidden.
     */
    private boolean appStatus;
    private OnDataChangeListener mOnDataChangeListener;


    /**
     * The caller must pass an Activity that implements SetAdapterInterFace. Otherwise the cast
     * below throws ClassCastException while the adapter is being built. The caller must also pass
     * a currGroup that indexes into groupList.
     */
    public CardReplacementApplicationAdapter(Activity context, ArrayList<ArrayList<QuestionModel>> groupList, CardReplacementModel applicationDataModel, int currGroup, boolean appStatus) {
        this.appStatus = appStatus;
        this.context = context;
        this.groupList = groupList;
        this.applicationDataModel = applicationDataModel;

        this.currGroup = currGroup;
        this.setAdapterInterFace = (SetAdapterInterFace) context;
    }

    /**
     * Stores the listener so outside code can register for data-change notices.
     */
    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        mOnDataChangeListener = onDataChangeListener;
    }

    /**
     * Counts only the rows of the current page. For example, a page with 19 questions yields 19
     * rows. If currGroup is outside groupList, the call throws IndexOutOfBoundsException.
     */
    @Override
    public int getCount() {
        return groupList.get(currGroup).size();
    }

    /**
     * Rows are not looked up through items. getView reads groupList and the data model directly,
     * so getItem and getItemId return fixed placeholders.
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
     * Picks the page builder by currGroup. Pages 0, 1 and 2 have their own builders, and page 3
     * uses the builder named Group5. Any other page index returns null.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The convertView passed in is ignored. Every call inflates a new row, so no listener from
        // an earlier binding survives on a recycled view.
        LayoutInflater inflater = context.getLayoutInflater();
        if (currGroup == 0) {
            return createLayoutDesignGroup1(position, inflater);
        } else if (currGroup == 1) {
            return createLayoutDesignGroup2(position, inflater);
        } else if (currGroup == 2) {
            return createLayoutDesignGroup3(position, inflater);
        } else if (currGroup == 3) {
            return createLayoutDesignGroup5(position, inflater);
        }
        return null;
    }

    /**
     * Makes a TextView act as a choice button. On click, the view's tag is sent as the answer for
     * this row. On pages 0 and 1 the current focus is cleared first, so an open text field stops
     * taking input. Page 2 has no branch, so a click there does nothing.
     */
    public void handleYesNo(final TextView myTextviewObject, final int position) {

        myTextviewObject.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (currGroup == 0) {
                    View view = context.getCurrentFocus();
                    if (view != null) {
                        view.clearFocus();
                    }
                    setAdapterInterFace.setValueGroup1(position, myTextviewObject.getTag());
                } else if (currGroup == 1) {
                    View view = context.getCurrentFocus();
                    if (view != null) {
                        view.clearFocus();
                    }
                    // The third argument, 0, marks the answer as coming from a choice button
                    // rather than from one of the numbered name fields.
                    setAdapterInterFace.setValueGroup2(position, myTextviewObject.getTag(), 0);
                } else if (currGroup == 3) {
                    // Page 3 answers go to setValueGroup4. The interface numbering runs one ahead
                    // of the page index from here on.
                    setAdapterInterFace.setValueGroup4(position, myTextviewObject.getTag());
                }
            }
        });
    }

    /**
     * Binds a text field so that each edit is pushed to the Activity at once, carrying the full
     * current text and not just the typed change. The flag only reaches the Activity on page 1, as
     * setValueGroup2's third argument. There, flags such as 1 to 4 or 101 to 104 tell the four
     * name parts apart for one row.
     */
    public void handleEditText(final EditText myEditObject, final int position, final int flag) {

        // Inside a ListView, a field can gain focus and then lose it again while the list relays
        // out. When focus arrives, it is requested again, including through touch mode, so the
        // cursor stays in the tapped field.
        myEditObject.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    view.requestFocus();
                    view.requestFocusFromTouch();

                }
            }
        });

        // The watcher stays attached for the life of the view. Any later setText on this field,
        // including the prefill in setValueGroupN when the watcher is already in place, also fires
        // onTextChanged and reports that value back.
        myEditObject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The callback is routed by the page index read at the moment the text changes.
                // Page 3 goes to setValueGroup4, in line with the one-ahead numbering.
                if (currGroup == 0) {
                    setAdapterInterFace.setValueGroup1(position, myEditObject.getText().toString());

                } else if (currGroup == 1) {
                    setAdapterInterFace.setValueGroup2(position, myEditObject.getText().toString(), flag);

                } else if (currGroup == 2) {
                    setAdapterInterFace.setValueGroup3(position, myEditObject.getText().toString());

                } else if (currGroup == 3) {
                    setAdapterInterFace.setValueGroup4(position, myEditObject.getText().toString());

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Binds a read-only picker field. On click, it drops focus from whatever held it, hides the
     * soft keyboard, and tells the Activity that this row was tapped by sending an empty answer.
     * The Activity decides what to show from the page and position alone.
     */
    public void handleShowDialogs(final EditText myEditObject, final int position) {
        myEditObject.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The focused view is captured before anything changes, so later branches can
                // clear that same view again.
                View viewC = context.getCurrentFocus();
                if (viewC != null) {
                    viewC.clearFocus();
                }
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);

                View view;
                if (context.getCurrentFocus() == null) {
                    view = new View(context);
                }

                // The keyboard is hidden after focus is cleared. closeKeyBoard only hides it if
                // some view still reports focus at that point.
                closeKeyBoard(context);
                if (currGroup == 0) {

                    setAdapterInterFace.setValueGroup1(position, "");
                } else if (currGroup == 1) {
                    setAdapterInterFace.setValueGroup2(position, "", 0);
                } else if (currGroup == 2) {
                    // On pages 2 and 3, focus is cleared once more after the callback, in case the
                    // Activity's handling moved focus back to the old view.
                    setAdapterInterFace.setValueGroup3(position, "");
                    if (viewC != null) {
                        viewC.clearFocus();
                    }
                } else if (currGroup == 3) {
                    setAdapterInterFace.setValueGroup4(position, "");
                    if (viewC != null) {
                        viewC.clearFocus();
                    }
                }


            }
        });
    }

    /**
     * Makes a TextView act as the page's save button. A click sends an empty answer for the save
     * row's position, and the Activity treats that position as the save action for the current
     * page.
     */
    public void handleSaveTextClick(final TextView myTextviewObject, final int position) {

        myTextviewObject.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (currGroup == 0) {
                    setAdapterInterFace.setValueGroup1(position, "");

                } else if (currGroup == 1) {
                    setAdapterInterFace.setValueGroup2(position, "", 0);
                } else if (currGroup == 2) {
                    setAdapterInterFace.setValueGroup3(position, "");
                } else if (currGroup == 3) {
                    setAdapterInterFace.setValueGroup4(position, "");
                }


            }
        });
    }

    /**
     * The same save behaviour as the TextView overload, for rows whose save control is the
     * LinearLayout found under save_linear. This is the version the page builders actually bind.
     */
    public void handleSaveTextClick(final LinearLayout myTextviewObject, final int position) {

        myTextviewObject.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (currGroup == 0) {
                    setAdapterInterFace.setValueGroup1(position, "");

                } else if (currGroup == 1) {
                    setAdapterInterFace.setValueGroup2(position, "", 0);
                } else if (currGroup == 2) {
                    setAdapterInterFace.setValueGroup3(position, "");
                } else if (currGroup == 3) {
                    setAdapterInterFace.setValueGroup4(position, "");
                }


            }
        });
    }

    /**
     * This is the adapter-level focus callback required by the interface; it takes no action.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

    /**
     * Hides the soft keyboard from the window of the currently focused view. The Context must
     * really be an Activity, or the cast throws ClassCastException. If nothing has focus, the
     * method does nothing. HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED on
     * screen.
     */
    public void closeKeyBoard(final Context activity) throws NullPointerException {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        final View view = ((Activity) activity).getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Applies the row's visibility, enabled and clickable flags to all four name fields of a
     * full-name row, using the same three-way rule as handeVisibiltyEnableClickable. When the
     * fields are editable, each one is given its own flag from 1 to 4, so page-1 callbacks can
     * tell which name part changed.
     */
    public void handeVisibiltyEnableClickableFullName(int position, View view, EditText firstName,
                                                      EditText secondName, EditText thirdName, EditText fourthName) {
        // A hidden row is both marked GONE and given full-width AbsListView layout params with a
        // height of 1 pixel. Without the explicit params, the list would still reserve space for
        // the inflated row. The params must be the AbsListView type because the parent is a list.
        if (!groupList.get(currGroup).get(position).isVisibility()) {
            view.setVisibility(View.GONE);
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        } else {
            // For a disabled row, each field loses focus, cursor and soft-keyboard input through
            // TYPE_NULL, stays clickable, and switches to the disabled background. Unlike the
            // single-field version, the name fields are not passed to setEnabled(false).
            if (!groupList.get(currGroup).get(position).isEnabled()) {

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

                fourthName.setFocusable(false);
                fourthName.setFocusableInTouchMode(false);
                fourthName.setCursorVisible(false);
                fourthName.setClickable(true);
                fourthName.setInputType(InputType.TYPE_NULL);
                fourthName.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));


            } else {
                // A clickable row is locked against typing in the same way as a disabled row but
                // keeps its normal background. Taps then reach any click listener set by the
                // binding code.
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

                    fourthName.setFocusable(false);
                    fourthName.setFocusableInTouchMode(false);
                    fourthName.setCursorVisible(false);
                    fourthName.setClickable(true);
                    fourthName.setInputType(InputType.TYPE_NULL);
                } else {
                    // An editable row takes its keyboard type from the question model, so every
                    // name part shares one input type, for example text or number.
                    firstName.setInputType(groupList.get(currGroup).get(position).getInputType());
                    secondName.setInputType(groupList.get(currGroup).get(position).getInputType());
                    thirdName.setInputType(groupList.get(currGroup).get(position).getInputType());
                    fourthName.setInputType(groupList.get(currGroup).get(position).getInputType());
                    handleEditText(firstName, position, 1);
                    handleEditText(secondName, position, 2);
                    handleEditText(thirdName, position, 3);
                    handleEditText(fourthName, position, 4);
                }


            }
        }
    }

    /**
     * Sets up a single-field row from its QuestionModel. There are three outcomes. A hidden row is
     * collapsed to a 1-pixel slot. A disabled row becomes read-only, greyed and disabled.
     * Otherwise, a clickable row becomes a tap-only picker and a plain row becomes editable with a
     * live text watcher.
     */
    public void handeVisibiltyEnableClickable(int position, View view, EditText value) {
        if (!groupList.get(currGroup).get(position).isVisibility()) {
            view.setVisibility(View.GONE);
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        } else {
            if (!groupList.get(currGroup).get(position).isEnabled()) {

                value.setFocusable(false);
                value.setFocusableInTouchMode(false);
                value.setCursorVisible(false);
                value.setClickable(true);
                // TYPE_NULL stops the soft keyboard from opening for this field, even though it
                // stays clickable.
                value.setInputType(InputType.TYPE_NULL);
                value.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                // Only the disabled case calls setEnabled(false). Because of this, a disabled
                // field also ignores clicks, while a clickable picker field stays enabled.
                value.setEnabled(false);
            } else {
                if (groupList.get(currGroup).get(position).isClickable()) {
                    value.setFocusable(false);
                    value.setFocusableInTouchMode(false);
                    value.setCursorVisible(false);
                    value.setClickable(true);
                    value.setInputType(InputType.TYPE_NULL);
                } else {
                    // The input type comes from the model, for example a numeric type for ID
                    // fields. It must be set before the watcher is attached, so the first keyboard
                    // matches.
                    value.setInputType(groupList.get(currGroup).get(position).getInputType());
                    // The page index is passed as the flag. On page 1 this means setValueGroup2
                    // receives 1 for plain single-field rows.
                    handleEditText(value, position, currGroup);

                }


            }
        }
    }


    /**
     * Moves between pages by count steps. "increament" adds and "decrement" subtracts. Any other
     * action string leaves the page unchanged but still redraws. No bounds are checked, so from
     * page 3, "increament" with 1 gives 4, which makes the next getCount throw.
     */
    public void updateGroupPosition(String action, int count) {
        if (action.equals("increament")) {
            currGroup = currGroup + count;

        } else if (action.equals("decrement")) {
            currGroup = currGroup - count;

        }
        // Redrawing makes the ListView call getCount and getView again, so the new page's rows
        // replace the old ones.
        notifyDataSetChanged();


    }

    /**
     * Lets the Activity read which page is shown, for example to decide between the Group1 and
     * Group2 callbacks.
     */
    public int getGroupPosition() {
        return currGroup;
    }

    /**
     * Page 0 builder. It maps each question id to a row layout: ids 0 to 2 are pickers with an
     * arrow, ids 3, 4 and 6 are free-text fields, and id 5 is the save row. Any other id leaves
     * convertView null, and initailizeControlGroup1 then throws NullPointerException on
     * findViewById.
     */
    public View createLayoutDesignGroup1(int position, LayoutInflater inflater) {
        View convertView = null;
        int quesId = groupList.get(currGroup).get(position).getQuesID();
        switch (quesId) {
            case 0:
                convertView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 1:
                convertView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 2:
                convertView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 3:
                convertView = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 4:
                convertView = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 5:
                convertView = inflater.inflate(R.layout.row_save, null, true);
                // The save label depends on appStatus. When appStatus is true, the row reads the
                // "next" string; otherwise it reads "save and next".
                if (appStatus) {
                    ((TextView) convertView.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.next));
                } else {
                    ((TextView) convertView.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.saveAndNext));

                }
                break;
            case 6:
                convertView = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;

        }
        // Binding must follow inflation because it looks up child views by id inside this newly
        // inflated row.
        initailizeControlGroup1(position, convertView);
        return convertView;
    }

    /**
     * Collects the row's controls into a fresh Holder and applies the model's visibility, enabled
     * and clickable rules. It then hands off to setValueGroup1, which fills in the values. Every
     * row layout must contain title_tv, because its text is set without a null check.
     */
    public void initailizeControlGroup1(int position, View convertView) {

        Holder holder = new Holder();
        holder.txtTitle = (TextView) convertView.findViewById(R.id.title_tv);

        int quesId = groupList.get(currGroup).get(position).getQuesID();
        switch (quesId) {
            case 0:
            case 1:
            case 2:
                // Picker rows 0 to 2 still use an EditText under row_value. The clickable rule
                // turns it into a tap-only field.
                holder.editText = (EditText) convertView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, convertView, holder.editText);
                break;
            case 3:
            case 4:
            case 6:
                holder.editText = (EditText) convertView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, convertView, holder.editText);
                // Ids 4 and 6 are capped at 10 characters. For example, pasting "12345678901"
                // keeps "1234567890". setFilters replaces any filters the layout had defined.
                if (quesId == 4 || quesId == 6) {
                    InputFilter[] FilterArray = new InputFilter[1];
                    FilterArray[0] = new InputFilter.LengthFilter(10);
                    holder.editText.setFilters(FilterArray);
                }
                break;
            case 5:
                holder.saveBtn = (LinearLayout) convertView.findViewById(R.id.save_linear);
                break;
        }
        // Values are set after the watcher may already be attached, so prefilling a plain text
        // field also reports that value back to the Activity.
        setValueGroup1(position, convertView, holder);

    }

    /**
     * Fills page-0 rows from the application data. For picker fields it chooses the Arabic or
     * English label through AppUtil.isArabicLanguage. Picker rows get the dialog click handler
     * only when the model marks them clickable, and the save row gets its click handler.
     */
    public void setValueGroup1(int position, View convertView, Holder holder) {

        int quesId = groupList.get(currGroup).get(position).getQuesID();
        // Each row's title comes from the question model, not from the layout.
        holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
        switch (quesId) {
            case 0:
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel.getApplication().getAppTypeAr());
                } else {
                    holder.editText.setText(applicationDataModel.getApplication().getAppTypeEn());
                }
                if (groupList.get(currGroup).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                }
                break;
            case 1:
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel.getApplication().getCountryOfSubmitionAr());
                } else {
                    holder.editText.setText(applicationDataModel.getApplication().getCountryOfSubmitionEn());
                }
                if (groupList.get(currGroup).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                }
                break;
            case 2:
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel.getApplication().getEmbassyNameAr());
                } else {
                    holder.editText.setText(applicationDataModel.getApplication().getEmbassyNameEn());
                }
                if (groupList.get(currGroup).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                }
                break;
            case 3:
                // The full name and foreign ID are single strings with no language variant, so
                // they are set without a language check.
                holder.editText.setText(applicationDataModel.getApplication().getOwnerInfomation().getFullName());
                break;
            case 4:
                holder.editText.setText(applicationDataModel.getApplication().getOwnerInfomation().getForienID());
                break;
            case 5:
                // The save row's position is sent with an empty answer, and the Activity treats
                // that position as the save action.
                handleSaveTextClick(holder.saveBtn, position);
                break;
            case 6:
                // Id 6 reads the husband's foreign ID and adds a watcher with flag 0. If the row
                // is editable, handeVisibiltyEnableClickable has already attached one watcher.
                holder.editText.setText(applicationDataModel.getApplication().getHusbandInformation().getForienID());
                handleEditText(holder.editText, position, currGroup);
                break;
        }

    }

    /**
     * Page 1 builder covering the owner, bridge card, passport and husband sections. Ids 0 and 19
     * use a four-part name layout with a section header, ids 8 and 13 use a picker with a section
     * header, the calendar ids use row_calender, and id 18 is the save row. Unlisted ids leave
     * convertView null.
     */
    public View createLayoutDesignGroup2(int position, LayoutInflater inflater) {
        int quesId = groupList.get(currGroup).get(position).getQuesID();
        View convertView = null;
        switch (quesId) {
            case 0:
                // The section header is a fixed text on this layout, set in code rather than taken
                // from resources.
                convertView = inflater.inflate(R.layout.row_name_info_extra, null, true);
                if (AppUtil.isArabicLanguage()) {
                    ((TextView) convertView.findViewById(R.id.title_Header)).setText("المعلومات الشخصية");
                } else {
                    ((TextView) convertView.findViewById(R.id.title_Header)).setText("المعلومات الشخصية");
                }

                break;
            case 1:
                convertView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 2:
                convertView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 3:
                convertView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                break;

            case 4:
                convertView = inflater.inflate(R.layout.row_calender, null, true);
                break;
            case 5:
                convertView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 6:
                convertView = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 7:
                convertView = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 8:
                // This layout is a picker that also carries a section header, so each section's
                // first field doubles as its title.
                convertView = inflater.inflate(R.layout.row_selection_with_arrow_extra, null, true);
                if (AppUtil.isArabicLanguage()) {
                    ((TextView) convertView.findViewById(R.id.title_Header)).setText(" معلومات بطاقة الجسور");
                } else {
                    if (AppUtil.isArabicLanguage()) {
                        ((TextView) convertView.findViewById(R.id.title_Header)).setText(" معلومات بطاقة الجسور");
                    }
                }

                break;
            case 9:
                convertView = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 10:
                convertView = inflater.inflate(R.layout.row_calender, null, true);
                break;
            case 11:
                convertView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 12:
                convertView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 13:
                convertView = inflater.inflate(R.layout.row_selection_with_arrow_extra, null, true);
                if (AppUtil.isArabicLanguage()) {
                    ((TextView) convertView.findViewById(R.id.title_Header)).setText(" معلومات جواز السفر الأردني");
                } else {
                    ((TextView) convertView.findViewById(R.id.title_Header)).setText(" معلومات جواز السفر الأردني");
                }
                break;
            case 14:
                convertView = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;

            case 15:
                convertView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 16:
                convertView = inflater.inflate(R.layout.row_calender, null, true);
                break;
            case 17:
                convertView = inflater.inflate(R.layout.row_calender, null, true);
                break;
            case 18:
                // This is the same appStatus-driven label as the other save rows.
                convertView = inflater.inflate(R.layout.row_save, null, true);
                if (appStatus) {
                    ((TextView) convertView.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.next));
                } else {
                    ((TextView) convertView.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.saveAndNext));

                }
                break;

            case 19:
                convertView = inflater.inflate(R.layout.row_name_info_extra, null, true);
                if (AppUtil.isArabicLanguage()) {
                    ((TextView) convertView.findViewById(R.id.title_Header)).setText("معلومات الزوج");
                } else {
                    ((TextView) convertView.findViewById(R.id.title_Header)).setText("معلومات الزوج");
                }
                break;
            case 20:
                convertView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 21:
                convertView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                break;

            case 22:
                convertView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 23:
                convertView = inflater.inflate(R.layout.row_calender, null, true);
                break;
            case 24:
                convertView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                break;

            case 25:
                convertView = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 26:
                convertView = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 27:
                convertView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 28:
                convertView = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 29:
                convertView = inflater.inflate(R.layout.row_calender, null, true);
                break;


        }
        // Binds the controls first and then fills values, following the same order as on page 0.
        initailizeControlGroup2(position, convertView);
        return convertView;
    }

    /**
     * Page 1 binding. Name rows find four EditTexts and apply the full-name rule. Every other
     * field row except the save row finds the single row_value EditText and applies the
     * single-field rule.
     */
    public void initailizeControlGroup2(int position, View convertView) {

        Holder holder = new Holder();
        holder.txtTitle = (TextView) convertView.findViewById(R.id.title_tv);

        int quesId = groupList.get(currGroup).get(position).getQuesID();
        switch (quesId) {
            case 0:
                holder.firstName = (EditText) convertView.findViewById(R.id.firstName);
                holder.secondName = (EditText) convertView.findViewById(R.id.secondName);

                holder.thirdName = (EditText) convertView.findViewById(R.id.thirdName);
                holder.familyName = (EditText) convertView.findViewById(R.id.familyName);
                // The full-name rule runs before the extra watchers below. For an editable row,
                // each name part therefore gets a watcher with flags 1 to 4 as well as one with
                // flags 101 to 104.
                handeVisibiltyEnableClickableFullName(position, convertView, holder.firstName,
                        holder.secondName, holder.thirdName, holder.familyName);
                // Flags 101 to 104 are attached whatever the row's flags are, so edits to the
                // owner name parts always reach setValueGroup2 with these values.
                handleEditText(holder.firstName, position, 101);
                handleEditText(holder.secondName, position, 102);
                handleEditText(holder.thirdName, position, 103);
                handleEditText(holder.familyName, position, 104);
                break;
            case 1:
            case 2:
            case 3:
            case 5:
            case 7:
            case 8:
            case 9:
            case 14:
            case 15:
            case 13:
            case 10:
            case 4:
            case 6:
            case 11:
            case 12:
            case 17:
            case 16:

            case 20:
            case 21:
            case 22:
            case 27:
            case 25:
            case 23:
            case 24:
            case 26:
            case 28:
            case 29:
                // All these ids use the same single-EditText layouts, so a single lookup and the
                // single-field rule cover them.
                holder.editText = (EditText) convertView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, convertView, holder.editText);
                break;

            case 19:
                holder.firstName = (EditText) convertView.findViewById(R.id.firstName);
                holder.secondName = (EditText) convertView.findViewById(R.id.secondName);

                holder.thirdName = (EditText) convertView.findViewById(R.id.thirdName);
                holder.familyName = (EditText) convertView.findViewById(R.id.familyName);
                handeVisibiltyEnableClickableFullName(position, convertView, holder.firstName,
                        holder.secondName, holder.thirdName, holder.familyName);

            case 18:
                holder.saveBtn = (LinearLayout) convertView.findViewById(R.id.save_linear);
                break;
        }
        // setValueGroup2 expects the Holder fields that match the row's id to be filled in here.
        // For example, id 0 needs all four name fields.
        setValueGroup2(position, convertView, holder);

    }

    /**
     * Fills page-1 rows from the owner or husband information of the application.
     * Language-specific values are chosen by AppUtil.isArabicLanguage. Only the picker ids 8, 10,
     * 11, 12 and 27 get the dialog click handler, and only when clickable.
     */
    public void setValueGroup2(int position, View convertView, Holder holder) {

        int quesId = groupList.get(currGroup).get(position).getQuesID();
        holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
        switch (quesId) {
            case 0:
                // The four name parts are guarded against nulls at each level: the model, the
                // owner information and each part. A missing part leaves its field as the layout's
                // default.
                if (applicationDataModel != null) {
                    if (applicationDataModel.getApplication().getOwnerInfomation() != null) {
                        if (applicationDataModel.getApplication().getOwnerInfomation().getFirstName() != null) {
                            holder.firstName.setText(applicationDataModel.getApplication().getOwnerInfomation().getFirstName());
                        }
                        if (applicationDataModel.getApplication().getOwnerInfomation().getFatherName() != null) {
                            holder.secondName.setText(applicationDataModel.getApplication().getOwnerInfomation().getFatherName());
                        }
                        if (applicationDataModel.getApplication().getOwnerInfomation().getGrandName() != null) {
                            holder.thirdName.setText(applicationDataModel.getApplication().getOwnerInfomation().getGrandName());
                        }
                        if (applicationDataModel.getApplication().getOwnerInfomation().getFamilyName() != null) {
                            holder.familyName.setText(applicationDataModel.getApplication().getOwnerInfomation().getFamilyName());
                        }
                    }

                }


                break;
            case 1:
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel.getApplication().getOwnerInfomation().getNationalityCategoryAr());
                } else {
                    holder.editText.setText(applicationDataModel.getApplication().getOwnerInfomation().getNationalityCategoryEn());
                }
                break;

            case 2:
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel.getApplication().getOwnerInfomation().getNationalityAr());
                } else {
                    holder.editText.setText(applicationDataModel.getApplication().getOwnerInfomation().getNationalityEn());
                }
                break;

            case 3:
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel.getApplication().getOwnerInfomation().getPlaceOfBirthAr());
                } else {
                    holder.editText.setText(applicationDataModel.getApplication().getOwnerInfomation().getPlaceOfBirthEn());
                }
                break;
            case 4:
                holder.editText.setText(applicationDataModel.getApplication().getOwnerInfomation().getDataOfBirth());
                break;

            case 5:
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel.getApplication().getOwnerInfomation().getMaritalStatusAr());
                } else {
                    holder.editText.setText(applicationDataModel.getApplication().getOwnerInfomation().getMaritalStatusEn());
                }
                break;
            case 7:
                if (AppUtil.isArabicLanguage()) {
                    // The gender code is mapped to a display label: "1" gives male and "2" gives
                    // female, in the current language. Any other code leaves the field empty. The
                    // code must not be null, or equalsIgnoreCase throws.
                    if (applicationDataModel.getApplication().getOwnerInfomation().getGenderCode().equalsIgnoreCase("1")) {
                        holder.editText.setText("ذكر");
                    } else if (applicationDataModel.getApplication().getOwnerInfomation().getGenderCode().equalsIgnoreCase("2")) {
                        holder.editText.setText("انثى");
                    }
                } else {
                    if (applicationDataModel.getApplication().getOwnerInfomation().getGenderCode().equalsIgnoreCase("1")) {
                        holder.editText.setText("Male");
                    } else if (applicationDataModel.getApplication().getOwnerInfomation().getGenderCode().equalsIgnoreCase("2")) {
                        holder.editText.setText("Female");
                    }
                }
                break;
            case 6:
                holder.editText.setText(applicationDataModel.getApplication().getOwnerInfomation().getMotherName());
                break;
            case 8:
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel.getApplication().getOwnerInfomation().getCardTypeAr());
                } else {
                    holder.editText.setText(applicationDataModel.getApplication().getOwnerInfomation().getCardTypeEn());
                }
                if (groupList.get(currGroup).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                }
                break;
            case 9:
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel.getApplication().getOwnerInfomation().getCardNumber());
                } else {
                    holder.editText.setText(applicationDataModel.getApplication().getOwnerInfomation().getCardNumber());
                }
                // The card number row also gets a watcher with the page index 1 as its flag.
                handleEditText(holder.editText, position, currGroup);
                break;
            case 10:
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel.getApplication().getOwnerInfomation().getCardDate());
                } else {
                    holder.editText.setText(applicationDataModel.getApplication().getOwnerInfomation().getCardDate());
                }
                if (groupList.get(currGroup).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                }
                break;
            case 11:
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel.getApplication().getOwnerInfomation().getFatherCardTypeAr());
                } else {
                    holder.editText.setText(applicationDataModel.getApplication().getOwnerInfomation().getFatherCardTypeEn());
                }
                if (groupList.get(currGroup).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                }
                break;
            case 12:
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel.getApplication().getOwnerInfomation().getMotherCardTypeAr());
                } else {
                    holder.editText.setText(applicationDataModel.getApplication().getOwnerInfomation().getMotherCardTypeEn());
                }
                if (groupList.get(currGroup).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                }
                break;
            case 13:
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel.getApplication().getOwnerInfomation().getPassportTypeAr());
                } else {
                    holder.editText.setText(applicationDataModel.getApplication().getOwnerInfomation().getPassportTypeEn());
                }
                break;
            case 14:
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel.getApplication().getOwnerInfomation().getIDNumber());
                } else {
                    holder.editText.setText(applicationDataModel.getApplication().getOwnerInfomation().getIDNumber());
                }
                break;
            case 15:
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel.getApplication().getOwnerInfomation().getIssuePlaceAr());
                } else {
                    holder.editText.setText(applicationDataModel.getApplication().getOwnerInfomation().getIssuePlaceEn());
                }
                break;
            case 16:
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel.getApplication().getOwnerInfomation().getIssueDate());
                } else {
                    holder.editText.setText(applicationDataModel.getApplication().getOwnerInfomation().getIssueDate());
                }
                break;
            case 17:
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel.getApplication().getOwnerInfomation().getExpiryDate());
                } else {
                    holder.editText.setText(applicationDataModel.getApplication().getOwnerInfomation().getExpiryDate());
                }
                break;
            // The save row, at id 18 on this page, sends its position as the save action.
            case 18:
                handleSaveTextClick(holder.saveBtn, position);
                break;


            case 19:
                // The husband's name parts use the same null guarding as the owner's name at id 0.
                if (applicationDataModel != null) {
                    if (applicationDataModel.getApplication().getHusbandInformation() != null) {
                        if (applicationDataModel.getApplication().getHusbandInformation().getFirstName() != null) {
                            holder.firstName.setText(applicationDataModel.getApplication().getHusbandInformation().getFirstName());
                        }
                        if (applicationDataModel.getApplication().getHusbandInformation().getFatherName() != null) {
                            holder.secondName.setText(applicationDataModel.getApplication().getHusbandInformation().getFatherName());
                        }
                        if (applicationDataModel.getApplication().getHusbandInformation().getGrandName() != null) {
                            holder.thirdName.setText(applicationDataModel.getApplication().getHusbandInformation().getGrandName());
                        }
                        if (applicationDataModel.getApplication().getHusbandInformation().getFamilyName() != null) {
                            holder.familyName.setText(applicationDataModel.getApplication().getHusbandInformation().getFamilyName());
                        }
                    }
                }

                break;
            case 20:
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel.getApplication().getHusbandInformation().getNationalityCategoryAr());
                } else {
                    holder.editText.setText(applicationDataModel.getApplication().getHusbandInformation().getNationalityCategoryEn());
                }
                break;

            case 21:
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel.getApplication().getHusbandInformation().getNationalityAr());
                } else {
                    holder.editText.setText(applicationDataModel.getApplication().getHusbandInformation().getNationalityEn());
                }
                break;

            case 22:
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel.getApplication().getHusbandInformation().getPlaceOfBirthAr());
                } else {
                    holder.editText.setText(applicationDataModel.getApplication().getHusbandInformation().getPlaceOfBirthEn());
                }
                break;

            case 23:
                holder.editText.setText(applicationDataModel.getApplication().getHusbandInformation().getDataOfBirth());
                break;

            case 25:
                holder.editText.setText(applicationDataModel.getApplication().getHusbandInformation().getMotherName());
                break;
            case 27:
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel.getApplication().getHusbandInformation().getCardTypeAr());
                } else {
                    holder.editText.setText(applicationDataModel.getApplication().getHusbandInformation().getCardTypeEn());
                }
                if (groupList.get(currGroup).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                }
                break;

        }

    }

    /**
     * Page 2 builder. Dates use row_calender, choices use row_selection_with_arrow, typed values
     * use row_free_text_keyboard, and id 18 is the save row. Any id outside 0 to 18 leaves
     * convertView null and fails in binding.
     */
    public View createLayoutDesignGroup3(int position, LayoutInflater inflater) {
        int quesId = groupList.get(currGroup).get(position).getQuesID();
        View convertView = null;
        switch (quesId) {
            case 0:
                convertView = inflater.inflate(R.layout.row_calender, null, true);
                break;
            case 1:
                convertView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 2:
                convertView = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 3:
                convertView = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 4:
                convertView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                break;

            case 5:
                convertView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 6:
                convertView = inflater.inflate(R.layout.row_calender, null, true);
                break;
            case 7:
                convertView = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 8:
                convertView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 9:
                convertView = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 10:
                convertView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 11:
                convertView = inflater.inflate(R.layout.row_calender, null, true);
                break;
            case 12:
                convertView = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 13:
                convertView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 14:
                convertView = inflater.inflate(R.layout.row_calender, null, true);
                break;
            case 15:
                convertView = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 16:
                convertView = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 17:
                convertView = inflater.inflate(R.layout.row_calender, null, true);
                break;
            case 18:
                convertView = inflater.inflate(R.layout.row_save, null, true);
                if (appStatus) {
                    ((TextView) convertView.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.next));
                } else {
                    ((TextView) convertView.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.saveAndNext));

                }
                break;


        }
        // The binding step looks up views inside this newly inflated row, so it must run after
        // inflation.
        initailizeControlGroup3(position, convertView);
        return convertView;
    }

    /**
     * Page 2 binding. Every field id from 0 to 17 uses the single row_value EditText and the
     * single-field rule, and id 18 binds the save control.
     */
    public void initailizeControlGroup3(int position, View convertView) {

        Holder holder = new Holder();
        holder.txtTitle = (TextView) convertView.findViewById(R.id.title_tv);

        int quesId = groupList.get(currGroup).get(position).getQuesID();
        switch (quesId) {
            case 0:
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

                holder.editText = (EditText) convertView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, convertView, holder.editText);
                // Only id 2 is limited to 10 characters, using the same LengthFilter as the page-0
                // ID fields.
                if (quesId == 2) {
                    InputFilter[] FilterArray = new InputFilter[1];
                    FilterArray[0] = new InputFilter.LengthFilter(10);
                    holder.editText.setFilters(FilterArray);
                }
                break;

            case 18:
                holder.saveBtn = (LinearLayout) convertView.findViewById(R.id.save_linear);
                break;
        }
        setValueGroup3(position, convertView, holder);

    }

    /**
     * Fills page-2 rows from the reunion information of the application. Picker and date rows get
     * the dialog handler when clickable. Typed rows get an extra watcher with flag 3, which
     * setValueGroup3 does not take, so all typed rows on this page report only position and text.
     */
    public void setValueGroup3(int position, View convertView, Holder holder) {

        int quesId = groupList.get(currGroup).get(position).getQuesID();
        holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
        switch (quesId) {
            case 0:
                // The reunion date is not language-specific and is shown as stored. Tapping it
                // goes through handleShowDialogs, so the Activity supplies the new value.
                holder.editText.setText(applicationDataModel.getApplication().getReunionInformation().getReunionDate());
                if (groupList.get(currGroup).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                }
                break;

            case 1:
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel.getApplication().getReunionInformation().getReunionMethodAr());
                } else {
                    holder.editText.setText(applicationDataModel.getApplication().getReunionInformation().getReunionMethodEn());
                }
                if (groupList.get(currGroup).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                }
                break;

            case 2:
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel.getApplication().getReunionInformation().getForienID());
                } else {
                    holder.editText.setText(applicationDataModel.getApplication().getReunionInformation().getForienID());
                }
                // The extra watcher here sends the text of this field to setValueGroup3 each time
                // it changes.
                handleEditText(holder.editText, position, 3);
                break;
            case 3:
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel.getApplication().getReunionInformation().getFullName());
                } else {
                    holder.editText.setText(applicationDataModel.getApplication().getReunionInformation().getFullName());
                }
                handleEditText(holder.editText, position, 3);
                break;
            case 4:
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel.getApplication().getReunionInformation().getRelationAr());
                } else {
                    holder.editText.setText(applicationDataModel.getApplication().getReunionInformation().getRelationEn());
                }
                if (groupList.get(currGroup).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                }
                break;

            case 5:
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel.getApplication().getReunionInformation().getPlaceOfBirthAr());
                } else {
                    holder.editText.setText(applicationDataModel.getApplication().getReunionInformation().getPlaceOfBirthEn());
                }
                if (groupList.get(currGroup).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                }
                break;

            case 6:
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel.getApplication().getReunionInformation().getDataOfBirth());
                } else {
                    holder.editText.setText(applicationDataModel.getApplication().getReunionInformation().getDataOfBirth());
                }
                if (groupList.get(currGroup).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                }
                break;

            case 7:
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel.getApplication().getReunionInformation().getMotherName());
                } else {
                    holder.editText.setText(applicationDataModel.getApplication().getReunionInformation().getMotherName());
                }
                handleEditText(holder.editText, position, 3);
                break;
            case 8:
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel.getApplication().getReunionInformation().getResidenceCountryAr());
                } else {
                    holder.editText.setText(applicationDataModel.getApplication().getReunionInformation().getResidenceCountryEn());
                }
                if (groupList.get(currGroup).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                }
                break;
            case 9:
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel.getApplication().getReunionInformation().getIDNumber());
                } else {
                    holder.editText.setText(applicationDataModel.getApplication().getReunionInformation().getIDNumber());
                }
                handleEditText(holder.editText, position, 3);
                break;
            case 10:
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel.getApplication().getReunionInformation().getDocumentIssueCountryAr());
                } else {
                    holder.editText.setText(applicationDataModel.getApplication().getReunionInformation().getDocumentIssueCountryAr());
                }
                if (groupList.get(currGroup).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                }
                break;
            case 11:
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel.getApplication().getReunionInformation().getIssueDate());
                } else {
                    holder.editText.setText(applicationDataModel.getApplication().getReunionInformation().getIssueDate());
                }
                if (groupList.get(currGroup).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                }
                break;
            case 12:
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel.getApplication().getReunionInformation().getPalestinianIDNumber());
                } else {
                    holder.editText.setText(applicationDataModel.getApplication().getReunionInformation().getPalestinianIDNumber());
                }
                handleEditText(holder.editText, position, 3);
                break;
            case 13:
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel.getApplication().getReunionInformation().getPalestinianDocumentIssueCountryAr());
                } else {
                    holder.editText.setText(applicationDataModel.getApplication().getReunionInformation().getPalestinianDocumentIssueCountryEn());
                }
                if (groupList.get(currGroup).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                }
                break;
            case 14:
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel.getApplication().getReunionInformation().getPalestinianIssueDate());
                } else {
                    holder.editText.setText(applicationDataModel.getApplication().getReunionInformation().getPalestinianIssueDate());
                }
                if (groupList.get(currGroup).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                }
                break;
            case 15:
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel.getApplication().getReunionInformation().getCardTypeAr());
                } else {
                    holder.editText.setText(applicationDataModel.getApplication().getReunionInformation().getCardTypeEn());
                }
                if (groupList.get(currGroup).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                }
                break;
            case 16:
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel.getApplication().getReunionInformation().getCardNumber());
                } else {
                    holder.editText.setText(applicationDataModel.getApplication().getReunionInformation().getCardNumber());
                }
                handleEditText(holder.editText, position, 3);
                break;
            case 17:
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel.getApplication().getReunionInformation().getCardDate());
                } else {
                    holder.editText.setText(applicationDataModel.getApplication().getReunionInformation().getCardDate());
                }
                if (groupList.get(currGroup).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                }
                break;

            case 18:
                // The save row on this page is also id 18. Its position, with an empty answer,
                // goes to setValueGroup3.
                handleSaveTextClick(holder.saveBtn, position);
                break;

        }

    }

    /**
     * Page 3 builder, for the attachments page. Id 18 is the list of attached documents and id 19
     * is the row with the next button and the add-document button. Any other id leaves convertView
     * null.
     */
    public View createLayoutDesignGroup5(int position, LayoutInflater inflater) {
        int quesId = groupList.get(currGroup).get(position).getQuesID();
        View convertView = null;
        switch (quesId) {
            // attached documents list
            case 18:
                convertView = inflater.inflate(R.layout.lis_doc, null, true);
                break;
            // next button with the add-document button
            case 19:
                convertView = inflater.inflate(R.layout.row_doc_fab, null, true);
                if (appStatus) {
                    ((TextView) convertView.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.next));
                } else {
                    ((TextView) convertView.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.saveAndNext));

                }
                break;
        }
        // Binding wires up the buttons and, for id 18, builds one line per attachment from the
        // current model.
        initailizeControlGroup5(position, convertView);
        return convertView;
    }

    /**
     * Page 3 binding. The document row is filled by setDocumentLayout. The button row sends action
     * 1 for save or next and action 2 for add document to setValueGroup5, and the add button and
     * its label are hidden when appStatus is true.
     */
    public void initailizeControlGroup5(int position, View convertView) {

        Holder holder = new Holder();
        int quesId = groupList.get(currGroup).get(position).getQuesID();
        switch (quesId) {
            case 18:
                setDocumentLayout(convertView, false);
                break;
            case 19:
                holder.saveBtn = (LinearLayout) convertView.findViewById(R.id.save_linear);
                holder.floatingBtn = (FloatingActionButton) convertView.findViewById(R.id.fabBtn);
                holder.floatingTitle = (TextView) convertView.findViewById(R.id.row_value2);
                // The save button here calls setValueGroup5 directly, not handleSaveTextClick, so
                // the Activity receives an action code instead of a row position.
                holder.saveBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setAdapterInterFace.setValueGroup5(1);
                    }
                });

                // INVISIBLE keeps the button's space in the layout so the row does not shift, but
                // the user can neither see nor tap it.
                if (appStatus) {
                    holder.floatingBtn.setVisibility(View.INVISIBLE);
                    holder.floatingTitle.setVisibility(View.INVISIBLE);
                }
                holder.floatingBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setAdapterInterFace.setValueGroup5(2);
                    }
                });
                break;


        }

    }

    /**
     * Deletes the attachment at the given index from the model's list and redraws. The document
     * rows are rebuilt from the list on every getView, so their indices renumber. For example,
     * removing index 0 from three attachments leaves rows 0 and 1. An index outside the list
     * throws IndexOutOfBoundsException.
     */
    public void removeDocument(int position) {
        applicationDataModel.getApplication().getApplicationAttachments().remove(position);
        notifyDataSetChanged();
    }


    /**
     * Adds one line per attachment inside linearUsersLayout. Each line is a RelativeLayout holding
     * a delete button, a view button placed after it, and the document name after that. Each click
     * reports the attachment index i to the Activity.
     */
    public void setDocumentLayout(View convertView, boolean client) {
        LinearLayout linearLayout = (LinearLayout) convertView.findViewById(R.id.linearUsersLayout);
        final TextView textView = (TextView) convertView.findViewById(R.id.noAttatchTextView);
        // The "no attachments" label is hidden before the list is built.
        textView.setVisibility(View.GONE);

        if (applicationDataModel.getApplication().getApplicationAttachments() == null || applicationDataModel.getApplication().getApplicationAttachments().size() == 0) {
            textView.setVisibility(View.GONE);
        }
        if (applicationDataModel.getApplication().getApplicationAttachments() != null) {
            for (int i = 0; i < applicationDataModel.getApplication().getApplicationAttachments().size(); i++) {

                // Each attachment gets its own RelativeLayout, so the ids assigned below only need
                // to be unique within one line, which is where the END_OF rules look them up.
                final RelativeLayout cView = new RelativeLayout(context);
                RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dim35), (int) context.getResources().getDimension(R.dimen.dim35));


                final Button myButton = new Button(context);


                // When appStatus is true, the delete button is GONE. The view button, which is
                // placed END_OF the delete button's id, then lines up at the start of the line.
                if (appStatus) {
                    myButton.setVisibility(View.GONE);
                }

                // The id is i + 1 so that it is never zero. For example, attachment 0 gets id 1,
                // and the click reports id - 1, which is 0.
                myButton.setId(i + 1);
                myButton.setBackground(context.getResources().getDrawable(R.drawable.ic_delete));
                myButton.setLayoutParams(layoutParams1);
                myButton.setTextColor(Color.WHITE);

                layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_START);
                int dim = (int) context.getResources().getDimension(R.dimen.dim4);
                layoutParams1.setMargins(dim, dim, dim, dim);
                cView.addView(myButton);


                // The index is read back from the button's id at click time, so each listener
                // reports its own line. For example, the third line reports 3 - 1 = 2.
                myButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setAdapterInterFace.onRemoveDocument(myButton.getId() - 1);
                    }
                });


                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dim35), (int) context.getResources().getDimension(R.dimen.dim35));
                // The view button is placed after the delete button by that button's id, i + 1.
                layoutParams.addRule(RelativeLayout.END_OF, i + 1);
                int dim2 = (int) context.getResources().getDimension(R.dimen.dim4);
                layoutParams.setMargins(dim2, dim2, dim2, dim2);


                final Button viewButton = new Button(context);
                viewButton.setTag(i + 1);
                // The view button's id is i*10 + 10, for example 10 for i = 0 and 20 for i = 1. It
                // never equals i + 1 for any i of 0 or more, so the two ids within a line never
                // clash. The tag i + 1 gives back the index when clicked.
                viewButton.setId((i * 10) + 10);
                viewButton.setBackground(context.getResources().getDrawable(R.drawable.ic_view_applicant));
                viewButton.setLayoutParams(layoutParams);
                viewButton.setTextColor(Color.WHITE);
                viewButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setAdapterInterFace.onViewApplicatoionDocument((int) viewButton.getTag() - 1);
                    }
                });
                cView.addView(viewButton);

                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.dim35));
                int dim3 = (int) context.getResources().getDimension(R.dimen.dim4);
                layoutParams2.setMargins(dim3, dim3, dim3, dim3);
                // The name text is placed after the view button by its id, i*10 + 10, and fills
                // the rest of the line's width.
                layoutParams2.addRule(RelativeLayout.END_OF, (i * 10) + 10);
                final TextView textView2 = new TextView(context);
                textView2.setBackground(context.getResources().getDrawable(R.drawable.textview_curve_delete));
                textView2.setText(applicationDataModel.getApplication().getApplicationAttachments().get(i).getDocName());
                textView2.setGravity(Gravity.CENTER);
                textView2.setLayoutParams(layoutParams2);
                textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) context.getResources().getDimension(R.dimen.font_14));
                // Tapping the document name opens the same document as the view button, using the
                // delete button's id minus 1, which is also i.
                textView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setAdapterInterFace.onViewApplicatoionDocument(myButton.getId() - 1);
                    }
                });
                cView.addView(textView2);


                // The lines are appended in list order, so the line at index i shows attachment i.
                linearLayout.addView(cView);
            }
        }
    }


    /**
     * A new Holder is made for each getView call to carry that row's looked-up controls from the
     * binding step to the value step. It is not stored on the view, because rows are not recycled.
     */
    public class Holder {
        TextView txtTitle;
        TextView textView;
        TextView noTextview;
        TextView yesTextview;
        EditText editText;
        EditText total_credit_details_ammount;
        EditText total_credit_details_coin;
        ImageButton total_credit_details_Button;
        EditText firstName;
        EditText secondName;
        EditText thirdName;
        EditText familyName;
        ImageView showInoBtn;
        TextView urgentTextDesc;
        LinearLayout saveBtn;
        FloatingActionButton floatingBtn;
        TextView floatingTitle;
    }

    /**
     * This is a hook that outside code can register through setOnDataChangeListener to hear about
     * data changes.
     */
    public interface OnDataChangeListener {
        void onDataChanged();
    }

    /**
     * These are the callbacks the hosting Activity must implement. The adapter reports each
     * answer, save tap and document action through them, and the Activity is expected to update
     * the model and the page.
     */
    public interface SetAdapterInterFace {
        /**
         * Page 0 answers arrive here. The answer is the field's text, an empty string for picker
         * and save taps, or a choice button's tag.
         */
        void setValueGroup1(int question, Object answer);

        /**
         * Page 1 answers arrive here. The third argument tells the sources apart: 0 for choice
         * buttons, dialogs and save; 1 to 4 and 101 to 104 for the name parts; and 1 for other
         * typed fields.
         */
        void setValueGroup2(int question, Object answer, int executiveProgram);

        void setValueGroup3(int question, Object answer);

        /**
         * Page 3 answers arrive here, from text edits, picker taps and choice buttons on that
         * page.
         */
        void setValueGroup4(int question, Object answer);

        /**
         * The page-3 button row calls this: 1 means the next or save button and 2 means add
         * document.
         */
        void setValueGroup5(int question);

        /**
         * Receives the zero-based index of the attachment whose delete button was tapped. The
         * Activity can then call removeDocument with the same index.
         */
        void onRemoveDocument(int attatchId);

        /**
         * Receives the zero-based index of the attachment whose view button or name was tapped.
         */
        void onViewApplicatoionDocument(int attatchId);

    }
}
