/*
 * Renders one step of a multi-step sign-up form as list rows and reports every edit back to the
 * hosting Activity. groupList holds the questions for each step and currGroup picks the step
 * getView builds. Step 0 holds organization fields, and a later step holds email, password, mobile
 * and image fields; when AppUtil.isShowDocumentSection is set, step 1 becomes an attachment list.
 * Each row is inflated, wired by an initailizeControl method, then filled by a setValue method
 * from the shared signUpModel. Text changes, save taps, country picks and document actions go out
 * through SetAdapterInterFace and SetPhoneCodeInterFace, and updateGroupPosition moves between
 * steps.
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
 * A new row view and Holder are built on every getView call; holders are not stored on the row, so
 * each call wires its listeners from scratch.
 */
public class signUpHospitalAdapter extends BaseAdapter implements View.OnFocusChangeListener {
    /**
     * The outer index is the step and the inner index is the row position; the size of the current
     * step's list is the row count.
     */
    ArrayList<ArrayList<QuestionModel>> groupList;
    Activity context;
    String[] mm = null;
    /**
     * Shared model the rows read their starting text from; the adapter never writes edits into it
     * but sends them to the Activity through the callbacks.
     */
    signUpModel userInfoDataModel;
    /**
     * Selects the step getView renders and the callback each edit goes to; only
     * updateGroupPosition changes it after construction.
     */
    int currGroup;
    OnDataChangeListener mOnDataChangeListener;
    private final SetAdapterInterFace setAdapterInterFace;
    private final SetPhoneCodeInterFace setPhoneCodeInterFace;
    /**
     * Empty by default; while it stays empty, attachment rows hide the delete button for
     * attachments that already carry an ID.
     */
    String profileID = "";

    public signUpHospitalAdapter(Activity context, ArrayList<ArrayList<QuestionModel>> groupList,
                                 signUpModel w_dataModel, int currGroup) {
        this.context = context;
        this.groupList = groupList;
        this.userInfoDataModel = w_dataModel;
        this.currGroup = currGroup;
        // Checks that the Activity passed in implements the adapter callback
        // interfaces. If not, it throws an exception
        try {
            // Both casts run against the same Activity, so the constructor fails at once if either
            // interface is missing, before any row can try a callback.
            setAdapterInterFace = (SetAdapterInterFace) context;
            setPhoneCodeInterFace = (SetPhoneCodeInterFace) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    public String getProfileID() {
        return profileID;
    }

    public void setProfileID(String profileID) {
        this.profileID = profileID;
    }

    @Override
    public int getCount() {
        // The row count is the size of the current step's question list, so a currGroup outside
        // groupList throws IndexOutOfBoundsException here.
        return groupList.get(currGroup).size();
    }

    @Override
    public Object getItem(int arg0) {
        // Rows carry no item objects; values travel through the callbacks instead, so getItem and
        // getItemId return fixed values.
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View createdLayout = null;
        // Focus is dropped from whichever view holds it before a row is built, because every call
        // inflates a new row instead of reusing convertView.
        View v = context.getCurrentFocus();
        if (v != null) {
            v.clearFocus();
        }
        // Routing depends on the document flag: without it, step 1 shows the account fields; with
        // it, step 1 shows documents and step 2 the account fields. For example, currGroup 1 with
        // the flag on goes to createLayoutDesignGroupForDocumentSection.
        if (currGroup == 0) {
            createdLayout = createLayoutDesignGroup1(position, inflater);
        } else if (!AppUtil.isShowDocumentSection) {
            if (currGroup == 1) {
                createdLayout = createLayoutDesignGroup2(position, inflater);
            }
        } else if (currGroup == 2) {
            createdLayout = createLayoutDesignGroup2(position, inflater);
        } else if (currGroup == 1) {
            createdLayout = createLayoutDesignGroupForDocumentSection(position, inflater);

        }
        return createdLayout;
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        mOnDataChangeListener = onDataChangeListener;
    }

    /**
     * Notifies the optional data-change listener; with no listener set, nothing happens.
     */
    private void doButtonOneClickActions() {
        if (null != mOnDataChangeListener)
            mOnDataChangeListener.onDataChanged(); // calling callback function
    }

    /**
     * Holds the widgets of one row between its initailizeControl and setValue calls; only the
     * fields a given row type uses are set, and the rest stay null.
     */
    public class Holder {
        TextView txtTitle;
        EditText editText;
        LinearLayout save_linear;
        ImageView image;
        Button refershBtn;
        CountryCodePicker countryPicker;
        FloatingActionButton floatingBtn;
        LinearLayout saveBtn;
        TextView floatingTitle;
    }

    /**
     * Step 0 has four free-text rows at positions 0 to 3, followed by the save row at position 4.
     */
    public View createLayoutDesignGroup1(final int position, LayoutInflater inflater) {
        View createdLayout = null;

        if (position == 0 || position == 1 || position == 2 || position == 3) {
            createdLayout = inflater.inflate(R.layout.row_free_text, null, true);
        } else if (position == 4) {
            createdLayout = inflater.inflate(R.layout.row_save, null, true);
        }
        initailizeControlGroup1(position, createdLayout);
        return createdLayout;

    }

    /**
     * Account step layout by position: 0, 1, 3 and 4 are free text, 2 is the password row, 5 the
     * image row and 6 the save row.
     */
    public View createLayoutDesignGroup2(final int position, LayoutInflater inflater) {
        View createdLayout = null;

        switch (position) {
            case 0:
            case 1:
            case 3:
            case 4:
                createdLayout = inflater.inflate(R.layout.row_free_text, null, true);
                break;
            case 6:
                createdLayout = inflater.inflate(R.layout.row_save, null, true);
                break;
            case 5:
                createdLayout = inflater.inflate(R.layout.row_image, null, true);
                break;
            case 2:
                createdLayout = inflater.inflate(R.layout.password_row_free_text, null, true);
                break;
        }

        initailizeControlGroup2(position, createdLayout);
        return createdLayout;

    }

    public void initailizeControlGroup1(final int position, View layout) {
        final Holder holder = new Holder();
        holder.txtTitle = layout.findViewById(R.id.title_tv);

        if (position == 0 || position == 1 || position == 2 || position == 3) {
            holder.editText = layout.findViewById(R.id.row_value);
            // A non-clickable question keeps its EditText clickable but removes focus and cursor,
            // so it cannot be typed into.
            if (!groupList.get(currGroup).get(position).isClickable()) {
                holder.editText.setFocusable(false);
                holder.editText.setFocusableInTouchMode(false);
                holder.editText.setCursorVisible(false);
                holder.editText.setClickable(true);
            }
            // A hidden question is set GONE and its row height forced to 1 pixel, so the list
            // leaves almost no gap for it.
            if (!groupList.get(currGroup).get(position).isVisibility()) {
                layout.setVisibility(View.GONE);
                layout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            // The keyboard input type comes from the question model; setValueGroup1 may later
            // override it with TYPE_NULL.
            holder.editText.setInputType(groupList.get(currGroup).get(position).getInputType());
        } else if (position == 4) {
            holder.save_linear = layout.findViewById(R.id.save_linear);
        }
        setValueGroup1(position, layout, holder);
    }

    public void initailizeControlGroup2(final int position, View layout) {
        final Holder holder = new Holder();
        holder.txtTitle = layout.findViewById(R.id.title_tv);

        switch (position) {
            case 0:
                holder.editText = layout.findViewById(R.id.row_value);
                if (!groupList.get(currGroup).get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }
                holder.editText.setInputType(groupList.get(currGroup).get(position).getInputType());
                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    layout.setVisibility(View.GONE);
                    layout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                break;
            case 1:
            case 2:
            case 3:
                holder.editText = layout.findViewById(R.id.row_value);
                if (groupList.get(currGroup).get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }
                holder.editText.setInputType(groupList.get(currGroup).get(position).getInputType());
                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    layout.setVisibility(View.GONE);
                    layout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                break;
            case 4:
                holder.editText = layout.findViewById(R.id.row_value);
                holder.countryPicker = layout.findViewById(R.id.ccp);
                if (!groupList.get(currGroup).get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }
                holder.editText.setInputType(groupList.get(currGroup).get(position).getInputType());
                break;
            case 5:
                holder.image = (ImageView) layout.findViewById(R.id.img);
                holder.editText = layout.findViewById(R.id.row_value);
                holder.refershBtn = (Button) layout.findViewById(R.id.refershBtn);
                // The image row's entry field is plain text passed through InputFilterCharacter.
                // It gets its text watcher here because setValueGroup2 attaches none for position
                // 5.
                holder.editText.setInputType(InputType.TYPE_CLASS_TEXT);
                InputFilter[] filtersVal = new InputFilter[1];
                filtersVal[0] = new InputFilterCharacter();
                holder.editText.setFilters(filtersVal);
                handleEditText(holder.editText, position, 0);
                holder.refershBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The refresh button only asks the Activity for a new image; the row is
                        // filled again when the list rebuilds it.
                        setAdapterInterFace.onRefershImage();
                    }
                });
                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    layout.setVisibility(View.GONE);
                    layout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                break;
            case 6:
                holder.save_linear = layout.findViewById(R.id.save_linear);
                break;
        }
        setValueGroup2(position, layout, holder);
    }

    public void setValueGroup1(final int position, View convertView, Holder holder) {
        // The title comes from the question name; the value comes from the matching signUpModel
        // getter.
        holder.txtTitle.setText(groupList.get(currGroup).get(position)
                .getQuestionName());
        switch (position) {
            case 0:
                // setText runs before handleEditText attaches the watcher, so loading the saved
                // value does not echo it back to the Activity.
                holder.editText.setText(userInfoDataModel.getOrganizationName());
                // Rows 0 to 2 take their editability from the first question of group 1
                // (groupList.get(1).get(0)). When that is not clickable, TYPE_NULL blocks keyboard
                // input and no watcher is attached, so edits are not reported.
                if (groupList.get(1).get(0).isClickable()) {
                    handleEditText(holder.editText, position, 0);
                } else {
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
                // The address row always attaches its watcher, whatever the clickable flags say.
                handleEditText(holder.editText, position, 0);
                break;
            case 4:
                // The save row has no text; a tap on it is reported as position 4 with an empty
                // value.
                handleSaveTextClick(holder.save_linear, position);
                break;

        }
    }

    public void setValueGroup2(final int position, View convertView, Holder holder) {
        holder.txtTitle.setText(groupList.get(currGroup).get(position)
                .getQuestionName());
        switch (position) {
            case 0:
                holder.editText.setText(userInfoDataModel.getEmail());
                // Email at position 0 is editable only while its own question is clickable;
                // otherwise TYPE_NULL blocks typing and no change is reported.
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
                // Here the watcher was already attached in initailizeControlGroup2, so this
                // setText fires onTextChanged and sends the model's code straight back through
                // setValueGroup2(5, ...) on the account step.
                holder.editText.setText(userInfoDataModel.getUserImgeCode());

                try {
                    // getUserImge holds Base64 text. Bad Base64 makes decode throw, which the
                    // catch below absorbs. Bytes that are not an image make decodeByteArray return
                    // null, and setImageBitmap(null) leaves the ImageView empty.
                    byte[] encodeByte = Base64.decode(userInfoDataModel.getUserImge(), Base64.DEFAULT);
                    Bitmap bitmap = null;
                    bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
                    holder.image.setImageBitmap(bitmap);
                } catch (Exception e) {
                    // an undecodable image is left unset
                }
                break;
            case 6:
                handleSaveTextClick(holder.save_linear, position);
                break;
        }
    }

    public void handleShowDialogs(final EditText myEditObject, final int position) {
        // A tap on the field is sent as setValueGroup1(position, "") during step 0; on other steps
        // the tap does nothing.
        myEditObject.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (currGroup == 0) {
                    setAdapterInterFace.setValueGroup1(position, "");
                }
            }
        });
    }

    public void handleSaveTextClick(LinearLayout save_linear, final int position) {
        // An empty value is sent with the save row's position, so the Activity tells a save tap
        // from an edit by position: 4 on step 0 and 6 on the account step. In document mode, step
        // 1 reports nothing.
        save_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currGroup == 0) {
                    setAdapterInterFace.setValueGroup1(position, "");
                } else if (!AppUtil.isShowDocumentSection) {
                    if (currGroup == 1) {
                        setAdapterInterFace.setValueGroup2(position, "");
                    }
                } else if (currGroup == 2) {
                    setAdapterInterFace.setValueGroup2(position, "");
                }
            }
        });
    }

    /**
     * On every keystroke the whole current text, not the changed slice, goes to the Activity
     * together with the row position. Only flag 0 reports, and every call in this adapter passes
     * 0.
     */
    public void handleEditText(final EditText myEditObject, final int position, final int flag) {
        myEditObject.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On gaining focus the view requests focus again, also from touch, so the EditText
                // stays the focused view inside the list row.
                if (hasFocus) {
                    v.requestFocus();
                    v.requestFocusFromTouch();
                }
            }
        });
        myEditObject.addTextChangedListener(new TextWatcher() {
                                                public void afterTextChanged(Editable s) {
                                                }

                                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                                }

                                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                    // The routing mirrors getView: step 0 goes to
                                                    // setValueGroup1 and the account step to
                                                    // setValueGroup2, while the document step (currGroup
                                                    // 1 with the flag on) sends nothing.
                                                    if (flag == 0) {
                                                        if (currGroup == 0) {
                                                            setAdapterInterFace.setValueGroup1(position, myEditObject.getText().toString());
                                                        } else if (!AppUtil.isShowDocumentSection) {
                                                            if (currGroup == 1) {
                                                                setAdapterInterFace.setValueGroup2(position, myEditObject.getText().toString());
                                                            }
                                                        } else if (currGroup == 2) {
                                                            setAdapterInterFace.setValueGroup2(position, myEditObject.getText().toString());
                                                        }
                                                    }
                                                }
                                            }
        );
    }

    /**
     * The view's tag object is sent as the value, so the tag must hold the answer before the tap;
     * a view with no tag sends null.
     */
    public void handleYesNo(final TextView myTextviewObject, final int position) {
        myTextviewObject.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setAdapterInterFace.setValueGroup1(position, myTextviewObject.getTag());
            }
        });
    }

    public void handleCountryPicker(final CountryCodePicker ccp, final int position, final int flag) {
        // Each country change forwards the picker itself with the row position and flag, leaving
        // the Activity to read the chosen code from it.
        ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                setPhoneCodeInterFace.setPhoneCode(position, ccp, flag);
            }
        });
    }

    /**
     * Only the exact strings "increament" and "decrement" move the step by one; any other string
     * leaves it unchanged, and a null action throws. No range check is made, so callers must keep
     * currGroup inside groupList.
     */
    public void updateGroupPosition(String action) {
        if (action.equals("increament")) {
            currGroup++;
        } else if (action.equals("decrement")) {
            currGroup--;
        }
    }

    public int getGroupPosition() {
        return currGroup;
    }

    /**
     * The layout is chosen by the question's ID, not its position: ID 18 is the attachment list
     * and ID 19 the row with the add and next buttons. Any other ID leaves the layout null.
     */
    public View createLayoutDesignGroupForDocumentSection(int quesId, LayoutInflater inflater) {
        View createdLayout = null;
        switch (groupList.get(currGroup).get(quesId).getQuesID()) {
            case 18:
                createdLayout = inflater.inflate(R.layout.lis_doc, null, true);
                break;
            case 19:
                createdLayout = inflater.inflate(R.layout.row_doc_fab, null, true);
                TextView fabTextView = (TextView) createdLayout.findViewById(R.id.row_value2);
                // The add label is chosen by AppUtil.isArabicEnglishLanguage: the Arabic text when
                // it returns true, the English text otherwise.
                if (AppUtil.isArabicEnglishLanguage()) {
                    fabTextView.setText("إضافة مرفق جديد");
                } else {
                    fabTextView.setText("Add New Attatchment");
                }
                break;
        }
        initailizeControlGroupForDocumentSection(quesId, createdLayout);
        return createdLayout;
    }

    public void initailizeControlGroupForDocumentSection(int quesId, View layout) {
        Holder holder = new Holder();
        // ID 18 fills the attachment list, and ID 19 wires the next-page row and the floating add
        // button to their Activity callbacks.
        switch (groupList.get(currGroup).get(quesId).getQuesID()) {
            case 18:
                setDocumentLayout(layout, false);
                break;
            case 19:
                holder.saveBtn = (LinearLayout) layout.findViewById(R.id.save_linear);
                holder.floatingBtn = (FloatingActionButton) layout.findViewById(R.id.fabBtn);
                holder.floatingTitle = (TextView) layout.findViewById(R.id.row_value2);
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

    /**
     * Appends one row per attachment to linearUsersLayout. Each row has the status icon at the
     * end, the delete button at the start, the view button after it, and the name text filling the
     * space between.
     */
    public void setDocumentLayout(final View documentLayout, final boolean isToAdd) {
        LinearLayout usersLayout = (LinearLayout) documentLayout
                .findViewById(R.id.linearUsersLayout);
        final TextView noAttatchTextView = (TextView) documentLayout.findViewById(R.id.noAttatchTextView);
        noAttatchTextView.setVisibility(View.GONE);
        if (userInfoDataModel.getApplicationAttachments() == null || userInfoDataModel.getApplicationAttachments().size() == 0) {
            noAttatchTextView.setVisibility(View.GONE);
        }


        // A null model or a null attachment list adds no rows.
        if (userInfoDataModel != null && userInfoDataModel.getApplicationAttachments() != null) {
            for (int i = 0; i < userInfoDataModel.getApplicationAttachments().size(); i++) {
                // create RelativeLayout
                RelativeLayout relativeLayout = new RelativeLayout(context);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout
                        .LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                // getDimension returns pixels as a float; the int cast drops the fraction.
                int dim6 = (int) context.getResources().getDimension(R.dimen.dim6);
                layoutParams.setMargins(0, dim6, 0, dim6);
                relativeLayout.setLayoutParams(layoutParams);

                // status icon
                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout
                        .LayoutParams((int) context.getResources().getDimension(R.dimen.dim19),
                        (int) context.getResources().getDimension(R.dimen.dim19));
                ImageView imageView = new ImageView(context);
                // IDs let RelativeLayout rules point at siblings in the row. The icon gets 901 +
                // (i + 7) * 10, so i = 0 gives 971 and i = 1 gives 981; this never equals the
                // delete ID (i + 1) or the view ID (i * 10 + 10) of the same row.
                int id = 901 + ((i + 7) * 10);
                imageView.setId(id);
                imageView.setLayoutParams(layoutParams2);
                layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_END);
                layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
                int marginValue1 = (int) context.getResources().getDimension(R.dimen.dim1);
                layoutParams2.setMargins(marginValue1, marginValue1, marginValue1, marginValue1);
                relativeLayout.addView(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });

                // Status "2" shows the rejected icon and "1" the accepted icon, compared ignoring
                // case; any other status hides the icon.
                if (userInfoDataModel.getApplicationAttachments().get(i).getStatus()
                        .equalsIgnoreCase("2")) {
                    imageView.setBackground(context.getResources()
                            .getDrawable(R.drawable.ic_rejected));
                    imageView.setVisibility(View.VISIBLE);
                } else if (userInfoDataModel.getApplicationAttachments().get(i).getStatus()
                        .equalsIgnoreCase("1")) {
                    imageView.setBackground(context.getResources()
                            .getDrawable(R.drawable.ic_accepted));
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setBackground(null);
                    imageView.setVisibility(View.GONE);
                }

                RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout
                        .LayoutParams((int) context.getResources().getDimension(R.dimen.dim35),
                        (int) context.getResources().getDimension(R.dimen.dim35));

                // setCrossButton
                final Button crossButton = new Button(context);
                // The delete button's ID is the attachment index plus one, so i = 0 gives 1.
                // RelativeLayout treats an anchor of 0 as no rule, so the +1 keeps the END_OF rule
                // below working, and the click handler subtracts one to get the index back.
                crossButton.setId(i + 1);
                crossButton.setBackground(context.getResources()
                        .getDrawable(R.drawable.ic_delete));

                // With no profile ID, an attachment that already has a non-blank ID hides its
                // delete button, and only attachments without an ID can be removed. With a profile
                // ID, every attachment shows it.
                if (getProfileID().equalsIgnoreCase("")) {
                    if (userInfoDataModel.getApplicationAttachments().get(i).getID() != null &&
                            !userInfoDataModel.getApplicationAttachments().get(i).getID().trim()
                                    .equalsIgnoreCase("")) {
                        crossButton.setVisibility(View.GONE);
                    } else {
                        crossButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    crossButton.setVisibility(View.VISIBLE);
                }

                crossButton.setLayoutParams(layoutParams3);
                crossButton.setTextColor(Color.WHITE);
                layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_START);
                int margin = (int) context.getResources().getDimension(R.dimen.dim4);
                layoutParams3.setMargins(margin, margin, margin, margin);
                relativeLayout.addView(crossButton);
                crossButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setAdapterInterFace.onRemoveDocument(crossButton.getId() - 1);
                    }
                });

                // setEye
                RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout
                        .LayoutParams((int) context.getResources().getDimension(R.dimen.dim35),
                        (int) context.getResources().getDimension(R.dimen.dim35));

                layoutParams4.addRule(RelativeLayout.END_OF, crossButton.getId());
                layoutParams4.setMargins(margin, margin, margin, margin);
                final Button viewButton = new Button(context);
                // The tag holds the delete button's ID, so tag - 1 is again the attachment index.
                // For example, i = 2 gives tag 3, index 2 and view ID 30, and the name text
                // anchors END_OF that view ID.
                viewButton.setTag(crossButton.getId());
                viewButton.setId((i * 10) + 10);
                viewButton.setBackground(context.getResources().getDrawable(R.drawable.ic_view_applicant));
                viewButton.setLayoutParams(layoutParams4);
                viewButton.setTextColor(Color.WHITE);
                viewButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setAdapterInterFace.onViewDocument(((int) viewButton.getTag()) - 1);
                    }
                });
                relativeLayout.addView(viewButton);

                // setTextView
                RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout
                        .LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        (int) context.getResources().getDimension(R.dimen.dim35));
                margin = (int) context.getResources().getDimension(R.dimen.dim4);

                layoutParams5.setMargins(margin, margin, margin, margin);
                // The name sits between the view button and the status icon; tapping it opens the
                // same document as the view button.
                layoutParams5.addRule(RelativeLayout.START_OF, id);
                layoutParams5.addRule(RelativeLayout.END_OF, viewButton.getId());
                TextView textView = new TextView(context);
                textView.setBackground(context.getResources()
                        .getDrawable(R.drawable.textview_curve_delete));
                textView.setText(userInfoDataModel.getApplicationAttachments().get(i).getDocName());
                textView.setGravity(Gravity.CENTER);
                // The size is given in pixels because getDimension has already converted the
                // dimension resource to pixels.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        (int) context.getResources().getDimension(R.dimen.font_12));
                textView.setLayoutParams(layoutParams5);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setAdapterInterFace.onViewDocument(crossButton.getId() - 1);
                    }
                });
                relativeLayout.addView(textView);
                // Rows are added in attachment order, which matches the indices sent back through
                // onRemoveDocument and onViewDocument.
                usersLayout.addView(relativeLayout);
            }
        }

    }

    /**
     * Callbacks the host Activity implements. setValueGroup1 and setValueGroup2 receive a row
     * position and its value: text, an empty string for taps, or a tag object. The document
     * methods receive an attachment index.
     */
    public interface SetAdapterInterFace {
        void setValueGroup1(int position, Object vl);

        void setValueGroup2(int position, Object vl);

        void onAddNewDocument();

        void onNextDocumentPage();

        void onRemoveDocument(int position);

        void onViewDocument(int position);

        void onRefershImage();
    }

    /**
     * Receives the country picker of a phone row, along with its position and flag.
     */
    public interface SetPhoneCodeInterFace {
        void setPhoneCode(int position, CountryCodePicker ccp, int flag);
    }

    /**
     * Optional listener, fired by doButtonOneClickActions when one is set.
     */
    public interface OnDataChangeListener {
        public void onDataChanged();
    }
}
