/*
 * Builds and binds the rows of one question group in an expandable list of applicant details.
 * createLayoutDesignGroup1 inflates a layout chosen by row position, styles its background through
 * drawRoundedShap, then hands the row to initailizeControlGroup1. That method finds the row's
 * views, applies the question's clickable and visibility flags and passes a Holder on to
 * setValueGroup. setValueGroup fills the title and any stored applicant value, then attaches
 * listeners that report taps and typed text back through SetAdapterInterFace.setValueGroup with
 * the group and position. The instance keeps the last context and service type it was given, and
 * the position-14 info button reads them.
 */
package com.obvinor.ministry.ministry_project.Handler;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvinor.ministry.ministry_project.Activity.ShowInfoDialogActivity;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.SetAdapterInterFace;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Applicants;
import com.obvinor.ministry.ministry_project.R;

/**
 * Every call rebuilds one row from scratch; the only state kept between calls is the two fields
 * below, overwritten by each createLayoutDesignGroup1 call.
 */
public final class HandlerOtherInfoExpandableRIIR {
    /**
     * Set by each createLayoutDesignGroup1 call. The position-14 info listener reads this field
     * when it is clicked, so it uses the context from the most recent call, not the one current
     * when its row was built.
     */
    Context conn;
    /**
     * Service type from the latest createLayoutDesignGroup1 call, compared without regard to case
     * in initailizeControlGroup1 to decide whether the position-14 info icon shows. It starts
     * empty, so rows bound before any createLayoutDesignGroup1 call hide the icon.
     */
    String mSeviceType = "";

    /**
     * Returns a fully bound row view for the question at position in group currGroup, and
     * isLastChild selects the bottom-rounded background. Callers pass positions 0 to 23, each of
     * which has a case below. The fields are set first because initailizeControlGroup1 wires the
     * info button from them.
     */
    public View createLayoutDesignGroup1(final int currGroup, final int position, LayoutInflater mInflater
            , boolean isLastChild, final SetAdapterInterFace setAdapterInterFace, GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel
            , Applicants modle, Context conn, ExpandableListView expandableListView, String serviceType) {
        View vi = null;
        expandableListView.requestFocus();
        this.conn = conn;
        this.mSeviceType = serviceType;
        // Layout by position: arrow-selection rows for 0, 2 to 5, 8 to 13 and 17; free text for 1,
        // 6, 7, 19, 20 and 22; calendar for 15, 16, 18 and 21; the info-button row for 14; the
        // save row for 23.
        switch (position) {
            case 0:
                // With a null root the inflater returns the layout's own root view and the attach
                // flag has no effect; the list attaches the row itself.
                vi = mInflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                // When isArabicEnglishLanguage returns false, ic_filed_more_en is placed on the
                // right of row_value; when it returns true, ic_filed_more goes on the left. The
                // same block repeats for every arrow-selection position.
                if (!AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = conn.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) vi.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                } else {
                    Drawable img = conn.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) vi.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                }
                break;
            case 1:
                vi = mInflater.inflate(R.layout.expand_row_free_text, null, true);
                break;
            case 2:
                vi = mInflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (!AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = conn.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) vi.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                } else {
                    Drawable img = conn.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) vi.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                }
                break;
            case 3:
                vi = mInflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (!AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = conn.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) vi.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                } else {
                    Drawable img = conn.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) vi.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                }
                break;
            case 4:
                vi = mInflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (!AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = conn.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) vi.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                } else {
                    Drawable img = conn.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) vi.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                }
                break;
            case 5:
                vi = mInflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (!AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = conn.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) vi.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                } else {
                    Drawable img = conn.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) vi.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                }
                break;
            case 6:
                vi = mInflater.inflate(R.layout.expand_row_free_text, null, true);
                break;
            case 7:

                vi = mInflater.inflate(R.layout.expand_row_free_text, null, true);
                break;
            case 8:
                vi = mInflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (!AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = conn.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) vi.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                } else {
                    Drawable img = conn.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) vi.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                }

                break;
            case 9:
                vi = mInflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (!AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = conn.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) vi.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                } else {
                    Drawable img = conn.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) vi.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                }
                break;
            // Positions 10 to 13 fall through to 17 and share its arrow-selection layout.
            case 10:

            case 11:

            case 12:

            case 13:

            case 17:
                vi = mInflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (!AppUtil.isArabicEnglishLanguage()) {
                    Drawable img = conn.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) vi.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                } else {
                    Drawable img = conn.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) vi.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                }
                break;
            // Positions 15, 16 and 18 fall through to 21 and get the calendar layout.
            case 15:

            case 16:

            case 18:

            case 21:
                vi = mInflater.inflate(R.layout.expand_row_calender, null, true);
                break;
            // The only layout with the row_info icon that initailizeControlGroup1 wires for
            // position 14.
            case 14:
                vi = mInflater.inflate(R.layout.expand_edit_selction_with_arrow_info, null, true);
                break;
            // Positions 19 and 20 fall through to 22's free-text layout.
            case 19:

            case 20:

            case 22:
                vi = mInflater.inflate(R.layout.expand_row_free_text, null, true);
                break;
            // The save row has no row_value field; initailizeControlGroup1 looks up row_value_save
            // instead.
            case 23:
                vi = mInflater.inflate(R.layout.expand_row_save, null, true);
                break;
        }
        // vi is only set for positions 0 to 23, and both calls below dereference it.
        drawRoundedShap(vi, position, isLastChild);
        initailizeControlGroup1(currGroup, position, vi, groupOfExpandapleQuestionModel, modle, setAdapterInterFace);
        return vi;
    }

    /**
     * Collects the row's views into a new Holder and applies the flags of the question at index
     * position in group currGroup, so both nested lists must be at least that long. It ends by
     * handing the holder to setValueGroup.
     */
    public void initailizeControlGroup1(final int currGroup, final int position, View vi, GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel
            , Applicants applicant, SetAdapterInterFace setAdapterInterFace) {
        // A fresh Holder for each call, never stored on the view; it only carries the looked-up
        // views into setValueGroup.
        Holder holder = new Holder();
        holder.txtTitle = (TextView) vi.findViewById(R.id.title_tv);
        // Positions 0 to 13, 15, 16 and 19 to 22 share the first block, 17 and 18 repeat it, and
        // 14 repeats it and then adds the info icon. Position 23 gets no EditText, so
        // holder.editText stays null there.
        switch (position) {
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

            case 15:

            case 16:

            case 19:

            case 20:

            case 21:

            case 22:
                holder.editText = (EditText) vi.findViewById(R.id.row_value);
                // A clickable question turns the field into a tap target: with no focus and no
                // cursor the keyboard does not open, and the tap reaches the click listener set in
                // handleShowDialogs.
                if (groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }
                // A hidden question collapses to GONE with an AbsListView.LayoutParams 1 pixel
                // high, the params type a list child uses; the row is still returned and bound.
                if (groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isVisibility() == false) {
                    vi.setVisibility(View.GONE);
                    vi.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            1));
                }
                break;

            case 17:

            case 18:
                holder.editText = (EditText) vi.findViewById(R.id.row_value);
                if (groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }
                if (groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isVisibility() == false) {
                    vi.setVisibility(View.GONE);
                    vi.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            1));
                }
                break;
            case 14:
                holder.editText = (EditText) vi.findViewById(R.id.row_value);
                if (groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }
                if (groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isVisibility() == false) {
                    vi.setVisibility(View.GONE);
                    vi.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            1));
                }
                holder.showInoBtn = (ImageView) vi.findViewById(R.id.row_info);
                // The info icon shows only for service types RCBR, RCWR, RCSR, RCFR and RCYR, in
                // any case. For any other value, including the empty default, it is hidden, though
                // its click listener is still attached.
                if (mSeviceType.equalsIgnoreCase("RCBR") || mSeviceType.equalsIgnoreCase("RCWR") || mSeviceType.equalsIgnoreCase("RCSR") || mSeviceType.equalsIgnoreCase("RCFR") || mSeviceType.equalsIgnoreCase("RCYR")) {
                    holder.showInoBtn.setVisibility(View.VISIBLE);
                } else {
                    holder.showInoBtn.setVisibility(View.GONE);
                }
                holder.showInoBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the conn field at click time, so it starts ShowInfoDialogActivity
                        // from the context of the latest createLayoutDesignGroup1 call.
                        Intent intent = new Intent(conn, ShowInfoDialogActivity.class);
                        conn.startActivity(intent);
                    }
                });
                break;
            case 23:
                // The save row binds only this text view; its click is wired in
                // handleSaveTextClick.
                holder.textView = (TextView) vi.findViewById(R.id.row_value_save);
                break;
            default:
                break;
        }
        setValueGroup(currGroup, position, vi, holder, groupOfExpandapleQuestionModel, applicant, setAdapterInterFace);
    }

    /**
     * Writes the question title and, for some positions, the applicant's stored value, then
     * attaches the listener that reports user input. Every layout needs a title_tv, and every
     * position except 23 uses holder.editText, which initailizeControlGroup1 must already have
     * filled.
     */
    public void setValueGroup(final int currGroup, final int position, final View vi, final Holder holder
            , GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel
            , Applicants applicant, SetAdapterInterFace setAdapterInterFace) {
        /* set title for each row */
        holder.txtTitle.setText(groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuestionName());
        // Positions 0, 3, 4 and 5 show the Ar or En variant of an applicant field, depending on
        // isArabicEnglishLanguage. Positions 1, 6 and 7 show a single free-text field. The
        // remaining positions get no value here, only a listener.
        switch (position) {
            case 0:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicant.getRelationAr());
                } else {
                    holder.editText.setText(applicant.getRelationEn());
                }
                // Whether position 0 opens a dialog or only blocks typing depends on the clickable
                // flag of the group's first question (index 0). TYPE_NULL keeps the soft keyboard
                // from opening.
                if (groupOfExpandapleQuestionModel.getSingleQustionObject(currGroup).getQuestionArrList().get(0).isClickable()) {
                    handleShowDialogs(holder.editText, currGroup, position, setAdapterInterFace);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 1:
                holder.editText.setText(applicant.getRelationOther());
                // The stored value is written before the watcher is attached, so this setText does
                // not fire onTextChanged and send the value back through setAdapterInterFace on
                // every bind.
                handleEditText(holder.editText, currGroup, position, 0, setAdapterInterFace);
                break;
            case 2:
                handleShowDialogs(holder.editText, currGroup, position, setAdapterInterFace);
                break;
            case 3:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicant.getPlaceOfBirthAr());
                } else {
                    holder.editText.setText(applicant.getPlaceOfBirthEn());
                }
                // The same index-0 check as position 0, so positions 0 and 3 follow one shared
                // flag.
                if (groupOfExpandapleQuestionModel.getSingleQustionObject(currGroup).getQuestionArrList().get(0).isClickable()) {
                    handleShowDialogs(holder.editText, currGroup, position, setAdapterInterFace);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 4:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicant.getEducationDegreeAr());
                } else {
                    holder.editText.setText(applicant.getEducationDegreeEn());
                }
                // Positions 4 and 5 always attach the dialog listener, whatever the flags;
                // handleShowDialogs still sends nothing for groups other than 1 and 2.
                handleShowDialogs(holder.editText, currGroup, position, setAdapterInterFace);
                break;
            case 5:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicant.getOccupationAr());
                } else {
                    holder.editText.setText(applicant.getOccupationEn());
                }
                handleShowDialogs(holder.editText, currGroup, position, setAdapterInterFace);
                break;
            case 6:
                holder.editText.setText(applicant.getOccupationOther());
                handleEditText(holder.editText, currGroup, position, 0, setAdapterInterFace);
                break;
            case 7:
                holder.editText.setText(applicant.getWorkLocation());
                handleEditText(holder.editText, currGroup, position, 0, setAdapterInterFace);
                break;
            case 8:
                handleShowDialogs(holder.editText, currGroup, position, setAdapterInterFace);
                break;
            case 9:
                handleShowDialogs(holder.editText, currGroup, position, setAdapterInterFace);
                break;
            case 10:
                handleShowDialogs(holder.editText, currGroup, position, setAdapterInterFace);
                break;
            case 11:
                handleShowDialogs(holder.editText, currGroup, position, setAdapterInterFace);
                break;
            case 12:
                handleShowDialogs(holder.editText, currGroup, position, setAdapterInterFace);
                break;
            case 13:
                handleShowDialogs(holder.editText, currGroup, position, setAdapterInterFace);
                break;
            case 14:
                // The info row is a typed field; its text changes are reported like the free-text
                // rows.
                handleEditText(holder.editText, currGroup, position, 0, setAdapterInterFace);
                break;
            case 15:
                handleShowDialogs(holder.editText, currGroup, position, setAdapterInterFace);
                break;
            case 16:
                handleShowDialogs(holder.editText, currGroup, position, setAdapterInterFace);
                break;
            case 17:
                handleShowDialogs(holder.editText, currGroup, position, setAdapterInterFace);
                break;
            case 18:
                handleShowDialogs(holder.editText, currGroup, position, setAdapterInterFace);
                break;
            case 19:
                handleEditText(holder.editText, currGroup, position, 0, setAdapterInterFace);
                break;
            case 20:
                handleEditText(holder.editText, currGroup, position, 0, setAdapterInterFace);
                break;
            case 21:
                handleShowDialogs(holder.editText, currGroup, position, setAdapterInterFace);
                break;
            case 22:
                handleEditText(holder.editText, currGroup, position, 0, setAdapterInterFace);
                break;
            case 23:
                // handleSaveTextClick takes position before the interface and currGroup last,
                // unlike the other handlers.
                handleSaveTextClick(holder.textView, position, setAdapterInterFace, currGroup);
                break;
            default:
                break;
        }
    }

    /**
     * Reports a tap on a selection field to the adapter with an empty value. The fourth argument
     * is -1 for group 2 and 6 for group 1, and taps in any other group send nothing. Example:
     * tapping position 4 in group 1 calls setValueGroup(1, 4, "", 6, "").
     */
    public void handleShowDialogs(final EditText myEditObject, final int currGroup, final int position, final SetAdapterInterFace setAdapterInterFace) {
        myEditObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currGroup == 2) {
                    setAdapterInterFace.setValueGroup(currGroup, position, "", -1, "");
                }
                if (currGroup == 1) {
                    setAdapterInterFace.setValueGroup(currGroup, position, "", 6, "");
                }
            }
        });
    }

    /**
     * Forwards typed text to the adapter. With flag 0, the only value passed in this file, each
     * change sends the field's whole current text rather than only the changed range: typing "ab"
     * sends "a", then "ab". Any other flag sends nothing.
     */
    public void handleEditText(final EditText myEditObject, final int currGroup, final int position, final int flag, final SetAdapterInterFace setAdapterInterFace) {
        myEditObject.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On gaining focus the field asks for focus again, also through
                // requestFocusFromTouch, which enters touch mode if the device is not already in
                // it.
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
                if (flag == 0) {
                    // Sends -1 and an empty last argument, the same values the save row and
                    // group-2 taps use, so only position and text tell these calls apart.
                    setAdapterInterFace.setValueGroup(currGroup, position, myEditObject.getText().toString(), -1, "");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The save row's tap sends currGroup and position with an empty value and -1, the same
     * arguments a group-2 selection tap sends.
     */
    public void handleSaveTextClick(final TextView myEditObject, final int position, final SetAdapterInterFace setAdapterInterFace, final int currGroup) {
        myEditObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAdapterInterFace.setValueGroup(currGroup, position, "", -1, "");
            }
        });
    }

    /**
     * Styles the row container. The last child gets expand_bottom_blue and shows the extrSpaceView
     * spacer; every other row gets expand_center_blue with the spacer hidden. position does not
     * change the result, since position 0 takes the same branches as the rest. Every layout
     * inflated in createLayoutDesignGroup1 must contain both relLayoutContainer and extrSpaceView.
     */
    public void drawRoundedShap(View vi, int position, boolean isLastGroup) {
        RelativeLayout relLayoutContainer = (RelativeLayout) vi.findViewById(R.id.relLayoutContainer);
        View extraSpaceView = vi.findViewById(R.id.extrSpaceView);
        // The spacer is hidden first, so only the last-child branches need to show it.
        extraSpaceView.setVisibility(View.GONE);
        if (position == 0 && isLastGroup) {
            relLayoutContainer.setBackgroundResource(R.drawable.expand_bottom_blue);
            extraSpaceView.setVisibility(View.VISIBLE);
        } else if (position == 0) {
            relLayoutContainer.setBackgroundResource(R.drawable.expand_center_blue);
        } else {
            if (isLastGroup) {
                relLayoutContainer.setBackgroundResource(R.drawable.expand_bottom_blue);
                extraSpaceView.setVisibility(View.VISIBLE);
            } else {
                relLayoutContainer.setBackgroundResource(R.drawable.expand_center_blue);
            }
        }
    }

    /**
     * Views for one row. txtTitle is always set; editText is set for every position but 23,
     * textView only for 23, and showInoBtn only for 14.
     */
    public class Holder {
        TextView txtTitle;
        EditText editText;
        TextView textView;
        ImageView showInoBtn;
    }
}
