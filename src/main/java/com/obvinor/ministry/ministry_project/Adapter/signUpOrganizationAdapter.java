/*
 * Builds the rows of a multi-step organization sign-up form shown in a list. The current step
 * index picks a per-step builder, which inflates a layout chosen by question ID, gathers its
 * widgets into a fresh Holder, fills them from the shared signUpModel and attaches listeners.
 * Input is never written to the model here: each edit, tap, save, yes/no choice, captcha refresh
 * or attachment action goes to the hosting Activity through SetAdapterInterFace or
 * SetPhoneCodeInterFace, carrying the question ID and the value. The step index is the one piece
 * of mutable state, changed through updateGroupPosition. AppUtil.isShowDocumentSection decides
 * whether step 2 holds attachments, which moves the account step to step 3.
 */
package com.obvinor.ministry.ministry_project.Adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.hbb20.CountryCodePicker;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.InputFilterCharacter;
import com.obvinor.ministry.ministry_project.Classes.InputFilterCharacterJustTextWithSpace;
import com.obvinor.ministry.ministry_project.DataModel.ApplicationAttachment;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.signUpModel;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

/**
 * Rows are rebuilt on every getView call and convertView is never reused, so a row's state lives
 * only in the listeners attached while it is built. groupList holds one question list per step,
 * and currGroup selects which one is shown.
 */
public class signUpOrganizationAdapter extends BaseAdapter implements View.OnFocusChangeListener {
    /**
     * Only read in this class, through getters, to fill row values. Changes made to it elsewhere
     * appear the next time the rows are built.
     */
    signUpModel userInfoDataModel;
    /**
     * Both callbacks are the same Activity, cast in the constructor. Every user action leaves the
     * adapter through one of them.
     */
    private final SetAdapterInterFace setAdapterInterFace;
    private final SetPhoneCodeInterFace setPhoneCodeInterFace;
    /**
     * Index into groupList for the step being shown. It is not range checked here: getCount and
     * every builder index groupList with it directly.
     */
    int currGroup;
    String[] mm = null;
    /**
     * Empty by default. setDocumentLayout reads it to decide which attachment rows get a visible
     * delete button.
     */
    String profileID = "";
    /**
     * Used to inflate layouts, load drawables and dimensions, and create the attachment row views
     * at runtime.
     */
    Activity context;
    /**
     * One question list per step. A question's ID, not its position in the list, chooses the
     * layout and the handling, so list order only sets display order.
     */
    ArrayList<ArrayList<QuestionModel>> groupList;

    public signUpOrganizationAdapter(Activity act, ArrayList<ArrayList<QuestionModel>> Questions, signUpModel signUpModelData, int currGroup2) {
        this.groupList = Questions;
        this.context = act;
        this.userInfoDataModel = signUpModelData;
        this.currGroup = currGroup2;
        // Both casts must succeed. If the Activity does not implement SetAdapterInterFace and
        // SetPhoneCodeInterFace, construction fails with a ClassCastException carrying a fixed
        // message.
        try {
            this.setAdapterInterFace = (SetAdapterInterFace) act;
            this.setPhoneCodeInterFace = (SetPhoneCodeInterFace) act;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    public String getProfileID() {
        return this.profileID;
    }

    /**
     * Set this before the attachment list is drawn, since delete-button visibility is decided when
     * each row is built.
     */
    public void setProfileID(String profileID2) {
        this.profileID = profileID2;
    }

    /**
     * One row per question in the current step. If currGroup is outside groupList, this call
     * throws.
     */
    public int getCount() {
        return this.groupList.get(this.currGroup).size();
    }

    /**
     * Rows are never looked up by item here, so both of these return fixed values.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so a new row is inflated for every position on every call.
        LayoutInflater layoutInflater = this.context.getLayoutInflater();
        // Focus is dropped from whatever view holds it before a row is built, so it does not stay
        // on an edit box in a row that is being replaced.
        View current = this.context.getCurrentFocus();
        if (current != null) {
            current.clearFocus();
        }
        View rowView = null;
        // Steps 0 and 1 always map to the first two builders. After that, the document flag
        // decides. With the flag off, step 2 is the account step. With it on, step 2 is the
        // attachment step and step 3 is the account step. Example: flag on and currGroup 3 goes to
        // createLayoutDesignGroup3. Flag off and currGroup 3 matches no branch, so null is
        // returned.
        if (this.currGroup == 0) {
            return createLayoutDesignGroup1(position, layoutInflater);
        } else if (this.currGroup == 1) {
            return createLayoutDesignGroup2(position, layoutInflater);
        } else {
            if (!AppUtil.isShowDocumentSection) {
                if (this.currGroup == 2) {
                    return createLayoutDesignGroup3(position, layoutInflater);
                }
            } else if (this.currGroup == 3) {
                return createLayoutDesignGroup3(position, layoutInflater);
            } else {
                if (this.currGroup == 2) {
                    rowView = createLayoutDesignGroupForDocumentSection(position, layoutInflater);
                }
            }
            return rowView;
        }
    }

    /**
     * Optional listener. The private notifier checks it for null, so it may be left unset.
     */
    OnDataChangeListener mOnDataChangeListener;

    public interface OnDataChangeListener {
        void onDataChanged();
    }

    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        mOnDataChangeListener = onDataChangeListener;
    }

    // Call this method whenever you need to call the event.
    private void doButtonOneClickActions() {
        if (mOnDataChangeListener != null)
            mOnDataChangeListener.onDataChanged();
    }

    /**
     * Required by View.OnFocusChangeListener and does nothing. Edit boxes get their own focus
     * listeners in handleEditText.
     */
    public void onFocusChange(View v, boolean hasFocus) {
    }


    /*************************************************************
     * *********This method for group (0) of the sign-up form ********
     ************** This Method For Handel Control And layout *********
     ********************************************************/
    public View createLayoutDesignGroup1(int position, LayoutInflater layoutInflater) {
        // Question IDs 2, 12 and 13 get a free-text row, 9 a selection row with a button, and 11
        // the save row. Any other ID leaves rowView null.
        int questionID = groupList.get(currGroup).get(position).getQuesID();

        View rowView = null;

        if (questionID == 2) { // organization number
            rowView = layoutInflater.inflate(R.layout.row_free_text, null, true);

        } else if (questionID == 9) { // registered in
            rowView = layoutInflater.inflate(R.layout.row_selection_with_button, null, true);

        } else {
            switch (questionID) {
                case 11: // save
                    rowView = layoutInflater.inflate(R.layout.row_save, null, true);
                    break;
                case 12: // authorized person name
                case 13: // authorized person phone
                    rowView = layoutInflater.inflate(R.layout.row_free_text, null, true);
                    break;
            }
        }

        // Control setup runs right after inflation and then fills the values, so this single call
        // builds the row completely.
        initailizeControlGroup1(position, rowView);

        return rowView;
    }

    /***********************************************************
     * This Method For Handel Inialize All Control
     *********************************************************/
    public void initailizeControlGroup1(int position, View view) {
        // A new Holder is made for each row and is not stored on the view. Only the listeners
        // created from it keep referring to its widgets.
        final Holder holder = new Holder();
        holder.txtTitle = (TextView) view.findViewById(R.id.title_tv);
        int questionID = groupList.get(currGroup).get(position).getQuesID();

        // In free-text rows, a non-clickable question becomes read-only: it cannot take focus,
        // shows no cursor and uses the disabled background.
        if (questionID == 2 || questionID == 12 || questionID == 13) {
            holder.editText = (EditText) view.findViewById(R.id.row_value);
            if (!groupList.get(currGroup).get(position).isClickable()) {
                holder.editText.setFocusable(false);
                holder.editText.setFocusableInTouchMode(false);
                holder.editText.setCursorVisible(false);
                holder.editText.setClickable(true);
                holder.editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
            }

            // The input type from the question model is applied here. setValueGroup1 later
            // replaces it with TYPE_NULL when the question is not clickable.
            holder.editText.setInputType(groupList.get(currGroup).get(position).getInputType());
            // A hidden question is set GONE and also given a 1-pixel height, so the list leaves
            // almost no gap where it would be.
            if (!groupList.get(currGroup).get(position).isVisibility()) {
                view.setVisibility(View.GONE);
                AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 1);
                view.setLayoutParams(layoutParams);
            }

        } else if (questionID == 9) {
            // For the selection row, clickable has the opposite effect. A clickable question loses
            // focus and cursor, so a tap reaches the click listener from handleShowDialogs instead
            // of raising the keyboard. A non-clickable one only gets the disabled background.
            holder.editText = (EditText) view.findViewById(R.id.row_value);
            if (groupList.get(currGroup).get(position).isClickable()) {
                holder.editText.setFocusable(false);
                holder.editText.setFocusableInTouchMode(false);
                holder.editText.setCursorVisible(false);
                holder.editText.setClickable(true);
            } else {
                holder.editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
            }
            holder.editText.setInputType(groupList.get(currGroup).get(position).getInputType());
        } else if (questionID == 11) {
            // For the save row only the container is kept, because it is what receives the click
            // listener.
            holder.save_linear = (LinearLayout) view.findViewById(R.id.save_linear);
        }

        setValueGroup1(position, view, holder);
    }

    // ====================================================================
    public void setValueGroup1(int position, View view, final Holder holder) {

        // Every layout used in this step has title_tv, so the title is set before branching on the
        // ID.
        holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
        int questionID = groupList.get(currGroup).get(position).getQuesID();
        // Start Change Picker And Text Value
        switch (questionID) {

            case 2: // organization number
                // The text is set before handleEditText adds its TextWatcher, so filling the field
                // does not send the stored value back to the Activity.
                holder.editText.setText(userInfoDataModel.getOrganizationNumber());
                if (groupList.get(currGroup).get(position).isClickable()) {
                    // The second argument is the question ID, which the Activity receives as
                    // positionIn. The third, 0, is the flag that lets the watcher forward the
                    // text.
                    handleEditText(holder.editText, questionID, 0);
                } else {
                    // TYPE_NULL stops the soft keyboard from typing into a field that is shown
                    // read-only.
                    holder.editText.setInputType(InputType.TYPE_NULL);
                    holder.editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                }
                break;

            case 11: // save
                handleSaveTextClick(holder.save_linear, questionID);
                break;

            case 9: // registered in
                // When the Arabic/English check is true, the Arabic model field is shown;
                // otherwise the _en field is. Sub type and business sector in the next step use
                // the same split.
                if (AppUtil.isArabicEnglishLanguage())
                    holder.editText.setText(this.userInfoDataModel.getRegisteredIn());
                else holder.editText.setText(this.userInfoDataModel.getRegisteredIn_en());


                if (groupList.get(this.currGroup).get(position).isClickable()) {
                    // A tap on the field calls setValueGroup1 with ID 9 and an empty string.
                    handleShowDialogs(holder.editText, questionID);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                    holder.editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                    break;
                }
                break;

            case 12: // authorized person name
                // The filter is built with 50. setFilters replaces the whole filter array, so any
                // filters the layout declared are dropped.
                holder.editText.setText(this.userInfoDataModel.getMofawadName());
                InputFilter[] FilterArray = new InputFilter[1];
                FilterArray[0] = new InputFilterCharacterJustTextWithSpace(50);
                holder.editText.setFilters(FilterArray);

                if (groupList.get(currGroup).get(position).isClickable()) {
                    handleEditText(holder.editText, questionID, 0);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                    holder.editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                }
                break;


            case 13: // authorized person phone
                // No character filter is added for the phone row. Its input type comes only from
                // the question model.
                holder.editText.setText(this.userInfoDataModel.getMofawadPhoneNumber());

                if (groupList.get(currGroup).get(position).isClickable()) {
                    handleEditText(holder.editText, questionID, 0);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                    holder.editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                }
                break;


        }
        // End Change Picker And Text Value

    }


    /*************************************************************
     * *********This method for group (1) of the sign-up form ********
     ************** This Method For Handel Control And layout *********
     ********************************************************/
    public View createLayoutDesignGroup2(int position, LayoutInflater layoutInflater) {
        View rowView = null;
        // IDs 0 and 3 get selection rows, 7 the yes/no row, 11 the save row, and 1, 4, 5, 6 and 8
        // free-text rows. Any other ID leaves rowView null.
        int questionID = groupList.get(currGroup).get(position).getQuesID();
        switch (questionID) {
            case 0: // user sub type
            case 3: // business sector
                rowView = layoutInflater.inflate(R.layout.row_selection_with_button, null, true);
                break;
            case 1: // organization name
                rowView = layoutInflater.inflate(R.layout.row_free_text, null, true);
                break;
            case 7: // investor yes / no
                rowView = layoutInflater.inflate(R.layout.row_investor, null, true);
                break;
            case 4: // Jordanian workers
            case 5: // non-Jordanian workers
            case 6: // registration number
            case 8: // investor share capital
                rowView = layoutInflater.inflate(R.layout.row_free_text, null, true);
                break;
            case 11: // save
                rowView = layoutInflater.inflate(R.layout.row_save, null, true);
                break;
        }

        initailizeControlGroup2(position, rowView);

        return rowView;
    }

    /***********************************************************
     * This Method For Handel Inialize All Control
     *********************************************************/
    public void initailizeControlGroup2(int position, View view) {
        final Holder holder = new Holder();
        holder.txtTitle = view.findViewById(R.id.title_tv);
        int questionID = groupList.get(currGroup).get(position).getQuesID();

        switch (questionID) {
            case 0:
            case 3:
                // Selection rows, IDs 0 and 3: a clickable question loses focus and cursor so taps
                // go to the dialog listener. The disabled background for a non-clickable question
                // is set later, in setValueGroup2.
                holder.editText = (EditText) view.findViewById(R.id.row_value);
                if (groupList.get(currGroup).get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }

                holder.editText.setInputType(groupList.get(currGroup).get(position).getInputType());

                break;
            case 1:
            case 4:
            case 5:
            case 6:
            case 8:
                // Free-text rows: a non-clickable question becomes unfocusable, and a hidden
                // question collapses to a GONE row 1 pixel high.
                holder.editText = (EditText) view.findViewById(R.id.row_value);

                if (!groupList.get(currGroup).get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }

                holder.editText.setInputType(groupList.get(currGroup).get(position).getInputType());

                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    view.setVisibility(View.GONE);
                    AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    view.setLayoutParams(layoutParams);
                }

                break;
            case 7:
                // The yes/no row has two TextViews and no EditText, so holder.editText stays null
                // for ID 7.
                holder.yesTextview = (TextView) view.findViewById(R.id.yes);
                holder.noTextview = (TextView) view.findViewById(R.id.no);
                break;

            case 11:
                holder.save_linear = (LinearLayout) view.findViewById(R.id.save_linear);
                break;
        }

        setValueGroup2(position, view, holder);
    }

    // ====================================================================
    public void setValueGroup2(int position, View view, final Holder holder) {
        holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
        int questionID = groupList.get(currGroup).get(position).getQuesID();
        // Start Change Picker And Text Value
        switch (questionID) {

            case 0: // user sub type
                if (AppUtil.isArabicEnglishLanguage())
                    holder.editText.setText(this.userInfoDataModel.getUserSubType());
                else holder.editText.setText(this.userInfoDataModel.getUserSubType_en());

                if (groupList.get(currGroup).get(position).isClickable()) {
                    // With a clickable question, a tap reports ID 0 through setValueGroup2 with an
                    // empty string. A non-clickable one gets TYPE_NULL and the disabled look.
                    handleShowDialogs(holder.editText, questionID);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                    holder.editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                }
                break;

            case 1: // organization name
                holder.editText.setText(this.userInfoDataModel.getOrganizationName());

                if (groupList.get(currGroup).get(position).isClickable()) {
                    handleEditText(holder.editText, questionID, 0);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                    holder.editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                }
                break;

            case 3: // business sector
                if (AppUtil.isArabicEnglishLanguage())
                    holder.editText.setText(this.userInfoDataModel.getBusinessSector());
                else holder.editText.setText(this.userInfoDataModel.getBusinessSector_en());

                if (groupList.get(currGroup).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, questionID);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                    holder.editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                    break;
                }
                break;

            case 7: // investor yes / no
                // The enabled look and the click handling below both use the current group's
                // question.
                setIvestorControl(holder, groupList.get(currGroup).get(position).isClickable());
                if (groupList.get(currGroup).get(position).isClickable()) {
                    // The tags carry the value sent on a tap: "0" from the no view and "1" from
                    // the yes view. handleYesNo passes the tag object itself to setValueGroup2
                    // with ID 7.
                    holder.noTextview.setTag("0");
                    handleYesNo(holder.noTextview, questionID);
                    holder.yesTextview.setTag("1");
                    handleYesNo(holder.yesTextview, questionID);
                } else {
                    // When the question is not clickable, no click listener is attached, so taps
                    // on either view do nothing. The greyed look comes from setIvestorControl
                    // above.
                    holder.noTextview.setInputType(InputType.TYPE_NULL);
                    holder.yesTextview.setInputType(InputType.TYPE_NULL);

                }

                break;

            case 4: // Jordanian workers
                // The worker counts and the registration number follow the same order as the other
                // free-text rows: fill the text first, then attach the watcher.
                holder.editText.setText(this.userInfoDataModel.getJordanianWorkers());

                if (groupList.get(currGroup).get(position).isClickable()) {
                    handleEditText(holder.editText, questionID, 0);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                    holder.editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                }
                break;

            case 5: // non-Jordanian workers
                holder.editText.setText(this.userInfoDataModel.getNonJordanianWorkers());

                if (groupList.get(currGroup).get(position).isClickable()) {
                    handleEditText(holder.editText, questionID, 0);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                    holder.editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                }
                break;

            case 6: // registration number
                holder.editText.setText(userInfoDataModel.getRegistrationNumber());

                if (groupList.get(currGroup).get(position).isClickable()) {
                    handleEditText(holder.editText, questionID, 0);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                    holder.editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                }
                break;

            case 8: // investor share capital
                holder.editText.setText(this.userInfoDataModel.getInvstor_Share_Capital());
                // The share-capital row takes its visibility from the model's investor value, an
                // int View constant. This runs after initailizeControlGroup2, so it replaces any
                // visibility set there from the question. When the value is GONE, the row is also
                // shrunk to 1 pixel.
                view.setVisibility(this.userInfoDataModel.isInvestorVisibility());
                if (this.userInfoDataModel.isInvestorVisibility() == View.GONE) {
                    AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    view.setLayoutParams(layoutParams);
                }

                if (groupList.get(currGroup).get(position).isClickable()) {
                    handleEditText(holder.editText, questionID, 0);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                    holder.editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                }
                break;

            case 11: // save
                handleSaveTextClick(holder.save_linear, questionID);
                break;
        }
        // End Change Picker And Text Value

    }

    /*************************************************************
     * *********This method for the account group of the sign-up form ********
     ************** This Method For Handel Control And layout *********
     ********************************************************/
    public View createLayoutDesignGroup3(int position, LayoutInflater layoutInflater) {
        // The account step numbers its questions separately: 11 username, 10 address, 0 email, 1
        // confirm email, 2 password, 3 confirm password, 4 mobile, 5 captcha, 6 save. The same ID
        // therefore means different things in different steps, so callback values must be read
        // together with the current step. Only password has its own layout, and captcha uses the
        // image row.
        int questionID = groupList.get(currGroup).get(position).getQuesID();

        View rowView = null;

        switch (questionID) {
            case 11: // username
                rowView = layoutInflater.inflate(R.layout.row_free_text, null, true);
                break;
            case 10: // address
                rowView = layoutInflater.inflate(R.layout.row_free_text, null, true);
                break;
            case 0: // email
                rowView = layoutInflater.inflate(R.layout.row_free_text, null, true);
                break;

            case 1: // confirm email
                rowView = layoutInflater.inflate(R.layout.row_free_text, null, true);
                break;
            case 2: // password
                rowView = layoutInflater.inflate(R.layout.password_row_free_text, null, true);
                break;
            case 3: // confirm password
                rowView = layoutInflater.inflate(R.layout.row_free_text, null, true);
                break;
            case 4: // mobile number
                rowView = layoutInflater.inflate(R.layout.row_free_text, null, true);
                break;


            case 6: // save
                rowView = layoutInflater.inflate(R.layout.row_save, null, true);
                break;
            case 5: // captcha
                rowView = layoutInflater.inflate(R.layout.row_image, null, true);
                break;
        }

        initailizeControlGroup3(position, rowView);

        return rowView;
    }

    /***********************************************************
     * This Method For Handel Inialize All Control
     *********************************************************/
    public void initailizeControlGroup3(int position, View view) {
        final Holder holder = new Holder();
        holder.txtTitle = (TextView) view.findViewById(R.id.title_tv);
        int questionID = groupList.get(currGroup).get(position).getQuesID();

        switch (questionID) {
            // For IDs 11, 10, 1, 2 and 3, a clickable question turns off focus and cursor, and a
            // hidden question collapses to a GONE row 1 pixel high.
            case 11:
            case 10:
            case 1:
            case 2:
            case 3:
                holder.editText = (EditText) view.findViewById(R.id.row_value);
                if (groupList.get(currGroup).get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }

                holder.editText.setInputType(groupList.get(currGroup).get(position).getInputType());

                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    view.setVisibility(View.GONE);
                    AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    view.setLayoutParams(layoutParams);
                }

                break;
            // For email, a non-clickable question turns off focus, the same rule the free-text
            // rows of the earlier steps use.
            case 0:
                holder.editText = (EditText) view.findViewById(R.id.row_value);
                if (!groupList.get(currGroup).get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }

                holder.editText.setInputType(groupList.get(currGroup).get(position).getInputType());

                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    view.setVisibility(View.GONE);
                    AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    view.setLayoutParams(layoutParams);
                }

                break;
            case 4:
                // Mobile row: the country picker is stored in the holder together with the number
                // field. This row has no visibility handling.
                holder.editText = view.findViewById(R.id.row_value);
                holder.countryPicker = (CountryCodePicker) view.findViewById(R.id.ccp);
                if (!groupList.get(currGroup).get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }

                holder.editText.setInputType(groupList.get(currGroup).get(position).getInputType());

                break;

            case 5:
                // Captcha row: a plain text input type and an InputFilterCharacter filter, which
                // replaces any filters from the layout.
                holder.image = (ImageView) view.findViewById(R.id.img);
                holder.editText = (EditText) view.findViewById(R.id.row_value);
                holder.refershBtn = (Button) view.findViewById(R.id.refershBtn);
                holder.editText.setInputType(InputType.TYPE_CLASS_TEXT);
                InputFilter[] FilterArray = new InputFilter[1];
                FilterArray[0] = new InputFilterCharacter();
                holder.editText.setFilters(FilterArray);
                // Here the watcher is attached before setValueGroup3 sets the stored captcha code.
                // That setText fires onTextChanged, which sends the code to setValueGroup3 with ID
                // 5.
                handleEditText(holder.editText, questionID, 0);

                // The refresh button only notifies the Activity. The adapter shows whatever image
                // userInfoDataModel holds the next time this row is built.
                holder.refershBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setAdapterInterFace.onRefershImage();
                    }
                });

                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    view.setVisibility(View.GONE);
                    AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    view.setLayoutParams(layoutParams);
                }
                break;
            case 6:
                holder.save_linear = (LinearLayout) view.findViewById(R.id.save_linear);
                break;
        }
        setValueGroup3(position, view, holder);

    }

    // ====================================================================
    // ====================================================================
    public void setValueGroup3(int position, View view, final Holder holder) {
        holder.txtTitle.setText(groupList.get(this.currGroup).get(position).getQuestionName());
        int questionID = this.groupList.get(this.currGroup).get(position).getQuesID();
        switch (questionID) {
            case 11: // username
                holder.editText.setText(userInfoDataModel.getUsername());
                if (this.groupList.get(this.currGroup).get(1).isClickable()) {
                    handleEditText(holder.editText, questionID, 0);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                    holder.editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                }
                break;
            case 10: // address
                // Address, confirm email, password, confirm password and mobile always get a
                // watcher, whatever the question's clickable value.
                holder.editText.setText(userInfoDataModel.getAddressInformation());
                handleEditText(holder.editText, questionID, 0);
                break;
            case 0: // email
                holder.editText.setText(userInfoDataModel.getEmail());
                if (this.groupList.get(this.currGroup).get(1).isClickable()) {
                    handleEditText(holder.editText, questionID, 0);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                    holder.editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                }
                break;
            case 1: // confirm email
                holder.editText.setText(userInfoDataModel.getConfirmEmail());
                handleEditText(holder.editText, questionID, 0);
                break;
            case 2: // password
                holder.editText.setText(userInfoDataModel.getPassword());
                handleEditText(holder.editText, questionID, 0);
                break;
            case 3: // confirm password
                holder.editText.setText(userInfoDataModel.getConfirmPassword());
                handleEditText(holder.editText, questionID, 0);
                break;
            case 4: // mobile number
                holder.editText.setText(userInfoDataModel.getMobileNumber());
                handleEditText(holder.editText, questionID, 0);
                break;
            case 5: // captcha
                holder.editText.setText(userInfoDataModel.getUserImgeCode());
                try {
                    // The model holds the captcha as Base64 text, which is decoded with DEFAULT
                    // and then turned into a bitmap. Malformed Base64 throws
                    // IllegalArgumentException, which is caught below and leaves the inflated
                    // image unchanged. Bytes that are not an image make decodeByteArray return
                    // null, which clears the ImageView.
                    byte[] decodestring = Base64.decode(userInfoDataModel.getUserImge(), Base64.DEFAULT);
                    Bitmap myBitmap = BitmapFactory.decodeByteArray(decodestring, 0, decodestring.length);
                    holder.image.setImageBitmap(myBitmap);
                } catch (Exception e) {
                    // an undecodable captcha image is ignored
                }
                break;
            case 6: // save
                handleSaveTextClick(holder.save_linear, questionID);
                break;
        }
    }

    // ====================================================================
    // ====================================================================
    public class Holder {
        /**
         * Only the widgets that a row type uses are set; the rest stay null. Holder is an inner
         * class, so each instance also holds a reference to this adapter.
         */
        TextView yesTextview, noTextview, txtTitle, floatingTitle;
        EditText editText;
        LinearLayout save_linear, saveBtn;
        ImageView image;
        CountryCodePicker countryPicker;
        Button refershBtn;
        FloatingActionButton floatingBtn;

    }

    // ====================================================================
    public void handleShowDialogs(EditText editText, final int positionIn) {
        // The click reports the question ID with an empty string. Only steps 0 and 1 are routed,
        // so a tap while currGroup has any other value does nothing.
        editText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (currGroup == 0) {
                    setAdapterInterFace.setValueGroup1(positionIn, "");
                }
                if (currGroup == 1) {
                    setAdapterInterFace.setValueGroup2(positionIn, "");
                }
            }
        });
    }

    // ====================================================================
    public void handleSaveTextClick(LinearLayout saveBtn, final int positionIn) {
        // Save is routed by step with the same mapping as getView: steps 0 and 1 directly, then
        // step 2 or 3 for the account step depending on the document flag. Example: flag on and
        // currGroup 2 makes no call, because that step moves on through onNextDocumentPage
        // instead.
        saveBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (currGroup == 0) {
                    setAdapterInterFace.setValueGroup1(positionIn, "");
                } else if (currGroup == 1) {
                    setAdapterInterFace.setValueGroup2(positionIn, "");
                } else {
                    if (!AppUtil.isShowDocumentSection) {
                        if (currGroup == 2) {
                            setAdapterInterFace.setValueGroup3(positionIn, "");
                        }
                    } else {
                        if (currGroup == 3) {
                            setAdapterInterFace.setValueGroup3(positionIn, "");
                        }
                    }
                }
            }
        });
    }

    // ====================================================================
    public void handleEditText(EditText myEditObject, final int positionIn, final int flag) {
        // When the field gains focus it requests focus again, both normally and from touch mode.
        // Losing focus does nothing.
        myEditObject.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                if (focus) {
                    view.requestFocus();
                    view.requestFocusFromTouch();
                }
            }
        });
        // Each call adds one more watcher. Rows are inflated fresh and this is called once per
        // field, so each field ends up with a single watcher.
        myEditObject.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only flag 0 forwards text, and every call in this class passes 0. The whole
                // current text is read from the field rather than from the changed span s, so
                // every keystroke sends the full value. Example: typing "ab" sends "a" and then
                // "ab".
                if (flag == 0) {

                    if (currGroup == 0) {
                        setAdapterInterFace.setValueGroup1(positionIn, myEditObject.getText().toString());

                    } else if (currGroup == 1) {
                        setAdapterInterFace.setValueGroup2(positionIn, myEditObject.getText().toString());

                    } else {
                        // This uses the same step mapping as save. With the document flag off,
                        // edits in step 2 reach setValueGroup3. With it on, only step 3 edits do.
                        if (!AppUtil.isShowDocumentSection) {
                            if (currGroup == 2) {
                                setAdapterInterFace.setValueGroup3(positionIn,
                                        myEditObject.getText().toString());
                            }
                        } else {
                            if (currGroup == 3) {
                                setAdapterInterFace.setValueGroup3(positionIn,
                                        myEditObject.getText().toString());
                            }
                        }

                    }

                }

            }

            // beforeTextChanged and afterTextChanged are empty; all forwarding happens in
            // onTextChanged.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    // ====================================================================
	public void handleYesNo(TextView myTextviewObject, final int positionIn){
		// The tag set in setValueGroup2, "0" or "1", is passed unconverted as an Object.
		// positionIn is question ID 7 at the only call site.
		myTextviewObject.setOnClickListener(new View.OnClickListener()	{
			@Override
			public void onClick(View view){
				setAdapterInterFace.setValueGroup2(positionIn, myTextviewObject.getTag());
			}
		});
	}
	/**
	 * Callback contract for the hosting Activity. Despite the parameter name positionIn, every
	 * caller here passes a question ID to the setValueGroup methods. value is the typed text, an
	 * empty string for taps and saves, or the yes/no tag. onViewDocument and onRemoveDocument
	 * receive the zero-based attachment index.
	 */
	public interface SetAdapterInterFace {
		public void setValueGroup1(int positionIn , Object value);
		public void setValueGroup2(int positionIn,Object value);
		public void setValueGroup3(int positionIn,Object value);
		public void onRefershImage();
		public void onViewDocument(int position);
		/**
		 * onNextDocumentPage is called from the save area of the add-attachment row, and
		 * onAddNewDocument from its floating button.
		 */
		public void onNextDocumentPage();
		public void onAddNewDocument();
		public void onRemoveDocument(int position);
	}
	/**
	 * setPhoneCode receives the picker itself, so the receiver can read its selected country
	 * directly.
	 */
	public interface SetPhoneCodeInterFace {
		public void setPhoneCode(int positionIn, CountryCodePicker ccp,int flag);
	}
	//LISTEN FOR CCP CHANGE
	public void handleCountryPicker(final CountryCodePicker ccp,final int positionIn,final int flag){

		// Each country change forwards the position, the picker and the flag unchanged.
		ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
			@Override
			public void onCountrySelected() {
				setPhoneCodeInterFace.setPhoneCode(positionIn,ccp,flag);
			}
		});
	}

	/**
	 * The strings are matched exactly and case-sensitively, including the spelling "increament".
	 * Any other string leaves the step unchanged. currGroup is not clamped, so callers must keep
	 * it within groupList. They must also refresh the list, because getView only reads the new
	 * value when rows are rebuilt.
	 */
	public void updateGroupPosition(String operation){

		if(operation.equals("increament")){
			currGroup++;
		}else if(operation.equals("decrement")){
			currGroup--;
		}

	}
	public int getGroupPosition(){
		return currGroup;
	}

	public View createLayoutDesignGroupForDocumentSection(int position, LayoutInflater layoutInflater) {
		// Document step: ID 18 gets the attachment list layout and ID 19 the add-attachment row.
		// The row's label is set right after inflation, Arabic text when the language check is
		// true and English otherwise.
		int questionID = groupList.get(currGroup).get(position).getQuesID();

		View rowView = null;

		switch (questionID) {
			case 18: // attachments list
				rowView = layoutInflater.inflate(R.layout.lis_doc, null, true);
				break;
			case 19: // add new attachment
				rowView = layoutInflater.inflate(R.layout.row_doc_fab, null, true);
				if (AppUtil.isArabicEnglishLanguage()) {
					TextView floatingTitle = (TextView) rowView.findViewById(R.id.row_value2);
					floatingTitle.setText("إضافة مرفق جديد");
				} else {
					TextView floatingTitle = (TextView) rowView.findViewById(R.id.row_value2);
					floatingTitle.setText("Add New Attatchment");
				}
				break;
		}
		initailizeControlGroupForDocumentSection(position, rowView);

		return rowView;
	}


	/***********************************************************
	 * This Method For Handel Inialize All Control
	 *********************************************************/
	public void initailizeControlGroupForDocumentSection(int position, View view) {
		// No title is set in this step. ID 18 builds its children directly, and ID 19 wires up its
		// two buttons.
		final Holder holder = new Holder();
		int questionID = groupList.get(currGroup).get(position).getQuesID();
		switch (questionID) {
			case 18:
				setDocumentLayout(view, false);
				break;
			case 19:
				holder.saveBtn = (LinearLayout) view.findViewById(R.id.save_linear);
				holder.floatingBtn = (FloatingActionButton) view.findViewById(R.id.fabBtn);
				holder.floatingTitle = (TextView) view.findViewById(R.id.row_value2);
				// The save area moves to the next page through onNextDocumentPage rather than
				// through a setValueGroup call.
				holder.saveBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setAdapterInterFace.onNextDocumentPage();
					}
				});
				holder.floatingBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setAdapterInterFace.onAddNewDocument();
					}
				});
				break;
		}
	}

	/**
	 * Appends one RelativeLayout row per attachment to linearUsersLayout. Each row has a status
	 * icon at the end, a delete button at the start, a view button after it, and the document name
	 * filling the space between them.
	 */
	public void setDocumentLayout(View view, boolean addNewAttach) {
		LinearLayout linearUsersLayout = (LinearLayout) view.findViewById(R.id.linearUsersLayout);
		TextView noAttatchTextView = (TextView) view.findViewById(R.id.noAttatchTextView);
		noAttatchTextView.setVisibility(View.GONE);
		if (userInfoDataModel.getApplicationAttachments() == null
				|| userInfoDataModel.getApplicationAttachments().size() == 0) {
			noAttatchTextView.setVisibility(View.GONE);
		}
		if (userInfoDataModel != null) {
			if (userInfoDataModel.getApplicationAttachments() != null) {
				for (int i = 0; i < userInfoDataModel.getApplicationAttachments().size(); i++) {
					// Each attachment gets its own RelativeLayout, so view IDs only need to differ
					// within one row for the END_OF and START_OF rules to resolve.
					RelativeLayout allLayout = new RelativeLayout(context);
					RelativeLayout.LayoutParams layoutParams;
					layoutParams = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.MATCH_PARENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT);
					// The dim6 margin above and below each row spaces the attachment rows apart.
					int margin = (int) context.getResources().getDimension(R.dimen.dim6);
					layoutParams.setMargins(0, margin, 0, margin);
					allLayout.setLayoutParams(layoutParams);
					// create statusImage
                    layoutParams = new RelativeLayout.LayoutParams(
                            (int) context.getResources().getDimension(R.dimen.dim19)
                            , (int) context.getResources().getDimension(R.dimen.dim19));
                    ImageView statusImage = new ImageView(context);
                    // Status icon ID: for i = 0 it is (0+7)*10+901 = 971, and for i = 1 it is 981.
                    // It never equals the delete ID i+1 or the view ID i*10+10 in the same row, so
                    // the name's START_OF rule finds the icon.
                    int statusImageId = ((i + 7) * 10) + 901;
                    statusImage.setId(statusImageId);
                    statusImage.setLayoutParams(layoutParams);
                    // These rules are added after setLayoutParams, but the view holds this same
                    // params object, so they still take effect at layout.
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
					layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT  , RelativeLayout.TRUE);

                    margin = (int) context.getResources().getDimension(R.dimen.dim1);
                    layoutParams.setMargins(margin,margin,margin,margin);
                    allLayout.addView(statusImage);
                    statusImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
					// Status "2" shows the rejected icon and "1" the accepted icon; any other
					// value hides the icon. The comparison ignores case.
					if (userInfoDataModel.getApplicationAttachments().get(i).getStatus().equalsIgnoreCase("2")) {
						statusImage.setBackground(context.getResources().getDrawable(R.drawable.ic_rejected));
						statusImage.setVisibility(View.VISIBLE);
					} else if (userInfoDataModel.getApplicationAttachments().get(i).getStatus().equalsIgnoreCase("1")) {
						statusImage.setBackground(context.getResources().getDrawable(R.drawable.ic_accepted));
						statusImage.setVisibility(View.VISIBLE);
					} else {
						statusImage.setBackground(null);
						statusImage.setVisibility(View.GONE);
					}

					// create deleteButton
					layoutParams = new RelativeLayout.LayoutParams(
							(int) context.getResources().getDimension(R.dimen.dim35)
							, (int) context.getResources().getDimension(R.dimen.dim35));
					Button myButton = new Button(context);
					// The delete ID is i + 1, so 1 for i = 0. The click handler subtracts 1 and
					// sends index 0 to onRemoveDocument.
					int deleteID = i + 1;
					myButton.setId(deleteID);
					myButton.setBackground(context.getResources().getDrawable(R.drawable.ic_delete));
					// With no profile ID, an attachment that already has a non-blank ID loses its
					// delete button, while one without an ID keeps it. With a profile ID set,
					// every attachment shows a delete button.
					if (getProfileID().equalsIgnoreCase("")) {
						if (userInfoDataModel.getApplicationAttachments().get(i).getID() != null
								&& !userInfoDataModel.getApplicationAttachments().get(i).getID().trim().equalsIgnoreCase("")) {
							myButton.setVisibility(View.GONE);
						} else {
							myButton.setVisibility(View.VISIBLE);
						}
					} else {
						myButton.setVisibility(View.VISIBLE);
					}

					myButton.setLayoutParams(layoutParams);
					myButton.setTextColor(android.graphics.Color.WHITE);
					layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
					// This dim4 margin is reused for the view button below and then read again for
					// the name text.
					margin = (int) context.getResources().getDimension(R.dimen.dim4);
					layoutParams.setMargins(margin, margin, margin, margin);
					allLayout.addView(myButton);

					myButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							setAdapterInterFace.onRemoveDocument(myButton.getId() - 1);
						}
					});

					// create viewButton
					layoutParams = new RelativeLayout.LayoutParams(
							(int) context.getResources().getDimension(R.dimen.dim35)
							, (int) context.getResources().getDimension(R.dimen.dim35));
					// The view button is placed after the delete button. Its tag holds the delete
					// ID, i + 1, and its own ID is i*10 + 10, for example 10 for i = 0 and 20 for
					// i = 1.
					layoutParams.addRule(RelativeLayout.END_OF, deleteID);
					layoutParams.setMargins(margin, margin, margin, margin);
					Button viewButton = new Button(context);
					viewButton.setTag(deleteID);
					int viewID = i * 10 + 10;
					viewButton.setId(viewID);
					viewButton.setBackground(context.getResources().getDrawable(R.drawable.ic_view_applicant));
					viewButton.setLayoutParams(layoutParams);
					viewButton.setTextColor(android.graphics.Color.WHITE);
					viewButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							// setTag boxed the int as an Integer, so it casts back directly.
							// Subtracting 1 gives the zero-based attachment index.
							setAdapterInterFace.onViewDocument((Integer) viewButton.getTag() - 1);
						}
					});
					allLayout.addView(viewButton);
					// create docNameText
					layoutParams = new RelativeLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT,
							(int) context.getResources().getDimension(R.dimen.dim35));
					margin = (int) context.getResources().getDimension(R.dimen.dim4);
					layoutParams.setMargins(margin, margin, margin, margin);
					// The name stretches between the view button and the status icon. Tapping it
					// views the same index i, taken from the delete button's ID.
					layoutParams.addRule(RelativeLayout.START_OF, statusImageId);
					layoutParams.addRule(RelativeLayout.END_OF, viewID);
					TextView docNameText = new TextView(context);
					docNameText.setBackground(context.getResources().getDrawable(R.drawable.textview_curve_delete));
					docNameText.setText(userInfoDataModel.getApplicationAttachments().get(i).getDocName());
					docNameText.setGravity(Gravity.CENTER);
					// getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX to
					// avoid scaling it a second time.
					docNameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) context.getResources().getDimension(R.dimen.font_12));
					docNameText.setLayoutParams(layoutParams);
					docNameText.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							setAdapterInterFace.onViewDocument(myButton.getId() - 1);
						}
					});
					allLayout.addView(docNameText);
					linearUsersLayout.addView(allLayout);
				}
			}
		}
	}
    /**
     * Styles the yes/no pair from the model's investor value and from whether the question is
     * editable. The two drawables swap between yes and no depending on language. Both backgrounds
     * must be GradientDrawables, because their fill colours are changed by casting getBackground.
     */
    public void setIvestorControl (Holder holder , boolean isClickable){
        if(AppUtil.isArabicEnglishLanguage()){
            if(isClickable){
                holder.yesTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec));
                holder.noTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec));
            }else{
                holder.yesTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec_dis));
                holder.noTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec_dis));
            }
        }else{
            if(isClickable){
                holder.yesTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec));
                holder.noTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec));
            }else{
                holder.yesTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec_dis));
                holder.noTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec_dis));
            }
        }
        String fillOutColor = "";
        String textColor = "";
        String unselectedColor = "";
        // When editable, the selected fill and the unselected text use the same colour. When
        // disabled, grey values are used for both the fill and the text.
        if(isClickable){
            fillOutColor="#871619";
            textColor="#ffffff";
            unselectedColor="#871619";
        }else{
            fillOutColor="#40cccccc";
            textColor="#afafaf";
            unselectedColor="#afafaf";
        }
        // Value "1" fills yes and leaves no white, with no's text in unselectedColor. Any other
        // non-empty value, for example "0", fills no instead. An empty value leaves both white,
        // with text in the fill colour, so neither looks chosen.
        if(!userInfoDataModel.getUser_Invstor().equalsIgnoreCase("")){
			if(userInfoDataModel.getUser_Invstor().equalsIgnoreCase("1")){
				GradientDrawable bgShape = (GradientDrawable) holder.yesTextview.getBackground();
				bgShape.setColor(Color.parseColor(fillOutColor));
				holder.yesTextview.setTextColor(Color.parseColor(textColor));
				bgShape = (GradientDrawable) holder.noTextview.getBackground();
				bgShape.setColor(Color.parseColor("#ffffff"));
				holder.noTextview.setTextColor(Color.parseColor(unselectedColor));
			}else{
				GradientDrawable bgShape = (GradientDrawable) holder.noTextview.getBackground();
				bgShape.setColor(Color.parseColor(fillOutColor));
				holder.noTextview.setTextColor(Color.parseColor(textColor));
				bgShape = (GradientDrawable) holder.yesTextview.getBackground();
				bgShape.setColor(Color.parseColor("#ffffff"));
				holder.yesTextview.setTextColor(Color.parseColor(unselectedColor));
			}

        }else{
			GradientDrawable bgShape = (GradientDrawable) holder.yesTextview.getBackground();
			bgShape.setColor(Color.parseColor("#ffffff"));
			holder.yesTextview.setTextColor(Color.parseColor(fillOutColor));

			bgShape = (GradientDrawable) holder.noTextview.getBackground();
			bgShape.setColor(Color.parseColor("#ffffff"));
			holder.noTextview.setTextColor(Color.parseColor(fillOutColor));
        }
    }
}
