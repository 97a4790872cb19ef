package com.obvinor.ministry.ministry_project.Activity;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.UserRecallAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.VVITModel.ApplicantModel;
import com.obvinor.ministry.ministry_project.DataModel.VVITModel.ConverterApplicant2;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandable;
import com.obvinor.ministry.ministry_project.R;

import java.io.IOException;
import org.json.JSONException;
import org.json.JSONObject;

public class UserRecall extends AppCompatActivity implements UserRecallInterFace, HandlerAttendantExpandable.SetAdapterInterFace, HandlerDocumentExpandable.SetAdapterInterFace {


    /**
     * The adapter is static, so it is shared by every instance of this activity. Callbacks refresh
     * whichever adapter was stored last.
     */
    private static UserRecallAdapter adapter;
    protected ExpandapleResultHolderModel expandapleResultHolderModel;
    GroupOfExpandapleQuestionModel mQuestionList;
    /**
     * Position in the document upload sequence. It is reset to zero before each upload run starts.
     */
    int step;
    /**
     * Starts empty and receives the applicant id returned by the server after a save that has
     * documents to upload.
     */
    String id = "";

    /**
     * Asks the server whether the picked nationality is allowed for the current service. The
     * description and the two flags are applied to the model only if the server accepts the
     * nationality code.
     */
    private void ValidateApplicantNationality(String NationalityCode, String Description, String NationalityRestricted, String ShowResidencyInfo) {
        JSONObject serviceJson = new JSONObject();
        try {
            serviceJson.put("ServiceCode", getIntent().getStringExtra("ServiceCode"));
            serviceJson.put("NationalityCode", NationalityCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.getServerData(true, "ValidateApplicantNationality", serviceJson, UserRecall.this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject object) {

                try {
                    // A JSON key "error" marks a failed validation even on a successful HTTP
                    // callback. The message is taken from "aMsg" or "eMsg" depending on the app
                    // language.
                    if (object.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), object.getJSONObject("error").getString("aMsg"), UserRecall.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), object.getJSONObject("error").getString("eMsg"), UserRecall.this);
                        }
                        // On a rejected nationality, all four nationality fields are cleared
                        // together. This keeps the form from holding a code whose restriction and
                        // residency flags belong to the refused value.
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality("");
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality_code("");
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setNationalityRestricted("");
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setShowResidencyInfo("");
                        adapter.notifyDataSetChanged();
                    } else {
                        // The chosen nationality and its flags are stored only after the server
                        // accepts them. This must happen before the rule methods below run,
                        // because they read the updated model.
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality(Description);
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality_code(NationalityCode);
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setNationalityRestricted(NationalityRestricted);
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().setShowResidencyInfo(ShowResidencyInfo);
                        // These rule passes change question visibility from the new nationality.
                        // The adapter is refreshed only after all of them have run, so the list
                        // redraws once with the final state.
                        applySchengenAndInvestmentOtherService();
                        hideShowIDNumberPassportPalestinians();
                        ApplySyrianNewRule();
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {

                }

            }

            @Override
            public void onError(String result) {
                // A network or server failure only shows a toast. The model keeps whatever
                // nationality it held before.
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), UserRecall.this);
            }
        });

    }

    /**
     * Builds the request body for saving an applicant from the current form model. Every value is
     * copied as it is held in the model.
     */
    public JSONObject generateJsonParamNewService() {
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("ApplicationId", getIntent().getStringExtra("AppID"));
            jsonObject.put("ApplicantDataSource", expandapleResultHolderModel.getUserInfoQuestionDataModel().getApplicantDataSource());
            jsonObject.put("CSPDIntegStatus", expandapleResultHolderModel.getUserInfoQuestionDataModel().getCSPDIntegStatus());

            jsonObject.put("ApplicantId", expandapleResultHolderModel.getUserInfoQuestionDataModel().getId());
            jsonObject.put("IsAppOwner", expandapleResultHolderModel.getUserInfoQuestionDataModel().getIsAppOwner());
            jsonObject.put("RelationCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code());
            jsonObject.put("RelationOther", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_Relation());

            jsonObject.put("ForeignId", expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number());
            jsonObject.put("PalestIdNumber", expandapleResultHolderModel.getUserInfoQuestionDataModel().getPalestIdNumber());

            jsonObject.put("NationalityCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code());
            jsonObject.put("FirstName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getFirst_Name());
            jsonObject.put("FatherName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSecond_Name());
            jsonObject.put("GrandName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getThird_Name());
            jsonObject.put("FamilyName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getFamily_Name());
            jsonObject.put("DataOfBirth", expandapleResultHolderModel.getUserInfoQuestionDataModel().getBirth_Day());
            jsonObject.put("PlaceOfBirthCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getPlace_Of_Birth_Code());
            jsonObject.put("GenderCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getGender());
            jsonObject.put("MaritalStatusCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code());
            jsonObject.put("MotherName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getMother_Name());
            jsonObject.put("MotherNationality", expandapleResultHolderModel.getUserInfoQuestionDataModel().getMother_Nationality_Code());
            jsonObject.put("EducationDegreeCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getQualification_Code());
            jsonObject.put("WorkLocation", expandapleResultHolderModel.getUserInfoQuestionDataModel().getWork_Place());
            jsonObject.put("OccupationCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getJob_Code());
            jsonObject.put("OccupationOther", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_Occupation());
            jsonObject.put("OriginalNationalityCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_NationalityCategory());
            jsonObject.put("DocumentIssueCountry", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDoc_NationalityCategory());

            jsonObject.put("OriginalFirstName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_first_Name());
            jsonObject.put("OriginalFatherName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_second_Name());
            jsonObject.put("OriginalGrandName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_third_Name());
            jsonObject.put("OriginalFamilyName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_family_Name());
            jsonObject.put("Address", expandapleResultHolderModel.getUserInfoQuestionDataModel().getAddress());
            jsonObject.put("DepartureCountryCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureCountry_Code());
            jsonObject.put("ResidencyCountryCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getCountry_Of_Residence_Code());
            jsonObject.put("ResidencyExpiryDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getResidenceExpiryDate());

            jsonObject.put("PassportType", expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code());
            jsonObject.put("OtherPassportType", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_passport());
            jsonObject.put("IssueDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getStart_date());
            jsonObject.put("ExpiryDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getEnd_date());
            jsonObject.put("IdNumber", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocument_Number());
            jsonObject.put("IssuePlace", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocument_Place_Code());
            jsonObject.put("AccompaniedByName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getAccompaniedByName());
            jsonObject.put("AccompaniedByRelationCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getAccompaniedByRelationCode());
            jsonObject.put("AccompaniedByRelationOther", expandapleResultHolderModel.getUserInfoQuestionDataModel().getAccompaniedByRelationOther());

            jsonObject.put("Remarks", expandapleResultHolderModel.getUserInfoQuestionDataModel().getAdditionalInfo());
            jsonObject.put("SpouseNationalityCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseNationality_Code());
            jsonObject.put("PassSpouseName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseName());
            jsonObject.put("SpouseMotherName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseMotherName());
            jsonObject.put("SpouseBirthDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseBirthDate());

            // The residency, channel, Schengen and investor fields are sent only for the "VVIT"
            // service. This comparison throws if the intent has no "ServiceCode" extra, and the
            // surrounding catch covers only JSONException.
            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
                jsonObject.put("ResidedInTheKingdom", expandapleResultHolderModel.getUserInfoQuestionDataModel().getResidedInTheKingdom());
                jsonObject.put("EntryChannel", expandapleResultHolderModel.getUserInfoQuestionDataModel().getEntryChannel());
                jsonObject.put("DepartureDoc", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureDoc());
                jsonObject.put("DepartureChannel", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureChannel());
                jsonObject.put("HasSchengenVisa", expandapleResultHolderModel.getUserInfoQuestionDataModel().getHasSchengenVisa());
                jsonObject.put("SchengenExpiryDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSchengenExpiryDate());
                jsonObject.put("HasInvestorAB", expandapleResultHolderModel.getUserInfoQuestionDataModel().getHasInvestorAB());
                jsonObject.put("HasInvestorFZ", expandapleResultHolderModel.getUserInfoQuestionDataModel().getHasInvestorFZ());
            }

        } catch (JSONException e) {
            // If a put fails, the body built so far is returned, so the request can go out with
            // some keys missing.
            return jsonObject;
        }
        Log.i("JSON_To_Send", jsonObject.toString());
        return jsonObject;
    }

    /**
     * Saves the applicant on the server. If the model has documents, their upload is started;
     * otherwise the applicant is reloaded.
     */
    private void createApplicantOnServerNew() {
        try {
            JSONObject serviceJson = generateJsonParamNewService();
            AppUtil.getServerData(true, "AddUpdateApplicantNew", serviceJson, UserRecall.this, new VolleyCallback() {
                @Override
                public void onSuccess(JSONObject object) {
                    try {
                        if (object.has("error")) {
                            if (AppUtil.isArabicEnglishLanguage()) {
                                AppUtil.showToast(getResources().getString(R.string.error_ar), object.getJSONObject("error").getString("aMsg"), UserRecall.this);
                            } else {
                                AppUtil.showToast(getResources().getString(R.string.error_ar), object.getJSONObject("error").getString("eMsg"), UserRecall.this);
                            }

                        } else if (object.has("Applicant")) {

                            // The whole response is parsed into an applicant model only when it
                            // carries an "Applicant" key. A response with neither "error" nor
                            // "Applicant" is ignored without any message.
                            ApplicantModel model = ConverterApplicant2.fromJsonString(object.toString());
                            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr() != null &&
                                    expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().size() > 0) {
                                // The server-assigned applicant id is kept both in the field and
                                // on the model before the upload starts. The upload is keyed by
                                // this id, and later saves then refer to the same applicant.
                                id = model.getApplicant().getApplicantID();
                                expandapleResultHolderModel.getUserInfoQuestionDataModel().setId(id);
                                // The step counter restarts at zero so the document upload begins
                                // with the first entry of the document list.
                                step = 0;

                                // documents with status "2" are reset to "0" before uploading
                                for (int i = 0; i < expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().size(); i++)
                                    if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(i).getStatus()
                                            .equalsIgnoreCase("2"))
                                        expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(i).setStatus("0");

                                // Documents are uploaded only after the applicant exists on the
                                // server, because the upload needs the returned id. With no
                                // documents, the applicant is reloaded instead.
                                uploadPhoto(id);
                            } else {
                                reloadApplicant();

                            }

                        }

                    } catch (JSONException | IOException e) {
                        e.getMessage();

                    }
                }

                @Override
                public void onError(String result) {
                    AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), UserRecall.this);
                    // A failed save shows a toast and closes the screen, so unsaved form input is
                    // lost.
                    finish();
                }
            });
        } catch (Exception e) {
            // Any exception raised while building or sending the request is shown as a toast with
            // the prefix "E2". The screen stays open.
            AppUtil.showToast("E2", e.getMessage(), UserRecall.this);

        }

    }

    // The residency expiry date question is shown and required only when the departure country differs from the nationality
    private void hieShowResidencyExpiryDate() {
        // The residency expiry question is hidden and made optional when the nationality code
        // matches the departure country code, and shown and required otherwise. The match ignores
        // case. This assumes section 1 of the question list has at least sixteen entries, with the
        // residency expiry question at index 15. Reordering that list without updating the index
        // would toggle the wrong question.
        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase(expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureCountry_Code())) {
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setVisibility(false);
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setRequiredField(false);
        } else {
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setVisibility(true);
            mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15).setRequiredField(true);
        }
    }

}
