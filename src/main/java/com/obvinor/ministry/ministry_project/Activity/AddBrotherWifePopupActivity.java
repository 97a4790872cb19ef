/*
 * Shows a popup form for adding or editing a family member, driven by question lists from
 * BrotherWifeDataClass and rendered by BrotherWifeAdapter. onCreate picks the question set from
 * the intent's "param" extra, loads or creates the FamilyMember, and decides which rows are
 * visible, required and editable. The adapter calls back through setValueGroup and
 * setValueNameInfo, which either store typed text on the shared FamilyMember or open a date picker
 * or ListOfDataActivity. Picked list values come back in onActivityResult keyed by request code.
 * The submit row runs checkAddNewAttendant and, when it passes, returns the member and its
 * position with RESULT_OK.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.obvinor.ministry.ministry_project.Adapter.BrotherWifeAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataGenarator.BrotherWifeDataClass;
import com.obvinor.ministry.ministry_project.DataModel.FamilyMember;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves as both adapter callback interfaces, so every row edit and button press in the list lands
 * here and mutates attendantDataModel, the one object the adapter also reads to draw rows.
 */
public class AddBrotherWifePopupActivity extends AppCompatActivity implements BrotherWifeAdapter.SetAdapterInterFace , BrotherWifeAdapter.SetNameInfoInterFace {

    /**
     * Question groups shown by the adapter; all visibility, required and enabled flags set here
     * are read by the adapter and by the validation, which mostly looks at group 0 by fixed index.
     */
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    BrotherWifeAdapter adapter=null;

    ListView list ;
    View view;
    /**
     * The member being edited; it is either deserialized from the intent or freshly created, and
     * is the object handed back to the caller on success.
     */
    FamilyMember attendantDataModel;

    private int mYear;
    private int mMonth;
    private int mDay;
    String currentDate;
    ImageView exitImageView;
    private int  mHour, mMinute;
    /**
     * Occupation code compared against the picked occupation; when they match, the extra
     * occupation question at group 0 index 4 is shown and made required.
     */
    String otherOccubationCode="3413";

    @Override
    protected void onResume() {
        //--check current local language --
        AppUtil.setLocalLanguage(this);
        // The locale is applied before super.onResume so resources read while resuming use the
        // selected language.
        super.onResume();
    }

    protected void onCreate(Bundle savedInstanceState) {

        //--initial Activity properties --
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title feature has to be requested before content is set, so it and the fullscreen
        // flag come before setContentView.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        AppUtil.setLocalLanguage(getApplicationContext());
        setContentView(R.layout.activity_add_new_attendant);

        // Portrait is locked only on API levels below 26; from 26 up the orientation is left as
        // declared elsewhere.
        if (Build.VERSION.SDK_INT < 26)
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //--Set layout direction depend on the current selected language --
        RelativeLayout mainRelativeLayout = (RelativeLayout)findViewById(R.id.mainRelativeLayout);
        // RTL layout for the Arabic setting, LTR otherwise, so the form rows mirror with the
        // language.
        if(AppUtil.isArabicEnglishLanguage())
        {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        else {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        // The intent must carry a "param" string: "1", "2" and "101" each pick their own question
        // set, and any other value, including "3", falls through to initializeData3.
        if(getIntent().getStringExtra("param").equalsIgnoreCase("1")) {
            //---1: initialize question data ---
            questionGroupArrList = BrotherWifeDataClass.initializeData();
        }
        else if(getIntent().getStringExtra("param").equalsIgnoreCase("2")){
            //---2: initialize question data ---
            questionGroupArrList = BrotherWifeDataClass.initializeData2();
        }
        else if(getIntent().getStringExtra("param").equalsIgnoreCase("101")){
            //---101: initialize question data ---
            questionGroupArrList = BrotherWifeDataClass.initializeData4();
        }
        else {
            //---other: initialize question data ---
            questionGroupArrList = BrotherWifeDataClass.initializeData3();
        }

        // A missing "AttendantObject" means a new member; otherwise the passed member is edited
        // and its status decides whether rows can be changed.
        if(getIntent().getSerializableExtra("AttendantObject") == null) {
            //--- New Attendant Object ---
            attendantDataModel = new FamilyMember();

            // For a new member the occupation is not yet chosen, so the extra occupation row
            // starts hidden, optional and with an empty value.
            if(getIntent().hasExtra("ShowOtherOccupation")) {
                questionGroupArrList.get(0).get(4).setVisibility(false);
                attendantDataModel.setOccupationOhter("");
                questionGroupArrList.get(0).get(4).setRequiredField(false);
            }
        }
        else {
            //--- Existing Attendant Object ---
            attendantDataModel = (FamilyMember)getIntent().getSerializableExtra("AttendantObject");

            // For an existing member the extra occupation row is shown and required only if its
            // stored occupation code equals otherOccubationCode; otherwise its text is cleared so
            // a stale value is not returned.
            if(getIntent().hasExtra("ShowOtherOccupation")) {
                if(attendantDataModel.getOccupationCode().equalsIgnoreCase(otherOccubationCode)) {
                    questionGroupArrList.get(0).get(4).setVisibility(true);
                    questionGroupArrList.get(0).get(4).setRequiredField(true);
                }
                else {
                    questionGroupArrList.get(0).get(4).setVisibility(false);
                    attendantDataModel.setOccupationOhter("");
                    questionGroupArrList.get(0).get(4).setRequiredField(false);
                }
            }

            // StatusCode "1" or "44", or RoleCode "1", allows editing, except that param "2" still
            // disables every row of group 0; any other status disables every row, so the member is
            // view-only.
            if(getIntent().getStringExtra("StatusCode").equalsIgnoreCase("1") || getIntent().getStringExtra("StatusCode").equalsIgnoreCase("44") ||
                    getIntent().getStringExtra("RoleCode").equalsIgnoreCase("1")){
                for(int i=0;i<questionGroupArrList.get(0).size();i++){
                    if(getIntent().getStringExtra("param").equalsIgnoreCase("2"))
                        questionGroupArrList.get(0).get(i).setEnabled(false);
                    else
                        questionGroupArrList.get(0).get(i).setEnabled(true);
                }
            }
            else {
                for(int i=0;i<questionGroupArrList.get(0).size();i++) {
                    questionGroupArrList.get(0).get(i).setEnabled(false);
                }
            }
        }

        //--- Set Attendant Data To Screen ---
        adapter = new BrotherWifeAdapter(this,questionGroupArrList,attendantDataModel,0);
        // Descendant focus is allowed after the list itself so edit fields inside rows can receive
        // focus and typing.
        list = (ListView)findViewById(R.id.list);
        list.setDescendantFocusability(ListView.FOCUS_AFTER_DESCENDANTS);
        list.setItemsCanFocus(true);

        list.setAdapter(adapter);

        // The touch listener hides the keyboard on any touch and returns false so the list still
        // scrolls and rows still get their clicks.
        if(list != null){
            list.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    closeKeyBoard();
                    return false;
                }
            });
        }


        /**************************************************************************************/
        //---Initialize close button  --
        exitImageView = (ImageView)findViewById(R.id.exitImageView);
        //---Depend on the Language  differently icon---
        if(AppUtil.isArabicEnglishLanguage())
        {
            // The close icon variant differs by language so the corner graphic matches the layout
            // direction.
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));
        }
        else {
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner_en));
        }
        //---setOnClick close button  --
        exitImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing returns RESULT_CANCELED with no data, so the caller keeps its previous
                // member unchanged.
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });
        /**************************************************************************************/


        //--- Get currentDate ---
        Calendar c = Calendar.getInstance(Locale.US);
        // Today's date in the same dd-MM-yyyy form the picker writes; for example day 7 and
        // Calendar.MONTH 0 give "07-01-" followed by the year, because Calendar months start at
        // zero.
        currentDate = String.format(Locale.ENGLISH,"%02d",c.get(Calendar.DAY_OF_MONTH))+"-"+
                String.format(Locale.ENGLISH,"%02d",(c.get(Calendar.MONTH)+1))+"-"+
                c.get(Calendar.YEAR);
        //--- hide the keyboard --
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Focus goes to the list itself so no field grabs focus and opens the keyboard on start.
        list.requestFocus();

    }


    /**
     * Text-change callback: only a row whose question ID is 0 is stored, as the full name;
     * LookUpID is not used.
     */
    @Override
    public void setValueNameInfo(int rowPos, Object Obj, int LookUpID) {

        if(questionGroupArrList.get(adapter.getCurrentGroup()).get(rowPos).getQuesID()==0)
            attendantDataModel.setFullName((String)Obj);


    }

    /**
     * Maps the row position in the adapter's current group to its question ID and acts on that ID,
     * not on the position, so reordering questions keeps the behavior.
     */
    @Override
    public void setValueGroup(int rowPos, Object Obj) {

        switch (questionGroupArrList.get(adapter.getCurrentGroup()).get(rowPos).getQuesID()) {
            case 0:
                attendantDataModel.setFullName((String) Obj);
                break;
            case 2:
                // ID 2 opens the birth date picker; the chosen date is written back in the
                // picker's listener.
                showDateDialog(2);
                break;
            case 3:
                // Picker rows 3, 6, 7 and 4 open ListOfDataActivity with a web method name;
                // showListActivity turns the row ID into the request code onActivityResult
                // expects.
                showListActivity(3, "getCountries");
                break;
            case 6:
                showListActivity(6, "getOccupations");
                break;
            case 7:
                showListActivity(7, "getCountries");
                break;
            case 66:
                attendantDataModel.setOccupationOhter((String) Obj);
                break;

            case 8:
                attendantDataModel.setSpouseName((String) Obj);
                break;
            case 9:
                attendantDataModel.setMotherName((String) Obj);
                break;
            case 4:
                // The relation list's web method depends on param: "1" uses getWifeRelations,
                // every other param uses getHusRelations.
                if (getIntent().getStringExtra("param").equalsIgnoreCase("1"))
                    showListActivity(4, "getWifeRelations");
                else
                showListActivity(4, "getHusRelations");
                break;
            case 5:
                // ID 5 is the submit row: only a passing validation returns the member, together
                // with the "pos" extra from the caller (-1 when absent) so the caller knows which
                // entry to replace.
                if(checkAddNewAttendant())
                {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("result", attendantDataModel);
                    returnIntent.putExtra("pos", getIntent().getIntExtra("pos",-1));
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();
                }
                break;

            default:
                break;
        }
    }


    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code matches one picker from showListActivity: 1001 place of birth, 1002
        // relation, 1003 occupation, 1004 residency country. Each stores the returned "desc" and
        // "code" extras and refreshes the list. A cancelled pick leaves the member unchanged.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                attendantDataModel.setPlaceOfBirthAr(data.getStringExtra("desc"));
                attendantDataModel.setPlaceOfBirthCode(data.getStringExtra("code"));
                adapter.notifyDataSetChanged();
            }
        }
        if (requestCode == 1002) {
            if (resultCode == RESULT_OK) {
                attendantDataModel.setRelationAr(data.getStringExtra("desc"));
                attendantDataModel.setRelationCode(data.getStringExtra("code"));
                adapter.notifyDataSetChanged();
            }
        }
        if (requestCode == 1003) {
            if (resultCode == RESULT_OK) {
                attendantDataModel.setOccupationAr(data.getStringExtra("desc"));
                attendantDataModel.setOccupationCode(data.getStringExtra("code"));
                // After a new occupation is picked, the extra occupation row is re-evaluated with
                // the same rule as in onCreate, so switching away from otherOccubationCode hides
                // it and clears its text.
                if(getIntent().hasExtra("ShowOtherOccupation")) {
                    if(attendantDataModel.getOccupationCode().equalsIgnoreCase(otherOccubationCode)) {
                        questionGroupArrList.get(0).get(4).setVisibility(true);
                        questionGroupArrList.get(0).get(4).setRequiredField(true);
                    }
                    else {
                        questionGroupArrList.get(0).get(4).setVisibility(false);
                        attendantDataModel.setOccupationOhter("");
                        questionGroupArrList.get(0).get(4).setRequiredField(false);
                    }
                }

                adapter.notifyDataSetChanged();
            }
        }
        if (requestCode == 1004) {
            if (resultCode == RESULT_OK) {
                attendantDataModel.setResidencyCountryAr(data.getStringExtra("desc"));
                attendantDataModel.setResidencyCountryCode(data.getStringExtra("code"));
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Translates the row's question ID into a request code (3→1001, 4→1002, 6→1003, 7→1004); any
     * other ID builds the intent but starts nothing.
     */
    public void showListActivity(int iReqCode, String Method) {

        Intent list = new Intent(this,ListOfDataActivity.class);
        list.putExtra("web_method_name",Method);
        if(iReqCode == 3)
            startActivityForResult(list, 1001);
        else if(iReqCode == 4) {
            // The father and mother flags from this screen's intent are forwarded only for the
            // relation list, and only when true.
            if(getIntent().getBooleanExtra("isAddFather", false))
                list.putExtra("isAddFather", true);
            if(getIntent().getBooleanExtra("isAddMother", false))
                list.putExtra("isAddMother", true);
            startActivityForResult(list, 1002);
        } else if(iReqCode == 6)
            startActivityForResult(list, 1003);
        else if(iReqCode == 7)
            startActivityForResult(list, 1004);
    }

    /**
     * Seeds the picker from the stored birth date array read as [day, month, year], and the
     * listener writes the picked date back as dd-MM-yyyy.
     */
    public void showDateDialog(int value) {
        int[] dateOfBirth = null;
        if(value == 2)
            dateOfBirth = attendantDataModel.getArrInt_birth_Day();


        mDay = dateOfBirth[0];
        mMonth = dateOfBirth[1];
        mYear = dateOfBirth[2];

        DatePickerDialog datepicker = new DatePickerDialog(this,R.style.DatePickerDialogTheme,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // DatePicker months are zero-based, so 1 is added; day 5 in month index 2
                        // becomes "05-03-" followed by the year.
                        String date = String.format(Locale.ENGLISH,"%02d",dayOfMonth)+"-"+
                                String.format(Locale.ENGLISH,"%02d",(monthOfYear+1))+"-"+
                                year;
                        if(value == 2)
                            attendantDataModel.setBirthDate(date);
                        adapter.notifyDataSetChanged();
                    }
                }, mYear, mMonth, mDay);
        datepicker.show();
    }

    /**
     * Matches a whole string made only of characters from the Arabic letter range U+0621–U+064A,
     * Latin A–Z or a–z, and spaces; an empty string fails because of the + quantifier.
     */
    public  boolean isAlpha(String name) {
        String regx = "^[\\u0621-\\u064A\\u0041-\\u005a\\u0061-\\u007a  ]+$";
        Pattern pattern = Pattern.compile(regx, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(name);
        return matcher.matches();
    }

    /**
     * Checks run in order and stop at the first failure, which shows a toast of the "please fill"
     * text plus the question name with asterisks removed and returns false. A param with no
     * matching block, one not "1", "2", "3" or "101", is never checked and passes. Indexes refer
     * to positions in group 0, so changing the question order in the data class requires changing
     * these indexes too.
     */
    public boolean checkAddNewAttendant()
    {
        //---param 101 ---
        if(getIntent().getStringExtra("param").equalsIgnoreCase("101"))
        {
            //--- 0: Full name ---
            if(questionGroupArrList.get(0).get(0).isRequiredField())
            {
                // Required text fields count as missing only when exactly empty; a value of only
                // spaces passes.
                if(attendantDataModel.getFullName().equalsIgnoreCase(""))
                {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                            getResources().getString(R.string.please_fill)+
                                    " "+questionGroupArrList.get(0).get(0).getQuestionName().replace("*",""),this);
                    return false;
                }
            }
        }
        //---param 3 ---
        if(getIntent().getStringExtra("param").equalsIgnoreCase("3"))
        {
            //--- 0: Full name ---
            if(questionGroupArrList.get(0).get(0).isRequiredField())
            {
                if(attendantDataModel.getFullName().equalsIgnoreCase(""))
                {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                            getResources().getString(R.string.please_fill)+
                                    " "+questionGroupArrList.get(0).get(0).getQuestionName().replace("*",""),this);
                    return false;
                }
            }
            //--- 2: birth date ---
            if(questionGroupArrList.get(0).get(2).isRequiredField())
            {
                if(attendantDataModel.getBirthDate().equalsIgnoreCase(""))
                {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                            getResources().getString(R.string.please_fill)+
                                    " "+questionGroupArrList.get(0).get(1).getQuestionName().replace("*",""),this);
                    return false;
                }
            }
            // The birth date is compared with today's date; only "after" rejects it, so an
            // unparseable or empty date, which compareDates returns as "", is accepted here.
            String compDate= compareDates(attendantDataModel.getBirthDate(),currentDate);
            if(compDate.equalsIgnoreCase("after")){
                if(AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), " لا يجوز ان يكون تاريخ الولادة في المستقبل", this);
                }
                else{
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "The date of birth may not be in the future", this);
                }
                return false;
            }
        }

        //--param 1 or 2 --
        if(getIntent().getStringExtra("param").equalsIgnoreCase("1") || getIntent().getStringExtra("param").equalsIgnoreCase("2"))
        {
            //--- 0: Full name ---
            if(questionGroupArrList.get(0).get(0).isRequiredField())
            {
                if(attendantDataModel.getFullName().equalsIgnoreCase(""))
                {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                            getResources().getString(R.string.please_fill)+
                                    " "+questionGroupArrList.get(0).get(0).getQuestionName().replace("*",""),this);
                    return false;
                }
            }
            //---1: place of birth ---
            if(questionGroupArrList.get(0).get(1).isRequiredField())
            {
                // Place of birth is checked by its code, which is set only by the 1001 list
                // result, so a typed description alone would not satisfy it.
                if(attendantDataModel.getPlaceOfBirthCode().equalsIgnoreCase(""))
                {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                            getResources().getString(R.string.please_fill)+
                                    " "+questionGroupArrList.get(0).get(1).getQuestionName().replace("*",""),this);
                    return false;
                }
            }
            //--- 2: birth date ---
            if(questionGroupArrList.get(0).get(2).isRequiredField())
            {
                if(attendantDataModel.getBirthDate().equalsIgnoreCase(""))
                {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                            getResources().getString(R.string.please_fill)+
                                    " "+questionGroupArrList.get(0).get(2).getQuestionName().replace("*",""),this);
                    return false;
                }
            }
            String compDate= compareDates(attendantDataModel.getBirthDate(),currentDate);

            if(compDate.equalsIgnoreCase("after")){
                if(AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), " لا يجوز ان يكون تاريخ الولادة في المستقبل", this);
                }
                else{
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "The date of birth may not be in the future", this);
                }
                return false;
            }
        }



        //--param 1 --
        if(getIntent().getStringExtra("param").equalsIgnoreCase("1"))
        {
            //--- 3: occupation ---
            if(questionGroupArrList.get(0).get(3).isRequiredField())
            {
                if(attendantDataModel.getOccupationCode().equalsIgnoreCase(""))
                {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                            getResources().getString(R.string.please_fill)+
                                    " "+questionGroupArrList.get(0).get(3).getQuestionName().replace("*",""),this);
                    return false;
                }
            }
            // The extra occupation is checked only when the caller requested that row, it is
            // currently visible and required, which happens only when the occupation code matched
            // otherOccubationCode.
            if(getIntent().hasExtra("ShowOtherOccupation")) {
                //--- 4: other occupation ---
                if(questionGroupArrList.get(0).get(4).isVisibility()) {
                    if(questionGroupArrList.get(0).get(4).isRequiredField())
                    {
                        if(attendantDataModel.getOccupationOhter().equalsIgnoreCase(""))
                        {
                            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                                    getResources().getString(R.string.please_fill)+
                                            " "+questionGroupArrList.get(0).get(4).getQuestionName().replace("*",""),this);
                            return false;
                        }
                    }
                }
            }
            //--- 5: residency country code ---
            if(questionGroupArrList.get(0).get(5).isRequiredField())
            {
                if(attendantDataModel.getResidencyCountryCode().equalsIgnoreCase(""))
                {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                            getResources().getString(R.string.please_fill)+
                                    " "+questionGroupArrList.get(0).get(5).getQuestionName().replace("*",""),this);
                    return false;
                }
            }
            //---7: mother name ---
            if(questionGroupArrList.get(0).get(7).isRequiredField())
            {
                if(attendantDataModel.getMotherName().equalsIgnoreCase(""))
                {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                            getResources().getString(R.string.please_fill)+
                                    " "+questionGroupArrList.get(0).get(7).getQuestionName().replace("*",""),this);
                    return false;
                }
            }

            //--- 8: Relation code ---
            if(questionGroupArrList.get(0).get(8).isRequiredField())
            {
                if(attendantDataModel.getRelationCode().equalsIgnoreCase(""))
                {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                            getResources().getString(R.string.please_fill)+
                                    " "+questionGroupArrList.get(0).get(8).getQuestionName().replace("*",""),this);
                    return false;
                }
            }

            String compDate= compareDates(attendantDataModel.getBirthDate(),currentDate);
            if(compDate.equalsIgnoreCase("after")){
                if(AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), " لا يجوز ان يكون تاريخ الولادة في المستقبل", this);
                }
                else{
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "The date of birth may not be in the future", this);
                }
                return false;
            }

        }
        return true;
    }

    /**
     * Parses both strings with dd-MM-yyyy and returns "after", "before" or "equals" for d1
     * relative to d2; if either string fails to parse, the exception is printed and "" is
     * returned.
     */
    public static String compareDates(String d1,String d2)
    {
        try{
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            Date date1 = sdf.parse(d1);
            Date date2 = sdf.parse(d2);
            if(date1.after(date2)){
                return "after";
            }
            if(date1.before(date2)){
                return "before";
            }
            if(date1.equals(date2)){
                return "equals";
            }
        }
        catch(ParseException ex){
            ex.printStackTrace();
        }
        return "";
    }


    /**
     * Expects dd-MM-yyyy and returns the full years since that date as text. The year difference
     * is reduced by one when today's day of year is still before the birth day of year, for
     * example a difference of 24 with today at day 70 and birth at day 167 gives "23".
     */
    public String getAge(String birtday){
        String[] birthdate_tmp = birtday.split("-");
        int year = Integer.parseInt(birthdate_tmp[2]);
        int month = Integer.parseInt(birthdate_tmp[1]);
        int day = Integer.parseInt(birthdate_tmp[0]);


        Calendar birthdate = Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        // Calendar months are zero-based
        birthdate.set(year, month - 1, day);

        int timespan = now.get(Calendar.YEAR) - birthdate.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < birthdate.get(Calendar.DAY_OF_YEAR))
            timespan--;

        return Integer.valueOf(timespan).toString();
    }


    /**
     * Hides the soft keyboard for whichever view has focus; when nothing has focus there is no
     * window token, so nothing is done.
     */
    public void closeKeyBoard() throws NullPointerException {
        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if(view != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
