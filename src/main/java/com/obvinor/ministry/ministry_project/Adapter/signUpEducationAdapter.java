/*
 * Renders one page of a multi-step sign-up form as ListView rows: the page index currGroup picks a
 * question list from groupList, and each row is built, wired and filled from the shared
 * signUpModel. Every getView call runs the same chain: inflate a layout, bind its widgets into a
 * fresh Holder, then set values and attach listeners. Those listeners report typing, save taps,
 * image refresh and attachment actions back to the hosting Activity through the
 * SetAdapterInterFace callbacks. AppUtil.isShowDocumentSection decides the page order: when it is
 * false, page 0 is organisation details and page 1 is account details; when it is true, page 1
 * becomes an attachment list built at runtime and account details move to page 2. The caller
 * changes pages with updateGroupPosition, and the list has to be redrawn for the new page to
 * appear.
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
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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

public class signUpEducationAdapter extends BaseAdapter implements OnFocusChangeListener {
    /**
     * Both callbacks are the hosting Activity itself, cast in the constructor; every row event
     * ends up in one of them.
     */
    private final SetAdapterInterFace setAdapterInterFace;
    private final SetPhoneCodeInterFace setPhoneCodeInterFace;
    String[] mm = null;
    Activity context;
    /**
     * Question lists, one per form page; the outer index is the page number held in currGroup and
     * the inner index is the row position.
     */
    ArrayList<ArrayList<QuestionModel>> groupList;
    /**
     * Shared sign-up data the rows read their initial text from; edits are not written here but
     * passed to the Activity through the callbacks.
     */
    signUpModel userInfoDataModel;
    /**
     * Current page index; it decides the row count, which layout each position gets and which
     * callback a text change is routed to.
     */
    int currGroup;
    /**
     * When non-empty, every attachment row shows its delete button whatever the attachment's own
     * ID is; see setDocumentLayout.
     */
    String profileID = "";

    public String getProfileID() {
        return profileID;
    }


    public void setProfileID(String profileID) {
        this.profileID = profileID;
    }

    /**
     * Construction fails with ClassCastException if the Activity does not implement both
     * SetAdapterInterFace and SetPhoneCodeInterFace, so a wrong host is caught before any row is
     * drawn.
     */
    public signUpEducationAdapter(Activity context, ArrayList<ArrayList<QuestionModel>> groupList, signUpModel userInfoDataModel, int groupPosition) {
        this.context = context;
        this.groupList = groupList;
        this.userInfoDataModel = userInfoDataModel;
        this.currGroup = groupPosition;
        try {
            setAdapterInterFace = (SetAdapterInterFace) context;
            setPhoneCodeInterFace = (SetPhoneCodeInterFace) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    /**
     * Row count is the size of the current page's question list, so changing currGroup changes how
     * many rows the list asks for.
     */
    public int getCount() {
        return groupList.get(currGroup).size();
    }

    /**
     * Items are not exposed through the adapter; rows look up their question by position in
     * groupList instead.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int arg0) {
        return 0;
    }

    /**
     * A new row is inflated on every call and convertView is never reused, so each row's listeners
     * and Holder are created anew and no row keeps state from an earlier one.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        View viewGrp = null;
        final LayoutInflater layoutInflater = context.getLayoutInflater();
        // clear the current focus before building the row
        View view = context.getCurrentFocus();
        if (view != null) {
            view.clearFocus();
        }
        // The page-to-builder mapping here must match handleSaveTextClick and handleEditText,
        // which route callbacks with the same tests; for a page number none of the branches cover,
        // viewGrp stays null.
        if (currGroup == 0) {
            viewGrp = createLayoutDesignGroup1(position, layoutInflater);
        } else if (!AppUtil.isShowDocumentSection) {
            if (currGroup == 1) {
                viewGrp = createLayoutDesignGroup2(position, layoutInflater);
            }
        } else {
            if (currGroup == 2) {
                viewGrp = createLayoutDesignGroup2(position, layoutInflater);
            } else if (currGroup == 1) {
                viewGrp = createLayoutDesignGroupForDocumentSection(position, layoutInflater);
            }
        }

        return viewGrp;
    }

    /**
     * Required by the OnFocusChangeListener interface the adapter implements; per-field focus
     * handling is done by the listener installed in handleEditText.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }


    /**
     * Listener an outside class can register; doButtonOneClickActions fires it only when one has
     * been set.
     */
    public interface OnDataChangeListener {
        void onDataChanged();

    }

    OnDataChangeListener mOnDataChangeListener;

    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        mOnDataChangeListener = onDataChangeListener;
    }

    private void doButtonOneClickActions() {
        if (mOnDataChangeListener != null) {
            mOnDataChangeListener.onDataChanged();
        }
    }

    /**
     * Maps page 0 positions to layouts: 0, 2 and 3 are free-text rows, 1 is a selection row with a
     * button and 4 is the save row. A position above 4 yields a null view, which the following
     * initialisation cannot handle, so page 0 must hold at most five questions.
     */
    public View createLayoutDesignGroup1(int position, LayoutInflater layoutInflater) {
        View viewGrp = null;
        switch (position) {
            case 0:
            case 2:
            case 3:
                viewGrp = layoutInflater.inflate(R.layout.row_free_text, null, true);
                break;
            case 4:
                viewGrp = layoutInflater.inflate(R.layout.row_save, null, true);
                break;
            case 1:
                viewGrp = layoutInflater.inflate(R.layout.row_selection_with_button, null, true);
                break;
            default:
                break;
        }
        initailizeControlGroup1(position, viewGrp);
        return viewGrp;
    }

    /**
     * Maps account page positions to layouts: 0, 1, 3 and 4 are free text, 2 uses the password
     * row, 5 the image row and 6 the save row; positions above 6 give a null view, so this page
     * must hold at most seven questions.
     */
    public View createLayoutDesignGroup2(int position, LayoutInflater layoutInflater) {
        View viewGrp = null;
        switch (position) {
            case 1:
            case 4:
            case 0:
            case 3:
                viewGrp = layoutInflater.inflate(R.layout.row_free_text, null, true);
                break;
            case 5:
                viewGrp = layoutInflater.inflate(R.layout.row_image, null, true);
                break;
            case 6:
                viewGrp = layoutInflater.inflate(R.layout.row_save, null, true);
                break;
            case 2:
                viewGrp = layoutInflater.inflate(R.layout.password_row_free_text, null, true);
                break;
            default:
                break;
        }
        initailizeControlGroup2(position, viewGrp);
        return viewGrp;
    }

    /**
     * Binds the row's widgets into a new Holder and applies each question's flags before values
     * are set. For the text rows, a question whose isClickable() is false gets a field that cannot
     * take focus or show a cursor but still receives clicks.
     */
    public void initailizeControlGroup1(int position, View viewGrp) {
        Holder holder = new Holder();
        holder.txtTitle = (TextView) viewGrp.findViewById(R.id.title_tv);
        switch (position) {
            case 0:
            case 2:
            case 1:
            case 3:
                holder.editText = (EditText) viewGrp.findViewById(R.id.row_value);
                if (!groupList.get(currGroup).get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }
                // A hidden question still needs a row object, so it is set GONE and shrunk to a
                // one-pixel height to take almost no room in the list.
                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    viewGrp.setVisibility(View.GONE);
                    viewGrp.setLayoutParams(new ListView.LayoutParams(
                            ListView.LayoutParams.MATCH_PARENT, 1));
                }
                // Input type comes from the question model; setValueGroup1 may later replace it
                // with TYPE_NULL when editing is disabled.
                holder.editText.setInputType(groupList.get(currGroup).get(position).getInputType());
                break;
            case 4:
                holder.save_linear = (LinearLayout) viewGrp.findViewById(R.id.save_linear);
                break;
            default:
                break;
        }

        setValueGroup1(position, viewGrp, holder);
    }

    /**
     * Same binding as for page 0, per position of the account page. For positions 1 to 3 the field
     * is locked when isClickable() is true, the opposite test from positions 0 and 4; position 4
     * also binds the country code picker and has no visibility check.
     */
    public void initailizeControlGroup2(int position, View viewGrp) {
        Holder holder = new Holder();
        holder.txtTitle = (TextView) viewGrp.findViewById(R.id.title_tv);
        switch (position) {

            case 1:
            case 2:
            case 3:
                holder.editText = (EditText) viewGrp.findViewById(R.id.row_value);
                if (groupList.get(currGroup).get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }
                holder.editText.setInputType(groupList.get(currGroup).get(position).getInputType());
                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    viewGrp.setVisibility(View.GONE);
                    viewGrp.setLayoutParams(new ListView.LayoutParams(
                            ListView.LayoutParams.MATCH_PARENT, 1));
                }
                break;
            case 0:
                holder.editText = (EditText) viewGrp.findViewById(R.id.row_value);
                if (!groupList.get(currGroup).get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }
                holder.editText.setInputType(groupList.get(currGroup).get(position).getInputType());
                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    viewGrp.setVisibility(View.GONE);
                    viewGrp.setLayoutParams(new ListView.LayoutParams(
                            ListView.LayoutParams.MATCH_PARENT, 1));
                }

                break;
            case 4:
                holder.editText = (EditText) viewGrp.findViewById(R.id.row_value);
                holder.countryPicker = (CountryCodePicker) viewGrp.findViewById(R.id.ccp);
                if (!groupList.get(currGroup).get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }

                holder.editText.setInputType(groupList.get(currGroup).get(position).getInputType());
                break;
            // The image row shows a code image with a text field restricted by
            // InputFilterCharacter. Its text watcher is attached here, before setValueGroup2 fills
            // the field, so that first setText is also reported through setValueGroup2. The
            // refresh button asks the Activity for a new image.
            case 5:
                holder.image = (ImageView) viewGrp.findViewById(R.id.img);
                holder.editText = (EditText) viewGrp.findViewById(R.id.row_value);
                holder.refershBtn = (Button) viewGrp.findViewById(R.id.refershBtn);
                holder.editText.setInputType(InputType.TYPE_CLASS_TEXT);
                holder.editText.setFilters(new InputFilter[]{new InputFilterCharacter()});
                handleEditText(holder.editText, position, 0);
                holder.refershBtn.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setAdapterInterFace.onRefershImage();
                    }
                });
                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    viewGrp.setVisibility(View.GONE);
                    viewGrp.setLayoutParams(new ListView.LayoutParams(
                            ListView.LayoutParams.MATCH_PARENT, 1));
                }

                break;
            case 6:
                holder.save_linear = (LinearLayout) viewGrp.findViewById(R.id.save_linear);
                break;
            default:
                break;
        }

        setValueGroup2(position, viewGrp, holder);
    }

    /**
     * Per-row widget references; a fresh Holder is made for each getView call and is not stored on
     * the view, so fields stay null unless the current row's case assigned them.
     */
    public class Holder {
        TextView txtTitle;
        EditText editText;
        CountryCodePicker countryPicker;
        LinearLayout save_linear;
        Button refershBtn;
        ImageView image;
        TextView floatingTitle;
        FloatingActionButton floatingBtn;
        LinearLayout saveBtn;
    }

    /**
     * Fills page 0 rows from the model and then attaches listeners. Text is set before
     * handleEditText adds its watcher, so filling the field does not echo the stored value back to
     * the Activity.
     */
    public void setValueGroup1(int position, View viewGrp, Holder holder) {
        holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
        switch (position) {
            case 0:
                holder.editText.setText(userInfoDataModel.getOrganizationName());
                // Editability of positions 0 to 2 follows the first question of page 1, not of the
                // current page; when that question is not clickable the field gets TYPE_NULL,
                // which keeps the soft keyboard from opening.
                if (groupList.get(1).get(0).isClickable()) {
                    handleEditText(holder.editText, position, 0);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }
                break;

            case 1:
                // Shows the institute type in one of two stored forms depending on
                // AppUtil.isArabicEnglishLanguage(); the field is not typed into but reports
                // clicks through handleShowDialogs.
                if (AppUtil.isArabicEnglishLanguage())
                    holder.editText.setText(userInfoDataModel.getInstituteType());
                else
                    holder.editText.setText(userInfoDataModel.getInstituteType_en());
                if (groupList.get(1).get(0).isClickable()) {
                    handleShowDialogs(holder.editText, position);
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
            // The address field has no clickable check and always gets a text watcher.
            case 3:
                holder.editText.setText(userInfoDataModel.getAddressInformation());
                handleEditText(holder.editText, position, 0);
                break;
            // A tap on the save row is reported as setValueGroup1(4, "").
            case 4:
                handleSaveTextClick(holder.save_linear, position);
                break;

        }

    }

    /**
     * Callbacks the hosting Activity implements: per-page value updates keyed by row position,
     * plus image refresh and attachment actions. Save and selection rows call setValueGroup1 or
     * setValueGroup2 with an empty value, so the Activity tells them apart by position.
     */
    public interface SetAdapterInterFace {
        void setValueGroup1(int position, Object value);

        void setValueGroup2(int position, Object value);

        void onRefershImage();

        void onRemoveDocument(int position);

        void onViewDocument(int position);

        void onAddNewDocument();

        void onNextDocumentPage();
    }

    /**
     * Reports a country change from a CountryCodePicker together with the row position and a
     * caller-chosen flag.
     */
    public interface SetPhoneCodeInterFace {
        void setPhoneCode(int position, CountryCodePicker ccp, int flag);
    }

    /**
     * Fills account page rows from the model; as on page 0, text is set before the watcher is
     * attached for positions 0 to 4, and only position 0 can be switched to TYPE_NULL by its
     * clickable flag.
     */
    public void setValueGroup2(int position, View viewGrp, Holder holder) {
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

            // The stored image is Base64 text decoded into a Bitmap. Any exception while decoding
            // is swallowed and leaves the ImageView as it was, and bytes that do not form an image
            // make decodeByteArray return null, which clears the ImageView.
            case 5:
                holder.editText.setText(userInfoDataModel.getUserImgeCode());
                try {
                    byte[] decodedString = Base64.decode(userInfoDataModel.getUserImge(), Base64.DEFAULT);
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    holder.image.setImageBitmap(decodedByte);
                } catch (Exception ex) {
                }
                break;
            case 4:
                holder.editText.setText(userInfoDataModel.getMobileNumber());
                handleEditText(holder.editText, position, 0);
                break;
            case 6:
                handleSaveTextClick(holder.save_linear, position);
                break;

        }

    }


    /**
     * Selection rows act as buttons: a click on page 0 sends the position with an empty value,
     * leaving the choice to the Activity; on other pages the click does nothing.
     */
    public void handleShowDialogs(final EditText edt, final int position) {
        edt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currGroup == 0) {
                    setAdapterInterFace.setValueGroup1(position, "");
                }

            }
        });
    }

    /**
     * The save row's click is routed with the same page tests as getView: page 0 goes to
     * setValueGroup1, and the account page, page 1 or page 2 depending on
     * AppUtil.isShowDocumentSection, goes to setValueGroup2. For example, with the document
     * section shown, a tap on page 2 position 6 becomes setValueGroup2(6, "").
     */
    public void handleSaveTextClick(final LinearLayout save_linear_layout, final int position) {
        save_linear_layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (currGroup == 0) {
                    setAdapterInterFace.setValueGroup1(position, "");
                } else if(!AppUtil.isShowDocumentSection){
                    if (currGroup == 1) {
                        setAdapterInterFace.setValueGroup2(position, "");
                    }
                }else{
                    if (currGroup == 2) {
                        setAdapterInterFace.setValueGroup2(position, "");
                    }
                }

            }
        });
    }


    /**
     * Wires a text field so every edit sends the field's full current text, not just the change,
     * to the Activity under the row's position. The flag must be 0 for anything to be sent, and
     * the page routing matches handleSaveTextClick.
     */
    public void handleEditText(final EditText myEditObject, final int position, final int flag) {

        myEditObject.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On gaining focus the field requests focus again, including touch-mode focus, on
                // itself.
                if (hasFocus) {
                    v.requestFocus();
                    v.requestFocusFromTouch();
                }
            }
        });
        myEditObject.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // onTextChanged runs once per edit, so typing "ab" sends "a" and then "ab" to the
                // Activity.
                if (flag == 0) {

                    if (currGroup == 0) {
                        setAdapterInterFace.setValueGroup1(position, myEditObject.getText().toString());
                    } else if(!AppUtil.isShowDocumentSection){
                        if (currGroup == 1) {
                            setAdapterInterFace.setValueGroup2(position, myEditObject.getText().toString());
                        }
                    }else{
                        if (currGroup == 2) {
                            setAdapterInterFace.setValueGroup2(position, myEditObject.getText().toString());
                        }
                    }
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
    }

    /**
     * Sends whatever tag the view carries, possibly null, as the value, and always reports through
     * setValueGroup1.
     */
    public void handleYesNo(final TextView myTextviewObject, final int position) {
        myTextviewObject.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setAdapterInterFace.setValueGroup1(position, myTextviewObject.getTag());
            }
        });
    }

    /**
     * Forwards each country selection to the Activity along with the picker itself, so the
     * Activity can read the chosen code from it.
     */
    public void handleCountryPicker(final CountryCodePicker ccp, final int position, final int flag) {
        ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener()

        {
            @Override
            public void onCountrySelected() {
                setPhoneCodeInterFace.setPhoneCode(position, ccp, flag);
            }

        });
    }


    /**
     * Moves the adapter one page forward or back; only the exact strings "increament" and
     * "decrement" change currGroup, and any other string is ignored. No range check is made here,
     * so the caller must keep currGroup a valid index into groupList, because getCount and every
     * builder index with it.
     */
    public void updateGroupPosition(String action) {
        if (action.equals("increament"))
            currGroup++;
        else if (action.equals("decrement"))
            currGroup--;
    }

    /**
     * Current page index, for the caller to decide navigation.
     */
    public int getGroupPosition() {
        return currGroup;
    }


    /**
     * Document page rows are chosen by question ID rather than by position: ID 18 is the
     * attachment list and ID 19 is the row holding the add button and the next-page button. Any
     * other ID leaves the view null, which the following initialisation cannot use.
     */
    public View createLayoutDesignGroupForDocumentSection(int position, LayoutInflater layoutInflater) {
        View viewGrp = null;
        int quesID = groupList.get(currGroup).get(position).getQuesID();
        switch (quesID) {
            case 18:
                viewGrp = layoutInflater.inflate(R.layout.lis_doc, null, true);
                break;
            case 19:
                viewGrp = layoutInflater.inflate(R.layout.row_doc_fab, null, true);

                // The add button's label is fixed text picked by the same language test used for
                // the institute type.
                if (AppUtil.isArabicEnglishLanguage()) {
                    ((TextView) viewGrp.findViewById(R.id.row_value2)).setText("إضافة مرفق جديد");
                } else {
                    ((TextView) viewGrp.findViewById(R.id.row_value2)).setText("Add New Attatchment");

                }
                break;
            default:
                break;

        }
        initailizeControlGroupForDocumentSection(position, viewGrp);
        return viewGrp;
    }


    /**
     * Attaches behaviour for the document page: ID 18 builds the attachment rows, and ID 19 sends
     * save taps to onNextDocumentPage and floating-button taps to onAddNewDocument. The Holder
     * here only carries the widgets for this call.
     */
    public void initailizeControlGroupForDocumentSection(int position, View viewGrp) {
        Holder holder = new Holder();
        int quesID = groupList.get(currGroup).get(position).getQuesID();
        switch (quesID) {

            case 18:
                setDocumentLayout(viewGrp, false);
                break;
            case 19:

                holder.saveBtn = (LinearLayout) viewGrp.findViewById(R.id.save_linear);
                holder.floatingBtn = (FloatingActionButton) viewGrp.findViewById(R.id.fabBtn);
                holder.floatingTitle = (TextView) viewGrp.findViewById(R.id.row_value2);
                holder.saveBtn.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setAdapterInterFace.onNextDocumentPage();
                    }
                });
                holder.floatingBtn.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setAdapterInterFace.onAddNewDocument();
                    }
                });
                break;
            default:
                break;

        }


    }

    /**
     * Builds one RelativeLayout per attachment in the model and appends it to linearUsersLayout.
     * Each row has a delete button at the start, a view button after it, a status icon at the end
     * and the document name filling the space between. Every widget gets a numeric ID derived from
     * the index i, so RelativeLayout rules can refer to it and click handlers can recover i.
     */
    public void setDocumentLayout(View viewgroup, boolean deleteOnlyIDItem) {

        final LinearLayout usersLayout = (LinearLayout) viewgroup.findViewById(R.id.linearUsersLayout);

        final TextView noAttachTextView = (TextView) viewgroup.findViewById(R.id.noAttatchTextView);

        // The no-attachments label stays hidden in every case, since both this line and the check
        // below set it GONE.
        noAttachTextView.setVisibility(View.GONE);


        if (userInfoDataModel.getApplicationAttachments() == null || userInfoDataModel.getApplicationAttachments().size() == 0) {
            noAttachTextView.setVisibility(View.GONE);
        }
        // A null attachment list adds no rows and leaves the container as it was inflated.
        if (userInfoDataModel != null && userInfoDataModel.getApplicationAttachments() != null) {
            for (int i = 0; i < userInfoDataModel.getApplicationAttachments().size(); i++) {


                RelativeLayout layout = new RelativeLayout(context);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                // getDimension returns the size in pixels for this screen; the int cast drops any
                // fraction.
                int dpValue = (int) context.getResources().getDimension(R.dimen.dim6);
                layoutParams.setMargins(0, dpValue, 0, dpValue);

                layout.setLayoutParams(layoutParams);


                final RelativeLayout.LayoutParams resultView = new RelativeLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dim19), (int) context.getResources().getDimension(R.dimen.dim19));

                ImageView resultImageview = new ImageView(context);
                // The status icon's ID is (i + 7) * 10 + 901, e.g. 971 for i = 0 and 981 for i =
                // 1; the name text uses the same formula below to sit at the start side of it.
                resultImageview.setId((i + 7) * 10 + 901);
                resultImageview.setLayoutParams(resultView);
                resultView.addRule(RelativeLayout.ALIGN_PARENT_END);
                resultView.addRule(RelativeLayout.CENTER_IN_PARENT);
                int dpValueForResultBtn = (int) context.getResources().getDimension(R.dimen.dim1);
                resultView.setMargins(dpValueForResultBtn, dpValueForResultBtn, dpValueForResultBtn, dpValueForResultBtn);
                layout.addView(resultImageview);
                resultImageview.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }


                });

                // Status "2" shows the rejected icon and "1" the accepted icon, compared without
                // case; any other status hides the icon. getStatus() must not return null here.
                if (userInfoDataModel.getApplicationAttachments().get(i).getStatus().equalsIgnoreCase("2")) {
                    resultImageview.setBackground(context.getResources().getDrawable(R.drawable.ic_rejected));
                    resultImageview.setVisibility(View.VISIBLE);
                } else if (userInfoDataModel.getApplicationAttachments().get(i).getStatus().equalsIgnoreCase("1")) {
                    resultImageview.setBackground(context.getResources().getDrawable(R.drawable.ic_accepted));
                    resultImageview.setVisibility(View.VISIBLE);
                } else {
                    resultImageview.setBackground(null);
                    resultImageview.setVisibility(View.GONE);
                }





                final RelativeLayout.LayoutParams buttonLayoutParam = new RelativeLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dim35), (int) context.getResources().getDimension(R.dimen.dim35));

                final Button myButton = new Button(context);
                // The delete button's ID is i + 1, and its click subtracts 1 to recover the index;
                // e.g. the third attachment, i = 2, gets ID 3 and reports onRemoveDocument(2).
                myButton.setId(i + 1);
                myButton.setBackground(context.getResources().getDrawable(R.drawable.ic_delete));

                // to show X

                if (!getProfileID().equalsIgnoreCase("")){
                       // Any non-empty profileID makes every attachment deletable.
                       myButton.setVisibility(View.VISIBLE);
                            }else {
                    // Without a profile ID, delete shows only for attachments whose ID is null or
                    // blank after trimming; an attachment carrying an ID gets no delete button.
                    if (userInfoDataModel.getApplicationAttachments().get(i).getID() == null
                            || userInfoDataModel.getApplicationAttachments().get(i).getID().trim().equalsIgnoreCase("")){
                        myButton.setVisibility(View.VISIBLE);
                    }else {
                        myButton.setVisibility(View.GONE);
                    }


                }

                myButton.setLayoutParams(buttonLayoutParam);
                myButton.setTextColor(Color.WHITE);
                buttonLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_START);
                int dpValueForButton = (int) context.getResources().getDimension(R.dimen.dim4);
                buttonLayoutParam.setMargins(dpValueForButton, dpValueForButton, dpValueForButton, dpValueForButton);
                layout.addView(myButton);
                myButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ids are index + 1
                        setAdapterInterFace.onRemoveDocument(myButton.getId() - 1);
                    }
                });


                final RelativeLayout.LayoutParams layoutParamsEditText = new RelativeLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dim35), (int) context.getResources().getDimension(R.dimen.dim35));

                // Places the view button right after the delete button by referring to its ID i +
                // 1.
                layoutParamsEditText.addRule(RelativeLayout.END_OF, i + 1);
                int dpValueForView = (int) context.getResources().getDimension(R.dimen.dim4);
                layoutParamsEditText.setMargins(dpValueForView, dpValueForView, dpValueForView, dpValueForView);


                final Button myButton2 = new Button(context);
                // The tag holds i + 1 and the click subtracts 1, giving the same index as the
                // delete button; the separate ID i * 10 + 10 (10, 20, ...) lets the name text be
                // placed END_OF this button.
                myButton2.setTag(i + 1);
                myButton2.setId(i * 10 + 10);
                myButton2.setBackground(context.getResources().getDrawable(R.drawable.ic_view_applicant));
                myButton2.setLayoutParams(layoutParamsEditText);
                myButton2.setTextColor(Color.WHITE);

                myButton2.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setAdapterInterFace.onViewDocument((Integer) myButton2.getTag() - 1);
                    }
                });
                layout.addView(myButton2);
                final RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.dim35));
                int dpValueFortv = (int) context.getResources().getDimension(R.dimen.dim4);
                layoutParams2.setMargins(dpValueFortv, dpValueFortv, dpValueFortv, dpValueFortv);

                // The name spans from the view button to the status icon using the IDs derived
                // above; e.g. for i = 1 it sits END_OF 20 and START_OF 981.
                layoutParams2.addRule(RelativeLayout.START_OF, (i + 7) * 10 + 901);
                layoutParams2.addRule(RelativeLayout.END_OF, myButton2.getId());
                TextView tv1 = new TextView(context);
                tv1.setBackground(context.getResources().getDrawable(R.drawable.textview_curve_delete));
                tv1.setText(userInfoDataModel.getApplicationAttachments().get(i).getDocName());
                tv1.setGravity(Gravity.CENTER);
                // getDimension already yields pixels, so the size is passed in px units to keep it
                // from being scaled by density a second time.
                int dpValueForTextSize = (int) context.getResources().getDimension(R.dimen.font_12);
                tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpValueForTextSize); // ignore density

                tv1.setLayoutParams(layoutParams2);

                tv1.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the name opens the same attachment as the view button,
                        // recovering i from the delete button's ID.
                        setAdapterInterFace.onViewDocument(myButton.getId() - 1);

                    }
                });
                layout.addView(tv1);
                // Each finished row is appended, so rows appear in the order of the attachment
                // list.
                usersLayout.addView(layout);


            }


        }

    }


}
