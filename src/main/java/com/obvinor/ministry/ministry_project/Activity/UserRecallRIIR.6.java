package com.obvinor.ministry.ministry_project.Activity;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.SetAdapterInterFace;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.ApplicantModel;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Applicants;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.ConverterApplicant2;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandableRIIR;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandableRIIR;
import com.obvinor.ministry.ministry_project.R;

import java.io.IOException;
import org.json.JSONException;
import org.json.JSONObject;

public class UserRecallRIIR extends AppCompatActivity implements SetAdapterInterFace, HandlerAttendantExpandableRIIR.SetAdapterInterFace, HandlerDocumentExpandableRIIR.SetAdapterInterFace {

    GroupOfExpandapleQuestionModel mQuestionList;
    Applicants expandapleResultHolderModel;

    String currentDate;
    String otherPasportType = "1000";

    /**
     * Checks the document section, group index 2 of mQuestionList, in screen order and stops at
     * the first failure, showing one toast and returning false. A field is checked only when its
     * question is visible, enabled and required at once. The child indexes 2 to 11 (8 is never
     * checked) must match the question list layout, or the wrong field is checked and a shorter
     * list throws IndexOutOfBoundsException.
     */
    public boolean checkDocumentInfo() {
        //Document -> Passport type
        if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).isVisibility() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).isEnabled() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).isRequiredField()) {
            // The holder's getters must never return null here, since equalsIgnoreCase is called
            // on them directly; an empty string means not filled.
            if (expandapleResultHolderModel.getPassportType().equalsIgnoreCase("")) {
                // The question name is trimmed and loses its asterisk, so a label like "Passport
                // Type *" shows in the toast as "Passport Type".
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.passportsection2), UserRecallRIIR.this);
                return false;
            }
        }

        //Document -> write passport type name [.] if passport type is other
        if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).isVisibility() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).isEnabled() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).isRequiredField()) {
            // The other-type name is demanded only when the chosen passport type equals
            // otherPasportType ("1000"); any other type passes with an empty name.
            if (expandapleResultHolderModel.getPassportType().equalsIgnoreCase(otherPasportType) && expandapleResultHolderModel.getOtherPassportType().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.passportsection2), UserRecallRIIR.this);
                return false;
            }
        }

        //passport type of other 50 mx ---only english letters
        if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).isVisibility() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).isEnabled() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).isRequiredField()) {
            // These length and letter checks run only for a non-empty other-type name, so an empty
            // one is reported once, by the check above, and not again here.
            if (expandapleResultHolderModel.getPassportType().equalsIgnoreCase(otherPasportType) && !expandapleResultHolderModel.getOtherPassportType().equalsIgnoreCase("") && expandapleResultHolderModel.getOtherPassportType().length() > 50) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Passport_length), UserRecallRIIR.this);
                return false;
            }
        }
        // The letter check comes after the length check, so a name that is too long and also holds
        // non-letters shows only the length message.
        if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).isVisibility() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).isEnabled() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).isRequiredField()) {
            if (expandapleResultHolderModel.getPassportType().equalsIgnoreCase(otherPasportType) && !expandapleResultHolderModel.getOtherPassportType().equalsIgnoreCase("") && !isAlpha(expandapleResultHolderModel.getOtherPassportType())) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.Passport_letter), UserRecallRIIR.this);
                return false;
            }
        }
        //Document -> Select Issue Date
        if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).isVisibility() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).isEnabled() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).isRequiredField()) {
            if (expandapleResultHolderModel.getIssueDate().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.passportsection2), UserRecallRIIR.this);
                return false;
            }
        }
        if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).isVisibility() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).isEnabled() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).isRequiredField()) {
            // Only an issue date strictly later than currentDate is rejected; the same day passes,
            // since the check matches the "after" result alone.
            if (UserRecallRIIR.compareDates(expandapleResultHolderModel.getIssueDate(), currentDate).equalsIgnoreCase("after")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_Identification_StartDate_Validation_ar), UserRecallRIIR.this);
                return false;
            }

        }
        //Document -> Select Expiry Date
        if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).isVisibility() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).isEnabled() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).isRequiredField()) {
            if (expandapleResultHolderModel.getExpiryDate().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.passportsection2), UserRecallRIIR.this);
                return false;
            }
        }
        //Document -> Write ID Number
        if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).isVisibility() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).isEnabled() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).isRequiredField()) {
            if (expandapleResultHolderModel.getIDNumber().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.passportsection2), UserRecallRIIR.this);
                return false;
            }
        }
        //Document -> Issue Place
        if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).isVisibility() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).isEnabled() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).isRequiredField()) {
            if (expandapleResultHolderModel.getIssuePlace().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(7).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.passportsection2), UserRecallRIIR.this);
                return false;
            }
        }
        //Document -> Original Nationality
        if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(9).isVisibility() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(9).isEnabled() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(9).isRequiredField()) {
            if (expandapleResultHolderModel.getOriginalNationalityCode().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(9).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.passportsection2), UserRecallRIIR.this);
                return false;
            }
        }
// Document -> Document Issue Country
        if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(10).isVisibility() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(10).isEnabled() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(10).isRequiredField()) {
            if (expandapleResultHolderModel.getDocumentIssueCountry().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(10).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.passportsection2), UserRecallRIIR.this);
                return false;
            }
        }
        //Document -> Original name
        if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(11).isVisibility() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(11).isRequiredField() && mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(11).isEnabled()) {
            // One message covers all four original-name parts; the check fails if any part is
            // empty or only spaces after trimming.
            if (expandapleResultHolderModel.getOriginalFirstName().trim().equalsIgnoreCase("") || expandapleResultHolderModel.getOriginalFatherName().trim().equalsIgnoreCase("") || expandapleResultHolderModel.getOriginalGrandName().trim().equalsIgnoreCase("") || expandapleResultHolderModel.getOriginalFamilyName().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(11).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.passportsection2), UserRecallRIIR.this);
                return false;
            }

        }

        return true;
    }

    /**
     * Server method called by createApplicantOnServer to add or update the applicant.
     */
    String mWebMethodNamecreateApplicant = "AddUpdateApplicantNew";
    /**
     * Index of the next attachment to upload; it is reset to 0 before each upload run starts.
     */
    int step;

    /**
     * Sends the applicant built by generateJsonParam to the server. A reply holding "error" only
     * shows a message and keeps the screen open. A reply holding "Applicant" goes on to upload the
     * attachments, or reloads the applicant when there are none. A reply holding neither does
     * nothing.
     */
    private void createApplicantOnServer() {
        try {

            AppUtil.getServerData(true, mWebMethodNamecreateApplicant, generateJsonParam(), UserRecallRIIR.this, new VolleyCallback() {
                @Override
                public void onError(String error) {
                    AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                            getResources().getString(R.string.message_login_error_text_ar),
                            UserRecallRIIR.this);
                    // A network or server failure closes the screen after the toast, so the user
                    // has to start this step again.
                    finish();
                }

                @Override
                public void onSuccess(JSONObject jsonData) {

                    try {
                        if (jsonData.has("error")) {
                            // The server sends both an Arabic (aMsg) and an English (eMsg)
                            // message, and the one shown follows the app language.
                            if (AppUtil.isArabicEnglishLanguage()) {
                                AppUtil.showToast(getResources().getString(R.string.error_ar), jsonData.getJSONObject("error").
                                        getString("aMsg"), UserRecallRIIR.this);
                            } else {
                                AppUtil.showToast(getResources().getString(R.string.error_ar), jsonData.getJSONObject("error").
                                        getString("eMsg"), UserRecallRIIR.this);
                            }
                            return;
                        } else if (jsonData.has("Applicant")) {
                            // The whole reply is parsed again into the model so the new applicant
                            // ID can be read for the attachment uploads.
                            ApplicantModel mData = ConverterApplicant2.fromJsonString(jsonData.toString());
                            //Upload Attachments
                            if (expandapleResultHolderModel.getApplicantAttachments() != null && expandapleResultHolderModel.getApplicantAttachments().size() > 0) {
                                // Must be reset before uploadPhoto so the upload starts from the
                                // first attachment, even if an earlier run stopped partway.
                                step = 0;
                                uploadPhoto(mData.getApplicant().getApplicantID(), mData);
                            } else {
                                reloadApplicant1();
                            }
                        }

                    } catch (JSONException | IOException e) {
                        // A parse failure is caught with no message and no finish, so the screen
                        // stays open and the user sees nothing.
                        String d = e.getMessage();
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while building the request, such as from generateJsonParam, show
            // their raw message under the "E2" title.
            AppUtil.showToast("E2", e.getMessage(), UserRecallRIIR.this);
        }

    }

}
