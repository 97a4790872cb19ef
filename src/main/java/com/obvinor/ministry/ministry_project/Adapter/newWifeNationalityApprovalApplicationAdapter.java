/*
 * Renders one page of a multi-page application form as ListView rows. currGroup picks the page,
 * and groupList holds each page's QuestionModel entries in row order. For each row, getView runs a
 * chain of three steps for that page. createLayoutDesignGroupN inflates a layout chosen by the
 * question id. initailizeControlGroupN finds the controls and applies the question's visibility,
 * enabled and clickable flags. setValueGroupN fills the controls from the shared WifeDataModel.
 * Edits and taps are not written to the model here; they go to the hosting Activity through the
 * SetAdapterInterFace method for the current page.
 */
package com.obvinor.ministry.ministry_project.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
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
import com.obvinor.ministry.ministry_project.Activity.ShowInfoDialogActivityWithExtra;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.FamilyMember;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.WifeDataModel;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

/**
 * Adapter for the form list. It keeps no per-row view cache, so every getView call builds a new
 * row, and only currGroup, groupList and the model decide what that row shows.
 */
public class newWifeNationalityApprovalApplicationAdapter extends BaseAdapter implements View.OnFocusChangeListener{
    /**
     * Hosting Activity. It is used to inflate rows, read resources and drawables, manage focus and
     * the soft keyboard, and start the info screen; the same object is cast to SetAdapterInterFace
     * in the constructor.
     */
    Activity context;
    /**
     * Outer index is the page number held in currGroup; each inner list holds that page's
     * questions in row order. getCount and every builder read groupList.get(currGroup), so
     * currGroup must always be a valid outer index.
     */
    ArrayList<ArrayList<QuestionModel>> groupList;
    /**
     * Receiver of every user action raised by the rows. The value it is given tells the Activity
     * what happened: edited text, an empty string for picker and save taps, a "0" or "1" tag, or a
     * member index with the codes 100, 200 and 300 from family header rows.
     */
    private final SetAdapterInterFace setAdapterInterFace;
    /**
     * Page shown now, expected to be 0 to 4. getView has a builder only for these values, and
     * handler methods below branch on it at click time, not at bind time.
     */
    int currGroup;
    /**
     * Source of every value shown. The add and remove methods below also change its family member
     * and document lists in place, then redraw the list.
     */
    WifeDataModel applicationDataModel;
    TextView row_value;

    /**
     * The Activity passed in must implement SetAdapterInterFace. If it does not, the cast below
     * throws ClassCastException and the adapter is never created.
     */
    public newWifeNationalityApprovalApplicationAdapter(Activity context, ArrayList<ArrayList<QuestionModel>> groupList
            , WifeDataModel applicationDataModel, int currGroup,boolean appStatus) {

        this.appStatus=appStatus;
        this.context = context;
        this.groupList = groupList;
        this.applicationDataModel = applicationDataModel;
        this.currGroup = currGroup;
        setAdapterInterFace=  ((SetAdapterInterFace) context);
    }
    /**
     * When true, save rows show R.string.next instead of R.string.saveAndNext, and the add icon,
     * add text, delete buttons and floating button are hidden. The rows then only display the
     * stored data.
     */
    boolean appStatus;
    String [] mm=null;
    @Override
    public int getCount() {
        return groupList.get(currGroup).size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
    /**
     * Holds the controls a row may have. Each initializer fills only the fields its question's
     * layout contains, so the rest stay null. A fresh Holder is made for each getView call and is
     * never stored on the view.
     */
    public class Holder
    {
        TextView noTextview ,yesTextview,urgentTextDesc;
        TextView txtTitle;
        ImageView showInoBtn;
        EditText editText,firstName,secondName,thirdName,familyName;
        TextView textView;
        LinearLayout saveBtn;
        ImageButton total_credit_details_Button;
        EditText total_credit_details_coin,total_credit_details_ammount;
        FloatingActionButton floatingBtn;
        TextView floatingTitle;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
         LayoutInflater layoutInflater =  this.context.getLayoutInflater();
         View view;
         // Each branch returns as soon as its page builder has produced the row; the builders
         // themselves run inflate, initialize and fill in that order.
         if(currGroup==0){
             view= createLayoutDesignGroup1(position,layoutInflater);
             return view;
         }else if(currGroup==1){
             view= createLayoutDesignGroup2(position,layoutInflater);
             return view;
         }else if(currGroup==2){
             view= createLayoutDesignGroup3(position,layoutInflater);
             return view;
         }
         else if(currGroup==3){
             view= createLayoutDesignGroup4(position,layoutInflater);
             return view;
         }
         else if(currGroup==4){
             view= createLayoutDesignGroup5(position,layoutInflater);
             return view;
         }
       // Reached only when currGroup is outside 0..4; the list then gets no view for the row.
       return null;
    }

    OnDataChangeListener mOnDataChangeListener;

    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener)
    {
        mOnDataChangeListener = onDataChangeListener;
    }
    /**
     * Builds a page 0 row. The question id, not the position, picks the layout, so an id keeps its
     * layout wherever it sits in the list. Ids 3 and 4 use an arrow selection row, 5 a calendar
     * row, 7 a multiline row, 9 a text row with an info icon and 11 the save row. Every id on this
     * page must be 0 to 11, because an unmatched id leaves view null for the initializer.
     */
    public View createLayoutDesignGroup1(int position,LayoutInflater inflater){

        int quesID=groupList.get(currGroup).get(position).getQuesID();
        View view=null;
        switch (quesID){
            case 0:

                // Plain text-entry rows; whether they accept typing is decided later by the
                // question's enabled and clickable flags, not by the layout.
                view  = inflater.inflate(R.layout.row_free_text_keyboard, null,true);
                break;
            case 1:
                view  = inflater.inflate(R.layout.row_free_text_keyboard, null,true);
                break;
            case 2:
                view  = inflater.inflate(R.layout.row_free_text_keyboard, null,true);
                break;
            case 3:
                view  = inflater.inflate(R.layout.row_selection_with_arrow, null,true);
                // The arrow icon goes on the side that matches the UI language; see
                // setArrowDirection.
                setArrowDirection(view);
                break;
            case 4:
                view  = inflater.inflate(R.layout.row_selection_with_arrow, null,true);
                setArrowDirection(view);
                break;
            case 5:
                view  = inflater.inflate(R.layout.row_calender, null,true);
                break;
            case 6:
                view  = inflater.inflate(R.layout.row_free_text_keyboard, null,true);
                break;
            case 7:
                // The multiline row also exposes row_value, so the shared initializer can treat it
                // like the other text rows.
                view  = inflater.inflate(R.layout.row_multiline_vertical, null,true);
                break;
            case 8:
                view  = inflater.inflate(R.layout.row_free_text_keyboard, null,true);
                break;
            case 9:
                view  = inflater.inflate(R.layout.row_free_text_keyboard_info, null,true);
                // Tapping the info icon opens ShowInfoDialogActivityWithExtra. The Activity gets,
                // under the "extra" key, a text in the current language about how to obtain the
                // reference number for the certificate field. The model is not touched.
                view.findViewById(R.id.row_info).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent= new Intent(context, ShowInfoDialogActivityWithExtra.class);
                        if(AppUtil.isArabicEnglishLanguage()){
                            intent. putExtra("extra","للحصول على شهادة عدم المحكومية يرجى الدخول إلى موقع وزارة العدل وتقديم طلب شهادة عدم محكومية لغايات جهات داخلية وإدخال الرقم المرجعي الخاص بالشهادة في الحقل، على أن يكون عمر الشهادة لا يتجاوز 3 أشهر من تاريخ تقديم الطلب");

                        }else {
                            intent. putExtra("extra", "Please visit Ministry of Justice website to issue a Non-criminal certificate and choose the purpose " +
                                    "Internal Entities, to get your reference number. Make sure that the user certificate is not older than 3 months.");

                        }
                        context.startActivity(intent);

                    }
                });
                break;
            case 10:
                view  = inflater.inflate(R.layout.row_free_text_keyboard, null,true);
                break;
            case 11:
                view  = inflater.inflate(R.layout.row_save, null,true);
                // The save row label depends on appStatus; the click handler itself is attached in
                // setValueGroup1.
                if(appStatus){
                    TextView textView=(TextView)view.findViewById(R.id.row_value);
                    textView.setText(context.getResources().getString(R.string.next));
                }else {
                    TextView textView=(TextView)view.findViewById(R.id.row_value);
                    textView.setText(context.getResources().getString(R.string.saveAndNext));
                }

                break;
        }
        // The steps must run in this order: initialization needs the inflated view, and value
        // filling needs the controls the initializer found.
        initailizeControlGroup1(position,view);
      return view;
    }
    /**
     * Finds row_value for ids 0 to 10, or save_linear for id 11, and applies the question's
     * visibility and edit rules before any value is written. Every page 0 layout must contain
     * title_tv, which is read first for all ids.
     */
    public  void initailizeControlGroup1(int position,View view){
        Holder holder=new Holder();
        holder.txtTitle=(TextView) view.findViewById(R.id.title_tv);
        int quesID=groupList.get(currGroup).get(position).getQuesID();
        switch (quesID){
            case 0:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                // If the question is enabled and not clickable, this helper attaches a text
                // watcher. The setText call in setValueGroup1 that follows then already reaches
                // setValueGroup1 on the Activity with the stored value.
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);
                // A length filter caps the two number fields, ids 0 and 1, at 10 characters.
                // Longer typed or pasted input is trimmed by the filter before it reaches the
                // watcher.
                InputFilter[] fa = new InputFilter[1];
                fa[0] = new InputFilter.LengthFilter(10);
              if(quesID==0 || quesID==1)  holder.editText.setFilters(fa);

                break;
            case 1:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);
                InputFilter[] fa1 = new InputFilter[1];
                fa1[0] = new InputFilter.LengthFilter(10);
                if(quesID==0 || quesID==1)  holder.editText.setFilters(fa1);
                break;
            case 2:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 3:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 4:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 5:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 6:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 7:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 8:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 9:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 10:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 11:
                // For the save row only the clickable container is kept; its listener is attached
                // while values are set.
                holder.saveBtn=(LinearLayout)view.findViewById(R.id.save_linear);

                break;
        }

        setValueGroup1(position,view,holder);
    }
    /**
     * Writes the question title and the model value into the controls found earlier. Picker ids 3,
     * 4 and 5 get a click handler only when the question is clickable. A picker that is not
     * clickable shows its value but opens no chooser.
     */
    public void setValueGroup1(int position,View view,Holder holder){
        int quesID=groupList.get(currGroup).get(position).getQuesID();
        holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
        switch (quesID){
            case 0:
                holder.editText.setText(applicationDataModel.getHusbandNatNo());
                break;
            case 1:
                holder.editText.setText(applicationDataModel.getProfileNatNo());
                break;
            case 2:
                holder.editText.setText(applicationDataModel.getProfileUserFullName());
                break;
            case 3:
                holder.editText.setText(applicationDataModel.getCountryOfSubmissionDesc());
                if (groupList.get(currGroup).get(position).isClickable()){
                    // The handler only calls setValueGroup1 with this position and an empty value;
                    // the Activity decides which chooser to show for that position.
                    handleShowDialogs(holder.editText,position);
                }
                break;
            case 4:
                //Embassy//
                holder.editText.setText(applicationDataModel.getEmbassyDesc());
                if (groupList.get(currGroup).get(position).isClickable()){
                    handleShowDialogs(holder.editText,position);
                }

                break;
            case 5:
                // The date is written as text exactly as the model stores it; the calendar row
                // does no formatting here.
                holder.editText.setText(applicationDataModel.getMarriageDate());
                if (groupList.get(currGroup).get(position).isClickable()){
                    handleShowDialogs(holder.editText,position);
                }
                break;
            case 7:
                holder.editText.setText(applicationDataModel.getProfileUserAddress());
                //address//
                break;
            case 8:
                holder.editText.setText(applicationDataModel.getProfileUserPhone());
                break;
            case 9:
                // getWifeInfoemation must be non-null here. Page 0 reads it without the null
                // checks that page 1 uses.
                holder.editText.setText(applicationDataModel.getWifeInfoemation().getNonCriminalCertRefNo());
                break;
            case 10:
                holder.editText.setText(applicationDataModel.getWifeInfoemation().getNonCriminalDocNo());
                break;
            case 11:
                // The row position, not the question id, goes to setValueGroup1 when the save row
                // is tapped.
                handleSaveTextClick(holder.saveBtn,position);
                break;

        }
    }
    /**
     * Builds a page 1 row for the wife's details. Ids 0, 10, 13 and 21 start sections and use an
     * extra layout with a localized header: personal, other, passport and non-criminal certificate
     * information. Id 19 is the family member header and 17 the save row. Any id outside 0 to 22
     * leaves view null.
     */
    public View createLayoutDesignGroup2(int position,LayoutInflater inflater){
        int quesID=groupList.get(currGroup).get(position).getQuesID();
        View view=null;
        switch (quesID){
            case 0:
                view  = inflater.inflate(R.layout.row_name_info_extra, null,true);
                // AppUtil.isArabicEnglishLanguage picks between the Arabic and English header
                // text. The same check chooses the language of every localized string and model
                // field in this adapter.
                if(AppUtil.isArabicEnglishLanguage()){
                    TextView header=(TextView)view.findViewById(R.id.title_Header);
                    header.setText("المعلومات الشخصية");
                }else {
                    TextView header = (TextView) view.findViewById(R.id.title_Header);
                    header.setText("personal information");
                }
                break;
            case 1:
                view  = inflater.inflate(R.layout.row_selection_with_arrow, null,true);
                setArrowDirection(view);
                break;
            case 2:
                view  = inflater.inflate(R.layout.row_selection_with_arrow, null,true);
                setArrowDirection(view);
                break;
            case 3:
                view  = inflater.inflate(R.layout.row_selection_with_arrow, null,true);
                setArrowDirection(view);

                break;
            case 4:
                view  = inflater.inflate(R.layout.row_selection_with_arrow, null,true);
                setArrowDirection(view);
                break;
            case 5:
                // Second four-part name row, used for the original name; it has no section header,
                // unlike id 0.
                view  = inflater.inflate(R.layout.row_name_info, null,true);

                break;
            case 6:
                view  = inflater.inflate(R.layout.row_selection_with_arrow, null,true);
                setArrowDirection(view);

                break;
            case 7:
                view  = inflater.inflate(R.layout.row_calender, null,true);
                break;
            case 8:
                view  = inflater.inflate(R.layout.row_selection_with_arrow, null,true);
                setArrowDirection(view);
                break;
            case 9:
                view  = inflater.inflate(R.layout.row_free_text_keyboard, null,true);
                break;
            case 10:
                // An arrow selection row that also opens the "other information" section with its
                // own header.
                view  = inflater.inflate(R.layout.row_selection_with_arrow_extra, null,true);
                setArrowDirection(view);
                if(AppUtil.isArabicEnglishLanguage()){
                    TextView header=(TextView)view.findViewById(R.id.title_Header);
                    header.setText("معلومات اخرى");
                }else {
                    TextView header = (TextView) view.findViewById(R.id.title_Header);
                    header.setText("other information");
                }
                break;
            case 11:
                view  = inflater.inflate(R.layout.row_free_text_keyboard, null,true);
                break;
            case 12:
                view  = inflater.inflate(R.layout.row_free_text_keyboard, null,true);
                break;
            case 13:
                view  = inflater.inflate(R.layout.row_selection_with_arrow_extra, null,true);
                setArrowDirection(view);
                if(AppUtil.isArabicEnglishLanguage()){
                    TextView header=(TextView)view.findViewById(R.id.title_Header);
                    header.setText("معلومات جواز السفر");
                }else {
                    TextView header = (TextView) view.findViewById(R.id.title_Header);
                    header.setText("Passport information");
                }
                break;
            case 14:
                view  = inflater.inflate(R.layout.row_free_text_keyboard, null,true);
                break;
            case 15:
                view  = inflater.inflate(R.layout.row_calender, null,true);
                break;
            case 16:
                view  = inflater.inflate(R.layout.row_calender, null,true);
                break;
            case 17:
                view  = inflater.inflate(R.layout.row_save, null,true);
                if(appStatus){
                    TextView textView=(TextView)view.findViewById(R.id.row_value);
                    textView.setText(context.getResources().getString(R.string.next));
                }else {
                    TextView textView=(TextView)view.findViewById(R.id.row_value);
                    textView.setText(context.getResources().getString(R.string.saveAndNext));
                }
                break;
            case 18:
                view  = inflater.inflate(R.layout.row_selection_with_arrow, null,true);
                setArrowDirection(view);
                break;

            case 19:
                // The family header layout depends on whether the wife already has at least one
                // family member. A null anywhere in the chain counts as having none, so the layout
                // without data is used.
                if(applicationDataModel!= null && applicationDataModel.getWifeInfoemation()!=null && applicationDataModel.getWifeInfoemation().getFamilyMembers()!=null && applicationDataModel.getWifeInfoemation().getFamilyMembers().size()!=0){
                    view  = inflater.inflate(R.layout.header_add_with_data, null,true);
                }else {
                    view  = inflater.inflate(R.layout.header_add_without_data, null,true);
                }
                if(AppUtil.isArabicEnglishLanguage()){
                    TextView header=(TextView)view.findViewById(R.id.title_Header);
                    header.setText("أفراد عائلة الزوجة");
                }else {
                    TextView header = (TextView) view.findViewById(R.id.title_Header);
                    header.setText("Members of the wife's family");
                }
                // The header title is set visible in both header layouts on this page.
                view.findViewById(R.id.title_Header).setVisibility(View.VISIBLE);
                break;
            case 20:
                view  = inflater.inflate(R.layout.row_selection_with_arrow, null,true);
                setArrowDirection(view);
                break;

            case 21:
                // Section header for the certificate fields; the row's own text field is handled
                // like any other text row.
                view  = inflater.inflate(R.layout.row_free_text_keyboard_exta, null,true);
                if(AppUtil.isArabicEnglishLanguage()){
                    TextView header=(TextView)view.findViewById(R.id.title_Header);
                    header.setText("معلومات شهادة عدم المحكومية");
                }else {
                    TextView header = (TextView) view.findViewById(R.id.title_Header);
                    header.setText(" Non-Criminal Certiificate Information");
                }
                break;
            case 22:
                view  = inflater.inflate(R.layout.row_calender, null,true);
                break;


        }
        initailizeControlGroup2(position,view);
        return  view;
    }
    /**
     * Uses the same lookup as page 0, with two four-part name rows: id 0 for the current name and
     * id 5 for the original name. Id 19 has no text field; its body is built by setHeaderValues.
     */
    public void initailizeControlGroup2(int position,View view){
        Holder holder=new Holder();
        holder.txtTitle=(TextView) view.findViewById(R.id.title_tv);
        int quesID=groupList.get(currGroup).get(position).getQuesID();
        switch (quesID){
            case 0:
                holder.firstName=(EditText)view.findViewById(R.id.firstName);
                holder.secondName=(EditText)view.findViewById(R.id.secondName);
                holder.thirdName=(EditText)view.findViewById(R.id.thirdName);
                holder.familyName=(EditText)view.findViewById(R.id.familyName);
                // First the question's flags decide whether the four fields can be typed in; the
                // watchers below are added whatever the flags say.
                handeVisibiltyEnableClickableFullName(position,view,holder.firstName,holder.secondName,holder.thirdName,holder.familyName);

                // Flags 101 to 104 tell setValueGroup2 which name part changed. When the row is
                // enabled and not clickable, the helper above has already attached watchers with
                // flags 1 to 4 to the same fields. Each change then reaches setValueGroup2 twice,
                // once for each flag.
                handleEditText(holder.firstName,position,101);
                handleEditText(holder.secondName,position,102);
                handleEditText(holder.thirdName,position,103);
                handleEditText(holder.familyName,position,104);

                break;
            case 1:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 2:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 3:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 4:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 5:
                holder.firstName=(EditText)view.findViewById(R.id.firstName);
                holder.secondName=(EditText)view.findViewById(R.id.secondName);
                holder.thirdName=(EditText)view.findViewById(R.id.thirdName);
                holder.familyName=(EditText)view.findViewById(R.id.familyName);
                handeVisibiltyEnableClickableFullName(position,view,holder.firstName,holder.secondName,holder.thirdName,holder.familyName);

                handleEditText(holder.firstName,position,101);
                handleEditText(holder.secondName,position,102);
                handleEditText(holder.thirdName,position,103);
                handleEditText(holder.familyName,position,104);

                break;
            case 6:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 7:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 8:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 9:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 10:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 11:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 12:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 13:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 14:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 15:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 16:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);
                break;
            case 17:
                // The save container's click handler is attached while values are set, with this
                // row's position.
                holder.saveBtn=(LinearLayout)view.findViewById(R.id.save_linear);
                break;
            case 18:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);
                break;
            case 19:
                // The true argument keeps the expandable header shown. The member entries come
                // from the wife's family list because currGroup is 1 here.
                setHeaderValues(view,true);
                break;
            case 20:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 21:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 22:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);
                break;
        }
        // Reads the same Holder, so only controls found above are written to.
        setValueGroup2(position,view,holder);

    }
    /**
     * Fills page 1 from getWifeInfoemation. Most cases skip a null model value, so the field keeps
     * the layout's text. Question 19's header text is set when the row is inflated, so its
     * title_tv is not written.
     */
    public void setValueGroup2(int position,View view,Holder holder){

        int quesID=groupList.get(currGroup).get(position).getQuesID();
        if(quesID!=19) holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
        switch (quesID){
            case 0:
                // Each name part is checked on its own, so one null part stays empty while the
                // others are filled.
                if(applicationDataModel!= null && applicationDataModel.getWifeInfoemation()!=null){
                    if(applicationDataModel.getWifeInfoemation().getFirstName()!=null){
                        holder.firstName.setText(applicationDataModel.getWifeInfoemation().getFirstName());
                    }
                    if(applicationDataModel.getWifeInfoemation().getFatherName()!=null){
                        holder.secondName.setText(applicationDataModel.getWifeInfoemation().getFatherName());
                    }
                    if(applicationDataModel.getWifeInfoemation().getGrandName()!=null){
                        holder.thirdName.setText(applicationDataModel.getWifeInfoemation().getGrandName());
                    }
                    if(applicationDataModel.getWifeInfoemation().getFamilyName()!=null){
                        holder.familyName.setText(applicationDataModel.getWifeInfoemation().getFamilyName());
                    }

                }

                break;
            case 1:
                // The nationality category is shown in the UI language. Unlike later cases, there
                // is no null check on the wife data.
                if(AppUtil.isArabicEnglishLanguage()){
                    holder.editText.setText(applicationDataModel.getWifeInfoemation().getNationalityCategoryAr());
                }else {
                    holder.editText.setText(applicationDataModel.getWifeInfoemation().getNationalityCategoryEn());
                }
                // Unlike page 0, the nationality rows get the chooser handler whether or not the
                // question is clickable.
                handleShowDialogs(holder.editText,position);
                break;
            case 2:
                if(AppUtil.isArabicEnglishLanguage()){
                    holder.editText.setText(applicationDataModel.getWifeInfoemation().getNationalityAr());
                }else {
                    holder.editText.setText(applicationDataModel.getWifeInfoemation().getNationalityEn());
                }
                handleShowDialogs(holder.editText,position);
                break;
            case 3:
                if(applicationDataModel!= null && applicationDataModel.getWifeInfoemation()!=null) {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        if(applicationDataModel.getWifeInfoemation().getOriginalNationalityAr()!=null){
                            holder.editText.setText(applicationDataModel.getWifeInfoemation().getOriginalNationalityAr());
                        }else if(applicationDataModel.getWifeInfoemation().getOriginalNationalityEn()!=null){
                            holder.editText.setText(applicationDataModel.getWifeInfoemation().getOriginalNationalityCategoryEn());
                        }

                    }else {
                        if(applicationDataModel.getWifeInfoemation().getOriginalNationalityEn()!=null) {
                            holder.editText.setText(applicationDataModel.getWifeInfoemation().getOriginalNationalityEn());
                        }
                    }
                    // The chooser handler is attached only when wife data exists; without it the
                    // row shows nothing and does nothing on tap.
                    handleShowDialogs(holder.editText,position);
                }
                break;
            case 4:
                // The document issue country is filled here, but this case attaches no chooser
                // handler.
                if(applicationDataModel!= null && applicationDataModel.getWifeInfoemation()!=null) {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        if(applicationDataModel.getWifeInfoemation().getDocumentIssueCountryAr()!=null) {
                            holder.editText.setText(applicationDataModel.getWifeInfoemation().getDocumentIssueCountryAr());
                        }
                    }else {
                        if(applicationDataModel.getWifeInfoemation().getDocumentIssueCountryEn()!=null) {
                            holder.editText.setText(applicationDataModel.getWifeInfoemation().getDocumentIssueCountryEn());
                        }
                    }
                }

                break;
            case 5:
                if(applicationDataModel!= null && applicationDataModel.getWifeInfoemation()!=null) {
                    if (applicationDataModel.getWifeInfoemation().getOriginalName() != null) {
                        holder.firstName.setText(applicationDataModel.getWifeInfoemation().getOriginalName());
                    }
                    if (applicationDataModel.getWifeInfoemation().getOriginalFatherName() != null) {
                        holder.secondName.setText(applicationDataModel.getWifeInfoemation().getOriginalFatherName());
                    }
                    if (applicationDataModel.getWifeInfoemation().getOriginalGrandName() != null) {
                        holder.thirdName.setText(applicationDataModel.getWifeInfoemation().getOriginalGrandName());
                    }
                    if (applicationDataModel.getWifeInfoemation().getOriginalFamilyName() != null) {
                        holder.familyName.setText(applicationDataModel.getWifeInfoemation().getOriginalFamilyName());
                    }
                }

                break;
            case 6:
                if(applicationDataModel!= null && applicationDataModel.getWifeInfoemation()!=null) {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        if(applicationDataModel.getWifeInfoemation().getPlaceOfBirthAr()!=null) {
                            holder.editText.setText(applicationDataModel.getWifeInfoemation().getPlaceOfBirthAr());
                        }
                    }else {
                        if(applicationDataModel.getWifeInfoemation().getPlaceOfBirthEn()!=null) {
                            holder.editText.setText(applicationDataModel.getWifeInfoemation().getPlaceOfBirthEn());
                        }
                    }
                }
                break;
            case 7:
                if(applicationDataModel!= null && applicationDataModel.getWifeInfoemation()!=null) {
                   if(applicationDataModel.getWifeInfoemation().getDataOfBirth()!=null)
                    holder.editText.setText(applicationDataModel.getWifeInfoemation().getDataOfBirth());
                }
                break;
            case 8:
                if(applicationDataModel!= null && applicationDataModel.getWifeInfoemation()!=null) {
                        if(AppUtil.isArabicEnglishLanguage()) {
                            if(applicationDataModel.getWifeInfoemation().getMaritalStatusAr()!=null)
                            holder.editText.setText(applicationDataModel.getWifeInfoemation().getMaritalStatusAr());
                        }else {
                            if(applicationDataModel.getWifeInfoemation().getMaritalStatusEn()!=null)
                            holder.editText.setText(applicationDataModel.getWifeInfoemation().getMaritalStatusEn());

                    }
                }
                // The marital status chooser is attached even when the model or the wife data is
                // null, unlike cases 3 to 7.
                handleShowDialogs(holder.editText,position);

                break;
            case 9:
                if(applicationDataModel!= null && applicationDataModel.getWifeInfoemation()!=null) {
                    if(applicationDataModel.getWifeInfoemation().getMotherName()!=null)
                    holder.editText.setText(applicationDataModel.getWifeInfoemation().getMotherName());
                }

                break;
            case 10:
                if(applicationDataModel!= null && applicationDataModel.getWifeInfoemation()!=null) {
                    if(AppUtil.isArabicEnglishLanguage()) {
                        if(applicationDataModel.getWifeInfoemation().getCardTypeAr()!=null)
                        holder.editText.setText(applicationDataModel.getWifeInfoemation().getCardTypeAr());
                    }else {
                        if(applicationDataModel.getWifeInfoemation().getCardTypeEn()!=null)
                        holder.editText.setText(applicationDataModel.getWifeInfoemation().getCardTypeEn());

                    }
                }
                // The card type chooser is attached only for a clickable question, as on page 0.
                if (groupList.get(currGroup).get(position).isClickable()){
                    handleShowDialogs(holder.editText,position);
                }

                break;
            case 11:
                if(applicationDataModel!= null && applicationDataModel.getWifeInfoemation()!=null) {
                    if(applicationDataModel.getWifeInfoemation().getCardNumber()!=null)
                    holder.editText.setText(applicationDataModel.getWifeInfoemation().getCardNumber());
                }
                break;
            case 12:
                if(applicationDataModel!= null && applicationDataModel.getWifeInfoemation()!=null) {
                    if(applicationDataModel.getWifeInfoemation().getPalestanianIDNumber()!=null)
                    holder.editText.setText(applicationDataModel.getWifeInfoemation().getPalestanianIDNumber());
                }
                break;
            case 13:
                if(applicationDataModel!= null && applicationDataModel.getWifeInfoemation()!=null) {
                    if(AppUtil.isArabicEnglishLanguage()) {
                        if(applicationDataModel.getWifeInfoemation().getPassportTypeAr()!=null)
                        holder.editText.setText(applicationDataModel.getWifeInfoemation().getPassportTypeAr());
                    }else {
                        if(applicationDataModel.getWifeInfoemation().getPassportTypeEn()!=null)
                        holder.editText.setText(applicationDataModel.getWifeInfoemation().getPassportTypeEn());

                    }
                }
                // The passport type chooser is attached whatever the question's clickable flag
                // says.
                handleShowDialogs(holder.editText,position);

                break;
            case 14:
                if(applicationDataModel!= null && applicationDataModel.getWifeInfoemation()!=null) {
                    if(applicationDataModel.getWifeInfoemation().getIDNumber()!=null)
                    holder.editText.setText(applicationDataModel.getWifeInfoemation().getIDNumber());
                }
                // Flag 0 marks a plain field for setValueGroup2. If the question is enabled and
                // not clickable, a watcher with flag 1 (currGroup) was already added during
                // initialization, so edits arrive with both flags.
                handleEditText(holder.editText,position,0);
                break;
            case 15:
                if(applicationDataModel!= null && applicationDataModel.getWifeInfoemation()!=null) {
                    if(applicationDataModel.getWifeInfoemation().getIDNumber()!=null)
                    holder.editText.setText(applicationDataModel.getWifeInfoemation().getIssueDate());
                }
                handleShowDialogs(holder.editText,position);
                break;
            case 16:
                if(applicationDataModel!= null && applicationDataModel.getWifeInfoemation()!=null) {
                    if(applicationDataModel.getWifeInfoemation().getExpiryDate()!=null)
                    holder.editText.setText(applicationDataModel.getWifeInfoemation().getExpiryDate());
                }
                handleShowDialogs(holder.editText,position);

                break;
            case 17:
                // A tap on the save row sends this position, an empty value and flag 0.
                handleSaveTextClick(holder.saveBtn,position);
                break;
            case 18:
                if(applicationDataModel!= null && applicationDataModel.getWifeInfoemation()!=null) {
                    if(AppUtil.isArabicEnglishLanguage()) {
                        if(applicationDataModel.getWifeInfoemation().getIssuePlaceAr()!=null)
                        holder.editText.setText(applicationDataModel.getWifeInfoemation().getIssuePlaceAr());
                    }else {
                        if(applicationDataModel.getWifeInfoemation().getIssuePlaceEn()!=null)
                        holder.editText.setText(applicationDataModel.getWifeInfoemation().getIssuePlaceEn());

                    }
                }
                handleShowDialogs(holder.editText,position);

                break;
            case 19:
                break;
            case 20:
              // Cases 20 to 22 read getWifeInfoemation without a null check, so wife data must
              // exist when these rows are shown.
              holder.editText.setText(applicationDataModel.getWifeInfoemation().getMarriagePlace());

                break;
            case 21:
                holder.editText.setText(applicationDataModel.getWifeInfoemation().getNonCriminalName());

                break;
            case 22:
                holder.editText.setText(applicationDataModel.getWifeInfoemation().getNonCriminalDate());
                handleShowDialogs(holder.editText,position);

                break;
        }

    }
    /**
     * Builds a page 2 row for the husband's details. Id 0 is a four-part name row and 5 a
     * selection row with a button. Ids 8 and 12 start the other-information and passport sections
     * with localized headers, and 17 is the save row. Ids outside 0 to 17 leave view null.
     */
    public View createLayoutDesignGroup3(int position,LayoutInflater inflater){
        int quesID=groupList.get(currGroup).get(position).getQuesID();
        View view=null;
        switch (quesID){
            case 0:
                view  = inflater.inflate(R.layout.row_name_info, null,true);
                break;
            case 1:
                view  = inflater.inflate(R.layout.row_selection_with_arrow, null,true);
                setArrowDirection(view);
                break;
            case 2:
                view  = inflater.inflate(R.layout.row_selection_with_arrow, null,true);
                setArrowDirection(view);
                break;
            case 3:
                view  = inflater.inflate(R.layout.row_calender, null,true);
                break;
            case 4:
                view  = inflater.inflate(R.layout.row_selection_with_arrow, null,true);
                setArrowDirection(view);
                break;
            case 5:
                view  = inflater.inflate(R.layout.row_selection_with_button, null,true);

                break;
            case 6:
                view  = inflater.inflate(R.layout.row_free_text_keyboard, null,true);
                break;
            case 7:
                view  = inflater.inflate(R.layout.row_calender, null,true);
                break;
            case 8:
                View view1  = inflater.inflate(R.layout.row_selection_with_arrow_extra, null,true);

                view  = inflater.inflate(R.layout.row_selection_with_arrow_extra, null,true);
                setArrowDirection(view);
                if(AppUtil.isArabicEnglishLanguage()){
                    TextView header=(TextView)view.findViewById(R.id.title_Header);
                    header.setText("معلومات اخرى");
                }else {
                    TextView header = (TextView) view.findViewById(R.id.title_Header);
                    header.setText("Other Information");
                }
                break;
            case 9:
                view  = inflater.inflate(R.layout.row_free_text_keyboard, null,true);
                break;
            case 10:
                view  = inflater.inflate(R.layout.row_free_text_keyboard, null,true);
                break;
            case 11:
                view  = inflater.inflate(R.layout.row_selection_with_arrow, null,true);
                setArrowDirection(view);
                break;
            case 12:
                view  = inflater.inflate(R.layout.row_selection_with_arrow_extra, null,true);
                setArrowDirection(view);
                if(AppUtil.isArabicEnglishLanguage()){
                    TextView header=(TextView)view.findViewById(R.id.title_Header);
                    header.setText("معلومات جواز السفر");
                }else {
                    TextView header = (TextView) view.findViewById(R.id.title_Header);
                    header.setText("Passport information");
                }

                break;
            case 13:
                view  = inflater.inflate(R.layout.row_free_text_keyboard, null,true);
                break;
            case 14:
                view  = inflater.inflate(R.layout.row_selection_with_arrow, null,true);
                setArrowDirection(view);
                break;
            case 15:
                view  = inflater.inflate(R.layout.row_calender, null,true);
                break;
            case 16:
                view  = inflater.inflate(R.layout.row_calender, null,true);
                break;
            case 17:
                // Save row; its label follows appStatus as on the other pages.
                view  = inflater.inflate(R.layout.row_save, null,true);
                if(appStatus){
                    TextView textView=(TextView)view.findViewById(R.id.row_value);
                    textView.setText(context.getResources().getString(R.string.next));
                }else {
                    TextView textView=(TextView)view.findViewById(R.id.row_value);
                    textView.setText(context.getResources().getString(R.string.saveAndNext));
                }
                break;
        }
        initailizeControlGroup3(position,view);

      return view;
    }
    /**
     * Same lookup as pages 0 and 1. The husband's name row gets only the visibility and edit
     * rules, with no extra name-part watchers, unlike page 1.
     */
    public void initailizeControlGroup3(int position,View view){
        Holder holder=new Holder();
        holder.txtTitle=(TextView) view.findViewById(R.id.title_tv);
        int quesID=groupList.get(currGroup).get(position).getQuesID();
        switch (quesID){
            case 0:
                holder.firstName=(EditText)view.findViewById(R.id.firstName);
                holder.secondName=(EditText)view.findViewById(R.id.secondName);
                holder.thirdName=(EditText)view.findViewById(R.id.thirdName);
                holder.familyName=(EditText)view.findViewById(R.id.familyName);
                // Watchers with flags 1 to 4 are attached by this helper only when the question is
                // enabled and not clickable.
                handeVisibiltyEnableClickableFullName(position,view,holder.firstName,holder.secondName,holder.thirdName,holder.familyName);

                break;
            case 1:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);


                break;
            case 2:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 3:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 4:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 5:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 6:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 7:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 8:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 9:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 10:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 11:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 12:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 13:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 14:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 15:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 16:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 17:
                holder.saveBtn=(LinearLayout)view.findViewById(R.id.save_linear);

                break;
        }
        setValueGroup3(position,view,holder);

    }
    /**
     * Fills page 2 from getHusbandInformation without null checks, so husband data must exist
     * whenever this page is shown. Every id here has a title_tv, so the title is set before the id
     * is even read.
     */
    public void setValueGroup3(int position,View view,Holder holder){
        holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
        int quesID=groupList.get(currGroup).get(position).getQuesID();
        switch (quesID){
            case 0:
                // Name parts are written even when null; TextView.setText(null) shows an empty
                // field.
                holder.firstName.setText(applicationDataModel.getHusbandInformation().getFirstName());
                holder.secondName.setText(applicationDataModel.getHusbandInformation().getFatherName());
                holder.thirdName.setText(applicationDataModel.getHusbandInformation().getGrandName());
                holder.familyName.setText(applicationDataModel.getHusbandInformation().getFamilyName());



                break;
            case 1:
                if(AppUtil.isArabicEnglishLanguage()){
                    holder.editText.setText(applicationDataModel.getHusbandInformation().getNationalityCategoryAr());
                }else {
                    holder.editText.setText(applicationDataModel.getHusbandInformation().getNationalityCategoryEn());
                }
                handleShowDialogs(holder.editText,position);

                break;
            case 2:
                if(AppUtil.isArabicEnglishLanguage()){
                    holder.editText.setText(applicationDataModel.getHusbandInformation().getNationalityAr());
                }else {
                    holder.editText.setText(applicationDataModel.getHusbandInformation().getNationalityEn());
                }
                handleShowDialogs(holder.editText,position);
                break;
            case 3:
                // The date of birth field acts as a chooser trigger, like the other date rows on
                // this page.
                holder.editText.setText(applicationDataModel.getHusbandInformation().getDataOfBirth());
                handleShowDialogs(holder.editText,position);
                break;
            case 4:
                if(AppUtil.isArabicEnglishLanguage()){
                    holder.editText.setText(applicationDataModel.getHusbandInformation().getPlaceOfBirthAr());
                }else {
                    holder.editText.setText(applicationDataModel.getHusbandInformation().getPlaceOfBirthEn());
                }
                handleShowDialogs(holder.editText,position);

                break;
            case 5:
                if(AppUtil.isArabicEnglishLanguage()){
                    holder.editText.setText(applicationDataModel.getHusbandInformation().getOccupationAr());
                }else {
                    holder.editText.setText(applicationDataModel.getHusbandInformation().getOccupationEn());
                }
                handleShowDialogs(holder.editText,position);
                break;
            case 6:
                holder.editText.setText(applicationDataModel.getHusbandInformation().getEmployer());
                // A flag is passed, but only the page 1 callback takes one, so setValueGroup3
                // receives just the position and the text.
                handleEditText(holder.editText,position,currGroup);
                break;
            case 7:
                holder.editText.setText(applicationDataModel.getHusbandInformation().getDeathDate());
                break;
            case 8:
                if(AppUtil.isArabicEnglishLanguage()){
                    holder.editText.setText(applicationDataModel.getHusbandInformation().getCardTypeAr());
                }else {
                    holder.editText.setText(applicationDataModel.getHusbandInformation().getCardTypeEn());
                }
                handleShowDialogs(holder.editText,position);
                break;
            case 9:
                holder.editText.setText(applicationDataModel.getHusbandInformation().getCardNumber());
                // Flag 0 is dropped, as on the rest of page 2; what counts is that each change
                // forwards the full text.
                handleEditText(holder.editText,position,0);
                break;
            case 10:
                holder.editText.setText(applicationDataModel.getHusbandInformation().getPalestanianIDNumber());
                handleEditText(holder.editText,position,0);


                break;
            case 11:
                if(AppUtil.isArabicEnglishLanguage()){
                    holder.editText.setText(applicationDataModel.getHusbandInformation().getWorkTypeAr());
                }else {
                    holder.editText.setText(applicationDataModel.getHusbandInformation().getWorkTypeEn());
                }
                handleShowDialogs(holder.editText,position);
                break;
            case 12:
                if(AppUtil.isArabicEnglishLanguage()){
                    holder.editText.setText(applicationDataModel.getHusbandInformation().getPassportTypeAr());
                }else {
                    holder.editText.setText(applicationDataModel.getHusbandInformation().getPassportTypeEn());
                }
                handleShowDialogs(holder.editText,position);
                break;
            case 13:
                holder.editText.setText(applicationDataModel.getHusbandInformation().getIDNumber());
                handleEditText(holder.editText,position,0);
                break;
            case 14:
                if(AppUtil.isArabicEnglishLanguage()){
                    holder.editText.setText(applicationDataModel.getHusbandInformation().getIssuePlaceAr());
                }else {
                    holder.editText.setText(applicationDataModel.getHusbandInformation().getIssuePlaceEn());
                }
                handleShowDialogs(holder.editText,position);
                break;
            case 15:
                holder.editText.setText(applicationDataModel.getHusbandInformation().getIssueDate());
                handleShowDialogs(holder.editText,position);
                break;
            case 16:
                holder.editText.setText(applicationDataModel.getHusbandInformation().getExpiryDate());
                handleShowDialogs(holder.editText,position);

                break;
            case 17:
                handleSaveTextClick(holder.saveBtn,quesID);
                break;
        }

    }


    /**
     * Builds a page 3 row for the husband's parents. Ids 0 and 10 start the father and mother
     * sections. Ids 6 and 13 are the father's and mother's deceased question, 18 the save row and
     * 19 the siblings header. Id 1212 is a calendar row that setValueGroup4 fills with the
     * mother's birth date.
     */
    public View createLayoutDesignGroup4(int position,LayoutInflater inflater){
        int quesID=groupList.get(currGroup).get(position).getQuesID();
        View view=null;
        switch (quesID){
            case 0:
                view  = inflater.inflate(R.layout.row_free_text_keyboard_exta, null,true);
                if(AppUtil.isArabicEnglishLanguage()){
                    TextView header=(TextView)view.findViewById(R.id.title_Header);
                    header.setText("معلومات والد الزوج");
                }else {
                    TextView header = (TextView) view.findViewById(R.id.title_Header);
                    header.setText("Husband Father Information");
                }
                break;
            case 1:
                view  = inflater.inflate(R.layout.row_free_text_keyboard, null,true);
                break;
            case 2:
                view  = inflater.inflate(R.layout.row_selection_with_arrow, null,true);
                setArrowDirection(view);
                break;
            case 3:
                view  = inflater.inflate(R.layout.row_selection_with_arrow, null,true);
                setArrowDirection(view);
                break;
            case 4:
                view  = inflater.inflate(R.layout.row_calender, null,true);
                break;

            case 5:
                view  = inflater.inflate(R.layout.row_selection_with_arrow, null,true);
                setArrowDirection(view);

                break;
            case 6:
                // An enabled deceased question is shown as a yes/no choice using the row_investor
                // layout. A disabled one becomes a text row showing the stored answer.
                // getQuestionPos finds the question by id, so the id must exist on this page.
                if(groupList.get(currGroup).get(getQuestionPos(currGroup,quesID)).isEnabled()){
                    view  = inflater.inflate(R.layout.row_investor, null,true);

                }else {
                    // This text row receives the edit rules for a disabled question, so it stays
                    // read-only.
                    view  = inflater.inflate(R.layout.row_free_text_keyboard, null,true);
                }

                break;
            case 7:
                view  = inflater.inflate(R.layout.row_selection_with_arrow, null,true);
                setArrowDirection(view);
                break;
            case 8:
                view  = inflater.inflate(R.layout.row_free_text_keyboard, null,true);
                break;
            case 9:
                view  = inflater.inflate(R.layout.row_free_text_keyboard, null,true);
                break;
            case 10:
                view  = inflater.inflate(R.layout.row_free_text_keyboard_exta, null,true);
                if(AppUtil.isArabicEnglishLanguage()){
                    TextView header=(TextView)view.findViewById(R.id.title_Header);
                    header.setText("معلومات والدة الزوج");
                }else {
                    TextView header = (TextView) view.findViewById(R.id.title_Header);
                    header.setText("Husband Mother Information");
                }
                break;
            case 11:
                view  = inflater.inflate(R.layout.row_free_text_keyboard, null,true);
                break;
            case 12:
                view  = inflater.inflate(R.layout.row_selection_with_arrow, null,true);
                setArrowDirection(view);
                break;
            case 13:
                if(groupList.get(currGroup).get(getQuestionPos(currGroup,quesID)).isEnabled()){
                    view  = inflater.inflate(R.layout.row_investor, null,true);

                }else {
                    view  = inflater.inflate(R.layout.row_free_text_keyboard, null,true);
                }

                break;
            case 14:
                view  = inflater.inflate(R.layout.row_selection_with_arrow, null,true);
                setArrowDirection(view);
                break;
            case 15:
                view  = inflater.inflate(R.layout.row_selection_with_arrow, null,true);
                setArrowDirection(view);
                break;
            case 16:
                view  = inflater.inflate(R.layout.row_free_text_keyboard, null,true);
                break;
            case 17:
                view  = inflater.inflate(R.layout.row_free_text_keyboard, null,true);
                break;
            case 18:
                view  = inflater.inflate(R.layout.row_save, null,true);
                if(appStatus){
                    TextView textView=(TextView)view.findViewById(R.id.row_value);
                    textView.setText(context.getResources().getString(R.string.next));
                }else {
                    TextView textView=(TextView)view.findViewById(R.id.row_value);
                    textView.setText(context.getResources().getString(R.string.saveAndNext));
                }
                break;
            case 19:
                // With no siblings the header is collapsed: headerLayout is hidden and given a
                // one-pixel height. getFamilyMembers must be non-null here, since size() is called
                // on it directly.
                if(applicationDataModel.getHusbandInformation().getFamilyMembers().size()==0){
                    view  = inflater.inflate(R.layout.header_add_without_data, null,true);
                    view.findViewById(R.id.headerLayout).setVisibility(View.GONE);
                    view.findViewById(R.id.headerLayout).setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,1));

                }else {
                    view  = inflater.inflate(R.layout.header_add_with_data, null,true);

                }
                if(AppUtil.isArabicEnglishLanguage()){
                    TextView header=(TextView)view.findViewById(R.id.title_Header);
                    header.setText("معلومات أشقاء الزوج");
                }else {
                    TextView header = (TextView) view.findViewById(R.id.title_Header);
                    header.setText(" Husband Siblings Information");
                }
                // On this page the header title is INVISIBLE, so it still takes space; page 1
                // makes it visible instead.
                view.findViewById(R.id.title_Header).setVisibility(View.INVISIBLE);
                break;
            case 1212:
                view  = inflater.inflate(R.layout.row_calender, null,true);
                break;

        }
        initailizeControlGroup4(position,view);
        return view;
    }
    /**
     * For ids 6 and 13, the controls follow the same enabled check as the layout choice: the yes
     * and no TextViews for the choice layout, or row_value for the text layout. Both checks must
     * stay in step. Otherwise findViewById looks for views the inflated layout lacks and returns
     * null.
     */
    public void initailizeControlGroup4(int position,View view){
        Holder holder=new Holder();
        holder.txtTitle=(TextView) view.findViewById(R.id.title_tv);
        int quesID=groupList.get(currGroup).get(position).getQuesID();
        switch (quesID){
            case 0:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 1:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 2:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 3:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 4:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 5:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 6:
                if(groupList.get(currGroup).get(getQuestionPos(currGroup,quesID)).isEnabled()){
                    // The yes and no views get their colours, tags and click handlers later, in
                    // handleShowDeadLayoutOnList.
                    holder.yesTextview=(TextView) view.findViewById(R.id.yes);
                    holder.noTextview=(TextView) view.findViewById(R.id.no);

                }else {
                    holder.editText=(EditText)view.findViewById(R.id.row_value);
                    handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                }

                break;

            case 7:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 8:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 9:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 10:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 11:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 12:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 13:
                if(groupList.get(currGroup).get(getQuestionPos(currGroup,quesID)).isEnabled()){

                    holder.yesTextview=(TextView) view.findViewById(R.id.yes);
                    holder.noTextview=(TextView) view.findViewById(R.id.no);

                }else {
                    holder.editText=(EditText)view.findViewById(R.id.row_value);
                    handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                }
                break;
            case 14:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 15:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 16:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 17:
                holder.editText=(EditText)view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
            case 18:
                holder.saveBtn=(LinearLayout)view.findViewById(R.id.save_linear);
                break;
            case 19:
                if(applicationDataModel!=null || applicationDataModel.getHusbandInformation()!=null ||(applicationDataModel.getHusbandInformation().getFamilyMembers()!=null &&(applicationDataModel.getHusbandInformation().getFamilyMembers().size()>0))){
                    setHeaderValues(view,true);
                }
                break;
            case 1212:
                    holder.editText=(EditText)view.findViewById(R.id.row_value);
                    handeVisibiltyEnableClickable(position,view,holder.editText,quesID);

                break;
        }
        setValueGroup4(position,view,holder);
    }
    /**
     * Fills page 3 from getHusbandInformation, which must be non-null. Text rows add a watcher
     * with flag 3, which setValueGroup4 never receives. Picker rows attach the chooser without
     * checking the clickable flag.
     */
    public void setValueGroup4(int position,View view,Holder holder){
        int quesID=groupList.get(currGroup).get(position).getQuesID();
        if(quesID!=19) holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
        switch (quesID){
            case 0:
                // The same watcher is added even when the question is disabled. In that case the
                // field only changes through setText, which has already run.
                holder.editText.setText(applicationDataModel.getHusbandInformation().getHusFatherName());
                handleEditText(holder.editText,position,3);
                break;
            case 1:
                holder.editText.setText(applicationDataModel.getHusbandInformation().getHusFatherMotherName());
                handleEditText(holder.editText,position,3);

                break;
            case 2:
                if(AppUtil.isArabicEnglishLanguage()){
                    holder.editText.setText(applicationDataModel.getHusbandInformation().getHusFatherWorkTypeAr());
                }else {
                    holder.editText.setText(applicationDataModel.getHusbandInformation().getHusFatherWorkTypeEn());
                }
                handleShowDialogs(holder.editText,position);
                break;
            case 3:
                if(AppUtil.isArabicEnglishLanguage()){
                    holder.editText.setText(applicationDataModel.getHusbandInformation().getHusFatherNationalityAr());
                }else {
                    holder.editText.setText(applicationDataModel.getHusbandInformation().getHusFatherNationalityEn());
                }
                handleShowDialogs(holder.editText,position);
                break;
            case 4:
                holder.editText.setText(applicationDataModel.getHusbandInformation().getHusFatherBirthDate());
                handleShowDialogs(holder.editText,position);

                break;
            case 5:
                if(AppUtil.isArabicEnglishLanguage()){
                    holder.editText.setText(applicationDataModel.getHusbandInformation().getHusFatherBirthPlaceAr());
                }else {
                    holder.editText.setText(applicationDataModel.getHusbandInformation().getHusFatherBirthPlaceEn());
                }
                handleShowDialogs(holder.editText,position);
                break;
            case 6:
                if(groupList.get(currGroup).get(getQuestionPos(currGroup,quesID)).isEnabled()){
                    // An enabled deceased question is painted as a yes/no choice from the stored
                    // answer. A disabled one shows the stored text in the UI language instead.
                    handleShowDeadLayoutOnList(holder,quesID,position,"Father");
                }else {
                    if(AppUtil.isArabicEnglishLanguage()){
                        holder.editText.setText(applicationDataModel.getHusbandInformation().getHusFatherIsDeadAr());
                    }else {
                        holder.editText.setText(applicationDataModel.getHusbandInformation().getHusFatherIsDeadEn());
                    }
                }
                break;

            case 7:
                if(AppUtil.isArabicEnglishLanguage()){
                    holder.editText.setText(applicationDataModel.getHusbandInformation().getHusFatherCardTypeAr());
                }else {
                    holder.editText.setText(applicationDataModel.getHusbandInformation().getHusFatherCardTypeEn());
                }
                handleShowDialogs(holder.editText,position);

                break;
            case 8:
                holder.editText.setText(applicationDataModel.getHusbandInformation().getHusFatherCardNumber());
                handleEditText(holder.editText,position,3);

                break;
            case 9:
                holder.editText.setText(applicationDataModel.getHusbandInformation().getHusFatherPalestanianIDNumber());

                handleEditText(holder.editText,position,3);


                break;
            case 10:
                holder.editText.setText(applicationDataModel.getHusbandInformation().getHusMotherName());
                handleEditText(holder.editText,position,3);

                break;
            case 11:
                holder.editText.setText(applicationDataModel.getHusbandInformation().getHusMotherMotherName());
                handleEditText(holder.editText,position,3);
                break;
            case 12:
                if(AppUtil.isArabicEnglishLanguage()){
                    holder.editText.setText(applicationDataModel.getHusbandInformation().getHusMotherBirthPlaceAr());
                }else {
                    holder.editText.setText(applicationDataModel.getHusbandInformation().getHusMotherBirthPlaceEn());
                }
                handleShowDialogs(holder.editText,position);

                break;
            case 13:
                if(groupList.get(currGroup).get(getQuestionPos(currGroup,quesID)).isEnabled()){
                    handleShowDeadLayoutOnList(holder,quesID,position,"Mother");
                }else {
                    if(AppUtil.isArabicEnglishLanguage()){
                        holder.editText.setText(applicationDataModel.getHusbandInformation().getHusMotherIsDeadAr());
                    }else {
                        holder.editText.setText(applicationDataModel.getHusbandInformation().getHusMotherIsDeadEn());
                    }
                }

                break;
            case 14:
                if(AppUtil.isArabicEnglishLanguage()){
                    holder.editText.setText(applicationDataModel.getHusbandInformation().getHusMotherNationalityAr());
                }else {
                    holder.editText.setText(applicationDataModel.getHusbandInformation().getHusMotherNationalityEn());
                }
                handleShowDialogs(holder.editText,position);
                break;
            case 15:
                if(AppUtil.isArabicEnglishLanguage()){
                    holder.editText.setText(applicationDataModel.getHusbandInformation().getHusMotherCardTypeAr());
                }else {
                    holder.editText.setText(applicationDataModel.getHusbandInformation().getHusMotherCardTypeEn());
                }
                handleShowDialogs(holder.editText,position);
                break;
            case 16:
                holder.editText.setText(applicationDataModel.getHusbandInformation().getHusMotherCardNumber());
                handleEditText(holder.editText,position,3);
                break;
            case 17:
                holder.editText.setText(applicationDataModel.getHusbandInformation().getHusMotherPalestanianIDNumber());
                handleEditText(holder.editText,position,3);
                break;
            case 1212:
                // Id 1212 is placed by the order of groupList, not by its value, so it can sit
                // anywhere on the page.
                holder.editText.setText(applicationDataModel.getHusbandInformation().getHusMotherBirthDate());
                handleShowDialogs(holder.editText,position);

                break;
            case 18:
                // Save on page 3 sends the row position with an empty value to setValueGroup4.
                handleSaveTextClick(holder.saveBtn,position);
                break;
            case 19:
                break;
        }

    }
    /**
     * Builds a page 4 row. Only id 18, the document list, and id 19, the action row with the save
     * and floating buttons, have layouts. Any other id leaves view null.
     */
    public View createLayoutDesignGroup5(int position, LayoutInflater inflater){
        int quesID=groupList.get(currGroup).get(position).getQuesID();
        View view=null;

        switch (quesID){
            case 18:
                view  = inflater.inflate(R.layout.lis_doc, null,true);
                break;
            case 19:
                // The action row's save label follows appStatus, as the save rows on other pages
                // do.
                view  = inflater.inflate(R.layout.row_doc_fab, null,true);
                if(appStatus){
                    TextView textView=(TextView)view.findViewById(R.id.row_value);
                    textView.setText(context.getResources().getString(R.string.next));
                }else {
                    TextView textView=(TextView)view.findViewById(R.id.row_value);
                    textView.setText(context.getResources().getString(R.string.saveAndNext));
                }

                break;
        }
        initailizeControlGroup5(position,view);
        return view;
    }
    /**
     * Id 18 fills the document list. Id 19 wires the two actions, which reach the Activity as
     * setValueGroup5(1) for save and setValueGroup5(2) for the floating button. No title or value
     * step runs for this page.
     */
    public void initailizeControlGroup5(int position,View view){

        Holder holder=new Holder();
        int quesID=groupList.get(currGroup).get(position).getQuesID();
        switch (quesID){
            case 18:
                setDocumentLayout(view,false);
                break;
            case 19:
                holder.saveBtn=(LinearLayout)view.findViewById(R.id.save_linear);
                holder.floatingBtn=(FloatingActionButton)view.findViewById(R.id.fabBtn);
                holder.floatingTitle=(TextView)view.findViewById(R.id.row_value2);
                holder.saveBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setAdapterInterFace.setValueGroup5(1);
                    }
                });
                // With appStatus set, the floating button and its caption are invisible but still
                // take space; the save button keeps working.
                if(appStatus){
                    holder.floatingBtn.setVisibility(View.INVISIBLE);
                    holder.floatingTitle.setVisibility(View.INVISIBLE);

                }
                holder.floatingBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setAdapterInterFace.setValueGroup5(2);
                    }
                });
                break;
        }

    }
    /**
     * Turns a field into a chooser trigger. A tap clears focus, hides the soft keyboard and calls
     * the current page's callback with an empty value, so the Activity opens the chooser for that
     * position. Page 4 has no branch, so a tap there only clears focus and the keyboard.
     */
    public void handleShowDialogs(EditText myEditObject, int position){
        myEditObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Focus is cleared before the callback so no text field is still focused when the
                // Activity reacts to the tap.
                View vi = context.getCurrentFocus();
                if(vi != null){
                    vi.clearFocus();
                }
                InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
                View currentFocus = context.getCurrentFocus();
                if (currentFocus == null)
                    currentFocus = new View(context);
                // Hides the keyboard for whatever view still has focus after the clear above;
                // nothing happens if none does.
                closeKeyBoard(context);
                if(currGroup==0){
                    setAdapterInterFace.setValueGroup1(position,"");
                }else
                if(currGroup==1){
                    // Page 1 callbacks take a flag; 0 is sent for chooser taps.
                    setAdapterInterFace.setValueGroup2(position,"",0);
                }else
                if(currGroup==2){
                    setAdapterInterFace.setValueGroup3(position,"");
                    if(vi != null){
                        vi.clearFocus();
                    }
                }else if(currGroup==3){
                    setAdapterInterFace.setValueGroup4(position,"");
                    if(vi != null){
                        vi.clearFocus();
                    }
                }
            }
        });
    }
    public void handleSaveTextClick(TextView myTextviewObject, int position){
        myTextviewObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(currGroup==0){
                    setAdapterInterFace.setValueGroup1(position,"");
                }else
                if(currGroup==1){
                    setAdapterInterFace.setValueGroup2(position,"",0);
                }
                else
                if(currGroup==2){
                    setAdapterInterFace.setValueGroup3(position,"");
                }else
                if(currGroup==3){
                    setAdapterInterFace.setValueGroup4(position,"");
                 }
            }
        });
    }

    /**
     * Save handler for the save_linear container. Each tap sends the given position with an empty
     * value to the current page's callback, plus flag 0 on page 1. Page 4 is not handled, because
     * it wires its own save button in initailizeControlGroup5.
     */
    public void handleSaveTextClick(LinearLayout myTextviewObject, int position){
        myTextviewObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(currGroup==0){
                    setAdapterInterFace.setValueGroup1(position,"");
                }else
                if(currGroup==1){
                    setAdapterInterFace.setValueGroup2(position,"",0);
                }
                else
                if(currGroup==2){
                    setAdapterInterFace.setValueGroup3(position,"");
                }else
                if(currGroup==3){
                    setAdapterInterFace.setValueGroup4(position,"");

                 }
            }
        });
    }
    /**
     * Yes/no handler. The tapped TextView's tag is passed as the value: "1" for yes, "0" for no,
     * as set in handleShowDeadLayoutOnList. Pages 0 and 1 clear focus first, page 3 forwards the
     * tag directly, and page 2 has no branch.
     */
    public void handleYesNo(TextView myTextviewObject ,int position){
        myTextviewObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(currGroup==0){
                    View vi = context.getCurrentFocus();
                    if(vi != null){
                        vi.clearFocus();
                    }
                    setAdapterInterFace.setValueGroup1(position,myTextviewObject.getTag());
                }else
                if(currGroup==1){
                    View vi = context.getCurrentFocus();
                    if(vi != null){
                        vi.clearFocus();
                    }
                    setAdapterInterFace.setValueGroup2(position,myTextviewObject.getTag(),0);
                }else
                if(currGroup==3){
                    setAdapterInterFace.setValueGroup4(position,myTextviewObject.getTag());
                  }
            }
        });
    }

    /**
     * Forwards every change to the field's text to the current page's callback, sending the whole
     * current text, not the change. The flag is passed only on page 1. A watcher added before
     * setText fires for that setText too, so the stored value is echoed back once while the row is
     * built.
     */
    public void handleEditText(EditText myEditObject,int position,int flag){


        myEditObject.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    view.requestFocus();
                    view.requestFocusFromTouch();
                }
            }
        });
        // Watchers are added, never removed. This is why each call gets a freshly inflated row: a
        // reused EditText would build up watchers from several positions.
        myEditObject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // onTextChanged runs for each change, so typing "abc" sends "a", "ab" and "abc" in
                // turn.
                if(currGroup==0){
                    setAdapterInterFace.setValueGroup1(position,myEditObject.getText().toString());
                }else
                if(currGroup==1){

                    setAdapterInterFace.setValueGroup2(position,myEditObject.getText().toString(),flag);
                }else
                if(currGroup==2){
                    setAdapterInterFace.setValueGroup3(position,myEditObject.getText().toString());
                }else  if(currGroup==3){
                    setAdapterInterFace.setValueGroup4(position,myEditObject.getText().toString());
                 }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });



    }
    /**
     * Moves to another page and redraws. "increament" adds pos, "decrement" subtracts it, and any
     * other type only redraws. No bounds check is made, so the caller must keep currGroup inside
     * groupList and inside 0..4. For example, "increament" with pos 1 from page 3 gives page 4.
     */
    public void updateGroupPosition(String type,int pos){
        if(type.equals("increament")){
            currGroup=currGroup+pos;
        }else if(type.equals("decrement")){
            currGroup=currGroup-pos;
        }
        // The ListView then calls getCount and getView again, rebuilding every row for the new
        // page.
        notifyDataSetChanged();
    }
    /**
     * Returns the page now shown; after construction only updateGroupPosition changes it.
     */
    public int getGroupPosition(){
        return  currGroup;
    }

    /**
     * Callbacks the hosting Activity implements. For pages 0 to 3, value is edited text, an empty
     * string for picker and save taps, or "0"/"1" for yes/no. The family header uses position 100
     * for add, 200 for delete and 300 for opening a member, with a zero-based member index as
     * value. setValueGroup5 gets 1 for save and 2 for the floating button. The two document
     * callbacks get a zero-based document index.
     */
    public interface SetAdapterInterFace
    {
        public void setValueGroup1(int position ,Object value);
        public void setValueGroup2(int position , Object value,int flag);
        public void setValueGroup3(int position , Object value);
        public void setValueGroup4(int position , Object value);
        public void setValueGroup5(int position );
        public void onRemoveDocument(int pos);
        public void onViewApplicatoionDocument(int pos);
    }
    @Override
    public void onFocusChange(View view, boolean focused) {

    }
    /**
     * Appends to the wife's family list in the model, then redraws so the page 1 header rebuilds
     * its member entries. The wife data and its list must be non-null.
     */
    public  void addWifeBrother(FamilyMember familyMembers){
        applicationDataModel.getWifeInfoemation().getFamilyMembers().add(familyMembers);
        notifyDataSetChanged();
    }
    /**
     * Removes a member by zero-based index, matching the index setHeaderValues sends with code
     * 200. An index outside the list throws IndexOutOfBoundsException.
     */
    public  void removeWifeBrother(int position){
        applicationDataModel.getWifeInfoemation().getFamilyMembers().remove(position);
        notifyDataSetChanged();
    }

    /**
     * Removes a document by the index that setDocumentLayout sends to onRemoveDocument, then
     * redraws the document list.
     */
    public  void removeDocument(int position){
        applicationDataModel.getDocList().remove(position);
        notifyDataSetChanged();
    }

    /**
     * Works like addWifeBrother, but on the husband's sibling list shown on page 3.
     */
    public  void addHusbandBrother(FamilyMember familyMembers){
        applicationDataModel.getHusbandInformation().getFamilyMembers().add(familyMembers);
        notifyDataSetChanged();
    }
    public  void removeHusbandBrother(int position){
        applicationDataModel.getHusbandInformation().getFamilyMembers().remove(position);
        notifyDataSetChanged();
    }
    /**
     * Hides the soft keyboard for whichever view has focus, and does nothing when no view has
     * focus. The context must be an Activity because of the cast. The flag value 2 is
     * InputMethodManager.HIDE_NOT_ALWAYS.
     */
    public void closeKeyBoard(Context context) throws NullPointerException{
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = ((Activity) context).getCurrentFocus();
        if(view != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 2);
    }


    /**
     * Applies one question's flags to the four name fields. A hidden question collapses the row. A
     * disabled one makes all four read-only with the disabled background. An enabled clickable one
     * makes them read-only but keeps the background. Otherwise the question's input type is
     * applied, and watchers with flags 1 to 4 are attached.
     */
    public void handeVisibiltyEnableClickableFullName(int position, View view,EditText row_value,EditText row_value2,EditText row_value3,EditText row_value4){
        if(!groupList.get(currGroup).get(position).isVisibility()){
            view.setVisibility(View.GONE);
            // ListView rows take AbsListView.LayoutParams; with height 1, a hidden question still
            // takes one pixel in the list.
            view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,1));

        }else {
            if(!groupList.get(currGroup).get(position).isEnabled()){
                row_value.setFocusable(false);
                row_value.setFocusableInTouchMode(false);
                row_value.setCursorVisible(false);
                row_value.setClickable(true);
                // TYPE_NULL stops the soft keyboard from editing the field, so the field only
                // reacts to clicks.
                row_value.setInputType(InputType.TYPE_NULL);
                row_value.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                row_value2.setFocusable(false);
                row_value2.setFocusableInTouchMode(false);
                row_value2.setCursorVisible(false);
                row_value2.setClickable(true);
                row_value2.setInputType(InputType.TYPE_NULL);
                row_value2.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                row_value3.setFocusable(false);
                row_value3.setFocusableInTouchMode(false);
                row_value3.setCursorVisible(false);
                row_value3.setClickable(true);
                row_value3.setInputType(InputType.TYPE_NULL);
                row_value3.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                row_value4.setFocusable(false);
                row_value4.setFocusableInTouchMode(false);
                row_value4.setCursorVisible(false);
                row_value4.setClickable(true);
                row_value4.setInputType(InputType.TYPE_NULL);
                row_value4.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));

            }else
            {
                // Clickable questions stay clickable so a chooser listener can take over; no
                // watcher is attached on this path.
                if(groupList.get(currGroup).get(position).isClickable()){
                    row_value.setFocusable(false);
                    row_value.setFocusableInTouchMode(false);
                    row_value.setCursorVisible(false);
                    row_value.setClickable(true);
                    row_value.setInputType(InputType.TYPE_NULL);
                    row_value2.setFocusable(false);
                    row_value2.setFocusableInTouchMode(false);
                    row_value2.setCursorVisible(false);
                    row_value2.setClickable(true);
                    row_value2.setInputType(InputType.TYPE_NULL);
                    row_value3.setFocusable(false);
                    row_value3.setFocusableInTouchMode(false);
                    row_value3.setCursorVisible(false);
                    row_value3.setClickable(true);
                    row_value3.setInputType(InputType.TYPE_NULL);
                    row_value4.setFocusable(false);
                    row_value4.setFocusableInTouchMode(false);
                    row_value4.setCursorVisible(false);
                    row_value4.setClickable(true);
                    row_value4.setInputType(InputType.TYPE_NULL);

                }else {


                    // Every name part uses the same input type, taken from the single question.
                    row_value.setInputType(groupList.get(currGroup).get(position).getInputType());
                    row_value2.setInputType(groupList.get(currGroup).get(position).getInputType());
                    row_value3.setInputType(groupList.get(currGroup).get(position).getInputType());
                    row_value4.setInputType(groupList.get(currGroup).get(position).getInputType());
                    handleEditText(row_value,position,1);
                    handleEditText(row_value2,position,2);
                    handleEditText(row_value3,position,3);
                    handleEditText(row_value4,position,4);
                }
            }

        }


    }

    /**
     * Same rules for a single field, with two differences. A disabled field is also
     * setEnabled(false). The editable path attaches one watcher with flag currGroup. On page 0,
     * question 7 keeps the layout's own input type.
     */
    public void handeVisibiltyEnableClickable(int position, View view,EditText row_value,int quesID){

        if(!groupList.get(currGroup).get(position).isVisibility()){
            view.setVisibility(View.GONE);
            view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,1));

        }else {
            if(!groupList.get(currGroup).get(position).isEnabled()){
                row_value.setFocusable(false);
                row_value.setFocusableInTouchMode(false);
                row_value.setCursorVisible(false);
                row_value.setClickable(true);
                row_value.setInputType(InputType.TYPE_NULL);
                row_value.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                // A disabled view does not deliver clicks, so any chooser listener attached later
                // does not fire for this field.
                row_value.setEnabled(false);

            }else
            {
                // A clickable question becomes a read-only tap target; setValue methods attach the
                // chooser listener where one is needed.
                if(groupList.get(currGroup).get(position).isClickable()){
                    row_value.setFocusable(false);
                    row_value.setFocusableInTouchMode(false);
                    row_value.setCursorVisible(false);
                    row_value.setClickable(true);
                    row_value.setInputType(InputType.TYPE_NULL);
                }else {
                   if(currGroup==0){
                       // the multiline address field keeps its layout input type
                       if(quesID==7){

                       }else {
                           row_value.setInputType(groupList.get(currGroup).get(position).getInputType());
                       }
                   }else {
                       row_value.setInputType(groupList.get(currGroup).get(position).getInputType());
                   }

                    // Using currGroup as the flag means page 1 fields edited this way reach
                    // setValueGroup2 with flag 1.
                    handleEditText(row_value,position,currGroup);
                }
            }

        }
    }

    /**
     * Fills the family header's linearUsersLayout: from the wife's family list on page 1, and from
     * the husband's list on any other page. Each member gets a RelativeLayout holding a delete
     * button with id i+1 and a name TextView tagged i+1, placed END_OF that id. Listeners subtract
     * 1 to send the zero-based index. Entries are appended, so each call needs a freshly inflated
     * view.
     */
    public void setHeaderValues(View view,boolean coso) {
        // Font size is read in pixels and applied with COMPLEX_UNIT_PX, so the dimension is not
        // scaled a second time.
        int Fsize = (int) context.getResources().getDimension(R.dimen.font_14);
        LinearLayout headerLayout = (LinearLayout) view.findViewById(R.id.headerLayout);
        LinearLayout linearUsersLayout = (LinearLayout) view.findViewById(R.id.linearUsersLayout);
        TextView headerText = (TextView) view.findViewById(R.id.headerText);
        TextView addText = (TextView) view.findViewById(R.id.addText);
        LinearLayout expandableHeader = (LinearLayout) view.findViewById(R.id.expandableHeader);
        ImageView expandIcon = (ImageView) view.findViewById(R.id.expandIcon);
        final ImageView userIcons = (ImageView) view.findViewById(R.id.userIcons);
        // The coso argument alone decides whether expandableHeader is shown.
        if (coso) {
            expandableHeader.setVisibility(View.VISIBLE);
        } else {
            expandableHeader.setVisibility(View.GONE);

        }

        // Header, title and expandable part follow the UI language: right-to-left for Arabic,
        // left-to-right otherwise.
        if (AppUtil.isArabicEnglishLanguage()) {
            headerLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            headerText.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            expandableHeader.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            headerLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            headerText.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            expandableHeader.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        if (currGroup == 1) {
            if (AppUtil.isArabicEnglishLanguage()) {
                headerText.setText("أفراد عائلة الزوجه");
            } else {
                headerText.setText("Members of the wife's family");

            }
        } else {

            // On pages other than 1, the add text and the add icon are hidden, so siblings cannot
            // be added from this header.
            addText.setVisibility(View.INVISIBLE);
            if (AppUtil.isArabicEnglishLanguage()) {
                headerText.setText("معلومات أشقاء الزوج");
            } else {
                headerText.setText("Husband Siblings Information");

            }
            expandIcon.setVisibility(View.INVISIBLE);

        }
        if (AppUtil.isArabicEnglishLanguage()) {
            addText.setText("إضافة");
        } else {
            addText.setText("Add");
        }
        expandIcon.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_collapse_add));
        // With appStatus set, adding is hidden on every page.
        if (appStatus) {
            expandIcon.setVisibility(View.INVISIBLE);
            addText.setVisibility(View.INVISIBLE);

        }

        // A tap on the add icon sends position code 100 with an empty value to the page 1 or page
        // 3 callback; other pages ignore it.
        expandIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currGroup == 1) {
                    setAdapterInterFace.setValueGroup2(100, "", 0);
                }
                if (currGroup == 3) {
                    setAdapterInterFace.setValueGroup4(100, "");
                }

            }
        });
        userIcons.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_group));
        if (currGroup == 1) {
            if (applicationDataModel != null && applicationDataModel.getWifeInfoemation() != null && applicationDataModel.getWifeInfoemation().getFamilyMembers() != null) {
                // For three members, i runs from 0 to 2, giving ids and tags 1, 2 and 3. Deleting
                // the third sends setValueGroup2(200, 2, 0).
                for (int i = 0; i < applicationDataModel.getWifeInfoemation().getFamilyMembers().size(); i++) {

                    RelativeLayout topics_relative_layout = new RelativeLayout(context);
                    // The delete button is a square of dim35 on each side; the name TextView below
                    // uses the same height.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(((int) context.getResources().getDimension(R.dimen.dim35)),
                            ((int) context.getResources().getDimension(R.dimen.dim35)));


                    final ImageButton myButton = new ImageButton(context);
                    // The id serves both as the END_OF anchor for the name and as the source of
                    // the index. Ids repeat across members, but each pair sits in its own
                    // RelativeLayout, so the anchor resolves within that entry.
                    myButton.setId(i + 1);
                    // With appStatus set, each delete button is GONE and the add icon is hidden
                    // again.
                    if (appStatus) {
                        expandIcon.setVisibility(View.INVISIBLE);
                        myButton.setVisibility(View.GONE);

                    }

                    myButton.setBackground(context.getResources().getDrawable(R.drawable.ic_delete));

                    myButton.setLayoutParams(params);
                    topics_relative_layout.setGravity(Gravity.CENTER_VERTICAL);
                    params.addRule(RelativeLayout.CENTER_VERTICAL);
                    int margins = ((int) context.getResources().getDimension(R.dimen.dim8));
                    params.setMargins(margins, margins, margins, margins);
                    topics_relative_layout.addView(myButton);
                    myButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                if (currGroup == 1) {

                                    // Code 200 means delete; the value is the member's zero-based
                                    // index.
                                    setAdapterInterFace.setValueGroup2(200, myButton.getId() - 1, 0);
                                }
                                if(currGroup==3){
                                    setAdapterInterFace.setValueGroup4(200, myButton.getId() - 1);

                                }



                        }
                    });
                    if (currGroup != 1) {
                        myButton.setVisibility(View.GONE);
                    }
                    RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams((ViewGroup.LayoutParams.MATCH_PARENT),
                            ((int) context.getResources().getDimension(R.dimen.dim35)));
                    // Despite its name, this is a TextView holding the member's full name; its tag
                    // carries the one-based index.
                    final TextView imageView = new TextView(context);
                    imageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Fsize);
                    imageView.setTag(i + 1);
                    imageView.setBackground(context.getResources().getDrawable(R.drawable.textview_curve_delete));
                    imageView.setText(applicationDataModel.getWifeInfoemation().getFamilyMembers().get(i).getFullName());
                    imageView.setGravity(Gravity.CENTER);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                if (currGroup == 1) {

                                    // Code 300 means open the member; the value is the zero-based
                                    // index taken from the tag.
                                    setAdapterInterFace.setValueGroup2(300, (int) imageView.getTag()-1, 0);
                                }
                                if(currGroup==3){
                                    setAdapterInterFace.setValueGroup4(300, (int) imageView.getTag()-1);

                                }



                        }
                    });
                    // END_OF the button's id places the name after the delete button, within the
                    // same entry.
                    params2.addRule(RelativeLayout.END_OF, i + 1);
                    params2.addRule(RelativeLayout.CENTER_IN_PARENT);
                    int margins2 = ((int) context.getResources().getDimension(R.dimen.dim8));
                    params2.setMargins(margins2, margins2, margins2, margins2);
                    imageView.setLayoutParams(params2);
                    topics_relative_layout.addView(imageView);
                    // Each member adds one entry to the list, in the model's order.
                    linearUsersLayout.addView(topics_relative_layout);

                }
            }
        }
        else {
            // Husband list: the delete buttons are Button instances aligned to the start. They are
            // hidden on any page other than 1, so from this header husband siblings can only be
            // opened, not deleted.
            if (applicationDataModel != null && applicationDataModel.getHusbandInformation() != null && applicationDataModel.getHusbandInformation().getFamilyMembers() != null) {

                for (int i = 0; i < applicationDataModel.getHusbandInformation().getFamilyMembers().size(); i++) {

                    RelativeLayout topics_relative_layout = new RelativeLayout(context);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(((int) context.getResources().getDimension(R.dimen.dim35)),
                            ((int) context.getResources().getDimension(R.dimen.dim35)));


                    Button myButton = new Button(context);
                    myButton.setId(i + 1);
                    myButton.setBackground(context.getResources().getDrawable(R.drawable.ic_delete));
                    myButton.setLayoutParams(params);
                    myButton.setTextColor(Color.WHITE);
                    params.addRule(RelativeLayout.ALIGN_PARENT_START);
                    int margins = ((int) context.getResources().getDimension(R.dimen.dim8));
                    params.setMargins(margins, margins, margins, margins);
                    topics_relative_layout.addView(myButton);
                    myButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (currGroup == 1) {
                                setAdapterInterFace.setValueGroup2(200, myButton.getId() - 1, 0);
                            }
                            if(currGroup==3){
                                setAdapterInterFace.setValueGroup4(200, myButton.getId()-1);

                            }

                        }
                    });
                    if (currGroup != 1) {
                        myButton.setVisibility(View.GONE);
                    }
                    RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams((ViewGroup.LayoutParams.MATCH_PARENT),
                            ((int) context.getResources().getDimension(R.dimen.dim35)));
                    TextView imageView = new TextView(context);
                    imageView.setTag(i + 1);

                    imageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Fsize);
                    imageView.setBackground(context.getResources().getDrawable(R.drawable.textview_curve_delete));
                    imageView.setText(applicationDataModel.getHusbandInformation().getFamilyMembers().get(i).getFullName());
                    imageView.setGravity(Gravity.CENTER);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (currGroup == 1) {
                                setAdapterInterFace.setValueGroup2(300, (int) imageView.getTag()-1, 0);
                            }
                            if(currGroup==3){
                                setAdapterInterFace.setValueGroup4(300,(int) imageView.getTag()-1);

                            }

                        }
                    });
                    int margins2 = ((int) context.getResources().getDimension(R.dimen.dim8));
                    // The params object is changed after setLayoutParams, but it is the same
                    // object, so the rule and margins added next still apply at layout time.
                    imageView.setLayoutParams(params2);
                    params2.addRule(RelativeLayout.END_OF, i + 1);
                    params2.setMargins(margins2, margins2, margins2, margins2);
                    params2.addRule(RelativeLayout.CENTER_IN_PARENT);
                    topics_relative_layout.addView(imageView);
                    linearUsersLayout.addView(topics_relative_layout);
                }
            }
        }


    }


    /**
     * Fills linearUsersLayout with one entry per document. Each entry has a delete button (id
     * i+1), a view button placed after it (id 10*i+10, tag i+1), and the document name placed
     * after the view button. Delete calls onRemoveDocument; the view button and the name both call
     * onViewApplicatoionDocument. Each call sends the zero-based index. A null list adds nothing.
     */
    public void setDocumentLayout(View view,boolean edit) {

        final LinearLayout linearUsersLayout = (LinearLayout) view.findViewById(R.id.linearUsersLayout);
        TextView noAttatchTextView = (TextView) view.findViewById(R.id.noAttatchTextView);
        noAttatchTextView.setVisibility(View.GONE);
        if (applicationDataModel.getDocList() == null ||applicationDataModel.getDocList().size() == 0) {
            noAttatchTextView.setVisibility(View.GONE);
        }


        if (applicationDataModel.getDocList() != null) {

            for (int i = 0; i < applicationDataModel.getDocList().size(); i++) {

                RelativeLayout topics_relative_layout = new RelativeLayout(context);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                        (
                                ((int) context.getResources().getDimension(R.dimen.dim35)),
                                ((int) context.getResources().getDimension(R.dimen.dim35))
                        );


                final Button myButton = new Button(context);
                // With appStatus set, the delete button is GONE, so documents can be viewed but
                // not removed.
                if(appStatus) {
                    myButton.setVisibility(View.GONE);
                }
                myButton.setId(i + 1);
                myButton.setBackground(context.getResources().getDrawable(R.drawable.ic_delete));
                myButton.setLayoutParams(params);
                myButton.setTextColor(Color.WHITE);
                params.addRule(RelativeLayout.ALIGN_PARENT_START);
                // Document entries use dim4 margins, tighter than the dim8 margins of the family
                // entries.
                int margins = ((int) context.getResources().getDimension(R.dimen.dim4));
                params.setMargins(margins, margins, margins, margins);
                topics_relative_layout.addView(myButton);


                myButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            setAdapterInterFace.onRemoveDocument(myButton.getId()-1);
                    }
                });


                RelativeLayout.LayoutParams paramsViewDoc = new RelativeLayout.LayoutParams
                        (
                                ((int) context.getResources().getDimension(R.dimen.dim35)),
                                ((int) context.getResources().getDimension(R.dimen.dim35))
                        );
                // The view button is anchored to the delete button's id, i+1.
                paramsViewDoc.addRule(RelativeLayout.END_OF, (i + 1));
                paramsViewDoc.setMargins(margins, margins, margins, margins);

                Button imageViewTcket = new Button(context);
                imageViewTcket.setTag(i + 1);
                // Documents 0, 1 and 2 get view ids 10, 20 and 30 and delete ids 1, 2 and 3.
                // Within one entry the two ids always differ, since i+1 equals 10*i+10 only when i
                // is -1.
                int addViewWarrentyDoc = 10 * i + 10;
                imageViewTcket.setId(addViewWarrentyDoc);
                imageViewTcket.setBackground(context.getResources().getDrawable(R.drawable.ic_view_applicant));
                imageViewTcket.setLayoutParams(paramsViewDoc);
                imageViewTcket.setTextColor(Color.WHITE);
                imageViewTcket.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The tag minus 1 gives the zero-based document index.
                        setAdapterInterFace.onViewApplicatoionDocument((int)(imageViewTcket.getTag())-1);

                    }
                });
                topics_relative_layout.addView(imageViewTcket);

                RelativeLayout.LayoutParams dd = new RelativeLayout.LayoutParams
                        (
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                ((int) context.getResources().getDimension(R.dimen.dim35))
                        );
                int margin = ((int) context.getResources().getDimension(R.dimen.dim4));

                dd.setMargins(margin, margin, margin, margin);
                // The name fills the rest of the row after the view button, found through its id
                // 10*i+10.
                dd.addRule(RelativeLayout.END_OF, addViewWarrentyDoc);

                TextView textView = new TextView(context);
                textView.setBackground(context.getResources().getDrawable(R.drawable.textview_curve_delete));

                textView.setText(applicationDataModel.getDocList().get(i).getDocName());

                textView.setGravity(Gravity.CENTER);


                int Fsize = (int) context.getResources().getDimension(R.dimen.font_14);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Fsize);
                textView.setLayoutParams(dd);


                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // Uses the delete button's id, i+1, so tapping the name sends the same
                        // index as the view button.
                        setAdapterInterFace.onViewApplicatoionDocument(myButton.getId()-1);

                    }
                });
                topics_relative_layout.addView(textView);

                // Entries are appended to whatever linearUsersLayout already holds, so the row
                // must be freshly inflated.
                linearUsersLayout.addView(topics_relative_layout);

            }

        }

    }
    public void handleYesNoEnable(Holder h,String isTwoOTJustFather){
        if(isTwoOTJustFather.equalsIgnoreCase("1"))
        {


            GradientDrawable yes=(GradientDrawable)h.yesTextview.getBackground();
            yes.setColor(Color.parseColor("#afafaf"));
            h.yesTextview.setTextColor(Color.parseColor("#ffffff"));

            GradientDrawable no=(GradientDrawable)h.noTextview.getBackground();
            no.setColor(Color.parseColor("#DCDCDC"));
            h.noTextview.setTextColor(Color.parseColor("#ffffff"));


        }else
        {


            GradientDrawable no=(GradientDrawable)h.noTextview.getBackground();
            no.setColor(Color.parseColor("#afafaf"));
            h.noTextview.setTextColor(Color.parseColor("#ffffff"));

            GradientDrawable yes=(GradientDrawable)h.yesTextview.getBackground();
            yes.setColor(Color.parseColor("#DCDCDC"));
            h.yesTextview.setTextColor(Color.parseColor("#ffffff"));

        }
    }
    /**
     * Linear search that returns the first position on page selectedGroup whose question id
     * matches, or -1. The loop limit comes from currGroup's page, and every caller here passes
     * currGroup, so the two agree. A -1 result passed to get would throw, so the id must exist.
     */
    public   int getQuestionPos(int selectedGroup,int quesID ){
        for(int j=0; j<groupList.get(currGroup).size();j++)
            if(groupList.get(selectedGroup).get(j).getQuesID()==quesID) {
                return  j;
            }
        return -1;
    }
    /**
     * Paints the deceased yes/no choice for the father when from is "Father", and for the mother
     * for any other value. A stored "1" highlights yes, any other non-empty value highlights no,
     * and an empty value highlights neither. The stored value must be non-null, since
     * equalsIgnoreCase is called on it.
     */
    public void handleShowDeadLayoutOnList(Holder h, int quesID, int position, String from){

        if(AppUtil.isArabicEnglishLanguage()){
            // The two shape backgrounds are assigned the other way round in Arabic than in
            // English.
            h.yesTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec));
            h.noTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec));


        }else {
            h.yesTextview.setBackground(context.getResources().getDrawable(R.drawable.female_no_rec));
            h.noTextview.setBackground(context.getResources().getDrawable(R.drawable.male_yes_rec));


        }
        if(from.equalsIgnoreCase("Father")) {
            if (!applicationDataModel.getHusbandInformation().getHusFatherIsDead().equalsIgnoreCase("")) {
                if (applicationDataModel.getHusbandInformation().getHusFatherIsDead().equalsIgnoreCase("1")) {

                    // The background drawable must be a GradientDrawable, or this cast throws
                    // ClassCastException.
                    GradientDrawable no = (GradientDrawable) h.yesTextview.getBackground();
                    no.setColor(Color.parseColor("#871619"));
                    h.yesTextview.setTextColor(Color.parseColor("#ffffff"));

                    GradientDrawable yes = (GradientDrawable) h.noTextview.getBackground();

                    yes.setColor(Color.parseColor("#ffffff"));
                    h.noTextview.setTextColor(Color.parseColor("#871619"));


                } else {

                    GradientDrawable no = (GradientDrawable) h.noTextview.getBackground();
                    no.setColor(Color.parseColor("#871619"));
                    h.noTextview.setTextColor(Color.parseColor("#ffffff"));

                    GradientDrawable yes = (GradientDrawable) h.yesTextview.getBackground();

                    yes.setColor(Color.parseColor("#ffffff"));
                    h.yesTextview.setTextColor(Color.parseColor("#871619"));


                }
            } else {

                // No answer stored yet: both options use the same colours, so neither looks
                // selected.
                GradientDrawable no = (GradientDrawable) h.yesTextview.getBackground();
                no.setColor(Color.parseColor("#ffffff"));
                h.yesTextview.setTextColor(Color.parseColor("#871619"));

                GradientDrawable yes = (GradientDrawable) h.noTextview.getBackground();

                yes.setColor(Color.parseColor("#ffffff"));
                h.noTextview.setTextColor(Color.parseColor("#871619"));


            }
        }else   {
            // Same colour rules for the mother's answer.
            if (!applicationDataModel.getHusbandInformation().getHusMotherIsDead().equalsIgnoreCase("")) {
                if (applicationDataModel.getHusbandInformation().getHusMotherIsDead().equalsIgnoreCase("1")) {

                    GradientDrawable no = (GradientDrawable) h.yesTextview.getBackground();
                    no.setColor(Color.parseColor("#871619"));
                    h.yesTextview.setTextColor(Color.parseColor("#ffffff"));

                    GradientDrawable yes = (GradientDrawable) h.noTextview.getBackground();

                    yes.setColor(Color.parseColor("#ffffff"));
                    h.noTextview.setTextColor(Color.parseColor("#871619"));


                } else {

                    GradientDrawable no = (GradientDrawable) h.noTextview.getBackground();
                    no.setColor(Color.parseColor("#871619"));
                    h.noTextview.setTextColor(Color.parseColor("#ffffff"));

                    GradientDrawable yes = (GradientDrawable) h.yesTextview.getBackground();

                    yes.setColor(Color.parseColor("#ffffff"));
                    h.yesTextview.setTextColor(Color.parseColor("#871619"));


                }
            } else {

                GradientDrawable no = (GradientDrawable) h.yesTextview.getBackground();
                no.setColor(Color.parseColor("#ffffff"));
                h.yesTextview.setTextColor(Color.parseColor("#871619"));

                GradientDrawable yes = (GradientDrawable) h.noTextview.getBackground();

                yes.setColor(Color.parseColor("#ffffff"));
                h.noTextview.setTextColor(Color.parseColor("#871619"));


            }
        }
        // The tags become the values handleYesNo sends: "0" for no and "1" for yes.
        h.noTextview.setTag("0");
        handleYesNo(h.noTextview,position);
        h.yesTextview.setTag("1");
        handleYesNo(h.yesTextview,position);

    }
    public interface OnDataChangeListener
    {
      void onDataChanged();
    }

    /**
     * Puts the arrow drawable in the left slot for Arabic and the right slot for English, each
     * with its own icon. setCompoundDrawablesWithIntrinsicBounds takes left, top, right and bottom
     * in that order. The view must contain an EditText with id row_value.
     */
    public void setArrowDirection(View view){
        if(AppUtil.isArabicEnglishLanguage()){
            Drawable arrow = context.getResources().getDrawable( R.drawable.ic_filed_more);
            ((EditText)view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(arrow, null, null, null);
        }else {
            Drawable arrow = context.getResources().getDrawable( R.drawable.ic_filed_more_en);
            ((EditText)view.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds( null,null,arrow, null);
        }
    }

}
