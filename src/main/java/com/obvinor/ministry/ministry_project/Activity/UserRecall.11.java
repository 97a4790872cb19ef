package com.obvinor.ministry.ministry_project.Activity;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandable;
import com.obvinor.ministry.ministry_project.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that resubmits an applicant to the server and then starts that applicant's document
 * uploads. It also serves as the adapter callback for the attendant and document expandable
 * handlers.
 */
public class UserRecall extends AppCompatActivity implements UserRecallInterFace, HandlerAttendantExpandable.SetAdapterInterFace, HandlerDocumentExpandable.SetAdapterInterFace {

    protected ExpandapleResultHolderModel expandapleResultHolderModel;
    String mWebMethodNamecreateApplicant = "createApplicant";
    /**
     * Holds the applicant Id returned by the last successful createApplicant call. It stays empty
     * until then.
     */
    String id = "";
    int step;

    /**
     * Sends the applicant built by generateJsonParam() to the "createApplicant" web method. It
     * then moves on to the document uploads, or reloads the applicant when there are no documents.
     */
    private void createApplicantOnServer() {
        try {
            AppUtil.getServerData(true, mWebMethodNamecreateApplicant, generateJsonParam(), this, new VolleyCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        // An "error" object in the response takes priority over "Applicants". The
                        // message field is picked by language: "aMsg" when
                        // isArabicEnglishLanguage() is true, otherwise "eMsg". The title uses the
                        // error_ar string in both cases.
                        if (response.has("error")) {
                            if (AppUtil.isArabicEnglishLanguage()) {
                                AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), UserRecall.this);
                            } else {
                                AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), UserRecall.this);

                            }
                        } else if (response.has("Applicants")) {
                            // An upload run starts only when there is at least one document. With
                            // a null or empty list, the flow goes straight to reloadApplicant()
                            // and the returned Id is never stored.
                            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr() != null && expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().size() > 0) {
                                // The server's new Id is copied into the model before any upload,
                                // so the photo uploads that follow can refer to it. A later
                                // generateJsonParam() call also sends this Id in PersonalInfo.
                                id = response.getJSONObject("Applicants").getJSONObject("PersonalInfo").get("Id").toString();
                                expandapleResultHolderModel.getUserInfoQuestionDataModel().setId(id);
                                // step is reset to 0 before uploadPhoto(id), so each upload run
                                // starts from its beginning.
                                step = 0;
                                // documents with status "2" are reset to "0" before the uploads start
                                for (int i = 0; i < expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().size(); i++) {
                                    if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(i).getStatus().equalsIgnoreCase("2")) {
                                        expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(i).setStatus("0");
                                    }
                                }

                                // This runs only after the status reset above, so uploadPhoto sees
                                // no document left at status "2".
                                uploadPhoto(id);
                            } else {
                                reloadApplicant();
                            }
                        } else {
                            // This branch handles responses that have neither "error" nor
                            // "Applicants". Here getJSONObject("error") throws a JSONException,
                            // the catch below swallows it, and the user sees no toast.
                            if (AppUtil.isArabicEnglishLanguage()) {
                                AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), UserRecall.this);
                            } else {
                                AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), UserRecall.this);

                            }
                        }
                    } catch (JSONException e) {
                        e.getMessage();
                    }
                }

                @Override
                public void onError(String err) {
                    // On a transport or server failure, a login-error toast is shown and the
                    // activity closes. Nothing is retried.
                    AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), UserRecall.this);
                    finish();
                }

            });
        } catch (Exception e) {
            // This catch only covers the synchronous part, building the request and calling
            // getServerData. Failures inside the callbacks never reach it.
            AppUtil.showToast("E2", e.getMessage(), this);
        }
    }

    /**
     * Builds the createApplicant request body. It holds ApplicationId from the "AppID" intent
     * extra, plus the PersonalInfo, OtherInfo, DocumentInfo and ExtraInformation objects and an
     * Accompanyings array. It relies on expandapleResultHolderModel and its user model being
     * non-null.
     */
    public JSONObject generateJsonParam() {
        JSONObject objectInsurance = new JSONObject();
        try {

            objectInsurance.put("ApplicationId", getIntent().getStringExtra("AppID"));

            JSONObject PersonalInfo = new JSONObject();
            PersonalInfo.put("Id", expandapleResultHolderModel.getUserInfoQuestionDataModel().getId());
            PersonalInfo.put("PalestIdNumber", expandapleResultHolderModel.getUserInfoQuestionDataModel().getPalestIdNumber());
            PersonalInfo.put("ForienId", expandapleResultHolderModel.getUserInfoQuestionDataModel().getIdentification_Number());
            PersonalInfo.put("NationalityCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code());
            PersonalInfo.put("GenderCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getGender());
            PersonalInfo.put("DataOfBirth", expandapleResultHolderModel.getUserInfoQuestionDataModel().getBirth_Day());
            PersonalInfo.put("FirstName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getFirst_Name());
            PersonalInfo.put("FatherName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSecond_Name());
            PersonalInfo.put("GrandName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getThird_Name());
            PersonalInfo.put("FamilyName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getFamily_Name());
            PersonalInfo.put("MaritalStatusCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code());
            PersonalInfo.put("PassSpouseName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseName());
            PersonalInfo.put("SpouseNationalityCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseNationality_Code());
            PersonalInfo.put("MotherName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getMother_Name());
            PersonalInfo.put("MotherNationalityCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getMother_Nationality_Code());
            PersonalInfo.put("IsAppOwner", expandapleResultHolderModel.getUserInfoQuestionDataModel().getIsAppOwner());

            PersonalInfo.put("ApplicantType", expandapleResultHolderModel.getUserInfoQuestionDataModel().getApplicantTypeCode());
            PersonalInfo.put("FirstNameEn", expandapleResultHolderModel.getUserInfoQuestionDataModel().getFirst_Name_En());
            PersonalInfo.put("FatherNameEn", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSecond_Name_En());
            PersonalInfo.put("GrandNameEn", expandapleResultHolderModel.getUserInfoQuestionDataModel().getThird_Name_En());
            PersonalInfo.put("FamilyNameEn", expandapleResultHolderModel.getUserInfoQuestionDataModel().getFamily_Name_En());
            PersonalInfo.put("Address", expandapleResultHolderModel.getUserInfoQuestionDataModel().getAddress());

            PersonalInfo.put("OriginalNationalityCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_NationalityCategory());
            PersonalInfo.put("OriginalName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_first_Name());
            PersonalInfo.put("OriginalFatherName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_second_Name());
            PersonalInfo.put("OriginalGrandName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_third_Name());
            PersonalInfo.put("OriginalFamilyName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_family_Name());
            PersonalInfo.put("DocumentIssueCountry", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDoc_NationalityCategory());

            PersonalInfo.put("SpouseResidencyCountry", expandapleResultHolderModel.getUserInfoQuestionDataModel().getHusbandCodeOfCounty());
            PersonalInfo.put("SpouseEducationDegreeCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getHusbandQualificationCode());
            PersonalInfo.put("SpouseOccupation", expandapleResultHolderModel.getUserInfoQuestionDataModel().getHusbandJob());
            PersonalInfo.put("SpouseMotherName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseMotherName());
            PersonalInfo.put("SpouseBirthDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseBirthDate());
            PersonalInfo.put("ApplicantDataSource", expandapleResultHolderModel.getUserInfoQuestionDataModel().getApplicantDataSource());

            objectInsurance.put("PersonalInfo", PersonalInfo);


            JSONObject OtherInfo = new JSONObject();
            OtherInfo.put("RelationCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code());
            OtherInfo.put("RelationOther", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_Relation());
            OtherInfo.put("ResidencyCountryCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getCountry_Of_Residence_Code());
            OtherInfo.put("PlaceOfBirthCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getPlace_Of_Birth_Code());
            OtherInfo.put("EducationDegreeCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getQualification_Code());
            OtherInfo.put("OccupationCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getJob_Code());
            OtherInfo.put("OccupationOther", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_Occupation());
            OtherInfo.put("Remarks", expandapleResultHolderModel.getUserInfoQuestionDataModel().getAdditionalInfo());
            OtherInfo.put("DepartureCountryCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureCountry_Code());
            OtherInfo.put("DestinationCountryCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDestinationCountry_Code());
            OtherInfo.put("PrevApplicationCategory", expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode());
            OtherInfo.put("PrevVisaType", expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceTypeCode());
            OtherInfo.put("ResidencyNo", expandapleResultHolderModel.getUserInfoQuestionDataModel().getPrevVisaResidenceNumber());
            OtherInfo.put("ResidencyExpiryDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getResidenceExpiryDate());
            OtherInfo.put("PrevServiceCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceTypeCode());
            OtherInfo.put("ApplicationReason", expandapleResultHolderModel.getUserInfoQuestionDataModel().getCancelReason());
            OtherInfo.put("DeportationDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDateOfCancelation());
            // This overwrites the "PrevVisaType" value put a few lines up from
            // getServiceTypeCode(), because JSONObject.put replaces an existing key. The request
            // carries only getVisaReasonCode(), and the service type code goes out under
            // "PrevServiceCode" alone.
            OtherInfo.put("PrevVisaType", expandapleResultHolderModel.getUserInfoQuestionDataModel().getVisaReasonCode());
            OtherInfo.put("LastVisitDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getJordanLastVisitDate());
            OtherInfo.put("Employer", expandapleResultHolderModel.getUserInfoQuestionDataModel().getWork_Place());
            OtherInfo.put("ExtensionCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getExtensionPeriodCode());
            // Only extension code "11" adds "ExtensionDate"; any other code leaves the key out.
            // This throws if getExtensionPeriodCode() returns null, and the exception is not a
            // JSONException, so it escapes the catch below.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getExtensionPeriodCode().equalsIgnoreCase("11")) {
                OtherInfo.put("ExtensionDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getExtensionPeriodOther());
            }

            // A missing "ServiceCode" extra makes getStringExtra return null, and this call then
            // throws. Both "VVTT" and "IVEE" add the Schengen and investor fields; the next block
            // adds the residence and channel fields for "VVTT" only.
            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT") || getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("IVEE")) {
                OtherInfo.put("HasSchengenVisa", expandapleResultHolderModel.getUserInfoQuestionDataModel().getHasSchengenVisa());
                OtherInfo.put("SchengenExpiryDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSchengenExpiryDate());
                OtherInfo.put("HasInvestorAB", expandapleResultHolderModel.getUserInfoQuestionDataModel().getHasInvestorAB());
                OtherInfo.put("HasInvestorFZ", expandapleResultHolderModel.getUserInfoQuestionDataModel().getHasInvestorFZ());
            }
            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT")) {
                OtherInfo.put("ResidedInTheKingdom", expandapleResultHolderModel.getUserInfoQuestionDataModel().getResidedInTheKingdom());
                OtherInfo.put("EntryChannel", expandapleResultHolderModel.getUserInfoQuestionDataModel().getEntryChannel());
                OtherInfo.put("DepartureDoc", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureDoc());
                OtherInfo.put("DepartureChannel", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureChannel());
            }
            objectInsurance.put("OtherInfo", OtherInfo);


            JSONObject DocumentInfo = new JSONObject();
            DocumentInfo.put("PassportTypeCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code());
            DocumentInfo.put("DocumentTypeOther", expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_passport());
            DocumentInfo.put("IdNumber", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocument_Number());
            DocumentInfo.put("IssueDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getStart_date());
            DocumentInfo.put("ExpiryDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getEnd_date());
            DocumentInfo.put("IssuePlaceCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocument_Place_Code());


            objectInsurance.put("DocumentInfo", DocumentInfo);

            JSONArray jsonarrattendant = new JSONArray();
            // Each attendant becomes one object in the array, in list order. An empty list sends
            // an empty "Accompanyings" array, and a null list throws before the array is added.
            for (int i = 0; i < expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().size(); i++) {
                JSONObject jsonatt = new JSONObject();
                jsonatt.put("Id", expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().get(i).getId());
                jsonatt.put("FirstName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().get(i).getFirst_Name());
                jsonatt.put("FatherName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().get(i).getSecond_Name());
                jsonatt.put("GrandName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().get(i).getThird_Name());
                jsonatt.put("FamilyName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().get(i).getFamily_Name());
                jsonatt.put("GenderCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().get(i).getGender());

                jsonatt.put("BirthDate", expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().get(i).getBirth_Day());
                jsonatt.put("RelationCode", expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().get(i).getRelationship_Code());
                jsonarrattendant.put(jsonatt);
            }
            objectInsurance.put("Accompanyings", jsonarrattendant);

            JSONObject extraInformation = new JSONObject();
            extraInformation.put("ExtraName", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSeperatedName());
            extraInformation.put("ExtraForeignId", expandapleResultHolderModel.getUserInfoQuestionDataModel().getSeperatedForignId());
            objectInsurance.put("ExtraInformation", extraInformation);


        } catch (
                JSONException e) {
        }
        return objectInsurance;
    }
}
