package com.obvinor.ministry.ministry_project.Activity;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.DocumentTypeDataModel;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.newAttendantModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandable;
import com.obvinor.ministry.ministry_project.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserRecall2 extends AppCompatActivity implements UserRecallInterFace , HandlerAttendantExpandable.SetAdapterInterFace , HandlerDocumentExpandable.SetAdapterInterFace{

    ExpandapleResultHolderModel expandapleResultHolderModel;
    int step;
    String mWebMethodNamecreateApplicant = "createApplicant";
    String id = "";


    /**
     * Sends the collected applicant data to the createApplicant web method. On success with
     * documents it uploads photos, without documents it reloads the applicant, and on a transport
     * error it closes the activity.
     */
    private void createApplicantOnServer() {
        try {
            AppUtil.getServerData(true, mWebMethodNamecreateApplicant, generateJsonParam(), this, new VolleyCallback() {
                @Override
                public void onSuccess(JSONObject result) {
                    try {
                        // An "error" key wins over "Applicants", so a reply carrying both is
                        // treated as a failure.
                        if (result.has("error")) {
                            // The message text is picked by the language setting: aMsg when it
                            // reports Arabic, eMsg otherwise. The title string is the same in both
                            // cases.
                            if (AppUtil.isArabicEnglishLanguage()) {
                                AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), UserRecall2.this);
                            }
                            else {
                                AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), UserRecall2.this);
                            }
                        } else if (result.has("Applicants")) {
                            // Documents are uploaded only when the model holds at least one; with
                            // a null or empty list the applicant is reloaded straight away
                            // instead.
                            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr() != null && expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().size() > 0) {
                                // The new applicant id comes from Applicants.PersonalInfo.Id in
                                // the reply and is stored on the model before the upload, so later
                                // calls refer to this server record.
                                id = result.getJSONObject("Applicants").getJSONObject("PersonalInfo").get("Id").toString();
                                expandapleResultHolderModel.getUserInfoQuestionDataModel().setId(id);
                                step = 0;

                                // documents marked with status "2" are reset to "0" before the upload starts
                                for (int i = 0; i < expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().size(); i++) {
                                    // The cast assumes every DocArr entry is a
                                    // DocumentTypeDataModel, and getStatus() must be non-null or
                                    // the comparison throws.
                                    if (((DocumentTypeDataModel) expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(i)).getStatus().equalsIgnoreCase("2")) {
                                        ((DocumentTypeDataModel) expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(i)).setStatus("0");
                                    }
                                }
                                // step was reset to 0 just above, so the upload starts from the
                                // first document with the server-assigned id.
                                uploadPhoto(id);
                            }else {
                                reloadApplicant();
                            }
                        }else {
                            if (AppUtil.isArabicEnglishLanguage()) {
                                AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), UserRecall2.this);
                            }
                            else {
                                AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), UserRecall2.this);
                            }
                        }
                    } catch (JSONException e) {
                        // JSON parse failures in the reply are swallowed, so the screen stays open
                        // with no toast.
                        e.getMessage();
                    }
                }

                @Override
                public void onError(String error) {
                    // A transport failure shows the login error strings and closes this screen, so
                    // the user has to start the recall again.
                    AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), UserRecall2.this);
                    finish();
                }
            });
        } catch (Exception ex) {
            // Exceptions thrown while sending the request, before any callback, end up here and
            // are shown with the exception message.
            AppUtil.showToast("E2",ex.getMessage(), this);
        }
    }


    /**
     * Builds the createApplicant request body from the model and the intent extras AppID and
     * IsAppOwner. Sections are PersonalInfo, OtherInfo, DocumentInfo, Accompanyings and
     * ExtraInformation.
     */
    public JSONObject generateJsonParam() {
        JSONObject jsonParams = new JSONObject();
        JSONObject jsonParams2;
        // Any JSONException aborts the rest of the build silently. The object is still returned,
        // holding only the sections put before the failure.
        try {
            // A missing AppID extra gives null, and JSONObject.put with a null value removes the
            // key rather than storing null.
            jsonParams.put("ApplicationId", getIntent().getStringExtra("AppID"));


            jsonParams2 = new JSONObject();
            // Id is whatever the model holds now; after a successful create it is overwritten with
            // the id the server returns.
            jsonParams2.put("Id", expandapleResultHolderModel.getUserInfoQuestionDataModel().getId());
            jsonParams2.put("ForienId", expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number());
            jsonParams2.put("NationalityCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code());
            jsonParams2.put("GenderCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getGender());
            jsonParams2.put("DataOfBirth", expandapleResultHolderModel.getUserInfoQuestionDataModel().getBirth_Day());
            jsonParams2.put("FirstName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getFirst_Name());
            jsonParams2.put("FatherName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSecond_Name());
            jsonParams2.put("GrandName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getThird_Name());
            jsonParams2.put("FamilyName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getFamily_Name());
            jsonParams2.put("MaritalStatusCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code());
            jsonParams2.put("PassSpouseName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseName());
            jsonParams2.put("SpouseNationalityCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseNationality_Code());
            jsonParams2.put("MotherName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getMother_Name());
            jsonParams2.put("MotherNationalityCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getMother_Nationality_Code());
            jsonParams2.put("IsAppOwner", getIntent().getStringExtra("IsAppOwner"));
            jsonParams2.put("ApplicantType", expandapleResultHolderModel.getUserInfoQuestionDataModel().getApplicantTypeCode());
            jsonParams2.put("FirstNameEn", expandapleResultHolderModel.getUserInfoQuestionDataModel().getFirst_Name_En());
            jsonParams2.put("FatherNameEn", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSecond_Name_En());
            jsonParams2.put("GrandNameEn", expandapleResultHolderModel.getUserInfoQuestionDataModel().getThird_Name_En());
            jsonParams2.put("FamilyNameEn", expandapleResultHolderModel.getUserInfoQuestionDataModel().getFamily_Name_En());
            jsonParams2.put("OriginalNationalityCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_NationalityCategory());
            jsonParams2.put("OriginalName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_first_Name());
            jsonParams2.put("OriginalFatherName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_second_Name());
            jsonParams2.put("OriginalGrandName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_third_Name());
            jsonParams2.put("OriginalFamilyName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_family_Name());
            jsonParams2.put("DocumentIssueCountry", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDoc_NationalityCategory());

            jsonParams2.put("SpouseMotherName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseMotherName());
            jsonParams2.put("SpouseBirthDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseBirthDate());
            jsonParams.put("PersonalInfo", jsonParams2);



            // jsonParams2 is reused for each section; a new JSONObject must be created before
            // filling the next one, or the earlier section would be changed too.
            jsonParams2 = new JSONObject();
            jsonParams2.put("RelationCode",  expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code());
            jsonParams2.put("RelationOther", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_Relation());
            jsonParams2.put("ResidencyCountryCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getCountry_Of_Residence_Code());
            jsonParams2.put("PlaceOfBirthCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getPlace_Of_Birth_Code());
            jsonParams2.put("EducationDegreeCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getQualification_Code());
            jsonParams2.put("OccupationCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getJob_Code());
            jsonParams2.put("OccupationOther", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_Occupation());
            jsonParams2.put("Remarks", expandapleResultHolderModel.getUserInfoQuestionDataModel().getAdditionalInfo());
            jsonParams2.put("DepartureCountryCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureCountry_Code());
            jsonParams2.put("DestinationCountryCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDestinationCountry_Code());
            jsonParams2.put("PrevApplicationCategory", expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode());
            jsonParams2.put("PrevVisaType", expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceTypeCode());
            jsonParams2.put("ResidencyNo", expandapleResultHolderModel.getUserInfoQuestionDataModel().getPrevVisaResidenceNumber());
            jsonParams2.put("ResidencyExpiryDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getResidenceExpiryDate());
            // PrevServiceCode carries the same ServiceTypeCode as the first PrevVisaType put.
            jsonParams2.put("PrevServiceCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceTypeCode());
            jsonParams2.put("ApplicationReason", expandapleResultHolderModel.getUserInfoQuestionDataModel().getCancelReason());

            // JSONObject keeps one value per key, so this second PrevVisaType put replaces the
            // ServiceTypeCode value written above and the visa reason code is what gets sent.
            jsonParams2.put("PrevVisaType", expandapleResultHolderModel.getUserInfoQuestionDataModel().getVisaReasonCode());
            jsonParams2.put("LastVisitDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getJordanLastVisitDate());
            jsonParams2.put("Employer",expandapleResultHolderModel.getUserInfoQuestionDataModel().getWork_Place());

            jsonParams2.put("ExtensionCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getExtensionPeriodCode());
            // ExtensionDate is added only when the extension code is "11"; for any other code the
            // key is left out of OtherInfo entirely. A null extension code throws
            // NullPointerException here, which the JSONException handler below does not catch.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getExtensionPeriodCode().equalsIgnoreCase("11")) {
                jsonParams2.put("ExtensionDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getExtensionPeriodOther());
            }

            jsonParams.put("OtherInfo", jsonParams2);






            jsonParams2 = new JSONObject();
            jsonParams2.put("PassportTypeCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code());
            jsonParams2.put("DocumentTypeOther", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_passport());
            jsonParams2.put("IdNumber", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocument_Number());
            jsonParams2.put("IssueDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getStart_date());
            jsonParams2.put("ExpiryDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getEnd_date());
            jsonParams2.put("IssuePlaceCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocument_Place_Code());
            jsonParams.put("DocumentInfo", jsonParams2);



            // Every attendant becomes one object in Accompanyings; an empty list still sends an
            // empty array, while a null list throws before the array is put.
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().size(); i++) {
                jsonParams2 = new JSONObject();
                // Each element is cast to newAttendantModel, so the attendant list may hold only
                // that type.
                jsonParams2.put("Id", ((newAttendantModel) expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().get(i)).getId());
                jsonParams2.put("FirstName", ((newAttendantModel) expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().get(i)).getFirst_Name());
                jsonParams2.put("FatherName", ((newAttendantModel) expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().get(i)).getSecond_Name());
                jsonParams2.put("GrandName", ((newAttendantModel) expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().get(i)).getThird_Name());
                jsonParams2.put("FamilyName", ((newAttendantModel) expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().get(i)).getFamily_Name());
                jsonParams2.put("GenderCode", ((newAttendantModel) expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().get(i)).getGender());
                jsonParams2.put("BirthDate", ((newAttendantModel) expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().get(i)).getBirth_Day());
                jsonParams2.put("RelationCode", ((newAttendantModel) expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().get(i)).getRelationship_Code());
                jsonArray.put(jsonParams2);
            }
            jsonParams.put("Accompanyings", jsonArray);

            // ExtraInformation is always sent, even when all of its values are null and so absent
            // from the object.
            jsonParams2 = new JSONObject();
            jsonParams2.put("ExtraName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSeperatedName());
            jsonParams2.put("ExtraForeignId", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSeperatedForignId());
            jsonParams2.put("ExtraApprovalNumber", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSeperatedResidencyNumber());
            jsonParams2.put("ExtraExpiryDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSeperatedResidencyExpiryDate());
            jsonParams.put("ExtraInformation", jsonParams2);


        } catch (JSONException e) {
        }




        return jsonParams;
    }


}
