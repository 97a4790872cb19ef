/*
 * Builds the rows of a multi-step application form shown in an Android list, one step at a time:
 * groupList holds one list of QuestionModel entries per step, and currGroup picks the step that
 * getCount and getView read. For each row, getView inflates a layout chosen by the question ID. An
 * initailizeControlGroupN method then finds the controls and applies the question's visibility,
 * enabled and clickable flags, and a setValueGroupN method fills them from the shared
 * AnnualGreenModel and attaches listeners. Edits, taps on selection rows and save taps are not
 * written to the model here; they are reported to the hosting Activity through SetAdapterInterFace
 * and SetFourPartName with the row position, the text and sometimes a flag or an action code. The
 * add and remove methods change lists inside the model and call notifyDataSetChanged, and
 * updateGroupPosition moves currGroup; after either, every row is rebuilt from scratch.
 */
package com.obvinor.ministry.ministry_project.Adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.github.clans.fab.FloatingActionButton;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.AnnualGreenModel.AnnualGreenModel;
import com.obvinor.ministry.ministry_project.DataModel.FamilyMember;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Accompanying;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

/**
 * Extends BaseAdapter so a ListView can ask it for one row per question of the current step. Rows
 * are never recycled, so every getView call returns a newly inflated and newly wired view.
 */
public class AnnualResidencyGreenCardAdapter extends BaseAdapter implements View.OnFocusChangeListener {

    /**
     * The hosting Activity, used for inflating rows, reading resources, finding the focused view
     * and hiding the keyboard; the constructor also casts it to both callback interfaces.
     */
    private Activity context;
    /**
     * Outer index is the step, inner list the questions of that step in display order. Every
     * lookup goes through groupList.get(currGroup).get(position), so position is an index into the
     * current step's list, not a question ID.
     */
    private final ArrayList<ArrayList<QuestionModel>> groupList;
    /**
     * Index of the step being shown. Values 0, 1 and 2 select the Group1, Group2 and Group3
     * builders, 3 selects the Group5 builders and 4 the Group4 builders; getView returns null for
     * any other value.
     */
    private int currGroup;
    /**
     * The Activity viewed as the receiver of values, taps and action codes; every listener in this
     * adapter reports through it, except the four name-part watchers of step 1.
     */
    private final SetAdapterInterFace setAdapterInterFace;
    /**
     * The Activity viewed as the receiver of name-part edits; only handleEditText uses it, and
     * only when currGroup is 1 and the flag is 101 to 104.
     */
    private final SetFourPartName setFourPartName;
    private final String[] mm = null;
    /**
     * Source of every value shown in the rows and target of the add, update and remove methods;
     * the adapter keeps the reference passed to the constructor.
     */
    private final AnnualGreenModel applicationDataModel;
    private OnDataChangeListener mOnDataChangeListener;
    private TextView row_value;
    /**
     * When true, save rows show the next label instead of save-and-next, and the add, delete and
     * floating buttons built by this adapter are hidden.
     */
    private boolean appStatus;
    /**
     * Compared without regard to case with "Blue" when building the step 1 family-member header;
     * with that value the header is always collapsed. It must be non-null whenever that header row
     * is built.
     */
    private String serviceType;

    /**
     * Stores the inputs and casts the Activity to SetAdapterInterFace and SetFourPartName, so an
     * Activity that lacks either interface fails here with a ClassCastException. currGroup is the
     * step shown first.
     */
    public AnnualResidencyGreenCardAdapter(Activity context, ArrayList<ArrayList<QuestionModel>> groupList,
                                           AnnualGreenModel applicationDataModel,
                                           int currGroup, boolean appStatus,
                                           String serviceType) {
        super();
        this.serviceType = serviceType;
        this.appStatus = appStatus;
        this.context = context;
        this.groupList = groupList;
        this.applicationDataModel = applicationDataModel;
        this.currGroup = currGroup;
        setAdapterInterFace = (SetAdapterInterFace) context;
        setFourPartName = (SetFourPartName) context;

    }

    /**
     * Counts every question of the current step, including those whose visibility flag is false;
     * those rows are still returned by getView but collapsed to one pixel high. A currGroup
     * outside groupList throws IndexOutOfBoundsException.
     */
    @Override
    public int getCount() {
        return groupList.get(currGroup).size();
    }

    /**
     * Rows are looked up directly in groupList by position, so no item object is exposed through
     * the adapter.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * The convertView handed in by the list is ignored and overwritten, so recycled rows are never
     * reused and listeners or dynamically added child views from an earlier binding cannot carry
     * over into a new one.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflator = context.getLayoutInflater();

        // Step 3 goes to the Group5 builders and step 4 to the Group4 builders, so the numeric
        // suffix of a builder does not equal currGroup + 1 for those two steps.
        if (currGroup == 0)
            convertView = createLayoutDesignGroup1(position, inflator);
        else if (currGroup == 1)
            convertView = createLayoutDesignGroup2(position, inflator);
        else if (currGroup == 2)
            convertView = createLayoutDesignGroup3(position, inflator);
        else if (currGroup == 4)
            convertView = createLayoutDesignGroup4(position, inflator);
        else if (currGroup == 3)
            convertView = createLayoutDesignGroup5(position, inflator);
        else
            convertView = null;
        return convertView;
    }

    /**
     * Stores the listener; a later call replaces the earlier one.
     */
    public void setOnDataChangeListener(OnDataChangeListener mOnDataChangeListener) {
        this.mOnDataChangeListener = mOnDataChangeListener;
    }

    /**
     * Chooses the row layout for a step 0 question by its ID: free text for 0, 6, 8, 10, 11 and
     * 12, selection-with-arrow for 1 to 5, calendar for 7 and the save row for 9. The IDs of this
     * step must stay within 0 to 12, since any other leaves convertView null before
     * initailizeControlGroup1 looks up views in it.
     */
    public View createLayoutDesignGroup1(int position, LayoutInflater inflator) {
        View convertView = null;
        // The switch reads the question ID of the row, not its position, so reordering questions
        // in groupList does not change which layout each question gets.
        switch (groupList.get(currGroup).get(position).getQuesID()) {
            case 0:
                convertView = inflator.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 1:
                convertView = inflator.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 2:
                convertView = inflator.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 3:
                convertView = inflator.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 4:
                convertView = inflator.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 5:
                convertView = inflator.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 6:

                convertView = inflator.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 7:
                convertView = inflator.inflate(R.layout.row_calender, null, true);
                break;
            case 8:
                convertView = inflator.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 9:
                convertView = inflator.inflate(R.layout.row_save, null, true);
                // The save row's label is chosen once at inflation: the next string when appStatus
                // is true, otherwise save-and-next.
                if (appStatus)
                    ((TextView) convertView.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.next));
                else
                    ((TextView) convertView.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.saveAndNext));
                break;
            case 10:
                convertView = inflator.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 11:
                convertView = inflator.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 12:
                convertView = inflator.inflate(R.layout.row_free_text_keyboard, null, true);
                break;

        }
        // Controls are looked up and filled only after the layout is chosen, because
        // initailizeControlGroup1 and setValueGroup1 read views from this exact layout.
        initailizeControlGroup1(position, convertView);

        return convertView;
    }

    /**
     * Binds a step 0 row in two stages. This method finds the controls and applies the question's
     * visibility, enabled and clickable flags, then setValueGroup1 writes the model values and
     * listeners. A new Holder is made for each call and is never stored as a view tag.
     */
    public void initailizeControlGroup1(final int position, View convertView) {
        final Holder holder = new Holder();
        holder.txtTitle = convertView.findViewById(R.id.title_tv);
        // Uses the same ID-based switch as the layout choice, so the controls looked up always
        // belong to the layout inflated for that ID.
        switch (groupList.get(currGroup).get(position).getQuesID()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 10:
            case 11:
            case 12:
                // Every non-save layout of this step has its value control under the id row_value,
                // typed here as EditText even in the selection and calendar layouts, so all of
                // them share the same flag handling.
                holder.editText = convertView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, convertView, holder.editText);

                // IDs 6, 8, 11 and 12 get a single LengthFilter of 10 characters. setFilters
                // replaces the filter array rather than adding to it, so any filter the layout
                // declared is dropped. Example: with 10 characters entered, an eleventh keystroke
                // is dropped.
                if (groupList.get(currGroup).get(position).getQuesID() == 6
                        || groupList.get(currGroup).get(position).getQuesID() == 8
                        || groupList.get(currGroup).get(position).getQuesID() == 12
                        || groupList.get(currGroup).get(position).getQuesID() == 11) {
                    InputFilter[] filterArray = new InputFilter[1];
                    filterArray[0] = new InputFilter.LengthFilter(10);
                    holder.editText.setFilters(filterArray);
                }
                break;
            case 9:
                // The save control is a LinearLayout, so setValueGroup1 binds the LinearLayout
                // overload of handleSaveTextClick.
                holder.saveBtn = convertView.findViewById(R.id.save_linear);
                break;
        }// end switch

        setValueGroup1(position, convertView, holder);
    }

    /**
     * Writes the stored value for each step 0 question, choosing the Arabic or English field
     * through AppUtil.isArabicLanguage. Free-text IDs get a text watcher; selection and date IDs
     * get a click handler that reports the tap to the Activity, but only when the question is
     * clickable, so a non-clickable one just shows its value.
     */
    public void setValueGroup1(final int position, View convertView, final Holder holder) {
        switch (groupList.get(currGroup).get(position).getQuesID()) {
            case 0:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                holder.editText.setText(applicationDataModel.getApplication().getApplicationData().getOwnerName());
                // The flag 1001 has no effect in step 0, where onTextChanged forwards only the
                // position and the text to setValueGroup1.
                handleEditText(holder.editText, position, 1001);
                break;
            case 1:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage())
                    holder.editText.setText(applicationDataModel.getApplication().getCountryOfSubmitionAr());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getCountryOfSubmitionEn());
                // A clickable selection row reports a tap through handleShowDialogs with an empty
                // value and this position.
                if (groupList.get(currGroup).get(position).isClickable())
                    handleShowDialogs(holder.editText, position);
                break;
            case 2:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage())
                    holder.editText.setText(applicationDataModel.getApplication().getEmbassyNameAr());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getEmbassyNameEn());
                if (groupList.get(currGroup).get(position).isClickable())
                    handleShowDialogs(holder.editText, position);
                break;
            case 3:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage())
                    holder.editText.setText(applicationDataModel.getApplication().getApplicationData().getAppGroupAr());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getApplicationData().getAppGroupEn());
                if (groupList.get(currGroup).get(position).isClickable())
                    handleShowDialogs(holder.editText, position);
                break;
            case 4:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage())
                    holder.editText.setText(applicationDataModel.getApplication().getApplicationData().getRelationAr());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getApplicationData().getRelationEn());
                if (groupList.get(currGroup).get(position).isClickable())
                    handleShowDialogs(holder.editText, position);
                break;
            case 5:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel.getApplication().getAppTypeAr());
                } else {
                    holder.editText.setText(applicationDataModel.getApplication().getAppTypeEn());
                }
                if (groupList.get(currGroup).get(position).isClickable())
                    handleShowDialogs(holder.editText, position);
                break;
            case 6:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                // The number shown depends on the application group code; getIDFromProfile picks
                // which stored national or foreign number applies.
                holder.editText.setText(getIDFromProfile());
                handleEditText(holder.editText, position, currGroup);
                break;
            case 7:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                // The marriage date is shown as stored, without any formatting here.
                holder.editText.setText(applicationDataModel.getApplication().getApplicationData().getMarriageDate());
                if (groupList.get(currGroup).get(position).isClickable())
                    handleShowDialogs(holder.editText, position);
                break;
            case 8:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                holder.editText.setText(applicationDataModel.getApplication().getApplicationData().getChildForeignID());
                handleEditText(holder.editText, position, currGroup);
                break;
            case 9:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                // Tapping the save row reports this row's position with an empty string to
                // setValueGroup1.
                handleSaveTextClick(holder.saveBtn, position);
                break;
            case 10:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                holder.editText.setText(applicationDataModel.getApplication().getApplicationData().getMOHDocNo());
                handleEditText(holder.editText, position, currGroup);
                break;
            case 11:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                // Group codes 19 and 20 show the child's foreign ID, and every other code shows
                // the husband's national number; for example code "20" shows getChildForeignID.
                // The group code must not be null here, because equalsIgnoreCase is called on it.
                if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("19") ||
                        applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("20"))
                    holder.editText.setText(applicationDataModel.getApplication().getApplicationData().getChildForeignID());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getApplicationData().getHusbandNatNo());
                handleEditText(holder.editText, position, currGroup);
                break;
            case 12:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                holder.editText.setText(applicationDataModel.getApplication().getApplicationData().getMotherNatNo());
                handleEditText(holder.editText, position, currGroup);
                break;
        }// end switch
    }

    /**
     * Chooses the row layout for a step 1 question. ID 100 is handled separately as the
     * accompanying-persons header and filled entirely by setHeaderValues1. IDs 0, 14, 21 and 23
     * get layout variants that also carry a section header, whose text is set here. Any ID other
     * than 100 that the switch does not list, such as 20, leaves convertView null before
     * initailizeControlGroup2 uses it.
     */
    public View createLayoutDesignGroup2(int position, LayoutInflater inflator) {
        View convertView = null;
        if (groupList.get(currGroup).get(position).getQuesID() != 100) {
            switch (groupList.get(currGroup).get(position).getQuesID()) {
                case 0:
                    convertView = inflator.inflate(R.layout.row_name_info_extra, null, true);
                    if (AppUtil.isArabicLanguage())
                        ((TextView) convertView.findViewById(R.id.title_Header)).setText("المعلومات الشخصية");
                    else
                        ((TextView) convertView.findViewById(R.id.title_Header)).setText("المعلومات الشخصية");
                    break;
                case 1:
                    convertView = inflator.inflate(R.layout.row_selection_with_arrow, null, true);
                    break;
                case 2:
                    convertView = inflator.inflate(R.layout.row_calender, null, true);
                    break;
                case 3:
                    convertView = inflator.inflate(R.layout.row_selection_with_arrow, null, true);
                    break;
                case 4:
                    convertView = inflator.inflate(R.layout.row_selection_with_arrow, null, true);
                    break;
                case 5:

                    convertView = inflator.inflate(R.layout.row_free_text_keyboard, null, true);
                    break;
                case 6:
                    convertView = inflator.inflate(R.layout.row_selection_with_arrow, null, true);
                    break;
                case 7:
                    convertView = inflator.inflate(R.layout.row_selection_with_arrow, null, true);
                    break;
                case 8:
                    convertView = inflator.inflate(R.layout.row_selection_with_arrow, null, true);
                    break;
                case 9:
                    convertView = inflator.inflate(R.layout.row_free_text_keyboard, null, true);
                    break;
                case 10:
                    convertView = inflator.inflate(R.layout.row_selection_with_arrow, null, true);
                    break;
                case 11:
                    convertView = inflator.inflate(R.layout.row_free_text_keyboard, null, true);
                    break;
                case 12:
                    convertView = inflator.inflate(R.layout.row_calender, null, true);
                    break;
                case 13:
                    convertView = inflator.inflate(R.layout.row_free_text_keyboard, null, true);
                    break;
                case 14:
                    convertView = inflator.inflate(R.layout.row_selection_with_arrow_extra, null, true);
                    if (AppUtil.isArabicLanguage())
                        ((TextView) convertView.findViewById(R.id.title_Header)).setText("معلومات جواز السفر الأردني");
                    else
                        ((TextView) convertView.findViewById(R.id.title_Header)).setText("معلومات جواز السفر الأردني");
                    break;
                case 15:
                    convertView = inflator.inflate(R.layout.row_free_text_keyboard, null, true);
                    break;
                case 16:
                    convertView = inflator.inflate(R.layout.row_selection_with_arrow, null, true);
                    break;
                case 17:
                    convertView = inflator.inflate(R.layout.row_calender, null, true);
                    break;
                case 18:
                    convertView = inflator.inflate(R.layout.row_calender, null, true);
                    break;
                case 19:
                    // The header layout with a data area is used only when there is at least one
                    // family member. A null model, step data or list, or an empty list, selects
                    // the layout without it. Either way, setValueGroup2 later calls
                    // setHeaderValues0 on the inflated row.
                    if (applicationDataModel != null &&
                            applicationDataModel.getApplication().getStep2Data() != null &&
                            applicationDataModel.getApplication().getStep2Data().getFamilyMembers() != null &&
                            applicationDataModel.getApplication().getStep2Data().getFamilyMembers().size() != 0) {
                        convertView = inflator.inflate(R.layout.header_add_with_data_extra, null, true);

                    } else {
                        convertView = inflator.inflate(R.layout.header_add_without_data_extra, null, true);

                    }
                    if (AppUtil.isArabicLanguage())
                        ((TextView) convertView.findViewById(R.id.title_Header)).setText("أسماء الأبناء الغير مضافين على لم الشمل");
                    else
                        ((TextView) convertView.findViewById(R.id.title_Header)).setText("أسماء الأبناء الغير مضافين على لم الشمل");
                    // With service type Blue, the family-member header is collapsed whatever its
                    // visibility flag says; for any other type it is collapsed only when the flag
                    // is false. Collapsing sets GONE and replaces the layout params with a 1-pixel
                    // height, so the row stays in the list at minimal size.
                    if (serviceType.equalsIgnoreCase("Blue")) {
                        convertView.setVisibility(View.GONE);
                        convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                    } else {
                        if (!groupList.get(currGroup).get(position).isVisibility()) {
                            convertView.setVisibility(View.GONE);
                            convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                        }
                    }
                    break;
                case 21:
                    convertView = inflator.inflate(R.layout.row_free_text_keyboard_exta, null, true);
                    if (AppUtil.isArabicLanguage())
                        ((TextView) convertView.findViewById(R.id.title_Header)).setText("بيانات مزاولة المهنة");
                    else
                        ((TextView) convertView.findViewById(R.id.title_Header)).setText("بيانات مزاولة المهنة");
                    break;
                case 22:
                    convertView = inflator.inflate(R.layout.row_calender, null, true);
                    break;
                case 23:
                    convertView = inflator.inflate(R.layout.row_calender_extra_above, null, true);
                    if (AppUtil.isArabicLanguage())
                        ((TextView) convertView.findViewById(R.id.title_Header)).setText("بيانات وزارة العمل");
                    else
                        ((TextView) convertView.findViewById(R.id.title_Header)).setText("بيانات وزارة العمل");
                    break;
                case 24:
                    convertView = inflator.inflate(R.layout.row_selection_with_arrow, null, true);
                    break;
                case 25:
                    convertView = inflator.inflate(R.layout.row_free_text_keyboard, null, true);
                    break;

                case 26:
                    convertView = inflator.inflate(R.layout.row_free_text_keyboard, null, true);
                    break;
                case 27:
                case 28:
                case 29:
                    // IDs 27 to 29 share the no-data layout; initailizeControlGroup2 collapses
                    // them when their visibility flag is false.
                    convertView = inflator.inflate(R.layout.row_no_data, null, true);
                    break;
                case 101:
                    convertView = inflator.inflate(R.layout.row_save, null, true);
                    if (appStatus)
                        ((TextView) convertView.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.next));
                    else
                        ((TextView) convertView.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.saveAndNext));
                    break;
            }// end switch
        } else {
            // ID 100 builds the accompanying-persons header. isArabicEnglishLanguage decides
            // between hiding the subtitle and using the Arabic title, or showing an English title
            // and subtitle. setHeaderValues1 then adds one row per accompanying person, with
            // delete, view and name controls.
            convertView = inflator.inflate(R.layout.header_add_with_data_extra_riir, null, true);
            if (AppUtil.isArabicEnglishLanguage()) {
                ((TextView) convertView.findViewById(R.id.title_Header)).setText("الأبناء المضافون على الهوية الفلسطينية");
                convertView.findViewById(R.id.subTitle).setVisibility(View.GONE);

            } else {
                ((TextView) convertView.findViewById(R.id.title_Header)).setText("Accompanying Information");
                ((TextView) convertView.findViewById(R.id.subTitle)).setText("If the accompanying person has a separate passport, they should be added as a separate applicant ");
            }
            setHeaderValues1(convertView, true);
        }
        // ID 100 skips this step because its row is already complete; initailizeControlGroup2 and
        // setValueGroup2 have no case for it.
        if (groupList.get(currGroup).get(position).getQuesID() != 100)
            initailizeControlGroup2(position, convertView);

        return convertView;
    }

    /**
     * Finds and configures the controls of a step 1 row, then hands the same Holder to
     * setValueGroup2. Cases that must end differently return early after calling setValueGroup2
     * themselves, so each path fills the row exactly once.
     */
    public void initailizeControlGroup2(final int position, View convertView) {
        final Holder holder = new Holder();
        holder.txtTitle = convertView.findViewById(R.id.title_tv);
        switch (groupList.get(currGroup).get(position).getQuesID()) {
            case 0:
                holder.firstName = convertView.findViewById(R.id.firstName);
                holder.secondName = convertView.findViewById(R.id.secondName);
                holder.thirdName = convertView.findViewById(R.id.thirdName);
                holder.familyName = convertView.findViewById(R.id.familyName);
                // When the question is editable, handeVisibiltyEnableClickableFullName also adds
                // watchers with flags 1 to 4. In step 1, each keystroke in a name part therefore
                // reaches setValueGroup2 with flag 1 to 4, as well as setName with flag 101 to 104
                // from the watchers added below.
                handeVisibiltyEnableClickableFullName(position, convertView, holder.firstName, holder.secondName, holder.thirdName, holder.familyName);
                handleEditText(holder.firstName, position, 101);
                handleEditText(holder.secondName, position, 102);
                handleEditText(holder.thirdName, position, 103);
                handleEditText(holder.familyName, position, 104);
                setValueGroup2(position, convertView, holder);
                return;
            case 101:
                // ID 101 is the save row of this step; its control is the save_linear
                // LinearLayout.
                holder.saveBtn = convertView.findViewById(R.id.save_linear);
                break;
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
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
                // Every input row of this step, whatever its layout, is handled through the
                // EditText under row_value and the question's visibility, enabled and clickable
                // flags.
                holder.editText = convertView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, convertView, holder.editText);
                break;
            case 27:
            case 28:
            case 29:
                // Rows 27 to 29 have no input. They are only collapsed when hidden, and
                // setValueGroup2 then just sets their title.
                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    convertView.setVisibility(View.GONE);
                    convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                setValueGroup2(position, convertView, holder);
                return;
        }// end switch

        setValueGroup2(position, convertView, holder);
    }

    /**
     * Fills a step 1 row from getStep2Data, picking Arabic or English fields by language. The
     * title is set for every ID except 19, whose row carries the family-member header instead.
     * Selection and date rows open a chooser through handleShowDialogs, and only ID 10 checks the
     * clickable flag first.
     */
    public void setValueGroup2(final int position, View convertView, final Holder holder) {
        if (groupList.get(currGroup).get(position).getQuesID() != 19)
            holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
        switch (groupList.get(currGroup).get(position).getQuesID()) {
            case 101:
                handleSaveTextClick(holder.saveBtn, position);
                break;
            case 0:
                // When step 2 data is absent, the name fields keep their inflated text. Each part
                // is also skipped when it is null, so a partial name fills only the parts that are
                // present.
                if (applicationDataModel != null && applicationDataModel.getApplication().getStep2Data() != null) {
                    if (applicationDataModel.getApplication().getStep2Data().getFirstName() != null)
                        holder.firstName.setText(applicationDataModel.getApplication().getStep2Data().getFirstName());
                    if (applicationDataModel.getApplication().getStep2Data().getFatherName() != null)
                        holder.secondName.setText(applicationDataModel.getApplication().getStep2Data().getFatherName());
                    if (applicationDataModel.getApplication().getStep2Data().getGrandName() != null)
                        holder.thirdName.setText(applicationDataModel.getApplication().getStep2Data().getGrandName());
                    if (applicationDataModel.getApplication().getStep2Data().getFamilyName() != null)
                        holder.familyName.setText(applicationDataModel.getApplication().getStep2Data().getFamilyName());
                }
                break;
            case 1:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage())
                    holder.editText.setText(applicationDataModel.getApplication().getStep2Data().getPlaceOfBirthAr());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getStep2Data().getPlaceOfBirthEn());
                // Like the other selection rows of this step except ID 10, place of birth gets its
                // tap handler whatever the clickable flag says. When handeVisibiltyEnableClickable
                // has disabled the field, setEnabled(false) keeps the tap from firing.
                handleShowDialogs(holder.editText, position);
                break;
            case 2:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage())
                    holder.editText.setText(applicationDataModel.getApplication().getStep2Data().getDataOfBirth());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getStep2Data().getDataOfBirth());
                handleShowDialogs(holder.editText, position);
                break;
            case 3:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage())
                    holder.editText.setText(applicationDataModel.getApplication().getStep2Data().getResidenceCountryAr());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getStep2Data().getResidenceCountryEn());
                handleShowDialogs(holder.editText, position);
                break;
            case 4:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage())
                    holder.editText.setText(applicationDataModel.getApplication().getStep2Data().getMaritalStatusAr());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getStep2Data().getMaritalStatusEn());
                handleShowDialogs(holder.editText, position);
                break;
            case 5:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                holder.editText.setText(applicationDataModel.getApplication().getStep2Data().getMotherName());
                handleEditText(holder.editText, position, currGroup);
                break;
            case 6:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage()) {
                    // Gender code "1" shows the first label and "2" the second. Any other code
                    // sets no text, so the field keeps whatever the layout holds. Both language
                    // branches use the same mapping.
                    if (applicationDataModel.getApplication().getStep2Data().getGenderCode().equalsIgnoreCase("1"))
                        holder.editText.setText("ذكر");
                    else if (applicationDataModel.getApplication().getStep2Data().getGenderCode().equalsIgnoreCase("2"))
                        holder.editText.setText("انثى");

                } else {
                    if (applicationDataModel.getApplication().getStep2Data().getGenderCode().equalsIgnoreCase("1"))
                        holder.editText.setText("ذكر");
                    else if (applicationDataModel.getApplication().getStep2Data().getGenderCode().equalsIgnoreCase("2"))
                        holder.editText.setText("انثى");
                }
                handleShowDialogs(holder.editText, position);
                break;
            case 7:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage())
                    holder.editText.setText(applicationDataModel.getApplication().getStep2Data().getEducationDegreeAr());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getStep2Data().getEducationDegreeEn());
                handleShowDialogs(holder.editText, position);

                break;
            case 8:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage())
                    holder.editText.setText(applicationDataModel.getApplication().getStep2Data().getOccupationAr());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getStep2Data().getOccupationEn());
                handleShowDialogs(holder.editText, position);
                break;
            case 9:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage())
                    holder.editText.setText(applicationDataModel.getApplication().getStep2Data().getEmployer());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getStep2Data().getEmployer());
                handleEditText(holder.editText, position, currGroup);
                break;
            case 10:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage())
                    holder.editText.setText(applicationDataModel.getApplication().getStep2Data().getCardTypeAr());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getStep2Data().getCardTypeEn());
                // Only the card type checks the clickable flag, so a non-clickable card type shows
                // its value without a chooser.
                if (groupList.get(currGroup).get(position).isClickable())
                    handleShowDialogs(holder.editText, position);
                break;
            case 11:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage())
                    holder.editText.setText(applicationDataModel.getApplication().getStep2Data().getCardNumber());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getStep2Data().getCardNumber());
                handleEditText(holder.editText, position, currGroup);
                break;
            case 12:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage())
                    holder.editText.setText(applicationDataModel.getApplication().getStep2Data().getCardDate());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getStep2Data().getCardDate());
                handleShowDialogs(holder.editText, position);
                break;
            case 13:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage())
                    holder.editText.setText(applicationDataModel.getApplication().getStep2Data().getAddress());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getStep2Data().getAddress());
                handleEditText(holder.editText, position, currGroup);
                break;
            case 14:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage())
                    holder.editText.setText(applicationDataModel.getApplication().getStep2Data().getPassportTypeAr());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getStep2Data().getPassportTypeEn());
                handleShowDialogs(holder.editText, position);
                break;
            case 15:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage())
                    holder.editText.setText(applicationDataModel.getApplication().getStep2Data().getIDNumber());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getStep2Data().getIDNumber());
                handleEditText(holder.editText, position, currGroup);
                break;
            case 16:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage())
                    holder.editText.setText(applicationDataModel.getApplication().getStep2Data().getIssuePlaceAr());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getStep2Data().getIssuePlaceEn());
                handleShowDialogs(holder.editText, position);

                break;
            case 17:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage())
                    holder.editText.setText(applicationDataModel.getApplication().getStep2Data().getIssueDate());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getStep2Data().getIssueDate());
                handleShowDialogs(holder.editText, position);

                break;
            case 18:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage())
                    holder.editText.setText(applicationDataModel.getApplication().getStep2Data().getExpiryDate());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getStep2Data().getExpiryDate());
                handleShowDialogs(holder.editText, position);
                break;
            case 19:
                // The family-member header is built by setHeaderValues0 with its expandable part
                // shown; the add control there reports action code 100 to setValueGroup2.
                setHeaderValues0(convertView, true);
                break;
            case 21:
                // Rows 21 to 24 and 26 only show their stored value. Any text callback for them
                // comes from handeVisibiltyEnableClickable when the row is editable.
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                holder.editText.setText(applicationDataModel.getApplication().getStep2Data().getHospitalName());
                break;
            case 22:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                holder.editText.setText(applicationDataModel.getApplication().getStep2Data().getPracticingDate());
                break;
            case 23:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                holder.editText.setText(applicationDataModel.getApplication().getStep2Data().getPermitExpiryDate());
                break;
            case 24:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                holder.editText.setText(applicationDataModel.getApplication().getStep2Data().getProfession());
                break;

            case 25:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage())
                    holder.editText.setText(applicationDataModel.getApplication().getStep2Data().getOccupationOther());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getStep2Data().getOccupationOther());
                handleEditText(holder.editText, position, currGroup);
                break;

            case 26:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                holder.editText.setText(applicationDataModel.getApplication().getStep2Data().getCompanyName());
                break;

        }// end switch
    }

    //3 group

    public View createLayoutDesignGroup3(int position, LayoutInflater inflator) {
        // Chooses the row layout for a step 2 question. It mirrors step 1 for IDs 0 to 18, but has
        // the save row at 19, a date row at 21, a retirement section at 22, a social-security
        // section at 23, free text at 25 and a no-data row at 29. The rows for 22 and 23 depend
        // both on the visibility flag and on whether step 3 data holds a value.
        View convertView = null;
        switch (groupList.get(currGroup).get(position).getQuesID()) {
            case 0:
                convertView = inflator.inflate(R.layout.row_name_info_extra, null, true);
                if (AppUtil.isArabicLanguage())
                    ((TextView) convertView.findViewById(R.id.title_Header)).setText("المعلومات الشخصية");
                else
                    ((TextView) convertView.findViewById(R.id.title_Header)).setText("المعلومات الشخصية");
                break;
            case 1:
                convertView = inflator.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 2:
                convertView = inflator.inflate(R.layout.row_calender, null, true);
                break;
            case 3:
                convertView = inflator.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 4:
                convertView = inflator.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 5:

                convertView = inflator.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 6:
                convertView = inflator.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 7:
                convertView = inflator.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 8:
                convertView = inflator.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 9:
                convertView = inflator.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 10:
                convertView = inflator.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 11:
                convertView = inflator.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 12:
                convertView = inflator.inflate(R.layout.row_calender, null, true);
                break;
            case 13:
                convertView = inflator.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 14:
                convertView = inflator.inflate(R.layout.row_selection_with_arrow_extra, null, true);
                if (AppUtil.isArabicLanguage())
                    ((TextView) convertView.findViewById(R.id.title_Header)).setText("معلومات جواز السفر الأردني");
                else
                    ((TextView) convertView.findViewById(R.id.title_Header)).setText("معلومات جواز السفر الأردني");
                break;
            case 15:
                convertView = inflator.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 16:
                convertView = inflator.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 17:
                convertView = inflator.inflate(R.layout.row_calender, null, true);
                break;
            case 18:
                convertView = inflator.inflate(R.layout.row_calender, null, true);
                break;
            case 19:
                convertView = inflator.inflate(R.layout.row_save, null, true);
                if (appStatus)
                    ((TextView) convertView.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.next));
                else
                    ((TextView) convertView.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.saveAndNext));
                break;
            case 21:
                convertView = inflator.inflate(R.layout.row_calender, null, true);
                break;
            case 22:
                // ID 22 has three outcomes. Visible with a non-blank retirement number gives the
                // input layout with its section header. Visible with a blank or null number gives
                // the no-data layout. Not visible gives the input layout collapsed to one pixel.
                // Example: a number of two spaces trims to empty, so a visible row shows no data.
                if (groupList.get(currGroup).get(position).isVisibility() &&
                        applicationDataModel.getApplication().getStep3Data().getRetirementNo() != null &&
                        !applicationDataModel.getApplication().getStep3Data().getRetirementNo().trim().equalsIgnoreCase("")) {
                    convertView = inflator.inflate(R.layout.row_free_text_keyboard_exta, null, true);
                    if (AppUtil.isArabicLanguage())
                        ((TextView) convertView.findViewById(R.id.title_Header)).setText("بيانات التقاعد المدني");
                    else
                        ((TextView) convertView.findViewById(R.id.title_Header)).setText("بيانات التقاعد المدني");
                } else if (groupList.get(currGroup).get(position).isVisibility()) {
                    convertView = inflator.inflate(R.layout.row_no_data, null, true);
                } else {
                    convertView = inflator.inflate(R.layout.row_free_text_keyboard_exta, null, true);
                    convertView.setVisibility(View.GONE);
                    convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                break;
            case 23://SSC
                // Visible with at least one social-security entry inflates the list layout, and
                // visible with none inflates the no-data layout. A hidden row still inflates the
                // list layout, which initailizeControlGroup3 then collapses. getSscInfo must not
                // be null when the row is visible, since size is called on it directly.
                if (groupList.get(currGroup).get(position).isVisibility()) {
                    if (applicationDataModel.getApplication().getStep3Data().getSscInfo().size() > 0)
                        convertView = inflator.inflate(R.layout.dow_row_ssc, null, true);
                    else
                        convertView = inflator.inflate(R.layout.row_no_data, null, true);
                } else {
                    convertView = inflator.inflate(R.layout.dow_row_ssc, null, true);

                }
                break;
            case 25:
                convertView = inflator.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 29:
                convertView = inflator.inflate(R.layout.row_no_data, null, true);
                break;
        }// end switch
        initailizeControlGroup3(position, convertView);

        return convertView;
    }

    /**
     * Finds and configures the controls of a step 2 row. Unlike step 1, the full-name case does
     * not return early, so every path reaches the single setValueGroup3 call at the end.
     */
    public void initailizeControlGroup3(final int position, View convertView) {
        final Holder holder = new Holder();
        holder.txtTitle = convertView.findViewById(R.id.title_tv);
        switch (groupList.get(currGroup).get(position).getQuesID()) {
            case 0:
                holder.firstName = convertView.findViewById(R.id.firstName);
                holder.secondName = convertView.findViewById(R.id.secondName);
                holder.thirdName = convertView.findViewById(R.id.thirdName);
                holder.familyName = convertView.findViewById(R.id.familyName);
                handeVisibiltyEnableClickableFullName(position, convertView, holder.firstName, holder.secondName, holder.thirdName, holder.familyName);
                handleEditText(holder.firstName, position, 101);
                handleEditText(holder.secondName, position, 102);
                handleEditText(holder.thirdName, position, 103);
                handleEditText(holder.familyName, position, 104);
                break;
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
            case 21:
            case 22:
            case 25:
                holder.editText = convertView.findViewById(R.id.row_value);
                // For ID 22 the flags are applied only when a retirement number is present. With a
                // blank number, the row is the no-data layout or the collapsed one, and its flags
                // are left alone. setValueGroup3 writes editText for ID 22 only under this same
                // condition.
                if (groupList.get(currGroup).get(position).getQuesID() != 22)
                    handeVisibiltyEnableClickable(position, convertView, holder.editText);
                else {
                    if (applicationDataModel.getApplication().getStep3Data().getRetirementNo() != null &&
                            !applicationDataModel.getApplication().getStep3Data().getRetirementNo().trim().equalsIgnoreCase(""))
                        handeVisibiltyEnableClickable(position, convertView, holder.editText);

                }
                break;
            case 19:
                holder.saveBtn = convertView.findViewById(R.id.save_linear);
                break;
            case 29:
                // A hidden no-data row is collapsed; a visible one keeps its layout.
                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    convertView.setVisibility(View.GONE);
                    convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                break;
            case 23:
                // Social-security rows are added only when the row is visible and the list is
                // non-empty. A hidden row is collapsed here after createLayoutDesignGroup3
                // inflated the list layout for it.
                if (groupList.get(currGroup).get(position).isVisibility()) {
                    if (applicationDataModel.getApplication().getStep3Data().getSscInfo().size() > 0) {
                        setSSCLayout(convertView);
                    }
                } else {
                    convertView.setVisibility(View.GONE);
                    convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                break;
        }// end switch

        setValueGroup3(position, convertView, holder);
    }

    /**
     * Fills a step 2 row from getStep3Data, in the same way setValueGroup2 does for step 1. ID 19
     * is the save row and gets no title, while IDs 13 and 21 get their title but no value.
     */
    public void setValueGroup3(final int position, View convertView, final Holder holder) {
        if (groupList.get(currGroup).get(position).getQuesID() != 19)
            holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
        switch (groupList.get(currGroup).get(position).getQuesID()) {

            case 0:
                if (applicationDataModel != null && applicationDataModel.getApplication().getStep3Data() != null) {
                    if (applicationDataModel.getApplication().getStep3Data().getFirstName() != null)
                        holder.firstName.setText(applicationDataModel.getApplication().getStep3Data().getFirstName());
                    if (applicationDataModel.getApplication().getStep3Data().getFatherName() != null)
                        holder.secondName.setText(applicationDataModel.getApplication().getStep3Data().getFatherName());
                    if (applicationDataModel.getApplication().getStep3Data().getGrandName() != null)
                        holder.thirdName.setText(applicationDataModel.getApplication().getStep3Data().getGrandName());
                    if (applicationDataModel.getApplication().getStep3Data().getFamilyName() != null)
                        holder.familyName.setText(applicationDataModel.getApplication().getStep3Data().getFamilyName());
                }
                break;
            case 1:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage())
                    holder.editText.setText(applicationDataModel.getApplication().getStep3Data().getPlaceOfBirthAr());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getStep3Data().getPlaceOfBirthEn());
                handleShowDialogs(holder.editText, position);
                break;
            case 2:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage())
                    holder.editText.setText(applicationDataModel.getApplication().getStep3Data().getDataOfBirth());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getStep3Data().getDataOfBirth());
                handleShowDialogs(holder.editText, position);
                break;
            case 3:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage())
                    holder.editText.setText(applicationDataModel.getApplication().getStep3Data().getResidenceCountryAr());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getStep3Data().getResidenceCountryEn());
                handleShowDialogs(holder.editText, position);
                break;
            case 4:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage())
                    holder.editText.setText(applicationDataModel.getApplication().getStep3Data().getMaritalStatusAr());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getStep3Data().getMaritalStatusEn());
                handleShowDialogs(holder.editText, position);
                break;
            case 5:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                holder.editText.setText(applicationDataModel.getApplication().getStep3Data().getMotherName());
                handleEditText(holder.editText, position, currGroup);
                break;
            case 6:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage()) {
                    // This step maps gender codes the same way in both branches: code "1" shows
                    // the first label. Every other code falls to the second label in either
                    // branch.
                    if (applicationDataModel.getApplication().getStep3Data().getGenderCode().equalsIgnoreCase("1"))
                        holder.editText.setText("ذكر");
                    else
                        holder.editText.setText("انثى");

                } else {
                    if (applicationDataModel.getApplication().getStep3Data().getGenderCode().equalsIgnoreCase("1"))
                        holder.editText.setText("ذكر");
                    else
                        holder.editText.setText("انثى");
                }
                handleShowDialogs(holder.editText, position);
                break;
            case 7:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage())
                    holder.editText.setText(applicationDataModel.getApplication().getStep3Data().getEducationDegreeAr());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getStep3Data().getEducationDegreeEn());
                handleShowDialogs(holder.editText, position);

                break;
            case 8:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage())
                    holder.editText.setText(applicationDataModel.getApplication().getStep3Data().getOccupationAr());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getStep3Data().getOccupationEn());
                handleShowDialogs(holder.editText, position);
                break;
            case 9:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage())
                    holder.editText.setText(applicationDataModel.getApplication().getStep3Data().getEmployer());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getStep3Data().getEmployer());
                handleEditText(holder.editText, position, currGroup);
                break;
            case 10:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage())
                    holder.editText.setText(applicationDataModel.getApplication().getStep3Data().getCardTypeAr());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getStep3Data().getCardTypeEn());
                if (groupList.get(currGroup).get(position).isClickable())
                    handleShowDialogs(holder.editText, position);
                break;
            case 11:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage())
                    holder.editText.setText(applicationDataModel.getApplication().getStep3Data().getCardNumber());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getStep3Data().getCardNumber());
                handleEditText(holder.editText, position, currGroup);
                break;
            case 12:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage())
                    holder.editText.setText(applicationDataModel.getApplication().getStep3Data().getCardDate());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getStep3Data().getCardDate());
                handleShowDialogs(holder.editText, position);
                break;
            case 14:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage())
                    holder.editText.setText(applicationDataModel.getApplication().getStep3Data().getPassportTypeAr());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getStep3Data().getPassportTypeEn());
                handleShowDialogs(holder.editText, position);
                break;
            case 15:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage())
                    holder.editText.setText(applicationDataModel.getApplication().getStep3Data().getIDNumber());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getStep3Data().getIDNumber());
                handleEditText(holder.editText, position, currGroup);
                break;
            case 16:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage())
                    holder.editText.setText(applicationDataModel.getApplication().getStep3Data().getIssuePlaceAr());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getStep3Data().getIssuePlaceEn());
                handleShowDialogs(holder.editText, position);

                break;
            case 17:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage())
                    holder.editText.setText(applicationDataModel.getApplication().getStep3Data().getIssueDate());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getStep3Data().getIssueDate());
                handleShowDialogs(holder.editText, position);

                break;
            case 18:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage())
                    holder.editText.setText(applicationDataModel.getApplication().getStep3Data().getExpiryDate());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getStep3Data().getExpiryDate());
                handleShowDialogs(holder.editText, position);
                break;
            case 19:
                handleSaveTextClick(holder.saveBtn, position);
                break;
            case 21:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());

                break;
            case 22:

                // A non-blank retirement number shows the question title and the number. Otherwise
                // only a fixed section title is shown and editText is not written.
                if (applicationDataModel.getApplication().getStep3Data().getRetirementNo() != null &&
                        !applicationDataModel.getApplication().getStep3Data().getRetirementNo().trim().equalsIgnoreCase("")) {
                    holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                    if (AppUtil.isArabicLanguage())
                        holder.editText.setText(applicationDataModel.getApplication().getStep3Data().getRetirementNo());
                    else
                        holder.editText.setText(applicationDataModel.getApplication().getStep3Data().getRetirementNo());
                } else
                    holder.txtTitle.setText("معلومات التقاعد المدني");
                break;
            case 25:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage())
                    holder.editText.setText(applicationDataModel.getApplication().getStep3Data().getOccupationOther());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getStep3Data().getOccupationOther());
                handleEditText(holder.editText, position, currGroup);
                break;

        }// end switch
    }

    // 4 group

    public View createLayoutDesignGroup4(int position, LayoutInflater inflator) {
        // Chooses the row layout for step 4: ID 18 is the attachment list and 19 the row with the
        // save control and the floating button. No other ID produces a row.
        View convertView = null;
        switch (groupList.get(currGroup).get(position).getQuesID()) {
            case 18:
                convertView = inflator.inflate(R.layout.lis_doc, null, true);
                break;
            case 19:
                convertView = inflator.inflate(R.layout.row_doc_fab, null, true);
                if (appStatus)
                    ((TextView) convertView.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.next));
                else
                    ((TextView) convertView.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.saveAndNext));
                break;
        }
        initailizeControlGroup4(position, convertView);

        return convertView;
    }

    /**
     * The attachment list is built by setDocumentLayout. For the button row, the save control
     * reports flag 1 and the floating button flag 2 to setValueGroup4. With appStatus true, the
     * floating button and its title become INVISIBLE, which keeps their space but stops them
     * receiving taps.
     */
    public void initailizeControlGroup4(int position, View convertView) {
        Holder holder = new Holder();
        switch (groupList.get(currGroup).get(position).getQuesID()) {
            case 18:
                setDocumentLayout(convertView, false);
                break;
            case 19:
                holder.saveBtn = convertView.findViewById(R.id.save_linear);
                holder.floatingBtn = convertView.findViewById(R.id.fabBtn);
                holder.floatingTitle = convertView.findViewById(R.id.row_value2);
                holder.saveBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setAdapterInterFace.setValueGroup4(1);
                    }
                });
                if (appStatus) {
                    holder.floatingBtn.setVisibility(View.INVISIBLE);
                    holder.floatingTitle.setVisibility(View.INVISIBLE);
                }
                holder.floatingBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setAdapterInterFace.setValueGroup4(2);
                    }
                });
                break;
        }

    }

    /**
     * Replaces the family member at index and rebuilds the list. A negative index is ignored, and
     * any other index is passed to set unchanged.
     */
    public void updateChildren(int index, FamilyMember childModel) {
        if (index >= 0) {
            applicationDataModel.getApplication().getStep2Data().getFamilyMembers().set(index, childModel);
            notifyDataSetChanged();
        }

    }

    /**
     * Appends a family member. notifyDataSetChanged makes getView rebuild every row, so the header
     * lists are recreated from the updated model with fresh indexes.
     */
    public void addChildren(FamilyMember childModel) {
        applicationDataModel.getApplication().getStep2Data().getFamilyMembers().add(childModel);
        notifyDataSetChanged();

    }

    /**
     * Removes by zero-based index, the same index the member delete buttons report as ID − 1.
     * Later members shift down by one and get new indexes on the rebuild.
     */
    public void removeChildren(int index) {
        applicationDataModel.getApplication().getStep2Data().getFamilyMembers().remove(index);
        notifyDataSetChanged();

    }

    /**
     * Appends an accompanying person, which setHeaderValues1 shows on the next rebuild.
     */
    public void addAccompanying(Accompanying accompanyingModel) {
        applicationDataModel.getApplication().getStep2Data().getAccompanying().add(accompanyingModel);
        notifyDataSetChanged();

    }

    /**
     * Removes an accompanying person by the zero-based index that the setHeaderValues1 delete
     * button reports with code 500.
     */
    public void removeAccompanying(int index) {
        applicationDataModel.getApplication().getStep2Data().getAccompanying().remove(index);
        notifyDataSetChanged();

    }

    /**
     * Removes an attachment by the zero-based index that the setDocumentLayout delete button
     * reports through onRemoveDocument, then rebuilds.
     */
    public void removeDocument(int index) {
        applicationDataModel.getApplication().getApplicationAttachments().remove(index);
        notifyDataSetChanged();

    }

    /**
     * Adds one row per attachment to linearUsersLayout, each a RelativeLayout holding a delete
     * button, a view button and the document name. Index i is encoded in view IDs: delete gets i +
     * 1, view gets 10 × i + 10 and carries i + 1 as its tag, and every click subtracts 1 to report
     * i. Example: for i = 2 the IDs are 3 and 30, and tapping the view button or the name calls
     * onViewApplicatoionDocument(2).
     */
    public void setDocumentLayout(View convertView, boolean visibile) {
        LinearLayout usersLayout = convertView.findViewById(R.id.linearUsersLayout);
        TextView noAtt = convertView.findViewById(R.id.noAttatchTextView);
        noAtt.setVisibility(View.GONE);
        if (applicationDataModel.getApplication().getApplicationAttachments() == null || applicationDataModel.getApplication().getApplicationAttachments().size() == 0) {
            noAtt.setVisibility(View.GONE);
        }
        if (applicationDataModel.getApplication().getApplicationAttachments() != null) {
            // The loop reads the attachment list on each pass. A null list adds nothing and an
            // empty one adds no rows.
            for (int i = 0; i < applicationDataModel.getApplication().getApplicationAttachments().size(); i++) {
                RelativeLayout usersLayoutItm1 = new RelativeLayout(context);
                RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dim35), (int) context.getResources().getDimension(R.dimen.dim35));
                Button removeDocument = new Button(context);
                if (appStatus)
                    removeDocument.setVisibility(View.GONE);
                // IDs start at 1 because the index is recovered by subtracting 1. The two IDs in
                // one row never collide, since i + 1 equals 10 × i + 10 only for i = -1. Equal IDs
                // in different rows do not matter, because RelativeLayout rules resolve only among
                // siblings.
                removeDocument.setId(i + 1);
                removeDocument.setBackground(context.getResources().getDrawable(R.drawable.ic_delete));
                removeDocument.setLayoutParams(buttonParams);
                removeDocument.setTextColor(Color.WHITE);

                // The rule and margins are set after setLayoutParams. They still apply because the
                // button holds this same params object and no layout pass has run yet.
                buttonParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                int size = (int) context.getResources().getDimension(R.dimen.dim4);
                buttonParams.setMargins(size, size, size, size);
                usersLayoutItm1.addView(removeDocument);
                removeDocument.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener reads the delete button's ID at click time. That ID never
                        // changes after the row is built, so the reported index is always this
                        // row's i.
                        setAdapterInterFace.onRemoveDocument(removeDocument.getId() - 1);
                    }
                });
                final RelativeLayout.LayoutParams buttonParams2 = new RelativeLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dim35), (int) context.getResources().getDimension(R.dimen.dim35));
                // Placing the view button after the delete button needs the delete button's ID,
                // which is why setId runs earlier.
                buttonParams2.addRule(RelativeLayout.END_OF, removeDocument.getId());

                buttonParams2.setMargins(size, size, size, size);

                // The view button stores the delete button's ID as its tag; its click subtracts 1
                // from the tag to get the attachment index.
                final Button viewDocument = new Button(context);
                viewDocument.setTag(removeDocument.getId());
                viewDocument.setId(10 * i + 10);
                viewDocument.setBackground(context.getResources().getDrawable(R.drawable.ic_view_applicant));
                viewDocument.setLayoutParams(buttonParams2);
                viewDocument.setTextColor(Color.WHITE);
                viewDocument.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setAdapterInterFace.onViewApplicatoionDocument((int) viewDocument.getTag() - 1);
                    }
                });
                usersLayoutItm1.addView(viewDocument);
                // The name fills the rest of the row after the view button and has the same dim35
                // height as the buttons.
                RelativeLayout.LayoutParams buttonParams3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.dim35));

                int size1 = (int) context.getResources().getDimension(R.dimen.dim4);
                buttonParams3.setMargins(size1, size1, size1, size1);
                buttonParams3.addRule(RelativeLayout.END_OF, viewDocument.getId());
                TextView docName = new TextView(context);

                docName.setBackground(context.getResources().getDrawable(R.drawable.textview_curve_delete));
                docName.setText(applicationDataModel.getApplication().getApplicationAttachments().get(i).getDocName());
                docName.setGravity(Gravity.CENTER);
                docName.setLayoutParams(buttonParams3);
                // getDimension already returns pixels, so the size is applied with COMPLEX_UNIT_PX
                // to avoid scaling it twice.
                docName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) context.getResources().getDimension(R.dimen.font_12));
                docName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the name opens the same attachment as the view button, since
                        // both resolve to i + 1 minus 1.
                        setAdapterInterFace.onViewApplicatoionDocument(removeDocument.getId() - 1);
                    }
                });
                usersLayoutItm1.addView(docName);
                usersLayout.addView(usersLayoutItm1);
            }
        }
    }

    /**
     * Turns a selection or date field into a tap target. The click clears focus from the focused
     * view, hides the keyboard and reports this position with an empty value to the current step's
     * callback. Step 1 passes flag 0, and step 4 has no branch, so taps there report nothing.
     */
    public void handleShowDialogs(final EditText myTextviewObject, final int position) {
        myTextviewObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view = context.getCurrentFocus();
                if (view != null) {
                    view.clearFocus();
                }
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (context.getCurrentFocus() == null) {
                    new View(context);
                }
                // closeKeyBoard hides the keyboard only if the Activity still reports a focused
                // view after the clearFocus above.
                closeKeyBoard(context);
                if (currGroup == 0)
                    setAdapterInterFace.setValueGroup1(position, "");
                else if (currGroup == 1)
                    setAdapterInterFace.setValueGroup2(position, "", 0);
                else if (currGroup == 2) {
                    setAdapterInterFace.setValueGroup3(position, "");
                    // In step 2 the view that held focus is cleared again after the callback,
                    // using the reference taken before it.
                    if (view != null) {
                        view.clearFocus();
                    }
                } else if (currGroup == 3)
                    setAdapterInterFace.setValueGroup5(position, "");
            }
        });
    }

    /**
     * Routes a tap on a TextView save control to the current step's callback with an empty value;
     * it covers steps 0 to 2 only.
     */
    public void handleSaveTextClick(final TextView myTextviewObject, final int position) {
        myTextviewObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currGroup == 0)
                    setAdapterInterFace.setValueGroup1(position, "");
                else if (currGroup == 1)
                    setAdapterInterFace.setValueGroup2(position, "", 0);
                else if (currGroup == 2)
                    setAdapterInterFace.setValueGroup3(position, "");
            }
        });
    }

    /**
     * Routes taps on the LinearLayout save controls, which are the ones the builders bind. It also
     * covers step 3, reaching setValueGroup5.
     */
    public void handleSaveTextClick(final LinearLayout myTextviewObject, final int position) {
        myTextviewObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currGroup == 0)
                    setAdapterInterFace.setValueGroup1(position, "");
                else if (currGroup == 1)
                    setAdapterInterFace.setValueGroup2(position, "", 0);
                else if (currGroup == 2)
                    setAdapterInterFace.setValueGroup3(position, "");
                else if (currGroup == 3)
                    setAdapterInterFace.setValueGroup5(position, "");
            }
        });
    }

    /**
     * Reports the tapped view's tag as the value in steps 0 and 1, after clearing focus. The view
     * must carry a tag, since getTag().toString() is called on it.
     */
    public void handleYesNo(final TextView myTextviewObject, final int position) {
        myTextviewObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currGroup == 0) {
                    View view = context.getCurrentFocus();
                    if (view != null) {
                        view.clearFocus();
                    }
                    setAdapterInterFace.setValueGroup1(position, myTextviewObject.getTag().toString());
                } else if (currGroup == 1) {
                    View view = context.getCurrentFocus();
                    if (view != null) {
                        view.clearFocus();
                    }
                    setAdapterInterFace.setValueGroup2(position, myTextviewObject.getTag().toString(), 0);
                }
            }
        });
    }

    /**
     * Required by the interface the class implements. Nothing in this class registers the adapter
     * itself as a focus listener, because handleEditText uses its own anonymous listener.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

    /**
     * Attaches two listeners to an input: a focus listener that asks again for focus, including in
     * touch mode, when the field gains it, and a TextWatcher that reports the whole current text
     * on every change. Because rows are inflated fresh on each getView, watchers do not pile up
     * across rebuilds. Calling this twice on the same field adds two watchers, and each change is
     * then reported twice.
     */
    public void handleEditText(final EditText myEditObject, final int position, final int flag) {
        myEditObject.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus is handled; losing focus does nothing.
                if (hasFocus) {
                    v.requestFocus();
                    v.requestFocusFromTouch();
                }
            }
        });
        myEditObject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The target depends on the step, and only step 1 looks at the flag. Example:
                // typing "7" after "12" in a step 2 field calls setValueGroup3(position, "127");
                // in step 4 nothing is called.
                if (currGroup == 0)
                    setAdapterInterFace.setValueGroup1(position, myEditObject.getText().toString());
                else if (currGroup == 1) {
                    // In step 1, flags 101 to 104 mark the four name parts and go to setName. Any
                    // other flag, such as the step index 1 passed for ordinary fields, goes to
                    // setValueGroup2 unchanged.
                    if (flag == 101 ||
                            flag == 102 ||
                            flag == 103 ||
                            flag == 104)
                        setFourPartName.setName(position, myEditObject.getText().toString(), flag);
                    else
                        setAdapterInterFace.setValueGroup2(position, myEditObject.getText().toString(), flag);
                } else if (currGroup == 2) {
                    setAdapterInterFace.setValueGroup3(position, myEditObject.getText().toString());
                } else if (currGroup == 3) {
                    setAdapterInterFace.setValueGroup5(position, myEditObject.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Highlights one of two choice views by recoloring their backgrounds. Status "1", in any case,
     * gives the male view the first fill and the female view the second; any other non-null status
     * gives the reverse, and the text color is the same in both. Both views need GradientDrawable
     * backgrounds, or the casts fail.
     */
    public void handleYesNoEnable(final Holder holder, String status) {
        if (status.equalsIgnoreCase("1")) {
            GradientDrawable shape = (GradientDrawable) holder.maleTextview.getBackground();
            shape.setColor(Color.parseColor("#afafaf"));
            holder.maleTextview.setTextColor(Color.parseColor("#ffffff"));
            shape = (GradientDrawable) holder.femaleTextview.getBackground();
            shape.setColor(Color.parseColor("#DCDCDC"));
            holder.femaleTextview.setTextColor(Color.parseColor("#ffffff"));
        } else {
            GradientDrawable shape = (GradientDrawable) holder.femaleTextview.getBackground();
            shape.setColor(Color.parseColor("#afafaf"));
            holder.femaleTextview.setTextColor(Color.parseColor("#ffffff"));
            shape = (GradientDrawable) holder.maleTextview.getBackground();
            shape.setColor(Color.parseColor("#DCDCDC"));
            holder.maleTextview.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * Builds a family-member header like setHeaderValues0, with a delete button and a name per
     * member but no separate view button; the name sits after the delete button and is also
     * centered in its row. Actions go to setValueGroup2 as codes in place of a row position: 100
     * for add, 200 for delete and 300 for the name, the last two with the zero-based index as the
     * value.
     */
    public void setHeaderValues(View convertView, boolean visibile) {
        int size = (int) context.getResources().getDimension(R.dimen.dim4);
        int size2 = (int) context.getResources().getDimension(R.dimen.dim8);
        int size3 = (int) context.getResources().getDimension(R.dimen.dim10);

        LinearLayout headerLay = convertView.findViewById(R.id.headerLayout);
        LinearLayout usersLayout = convertView.findViewById(R.id.linearUsersLayout);
        TextView headerTxt = convertView.findViewById(R.id.headerText);
        TextView addTextView = convertView.findViewById(R.id.addText);
        LinearLayout expandableHeader = convertView.findViewById(R.id.expandableHeader);
        ImageView addbtn = convertView.findViewById(R.id.expandIcon);
        ImageView expandIcon = convertView.findViewById(R.id.userIcons);


        // visibile only toggles the expandable part of the header; the rest of the header is
        // always shown.
        if (visibile)
            expandableHeader.setVisibility(View.VISIBLE);
        else
            expandableHeader.setVisibility(View.GONE);

        // For Arabic, the header, its text and its expandable part are laid out right to left; for
        // any other language, left to right.
        if (AppUtil.isArabicLanguage()) {
            headerLay.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            headerTxt.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            expandableHeader.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            headerLay.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            headerTxt.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            expandableHeader.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        headerTxt.setText("أسماء الأبناء الغير مضافين على لم الشمل");
        addTextView.setText("إضافة");
        Drawable drawableAdd = AppCompatResources.getDrawable(context, R.drawable.ic_collapse_add);
        addbtn.setImageDrawable(drawableAdd);
        // With appStatus true, the add control and its label become INVISIBLE, which keeps their
        // space, and each delete button below is set to GONE.
        if (appStatus) {
            addbtn.setVisibility(View.INVISIBLE);
            addTextView.setVisibility(View.INVISIBLE);

        }
        addbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAdapterInterFace.setValueGroup2(100, "", 0);
            }
        });
        Drawable expandIcone = AppCompatResources.getDrawable(context, R.drawable.ic_group);
        expandIcon.setImageDrawable(expandIcone);
        // With a null model, step data or member list, the header shows only its add control and
        // no member rows.
        if (applicationDataModel != null && applicationDataModel.getApplication().getStep2Data() != null) {
            if (applicationDataModel.getApplication().getStep2Data().getFamilyMembers() != null) {

                for (int i = 0; i < applicationDataModel.getApplication().getStep2Data().getFamilyMembers().size(); i++) {
                    RelativeLayout usersLayoutItm1 = new RelativeLayout(context);
                    RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dim35), (int) context.getResources().getDimension(R.dimen.dim35));
                    ImageButton removeDocument = new ImageButton(context);
                    // Member i gets delete ID i + 1, and the name carries that ID as its tag, so
                    // both report i. Example: with three members, tapping the second name sends
                    // code 300 with "1".
                    removeDocument.setId(i + 1);
                    if (appStatus)
                        addbtn.setVisibility(View.INVISIBLE);
                    removeDocument.setBackground(context.getResources().getDrawable(R.drawable.ic_delete));
                    removeDocument.setLayoutParams(buttonParams);
                    if (appStatus)
                        removeDocument.setVisibility(View.GONE);
                    buttonParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                    buttonParams.setMargins(size, size2, size2, size);
                    usersLayoutItm1.addView(removeDocument);
                    removeDocument.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            setAdapterInterFace.setValueGroup2(200, String.valueOf(removeDocument.getId() - 1), 0);
                        }
                    });

                    RelativeLayout.LayoutParams buttonParams3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.dim35));

                    final TextView docName = new TextView(context);
                    docName.setTag(removeDocument.getId());
                    docName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) context.getResources().getDimension(R.dimen.font_12));
                    docName.setBackground(context.getResources().getDrawable(R.drawable.textview_curve_delete));
                    docName.setText(applicationDataModel.getApplication().getStep2Data().getFamilyMembers().get(i).getFullName());
                    docName.setGravity(Gravity.CENTER);
                    docName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            setAdapterInterFace.setValueGroup2(300, String.valueOf((int) docName.getTag() - 1), 0);

                        }
                    });
                    docName.setLayoutParams(buttonParams3);
                    // These rules are added after setLayoutParams. They take effect because the
                    // name holds this same params object until its first layout.
                    buttonParams3.addRule(RelativeLayout.END_OF, removeDocument.getId());
                    buttonParams3.addRule(RelativeLayout.CENTER_IN_PARENT);
                    usersLayoutItm1.addView(docName);
                    buttonParams3.setMargins(size2, size3, size2, size3);

                    usersLayout.addView(usersLayoutItm1);
                }
            }
        }

    }

    /**
     * Hides the soft keyboard for the window of whichever view currently has focus; with no
     * focused view it does nothing. HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with
     * SHOW_FORCED. ctx must be an Activity, because it is cast to one.
     */
    public void closeKeyBoard(Context ctx) throws NullPointerException {
        InputMethodManager inputManager = (InputMethodManager) ctx
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // check if no view has focus:
        View view = ((Activity) ctx).getCurrentFocus();

        if (view != null) {
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    /**
     * Appends one inflated row per social-security entry to linearUsersLayout, showing the company
     * name (ellipsized at three lines), the start date and the end date. A null list adds nothing.
     */
    public void setSSCLayout(View convertView) {
        LayoutInflater inflator = context.getLayoutInflater();
        LinearLayout rowContent = convertView.findViewById(R.id.linearUsersLayout);
        if (applicationDataModel.getApplication().getStep3Data().getSscInfo() != null) {
            // Each entry gets its own inflated ssc_row, and rows are appended in list order.
            for (int i = 0; i < applicationDataModel.getApplication().getStep3Data().getSscInfo().size(); i++) {
                View v = inflator.inflate(R.layout.ssc_row, null, true);
                ((TextView) v.findViewById(R.id.nameValue)).setEllipsize(TextUtils.TruncateAt.END);
                ((TextView) v.findViewById(R.id.nameValue)).setMaxLines(3);
                String startDate = applicationDataModel.getApplication().getStep3Data().getSscInfo().get(i).getStartDate();
                String endDate = "";
                // A null or empty end date becomes the empty string, so an entry with no end date
                // shows a blank end-date cell.
                if (applicationDataModel.getApplication().getStep3Data().getSscInfo().get(i).getEndDate() != null &&
                        !applicationDataModel.getApplication().getStep3Data().getSscInfo().get(i).getEndDate().equalsIgnoreCase(""))
                    endDate = applicationDataModel.getApplication().getStep3Data().getSscInfo().get(i).getEndDate();
                else
                    endDate = "";
                ((TextView) v.findViewById(R.id.nameValue)).setText(applicationDataModel.getApplication().getStep3Data().getSscInfo().get(i).getCompanyName());
                ((TextView) v.findViewById(R.id.startDateValue)).setText(startDate);
                ((TextView) v.findViewById(R.id.endDateValue)).setText(endDate);
                rowContent.addView(v);
            }
        }
    }

    /**
     * Callbacks the hosting Activity implements to receive everything the rows produce.
     * setValueGroup1, 3 and 5 take a row position and the current text, which is empty for taps.
     * setValueGroup2 adds a flag and also receives header action codes in the position slot.
     * setValueGroup4 gets 1 for save and 2 for the floating button. The document methods take a
     * zero-based attachment index.
     */
    public interface SetAdapterInterFace {
        void setValueGroup1(int position, String value);

        /**
         * Position is either a row index or a header code: 100 is add member, 200 delete member,
         * 300 member tapped, 400 add accompanying, 500 delete accompanying and 600 accompanying
         * tapped. For 200, 300, 500 and 600 the value is the zero-based index as a string.
         */
        void setValueGroup2(int position, String value, int flag);

        void setValueGroup3(int position, String value);

        void setValueGroup4(int flag);

        void setValueGroup5(int position, String value);

        void onRemoveDocument(int index);

        void onViewApplicatoionDocument(int index);
    }

    /**
     * Receives edits to one part of a four-part name in step 1, with flag 101 to 104 naming the
     * field: firstName, secondName, thirdName and familyName in that order. In steps 2 and 3 the
     * same flags are passed but ignored, so those name edits go to setValueGroup3 or
     * setValueGroup5 instead.
     */
    public interface SetFourPartName {
        void setName(int position, String name, int flag);
    }

    public interface OnDataChangeListener {
        public void onDataChanged();
    }

    /**
     * Moves the shown step: "increament" adds number and "decrement" subtracts it, both matched
     * case-sensitively. Any other status leaves currGroup unchanged but still refreshes. There is
     * no bounds check, so the caller keeps the result within groupList. Example: currGroup 2 with
     * ("increament", 1) becomes 3, which getView serves with the Group5 builders.
     */
    public void updateGroupPosition(String status, int number) {
        if (status.equals("increament")) {
            currGroup = currGroup + number;
        } else if (status.equals("decrement")) {
            currGroup = currGroup - number;
        }
        notifyDataSetChanged();
    }

    public int getGroupPosition() {
        return currGroup;
    }

    /**
     * References to one row's controls, filled by an initailizeControlGroupN method and passed on
     * to the matching setValueGroupN. A new instance is made for every row binding and none is
     * kept afterwards.
     */
    public class Holder {
        TextView txtTitle;
        EditText firstName;
        EditText secondName;
        EditText thirdName;
        EditText familyName;
        EditText editText;
        EditText total_credit_details_ammount;
        EditText total_credit_details_coin;
        TextView textView;
        TextView maleTextview;
        TextView femaleTextview;
        LinearLayout saveBtn;
        ImageView showInoBtn;
        FloatingActionButton floatingBtn;
        ImageButton total_credit_details_Button;
        TextView urgentTextDesc;
        TextView floatingTitle;
    }

    /**
     * Applies one question's flags to all four name parts, checked in order. Hidden collapses the
     * row. Otherwise, not enabled makes each part non-focusable, with no input type and the
     * disabled background. Otherwise, clickable does the same but keeps the background. Otherwise,
     * each part takes the question's input type and a watcher with flag 1 to 4. Only the first
     * matching state applies, so a hidden, disabled question is just collapsed.
     */
    public void handeVisibiltyEnableClickableFullName(final int position, View convertView, final EditText firstName, EditText secondName, EditText thirdName, EditText familyName) {
        if (!groupList.get(currGroup).get(position).isVisibility()) {
            convertView.setVisibility(View.GONE);
            convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        } else if (!groupList.get(currGroup).get(position).isEnabled()) {
            firstName.setFocusable(false);
            firstName.setFocusableInTouchMode(false);
            firstName.setCursorVisible(false);
            firstName.setClickable(true);
            // TYPE_NULL stops the soft keyboard from editing the part, while setClickable(true)
            // keeps it able to receive taps.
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
        } else if (groupList.get(currGroup).get(position).isClickable()) {
            firstName.setFocusable(false);
            firstName.setFocusableInTouchMode(false);
            firstName.setCursorVisible(false);
            firstName.setClickable(true);
            firstName.setInputType(InputType.TYPE_NULL);
            secondName.setFocusable(false);
            secondName.setFocusableInTouchMode(false);
            secondName.setCursorVisible(false);
            secondName.setClickable(true);
            secondName.setInputType(InputType.TYPE_NULL);
            thirdName.setFocusable(false);
            thirdName.setFocusableInTouchMode(false);
            thirdName.setCursorVisible(false);
            thirdName.setClickable(true);
            thirdName.setInputType(InputType.TYPE_NULL);
            familyName.setFocusable(false);
            familyName.setFocusableInTouchMode(false);
            familyName.setCursorVisible(false);
            familyName.setClickable(true);
            familyName.setInputType(InputType.TYPE_NULL);
        } else {
            // The input type comes from the question, so one setting applies to all four parts.
            firstName.setInputType(groupList.get(currGroup).get(position).getInputType());
            secondName.setInputType(groupList.get(currGroup).get(position).getInputType());
            thirdName.setInputType(groupList.get(currGroup).get(position).getInputType());
            familyName.setInputType(groupList.get(currGroup).get(position).getInputType());
            handleEditText(firstName, position, 1);
            handleEditText(secondName, position, 2);
            handleEditText(thirdName, position, 3);
            handleEditText(familyName, position, 4);

        }

    }

    /**
     * Single-field version of the same state choice. The disabled state also calls
     * setEnabled(false), so the field no longer fires click handlers. The clickable state leaves
     * it enabled, so a click handler set later can fire. The editable state takes the question's
     * input type and a watcher whose flag is the step index.
     */
    public void handeVisibiltyEnableClickable(final int position, View convertView, final EditText firstName) {
        // Logs the row position on every binding under the tag CurrPos.
        Log.i("CurrPos", "" + position);
        if (!groupList.get(currGroup).get(position).isVisibility()) {
            convertView.setVisibility(View.GONE);
            convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        } else if (!groupList.get(currGroup).get(position).isEnabled()) {
            firstName.setFocusable(false);
            firstName.setFocusableInTouchMode(false);
            firstName.setCursorVisible(false);
            firstName.setClickable(true);
            firstName.setInputType(InputType.TYPE_NULL);
            firstName.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
            firstName.setEnabled(false);
        } else if (groupList.get(currGroup).get(position).isClickable()) {
            firstName.setFocusable(false);
            firstName.setFocusableInTouchMode(false);
            firstName.setCursorVisible(false);
            firstName.setClickable(true);
            firstName.setInputType(InputType.TYPE_NULL);

        } else {

            // The question's input type is applied first, so the keyboard matches the field. The
            // watcher's flag is the step index, which only step 1 forwards to setValueGroup2.
            firstName.setInputType(groupList.get(currGroup).get(position).getInputType());
            handleEditText(firstName, position, currGroup);

        }

    }

    /**
     * Picks which stored number identifies the person from the application group code. "1" gives
     * the husband's national number, "4" and "19" the mother's, "2", "3", "17" and "18" the
     * wife's, "20" the father's, and any other non-empty code the foreign ID. A null or empty code
     * returns an empty string. Example: code "17" returns getWifeNatNo().
     */
    public String getIDFromProfile() {
        String id = "";
        // The code is checked for null and empty first, because every comparison below calls
        // equalsIgnoreCase on it.
        if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode() != null &&
                !applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("")) {
            if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("1")) {
                id = applicationDataModel.getApplication().getApplicationData().getHusbandNatNo();
            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("4")) {
                id = applicationDataModel.getApplication().getApplicationData().getMotherNatNo();
            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("18")
                    || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("17")
                    || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("2")
                    || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("3") ) {

                id = applicationDataModel.getApplication().getApplicationData().getWifeNatNo();
            }else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("19")){
                id=applicationDataModel.getApplication().getApplicationData().getMotherNatNo();
            }else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("20")){
                id=applicationDataModel.getApplication().getApplicationData().getFatherNatNo();
            }else {
                // Codes not listed above fall back to the foreign ID.
                id = applicationDataModel.getApplication().getApplicationData().getForeignID();
            }
        } else
            return "";

        return id;
    }

    //5 method

    public View createLayoutDesignGroup5(int position, LayoutInflater inflator) {
        // Chooses the row layout for step 3: four-part name at 0, selection rows at 1, 4 and 6, a
        // calendar at 2, free text at 3, 5 and 7, and the save row at 8. IDs outside 0 to 8 leave
        // convertView null before initailizeControlGroup5 uses it.
        View convertView = null;
        switch (groupList.get(currGroup).get(position).getQuesID()) {
            case 0:
                convertView = inflator.inflate(R.layout.row_name_info_extra, null, true);
                if (AppUtil.isArabicLanguage())
                    ((TextView) convertView.findViewById(R.id.title_Header)).setText("المعلومات الشخصية");
                else
                    ((TextView) convertView.findViewById(R.id.title_Header)).setText("المعلومات الشخصية");
                break;
            case 1:
                convertView = inflator.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 2:
                convertView = inflator.inflate(R.layout.row_calender, null, true);
                break;

            case 3:

                convertView = inflator.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 4:
                convertView = inflator.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 5:
                convertView = inflator.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 6:
                convertView = inflator.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 7:
                convertView = inflator.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 8:
                convertView = inflator.inflate(R.layout.row_save, null, true);
                if (appStatus)
                    ((TextView) convertView.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.next));

                else
                    ((TextView) convertView.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.saveAndNext));
                break;
        }// end switch
        initailizeControlGroup5(position, convertView);

        return convertView;
    }

    /**
     * Finds and configures the step 3 controls. The name parts pass flags 101 to 104, which
     * onTextChanged ignores in this step, so their edits reach setValueGroup5 with only the
     * position and text.
     */
    public void initailizeControlGroup5(final int position, View convertView) {
        final Holder holder = new Holder();
        holder.txtTitle = convertView.findViewById(R.id.title_tv);
        switch (groupList.get(currGroup).get(position).getQuesID()) {
            case 0:
                holder.firstName = convertView.findViewById(R.id.firstName);
                holder.secondName = convertView.findViewById(R.id.secondName);
                holder.thirdName = convertView.findViewById(R.id.thirdName);
                holder.familyName = convertView.findViewById(R.id.familyName);
                handeVisibiltyEnableClickableFullName(position, convertView, holder.firstName, holder.secondName, holder.thirdName, holder.familyName);
                handleEditText(holder.firstName, position, 101);
                handleEditText(holder.secondName, position, 102);
                handleEditText(holder.thirdName, position, 103);
                handleEditText(holder.familyName, position, 104);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:

                holder.editText = convertView.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, convertView, holder.editText);

                break;
            case 8:
                holder.saveBtn = convertView.findViewById(R.id.save_linear);
                break;
        }// end switch

        setValueGroup5(position, convertView, holder);
    }

    /**
     * Fills a step 3 row from getStep4Data. Only IDs 1 and 6 get a chooser tap handler and only 5
     * and 7 a watcher here. IDs 2, 3 and 4 just show their value, and any callback for them comes
     * from handeVisibiltyEnableClickable. ID 8 is the save row and gets no title.
     */
    public void setValueGroup5(final int position, View convertView, final Holder holder) {
        if (groupList.get(currGroup).get(position).getQuesID() != 8)
            holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
        switch (groupList.get(currGroup).get(position).getQuesID()) {

            case 0:
                if (applicationDataModel != null && applicationDataModel.getApplication().getStep2Data() != null) {
                    if (applicationDataModel.getApplication().getStep4Data().getFirstName() != null)
                        holder.firstName.setText(applicationDataModel.getApplication().getStep4Data().getFirstName());
                    if (applicationDataModel.getApplication().getStep4Data().getFatherName() != null)
                        holder.secondName.setText(applicationDataModel.getApplication().getStep4Data().getFatherName());
                    if (applicationDataModel.getApplication().getStep4Data().getGrandName() != null)
                        holder.thirdName.setText(applicationDataModel.getApplication().getStep4Data().getGrandName());
                    if (applicationDataModel.getApplication().getStep4Data().getFamilyName() != null)
                        holder.familyName.setText(applicationDataModel.getApplication().getStep4Data().getFamilyName());
                }
                break;
            case 1:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage())
                    holder.editText.setText(applicationDataModel.getApplication().getStep4Data().getBirthPlaceAr());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getStep4Data().getBirthPlaceEn());
                // Birth place gets its tap handler whatever the clickable flag says.
                handleShowDialogs(holder.editText, position);
                break;
            case 2:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage())
                    holder.editText.setText(applicationDataModel.getApplication().getStep4Data().getDateOfBirth());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getStep4Data().getDateOfBirth());
                break;
            case 3:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage())
                    holder.editText.setText(applicationDataModel.getApplication().getStep4Data().getMotherName());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getStep4Data().getMotherName());
                break;
            case 4:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage())
                    holder.editText.setText(applicationDataModel.getApplication().getStep4Data().getNationalityAr());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getStep4Data().getNationalityEn());
                break;
            case 5:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                holder.editText.setText(applicationDataModel.getApplication().getStep4Data().getPalestanianIDNumber());
                // The Palestinian ID field reports each change through setValueGroup5 with only
                // the position and the text.
                handleEditText(holder.editText, position, currGroup);

                break;

            case 6:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage())
                    holder.editText.setText(applicationDataModel.getApplication().getStep4Data().getCardTypeAr());
                else
                    holder.editText.setText(applicationDataModel.getApplication().getStep4Data().getCardTypeEn());
                handleShowDialogs(holder.editText, position);
                break;
            case 7:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                holder.editText.setText(applicationDataModel.getApplication().getStep4Data().getCardNumber());
                handleEditText(holder.editText, position, currGroup);
                break;
            case 8:
                handleSaveTextClick(holder.saveBtn, position);
                break;


        }// end switch
    }

    /**
     * Builds the step 1 family-member header used by question 19. An add control reports code 100,
     * then each member gets a row with a delete button (code 200), a view button (code 300) and
     * the member's full name (code 300). Member i uses delete ID i + 1 and view ID 10 × i + 10,
     * and every code is sent with the zero-based index i as its value. Example: i = 0 gives IDs 1
     * and 10 and sends "0".
     */
    public void setHeaderValues0(View convertView, boolean visibile) {
        int size = (int) context.getResources().getDimension(R.dimen.dim4);
        int size2 = (int) context.getResources().getDimension(R.dimen.dim8);
        int size3 = (int) context.getResources().getDimension(R.dimen.dim10);

        LinearLayout headerLay = convertView.findViewById(R.id.headerLayout);
        LinearLayout usersLayout = convertView.findViewById(R.id.linearUsersLayout);
        TextView headerTxt = convertView.findViewById(R.id.headerText);
        TextView addTextView = convertView.findViewById(R.id.addText);
        LinearLayout expandableHeader = convertView.findViewById(R.id.expandableHeader);
        ImageView addbtn = convertView.findViewById(R.id.expandIcon);
        ImageView expandIcon = convertView.findViewById(R.id.userIcons);


        if (visibile)
            expandableHeader.setVisibility(View.VISIBLE);
        else
            expandableHeader.setVisibility(View.GONE);

        if (AppUtil.isArabicLanguage()) {
            headerLay.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            headerTxt.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            expandableHeader.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        } else {
            headerLay.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            headerTxt.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            expandableHeader.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        }
        headerTxt.setText("أسماء الأبناء الغير مضافين على لم الشمل");
        addTextView.setText("إضافة");
        Drawable drawableAdd = AppCompatResources.getDrawable(context, R.drawable.ic_collapse_add);
        addbtn.setImageDrawable(drawableAdd);
        if (appStatus) {
            addbtn.setVisibility(View.INVISIBLE);
            addTextView.setVisibility(View.INVISIBLE);

        }
        addbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAdapterInterFace.setValueGroup2(100, "", 0);
            }
        });
        Drawable expandIcone = AppCompatResources.getDrawable(context, R.drawable.ic_group);
        expandIcon.setImageDrawable(expandIcone);
        if (applicationDataModel != null && applicationDataModel.getApplication().getStep2Data() != null) {
            if (applicationDataModel.getApplication().getStep2Data().getFamilyMembers() != null) {

                for (int i = 0; i < applicationDataModel.getApplication().getStep2Data().getFamilyMembers().size(); i++) {
                    RelativeLayout usersLayoutItm1 = new RelativeLayout(context);
                    RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dim35), (int) context.getResources().getDimension(R.dimen.dim35));
                    ImageButton removeDocument = new ImageButton(context);
                    removeDocument.setId(i + 1);
                    if (appStatus)
                        addbtn.setVisibility(View.INVISIBLE);
                    removeDocument.setBackground(context.getResources().getDrawable(R.drawable.ic_delete));
                    removeDocument.setLayoutParams(buttonParams);
                    if (appStatus)
                        removeDocument.setVisibility(View.GONE);
                    buttonParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                    buttonParams.setMargins(size, size2, size, size2);
                    usersLayoutItm1.addView(removeDocument);
                    removeDocument.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            setAdapterInterFace.setValueGroup2(200, String.valueOf(removeDocument.getId() - 1), 0);
                        }
                    });

                    final RelativeLayout.LayoutParams buttonParams2 = new RelativeLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dim35), (int) context.getResources().getDimension(R.dimen.dim35));
                    buttonParams2.addRule(RelativeLayout.END_OF, removeDocument.getId());
                    buttonParams2.setMargins(size, size2, size, size2);
                    final Button editDocument = new Button(context);
                    editDocument.setTag(removeDocument.getId());
                    editDocument.setId(10 * i + 10);
                    editDocument.setBackground(context.getResources().getDrawable(R.drawable.ic_view_applicant));
                    editDocument.setLayoutParams(buttonParams2);
                    editDocument.setTextColor(Color.WHITE);
                    editDocument.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The view button reads the delete button's ID rather than its own
                            // tag; both hold i + 1, so the result is the same index.
                            setAdapterInterFace.setValueGroup2(300, String.valueOf(removeDocument.getId() - 1), 0);

                        }
                    });
                    usersLayoutItm1.addView(editDocument);
                    RelativeLayout.LayoutParams buttonParams3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.dim35));

                    final TextView docName = new TextView(context);
                    docName.setTag(removeDocument.getId());
                    docName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) context.getResources().getDimension(R.dimen.font_12));
                    docName.setBackground(context.getResources().getDrawable(R.drawable.textview_curve_delete));
                    docName.setText(applicationDataModel.getApplication().getStep2Data().getFamilyMembers().get(i).getFullName());
                    docName.setGravity(Gravity.CENTER);
                    docName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            setAdapterInterFace.setValueGroup2(300, String.valueOf((int) docName.getTag() - 1), 0);

                        }
                    });
                    docName.setLayoutParams(buttonParams3);
                    // The name is placed after the view button, so each row reads delete, view,
                    // name in the layout direction.
                    buttonParams3.addRule(RelativeLayout.END_OF, editDocument.getId());
                    usersLayoutItm1.addView(docName);
                    buttonParams3.setMargins(size2, size3, size2, size3);

                    usersLayout.addView(usersLayoutItm1);
                }
            }
        }

    }

    /**
     * Builds the accompanying-persons header for step 1 question 100, laid out like
     * setHeaderValues0 but fed from getAccompanying. Add sends code 400, delete sends 500, and
     * both the view button and the name send 600, each with the zero-based index as the value.
     */
    public void setHeaderValues1(View convertView, boolean visibile) {
        int size = (int) context.getResources().getDimension(R.dimen.dim4);
        int size2 = (int) context.getResources().getDimension(R.dimen.dim8);
        int size3 = (int) context.getResources().getDimension(R.dimen.dim10);

        LinearLayout headerLay = convertView.findViewById(R.id.headerLayout);
        LinearLayout usersLayout = convertView.findViewById(R.id.linearUsersLayout);
        TextView headerTxt = convertView.findViewById(R.id.headerText);
        TextView addTextView = convertView.findViewById(R.id.addText);
        LinearLayout expandableHeader = convertView.findViewById(R.id.expandableHeader);
        ImageView addbtn = convertView.findViewById(R.id.expandIcon);
        ImageView expandIcon = convertView.findViewById(R.id.userIcons);


        if (visibile)
            expandableHeader.setVisibility(View.VISIBLE);
        else
            expandableHeader.setVisibility(View.GONE);

        if (AppUtil.isArabicLanguage()) {
            headerLay.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            headerTxt.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            expandableHeader.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        } else {
            headerLay.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            headerTxt.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            expandableHeader.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        }

        headerTxt.setText("الأبناء المضافون على الهوية الفلسطينية");
        addTextView.setText("إضافة");
        Drawable drawableAdd = AppCompatResources.getDrawable(context, R.drawable.ic_collapse_add);
        addbtn.setImageDrawable(drawableAdd);
        if (appStatus) {
            addbtn.setVisibility(View.INVISIBLE);
            addTextView.setVisibility(View.INVISIBLE);

        }
        addbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAdapterInterFace.setValueGroup2(400, "", 0);
            }
        });
        Drawable expandIcone = AppCompatResources.getDrawable(context, R.drawable.ic_group);
        expandIcon.setImageDrawable(expandIcone);
        // A null model, step data or accompanying list leaves the header with only its add
        // control.
        if (applicationDataModel != null && applicationDataModel.getApplication().getStep2Data() != null) {
            if (applicationDataModel.getApplication().getStep2Data().getAccompanying() != null) {

                for (int i = 0; i < applicationDataModel.getApplication().getStep2Data().getAccompanying().size(); i++) {
                    RelativeLayout usersLayoutItm1 = new RelativeLayout(context);
                    RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dim35), (int) context.getResources().getDimension(R.dimen.dim35));
                    ImageButton removeDocument = new ImageButton(context);
                    // As in the other headers, index i is stored as ID i + 1 and recovered by
                    // subtracting 1. For example, the third person sends "2" with code 500 or 600.
                    removeDocument.setId(i + 1);
                    if (appStatus)
                        addbtn.setVisibility(View.INVISIBLE);
                    removeDocument.setBackground(context.getResources().getDrawable(R.drawable.ic_delete));
                    removeDocument.setLayoutParams(buttonParams);
                    if (appStatus)
                        removeDocument.setVisibility(View.GONE);
                    buttonParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                    buttonParams.setMargins(size, size2, size, size2);
                    usersLayoutItm1.addView(removeDocument);


                    removeDocument.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            setAdapterInterFace.setValueGroup2(500, String.valueOf(removeDocument.getId() - 1), 0);
                        }
                    });

                    final RelativeLayout.LayoutParams buttonParams2 = new RelativeLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dim35), (int) context.getResources().getDimension(R.dimen.dim35));
                    buttonParams2.addRule(RelativeLayout.END_OF, removeDocument.getId());
                    buttonParams2.setMargins(size, size2, size, size2);
                    final Button editDocument = new Button(context);
                    editDocument.setTag(removeDocument.getId());
                    editDocument.setId(10 * i + 10);
                    editDocument.setBackground(context.getResources().getDrawable(R.drawable.ic_view_applicant));
                    editDocument.setLayoutParams(buttonParams2);
                    editDocument.setTextColor(Color.WHITE);
                    editDocument.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            setAdapterInterFace.setValueGroup2(600, String.valueOf(removeDocument.getId() - 1), 0);

                        }
                    });
                    usersLayoutItm1.addView(editDocument);
                    RelativeLayout.LayoutParams buttonParams3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.dim35));

                    final TextView docName = new TextView(context);
                    docName.setTag(removeDocument.getId());
                    docName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) context.getResources().getDimension(R.dimen.font_12));
                    docName.setBackground(context.getResources().getDrawable(R.drawable.textview_curve_delete));
                    docName.setText(applicationDataModel.getApplication().getStep2Data().getAccompanying().get(i).getFullName());
                    docName.setGravity(Gravity.CENTER);
                    docName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            setAdapterInterFace.setValueGroup2(600, String.valueOf((int) docName.getTag() - 1), 0);

                        }
                    });
                    docName.setLayoutParams(buttonParams3);
                    buttonParams3.addRule(RelativeLayout.END_OF, editDocument.getId());
                    usersLayoutItm1.addView(docName);
                    buttonParams3.setMargins(size2, size3, size2, size3);

                    usersLayout.addView(usersLayoutItm1);
                }
            }
        }

    }


}
