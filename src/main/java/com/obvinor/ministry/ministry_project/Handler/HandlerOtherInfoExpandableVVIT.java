/*
 * Builds and binds the child rows of an expandable question form, choosing each row's layout by
 * its question index, filling it from a result model and routing user actions back through a
 * UserRecallInterFace callback. createLayoutDesignGroup1 is the entry point: it inflates a layout
 * for the index, lets drawRoundedShap pick the row background, and hands off to
 * initailizeControlGroup1. That method finds the row's views and applies the question's
 * visibility, enabled and clickable flags, then calls setValueGroup to load the saved value and
 * attach listeners. The index is both a switch key and the position of the question inside the
 * group's question list, so the two must line up. Nothing is read back from the views; every
 * change goes out through the callback's setValueGroup with the same string constant.
 */
package com.obvinor.ministry.ministry_project.Handler;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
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
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.R;

/**
 * Creation , Displaying and Control For Expandable Rows
 * @function :createLayout for inflating view from layout
 *            initialize Control For EditText && TextView
 *            set Data From Model To Controls
 */

public final class HandlerOtherInfoExpandableVVIT {

    /**
     * Context from the most recent createLayoutDesignGroup1 call. The index 14 info button starts
     * its activity from this field, so it reflects whichever row was built last, not necessarily
     * the row that was tapped.
     */
    Context conn;
    /**
     * Service type from the most recent createLayoutDesignGroup1 call, compared ignoring case in
     * initailizeControlGroup1 to decide whether the index 14 info button shows. It starts empty,
     * which matches none of the codes; a null passed in would make that comparison throw.
     */
    String mSeviceType ="";


    /**
     * Builds one child row for the question at index and returns it fully bound. Layouts by index:
     * arrow selection for 0, 2–5, 8–13, 17 and 24–26; free text for 1, 6, 7, 19, 20 and 22; the
     * info variant for 14; calendar for 15, 16, 18, 21 and 30; two-option for 23 and 27–29; save
     * for 31. There is no default branch, so index must lie in 0–31. Any other value leaves child
     * null, and drawRoundedShap then fails on it. pos is the group position, and flag reaches only
     * drawRoundedShap.
     */
    public View createLayoutDesignGroup1(int pos, int index, LayoutInflater inflater, boolean flag, UserRecallInterFace callbackinterface, GroupOfExpandapleQuestionModel groupObject, ExpandapleResultHolderModel data, Context context, ExpandableListView listview,String serivsType) {
        listview.requestFocus();
        // Both fields are shared by every row this handler builds, and each call overwrites them.
        this.conn = context;
        this.mSeviceType = serivsType;

        View child = null;

        switch (index) {

            case 0:

                // With a null root, the attachToRoot flag has no effect and the layout's root view
                // is returned unattached.
                child = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);

                // When AppUtil.isArabicEnglishLanguage() is true, ic_filed_more goes in the left
                // slot of setCompoundDrawablesWithIntrinsicBounds (left, top, right, bottom).
                // Otherwise ic_filed_more_en goes in the right slot. Every arrow-selection case
                // below repeats this block.
                if (AppUtil.isArabicEnglishLanguage()){
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);

                    // The arrow layout must contain R.id.row_value as an EditText;
                    // initailizeControlGroup1 looks it up again later for binding.
                    EditText editTextExample = (EditText)child.findViewById(R.id.row_value) ;;
                    editTextExample.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);


                }else{
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);

                    EditText editTextExample = (EditText)child.findViewById(R.id.row_value) ;;
                    editTextExample.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);


                }

                break;

            case 1:

                // Free-text row. Its EditText is wired by handleEditText in setValueGroup, so each
                // edit is reported.
                child = inflater.inflate(R.layout.expand_row_free_text, null, true);

                break;

            case 2:

                // Same arrow row as case 0. Unlike case 0, setValueGroup always attaches the click
                // handler here, without checking a clickable flag.
                child = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);

                if (AppUtil.isArabicEnglishLanguage()){
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);

                    EditText editTextExample = (EditText)child.findViewById(R.id.row_value) ;;
                    editTextExample.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);


                }else{
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);

                    EditText editTextExample = (EditText)child.findViewById(R.id.row_value) ;;
                    editTextExample.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);


                }

                break;

            case 3:
                child = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);

                if (AppUtil.isArabicEnglishLanguage()){
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);

                    EditText editTextExample = (EditText)child.findViewById(R.id.row_value) ;;
                    editTextExample.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);


                }else{
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);

                    EditText editTextExample = (EditText)child.findViewById(R.id.row_value) ;;
                    editTextExample.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);


                }
                break;
            case 4:

                child = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);

                if (AppUtil.isArabicEnglishLanguage()){
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);

                    EditText editTextExample = (EditText)child.findViewById(R.id.row_value) ;;
                    editTextExample.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);


                }else{
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);

                    EditText editTextExample = (EditText)child.findViewById(R.id.row_value) ;;
                    editTextExample.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);


                }


                break;

            case 5:

                child = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);

                if (AppUtil.isArabicEnglishLanguage()){
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);

                    EditText editTextExample = (EditText)child.findViewById(R.id.row_value) ;;
                    editTextExample.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);


                }else{
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);

                    EditText editTextExample = (EditText)child.findViewById(R.id.row_value) ;;
                    editTextExample.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);


                }



                break;
            case 6:

                child = inflater.inflate(R.layout.expand_row_free_text, null, true);

                break;
            case 7:

                child = inflater.inflate(R.layout.expand_row_free_text, null, true);

                break;

            case 8:

                child = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);

                if (AppUtil.isArabicEnglishLanguage()){
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);

                    EditText editTextExample = (EditText)child.findViewById(R.id.row_value) ;;
                    editTextExample.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);


                }else{
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);

                    EditText editTextExample = (EditText)child.findViewById(R.id.row_value) ;;
                    editTextExample.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);


                }



                break;

            case 9:

                child = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()){
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);

                    EditText editTextExample = (EditText)child.findViewById(R.id.row_value) ;;
                    editTextExample.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);


                }else{
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);

                    EditText editTextExample = (EditText)child.findViewById(R.id.row_value) ;;
                    editTextExample.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);


                }




                break;

            // Cases 24–26 fall through with 10–13 and 17 into the shared arrow-selection branch;
            // the order of labels inside a switch has no effect.
            case 24:

            case 25:

            case 26:

            case 10:

            case 11:

            case 12:

            case 13:

            case 17:

                child = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);

                if (AppUtil.isArabicEnglishLanguage()){
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);

                    EditText editTextExample = (EditText)child.findViewById(R.id.row_value) ;;
                    editTextExample.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);


                }else{
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);

                    EditText editTextExample = (EditText)child.findViewById(R.id.row_value) ;;
                    editTextExample.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);


                }


                break;

            case 14:

                // Only index 14 uses this layout. Besides R.id.row_value, it must also contain
                // R.id.row_info for the info button set up in initailizeControlGroup1.
                child = inflater.inflate(R.layout.expand_edit_selction_with_arrow_info, null, true);

                break;

            case 21:
                // Calendar layout, shared by 15, 16, 18, 21 and 30. Binding treats these rows like
                // arrow rows: a tap is reported through handleShowDialogs, and no picker is opened
                // in this class.
                child = inflater.inflate(R.layout.expand_row_calender, null, true);
                break;


            case 15:

                child = inflater.inflate(R.layout.expand_row_calender, null, true);

                break;


            case 18:

                child = inflater.inflate(R.layout.expand_row_calender, null, true);

                break;

            case 30:

                child = inflater.inflate(R.layout.expand_row_calender, null, true);

                break;


            case 16:

                child = inflater.inflate(R.layout.expand_row_calender, null, true);

                break;
            case 19:

                child = inflater.inflate(R.layout.expand_row_free_text, null, true);

                break;

            case 20:

                child = inflater.inflate(R.layout.expand_row_free_text, null, true);

                break;

            case 22:

                child = inflater.inflate(R.layout.expand_row_free_text, null, true);

                break;

            case 23:

                // Two-option layout for 23 and 27–29. It must hold R.id.male and R.id.female
                // TextViews, whose backgrounds setValueGroup replaces and recolors.
                child = inflater.inflate(R.layout.expand_row_gender, null, true);

                break;

            case 27:

                child = inflater.inflate(R.layout.expand_row_gender, null, true);

                break;


            case 28:

                child = inflater.inflate(R.layout.expand_row_gender, null, true);

                break;


            case 29:

                child = inflater.inflate(R.layout.expand_row_gender, null, true);

                break;

            case 31:

                // Save row. Its R.id.row_value_save TextView only reports a tap and carries no
                // value.
                child = inflater.inflate(R.layout.expand_row_save, null, true);
                break;
        }

        //bind child container(background)
        drawRoundedShap(child, index, flag);
        // Runs after inflation and background setup, so each lookup finds views of this freshly
        // inflated row. Because the row is new on every call, listeners never pile up on an older
        // view.
        initailizeControlGroup1(pos, index, child, groupObject, data, callbackinterface, context);
        return child;
    }


    /**
     * Finds the row's views for the index, applies the question's visibility and input flags, then
     * passes everything to setValueGroup. A new Holder is made per call and stored nowhere, so
     * nothing is cached between builds. currGroup and index pick the question from
     * groupPaymentDetailssObject; both lists must contain those positions, or get throws
     * IndexOutOfBoundsException.
     */
    public void initailizeControlGroup1(int currGroup, int index, View child, GroupOfExpandapleQuestionModel groupPaymentDetailssObject, ExpandapleResultHolderModel data, UserRecallInterFace settersInterFace, Context context) {
        Holder holderView = new Holder();
        // Looked up for every index, and setValueGroup writes the title without a check. Every
        // inflated layout, the save row included, therefore needs R.id.title_tv.
        holderView.txtTitle = (TextView) child.findViewById(R.id.title_tv);

        switch (index) {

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
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 30:
            case 24:
            case 25:
            case 26:
                // Every text-style row keeps its field in R.id.row_value, whatever its layout. The
                // flags are applied here, before setValueGroup puts in the saved text and
                // listeners.
                holderView.editText = (EditText) child.findViewById(R.id.row_value);
                // The trailing 0 is the type argument; every call in this class passes 0.
                handeVisibiltyEnableClickable(index, child, holderView.editText, currGroup, groupPaymentDetailssObject, context, settersInterFace, 0);
                if(index == 14){
                    holderView.showInoBtn = (ImageView) child.findViewById(R.id.row_info);
                    // The button shows only when the stored service type equals one of these five
                    // codes, ignoring case. Any other value, including the initial empty string,
                    // hides it.
                    if (mSeviceType.equalsIgnoreCase("RCBR") || mSeviceType.equalsIgnoreCase("RCWR") || mSeviceType.equalsIgnoreCase("RCSR")|| mSeviceType.equalsIgnoreCase("RCFR") || mSeviceType.equalsIgnoreCase("RCYR")){
                        holderView.showInoBtn.setVisibility(View.VISIBLE);

                    }else{
                        holderView.showInoBtn.setVisibility(View.GONE);

                    }

                    holderView.showInoBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {


                            // Uses the conn field rather than the context parameter, so the
                            // activity starts from the context of the latest
                            // createLayoutDesignGroup1 call. No extras are put on the intent.
                            Intent i  = new Intent(conn, ShowInfoDialogActivity.class);
                            conn.startActivity(i);

                        }
                    });

                }
                break;
            case 23:
                // Two-option rows reuse the male and female views: male shows the yes string and
                // female the no string, whatever the question.
                holderView.maleTextview = (TextView) child.findViewById(R.id.male);
                holderView.femaleTextview = (TextView) child.findViewById(R.id.female);
                holderView.maleTextview.setText(context.getResources().getString(R.string.yes));
                holderView.femaleTextview.setText(context.getResources().getString(R.string.no));

                // Visibility is checked here rather than in handeVisibiltyEnableClickable, which
                // expects an EditText that these rows lack. A hidden row is set GONE and also
                // given a height of one pixel through AbsListView.LayoutParams, the params type
                // used for list view children.
                if (!groupPaymentDetailssObject.getQuestionArrList().get(currGroup).getQuestionArrList().get(index).isVisibility()) {
                    child.setVisibility(View.GONE);
                    AbsListView.LayoutParams param = new AbsListView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            1
                    );
                    child.setLayoutParams(param);
                }



                break;

            case 27:
                // Same setup as case 23. The yes/no rows differ only in the model field and tags
                // used by setValueGroup.
                holderView.maleTextview = (TextView) child.findViewById(R.id.male);
                holderView.femaleTextview = (TextView) child.findViewById(R.id.female);
                holderView.maleTextview.setText(context.getResources().getString(R.string.yes));
                holderView.femaleTextview.setText(context.getResources().getString(R.string.no));

                if (!groupPaymentDetailssObject.getQuestionArrList().get(currGroup).getQuestionArrList().get(index).isVisibility()) {
                    child.setVisibility(View.GONE);
                    AbsListView.LayoutParams param = new AbsListView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            1
                    );
                    child.setLayoutParams(param);
                }



                break;


            case 28:

                holderView.maleTextview = (TextView) child.findViewById(R.id.male);
                holderView.femaleTextview = (TextView) child.findViewById(R.id.female);
                holderView.maleTextview.setText(context.getResources().getString(R.string.yes));
                holderView.femaleTextview.setText(context.getResources().getString(R.string.no));

                if (!groupPaymentDetailssObject.getQuestionArrList().get(currGroup).getQuestionArrList().get(index).isVisibility()) {
                    child.setVisibility(View.GONE);
                    AbsListView.LayoutParams param = new AbsListView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            1
                    );
                    child.setLayoutParams(param);
                }

                break;


            case 29:
                holderView.maleTextview = (TextView) child.findViewById(R.id.male);
                holderView.femaleTextview = (TextView) child.findViewById(R.id.female);
                holderView.maleTextview.setText(context.getResources().getString(R.string.yes));
                holderView.femaleTextview.setText(context.getResources().getString(R.string.no));

                if (!groupPaymentDetailssObject.getQuestionArrList().get(currGroup).getQuestionArrList().get(index).isVisibility()) {
                    child.setVisibility(View.GONE);
                    AbsListView.LayoutParams param = new AbsListView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            1
                    );
                    child.setLayoutParams(param);
                }

                break;

            case 31:
                // The save row gets no row_value EditText and no visibility check, so it is always
                // shown.
                holderView.textView = (TextView) child.findViewById(R.id.row_value_save);
                break;


        }
        // Called last, so listeners are attached only after the flags above are in place.
        setValueGroup(currGroup, index, child, holderView, groupPaymentDetailssObject, data, settersInterFace, context);
    }

    /**
     * Writes the saved answer for index from data's user info model into the row and attaches the
     * listener for the row kind. Arrow and calendar rows get handleShowDialogs, free text gets
     * handleEditText, yes/no rows get handleMaleFemale, and save gets handleSaveTextClick. Text is
     * set before any TextWatcher is added, so filling the row does not send a change back through
     * the callback.
     */
    public void setValueGroup(int currentgroup, int index, View child, Holder holder, GroupOfExpandapleQuestionModel groupObject, ExpandapleResultHolderModel data, UserRecallInterFace setterInterface, Context context) {
        // The title comes from the same question that the flags came from: group currentgroup,
        // position index.
        holder.txtTitle.setText(groupObject.getQuestionArrList().get(currentgroup).getQuestionArrList().get(index).getQuestionName());
        switch (index) {

            case 0:
                holder.editText.setText(data.getUserInfoQuestionDataModel().getRelationship_Degree());

                // Case 0 attaches its click handler only when question 0 of the group is
                // clickable.
                if (groupObject.getSingleQustionObject(currentgroup).getQuestionArrList().get(0).isClickable()) {
                    handleShowDialogs(holder.editText, currentgroup, index, setterInterface);

                } else {
                    // TYPE_NULL keeps the soft keyboard from editing the field.
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }

                break;

            case 1:
                holder.editText.setText(data.getUserInfoQuestionDataModel().getOther_Relation());

                // A flag of 0 sends every text change to the callback. For example, typing "ab"
                // sends "a" and then "ab".
                handleEditText(holder.editText, currentgroup, index,  0, setterInterface);
                break;

            case 2:
                holder.editText.setText(data.getUserInfoQuestionDataModel().getCountry_Of_Residence());

                handleShowDialogs(holder.editText, currentgroup, index, setterInterface);
                break;

            case 3:
                holder.editText.setText(data.getUserInfoQuestionDataModel().getPlace_Of_Birth());
                // As in case 0, the check reads the clickable flag of question 0 of the group.
                if (groupObject.getSingleQustionObject(currentgroup).getQuestionArrList().get(0).isClickable()) {
                    handleShowDialogs(holder.editText, currentgroup, index, setterInterface);

                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }
                break;

            case 4:
                holder.editText.setText(data.getUserInfoQuestionDataModel().getQualification());
                handleShowDialogs(holder.editText, currentgroup, index, setterInterface);
                break;

            case 5:
                holder.editText.setText(data.getUserInfoQuestionDataModel().getJob());
                handleShowDialogs(holder.editText, currentgroup, index, setterInterface);
                break;
            case 6:
                holder.editText.setText(data.getUserInfoQuestionDataModel().getOther_Occupation());
                handleEditText(holder.editText, currentgroup, index,  0, setterInterface);

                break;
            case 7:

                holder.editText.setText(data.getUserInfoQuestionDataModel().getWork_Place());
                handleEditText(holder.editText, currentgroup, index,  0, setterInterface);
                break;

            case 8:
                holder.editText.setText(data.getUserInfoQuestionDataModel().getDepartureCountry());
                handleShowDialogs(holder.editText, currentgroup, index, setterInterface);
                break;
            case 9:
                holder.editText.setText(data.getUserInfoQuestionDataModel().getDestinationCountry());
                handleShowDialogs(holder.editText, currentgroup, index, setterInterface);
                break;

            case 10:
                holder.editText.setText(data.getUserInfoQuestionDataModel().getServiceCategory());
                handleShowDialogs(holder.editText, currentgroup, index, setterInterface);
                break;

            case 11:
                holder.editText.setText(data.getUserInfoQuestionDataModel().getServiceType());

                handleShowDialogs(holder.editText, currentgroup, index, setterInterface);
                break;

            case 12:
                holder.editText.setText(data.getUserInfoQuestionDataModel().getVisaReson());
                handleShowDialogs(holder.editText, currentgroup, index, setterInterface);
                break;

            case 13:
                // Reads getServiceType, the same getter as case 11, so both rows show the same
                // stored value.
                holder.editText.setText(data.getUserInfoQuestionDataModel().getServiceType());
                handleShowDialogs(holder.editText, currentgroup, index, setterInterface);
                break;

            case 14:
                // Index 14 is bound as free text despite its info layout; its info button was
                // already wired in initailizeControlGroup1.
                holder.editText.setText(data.getUserInfoQuestionDataModel().getPrevVisaResidenceNumber());
                handleEditText(holder.editText, currentgroup, index, 0, setterInterface);

                break;
            case 15:
                // Calendar rows only report a tap with an empty value. No date is chosen in this
                // class; the row shows whatever the model holds when it is built.
                holder.editText.setText(data.getUserInfoQuestionDataModel().getResidenceExpiryDate());
                handleShowDialogs(holder.editText, currentgroup, index, setterInterface);
                break;
            case 16:
                holder.editText.setText(data.getUserInfoQuestionDataModel().getJordanLastVisitDate());
                handleShowDialogs(holder.editText, currentgroup, index, setterInterface);
                break;
            case 17:
                holder.editText.setText(data.getUserInfoQuestionDataModel().getExtensionPeriod());
                handleShowDialogs(holder.editText, currentgroup, index, setterInterface);
                break;
            case 18:
                // Uses the calendar layout and tap reporting, like the other calendar rows.
                holder.editText.setText(data.getUserInfoQuestionDataModel().getExtensionPeriodOther());
                handleShowDialogs(holder.editText, currentgroup, index, setterInterface);
                break;
            case 19:
                holder.editText.setText(data.getUserInfoQuestionDataModel().getCancelReason());
                handleEditText(holder.editText, currentgroup, index, 0, setterInterface);
                break;

            case 20:
                holder.editText.setText(data.getUserInfoQuestionDataModel().getExtensionReason());

                handleEditText(holder.editText, currentgroup, index,  0, setterInterface);

                break;

            case 21:
                holder.editText.setText(data.getUserInfoQuestionDataModel().getDateOfCancelation());
                handleShowDialogs(holder.editText, currentgroup, index, setterInterface);
                break;
            case 22:
                // Reads getCancelReason, the same getter as case 19.
                holder.editText.setText(data.getUserInfoQuestionDataModel().getCancelReason());
                handleEditText(holder.editText, currentgroup, index,  0, setterInterface);
                break;
            case 23:

                // The two shape drawables swap sides when AppUtil.isArabicEnglishLanguage() is
                // false. mutate() gives each view its own drawable state, so the setColor calls
                // below recolor only this row and not every drawable loaded from the same
                // resource.
                if (AppUtil.isArabicEnglishLanguage()){
                    holder.maleTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec).mutate());
                    holder.femaleTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec).mutate());

                }else{
                    holder.maleTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec).mutate());
                    holder.femaleTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec).mutate());

                }

                // Selection comes from the stored value. Empty leaves both options white with
                // #871619 text. "1" (ignoring case) fills the male, or yes, option with #871619
                // and white text. Any other non-empty value, such as "0", fills the female, or no,
                // option instead. The getter must not return null, since equalsIgnoreCase is
                // called on its result.
                if (!data.getUserInfoQuestionDataModel().getResidedInTheKingdom().equalsIgnoreCase("")) {
                    if (data.getUserInfoQuestionDataModel().getResidedInTheKingdom().equalsIgnoreCase("1")) {

                        // The cast requires the background set above to be a GradientDrawable; any
                        // other drawable type throws ClassCastException.
                        GradientDrawable drawable = (GradientDrawable) holder.maleTextview.getBackground();
                        drawable.setColor(Color.parseColor("#871619"));
                        holder.maleTextview.setTextColor(Color.parseColor("#ffffff"));

                        GradientDrawable drawable2 = (GradientDrawable) holder.femaleTextview.getBackground();
                        drawable2.setColor(Color.parseColor("#ffffff"));
                        holder.femaleTextview.setTextColor(Color.parseColor("#871619"));

                    } else {

                        GradientDrawable drawable = (GradientDrawable) holder.femaleTextview.getBackground();
                        drawable.setColor(Color.parseColor("#871619"));
                        holder.femaleTextview.setTextColor(Color.parseColor("#ffffff"));

                        GradientDrawable drawable2 = (GradientDrawable) holder.maleTextview.getBackground();
                        drawable2.setColor(Color.parseColor("#ffffff"));
                        holder.maleTextview.setTextColor(Color.parseColor("#871619"));

                    }
                } else {
                    GradientDrawable drawable = (GradientDrawable) holder.maleTextview.getBackground();
                    drawable.setColor(Color.parseColor("#ffffff"));

                    holder.maleTextview.setTextColor(Color.parseColor("#871619"));

                    GradientDrawable drawable2 = (GradientDrawable) holder.femaleTextview.getBackground();
                    drawable2.setColor(Color.parseColor("#ffffff"));
                    holder.femaleTextview.setTextColor(Color.parseColor("#871619"));
                }



                // Listeners are attached only when the question is enabled; a disabled question
                // shows its selection but ignores taps. Here the tags are "0" for no and "1" for
                // yes, and handleMaleFemale reports the tag of the tapped view.
                if (groupObject.getSingleQustionObject(currentgroup).getQuestionArrList().get(index).isEnabled()) {
                    holder.femaleTextview.setTag("0");
                    handleMaleFemale(holder.femaleTextview, index,  setterInterface, currentgroup);
                    holder.maleTextview.setTag("1");
                    handleMaleFemale(holder.maleTextview, index,  setterInterface, currentgroup);

                }

                break;

            case 24:

                if (AppUtil.isArabicEnglishLanguage()){

                    // The text comes from the Ar getter when AppUtil.isArabicEnglishLanguage() is
                    // true, else from the En getter. Cases 25 and 26 follow the same rule.
                    holder.editText.setText(data.getUserInfoQuestionDataModel().getEntryChannelAr());

                }else{
                    holder.editText.setText(data.getUserInfoQuestionDataModel().getEntryChannelEn());
                }

                handleShowDialogs(holder.editText, currentgroup, index, setterInterface);
                break;


            case 25:

                if (AppUtil.isArabicEnglishLanguage()){

                    holder.editText.setText(data.getUserInfoQuestionDataModel().getDepartureDocAr());

                }else{
                    holder.editText.setText(data.getUserInfoQuestionDataModel().getDepartureDocEn());
                }

                handleShowDialogs(holder.editText, currentgroup, index, setterInterface);
                break;


            case 26:

                if (AppUtil.isArabicEnglishLanguage()){

                    holder.editText.setText(data.getUserInfoQuestionDataModel().getDepartureChannelAr());

                }else{
                    holder.editText.setText(data.getUserInfoQuestionDataModel().getDepartureChannelEn());
                }

                handleShowDialogs(holder.editText, currentgroup, index, setterInterface);
                break;



            case 27:
                if (AppUtil.isArabicEnglishLanguage()){
                    holder.maleTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec).mutate());
                    holder.femaleTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec).mutate());

                }else{
                    holder.maleTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec).mutate());
                    holder.femaleTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec).mutate());

                }

                // Same three-way selection as case 23, driven by getHasInvestorAB.
                if (!data.getUserInfoQuestionDataModel().getHasInvestorAB().equalsIgnoreCase("")) {
                    if (data.getUserInfoQuestionDataModel().getHasInvestorAB().equalsIgnoreCase("1")) {

                        GradientDrawable drawable = (GradientDrawable) holder.maleTextview.getBackground();
                        drawable.setColor(Color.parseColor("#871619"));
                        holder.maleTextview.setTextColor(Color.parseColor("#ffffff"));

                        GradientDrawable drawable2 = (GradientDrawable) holder.femaleTextview.getBackground();
                        drawable2.setColor(Color.parseColor("#ffffff"));
                        holder.femaleTextview.setTextColor(Color.parseColor("#871619"));

                    } else {

                        GradientDrawable drawable = (GradientDrawable) holder.femaleTextview.getBackground();
                        drawable.setColor(Color.parseColor("#871619"));
                        holder.femaleTextview.setTextColor(Color.parseColor("#ffffff"));

                        GradientDrawable drawable2 = (GradientDrawable) holder.maleTextview.getBackground();
                        drawable2.setColor(Color.parseColor("#ffffff"));
                        holder.maleTextview.setTextColor(Color.parseColor("#871619"));

                    }
                } else {
                    GradientDrawable drawable = (GradientDrawable) holder.maleTextview.getBackground();
                    drawable.setColor(Color.parseColor("#ffffff"));

                    holder.maleTextview.setTextColor(Color.parseColor("#871619"));

                    GradientDrawable drawable2 = (GradientDrawable) holder.femaleTextview.getBackground();
                    drawable2.setColor(Color.parseColor("#ffffff"));
                    holder.femaleTextview.setTextColor(Color.parseColor("#871619"));
                }




                // Unlike case 23, the no option is tagged "2" here and in cases 28 and 29, so the
                // callback receives "1" or "2" for these rows.
                if (groupObject.getQuestionArrList().get(currentgroup).getQuestionArrList().get(index).isEnabled()) {
                    holder.femaleTextview.setTag("2");
                    handleMaleFemale(holder.femaleTextview, index,  setterInterface, currentgroup);
                    holder.maleTextview.setTag("1");
                    handleMaleFemale(holder.maleTextview, index,  setterInterface, currentgroup);

                }

                break;

            case 28:

                if (AppUtil.isArabicEnglishLanguage()){
                    holder.maleTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec).mutate());
                    holder.femaleTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec).mutate());

                }else{
                    holder.maleTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec).mutate());
                    holder.femaleTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec).mutate());

                }

                // Same selection and tagging as case 27, driven by getHasInvestorFZ.
                if (!data.getUserInfoQuestionDataModel().getHasInvestorFZ().equalsIgnoreCase("")) {
                    if (data.getUserInfoQuestionDataModel().getHasInvestorFZ().equalsIgnoreCase("1")) {

                        GradientDrawable drawable = (GradientDrawable) holder.maleTextview.getBackground();
                        drawable.setColor(Color.parseColor("#871619"));
                        holder.maleTextview.setTextColor(Color.parseColor("#ffffff"));

                        GradientDrawable drawable2 = (GradientDrawable) holder.femaleTextview.getBackground();
                        drawable2.setColor(Color.parseColor("#ffffff"));
                        holder.femaleTextview.setTextColor(Color.parseColor("#871619"));

                    } else {

                        GradientDrawable drawable = (GradientDrawable) holder.femaleTextview.getBackground();
                        drawable.setColor(Color.parseColor("#871619"));
                        holder.femaleTextview.setTextColor(Color.parseColor("#ffffff"));

                        GradientDrawable drawable2 = (GradientDrawable) holder.maleTextview.getBackground();
                        drawable2.setColor(Color.parseColor("#ffffff"));
                        holder.maleTextview.setTextColor(Color.parseColor("#871619"));

                    }
                } else {
                    GradientDrawable drawable = (GradientDrawable) holder.maleTextview.getBackground();
                    drawable.setColor(Color.parseColor("#ffffff"));

                    holder.maleTextview.setTextColor(Color.parseColor("#871619"));

                    GradientDrawable drawable2 = (GradientDrawable) holder.femaleTextview.getBackground();
                    drawable2.setColor(Color.parseColor("#ffffff"));
                    holder.femaleTextview.setTextColor(Color.parseColor("#871619"));
                }



                if (groupObject.getQuestionArrList().get(currentgroup).getQuestionArrList().get(index).isEnabled()) {
                    holder.femaleTextview.setTag("2");
                    handleMaleFemale(holder.femaleTextview, index,  setterInterface, currentgroup);
                    holder.maleTextview.setTag("1");
                    handleMaleFemale(holder.maleTextview, index,  setterInterface, currentgroup);

                }

                break;



            case 29:

                if (AppUtil.isArabicEnglishLanguage()){
                    holder.maleTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec).mutate());
                    holder.femaleTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec).mutate());

                }else{
                    holder.maleTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec).mutate());
                    holder.femaleTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec).mutate());

                }

                // Same selection and tagging as case 27, driven by getHasSchengenVisa.
                if (!data.getUserInfoQuestionDataModel().getHasSchengenVisa().equalsIgnoreCase("")) {
                    if (data.getUserInfoQuestionDataModel().getHasSchengenVisa().equalsIgnoreCase("1")) {

                        GradientDrawable drawable = (GradientDrawable) holder.maleTextview.getBackground();
                        drawable.setColor(Color.parseColor("#871619"));
                        holder.maleTextview.setTextColor(Color.parseColor("#ffffff"));

                        GradientDrawable drawable2 = (GradientDrawable) holder.femaleTextview.getBackground();
                        drawable2.setColor(Color.parseColor("#ffffff"));
                        holder.femaleTextview.setTextColor(Color.parseColor("#871619"));

                    } else {

                        GradientDrawable drawable = (GradientDrawable) holder.femaleTextview.getBackground();
                        drawable.setColor(Color.parseColor("#871619"));
                        holder.femaleTextview.setTextColor(Color.parseColor("#ffffff"));

                        GradientDrawable drawable2 = (GradientDrawable) holder.maleTextview.getBackground();
                        drawable2.setColor(Color.parseColor("#ffffff"));
                        holder.maleTextview.setTextColor(Color.parseColor("#871619"));

                    }
                } else {
                    GradientDrawable drawable = (GradientDrawable) holder.maleTextview.getBackground();
                    drawable.setColor(Color.parseColor("#ffffff"));

                    holder.maleTextview.setTextColor(Color.parseColor("#871619"));

                    GradientDrawable drawable2 = (GradientDrawable) holder.femaleTextview.getBackground();
                    drawable2.setColor(Color.parseColor("#ffffff"));
                    holder.femaleTextview.setTextColor(Color.parseColor("#871619"));
                }

                if (groupObject.getQuestionArrList().get(currentgroup).getQuestionArrList().get(index).isEnabled()) {
                    holder.femaleTextview.setTag("2");
                    handleMaleFemale(holder.femaleTextview, index,  setterInterface, currentgroup);
                    holder.maleTextview.setTag("1");
                    handleMaleFemale(holder.maleTextview, index,  setterInterface, currentgroup);

                }

                break;


            case 30:
                holder.editText.setText(data.getUserInfoQuestionDataModel().getSchengenExpiryDate());
                handleShowDialogs(holder.editText, currentgroup, index, setterInterface);
                break;



            case 31:
                // The save row only reacts to a tap; its reported value is always empty.
                handleSaveTextClick(holder.textView, index, setterInterface, currentgroup);
                break;
        }

    }

    /**
     * Makes the field act as a button: a tap reports the group and position with an empty value.
     * The fourth argument depends on the group, 6 for group 1 and -1 for group 2, and a tap in any
     * other group sends nothing. If handeVisibiltyEnableClickable disabled the field, the view
     * takes touches without calling this listener.
     */
    public void handleShowDialogs(final EditText myEditTextObject, final int currGroup, final int position, final UserRecallInterFace setAdapterInterFace) {

        myEditTextObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The two checks are separate ifs, but currGroup can match at most one of them.
                if (currGroup == 2) {
                    setAdapterInterFace.setValueGroup(currGroup, position, "", -1, "VVIT");

                }
                if (currGroup == 1) {
                    setAdapterInterFace.setValueGroup(currGroup, position, "", 6, "VVIT");
                }

            }
        });


    }

    /**
     * Reports a tap on a yes/no option by passing the view's tag as the value, so the tag must be
     * set before any tap. setValueGroup sets it just before calling here.
     */
    public void handleMaleFemale(final TextView myTextviewObject, final int position, final UserRecallInterFace setAdapterInterFace, final int currGroup) {

        myTextviewObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getTag() returns the "0", "1" or "2" string that setValueGroup assigned.
                setAdapterInterFace.setValueGroup(currGroup, position, myTextviewObject.getTag(), -1,"VVIT");

            }
        });

    }

    /**
     * Sends each edit of a free-text field to the callback. Every caller in this class passes flag
     * 0, which turns reporting on; with any other value the watcher would be attached but would
     * send nothing.
     */
    public void handleEditText(final EditText myEditObject, final int currGroup, final int index,  final int flag, final UserRecallInterFace setAdapterInterFace) {

        // When the field gains focus it requests focus again, both normally and from touch mode.
        myEditObject.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v.requestFocus();
                    v.requestFocusFromTouch();

                }
            }
        });

        myEditObject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                // Reports the full current text, read from the field rather than from the changed
                // range, on every keystroke, deletions included. Clearing the field sends an empty
                // string.
                if (flag == 0) {

                    setAdapterInterFace.setValueGroup(currGroup, index, myEditObject.getText().toString(), -1,"VVIT");

                }


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }

    /**
     * Reports a tap on the save row with an empty value and -1, leaving the callback to act on the
     * index.
     */
    public void handleSaveTextClick(final TextView myEditObject, final int index, final UserRecallInterFace setAdapterInterFace, final int currGroup) {

        myEditObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setAdapterInterFace.setValueGroup(currGroup, index, "", -1,"VVIT");

            }
        });
    }

    /**
     * Chooses the row background from flag alone. True gives expand_bottom_blue and shows the
     * extra space view; false gives expand_center_blue with that view hidden. The index 0 branches
     * produce the same results as the others, so index affects only the log line. Every layout
     * must hold R.id.relLayoutContainer as a RelativeLayout, plus R.id.extrSpaceView.
     */
    public void drawRoundedShap(View v, int index, boolean flag) {
        // Logs at info level under the tag IndexDev for every row built.
        Log.i("IndexDev", index + " " + flag);
        RelativeLayout relLayoutContainer = (RelativeLayout) v.findViewById(R.id.relLayoutContainer);
        View extraSpaceview = v.findViewById(R.id.extrSpaceView);
        // Hidden by default; only the flag-true branches show it.
        extraSpaceview.setVisibility(View.GONE);
        if (index == 0 && flag) {
            relLayoutContainer.setBackgroundResource(R.drawable.expand_bottom_blue);
            extraSpaceview.setVisibility(View.VISIBLE);
        } else if (index == 0) {
            relLayoutContainer.setBackgroundResource(R.drawable.expand_center_blue);
        } else {
            if (flag) {
                relLayoutContainer.setBackgroundResource(R.drawable.expand_bottom_blue);
                extraSpaceview.setVisibility(View.VISIBLE);
            } else {
                relLayoutContainer.setBackgroundResource(R.drawable.expand_center_blue);
            }
        }

    }

    /**
     * Applies the question's visibility, enabled and clickable flags to a text row. A disabled
     * question is locked fully, with the disabled background and setEnabled(false). An enabled,
     * clickable question loses focus, cursor and keyboard, so it only takes taps, which
     * handleShowDialogs turns into callbacks. An enabled, non-clickable question gets the input
     * type stored on the question, so typing works.
     */
    public void handeVisibiltyEnableClickable( int index, View child, EditText current, int currGroup, GroupOfExpandapleQuestionModel groupPaymentDetailssObject, Context context, UserRecallInterFace settersInterFace, int type) {
        // A hidden question still returns a view, set GONE and one pixel high, so the list keeps
        // one entry per question.
        if (!groupPaymentDetailssObject.getQuestionArrList().get(currGroup).getQuestionArrList().get(index).isVisibility()) {
            child.setVisibility(View.GONE);
            AbsListView.LayoutParams param = new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    1
            );
            // The new params, MATCH_PARENT wide and 1 pixel high, replace whatever params the
            // inflated row had.
            child.setLayoutParams(param);
        }

        if (!groupPaymentDetailssObject.getQuestionArrList().get(currGroup).getQuestionArrList().get(index).isEnabled()) {
            current.setFocusable(false);
            current.setFocusableInTouchMode(false);
            current.setCursorVisible(false);
            // Clickable stays true even though setEnabled(false) follows, so the view still
            // consumes taps without firing click listeners.
            current.setClickable(true);
            current.setInputType(InputType.TYPE_NULL);
            current.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
            current.setEnabled(false);
        } else {
            if (groupPaymentDetailssObject.getQuestionArrList().get(currGroup).getQuestionArrList().get(index).isClickable()) {

                // Same lock as the disabled case, but without the disabled background or
                // setEnabled(false), so click listeners still fire.
                current.setFocusable(false);
                current.setFocusableInTouchMode(false);
                current.setCursorVisible(false);
                current.setClickable(true);
                current.setInputType(InputType.TYPE_NULL);

            } else {


                // getInputType must return InputType flags such as TYPE_CLASS_TEXT; they decide
                // which keyboard appears.
                current.setInputType(groupPaymentDetailssObject.getQuestionArrList().get(currGroup).getQuestionArrList().get(index).getInputType());

            }
        }

    }

    /**
     * Holds the views looked up for one row. Only the fields for the row kind are set: txtTitle
     * always, editText for text rows, the male and female pair for yes/no rows, textView for save,
     * and showInoBtn for index 14. The others stay null.
     */
    public class Holder {
        TextView txtTitle;
        EditText editText;
        TextView textView;
        TextView femaleTextview;
        TextView maleTextview;
        ImageView showInoBtn;


    }

}
