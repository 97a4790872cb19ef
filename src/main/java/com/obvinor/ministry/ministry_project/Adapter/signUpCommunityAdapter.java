/*
 * Renders one step of a multi-step sign-up form as a ListView. groupList holds one list of
 * QuestionModel per step, and currGroup picks the step being shown. Each getView call inflates a
 * fresh row for the position, sets it up from that question's flags and fills it from the shared
 * signUpModel. User edits never write to the model directly: text changes, clicks and country
 * changes go to the hosting Activity through SetAdapterInterFace and SetPhoneCodeInterFace, which
 * the constructor requires it to implement. When AppUtil.isShowDocumentSection is true, step 1 is
 * an attachment list built in code and step 2 is the account form; otherwise step 1 is the account
 * form.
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
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.signUpModel;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

public class signUpCommunityAdapter extends BaseAdapter implements View.OnFocusChangeListener{

    /**
     * The hosting Activity, used to inflate rows and resolve dimensions and drawables; the
     * constructor also casts it to both callback interfaces.
     */
    Activity context;
    /**
     * One inner list per form step. getCount and every row builder index it as
     * groupList.get(currGroup).get(position), so currGroup must stay a valid index into it.
     */
    ArrayList<ArrayList<QuestionModel>> groupList;
    String[] mm = null;
    /**
     * Source of the values shown in rows. The adapter only reads it; edits are reported to the
     * Activity through the callbacks.
     */
    signUpModel userInfoDataModel;
    /**
     * Index of the step being shown. It is set by the constructor, moved by updateGroupPosition
     * and read again on every getView call.
     */
    int currGroup = 0;

    OnDataChangeListener mOnDataChangeListener;
    private final SetAdapterInterFace setAdapterInterFace;
    private final SetPhoneCodeInterFace setPhoneCodeInterFace;
    /**
     * An empty string means no profile, and setDocumentLayout then hides the delete button for
     * attachments that already carry an ID.
     */
    String profileID = "";

    public String getProfileID() {
        return profileID;
    }

    public void setProfileID(String profileID) {
        this.profileID = profileID;
    }

    /**
     * Keeps the lists and model as passed. If the Activity lacks either callback interface, the
     * cast fails and a new ClassCastException is thrown, so the adapter cannot be built for such
     * an Activity.
     */
    public signUpCommunityAdapter(Activity context, ArrayList<ArrayList<QuestionModel>> FirstCategories
            , signUpModel userInfoDataModel, int currGroup) {
        this.context = context;
        this.groupList = FirstCategories;
        this.userInfoDataModel = userInfoDataModel;
        this.currGroup = currGroup;
        try {
            setAdapterInterFace = (SetAdapterInterFace) context;
            setPhoneCodeInterFace = (SetPhoneCodeInterFace) context;

        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public int getCount() {
        // The row count is the size of the current step's question list. For the fixed-layout
        // steps it must not exceed 7, because only positions 0 to 6 get a layout.
        return groupList.get(currGroup).size();
    }

    @Override
    public Object getItem(int paramInt) {
        return null;
    }

    @Override
    public long getItemId(int paramInt) {
        return 0;
    }

    @Override
    public View getView(int i, View paramView, ViewGroup paramViewGroup) {

        View rowView = null;

        LayoutInflater vi = this.context.getLayoutInflater();

        // force removing focus
        View view = context.getCurrentFocus();
        if (view != null) {
            view.clearFocus();
        }

        // Mapping: with isShowDocumentSection false, step 0 is the organization form and step 1
        // the account form. With it true, step 1 becomes the attachment section and step 2 the
        // account form. Any other combination leaves rowView null.
        if (currGroup == 0) {
            rowView = createLayoutDesignGroup1(i, vi);

        } else if (!AppUtil.isShowDocumentSection && currGroup == 1) {
            rowView = createLayoutDesignGroup2(i, vi);

        } else if (AppUtil.isShowDocumentSection && currGroup == 2) {
            rowView = createLayoutDesignGroup2(i, vi);

        } else if (AppUtil.isShowDocumentSection && currGroup == 1) {
            rowView = createLayoutDesignGroupForDocumentSection(i, vi);
        }

        return rowView;
    }

    /**
     * Optional listener notified by doButtonOneClickActions; the null check there lets it stay
     * unset.
     */
    public interface OnDataChangeListener {
        public void onDataChanged();
    }

    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        mOnDataChangeListener = onDataChangeListener;
    }

    private void doButtonOneClickActions() {
        if (mOnDataChangeListener != null) {
            mOnDataChangeListener.onDataChanged();
        }
    }

    /**
     * Sends the field's whole current text to the Activity on every change, tagged with the row
     * position. Flag 0 turns sending on; any other flag attaches the watcher but sends nothing. In
     * the attachment step no branch matches, so nothing is sent. Where setText runs before this is
     * attached, filling a row does not echo the model value back.
     */
    public void handleEditText(final EditText myEditObject, final int position, final int flag) {

        myEditObject.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasfocus) {
                if (hasfocus) {
                    view.requestFocus();
                    view.requestFocusFromTouch();
                }
            }
        });

        myEditObject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The step test mirrors getView, so edits from the account form reach
                // setValueGroup2 whether it sits at step 1 or step 2.
                if (flag == 0) {
                    if (currGroup == 0) {
                        setAdapterInterFace.setValueGroup1(position, myEditObject.getText().toString());
                    } else if (!AppUtil.isShowDocumentSection && currGroup == 1) {
                        setAdapterInterFace.setValueGroup2(position, myEditObject.getText().toString());

                    } else if (AppUtil.isShowDocumentSection && currGroup == 2) {
                        setAdapterInterFace.setValueGroup2(position, myEditObject.getText().toString());

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

    }

    /**
     * Sends the TextView's tag object, not its text, as the step-0 value for the position, so the
     * tag must be set before the user clicks.
     */
    public void handleYesNo(final TextView myTextviewObject,
                            final int position) {

        myTextviewObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAdapterInterFace.setValueGroup1(position, myTextviewObject.getTag());
            }
        });

    }

    /**
     * Used for the registration date row (position 3). A click sends an empty string for that
     * position, and only while step 0 is shown.
     */
    public void handleShowDialogs(final EditText text,
                                  final int position) {
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currGroup == 0) {
                    setAdapterInterFace.setValueGroup1(position, "");
                }
            }
        });
    }

    /**
     * The save row reports its action only as an empty value at its own position (6), sent to the
     * setter of whichever step is shown.
     */
    public void handleSaveTextClick(final LinearLayout save_linear,
                                    final int position) {
        save_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currGroup == 0) {
                    setAdapterInterFace.setValueGroup1(position, "");
                } else if (!AppUtil.isShowDocumentSection && currGroup == 1) {
                    setAdapterInterFace.setValueGroup2(position, "");

                } else if (AppUtil.isShowDocumentSection && currGroup == 2) {
                    setAdapterInterFace.setValueGroup2(position, "");

                }
            }
        });

    }

    /**
     * Hands the picker itself, with position and flag, to the Activity on each country change, so
     * the Activity reads the chosen code from it.
     */
    public void handleCountryPicker(final CountryCodePicker ccp,
                                    final int position, final int flag) {

        ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                setPhoneCodeInterFace.setPhoneCode(position, ccp, flag);
            }
        });

    }

    /**
     * Only the exact strings "increament" and "decrement" move the step; any other string leaves
     * it unchanged. Nothing checks bounds, so the caller must keep currGroup within groupList.
     */
    public void updateGroupPosition(String type) {
        if (type.equals("increament")) {
            currGroup++;
        } else if (type.equals("decrement")) {
            currGroup--;
        }
    }

    public int getGroupPosition() {
        return currGroup;
    }


    /**
     * Per-row set of view references. A new one is made for each built row and not stored on the
     * view. Only the fields that the row's layout contains are filled.
     */
    public class Holder {

        TextView txtTitle;
        EditText editText;
        LinearLayout save_linear;
        LinearLayout saveBtn;
        TextView floatingTitle;
        FloatingActionButton floatingBtn;
        CountryCodePicker countryPicker;
        ImageView image;
        Button refershBtn;

    }


    public interface SetPhoneCodeInterFace {
        public void setPhoneCode(int position, CountryCodePicker editText, int flag);
    }

    /**
     * Implemented by the Activity. setValueGroup1 receives values for step 0 and setValueGroup2
     * for the account form. The other methods are actions from the image row and the attachment
     * rows, and the integer passed to the document callbacks is the attachment's index in
     * getApplicationAttachments().
     */
    public interface SetAdapterInterFace {
        public void setValueGroup1(int position, Object value);

        public void setValueGroup2(int position, Object value);

        public void onRefershImage();

        public void onAddNewDocument();

        public void onRemoveDocument(int docID);

        void onViewDocument(int docID);

        void onNextDocumentPage();

    }


    /**
     * Layout choice for step 0 by position: 3 uses the calendar row, 6 the save row, and the rest
     * the free-text row. Rows are inflated without a parent, so the hiding code later sets
     * AbsListView params itself.
     */
    public View createLayoutDesignGroup1(int i, LayoutInflater vi) {
        View rowView = null;
        switch (i) {
            case 0:
                rowView = vi.inflate(R.layout.row_free_text, null, true);

                break;
            case 1:
                rowView = vi.inflate(R.layout.row_free_text, null, true);

                break;
            case 2:
                rowView = vi.inflate(R.layout.row_free_text, null, true);
                break;

            case 3:

                rowView = vi.inflate(R.layout.row_calender, null, true);

                break;

            case 4:
                rowView = vi.inflate(R.layout.row_free_text, null, true);
                break;
            case 5:
                rowView = vi.inflate(R.layout.row_free_text, null, true);
                break;
            case 6:
                rowView = vi.inflate(R.layout.row_save, null, true);
                break;

        }

        // initailizeControlGroup1 finds and sets up the views, then passes them to setValueGroup1
        // to fill, so inflating and binding happen in one pass.
        initailizeControlGroup1(i, rowView);

        return rowView;
    }

    /**
     * Same pattern for the account form: 2 uses the password row, 5 the image row, 6 the save row,
     * and the others free text.
     */
    public View createLayoutDesignGroup2(int i, LayoutInflater vi) {
        View rowView = null;
        switch (i) {
            case 0:
                rowView = vi.inflate(R.layout.row_free_text, null, true);

                break;
            case 1:
                rowView = vi.inflate(R.layout.row_free_text, null, true);

                break;
            case 2:
                rowView = vi.inflate(R.layout.password_row_free_text, null, true);
                break;

            case 3:

                rowView = vi.inflate(R.layout.row_free_text, null, true);

                break;

            case 4:
                rowView = vi.inflate(R.layout.row_free_text, null, true);
                break;
            case 5:
                rowView = vi.inflate(R.layout.row_image, null, true);
                break;
            case 6:
                rowView = vi.inflate(R.layout.row_save, null, true);
                break;

        }

        initailizeControlGroup2(i, rowView);

        return rowView;
    }

    /**
     * Positions 0 to 5 of step 0 all follow the same rules here: clickable, visibility and input
     * type come from each row's own question.
     */
    public void initailizeControlGroup1(final int i, View root) {

        Holder holder = new Holder();

        // initailize control
        holder.txtTitle = root.findViewById(R.id.title_tv);

        // initailize control according to id
        switch (i) {
            case 0:
                holder.editText = root.findViewById(R.id.row_value);
                // A non-clickable question turns the field into a tap target. It cannot take focus
                // or show a cursor but still receives clicks, so a click listener such as the date
                // row's still fires.
                if (!groupList.get(currGroup).get(i).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }

                // A hidden question keeps its row but makes it GONE with a 1-pixel height, since
                // the ListView still asks for a view at this position.
                if (!groupList.get(currGroup).get(i).isVisibility()) {
                    root.setVisibility(View.GONE);
                    root.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            1));

                }
                // The input type comes from the question model; setValueGroup1 may later replace
                // it with TYPE_NULL.
                holder.editText.setInputType(groupList.get(currGroup).get(i).getInputType());

                break;
            case 1:
                holder.editText = root.findViewById(R.id.row_value);
                if (!groupList.get(currGroup).get(i).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }

                if (!groupList.get(currGroup).get(i).isVisibility()) {
                    root.setVisibility(View.GONE);
                    root.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            1));

                }
                holder.editText.setInputType(groupList.get(currGroup).get(i).getInputType());

                break;
            case 2:
                holder.editText = root.findViewById(R.id.row_value);
                if (!groupList.get(currGroup).get(i).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }

                if (!groupList.get(currGroup).get(i).isVisibility()) {
                    root.setVisibility(View.GONE);
                    root.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            1));

                }
                holder.editText.setInputType(groupList.get(currGroup).get(i).getInputType());
                break;
            case 3:
                holder.editText = root.findViewById(R.id.row_value);
                if (!groupList.get(currGroup).get(i).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }

                if (!groupList.get(currGroup).get(i).isVisibility()) {
                    root.setVisibility(View.GONE);
                    root.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            1));

                }
                holder.editText.setInputType(groupList.get(currGroup).get(i).getInputType());

                break;

            case 4:
                holder.editText = root.findViewById(R.id.row_value);
                if (!groupList.get(currGroup).get(i).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }

                if (!groupList.get(currGroup).get(i).isVisibility()) {
                    root.setVisibility(View.GONE);
                    root.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            1));

                }
                holder.editText.setInputType(groupList.get(currGroup).get(i).getInputType());

                break;
            case 5:
                holder.editText = root.findViewById(R.id.row_value);
                if (!groupList.get(currGroup).get(i).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }

                if (!groupList.get(currGroup).get(i).isVisibility()) {
                    root.setVisibility(View.GONE);
                    root.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            1));

                }
                holder.editText.setInputType(groupList.get(currGroup).get(i).getInputType());

                break;

            case 6:
                holder.save_linear = root.findViewById(R.id.save_linear);
                break;

        }
        setValueGroup1(i, root, holder);
    }

    /**
     * Binds the account-form views. Positions 4 and 5 carry extra controls: the country picker,
     * and the image with its refresh button.
     */
    public void initailizeControlGroup2(final int i, View root) {

        Holder holder = new Holder();

        // initailize control
        holder.txtTitle = root.findViewById(R.id.title_tv);

        // initailize control according to id
        switch (i) {
            case 0:
                holder.editText = root.findViewById(R.id.row_value);
                if (!groupList.get(currGroup).get(i).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }

                holder.editText.setInputType(groupList.get(currGroup).get(i).getInputType());
                if (!groupList.get(currGroup).get(i).isVisibility()) {
                    root.setVisibility(View.GONE);
                    root.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            1));

                }

                break;
            case 1:
            case 2:
            case 3:
                holder.editText = root.findViewById(R.id.row_value);
                if (groupList.get(currGroup).get(i).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }

                holder.editText.setInputType(groupList.get(currGroup).get(i).getInputType());
                if (!groupList.get(currGroup).get(i).isVisibility()) {
                    root.setVisibility(View.GONE);
                    root.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            1));

                }
                break;

            case 4:
                holder.editText = root.findViewById(R.id.row_value);
                holder.countryPicker = root.findViewById(R.id.ccp);

                if (!groupList.get(currGroup).get(i).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }

                holder.editText.setInputType(groupList.get(currGroup).get(i).getInputType());

                break;
            case 5:
                holder.image = root.findViewById(R.id.img);
                holder.editText = root.findViewById(R.id.row_value);
                holder.refershBtn = root.findViewById(R.id.refershBtn);
                // The image row's field is always plain text, restricted by InputFilterCharacter.
                // It is wired to send its text before setValueGroup2 sets the initial value.
                holder.editText.setInputType(InputType.TYPE_CLASS_TEXT);
                InputFilter filter = new InputFilterCharacter();
                holder.editText.setFilters(new InputFilter[]{filter});
                handleEditText(holder.editText, i, 0);
                // The refresh button only notifies the Activity. The adapter shows whatever image
                // the model holds when the row is next built.
                holder.refershBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setAdapterInterFace.onRefershImage();
                    }
                });
                if (!groupList.get(currGroup).get(i).isVisibility()) {
                    root.setVisibility(View.GONE);
                    root.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            1));

                }
                break;

            case 6:
                holder.save_linear = root.findViewById(R.id.save_linear);
                break;

        }
        setValueGroup2(i, root, holder);
    }

    /**
     * Fills step-0 rows from the model's organization fields. For positions 0 to 4, editability
     * depends on the first question of group 1 (groupList.get(1).get(0)), not on the row's own
     * question. If that question is clickable, the field sends edits (or, for the date row,
     * clicks); otherwise TYPE_NULL keeps the keyboard closed and nothing is sent.
     */
    public void setValueGroup1(final int i, View root, final Holder holder) {

        holder.txtTitle.setText(groupList.get(currGroup).get(i).getQuestionName());

        switch (i) {
            case 0:
                holder.editText.setText(userInfoDataModel.getOrganizationName());
                if (groupList.get(1).get(0).isClickable()) {
                    handleEditText(holder.editText, i, 0);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 1:
                holder.editText.setText(userInfoDataModel.getOrganizationNumber());
                if (groupList.get(1).get(0).isClickable()) {
                    handleEditText(holder.editText, i, 0);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 2:
                holder.editText.setText(userInfoDataModel.getRegistrationNumber());
                if (groupList.get(1).get(0).isClickable()) {
                    handleEditText(holder.editText, i, 0);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 3:
                holder.editText.setText(userInfoDataModel.getRegistrationDate());
                if (groupList.get(1).get(0).isClickable()) {
                    handleShowDialogs(holder.editText, i);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 4:
                holder.editText.setText(userInfoDataModel.getLicensedFrom());
                if (groupList.get(1).get(0).isClickable()) {
                    handleEditText(holder.editText, i, 0);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 5:
                // The address row always sends edits, whatever the clickable flags.
                holder.editText.setText(userInfoDataModel.getAddressInformation());
                handleEditText(holder.editText, i, 0);

                break;

            case 6:
                handleSaveTextClick(holder.save_linear, i);
                break;

        }
    }

    /**
     * Fills account rows from the model. Only the email row's editability depends on its question;
     * the other text rows always send edits.
     */
    public void setValueGroup2(final int i, View root, final Holder holder) {

        holder.txtTitle.setText(groupList.get(currGroup).get(i).getQuestionName());

        switch (i) {
            case 0:
                holder.editText.setText(userInfoDataModel.getEmail());
                if (groupList.get(currGroup).get(0).isClickable()) {
                    handleEditText(holder.editText, i, 0);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 1:
                holder.editText.setText(userInfoDataModel.getConfirmEmail());
                handleEditText(holder.editText, i, 0);

                break;
            case 2:
                holder.editText.setText(userInfoDataModel.getPassword());
                handleEditText(holder.editText, i, 0);
                break;
            case 3:
                holder.editText.setText(userInfoDataModel.getConfirmPassword());
                handleEditText(holder.editText, i, 0);

                break;
            case 4:
                holder.editText.setText(userInfoDataModel.getMobileNumber());
                handleEditText(holder.editText, i, 0);

                break;
            case 5:
                // The watcher was attached in initailizeControlGroup2 before this call. Setting
                // the code text therefore fires it and also sends the code to setValueGroup2 for
                // position 5.
                holder.editText.setText(userInfoDataModel.getUserImgeCode());

                try {
                    // The model holds the image as Base64 text. If that text cannot be decoded, an
                    // exception is thrown and caught. If the bytes are not an image,
                    // decodeByteArray returns null, which clears the image.
                    byte[] decodedString = Base64.decode(userInfoDataModel.getUserImge(), Base64.DEFAULT);
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    holder.image.setImageBitmap(decodedByte);
                } catch (Exception e) {
                    // leave the image empty when it cannot be decoded
                }
                break;

            case 6:
                handleSaveTextClick(holder.save_linear, i);
                break;

        }
    }

    /**
     * Required by View.OnFocusChangeListener but does nothing; each field gets its own listener in
     * handleEditText.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

    /**
     * Attachment-step rows are picked by question ID, not position: 18 is the attachment list and
     * 19 the add/next row. The add button's label is one of two fixed strings, chosen by
     * AppUtil.isArabicEnglishLanguage().
     */
    public View createLayoutDesignGroupForDocumentSection(int i, LayoutInflater vi) {

        View rowView = null;

        switch (groupList.get(currGroup).get(i).getQuesID()) {
            case 18:
                rowView = vi.inflate(R.layout.lis_doc_registration, null, true);

                break;
            case 19:
                rowView = vi.inflate(R.layout.row_doc_fab_registration, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    ((TextView) rowView.findViewById(R.id.row_value2)).setText("إضافة مرفق جديد");
                } else {
                    ((TextView) rowView.findViewById(R.id.row_value2)).setText("Add New Attatchment");
                }
                break;
        }

        initailizeControlGroupForDocumentSection(i, rowView);
        return rowView;
    }

    /**
     * For ID 18, the attachment list is built into the row. For ID 19, the save area is wired to
     * onNextDocumentPage and the floating button to onAddNewDocument.
     */
    public void initailizeControlGroupForDocumentSection(final int i, View root) {

        Holder holder = new Holder();

        // initailize control according to id
        switch (groupList.get(currGroup).get(i).getQuesID()) {
            case 18:
                setDocumentLayout(root, false);
                break;
            case 19:
                // Layout 19's save area is found by the same ID as the form save rows, but it is
                // stored in saveBtn.
                holder.saveBtn = root.findViewById(R.id.save_linear);
                holder.floatingBtn = root.findViewById(R.id.fabBtn);
                holder.floatingTitle = root.findViewById(R.id.row_value2);


                holder.saveBtn.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        setAdapterInterFace.onNextDocumentPage();
                    }
                });

                holder.floatingBtn.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        setAdapterInterFace.onAddNewDocument();
                    }
                });
                break;
        }
    }

    /**
     * Appends one RelativeLayout per attachment to linearUsersLayout: delete button at the start,
     * view button after it, status icon at the end, and the document name between the view button
     * and the icon. Each call gets a freshly inflated row, so appending never duplicates entries.
     */
    public void setDocumentLayout(View rootView, boolean isLoadDocumentOnly) {
        LinearLayout lUser = (LinearLayout) rootView.findViewById(R.id.linearUsersLayout);
        TextView noAttatchTextView = (TextView) rootView
                .findViewById(R.id.noAttatchTextView);

        noAttatchTextView.setVisibility(View.GONE);

        if (userInfoDataModel.getApplicationAttachments() == null ||
                userInfoDataModel.getApplicationAttachments().size() == 0) {
            noAttatchTextView.setVisibility(View.GONE);
        }

        if (userInfoDataModel != null && userInfoDataModel.getApplicationAttachments() != null) {

            RelativeLayout.LayoutParams statusIconLayoutParams;

            // The loop index i is the attachment's index, and every callback in this row
            // ultimately reports it.
            for (int i = 0; i < userInfoDataModel.getApplicationAttachments().size(); i++) {
                RelativeLayout rl = new RelativeLayout(context);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

                // getDimension returns pixels as a float; the int cast drops any fraction.
                params.setMargins(0, (int) context.getResources().getDimension(R.dimen.dim6),
                        0, (int) context.getResources().getDimension(R.dimen.dim6));

                rl.setLayoutParams(params);

                statusIconLayoutParams = new RelativeLayout.LayoutParams
                        ((int) context.getResources().getDimension(R.dimen.dim19),
                                (int) context.getResources().getDimension(R.dimen.dim19));

                final ImageView customView = new ImageView(context);
                // IDs let the RelativeLayout rules point at siblings. The icon gets 10i + 971 (i =
                // 0 gives 971, i = 2 gives 991), which never equals the delete button's i + 1 or
                // the view button's 10i + 10 in the same row.
                customView.setId((i + 7) * 10 + 901);
                customView.setLayoutParams(statusIconLayoutParams);

                // The rules are added after setLayoutParams, but they still apply because the view
                // holds this same params object.
                statusIconLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                statusIconLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                statusIconLayoutParams.setMargins((int) context.getResources()
                                .getDimension(R.dimen.dim1), (int) context.getResources().getDimension(R.dimen.dim1),
                        (int) context.getResources().getDimension(R.dimen.dim1),
                        (int) context.getResources().getDimension(R.dimen.dim1));
                rl.addView(customView);

                customView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });

                // status icon: "2" rejected, "1" accepted, otherwise hidden
                if (userInfoDataModel.getApplicationAttachments().get(i).getStatus().equalsIgnoreCase("2")) {
                    customView.setBackground(context.getResources().getDrawable(R.drawable.ic_rejected));
                    customView.setVisibility(View.VISIBLE);
                } else if (userInfoDataModel.getApplicationAttachments().get(i).getStatus()
                        .equalsIgnoreCase("1")) {
                    customView.setBackground(context.getResources().getDrawable(R.drawable.ic_accepted));
                    customView.setVisibility(View.VISIBLE);
                } else {
                    customView.setBackground(null);
                    customView.setVisibility(View.GONE);
                }

                Button btn = new Button(context);
                // The ID is the index plus 1, so i = 0 gives ID 1, and the click handler subtracts
                // 1 to report 0.
                btn.setId(i + 1);

                btn.setBackground(context.getResources().getDrawable(R.drawable.ic_delete));
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams
                        ((int) context.getResources().getDimension(R.dimen.dim35),
                                (int) context.getResources().getDimension(R.dimen.dim35));

                // without a profile, attachments that already have an ID cannot be removed
                if (getProfileID().equalsIgnoreCase("")) {
                    // Example: with profileID "", an attachment with ID "12" hides delete, while a
                    // null ID or one of only spaces shows it. Any non-empty profileID shows delete
                    // for every attachment.
                    if (userInfoDataModel.getApplicationAttachments().get(i).getID() != null
                            && !userInfoDataModel.getApplicationAttachments().get(i).getID().trim()
                            .equalsIgnoreCase("")) {
                        btn.setVisibility(View.GONE);
                    } else {
                        btn.setVisibility(View.VISIBLE);
                    }
                } else {
                    btn.setVisibility(View.VISIBLE);
                }

                btn.setLayoutParams(lp);
                btn.setTextColor(Color.WHITE);

                lp.addRule(RelativeLayout.ALIGN_PARENT_START);

                lp.setMargins((int) context.getResources().getDimension(R.dimen.dim4),
                        (int) context.getResources().getDimension(R.dimen.dim4),
                        (int) context.getResources().getDimension(R.dimen.dim4),
                        (int) context.getResources().getDimension(R.dimen.dim4));

                rl.addView(btn);

                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports i, the attachment's index, to the Activity.
                        setAdapterInterFace.onRemoveDocument(btn.getId() - 1);
                    }
                });

                RelativeLayout.LayoutParams lpPrint = new RelativeLayout.LayoutParams
                        ((int) context.getResources().getDimension(R.dimen.dim35),
                                (int) context.getResources().getDimension(R.dimen.dim35));
                lpPrint.addRule(RelativeLayout.END_OF, btn.getId());
                lpPrint.setMargins((int) context.getResources().getDimension(R.dimen.dim4),
                        (int) context.getResources().getDimension(R.dimen.dim4),
                        (int) context.getResources().getDimension(R.dimen.dim4),
                        (int) context.getResources().getDimension(R.dimen.dim4));
                // View button ID: i = 0 gives 10, i = 3 gives 40.
                final int myGeneratedId2 = i * 10 + 10;
                Button btnPrint = new Button(context);
                // The tag holds the delete button's ID (i + 1). The click handler casts it back to
                // int and subtracts 1, so the view button also reports index i.
                btnPrint.setTag(btn.getId());
                btnPrint.setId(myGeneratedId2);

                btnPrint.setBackground(context.getResources().getDrawable(R.drawable.ic_view_applicant));
                btnPrint.setLayoutParams(lpPrint);
                btnPrint.setTextColor(Color.WHITE);

                btnPrint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setAdapterInterFace.onViewDocument((int) btnPrint.getTag() - 1);
                    }

                });

                rl.addView(btnPrint);
                RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(LinearLayout
                        .LayoutParams.MATCH_PARENT
                        , (int) context.getResources().getDimension(R.dimen.dim35));

                lp2.setMargins((int) context.getResources().getDimension(R.dimen.dim4),
                        (int) context.getResources().getDimension(R.dimen.dim4),
                        (int) context.getResources().getDimension(R.dimen.dim4),
                        (int) context.getResources().getDimension(R.dimen.dim4));
                // The name label is anchored between the status icon on the end side and the view
                // button on the start side, using the IDs set above.
                lp2.addRule(RelativeLayout.START_OF, customView.getId());
                lp2.addRule(RelativeLayout.END_OF, btnPrint.getId());
                TextView btn2 = new TextView(context);
                btn2.setBackground(context.getResources().getDrawable(R.drawable.textview_curve_delete));
                btn2.setText(userInfoDataModel.getApplicationAttachments().get(i).getDocName());
                btn2.setGravity(Gravity.CENTER);

                // The size is given in pixels because getDimension has already converted the
                // dimension, so it is not scaled a second time.
                btn2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) context.getResources()
                        .getDimension(R.dimen.font_12));

                btn2.setLayoutParams(lp2);
                btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the name opens the same document as the view button, index i.
                        setAdapterInterFace.onViewDocument(btn.getId() - 1);
                    }
                });
                rl.addView(btn2);
                lUser.addView(rl);
            }
        }

    }
}
