/*
 * Builds the rows of a multi-step sign-up form shown in a list, one step ("group") at a time, and
 * fills each field from a shared signUpModel. getView picks a layout builder from the current
 * group index. Each builder inflates one layout per question, then an initialise method finds the
 * row's views and puts them in a throwaway Holder. A setValue method then writes the model's
 * stored value into those views and attaches listeners. Input is never written to the model here:
 * text changes, picker taps, toggles and attachment buttons call the hosting Activity through four
 * callback interfaces, keyed by question ID in the first group and by row position in the others.
 * The visible step is held in currGroup, and isShowDocumentSection decides whether a document step
 * comes before the account step.
 */
package com.obvinor.ministry.ministry_project.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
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
import com.obvinor.ministry.ministry_project.Activity.ShowInfoNationalityDialogActivity;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.CustomInputFilter;
import com.obvinor.ministry.ministry_project.Classes.InputFilterCharacter;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.signUpModel;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

/**
 * getView inflates a new row on every call and overwrites the recycled view it is given. Because
 * of this, listeners attached to one row are never carried over to a different question. The cost
 * is a fresh inflation for each visible row on every pass.
 */
public class signUpAdapter extends BaseAdapter implements View.OnFocusChangeListener {
    /**
     * Used to inflate rows, to read drawables and dimensions, and to start the nationality info
     * screen. The same object is cast to all four callback interfaces in the constructor.
     */
    Activity context;
    /**
     * The outer index is the form step and the inner list holds one QuestionModel per row, in
     * display order. Step 0 rows are chosen by getQuesID, so order there is free. The other steps
     * are chosen by position, so their inner lists must line up with the switch cases in the
     * builders.
     */
    ArrayList<ArrayList<QuestionModel>> groupList;
    /**
     * Index into groupList of the step being shown. It is set by the constructor and afterwards
     * changed only by updateGroupPosition.
     */
    int currGroup;
    String mm[] = null;
    /**
     * Every value shown in a row is read from this model. The adapter only reads it; changes
     * travel to the Activity through the callbacks.
     */
    signUpModel userInfoDataModel;
    /**
     * This and the next three callback fields all refer to the same Activity, cast once in the
     * constructor.
     */
    private final SetAdapterInterFace setAdapterInterFace;
    private final SetNameInfoInterFace setNameInfoInterface;
    private final SetMotherInfoInterFace setMotherInfoInterface;
    private final SetPhoneCodeInterFace setPhoneCodeInterFace;
    /**
     * Optional listener, set through setOnDataChangeListener. It may be null, and
     * doButtonOneClickActions checks for that.
     */
    OnDataChangeListener mOnDataChangeListener;
    /**
     * When true, group 2 is the attachment list and group 3 is the account form. When false, group
     * 2 is the account form and no group 3 is handled anywhere in this adapter.
     */
    boolean isShowDocumentSection;
    /**
     * Nationality code compared with the stored current nationality, to decide whether question ID
     * 2 shows its info icon.
     */
    String JordanCountryCode = "101";
    /**
     * Empty by default. setDocumentLayout treats an empty value as the signal to hide the delete
     * button on attachments that already carry an ID.
     */
    String profileID = "";

    public interface OnDataChangeListener {
        public void onDataChanged();
    }

    /**
     * myposition is the starting step. The Activity must implement all four nested callback
     * interfaces. Each cast either succeeds or throws, so the final callback fields are always set
     * once construction completes.
     */
    public signUpAdapter(Activity ProfileActivity, ArrayList<ArrayList<QuestionModel>> groupList, signUpModel userInfoDataModel, int myposition, boolean isShowDocumentSection) {
        super();
        this.context = ProfileActivity;
        this.groupList = groupList;
        this.userInfoDataModel = userInfoDataModel;
        this.currGroup = myposition;
        this.isShowDocumentSection = isShowDocumentSection;
        try {
            setAdapterInterFace = (SetAdapterInterFace) ProfileActivity;
            setNameInfoInterface = (SetNameInfoInterFace) ProfileActivity;
            setMotherInfoInterface = (SetMotherInfoInterFace) ProfileActivity;
            setPhoneCodeInterFace = (SetPhoneCodeInterFace) ProfileActivity;
        } catch (ClassCastException e) {
            // The rethrown exception carries only this generic message, so it does not say which
            // of the four interfaces was missing.
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    public String getProfileID() {
        return profileID;
    }

    /**
     * Read by setDocumentLayout each time the attachment rows are built. Changing it affects only
     * rows built after the change.
     */
    public void setProfileID(String profileID) {
        this.profileID = profileID;
    }

    /**
     * The row count is the size of the current step's question list. After updateGroupPosition the
     * list only shows the new count once the adapter is told its data changed.
     */
    @Override
    public int getCount() {
        return groupList.get(currGroup).size();
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Routes the row to a builder by step. The recycled view in arg1 is ignored. Example: with the
     * document section on, currGroup 2 goes to the attachment builder and 3 to the account
     * builder. With it off, 2 goes to the account builder. Any other step above 1 returns null.
     */
    public View getView(int position, View arg1, ViewGroup arg2) {
        LayoutInflater inflater = context.getLayoutInflater();
        // Takes focus away from whichever view holds it before new rows are built, so no field in
        // a row being replaced keeps focus.
        View view = context.getCurrentFocus();
        if (view != null) {
            view.clearFocus();
        }
        if (currGroup == 0) {
            arg1 = createLayoutDesignGroup1(position, inflater);
        } else if (currGroup == 1) {
            arg1 = createLayoutDesignGroup2(position, inflater);
        } else {
            if (!isShowDocumentSection) {
                if (currGroup == 2) {
                    arg1 = createLayoutDesignGroup3(position, inflater);
                    return arg1;
                }
            } else {
                if (currGroup == 3) {
                    arg1 = createLayoutDesignGroup3(position, inflater);
                    return arg1;
                } else if (currGroup == 2) {
                    arg1 = createLayoutDesignGroupForDocumentSection(position, inflater);
                    return arg1;
                }
            }
            // Reached only for a step index that none of the branches above handles.
            arg1 = null;
        }
        return arg1;
    }

    /**
     * Replaces any listener set earlier. Passing null turns the notification off.
     */
    public void setOnDataChangeListener(OnDataChangeListener var) {
        mOnDataChangeListener = var;
    }

    /**
     * Calls the listener if one is set; with none set, it does nothing.
     */
    private void doButtonOneClickActions() {
        //Any action when user click on button One
        if (mOnDataChangeListener != null) {
            mOnDataChangeListener.onDataChanged();
        }
    }

    /**
     * The layout is chosen by question ID, not by position, so step-0 questions can be reordered
     * or left out of the list. Every ID must match one of the cases: an unmatched ID leaves row
     * null, and initailizeControlGroup1 then dereferences it. IDs 0 and 12 use the yes/no layout;
     * 3 and 21 use the four-part name layout.
     */
    public View createLayoutDesignGroup1(int position, LayoutInflater inflater) {
        View row = null;
        switch (groupList.get(currGroup).get(position).getQuesID()) {
            case 0: {
                row = inflater.inflate(R.layout.row_investor, null, true);
            }
            break;
            case 1: {
                row = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                // setCompoundDrawablesWithIntrinsicBounds takes left, top, right, bottom. When
                // AppUtil.isArabicEnglishLanguage() is true, the arrow goes in the left slot with
                // its own icon. Otherwise the other icon goes in the right slot.
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) row.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) row.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                }
            }
            break;
            case 2: {
                row = inflater.inflate(R.layout.row_selection_with_arrow_and_info, null, true);
                // The info icon shows only when a nationality code is stored and is not the Jordan
                // code, not empty, and not the literal text "null". For example "101", "" and
                // "null" hide it, while any other non-null code shows it.
                if (userInfoDataModel.getCurrent_Nationality_code() != null && !userInfoDataModel.getCurrent_Nationality_code().equalsIgnoreCase(JordanCountryCode) && !userInfoDataModel.getCurrent_Nationality_code().equalsIgnoreCase("") && !userInfoDataModel.getCurrent_Nationality_code().equalsIgnoreCase("null"))
                    row.findViewById(R.id.row_info).setVisibility(View.VISIBLE);
                else
                    row.findViewById(R.id.row_info).setVisibility(View.GONE);

                // A tap opens ShowInfoNationalityDialogActivity on top of the sign-up screen.
                row.findViewById(R.id.row_info).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent sendIntent = new Intent(context, ShowInfoNationalityDialogActivity.class);
                        // The "extra" value is added only when the code equals "666", ignoring
                        // case. Any other code opens the same screen with no extra.
                        if (userInfoDataModel.getCurrent_Nationality_code().equalsIgnoreCase("666"))
                            sendIntent.putExtra("extra", "666");
                        context.startActivity(sendIntent);
                    }
                });
            }
            break;
            case 3: {
                row = inflater.inflate(R.layout.row_name_info, null, true);
            }
            break;
            case 4: {
                row = inflater.inflate(R.layout.row_gender, null, true);
            }
            break;
            case 5: {
                row = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) row.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) row.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                }
            }
            break;
            case 6: {
                row = inflater.inflate(R.layout.row_free_text, null, true);
            }
            break;
            case 7: {
                row = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) row.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) row.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                }
            }
            break;
            case 8: {
                row = inflater.inflate(R.layout.row_calender, null, true);
            }
            break;
            case 9: {
                row = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) row.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) row.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                }
            }
            break;
            case 10: {
                row = inflater.inflate(R.layout.row_mother_info, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) row.findViewById(R.id.motherNationality)).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) row.findViewById(R.id.motherNationality)).setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                }
            }
            break;
            case 11: {
                row = inflater.inflate(R.layout.row_multiline, null, true);
            }
            break;
            case 12: {
                row = inflater.inflate(R.layout.row_investor, null, true);
            }
            break;
            // The four investor detail questions share one plain text layout. What sets them apart
            // is the model getter used in setValueGroup1.
            case 13:
            case 14:
            case 15:
            case 16: {
                row = inflater.inflate(R.layout.row_free_text, null, true);
            }
            break;
            case 17: {
                row = inflater.inflate(R.layout.row_save, null, true);
            }
            break;
            case 18:
            case 19:
            case 20: {
                row = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) row.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) row.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                }
            }
            break;
            case 21: {
                row = inflater.inflate(R.layout.row_name_info, null, true);
            }
            break;
        }
        initailizeControlGroup1(position, row);
        return row;
    }

    /**
     * Group 2 uses fixed positions: 0 is a picker, 1 is text, 2 and 3 are dates, 4 is text, 5 is a
     * picker and 6 is the save row. Any other position leaves row null.
     */
    public View createLayoutDesignGroup2(int position, LayoutInflater inflater) {
        View row = null;
        switch (position) {
            case 0: {
                row = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) row.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) row.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                }
            }
            break;
            case 1: {
                row = inflater.inflate(R.layout.row_free_text, null, true);
            }
            break;
            case 2: {
                row = inflater.inflate(R.layout.row_calender, null, true);
            }
            break;
            case 3: {
                row = inflater.inflate(R.layout.row_calender, null, true);
            }
            break;
            case 4: {
                row = inflater.inflate(R.layout.row_free_text, null, true);
            }
            break;
            case 5: {
                row = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) row.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                } else {
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) row.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                }
            }
            break;
            case 6: {
                row = inflater.inflate(R.layout.row_save, null, true);
            }
            break;
        }
        initailizeControlGroup2(position, row);
        return row;
    }


    /**
     * Group 3 uses fixed positions: 0–2 and 4–5 are text fields, 3 uses the password layout, 6 the
     * attachment row, 7 the image row and 8 the save row.
     */
    public View createLayoutDesignGroup3(int position, LayoutInflater inflater) {
        View row = null;
        switch (position) {
            case 0: {
                row = inflater.inflate(R.layout.row_free_text, null, true);
            }
            break;
            case 1: {
                row = inflater.inflate(R.layout.row_free_text, null, true);
            }
            break;
            case 2: {
                row = inflater.inflate(R.layout.row_free_text, null, true);
            }
            break;
            case 3: {
                row = inflater.inflate(R.layout.password_row_free_text, null, true);
            }
            break;
            case 4: {
                row = inflater.inflate(R.layout.row_free_text, null, true);
            }
            break;
            case 5: {
                row = inflater.inflate(R.layout.row_free_text, null, true);
            }
            break;
            case 6: {
                row = inflater.inflate(R.layout.passport_attatchment, null, true);
            }
            break;
            case 7: {
                row = inflater.inflate(R.layout.row_image, null, true);
            }
            break;
            case 8: {
                row = inflater.inflate(R.layout.row_save, null, true);
            }
            break;
        }
        initailizeControlGroup3(position, row);
        return row;
    }


    /**
     * Looks up each row's views by the layout chosen for its question ID, so the cases here must
     * match the layouts inflated in createLayoutDesignGroup1. The title view is looked up for
     * every row before the switch.
     */
    public void initailizeControlGroup1(int position, View row) {
        // The Holder is local and never stored on the row. Its views can be reached later only
        // through the listeners attached during setup.
        Holder holder = new Holder();
        holder.txtTitle = (TextView) row.findViewById(R.id.title_tv);
        switch (groupList.get(currGroup).get(position).getQuesID()) {
            case 0:
            case 12: {
                holder.yesTextview = (TextView) row.findViewById(R.id.yes);
                holder.noTextview = (TextView) row.findViewById(R.id.no);
                // A hidden question is still a row in the list. It is marked GONE and its height
                // is reduced to 1 pixel at full width, so it takes almost no space.
                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    row.setVisibility(View.GONE);
                    row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

                }
            }
            break;
            case 13:
            case 14:
            case 15:
            case 16: {
                holder.editText = (EditText) row.findViewById(R.id.row_value);
                // A clickable question becomes a tap target. It cannot take focus or show a
                // cursor, so touching it fires its click listener instead of starting text entry.
                if (groupList.get(currGroup).get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }


                // The question's own input type is applied first. setValueGroup1 may replace it
                // with TYPE_NULL when the question is locked.
                holder.editText.setInputType(groupList.get(currGroup).get(position).getInputType());
                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    row.setVisibility(View.GONE);
                    row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
            }
            break;
            // Picker-style and date rows share this setup. Their taps are wired later through
            // handleShowDialogs.
            case 1:
            case 5:
            case 7:
            case 9:
            case 18:
            case 19:
            case 20:
            case 8: {
                holder.editText = (EditText) row.findViewById(R.id.row_value);
                if (groupList.get(currGroup).get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }


                holder.editText.setInputType(groupList.get(currGroup).get(position).getInputType());
                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    row.setVisibility(View.GONE);
                    row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
            }
            break;
            case 2: {
                holder.editText = (EditText) row.findViewById(R.id.row_value);

                if (!groupList.get(currGroup).get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }


                holder.editText.setInputType(groupList.get(currGroup).get(position).getInputType());
                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    row.setVisibility(View.GONE);
                    row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
            }
            break;
            // Question 3 is the personal name and 21 is the second four-part name. Both use the
            // same layout, and handeVisibiltyEnableClickableFullName sets whether their fields can
            // be edited.
            case 21:
            case 3: {

                holder.firstName = (EditText) row.findViewById(R.id.firstName);
                holder.secondName = (EditText) row.findViewById(R.id.secondName);
                holder.thirdName = (EditText) row.findViewById(R.id.thirdName);
                holder.familyName = (EditText) row.findViewById(R.id.familyName);

                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    row.setVisibility(View.GONE);
                    row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                } else {

                    handeVisibiltyEnableClickableFullName(position, row, holder.firstName, holder.secondName, holder.thirdName, holder.familyName);

                }
            }
            break;

            // The gender row has no visibility check. Its look and tap handlers come from
            // setValueGroup1.
            case 4: {
                holder.maleTextview = (TextView) row.findViewById(R.id.male);
                holder.femaleTextview = (TextView) row.findViewById(R.id.female);
            }
            break;


            case 6:
                holder.editText = (EditText) row.findViewById(R.id.row_value);
                if (!groupList.get(currGroup).get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }
                holder.editText.setInputType(groupList.get(currGroup).get(position).getInputType());
                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    row.setVisibility(View.GONE);
                    row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }

                break;

            // The mother's nationality is made non-typing and non-focusable regardless of the
            // question's flags, so only a tap can change it. The mother's name takes the
            // question's input type.
            case 10: {
                holder.motherName = (EditText) row.findViewById(R.id.motherName);
                holder.motherNationality = (EditText) row.findViewById(R.id.motherNationality);
                holder.motherName.setInputType(groupList.get(currGroup).get(position).getInputType());
                holder.motherNationality.setInputType(InputType.TYPE_NULL);
                holder.motherNationality.setFocusable(false);
                holder.motherNationality.setClickable(true);
                holder.motherNationality.setFocusableInTouchMode(false);
                holder.motherNationality.setCursorVisible(false);
            }
            break;
            // The multiline field keeps the input type from its layout; the question's input type
            // is not applied here.
            case 11: {
                holder.editText = (EditText) row.findViewById(R.id.row_value);
                if (groupList.get(currGroup).get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }

                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    row.setVisibility(View.GONE);
                    row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
            }
            break;
            // The save row needs only its container, which handleSaveTextClick later makes
            // tappable.
            case 17: {
                holder.save_linear = (LinearLayout) row.findViewById(R.id.save_linear);
            }
            break;
        }
        setValueGroup1(position, row, holder);
    }


    /**
     * Every position from 0 to 5 gets the same editable-field setup. Position 6 is the save row.
     */
    public void initailizeControlGroup2(int position, View row) {
        Holder holder = new Holder();
        holder.txtTitle = (TextView) row.findViewById(R.id.title_tv);
        switch (position) {

            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                holder.editText = (EditText) row.findViewById(R.id.row_value);
                if (groupList.get(currGroup).get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }


                holder.editText.setInputType(groupList.get(currGroup).get(position).getInputType());
                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    row.setVisibility(View.GONE);
                    row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
            }


            break;

            case 6: {
                holder.save_linear = (LinearLayout) row.findViewById(R.id.save_linear);
            }
            break;
        }
        setValueGroup2(position, row, holder);
    }


    /**
     * Sets up the account step by position. Rows 0–4 are plain text fields with per-position
     * tweaks. Row 5 is the mobile number with its country picker, row 6 the attachment controls,
     * row 7 the image row, and row 8 the save row.
     */
    public void initailizeControlGroup3(int position, View row) {
        Holder holder = new Holder();
        holder.txtTitle = (TextView) row.findViewById(R.id.title_tv);
        switch (position) {

            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            {
                holder.editText = (EditText) row.findViewById(R.id.row_value);
                if (groupList.get(currGroup).get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }


                holder.editText.setInputType(groupList.get(currGroup).get(position).getInputType());

                // Rows 1 and 2 always get email keyboard input, replacing whatever input type the
                // question carries.
                if (position == 1 || position == 2) {
                    holder.editText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
                }
                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    row.setVisibility(View.GONE);
                    row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }

                // setFilters replaces every filter on the field, including any length limit set in
                // the layout, with CustomInputFilter alone.
                if (position == 0) {
                    holder.editText.setFilters(new InputFilter[]{new CustomInputFilter()});
                }
            }
            break;
            // The country picker is stored in the Holder next to the number field. The field's
            // editability follows the same clickable rule as the other rows.
            case 5: {
                holder.editText = (EditText) row.findViewById(R.id.row_value);
                holder.countryPicker = (CountryCodePicker) row.findViewById(R.id.ccp);
                if (groupList.get(currGroup).get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }

                holder.editText.setInputType(groupList.get(currGroup).get(position).getInputType());
            }


            break;


            // The upload, delete and preview buttons all forward to the Activity with no
            // arguments. setValueGroup3 decides whether the preview and delete parts are shown.
            case 6: {
                holder.uploadAttatchmenBtn = (Button) row.findViewById(R.id.uploadAttatchmenBtn);
                holder.relative1 = (RelativeLayout) row.findViewById(R.id.relative1);
                holder.relative2 = (RelativeLayout) row.findViewById(R.id.relative2);
                holder.showImageBtn = (ImageView) row.findViewById(R.id.showImageBtn);
                holder.deleteImageBtn = (ImageView) row.findViewById(R.id.deleteImageBtn);
                holder.uploadAttatchmenBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setAdapterInterFace.onCallAttatchment();
                    }
                });
                holder.deleteImageBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setAdapterInterFace.onDeleteImage();
                    }
                });
                holder.showImageBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setAdapterInterFace.onShowImage();
                    }
                });
                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    row.setVisibility(View.GONE);
                    row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
            }
            break;
            // The text field is wired with handleEditText here, before setValueGroup3 fills in its
            // text. Loading the stored code therefore also reaches setValueGroup3 on the Activity.
            case 7: {
                holder.image = (ImageView) row.findViewById(R.id.img);
                holder.editText = (EditText) row.findViewById(R.id.row_value);
                holder.refershBtn = (Button) row.findViewById(R.id.refershBtn);
                holder.editText.setInputType(InputType.TYPE_CLASS_TEXT);
                // InputFilterCharacter replaces any filters the layout set on this field.
                holder.editText.setFilters(new InputFilter[]{new InputFilterCharacter()});
                handleEditText(holder.editText, position, 0);
                holder.refershBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setAdapterInterFace.onRefershImage();
                    }
                });
                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    row.setVisibility(View.GONE);
                    row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
            }
            break;

            case 8: {
                holder.save_linear = (LinearLayout) row.findViewById(R.id.save_linear);
            }
            break;
        }
        setValueGroup3(position, row, holder);
    }

    /**
     * Fills step-0 rows by question ID. Flags are read from groupList.get(0) instead of currGroup.
     * These match, because this method runs only when currGroup is 0.
     */
    public void setValueGroup1(int position, View row, Holder holder) {
        holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
        int quesID = groupList.get(currGroup).get(position).getQuesID();
        switch (quesID) {
            // The "0" and "1" tags are the values sent to setValueGroup1 when the No or Yes view
            // is tapped. Unlike question 12, this pair is always tappable.
            case 0:
                setinJordanImage(holder);
                holder.noTextview.setTag("0");
                handleYesNo(holder.noTextview, quesID);
                holder.yesTextview.setTag("1");
                handleYesNo(holder.yesTextview, quesID);
                break;

            // This pattern repeats for every picker-style field: the text comes from the Arabic or
            // English model getter, depending on the language check. A clickable question sends
            // taps to the Activity; otherwise the field gets TYPE_NULL and the disabled
            // background.
            case 1:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(userInfoDataModel.getCurrent_Nationality());
                } else {
                    holder.editText.setText(userInfoDataModel.getCurrent_Nationality_en());
                }
                if (groupList.get(0).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, quesID);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                    holder.editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                }
                break;
            case 2:
                holder.editText.setText(userInfoDataModel.getIdentification_Number());
                if (groupList.get(0).get(position).isClickable()) {
                    handleEditText(holder.editText, quesID, 0);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                    holder.editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                }
                break;
            // For an editable name row, the text listeners were already attached in
            // handeVisibiltyEnableClickableFullName. These setText calls therefore also report the
            // loaded names through setValueNameInfo.
            case 3: {
                holder.firstName.setText(userInfoDataModel.getFirst_Name());
                holder.secondName.setText(userInfoDataModel.getSecond_Name());
                holder.thirdName.setText(userInfoDataModel.getThird_Name());
                holder.familyName.setText(userInfoDataModel.getFamily_Name());
            }
            break;

            // The tags send "1" for male and "2" for female. Only a clickable question gets tap
            // handlers. A locked one is drawn with the dimmed colours by setMaleFemaleImage.
            case 4:
                setMaleFemaleImage(holder, groupList.get(0).get(position).isClickable());
                if (groupList.get(0).get(position).isClickable()) {

                    holder.femaleTextview.setTag("2");
                    handleMaleFemale(holder.femaleTextview, quesID);
                    holder.maleTextview.setTag("1");
                    handleMaleFemale(holder.maleTextview, quesID);

                }
                break;

            case 5:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(userInfoDataModel.getMaterialStatus());
                } else {
                    holder.editText.setText(userInfoDataModel.getMaterialStatus_en());
                }
                if (groupList.get(0).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, quesID);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                    holder.editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));

                }
                break;
            case 6:
                holder.editText.setText(userInfoDataModel.getSpouseName());
                if (groupList.get(0).get(position).isClickable()) {
                    handleEditText(holder.editText, quesID, 0);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                    holder.editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));

                }
                break;

            case 7:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(userInfoDataModel.getSpouseNationality());
                } else {
                    holder.editText.setText(userInfoDataModel.getSpouseNationality_en());
                }
                if (groupList.get(0).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, quesID);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                    holder.editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));

                }
                break;

            case 8:
                holder.editText.setText(userInfoDataModel.getBirth_Day());
                if (groupList.get(0).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, quesID);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                    holder.editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));

                }
                break;
            case 9:


                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(userInfoDataModel.getPlace_Of_Birth());
                } else {
                    holder.editText.setText(userInfoDataModel.getPlace_Of_Birth_en());
                }
                if (groupList.get(0).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, quesID);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                    holder.editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));

                }
                break;
            // Two flags govern the row separately: isClickable controls the mother's name and
            // isClickableTwo controls the nationality picker.
            case 10:
                holder.motherName.setText(userInfoDataModel.getMother_Name());
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.motherNationality.setText(userInfoDataModel.getMother_Nationality());
                } else {
                    holder.motherNationality.setText(userInfoDataModel.getMother_Nationality_en());
                }

                if (groupList.get(0).get(position).isClickable()) {
                    // Flag 5 makes handleEditText send name edits to setValueMotherInfo instead of
                    // the group setter.
                    handleEditText(holder.motherName, quesID, 5);
                } else {

                    holder.motherName.setInputType(InputType.TYPE_NULL);
                    holder.motherName.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                }

                if (groupList.get(0).get(position).isClickableTwo()) {
                    handleShowDialogs(holder.motherNationality, quesID);
                } else {
                    holder.motherNationality.setInputType(InputType.TYPE_NULL);
                    holder.motherNationality.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));

                }
                break;
            // The multiline place field reports every change, whatever the question's clickable
            // flag.
            case 11:
                holder.editText.setText(userInfoDataModel.getPlace_Info());
                handleEditText(holder.editText, quesID, 0);
                break;
            case 12: {
                setInvsetorImage(holder);
                if (groupList.get(0).get(position).isClickable()) {
                    holder.noTextview.setTag("0");
                    handleYesNo(holder.noTextview, quesID);
                    holder.yesTextview.setTag("1");
                    handleYesNo(holder.yesTextview, quesID);
                }
            }
            break;
            // Questions 13–16 take their visibility from the model's investor setting, a View
            // visibility constant. This overrides whatever initailizeControlGroup1 set from the
            // question flag, and a GONE value again collapses the row to 1 pixel.
            case 13: {
                holder.editText.setText(userInfoDataModel.getInvstor_Registration_Number());
                row.setVisibility(userInfoDataModel.isInvestorVisibility());
                if (userInfoDataModel.isInvestorVisibility() == View.GONE)
                    row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                handleEditText(holder.editText, quesID, 0);
            }
            break;
            case 14: {
                holder.editText.setText(userInfoDataModel.getInvstor_Amount_Of_PartnerShip());
                row.setVisibility(userInfoDataModel.isInvestorVisibility());
                if (userInfoDataModel.isInvestorVisibility() == View.GONE)
                    row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                handleEditText(holder.editText, quesID, 0);
            }
            break;
            case 15: {
                holder.editText.setText(userInfoDataModel.getInvstor_Company_Name());
                row.setVisibility(userInfoDataModel.isInvestorVisibility());
                if (userInfoDataModel.isInvestorVisibility() == View.GONE)
                    row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                handleEditText(holder.editText, quesID, 0);
            }
            break;
            case 16: {
                holder.editText.setText(userInfoDataModel.getInvstor_Share_Capital());
                row.setVisibility(userInfoDataModel.isInvestorVisibility());
                if (userInfoDataModel.isInvestorVisibility() == View.GONE)
                    row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                handleEditText(holder.editText, quesID, 0);
            }
            break;
            // The question ID is passed as the position, so the Activity sees the save tap as
            // question 17 of step 0.
            case 17:
                handleSaveTextClick(holder.save_linear, quesID);
                break;

            // Questions 18–20 are three nationality category pickers with the same Arabic/English
            // and locked/unlocked handling as the other picker fields.
            case 18:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(userInfoDataModel.getCurrent_NationalityCategory_Ar());
                } else {
                    holder.editText.setText(userInfoDataModel.getCurrent_NationalityCategory_EN());
                }
                if (groupList.get(0).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, quesID);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                    holder.editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));

                }
                break;


            case 19:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(userInfoDataModel.getOrg_NationalityCategory_Ar());
                } else {
                    holder.editText.setText(userInfoDataModel.getOrg_NationalityCategory_EN());
                }
                if (groupList.get(0).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, quesID);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                    holder.editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));

                }
                break;


            case 20:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(userInfoDataModel.getDoc_NationalityCategory_Ar());
                } else {
                    holder.editText.setText(userInfoDataModel.getDoc_NationalityCategory_EN());
                }
                if (groupList.get(0).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, quesID);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                    holder.editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));

                }
                break;


            // Flags 1 to 4 tell setValueNameInfo which part changed: first, second, third or
            // family name. When the question is locked, all four fields get TYPE_NULL and the
            // disabled background.
            case 21: {
                holder.firstName.setText(userInfoDataModel.getOrg_first_Name());
                holder.secondName.setText(userInfoDataModel.getOrg_second_Name());
                holder.thirdName.setText(userInfoDataModel.getOrg_third_Name());
                holder.familyName.setText(userInfoDataModel.getOrg_family_Name());

                if (groupList.get(0).get(position).isClickable()) {
                    handleEditText(holder.firstName, quesID, 1);
                    handleEditText(holder.secondName, quesID, 2);
                    handleEditText(holder.thirdName, quesID, 3);
                    handleEditText(holder.familyName, quesID, 4);
                } else {
                    holder.firstName.setInputType(InputType.TYPE_NULL);
                    holder.secondName.setInputType(InputType.TYPE_NULL);
                    holder.thirdName.setInputType(InputType.TYPE_NULL);
                    holder.familyName.setInputType(InputType.TYPE_NULL);
                    holder.firstName.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                    holder.secondName.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                    holder.thirdName.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                    holder.familyName.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                }
            }
            break;
        }
    }

    /**
     * Fills the identification step by position. Flags are read from fixed indexes in
     * groupList.get(1), and the same position is passed to the Activity, so each position here is
     * the row index.
     */
    public void setValueGroup2(int position, View row, Holder holder) {
        holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
        switch (position) {
            case 0:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(userInfoDataModel.getIdentification_Type());
                } else {
                    holder.editText.setText(userInfoDataModel.getIdentification_Type_en());
                }
                if (groupList.get(1).get(0).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                    holder.editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));

                }
                break;
            case 1:
                holder.editText.setText(userInfoDataModel.getOtherPassportType());
                if (!groupList.get(1).get(1).isClickable()) {
                    handleEditText(holder.editText, position, 0);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                    holder.editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));

                }
                break;
            case 2:
                holder.editText.setText(userInfoDataModel.getIdentification_StartDate());
                if (groupList.get(1).get(2).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                    holder.editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));

                }
                break;
            case 3:
                holder.editText.setText(userInfoDataModel.getIdentification_EndDate());
                if (groupList.get(1).get(3).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                    holder.editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));

                }
                break;
            case 4:
                holder.editText.setText(userInfoDataModel.getDocument_Number());
                if (!groupList.get(1).get(4).isClickable()) {
                    handleEditText(holder.editText, position, 0);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                    holder.editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                }
                // InputFilterCharacter replaces any filters on the document number, and it is
                // applied whether or not the field is editable.
                holder.editText.setFilters(new InputFilter[]{new InputFilterCharacter()});
                break;
            case 5:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(userInfoDataModel.getDocument_Place());
                } else {
                    holder.editText.setText(userInfoDataModel.getDocument_Place_en());
                }
                if (groupList.get(1).get(5).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                    holder.editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));

                }
                break;
            case 6:
                handleSaveTextClick(holder.save_linear, position);
                break;
        }
    }

    /**
     * Fills the account step by position. The position passed to the Activity is the row index
     * within groupList.get(currGroup).
     */
    public void setValueGroup3(int position, View row, Holder holder) {
        holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
        switch (position) {
            case 0:
                holder.editText.setText(userInfoDataModel.getUsername());
                // The editable check here reads the flag of row 0, not of the row being filled.
                if (!groupList.get(currGroup).get(0).isClickable()) {
                    handleEditText(holder.editText, position, 0);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                    holder.editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                }
                break;
            case 1:
                holder.editText.setText(userInfoDataModel.getEmail());
                if (!groupList.get(currGroup).get(0).isClickable()) {
                    handleEditText(holder.editText, position, 0);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                    holder.editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                }
                // Returning false from onCreateActionMode stops the text selection toolbar from
                // ever starting. Together with the long-click and selection settings below, this
                // leaves no menu for copying from or pasting into this field.
                holder.editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                        return false;
                    }

                    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                        return false;
                    }

                    public void onDestroyActionMode(ActionMode mode) {
                    }

                    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                        return false;
                    }
                });
                holder.editText.setLongClickable(false);
                holder.editText.setTextIsSelectable(false);
                break;
            case 2:
                // The confirmation field gets the same toolbar blocking, so it cannot be filled by
                // pasting the address from the email field through the menu.
                holder.editText.setText(userInfoDataModel.getConfirmEmail());
                handleEditText(holder.editText, position, 0);
                holder.editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                        return false;
                    }

                    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                        return false;
                    }

                    public void onDestroyActionMode(ActionMode mode) {
                    }

                    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                        return false;
                    }
                });
                holder.editText.setLongClickable(false);
                holder.editText.setTextIsSelectable(false);
                break;
            // The password and confirmation rows always report changes through the group setter.
            // They have no locked variant.
            case 3:
                holder.editText.setText(userInfoDataModel.getPassword());
                handleEditText(holder.editText, position, 0);
                break;
            case 4:
                holder.editText.setText(userInfoDataModel.getConfirmPassword());
                handleEditText(holder.editText, position, 0);
                break;
            case 5:
                holder.editText.setText(userInfoDataModel.getMobileNumber());
                handleEditText(holder.editText, position, 0);
                break;
            case 6:
                // The preview and delete areas appear only when the model holds a row whose Base64
                // image is non-null and not empty. Otherwise both are hidden.
                if (userInfoDataModel.getRow() != null && userInfoDataModel.getRow().getImageBase64() != null && !userInfoDataModel.getRow().getImageBase64().equalsIgnoreCase("")) {
                    holder.relative1.setVisibility(View.VISIBLE);
                    holder.relative2.setVisibility(View.VISIBLE);
                } else {
                    holder.relative1.setVisibility(View.GONE);
                    holder.relative2.setVisibility(View.GONE);
                }
                break;
            case 7:
                // The stored code text is set before decoding, so the field is filled even when
                // the image cannot be shown.
                holder.editText.setText(userInfoDataModel.getUserImgeCode());
                try {
                    // Any exception here, including one from a null or badly formed string, is
                    // caught below.
                    byte[] decodedString = Base64.decode(userInfoDataModel.getUserImge(), Base64.DEFAULT);
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    holder.image.setImageBitmap(decodedByte);
                } catch (Exception e) {
                    // the image stays empty when it can't be decoded
                }
                break;
            case 8:
                handleSaveTextClick(holder.save_linear, position);
                break;
        }
    }

    /**
     * The save tap sends an empty string as the value to the current step's setter. The position
     * is a question ID for step 0 and a row index elsewhere. When the document section is on and
     * currGroup is 2, no setter is called.
     */
    public void handleSaveTextClick(LinearLayout viewText, final int position) {
        viewText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currGroup == 0) {
                    setAdapterInterFace.setValueGroup1(position, "");
                } else if (currGroup == 1) {
                    setAdapterInterFace.setValueGroup2(position, "");
                } else {
                    if (!isShowDocumentSection) {
                        if (currGroup == 2) {
                            setAdapterInterFace.setValueGroup3(position, "");
                        }
                    } else {
                        if (currGroup == 3) {
                            setAdapterInterFace.setValueGroup3(position, "");
                        }
                    }
                }
            }
        });
    }

    /**
     * Uses the same routing as handleSaveTextClick. A tap on a picker or date field sends an empty
     * value, and the Activity tells fields apart by step and position.
     */
    public void handleShowDialogs(EditText editText, final int position) {
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currGroup == 0) {
                    setAdapterInterFace.setValueGroup1(position, "");
                } else if (currGroup == 1) {
                    setAdapterInterFace.setValueGroup2(position, "");
                } else {
                    if (!isShowDocumentSection) {
                        if (currGroup == 2) {
                            setAdapterInterFace.setValueGroup3(position, "");
                        }
                    } else {
                        if (currGroup == 3) {
                            setAdapterInterFace.setValueGroup3(position, "");
                        }
                    }
                }

            }
        });

    }

    /**
     * The tag is read when the tap happens, not when the listener is attached, so the value sent
     * is whatever tag the view holds at that moment.
     */
    public void handleMaleFemale(TextView myTextviewObject, final int position) {


        myTextviewObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAdapterInterFace.setValueGroup1(position, myTextviewObject.getTag());
            }
        });
    }

    /**
     * Sends the tapped view's tag ("0" or "1", set in setValueGroup1) as the value for the given
     * question ID of step 0.
     */
    public void handleYesNo(TextView myTextviewObject, final int position) {


        myTextviewObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAdapterInterFace.setValueGroup1(position, myTextviewObject.getTag());
            }
        });
    }


    /**
     * Each call adds a new text listener, so a field passed in twice reports each change twice.
     * Flag 0 sends the full text to the current step's setter. Flag 5 or 6 sends it to
     * setValueMotherInfo. Any other flag sends it to setValueNameInfo, with the flag naming the
     * part.
     */
    public void handleEditText(EditText myEditObject, final int position, final int flag) {

        myEditObject.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                // On gaining focus, the field asks for focus again, including touch-mode focus.
                if (hasFocus) {

                    v.requestFocus();
                    v.requestFocusFromTouch();

                }
            }
        });
        myEditObject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The full current text is sent on every keystroke, not just the change. Example:
                // typing "ab" in a step-1 field at position 4 calls setValueGroup2(4, "a") and
                // then setValueGroup2(4, "ab").
                if (flag == 0) {
                    if (currGroup == 0) {
                        setAdapterInterFace.setValueGroup1(position, myEditObject.getText().toString());

                    }
                    if (currGroup == 1) {
                        setAdapterInterFace.setValueGroup2(position, myEditObject.getText().toString());
                    }
                    // This check is separate from the two above. With the document section on and
                    // currGroup 2, none of the three branches reports the text.
                    if (!isShowDocumentSection) {
                        if (currGroup == 2) {
                            setAdapterInterFace.setValueGroup3(position, myEditObject.getText().toString());
                        }
                    } else {
                        if (currGroup == 3) {
                            setAdapterInterFace.setValueGroup3(position, myEditObject.getText().toString());
                        }
                    }
                } else {
                    if (flag == 5 || flag == 6) {
                        setMotherInfoInterface.setValueMotherInfo(position, myEditObject.getText().toString(), flag);

                    } else {
                        setNameInfoInterface.setValueNameInfo(position, myEditObject.getText().toString(), flag);
                    }
                }
            }


            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Sends the picker itself rather than a code, so the Activity reads whichever country is
     * selected when the callback runs.
     */
    public void handleCountryPicker(
            final CountryCodePicker ccp, final int position, final int flag) {
        ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                setPhoneCodeInterFace.setPhoneCode(position, ccp, flag);

            }
        });
    }


    /**
     * Only the exact strings "increament" and "decrement" move the step; any other string leaves
     * it unchanged. There is no bounds check, so callers must keep currGroup within groupList,
     * because getCount indexes it directly.
     */
    public void updateGroupPosition(String type) {
        if (type.equals("increament")) {
            currGroup++;
        } else if (type.equals("decrement")) {
            currGroup--;
        }
    }

    /**
     * Returns the step now shown, which is the same index the builders and callbacks use.
     */
    public int getGroupPosition() {
        return currGroup;
    }

    /**
     * Chooses the two backgrounds by language and by whether the question is editable, then tints
     * them by the stored gender. getGender must not be null, and both backgrounds must be
     * GradientDrawable shapes for the casts below to work.
     */
    public void setMaleFemaleImage(Holder holder, boolean clickable) {
        if (AppUtil.isArabicEnglishLanguage()) {
            if (clickable) {
                holder.maleTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec));
                holder.femaleTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec));
            } else {
                holder.maleTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec_dis));
                holder.femaleTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec_dis));
            }
        } else {

            // The male and female drawables are swapped between the two views in this branch.
            if (clickable) {
                holder.maleTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec));
                holder.femaleTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec));
            } else {
                holder.maleTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec_dis));
                holder.femaleTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec_dis));
            }
        }


        // Editable rows use the strong colour pair, locked rows the grey pair. colorText fills the
        // selected option and also colours the labels when nothing is selected.
        String color = "";
        String colorText = "";
        String colorText2 = "";
        if (clickable) {
            colorText = "#871619";
            colorText2 = "#ffffff";
            color = "#871619";
        } else {
            colorText = "#40cccccc";
            colorText2 = "#afafaf";
            color = "#afafaf";
        }

        // Example: editable with gender "1" gives male a #871619 fill and white text, and female a
        // white fill with #871619 text. Any other non-empty value selects female. An empty value
        // leaves both white, with text in colorText.
        if (!userInfoDataModel.getGender().equalsIgnoreCase("")) {
            if (userInfoDataModel.getGender().equalsIgnoreCase("1")) {
                ((GradientDrawable) holder.maleTextview.getBackground()).setColor(Color.parseColor(colorText));
                holder.maleTextview.setTextColor(Color.parseColor(colorText2));

                ((GradientDrawable) holder.femaleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                holder.femaleTextview.setTextColor(Color.parseColor(color));
            } else {
                ((GradientDrawable) holder.femaleTextview.getBackground()).setColor(Color.parseColor(colorText));
                holder.femaleTextview.setTextColor(Color.parseColor(colorText2));

                ((GradientDrawable) holder.maleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                holder.maleTextview.setTextColor(Color.parseColor(color));
            }
        } else {
            ((GradientDrawable) holder.maleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
            holder.maleTextview.setTextColor(Color.parseColor(colorText));

            ((GradientDrawable) holder.femaleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
            holder.femaleTextview.setTextColor(Color.parseColor(colorText));
        }
    }

    /**
     * Uses the same language-based drawables as setinJordanImage. getUser_Invstor must not be
     * null. "1" marks Yes, any other non-empty value marks No, and an empty value leaves both
     * unselected.
     */
    public void setInvsetorImage(Holder holder) {
        if (AppUtil.isArabicEnglishLanguage()) {
            holder.yesTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec));
            holder.noTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec));
        } else {
            holder.yesTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec));
            holder.noTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec));
        }


        // Selection is shown by filling the chosen view #871619 with white text and leaving the
        // other white with #871619 text.
        if (!userInfoDataModel.getUser_Invstor().equalsIgnoreCase("")) {
            if (userInfoDataModel.getUser_Invstor().equalsIgnoreCase("1")) {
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
            ((GradientDrawable) holder.yesTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
            holder.yesTextview.setTextColor(Color.parseColor("#871619"));

            ((GradientDrawable) holder.noTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
            holder.noTextview.setTextColor(Color.parseColor("#871619"));
        }
    }

    /**
     * Same tinting rule as setInvsetorImage, driven by getInJordan: "1" selects Yes, another
     * non-empty value selects No, and an empty value selects neither. The value must not be null.
     */
    public void setinJordanImage(Holder holder) {
        if (AppUtil.isArabicEnglishLanguage()) {
            holder.yesTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec));
            holder.noTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec));
        } else {
            holder.yesTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec));
            holder.noTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec));
        }
        if (!userInfoDataModel.getInJordan().equalsIgnoreCase("")) {
            if (userInfoDataModel.getInJordan().equalsIgnoreCase("1")) {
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
            ((GradientDrawable) holder.yesTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
            holder.yesTextview.setTextColor(Color.parseColor("#871619"));

            ((GradientDrawable) holder.noTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
            holder.noTextview.setTextColor(Color.parseColor("#871619"));
        }
    }

    /**
     * Returns the index of the first row in the given group whose question ID matches, or -1 if
     * none does. Example: IDs [3, 4, 8] and quesId 8 give 2.
     */
    public int getQuestionPos(int groupIndex, int quesId) {
        for (int i = 0; i < groupList.get(groupIndex).size(); i++) {
            if (groupList.get(groupIndex).get(i).getQuesID() == quesId) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Created fresh for each row during setup and never attached to the row. Each initialise
     * method fills only the fields its case needs, so the rest stay null.
     */
    public class Holder {
        TextView txtTitle, textView, yesTextview, noTextview, noTextviewJo, yesTextviewJo, maleTextview, femaleTextview;
        EditText editText, firstName, secondName, thirdName, familyName, motherName, motherNationality;
        LinearLayout save_linear;
        RelativeLayout relative1, relative2;
        Button uploadAttatchmenBtn, refershBtn;
        ImageView showImageBtn, deleteImageBtn, image;
        CountryCodePicker countryPicker;
        FloatingActionButton floatingBtn;
        LinearLayout saveBtn;
        TextView floatingTitle;

    }

    /**
     * Implemented by the hosting Activity. The three setValueGroup methods receive either typed
     * text or a tapped view's tag, or an empty string for picker and save taps. The document
     * methods receive the attachment's list index.
     */
    public interface SetAdapterInterFace {
        void setValueGroup1(int position, Object value);

        void onCallAttatchment();

        void onShowImage();

        void onDeleteImage();

        void onRefershImage();

        void setValueGroup2(int position, Object value);

        void setValueGroup3(int position, Object value);

        void onAddNewDocument();

        void onViewDocument(int pos);

        void onRemoveDocument(int pos);

        void onNextDocumentPage();

    }

    /**
     * flag is 1–4 for first, second, third and family name, as passed by handleEditText.
     */
    public interface SetNameInfoInterFace {
        void setValueNameInfo(int position, Object value, int flag);
    }

    /**
     * flag 5 is used for the mother's name; handleEditText also sends flag 6 here.
     */
    public interface SetMotherInfoInterFace {
        void setValueMotherInfo(int position, Object value, int flag);
    }

    /**
     * Called when a country picker's selection changes, if a picker has been wired with
     * handleCountryPicker.
     */
    public interface SetPhoneCodeInterFace {
        void setPhoneCode(int position, CountryCodePicker ccp, int flag);
    }

    /**
     * Appends one row per attachment to linearUsersLayout. Each row has a status icon at the end,
     * a delete button at the start, a view button after it, and the document name between them.
     * Existing children are not removed, so this must run on a freshly inflated layout, as getView
     * provides.
     */
    public void setDocumentLayout(View view, boolean isViewMode) {
        LinearLayout layoutUsers = view.findViewById(R.id.linearUsersLayout);
        TextView noAttatchTextView = view.findViewById(R.id.noAttatchTextView);
        noAttatchTextView.setVisibility(View.GONE);
        // The no-attachments label is hidden in every case: before the check and again when the
        // list is null or empty.
        if (userInfoDataModel.getApplicationAttachments() == null || userInfoDataModel.getApplicationAttachments().size() == 0) {
            noAttatchTextView.setVisibility(View.GONE);
        }
        if (userInfoDataModel != null && userInfoDataModel.getApplicationAttachments() != null) {
            for (int i = 0; i < userInfoDataModel.getApplicationAttachments().size(); i++) {
                RelativeLayout relative7 = new RelativeLayout(context);
                RelativeLayout.LayoutParams params7 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int margin3 = (int) (context.getResources().getDimension(R.dimen.dim6));
                params7.setMargins(0, margin3, 0, margin3);
                relative7.setLayoutParams(params7);
                RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams((int) (context.getResources().getDimension(R.dimen.dim19)), (int) (context.getResources().getDimension(R.dimen.dim19)));
                ImageView myButton = new ImageView(context);
                // Child ids are computed so that sibling rules inside one row can refer to each
                // other. For index 0 the status icon is 971, delete 1 and view 10. For index 1
                // they are 981, 2 and 20. Within one row the three ids never coincide.
                int imageStatus = 10 * (i + 7) + 900 + 1;
                myButton.setId(imageStatus);
                myButton.setLayoutParams(params3);
                params3.addRule(RelativeLayout.ALIGN_PARENT_END);
                params3.addRule(RelativeLayout.CENTER_IN_PARENT);
                int margin = (int) (context.getResources().getDimension(R.dimen.dim1));
                params3.setMargins(margin, margin, margin, margin);
                relative7.addView(myButton);
                myButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                // Status "2" shows the rejected icon and "1" the accepted icon; anything else
                // hides the icon. getStatus must not be null.
                if (userInfoDataModel.getApplicationAttachments().get(i).getStatus().equalsIgnoreCase("2")) {
                    //rejected
                    myButton.setBackground(context.getResources().getDrawable(R.drawable.ic_rejected));
                    myButton.setVisibility(View.VISIBLE);
                } else if (userInfoDataModel.getApplicationAttachments().get(i).getStatus().equalsIgnoreCase("1")) {
                    myButton.setBackground(context.getResources().getDrawable(R.drawable.ic_accepted));
                    myButton.setVisibility(View.VISIBLE);
                } else {
                    myButton.setBackground(null);
                    myButton.setVisibility(View.GONE);
                }


                RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams((int) (context.getResources().getDimension(R.dimen.dim35)), (int) (context.getResources().getDimension(R.dimen.dim35)));
                final Button myButton2 = new Button(context);
                // the delete button's id is the attachment index plus one
                int btnDeleteID = i + 1;
                myButton2.setId(btnDeleteID);
                myButton2.setBackground(context.getResources().getDrawable(R.drawable.ic_delete));

                // With no profile ID, attachments that already have a non-blank ID lose their
                // delete button, and only ones without an ID can be removed. With a profile ID
                // set, every attachment shows its delete button.
                if (getProfileID().equalsIgnoreCase("")) {
                    if (userInfoDataModel.getApplicationAttachments().get(i).getID() != null && !userInfoDataModel.getApplicationAttachments().get(i).getID().trim().equalsIgnoreCase("")) {
                        myButton2.setVisibility(View.GONE);
                    } else {
                        myButton2.setVisibility(View.VISIBLE);
                    }


                } else {
                    myButton2.setVisibility(View.VISIBLE);
                }

                myButton2.setLayoutParams(params2);
                myButton2.setTextColor(Color.WHITE);
                params2.addRule(RelativeLayout.ALIGN_PARENT_START);
                int margin2 = (int) (context.getResources().getDimension(R.dimen.dim4));
                params2.setMargins(margin2, margin2, margin2, margin2);
                relative7.addView(myButton2);
                myButton2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Subtracting one from the id gives back the attachment index, so the
                        // Activity receives the position in getApplicationAttachments.
                        setAdapterInterFace.onRemoveDocument(myButton2.getId() - 1);
                    }
                });


                RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams((int) (context.getResources().getDimension(R.dimen.dim35)), (int) (context.getResources().getDimension(R.dimen.dim35)));
                // The view button sits right after the delete button in the row.
                params4.addRule(RelativeLayout.END_OF, btnDeleteID);
                int margin4 = (int) (context.getResources().getDimension(R.dimen.dim4));
                params4.setMargins(margin4, margin4, margin4, margin4);
                Button myButton4 = new Button(context);
                // The tag stores the same index plus one as the delete button's id, and the click
                // handler subtracts one to get the index back.
                myButton4.setTag(btnDeleteID);
                int btnViewID = 10 * (i) + 1 * 10;
                myButton4.setId(btnViewID);
                myButton4.setBackground(context.getResources().getDrawable(R.drawable.ic_view_applicant));
                myButton4.setLayoutParams(params4);
                myButton4.setTextColor(Color.WHITE);
                myButton4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setAdapterInterFace.onViewDocument(((int) myButton4.getTag()) - 1);
                    }
                });
                relative7.addView(myButton4);
                RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (context.getResources().getDimension(R.dimen.dim35)));
                int margin1 = (int) (context.getResources().getDimension(R.dimen.dim4));
                textParams.setMargins(margin1, margin1, margin1, margin1);

                // Both branches add the same two rules, which place the name between the view
                // button and the status icon.
                if (AppUtil.isArabicEnglishLanguage()) {
                    textParams.addRule(RelativeLayout.START_OF, imageStatus);
                    textParams.addRule(RelativeLayout.END_OF, btnViewID);
                } else {
                    textParams.addRule(RelativeLayout.END_OF, btnViewID);
                    textParams.addRule(RelativeLayout.START_OF, imageStatus);
                }

                TextView textView = new TextView(context);
                textView.setBackground(context.getResources().getDrawable(R.drawable.textview_curve_delete));
                textView.setText(userInfoDataModel.getApplicationAttachments().get(i).getDocName());
                textView.setGravity(Gravity.CENTER);
                // getDimension returns pixels, so the size is applied in pixel units to avoid
                // scaling it a second time.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) context.getResources().getDimension(R.dimen.font_12));
                textView.setLayoutParams(textParams);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the name opens the same attachment as the view button, using the
                        // delete button's id minus one.
                        setAdapterInterFace.onViewDocument(myButton2.getId() - 1);
                    }
                });
                relative7.addView(textView);
                layoutUsers.addView(relative7);
            }
        }
    }

    /**
     * Builds the attachment step by question ID: 18 gives the attachment list and 19 the add/next
     * row. Any other ID leaves row null.
     */
    public View createLayoutDesignGroupForDocumentSection(int position, LayoutInflater inflater) {
        View row = null;
        switch (groupList.get(currGroup).get(position).getQuesID()) {
            case 18: {
                row = inflater.inflate(R.layout.lis_doc, null, true);
            }
            break;
            case 19: {
                row = inflater.inflate(R.layout.row_doc_fab, null, true);
                // The add-attachment label is set in code in Arabic or English, depending on the
                // language check.
                if (AppUtil.isArabicEnglishLanguage()) {
                    ((TextView) row.findViewById(R.id.row_value2)).setText("إضافة مرفق جديد");
                } else {
                    ((TextView) row.findViewById(R.id.row_value2)).setText("Add New Attatchment");
                }
            }
            break;
        }
        initailizeControlGroupForDocumentSection(position, row);
        return row;
    }

    /**
     * The list row is filled at once by setDocumentLayout. The add/next row wires its save area to
     * onNextDocumentPage and its floating button to onAddNewDocument.
     */
    public void initailizeControlGroupForDocumentSection(int position, View row) {
        Holder holder = new Holder();
        switch (groupList.get(currGroup).get(position).getQuesID()) {
            case 18:
                // The attachment rows are built in edit mode, so the delete buttons follow the
                // profileID rule.
                setDocumentLayout(row, false);
                break;
            case 19: {
                holder.saveBtn = (LinearLayout) row.findViewById(R.id.save_linear);
                holder.floatingBtn = (FloatingActionButton) row.findViewById(R.id.fabBtn);
                holder.floatingTitle = (TextView) row.findViewById(R.id.row_value2);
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
            }
            break;
        }
    }


    /**
     * Locks or unlocks all four name fields together, based on the row's clickable flag. Locked
     * fields cannot take focus, ignore typing, and get the disabled background. Editable ones take
     * the question's input type and report each part to setValueNameInfo with flags 1–4.
     */
    public void handeVisibiltyEnableClickableFullName(int position, View row, EditText firstName, EditText secondName, EditText thirdName, EditText familyName) {
        if (!groupList.get(0).get(position).isClickable()) {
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
            // The question ID, not the position, is passed along as the position, so
            // setValueNameInfo receives 3 or 21 to tell the two name rows apart.
            int quesId = groupList.get(currGroup).get(position).getQuesID();
            firstName.setInputType(groupList.get(currGroup).get(position).getInputType());
            secondName.setInputType(groupList.get(currGroup).get(position).getInputType());
            thirdName.setInputType(groupList.get(currGroup).get(position).getInputType());
            familyName.setInputType(groupList.get(currGroup).get(position).getInputType());
            handleEditText(firstName, quesId, 1);
            handleEditText(secondName, quesId, 2);
            handleEditText(thirdName, quesId, 3);
            handleEditText(familyName, quesId, 4);
        }
    }

    /**
     * Required because the adapter implements View.OnFocusChangeListener. The text fields use the
     * listeners set in handleEditText instead.
     */
    @Override
    public void onFocusChange(View view, boolean b) {

    }
}
