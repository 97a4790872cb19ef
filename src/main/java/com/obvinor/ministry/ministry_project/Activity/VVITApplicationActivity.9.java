package com.obvinor.ministry.ministry_project.Activity;

import android.content.Intent;
import android.text.format.DateFormat;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Adapter.VVITAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Accompanying;
import com.obvinor.ministry.ministry_project.DataModel.VVITModel.VVITDataModel;
import com.obvinor.ministry.ministry_project.DataModel.newAttendantModel;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Screen for a VVIT application. It receives picker results through handleResult2 and
 * handleResult3, writes them into the shared applicationModelData, and re-applies show/hide rules
 * to the question groups held by the adapter.
 */
public class VVITApplicationActivity extends AppCompatActivity implements VVITAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {

    /**
     * Static, so every instance of this screen and any other class reads and writes the same
     * application. It must be assigned before any handler here runs, because every handler
     * dereferences it without a null check.
     */
    public static VVITDataModel applicationModelData;

    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;

    VVITAdapter adapter = null;

    /**
     * Compared against getCountryOfSubmitionCode() in showHideEmbassyAndApplyVisaRule. It is a
     * code string, not a number, so the comparison is a case-insensitive string match.
     */
    String jordanCountryCode = "101";

    /**
     * Handles picker results for the owner section. Request codes 2000–2022 each map to one owner
     * field. The "desc" extra goes into the Arabic or English field depending on
     * AppUtil.isArabicEnglishLanguage(), and the "code" extra always goes into the
     * language-neutral code field. Results that are not RESULT_OK, and codes with empty branches,
     * leave the model unchanged.
     */
    public void handleResult2(int code, int resultCode, Intent data) {
        if (code == 2000 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                // Only the field for the current language is overwritten, so the other language's
                // description can keep a value from an earlier selection.
                applicationModelData.getApplication().getOwnerData().setMaritalStatusAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getOwnerData().setMaritalStatusEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getOwnerData().setMaritalStatusCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (code == 2001 && resultCode == RESULT_OK) {

        } else if (code == 2002 && resultCode == RESULT_OK) {
        } else if (code == 2003 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getOwnerData().setPassportTypeAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getOwnerData().setPassportTypeEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getOwnerData().setPassportType(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (code == 2004 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getOwnerData().setIssuePlaceAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getOwnerData().setIssuePlaceEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getOwnerData().setIssuePlace(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (code == 2005 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getOwnerData().setOriginalNationalityAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getOwnerData().setOriginalNationalityEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getOwnerData().setOriginalNationalityCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (code == 2006 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getOwnerData().setDocumentIssueCountryAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getOwnerData().setDocumentIssueCountryEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getOwnerData().setDocumentIssueCountry(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (code == 2007 && resultCode == RESULT_OK) {
        } else if (code == 2008 && resultCode == RESULT_OK) {
        } else if (code == 2009 && resultCode == RESULT_OK) {
            // Copies the returned attendant field by field into the application's Accompanying
            // model. The "result" extra must hold a newAttendantModel: a missing extra fails at
            // getId(), and a different type fails at the cast.
            Accompanying attendantDataModel = new Accompanying();
            newAttendantModel attendantModel = ((newAttendantModel) data.getSerializableExtra("result"));
            attendantDataModel.setID(attendantModel.getId());
            attendantDataModel.setFirstName(attendantModel.getFirst_Name());
            // The second, third and family names map to father, grand and family name in that
            // order. Keep this mapping aligned with the attendant form that produces the result.
            attendantDataModel.setFatherName(attendantModel.getSecond_Name());
            attendantDataModel.setGandName(attendantModel.getThird_Name());
            attendantDataModel.setFamilyName(attendantModel.getFamily_Name());
            attendantDataModel.setGenderCode(attendantModel.getGender());
            attendantDataModel.setRelationCode(attendantModel.getRelationship_Code());
            attendantDataModel.setRelation(attendantModel.getRelationship());
            attendantDataModel.setBirthDate(attendantModel.getBirth_Day());
            // The adapter is given the new attendant directly, with no notifyDataSetChanged here.
            // Refreshing the list is left to addAttendant.
            adapter.addAttendant(attendantDataModel);
        } else if (code == 2010 && resultCode == RESULT_OK) {
        } else if (code == 2020 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getOwnerData().setMotherNationalityAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getOwnerData().setMotherNationalityEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getOwnerData().setMotherNationality(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (code == 2021 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getOwnerData().setPlaceOfBirthAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getOwnerData().setPlaceOfBirthEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getOwnerData().setPlaceOfBirthCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (code == 2022 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getOwnerData().setGenderAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getOwnerData().setGenderEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getOwnerData().setGenderCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles picker results for the visitor section, codes 3000–3344. Unlike handleResult2, most
     * branches do not refresh on their own. Instead applyRuleOnLoad() and notifyDataSetChanged()
     * run after the chain for every call, even when resultCode is not RESULT_OK or the code
     * matches no branch.
     */
    public void handleResult3(int code, int resultCode, Intent data) {
        if (code == 3000 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getVisitorData().setMaritalStatusAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getVisitorData().setMaritalStatusEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getVisitorData().setMaritalStatusCode(data.getStringExtra("code"));
        } else if (code == 3001 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getVisitorData().setEducationDegreeAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getVisitorData().setEducationDegreeEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getVisitorData().setEducationDegreeCode(data.getStringExtra("code"));
        } else if (code == 3002 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getVisitorData().setOccupationAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getVisitorData().setOccupationEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getVisitorData().setOccupationCode(data.getStringExtra("code"));
        } else if (code == 3003 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getVisitorData().setPassportTypeAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getVisitorData().setPassportTypeEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getVisitorData().setPassportType(data.getStringExtra("code"));
        } else if (code == 3004 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getVisitorData().setIssuePlaceAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getVisitorData().setIssuePlaceEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getVisitorData().setIssuePlace(data.getStringExtra("code"));
        } else if (code == 3005 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getVisitorData().setOriginalNationalityAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getVisitorData().setOriginalNationalityEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getVisitorData().setOriginalNationalityCode(data.getStringExtra("code"));
        } else if (code == 3006 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getVisitorData().setDocumentIssueCountryAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getVisitorData().setDocumentIssueCountryEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getVisitorData().setDocumentIssueCountry(data.getStringExtra("code"));
        } else if (code == 3007 && resultCode == RESULT_OK) {
        } else if (code == 3008 && resultCode == RESULT_OK) {
        } else if (code == 3009 && resultCode == RESULT_OK) {
            Accompanying attendantDataModel = new Accompanying();
            newAttendantModel attendantModel = ((newAttendantModel) data.getSerializableExtra("result"));
            attendantDataModel.setID(attendantModel.getId());
            attendantDataModel.setFirstName(attendantModel.getFirst_Name());
            attendantDataModel.setFatherName(attendantModel.getSecond_Name());
            attendantDataModel.setGandName(attendantModel.getThird_Name());
            attendantDataModel.setFamilyName(attendantModel.getFamily_Name());
            attendantDataModel.setGenderCode(attendantModel.getGender());
            attendantDataModel.setRelationCode(attendantModel.getRelationship_Code());
            attendantDataModel.setRelation(attendantModel.getRelationship());
            attendantDataModel.setBirthDate(attendantModel.getBirth_Day());
            adapter.addAttendant(attendantDataModel);
        } else if (code == 3010 && resultCode == RESULT_OK) {
        } else if (code == 3020 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getVisitorData().setMotherNationalityAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getVisitorData().setMotherNationalityEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getVisitorData().setMotherNationality(data.getStringExtra("code"));

        } else if (code == 3021 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getVisitorData().setPlaceOfBirthAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getVisitorData().setPlaceOfBirthEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getVisitorData().setPlaceOfBirthCode(data.getStringExtra("code"));
        } else if (code == 3022 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getVisitorData().setGenderAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getVisitorData().setGenderEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getVisitorData().setGenderCode(data.getStringExtra("code"));
        } else if (code == 3023 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getVisitorData().setComingFromAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getVisitorData().setComingFromEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getVisitorData().setComingFrom(data.getStringExtra("code"));
        } else if (code == 3024 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getVisitorData().setResidenceCountryAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getVisitorData().setResidenceCountryEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getVisitorData().setResidenceCountry(data.getStringExtra("code"));
        } else if (code == 3025 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getVisitorData().setSpouseNationalityAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getVisitorData().setSpouseNationalityEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getVisitorData().setSpouseNationalityCode(data.getStringExtra("code"));
        } else if (code == 3026 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getVisitorData().setAccompaniedByRelationAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getVisitorData().setAccompaniedByRelationEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getVisitorData().setAccompaniedByRelationCode(data.getStringExtra("code"));


        } else if (code == 3343 && resultCode == RESULT_OK) {
            // Choosing a nationality category wipes the nationality, its restricted flag and the
            // residency flag. A nationality picked under the previous category therefore never
            // survives a category change, and the user must pick it again (code 3344).
            applicationModelData.getApplication().getVisitorData().setNationalityCategoryCode(data.getStringExtra("code"));
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getVisitorData().setNationalityCategoryAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getVisitorData().setNationalityCategoryEn(data.getStringExtra("desc"));
            }
            // The fields are cleared to "" rather than null, so later equalsIgnoreCase checks on
            // them stay null-safe.
            applicationModelData.getApplication().getVisitorData().setNationalityEn("");
            applicationModelData.getApplication().getVisitorData().setNationalityCode("");
            applicationModelData.getApplication().getVisitorData().setNationalityAr("");
            applicationModelData.getApplication().getVisitorData().setNationalityRestricted("");
            applicationModelData.getApplication().getVisitorData().setShowResidencyInfo("");

        } else if (code == 3344 && resultCode == RESULT_OK) {
            // The nationality picker also returns "showResidencyInfo" and "restricted". They are
            // stored as given and can be null if the picker omits them. Rules applied afterwards
            // in applyRuleOnLoad may read these flags.
            applicationModelData.getApplication().getVisitorData().setShowResidencyInfo(data.getStringExtra("showResidencyInfo"));
            applicationModelData.getApplication().getVisitorData().setNationalityRestricted(data.getStringExtra("restricted"));
            applicationModelData.getApplication().getVisitorData().setNationalityCode(data.getStringExtra("code"));
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getVisitorData().setNationalityAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getVisitorData().setNationalityEn(data.getStringExtra("desc"));
            }
        } else if (code == 3123 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getVisitorData().setEntryChannelAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getVisitorData().setEntryChannelEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getVisitorData().setEntryChannel(data.getStringExtra("code"));
            // These three branches refresh immediately and then again after applyRuleOnLoad() at
            // the end. The first refresh is redundant but does no harm.
            adapter.notifyDataSetChanged();
        } else if (code == 3124 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getVisitorData().setDepartureDocAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getVisitorData().setDepartureDocEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getVisitorData().setDepartureDoc(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (code == 3125 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getVisitorData().setDepartureChannelAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getVisitorData().setDepartureChannelEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getVisitorData().setDepartureChannel(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }
        // Runs after the model update so that visibility rules see the value just picked. Moving
        // it above the branch chain would apply the rules to the old value.
        applyRuleOnLoad();
        adapter.notifyDataSetChanged();

    }

    /**
     * Splits a "dd-MM-yyyy" string into {day, month, year} for date pickers. The month is
     * zero-based to match Calendar.MONTH. For example, day 05, month 03, year 2020 gives {5, 2,
     * 2020}. Null, empty or unparseable input falls back to today's date, so callers always get
     * three valid fields.
     */
    public int[] convertDate(String dateString) {

        int[] dateArr = new int[3];

        // Locale.US keeps the fallback values in the Gregorian calendar regardless of device
        // locale.
        Calendar cal = Calendar.getInstance(Locale.US);

        if (dateString == null)
            dateString = "";

        if (dateString.equalsIgnoreCase("")) {

            dateArr[0] = cal.get(Calendar.DAY_OF_MONTH);
            dateArr[1] = cal.get(Calendar.MONTH);
            dateArr[2] = cal.get(Calendar.YEAR);

        } else {
            // SimpleDateFormat is lenient by default, so an out-of-range day or month rolls over
            // into the next month or year instead of throwing. For example, day 32 of month 01
            // parses as day 1 of month 02.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

            try {
                Date d = sdf.parse(dateString);

                String viewDateFormat = "dd";
                // Re-formatting each part as digits and parsing it back yields plain ints. The
                // month is then shifted down by one to become the zero-based value.
                dateArr[0] = Integer.valueOf((String) DateFormat.format(viewDateFormat, d));
            /*Find Month*/
                viewDateFormat = "MM";
                dateArr[1] = Integer.valueOf((String) DateFormat.format(viewDateFormat, d)) - 1;
            /*Find Year*/
                viewDateFormat = "yyyy";
                dateArr[2] = Integer.valueOf((String) DateFormat.format(viewDateFormat, d));


            } catch (ParseException ex) {

                /*Find Date*/
                dateArr[0] = cal.get(Calendar.DAY_OF_MONTH);
                dateArr[1] = cal.get(Calendar.MONTH);
                dateArr[2] = cal.get(Calendar.YEAR);


            } catch (Exception ex) {

                /*Find Date*/
                dateArr[0] = cal.get(Calendar.DAY_OF_MONTH);
                dateArr[1] = cal.get(Calendar.MONTH);
                dateArr[2] = cal.get(Calendar.YEAR);


            }
        }

        return dateArr;

    }

    /**
     * True only when the stored login info has an identification number that is non-null and not
     * blank after trimming. Whitespace alone counts as having no profile ID. loadUserInfo must not
     * return null.
     */
    public boolean checkUserHasProfileID() {
        return AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number() != null && !AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number().trim().equalsIgnoreCase("");
    }

    /**
     * Showing hiding embassy question
     * If no country is selected, hide the embassy and the following questions
     * If Jordan is selected, hide and clear the embassy but show the following questions
     * Otherwise show and enable them
     */
    public void showHideEmbassyAndApplyVisaRule() {
        // getCountryOfSubmitionCode() must be non-null here. The empty string means no country has
        // been chosen yet.
        if (applicationModelData.getApplication().getCountryOfSubmitionCode().equalsIgnoreCase("")) {
            // Questions are found by id through getQuestionPos(0, id) in group 0, so their order
            // within the group does not matter. The ids must exist there, though.
            questionGroupArrList.get(0).get(getQuestionPos(0, 5)).setVisibility(false);
            // Hiding the embassy question also clears its stored values, so a stale embassy is not
            // kept or submitted after the country changes.
            applicationModelData.getApplication().setEmbassyNameEn("");
            applicationModelData.getApplication().setEmbassyNameAr("");
            applicationModelData.getApplication().setEmbassyNameCode("");
            questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setVisibility(false);
            questionGroupArrList.get(0).get(getQuestionPos(0, 7)).setVisibility(false);
        } else if (applicationModelData.getApplication().getCountryOfSubmitionCode().equalsIgnoreCase(jordanCountryCode)) {
            questionGroupArrList.get(0).get(getQuestionPos(0, 5)).setVisibility(false);
            applicationModelData.getApplication().setEmbassyNameEn("");
            applicationModelData.getApplication().setEmbassyNameAr("");
            applicationModelData.getApplication().setEmbassyNameCode("");
            questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setVisibility(true);
            questionGroupArrList.get(0).get(getQuestionPos(0, 7)).setVisibility(true);

        } else {
            questionGroupArrList.get(0).get(getQuestionPos(0, 5)).setVisibility(true);
            questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setVisibility(true);
            questionGroupArrList.get(0).get(getQuestionPos(0, 7)).setVisibility(true);
            // Only this branch re-enables question 6. The other branches change visibility alone
            // and leave its enabled state as it was.
            questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setEnabled(true);
        }

    }

    /**
     * Show or hide the foreign ID question
     * For groups 21 and 23 only when the user is an individual without a profile ID
     * and the related question is visible; for group 22 always.
     * It is shown only when the visitor has visited Jordan before, otherwise it is cleared.
     */
    public void showHideForignID() {
        // Group codes other than "21", "22" and "23" leave question 600 and the foreign ID
        // untouched.
        if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("21") ||
                applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("23")) {

            // For groups 21 and 23, a user who is not an individual, or who already has a profile
            // ID, gets no change here. Question 600 then keeps whatever visibility it had before.
            if (checkIfUserIndividualProfile() && !checkUserHasProfileID()) {
                // Question 600 follows question 500. When 500 is hidden, 600 is hidden too and the
                // foreign ID is cleared, whatever the visit answer.
                if (questionGroupArrList.get(0).get(getQuestionPos(0, 500)).isVisibility()) {

                    // "1" is the only value that shows the question. Any other value, including
                    // "", hides it and clears the foreign ID. getVisitJorBefore() must be
                    // non-null.
                    if (applicationModelData.getApplication().getApplicationData().getVisitJorBefore().equalsIgnoreCase("1")) {
                        questionGroupArrList.get(0).get(getQuestionPos(0, 600)).setVisibility(true);

                    } else {
                        questionGroupArrList.get(0).get(getQuestionPos(0, 600)).setVisibility(false);
                        applicationModelData.getApplication().getApplicationData().setForeignID("");
                    }
                } else {
                    questionGroupArrList.get(0).get(getQuestionPos(0, 600)).setVisibility(false);
                    applicationModelData.getApplication().getApplicationData().setForeignID("");
                }
            }


        } else if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("22")) {


            // Group 22 applies the visit rule with no profile or question-500 conditions.
            if (applicationModelData.getApplication().getApplicationData().getVisitJorBefore().equalsIgnoreCase("1")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 600)).setVisibility(true);

            } else {
                questionGroupArrList.get(0).get(getQuestionPos(0, 600)).setVisibility(false);
                applicationModelData.getApplication().getApplicationData().setForeignID("");
            }

        }
    }


}
