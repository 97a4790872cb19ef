package com.obvinor.ministry.ministry_project.Activity;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.ViewAttendantAdapter;
import com.obvinor.ministry.ministry_project.Adapter.newApplicationAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.newApplicationModel;
import com.obvinor.ministry.ministry_project.R;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * applicationDataModel is static, so every instance of this activity, and any other class reading
 * it, shares the one selected application model. It must be set before checkAddress, doActions or
 * getStatusRule run, or they throw NullPointerException.
 */
public class NewApplication extends AppCompatActivity implements ViewAttendantAdapter.SetAdapterInterFace ,newApplicationAdapter.SetAdapterInterFace,newApplicationAdapter.SetAmmountDetailsInterFace{
    String jordanCountryCode = "101";
    public static newApplicationModel applicationDataModel;
    ListView mlistView;

    /**
     * Returns false only when the applicant country is the Jordan code and the service is one of
     * the listed codes, and the owner address is null or empty. Every other combination passes. A
     * null country code or service code throws here, because equalsIgnoreCase is called on the
     * value.
     */
    public boolean checkAddress(){
        if(applicationDataModel.getApp_country_Code().equalsIgnoreCase(jordanCountryCode)){
            // The negated list means services outside it skip the address check entirely. Add a
            // code here only if it requires an owner address for Jordan-country applications.
            if(!(applicationDataModel.getService_Type_Code().equalsIgnoreCase("VVTT") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RWIR") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("RFIR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RIRB") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("RSIR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RIIR") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("SRPR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("ARPR") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("CADR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("ETRR") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("VVIT") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("IVEE") ||
                    applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRW") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("UTDI"))) {
                return true;
            }
            else if((applicationDataModel.getOwnerAddres() == null) || (applicationDataModel.getOwnerAddres() != null && applicationDataModel.getOwnerAddres().equalsIgnoreCase(""))){
                return false;
            }
            else return true;
        }
        else return true;
    }

    /**
     * Asks the server (parameter 109) whether this service may be submitted, and only continues to
     * setOnServiceCodeChange when the response has no "error" key. The profile id is sent under
     * the "ApplicationId" key.
     */
    public void checkPossibilitySubmittingApplication( final String serviceCode,final Intent serviceInfoIntent){
        String profileId = AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getProfileId();
        List<newApplicationModel> newApplicationRecylerList = new ArrayList<>();
        JSONObject jsonObject2 = new JSONObject();

        try {
            jsonObject2.put("ParameterCode","109");
            jsonObject2.put("ServiceCode",serviceCode);
            jsonObject2.put("ApplicationId",profileId);
        } catch (JSONException e) {
            // If building the request fails, the call still goes out with whatever keys were put
            // before the exception.
            e.printStackTrace();
        }

        AppUtil.getServerData(true, "getSysParamValue", jsonObject2, NewApplication.this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject jsonArrayResponse) {
                try {
                    // Any "error" object blocks submission. Its aMsg or eMsg is shown depending on
                    // the app language, while the title is always the Arabic error string.
                    if (jsonArrayResponse.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage())
                            AppUtil.showToast(getResources().getString(R.string.error_ar), jsonArrayResponse.getJSONObject("error").getString("aMsg"), NewApplication.this);
                        else
                            AppUtil.showToast(getResources().getString(R.string.error_ar), jsonArrayResponse.getJSONObject("error").getString("eMsg"), NewApplication.this);
                        return;
                    }else {
                        // Submitting Application
                        setOnServiceCodeChange(serviceInfoIntent);
                    }
                }
                catch (JSONException e) {
                    // A malformed error object, such as one missing aMsg or eMsg, lands here and
                    // shows the generic error instead of the server message.
                    AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), NewApplication.this);
                }
            }

            @Override
            public void onError(String result) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), NewApplication.this);
            }
        });
    }


    /**
     * Routes the selected service code to its form. Most branches call finish() after
     * startActivity, so Back from the form does not return to this list. Unknown codes fall
     * through to the server submission at the end.
     */
    public void doNextAction(String serviceCode,String applicationType) {
        try {
            if (serviceCode.equalsIgnoreCase("RNAT")) {
                // The RNAT service needs gender "2" and a current nationality other than the
                // Jordan code. Each failing condition shows its own message.
                if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getGender().equalsIgnoreCase("2")) {
                    //non-jordanain wife
                    if (!AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getCurrent_Nationality_code().equalsIgnoreCase(jordanCountryCode)) {
                        Intent intent = new Intent(getApplicationContext(), NewWifeNationalityAprovalApplication.class);
                        intent.putExtra("ServiceCode", applicationDataModel.getService_Type_Code());
                        intent.putExtra("CategoryCode", applicationDataModel.getApp_Category_Code());
                        intent.putExtra("ServiceName", applicationDataModel.getService_Type());
                        intent.putExtra("CategoryName", applicationDataModel.getApp_Category());
                        startActivity(intent);
                        finish();
                    } else {
                        if (AppUtil.isArabicEnglishLanguage())
                            AppUtil.showToast("", "مقدم الطلب يجب ان يكون زوجة غير اردنية", this);
                        else
                            AppUtil.showToast("", "The applicant must be a non-Jordanian wife", this);
                    }
                } else {
                    if (AppUtil.isArabicEnglishLanguage())
                        AppUtil.showToast("", "يجب ان يكون مقدم الطلب هي الزوجة", this);
                    else
                        AppUtil.showToast("", "The applicant must be the wife", this);
                }
            }

            else if (serviceCode.equalsIgnoreCase("GCRR")) {
                Intent intent = new Intent(getApplicationContext(), AnnualResidencyGreenCard.class);
                intent.putExtra("ServiceCode", applicationDataModel.getService_Type_Code());
                intent.putExtra("CategoryCode", applicationDataModel.getApp_Category_Code());
                intent.putExtra("ServiceName", applicationDataModel.getService_Type());
                intent.putExtra("CategoryName", applicationDataModel.getApp_Category());
                // GCRR and BCRR open the same activity and differ only in the "color" extra,
                // "Green" or "Blue".
                intent.putExtra("color", "Green");
                startActivity(intent);
                finish();
            }

            else if (serviceCode.equalsIgnoreCase("BCRR")) {
                Intent intent = new Intent(getApplicationContext(), AnnualResidencyGreenCard.class);
                intent.putExtra("ServiceCode", applicationDataModel.getService_Type_Code());
                intent.putExtra("CategoryCode", applicationDataModel.getApp_Category_Code());
                intent.putExtra("ServiceName", applicationDataModel.getService_Type());
                intent.putExtra("CategoryName", applicationDataModel.getApp_Category());
                intent.putExtra("color", "Blue");
                startActivity(intent);
                finish();
            }

            else if (serviceCode.equalsIgnoreCase("CBCR")) {
                // The constant is the receiver here, so a null nationality simply fails the check
                // and shows the message. In RNAT and ETRS the nationality is the receiver, so a
                // null there throws and is swallowed by the catch below.
                if (jordanCountryCode.equalsIgnoreCase(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getCurrent_Nationality_code())) {
                    Intent intent = new Intent(getApplicationContext(), CardReplacementApplication.class);
                    intent.putExtra("ServiceCode", applicationDataModel.getService_Type_Code());
                    intent.putExtra("CategoryCode", applicationDataModel.getApp_Category_Code());
                    intent.putExtra("ServiceName", applicationDataModel.getService_Type());
                    intent.putExtra("CategoryName", applicationDataModel.getApp_Category());
                    startActivity(intent);
                    finish();
                } else {
                    if (AppUtil.isArabicEnglishLanguage())
                        AppUtil.showToast("", "يجب أن يكون مقدم الطلب أردني الجنسية ويحمل رقما وطنيا", this);
                    else
                        AppUtil.showToast("", "The applicant must be of Jordanian nationality and hold a national number", this);

                }
            }

            else if (serviceCode.equalsIgnoreCase("CBCC")) {
                Intent intent = new Intent(getApplicationContext(), CardReplacementMinorsApplication.class);
                intent.putExtra("ServiceCode", applicationDataModel.getService_Type_Code());
                intent.putExtra("CategoryCode", applicationDataModel.getApp_Category_Code());
                intent.putExtra("ServiceName", applicationDataModel.getService_Type());
                intent.putExtra("CategoryName", applicationDataModel.getApp_Category());
                startActivity(intent);
                finish();
            }

            else if (serviceCode.equalsIgnoreCase("SAAR")){
                Intent intent = new Intent(getApplicationContext(), SchoolApprovalsServiceApplication.class);
                intent.putExtra("ServiceCode",applicationDataModel.getService_Type_Code());
                intent.putExtra("CategoryCode", applicationDataModel.getApp_Category_Code());
                intent.putExtra("ServiceName",applicationDataModel.getService_Type());
                intent.putExtra("CategoryName",applicationDataModel.getApp_Category());
                startActivity(intent);
                finish();
            }

            else if (serviceCode.equalsIgnoreCase("RIIR")) {
                // These codes go through checkUserInfoBeforEnterToForm instead of opening a form
                // directly.
                checkUserInfoBeforEnterToForm("RIIR");
            }

            else if (serviceCode.equalsIgnoreCase("IVIR")) {
                Intent intent = new Intent(getApplicationContext(),UserTypeActivity.class);
                intent.putExtra("ServiceCode",applicationDataModel.getService_Type_Code());
                intent.putExtra("CategoryCode", applicationDataModel.getApp_Category_Code());
                intent.putExtra("ServiceName",applicationDataModel.getService_Type());
                intent.putExtra("CategoryName",applicationDataModel.getApp_Category());
                intent.putExtra("UserIsAlreadyLogin","Yes");
                // IVIR waits for a result with request code 7001 and does not finish, so this
                // activity must stay alive to receive onActivityResult.
                startActivityForResult(intent, 7001);
            }

            else if (serviceCode.equalsIgnoreCase("VVIT")) {
                checkUserInfoBeforEnterToForm("VVIT");
            }

            else if (serviceCode.equalsIgnoreCase("CMRP")) {
                checkUserInfoBeforEnterToForm("CMRP");
            }

            else if (serviceCode.equalsIgnoreCase("CMCR")) {
                checkUserInfoBeforEnterToForm("CMCR");
            }

            else if(serviceCode.equalsIgnoreCase("ETRS")){
                // ETRS is allowed for a non-Jordan nationality, or for a Jordan nationality only
                // when the user type is "7". The two success paths build identical intents.
                if (!AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getCurrent_Nationality_code().equalsIgnoreCase(jordanCountryCode)) {
                    Intent intent = new Intent(getApplicationContext(), ExtensionTemporaryResidenceApplication.class);
                    intent.putExtra("ServiceCode", applicationDataModel.getService_Type_Code());
                    intent.putExtra("CategoryCode", applicationDataModel.getApp_Category_Code());
                    intent.putExtra("ServiceName", applicationDataModel.getService_Type());
                    intent.putExtra("CategoryName", applicationDataModel.getApp_Category());
                    startActivity(intent);
                    finish();
                } else {
                    if(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("7")){
                        Intent intent = new Intent(getApplicationContext(), ExtensionTemporaryResidenceApplication.class);
                        intent.putExtra("ServiceCode", applicationDataModel.getService_Type_Code());
                        intent.putExtra("CategoryCode", applicationDataModel.getApp_Category_Code());
                        intent.putExtra("ServiceName", applicationDataModel.getService_Type());
                        intent.putExtra("CategoryName", applicationDataModel.getApp_Category());
                        startActivity(intent);
                        finish();
                    } else {
                        if (AppUtil.isArabicEnglishLanguage())
                            AppUtil.showToast("", "يجب أن يكون مقدم الطلب غير أردني الجنسية ولا يحمل رقما وطنيا", this);
                        else
                            AppUtil.showToast("", "The applicant must be a non-Jordanian and does not have a national number", this);
                    }
                }
            }
            else {
                    // RWIR submits with action 111, and all other fallback codes submit with
                    // action 1. getStatusRule is tried first, then checkGrpOneRule. If both fail,
                    // nothing is sent and the list is not scrolled.
                    if(serviceCode.equalsIgnoreCase("RWIR")){
                        if ((getStatusRule())) {
                            sendDataToServer(111, "0", applicationType);
                            mlistView.smoothScrollToPosition(0);
                        } else if (checkGrpOneRule()) {
                            sendDataToServer(111, "0", applicationType);
                            mlistView.smoothScrollToPosition(0);
                        }
                    } else {
                        if (getStatusRule()) {
                            sendDataToServer(1, "0", applicationType);
                            mlistView.smoothScrollToPosition(0);
                        } else if (checkGrpOneRule()) {
                            sendDataToServer(1, "0", applicationType);
                            mlistView.smoothScrollToPosition(0);
                        }
                    }
            }

        } catch (Exception e) {
            // Every exception in the routing, including NullPointerException from missing user
            // info or model fields, is dropped here with no message to the user.
            e.getMessage();
        }
    }
    /**
     * True when the status code is present, is not "1", and is not the pair status "44" with role
     * "1". For example, status "44" with role "2" gives true, and status "44" with role "1" gives
     * false. With status "44", a null role code throws.
     */
    private boolean getStatusRule(){
        if (applicationDataModel.getAppStatusCode() != null && !applicationDataModel.getAppStatusCode().isEmpty() &&
                !(applicationDataModel.getAppStatusCode().equalsIgnoreCase("1")) &&  !(applicationDataModel.getAppStatusCode().equalsIgnoreCase("44") && applicationDataModel.getRoleCode().equalsIgnoreCase("1"))){
            return true;
        }
        return false;
    }
}
