/*
 * Screen for entering or editing one attendant record, with the fields shown as rows of question
 * groups in a list. onCreate reads the intent extras and uses them to set which name, gender,
 * birth-date and relation rows are clickable and visible. The adapter then writes each edit back
 * through setValueNameInfo and setValueGroup. Some rows open a date picker or ListOfDataActivity,
 * and the chosen values come back through onActivityResult. The model object and the question list
 * are shared with the adapter, so every change is followed by notifyDataSetChanged. Save runs
 * checkAddNewAttendant and then returns the model with RESULT_OK.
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

import com.obvinor.ministry.ministry_project.Adapter.newAttendantAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataGenarator.NewAttendantDataClass;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Accompanying;
import com.obvinor.ministry.ministry_project.DataModel.newAttendantModel;
import com.obvinor.ministry.ministry_project.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Implements both adapter callbacks, so the list rows write straight into attendantDataModel
 * instead of keeping their own copies.
 */
public class AddNewAttendant extends AppCompatActivity implements newAttendantAdapter.SetAdapterInterFace, newAttendantAdapter.SetNameInfoInterFace {
    /**
     * showDateDialog fills the picker's starting day, month and year from indexes 0, 1 and 2 of
     * the model's birth-date array just before it opens the dialog.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMinute;
    ListView list;
    newAttendantModel attendantDataModel;
    newAttendantAdapter adapter = null;
    ImageView exitImageView;
    /**
     * Outer list holds question groups and inner lists hold their rows. Only group 0 is used here:
     * row 0 is the split name, row 1 the full name, row 2 gender, row 3 birth date, row 4 the
     * country picker and row 5 relationship.
     */
    ArrayList<ArrayList<QuestionModel>>  questionGroupArrList ;
    /**
     * Starts empty, so every service comparison falls through to the default branch when the
     * ServiceName extra is absent.
     */
    String serviceName ="";
    /**
     * Today's date in the same dd-MM-yyyy form that the picker writes and compareDates parses, so
     * the two can be compared directly.
     */
    String currentDate;

    View v ;

    @Override
    protected void onResume() {
        // Re-applies the app language each time the screen returns to the foreground, passing the
        // activity as context, where onCreate passes the application context.
        AppUtil.setLocalLanguage(this);
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before setContentView; here they are
        // set before super.onCreate as well.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        AppUtil.setLocalLanguage(getApplicationContext());
        setContentView(R.layout.activity_add_new_attendant);

        serviceName ="";
        if(getIntent().hasExtra("ServiceName"))
        {
            serviceName  = getIntent().getStringExtra("ServiceName");
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            //only portrait
            setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Mirrors the whole screen to right-to-left when AppUtil reports the Arabic setting, so
        // the row order matches the reading direction.
        RelativeLayout layout = findViewById(R.id.mainRelativeLayout);
        if (AppUtil.isArabicEnglishLanguage()) {
            layout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        } else {
            layout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        }

         // The steps below overwrite the default clickability from initializeData in sequence, so
         // a later block wins over an earlier one.
         questionGroupArrList = NewAttendantDataClass.initializeData();
        // With no record passed in, a blank model is used and none of the clickability rules run,
        // so the defaults from initializeData stay.
        if(getIntent().getSerializableExtra("AttendantObject")==(null))
        {
            attendantDataModel = new newAttendantModel();
        }else
        {
            if(serviceName.equalsIgnoreCase("RIIR") || serviceName.equalsIgnoreCase("GCRR") || serviceName.equalsIgnoreCase("BCRR"))
            {
                attendantDataModel = (newAttendantModel) getIntent().getSerializableExtra("AttendantObject");
            }else
            {
                attendantDataModel = (newAttendantModel) getIntent().getSerializableExtra("AttendantObject");
            }

            // Callers that pass AttendantObject must also pass the StatusCode and RoleCode
            // strings. The split-name row stays editable only for status 1, status 44 or role 1,
            // while rows 1 to 5 get fixed settings whatever the status.
            if(!getIntent().getStringExtra("StatusCode").equalsIgnoreCase("1")&&!getIntent().getStringExtra("StatusCode").equalsIgnoreCase("44")&&!getIntent().getStringExtra("RoleCode").equalsIgnoreCase("1") ){
                questionGroupArrList.get(0).get(0).setClickable(false);
            }
            questionGroupArrList.get(0).get(1).setClickable(true);
            questionGroupArrList.get(0).get(2).setClickable(false);
            questionGroupArrList.get(0).get(3).setClickable(false);
            questionGroupArrList.get(0).get(4).setClickable(false);
            questionGroupArrList.get(0).get(5).setClickable(false);


            //*** status rules ******
            if(getIntent().hasExtra("getStatusRule"))
            {
                // getStatusRule is a boolean. True makes rows 0 and 2 to 5 clickable and row 1
                // not; false does the reverse. The default of true is never reached because
                // hasExtra is checked first.
                questionGroupArrList.get(0).get(0).setClickable(getIntent().getBooleanExtra("getStatusRule",true));
                questionGroupArrList.get(0).get(1).setClickable(!getIntent().getBooleanExtra("getStatusRule",true));
                questionGroupArrList.get(0).get(2).setClickable(getIntent().getBooleanExtra("getStatusRule",true));
                questionGroupArrList.get(0).get(3).setClickable(getIntent().getBooleanExtra("getStatusRule",true));
                questionGroupArrList.get(0).get(4).setClickable(getIntent().getBooleanExtra("getStatusRule",true));
                questionGroupArrList.get(0).get(5).setClickable(getIntent().getBooleanExtra("getStatusRule",true));
            }

            // getStatusRule2 is a string, checked only for the three listed services, and it runs
            // last, so it overrides getStatusRule. The text "true" locks everything except the
            // full-name row; any other value unlocks everything except that row.
            if(getIntent().hasExtra("getStatusRule2"))
            {
                if(serviceName.equalsIgnoreCase("RIIR")||serviceName.equalsIgnoreCase("GCRR") || serviceName.equalsIgnoreCase("BCRR")) {
                    if (getIntent().getStringExtra("getStatusRule2").equalsIgnoreCase("true")) {
                        questionGroupArrList.get(0).get(0).setClickable(false);
                        questionGroupArrList.get(0).get(1).setClickable(true);
                        questionGroupArrList.get(0).get(2).setClickable(false);
                        questionGroupArrList.get(0).get(3).setClickable(false);
                        questionGroupArrList.get(0).get(4).setClickable(false);
                        questionGroupArrList.get(0).get(5).setClickable(false);

                    } else {
                        questionGroupArrList.get(0).get(0).setClickable(true);
                        questionGroupArrList.get(0).get(1).setClickable(false);
                        questionGroupArrList.get(0).get(2).setClickable(true);
                        questionGroupArrList.get(0).get(3).setClickable(true);
                        questionGroupArrList.get(0).get(4).setClickable(true);
                        questionGroupArrList.get(0).get(5).setClickable(true);
                    }
                }
            }
        }

        // For GCRR and BCRR only the single full-name row is shown, with the split name and gender
        // hidden; other services show the opposite set. checkAddNewAttendant reads this visibility
        // to choose which name rules to apply.
        if(serviceName.equalsIgnoreCase("GCRR")|| serviceName.equalsIgnoreCase("BCRR")){
            questionGroupArrList.get(0).get(0).setVisibility(false);
            questionGroupArrList.get(0).get(1).setVisibility(true);
            questionGroupArrList.get(0).get(2).setVisibility(false);
        }else{
            questionGroupArrList.get(0).get(0).setVisibility(true);
            questionGroupArrList.get(0).get(1).setVisibility(false);
            questionGroupArrList.get(0).get(2).setVisibility(true);
        }

        // The adapter gets the same list and model references, so changes made here after
        // construction show up on the next notifyDataSetChanged.
        adapter = new newAttendantAdapter(this, questionGroupArrList, attendantDataModel, 0);

        list = (ListView) findViewById(R.id.list);
        list.setItemsCanFocus(true);
        list.setAdapter(adapter);


        if (list != null) {

            // Hides the keyboard on any touch and returns false, so the ListView still receives
            // the event for scrolling and row clicks.
            list.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    closeKeyBoard();

                    return false;
                }
            });
        }

        exitImageView = (ImageView) findViewById(R.id.exitImageView);
        // Picks the close icon that matches the layout direction. Closing returns RESULT_CANCELED
        // with no data, so the caller keeps its old record.
        if (AppUtil.isArabicEnglishLanguage()) {
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));
        } else {
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner_en));
        }
        exitImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view) {
                setResult(RESULT_CANCELED );
                finish();
            }
        });

        Calendar calendar = Calendar.getInstance(Locale.US);
        // Zero-padded day, then the 1-based month, then the year; for example day 5 with Calendar
        // month 2 gives "05-03-" followed by the four-digit year.
        currentDate = String.format(Locale.ENGLISH, "%02d", calendar.get(Calendar.DAY_OF_MONTH)) + "-" + String.format(Locale.ENGLISH, "%02d", calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.YEAR);

        //hide the keyboard when activity start
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |  WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        //set focus on listView
        list.requestFocus();
    }

    /**
     * parentId 0 routes indexes 1 to 4 to the first, second, third and family names and index 5 to
     * the full name. parentId 1 only accepts index 5. Any other combination is ignored, and value
     * must be a String or the cast throws.
     */
    @Override
    public void setValueNameInfo(int parentId, Object value, int index) {
        //name information
        if (parentId == 0) {
            if (index == 1) {
                attendantDataModel.setFirst_Name((String) value);
            }
            if (index == 2) {
                attendantDataModel.setSecond_Name((String) value);
            }
            if (index == 3) {
                attendantDataModel.setThird_Name((String) value);
            }
            if (index == 4) {
                attendantDataModel.setFamily_Name((String) value);
            }
            if (index == 5) {
                attendantDataModel.setFullName((String) value);
            }
        } else if (parentId == 1) {
            if (index == 5) {
                attendantDataModel.setFullName((String) value);
            }
        }
    }

    @Override
    public void setValueGroup(int positionIndex, Object value) {
        switch (positionIndex) {
            case 2: {
                attendantDataModel.setGender((String) value);
                adapter.notifyDataSetChanged();
                break;
            }
            case 3: {
                showDateDialog(3);
                break;
            }
            case 4: {
                showListActivity(4, "getCountries");
                break;
            }
            case 5: {
                // The three listed services load relations from their own list method, and
                // showListActivity also tags the request with the service code.
                if(serviceName.equalsIgnoreCase("RIIR")|| serviceName.equalsIgnoreCase("GCRR")|| serviceName.equalsIgnoreCase("BCRR")) {
                    showListActivity(5, "getServiceAccomRelation");
                }else {
                    showListActivity(5, "getRelations");
                }

                break;
            }
            case 6: {
                //Save btn
                if(checkAddNewAttendant())
                {
                    if(serviceName.equalsIgnoreCase("RIIR") || serviceName.equalsIgnoreCase("GCRR")|| serviceName.equalsIgnoreCase("BCRR"))
                    {
                        Accompanying accompanying = new Accompanying();
                        accompanying.setID(attendantDataModel.getId());
                        accompanying.setFirstName(attendantDataModel.getFirst_Name());
                        accompanying.setFatherName(attendantDataModel.getSecond_Name());

                        accompanying.setGandName(attendantDataModel.getThird_Name());
                        accompanying.setFamilyName(attendantDataModel.getFamily_Name());
                        accompanying.setFullName(attendantDataModel.getFullName());

                        accompanying.setRelationCode(attendantDataModel.getRelationship_Code());
                        accompanying.setRelation(attendantDataModel.getRelationship());
                        accompanying.setBirthDate(attendantDataModel.getBirth_Day());
                        accompanying.setGenderCode(attendantDataModel.getGender());
                        accompanying.setGenderAr("");
                        accompanying.setGenderEn("");

                        // Returns the edited model under "result" and echoes the caller's "pos"
                        // extra, which is -1 when absent, so the caller can tell which entry to
                        // replace.
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("result",attendantDataModel);
                        returnIntent.putExtra("pos", getIntent().getIntExtra("pos", -1));

                        setResult(RESULT_OK,returnIntent);
                        finish();
                    }else
                    {
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("result",attendantDataModel);
                        returnIntent.putExtra("pos", getIntent().getIntExtra("pos", -1));

                        setResult(RESULT_OK,returnIntent);
                        finish();
                    }
                }

                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1001 comes from the country list and fills the birth place; 1002 comes from
        // the relation list. Each stores both the display text ("desc") and the "code". Non-OK
        // results leave the model unchanged.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            attendantDataModel.setBirth_Place(data.getStringExtra("desc"));
            attendantDataModel.setBirth_Place_Code(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }

        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            attendantDataModel.setRelationship(data.getStringExtra("desc"));
            attendantDataModel.setRelationship_Code(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Method code 4 starts the list with request 1001 and code 5 with request 1002; these must
     * match the codes in onActivityResult. Any other code starts nothing.
     */
    public void showListActivity(int methodCode, String methodName) {
        Intent intent = new Intent(AddNewAttendant.this, ListOfDataActivity.class);
        intent.putExtra("web_method_name", methodName);
        if (methodCode == 4) {
            startActivityForResult(intent, 1001);
        }
        else if (methodCode == 5) {
            // Relation Dialog
            if(serviceName.equalsIgnoreCase("RIIR"))
            {

               intent.putExtra("ServiceCode", "RIIR");
                startActivityForResult(intent, 1002);
            }else if(serviceName.equalsIgnoreCase("BCRR"))
            {
                intent.putExtra("ServiceCode", "BCRR");
                startActivityForResult(intent, 1002);
            }
            else if(serviceName.equalsIgnoreCase("GCRR"))
            {
                intent.putExtra("ServiceCode", "GCRR");
                startActivityForResult(intent, 1002);
            }else{
            startActivityForResult(intent, 1002);
        }

        }
    }

    /**
     * The argument picks the target field, and only 3 (birth date) is handled. The picker gives a
     * zero-based month, so 1 is added; for example day 7 and monthOfYear 0 are stored as "07-01-"
     * plus the year.
     */
    public void showDateDialog(final int i) {
        int[] arrIntBirthDay = null;
        if (i == 3) {
            arrIntBirthDay = attendantDataModel.getArrInt_birth_Day();
        }
        mDay = arrIntBirthDay[0];
        mMonth = arrIntBirthDay[1];
        mYear = arrIntBirthDay[2];

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DatePickerDialogTheme,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {


                        String date = String.format(Locale.ENGLISH, "%02d", dayOfMonth) + "-" + String.format(Locale.ENGLISH, "%02d", (monthOfYear + 1)) + "-" + year;
                        if (i == 3) {
                            attendantDataModel.setBirth_Day(date);
                        }
                        // Redraws the rows so the birth-date row shows the new text.
                        adapter.notifyDataSetChanged();
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();

    }


    /**
     * Matches only when the whole string is letters from the listed ranges (ASCII A-Z, a-z and a
     * span of the Arabic block) or spaces. The + needs at least one character, so an empty string
     * fails.
     */
    public boolean isAlpha(String name) {
        return Pattern.compile("^[\\u0621-\\u064A\\u0041-\\u005a\\u0061-\\u007a  ]+$", Pattern.CASE_INSENSITIVE).matcher(name).matches();
    }

    /**
     * Runs the checks in a fixed order, and the first failure shows its toast and returns false.
     * Names are limited to 20 characters. Optional names are tested only when non-empty, but the
     * first name and the full name go through isAlpha even when empty, so an empty one is rejected
     * by the letters message.
     */
    public boolean checkAddNewAttendant() {
        //Check Name section
        if (questionGroupArrList.get(0).get(0).isVisibility()) {
            if (questionGroupArrList.get(0).get(0).isRequiredField()) {
                if(attendantDataModel.getFirst_Name().equalsIgnoreCase(""))
                {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.message_SignUp_fill_First_Name_ar), this);
                    return false;
                }
            }

            if (!isAlpha(attendantDataModel.getFirst_Name())) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.firstName_letter), AddNewAttendant.this);
                return false;
            }
            if (!attendantDataModel.getFirst_Name().equalsIgnoreCase("") && attendantDataModel.getFirst_Name().length() > 20) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.firstName_length), AddNewAttendant.this);
                return false;
            }


            if (!attendantDataModel.getSecond_Name().equalsIgnoreCase("") && attendantDataModel.getSecond_Name().length() > 20) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.secondName_length), AddNewAttendant.this);
                return false;
            }

            if (!attendantDataModel.getSecond_Name().equalsIgnoreCase("") && !isAlpha(attendantDataModel.getSecond_Name())) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.secondName_letter), AddNewAttendant.this);
                return false;
            }
            if (!attendantDataModel.getThird_Name().equalsIgnoreCase("") && attendantDataModel.getThird_Name().length() > 20) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.thirdName_length), AddNewAttendant.this);
                return false;
            }

            if (!attendantDataModel.getThird_Name().equalsIgnoreCase("") && !isAlpha(attendantDataModel.getThird_Name())) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.thirdName_letter), AddNewAttendant.this);
                return false;
            }
            if (!attendantDataModel.getFamily_Name().equalsIgnoreCase("") && attendantDataModel.getFamily_Name().length() > 20) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.familyName_length), AddNewAttendant.this);
                return false;
            }
            if (!attendantDataModel.getFamily_Name().equalsIgnoreCase("") && !isAlpha(attendantDataModel.getFamily_Name())) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.familyName_letter), AddNewAttendant.this);
                return false;
            }
        //Accompaying Name section
        }else{
            // The full-name prompt is built from the row's own question text with the
            // required-field asterisk removed.
            if (questionGroupArrList.get(0).get(1).isRequiredField()) {
                if(attendantDataModel.getFullName().equalsIgnoreCase(""))
                {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill)+" "+ questionGroupArrList.get(0).get(1).getQuestionName().replace("*",""), this);
                    return false;
                }
            }

            if (!isAlpha(attendantDataModel.getFullName())) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.firstName_letter2), AddNewAttendant.this);
                return false;
            }
        }

        //end name section


        //gender section
        if (questionGroupArrList.get(0).get(2).isVisibility()) {
            if (questionGroupArrList.get(0).get(2).isRequiredField()) {
                if(attendantDataModel.getGender().equalsIgnoreCase(""))
                {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.message_SignUp_fill_Gender_ar), this);
                    return false;
                }
            }

        }

        //birthdate section
        if (questionGroupArrList.get(0).get(3).isRequiredField()) {
            if(attendantDataModel.getBirth_Day().equalsIgnoreCase(""))
            {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.message_SignUp_fill_Birth_Day_ar), this);
                return false;
            }
        }

        //  alert message for attendatant age
            if(Integer.parseInt( getAge(attendantDataModel.getBirth_Day())) > 16) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.message_Attendant_age), this);
                return false;
            }

        //  alert message for attendatant birthdate current day
        if(compareDates(attendantDataModel.getBirth_Day(), currentDate).equalsIgnoreCase("after")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.attendantBirthday), this);
            return false;
        }

        //relationship section
        if (questionGroupArrList.get(0).get(5).isRequiredField()) {
            if(attendantDataModel.getRelationship_Code().equalsIgnoreCase(""))
            {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.Relationship), this);
                return false;
            }
        }
        return true;
    }


    /**
     * Parses both strings as dd-MM-yyyy and returns "after", "before" or "equals" for the first
     * date against the second. A parse failure is logged and gives "".
     */
    public static String compareDates(String checkTime, String checkLastTime) {

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            Date startDate = sdf.parse(checkTime);
            Date endDate = sdf.parse(checkLastTime);
            if (startDate.after(endDate)) {
                return "after";
            }

            if (startDate.before(endDate)) {

                return "before";
            }

            if (startDate.equals(endDate)) {

                return "equals";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Splits the dd-MM-yyyy text on "-" and subtracts the years, then takes one off when today's
     * day of the year is earlier than the birthday's. For example, a birthday in December with
     * today in June ten years later gives 10 - 1 = 9. The result is returned as text and parsed
     * back by the caller.
     */
    public String getAge(String birthdate) {
        String[] birthdateStr = birthdate.split("-");
        int year = Integer.parseInt(birthdateStr[2]);
        int month = Integer.parseInt(birthdateStr[1]);
        int day = Integer.parseInt(birthdateStr[0]);

        Calendar cal = Calendar.getInstance();
        Calendar birthDay = Calendar.getInstance();
        // Calendar months are zero-based, the stored date is 1-based
        birthDay.set(year, month - 1, day);

        int age = cal.get(Calendar.YEAR) - birthDay.get(Calendar.YEAR);
        if (cal.get(Calendar.DAY_OF_YEAR) < birthDay.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        return Integer.valueOf(age).toString();
    }

    /**
     * Hides the keyboard for whichever view has focus and does nothing when no view has focus.
     * HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED open.
     */
    public void closeKeyBoard() throws NullPointerException{
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View view =getCurrentFocus();
            if (view != null)
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }


}
