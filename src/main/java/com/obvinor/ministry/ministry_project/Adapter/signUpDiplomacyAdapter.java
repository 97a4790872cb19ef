/*
 * Runs a multi-step sign-up form as a ListView adapter: the rows shown are one inner list of
 * groupList, chosen by currGroup, and each getView call inflates a fresh row, wires its controls
 * and fills them from the shared signUpModel. Edits, clicks and country changes are not stored
 * here; they are passed to the host Activity through SetAdapterInterFace and
 * SetPhoneCodeInterFace, which the constructor requires it to implement.
 * AppUtil.isShowDocumentSection decides whether group 1 is a document section and the account form
 * moves to group 2. The document section is laid out by question ID and builds one row of buttons
 * per attachment. updateGroupPosition switches groups but does not notify the list, so the caller
 * must trigger a redraw.
 */
package com.obvinor.ministry.ministry_project.Adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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
import com.obvinor.ministry.ministry_project.DataModel.ApplicationAttachment;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.signUpModel;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

/**
 * Also declared as a focus listener, but its own onFocusChange does nothing; each editable row
 * gets its own anonymous focus listener from handleEditText.
 */
public class signUpDiplomacyAdapter extends BaseAdapter implements View.OnFocusChangeListener {

    /**
     * Host Activity: supplies the inflater, the current focus and resources, and is cast to both
     * callback interfaces in the constructor.
     */
    Activity                            context;
    /**
     * Index of the shown group in groupList. Listeners read it when they fire, not when they are
     * attached, so an event after updateGroupPosition is routed by the new group.
     */
    int                                 currGroup;
    /**
     * Source of every value shown in the rows; the adapter only reads it, and typed values go to
     * the Activity instead.
     */
    signUpModel                         userInfoDataModel ;
    /**
     * Outer list is the form steps, inner list the questions of a step; a row's position indexes
     * the inner list, whose clickable, visibility and input type flags shape that row.
     */
    ArrayList<ArrayList<QuestionModel>> groupList;
    private final SetAdapterInterFace               setAdapterInterFace;
    private final SetPhoneCodeInterFace setPhoneCodeInterFace;
    /**
     * Optional listener, reached only through doButtonOneClickActions, which checks it for null
     * first.
     */
    OnDataChangeListener                mOnDataChangeListener;
    String [] mm = null ;
    /**
     * Empty by default. When it is non-empty, setDocumentLayout shows the delete button for every
     * attachment, whatever the attachment's ID.
     */
    String profileID = "" ;
    public String getProfileID() {
        return profileID;
    }

    public void setProfileID(String profileID) {
        this.profileID = profileID;
    }

    /**
     * Stores the shared state and binds the Activity as both callback targets. The Activity must
     * implement both interfaces before any row is built.
     */
    public signUpDiplomacyAdapter(Activity act, ArrayList<ArrayList<QuestionModel>> groupList,
                                  signUpModel userInfoDataModel,
                                  int currGroup){
        this.context=act;
        this.groupList=groupList;
        this.userInfoDataModel=userInfoDataModel;
        this.currGroup =currGroup ;

        // Both casts share one try, so an Activity that lacks either interface makes construction
        // fail with a ClassCastException.
        try {
            this.setAdapterInterFace = (SetAdapterInterFace) act;
            this.setPhoneCodeInterFace = (SetPhoneCodeInterFace) act;
        } catch (final ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }
    /**
     * Row count is the size of the current group; a currGroup outside groupList's range throws
     * IndexOutOfBoundsException here.
     */
    public int getCount() {
        return groupList.get(currGroup).size();
    }

    /**
     * No item lookup is used: rows are rebuilt from groupList and the model by position alone.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    /**
     * convertView is ignored, so each call inflates a new row with new listeners and no recycled
     * row carries old listeners. Group 0 goes to the first form. With the document section off,
     * group 1 is the account form. With it on, group 1 is the document section and group 2 the
     * account form. Any other combination returns null.
     */
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = null;
        LayoutInflater inflator = context.getLayoutInflater();
        // Whatever view holds focus in the Activity loses it before the new row is built.
        View current = context.getCurrentFocus();
        if (current != null) current.clearFocus();
        if (currGroup == 0) {
            view = createLayoutDesignGroup1(position,inflator);


        } else if (AppUtil.isShowDocumentSection == false)//Show Document Section false
        {
            if (currGroup == 1) {

                return    createLayoutDesignGroup2(position,inflator);
            }
        }
        else //Show Document Section true
            {

            if (currGroup == 2) {

                return    createLayoutDesignGroup2(position,inflator);

            }
            else if (currGroup == 1) {
                return    createLayoutDesignGroupForDocumentSection(position,inflator);
            }

        }


        return view;

    }

    public interface OnDataChangeListener {
        public void onDataChanged();
    }
    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener){
        mOnDataChangeListener = onDataChangeListener;
    }
    private void doButtonOneClickActions(){
        if(mOnDataChangeListener != null){
            mOnDataChangeListener.onDataChanged();
        }
    }
    public void onFocusChange(View v, boolean hasFocus) {
    }
    /**
     * Picks the row layout by position: 0 and 4 get a selection row with a button, 1, 2, 3 and 5 a
     * free-text row, and 6 the save row. The row is then wired and filled through
     * initailizeControlGroup1.
     */
    public View createLayoutDesignGroup1(int position, LayoutInflater inflator) {
        View view = null;

        switch (position) {
            case 0:
            case 4:
                view = inflator.inflate(R.layout.row_selection_with_button, null, true);
                break;
            case 5:
            case 2:
            case 1:
            case 3:
                view = inflator.inflate(R.layout.row_free_text, null, true);
                break;
            case 6:
                view = inflator.inflate(R.layout.row_save, null, true);
                break;

        }

        // The view must already be inflated here, because the wiring step looks its controls up by
        // ID.
        initailizeControlGroup1(position, view);

        return view;
    }

    /**
     * Position 2 uses the password layout, 5 the image row, 6 the save row and the rest the plain
     * free-text row; wiring and filling follow in initailizeControlGroup2.
     */
    public View createLayoutDesignGroup2(int position, LayoutInflater inflator) {

        View view = null;

        switch (position) {

            case 0:

                view = inflator.inflate(R.layout.row_free_text, null, true);

                break;
            case 1:
                view = inflator.inflate(R.layout.row_free_text, null, true);
             break;
            case 2:
                view = inflator.inflate(R.layout.password_row_free_text, null, true);

                break;

            case 3:
                view = inflator.inflate(R.layout.row_free_text, null, true);
                break;
            case 4:
                view = inflator.inflate(R.layout.row_free_text, null, true);
                break;
            case 5:
                view = inflator.inflate(R.layout.row_image, null, true);
                break;
            case 6:
                view = inflator.inflate(R.layout.row_save, null, true);
                break;

        }
        initailizeControlGroup2(position, view);
        return view;
    }

    /**
     * Looks up each row's controls into a fresh Holder and applies the question's flags: a
     * non-clickable question gets a read-only field, a hidden one collapses, and the input type
     * comes from the model. Then it hands the Holder to setValueGroup1.
     */
    public void initailizeControlGroup1(int position, View view) {
        // The Holder is local and never attached to the view; it only carries control references
        // into setValueGroup1.
        Holder holder = new Holder();

        holder.txtTitle = (TextView) view.findViewById(R.id.title_tv);


        switch (position) {
            case 0: {
                holder.editText = (EditText) view.findViewById(R.id.row_value);

                //disable keyboard

                if (!groupList.get(currGroup).get(position).isClickable()) {
                    // Removing focus and the cursor stops the keyboard, while setClickable(true)
                    // keeps click events, so a click listener such as handleShowDialogs can still
                    // react.
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);

                }

                // GONE alone may still leave the row's slot in the list, so the height is also
                // forced to 1 pixel to collapse the row.
                if(!groupList.get(currGroup).get(position).isVisibility()){
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams
                            (ViewGroup.LayoutParams.MATCH_PARENT, 1));

                }

                // Input type is applied after the focus flags and comes from the question, so each
                // row can ask for its own keyboard.
                holder.editText.setInputType((groupList.get(currGroup).get(position).getInputType()));
                break;
            }
            case 1: {  //organizationNameEditText
                holder.editText = (EditText) view.findViewById(R.id.row_value);

                //disable keyboard

                if (!groupList.get(currGroup).get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }

                if(!groupList.get(currGroup).get(position).isVisibility()){
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams
                            (ViewGroup.LayoutParams.MATCH_PARENT, 1));

                }
                holder.editText.setInputType((groupList.get(currGroup).get(position).getInputType()));
                break;
            }
            case 2: { //organizationNumberEditText
                holder.editText = (EditText) view.findViewById(R.id.row_value);

                //disable keyboard

                if (!groupList.get(currGroup).get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }

                if(!groupList.get(currGroup).get(position).isVisibility()){
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams
                            (ViewGroup.LayoutParams.MATCH_PARENT, 1));

                }
                holder.editText.setInputType((groupList.get(currGroup).get(position).getInputType()));
                break;
            }
            case 3: {//registrationNumberEditText
                holder.editText = (EditText) view.findViewById(R.id.row_value);

                //disable keyboard

                if (!groupList.get(currGroup).get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);

                }

                if(!groupList.get(currGroup).get(position).isVisibility()){
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams
                            (ViewGroup.LayoutParams.MATCH_PARENT, 1));

                }
                holder.editText.setInputType((groupList.get(currGroup).get(position).getInputType()));
                break;
            }
            case 4: {//nationalityEditText
                holder.editText = (EditText) view.findViewById(R.id.row_value);

                //disable keyboard

                if (!groupList.get(currGroup).get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }

                if(!groupList.get(currGroup).get(position).isVisibility()){
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams
                            (ViewGroup.LayoutParams.MATCH_PARENT, 1));

                }

                holder.editText.setInputType((groupList.get(currGroup).get(position).getInputType()));
                break;
            }

            case 5: {        //addressEditText
                holder.editText = (EditText) view.findViewById(R.id.row_value);

                //disable keyboard

                if (!groupList.get(currGroup).get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }

                if(!groupList.get(currGroup).get(position).isVisibility()){
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams
                            (ViewGroup.LayoutParams.MATCH_PARENT, 1));

                }
                holder.editText.setInputType((groupList.get(currGroup).get(position).getInputType()));
                break;
            }

            case 6: {        //saveButton
                // The save row has no title or text field to set up; only its clickable container
                // is kept for setValueGroup1.
                holder.save_linear = (LinearLayout) view.findViewById(R.id.save_linear);
                break;
            }
        }
        // Filling happens after all lookups, so the Holder fields needed for this position are
        // set.
        setValueGroup1(position, view, holder);
    }

    /**
     * Same role as initailizeControlGroup1 for the account form: per-position lookups and flags,
     * with the image row also wired for its text filter and refresh button. It ends by calling
     * setValueGroup2.
     */
    public void initailizeControlGroup2(int position, View view) {
        Holder holder = new Holder();

        holder.txtTitle = (TextView) view.findViewById(R.id.title_tv);

        switch (position) {


            case 0: {        //email
                holder.editText = (EditText) view.findViewById(R.id.row_value);

                //disable keyboard

                if (!groupList.get(currGroup).get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);

                    holder.editText.setClickable(true);
                }

                holder.editText.setInputType((groupList.get(currGroup).get(position).getInputType()));

                if(!groupList.get(currGroup).get(position).isVisibility()){
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams
                            (ViewGroup.LayoutParams.MATCH_PARENT, 1));

                }
                break;
            }

            case 1: {  //confirmEmail
                holder.editText = (EditText) view.findViewById(R.id.row_value);

                //disable keyboard

                if (groupList.get(currGroup).get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }

                holder.editText.setInputType((groupList.get(currGroup).get(position).getInputType()));
                if(!groupList.get(currGroup).get(position).isVisibility()){
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams
                            (ViewGroup.LayoutParams.MATCH_PARENT, 1));

                }
                break;
            }
            case 2: { //password
                holder.editText = (EditText) view.findViewById(R.id.row_value);

                //disable keyboard

                if (groupList.get(currGroup).get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }

                holder.editText.setInputType((groupList.get(currGroup).get(position).getInputType()));
                if(!groupList.get(currGroup).get(position).isVisibility()){
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams
                            (ViewGroup.LayoutParams.MATCH_PARENT, 1));

                }
                break;
            }
            case 3: {//confirmPassword
                holder.editText = (EditText) view.findViewById(R.id.row_value);

                //disable keyboard

                if (groupList.get(currGroup).get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }

                holder.editText.setInputType((groupList.get(currGroup).get(position).getInputType()));
                if(!groupList.get(currGroup).get(position).isVisibility()){
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams
                            (ViewGroup.LayoutParams.MATCH_PARENT, 1));

                }


                break;
            }
            case 4: {//mobileNumber
                holder.editText = (EditText) view.findViewById(R.id.row_value);
                // The picker is stored in the Holder, but no listener is attached to it in this
                // method.
                holder.countryPicker = (CountryCodePicker)view.findViewById(R.id.ccp);


                //disable keyboard

                if (!groupList.get(currGroup).get(position).isClickable()) {
                    // Disables keyboard input for a non-clickable mobile question; this row has no
                    // visibility check, so it is never collapsed.
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }

                holder.editText.setInputType((groupList.get(currGroup).get(position).getInputType()));

                break;
            }
            case 5: {// image
                holder.image = (ImageView) view.findViewById(R.id.img);
                holder.editText = (EditText) view.findViewById(R.id.row_value);
                holder.refershBtn = (Button)view.findViewById(R.id.refershBtn);

                // The image row's text field gets a fixed text input type instead of the
                // question's.
                holder.editText.setInputType(InputType.TYPE_CLASS_TEXT);

                //Filters Handle
                holder.editText .setFilters(new InputFilter[]{new InputFilterCharacter()});
                // The text watcher is attached before setValueGroup2 writes the stored code into
                // the field. That write therefore fires onTextChanged and passes the code back to
                // the Activity at once.
                handleEditText(holder.editText,position,0);
                // refersh code
                holder.refershBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The adapter does not reload the image itself; the Activity is asked to,
                        // and the new image arrives through the model on the next redraw.
                        setAdapterInterFace.onRefershImage();
                    }
                });
                if(!groupList.get(currGroup).get(position).isVisibility()){
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams
                            (ViewGroup.LayoutParams.MATCH_PARENT, 1));

                }
                break;
            }


            case 6: {        //saveButton
                holder.save_linear = (LinearLayout) view.findViewById(R.id.save_linear);
                break;
            }

        }
        setValueGroup2(position, view, holder);
    }


    /**
     * Sets the row title from the question name, then fills the value from the model and attaches
     * the matching listener: a dialog-style click for positions 0 and 4, a text watcher for free
     * text, and the save handler for position 6.
     */
    public void setValueGroup1(int position, View view, Holder holder) {

        holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
        switch (position) {
            case 0: {

                // The Arabic and English values are kept separately in the model, and the current
                // language picks which one is shown.
                if (AppUtil.isArabicEnglishLanguage())
                    holder.editText.setText(userInfoDataModel.getUserSubType());
                else
                    holder.editText.setText(userInfoDataModel.getUserSubType_en());

                // The click handler is attached only when the first question of group 0 is
                // clickable; if not, the field just shows the value.
                if (groupList.get(0).get(0).isClickable())
                    handleShowDialogs(holder.editText, position);

                break;
            }

            case 1: {

                // setText runs before handleEditText, so filling the field does not echo the value
                // back through the watcher.
                holder.editText.setText(userInfoDataModel.getOrganizationName());

                // Editability here, and for positions 2 to 4, is read from the first question of
                // group 1. When it is false, TYPE_NULL removes keyboard input and no watcher is
                // attached.
                if (groupList.get(1).get(0).isClickable())
                    handleEditText(holder.editText, position,0);
                else
                    holder.editText.setInputType(InputType.TYPE_NULL);
                break;
            }

            case 2: {

                holder.editText.setText(userInfoDataModel.getOrganizationNumber());

                if (groupList.get(1).get(0).isClickable())
                    handleEditText(holder.editText, position,0);
                else
                    holder.editText.setInputType(InputType.TYPE_NULL);
                break;
            }

            case 3: {

                holder.editText.setText(userInfoDataModel.getRegistrationNumber());

                if (groupList.get(1).get(0).isClickable())
                    handleEditText(holder.editText, position,0);

                else
                    holder.editText.setInputType(InputType.TYPE_NULL);
                break;
            }

            case 4: {

                if (AppUtil.isArabicEnglishLanguage())
                    holder.editText.setText(userInfoDataModel.getCurrent_Nationality());
                else
                    holder.editText.setText(userInfoDataModel.getCurrent_Nationality_en());


                // Nationality is chosen through the Activity's click callback rather than typed,
                // so it gets handleShowDialogs instead of a text watcher.
                if(groupList.get(1).get(0).isClickable())
                    handleShowDialogs(holder.editText, position);
                else
                    holder.editText.setInputType(InputType.TYPE_NULL);

                break;
            }

            case 5: {
                holder.editText.setText(userInfoDataModel.getAddressInformation());
                // The address watcher is attached with no condition, so the address stays editable
                // whatever the group 1 flag says.
                handleEditText(holder.editText, position, 0);

                break;
            }

            case 6: {
                handleSaveTextClick(holder.save_linear, position);
                break;
            }
        }
    }

    /**
     * Fills the account form rows from the model. Positions 1 to 4 always get a text watcher,
     * while the email watcher depends on the current group's first question. The image row decodes
     * a Base64 picture.
     */
    public void setValueGroup2(int position, View view, Holder holder) {

        holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
        switch (position) {

            case 0: {

                holder.editText.setText(userInfoDataModel.getEmail());

                // Like group 1, setText comes first and the watcher after, so filling the stored
                // email does not report it back to the Activity.
                if (groupList.get(currGroup).get(0).isClickable())
                    handleEditText(holder.editText, position, 0);
                else
                    holder.editText.setInputType(InputType.TYPE_NULL);
                break;
            }

            case 1: {

                holder.editText.setText(userInfoDataModel.getConfirmEmail());
                handleEditText(holder.editText, position,0);

                break;

            }
            case 2: {                         //password

                holder.editText.setText(userInfoDataModel.getPassword());
                handleEditText(holder.editText, position,0);

                break;
            }
            case 3: {
                holder.editText.setText(userInfoDataModel.getConfirmPassword());
                handleEditText(holder.editText, position,0);

                break;
            }
            case 4: {
                holder.editText.setText(userInfoDataModel.getMobileNumber());
                handleEditText(holder.editText, position,0);

                break;
            }
            case 5: {

                // Setting this text fires the watcher attached in initailizeControlGroup2, so the
                // Activity receives the stored code through setValueGroup2 for position 5.
                holder.editText.setText(userInfoDataModel.getUserImgeCode());



                // The catch is empty: bad or missing Base64 data leaves the image as inflated and
                // the row still shows.
                try {
                    byte[] decodedString = Base64.decode(userInfoDataModel.getUserImge(), Base64.DEFAULT);
                    // decodeByteArray returns null for bytes that are not an image, and
                    // setImageBitmap(null) then clears the view instead of throwing.
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                  holder.image.setImageBitmap(decodedByte );
                } catch (Exception e) {

                }
                break;

            }

            case 6: {
                handleSaveTextClick(holder.save_linear, position);
                break;
            }

        }
    }

    /**
     * The click passes the position to the Activity with an empty value; choosing and storing the
     * real value is left to the Activity. Clicks are only forwarded while group 0 is shown.
     */
    public void handleShowDialogs(EditText myEditTextobject, final int position) {

        myEditTextobject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currGroup == 0) {
                    setAdapterInterFace.setValueGroup1(position, "");
                }

            }
        });
    }

    /**
     * A save click is routed by the same group and document-section rules as getView, so the
     * Activity's setValueGroup1 or setValueGroup2 receives the save row's position with an empty
     * value. A group with no match ignores the click.
     */
    public void handleSaveTextClick(LinearLayout saveButton, final int position) {

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currGroup == 0) {
                    setAdapterInterFace.setValueGroup1(position, "");
                } else //Show Document Setion false
                    if (AppUtil.isShowDocumentSection == false)
                {
                    if (currGroup == 1) {
                        setAdapterInterFace.setValueGroup2(position, "");
                    }
                }else //Show Document Setion true
                {
                    if (currGroup == 2) {

                        setAdapterInterFace.setValueGroup2(position, "");

                    }
                }
            }
        });
    }

    /**
     * Attaches a focus listener and a text watcher. With flag 0, each keystroke sends the whole
     * current text, not the change, to the Activity for this position. Any other flag attaches the
     * watcher but sends nothing.
     */
    public void handleEditText(final EditText myEditObject, final int position, final int flag) {

        myEditObject.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // On gaining focus the field also asks for focus again, including touch-mode
                // focus, so it keeps it.
                if (b) {
                    view.requestFocus();
                    view.requestFocusFromTouch();
                }
            }
        });

        myEditObject.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            // onTextChanged is used instead of afterTextChanged, but both see the same final text,
            // because the value is read back from the field and not taken from the CharSequence
            // range.
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
               // Routing matches handleSaveTextClick: group 0 goes to setValueGroup1 and the
               // account form, group 1 or 2 by the document flag, goes to setValueGroup2. Text
               // typed in any other group is dropped.
               if (flag == 0){
                    /*------------------------------------Group 1---------------------------------------------------*/

                    if (currGroup == 0) {
                        setAdapterInterFace.setValueGroup1(position, myEditObject.getText().toString());

                    } else //Show Document Setion false
                        if (AppUtil.isShowDocumentSection == false)  //- document section false
                        {
                            if (currGroup == 1) {
                                setAdapterInterFace.setValueGroup2(position, myEditObject.getText().toString());
                            }
                        }else //Show Document Setion true
                        {
                            if (currGroup == 2) {

                                setAdapterInterFace.setValueGroup2(position, myEditObject.getText().toString());

                            }
                        }
                }
            }
        });
    }

    /**
     * Sends the view's tag, not its text, as the value, so the caller must set a tag on the view
     * before attaching this. A missing tag sends null.
     */
    public void handleYesNo(final TextView myTextviewObject, final int position) {

        myTextviewObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                setAdapterInterFace.setValueGroup1(position, myTextviewObject.getTag());

            }
        });
    }
    /**
     * Each country change passes the row position, the picker itself and the caller's flag to the
     * Activity, which reads the new code from the picker.
     */
    public void handleCountryPicker(final CountryCodePicker ccp, final int position, final int flag) {

       ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
           @Override
           public void onCountrySelected() {

              setPhoneCodeInterFace.setPhoneCode(position, ccp , flag);

           }
       });

    }

    /**
     * The action string must match exactly, including its spelling; any other value leaves the
     * group unchanged. There is no bounds check, so moving from group 0 with "decrement" gives -1
     * and the next getCount throws. For example, 1 with "increament" becomes 2.
     */
    public void updateGroupPosition(String action) {
        if(action.equals("increament")){
            this.currGroup = this.currGroup+1;

        }else if(action.equals("decrement")){
            this.currGroup = this.currGroup-1;

        }
    }
    public int getGroupPosition() {

        return this.currGroup ;

    }
    /**
     * Per-row bag of control references, filled only with the fields a row type uses; the rest
     * stay null.
     */
    public class Holder {
        EditText           editText;
        ImageView image ;
        TextView           txtTitle;
        Button refershBtn;
        LinearLayout save_linear , saveBtn ;
        FloatingActionButton floatingBtn ;

        TextView floatingTitle ;
        CountryCodePicker countryPicker;
    }

    /**
     * Callbacks the host Activity implements: field values and saves through setValueGroup1 or
     * setValueGroup2, and the document actions with list indexes that are zero-based.
     */
    public interface SetAdapterInterFace {
         void setValueGroup1(int position, Object customeCODE);
         void setValueGroup2(int position, Object customeCODE);
         void onRemoveDocument(int position);
         void onViewDocument(int postion);
         void onNextDocumentPage();
         void onAddNewDocument();
         void onRefershImage();
    }
    /**
     * Separate callback for country picker changes, also bound to the host Activity in the
     * constructor.
     */
    public interface SetPhoneCodeInterFace {
        void setPhoneCode(int position , CountryCodePicker ccp , int flag);

    }
    /**
     * Picks the layout by the question's ID, not its position: ID 18 is the attachment list and ID
     * 19 the add-attachment row. Any other ID leaves view null.
     */
    public View createLayoutDesignGroupForDocumentSection(int position, LayoutInflater inflator) {

        View view = null;

        switch(groupList.get(currGroup).get(position).getQuesID()) {

            case 18:
                view = inflator.inflate(R.layout.lis_doc, null, true);
                break;

            case 19: {

                view = inflator.inflate(R.layout.row_doc_fab, null, true);

                // The add-attachment label is set in code, picked by the current language.
                if (AppUtil.isArabicEnglishLanguage())
                    ((TextView) view.findViewById(R.id.row_value2)).setText("إضافة مرفق جديد");
                else
                    ((TextView) view.findViewById(R.id.row_value2)).setText("Add New Attatchment");
                break;

            }


        }
        initailizeControlGroupForDocumentSection(position,view);

        return view ;


    }
    /**
     * ID 18 fills the attachment list from the model. ID 19 wires the save container to go to the
     * next page and the floating button to add a document, both through the Activity.
     */
    public void initailizeControlGroupForDocumentSection(int position,final View view) {
        Holder holder = new Holder() ;


        switch(groupList.get(currGroup).get(position).getQuesID()) {

            case 18: {
                // The row is a fresh inflation, so the attachment rows are built from scratch each
                // time and never appended twice to the same layout.
                setDocumentLayout(view, false);
             break;
            }
            case 19: {
                holder.saveBtn = (LinearLayout)view.findViewById(R.id.save_linear);
                holder.floatingBtn = (FloatingActionButton)view.findViewById(R.id.fabBtn) ;

                holder.floatingTitle = (TextView)view.findViewById(R.id.row_value2) ;

                holder.saveBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                           setAdapterInterFace.onNextDocumentPage();
                    }
                });

                holder.floatingBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setAdapterInterFace.onAddNewDocument();

                    }
                });
                break;
            }
        }
    }
    /**
     * Adds one RelativeLayout row per model attachment to linearUsersLayout: delete button at the
     * start, view button after it, status icon at the end, and the name between them. Click
     * handlers map the row back to its zero-based attachment index.
     */
    public void setDocumentLayout(View view ,boolean flage){
        RelativeLayout relativeItem  ;
        RelativeLayout.LayoutParams relativeItemParams, statusImgParams, stApproveBtnParams, stRejectBtnParams, attachTitleParams;

        ImageView statusImg;
        TextView attachTitle;


        LinearLayout usersLayout = (LinearLayout) view.findViewById(R.id.linearUsersLayout);

        TextView noAttatchTextView = (TextView)view.findViewById(R.id.noAttatchTextView);
        // The empty-list message is hidden here and stays hidden even when there are no
        // attachments.
        noAttatchTextView.setVisibility(View.GONE);


            final int resColor = Color.WHITE;


             if (userInfoDataModel.getApplicationAttachments() ==null || userInfoDataModel.getApplicationAttachments().size() == 0)
            {
                noAttatchTextView.setVisibility(View.GONE);

            }

                 // A null attachment list adds no rows; the model is used without a null check
                 // above, so the null test on it here gives no protection against a null model.
                 if (userInfoDataModel != null && userInfoDataModel.getApplicationAttachments() !=null) {
                for (int i = 0; i < userInfoDataModel.getApplicationAttachments().size(); i++) {
                    relativeItem = new RelativeLayout(context);
                    relativeItemParams = new RelativeLayout.LayoutParams
                            (RelativeLayout.LayoutParams.MATCH_PARENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT);
                    // getDimension returns pixels, so margins and sizes are in pixels already and
                    // are cast straight to int.
                    int margin = (int) context.getResources().getDimension(R.dimen.dim6);
                    relativeItemParams.setMargins(0, margin, 0, margin);

                    relativeItem.setLayoutParams(relativeItemParams);


                    statusImgParams = new RelativeLayout.LayoutParams
                            (
                                    (int) context.getResources().getDimension(R.dimen.dim19),
                                    (int) context.getResources().getDimension(R.dimen.dim19));

                    statusImg = new ImageView(context);

                    // Gives the status icon an ID the title's START_OF rule can point to. For
                    // example, i = 0 gives 971 and i = 1 gives 981.
                    int imageID = (i + 7) * 10 + 901;
                    statusImg.setId(imageID);
                    statusImg.setLayoutParams(statusImgParams);
                    // Pins the icon to the end edge and centres it in the row.
                    statusImgParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                    statusImgParams.addRule(RelativeLayout.CENTER_IN_PARENT);

                    margin = (int) context.getResources().getDimension(R.dimen.dim1);
                    statusImgParams.setMargins(margin, margin, margin, margin);
                    relativeItem.addView(statusImg);

                    statusImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });

                        // Status "2" shows the rejected icon and "1" the accepted icon, ignoring
                        // case. Any other value removes the icon and its space.
                        if (userInfoDataModel.getApplicationAttachments().get(i).getStatus().equalsIgnoreCase("2")) {
                            statusImg.setBackground(context.getResources().getDrawable(R.drawable.ic_rejected));
                            statusImg.setVisibility(View.VISIBLE);

                        } else if (userInfoDataModel.getApplicationAttachments().get(i).getStatus().equalsIgnoreCase("1")) {
                            statusImg.setBackground(context.getResources().getDrawable(R.drawable.ic_accepted));
                            statusImg.setVisibility(View.VISIBLE);

                        } else {
                            statusImg.setBackground(null);
                            statusImg.setVisibility(View.GONE);

                        }


                    stRejectBtnParams = new RelativeLayout.LayoutParams(
                            (int) context.getResources().getDimension(R.dimen.dim35),
                            (int) context.getResources().getDimension(R.dimen.dim35));

                    Button myButton = new Button(context);
                    myButton.setId(i+1);                                 // id is read back by the delete and view click listeners

                    myButton.setBackground(context.getResources().getDrawable(R.drawable.ic_delete));
                    // With no profile ID, only attachments without an ID, which is null or blank,
                    // can be deleted. For example, an attachment with ID "55" gets no delete
                    // button, while one with a blank ID does. With a profile ID, every attachment
                    // gets one.
                    if(getProfileID().equalsIgnoreCase("")){
                        if (userInfoDataModel.getApplicationAttachments().get(i).getID() ==null ||
                                userInfoDataModel.getApplicationAttachments().get(i).getID().trim().equalsIgnoreCase(""))
                        {
                            myButton.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            myButton.setVisibility(View.GONE);
                        }

                    }else{
                        myButton.setVisibility(View.VISIBLE);

                    }

                    myButton.setLayoutParams(stRejectBtnParams);
                    myButton.setTextColor(resColor);
                    // The delete button anchors the row start, and the view button is placed after
                    // it through the delete button's ID.
                    stRejectBtnParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                    margin = (int) context.getResources().getDimension(R.dimen.dim4);
                    stRejectBtnParams.setMargins(margin, margin, margin, margin);
                    relativeItem.addView(myButton);
                    //delete
                    myButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The ID was set to i + 1, so subtracting 1 gives the attachment's
                            // zero-based index. For example, the third row has ID 3 and removes
                            // index 2.
                            setAdapterInterFace.onRemoveDocument(Integer.valueOf(myButton.getId())-1);
                        }
                    });


                    //Show btn


                    stApproveBtnParams = new RelativeLayout.LayoutParams(
                            (int) context.getResources().getDimension(R.dimen.dim35),
                            (int) context.getResources().getDimension(R.dimen.dim35));

                    // The view button is placed by a rule that points at the delete button's ID,
                    // so that ID must be set before this rule is added.
                    stApproveBtnParams.addRule(RelativeLayout.END_OF, myButton.getId());

                    margin = (int) context.getResources().getDimension(R.dimen.dim4);
                    stApproveBtnParams.setMargins(margin, margin, margin, margin);

                    Button viewDocumetnBtn = new Button(context);
                    // The tag holds the delete button's ID, i + 1, and the click handler subtracts
                    // 1 from it again.
                    viewDocumetnBtn.setTag(myButton.getId());  //position;
                    // Gives the view button its own ID for the title's END_OF rule. For example, i
                    // = 0 gives 10 and i = 2 gives 30, which differs from the delete ID i + 1
                    // within the same row.
                    viewDocumetnBtn.setId((10*i) + 10);

                    viewDocumetnBtn.setBackground(context.getResources().getDrawable(R.drawable.ic_view_applicant));

                    viewDocumetnBtn.setLayoutParams(stApproveBtnParams);
                    viewDocumetnBtn.setTextColor(resColor);


                    viewDocumetnBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tag is unboxed back to an int. For example, a tag of 1 views
                            // attachment 0.
                            setAdapterInterFace.onViewDocument((int)viewDocumetnBtn.getTag()-1);   //view Doc by ID
                        }
                    });


                    relativeItem.addView(viewDocumetnBtn);


                    attachTitleParams = new RelativeLayout.LayoutParams
                            (RelativeLayout.LayoutParams.MATCH_PARENT,
                                    (int) context.getResources().getDimension(R.dimen.dim35));

                    margin = (int) context.getResources().getDimension(R.dimen.dim4);
                    attachTitleParams.setMargins(margin, margin, margin, margin);

                    // The title stretches between the view button and the status icon, so both IDs
                    // set above must be in place before these rules are added.
                    attachTitleParams.addRule(RelativeLayout.START_OF, statusImg.getId());
                    attachTitleParams.addRule(RelativeLayout.END_OF, viewDocumetnBtn.getId());

                    attachTitle = new TextView(context);
                    attachTitle.setBackground(context.getResources().getDrawable(R.drawable.textview_curve_delete));

                    attachTitle.setText(userInfoDataModel.getApplicationAttachments().get(i).getDocName());
                    attachTitle.setGravity(Gravity.CENTER);
                    // The size is read in pixels, so COMPLEX_UNIT_PX applies it without scaling a
                    // second time.
                    attachTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) context.getResources().getDimension(R.dimen.font_12));
                    attachTitle.setLayoutParams(attachTitleParams);
                    attachTitle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Clicking the name opens the same attachment as the view button,
                            // using the delete button's ID minus 1.
                            setAdapterInterFace.onViewDocument(Integer.valueOf(myButton.getId())-1);

                            //view Doc by ID
                        }
                    });
                    relativeItem.addView(attachTitle);

                    // Each row goes into the inflated list's own layout, so rows from an earlier
                    // getView call are not affected.
                    usersLayout.addView(relativeItem);
                }
            }
        }

}
