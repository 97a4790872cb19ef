/*
 * Builds and fills the rows of one group in an expandable question form, picking a row layout by
 * child position (0 to 31) and showing stored answers from a result holder.
 * createLayoutDesignGroup1 is the entry point. It inflates the row, styles its background with
 * drawRoundedShap, then calls initailizeControlGroup1 to find the views and apply visibility and
 * enabled rules, which in turn calls setValueGroup to write the title and stored value and attach
 * listeners. Every user action (tapping a picker row, typing, tapping yes or no, pressing save) is
 * passed back through UserRecallInterFace.setValueGroup with the group, position and a value, and
 * this class never writes to the models itself. The context and service type are kept in fields
 * that each createLayoutDesignGroup1 call overwrites, and listeners and setValueGroup read them
 * later, so that method has to run before the others.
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
 * Each row build inflates a fresh view and creates a new Holder, so nothing is recycled between
 * rows. The only state that carries over between calls is the context and service type from the
 * most recent build.
 */
public final class HandlerOtherInfoExpandable {

    /**
     * Context from the latest createLayoutDesignGroup1 call. setValueGroup uses it to load the
     * yes/no backgrounds, and the info-button click uses it to start an activity, so it must be
     * set before either runs.
     */
    Context conn;
    /**
     * Service type from the latest createLayoutDesignGroup1 call, compared case-insensitively at
     * position 14. While it is still "", the info button stays hidden because "" matches none of
     * the listed codes.
     */
    String mSeviceType = "";


    /**
     * Per-row view references. Only the fields that apply to the row's layout are filled; the
     * others stay null.
     */
    public class Holder {
        /**
         * In yes/no rows this view shows the "no" choice, since initailizeControlGroup1 sets its
         * text to R.string.no.
         */
        TextView femaleTextview;
        /**
         * In yes/no rows this view shows the "yes" choice (R.string.yes).
         */
        TextView maleTextview;
        TextView txtTitle;
        /**
         * Set only for rows whose layout has row_value. It is null in yes/no rows and the save
         * row, so setValueGroup reads it only in the cases that bound it.
         */
        EditText editText;
        /**
         * Bound only at position 14, whose layout has a row_info image.
         */
        ImageView showInoBtn;
        /**
         * Bound only at position 31, the save row, from row_value_save.
         */
        TextView textView;
    }

    /**
     * Returns the row view for child `position` of group `currGroup`. The switch picks one of five
     * layouts: a picker with arrow, free text, a field with an info button, a calendar field,
     * yes/no toggles, or save. The row then gets its background and its bindings. Callers must
     * pass a position from 0 to 31: any other value leaves retView null, and the findViewById
     * calls that follow would then fail.
     */
    public View createLayoutDesignGroup1(int currGroup, int position, LayoutInflater inflater, boolean isLastChild,
                                         final UserRecallInterFace setAdapterInterFace,
                                         GroupOfExpandapleQuestionModel groupWoOfExpandapleQuestionModel, ExpandapleResultHolderModel resultHolderModel
            , Context mContext, ExpandableListView explv, String mSeviceType) {
        // The list view is asked for focus each time a row is built, before any row views are
        // created.
        explv.requestFocus();
        // Stays null for any position the switch does not list.
        View retView = null;
        // These two fields replace whatever an earlier row left behind, so later listeners use the
        // values from the most recent build.
        this.conn = mContext;
        this.mSeviceType = mSeviceType;
        Drawable drawable;
        // Positions are fixed indexes into the group's question list, so rows 0 to 31 have to line
        // up with the model's question order.
        switch (position) {

            case 0: // q9  ( إدخل صلة القرابة )
                // With a null root, inflate ignores attachToRoot and returns the inflated layout
                // root unattached. The row's layout params are assigned later only when it is
                // hidden.
                retView = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                // When isArabicEnglishLanguage() is true, the arrow drawable goes on the left edge
                // of row_value; otherwise the English variant goes on the right. Every picker case
                // below repeats this pair.
                if (AppUtil.isArabicEnglishLanguage()) {
                    drawable = mContext.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) retView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    drawable = mContext.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) retView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }

                break;
            case 1: // q10 ( إدخل صلة أخري(في حال التعارض مع I) )
                // The free-text layout has no arrow drawable, so this case only inflates.
                retView = inflater.inflate(R.layout.expand_row_free_text, null, true);
                break;
            case 2: // q11 ( اختر البلد )
                retView = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    drawable = mContext.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) retView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    drawable = mContext.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) retView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
                break;
            case 3: // q12   ( إدخل مكان الميلاد )
                retView = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    drawable = mContext.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) retView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    drawable = mContext.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) retView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
                break;
            case 4: // q13   ( اختر المؤهل العلمي )
                retView = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    drawable = mContext.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) retView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    drawable = mContext.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) retView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
                break;
            case 5: // q14   ( إدخل المهنه )
                retView = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    drawable = mContext.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) retView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    drawable = mContext.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) retView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }

                break;
            case 6: // q15  ( ادخل طبيعة العمل)
                retView = inflater.inflate(R.layout.expand_row_free_text, null, true);
                break;
            case 7: // q16 ( حدد مكان العمل)
                retView = inflater.inflate(R.layout.expand_row_free_text, null, true);
                break;
            case 8: // q17 (اختر بلد السفر (المغادرة))
                retView = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    drawable = mContext.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) retView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    drawable = mContext.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) retView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }

                break;
            case 9: // q18    (اختر بلد الوصول (مقصد السفر))
                retView = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    drawable = mContext.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) retView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    drawable = mContext.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) retView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
                break;
            // These five positions share the picker layout and the same drawable placement as
            // cases 0 to 9.
            case 10: // q22      (نوع التأشيرة)
            case 11: // q23      (فئه الطالب)
            case 12: // q24      (نوع الكفيل)
            case 13: // q25      (نوع صاحب العمل)
            case 17: // q34     (فترة التمديد)
                retView = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    drawable = mContext.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) retView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    drawable = mContext.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) retView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
                break;
            case 14: // q26      (رقم الإقامة الرسمي السابق)
                // Only this position uses the layout with a row_info button;
                // initailizeControlGroup1 decides whether to show it.
                retView = inflater.inflate(R.layout.expand_edit_selction_with_arrow_info, null, true);
                break;
            case 15: // q32     (تاريخ انتهاء الإقامة)
            case 16: // q33    (تاريخ اخر دخول للمملكة)
            case 18: // q35    (تاريخ إلغاء ارتباط الكفيل)
            case 21: // q43 تاريخ الإلغاء اختياري
            case 30: // تاريخ انتهاء به فيزا السانجن
                // Date rows share one calendar layout. Their taps go through handleShowDialogs
                // like the picker rows.
                retView = inflater.inflate(R.layout.expand_row_calender, null, true);
                break;
            case 19: // q41   (سبب الإلغاء)
            case 20: // q35   (سبب التمديد)
            case 22: // q43 ( سبب الإلغاء)
                retView = inflater.inflate(R.layout.expand_row_free_text, null, true);
                break;
            case 23: // q28     (هل تم تحديد محل اقامة للمراجع في المملكة؟)
                // The gender-named layout supplies the two yes/no TextViews (male and female) used
                // by positions 23 and 27 to 29.
                retView = inflater.inflate(R.layout.expand_row_gender, null, true);
                break;
            case 24: // قنوات الدخول
            case 25: // وثيقة السفر عند المغادرة
            case 26: // قنوات المغادرة
                retView = inflater.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                if (AppUtil.isArabicEnglishLanguage()) {
                    drawable = mContext.getResources().getDrawable(R.drawable.ic_filed_more);
                    ((EditText) retView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    drawable = mContext.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    ((EditText) retView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
                break;
            case 27: // do you have an invetsment in free zone PostQ19
                retView = inflater.inflate(R.layout.expand_row_gender, null, true);
                break;
            case 28: //do you have an invetsment in special economic zone PostQ20
                retView = inflater.inflate(R.layout.expand_row_gender, null, true);
                break;
            case 29: //do you have a schengen visa  PostQ21
                retView = inflater.inflate(R.layout.expand_row_gender, null, true);
                break;
            case 31: // زر الحفظ
                // The save row has no title field of its own here, but setValueGroup still sets
                // title_tv, so this layout has to contain that id.
                retView = inflater.inflate(R.layout.expand_row_save, null, true);
                break;
        }
        // Every layout above has to provide relLayoutContainer and extrSpaceView, because
        // drawRoundedShap looks them up without null checks.
        drawRoundedShap(retView, position, isLastChild);
        // Binding runs after styling, so hiding a row later in handeVisibiltyEnableClickable
        // replaces its layout params without losing the background.
        initailizeControlGroup1(currGroup, position, retView, groupWoOfExpandapleQuestionModel, resultHolderModel, setAdapterInterFace, mContext);
        return retView;
    }


    /**
     * Initialize Layout Field
     */
    public void initailizeControlGroup1(final int currGroup, final int position, View retView, GroupOfExpandapleQuestionModel groupWoOfExpandapleQuestionModel,
                                        ExpandapleResultHolderModel resultHolderModel, UserRecallInterFace setAdapterInterFace, Context mContext) {
        // A new Holder per call; it lives only as long as this binding pass and the listeners that
        // capture its views.
        Holder holder = new Holder();

        // Every layout must contain title_tv; setValueGroup sets its text for all positions.
        holder.txtTitle = (TextView) retView.findViewById(R.id.title_tv);
        switch (position) {

            case 0: // q9   (إدخل صلة القرابه )
            case 1: // q10  (صلة القرابة الاخري)
            case 2: // q11  (المقـيم لديه (البلد المقيم بها))
            case 3: // q12  (مكان الميلاد)
            case 4: // q13  (المؤهل العلمي)
            case 5: // q14  (المهنة)
            case 6: // q15  (الوظيفة)
            case 7: // q16    (مكان العمل)
            case 8: // q17  (بلد السفر)
            case 9: // q18  (بلد الوصول)
            case 10: // q22  (نوع التأشيرة)
            case 11: // q23  (فئة الطالب)
            case 12: // q24  (نوع الكفيل)
            case 13: // q25  (نوع صاحب العمل)
            case 14: // q26  (رقم الإقامة الرسمي السابق)
            case 15: // q32  (تاريخ انتهاء الإقامة)
            case 16: // q33 (تاريخ اخر دخول للمملكة)
            case 17: // q34 (فترة التمديد)
            case 18: // q35 (تاريخ إلغاء ارتباط الكفيل)
            case 19: // q41 (سبب الإلغاء)
            case 20: // q35 (سبب التمديد)
            case 21: // q43 (تاريخ الإلغاء   (اختياري))
            case 22: // q43 (سبب الإلغاء)
            case 24: // قنوات الدخول
            case 25: // وثيقة السفر عند المغادرة
            case 26: // قنوات المغادرة
            case 30: // تاريخ انتهاء به فيزا السانجن
                // All positions in this group use an EditText with id row_value. That includes the
                // date rows, which are made non-typable according to the model flags.
                holder.editText = (EditText) retView.findViewById(R.id.row_value);
                // Visibility, enabled state and input type are applied here, before setValueGroup.
                // Cases 0 and 3 in setValueGroup can later override the input type with TYPE_NULL.
                handeVisibiltyEnableClickable(position, retView, holder.editText, currGroup, groupWoOfExpandapleQuestionModel, mContext, setAdapterInterFace, 0);
                if (position == 14) {
                    holder.showInoBtn = (ImageView) retView.findViewById(R.id.row_info);

                    // The info button shows only when mSeviceType equals RCBR, RCWR, RCSR, RCFR or
                    // RCYR, ignoring case. For example, "rcwr" shows it, while "RCXR" or "" hides
                    // it.
                    if (!mSeviceType.equalsIgnoreCase("RCBR") && !mSeviceType.equalsIgnoreCase("RCWR") && !mSeviceType.equalsIgnoreCase("RCSR") &&
                            !mSeviceType.equalsIgnoreCase("RCFR") && !mSeviceType.equalsIgnoreCase("RCYR")) {
                        holder.showInoBtn.setVisibility(View.GONE);
                    } else {
                        holder.showInoBtn.setVisibility(View.VISIBLE);

                    }
                    // The click listener is attached even when the button is GONE; a hidden view
                    // just receives no taps.
                    holder.showInoBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Uses the stored conn field rather than mContext; both were set to
                            // the same context in createLayoutDesignGroup1.
                            Intent intent = new Intent(conn, ShowInfoDialogActivity.class);
                            conn.startActivity(intent);

                        }
                    });

                }
                break;
            // Yes/no rows label their two TextViews and only handle visibility here; the enabled
            // flag is checked later in setValueGroup, where it decides whether the toggles get
            // click listeners.
            case 23: // ( هل تم تحديد محل اقامة للمراجع في المملكة )
                holder.maleTextview = (TextView) retView.findViewById(R.id.male);
                holder.femaleTextview = (TextView) retView.findViewById(R.id.female);
                holder.maleTextview.setText(mContext.getResources().getString(R.string.yes));
                holder.femaleTextview.setText(mContext.getResources().getString(R.string.no));
                // A hidden row is set to GONE and also given a 1-pixel-high list layout, so it
                // takes up almost no height in the list.
                if (!groupWoOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isVisibility()) {
                    retView.setVisibility(View.GONE);
                    retView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                break;

            // Cases 27 to 29 repeat the setup of case 23; only the stored field and tag values in
            // setValueGroup differ.
            case 27: // do you have an invetsment in free zone PostQ19
                holder.maleTextview = (TextView) retView.findViewById(R.id.male);
                holder.femaleTextview = (TextView) retView.findViewById(R.id.female);
                holder.maleTextview.setText(mContext.getResources().getString(R.string.yes));
                holder.femaleTextview.setText(mContext.getResources().getString(R.string.no));
                if (!groupWoOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isVisibility()) {
                    retView.setVisibility(View.GONE);
                    retView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                break;

            case 28: //do you have an invetsment in special economic zone PostQ20
                holder.maleTextview = (TextView) retView.findViewById(R.id.male);
                holder.femaleTextview = (TextView) retView.findViewById(R.id.female);
                holder.maleTextview.setText(mContext.getResources().getString(R.string.yes));
                holder.femaleTextview.setText(mContext.getResources().getString(R.string.no));
                if (!groupWoOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isVisibility()) {
                    retView.setVisibility(View.GONE);
                    retView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                break;

            case 29: //do you have a schengen visa  PostQ21
                holder.maleTextview = (TextView) retView.findViewById(R.id.male);
                holder.femaleTextview = (TextView) retView.findViewById(R.id.female);
                holder.maleTextview.setText(mContext.getResources().getString(R.string.yes));
                holder.femaleTextview.setText(mContext.getResources().getString(R.string.no));
                if (!groupWoOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isVisibility()) {
                    retView.setVisibility(View.GONE);
                    retView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                break;
            case 31: // زر الحفظ
                // The save row binds only this TextView; editText stays null.
                holder.textView = (TextView) retView.findViewById(R.id.row_value_save);
                break;
        }
        // Values and listeners come last, after the holder's views are found and the model flags
        // applied.
        setValueGroup(currGroup, position, retView, holder, groupWoOfExpandapleQuestionModel, resultHolderModel, setAdapterInterFace);
    }

    /**
     * Writes the question title and the stored answer for one row, then attaches the listener that
     * reports user input for that position. The title comes from the group's question list at
     * [currGroup][position], so that entry must exist for every position in 0 to 31.
     */
    public void setValueGroup(int currGroup, int position, View retView, Holder holder, GroupOfExpandapleQuestionModel groupWoOfExpandapleQuestionModel,
                              ExpandapleResultHolderModel resultHolderModel, UserRecallInterFace setAdapterInterFace) {
        holder.txtTitle.setText(groupWoOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(
                position).getQuestionName());
        switch (position) {
            case 0: // q9
                // Each row sets its text before attaching its listener, so filling in the stored
                // value does not trigger a change callback back to the adapter.
                holder.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree());
                // Clickability here is read from question index 0 of the group, not from this
                // row's own entry. If it is false the field gets TYPE_NULL and no click listener.
                if ((groupWoOfExpandapleQuestionModel.getSingleQustionObject(currGroup).getQuestionArrList().get(0).isClickable()))
                    handleShowDialogs(holder.editText, currGroup, position, setAdapterInterFace);
                else
                    holder.editText.setInputType(InputType.TYPE_NULL);
                break;
            case 1: // q10
                // Free-text rows attach a TextWatcher after setText, so only later user edits
                // reach the callback.
                holder.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getOther_Relation());
                handleEditText(holder.editText, currGroup, position, 0, setAdapterInterFace);
                break;
            case 2: // q11
                holder.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getCountry_Of_Residence());
                handleShowDialogs(holder.editText, currGroup, position, setAdapterInterFace);
                break;
            case 3: // q12
                holder.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getPlace_Of_Birth());
                // Same check as position 0: question index 0 of the group decides whether this row
                // opens a picker or is left untypable.
                if ((groupWoOfExpandapleQuestionModel.getSingleQustionObject(currGroup).getQuestionArrList().get(0).isClickable()))
                    handleShowDialogs(holder.editText, currGroup, position, setAdapterInterFace);
                else
                    holder.editText.setInputType(InputType.TYPE_NULL);
                break;

            case 4: // q13
                holder.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getQualification());
                handleShowDialogs(holder.editText, currGroup, position, setAdapterInterFace);
                break;
            case 5: // q14
                holder.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getJob());
                handleShowDialogs(holder.editText, currGroup, position, setAdapterInterFace);
                break;
            case 6: // q15
                holder.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getOther_Occupation());
                handleEditText(holder.editText, currGroup, position, 0, setAdapterInterFace);
                break;
            case 7: // q16
                holder.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getWork_Place());
                handleEditText(holder.editText, currGroup, position, 0, setAdapterInterFace);
                break;
            case 8: // q17
                holder.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getDepartureCountry());
                handleShowDialogs(holder.editText, currGroup, position, setAdapterInterFace);
                break;
            case 9: // q18
                holder.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getDestinationCountry());
                handleShowDialogs(holder.editText, currGroup, position, setAdapterInterFace);
                break;
            case 10: // q22
                // Picker rows only show the stored text; the actual choice is reported through the
                // callback, and the adapter rebuilds the row to show it.
                holder.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getServiceCategory());
                handleShowDialogs(holder.editText, currGroup, position, setAdapterInterFace);
                break;
            case 11: // q23
                holder.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getServiceType());
                handleShowDialogs(holder.editText, currGroup, position, setAdapterInterFace);
                break;
            case 12: // q24
                // Position 12 shows the value returned by getVisaReson, while position 10 shows
                // getServiceCategory.
                holder.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getVisaReson());
                handleShowDialogs(holder.editText, currGroup, position, setAdapterInterFace);
                break;
            case 13: // q25
                // Position 13 shows the same getServiceType value as position 11, so both rows
                // display the same stored text.
                holder.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getServiceType());
                handleShowDialogs(holder.editText, currGroup, position, setAdapterInterFace);
                break;
            case 14: // q26
                holder.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getPrevVisaResidenceNumber());
                handleEditText(holder.editText, currGroup, position, 0, setAdapterInterFace);
                break;

            case 15: // q32
                // Date rows use the picker click path, so typing is blocked only by the flags set
                // in handeVisibiltyEnableClickable.
                holder.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getResidenceExpiryDate());
                handleShowDialogs(holder.editText, currGroup, position, setAdapterInterFace);
                break;
            case 16: // q33
                holder.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getJordanLastVisitDate());
                handleShowDialogs(holder.editText, currGroup, position, setAdapterInterFace);
                break;
            case 17: // q34
                holder.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getExtensionPeriod());
                handleShowDialogs(holder.editText, currGroup, position, setAdapterInterFace);
                break;
            case 18: // q35
                // Position 18 uses the calendar layout but displays getExtensionPeriodOther.
                holder.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getExtensionPeriodOther());
                handleShowDialogs(holder.editText, currGroup, position, setAdapterInterFace);
                break;
            case 19: // q41
                // Positions 19 and 22 both show getCancelReason and both report edits under their
                // own position numbers.
                holder.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getCancelReason());
                handleEditText(holder.editText, currGroup, position, 0, setAdapterInterFace);
                break;
            case 20: // q35
                holder.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getExtensionReason());
                handleEditText(holder.editText, currGroup, position, 0, setAdapterInterFace);
                break;

            case 21: // q43
                holder.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getDateOfCancelation());
                handleShowDialogs(holder.editText, currGroup, position, setAdapterInterFace);
                break;
            case 22: // q43
                holder.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getCancelReason());
                handleEditText(holder.editText, currGroup, position, 0, setAdapterInterFace);
                break;
            case 23: // ( هل تم تحديد محل اقامة للمراجع في المملكة )
                // If isArabicEnglishLanguage() is true, the yes view gets male_yes_rec and the no
                // view female_no_rec; otherwise the two drawables swap. This switches which side
                // carries each end's shape while the yes/no roles stay the same.
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.maleTextview.setBackground(conn.getResources().getDrawable(R.drawable.male_yes_rec));
                    holder.femaleTextview.setBackground(conn.getResources().getDrawable(R.drawable.female_no_rec));
                } else {
                    holder.maleTextview.setBackground(conn.getResources().getDrawable(R.drawable.female_no_rec));
                    holder.femaleTextview.setBackground(conn.getResources().getDrawable(R.drawable.male_yes_rec));
                }

                // mutate() gives each view its own drawable state, so the setColor calls below do
                // not spread to other views loaded from the same resource.
                holder.maleTextview.getBackground().mutate();
                holder.femaleTextview.getBackground().mutate();
                // The stored answer is a string and must not be null. "" means unanswered, so both
                // choices are white with #871619 text; "1" fills the yes choice; any other
                // non-empty value, such as "0", fills the no choice. The GradientDrawable casts
                // assume these backgrounds load as gradient shapes.
                if (!resultHolderModel.getUserInfoQuestionDataModel().getResidedInTheKingdom().equalsIgnoreCase("")) {
                    if (resultHolderModel.getUserInfoQuestionDataModel().getResidedInTheKingdom().equalsIgnoreCase("1")) {
                        ((GradientDrawable) holder.maleTextview.getBackground()).setColor(Color.parseColor("#871619"));
                        holder.maleTextview.setTextColor(Color.parseColor("#ffffff"));
                        ((GradientDrawable) holder.femaleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                        holder.femaleTextview.setTextColor(Color.parseColor("#871619"));
                    } else {
                        ((GradientDrawable) holder.femaleTextview.getBackground()).setColor(Color.parseColor("#871619"));
                        holder.femaleTextview.setTextColor(Color.parseColor("#ffffff"));
                        ((GradientDrawable) holder.maleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                        holder.maleTextview.setTextColor(Color.parseColor("#871619"));
                    }
                } else {
                    ((GradientDrawable) holder.maleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                    holder.maleTextview.setTextColor(Color.parseColor("#871619"));
                    ((GradientDrawable) holder.femaleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                    holder.femaleTextview.setTextColor(Color.parseColor("#871619"));
                }

                // Only an enabled question gets click listeners. When it is disabled, the toggle
                // still shows the stored choice but ignores taps.
                if ((groupWoOfExpandapleQuestionModel.getSingleQustionObject(currGroup).getQuestionArrList().get(position).isEnabled()
                )) {
                    // Position 23 reports "0" for no and "1" for yes. The tag has to be set before
                    // any click, because handleMaleFemale reads it when the click happens.
                    holder.femaleTextview.setTag("0");
                    handleMaleFemale(holder.femaleTextview, position, setAdapterInterFace, currGroup);
                    holder.maleTextview.setTag("1");
                    handleMaleFemale(holder.maleTextview, position, setAdapterInterFace, currGroup);
                }
                break;

            case 24: // قنوات الدخول
                // The language check picks between the Arabic and English stored labels; the same
                // rule applies at positions 25 and 26.
                if (AppUtil.isArabicEnglishLanguage())
                    holder.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getEntryChannelAr());
                else holder.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getEntryChannelEn());
                handleShowDialogs(holder.editText, currGroup, position, setAdapterInterFace);
                break;

            case 25: // وثيقة السفر عند المغادرة
                if (AppUtil.isArabicEnglishLanguage())
                    holder.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getDepartureDocAr());
                else
                    holder.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getDepartureDocEn());
                handleShowDialogs(holder.editText, currGroup, position, setAdapterInterFace);
                break;

            case 26: // قنوات المغادرة
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getDepartureChannelAr());
                } else holder.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getDepartureChannelEn());
                handleShowDialogs(holder.editText, currGroup, position, setAdapterInterFace);
                break;

            case 27: // do you have an investment in free zone PostQ19
                // Same background and colouring rules as position 23, but they read
                // getHasInvestorAB.
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.maleTextview.setBackground(conn.getResources().getDrawable(R.drawable.male_yes_rec));
                    holder.femaleTextview.setBackground(conn.getResources().getDrawable(R.drawable.female_no_rec));
                } else {
                    holder.maleTextview.setBackground(conn.getResources().getDrawable(R.drawable.female_no_rec));
                    holder.femaleTextview.setBackground(conn.getResources().getDrawable(R.drawable.male_yes_rec));
                }

                holder.maleTextview.getBackground().mutate();
                holder.femaleTextview.getBackground().mutate();
                // Unanswered "" leaves both white, "1" fills yes, and any other non-empty value
                // fills no.
                if (!resultHolderModel.getUserInfoQuestionDataModel().getHasInvestorAB().equalsIgnoreCase("")) {
                    if (resultHolderModel.getUserInfoQuestionDataModel().getHasInvestorAB().equalsIgnoreCase("1")) {
                        ((GradientDrawable) holder.maleTextview.getBackground()).setColor(Color.parseColor("#871619"));
                        holder.maleTextview.setTextColor(Color.parseColor("#ffffff"));
                        ((GradientDrawable) holder.femaleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                        holder.femaleTextview.setTextColor(Color.parseColor("#871619"));
                    } else {
                        ((GradientDrawable) holder.femaleTextview.getBackground()).setColor(Color.parseColor("#871619"));
                        holder.femaleTextview.setTextColor(Color.parseColor("#ffffff"));
                        ((GradientDrawable) holder.maleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                        holder.maleTextview.setTextColor(Color.parseColor("#871619"));
                    }
                } else {
                    ((GradientDrawable) holder.maleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                    holder.maleTextview.setTextColor(Color.parseColor("#871619"));
                    ((GradientDrawable) holder.femaleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                    holder.femaleTextview.setTextColor(Color.parseColor("#871619"));
                }

                // This enabled check goes through getQuestionArrList().get(currGroup), the same
                // path used for visibility and the title.
                if ((groupWoOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isEnabled())) {
                    // Positions 27 to 29 report "2" for no and "1" for yes, unlike the "0" used at
                    // position 23.
                    holder.femaleTextview.setTag("2");
                    handleMaleFemale(holder.femaleTextview, position, setAdapterInterFace, currGroup);
                    holder.maleTextview.setTag("1");
                    handleMaleFemale(holder.maleTextview, position, setAdapterInterFace, currGroup);
                }

                break;

            case 28: //do you have an invetsment in special economic zone PostQ20
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.maleTextview.setBackground(conn.getResources().getDrawable(R.drawable.male_yes_rec));
                    holder.femaleTextview.setBackground(conn.getResources().getDrawable(R.drawable.female_no_rec));
                } else {
                    holder.maleTextview.setBackground(conn.getResources().getDrawable(R.drawable.female_no_rec));
                    holder.femaleTextview.setBackground(conn.getResources().getDrawable(R.drawable.male_yes_rec));
                }

                holder.maleTextview.getBackground().mutate();
                holder.femaleTextview.getBackground().mutate();
                // Position 28 reads getHasInvestorFZ, with the same "", "1" and other-value rules.
                if (!resultHolderModel.getUserInfoQuestionDataModel().getHasInvestorFZ().equalsIgnoreCase("")) {
                    if (resultHolderModel.getUserInfoQuestionDataModel().getHasInvestorFZ().equalsIgnoreCase("1")) {
                        ((GradientDrawable) holder.maleTextview.getBackground()).setColor(Color.parseColor("#871619"));
                        holder.maleTextview.setTextColor(Color.parseColor("#ffffff"));
                        ((GradientDrawable) holder.femaleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                        holder.femaleTextview.setTextColor(Color.parseColor("#871619"));
                    } else {
                        ((GradientDrawable) holder.femaleTextview.getBackground()).setColor(Color.parseColor("#871619"));
                        holder.femaleTextview.setTextColor(Color.parseColor("#ffffff"));
                        ((GradientDrawable) holder.maleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                        holder.maleTextview.setTextColor(Color.parseColor("#871619"));
                    }
                } else {
                    ((GradientDrawable) holder.maleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                    holder.maleTextview.setTextColor(Color.parseColor("#871619"));
                    ((GradientDrawable) holder.femaleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                    holder.femaleTextview.setTextColor(Color.parseColor("#871619"));
                }


                if ((groupWoOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isEnabled())) {
                    holder.femaleTextview.setTag("2");
                    handleMaleFemale(holder.femaleTextview, position, setAdapterInterFace, currGroup);
                    holder.maleTextview.setTag("1");
                    handleMaleFemale(holder.maleTextview, position, setAdapterInterFace, currGroup);
                }
                break;

            case 29: //do you have a schengen visa  PostQ21
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.maleTextview.setBackground(conn.getResources().getDrawable(R.drawable.male_yes_rec));
                    holder.femaleTextview.setBackground(conn.getResources().getDrawable(R.drawable.female_no_rec));
                } else {
                    holder.maleTextview.setBackground(conn.getResources().getDrawable(R.drawable.female_no_rec));
                    holder.femaleTextview.setBackground(conn.getResources().getDrawable(R.drawable.male_yes_rec));
                }

                holder.maleTextview.getBackground().mutate();
                holder.femaleTextview.getBackground().mutate();
                // Position 29 reads getHasSchengenVisa, with the same "", "1" and other-value
                // rules.
                if (!resultHolderModel.getUserInfoQuestionDataModel().getHasSchengenVisa().equalsIgnoreCase("")) {
                    if (resultHolderModel.getUserInfoQuestionDataModel().getHasSchengenVisa().equalsIgnoreCase("1")) {
                        ((GradientDrawable) holder.maleTextview.getBackground()).setColor(Color.parseColor("#871619"));
                        holder.maleTextview.setTextColor(Color.parseColor("#ffffff"));
                        ((GradientDrawable) holder.femaleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                        holder.femaleTextview.setTextColor(Color.parseColor("#871619"));
                    } else {
                        ((GradientDrawable) holder.femaleTextview.getBackground()).setColor(Color.parseColor("#871619"));
                        holder.femaleTextview.setTextColor(Color.parseColor("#ffffff"));
                        ((GradientDrawable) holder.maleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                        holder.maleTextview.setTextColor(Color.parseColor("#871619"));
                    }
                } else {
                    ((GradientDrawable) holder.maleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                    holder.maleTextview.setTextColor(Color.parseColor("#871619"));
                    ((GradientDrawable) holder.femaleTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
                    holder.femaleTextview.setTextColor(Color.parseColor("#871619"));
                }


                if ((groupWoOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isEnabled())) {
                    holder.femaleTextview.setTag("2");
                    handleMaleFemale(holder.femaleTextview, position, setAdapterInterFace, currGroup);
                    holder.maleTextview.setTag("1");
                    handleMaleFemale(holder.maleTextview, position, setAdapterInterFace, currGroup);
                }
                break;
            case 30: // تاريخ انتهاء به فيزا السانجن
                // The Schengen expiry date row follows the date-row path: stored text, then the
                // picker click callback.
                holder.editText.setText(resultHolderModel.getUserInfoQuestionDataModel().getSchengenExpiryDate());
                handleShowDialogs(holder.editText, currGroup, position, setAdapterInterFace);
                break;
            case 31: // Save
                // The save row only wires its click; the adapter handles the actual save.
                handleSaveTextClick(holder.textView, position, setAdapterInterFace, currGroup);
                break;
        }
    }

    /**
     * Makes a tap on the field report to the adapter. For group 2 it sends code -1 and for group 1
     * code 6, both with empty strings; in any other group the tap does nothing. A disabled
     * EditText delivers no click, so disabled rows never reach this listener.
     */
    public void handleShowDialogs(EditText myEditObject, final int currGroup, final int position, final UserRecallInterFace setAdapterInterFace) {
        myEditObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two ifs test different values of currGroup, so at most one callback runs per
                // tap.
                if (currGroup == 2)
                    setAdapterInterFace.setValueGroup(currGroup, position, "", -1, "");
                if (currGroup == 1)
                    setAdapterInterFace.setValueGroup(currGroup, position, "", 6, "");
            }
        });
    }

    /**
     * Wires a free-text row. Gaining focus requests focus again, including from touch, and each
     * text change sends the field's entire current text to the adapter. Every caller here passes
     * flag 0, which enables reporting.
     */
    public void handleEditText(final EditText myEditObject, final int currGroup, final int position, final int flag, final UserRecallInterFace setAdapterInterFace) {
        myEditObject.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Losing focus is ignored; only the gain path re-requests focus.
                if (hasFocus) {
                    view.requestFocus();
                    view.requestFocusFromTouch();
                }
            }
        });
        // Views are freshly inflated on each build, so one TextWatcher is attached per row view
        // and listeners do not pile up.
        myEditObject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Sends the full text from getText() rather than just the changed part. For
                // example, typing "ab" sends "a" and then "ab", each with code -1.
                if (flag == 0)
                    setAdapterInterFace.setValueGroup(currGroup, position, myEditObject.getText().toString(), -1, "");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Wires the save row: a tap sends position 31 with empty strings and code -1 to the adapter.
     */
    public void handleSaveTextClick(TextView myEditObject, final int position, final UserRecallInterFace setAdapterInterFace, final int currGroup) {
        myEditObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // currGroup and position are captured when the row is built, so the callback
                // reports the group the row was created for.
                setAdapterInterFace.setValueGroup(currGroup, position, "", -1, "");
            }
        });
    }

    /**
     * Chooses the row background from its place in the group: the last child gets
     * expand_bottom_blue and shows the extra spacer view, and every other row gets
     * expand_center_blue. For example, position 5 with isLastChild true gets the bottom background
     * with the spacer visible, while position 0 with isLastChild false gets the center one.
     */
    public void drawRoundedShap(View retView, int position, boolean isLastChild) {
        RelativeLayout layoutContainer = (RelativeLayout) retView.findViewById(R.id.relLayoutContainer);
        View extrView = retView.findViewById(R.id.extrSpaceView);
        // The spacer starts hidden for every row, and only the last-child branches show it again.
        extrView.setVisibility(View.GONE);
        // Position 0 follows the same rules as the other positions; only whether it is the last
        // child changes the result.
        if (position == 0 && isLastChild) {
            layoutContainer.setBackgroundResource(R.drawable.expand_bottom_blue);
            extrView.setVisibility(View.VISIBLE);
        } else if (position == 0) {
            layoutContainer.setBackgroundResource(R.drawable.expand_center_blue);
        } else if (isLastChild) {
            layoutContainer.setBackgroundResource(R.drawable.expand_bottom_blue);
            extrView.setVisibility(View.VISIBLE);
        } else {
            layoutContainer.setBackgroundResource(R.drawable.expand_center_blue);
        }
    }

    /**
     * Applies the model's visibility and enabled flags for [currGroup][position] to an EditText
     * row. The order of checks sets priority: disabled wins over clickable, and clickable wins
     * over the model's own input type. The flag and setAdapterInterFace parameters are not read
     * here.
     */
    public void handeVisibiltyEnableClickable(int position, View retView, EditText myEditObject, int currGroup,
                                              GroupOfExpandapleQuestionModel groupWoOfExpandapleQuestionModel, Context mContext, UserRecallInterFace setAdapterInterFace, int flag) {
        // A hidden row is set to GONE and collapsed to a 1-pixel list row; its field is still
        // configured below.
        if (!groupWoOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isVisibility()) {
            retView.setVisibility(View.GONE);
            retView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        // A disabled field cannot take focus or typing, uses the disabled background, and with
        // setEnabled(false) ignores the click listener attached later.
        if (!groupWoOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isEnabled()) {
            myEditObject.setFocusable(false);
            myEditObject.setFocusableInTouchMode(false);
            myEditObject.setCursorVisible(false);
            // Clickable with TYPE_NULL means a tap can fire the row's click listener while no soft
            // keyboard opens.
            myEditObject.setClickable(true);
            myEditObject.setInputType(InputType.TYPE_NULL);
            myEditObject.setBackground(mContext.getResources().getDrawable(R.drawable.user_pass_rect_disable));
            myEditObject.setEnabled(false);
        } else if (groupWoOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isClickable()) {
            myEditObject.setFocusable(false);
            myEditObject.setFocusableInTouchMode(false);
            myEditObject.setCursorVisible(false);
            myEditObject.setClickable(true);
            myEditObject.setInputType(InputType.TYPE_NULL);
        } else
            myEditObject.setInputType(groupWoOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getInputType());
    }

    /**
     * Attaches a click listener that reports the view's tag to the adapter as the chosen value,
     * with code -1 and an empty string.
     */
    public void handleMaleFemale(final TextView myTextviewObject, final int position, final UserRecallInterFace setAdapterInterFace, final int currGroup) {
        myTextviewObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getTag() is read when the click happens, so the tag value that is current at tap
                // time is what gets reported.
                setAdapterInterFace.setValueGroup(currGroup, position, myTextviewObject.getTag(), -1, "");
            }
        });
    }


}
