package com.obvinor.ministry.ministry_project.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Adapter.VVITAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.VVITModel.VVITDataModel;
import com.obvinor.ministry.ministry_project.R;
import java.util.ArrayList;

public class VVITApplicationActivity extends AppCompatActivity implements VVITAdapter.SetAdapterInterFace,
        CardAppAdapter.OnDataChangeListener {

    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;

    public static VVITDataModel applicationModelData;

    ImageView saveApplication;


    // The numbers passed to getQuestionPos are question codes of the first question group.
    public void onAppTypeChange() {
        if (applicationModelData.getApplication().getApplicationData().getAppType().equalsIgnoreCase("2")) {
            questionGroupArrList.get(0).get(getQuestionPos(0, 700)).setVisibility(true);
        } else {
            questionGroupArrList.get(0).get(getQuestionPos(0, 700)).setVisibility(false);
            applicationModelData.getApplication().getApplicationData().setPrevApplicationNumber("");
        }
    }

    public void onNationalityCategoryChange() {
        // Question 400 is shown only when a nationality category code is set; an empty code hides
        // it. The code must not be null, or equalsIgnoreCase throws.
        questionGroupArrList.get(0).get(getQuestionPos(0, 400)).setVisibility(!applicationModelData.getApplication().getApplicationData().getNationalityCategoryCode().equalsIgnoreCase(""));
        // For group "22" with a non-individual user, the nationality questions are hidden again
        // and their values cleared, overriding the visibility set just above.
        if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("22") && !checkIfUserIndividualProfile()) {
            questionGroupArrList.get(0).get(getQuestionPos(0, 100)).setVisibility(false);
            questionGroupArrList.get(0).get(getQuestionPos(0, 300)).setVisibility(false);
            questionGroupArrList.get(0).get(getQuestionPos(0, 400)).setVisibility(false);
            applicationModelData.getApplication().getApplicationData().setNationalityCategoryCode("");
            applicationModelData.getApplication().getApplicationData().setNationalityCode("");
            applicationModelData.getApplication().getApplicationData().setNationalityCategoryAr("");
            applicationModelData.getApplication().getApplicationData().setNationalityAr("");
            applicationModelData.getApplication().getApplicationData().setNationalityCategoryEn("");
            applicationModelData.getApplication().getApplicationData().setNationalityEn("");
        }
    }

    /**
     * Individual users may change the app group (question 100). Others get it disabled and fixed
     * to "22" with both language labels, matching what applyRuleOnLoad forces.
     */
    public void setAppGroupRuleDependOnUserType() {
        if (checkIfUserIndividualProfile()) {
            questionGroupArrList.get(0).get(getQuestionPos(0, 100)).setEnabled(true);
        } else {
            questionGroupArrList.get(0).get(getQuestionPos(0, 100)).setEnabled(false);
            applicationModelData.getApplication().getApplicationData().setAppGroupCode("22");
            applicationModelData.getApplication().getApplicationData().setAppGroupAr("زائر آخر");
            applicationModelData.getApplication().getApplicationData().setAppGroupEn("Another visitor");

        }

    }

    /**
     * Returns true only when stored login info exists and its user type is "1". A missing
     * preference, missing user info or null user type all count as not individual.
     */
    public boolean checkIfUserIndividualProfile() {
        if (AppUtil.getUserLoginInfoPreferance() != null &&
                AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()) != null &&
                AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType() != null) {
            return AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("1");
        } else {
            return false;
        }

    }

    /**
     * Returns the stored user type, or "" when any part of the login info is missing, so callers
     * never receive null.
     */
    public String getUserProfileType() {
        if (AppUtil.getUserLoginInfoPreferance() != null &&
                AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()) != null &&
                AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType() != null) {
            return AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType();
        } else {
            return "";
        }
    }

    /**
     * Rules for questions 500 and 600 by app group.
     */
    public void setShowHideVisitJorBeforeRule() {

        // Non-individual users in these groups get both questions hidden and their values cleared.
        if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("21") || applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("23")) {
            if (checkIfUserIndividualProfile()) {
                if (!checkUserHasProfileID()) {
                    questionGroupArrList.get(0).get(getQuestionPos(0, 500)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 600)).setEnabled(true);
                } else {
                    questionGroupArrList.get(0).get(getQuestionPos(0, 600)).setEnabled(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 500)).setVisibility(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 600)).setVisibility(true);
                    applicationModelData.getApplication().getApplicationData().setVisitJorBefore("");
                    // This reads login info without the null checks used in
                    // checkIfUserIndividualProfile. It is reached only after that method returned
                    // true, which already required the info to be non-null.
                    applicationModelData.getApplication().getApplicationData().setForeignID(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number());
                }


            } else {
                questionGroupArrList.get(0).get(getQuestionPos(0, 500)).setVisibility(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 600)).setVisibility(false);
                applicationModelData.getApplication().getApplicationData().setVisitJorBefore("");
                applicationModelData.getApplication().getApplicationData().setForeignID("");
            }
        } else if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("22")) {
            if (checkIfUserIndividualProfile()) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 500)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 600)).setEnabled(true);

            } else {
                questionGroupArrList.get(0).get(getQuestionPos(0, 500)).setVisibility(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 600)).setEnabled(false);
            }
        } else {
            questionGroupArrList.get(0).get(getQuestionPos(0, 500)).setVisibility(false);
            questionGroupArrList.get(0).get(getQuestionPos(0, 600)).setEnabled(false);
        }

    }

    /**
     * The relation question (200) is shown only to individual users. For others it is hidden and
     * all three relation fields are emptied, so the hidden question leaves no value behind.
     */
    public void setShowHideRelationRule() {
        if (checkIfUserIndividualProfile()) {
            questionGroupArrList.get(0).get(getQuestionPos(0, 200)).setVisibility(true);

        } else {
            questionGroupArrList.get(0).get(getQuestionPos(0, 200)).setVisibility(false);
            applicationModelData.getApplication().getApplicationData().setRelationAr("");
            applicationModelData.getApplication().getApplicationData().setRelationEn("");
            applicationModelData.getApplication().getApplicationData().setRelationCode("");

        }
    }

    /**
     * Resets every dependent answer to "", including submission country and embassy, which sit on
     * the application rather than on application data. Group, user and attachments are kept.
     */
    public void clearDataOnSelectedChange() {
        applicationModelData.getApplication().getApplicationData().setRelationCode("");
        applicationModelData.getApplication().getApplicationData().setRelationEn("");
        applicationModelData.getApplication().getApplicationData().setRelationAr("");
        applicationModelData.getApplication().getApplicationData().setNationalityCategoryCode("");
        applicationModelData.getApplication().getApplicationData().setNationalityCategoryAr("");
        applicationModelData.getApplication().getApplicationData().setNationalityCategoryEn("");
        applicationModelData.getApplication().getApplicationData().setNationalityCode("");
        applicationModelData.getApplication().getApplicationData().setNationalityAr("");
        applicationModelData.getApplication().getApplicationData().setNationalityEn("");
        applicationModelData.getApplication().getApplicationData().setVisitJorBefore("");
        applicationModelData.getApplication().getApplicationData().setVisitJorBeforeEn("");
        applicationModelData.getApplication().getApplicationData().setVisitJorBeforeAr("");
        applicationModelData.getApplication().getApplicationData().setForeignID("");
        applicationModelData.getApplication().getApplicationData().setVisaType("");
        applicationModelData.getApplication().getApplicationData().setVisaTypeEn("");
        applicationModelData.getApplication().getApplicationData().setVisaTypeAr("");
        applicationModelData.getApplication().getApplicationData().setVisaPeriodCode("");
        applicationModelData.getApplication().getApplicationData().setVisaPeriodAr("");
        applicationModelData.getApplication().getApplicationData().setVisaPeriodEn("");
        applicationModelData.getApplication().getApplicationData().setAppType("");
        applicationModelData.getApplication().getApplicationData().setAppTypeAr("");
        applicationModelData.getApplication().getApplicationData().setAppTypeEn("");
        applicationModelData.getApplication().getApplicationData().setPrevApplicationNumber("");
        applicationModelData.getApplication().getApplicationData().setIsUrgent("");
        applicationModelData.getApplication().setCountryOfSubmitionAr("");
        applicationModelData.getApplication().setCountryOfSubmitionEn("");
        applicationModelData.getApplication().setCountryOfSubmitionCode("");
        applicationModelData.getApplication().setEmbassyNameCode("");
        applicationModelData.getApplication().setEmbassyNameAr("");
        applicationModelData.getApplication().setEmbassyNameEn("");

    }

    /**
     * 500 and 600 are hidden first in every branch. setShowHideVisitJorBeforeRule decides later
     * whether to show them again.
     */
    public void onAppGroupChange() {
        questionGroupArrList.get(0).get(getQuestionPos(0, 500)).setVisibility(false);
        questionGroupArrList.get(0).get(getQuestionPos(0, 600)).setVisibility(false);


        // Groups "21", "23" and any unknown code hide relation and nationality questions (200,
        // 300, 400) and clear their values. Only "22" keeps them.
        if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("21")) {
            questionGroupArrList.get(0).get(getQuestionPos(0, 200)).setVisibility(false);
            questionGroupArrList.get(0).get(getQuestionPos(0, 300)).setVisibility(false);
            questionGroupArrList.get(0).get(getQuestionPos(0, 400)).setVisibility(false);
            applicationModelData.getApplication().getApplicationData().setRelationAr("");
            applicationModelData.getApplication().getApplicationData().setRelationEn("");
            applicationModelData.getApplication().getApplicationData().setRelationCode("");
            applicationModelData.getApplication().getApplicationData().setNationalityCode("");
            applicationModelData.getApplication().getApplicationData().setNationalityAr("");
            applicationModelData.getApplication().getApplicationData().setNationalityEn("");
            applicationModelData.getApplication().getApplicationData().setNationalityCategoryEn("");
            applicationModelData.getApplication().getApplicationData().setNationalityCategoryAr("");
            applicationModelData.getApplication().getApplicationData().setNationalityCategoryCode("");
            applicationModelData.getApplication().getApplicationData().setRelationAr("");
        } else if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("22")) {

            // For "22", relation visibility depends on user type. Questions 300 and 400 are shown,
            // then hidden again with their values cleared for non-individual users.
            setShowHideRelationRule();
            questionGroupArrList.get(0).get(getQuestionPos(0, 300)).setVisibility(true);
            questionGroupArrList.get(0).get(getQuestionPos(0, 400)).setVisibility(true);

            if (!checkIfUserIndividualProfile()) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 100)).setVisibility(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 300)).setVisibility(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 400)).setVisibility(false);
                applicationModelData.getApplication().getApplicationData().setNationalityCategoryCode("");
                applicationModelData.getApplication().getApplicationData().setNationalityCode("");
                applicationModelData.getApplication().getApplicationData().setNationalityCategoryAr("");
                applicationModelData.getApplication().getApplicationData().setNationalityAr("");
                applicationModelData.getApplication().getApplicationData().setNationalityCategoryEn("");
                applicationModelData.getApplication().getApplicationData().setNationalityEn("");
            }

        } else if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("23")) {
            questionGroupArrList.get(0).get(getQuestionPos(0, 200)).setVisibility(false);
            questionGroupArrList.get(0).get(getQuestionPos(0, 300)).setVisibility(false);
            questionGroupArrList.get(0).get(getQuestionPos(0, 400)).setVisibility(false);
            applicationModelData.getApplication().getApplicationData().setRelationAr("");
            applicationModelData.getApplication().getApplicationData().setRelationEn("");
            applicationModelData.getApplication().getApplicationData().setRelationCode("");
            applicationModelData.getApplication().getApplicationData().setNationalityCode("");
            applicationModelData.getApplication().getApplicationData().setNationalityAr("");
            applicationModelData.getApplication().getApplicationData().setNationalityEn("");
            applicationModelData.getApplication().getApplicationData().setNationalityCategoryEn("");
            applicationModelData.getApplication().getApplicationData().setNationalityCategoryAr("");
            applicationModelData.getApplication().getApplicationData().setNationalityCategoryCode("");
            applicationModelData.getApplication().getApplicationData().setRelationAr("");
        } else {
            questionGroupArrList.get(0).get(getQuestionPos(0, 200)).setVisibility(false);
            questionGroupArrList.get(0).get(getQuestionPos(0, 300)).setVisibility(false);
            questionGroupArrList.get(0).get(getQuestionPos(0, 400)).setVisibility(false);
            applicationModelData.getApplication().getApplicationData().setRelationAr("");
            applicationModelData.getApplication().getApplicationData().setRelationEn("");
            applicationModelData.getApplication().getApplicationData().setRelationCode("");
            applicationModelData.getApplication().getApplicationData().setNationalityCode("");
            applicationModelData.getApplication().getApplicationData().setNationalityAr("");
            applicationModelData.getApplication().getApplicationData().setNationalityEn("");
            applicationModelData.getApplication().getApplicationData().setNationalityCategoryEn("");
            applicationModelData.getApplication().getApplicationData().setNationalityCategoryAr("");
            applicationModelData.getApplication().getApplicationData().setNationalityCategoryCode("");
            applicationModelData.getApplication().getApplicationData().setRelationAr("");
        }


    }


    /**
     * Titles for 500 and 600 refer to the applicant for groups "21" and "23", and to the visitor
     * otherwise. The language is picked by AppUtil.isArabicEnglishLanguage.
     */
    public void setTitleonAppGroupChange() {
        if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("21") || applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("23")) {
            if (AppUtil.isArabicEnglishLanguage()) {
                questionVistJordanTitle = "هل قمت بزيارة الأردن سابقا؟";
                questionForienTitle = "الرقم الشخصي لمقدم الطلب ";
            } else {
                questionVistJordanTitle = "Have you visited Jordan Before?";
                questionForienTitle = "Application Owner Foreign ID ";
            }
        } else {
            if (AppUtil.isArabicEnglishLanguage()) {
                questionVistJordanTitle = "هل قام الزائر بزيارة الأردن سابقا؟";
                questionForienTitle = "الرقم الشخصي للزائر ";
            } else {
                questionVistJordanTitle = "Has the visitor visited Jordan Before? *";
                questionForienTitle = "Visitor Foreign ID";
            }
        }

        // The titles are written into the question models. Changing the group alone does not
        // relabel the questions until this method runs.
        questionGroupArrList.get(0).get(getQuestionPos(0, 500)).setQuestionName(questionVistJordanTitle);
        questionGroupArrList.get(0).get(getQuestionPos(0, 600)).setQuestionName(questionForienTitle);


    }

    /**
     * Hold the last titles chosen by setTitleonAppGroupChange; they start as "".
     */
    String questionVistJordanTitle = "";
    String questionForienTitle = "";

    /**
     * Order matters. The group rules (setAppGroupRuleDependOnUserType, onAppGroupChange) run
     * before setTitleonAppGroupChange and setShowHideVisitJorBeforeRule, which read the same group
     * code and overwrite visibility of questions 500 and 600. Moving a later call earlier lets the
     * earlier rule undo it.
     */
    public void applyRuleOnLoad() {

        // Non-individual users are forced into app group "22" before any rule runs; the rules
        // below read getAppGroupCode, so this must come first or they would branch on the stored
        // group.
        if (!checkIfUserIndividualProfile()) {
            applicationModelData.getApplication().getApplicationData().setAppGroupCode("22");
            applicationModelData.getApplication().getApplicationData().setAppGroupAr("زائر آخر");
            applicationModelData.getApplication().getApplicationData().setAppGroupEn("Another visitor");
        }
        hideShowOtherControlAfterFillSomeControlData();
        setAppGroupRuleDependOnUserType();
        onAppGroupChange();
        setTitleonAppGroupChange();
        setShowHideVisitJorBeforeRule();
        onNationalityCategoryChange();
        showHideForignID();
        showHideEmbassyAndApplyVisaRule();
        applyOwnerStepRule();
        applyVisitorStepRule();
        applyNewRestrectedOnVVIT();
        applySchengenAndInvestment();
        ApplySyrianNewRule();
        // When getStatusRule is true every field is disabled after the show/hide rules, so the
        // enabled flags they set do not survive.
        if (getStatusRule()) {
            disableAllField();
        }
        // Attachments without a document name fall back to their file name
        for (int i = 0; i < applicationModelData.getApplication().getApplicationAttachments().size(); i++) {
            if (applicationModelData.getApplication().getApplicationAttachments().get(i).getDocName() == null || applicationModelData.getApplication().getApplicationAttachments().get(i).getDocName().equalsIgnoreCase("")) {
                applicationModelData.getApplication().getApplicationAttachments().get(i).setDocName(applicationModelData.getApplication().getApplicationAttachments().get(i).getFileName());
            }
        }
        // ApplySyrianNewRule runs a second time after the attachment loop, so whatever it sets is
        // the final state after load, even if earlier rules in the chain changed the same fields.
        ApplySyrianNewRule();

    }

    /**
     * The save button opens the exit dialog rather than saving directly.
     */
    public void setOnSaveAndExit() {
        saveApplication = findViewById(R.id.saveApplication);
        saveApplication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExitDialog();
            }
        });
    }
}
