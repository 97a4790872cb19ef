package com.obvinor.ministry.ministry_project.Activity;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandable;
import com.obvinor.ministry.ministry_project.R;

public class UserRecall extends AppCompatActivity implements UserRecallInterFace, HandlerAttendantExpandable.SetAdapterInterFace, HandlerDocumentExpandable.SetAdapterInterFace {


    protected ExpandapleResultHolderModel expandapleResultHolderModel;
    GroupOfExpandapleQuestionModel mQuestionList;
    /**
     * When the passport document type code equals this value, the free-text other_passport field
     * must be filled, at most 50 characters and pass isAlpha.
     */
    String otherPasportType = "1000";
    String currentDate;
    String statusCode = "", roleCode = "";


    /**
     * Validates section 2 (document info) of mQuestionList against the user's answers. It stops at
     * the first failing field, shows a toast naming that field and returns false.
     */
    public boolean checkDocumentInfo() {
        // check is status rule or not
        if (getStatusRule()) {
            return true;
        } else {
            // check if passport_document_type is visible in page or not
            if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(0).isVisibility()) {
                // check if passport_document_type is not empty
                if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(0).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase("")) {
                    // The toast text is built from the question's own label, trimmed and with the
                    // "*" required marker removed. For example, "Start Date *" becomes "Start
                    // Date".
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(0).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.documentinfosection), UserRecall.this);
                    return false;
                }
                // check if passport_document_type is other
                else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase(otherPasportType) && expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_passport().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(1).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.documentinfosection), UserRecall.this);
                    return false;
                } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase(otherPasportType) && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_passport().equalsIgnoreCase("") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_passport().length() > 50) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Passport_length), UserRecall.this);
                    return false;
                } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase(otherPasportType) && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_passport().equalsIgnoreCase("") && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_passport())) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Passport_letter), UserRecall.this);
                    return false;
                }
                // check if start date is not empty
                else if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getStart_date().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.documentinfosection), UserRecall.this);
                    return false;
                } else if (compareDates(expandapleResultHolderModel.getUserInfoQuestionDataModel().getStart_date(), currentDate).equalsIgnoreCase("after")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_Identification_StartDate_Validation_ar), UserRecall.this);
                    return false;
                }
                // check if end date is not empty
                else if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getEnd_date().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.documentinfosection), UserRecall.this);
                    return false;
                } else if (((!statusCode.equalsIgnoreCase("") && statusCode.equalsIgnoreCase("1")) || (statusCode.equalsIgnoreCase("44") && roleCode.equalsIgnoreCase("1"))) && (compareDates(expandapleResultHolderModel.getUserInfoQuestionDataModel().getEnd_date(), currentDate).equalsIgnoreCase("before")) || compareDates(expandapleResultHolderModel.getUserInfoQuestionDataModel().getEnd_date(), currentDate).equalsIgnoreCase("equals")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_Identification_EndDate_Validation_ar), UserRecall.this);
                    return false;
                }
                // check if document_number is not empty
                else if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocument_Number().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.documentinfosection), UserRecall.this);
                    return false;
                } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocument_Number().length() > 10) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Document_length), UserRecall.this);
                    return false;
                }
                // check if document_place is not empty
                else if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocument_Place_Code().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.documentinfosection), UserRecall.this);
                    return false;
                }
                // check if country issuance is not empty
                else if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).isVisibility() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getTravelDocumentIssuanceCountry_Code().equalsIgnoreCase("") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("0")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.documentinfosection), UserRecall.this);
                    return false;
                }
                // check if palestine_id_number is not empty
                else if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getPalestIdNumber().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(11).isVisibility()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(11).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.documentinfosection), UserRecall.this);
                    return false;
                } else if (!getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getPalestIdNumber().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(8).isVisibility()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(8).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.documentinfosection), UserRecall.this);
                    return false;
                }
                // All visible-passport checks passed.
                return true;
            }
            // passport type hidden: for VVIT check the original and document nationality details
            else if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
                // check if original nationality category is not empty
                if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(8).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_NationalityCategory().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_current_Nationality_Org), UserRecall.this);
                    return false;
                }
                // check if document nationality category is not empty
                else if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(9).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getDoc_NationalityCategory().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_current_Nationality_Doc), UserRecall.this);
                    return false;
                }
                // check original first name: required, max 20, letters only
                else if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(10).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_first_Name().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_current_Nationality_Org_first), UserRecall.this);
                    return false;
                } else if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(10).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_first_Name().length() > 20) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgfirstName_length), UserRecall.this);
                    return false;
                } else if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(10).isVisibility() && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_first_Name())) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgfirstName_letter), UserRecall.this);
                    return false;
                }
                // check original second name: max 20, letters only
                else if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_second_Name().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(10).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_second_Name().length() > 20) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgsecondName_length), UserRecall.this);
                    return false;
                } else if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_second_Name().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(10).isVisibility() && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_second_Name())) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgsecondName_letter), UserRecall.this);
                    return false;
                }
                // check original third name: max 20, letters only
                else if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_third_Name().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(10).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_third_Name().length() > 20) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgthirdName_length), UserRecall.this);
                    return false;
                } else if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_third_Name().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(10).isVisibility() && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_third_Name())) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgthirdName_letter), UserRecall.this);
                    return false;
                }
                // check original family name: max 20, letters only
                else if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_family_Name().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(10).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_family_Name().length() > 20) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgfamilyName_length), UserRecall.this);
                    return false;
                } else if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_family_Name().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(10).isVisibility() && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getOrg_family_Name())) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.orgfamilyName_letter), UserRecall.this);
                    return false;
                }
                // check if palestine_id_number is not empty
                else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getPalestIdNumber().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(11).isVisibility()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(11).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.documentinfosection), UserRecall.this);
                    return false;
                }
                return true;
            } else {
                return true;
            }
        }
    }

    /**
     * Validates section 6 (separated person info). It uses the same pattern: the status rule skips
     * all checks, and the first failing field shows a toast and returns false.
     */
    public boolean checkSeperatedPersonInfo() {
        if (getStatusRule()) {
            return true;
        } else {
            // check if seperated person name is not empty
            if (mQuestionList.getQuestionArrList().get(6).getQuestionArrList().get(0).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getSeperatedName().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(6).getQuestionArrList().get(0).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.seperatedinfosection), UserRecall.this);
                return false;
            }
            // check if seperated person foreigner id is not empty
            else if (mQuestionList.getQuestionArrList().get(6).getQuestionArrList().get(1).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getSeperatedForignId().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(6).getQuestionArrList().get(1).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.seperatedinfosection), UserRecall.this);
                return false;
            }
            // check if seperated person foreigner is not 10 number
            else if (mQuestionList.getQuestionArrList().get(6).getQuestionArrList().get(1).isRequiredField() && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getSeperatedForignId().equalsIgnoreCase("") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getSeperatedForignId().length() != 10) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.personalNumber_length), UserRecall.this);
                return false;
            }
            // check if seperated person foreigner is not start with any character except 80 or 10
            else if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getSeperatedForignId().equalsIgnoreCase("")) {
                // Any non-empty separated foreigner id must start with "80" or "10", even when
                // field 1 of section 6 is not required. For example, "8012345678" passes and
                // "2012345678" is rejected.
                if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getSeperatedForignId().startsWith("80")) {
                    if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getSeperatedForignId().startsWith("10")) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.personalNumber_10_80), UserRecall.this);
                        return false;
                    }
                }
            }
            // Also reached when the foreigner id is empty and not required.
            return true;
        }
    }
}
