/*
 * Form screen for adding or editing one separated person. onCreate loads the question groups from
 * NewSeperatedPersonDataClass, takes an existing newSeperatedPersonModel from the
 * "SeperatedPersonObject" extra or starts an empty one, and hands both to
 * newSeperatedPersonAdapter, which renders the rows. Edits come back through setValueNameInfo and
 * setValueGroup, which write into the shared model. Group position 3 opens a date picker, and
 * position 4 runs checkAddNewSeperatedPerson and, if it passes, returns the model as "result" with
 * RESULT_OK. Lookup screens started by showListActivity report back through onActivityResult,
 * which updates the model and refreshes the adapter, while the exit icon returns RESULT_CANCELED
 * with no data.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.app.DatePickerDialog;
import android.content.Context;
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

import com.obvinor.ministry.ministry_project.Adapter.newSeperatedPersonAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataGenarator.NewSeperatedPersonDataClass;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.newSeperatedPersonModel;
import com.obvinor.ministry.ministry_project.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Implements both adapter callback interfaces, so the adapter, given this activity, can push field
 * values into seperatedPersonDataModel.
 */
public class AddSeperatedPersonSRPR extends AppCompatActivity implements  newSeperatedPersonAdapter.SetAdapterInterFace,
        newSeperatedPersonAdapter.SetNameInfoInterFace {


    View v ;

    String currentDate;

    /**
     * mDay, mMonth and mYear hold the start values that showDateDialog passes to the date picker.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;

    ListView list;
    newSeperatedPersonAdapter adapter = null;

    /**
     * Rows 0 to 3 of group 0 are the rows that checkAddNewSeperatedPerson reads for the first
     * name, foreign id, residency number and residency expiry date; editing locks rows by these
     * same indexes.
     */
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;

        /**
         * The one model shared by the adapter, the callbacks and onActivityResult; it is the
         * object returned as "result" on save.
         */
        newSeperatedPersonModel seperatedPersonDataModel;

    @Override
    protected void onResume() {
        // Applies the stored app language before the activity resumes, so the resumed views use
        // it.
        AppUtil.setLocalLanguage(this);
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title and fullscreen window features are set before setContentView, which Android
        // requires for requestWindowFeature.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        AppUtil.setLocalLanguage(getApplicationContext());
        setContentView(R.layout.activity_add_new_attendant);

        // Below Android O the screen is locked to portrait; from O up no orientation is requested.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        RelativeLayout mainRelativeLayout = (RelativeLayout) findViewById(R.id.mainRelativeLayout);

        // change layout language
        if (AppUtil.isArabicEnglishLanguage()) {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        questionGroupArrList = NewSeperatedPersonDataClass.initializeData();

        // With no model extra, a new person starts from an empty model; otherwise the passed model
        // is edited in place and later returned.
        if (getIntent().getSerializableExtra("SeperatedPersonObject")== null){

            seperatedPersonDataModel = new newSeperatedPersonModel();
        } else {

            // editing an existing person: lock the fields that must not change
            seperatedPersonDataModel = (newSeperatedPersonModel) getIntent().getSerializableExtra("SeperatedPersonObject");
            // The first-name row stays editable only when the StatusCode extra is "1" or "44" or
            // the RoleCode extra is "1", and it is locked in every other case. Rows 1 to 3 are
            // locked whenever an existing person is edited.
            if (getIntent().getStringExtra("StatusCode").equalsIgnoreCase("1")
                    || getIntent().getStringExtra("StatusCode").equalsIgnoreCase("44")
                    || getIntent().getStringExtra("RoleCode").equalsIgnoreCase("1")) {
            } else {
                (questionGroupArrList.get(0).get(0)).setClickable(false);
            }

            (questionGroupArrList.get(0).get(1)).setClickable(false);
            (questionGroupArrList.get(0).get(2)).setClickable(false);
            (questionGroupArrList.get(0).get(3)).setClickable(false);

        }


        adapter=new newSeperatedPersonAdapter(this,questionGroupArrList,seperatedPersonDataModel,0);


        list=(ListView)findViewById(R.id.list);
        // Lets rows that hold input fields take focus inside the ListView.
        list.setItemsCanFocus(true);
        list.setAdapter(adapter);
        if(list!=null){
            // Returning false after hiding the keyboard leaves the touch unconsumed, so the list
            // still scrolls and its rows still get the event.
            list.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    closeKeyBoard();
                    return false;
                }
            });
        }
        exitImageView = (ImageView) findViewById(R.id.exitImageView);

        if (AppUtil.isArabicEnglishLanguage()) {
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));
        } else {
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner_en));
        }
        // Closing sets RESULT_CANCELED with no intent, so no model is sent back.
        exitImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });





        Calendar c = Calendar.getInstance(Locale.US);

        // Builds today's date as dd-MM-yyyy. Calendar months start at 0, so day 5 with month index
        // 2 gives "05-03-" followed by the year.
        currentDate = String.format(Locale.ENGLISH,"%02d",c.get(Calendar.DAY_OF_MONTH))+"-"+String.format(Locale.ENGLISH,"%02d",c.get(Calendar.MONTH)+1)+"-"+c.get(Calendar.YEAR);
        // Keeps the keyboard hidden on entry and pans the window, rather than resizing it, when
        // the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        list.requestFocus();
    }



    /**
     * Stores a name part edited in group 0, where type 1 to 4 selects the first, second, third or
     * family name. Any other group or type is ignored, and the value is cast to String.
     */
    @Override
    public void setValueNameInfo(int parentPos , Object value, int type) {

        if(parentPos == 0) {
            if (type == 1)
                seperatedPersonDataModel.setFirst_Name((String)value);
            if (type == 2)
                seperatedPersonDataModel.setSecond_Name((String)value);
            if (type == 3)
                seperatedPersonDataModel.setThird_Name((String)value);
            if (type == 4)
                seperatedPersonDataModel.setFamily_Name((String) value);
        }
    }

    /**
     * Handles row actions by position: 1 and 2 store text, 3 opens the expiry date picker, and 4
     * validates and finishes with the model. Any other position does nothing.
     */
    @Override
    public void setValueGroup(int pos , Object param) {
        switch (pos) {
            case 1:
                seperatedPersonDataModel.setForignId((String)param);
                break;
            case 2:
                seperatedPersonDataModel.setResidencySeperationNumber((String)param);
                break;
            case 3:
                showDateDialog(3);
                break;
            case 4:
                if(checkAddNewSeperatedPerson()){
                    Intent intent = new Intent();
                    intent.putExtra("result", seperatedPersonDataModel);
                    // Sends back the "pos" extra the screen was opened with, or -1 when none was
                    // given.
                    intent.putExtra("pos",getIntent().getIntExtra("pos",-1));
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1001 comes from showListActivity with pos 3 and fills the birth place, and
        // 1002 comes from pos 4 and fills the relationship. Each stores the "desc" and "code"
        // extras and then redraws the rows.
        if(requestCode==1001 && resultCode==RESULT_OK){
            seperatedPersonDataModel.setBirth_Place(data.getStringExtra("desc"));
            seperatedPersonDataModel.setBirth_Place_Code(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }
        if(requestCode==1002 && resultCode==RESULT_OK){
            seperatedPersonDataModel.setRelationship(data.getStringExtra("desc"));
            seperatedPersonDataModel.setRelationship_Code(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens ListOfDataActivity with the given web method name. Only pos 3 and 4 start it, each
     * with the request code that onActivityResult matches; any other pos starts nothing.
     */
    public void showListActivity(int pos,String WebMethodName) {
        Intent intent = new Intent(AddSeperatedPersonSRPR.this,ListOfDataActivity.class);
        intent.putExtra("web_method_name",WebMethodName);
        if(pos==3){
            startActivityForResult(intent, 1001);
        }else if(pos==4){
            startActivityForResult(intent, 1002);
        }
    }



    // show a date picker preset to the stored date
    public void showDateDialog(final int pos) {

        // The picker's start date comes from the model's birth-day array, read as index 0 day, 1
        // month and 2 year.
        int[] birth_Day = null;
        if (pos == 3) {
            birth_Day = seperatedPersonDataModel.getArrInt_birth_Day();
        }
        mDay = birth_Day[0];
        mMonth = birth_Day[1];
        mYear = birth_Day[2];
        DatePickerDialog datePickerDialog = new DatePickerDialog(AddSeperatedPersonSRPR.this,
                R.style.DatePickerDialogTheme,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        // The chosen date is saved as the residency expiry date in dd-MM-yyyy.
                        // monthOfYear is zero-based, so 0 becomes "01".
                        String Date = String.format(Locale.ENGLISH,"%02d",dayOfMonth)+"-"+String.format(Locale.ENGLISH,"%02d",(monthOfYear + 1))+"-"+year;
                        if (pos == 3) {
                            seperatedPersonDataModel.setResidencyExpiryDate(Date);
                        }
                        adapter.notifyDataSetChanged();

                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }
    /**
     * Matches only strings made entirely of the listed Arabic letter range, Latin A to Z and a to
     * z, and spaces; the + makes an empty string fail.
     */
    public  boolean isAlpha(String name) {
        return Pattern.compile("^[\\u0621-\\u064A\\u0041-\\u005a\\u0061-\\u007a  ]+$", Pattern.CASE_INSENSITIVE).matcher(name).matches();
    }

    /**
     * Checks the model in a fixed order and stops at the first failure, showing a toast with that
     * field's message and returning false; true means every check passed.
     */
    public boolean checkAddNewSeperatedPerson()
    {
        if(questionGroupArrList.get(0).get(0).isRequiredField() && seperatedPersonDataModel.getFirst_Name().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.message_SignUp_fill_First_Name_ar), this);
            return false;
        }
        // This check runs even when the first name is not required, so an empty first name always
        // fails here, because isAlpha rejects "".
        if(!isAlpha(seperatedPersonDataModel.getFirst_Name())){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.firstName_letter), this);
            return false;
        }
        // The limit is 20 characters: a 21-character name fails and a 20-character name passes.
        if(!seperatedPersonDataModel.getFirst_Name().equalsIgnoreCase("") && seperatedPersonDataModel.getFirst_Name().length() > 20) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.firstName_length), this);
            return false;
        }

        // Second, third and family names are optional; each is checked for length and letters only
        // when it is not empty.
        if(!seperatedPersonDataModel.getSecond_Name().equalsIgnoreCase("") && seperatedPersonDataModel.getSecond_Name().length() >  20){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.secondName_length), this);
            return false;
        }

        if(!seperatedPersonDataModel.getSecond_Name().equalsIgnoreCase("") && !isAlpha(seperatedPersonDataModel.getSecond_Name())){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.secondName_letter), this);
            return false;
        }


        if(!seperatedPersonDataModel.getThird_Name().equalsIgnoreCase("")  && seperatedPersonDataModel.getThird_Name().length() >  20){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.thirdName_length), this);
            return false;
        }
        if(!seperatedPersonDataModel.getThird_Name().equalsIgnoreCase("") && !isAlpha(seperatedPersonDataModel.getThird_Name())){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.thirdName_letter), this);
            return false;
        }

        if(!seperatedPersonDataModel.getFamily_Name().equalsIgnoreCase("") && seperatedPersonDataModel.getFamily_Name().length() >  20){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.familyName_length), this);
            return false;
        }
        if(!seperatedPersonDataModel.getFamily_Name().equalsIgnoreCase("") && !isAlpha(seperatedPersonDataModel.getFamily_Name())){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.familyName_letter), this);
            return false;
        }


        // The remaining three rows are checked only when their question is marked required. The
        // message is "please fill" followed by the row's question name with every "*" removed.
        if(questionGroupArrList.get(0).get(1).isRequiredField() && seperatedPersonDataModel.getForignId().equalsIgnoreCase("")) {
                        //ForeignCode
           AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                   getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(1).getQuestionName().replace("*",""), this);
           return false;
       }

       if(questionGroupArrList.get(0).get(2).isRequiredField() && seperatedPersonDataModel.getResidencySeperationNumber().equalsIgnoreCase("")) {
                        //ResidencySeperationNumber
           AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                   getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(2).getQuestionName().replace("*",""), this);
           return false;
       }

       if(questionGroupArrList.get(0).get(3).isRequiredField() && seperatedPersonDataModel.getResidencyExpiryDate().equalsIgnoreCase("")) {
                        //ResidencyExpiryDate
           AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                   getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(3).getQuestionName().replace("*",""), this);
           return false;
       }

        return true;
    }


    /**
     * Parses both strings as dd-MM-yyyy and returns "after", "before" or "equals" for d1 against
     * d2. If either string fails to parse, the stack trace is printed and "" is returned.
     */
    public static String compareDates(String d1,String d2)
    {
        String result="";
        try{
            SimpleDateFormat sdf=new SimpleDateFormat("dd-MM-yyyy");
            Date date1=sdf.parse(d1);
            Date date2=sdf.parse(d2);

            if(date1.after(date2)){
                result="after";
            }else if(date1.before(date2)){
                result="before";
            }else if(date1.equals(date2)){
                result="equals";
            }

        }catch(ParseException ex){
            ex.printStackTrace();
        }
        return result;

    }

    /**
     * Takes a dd-MM-yyyy string and returns, as text, the whole years since that date: the year
     * difference, less one when today's day of the year comes before the birth day of the year. A
     * birth on day 200 of year Y, with today on day 150 of year Y+30, gives "29".
     */
    public String getAge(String StrDate){
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        String[] arrStr = StrDate.split("-");
        int year = Integer.parseInt(arrStr[2]);
        int month = Integer.parseInt(arrStr[1]);
        int day = Integer.parseInt(arrStr[0]);
        Integer age=0;
        // Calendar months are zero-based
        dob.set(year,month - 1,day);
        age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        if (today.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)){
            age--;
        }
        return age.toString();
    }
    /**
     * The close icon, found in onCreate; its drawable is chosen by layout language.
     */
    ImageView exitImageView;
    /**
     * Hides the soft keyboard; it is called from the list's touch listener.
     */
    public void closeKeyBoard()throws NullPointerException   {
        InputMethodManager inputManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);

        // only hide when a view has focus
        View view = this.getCurrentFocus();

        if(view != null)
            inputManager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
