/*
 * Builds each child row of one expandable-list group of residency questions, choosing the row
 * layout by its position (0 to 10), then styling, configuring and filling it.
 * createLayoutDesignGroup1 inflates the view and passes it through drawRoundedShap and then
 * initailizeControlGroup1, which applies the question's flags from the group model and hands over
 * to setValueGroup to copy the matching Applicants field into the row. User input goes back only
 * through SetAdapterInterFace.setValueGroup: taps on picker rows send code 3, while typed text and
 * the save row send code -1. The context field is stored at the start of this chain and read later
 * in it.
 */
package com.obvinor.ministry.ministry_project.Handler;

import android.content.Context;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.SetAdapterInterFace;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Applicants;
import com.obvinor.ministry.ministry_project.R;

public final class HandlerResidenceExpandable {

    /**
     * Set by createLayoutDesignGroup1 on each call and read by initailizeControlGroup1 for the
     * disabled background, so initailizeControlGroup1 relies on a createLayoutDesignGroup1 call
     * having set it first.
     */
    Context context;

    /**
     * Returns a freshly inflated row for the given child position, and callers must pass 0 to 10
     * because any other position leaves convertView null before the following calls look up views
     * in it. Positions 0, 1 and 9 use the selection layout with an arrow, 3, 7 and 8 use the
     * calendar layout, 2 and 4 to 6 use free text, and 10 is the save row.
     */
    public View createLayoutDesignGroup1(int currGroup,
                                         int position,
                                         LayoutInflater inflater,
                                         boolean isLastChild,
                                         SetAdapterInterFace setAdapterInterFace,
                                         GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel,
                                         Applicants applicants,
                                         Context context,
                                         ExpandableListView expandableListView) {
        expandableListView.requestFocus();

        this.context = context;
        View convertView = null;
        switch (position) {
            case 0:
                convertView = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                // When AppUtil.isArabicEnglishLanguage() is true, the ic_filed_more arrow goes in
                // the left slot of setCompoundDrawablesWithIntrinsicBounds. Otherwise the
                // ic_filed_more_en arrow goes in the right slot. The same block repeats for
                // positions 1 and 9.
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable myDrawable = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) convertView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(myDrawable, null, null, null);
                } else {
                    Drawable myDrawable = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) convertView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, myDrawable, null);
                }
                break;
            case 1:
                convertView = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable myDrawable = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) convertView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(myDrawable, null, null, null);
                } else {
                    Drawable myDrawable = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) convertView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, myDrawable, null);
                }
                break;
            case 2:
                convertView = inflater.inflate(R.layout.expand_row_free_text, null, true);
                break;
            case 3:
                convertView = inflater.inflate(R.layout.expand_row_calender, null, true);
                break;
            case 4:
                convertView = inflater.inflate(R.layout.expand_row_free_text, null, true);
                break;
            case 5:
                convertView = inflater.inflate(R.layout.expand_row_free_text, null, true);
                break;
            case 6:
                convertView = inflater.inflate(R.layout.expand_row_free_text, null, true);
                break;
            case 7:
                convertView = inflater.inflate(R.layout.expand_row_calender, null, true);
                break;
            case 8:
                convertView = inflater.inflate(R.layout.expand_row_calender, null, true);
                break;
            case 9:
                convertView = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable myDrawable = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) convertView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(myDrawable, null, null, null);
                } else {
                    Drawable myDrawable = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) convertView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, myDrawable, null);
                }
                break;
            case 10:
                convertView = inflater.inflate(R.layout.expand_row_save, null, true);
                break;

            default:
                break;
        }
        // The background is applied before the controls are configured, and
        // initailizeControlGroup1 may afterwards collapse the whole row if its question is hidden.
        drawRoundedShap(convertView, position, isLastChild);
        initailizeControlGroup1(currGroup, position, convertView, groupOfExpandapleQuestionModel, applicants, setAdapterInterFace);

        return convertView;
    }

    /**
     * Reads the question at questionArrList[currGroup].questionArrList[position] from the group
     * model and applies its flags to the row's value field. A new Holder is made for every row and
     * is not attached as a view tag, so nothing carries over between rows.
     */
    public void initailizeControlGroup1(int currGroup, int position, View convertView,
                                        GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel, Applicants applicants,
                                        SetAdapterInterFace setAdapterInterFace) {

        Holder holder = new Holder();

        holder.txtTitle = (TextView) convertView.findViewById(R.id.title_tv);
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
                holder.editText = (EditText) convertView.findViewById(R.id.row_value);
                // Clickable questions keep the field tappable but unfocusable and without a
                // cursor, so a tap reaches the click listener set in handleShowDialogs instead of
                // starting text entry.
                if (groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }
                holder.editText.setInputType(groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getInputType());
                // A hidden question is set to GONE and also given a one-pixel height through
                // AbsListView.LayoutParams, so its list row takes almost no space.
                if (!groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isVisibility()) {
                    convertView.setVisibility(View.GONE);
                    convertView.setLayoutParams(new AbsListView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 1
                    ));
                }
                // This runs after the question's input type is applied and overrides it with
                // TYPE_NULL, so a disabled field accepts no typing whatever its question
                // specifies. The disabled background is loaded through the stored context field.
                if (!groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isEnabled()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                    holder.editText.setInputType(InputType.TYPE_NULL);
                    holder.editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                    holder.editText.setEnabled(false);
                }
                break;
            // The save row has no row_value field, so only its save text view is looked up.
            case 10:
                holder.textView = (TextView) convertView.findViewById(R.id.row_value_save);
                break;

            default:
                break;

        }
        setValueGroup(currGroup, position, convertView, holder, groupOfExpandapleQuestionModel, applicants, setAdapterInterFace);
    }


    /**
     * Sets the row title from the question name, then copies the matching Applicants value into
     * the field and attaches the listener for that position. Text is set before handleEditText
     * adds its watcher, so filling the row does not send a change back. Positions 6 to 9 receive
     * only their value and get no listener here.
     */
    public void setValueGroup(int currGroup, final int position, View convertView, Holder holder,
                              GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel, Applicants applicants,
                              SetAdapterInterFace setAdapterInterFace
    ) {

        holder.txtTitle.setText(groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuestionName());

        switch (position) {
            case 0:
                // Positions 0, 1 and 9 show the Ar value when AppUtil.isArabicEnglishLanguage() is
                // true and the En value otherwise.
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicants.getResidencyAppTypeAr());
                } else {
                    holder.editText.setText(applicants.getResidencyAppTypeEn());
                }
                handleShowDialogs(holder.editText, currGroup, position, setAdapterInterFace);
                break;

            case 1:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicants.getResidencyPeriodAr());
                } else {
                    holder.editText.setText(applicants.getResidencyPeriodEn());
                }
                handleShowDialogs(holder.editText, currGroup, position, setAdapterInterFace);
                break;
            case 2:
                holder.editText.setText(applicants.getPsdBookNumber());
                handleEditText(holder.editText, currGroup, position, 0, setAdapterInterFace);
                break;

            case 3:
                holder.editText.setText(applicants.getPsdBookDate());
                handleShowDialogs(holder.editText, currGroup, position, setAdapterInterFace);
                break;
            case 4:
                holder.editText.setText(applicants.getPsdApplicansCount());
                handleEditText(holder.editText, currGroup, position, 0, setAdapterInterFace);
                break;
            case 5:
                holder.editText.setText(applicants.getPrevResidencyNumber());
                handleEditText(holder.editText, currGroup, position, 0, setAdapterInterFace);
                break;
            case 6:
                holder.editText.setText(applicants.getPrevResidencySponserName());
                break;
            case 7:
                holder.editText.setText(applicants.getPrevResidencyIssueDate());
                break;
            case 8:
                holder.editText.setText(applicants.getPrevResidencyExpiryDate());
                break;
            case 9:
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(applicants.getPrevResidencyTypeAr());
                } else {
                    holder.editText.setText(applicants.getPrevResidencyTypeEn());
                }
                break;
            case 10:
                handleSaveTextClick(holder.textView, position, setAdapterInterFace, currGroup);
                break;
            default:
                break;
        }

    }


    /**
     * A tap calls setValueGroup with code 3 and empty strings. The field's text is not changed
     * here.
     */
    public void handleShowDialogs(final EditText editText, final int currGroup, final int position, final SetAdapterInterFace setAdapterInterFace) {
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAdapterInterFace.setValueGroup(currGroup, position, "", 3, "");
            }
        });
    }


    /**
     * Reports the whole current text of the field, not just the changed slice, with code -1 on
     * every edit. Only flag 0 reports, and every call in this class passes 0. Because each row is
     * newly inflated, each view carries the single watcher added here.
     */
    public void handleEditText(final EditText editText, final int currGroup, final int position, final int flag, final SetAdapterInterFace setAdapterInterFace) {


        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                // On gaining focus, the field requests focus again, including from touch.
                if (hasFocus) {
                    v.requestFocus();
                    v.requestFocusFromTouch();
                }
            }

        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (flag == 0) {
                    setAdapterInterFace.setValueGroup(currGroup, position, editText.getText().toString(), -1, "");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * The save row sends code -1 with empty strings, the same code used for text edits, so the
     * callback can tell them apart only by position, which is 10 here.
     */
    public void handleSaveTextClick(final TextView textView, final int position, final SetAdapterInterFace setAdapterInterFace, final int currGroup) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAdapterInterFace.setValueGroup(currGroup, position, "",
                        -1,
                        "");
            }
        });
    }


    /**
     * Chooses the row background from isLastChild alone, because both position-0 branches give the
     * same result as the general branches. For example, position 0 with isLastChild true gets
     * expand_bottom_blue and the visible spacer, while position 3 with isLastChild false gets
     * expand_center_blue with the spacer hidden.
     */
    public void drawRoundedShap(View convertView, int position, boolean isLastChild) {


        RelativeLayout relLayoutContainer = (RelativeLayout) convertView.findViewById(R.id.relLayoutContainer);
        View extrSpaceView = convertView.findViewById(R.id.extrSpaceView);
        // The spacer is hidden first so that only the last-child branches show it.
        extrSpaceView.setVisibility(View.GONE);

        if (position == 0 && isLastChild) {

            relLayoutContainer.setBackgroundResource(R.drawable.expand_bottom_blue);
            extrSpaceView.setVisibility(View.VISIBLE);

        } else if (position == 0) {
            relLayoutContainer.setBackgroundResource(R.drawable.expand_center_blue);
        } else if (isLastChild) {

            relLayoutContainer.setBackgroundResource(R.drawable.expand_bottom_blue);
            extrSpaceView.setVisibility(View.VISIBLE);
        } else {
            relLayoutContainer.setBackgroundResource(R.drawable.expand_center_blue);
        }

    }


    /**
     * Holds the views looked up for one row: editText is set for positions 0 to 9 and textView
     * only for position 10.
     */
    public class Holder {
        TextView txtTitle;
        EditText editText;
        TextView textView;
    }


}
