/*
 * Provides a form for adding or editing a child's school record and returns it to the calling
 * screen as a result Intent. If the launching Intent carries a "serial" extra, the fields are
 * prefilled and the search bar is hidden, which puts the form in edit mode. Otherwise the user can
 * enter a personal number, and sendDataToServer fills in the name, birth date and serial from the
 * server response. The class is picked in ListOfDataActivity under request code 1234. Its code is
 * stored in the class field's tag, and picking it enables saving. onSaveDataBtn then returns the
 * fields together with index so the caller can place the record.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.obvinor.ministry.ministry_project.Adapter.newAttendantAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.SchoolModel.ChildConverter;
import com.obvinor.ministry.ministry_project.DataModel.SchoolModel.SearchChidSchoolModel;
import com.obvinor.ministry.ministry_project.DataModel.newAttendantModel;
import com.obvinor.ministry.ministry_project.R;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AddChidSchoolActivity extends AppCompatActivity {

    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMinute;

    EditText childBirthDateText;
    EditText childNameEdit;
    EditText childClassText;
    EditText childSerialEditText;
    View v;
    LinearLayout searchBar;
    RelativeLayout searchLayoutRelative;
    Button saveBtn;
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList ;
    String currentDate;
    ListView list;
    newAttendantAdapter adapter = null;
    newAttendantModel attendantDataModel;
    ImageView exitImageView;
    /**
     * Holds the parsed response from the most recent successful lookup.
     */
    SearchChidSchoolModel dataModel;

    String serviceName = "";

    /**
     * -1 means a new record; in edit mode it takes the "Position" extra and is returned unchanged
     * on save.
     */
    int index = -1;

    @Override
    protected void onResume() {
        // Reapplies the app language every time the screen comes back to the foreground, not only
        // when it is created.
        AppUtil.setLocalLanguage(this);
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature must be requested before setContentView, so it comes first in
        // onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // call local language on device
        AppUtil.setLocalLanguage(getApplicationContext());
        setContentView(R.layout.add_child_school);

        // view fields ui
        childBirthDateText = (EditText) findViewById(R.id.childBirthDateText);
        childClassText = (EditText) findViewById(R.id.childClassText);
        childNameEdit = (EditText) findViewById(R.id.childNameEdit);
        childSerialEditText = (EditText) findViewById(R.id.childSerialEditText);

        searchLayoutRelative = (RelativeLayout) findViewById(R.id.resultLayout);
        saveBtn = (Button) findViewById(R.id.saveBtn);
        searchBar = (LinearLayout) findViewById(R.id.searchLayout);

        // Save stays disabled until a class is chosen in onActivityResult; even in edit mode this
        // method only restyles the button and does not enable it.
        saveBtn.setEnabled(false);
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSaveDataBtn();
            }
        });

        InputFilter[] FilterArray = new InputFilter[1];
        // Limits the personal number input to 10 characters.
        FilterArray[0] = new InputFilter.LengthFilter(10);

        EditText childIDText = (EditText) findViewById(R.id.childIDText);
        childIDText.setFilters(FilterArray);


        // Portrait is forced only below API 26; newer devices keep their default orientation
        // handling.
        if( Build.VERSION.SDK_INT < 26 ){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        RelativeLayout mainRelativeLayout = (RelativeLayout) findViewById(R.id.mainRelativeLayout);
        // The same language check picks both the layout direction here and the close icon below.
        if( AppUtil.isArabicEnglishLanguage() ){
            mainRelativeLayout.setLayoutDirection(RelativeLayout.LAYOUT_DIRECTION_RTL);
        }else{
            mainRelativeLayout.setLayoutDirection(RelativeLayout.LAYOUT_DIRECTION_LTR);
        }

        // close activity
        exitImageView = (ImageView) findViewById(R.id.exitImageView);
        if( AppUtil.isArabicEnglishLanguage() ){
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));
        }else{
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner_en));
        }
        exitImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing reports RESULT_CANCELED, so the caller receives no record data.
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });

        // update student
        if( getIntent().hasExtra("serial") ){
            childSerialEditText.setText(getIntent().getExtras().getString("serial"));
            childNameEdit.setText(getIntent().getExtras().getString("name"));
            childBirthDateText.setText(getIntent().getExtras().getString("birthdate"));
            childClassText.setText(getIntent().getExtras().getString("classAr"));
            childClassText.setTag(getIntent().getExtras().getString("classId"));
            // Bundle.getInt returns 0 when "Position" is absent, so an edit Intent without it
            // would target position 0.
            index = getIntent().getExtras().getInt("Position");
            saveBtn.setBackgroundResource(R.drawable.new_btn_curve);

            searchBar.setVisibility(View.GONE);

        }else{
            index = -1;
        }

        closeKeyBoard();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1234 from showListActivity is handled; a cancelled pick leaves the class
        // field and the Save button unchanged.
        if (requestCode == 1234) {
            if (resultCode == Activity.RESULT_OK) {
                // The visible text is the description and the tag is the code, and onSaveDataBtn
                // sends the tag as ClassID.
                childClassText.setText(data.getStringExtra("desc"));
                childClassText.setTag(data.getStringExtra("code"));
                saveBtn.setBackgroundResource(R.drawable.new_btn_curve);
                saveBtn.setEnabled(true);
            }
        }
        // The keyboard is hidden after a 100 ms delay, whatever the request code or result.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                closeKeyBoard();
            }
        }, 100);
    }

    public void showListActivity(String methodName){
        // call activity
        Intent intent = new Intent(AddChidSchoolActivity.this, ListOfDataActivity.class);
        intent.putExtra("web_method_name" , methodName);
        // The result comes back through onActivityResult with the same 1234 code.
        startActivityForResult(intent, 1234);
    }

    public void closeKeyBoard() throws NullPointerException {
        InputMethodManager inputMethodManager =
                (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = this.getCurrentFocus();
        // With no focused view, nothing is hidden.
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    public void onCallClassList(View view) {

        // Asks the list screen for the "getSchoolGrades" data; the chosen grade is applied in
        // onActivityResult.
        showListActivity("getSchoolGrades");
    }

    public void onSaveDataBtn() {
        // Without a class code in the tag the method returns silently. For example, a record
        // prefilled with no "classId" extra cannot be saved until a class is picked again.
        if( childClassText.getTag() == null || childClassText.getTag().toString().isEmpty() ) return ;
        Intent returnIntent = new Intent();
        returnIntent.putExtra("FullName",childNameEdit.getText().toString());
        returnIntent.putExtra("SerialNumber",childSerialEditText.getText().toString());
        returnIntent.putExtra("BirthDate",childBirthDateText.getText().toString());
        returnIntent.putExtra("ClassID",(String) childClassText.getTag());
        // ClassAr and ClassEn both receive the same displayed class text.
        returnIntent.putExtra("ClassAr",childClassText.getText().toString());
        returnIntent.putExtra("ClassEn",childClassText.getText().toString());
        // The caller receives -1 for a new record or the original position for an edit.
        returnIntent.putExtra("Position", index);

        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    public void onSearch(View v){
        String personalNumber = ((EditText) findViewById(R.id.childIDText)).getText().toString();
        // Empty input shows a localized toast and returns before any request is made.
        if( personalNumber == null || personalNumber.equalsIgnoreCase("") ){
            if( AppUtil.isArabicEnglishLanguage() ){
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar) ,"الرجاء ادخال الرقم التسلسلي / الشخصي و نوع الطلب لاتمام العملية " , AddChidSchoolActivity.this);
            }else{
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar) ,"Please enter your serial number/personal number and application type to complete the process " , AddChidSchoolActivity.this);
            }
            return ;
        }
        sendDataToServer(personalNumber);
    }

    private void sendDataToServer(String personalNumber) {
        JSONObject jsonBody = new JSONObject();
        try {
            // The number is trimmed before sending, and the service code is always "SAAR". If put
            // throws, the exception is only printed and the request is still sent.
            jsonBody.put("PersonalNumber", personalNumber.trim() );
            jsonBody.put("ServiceCode","SAAR");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final boolean status = true;
        AppUtil.getServerData(status , "GetPersonalData" , jsonBody , AddChidSchoolActivity.this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    // An "error" object takes priority. Its message is aMsg when isArabicLanguage
                    // is true and eMsg otherwise, which is a different check from the one used for
                    // layout direction.
                    if( result.has("error")  ){
                        if (AppUtil.isArabicLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), AddChidSchoolActivity.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), AddChidSchoolActivity.this);
                        }
                    }else if(result.has("NumberInfo")){
                        try {
                            // ChildConverter parses the whole response text, and only the birth
                            // date, full name and personal number are copied into the form; the
                            // class still has to be chosen separately.
                            dataModel = ChildConverter.fromJsonString(result.toString());
                            childBirthDateText.setText(dataModel.getNumberInfo().getDateOfBirth());
                            childNameEdit.setText(dataModel.getNumberInfo().getFullName());
                            childSerialEditText.setText(dataModel.getNumberInfo().getPerNo());
                            closeKeyBoard();
                        } catch (IOException e) {
                            // A parse failure is rethrown unchecked, which ends the callback with
                            // an exception instead of showing a message.
                            throw new RuntimeException(e);
                        }
                    }
                } catch (JSONException e) {
                }
            }

            @Override
            public void onError(String s) {
                // Any transport error shows the same generic localized failure message, whatever
                // the content of s.
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar) ,getResources().getString(R.string.message_login_error_text_ar) , AddChidSchoolActivity.this);
            }

        });
    }

    public void onCloseKeyBoard(View view) {
        try {
            // Any exception from hiding the keyboard is swallowed, so this handler never fails.
            closeKeyBoard();
        }catch (Exception ex){
        }
    }

}
