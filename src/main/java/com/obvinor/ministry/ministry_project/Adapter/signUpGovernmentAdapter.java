/*
 * Drives a ListView that shows one page of a multi-step sign-up form at a time, picking a row
 * layout for each question and filling it from a shared signUpModel. The field currGroup selects
 * the page inside groupList, and getView sends each position to one of three builders: page 0, the
 * account page (index 1 or 2 depending on AppUtil.isShowDocumentSection), or the document page
 * (index 1 when that flag is true). Each builder inflates the row, looks up its widgets into a
 * Holder and then fills values, attaching TextWatchers and click listeners that report back to the
 * hosting Activity through SetAdapterInterFace and SetPhoneCodeInterFace. Listeners read currGroup
 * when they fire, so after updateGroupPosition the same callbacks are routed to a different page's
 * setter.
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
import android.widget.Toast;

import com.github.clans.fab.FloatingActionButton;
import com.hbb20.CountryCodePicker;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.InputFilterCharacter;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.signUpModel;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

public class signUpGovernmentAdapter extends BaseAdapter implements View.OnFocusChangeListener {
    Activity context;
    signUpModel userInfoDataModel;
    String[] mm = null;
    /**
     * Empty means no profile is set. setDocumentLayout reads it while building attachment rows to
     * decide whether the delete button is shown.
     */
    String profileID = "";
    /**
     * Index of the page in groupList being displayed. It must stay a valid index before getCount
     * or getView run, because both use it to call groupList.get(currGroup) directly.
     */
    int currGroup;
    OnDataChangeListener mOnDataChangeListener;
    /**
     * Outer list holds the pages and inner lists hold the questions of a page. Question order must
     * match the position numbers the builders switch on.
     */
    ArrayList<ArrayList<QuestionModel>> groupList;
    private final SetPhoneCodeInterFace setPhoneCodeInterFace;


    /**
     * Both interface fields are taken from the Activity itself. If the Activity does not implement
     * both, the cast fails and a ClassCastException is rethrown with a fixed message, so the
     * adapter cannot exist without its callback host.
     */
    public signUpGovernmentAdapter(Activity context, ArrayList<ArrayList<QuestionModel>> _groupList, signUpModel userInfoDataModel, int _currGroup) {
        this.context = context;
        groupList = _groupList;
        this.userInfoDataModel = userInfoDataModel;
        currGroup = _currGroup;
        try {
            setAdapterInterFace = (SetAdapterInterFace) context;
            setPhoneCodeInterFace = (SetPhoneCodeInterFace) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }

    }


    public String getProfileID() {
        return profileID;
    }

    /**
     * Only rows built after this call see the new value, since attachment rows read it at build
     * time.
     */
    public void setProfileID(String profileID) {
        this.profileID = profileID;
    }

    @Override
    public int getCount() {
        // Counts only the questions of the current page, so moving currGroup changes the row count
        // on the next refresh.
        return groupList.get(currGroup).size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are never looked up through getItem or getItemId; every row is built from groupList
        // inside getView.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = null;
        inflater = context.getLayoutInflater();
        View currView = null;

        View v = context.getCurrentFocus();
        if (v != null) {
            v.clearFocus();
        }
        if (currGroup == 0) {
            currView = createLayoutDesignGroup1(position, inflater);
        } else if (AppUtil.isShowDocumentSection == false && currGroup == 1) {
            currView = createLayoutDesignGroup2(position, inflater);
        } else if (AppUtil.isShowDocumentSection == true && currGroup == 2) {
            currView = createLayoutDesignGroup2(position, inflater);

        } else if (AppUtil.isShowDocumentSection == true && currGroup == 1) {
            currView = createLayoutDesignGroupForDocumentSection(position, inflater);
        }

        return currView;

    }


    public void setOnDataChangeListener(OnDataChangeListener mOnDataChangeListener) {
        this.mOnDataChangeListener = mOnDataChangeListener;
    }

    private void doButtonOneClickActions() {
        if (mOnDataChangeListener != null)
            mOnDataChangeListener.onDataChanged();
    }

    public interface OnDataChangeListener {
        void onDataChanged();
    }

    public View createLayoutDesignGroup1(int position, LayoutInflater inflater) {
        // This default inflation means positions outside 0–4 still get a free-text row, so the
        // title lookup has a view to search.
        View rowView = inflater.inflate(R.layout.row_free_text, null, true);
        switch (position) {
            case 0:
            case 1:
            case 2:
            case 3:
                rowView = inflater.inflate(R.layout.row_free_text, null, true);
                break;
            case 4:
                rowView = inflater.inflate(R.layout.row_save, null, true);
                break;
            default:
                break;
        }
        initailizeControlGroup1(position, rowView);
        return rowView;
    }

    /**
     * Positions 0–6 are mapped: plain text rows, a password row at 2, an image row at 5 and the
     * save row at 6.
     */
    public View createLayoutDesignGroup2(int position, LayoutInflater inflater) {
        View v = context.getCurrentFocus();
        if (v != null) {
            v.clearFocus();
        }
        View rowView = null;
        switch (position) {
            case 0:
            case 1:
            case 3:
                rowView = inflater.inflate(R.layout.row_free_text, null, true);
                break;
            case 2:
                rowView = inflater.inflate(R.layout.password_row_free_text, null, true);
                break;
            case 4:
                rowView = inflater.inflate(R.layout.row_free_text, null, true);
                break;
            case 5:
                rowView = inflater.inflate(R.layout.row_image, null, true);
                break;
            case 6:
                rowView = inflater.inflate(R.layout.row_save, null, true);
                break;
            default:
                break;
        }
        initailizeControlGroup2(position, rowView);

        return rowView;
    }


    /**
     * A Holder is created per row and not stored on the view. It only carries the widgets this row
     * type has, for setValueGroup1 to fill.
     */
    public void initailizeControlGroup1(int position, View rowView) {
        Holder holder = new Holder();
        holder.txtTitle = (TextView) rowView.findViewById(R.id.title_tv);
        switch (position) {
            case 0:
            case 1:
            case 2:
            case 3:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                // A non-clickable question keeps the field clickable but unfocusable with no
                // cursor, so taps reach click listeners without opening the keyboard.
                if (!groupList.get(currGroup).get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }
                holder.editText.setInputType(groupList.get(currGroup).get(position).getInputType());

                // Hidden questions are collapsed to GONE and a one-pixel-high layout, so the list
                // item takes almost no space while the position count stays unchanged.
                if (groupList.get(currGroup).get(position).isVisibility() == false) {
                    rowView.setVisibility(View.GONE);
                    rowView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                break;
            case 4:
                holder.save_linear = (LinearLayout) rowView.findViewById(R.id.save_linear);
                break;
        }
        setValueGroup1(position, rowView, holder);

    }

    /**
     * Works like initailizeControlGroup1 but for the account page layout, with per-position input
     * types and the extra image row at position 5.
     */
    public void initailizeControlGroup2(int position, View rowView) {
        Holder holder = new Holder();
        holder.txtTitle = (TextView) rowView.findViewById(R.id.title_tv);
        switch (position) {
            case 0:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                if (!groupList.get(currGroup).get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }
                holder.editText.setInputType(groupList.get(currGroup).get(position).getInputType());
                // Inside case 0 this condition always holds, so the email input type replaces
                // whatever type the question model supplied.
                if (position == 0 || position == 1) {
                    holder.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                }
                if (groupList.get(currGroup).get(position).isVisibility() == false) {
                    rowView.setVisibility(View.GONE);
                    rowView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                break;
            case 1:
            case 2:
            case 3:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                // In cases 1–3 focus is turned off when isClickable() returns true. Only position
                // 1 is forced to the email input type; positions 2 and 3 keep the model's type.
                if (groupList.get(currGroup).get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }
                holder.editText.setInputType(groupList.get(currGroup).get(position).getInputType());
                if (position == 0 || position == 1) {
                    holder.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                }
                if (groupList.get(currGroup).get(position).isVisibility() == false) {
                    rowView.setVisibility(View.GONE);
                    rowView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                break;
            case 4:
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                holder.countryPicker = (CountryCodePicker) rowView.findViewById(R.id.ccp);
                if (!groupList.get(currGroup).get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }
                holder.editText.setInputType(groupList.get(currGroup).get(position).getInputType());
                break;
            case 5:
                holder.image = (ImageView) rowView.findViewById(R.id.img);
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                holder.refershBtn = (Button) rowView.findViewById(R.id.refershBtn);
                // The code field takes plain text through the InputFilterCharacter filter. Its
                // watcher is attached here, before setValueGroup2 sets its text, so the value
                // loaded from the model fires the watcher and is reported back to the Activity.
                holder.editText.setInputType(InputType.TYPE_CLASS_TEXT);
                InputFilter inputFilterCharecter = new InputFilterCharacter();
                InputFilter[] inFilters = new InputFilter[]{inputFilterCharecter};
                holder.editText.setFilters(inFilters);
                handleEditText(holder.editText, position, 0);
                holder.refershBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Getting a new image is left entirely to the Activity, which is expected
                        // to update the model and refresh the list.
                        setAdapterInterFace.onRefershImage();
                    }
                });
                if (groupList.get(currGroup).get(position).isVisibility() == false) {
                    rowView.setVisibility(View.GONE);
                    rowView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                break;
            case 6:
                holder.save_linear = (LinearLayout) rowView.findViewById(R.id.save_linear);
                break;
        }
        setValueGroup2(position, rowView, holder);

    }


    /**
     * Text from the model is set before handleEditText attaches the watcher, so filling the field
     * does not echo the stored value back to the Activity. For positions 0–2, whether the field is
     * editable depends on the first question of page 1, not of the current page.
     */
    public void setValueGroup1(int position, View rowView, Holder holder) {
        holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
        switch (position) {
            case 0:
                holder.editText.setText(userInfoDataModel.getOrganizationName());
                if (groupList.get(1).get(0).isClickable()) {
                    handleEditText(holder.editText, position, 0);
                } else {
                    // TYPE_NULL stops the soft keyboard from opening, and because no watcher is
                    // attached, nothing typed here reaches the Activity.
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 1:
                holder.editText.setText(userInfoDataModel.getOrganizationNumber());
                if (groupList.get(1).get(0).isClickable()) {
                    handleEditText(holder.editText, position, 0);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }

                break;
            case 2:
                holder.editText.setText(userInfoDataModel.getRegistrationNumber());
                if (groupList.get(1).get(0).isClickable()) {
                    handleEditText(holder.editText, position, 0);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 3:
                holder.editText.setText(userInfoDataModel.getAddressInformation());
                handleEditText(holder.editText, position, 0);
                break;
            case 4:
                // The save row is reported with its position (4) and an empty value, so the
                // Activity can tell a save tap apart from field edits.
                handleSaveTextClick(holder.save_linear, position);
                break;
            default:
                break;

        }
    }

    /**
     * Fills the account page the same way: setText first, then the watcher. Only position 0 can
     * become read-only; positions 1–4 are always wired for editing.
     */
    public void setValueGroup2(int position, View rowView, Holder holder) {
        holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
        switch (position) {
            case 0:
                holder.editText.setText(userInfoDataModel.getEmail());
                if (groupList.get(currGroup).get(0).isClickable()) {
                    handleEditText(holder.editText, position, 0);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }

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
                handleEditText(holder.editText, position, 0);

                break;

            case 4:
                holder.editText.setText(userInfoDataModel.getMobileNumber());
                handleEditText(holder.editText, position, 0);

                break;
            case 5:
                holder.editText.setText(userInfoDataModel.getUserImgeCode());
                // Decodes the stored Base64 image into a bitmap. Any exception during decoding,
                // such as a missing or malformed string, is caught and the image is simply left
                // unset.
                try {
                    byte[] decodedString = Base64.decode(userInfoDataModel.getUserImge(), Base64.DEFAULT);
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    holder.image.setImageBitmap(decodedByte);

                } catch (Exception e) {

                }
                break;
            case 6:
                handleSaveTextClick(holder.save_linear, position);
                break;
            default:
                break;

        }
    }


    /**
     * Reports a tap on page 0 as the row's position with an empty value. Taps on other pages do
     * nothing.
     */
    public void handleShowDialogs(EditText editText, final int position) {
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currGroup == 0) {
                    setAdapterInterFace.setValueGroup1(position, "");
                }
            }
        });
    }

    /**
     * Maps the save tap to the same page choice as getView. On page 0, focus is first moved onto
     * the tapped row before reporting. The document page has its own save handler, so it gets no
     * action here.
     */
    public void handleSaveTextClick(LinearLayout linear, final int position) {
        linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currGroup == 0) {
                    view.requestFocus();
                    view.requestFocusFromTouch();
                    setAdapterInterFace.setValueGroup1(position, "");
                } else if (AppUtil.isShowDocumentSection == false && currGroup == 1) {
                    setAdapterInterFace.setValueGroup2(position, "");
                } else if (AppUtil.isShowDocumentSection == true && currGroup == 2) {
                    setAdapterInterFace.setValueGroup2(position, "");
                }
            }
        });
    }

    /**
     * The focus listener asks for focus again when the field gains it, including touch-mode focus.
     * Each keystroke sends the field's whole current text, for example typing "ab" at position 3
     * on page 0 calls setValueGroup1(3, "a") and then setValueGroup1(3, "ab"). A flag other than 0
     * disables forwarding, but every call in this class passes 0.
     */
    public void handleEditText(final EditText myEditObject, final int position, final int flag) {
        myEditObject.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    view.requestFocus();
                    view.requestFocusFromTouch();
                }
            }
        });
        myEditObject.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s,
                                      int start, int before, int count) {
                if (flag == 0) {
                    // The page check runs when the text changes, not when the watcher was
                    // attached. Pages 1 and 2 are chosen by the document flag, so at most one
                    // setter fires per change.
                    if (currGroup == 0) {
                        setAdapterInterFace.setValueGroup1(position, myEditObject.getText().toString());
                    }
                    if (AppUtil.isShowDocumentSection == false) {
                        if (currGroup == 1) {
                            setAdapterInterFace.setValueGroup2(position, myEditObject.getText().toString());
                        }
                    } else {
                        if (currGroup == 2) {
                            setAdapterInterFace.setValueGroup2(position, myEditObject.getText().toString());
                        }
                    }

                }
            }
        });
    }

    public void handleYesNo(TextView myTextviewObject, final int position) {


        myTextviewObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The value sent is the view's tag object, so whatever is stored as the tag
                // becomes the answer for that position.
                setAdapterInterFace.setValueGroup1(position, myTextviewObject.getTag());
            }
        });

    }

    /**
     * Passes the picker itself to the phone-code callback, so the Activity can read the chosen
     * country code from it along with the row position and flag.
     */
    public void handleCountryPicker(final CountryCodePicker ccp, final int position, final int flag) {
        ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                setPhoneCodeInterFace.setPhoneCode(position, ccp, flag);
            }
        });
    }

    /**
     * setValueGroup1 and setValueGroup2 receive a row position and either typed text or an empty
     * string for a tap. The document methods receive the attachment index, worked out in
     * setDocumentLayout from view ids and tags.
     */
    public interface SetAdapterInterFace {
        void setValueGroup1(int position, Object value);

        void setValueGroup2(int position, Object value);

        void onNextDocumentPage();

        void onAddNewDocument();

        void onRefershImage();

        void onRemoveDocument(int adapterPostion);

        void onViewDocument(int adapterPostion);
    }

    public interface SetPhoneCodeInterFace {
        void setPhoneCode(int position, CountryCodePicker ccp, int flag);
    }

    /**
     * Assigned in the constructor from the host Activity, which also implements
     * SetPhoneCodeInterFace.
     */
    private final SetAdapterInterFace setAdapterInterFace;

    @Override
    public void onFocusChange(View view, boolean b) {

    }

    /**
     * Holds the widgets found in one row while it is set up. Which fields are set depends on the
     * row type: text rows fill editText and txtTitle, and the document add row fills saveBtn,
     * floatingBtn and floatingTitle.
     */
    public class Holder {
        EditText editText;
        TextView txtTitle;
        ImageView image;
        Button refershBtn;
        LinearLayout saveBtn, save_linear;
        CountryCodePicker countryPicker;
        FloatingActionButton floatingBtn;
        TextView floatingTitle;
    }

    /**
     * Only the exact strings "increament" and "decrement" move the page by one, and any other
     * string leaves it unchanged. The result is not clamped, and a null action throws inside the
     * try and is shown as a toast. The list must be refreshed afterwards for new rows to appear.
     */
    public void updateGroupPosition(String action) {
        try {
            if (action.equals("increament")) {
                currGroup++;
            } else if (action.equals("decrement")) {
                currGroup--;
            }
        } catch (Exception ex) {
            Toast.makeText(context, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    public int getGroupPosition() {

        return currGroup;
    }

    /**
     * Document rows are chosen by question ID, not by position: 18 is the attachment list and 19
     * is the add-and-continue row. Any other ID gives a null view.
     */
    public View createLayoutDesignGroupForDocumentSection(final int position, LayoutInflater inflater) {
        View rowView = null;
        int quesID = groupList.get(currGroup).get(position).getQuesID();
        switch (quesID) {

            case 18:
                rowView = inflater.inflate(R.layout.lis_doc, null, true);
                break;
            case 19:
                rowView = inflater.inflate(R.layout.row_doc_fab, null, true);
                // The add-row label is chosen at build time, Arabic when
                // AppUtil.isArabicEnglishLanguage() returns true and English otherwise.
                if (AppUtil.isArabicEnglishLanguage()) {
                    ((TextView) rowView.findViewById(R.id.row_value2)).setText("إضافة مرفق جديد");
                } else {
                    ((TextView) rowView.findViewById(R.id.row_value2)).setText("Add New Attatchment");
                }
                break;
            default:
                rowView = null;
                break;
        }

        initailizeControlGroupForDocumentSection(position, rowView);
        return rowView;
    }

    /**
     * ID 18 fills the attachment list from the model. ID 19 wires the save row to
     * onNextDocumentPage and the floating button to onAddNewDocument.
     */
    public void initailizeControlGroupForDocumentSection(int position, View rowView) {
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
     * Builds one RelativeLayout per attachment in list order and appends it to linearUsersLayout.
     * Within a row the status icon sits at the end, the delete button at the start, the view
     * button after it, and the document name stretches between the view button and the icon. Index
     * i is encoded in view ids so the click handlers can report it back.
     */
    public void setDocumentLayout(View rowView, boolean isShowDelete) {
        LinearLayout linear = (LinearLayout) rowView.findViewById(R.id.linearUsersLayout);
        TextView txtAttach = (TextView) rowView.findViewById(R.id.noAttatchTextView);
        txtAttach.setVisibility(View.GONE);
        if (userInfoDataModel.getApplicationAttachments() == null || userInfoDataModel.getApplicationAttachments().size() == 0) {
            txtAttach.setVisibility(View.GONE);
        }
        if (userInfoDataModel != null && userInfoDataModel.getApplicationAttachments() != null) {
            for (int i = 0; i < userInfoDataModel.getApplicationAttachments().size(); i++) {
                RelativeLayout mRelativeLayout = new RelativeLayout(context);
                RelativeLayout.LayoutParams mRelativeLayoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                mRelativeLayoutParams.setMargins(0, (int) context.getResources().getDimension(R.dimen.dim6), 0, (int) context.getResources().getDimension(R.dimen.dim6));
                mRelativeLayout.setLayoutParams(mRelativeLayoutParams);

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        (int) context.getResources().getDimension(R.dimen.dim19), (int) context.getResources().getDimension(R.dimen.dim19));
                // status icon (accepted / rejected)
                ImageView btnCancel = new ImageView(context);
                // Gives the status icon id (i + 7) * 10 + 901, e.g. 971 for i = 0 and 981 for i =
                // 1, so the name text can be laid out START_OF it.
                btnCancel.setId((i + 7) * 10 + 901);
                btnCancel.setLayoutParams(params);
                params.addRule(RelativeLayout.ALIGN_PARENT_END);
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                params.setMargins((int) context.getResources().getDimension(R.dimen.dim1), (int) context.getResources().getDimension(R.dimen.dim1),
                        (int) context.getResources().getDimension(R.dimen.dim1), (int) context.getResources().getDimension(R.dimen.dim1));
                mRelativeLayout.addView(btnCancel);
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                // Status "2" shows the rejected icon and "1" the accepted icon, compared ignoring
                // case. Any other status removes the icon from the layout.
                if (userInfoDataModel.getApplicationAttachments().get(i).getStatus().equalsIgnoreCase("2")) {
                    btnCancel.setBackground(context.getResources().getDrawable(R.drawable.ic_rejected));
                    btnCancel.setVisibility(View.VISIBLE);

                } else if (userInfoDataModel.getApplicationAttachments().get(i).getStatus().equalsIgnoreCase("1")) {
                    btnCancel.setBackground(context.getResources().getDrawable(R.drawable.ic_accepted));
                    btnCancel.setVisibility(View.VISIBLE);

                } else {
                    btnCancel.setBackground(null);
                    btnCancel.setVisibility(View.GONE);
                }
                RelativeLayout.LayoutParams ButtonParams = new RelativeLayout.LayoutParams(
                        (int) context.getResources().getDimension(R.dimen.dim35), (int) context.getResources().getDimension(R.dimen.dim35));

                final Button myButton = new Button(context);
                // The id is the attachment index plus one, so getId() - 1 gives the index back in
                // the click handlers. For the third attachment (i = 2) the id is 3 and the
                // callback gets 2.
                myButton.setId(i + 1);

                myButton.setBackground(context.getResources().getDrawable(R.drawable.ic_delete));
                // With no profile ID, attachments that already have a non-blank ID hide their
                // delete button and new ones show it. With a profile ID, every attachment shows
                // it.
                if (getProfileID().equalsIgnoreCase("")) {
                    if (userInfoDataModel.getApplicationAttachments().get(i).getID() != null && !userInfoDataModel.getApplicationAttachments().get(i).getID().trim().equalsIgnoreCase("")) {
                        myButton.setVisibility(View.GONE);
                    } else {
                        myButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    myButton.setVisibility(View.VISIBLE);
                }
                myButton.setLayoutParams(ButtonParams);
                myButton.setTextColor(Color.WHITE);
                ButtonParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                ButtonParams.setMargins((int) context.getResources().getDimension(R.dimen.dim4),
                        (int) context.getResources().getDimension(R.dimen.dim4), (int) context.getResources().getDimension(R.dimen.dim4), (int) context.getResources().getDimension(R.dimen.dim4));
                mRelativeLayout.addView(myButton);

                myButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setAdapterInterFace.onRemoveDocument(myButton.getId()-1);
                    }
                });

                RelativeLayout.LayoutParams ButtonParamsView = new RelativeLayout.LayoutParams(
                        (int) context.getResources().getDimension(R.dimen.dim35), (int) context.getResources().getDimension(R.dimen.dim35));
                // Lays the view button out after the delete button, which is why the delete
                // button's id is set first.
                ButtonParamsView.addRule(RelativeLayout.END_OF, myButton.getId());
                ButtonParamsView.setMargins((int) context.getResources().getDimension(R.dimen.dim4),
                        (int) context.getResources().getDimension(R.dimen.dim4), (int) context.getResources().getDimension(R.dimen.dim4), (int) context.getResources().getDimension(R.dimen.dim4));

                final Button viewButton = new Button(context);
                // The tag keeps the delete button's id (i + 1) and the view button's own id
                // becomes 10 + 10i, so for i = 2 the tag is 3, the id is 30, and onViewDocument
                // receives 2.
                viewButton.setTag(myButton.getId());
                viewButton.setId(10 + i * 10);

                viewButton.setBackground(context.getResources().getDrawable(R.drawable.ic_view_applicant));
                viewButton.setLayoutParams(ButtonParamsView);
                viewButton.setTextColor(Color.WHITE);


                viewButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setAdapterInterFace.onViewDocument((int) viewButton.getTag()-1);
                    }
                });
                mRelativeLayout.addView(viewButton);


                RelativeLayout.LayoutParams ButtonRowParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.dim35));
                ButtonRowParams.setMargins((int) context.getResources().getDimension(R.dimen.dim4),
                        (int) context.getResources().getDimension(R.dimen.dim4), (int) context.getResources().getDimension(R.dimen.dim4), (int) context.getResources().getDimension(R.dimen.dim4));

                // The name text is bounded on both sides by sibling ids from the same row, so it
                // fills the space between the view button and the status icon.
                ButtonRowParams.addRule(RelativeLayout.START_OF, btnCancel.getId());
                ButtonRowParams.addRule(RelativeLayout.END_OF, viewButton.getId());


                TextView view = new TextView(context);

                view.setBackground(context.getResources().getDrawable(R.drawable.textview_curve_delete));
                view.setText(userInfoDataModel.getApplicationAttachments().get(i).getDocName());
                view.setGravity(Gravity.CENTER);
                // getDimension already returns pixels, so the size is applied in PX units to avoid
                // scaling it a second time.
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) context.getResources().getDimension(R.dimen.font_12));
                view.setLayoutParams(ButtonRowParams);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the document name opens the same attachment as the view button,
                        // using the delete button's id minus one as the index.
                        setAdapterInterFace.onViewDocument(myButton.getId()-1);
                    }
                });
                mRelativeLayout.addView(view);

                linear.addView(mRelativeLayout);
            }

        }
    }
}
