package com.obvinor.ministry.ministry_project.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.clans.fab.FloatingActionButton;
import com.obvinor.ministry.ministry_project.Adapter.ViewAttendantAdapter;
import com.obvinor.ministry.ministry_project.Adapter.newApplicationAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.newApplicationModel;
import com.obvinor.ministry.ministry_project.ParserClasses.ApplicantParserClass;
import com.obvinor.ministry.ministry_project.R;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

public class NewApplication extends AppCompatActivity implements ViewAttendantAdapter.SetAdapterInterFace, newApplicationAdapter.SetAdapterInterFace, newApplicationAdapter.SetAmmountDetailsInterFace {


    ListView mlistView;
    TextView confirmInfo;
    FloatingActionButton buttonItem1;
    RelativeLayout fab_linear;
    newApplicationAdapter adapter = null;
    ViewAttendantAdapter adapterAttendant = null;
    String buttonItem1Visibility = "visible";
    boolean showHide = true;
    ImageView saveApplication, deleteApplication;

    public static newApplicationModel applicationDataModel;
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    String jordanCountryCode = "101";

    String termAndConditionString = "";

    private void setOnServiceCodeChange(Intent returnIntent) {
        try {
            applicationDataModel.setService_Type(returnIntent.getStringExtra("desc"));
            applicationDataModel.setService_Type_Code(returnIntent.getStringExtra("code"));
            applyServiceTypeRule(applicationDataModel.getService_Type_Code());

            // Question 0/13 is shown only for the "ETRR" service; every other code hides it again,
            // so switching services never leaves it showing.
            questionGroupArrList.get(0).get(13).setVisibility(applicationDataModel.getService_Type_Code().equalsIgnoreCase("ETRR") ? true : false);
            // Only the label of question 1/4 changes here. "RCBR" asks for the bank letter on
            // keeping the reservation, while every other code asks for the bank document number;
            // the English text is the same in both branches.
            if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCBR")) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    questionGroupArrList.get(1).get(4).setQuestionName("رقم كتاب البنك باستمرارية الحجز *");
                } else {
                    questionGroupArrList.get(1).get(4).setQuestionName("Bank Certificate Number *");
                }
            } else {
                if (AppUtil.isArabicEnglishLanguage()) {
                    questionGroupArrList.get(1).get(4).setQuestionName("رقم الوثيقة البنكية *");
                } else {
                    questionGroupArrList.get(1).get(4).setQuestionName("Bank Certificate Number *");
                }
            }

            // Question 3/0 is relabelled only for "TR". Other codes keep whatever label it already
            // has, so switching away from "TR" does not restore the earlier label.
            if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("TR")) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    questionGroupArrList.get(3).get(0).setQuestionName("رقم الإقامة السنوية السابقة *");
                } else {
                    questionGroupArrList.get(3).get(0).setQuestionName("Previous Residency Application Number *");
                }
            }
            // The country question (0/5) is locked to Jordan by default. It is left open only when
            // the service is none of ETRR, IVEE or VIRS, the category is not "10", and VIRW, VVIT
            // or VVTT are allowed only for user type "1". The else branch at the bottom handles
            // every case that fails this test.
            if (!applicationDataModel.getService_Type_Code().equalsIgnoreCase("ETRR") &&
                    !applicationDataModel.getService_Type_Code().equalsIgnoreCase("IVEE") &&
                    (!applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRW") || AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("1")) &&
                    (!applicationDataModel.getService_Type_Code().equalsIgnoreCase("VVIT") || AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("1")) &&
                    (!applicationDataModel.getService_Type_Code().equalsIgnoreCase("VVTT") || AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("1")) &&
                    !applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRS") &&
                    !applicationDataModel.getApp_Category_Code().equalsIgnoreCase("10")) {
                // Category "4" opens the country question for every service except "CADR".
                if (applicationDataModel.getApp_Category_Code().equalsIgnoreCase("4") && !applicationDataModel.getService_Type_Code().equalsIgnoreCase("CADR")) {
                    questionGroupArrList.get(0).get(5).setClickable(true);
                } else if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("CADR")) {
                    // For CADR with user type "1" the country name is cleared and the question is
                    // opened only for a new application, meaning no "ApplicationObject" extra was
                    // passed in. The block further down then sets the country to Jordan and locks
                    // it anyway, so this CADR path always ends locked to Jordan.
                    if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("1")) {
                        applicationDataModel.setApp_country_Code(applicationDataModel.getApp_country_Code());
                        applicationDataModel.setApp_country("");
                        // An application passed in as "ApplicationObject" keeps its country
                        // question locked, so an existing record's country is not reopened for
                        // editing.
                        if (getIntent().getSerializableExtra("ApplicationObject") == null) {
                            questionGroupArrList.get(0).get(5).setClickable(true);
                        }

                    } else if (!applicationDataModel.getService_Type_Code().equalsIgnoreCase("RWIR") &&
                            !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RSIR") &&
                            !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RIRB") &&
                            !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RFIR") &&
                            !applicationDataModel.getService_Type_Code().equalsIgnoreCase("SRPR") &&
                            !applicationDataModel.getService_Type_Code().equalsIgnoreCase("ARPR") &&
                            !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCSR") &&
                            !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCFR") &&
                            !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCBR") &&
                            !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCYR") &&
                            !applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCWR") &&
                            !applicationDataModel.getService_Type_Code().equalsIgnoreCase("TR")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            applicationDataModel.setApp_country("الاردن");
                        } else {
                            applicationDataModel.setApp_country("JORDAN");
                        }
                        applicationDataModel.setApp_country_Code(jordanCountryCode);
                        questionGroupArrList.get(0).get(5).setClickable(false);
                    } else {
                        applicationDataModel.setApp_country_Code(applicationDataModel.getApp_country_Code());
                        applicationDataModel.setApp_country(applicationDataModel.getApp_country());
                    }
                    // This runs after every CADR branch above, so CADR always ends with Jordan set
                    // and the country question locked.
                    if (AppUtil.isArabicEnglishLanguage()) {
                        applicationDataModel.setApp_country("الاردن");
                    } else {
                        applicationDataModel.setApp_country("JORDAN");
                    }
                    applicationDataModel.setApp_country_Code(jordanCountryCode);
                    questionGroupArrList.get(0).get(5).setClickable(false);
                } else {
                    applicationDataModel.setApp_country_Code(applicationDataModel.getApp_country_Code());
                    applicationDataModel.setApp_country("");
                    // Here the country name is cleared while its code is kept, and the question is
                    // opened only for an application not passed in through the intent.
                    if (getIntent().getSerializableExtra("ApplicationObject") == null) {
                        questionGroupArrList.get(0).get(5).setClickable(true);
                    }
                }
            } else {
                // These are the same renewal and transfer codes as the CADR list above; they keep
                // the entered country even on the locked path. All other codes on this path fall
                // back to Jordan with the question locked.
                if ((applicationDataModel.getService_Type_Code().equalsIgnoreCase("RWIR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RSIR") ||
                        applicationDataModel.getService_Type_Code().equalsIgnoreCase("RIRB") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RFIR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("SRPR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("ARPR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCSR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCFR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCBR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCYR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCWR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("TR"))) {
                    applicationDataModel.setApp_country_Code(applicationDataModel.getApp_country_Code());
                    applicationDataModel.setApp_country(applicationDataModel.getApp_country());
                } else {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        applicationDataModel.setApp_country("الاردن");
                    } else {
                        applicationDataModel.setApp_country("JORDAN");
                    }
                    applicationDataModel.setApp_country_Code(jordanCountryCode);
                    questionGroupArrList.get(0).get(5).setClickable(false);
                }
            }

            // For these services the extra-applicant button is always hidden. For all other
            // services it is shown only to user type "1". buttonItem1Visibility mirrors the view
            // state as the text "visible" or "gone", so both must be updated together.
            if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("RFIR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("SRPR")
                    || applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRT") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCFR")
                    || applicationDataModel.getService_Type_Code().equalsIgnoreCase("CADR")) {
                buttonItem1.setVisibility(View.GONE);
                buttonItem1Visibility = "gone";
            } else {
                if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("1")) {
                    buttonItem1.setVisibility(View.VISIBLE);
                    buttonItem1Visibility = "visible";

                } else {
                    buttonItem1.setVisibility(View.GONE);
                    buttonItem1Visibility = "gone";
                }
            }


            // The visa period question appears only for "RFIR" and "RIRB". Any other service hides
            // it and clears both its text and its code, so a period picked under an earlier
            // service is not kept.
            if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("RFIR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RIRB")) {
                //VisaPeriod
                questionGroupArrList.get(0).get(9).setVisibility(true);
            } else {
                questionGroupArrList.get(0).get(9).setVisibility(false);
                applicationDataModel.setVisaPeriod("");
                applicationDataModel.setVisaPeriod_Code("");
            }
            // "CADR" forces the application type to code "6" with a localized label, no matter
            // what type was chosen before.
            if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("CADR")) {
                applicationDataModel.setApp_Type_Code("6");
                if (AppUtil.isArabicEnglishLanguage()) {
                    applicationDataModel.setApp_Type("إلغاء");
                } else {
                    applicationDataModel.setApp_Type("Cancel");
                }
            }
            // Dependent fields are reset and the timeline rebuilt before the adapter is refreshed,
            // so the list redraws with the final state.
            clearOtherField();
            setFirstTimeTimeLine();
            // Every lookup above expects questionGroupArrList to have at least 4 groups with
            // enough entries in each. A missing index, or a null service code or category, throws,
            // is silently caught, and skips the refresh that follows.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {

        }

        // This runs outside the try, so the address rule is applied even if the block above failed
        // part way through.
        setshowAddressRule();

    }

    /**
     * Asks the server for the logged-in user's personal data for the current service. On success
     * it opens the applicant screen: UserRecall2 for "ARPR", UserRecall for every other code. The
     * result comes back under request code 110.
     */
    private void sendDataToServerIntegration(final String isAppOwner) {
        String userNumber = AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number();
        final JSONObject object = new JSONObject();
        try {

            object.put("PersonalNumber", userNumber);
            object.put("ServiceCode", applicationDataModel.getService_Type_Code());
            object.put("IsAppOwner", isAppOwner);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.getServerData(true, "GetPersonalData", object, this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                try {

                    // An "error" object in the reply is shown as a toast, with its Arabic or
                    // English message picked by the current language, and no screen is opened.
                    if (result.has("error")) {
                        if (AppUtil.isArabicLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), NewApplication.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), NewApplication.this);
                        }
                    } else {
                        // The reply is copied through its text form before parsing. If parsing
                        // fails, the JSONException is swallowed and nothing is shown.
                        ExpandapleResultHolderModel applicantData = ApplicantParserClass.convertMapToDataModel(new JSONObject(result.toString()));
                        Intent intener;
                        if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("ARPR")) {
                            intener = new Intent(getApplicationContext(), UserRecall2.class);
                        } else {
                            intener = new Intent(getApplicationContext(), UserRecall.class);
                        }

                        intener.putExtra("AppID", applicationDataModel.getApplicationID());
                        intener.putExtra("CountryCode", applicationDataModel.getApp_country_Code());
                        intener.putExtra("ServiceCode", applicationDataModel.getService_Type_Code());

                        intener.putExtra("key", "hasInfo");
                        // The launched screen always gets IsAppOwner "1" and the model is set to
                        // match, whatever isAppOwner value was sent in the request.
                        intener.putExtra("IsAppOwner", "1");
                        intener.putExtra("UTDI_Data", applicantData);
                        applicationDataModel.setIsAppOwner("1");
                        intener.putExtra("StatusCode", applicationDataModel.getAppStatusCode());
                        intener.putExtra("CategoryCode", applicationDataModel.getApp_Category_Code());
                        intener.putExtra("RoleCode", applicationDataModel.getRoleCode());
                        intener.putExtra("NewServiceCode", applicationDataModel.getNewApplicationServiceCode());
                        // The Syrian flag is passed only for "VIRT" applications.
                        if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRT")) {
                            intener.putExtra("IsSyrianVIRTApp", applicationDataModel.getIsSyrianVIRTApp());
                        }
                        intener.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivityForResult(intener, 110);


                    }


                } catch (JSONException e) {
                }


            }

            @Override
            public void onError(String result) {

                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), NewApplication.this);
            }

        });

    }

    /**
     * Moves the list to the attendant step. It swaps in the attendant adapter, shows the action
     * bar, loads the visa and residency lookups, and offers delete only for a draft, meaning an
     * empty status or status "1".
     */
    public void applyOnNextVIRW() {
        try {
            mlistView.setAdapter(adapterAttendant);
            showHide = false;
            fab_linear.setVisibility(View.VISIBLE);
            getLookupsVisa("-101");
            getLookupsResidency("-102");

            if (applicationDataModel.getAppStatusCode().equalsIgnoreCase("") || applicationDataModel.getAppStatusCode().equalsIgnoreCase("1")) {
                deleteApplication.setVisibility(View.VISIBLE);
            }
            confirmInfo.setVisibility(View.GONE);
            setTimeLineImage2();
        } catch (Exception e) {

        }
    }

    /**
     * Fetches the terms text for the current service in the UI language. If the reply lacks the
     * key, or the request fails, termAndConditionString keeps its earlier value, which starts out
     * empty.
     */
    public void getSysParam(final String sCode) {
        final ArrayList<String> mainResultArr = new ArrayList<>();
        JSONObject mainObject = new JSONObject();
        try {
            mainObject.put("ParameterCode", sCode);
            mainObject.put("ServiceCode", applicationDataModel.getService_Type_Code());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.getServerData(false, "getSysParamValue", mainObject, this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    if (result.has("getSysParamValue")) {

                        if (AppUtil.isArabicEnglishLanguage()) {
                            if (result.getJSONObject("getSysParamValue").has("TermsAndConditionsAR"))
                                termAndConditionString = result.getJSONObject("getSysParamValue").getString("TermsAndConditionsAR");
                        } else {
                            if (result.getJSONObject("getSysParamValue").has("TermsAndConditionsEn"))
                                termAndConditionString = result.getJSONObject("getSysParamValue").getString("TermsAndConditionsEn");
                        }

                    }

                } catch (JSONException e) {
                    e.getMessage();
                }
            }

            @Override
            public void onError(String result) {
            }

        });

    }

    private boolean checkOneApplicantRule(String serviceCode) {
        // A "TR" application is checked under the service code of the new application it creates.
        serviceCode = serviceCode.equalsIgnoreCase("TR") ? applicationDataModel.getNewApplicationServiceCode() : serviceCode;

        // For the listed codes the rule holds once at least one applicant has been added. For IVEE
        // the profile check result is thrown away, so IVEE, like every unlisted code, returns
        // false.
        switch (serviceCode) {
            case "RWIR":
            case "RSIR":
            case "RCSR":
            case "RCWR":
            case "UTDI":
            case "CADR":
            case "VIRS":
            case "VIRW":
                return !applicationDataModel.getApplicantrr().isEmpty();
            case "IVEE":
                checkIfUserIndividualProfile();
                break;
        }
        return false;
    }

    /**
     * Returns true only for user type "1". It returns false when the stored login info, or its
     * user type, is missing.
     */
    public boolean checkIfUserIndividualProfile() {
        if (AppUtil.getUserLoginInfoPreferance() != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()) != null &&
                AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType() != null) {
            return AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("1");
        }

        return false;
    }

    /**
     * A confirmation dialog with localized Yes/No buttons. Only Yes submits, by calling
     * sendDataToServer(1, "1", ""); No and the close icon just dismiss it. If building the dialog
     * fails, it is silently not shown.
     */
    private void showConfirmDialog(String message) {
        try {
            View view = View.inflate(NewApplication.this, R.layout.dialog, null);
            final Dialog dialog = new Dialog(this, R.style.DoNotDim);
            dialog.setContentView(view);
            Button yesBtn = (Button) dialog.findViewById(R.id.yesBtn);
            ImageView closeDlgBtn = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
            Button noBtn = (Button) dialog.findViewById(R.id.noBtn);

            TextView m = (TextView) dialog.findViewById(R.id.message);
            m.setText(message);
            if (AppUtil.isArabicEnglishLanguage()) {
                yesBtn.setText("نعم");
                noBtn.setText("لا");
            } else {
                yesBtn.setText("Yes");
                noBtn.setText("No");
            }


            yesBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    sendDataToServer(1, "1", "");
                }
            });
            noBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            closeDlgBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        } catch (Exception e) {
        }
    }


    public void setOnSaveAndExit() {

        saveApplication = (ImageView) findViewById(R.id.saveApplication);
        saveApplication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExitDialog();
            }
        });

    }


}
