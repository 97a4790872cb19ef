package com.obvinor.ministry.ministry_project.Activity;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Adapter.VVITAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.VVITModel.VVITDataModel;
import com.obvinor.ministry.ministry_project.R;
import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for a VVIT application: checks the first question group before moving on and builds the
 * JSON request bodies from the shared applicationModelData.
 */
public class VVITApplicationActivity extends AppCompatActivity
        implements VVITAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {
    /**
     * Static so every mode of generateJsonParam reads the same application object. It must be
     * filled before either method runs.
     */
    public static VVITDataModel applicationModelData;
    /**
     * Question groups by screen; index 0 is the group that checkGrpOneRule validates.
     */
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    /**
     * When true, checkGrpOneRule skips every check and always returns true.
     */
    boolean devloperModer = false;

    /**
     * Validates group 0 in a fixed order and stops at the first failure. It shows one toast naming
     * that question and returns false. A check applies only when its question is visible, required
     * and enabled, so hidden or disabled questions never block. Reordering the checks changes
     * which message the user sees first.
     */
    public boolean checkGrpOneRule() {
        // Loaded once up front, even in developer mode, for the own-ID comparison below.
        String idNumber = AppUtil.getUserLoginInfoPreferance()
                .loadUserInfo(getApplicationContext())
                .getIdentification_Number();
        if (!devloperModer) {
            // getQuestionPos(0, code) finds the question by its code inside group 0. The same
            // lookup runs for each condition and for the toast text.
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 100)).isVisibility()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 100)).isRequiredField()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 100)).isEnabled()
                    && (applicationModelData.getApplication()
                    .getApplicationData().getAppGroupCode() == null ||
                    applicationModelData.getApplication()
                            .getApplicationData().getAppGroupCode().trim().equalsIgnoreCase(""))) {
                // The asterisk that marks a required question is removed from its name before it
                // is shown in the message.
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " "
                                + questionGroupArrList.get(0).get(getQuestionPos(0, 100)).getQuestionName()
                                .replace("*", ""), this);
                return false;
            }
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 200)).isVisibility()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 200)).isRequiredField()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 200)).isEnabled()
                    && (applicationModelData.getApplication()
                    .getApplicationData().getRelationCode() == null ||
                    applicationModelData.getApplication()
                            .getApplicationData().getRelationCode().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " "
                                + questionGroupArrList.get(0).get(getQuestionPos(0, 200)).getQuestionName()
                                .replace("*", ""), this);
                return false;
            }
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 300)).isVisibility()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 300)).isRequiredField()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 300)).isEnabled()
                    && (applicationModelData.getApplication()
                    .getApplicationData().getNationalityCategoryCode() == null ||
                    applicationModelData.getApplication()
                            .getApplicationData().getNationalityCategoryCode().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " "
                                + questionGroupArrList.get(0).get(getQuestionPos(0, 300)).getQuestionName()
                                .replace("*", ""), this);
                return false;
            }
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 400)).isVisibility()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 400)).isRequiredField()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 400)).isEnabled()
                    && (applicationModelData.getApplication()
                    .getApplicationData().getNationalityCode() == null ||
                    applicationModelData.getApplication()
                            .getApplicationData().getNationalityCode().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " "
                                + questionGroupArrList.get(0).get(getQuestionPos(0, 400)).getQuestionName()
                                .replace("*", ""), this);
                return false;
            }
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 500)).isVisibility()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 500)).isRequiredField()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 500)).isEnabled()
                    && (applicationModelData.getApplication()
                    .getApplicationData().getVisitJorBefore() == null ||
                    applicationModelData.getApplication()
                            .getApplicationData().getVisitJorBefore().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " "
                                + questionGroupArrList.get(0).get(getQuestionPos(0, 500)).getQuestionName()
                                .replace("*", ""), this);
                return false;
            }
            // If the foreign ID is required and null or blank, this returns first. The length and
            // prefix checks below can then read it without a null test.
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 600)).isVisibility()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 600)).isRequiredField()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 600)).isEnabled()
                    && (applicationModelData.getApplication().getApplicationData()
                    .getForeignID() == null ||
                    applicationModelData.getApplication().getApplicationData()
                            .getForeignID().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " "
                                + questionGroupArrList.get(0).get(getQuestionPos(0, 600)).getQuestionName()
                                .replace("*", ""), this);
                return false;
            }
            // Rejects a foreign ID equal to the logged-in user's own identification number. It
            // runs only when both values are non-blank, and the match ignores case.
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 600)).isVisibility()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 600)).isRequiredField()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 600)).isEnabled()
                    && applicationModelData.getApplication().getApplicationData()
                    .getForeignID() != null &&
                    !applicationModelData.getApplication().getApplicationData()
                            .getForeignID().trim().equalsIgnoreCase("")
                    && idNumber != null &&
                    !idNumber.trim().equalsIgnoreCase("")
                    && applicationModelData.getApplication().getApplicationData()
                    .getForeignID().equalsIgnoreCase(idNumber)) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.error_vvit1), this);
                return false;
            }
            // Requires at least 10 characters. For example, "801234567" (9 characters) is rejected
            // and "8012345678" passes.
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 600)).isVisibility()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 600)).isRequiredField()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 600)).isEnabled()
                    && applicationModelData.getApplication().getApplicationData().getForeignID().length() < 10) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.personalNumber_length_visitor), this);
                return false;
            }
            // The ID must begin with "80" or "10". For example, "1012345678" passes and
            // "2012345678" is rejected.
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 600)).isVisibility()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 600)).isRequiredField()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 600)).isEnabled()
                    && (!applicationModelData.getApplication().getApplicationData().getForeignID().startsWith("80") &&
                    !applicationModelData.getApplication().getApplicationData().getForeignID().startsWith("10"))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.personalNumber_500_900), this);
                return false;
            }
            // From here the codes 2 to 7 are checked, after the 100 to 700 series, except that 700
            // comes between 2 and 3. This order sets which message appears first.
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 2)).isVisibility()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 2)).isRequiredField()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 2)).isEnabled()
                    && (applicationModelData.getApplication()
                    .getApplicationData().getAppType() == null ||
                    applicationModelData.getApplication()
                            .getApplicationData().getAppType().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " "
                                + questionGroupArrList.get(0).get(getQuestionPos(0, 2)).getQuestionName()
                                .replace("*", ""), this);
                return false;
            }
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 700)).isVisibility()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 700)).isRequiredField()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 700)).isEnabled()
                    && (applicationModelData.getApplication().getApplicationData()
                    .getPrevApplicationNumber() == null ||
                    applicationModelData.getApplication().getApplicationData()
                            .getPrevApplicationNumber().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " "
                                + questionGroupArrList.get(0).get(getQuestionPos(0, 700)).getQuestionName()
                                .replace("*", ""), this);
                return false;
            }
            // IsUrgent, the country of submission and the embassy code are read from the
            // application itself, not from its ApplicationData.
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 3)).isVisibility()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 3)).isRequiredField()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 3)).isEnabled()
                    && (applicationModelData.getApplication()
                    .getIsUrgent() == null ||
                    applicationModelData.getApplication()
                            .getIsUrgent().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " "
                                + questionGroupArrList.get(0).get(getQuestionPos(0, 3)).getQuestionName()
                                .replace("*", ""), this);
                return false;
            }
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 4)).isVisibility()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 4)).isRequiredField()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 4)).isEnabled()
                    && (applicationModelData.getApplication()
                    .getCountryOfSubmitionCode() == null ||
                    applicationModelData.getApplication()
                            .getCountryOfSubmitionCode().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " "
                                + questionGroupArrList.get(0).get(getQuestionPos(0, 4)).getQuestionName()
                                .replace("*", ""), this);
                return false;
            }
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 5)).isVisibility()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 5)).isRequiredField()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 5)).isEnabled()
                    && (applicationModelData.getApplication()
                    .getEmbassyNameCode() == null ||
                    applicationModelData.getApplication()
                            .getEmbassyNameCode().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " "
                                + questionGroupArrList.get(0).get(getQuestionPos(0, 5)).getQuestionName()
                                .replace("*", ""), this);
                return false;
            }
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isVisibility()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isRequiredField()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isEnabled()
                    && (applicationModelData.getApplication()
                    .getApplicationData().getVisaPeriodCode() == null ||
                    applicationModelData.getApplication()
                            .getApplicationData().getVisaPeriodCode().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " "
                                + questionGroupArrList.get(0).get(getQuestionPos(0, 6)).getQuestionName()
                                .replace("*", ""), this);
                return false;
            }
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 7)).isVisibility()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 7)).isRequiredField()
                    && questionGroupArrList.get(0).get(getQuestionPos(0, 7)).isEnabled()
                    && (
                    applicationModelData.getApplication().getApplicationData().getVisaType() == null ||
                            applicationModelData.getApplication().getApplicationData().getVisaType().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " "
                                + questionGroupArrList.get(0).get(getQuestionPos(0, 7)).getQuestionName()
                                .replace("*", ""), this);
                return false;
            }
        }
        // Also reached at once when developer mode is on.
        return true;
    }

    /**
     * True only for a non-empty string of Arabic letters in the range U+0621 to U+064A, Latin A to
     * Z or a to z, and spaces. Digits and punctuation fail. "Ali Hassan" matches, while "Ali2" and
     * "" do not.
     */
    public boolean isAlpha(String name) {
        // The character class holds a space twice; one would be enough for the match.
        String regex = "^[\\u0621-\\u064A\\u0041-\\u005a\\u0061-\\u007a  ]+$";
        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        return pattern.matcher(name).matches();
    }

    /**
     * Builds the request body for one section. Mode 1 is application data, mode 2 is owner data
     * and mode 3 is visitor data. Any other mode returns an empty object. With org.json, putting a
     * null value removes the key, so empty model fields are left out of the body rather than sent
     * as null.
     */
    public JSONObject generateJsonParam(int mode, String confirmInvalidRemoval) {
        // Returned in every case. On a JSONException, whatever was added so far is returned and
        // nothing is logged.
        JSONObject parms = new JSONObject();
        if (mode == 1) {
            try {
                // Mode 1 it is Application Data Mode
                parms.put("VersionNumber", AppUtil.gerVerNumber());
                parms.put("DeviceType", "Android");
                // ApplicationId is sent only once the application has an ID, so a new application
                // goes out without the key.
                if (applicationModelData.getApplication() != null
                        && applicationModelData.getApplication().getApplicationID() != null)
                    parms.put("ApplicationId",
                            applicationModelData.getApplication().getApplicationID());
                parms.put("CountryOfSubmissionCode",
                        applicationModelData.getApplication().getCountryOfSubmitionCode());
                parms.put("EmbassyCode",
                        applicationModelData.getApplication().getEmbassyNameCode());
                // For a profile that is not individual, group code "22" is sent as "23". The app
                // group code must not be null here, because equalsIgnoreCase is called on it.
                if (!checkIfUserIndividualProfile()
                        && applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("22"))
                    parms.put("AppGroupCode", "23");
                else
                    parms.put("AppGroupCode",
                            applicationModelData.getApplication().getApplicationData().getAppGroupCode());
                parms.put("RelationCode",
                        applicationModelData.getApplication().getApplicationData().getRelationCode());
                parms.put("NationalityCode",
                        applicationModelData.getApplication().getApplicationData().getNationalityCode());
                parms.put("VisitJorBefore",
                        applicationModelData.getApplication().getApplicationData().getVisitJorBefore());
                parms.put("ForeignId",
                        applicationModelData.getApplication().getApplicationData().getForeignID());
                parms.put("AppType",
                        applicationModelData.getApplication().getApplicationData().getAppType());
                parms.put("PrevApplicationNumber",
                        applicationModelData.getApplication().getApplicationData().getPrevApplicationNumber());
                parms.put("IsUrgent",
                        applicationModelData.getApplication().getIsUrgent());
                parms.put("VisaType",
                        applicationModelData.getApplication().getApplicationData().getVisaType());
                parms.put("VisaPeriodCode",
                        applicationModelData.getApplication().getApplicationData().getVisaPeriodCode());
                // Passed through unchanged from the caller.
                parms.put("ConfirmInvalidRemoval", confirmInvalidRemoval);
            } catch (JSONException ex) {
                return parms;
            }
        } else if (mode == 2) { // Mode 2 it is Owner Data Mode
            try {
                // Owner and visitor data send the application ID under the key "ApplicantId".
                parms.put("ApplicantId", applicationModelData.getApplication().getApplicationID());
                parms.put("MaritalStatusCode",
                        applicationModelData.getApplication().getOwnerData().getMaritalStatusCode());
                parms.put("MotherNationality",
                        applicationModelData.getApplication().getOwnerData().getMotherNationality());
                parms.put("Address",
                        applicationModelData.getApplication().getOwnerData().getAddress());
                parms.put("PassportType",
                        applicationModelData.getApplication().getOwnerData().getPassportType());
                parms.put("OtherPassportType",
                        applicationModelData.getApplication().getOwnerData().getOtherPassportType());
                parms.put("IdNumber",
                        applicationModelData.getApplication().getOwnerData().getIDNumber());
                parms.put("IssueDate",
                        applicationModelData.getApplication().getOwnerData().getIssueDate());
                parms.put("ExpiryDate",
                        applicationModelData.getApplication().getOwnerData().getExpiryDate());
                parms.put("IssuePlace",
                        applicationModelData.getApplication().getOwnerData().getIssuePlace());
                parms.put("OriginalNationalityCode",
                        applicationModelData.getApplication().getOwnerData().getOriginalNationalityCode());
                parms.put("DocumentIssueCountry",
                        applicationModelData.getApplication().getOwnerData().getDocumentIssueCountry());
                parms.put("OriginalFirstName",
                        applicationModelData.getApplication().getOwnerData().getOriginalFirstName());
                parms.put("OriginalFatherName",
                        applicationModelData.getApplication().getOwnerData().getOriginalFatherName());
                parms.put("OriginalGrandName",
                        applicationModelData.getApplication().getOwnerData().getOriginalGrandName());
                parms.put("OriginalFamilyName",
                        applicationModelData.getApplication().getOwnerData().getOriginalFamilyName());
            } catch (JSONException ex) {
                return parms;
            }
        } else if (mode == 3) { // Mode 3 it is Visitor Data Mode
            try {
                parms.put("ApplicantId", applicationModelData.getApplication().getApplicationID());
                parms.put("FirstName",
                        applicationModelData.getApplication().getVisitorData().getFirstName());
                parms.put("FatherName",
                        applicationModelData.getApplication().getVisitorData().getFatherName());
                parms.put("GrandName",
                        applicationModelData.getApplication().getVisitorData().getGrandName());
                parms.put("FamilyName",
                        applicationModelData.getApplication().getVisitorData().getFamilyName());
                parms.put("PlaceOfBirthCode",
                        applicationModelData.getApplication().getVisitorData().getPlaceOfBirthCode());
                parms.put("DataOfBirth",
                        applicationModelData.getApplication().getVisitorData().getDataOfBirth());
                parms.put("GenderCode",
                        applicationModelData.getApplication().getVisitorData().getGenderCode());
                parms.put("MaritalStatusCode",
                        applicationModelData.getApplication().getVisitorData().getMaritalStatusCode());
                parms.put("MotherName",
                        applicationModelData.getApplication().getVisitorData().getMotherName());
                parms.put("MotherNationality",
                        applicationModelData.getApplication().getVisitorData().getMotherNationality());
                parms.put("Address",
                        applicationModelData.getApplication().getVisitorData().getAddress());
                parms.put("PassportType",
                        applicationModelData.getApplication().getVisitorData().getPassportType());
                parms.put("OtherPassportType",
                        applicationModelData.getApplication().getVisitorData().getOtherPassportType());
                parms.put("IdNumber",
                        applicationModelData.getApplication().getVisitorData().getIDNumber());
                parms.put("IssueDate",
                        applicationModelData.getApplication().getVisitorData().getIssueDate());
                parms.put("ExpiryDate",
                        applicationModelData.getApplication().getVisitorData().getExpiryDate());
                parms.put("IssuePlace",
                        applicationModelData.getApplication().getVisitorData().getIssuePlace());
                parms.put("OriginalNationalityCode",
                        applicationModelData.getApplication().getVisitorData().getOriginalNationalityCode());
                parms.put("DocumentIssueCountry",
                        applicationModelData.getApplication().getVisitorData().getDocumentIssueCountry());
                parms.put("OriginalFirstName",
                        applicationModelData.getApplication().getVisitorData().getOriginalFirstName());
                parms.put("OriginalFatherName",
                        applicationModelData.getApplication().getVisitorData().getOriginalFatherName());
                parms.put("OriginalGrandName",
                        applicationModelData.getApplication().getVisitorData().getOriginalGrandName());
                parms.put("OriginalFamilyName",
                        applicationModelData.getApplication().getVisitorData().getOriginalFamilyName());
                parms.put("EducationDegreeCode",
                        applicationModelData.getApplication().getVisitorData().getEducationDegreeCode());
                parms.put("WorkLocation",
                        applicationModelData.getApplication().getVisitorData().getWorkLocation());
                parms.put("ResidenceCountry",
                        applicationModelData.getApplication().getVisitorData().getResidenceCountry());
                parms.put("ComingFrom",
                        applicationModelData.getApplication().getVisitorData().getComingFrom());
                parms.put("ResidencyExpiryDate",
                        applicationModelData.getApplication().getVisitorData().getResidencyExpiryDate());
                parms.put("AccompaniedByName",
                        applicationModelData.getApplication().getVisitorData().getAccompaniedByName());
                parms.put("AccompaniedByRelationCode",
                        applicationModelData.getApplication().getVisitorData().getAccompaniedByRelationCode());
                parms.put("AccompaniedByRelationOther",
                        applicationModelData.getApplication().getVisitorData().getAccompaniedByRelationOther());
                parms.put("SpouseNationalityCode",
                        applicationModelData.getApplication().getVisitorData().getSpouseNationalityCode());
                parms.put("SpouseMotherName",
                        applicationModelData.getApplication().getVisitorData().getSpouseMotherName());
                parms.put("PassSpouseName",
                        applicationModelData.getApplication().getVisitorData().getPassSpouseName());
                // The three spouse name parts after PassSpouseName are always sent as empty
                // strings, whatever the model holds.
                parms.put("PassSpouseFatherName", "");
                parms.put("PassSpouseGrandName", "");
                parms.put("PassSpouseFamilyName", "");
                parms.put("OccupationCode",
                        applicationModelData.getApplication().getVisitorData().getOccupationCode());
                parms.put("OccupationOther",
                        applicationModelData.getApplication().getVisitorData().getOccupationOther());
                parms.put("SpouseBirthDate",
                        applicationModelData.getApplication().getVisitorData().getSpouseBirthDate());
                parms.put("PalestIdNumber",
                        applicationModelData.getApplication().getVisitorData().getPalestIdNumber());
                parms.put("ResidedInTheKingdom",
                        applicationModelData.getApplication().getVisitorData().getResidedInTheKingdom());
                parms.put("EntryChannel",
                        applicationModelData.getApplication().getVisitorData().getEntryChannel());
                parms.put("DepartureDoc",
                        applicationModelData.getApplication().getVisitorData().getDepartureDoc());
                parms.put("DepartureChannel",
                        applicationModelData.getApplication().getVisitorData().getDepartureChannel());
                parms.put("HasSchengenVisa",
                        applicationModelData.getApplication().getVisitorData().getHasSchengenVisa());
                parms.put("SchengenExpiryDate",
                        applicationModelData.getApplication().getVisitorData().getSchengenExpiryDate());
                parms.put("HasInvestorAB",
                        applicationModelData.getApplication().getVisitorData().getHasInvestorAB());
                parms.put("HasInvestorFZ",
                        applicationModelData.getApplication().getVisitorData().getHasInvestorFZ());
            } catch (JSONException JE) {
                return parms;
            }
        }
        // Logs the full body only when the build finished without a JSONException.
        Log.i("JSON_To_Send", parms.toString());
        return parms;
    }

}
