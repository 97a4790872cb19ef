package com.obvinor.ministry.ministry_project.Activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.ViewAttendantAdapter;
import com.obvinor.ministry.ministry_project.Adapter.newApplicationAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.newApplicationModel;
import com.obvinor.ministry.ministry_project.R;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity for filling in a new application. Handles the visa, residency and
 * attendant checks, the show/hide rules for the application form fields, and the
 * navigation to the service-specific screens.
 */
public class NewApplication extends AppCompatActivity implements ViewAttendantAdapter.SetAdapterInterFace,
        newApplicationAdapter.SetAdapterInterFace, newApplicationAdapter.SetAmmountDetailsInterFace {

    String jordanCountryCode = "101";
    final ArrayList<String> arrVisa = new ArrayList<>();
    final ArrayList<String> arrResidence = new ArrayList<>();

    public ArrayList<String> getLookupsResidency(String ParameterCode) {
        JSONObject parent = new JSONObject();

        try {
            parent.put("ParameterCode", ParameterCode);
            parent.put("ServiceCode", applicationDataModel.getService_Type_Code());
            parent.put("ApplicationId", applicationDataModel.getApplicationID());
            // put with a null value removes the key in org.json, so ApplicantId is left out of the
            // request rather than sent as null.
            parent.put("ApplicantId", null);

        } catch (JSONException e) {
            e.printStackTrace();

        }
        AppUtil.getServerData(false, "getSysParamValue", parent, NewApplication.this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                try {


                    // Each level is checked before it is read so that a reply without the
                    // parameter row leaves arrResidence unchanged instead of throwing.
                    if (object.has("SystemParameterSet") && object.getJSONObject("SystemParameterSet").has("SystemParameterRow") &&
                            object.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow").has("VALUE")) {
                        String[] myIitemsRDNC = object.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow")
                                .getString("VALUE").split(",");
                        // Appends the comma-separated VALUE entries as they are, without trimming,
                        // so an entry with a space after the comma will not match in
                        // checkNationalitiesAttendantResidency.
                        Collections.addAll(arrResidence, myIitemsRDNC);

                    }
                } catch (JSONException j) {
                    j.getMessage();
                }
            }

            @Override
            public void onError(String error) {
                AppUtil.showToast(NewApplication.this.getResources().getString(R.string.message_login_error_title_ar),
                        NewApplication.this.getResources().getString(R.string.message_login_error_text_ar), NewApplication.this);
            }
        });
        // The request is asynchronous, so this returns the list as it stands now; values from this
        // call are appended later in onSuccess, and repeated calls keep appending to the same
        // field without clearing it.
        return arrResidence;
    }


    /**
     * Returns false when the value matches an entry of arrVisa (ignoring case) and true otherwise;
     * with an empty list every value returns true.
     */
    public boolean checkNationalitiesAttendantVisa(String Visa) {
        ArrayList<String> arrGCCNC = arrVisa;
        for (int i = 0; i < arrGCCNC.size(); i++) {
            if (Visa.equalsIgnoreCase(arrGCCNC.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same rule as the visa check, against arrResidence, which is filled only after
     * getLookupsResidency's reply has arrived.
     */
    public boolean checkNationalitiesAttendantResidency(String Residency) {
        ArrayList<String> arrRDNC = arrResidence;
        for (int i = 0; i < arrRDNC.size(); i++) {
            if (Residency.equalsIgnoreCase(arrRDNC.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Does nothing when no view has focus, since there is no window token to pass to the input
     * manager.
     */
    public void closeKeyBoard() throws NullPointerException {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        View v = getCurrentFocus();
        if (v == null) {

        } else {
            // to close the keyboard if it is opened
            inputManager.hideSoftInputFromWindow(v.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    /**
     * Indexes are fixed positions in the question groups: group 0 is the application, group 1 the
     * bank and payment questions, group 2 the attendant, group 3 the previous application;
     * reordering the questions means changing every index here.
     */
    public void applyShowHide_VIRM(boolean KeepApplicationType) {
        //new application category
        questionGroupArrList.get(0).get(0).setVisibility(true);
        //new application service
        questionGroupArrList.get(0).get(1).setVisibility(true);
        //new application sponsor
        questionGroupArrList.get(0).get(2).setVisibility(true);
        //Previous Application type
        questionGroupArrList.get(0).get(3).setVisibility(false);
        //Previous Application service
        questionGroupArrList.get(0).get(4).setVisibility(false);
        // Forces the instant flag to "1" while its question (index 6) is hidden, so the user
        // cannot change it.
        applicationDataModel.setInstant("1");
        //Application type
        questionGroupArrList.get(0).get(5).setVisibility(true);

        //instant
        questionGroupArrList.get(0).get(6).setVisibility(false);

        //Embassy
        questionGroupArrList.get(0).get(7).setVisibility(true);

        //Duration of Permit
        questionGroupArrList.get(0).get(8).setVisibility(false);

        //Type of Accommodation
        questionGroupArrList.get(0).get(10).setVisibility(false);


        //new application category
        questionGroupArrList.get(0).get(0).setRequiredField(true);
        //new application service
        questionGroupArrList.get(0).get(1).setRequiredField(true);
        //new application sponsor
        questionGroupArrList.get(0).get(2).setRequiredField(true);
        //Previous Application type
        questionGroupArrList.get(0).get(3).setRequiredField(false);
        //Previous Application service
        questionGroupArrList.get(0).get(4).setRequiredField(true);

        //Application type
        questionGroupArrList.get(0).get(5).setRequiredField(true);

        //instant
        questionGroupArrList.get(0).get(6).setRequiredField(false);

        //Embassy
        questionGroupArrList.get(0).get(7).setRequiredField(true);

        //Duration of Permit
        questionGroupArrList.get(0).get(8).setRequiredField(false);

        // clear visaReasonCode ,visaReason

        applicationDataModel.setVisaReason_Code("");
        // The visa reason is cleared so no value from an earlier selection is submitted with this
        // service.
        applicationDataModel.setVisaReason("");


        //  key
        questionGroupArrList.get(1).get(0).setVisibility(false);
        //Bank
        questionGroupArrList.get(1).get(1).setVisibility(false);
        //Branch
        questionGroupArrList.get(1).get(2).setVisibility(false);
        //Bank Document Number
        questionGroupArrList.get(1).get(3).setVisibility(false);
        //Bank Document Date
        questionGroupArrList.get(1).get(4).setVisibility(false);

        //Total Amount
        questionGroupArrList.get(1).get(4).setVisibility(false);

        //Payments
        questionGroupArrList.get(1).get(6).setVisibility(false);


        //  key
        questionGroupArrList.get(1).get(0).setRequiredField(false);
        //Bank
        questionGroupArrList.get(1).get(1).setRequiredField(false);
        //Branch
        questionGroupArrList.get(1).get(2).setRequiredField(false);
        //Bank Document Number
        questionGroupArrList.get(1).get(3).setRequiredField(false);
        //Bank Document Date
        questionGroupArrList.get(1).get(4).setRequiredField(false);

        //Total Amount
        questionGroupArrList.get(1).get(4).setRequiredField(false);

        //Payments
        questionGroupArrList.get(1).get(6).setRequiredField(false);


        // clear Bank QUestion
        applicationDataModel.setBank("");
        // Bank values are cleared together with hiding their questions so hidden answers are not
        // sent.
        applicationDataModel.setBank_Code("");
        applicationDataModel.setBank_Branch("");
        applicationDataModel.setBank_Branch_Code("");
        applicationDataModel.setHave_appartment("");
        applicationDataModel.setTotal_credit("");
        applicationDataModel.setBank_Document_Number("");
        applicationDataModel.setBank_Document_Date("");
        // clear payment details
        applicationDataModel.getPaymentDetailsArr().clear();


        //Attendant Number
        questionGroupArrList.get(2).get(0).setVisibility(true);
        //Attendant Passport
        questionGroupArrList.get(2).get(1).setVisibility(true);
        //Attendant nationality
        questionGroupArrList.get(2).get(2).setVisibility(true);


        //Attendant Number
        questionGroupArrList.get(2).get(0).setRequiredField(true);
        //Attendant Passport
        questionGroupArrList.get(2).get(1).setRequiredField(true);
        //Attendant nationality
        questionGroupArrList.get(2).get(2).setRequiredField(true);


        //Previous Applicant Number
        questionGroupArrList.get(3).get(0).setVisibility(false);
        //Previous Applicant  Name
        questionGroupArrList.get(3).get(1).setVisibility(false);
        //Previous Issue  Date
        questionGroupArrList.get(3).get(2).setVisibility(false);
        //Previous Expiry Date
        questionGroupArrList.get(3).get(3).setVisibility(false);
        //Previous application Service
        questionGroupArrList.get(3).get(4).setVisibility(false);
        //new application  Service
        questionGroupArrList.get(3).get(5).setVisibility(false);

        //Previous Applicant Number
        questionGroupArrList.get(3).get(0).setRequiredField(false);
        //Previous Applicant  Name
        questionGroupArrList.get(3).get(1).setRequiredField(false);
        //Previous Issue  Date
        questionGroupArrList.get(3).get(2).setRequiredField(false);
        //Previous Expiry Date
        questionGroupArrList.get(3).get(3).setRequiredField(false);
        //Previous application Service
        questionGroupArrList.get(3).get(4).setRequiredField(false);
        //new application  Service
        questionGroupArrList.get(3).get(5).setRequiredField(false);

        // Previous-application answers are cleared to match their questions being hidden and not
        // required.
        applicationDataModel.setPreviousApplicantNumber("");
        applicationDataModel.setPreviousApplicantName("");
        applicationDataModel.setPreviousIssueDate("");
        applicationDataModel.setPreviousExpiryDate("");
        applicationDataModel.setPreviousApplicationService("");
        applicationDataModel.setPreviousApplicationServiceCode("");
        applicationDataModel.setNewApplicationServiceCode("");
        applicationDataModel.setNewApplicationService("");


        // When the flag is true the whole model is replaced, which discards the category and
        // service set by the caller as well as the fields cleared above.
        if (KeepApplicationType) {
            applicationDataModel = new newApplicationModel();
        }


    }

    /**
     * Expects dd-MM-yyyy, e.g. "15-08-2000"; a string without two dashes or with non-numeric parts
     * throws. Age is whole years: born 15-08-2000 and today 14-08-2024 gives 24 minus 1 = 23.
     */
    public static int getAge2(String _birthDate) {

        // birth date is in dd-MM-yyyy form
        String[] BirthDate = _birthDate.split("-");
        int YearOfBirth = Integer.parseInt(BirthDate[2]);
        int MouthOfBirth = Integer.parseInt(BirthDate[1]);
        int DayOfBirth = Integer.parseInt(BirthDate[0]);

        Calendar calendar = Calendar.getInstance();
        int iCurrentMonth = (calendar.get(Calendar.MONTH) + 1);
        int iCurrentDay = calendar.get(Calendar.DATE);
        int iCurrentYear = calendar.get(Calendar.YEAR);
        int age = iCurrentYear - YearOfBirth;
        // Birthday not yet reached this year, so one year is taken off.
        if (MouthOfBirth > iCurrentMonth || MouthOfBirth == iCurrentMonth && DayOfBirth > iCurrentDay) {
            age--;
        }

        return age;
    }

    /**
     * Returns "showTow" when exactly one type "3" applicant is present, or else "showOne" when
     * exactly two type "4" applicants are present, each only with fewer than three applicants;
     * anything else, including an empty or null list, gives "showBoth".
     */
    public String getVIRM_UserTYPE() {
        if (applicationDataModel.getApplicantrr() != null && applicationDataModel.getApplicantrr().size() > 0) {
            int TYPE3 = 0;
            int TYPE4 = 0;

            for (int i = 0; i < applicationDataModel.getApplicantrr().size(); i++) {
                if (applicationDataModel.getApplicantrr().get(i).getUserInfoQuestionDataModel().getApplicantTypeCode() != null) {
                    if (applicationDataModel.getApplicantrr().get(i).getUserInfoQuestionDataModel().getApplicantTypeCode().equalsIgnoreCase("3")) {
                        TYPE3++;
                    }
                    if (applicationDataModel.getApplicantrr().get(i).getUserInfoQuestionDataModel().getApplicantTypeCode().equalsIgnoreCase("4")) {
                        TYPE4++;
                    }
                }
            }
            if (TYPE3 == 1 && applicationDataModel.getApplicantrr().size() < 3) {
                return "showTow";
            } else if (TYPE4 == 2 && applicationDataModel.getApplicantrr().size() < 3) {
                return "showOne";
            } else {
                return "showBoth";
            }
        } else {
            return "showBoth";
        }
    }

    /**
     * Counts type "4" applicants aged 16 or more; fewer than two applicants returns 0 without
     * checking ages.
     */
    public int getVIRM_Count() {
        if (applicationDataModel.getApplicantrr() == null || applicationDataModel.getApplicantrr().size() < 2) {
            return 0;
        } else {
            int TYPE4 = 0;

            for (int i = 0; i < applicationDataModel.getApplicantrr().size(); i++) {
                if (applicationDataModel.getApplicantrr().get(i).getUserInfoQuestionDataModel().getApplicantTypeCode() != null) {
                    if (applicationDataModel.getApplicantrr().get(i).getUserInfoQuestionDataModel().getApplicantTypeCode().equalsIgnoreCase("4")) {
                        // getAge2 throws if the stored birth date is not in dd-MM-yyyy form.
                        int age = getAge2(applicationDataModel.getApplicantrr().get(i).getUserInfoQuestionDataModel().getBirth_Day());
                        if (age >= 16) {
                            TYPE4++;
                        }
                    }
                }
            }
            return TYPE4;
        }
    }


    /**
     * Unlike getVIRM_UserTYPE, applicant type codes are not null-checked here, so an applicant
     * without a type code throws.
     */
    public static boolean VIRM_Has_Type3() {
        boolean has = false;
        int TYPE3 = 0;

        if (applicationDataModel.getApplicantrr() != null) {

            for (int i = 0; i < applicationDataModel.getApplicantrr().size(); i++) {
                if (applicationDataModel.getApplicantrr().get(i).getUserInfoQuestionDataModel().getApplicantTypeCode().equalsIgnoreCase("3")) {
                    TYPE3++;
                }
            }

        }


        if (TYPE3 != 0)
            has = true;

        return has;
    }

    /**
     * Same as above but skips the applicant whose id equals ID, so it tells whether another
     * applicant already holds type "3".
     */
    public static boolean VIRM_Has_Type3(String ID) {
        boolean has = false;
        int TYPE3 = 0;

        if (applicationDataModel.getApplicantrr() != null) {

            for (int i = 0; i < applicationDataModel.getApplicantrr().size(); i++) {
                if (applicationDataModel.getApplicantrr().get(i).getUserInfoQuestionDataModel().getApplicantTypeCode().equalsIgnoreCase("3")) {
                    if (!applicationDataModel.getApplicantrr().get(i).getUserInfoQuestionDataModel().getId().equalsIgnoreCase(ID)) {
                        TYPE3++;
                    }
                }
            }

        }


        if (TYPE3 != 0)
            has = true;

        return has;
    }

    /**
     * True only when exactly two other type "4" applicants are 16 or older; three or more return
     * false.
     */
    public static boolean VIRM_Has_Type4(String ID) {
        boolean has = false;
        int TYPE4 = 0;

        if (applicationDataModel.getApplicantrr() != null) {

            for (int i = 0; i < applicationDataModel.getApplicantrr().size(); i++) {
                if (applicationDataModel.getApplicantrr().get(i).getUserInfoQuestionDataModel().getApplicantTypeCode().equalsIgnoreCase("4")) {
                    if (!applicationDataModel.getApplicantrr().get(i).getUserInfoQuestionDataModel().getId().equalsIgnoreCase(ID)) {
                        int age = getAge2(applicationDataModel.getApplicantrr().get(i).getUserInfoQuestionDataModel().getBirth_Day());
                        if (age >= 16)
                            TYPE4++;
                    }
                }
            }

        }


        if (TYPE4 == 2)
            has = true;

        return has;
    }

    /**
     * Static, so the model is shared by every instance and by the static helpers above, and
     * outlives this activity.
     */
    public static newApplicationModel applicationDataModel;
    newApplicationAdapter adapter = null;

    @Override
    protected void onResume() {
        // The locale is set before super.onResume so resources read afterwards use the chosen
        // language.
        AppUtil.setLocalLanguage(NewApplication.this);
        super.onResume();
    }


    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;

    ImageView saveApplication;

    /**
     * For the listed service codes, or an empty one, everything but the category and service is
     * wiped; a null service code leaves the model untouched.
     */
    public void clearOtherField() {
        if (applicationDataModel.getService_Type_Code() != null) {
            if ((applicationDataModel.getService_Type_Code().equalsIgnoreCase("") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("VVIT")
                    || applicationDataModel.getService_Type_Code().equalsIgnoreCase("IVIR")
                    || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RNAT")
                    || applicationDataModel.getService_Type_Code().equalsIgnoreCase("CBCC")
                    || applicationDataModel.getService_Type_Code().equalsIgnoreCase("CBCR")
                    || applicationDataModel.getService_Type_Code().equalsIgnoreCase("GCRR")
                    || applicationDataModel.getService_Type_Code().equalsIgnoreCase("BCRR")
                    || applicationDataModel.getService_Type_Code().equalsIgnoreCase("SAAR")
                    || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RIIR")
                    || applicationDataModel.getService_Type_Code().equalsIgnoreCase("CMRP")
                    || applicationDataModel.getService_Type_Code().equalsIgnoreCase("CMCR"))) {

                String App_Category = applicationDataModel.getApp_Category();
                String App_Category_Code = applicationDataModel.getApp_Category_Code();
                String Service_Type = applicationDataModel.getService_Type();
                String Service_Type_Code = applicationDataModel.getService_Type_Code();

                // The four values are saved first because clear() resets them too.
                applicationDataModel.clear();

                applicationDataModel.setApp_Category(App_Category);
                applicationDataModel.setApp_Category_Code(App_Category_Code);
                applicationDataModel.setService_Type(Service_Type);
                applicationDataModel.setService_Type_Code(Service_Type_Code);

                // Hides application questions from index 2 up to but not including the last one,
                // leaving category, service and the final question as they were.
                for (int i = 2; i < questionGroupArrList.get(0).size() - 1; i++) {
                    questionGroupArrList.get(0).get(i).setVisibility(false);
                }
            }
        }


    }

    private void setOnBackFromNewService() {

        try {
            // Present only when returning from a service screen, which passes back the four extras
            // put in checkUserInfoBeforEnterToForm.
            if (this.getIntent().hasExtra("ServiceCode")) {
                questionGroupArrList.get(0).get(1).setVisibility(true);

                applicationDataModel.setApp_Category(this.getIntent().getStringExtra("CategoryName"));
                applicationDataModel.setApp_Category_Code(this.getIntent().getStringExtra("CategoryCode"));
                applicationDataModel.setService_Type(this.getIntent().getStringExtra("ServiceName"));
                applicationDataModel.setService_Type_Code(this.getIntent().getStringExtra("ServiceCode"));
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public void checkUserInfoBeforEnterToForm(String ServiceName) {
        JSONObject parent = new JSONObject();

        try {
            parent.put("VersionNumber", AppUtil.gerVerNumber());
            parent.put("DeviceType", "Android");

        } catch (JSONException e) {
            AppUtil.showToast(
                    getResources().getString(R.string.message_login_error_title_ar),
                    getResources().getString(R.string.message_login_error_text_ar), NewApplication.this);
        }
        // The service name is compared with == here, so the bare "IVIR" endpoint is chosen only
        // when the caller passes that exact String instance; an equal string built at runtime gets
        // "Step0" appended like every other service.
        AppUtil.getServerData(true, ServiceName == "IVIR" ? ServiceName : ServiceName + "Step0", parent, NewApplication.this, new VolleyCallback() {
            @Override
            public void onError(String error) {
                AppUtil.showToast(
                        getResources().getString(R.string.message_login_error_title_ar),
                        getResources().getString(R.string.message_login_error_text_ar), NewApplication.this);
            }

            @Override
            public void onSuccess(JSONObject object) {
                try {
                    if (!object.has("error")) {
                        Intent serviceIntent = null;

                        // The first two checks are separate ifs; the else-if chain begins at VVIT,
                        // so the CMRP and CMCR branches run only when the service is not VVIT.
                        if (ServiceName.equalsIgnoreCase("IVIR"))
                            serviceIntent = new Intent(getApplicationContext(), ExpansionPanelSampleActivityViewGroup.class);
                        if (ServiceName.equalsIgnoreCase("RIIR"))
                            serviceIntent = new Intent(getApplicationContext(), RIIRApplicationActivity.class);
                        // VVIT leaves serviceIntent null, so no screen is started and the activity
                        // stays open.
                        if (ServiceName.equalsIgnoreCase("VVIT"))
                            getAppCard("VVIT");

                        else if (ServiceName.equalsIgnoreCase("CMRP"))
                            serviceIntent = new Intent(getApplicationContext(), CMRPApplicationActivity.class);
                        else if (ServiceName.equalsIgnoreCase("CMCR"))
                            serviceIntent = new Intent(getApplicationContext(), CMCRApplicationActivity.class);

                        if (serviceIntent != null) {
                            serviceIntent.putExtra("ServiceCode", applicationDataModel.getService_Type_Code());
                            serviceIntent.putExtra("CategoryCode", applicationDataModel.getApp_Category_Code());
                            serviceIntent.putExtra("ServiceName", applicationDataModel.getService_Type());
                            serviceIntent.putExtra("CategoryName", applicationDataModel.getApp_Category());

                            startActivity(serviceIntent);
                            // Finishing here means coming back goes through a new NewApplication,
                            // which reads the returned extras in setOnBackFromNewService.
                            finish();
                        }


                    } else if (object.has("error")) {
                        // The server error carries both texts; aMsg is shown for Arabic and eMsg
                        // otherwise.
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), object.getJSONObject("error").getString("aMsg"), NewApplication.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), object.getJSONObject("error").getString("eMsg"), NewApplication.this);
                        }
                    }
                } catch (JSONException e) {

                }
            }
        });
    }


    /**
     * The owner address question (index 22) is shown only for Jordan (country code 101) with one
     * of the listed services; in every other case its value is cleared and it is hidden. Throws if
     * country or service code is null.
     */
    public void setshowAddressRule() {
        if (applicationDataModel.getApp_country_Code().equalsIgnoreCase(jordanCountryCode)) {
            if (!applicationDataModel.getService_Type_Code().equalsIgnoreCase("VVTT")
                    && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RWIR")
                    && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RFIR")
                    && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RIRB")
                    && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RIIR")
                    && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("IVIR")
                    && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("SRPR")
                    && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("ARPR")
                    && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("CADR")
                    && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("ETRR")
                    && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("VVIT")
                    && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("IVEE")
                    && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRW")
                    && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("UTDI")) {
                applicationDataModel.setOwnerAddres("");
                questionGroupArrList.get(0).get(22).setVisibility(false);
            } else
                questionGroupArrList.get(0).get(22).setVisibility(true);

        } else {

            applicationDataModel.setOwnerAddres("");
            questionGroupArrList.get(0).get(22).setVisibility(false);
        }

        // The save button is only hidden here, never shown again by this method.
        if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("TR")) {
            saveApplication.setVisibility(View.GONE);
        }

        // Needed so the list redraws with the new visibility flags.
        adapter.notifyDataSetChanged();
    }


}
