package com.obvinor.ministry.ministry_project.Activity;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Adapter.newWifeNationalityApprovalApplicationAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.WifeContactsListModel;
import com.obvinor.ministry.ministry_project.DataModel.WifeConverterModel;
import com.obvinor.ministry.ministry_project.DataModel.WifeDataModel;
import com.obvinor.ministry.ministry_project.R;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewWifeNationalityAprovalApplication extends AppCompatActivity implements newWifeNationalityApprovalApplicationAdapter.SetAdapterInterFace,
        CardAppAdapter.OnDataChangeListener {
    /**
     * The model is static, so every instance of this activity shares it, and it outlives any
     * single instance.
     */
    public static WifeDataModel applicationDataModel;
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    /**
     * When this is true, both validation methods skip all checks and return true.
     */
    boolean devloperModer = false;

    /**
     * Validates the husband page, which is question group index 2. It stops at the first failing
     * field, shows one toast naming that field and returns false. It returns true when every check
     * passes or developer mode is on.
     */
    public boolean checkGrpOThirdRule() {

        if (!devloperModer) {

            // Question entries are found through getQuestionPos(group, id) rather than by using
            // the id as a list index. The card type is only enforced when its question is both
            // visible and required.
            if (questionGroupArrList.get(2).get(getQuestionPos(2, 8)).isVisibility()) {
                if (questionGroupArrList.get(2).get(getQuestionPos(2, 8)).isRequiredField()) {
                    // Card type is the only husband field here tested for null. The other fields
                    // below call trim() directly, so they must be non-null by the time this runs.
                    if (applicationDataModel.getHusbandInformation().getCardType() == null || (applicationDataModel.getHusbandInformation().getCardType().trim().equalsIgnoreCase(""))) {
                        // The question label is reused in the message after stripping the "*"
                        // required marker and the "(ان وجد)" suffix, so the toast reads as a plain
                        // field name.
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 8)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), NewWifeNationalityAprovalApplication.this);
                        return false;
                    }
                }
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 9)).isVisibility()) {
                if (questionGroupArrList.get(2).get(getQuestionPos(2, 9)).isRequiredField()) {
                    if (applicationDataModel.getHusbandInformation().getCardNumber().trim().equalsIgnoreCase("")) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 9)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), NewWifeNationalityAprovalApplication.this);
                        return false;
                    }
                }
            }

            // Work type is checked whenever its question is required, regardless of whether that
            // question is visible.
            if (questionGroupArrList.get(2).get(getQuestionPos(2, 11)).isRequiredField()) {
                if (applicationDataModel.getHusbandInformation().getWorkType().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 11)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), NewWifeNationalityAprovalApplication.this);
                    return false;
                }
            }

            // When IsDead is "0", occupation and employer become mandatory even without a required
            // flag. Their toasts borrow the labels of questions 5 and 6 of group 2.
            if (applicationDataModel.getHusbandInformation().getIsDead().trim().equalsIgnoreCase("0")) {      // لا
                if (applicationDataModel.getHusbandInformation().getOccupationCode().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 5)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), NewWifeNationalityAprovalApplication.this);
                    return false;
                }

                if (applicationDataModel.getHusbandInformation().getEmployer().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 6)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), NewWifeNationalityAprovalApplication.this);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Validates the first page, question group index 0. The checks run in order and the first
     * failure shows a toast and returns false. Here labels only have the "*" stripped, not the
     * suffix used on the husband page.
     */
    public boolean checkGrpOneRule() {

        if (!devloperModer) {

            if (questionGroupArrList.get(0).get(getQuestionPos(0, 0)).isRequiredField()) {
                if (applicationDataModel.getHusbandNatNo().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 0)).getQuestionName().replace("*", ""), NewWifeNationalityAprovalApplication.this);
                    return false;
                }
            }

            if (questionGroupArrList.get(0).get(getQuestionPos(0, 3)).isRequiredField()) {
                if (applicationDataModel.getCountryOfSubmissionCode().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 3)).getQuestionName().replace("*", ""), NewWifeNationalityAprovalApplication.this);
                    return false;
                }
            }

            // ProfileNatNo may be left empty. When it is given, it must be exactly 10 characters
            // long.
            if (!applicationDataModel.getProfileNatNo().equalsIgnoreCase("")) {
                if (applicationDataModel.getProfileNatNo().length() != 10) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.personalNumber_length), NewWifeNationalityAprovalApplication.this);
                    return false;
                }
            }

            if (questionGroupArrList.get(0).get(getQuestionPos(0, 4)).isVisibility()) {
                if (questionGroupArrList.get(0).get(getQuestionPos(0, 4)).isRequiredField()) {
                    if (applicationDataModel.getEmbassyCode().trim().equalsIgnoreCase("")) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 4)).getQuestionName().replace("*", ""), NewWifeNationalityAprovalApplication.this);
                        return false;
                    }
                }
            }

            if (questionGroupArrList.get(0).get(getQuestionPos(0, 5)).isRequiredField()) {
                if (applicationDataModel.getMarriageDate().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 5)).getQuestionName().replace("*", ""), NewWifeNationalityAprovalApplication.this);
                    return false;
                }
            }

            if (questionGroupArrList.get(0).get(getQuestionPos(0, 7)).isRequiredField()) {
                if (applicationDataModel.getProfileUserAddress().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 7)).getQuestionName().replace("*", ""), NewWifeNationalityAprovalApplication.this);
                    return false;
                }
            }

            if (questionGroupArrList.get(0).get(getQuestionPos(0, 8)).isRequiredField()) {
                if (applicationDataModel.getProfileUserPhone().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 8)).getQuestionName().replace("*", ""), NewWifeNationalityAprovalApplication.this);
                    return false;
                }
            }

            if (questionGroupArrList.get(0).get(getQuestionPos(0, 9)).isRequiredField()) {
                if (applicationDataModel.getProfileUserPhone().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 9)).getQuestionName().replace("*", ""), NewWifeNationalityAprovalApplication.this);
                    return false;
                }
            }

            if (questionGroupArrList.get(0).get(getQuestionPos(0, 10)).isRequiredField()) {
                if (applicationDataModel.getProfileUserPhone().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 10)).getQuestionName().replace("*", ""), NewWifeNationalityAprovalApplication.this);
                    return false;
                }
            }

            // The phone length rule (10 to 20 characters) applies even when none of the phone
            // questions is required, so an empty phone is always rejected here.
            if (applicationDataModel.getProfileUserPhone().length() < 10 || applicationDataModel.getProfileUserPhone().length() > 20) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_wrong_mobileNumber), NewWifeNationalityAprovalApplication.this);
                return false;
            }

            // Because the length check above guarantees at least 10 characters, substring(0, 2)
            // cannot go out of range. The number must start with "00".
            if (!applicationDataModel.getProfileUserPhone().equalsIgnoreCase("")) {
                if (!applicationDataModel.getProfileUserPhone().substring(0, 2).equalsIgnoreCase("00")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_wrong_mobileNumber), NewWifeNationalityAprovalApplication.this);
                    return false;
                }
            }


            // Questions 9 and 10 are checked a second time here, this time against the
            // non-criminal reference and document fields, and only when they are visible.
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 9)).isVisibility()) {
                if (questionGroupArrList.get(0).get(getQuestionPos(0, 9)).isRequiredField()) {
                    if (applicationDataModel.getWifeInfoemation().getNonCriminalCertRefNo().trim().equalsIgnoreCase("")) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 9)).getQuestionName().replace("*", ""), NewWifeNationalityAprovalApplication.this);
                        return false;
                    }
                }
            }

            if (questionGroupArrList.get(0).get(getQuestionPos(0, 10)).isVisibility()) {
                if (questionGroupArrList.get(0).get(getQuestionPos(0, 10)).isRequiredField()) {
                    if (applicationDataModel.getWifeInfoemation().getNonCriminalDocNo().trim().equalsIgnoreCase("")) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 10)).getQuestionName().replace("*", ""), NewWifeNationalityAprovalApplication.this);
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Builds the request body for one wizard step, numbered 1 to 4. Any other number yields an
     * empty object.
     */
    public JSONObject generateJsonParam(int step) {

        JSONObject jsonParam = new JSONObject();
        try {
            if (step == 1) {
                jsonParam.put("VersionNumber", AppUtil.gerVerNumber());
                jsonParam.put("DeviceType", "Android");
                // On step 1 an application may not exist yet, so ApplicationId is sent only once
                // one is known. Steps 2 to 4 read getApplication() without a check and assume an
                // earlier step already filled it.
                if (applicationDataModel.getApplication() != null && applicationDataModel.getApplication().getApplicationID() != null) {
                    jsonParam.put("ApplicationId", applicationDataModel.getApplication().getApplicationID());
                }
                jsonParam.put("HusbandNatNo", applicationDataModel.getHusbandNatNo());
                jsonParam.put("marriageDate", applicationDataModel.getMarriageDate());
                jsonParam.put("CountryOfSubmissionCode", applicationDataModel.getCountryOfSubmissionCode());
                jsonParam.put("EmbassyCode", applicationDataModel.getEmbassyCode());
                jsonParam.put("MobileNumber", applicationDataModel.getProfileUserPhone());
                jsonParam.put("Address", applicationDataModel.getProfileUserAddress());
                jsonParam.put("ForeignId", applicationDataModel.getProfileNatNo());
                jsonParam.put("nonCriminalCertRefNo", applicationDataModel.getWifeInfoemation().getNonCriminalCertRefNo());
                jsonParam.put("nonCriminalDocNo", applicationDataModel.getWifeInfoemation().getNonCriminalDocNo());

            } else if (step == 2) {

                JSONArray jsonArrayFamilyMember = new JSONArray();
                // Wife family members are serialized with nine fields each. An empty list still
                // sends an empty "FamilyMembers" array.
                for (int x = 0; x < applicationDataModel.getWifeInfoemation().getFamilyMembers().size(); x++) {

                    JSONObject jsonDraftObj2 = new JSONObject();
                    jsonDraftObj2.put("id", applicationDataModel.getWifeInfoemation().getFamilyMembers().get(x).getID());
                    jsonDraftObj2.put("PlaceOfBirthCode", applicationDataModel.getWifeInfoemation().getFamilyMembers().get(x).getPlaceOfBirthCode());
                    jsonDraftObj2.put("BirthDate", applicationDataModel.getWifeInfoemation().getFamilyMembers().get(x).getBirthDate());
                    jsonDraftObj2.put("OccupationCode", applicationDataModel.getWifeInfoemation().getFamilyMembers().get(x).getOccupationCode());
                    jsonDraftObj2.put("ResidencyCountryCode", applicationDataModel.getWifeInfoemation().getFamilyMembers().get(x).getResidencyCountryCode());
                    jsonDraftObj2.put("SpouseName", applicationDataModel.getWifeInfoemation().getFamilyMembers().get(x).getSpouseName());
                    jsonDraftObj2.put("MotherName", applicationDataModel.getWifeInfoemation().getFamilyMembers().get(x).getMotherName());
                    jsonDraftObj2.put("RelationCode", applicationDataModel.getWifeInfoemation().getFamilyMembers().get(x).getRelationCode());
                    jsonDraftObj2.put("FullName", applicationDataModel.getWifeInfoemation().getFamilyMembers().get(x).getFullName());

                    jsonArrayFamilyMember.put(jsonDraftObj2);
                }

                jsonParam.put("ApplicationId", applicationDataModel.getApplication().getApplicationID());
                jsonParam.put("CardType", applicationDataModel.getWifeInfoemation().getCardType());
                jsonParam.put("CardNumber", applicationDataModel.getWifeInfoemation().getCardNumber());
                jsonParam.put("PalestanianIdNumber", applicationDataModel.getWifeInfoemation().getPalestanianIDNumber());
                jsonParam.put("PassportType", applicationDataModel.getWifeInfoemation().getPassportTypeCode());
                jsonParam.put("IdNumber", applicationDataModel.getWifeInfoemation().getIDNumber());
                jsonParam.put("IssuePlace", applicationDataModel.getWifeInfoemation().getIssuePlace());
                jsonParam.put("IssueDate", applicationDataModel.getWifeInfoemation().getIssueDate());
                jsonParam.put("ExpiryDate", applicationDataModel.getWifeInfoemation().getExpiryDate());
                jsonParam.put("MaritalStatus", applicationDataModel.getWifeInfoemation().getMaritalStatusCode());
                jsonParam.put("OriginalNationalityCode", applicationDataModel.getWifeInfoemation().getOriginalNationalityCode());
                jsonParam.put("FamilyMembers", jsonArrayFamilyMember);

            } else if (step == 3) {


                jsonParam.put("ApplicationId", applicationDataModel.getApplication().getApplicationID());
                jsonParam.put("CardType", applicationDataModel.getHusbandInformation().getCardType());
                jsonParam.put("CardNumber", applicationDataModel.getHusbandInformation().getCardNumber());
                jsonParam.put("PalestanianIdNumber", applicationDataModel.getHusbandInformation().getPalestanianIDNumber());
                jsonParam.put("WorkType", applicationDataModel.getHusbandInformation().getWorkType());
                jsonParam.put("OccupationCode", applicationDataModel.getHusbandInformation().getOccupationCode());
                // OccupationOther is always sent as an empty string.
                jsonParam.put("OccupationOther", "");
                jsonParam.put("Employer", applicationDataModel.getHusbandInformation().getEmployer());

            } else if (step == 4) {

                JSONArray jsonArrayFamilyMember = new JSONArray();
                // Husband family members carry only id, birth place, birth date and full name.
                for (int x = 0; x < applicationDataModel.getHusbandInformation().getFamilyMembers().size(); x++) {

                    JSONObject jsonDraftObj3 = new JSONObject();
                    jsonDraftObj3.put("id", applicationDataModel.getHusbandInformation().getFamilyMembers().get(x).getID());
                    jsonDraftObj3.put("PlaceOfBirthCode", applicationDataModel.getHusbandInformation().getFamilyMembers().get(x).getPlaceOfBirthCode());
                    jsonDraftObj3.put("BirthDate", applicationDataModel.getHusbandInformation().getFamilyMembers().get(x).getBirthDate());
                    jsonDraftObj3.put("FullName", applicationDataModel.getHusbandInformation().getFamilyMembers().get(x).getFullName());

                    jsonArrayFamilyMember.put(jsonDraftObj3);
                }

                jsonParam.put("ApplicationId", applicationDataModel.getApplication().getApplicationID());
                jsonParam.put("HusFatherName", applicationDataModel.getHusbandInformation().getHusFatherName());
                jsonParam.put("HusFatherMotherName", applicationDataModel.getHusbandInformation().getHusFatherMotherName());
                jsonParam.put("HusFatherBirthPlaceCode", applicationDataModel.getHusbandInformation().getHusFatherBirthPlaceCode());
                jsonParam.put("HusFatherBirthDate", applicationDataModel.getHusbandInformation().getHusFatherBirthDate());
                jsonParam.put("HusFatherIsDead", applicationDataModel.getHusbandInformation().getHusFatherIsDead());
                jsonParam.put("HusFatherNationalityCode", applicationDataModel.getHusbandInformation().getHusFatherNationalityCode());
                jsonParam.put("HusFatherCardType", applicationDataModel.getHusbandInformation().getHusFatherCardType());
                jsonParam.put("HusFatherCardNumber", applicationDataModel.getHusbandInformation().getHusFatherCardNumber());
                jsonParam.put("HusFatherPalestanianIdNumber", applicationDataModel.getHusbandInformation().getHusFatherPalestanianIDNumber());
                jsonParam.put("HusFatherWorkType", applicationDataModel.getHusbandInformation().getHusFatherWorkType());
                jsonParam.put("HusMotherBirthDate", applicationDataModel.getHusbandInformation().getHusMotherBirthDate());
                jsonParam.put("HusMotherName", applicationDataModel.getHusbandInformation().getHusMotherName());
                jsonParam.put("HusMotherMotherName", applicationDataModel.getHusbandInformation().getHusMotherMotherName());
                jsonParam.put("HusMotherBirthPlaceCode", applicationDataModel.getHusbandInformation().getHusMotherBirthPlaceCode());
                jsonParam.put("HusMotherIsDead", applicationDataModel.getHusbandInformation().getHusMotherIsDead());
                jsonParam.put("HusMotherNationalityCode", applicationDataModel.getHusbandInformation().getHusMotherNationalityCode());
                jsonParam.put("HusMotherCardType", applicationDataModel.getHusbandInformation().getHusMotherCardType());
                jsonParam.put("HusMotherCardNumber", applicationDataModel.getHusbandInformation().getHusMotherCardNumber());
                jsonParam.put("HusMotherPalestanianIdNumber", applicationDataModel.getHusbandInformation().getHusMotherPalestanianIDNumber());
                jsonParam.put("FamilyMembers", jsonArrayFamilyMember);
            }
        } catch (JSONException e) {
            // On a JSONException, whatever was put before the failure is returned as is, and the
            // log line below is skipped.
            return jsonParam;
        }

        // The full outgoing body is written to the log on every successful build.
        Log.i("JSON_To_Send", jsonParam.toString());
        return jsonParam;
    }

    /**
     * Posts the given step to the "RNATStep" + step endpoint. The step string is parsed with
     * Integer.valueOf, so a non-numeric step throws NumberFormatException before any request is
     * made. btntype "exit" saves and shows the reference number; any other value advances the
     * wizard.
     */
    private void sendDataToServer(String step, String btntype) {
        AppUtil.getServerData(true, "RNATStep" + step, generateJsonParam(Integer.valueOf(step)), this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    // An "error" object in the reply takes priority over everything else. It
                    // carries aMsg and eMsg, and the one shown depends on the app language.
                    if (jsonObject.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage())
                            AppUtil.showToast(getResources().getString(R.string.error_ar), jsonObject.getJSONObject("error").getString("aMsg"), NewWifeNationalityAprovalApplication.this);
                        else
                            AppUtil.showToast(getResources().getString(R.string.error_ar), jsonObject.getJSONObject("error").getString("eMsg"), NewWifeNationalityAprovalApplication.this);
                    } else if (jsonObject.has("Application")) {

                        // A reply containing "Application" replaces the husband data, the wife
                        // data and the application in the shared model. That makes the server
                        // copy, including a newly assigned ApplicationId, the base for the next
                        // step.
                        try {
                            WifeContactsListModel wifeContactsListModel = WifeConverterModel.fromJsonString(jsonObject.toString());
                            applicationDataModel.setHusbandInformation(wifeContactsListModel.getApplication().getHusbandInformation());
                            applicationDataModel.setWifeInfoemation(wifeContactsListModel.getApplication().getWifeInfoemation());
                            applicationDataModel.setApplication(wifeContactsListModel.getApplication());
                            Log.i("ApplicationID", wifeContactsListModel.getApplication().getApplicationID());
                            Log.i("ApplicationCode", wifeContactsListModel.getApplication().getApplicationCode());
                            // Navigation happens only after the model has been refreshed, so the
                            // next step sees the server's data.
                            if (!btntype.equalsIgnoreCase("exit")) {
                                goToNext(step);
                            } else {

                                if (AppUtil.isArabicEnglishLanguage())
                                    showSaveAndExit("تم حفظ الطلب لإستكماله لاحقاً بنجاح", "رقم الطلب الإلكتروني : " + applicationDataModel.getApplication().getApplicationCode(), NewWifeNationalityAprovalApplication.this);
                                else
                                    showSaveAndExit("Application saved for later successfully", "Your Application Reference Number is : " + applicationDataModel.getApplication().getApplicationCode(), NewWifeNationalityAprovalApplication.this);
                            }
                        } catch (IOException e) {
                            // If conversion fails, the trace is printed but nothing is shown to
                            // the user and the wizard does not move.
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                }
            }

            @Override
            public void onError(String response) {
                // Any transport-level error shows the same fixed error title and text. The
                // response content is not displayed.
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), NewWifeNationalityAprovalApplication.this);
            }
        });
    }


}
