package com.obvinor.ministry.ministry_project.Activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import com.obvinor.ministry.ministry_project.Adapter.UserRecallRIIRAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.SetAdapterInterFace;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataGenarator.GenerateExpandapleDataClass3;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Accompanying;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Applicant.RIIRModelApplicant;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Applicants;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandableRIIR;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandableRIIR;
import com.obvinor.ministry.ministry_project.R;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;

public class UserRecallRIIR extends AppCompatActivity implements SetAdapterInterFace, HandlerAttendantExpandableRIIR.SetAdapterInterFace, HandlerDocumentExpandableRIIR.SetAdapterInterFace {

    private static ExpandableListView expandableListView;
    private static UserRecallRIIRAdapter adapter;
    boolean visibility = false;
    GroupOfExpandapleQuestionModel mQuestionList;
    Applicants expandapleResultHolderModel;
    String otherPasportType = "1000";
    String otherOccubationCode = "3413";
    String otherRelationCode = "32";
    LinearLayout save_linear;
    String mWebMethodNamecreateApplicant = "AddUpdateApplicantNew";
    String mWebMethodNameDeleteAttendantDocument = "deleteDocument";
    String currentDate;
    String mKey = "Applicants";
    String viewAppWebMethod = "viewApplication";
    String JordanCountryCode = "101";
    TextView toolbar_title;
    String statusCode = "";
    String roleCode = "";
    ImageView deleteApplication;
    final ArrayList<String> arrVisa = new ArrayList<String>();
    final ArrayList<String> arrResidence = new ArrayList<String>();
    private int mYear, mMonth, mDay, mHour, mMinute;
    String id = "";
    Dialog loading = null;
    int step;
    ImageButton onBackImageBtn;
    RIIRModelApplicant data;
    boolean hasError = false;

    /**
     * Locks every group and each of its questions, including the mother nationality and mother
     * name inputs, so a read-only status cannot be edited. Assumes mQuestionList and its nested
     * lists are non-null.
     */
    private void disableAllField() {
        for (int i = 0; i < mQuestionList.getQuestionArrList().size(); i++) {

            mQuestionList.getQuestionArrList().get(i).setEnable(false);

            for (int j = 0; j < mQuestionList.getQuestionArrList().get(i).getQuestionArrList().size(); j++) {
                mQuestionList.getQuestionArrList().get(i).getQuestionArrList().get(j).setEnabled(false);
                mQuestionList.getQuestionArrList().get(i).getQuestionArrList().get(j).setMotherNationalityEnabled(false);
                mQuestionList.getQuestionArrList().get(i).getQuestionArrList().get(j).setMotherNameEnabled(false);
            }


        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The language is applied to the application context before inflating the layout, and
        // again to the activity below, so that both resource lookups and the inflated views use
        // the chosen locale.
        AppUtil.setLocalLanguage(getApplicationContext());

        setContentView(R.layout.riir_user_recall);
        try {

            AppUtil.setLocalLanguage(UserRecallRIIR.this);
            LinearLayout mainRelativeLayout = findViewById(R.id.mainRelativeLayout);
            ImageButton onBackImageBtn = findViewById(R.id.onBackImageBtn);
            RelativeLayout taskMainLayout = (RelativeLayout) findViewById(R.id.taskMainLayout);

            // Arabic uses right-to-left layouts; in left-to-right the back arrow is turned 180
            // degrees so it still points backwards.
            if (AppUtil.isArabicEnglishLanguage()) {
                mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                taskMainLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            } else {
                mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                taskMainLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                onBackImageBtn.setRotation(180);
            }
            onBackImageBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBack();
                }
            });


            this.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);


            expandableListView = findViewById(R.id.simple_expandable_listview);
            deleteApplication = findViewById(R.id.deleteApplication);
            statusCode = getIntent().getStringExtra("StatusCode");
            roleCode = getIntent().getStringExtra("RoleCode");

            deleteApplication.setVisibility(View.GONE);
            toolbar_title = findViewById(R.id.toolbar_title);

            deleteApplication.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    View view = View.inflate(UserRecallRIIR.this, R.layout.dialog, null);
                    // The confirm dialog is always laid out right to left, whatever the current
                    // language.
                    view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                    final Dialog dialogDelete = new Dialog(UserRecallRIIR.this, R.style.DoNotDim);
                    dialogDelete.setContentView(view);
                    Button yes = (Button) dialogDelete.findViewById(R.id.yesBtn);
                    ImageView closeDlgBtn = (ImageView) dialogDelete.findViewById(R.id.closeDlgBtn);
                    Button noBtn = (Button) dialogDelete.findViewById(R.id.noBtn);
                    TextView message = (TextView) dialogDelete.findViewById(R.id.message);
                    if (AppUtil.isArabicEnglishLanguage()) {
                        message.setText("هل أنت متأكد من حذف الطلب؟");
                    } else {
                        message.setText("Are You Sure You Want to Delete Application?");
                    }

                    yes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogDelete.dismiss();
                            try {
                                JSONObject objectParam = new JSONObject();
                                // The application id comes from the "AppID" intent extra; if it is
                                // absent, the key is left out of the JSON request rather than sent
                                // as null.
                                objectParam.put("ApplicationId", getIntent().getStringExtra("AppID"));
                                AppUtil.getServerData(true, "deleteApplication", objectParam, UserRecallRIIR.this, new VolleyCallback() {
                                    @Override
                                    public void onError(String message) {

                                        AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), UserRecallRIIR.this);

                                    }

                                    @Override
                                    public void onSuccess(JSONObject object) {
                                        try {
                                            // An "error" key wins over everything; only a
                                            // "DeleteAppliction" key, spelled as the server
                                            // returns it, counts as success and returns to
                                            // MainScreen.
                                            if (object.has("error")) {

                                                if (AppUtil.isArabicEnglishLanguage()) {
                                                    AppUtil.showToast(UserRecallRIIR.this.getResources().getString(R.string.error_ar), object.getJSONObject("error").getString("aMsg"), UserRecallRIIR.this);

                                                } else {
                                                    AppUtil.showToast(UserRecallRIIR.this.getResources().getString(R.string.error_ar), object.getJSONObject("error").getString("eMsg"), UserRecallRIIR.this);
                                                }
                                            } else if (object.has("DeleteAppliction")) {

                                                Intent intent = new Intent(UserRecallRIIR.this, MainScreen.class);
                                                startActivity(intent);
                                                finish();
                                            } else {

                                                // This branch has neither "error" nor
                                                // "DeleteAppliction", so getJSONObject("error")
                                                // throws JSONException, which is caught below and no
                                                // message is shown.
                                                if (AppUtil.isArabicEnglishLanguage()) {

                                                    AppUtil.showToast(UserRecallRIIR.this.getResources().getString(R.string.error_ar), object.getJSONObject("error").getString("aMsg"), UserRecallRIIR.this);
                                                } else {
                                                    AppUtil.showToast(UserRecallRIIR.this.getResources().getString(R.string.error_ar), object.getJSONObject("error").getString("eMsg"), UserRecallRIIR.this);
                                                }
                                            }
                                        } catch (JSONException e) {
                                            e.getMessage();
                                        }
                                    }
                                });
                            } catch (Exception ex) {
                                AppUtil.showToast("E2", ex.getMessage(), UserRecallRIIR.this);
                            }
                        }
                    });

                    noBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogDelete.dismiss();
                        }
                    });

                    closeDlgBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogDelete.dismiss();
                        }
                    });
                    dialogDelete.show();

                }
            });

            // The storage permission is only requested at runtime on API 23 and later; older
            // versions grant it at install time. The result is not awaited, so the screen carries
            // on loading either way.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= 23){

                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }

            // Keeps the soft keyboard hidden on entry and pans rather than resizes, so the
            // expandable list keeps its layout while a field inside it is edited. This is set
            // again after the adapter is attached.
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

            // Lets EditText rows inside the list take focus; without this the list item would take
            // focus and the fields could not be typed in.
            expandableListView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            expandableListView.setItemsCanFocus(true);
            expandableListView.setGroupIndicator(null);

            // The question list is built fresh on every onCreate; disableAllField and setItems
            // both work on this instance, so it must be assigned before either runs.
            mQuestionList = GenerateExpandapleDataClass3.getQuestions();

            // Three entry paths: no "data" extra or a null one starts a blank Applicants with the
            // header list cleared and the adapter told the data is not from the web service; a
            // non-null one loads the passed applicant and keeps the headers.
            if (getIntent().hasExtra("data")) {
                if (getIntent().getSerializableExtra("data") == null) {
                    expandapleResultHolderModel = new Applicants();
                    visibility = false;
                    // applyBR is called before setItems on every path so that the model is
                    // prepared before the adapter reads it.
                    applyBR(true);
                    mQuestionList.getExpandableHeader().clear();
                    setItems(false);

                } else {
                    visibility = true;
                    Applicants data = (Applicants) getIntent().getSerializableExtra("data");


                    expandapleResultHolderModel = data;
                    expandapleResultHolderModel.setApplicantAttachments(data.getApplicantAttachments());
                    expandapleResultHolderModel.setAccompanying(data.getAccompanying());
                    // Each accompanying person's displayed relation is overwritten with the Arabic
                    // or English name for the current language before the adapter is built, so the
                    // adapter sees only one language.
                    if (expandapleResultHolderModel.getAccompanying() != null && expandapleResultHolderModel.getAccompanying().size() > 0) {
                        for (int i = 0; i < expandapleResultHolderModel.getAccompanying().size(); i++) {
                            if (AppUtil.isArabicEnglishLanguage()) {
                                expandapleResultHolderModel.getAccompanying().get(i).setRelation(expandapleResultHolderModel.getAccompanying().get(i).getRelationAr());
                            } else {
                                expandapleResultHolderModel.getAccompanying().get(i).setRelation(expandapleResultHolderModel.getAccompanying().get(i).getRelationEn());
                            }
                        }
                    }

                    applyBR(true);
                    setItems(true);
                }

            } else {
                visibility = false;
                expandapleResultHolderModel = new Applicants();
                applyBR(true);
                mQuestionList.getExpandableHeader().clear();
                setItems(false);
            }

            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            expandableListView.requestFocus();
            save_linear = findViewById(R.id.save_linear);
            save_linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Only status "1", or status "44" when the role is "1", lets the user save;
                    // every other status just closes the screen. The same condition picks the
                    // button label below and decides whether disableAllField runs, so the three
                    // places must change together.
                    if (statusCode.equalsIgnoreCase("1") || (statusCode.equalsIgnoreCase("44") && roleCode.equalsIgnoreCase("1"))) {
                        if (checkFeildValidation()) {
                            // The address field doubles as the additional information text; it is
                            // capped at 500 characters here, and a getAddress() of null would
                            // throw before the check.
                            if (expandapleResultHolderModel.getAddress().length() > 500) {
                                if (AppUtil.isArabicEnglishLanguage()) {
                                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يجوز أن يزيد حقل المعلومات الاضافية عن 500 حرف", UserRecallRIIR.this);
                                } else {

                                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Additional Information Field Should Not Be More Than 500 letter", UserRecallRIIR.this);
                                }
                            } else {
                                createApplicantOnServer();
                            }
                        }
                    } else {
                        finish();
                    }


                }
            });


            // Builds today's date as dd-MM-yyyy with ASCII digits whatever the device locale, e.g.
            // 5 March 2024 gives "05-03-2024"; MONTH is zero based, hence the +1.
            final Calendar c = Calendar.getInstance(Locale.US);
            currentDate = String.format(Locale.ENGLISH, "%02d", c.get(Calendar.DAY_OF_MONTH)) + "-"
                    + String.format(Locale.ENGLISH, "%02d", c.get(Calendar.MONTH) + 1) + "-"
                    + c.get(Calendar.YEAR);

            expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                public void onGroupExpand(int groupPosition) {
                    // Scrolls an opened group to the top of the list.
                    expandableListView.setSelectedGroup(groupPosition);
                }
            });

            // statusCode is compared by reference here, not by content; an empty extra from the
            // intent is a different String object, so only the field's own initial "" literal (or
            // an interned "") takes the else branch. A missing "StatusCode" extra leaves
            // statusCode null, which is not equal to "" and then fails on equalsIgnoreCase inside
            // this branch.
            if (statusCode != "") {

                if (statusCode.equalsIgnoreCase("1") || (statusCode.equalsIgnoreCase("44") && roleCode.equalsIgnoreCase("1"))) {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        ((TextView) this.findViewById(R.id.row_value)).setText("حفظ ومتابعة");
                    } else {

                        ((TextView) this.findViewById(R.id.row_value)).setText("Save and Continue");
                    }
                } else {
                    disableAllField();
                    if (AppUtil.isArabicEnglishLanguage()) {
                        ((TextView) this.findViewById(R.id.row_value)).setText("التالي");
                    } else {

                        ((TextView) this.findViewById(R.id.row_value)).setText("Next");
                    }
                }
            }else{
                if (AppUtil.isArabicEnglishLanguage()) {
                    ((TextView) this.findViewById(R.id.row_value)).setText("حفظ ومتابعة");
                } else {
                    ((TextView) this.findViewById(R.id.row_value)).setText("Save and Continue");
                }
            }

                View view;
                // "MyAppStatus" selects the header: false adds the search header, whose number
                // field is limited to 10 characters; true adds an empty header and hides the
                // no-data text.
                if (!getIntent().getBooleanExtra("MyAppStatus", false)) {
                    LayoutInflater li = getLayoutInflater();
                    view = li.inflate(R.layout.applicant_search_header, null);
                    expandableListView.addHeaderView(view);

                    InputFilter[] FilterArray = new InputFilter[1];
                    FilterArray[0] = new InputFilter.LengthFilter(10);
                    ((EditText) findViewById(R.id.searchNumberEdit)).setFilters(FilterArray);

                } else {
                    LayoutInflater li = getLayoutInflater();
                    view = li.inflate(R.layout.applicant_search_header_empty, null);
                    expandableListView.addHeaderView(view);
                    findViewById(R.id.noDataTextview1).setVisibility(View.INVISIBLE);
                }
        }catch (Exception ex) {
            AppUtil.showToast("", ex.getMessage(), UserRecallRIIR.this);
        }
    }


    /** Call Questions Adapter
     */
    void setItems(boolean fromWS) {
        adapter = new UserRecallRIIRAdapter(this, mQuestionList, expandableListView, expandapleResultHolderModel, this.statusCode, this.roleCode, getIntent().getStringExtra("ServiceCode"), fromWS);

        expandableListView.setAdapter(adapter);
        // The no-data label follows the group count; an adapter with zero groups shows it.
        if (adapter != null && adapter.getGroupCount() > 0) {
            findViewById(R.id.noDataTextview1).setVisibility(View.INVISIBLE);
        } else findViewById(R.id.noDataTextview1).setVisibility(View.VISIBLE);
    }


    @Override
    public void setValueGroup(int groupPosition, int childPosition, Object value, int section, String key) {
        // Group positions map to fixed sections of the question list: 0 applicant info, 1
        // separated persons, 2 passport documents, 5 remarks. Values from groups 3 and 4, or any
        // other position, are dropped, so reordering the groups in the generated data means
        // updating this switch.
        if (groupPosition == 0)
            saveUserInfoData(groupPosition, childPosition, value, section);
        else if (groupPosition == 1)
            saveSeperatedPersonsInfo(groupPosition, childPosition, value, section);
        else if (groupPosition == 2)
            savePassportDocumentInfo(groupPosition, childPosition, value, section);
        else if (groupPosition == 5)
            expandapleResultHolderModel.setRemarks((String) value);

    }


}
