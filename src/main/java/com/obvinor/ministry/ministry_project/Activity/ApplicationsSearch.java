/*
 * Lets a signed-in user search their applications and act on each result row. Picking a search
 * type (via ListOfDataActivity, request 1001) decides which input fields show and which key
 * queryApplications sends to the server. serchApp turns the reply into resultList and a
 * SearchListAdapter. The adapter then calls back through SetAdapterInterFace with a row position,
 * and every handler indexes resultList with that position. Results from child screens come back
 * through onActivityResult, keyed by request code; some codes re-run the search and others return
 * to MainScreen.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.obvinor.ministry.ministry_project.Adapter.SearchListAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.JsonHelper;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.AnnualGreenModel.Converter;
import com.obvinor.ministry.ministry_project.DataModel.QueryApp.NewSearchParserClass;
import com.obvinor.ministry.ministry_project.DataModel.ReplacementMinorsModel.CardReplacementMinorsConverter;
import com.obvinor.ministry.ministry_project.DataModel.ReplacementModel.CardReplacementConverter;
import com.obvinor.ministry.ministry_project.DataModel.SearchObjectModel;
import com.obvinor.ministry.ministry_project.DataModel.VVITModel.VVITDataModel;
import com.obvinor.ministry.ministry_project.DataModel.WifeConverterModel;
import com.obvinor.ministry.ministry_project.DataModel.newApplicationModel;
import com.obvinor.ministry.ministry_project.ParserClasses.ApplicationParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.SearchParserClass;
import com.obvinor.ministry.ministry_project.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapter's row-action interface; each callback gets a row index that stays valid
 * only while resultList is the list the current adapter was built from.
 */
public class ApplicationsSearch extends AppCompatActivity implements SearchListAdapter.SetAdapterInterFace {
    TextView paymentNum;
    /**
     * Set from the opened application's model just before the matching detail screen starts; not
     * read anywhere in this class.
     */
    String paymentNumber;
    TextView enterReqNumber_tv;
    LinearLayout dateLinear;
    EditText enterReqNumber_editText;
    EditText searchType;
    EditText startDate_edit;
    EditText endDate_edit;
    LinearLayout search_Linear;
    /**
     * Server method names passed to AppUtil.getServerData: the user search, fetching one full
     * application, and cloning an application.
     */
    String mWebMethodNameSearch = "queryApplications";
    String mWebMethodViewApplication = "viewApplication";
    String mWebMethodNameCopy = "copyApplication";
    /**
     * Key under which the search reply holds its result map; JsonHelper.getMap reads it before
     * SearchParserClass builds the row models.
     */
    String mKey = "QueryApplciationsSet";
    ListView list;
    /**
     * Rows of the latest successful search, shared by all row-click handlers; it stays null until
     * the first reply parses, and a new search replaces it.
     */
    ArrayList<SearchObjectModel> resultList;
    /**
     * Rebuilt on each successful search. Row deletion and the pledge flow reach it directly, so it
     * must match resultList.
     */
    SearchListAdapter searchListAdapter = null;
    ArrayList<SearchObjectModel> searchobjects;
    /**
     * Clears the search type and its inputs; it is shown only after a type is picked (request
     * 1001) and hides itself again when pressed.
     */
    ImageButton ResetFields;
    
    


    /**
     * Reapplies the app language on every resume, before super.onResume, so the strings this
     * activity loads afterwards use the chosen locale.
     */
    @Override
    protected void onResume() {
        AppUtil.setLocalLanguage(ApplicationsSearch.this);

        AppUtil.setLocalLanguage(this);

        super.onResume();
    }

    /**
     * Binds the views, sets layout direction and listeners, then fires an initial search. With no
     * search type picked, that search asks for all of the user's applications.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setLocalLanguage(getApplicationContext());
        getWindow().setExitTransition(null);
        getWindow().setEnterTransition(null);
        getWindow().setAllowEnterTransitionOverlap(false);
        getWindow().setAllowReturnTransitionOverlap(false);
        setContentView(R.layout.activity_applications_search);
        enterReqNumber_tv = (TextView) findViewById(R.id.enterReqNumber_tv);
        enterReqNumber_editText = (EditText) findViewById(R.id.enterReqNumber_editText);
        dateLinear = (LinearLayout) findViewById(R.id.dateLinear);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.mainRelativeLayout);
        ImageButton ontBack_Btn = findViewById(R.id.onBackImageBtn);
        // Arabic forces right-to-left layout. Left-to-right mode rotates the back button 180
        // degrees so its arrow points the other way.
        if (AppUtil.isArabicEnglishLanguage()) {
            relativeLayout.setLayoutDirection(RelativeLayout.LAYOUT_DIRECTION_RTL);
        } else {

relativeLayout.setLayoutDirection(RelativeLayout.LAYOUT_DIRECTION_LTR);
ontBack_Btn.setRotation(180);

        }
        search_Linear = (LinearLayout) findViewById(R.id.search_Linear);
        searchType = (EditText) findViewById(R.id.searchType_editText);
        ResetFields=(ImageButton)findViewById(R.id.ResetFields);
        ResetFields.setVisibility(View.GONE);
        // Undoes a type selection: empties type and value text and both dates, and hides the value
        // row and date row. The list adapter is left as it is.
        ResetFields.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchType.setText("");
                enterReqNumber_editText.setText("");
                enterReqNumber_editText.setVisibility(View.GONE);
               enterReqNumber_tv.setVisibility(View.GONE);
                dateLinear.setVisibility(View.GONE);
                startDate_edit.setText("");
                endDate_edit.setText("");
                ResetFields.setVisibility(View.GONE);
            }
        });
        // Places the dropdown hint icon on the leading side for each language: left in Arabic,
        // right in English.
        if (AppUtil.isArabicEnglishLanguage()) {
                Drawable img = getResources().getDrawable(R.drawable.ic_filed_more);

                searchType.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            } else {
                Drawable img = getResources().getDrawable(R.drawable.ic_filed_more_en);

                searchType.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
            }
            // The search type is never typed. Tapping opens a picker list, and the chosen code and
            // description come back in onActivityResult under request 1001.
            searchType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ApplicationsSearch.this, ListOfDataActivity.class);
                intent.putExtra("web_method_name", "searchType");
                startActivityForResult(intent,1001);
            }
        });
        startDate_edit = (EditText) findViewById(R.id.startDate_edit);
        endDate_edit = (EditText) findViewById(R.id.endDate_edit);
        // Both date fields open a picker rather than taking typed text; the string passed in
        // decides which field the chosen date is written to.
        startDate_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog("startDate");
            }
        });

        endDate_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog("endDate");
            }
        });

        // The search bar runs queryApplications, which checks the current type's input before any
        // request is sent.
        search_Linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryApplications();
            }
        });

        list = (ListView) findViewById(R.id.list);
        // Triggers the initial search programmatically. The list must already be bound on the line
        // above, because the reply handler sets its adapter.
        search_Linear.performClick();
    }

    /**
     * Routes child-screen results by request code. Each branch checks RESULT_OK, so a cancelled
     * child screen changes nothing here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After the fee calculation screen (8001) succeeds, this screen is replaced by MainScreen
        // rather than refreshed.
        if (requestCode == 8001 && resultCode == Activity.RESULT_OK) {
            startActivity(new Intent(getApplicationContext(), MainScreen.class));
            finish();

        }

        // Payment-way results (777) carry one of three extras, checked in this order. Only the
        // "Msg" case uses the local showToast, whose buttons leave for MainScreen.
        if (requestCode == 777 && resultCode == Activity.RESULT_OK) {

            if (data.hasExtra("Error2")) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), data.getStringExtra("Error2"), ApplicationsSearch.this);
            } else if (data.hasExtra("Error")) {
                AppUtil.showToast(getResources().getString(R.string.error_ar), data.getStringExtra("Error"), ApplicationsSearch.this);
            } else if (data.hasExtra("Msg")) {
                showToast("", data.getStringExtra("Msg"), ApplicationsSearch.this);
            }

        }

        // Pledge and affidavit screens (989) return OK after a change, so the list is re-queried
        // to show the new row state.
        if(requestCode == 989 && resultCode == Activity.RESULT_OK) {
            queryApplications();
        }
        // A new search type resets every input and empties the list, so results from the old type
        // never sit beside a half-filled new query.
        if (requestCode ==1001&& resultCode==Activity.RESULT_OK){

            searchType.setText(data.getStringExtra("desc"));
            // The tag holds the type code ("0" to "5") that queryApplications and ShowHideControls
            // branch on; the visible text is only a description.
            searchType.setTag(data.getStringExtra("code"));
            enterReqNumber_editText.setText("");
            startDate_edit.setText("");
            endDate_edit.setText("");
            list.setAdapter(null);
            // Types 1 (service) and 3 (status) are chosen from a server list, so the field is made
            // non-focusable and acts as a button. The other types accept free typing.
            if(searchType.getTag().toString().equalsIgnoreCase("1") || searchType.getTag().toString().equalsIgnoreCase("3")){
                enterReqNumber_editText.setClickable(true);
                enterReqNumber_editText.setFocusableInTouchMode(false);
                enterReqNumber_editText.setFocusable(false);
                enterReqNumber_editText.setCursorVisible(false);
            }else{
                enterReqNumber_editText.setClickable(false);
                enterReqNumber_editText.setFocusableInTouchMode(true);
                enterReqNumber_editText.setFocusable(true);
                enterReqNumber_editText.setCursorVisible(true);

            }

            // Called after the tag is set because the click listeners that ShowHideControls
            // installs read searchType's tag when they fire.
            ShowHideControls(data.getStringExtra("code"));
            ResetFields.setVisibility(View.VISIBLE);

        }
        // Value picked from the service or status list (1011): the description is shown, and the
        // code goes into the tag, which queryApplications sends as ServiceCode or StatusCode.
        if (requestCode ==1011&& resultCode==Activity.RESULT_OK){

            enterReqNumber_editText.setText(data.getStringExtra("desc"));
            enterReqNumber_editText.setTag(data.getStringExtra("code"));


        }

        // Code 1 replays a search by clicking the search bar. The same number is used for the
        // permission request in haveStoragePermission, but that answer arrives through
        // onRequestPermissionsResult, not here.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            search_Linear.performClick();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds the request body for the current search type and sends it through serchApp. When the
     * type's required input is empty, a prompt is shown instead and no request is made.
     */
    private void queryApplications(){
        JSONObject object = new JSONObject();



        try {
            // An empty type text means no filter: only UserId, version and device type are sent,
            // which happens on the first load.
            if (!searchType.getText().toString().equalsIgnoreCase("")) {
                // Type 0 sends the typed text as AppId. Types 2 and 4 also send raw text
                // (OwnerName, ApplicantName); types 1 and 3 send the hidden code from the value
                // field's tag.
                if(searchType.getTag().toString().equalsIgnoreCase("0")){
                    if (enterReqNumber_editText.getText().toString().equalsIgnoreCase("")) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.choose_reqNumber_first), ApplicationsSearch.this);
                    } else {
                        object.put("UserId", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserId());
                        object.put("AppId", enterReqNumber_editText.getText().toString());
                        object.put("VersionNumber", AppUtil.gerVerNumber());
                        object.put("DeviceType", "Android");

                        serchApp(object);


                    }
                }else if (searchType.getTag().toString().equalsIgnoreCase("1")){
                    if (enterReqNumber_editText.getText().toString().equalsIgnoreCase("")) {

                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.choose_serviceType_first), ApplicationsSearch.this);
                    } else {
                        object.put("UserId", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserId());
                        // The value's tag, not its text, is sent here. It is set only by a 1011
                        // result, so the text check above also stands in for a picked item.
                        object.put("ServiceCode", enterReqNumber_editText.getTag().toString());
                        object.put("VersionNumber", AppUtil.gerVerNumber());
                        object.put("DeviceType", "Android");

                        serchApp(object);


                    }
                }else if (searchType.getTag().toString().equalsIgnoreCase("2")){
                    if (enterReqNumber_editText.getText().toString().equalsIgnoreCase("")) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.choose_applicant_first), ApplicationsSearch.this);
                    } else {
                        object.put("UserId", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserId());
                        object.put("OwnerName", enterReqNumber_editText.getText().toString());
                        object.put("VersionNumber", AppUtil.gerVerNumber());
                        object.put("DeviceType", "Android");
                        serchApp(object);
                    }
                }else if (searchType.getTag().toString().equalsIgnoreCase("3")){
                    if (enterReqNumber_editText.getText().toString().equalsIgnoreCase("")) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.choose_appStatus_first), ApplicationsSearch.this);
                    } else {
                        object.put("UserId", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserId());
                        object.put("StatusCode", enterReqNumber_editText.getTag().toString());
                        object.put("VersionNumber", AppUtil.gerVerNumber());
                        object.put("DeviceType", "Android");
                        serchApp(object);
                    }
                }else if (searchType.getTag().toString().equalsIgnoreCase("4")){
                    if (enterReqNumber_editText.getText().toString().equalsIgnoreCase("")) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.choose_applicantName_first), ApplicationsSearch.this);
                    } else {
                        object.put("UserId", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserId());
                        object.put("ApplicantName", enterReqNumber_editText.getText().toString());
                        object.put("VersionNumber", AppUtil.gerVerNumber());
                        object.put("DeviceType", "Android");
                        serchApp(object);
                    }
                }else if (searchType.getTag().toString().equalsIgnoreCase("5")){
                    // A date search is refused only when both dates are empty; with one filled,
                    // the other goes as an empty string. Dates use the picker's dd-MM-yyyy text.
                    if (startDate_edit.getText().toString().equalsIgnoreCase("") && endDate_edit.getText().toString().equalsIgnoreCase("")) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.choose_date_first), ApplicationsSearch.this);
                    } else {
                        object.put("UserId", AppUtil.getUserLoginInfoPreferance().loadUserInfo(this).getUserId());
                        object.put("StartDate", startDate_edit.getText().toString());
                        object.put("EndDate", endDate_edit.getText().toString());
                        object.put("VersionNumber", AppUtil.gerVerNumber());
                        object.put("DeviceType", "Android");
                        serchApp(object);
                    }
                }
            } else {
                // Skips the unfiltered query when no user id is stored, so a signed-out state
                // sends nothing.
                if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserId() != null) {
                    object.put("UserId", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserId());
                    object.put("VersionNumber", AppUtil.gerVerNumber());
                    object.put("DeviceType", "Android");
                    serchApp(object);
                }
            }
        }catch (JSONException e){

        }
    }



    /**
     * Posts the search and either shows the server's error or replaces the list with parsed rows.
     * Both resultList and the adapter are swapped together, which keeps row positions consistent
     * for the click callbacks.
     */
    public void serchApp(JSONObject object) {
        AppUtil.getServerData(true, mWebMethodNameSearch, object, this, new VolleyCallback() {
            @Override
            public void onError(String error) {

                // A null error and a non-null error show the same two resources. In the null,
                // English case they are passed in swapped title and text order.
                if (error == null) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                                    getResources().getString(R.string.message_login_error_text_ar), ApplicationsSearch.this);

                        } else {
                            AppUtil.showToast(getResources().getString(R.string.message_login_error_text_ar),
                                    getResources().getString(R.string.message_login_error_title_ar), ApplicationsSearch.this);
                        }
                    } else {
                        AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                                getResources().getString(R.string.message_login_error_text_ar), ApplicationsSearch.this);
                }
            }

            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.has("error")) {
                        // Error code "103" means the user has no matching applications and gets a
                        // fixed warning. Any other code shows the server's aMsg or eMsg, chosen by
                        // language.
                        if (response.getJSONObject("error").getString("code").equalsIgnoreCase("103")) {
                            if (AppUtil.isArabicEnglishLanguage()) {
                                AppUtil.showToast("تنبيه", "لا يوجد طلبات لهذا المستخدم", ApplicationsSearch.this);
                            } else {
                                AppUtil.showToast("Warning", "There is No Applications For This User", ApplicationsSearch.this);
                            }
                        } else {
                            if (AppUtil.isArabicEnglishLanguage()) {

                                AppUtil.showToast("تنبيه", response.getJSONObject("error").getString("aMsg"), ApplicationsSearch.this);
                            } else {
                                AppUtil.showToast("Warning", response.getJSONObject("error").getString("eMsg"), ApplicationsSearch.this);
                            }
                        }
                    } else {
                        // Rows are parsed from the map under mKey. Building a fresh adapter,
                        // rather than updating the old one, leaves no stale rows from an earlier
                        // query.
                        resultList = SearchParserClass.convertMapToDataModel(JsonHelper.getMap(response, mKey));
                        searchListAdapter = new SearchListAdapter(ApplicationsSearch.this, resultList);
                        list.setAdapter(searchListAdapter);
                    }
                } catch (JSONException e) {
                    e.getMessage();

                }
            }
        });
    }

    /**
     * Layout click target for the back button. Like the system back key, it starts MainScreen and
     * closes this screen instead of popping the stack.
     */
    public void onBack(View v){
        startActivity(new Intent(getApplicationContext(),MainScreen.class));
        finish();
    }

    /**
     * Shows the value row with a language-specific label for types 0 to 4, or the date row for
     * type 5. A code outside these leaves the visibility as it was.
     */
    public void ShowHideControls(String code){
        JSONObject jsonObject = new JSONObject();
        if(code.equalsIgnoreCase("0")){
            dateLinear.setVisibility(View.GONE);
            enterReqNumber_tv.setVisibility(View.VISIBLE);
            if(AppUtil.isArabicEnglishLanguage()){
                enterReqNumber_tv.setText("إدخل رقم الطلب");
            }else{
                enterReqNumber_tv.setText("Enter Application number");
            }
            enterReqNumber_editText.setVisibility(View.VISIBLE);
        }else if (code.equalsIgnoreCase("1")){
            dateLinear.setVisibility(View.GONE);
            enterReqNumber_tv.setVisibility(View.VISIBLE);
            if(AppUtil.isArabicEnglishLanguage()){
                enterReqNumber_tv.setText("إدخل نوع الخدمة");
            }else{
                enterReqNumber_tv.setText("Enter service type");
            }
            enterReqNumber_editText.setVisibility(View.VISIBLE);
            // The listener stays on the field after a later type change; the tag check inside
            // makes it act only while type 1 is current.
            enterReqNumber_editText.setOnClickListener(new View.OnClickListener() {
                                                           @Override
                                                           public void onClick(View v) {
                                                               if(searchType.getTag().toString().equalsIgnoreCase("1")){
                                                                   showListActivity("getAllServices");
                                                               }
                                                           }
                                                       }
            );
        }else if (code.equalsIgnoreCase("2")){
            dateLinear.setVisibility(View.GONE);
            enterReqNumber_tv.setVisibility(View.VISIBLE);
            if(AppUtil.isArabicEnglishLanguage()){
                enterReqNumber_tv.setText("إدخل إسم المستدعي");
            }else{
                enterReqNumber_tv.setText("Enter the applicant name");
            }
            enterReqNumber_editText.setVisibility(View.VISIBLE);
        }else if (code.equalsIgnoreCase("3")){
            dateLinear.setVisibility(View.GONE);
            enterReqNumber_tv.setVisibility(View.VISIBLE);
            if(AppUtil.isArabicEnglishLanguage()){
                enterReqNumber_tv.setText("إدخل حالة الطلب");
            }else{
                enterReqNumber_tv.setText("Enter Application Status");
            }
            enterReqNumber_editText.setVisibility(View.VISIBLE);
            // Same guard as for services: the status list opens only while type 3 is selected,
            // even though this listener outlives a type switch.
            enterReqNumber_editText.setOnClickListener(new View.OnClickListener() {
                                                           @Override
                                                           public void onClick(View v) {
                                                               if(searchType.getTag().toString().equalsIgnoreCase("3")){
                                                                   showListActivity("getapplicationSatuses");
                                                               }
                                                           }
                                                       }
            );
        }else if (code.equalsIgnoreCase("4")){
            dateLinear.setVisibility(View.GONE);
            enterReqNumber_tv.setVisibility(View.VISIBLE);
            if(AppUtil.isArabicEnglishLanguage()){
                enterReqNumber_tv.setText("إدخل إسم المستدعى له");
            }else{
                enterReqNumber_tv.setText("Enter Applicant Name");
            }
            enterReqNumber_editText.setVisibility(View.VISIBLE);
        }else if (code.equalsIgnoreCase("5")){
            // The date type hides the value field and shows the date row. The label text is
            // changed, but its visibility is not touched here.
            enterReqNumber_editText.setVisibility(View.GONE);
            if(AppUtil.isArabicEnglishLanguage()){
                enterReqNumber_tv.setText("إدخل تاريخ تقديم الطلب");
            }else{
                enterReqNumber_tv.setText("Enter Application Date");
            }
            dateLinear.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Back does not return to the previous activity. It always opens MainScreen and finishes this
     * one, matching onBack.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(),MainScreen.class));
        finish();
    }

    /**
     * Returns {day, month index, year} to seed the date picker: today when the start field is
     * empty or unparsable, otherwise the field's dd-MM-yyyy value.
     */
    public int[] getArrInt_StartDate(){
        int[] intArr =new int[3];
        final Calendar c = Calendar.getInstance(Locale.US);
        if(startDate_edit.getText().toString().equalsIgnoreCase("")){
            intArr[0] = c.get(Calendar.DAY_OF_MONTH);
            // Calendar.MONTH is already 0-based, which is what DatePickerDialog expects, so no
            // adjustment is needed here.
            intArr[1] = c.get(Calendar.MONTH);
            intArr[2] = c.get(Calendar.YEAR);
            return intArr;
        }else{
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            try{
                Date strDate = sdf.parse(startDate_edit.getText().toString());
                intArr[0] =  Integer.valueOf((String) DateFormat.format("dd",strDate));
                // The text month is 1-based, so 1 is subtracted. For a field ending "-04-" this
                // yields index 3, the same scale as Calendar.MONTH above.
                intArr[1] =  Integer.valueOf((String) DateFormat.format("MM",strDate)) - 1;
                intArr[2] =  Integer.valueOf((String) DateFormat.format("yyyy",strDate));
                return intArr;

            }catch(ParseException e){
                // A malformed field value falls back to today's date instead of failing, so the
                // picker always opens.
                intArr[0] = c.get(Calendar.DAY_OF_MONTH);
                intArr[1] = c.get(Calendar.MONTH);
                intArr[2] = c.get(Calendar.YEAR);
                return intArr;
            }catch(Exception e){
                intArr[0] = c.get(Calendar.DAY_OF_MONTH);
                intArr[1] = c.get(Calendar.MONTH);
                intArr[2] = c.get(Calendar.YEAR);
                return intArr;
            }

        }

    }

    /**
     * Mirrors getArrInt_StartDate for the end field: today when it is empty or unparsable,
     * otherwise its parsed day, 0-based month and year.
     */
    public int[] getArrInt_EndDate(){
        int[] intArr =new int[3];
        final Calendar c = Calendar.getInstance(Locale.US);
        if(endDate_edit.getText().toString().equalsIgnoreCase("")){
            intArr[0] = c.get(Calendar.DAY_OF_MONTH);
            intArr[1] = c.get(Calendar.MONTH);
            intArr[2] = c.get(Calendar.YEAR);
            return intArr;
        }else{
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            try{
                Date strDate = sdf.parse(endDate_edit.getText().toString());
                intArr[0] =  Integer.valueOf((String) DateFormat.format("dd",strDate));
                intArr[1] =  Integer.valueOf((String) DateFormat.format("MM",strDate)) - 1;
                intArr[2] =  Integer.valueOf((String) DateFormat.format("yyyy",strDate));
                return intArr;

            }catch(ParseException e){
                intArr[0] = c.get(Calendar.DAY_OF_MONTH);
                intArr[1] = c.get(Calendar.MONTH);
                intArr[2] = c.get(Calendar.YEAR);
                return intArr;
            }catch(Exception e){
                intArr[0] = c.get(Calendar.DAY_OF_MONTH);
                intArr[0] = c.get(Calendar.DAY_OF_MONTH);
                intArr[1] = c.get(Calendar.MONTH);
                intArr[2] = c.get(Calendar.YEAR);
                return intArr;
            }

        }

    }

    /**
     * Seeds a DatePickerDialog from the chosen field's current value and writes the picked date
     * back to that field. Only "startDate" and "endDate" are handled; any other key leaves intArr
     * null.
     */
    public void showDateDialog(final String dateString) {
        int[] intArr =null;
        if(dateString.equalsIgnoreCase("startDate")){
            intArr =getArrInt_StartDate();
        }else if(dateString.equalsIgnoreCase("endDate")){
            intArr = getArrInt_EndDate();
        }
        // The seed is copied into the shared mDay, mMonth and mYear fields, which the dialog
        // constructor then reads.
        mDay = intArr[0];
        mMonth = intArr[1];
        mYear = intArr[2];
        DatePickerDialog datePickerDialog =new DatePickerDialog(this,R.style.DatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // Converts the picker's 0-based month back to 1-based and zero-pads day and month
                // with ENGLISH digits. Day 7 with month index 2 gives "07-03-" plus the year, the
                // same format getArrInt_* parses.
                String mdate = String.format(Locale.ENGLISH, "%02d", dayOfMonth) + "-" + String.format(Locale.ENGLISH, "%02d", (month + 1)) + "-" + year;
                if(dateString.equalsIgnoreCase ("startDate")){
                    startDate_edit.setText(mdate );
                }else if (dateString.equalsIgnoreCase ("endDate")){
                    endDate_edit.setText(mdate);
                }
            }
        },mYear,mMonth,mDay);

        datePickerDialog.show();

    }

    /**
     * Shared date scratch fields written by showDateDialog; mHour and mMinute are declared
     * alongside them.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;

    /**
     * Fetches the full application for a row and opens the screen that matches its service type
     * code. The whole reply is converted with that type's own Converter and passed as
     * "ApplicationObject".
     */
    @Override
    public void onViewAppClick(int pos) {
        JSONObject obj = new JSONObject();
        try {
            // Uses the row's getID, the same id copyApplication and the payment calculation use;
            // the delete and payment paths use getAppId instead.
            obj.put("ApplicationId", resultList.get(pos).getID());
            if (AppUtil.isArabicEnglishLanguage()) {
                obj.put("Lang", "Ar");
            } else {
                obj.put("Lang", "En");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.getServerData(true, mWebMethodViewApplication, obj, this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {

                    if (response.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            if (AppUtil.isArabicEnglishLanguage()) {
                                AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), ApplicationsSearch.this);
                            } else {
                                AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), ApplicationsSearch.this);
                            }
                        }
                    }  else {
                        // The generic model is parsed first only to read the service code and
                        // payment number. The typed screens get the raw reply converted
                        // separately.
                        newApplicationModel applicationModel = ApplicationParserClass.convertMapToDataModel(JsonHelper.getMap(response, "Application"));

                        if (applicationModel.getService_Type_Code().equalsIgnoreCase("RNAT")) {// WifeConverterModel
                            Intent intent = new Intent(ApplicationsSearch.this, NewWifeNationalityAprovalApplication.class);
                            intent.putExtra("ApplicationObject", WifeConverterModel.fromJsonString(response.toString()));
                            paymentNumber = applicationModel.getPaymentNumber();
                            startActivity(intent);

                        }else if (applicationModel.getService_Type_Code().equalsIgnoreCase("CBCR")) {
                            Intent intent = new Intent(ApplicationsSearch.this, CardReplacementApplication.class);
                            intent.putExtra("ApplicationObject",CardReplacementConverter.fromJsonString(response.toString()));
                            paymentNumber = applicationModel.getPaymentNumber();
                            startActivity(intent);

                        }else if (applicationModel.getService_Type_Code().equalsIgnoreCase("CBCC")) {
                            Intent intent = new Intent(ApplicationsSearch.this, CardReplacementMinorsApplication.class);
                            intent.putExtra("ApplicationObject",CardReplacementMinorsConverter.fromJsonString(response.toString()));
                            paymentNumber = applicationModel.getPaymentNumber();
                            startActivity(intent);

                        }else if (applicationModel.getService_Type_Code().equalsIgnoreCase("GCRR")) {
                            // Green and blue residency cards (GCRR, BCRR) share one screen and one
                            // model. The "color" extra tells that screen which variant it is
                            // showing.
                            Intent intent = new Intent(ApplicationsSearch.this, AnnualResidencyGreenCard.class);
                            intent.putExtra("ApplicationObject", Converter.fromJsonString(response.toString()));
                            intent.putExtra("color","Green");
                            paymentNumber = applicationModel.getPaymentNumber();
                            startActivity(intent);

                        }else if (applicationModel.getService_Type_Code().equalsIgnoreCase("BCRR")) {
                            Intent intent = new Intent(ApplicationsSearch.this, AnnualResidencyGreenCard.class);
                            intent.putExtra("ApplicationObject", Converter.fromJsonString(response.toString()));
                            intent.putExtra("color","Blue");
                            paymentNumber = applicationModel.getPaymentNumber();
                            startActivity(intent);

                        }else if (applicationModel.getService_Type_Code().equalsIgnoreCase("SAAR")) {

                            Intent intent = new Intent(ApplicationsSearch.this, SchoolApprovalsServiceApplication.class);
                            // Adds a read-URI grant flag to the school approvals intent; no URI is
                            // attached here.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.putExtra("ApplicationObject", com.obvinor.ministry.ministry_project.DataModel.SchoolModel.Converter.fromJsonString(response.toString()));
                            paymentNumber = applicationModel.getPaymentNumber();
                            startActivity(intent);

                        }else if (applicationModel.getService_Type_Code().equalsIgnoreCase("ETRS")) {
                            Intent intent = new Intent(ApplicationsSearch.this, ExtensionTemporaryResidenceApplication.class);
                            intent.putExtra("ApplicationObject", com.obvinor.ministry.ministry_project.DataModel.ExtensionTemporaryResidenceModel.Converter.fromJsonString(response.toString()));
                            paymentNumber = applicationModel.getPaymentNumber();
                            startActivity(intent);

                        }else if (applicationModel.getService_Type_Code().equalsIgnoreCase("RIIR")) {
                            Intent intent = new Intent(ApplicationsSearch.this, RIIRApplicationActivity.class);
                            intent.putExtra("ApplicationObject", com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Converter.fromJsonString(response.toString()));
                            startActivity(intent);

                        }
                        else if (applicationModel.getService_Type_Code().equalsIgnoreCase("VVIT")) {
                            Intent intent = new Intent(ApplicationsSearch.this, VVITApplicationActivity.class);
                            VVITDataModel model = com.obvinor.ministry.ministry_project.DataModel.VVITModel.Converter.fromJsonString(response.toString());
                            intent.putExtra("ApplicationObject", model);
                            // The raw reply string is stored on the model after putExtra but
                            // before startActivity.
                            model.getApplication().setFlatApplicant(response.toString());
                            startActivity(intent);

                        }
                        else if (applicationModel.getService_Type_Code().equalsIgnoreCase("CMRP")) {
                            Intent intent = new Intent(ApplicationsSearch.this, CMRPApplicationActivity.class);
                            intent.putExtra("ApplicationObject", com.obvinor.ministry.ministry_project.DataModel.CMRPModel.CMRP.Converter.fromJsonString(response.toString()));
                            startActivity(intent);

                        }
                        else if (applicationModel.getService_Type_Code().equalsIgnoreCase("CMCR")) {
                            Intent intent = new Intent(ApplicationsSearch.this, CMCRApplicationActivity.class);
                            intent.putExtra("ApplicationObject", com.obvinor.ministry.ministry_project.DataModel.CMCRModel.CMCR.Data.Converter.fromJsonString(response.toString()));
                            startActivity(intent);

                        }
                        else {

                            // Any other code opens the generic NewApplication screen with the
                            // parsed model. Only this branch finishes the search screen; the typed
                            // branches keep it on the back stack.
                            Intent intent = new Intent(ApplicationsSearch.this, NewApplication.class);
                            intent.putExtra("ApplicationObject", applicationModel);
                            paymentNumber = applicationModel.getPaymentNumber();
                            startActivity(intent);
                            finish();
                        }
                    }
                } catch (JSONException e) {
                    e.getMessage();
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            @Override
            public void onError(String error) {
                AppUtil.showToast(getResources().getString(R.string.error_ar), getResources().getString(R.string.error_ar), ApplicationsSearch.this);
            }
        });


    }

    /**
     * Opens payment details for a row with its id and pass list. A successful result (8001) sends
     * the user to MainScreen.
     */
    @Override
    public void onCompleteCalcAppClick(int pos) {
        Intent intent2 = new Intent(getApplicationContext(), ApplicantPaymentDetailsActivity.class);
        intent2.putExtra("AppID", resultList.get(pos).getID());
        intent2.putExtra("list", resultList.get(pos).getJoPassArrayList());
        startActivityForResult(intent2,8001);
    }

    /**
     * IVIR payments first run an anonymous query to learn the applicant's nationality (doSearch).
     * Every other service opens payment details straight from the row's stored payment data.
     */
    @Override
    public void onPaymentNumClick(int pos) {
        if(resultList.get(pos).getServiceCode().equalsIgnoreCase("IVIR")) {

            doSearch(true, resultList.get(pos).getAppId(), pos, resultList);
        }else{


            // Amount stays empty when there are no detail lines or none is labelled "Total
            // Amount". The first match, compared without case, wins.
            String strAmount="";
            if(resultList.get(pos).getSearchPaymentDetailsModel().getPaymentDetails().getDetails()!=null &&
                    resultList.get(pos).getSearchPaymentDetailsModel().getPaymentDetails().getDetails().size()>0) {
                for (int i = 0; i < resultList.get(pos).getSearchPaymentDetailsModel().getPaymentDetails().getDetails().size(); i++) {

                    if (resultList.get(pos).getSearchPaymentDetailsModel().getPaymentDetails().getDetails().get(i).getLabelEn().equalsIgnoreCase("Total Amount")) {
                        strAmount = resultList.get(pos).getSearchPaymentDetailsModel().getPaymentDetails().getDetails().get(i).getAmount();

                        break;
                    }
                }

            }
            Intent intent = new Intent(getApplicationContext(), PaymentDetailsInfoActivity.class);
            intent.putExtra("EfawateercomDirectPayURL",resultList.get(pos).getSearchPaymentDetailsModel().getPaymentDetails().getEfawateercomDirectPayURL());
            intent.putExtra("VisaMasterPayURL",resultList.get(pos).getSearchPaymentDetailsModel().getPaymentDetails().getVisaMasterPayURL());
            intent.putExtra("VisaMasterPayURLLocal",resultList.get(pos).getSearchPaymentDetailsModel().getPaymentDetails().getVisaMasterPayURLLocal());
            intent.putExtra("PaymentNumber",resultList.get(pos).getSearchPaymentDetailsModel().getPaymentDetails().getPaymentNumber());
            intent.putExtra("Amount",strAmount);
            intent.putExtra("AppID", resultList.get(pos).getAppId());
            // Both AppID and AppCode get the row's getAppId value, not getID.
            intent.putExtra("AppCode", resultList.get(pos).getAppId());
            intent.putExtra("ServiceCode",resultList.get(pos).getServiceCode());
            intent.putExtra("UserIsAlreadyLogin","Yes");




            // The payment category label sent as "Type" follows the current language.
            if(AppUtil.isArabicEnglishLanguage()){
                intent.putExtra("Type",resultList.get(pos).getSearchPaymentDetailsModel().getPaymentDetails().getPaymentCategoryAr());
            }else{
                intent.putExtra("Type",resultList.get(pos).getSearchPaymentDetailsModel().getPaymentDetails().getPaymentCategoryEn());
            }
            startActivity(intent);
        }
    }

    /**
     * Opens the details screen with the row's id and service code; nothing is returned, so the
     * list is not refreshed afterwards.
     */
    @Override
    public void onDetailsClick(int pos) {
        Intent intent=new Intent(ApplicationsSearch.this, DetailsActivity.class);
        intent.putExtra("AppID",resultList.get(pos).getID());
        intent.putExtra("ServiceCode",resultList.get(pos).getServiceCode());
        startActivity(intent);
    }
    /**
     * Opens the shared list picker for the given server method. The picked code and description
     * come back under request 1011 into the value field.
     */
    public void showListActivity(String method_name){
        Intent intent1 = new Intent(this, ListOfDataActivity.class);
        intent1.putExtra("web_method_name", method_name);
        startActivityForResult(intent1, 1011);
    }

    /**
     * Copying is a two-step chain: getNewAppID clones the application on the server, then
     * onViewCopyApp opens the clone.
     */
    @Override
    public void onCopyAppClick(int pos) {
        getNewAppID(pos);
    }

    /**
     * Builds the pledge report URL from the row's encoded application string (rid=6, flat=0) and
     * passes it with the row to the adapter. PledgeActivity starts only if storage and call
     * permissions are already granted.
     */
    @Override
    public void onPledgeClick(int pos) {
        searchListAdapter.setPermissionParam(pos, AppUtil.getReportApiUrl() + "?aid=" + resultList.get(pos).getEncApplicationString() + "&rid=6&flat=0", 2);
        // When permission is missing, a request is made and nothing opens; the user has to tap the
        // pledge action again after granting.
        if (haveStoragePermission()) {
            Intent i = new Intent(ApplicationsSearch.this, PledgeActivity.class);
            i.putExtra("url", searchListAdapter.getpUrl());
            i.putExtra("name", "التعهد الشخصي-Personal pledge");
            i.putExtra("FlowId", resultList.get(pos).getPledgeFlowId());
            i.putExtra("Refersh", "");
            // Result code 989 makes onActivityResult re-run the search when the pledge screen
            // returns OK.
            startActivityForResult(i, 989);
        }
    }

    /**
     * Opens the stakeholder affidavit screen with the row's remarks, flow id and service code. The
     * attachment extras are empty strings; the screen returns under 989 so the list refreshes.
     */
    @Override
    public void onAffidavitClick(int pos) {
        Intent intent = new Intent(getApplicationContext(), ShowStakeholderDetails.class);
        intent.putExtra("remarks",resultList.get(pos).getEfadaRemarks());
        intent.putExtra("FlowId",resultList.get(pos).getEfadaFlowId());
        intent.putExtra("ServiceCode",resultList.get(pos).getServiceCode());
        intent.putExtra("AttachmentTypeCode","");
        intent.putExtra("AttachmentTypeAr","");
        intent.putExtra("AttachmentTypeEn","");
        intent.putExtra("YesThisIsEfadaFlag","");
        intent.putExtra("Refersh","");
        startActivityForResult(intent, 989);
    }


    /**
     * Starts the payment-way chooser for the row. Its outcome message comes back as an extra under
     * request 777.
     */
    @Override
    public void onPayWay(int pos) {
        Intent intent1 = new Intent(ApplicationsSearch.this, PayWay.class);
        intent1.putExtra("AppID", resultList.get(pos).getID());
        startActivityForResult(intent1, 777);
    }

    /**
     * Asks for confirmation, then calls closeApplication for the row's AppId. On success the row
     * is removed from the adapter in place instead of re-querying.
     */
    @Override
    public void onDeleteApp(int pos) {
        // The position is captured as final so the dialog and network callbacks can still use it
        // later.
        final int position=pos;
        final View view = View.inflate(ApplicationsSearch.this, R.layout.dialog, null);
        // The dialog layout is forced right-to-left in both languages; only the message text
        // switches language.
        view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        final Dialog dialog = new Dialog(ApplicationsSearch.this, R.style.DoNotDim);
        dialog.setContentView(view);

        Button yesBtn = (Button) dialog.findViewById(R.id.yesBtn);
        ImageView closeBtn = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
        Button noBtn = (Button) dialog.findViewById(R.id.noBtn);
        TextView message = (TextView) dialog.findViewById(R.id.message);
        if (AppUtil.isArabicEnglishLanguage()) {
            message.setText("هل أنت متأكد من حذف الطلب " + resultList.get(position).getAppId() + " ؟ ");
        } else {
            message.setText("Are You Sure You Want to Delete Application " + resultList.get(position).getAppId() + " ? ");
        }
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the request starts, so a second tap on yes cannot
                // send a second delete.
                dialog.dismiss();
                JSONObject object = new JSONObject();
                String method_name = "closeApplication";
                try {
                    object.put("AppId", resultList.get(position).getAppId());
                    AppUtil.getServerData(true, method_name, object, ApplicationsSearch.this, new VolleyCallback() {
                        @Override
                        public void onError(String error) {
                            AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                                    getResources().getString(R.string.message_login_error_text_ar), ApplicationsSearch.this);
                        }

                        @Override
                        public void onSuccess(JSONObject response) {
                            try {
                                if (response.has("error")) {
                                    if (AppUtil.isArabicEnglishLanguage()) {
                                        if (AppUtil.isArabicEnglishLanguage()) {
                                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), ApplicationsSearch.this);
                                        } else {
                                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), ApplicationsSearch.this);
                                        }
                                    }
                                } else if (response.has("Result")) {
                                    if (AppUtil.isArabicEnglishLanguage()) {
                                        AppUtil.showToast("", "تم حذف الطلب بنجاح ", ApplicationsSearch.this);
                                    } else {
                                        AppUtil.showToast("", "The application has been successfully deleted . ", ApplicationsSearch.this);
                                    }
                                    // Removal uses the captured position. This relies on the
                                    // adapter's list not having been replaced by another search
                                    // while the request was in flight.
                                    searchListAdapter.remove(position);
                                } else {
                                    if (AppUtil.isArabicEnglishLanguage()) {
                                        AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), ApplicationsSearch.this);
                                    } else {
                                        AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), ApplicationsSearch.this);
                                    }
                                }
                            } catch (JSONException e) {
                                e.getMessage();
                            }
                        }
                    });
                } catch (Exception e) {
                    AppUtil.showToast("E2", e.getMessage(), ApplicationsSearch.this);
                }
            }
        });
        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Loads an application by id, normally the clone id from getNewAppID, and opens it in the
     * generic NewApplication screen without checking the service type. This screen is then
     * finished.
     */
    public void onViewCopyApp(String aid) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("ApplicationId", aid);
            if (AppUtil.isArabicEnglishLanguage()) {
                obj.put("Lang", "Ar");
            } else {
                obj.put("Lang", "En");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.getServerData(true, mWebMethodViewApplication, obj, this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                  {
                        // The reply is not checked for an "error" key; parsing failures are caught
                        // below, and in that case nothing opens.
                        Intent intent = new Intent(ApplicationsSearch.this, NewApplication.class);
                        newApplicationModel applicationModel =
                                ApplicationParserClass.convertMapToDataModel(JsonHelper.getMap(response, "Application"));

                        intent.putExtra("ApplicationObject", applicationModel);
                        paymentNumber = applicationModel.getPaymentNumber();
                        startActivity(intent);
                        finish();
                    }
                } catch (JSONException e) {
                    e.getMessage();
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            @Override
            public void onError(String error) {
                AppUtil.showToast(getResources().getString(R.string.error_ar), getResources().getString(R.string.error_ar), ApplicationsSearch.this);
            }
        });


    }

    /**
     * Asks the server to copy the row's application (by getID). A usable NewApplicationId in the
     * reply is handed on to onViewCopyApp.
     */
    public void getNewAppID(int pos) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("ApplicationId", resultList.get(pos).getID());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.getServerData(true, mWebMethodNameCopy, obj, this, new VolleyCallback() {
            @Override
            public void onError(String error) {
                if (error == null) {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                                getResources().getString(R.string.message_login_error_text_ar), ApplicationsSearch.this);

                    } else {
                        AppUtil.showToast(getResources().getString(R.string.message_login_error_text_ar),
                                getResources().getString(R.string.message_login_error_title_ar), ApplicationsSearch.this);
                    }
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                            getResources().getString(R.string.message_login_error_text_ar), ApplicationsSearch.this);
                }
            }

            @Override
            public void onSuccess(JSONObject response) {

                try {
                    if (response.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                                    response.getJSONObject("error").getString("aMsg"), ApplicationsSearch.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                                    response.getJSONObject("error").getString("eMsg"), ApplicationsSearch.this);
                        }
                    } else {
                        // Empty string and "0" are treated as "no copy made", so neither opens
                        // anything; getString throws when the key is absent, and the catch below
                        // absorbs it.
                        if (response.getString("NewApplicationId") != null &&
                                !response.getString("NewApplicationId").equalsIgnoreCase("") &&
                                !response.getString("NewApplicationId").equalsIgnoreCase("0")) {
                            onViewCopyApp(response.getString("NewApplicationId"));
                        }

                    }
                } catch (JSONException e) {
                    e.getMessage();
                }
            }
        });
    }

    /**
     * Returns true only when both a media or storage read permission and CALL_PHONE are granted.
     * Otherwise it requests both and returns false at once without waiting for the user's answer.
     */
    public boolean haveStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String permission = "";
            // API 33 and above use READ_MEDIA_IMAGES; lower levels use READ_EXTERNAL_STORAGE. The
            // requested array below follows the same split.
            if(Build.VERSION.SDK_INT < 33 ){
                permission =  Manifest.permission.READ_EXTERNAL_STORAGE;
            }else{
                permission =  Manifest.permission.READ_MEDIA_IMAGES;
            }
            if (ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                Log.e("Permission error", "You have permission");
                return true;
            } else {
                Log.e("Permission error", "You have asked for permission");
                String[] mPermissions=new String[2];
                if(Build.VERSION.SDK_INT < 33 ){
                    mPermissions = new String[]{  Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE};
                }else{
                    mPermissions = new String[]{  Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CALL_PHONE};
                }
                // Request code 1 goes to onRequestPermissionsResult, which only defers to the base
                // class, so granting does not resume the pledge flow.
                ActivityCompat.requestPermissions(this, mPermissions , 1);

                return false;
            }
        } else {//you dont need to worry about these stuff below api level 23

            Log.e("Permission error", "You already have the permission");
            return true;
        }
    }
    /**
     * Passes permission results straight to the base class; no follow-up action is started from
     * here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    /**
     * Reads assets/json.json into a JSONObject. It returns null when the file cannot be opened or
     * its text does not parse.
     */
    public JSONObject loadJSONFromAsset() {
        String json = null;
        JSONObject obj = null;
        try {
            InputStream is = getApplicationContext().getAssets().open("json.json");

            // The buffer is sized from available() and filled with one read call, so the whole
            // file is expected to arrive in that single read.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, StandardCharsets.UTF_8);

        } catch (IOException ex) {
            return obj;
        }


        try {
            // Parse failures are logged with the raw text, and obj stays null.
            obj = new JSONObject(json);
        } catch (Throwable t) {
            Log.e("My App", "Could not parse malformed JSON: \"" + json + "\"");
        }
        return obj;
    }
    /**
     * Modal message dialog in which both OK and close send the user to MainScreen and finish this
     * screen. It is used for the payment-way "Msg" result.
     */
    public void showToast(String title, String msgStr, final Context context) {
        // Any waiting dialog is closed first so it does not stay on screen above this message.
        AppUtil.closeWatingDialog();
        final View view = View.inflate(AppUtil.getAppContext(), R.layout.message_dialog, null);

        final Dialog dialog = new Dialog(context, R.style.DoNotDim);
        dialog.setContentView(view);
        // Not cancelable, so back or an outside tap cannot dismiss it; the user must take one of
        // the two exits to MainScreen.
        dialog.setCancelable(false);
        Button btnOK = (Button) dialog.findViewById(R.id.button1);
        ImageView close = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
        close.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_danger));
        TextView message = (TextView) dialog.findViewById(R.id.message);
        TextView subject = (TextView) dialog.findViewById(R.id.subject);
        message.setText(msgStr);
        subject.setText(title);

        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainScreen.class);
                startActivity(intent);
                finish();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainScreen.class);
                startActivity(intent);
                finish();
            }
        });
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException ex) {
            dialog.dismiss();
            Intent intent = new Intent(getApplicationContext(), MainScreen.class);
            startActivity(intent);
            finish();

        }
    }
    /**
     * Anonymous application query (QueryApplicationAnonymous) by AppId with empty id number and
     * birth date. Nationality comes from this reply, and all other payment extras come from the
     * local row at pos.
     */
    public void doSearch(boolean silentMode, String idNum, int pos,ArrayList<SearchObjectModel> resultList) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("VersionNumber", AppUtil.gerVerNumber());
            obj.put("DeviceType", "Android");
            obj.put("AppId", idNum);
            obj.put("IdNumber", "");
            obj.put("DateOfBirth", "");
            // Fixed captcha GUID sent with the anonymous query; it is not tied to any captcha
            // shown on this screen.
            obj.put("CaptchaGUID","ANONQUERYP");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The first argument is the inverse of silentMode. onPaymentNumClick passes true, so its
        // errors stay silent and the error branches below show nothing.
        AppUtil.getServerData(!silentMode, "QueryApplicationAnonymous", obj, this, new VolleyCallback() {
            @Override
            public void onError(String error) {
                if (!silentMode) {
                    AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                            getResources().getString(R.string.message_login_error_text_ar), ApplicationsSearch.this);
                }
            }

            @Override
            public void onSuccess(JSONObject response) {
                try {
                    // On success the reply is converted to the query model. An IOException from
                    // that conversion is printed and nothing opens.
                    if (!response.has("error")) {
                        try {
                            NewSearchParserClass queryApplicationResult = com.obvinor.ministry.ministry_project.DataModel.QueryApp.Converter.fromJsonString(response.toString());
                            String strAmount = "";
                            // Same "Total Amount" scan as onPaymentNumClick, run on the caller's
                            // list rather than a fresh server value.
                            if (resultList.get(pos).getSearchPaymentDetailsModel().getPaymentDetails().getDetails() != null &&
                                    resultList.get(pos).getSearchPaymentDetailsModel().getPaymentDetails().getDetails().size() > 0) {
                                for (int i = 0; i < resultList.get(pos).getSearchPaymentDetailsModel().getPaymentDetails().getDetails().size(); i++) {
                                    if (resultList.get(pos).getSearchPaymentDetailsModel().getPaymentDetails().getDetails().get(i).getLabelEn().equalsIgnoreCase("Total Amount")) {
                                        strAmount = resultList.get(pos).getSearchPaymentDetailsModel().getPaymentDetails().getDetails().get(i).getAmount();
                                        break;
                                    }
                                }
                            }
                            Intent intent = new Intent(getApplicationContext() , PaymentDetailsInfoActivity.class);
                            intent.putExtra("EfawateercomDirectPayURL",resultList.get(pos).getSearchPaymentDetailsModel().getPaymentDetails().getEfawateercomDirectPayURL());
                            intent.putExtra("VisaMasterPayURL",resultList.get(pos).getSearchPaymentDetailsModel().getPaymentDetails().getVisaMasterPayURL());
                            intent.putExtra("VisaMasterPayURLLocal",resultList.get(pos).getSearchPaymentDetailsModel().getPaymentDetails().getVisaMasterPayURLLocal());
                            intent.putExtra("PaymentNumber",resultList.get(pos).getSearchPaymentDetailsModel().getPaymentDetails().getPaymentNumber());
                            intent.putExtra("Amount",strAmount);

                            // Only the first application in the response is used. An empty list
                            // opens nothing.
                            if (queryApplicationResult.getApplications().getApplication().isEmpty()) {
                                return;
                            }
                            // NationalityCode is the one extra taken from the server reply; this
                            // is why IVIR payments go through this query.
                            intent.putExtra("NationalityCode", queryApplicationResult.getApplications().getApplication().get(0).getNationality());

                            intent.putExtra("AppID",  resultList.get(pos).getAppId());
                            intent.putExtra("AppCode",  resultList.get(pos).getAppId());
                            intent.putExtra("ServiceCode", resultList.get(pos).getServiceCode());
                            intent.putExtra("UserIsAlreadyLogin","Yes");




                            if(AppUtil.isArabicEnglishLanguage()){
                                intent.putExtra("Type",resultList.get(pos).getSearchPaymentDetailsModel().getPaymentDetails().getPaymentCategoryAr());
                            }else{
                                intent.putExtra("Type",resultList.get(pos).getSearchPaymentDetailsModel().getPaymentDetails().getPaymentCategoryEn());
                            }
                            startActivity(intent);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                         else if (response.has("error")) {
                            if (!silentMode) {
                                if (AppUtil.isArabicEnglishLanguage()) {
                                    AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), ApplicationsSearch.this);
                                } else {
                                    AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), ApplicationsSearch.this);
                                }
                            }

                                                        }
                } catch (JSONException e) {
                }
            }
        });
    }

}
