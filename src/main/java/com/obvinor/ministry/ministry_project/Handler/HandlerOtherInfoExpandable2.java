/*
 * Builds one child row of an expandable-list form and wires it so user input flows back to the
 * caller. For a child position from 0 to 21, createLayoutDesignGroup1 inflates a selection row
 * with an arrow, a free-text row, a calendar row or a save row, then styles its background with
 * drawRoundedShap and hands it to initailizeControlGroup1. That method applies the question's
 * visibility, enabled and clickable flags through handeVisibiltyEnableClickable, and then calls
 * setValueGroup. setValueGroup fills the field from the result holder's user-info model and
 * attaches click or text listeners that report through UserRecallInterFace.setValueGroup. The
 * class keeps no state of its own, and every row is a freshly inflated view.
 */
package com.obvinor.ministry.ministry_project.Handler;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.R;

/**
 * Stateless helper: all the data it reads comes in as arguments. The question model is indexed by
 * group and then by child position, and that position must mean the same field in all three
 * position switches, in createLayoutDesignGroup1, initailizeControlGroup1 and setValueGroup.
 */
public final class HandlerOtherInfoExpandable2 {

    public HandlerOtherInfoExpandable2() {

    }

    /**
     * Short-lived bag of the views found in one row. It is built inside initailizeControlGroup1
     * and passed straight to setValueGroup. It is never stored on the view, so nothing is reused
     * between rows.
     */
    public class Holder {
        /**
         * Value field (row_value) for positions 0 to 20. It stays null for position 21, and
         * setValueGroup does not touch it there.
         */
        EditText editText;
        /**
         * Save button text (row_value_save), set only for position 21.
         */
        TextView textView;
        /**
         * Question title (title_tv). It is looked up for every position, so each of the four row
         * layouts must contain that id.
         */
        TextView txtTitle;
    }


    /**
     * Returns a new row view for child `position` of group `currGroup`. The layout is picked from
     * the position, rounded corners are applied according to isLastChild, and then the row is
     * initialized and bound. Positions 0 to 21 are the only ones given a layout. For any other
     * value rowView stays null and is passed on as is. A new view is inflated on every call, so
     * listeners attached later never pile up on a recycled row.
     */
    public View createLayoutDesignGroup1(final int currGroup,
                                         int position,
                                         LayoutInflater inflater,
                                         boolean isLastChild,
                                         UserRecallInterFace setAdapterInterFace,
                                         GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel,
                                         ExpandapleResultHolderModel expandapleResultHolderModel,
                                         Context context, ExpandableListView expandableListView) {
        // Asks the list view to take focus each time a row is built, before the new row exists.
        expandableListView.requestFocus();
        // Stays null unless one of the cases below inflates a layout.
        View rowView = null;
        // Position-to-layout map. The selection-with-arrow layout serves 0, 2, 3, 4, 5, 8, 9, 10,
        // 11, 12, 13 and 17. Free text serves 1, 6, 7, 14, 19 and 20. Calendar serves 15, 16 and
        // 18, and save serves 21.
        switch (position) {
            case 0: {
                // With a null root the attachToRoot flag has no effect: inflate just returns the
                // inflated hierarchy, and the list view attaches it later.
                rowView = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);

                // Puts the "more" arrow on the value field. When isArabicEnglishLanguage is true,
                // the ic_filed_more icon goes in the left (start) slot. Otherwise ic_filed_more_en
                // goes in the right slot. The same branch is repeated for every arrow row below.
                if (AppUtil.isArabicEnglishLanguage()) {

                    // Passing null for the other three positions of
                    // setCompoundDrawablesWithIntrinsicBounds clears any drawable the layout set
                    // there, so only this one icon shows.
                    final Drawable mDrawable = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) rowView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(mDrawable, null, null, null);

                } else {

                    // The mirror of the branch above: the icon goes only in the right slot.
                    final Drawable mDrawable = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) rowView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, mDrawable, null);

                }

            }
            break;
            case 1: {
                rowView = inflater.inflate(R.layout.expand_row_free_text, null, true);
            }
            break;
            case 2: {
                rowView = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    final Drawable mDrawable = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) rowView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(mDrawable, null, null, null);
                } else {
                    final Drawable mDrawable = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) rowView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, mDrawable, null);
                }
            }
            break;

            case 3: {
                rowView = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {

                    final Drawable mDrawable = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) rowView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(mDrawable, null, null, null);
                } else {
                    final Drawable mDrawable = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) rowView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, mDrawable, null);
                }
            }
            break;

            case 4: {
                rowView = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {

                    final Drawable mDrawable = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) rowView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(mDrawable, null, null, null);
                } else {
                    final Drawable mDrawable = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) rowView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, mDrawable, null);
                }
            }
           break;
            case 5: {
                rowView = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {

                    final Drawable mDrawable = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) rowView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(mDrawable, null, null, null);
                } else {
                    final Drawable mDrawable = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) rowView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, mDrawable, null);
                }
            }

            break;
            case 6: {
                rowView = inflater.inflate(R.layout.expand_row_free_text, null, true);
            }
            break;
            case 7: {
                rowView = inflater.inflate(R.layout.expand_row_free_text, null, true);
            }
            break;
            case 8: {
                rowView = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {

                    final Drawable mDrawable = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) rowView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(mDrawable, null, null, null);
                } else {
                    final Drawable mDrawable = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) rowView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, mDrawable, null);
                }
            }
            break;
            case 9: {
                rowView = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {

                    final Drawable mDrawable = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) rowView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(mDrawable, null, null, null);
                } else {
                    final Drawable mDrawable = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) rowView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, mDrawable, null);
                }
            }
            break;

            // Position 14 uses a plain free-text row, with no arrow icon.
            case 14://free text
            {
                rowView = inflater.inflate(R.layout.expand_row_free_text, null, true);
            }

            break;
            // Several positions share one case body. Each of them gets the same arrow-row setup as
            // positions 2 to 5.
            case 10:
            case 11:
            case 12:
            case 13:
            case 17:
            {
                rowView = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {

                    final Drawable mDrawable = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) rowView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(mDrawable, null, null, null);
                } else {
                    final Drawable mDrawable = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) rowView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, mDrawable, null);
                }
            }
            break;
            // Date rows use the calendar layout and get no arrow drawable here.
            case 15:
            case 16:
            case 18: {
                rowView = inflater.inflate(R.layout.expand_row_calender, null, true);
            }
            break;
            case 19: {
                rowView = inflater.inflate(R.layout.expand_row_free_text, null, true);

            }
            break;
            case 20:
            {
                rowView = inflater.inflate(R.layout.expand_row_free_text, null, true);
            }
            break;

            // The last position is the save row. It has no row_value EditText; its clickable text
            // is row_value_save.
            case 21: {
                rowView = inflater.inflate(R.layout.expand_row_save, null, true);
            }
            break;
        }


        // Styling comes before binding. drawRoundedShap looks up relLayoutContainer and
        // extrSpaceView, so every layout inflated above must provide both ids.
        drawRoundedShap(rowView, position, isLastChild);
        // Binding may shrink the row to GONE (through handeVisibiltyEnableClickable), so this call
        // has to run after the background has been set.
        initailizeControlGroup1(currGroup, position, rowView, groupOfExpandapleQuestionModel, expandapleResultHolderModel, setAdapterInterFace, context);
        return rowView;
    }


    /**
     * Finds the row's views into a Holder and applies the per-question visibility and enable
     * flags. It then delegates to setValueGroup for the field text and the listeners. Every
     * position from 0 to 20 goes through handeVisibiltyEnableClickable with flag 0. Position 21
     * skips it, so the save row is never hidden or disabled by the model.
     */
    public void initailizeControlGroup1(int currGroup,
                                        int position,
                                        View rowView,
                                        GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel,
                                        ExpandapleResultHolderModel expandapleResultHolderModel,
                                        UserRecallInterFace setAdapterInterFace,
                                        Context context) {
        // A new holder is made on each call. It is not saved as a view tag.
        Holder holder = new Holder();
        // The title is looked up before the switch because setValueGroup sets it for every
        // position, including 21.
        holder.txtTitle = (TextView) rowView.findViewById(R.id.title_tv);

        // The case bodies for 0 to 20 are identical. They differ only in which question index the
        // flags are read from, and that index comes from `position` itself.
        switch (position) {
            case 0:// relationShip
            {
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                // The input type set here can still be replaced later. For positions 0 and 3,
                // setValueGroup may force TYPE_NULL after this call.
                handeVisibiltyEnableClickable(position, rowView, holder.editText, currGroup, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
            }
            break;
            case 1:// other relationship
            {
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText, currGroup, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
            }
            break;
            case 2:// Country Of Residence
            {
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText, currGroup, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
            }
            break;

            case 3:
            {
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText, currGroup, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
            }
            break;
            case 4:
            {
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText, currGroup, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
            }
            break;
            case 5:
            {
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText, currGroup, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
            }
            break;
            case 6:
            {
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText, currGroup, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
            }
            break;
            case 7:
            {
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText, currGroup, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
            }
            break;
            case 8:
            {
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText, currGroup, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
            }
            break;

            case 9:
            {
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText, currGroup, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
            }
            break;
            case 10:
            {
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText, currGroup, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
            }
            break;
            case 11:
            {
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText, currGroup, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
            }
            break;
            case 12:
            {
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText, currGroup, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
            }
            break;
            case 13:
            {
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText, currGroup, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
            }
            break;
            case 14:
            {
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText, currGroup, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
            }
            break;
            case 17:
            {
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText, currGroup, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
            }
            break;
            case 15:
            case 16:
            case 18: //calender
            {
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText, currGroup, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
            }
            break;
            case 19: {
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText, currGroup, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
            }
            break;
            case 20: {
                holder.editText = (EditText) rowView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, rowView, holder.editText, currGroup, groupOfExpandapleQuestionModel, context, setAdapterInterFace, 0);
            }
            break;
            // The save row binds only a TextView, so holder.editText stays null for this position.
            case 21:
                holder.textView = (TextView) rowView.findViewById(R.id.row_value_save);
                break;
        }


        // Runs last, so any setText done in setValueGroup happens after the input type and focus
        // flags are already in place.
        setValueGroup(currGroup, position, rowView, holder, groupOfExpandapleQuestionModel, expandapleResultHolderModel, setAdapterInterFace);
    }


    /**
     * Sets the title from question [currGroup][position] of the model. It then copies the stored
     * answer for this position into the field and attaches the listener that matches the row type.
     * Selection and date rows report taps through handleShowDialogs, free-text rows report every
     * text change through handleEditText, and the save row reports its tap through
     * handleSaveTextClick. Each setText comes before the TextWatcher is added, so filling in a
     * saved value does not echo it back through setValueGroup.
     */
    public void setValueGroup(int currGroup, int position, View view, Holder holder, GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel, ExpandapleResultHolderModel expandapleResultHolderModel, UserRecallInterFace mUserRecallInterFace) {
        // set title
        holder.txtTitle.setText(groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuestionName());

        // Each case reads one getter of the user-info model, chosen by position. The order of
        // cases must follow the order of questions in the model list.
        switch (position) {
            case 0:// relationShip
            {
                // Restores the stored relationship value before any listener is attached.
                holder.editText.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree());

                // Whether this row opens a chooser is decided by the first question of the fixed
                // group index 1, not by [currGroup][position]. When that question is not
                // clickable, TYPE_NULL removes the soft keyboard and no click listener is added.
                if(groupOfExpandapleQuestionModel.getSingleQustionObject(1).getQuestionArrList().get(0).isClickable()){
                    handleShowDialogs(holder.editText, currGroup, position, mUserRecallInterFace);
                }else{
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }
            }
            break;
            case 1:// other relationship
            {
                holder.editText.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_Relation());
                // flag 0 makes every text change report the whole current text back to the caller.
                handleEditText(holder.editText, currGroup, position, 0, mUserRecallInterFace);
            }
            break;
            case 2:// Country Of Residence
            {
                holder.editText.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getCountry_Of_Residence());
                // A plain selection row: tapping it only notifies the caller, and the caller
                // decides what chooser to show.
                handleShowDialogs(holder.editText, currGroup, position, mUserRecallInterFace);
            }
            break;

            case 3:
            {
                holder.editText.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getPlace_Of_Birth());

                // Uses the same fixed-group check as position 0: it reads group 1, question 0.
                if(groupOfExpandapleQuestionModel.getSingleQustionObject(1).getQuestionArrList().get(0).isClickable()){
                    handleShowDialogs(holder.editText, currGroup, position, mUserRecallInterFace);
                }else{
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }
            }
            break;
            case 4:
            {
                holder.editText.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getQualification());
                handleShowDialogs(holder.editText, currGroup, position, mUserRecallInterFace);
            }
            break;
            case 5:
            {
                holder.editText.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getJob());
                handleShowDialogs(holder.editText, currGroup, position, mUserRecallInterFace);
            }
            break;
            case 6:
            {
                holder.editText.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_Occupation());
                handleEditText(holder.editText, currGroup, position, 0, mUserRecallInterFace);
            }
            break;
            case 7:
            {
                holder.editText.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getWork_Place());
                handleEditText(holder.editText, currGroup, position, 0, mUserRecallInterFace);
            }
            break;
            case 8:
            {
                holder.editText.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureCountry());
                handleShowDialogs(holder.editText, currGroup, position, mUserRecallInterFace);
            }
            break;

            case 9: // destination country
            {
                holder.editText.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getDestinationCountry());
                handleShowDialogs(holder.editText, currGroup, position, mUserRecallInterFace);
            }
            break;
            case 10:
            {
                holder.editText.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategory());
                handleShowDialogs(holder.editText, currGroup, position, mUserRecallInterFace);
            }
            break;
            case 11:
            {
                holder.editText.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceType());
                handleShowDialogs(holder.editText, currGroup, position, mUserRecallInterFace);
            }
            break;
            case 12:
            {
                holder.editText.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getVisaReson());
                handleShowDialogs(holder.editText, currGroup, position, mUserRecallInterFace);
            }
            break;

            case 13:
            {
                holder.editText.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceType());
                handleShowDialogs(holder.editText, currGroup, position, mUserRecallInterFace);
            }
            break;
            case 14:

            {
                // A free-text row: typed text is pushed to the caller on every change.
                holder.editText.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getPrevVisaResidenceNumber());
                handleEditText(holder.editText, currGroup, position, 0, mUserRecallInterFace);
            }
            break;

            case 15:
            {
                holder.editText.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getResidenceExpiryDate());
                // Date positions (15, 16 and 18) use the same tap callback as the selection rows.
                // This class does not open a picker itself.
                handleShowDialogs(holder.editText, currGroup, position, mUserRecallInterFace);
            }
            break;

            case 16:
            {
                holder.editText.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getJordanLastVisitDate());
                handleShowDialogs(holder.editText, currGroup, position, mUserRecallInterFace);
            }
            break;
            case 17:
            {
                holder.editText.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getExtensionPeriod());
                handleShowDialogs(holder.editText, currGroup, position, mUserRecallInterFace);
            }
            break;

            case 18:
            {
                holder.editText.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getExtensionPeriodOther());
                handleShowDialogs(holder.editText, currGroup, position, mUserRecallInterFace);
            }
            break;
            case 19:
            {
                holder.editText.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getCancelReason());
                handleEditText(holder.editText, currGroup, position, 0, mUserRecallInterFace);
            }
            break;
            case 20:
            {
                holder.editText.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getExtensionReason());
                handleEditText(holder.editText, currGroup, position, 0, mUserRecallInterFace);
            }
            break;
            // Only the save row reaches this case. holder.editText is null here and is not used.
            case 21:
                handleSaveTextClick(holder.textView, position, mUserRecallInterFace, currGroup);
                break;
        }

    }

    /**
     * Attaches a click listener that sends only the group and position, with an empty value. The
     * fourth argument depends on the group: group 2 sends -1, group 1 sends 6, and a tap in any
     * other group calls nothing. This listener is useful only because
     * handeVisibiltyEnableClickable makes clickable rows non-focusable and clickable, so a tap
     * fires onClick instead of focusing the field.
     */
    public void handleShowDialogs(final EditText myEditObject, final int currGroup, final int position, final UserRecallInterFace setAdapterInterFace) {
        myEditObject.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two checks do not overlap, so at most one callback fires per tap.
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
     * Makes a free-text field push its full contents to the caller on each edit. The listener
     * closes over currGroup and position, so every report names the exact question. Each call adds
     * a new TextWatcher. This is safe here because every view comes fresh from
     * createLayoutDesignGroup1.
     */
    public void handleEditText(final EditText myEditObject,
                               final int currGroup,
                               final int position,
                               final int flag,
                               final UserRecallInterFace setAdapterInterFace) {

        // On gaining focus, the view asks for focus again in both normal and touch mode, so the
        // field keeps input focus when tapped inside the list.
        myEditObject.setOnFocusChangeListener(new OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v.requestFocus();
                    v.requestFocusFromTouch();
                }
            }
        });

        // The beforeTextChanged and afterTextChanged methods are empty. All reporting happens in
        // onTextChanged.
        myEditObject.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Sends myEditObject.getText() rather than the `s` argument; both hold the field's
            // current text. For example, typing "ab" into an empty field fires twice, with "a" and
            // then "ab".
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every caller in this class passes 0, so the text is always reported. Any other
                // flag value would silence the watcher.
                if (flag == 0) {
                    setAdapterInterFace.setValueGroup(currGroup, position, myEditObject.getText().toString(), -1, "");
                }
            }
        });
    }

    /**
     * The save row's tap sends an empty value and -1 for its position (21). The caller tells a
     * save apart by the position.
     */
    public void handleSaveTextClick(final TextView myEditObject, final int position, final UserRecallInterFace setAdapterInterFace, final int currGroup) {
        myEditObject.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Not limited to group 1 or 2, unlike handleShowDialogs: the tap reports for any
                // group.
                setAdapterInterFace.setValueGroup(currGroup, position, "", -1, "");
            }
        });
    }


    /**
     * Chooses the row background from isLastChild alone. The last child gets the bottom shape and
     * shows the extra spacer; every other row gets the centre shape. The position == 0 branches
     * give the same results as the general ones: position 0 as the last child becomes bottom plus
     * spacer, otherwise centre.
     */
    public void drawRoundedShap(View rowView, int position, boolean isLastChild) {
        RelativeLayout relLayoutContainer = (RelativeLayout) rowView.findViewById(R.id.relLayoutContainer);
        View extraView = rowView.findViewById(R.id.extrSpaceView);
        // The spacer is hidden first, so the only rows that show it are those where a later branch
        // sets it back to VISIBLE.
        extraView.setVisibility(View.GONE);
        if (position == 0 && isLastChild) {
            relLayoutContainer.setBackgroundResource(R.drawable.expand_bottom_blue);
            extraView.setVisibility(View.VISIBLE);
        } else if (position == 0) {
            relLayoutContainer.setBackgroundResource(R.drawable.expand_center_blue);
        }
        else if (isLastChild) {
            // Example: isLastChild true at position 21 gives expand_bottom_blue with the spacer
            // shown below the save row.
            relLayoutContainer.setBackgroundResource(R.drawable.expand_bottom_blue);
            extraView.setVisibility(View.VISIBLE);
        }
        else {
            // Any middle row, such as position 5 when it is not last, gets expand_center_blue with
            // no spacer.
            relLayoutContainer.setBackgroundResource(R.drawable.expand_center_blue);
        }
    }

    /**
     * Applies the flags of question [currGroup][position] to a row. A hidden question collapses
     * the row. A disabled question locks the field and greys it out. An enabled, clickable
     * question becomes tap-only with no keyboard. Any other question takes its input type from the
     * model. The flag parameter is accepted but not read here.
     */
    public void handeVisibiltyEnableClickable(final int position, final
    View rowView, EditText myEditObject, final int currGroup, final GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel, final Context context,
                                              final UserRecallInterFace setAdapterInterFace, final int flag) {

        // Only false hides the row. A visible question leaves the row's layout params as inflated.
        if (groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isVisibility() == false) {
            rowView.setVisibility(View.GONE);
            // Setting GONE alone is not relied on: the list-item layout params are replaced with a
            // 1-pixel height, so the hidden child takes almost no space in the list. The type must
            // be AbsListView.LayoutParams because the row lives in a list view.
            rowView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }


        // A disabled question wins over clickable: the click-related setup below is skipped.
        if (groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isEnabled() == false) {

            // Disabling focus in both normal and touch mode keeps the field from taking focus or
            // showing a caret when tapped.
            myEditObject.setFocusable(false);
            myEditObject.setFocusableInTouchMode(false);
            myEditObject.setCursorVisible(false);
            myEditObject.setClickable(true);
            // TYPE_NULL stops the soft keyboard from opening for this field.
            myEditObject.setInputType(InputType.TYPE_NULL);
            // Swaps in the disabled rectangle background before setEnabled(false), so the row
            // looks locked as well as being inert.
            myEditObject.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
            myEditObject.setEnabled(false);
        }else{
            // Clickable, enabled questions are selection-style. They cannot be focused, show no
            // caret and use TYPE_NULL, so a tap reaches the OnClickListener from handleShowDialogs
            // instead of opening a keyboard.
            if(groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isClickable()){
                // setFocusable(false) also clears focus in touch mode, which keeps the first tap
                // from being used only to focus the field.
                myEditObject.setFocusable(false);
                myEditObject.setFocusableInTouchMode(false);
                myEditObject.setCursorVisible(false);
                myEditObject.setClickable(true);
                myEditObject.setInputType(InputType.TYPE_NULL);
            }else{
                // Editable questions take their input type straight from the model. handleEditText
                // then reports whatever the user types.
                myEditObject.setInputType(groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getInputType());
            }
        }

    }
}
