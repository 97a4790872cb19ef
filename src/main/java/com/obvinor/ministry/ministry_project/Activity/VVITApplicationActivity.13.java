package com.obvinor.ministry.ministry_project.Activity;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Adapter.VVITAdapter;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.VVITModel.VVITDataModel;
import java.util.ArrayList;

public class VVITApplicationActivity extends AppCompatActivity implements VVITAdapter.SetAdapterInterFace , CardAppAdapter.OnDataChangeListener {

    public static VVITDataModel applicationModelData;
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;

    String jordanCountryCode="101";
    String otherOccubationCode="3413";

    /**
     * Sets the profile questions in step 0 for the current profile type. The individual check
     * comes first, so an individual profile never reaches the type-code branches. Each branch sets
     * every question from 800 to 2001 plus question 0, so the result does not depend on what was
     * shown before.
     */
    public void hideShowProfileInformationControl() {

        // For an individual profile, every profile question is hidden and only question 0 is
        // shown.
        if(checkIfUserIndividualProfile())
        {
            questionGroupArrList.get(0).get(getQuestionPos(0,800)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,900)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1000)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1100)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1200)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1300)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1400)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1500)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1600)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1700)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1800)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1900)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,2000)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,2001)).setVisibility( false );

            // Question 0 is shown only in the individual branch, and every other branch hides it.
            questionGroupArrList.get(0).get(getQuestionPos(0,0)).setVisibility( true);

        }
       else if(getUserProfileType().equalsIgnoreCase("2"))
        {
            questionGroupArrList.get(0).get(getQuestionPos(0,800)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,900)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,1000)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,1100)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,1200)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1300)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1400)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,1500)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1600)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1700)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1800)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1900)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,2000)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,2001)).setVisibility( false );

            questionGroupArrList.get(0).get(getQuestionPos(0,0)).setVisibility( false);

        }
        else if(getUserProfileType().equalsIgnoreCase("3"))
        {
            questionGroupArrList.get(0).get(getQuestionPos(0,800)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,900)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,1000)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1100)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1200)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1300)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1400)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1500)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1600)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1700)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1800)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1900)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,2000)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,2001)).setVisibility( false );

            questionGroupArrList.get(0).get(getQuestionPos(0,0)).setVisibility( false);

        }
        else if(getUserProfileType().equalsIgnoreCase("4"))
        {
            questionGroupArrList.get(0).get(getQuestionPos(0,800)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,900)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,1000)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1100)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1200)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1300)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1400)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1500)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,1600)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1700)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1800)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1900)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,2000)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,2001)).setVisibility( false );

            questionGroupArrList.get(0).get(getQuestionPos(0,0)).setVisibility( false);

        }
        else if(getUserProfileType().equalsIgnoreCase("5"))
        {
            questionGroupArrList.get(0).get(getQuestionPos(0,800)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,900)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,1000)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1100)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1200)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1300)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1400)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1500)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1600)).setVisibility( true );
            questionGroupArrList.get(0).get(getQuestionPos(0,1700)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1800)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1900)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,2000)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,2001)).setVisibility( false );

            questionGroupArrList.get(0).get(getQuestionPos(0,0)).setVisibility( false);


        }
        else if(getUserProfileType().equalsIgnoreCase("6"))
        {
            questionGroupArrList.get(0).get(getQuestionPos(0,800)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,900)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,1000)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1100)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1200)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1300)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1400)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1500)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1600)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1700)).setVisibility( true );
            questionGroupArrList.get(0).get(getQuestionPos(0,1800)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1900)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,2000)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,2001)).setVisibility( false );

            questionGroupArrList.get(0).get(getQuestionPos(0,0)).setVisibility( false);
        }
        else if(getUserProfileType().equalsIgnoreCase("7"))
        {
            questionGroupArrList.get(0).get(getQuestionPos(0,800)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,900)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,1000)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1100)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1200)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1300)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1400)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1500)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1600)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1700)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1800)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1900)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,2000)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,2001)).setVisibility( false );

            questionGroupArrList.get(0).get(getQuestionPos(0,0)).setVisibility( false);
        }
        else if(getUserProfileType().equalsIgnoreCase("12"))
        {
            questionGroupArrList.get(0).get(getQuestionPos(0,800)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,900)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,1000)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1100)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1200)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1300)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1400)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1500)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1600)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1700)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1800)).setVisibility( true );
            questionGroupArrList.get(0).get(getQuestionPos(0,1900)).setVisibility( true );
            questionGroupArrList.get(0).get(getQuestionPos(0,2000)).setVisibility( true );
            questionGroupArrList.get(0).get(getQuestionPos(0,2001)).setVisibility( false );

            questionGroupArrList.get(0).get(getQuestionPos(0,0)).setVisibility( false);
        }
    }

    /**
     * Returns false while a required first-step choice is still empty, which hides the dependent
     * step-0 questions. A blank group code fails only when question 100 is visible, so a hidden
     * group selector never blocks the form.
     */
    public boolean checkOtherControlAfterFillSomeControlData(){
        boolean returnFlag=true;

            // The trim applies only here, so a group code of spaces counts as empty for this
            // check. The later comparisons against "22", "21" and "23" use the untrimmed value.
            if(questionGroupArrList.get(0).get(getQuestionPos(0, 100)).isVisibility() && applicationModelData.getApplication().getApplicationData().getAppGroupCode().trim().equalsIgnoreCase(""))
            {
                return false;
            }
        else if(applicationModelData.getApplication().getApplicationData().getAppGroupCode()
                .equalsIgnoreCase("22"))
            {
            // This relation check trims the value, but the three checks below it compare untrimmed
            // values with "". A value of spaces passes them and fails this one.
            if (checkIfUserIndividualProfile() &&
            applicationModelData.getApplication().getApplicationData().getRelationCode().trim().equalsIgnoreCase(""))//RelationCode
                {
                return false;
            }
            if (applicationModelData.getApplication().getApplicationData().getNationalityCategoryCode()
                    .equalsIgnoreCase(""))//getNationalityCategoryCode
                {
                    if(checkIfUserIndividualProfile())
                    {
                        return false;
                    }
            }
            if (applicationModelData.getApplication().getApplicationData().getNationalityCode().equalsIgnoreCase(""))//getNationalityCode
            {
                if(checkIfUserIndividualProfile())
                {
                    return false;
                }
            }
            if (applicationModelData.getApplication().getApplicationData().getVisitJorBefore().equalsIgnoreCase(""))
            {
                if(checkIfUserIndividualProfile())
                {
                    return false;
                }
            }

        }

        // This block is reached after the group "22" block finishes without returning, and it also
        // runs when the group is neither. For groups "21" and "23" without a profile ID, the
        // visited-before answer is still required.
        if(applicationModelData.getApplication().getApplicationData().getAppGroupCode().
                equalsIgnoreCase("21") || applicationModelData.getApplication().getApplicationData().getAppGroupCode().
                equalsIgnoreCase("23"))
        {
            if(!checkUserHasProfileID()) {
                if (applicationModelData.getApplication().getApplicationData().getVisitJorBefore().equalsIgnoreCase(""))
                {
                    return false;
                }
            }
        }



        return returnFlag;
    }

    /**
     * Recomputes the step-0 visibility from the current answers. Call it again after any answer
     * that checkOtherControlAfterFillSomeControlData reads, or the shown questions will lag behind
     * the data.
     */
    public void hideShowOtherControlAfterFillSomeControlData(){

        if(checkOtherControlAfterFillSomeControlData())
        {
            questionGroupArrList.get(0).get(getQuestionPos(0,0)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,2)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,3)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,4)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,5)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,6)).setVisibility( true);
            questionGroupArrList.get(0).get(getQuestionPos(0,7)).setVisibility( true);

            // These three calls must run after the block above. hideShowProfileInformationControl
            // can hide question 0 again for a non-individual profile, and hideShowEmbassy
            // overrides the visibility of question 5 that was just set.
            hideShowProfileInformationControl();
            hideShowEmbassy();
            onAppTypeChange();
        }
        else
        {
            // Questions 700 through 2001 are hidden here, but only 800 through 2001 are shown
            // again by hideShowProfileInformationControl. Question 700 is never made visible in
            // this class.
            questionGroupArrList.get(0).get(getQuestionPos(0,700)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,800)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,900)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1000)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1100)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1200)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1300)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1400)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1500)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1600)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1700)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,1800)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,1900)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,2000)).setVisibility( false );
            questionGroupArrList.get(0).get(getQuestionPos(0,2001)).setVisibility( false );

            questionGroupArrList.get(0).get(getQuestionPos(0,0)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,2)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,3)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,4)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,5)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,6)).setVisibility( false);
            questionGroupArrList.get(0).get(getQuestionPos(0,7)).setVisibility( false);
        }

        // The free-text occupation in step 2 appears only for occupation code otherOccubationCode.
        // Any other code also erases the stored text, so a stale entry is not kept after switching
        // away.
        if(applicationModelData.getApplication().getVisitorData().getOccupationCode().equalsIgnoreCase(otherOccubationCode)){
            questionGroupArrList.get(2).get(getQuestionPos(2,808)).setVisibility(true);

        }else{
            applicationModelData.getApplication().getVisitorData().setOccupationOther("");
            questionGroupArrList.get(2).get(getQuestionPos(2,808)).setVisibility(false);
        }



    }



    /**
     * Question 5 in step 0 is shown only when the country of submission is not jordanCountryCode.
     * When it is hidden, all three embassy fields are cleared so that no stale embassy is kept.
     */
    public void hideShowEmbassy() {
        if(!applicationModelData.getApplication().getCountryOfSubmitionCode().equalsIgnoreCase(jordanCountryCode))
        {
            questionGroupArrList.get(0).get(getQuestionPos(0,5)).setVisibility( true);
        }
        else
        {
            questionGroupArrList.get(0).get(getQuestionPos(0,5)).setVisibility( false);
            applicationModelData.getApplication().setEmbassyNameEn("");
            applicationModelData.getApplication().setEmbassyNameAr("");
            applicationModelData.getApplication().setEmbassyNameCode("");
        }
    }


    /**
     * Applies the owner step rules in order: the address rules first, then whether question 111
     * can be edited, then the original-nationality and integration rules. The integration call
     * runs last, so it may override the enabled state set earlier.
     */
    private void applyOwnerStepRule(){
        setshowAddressRuleStep1();



        // Question 111 stays editable only while the owner has no foreign ID. A null value, the
        // literal text "null" and a blank value all count as having none.
        questionGroupArrList.get(1).get(getQuestionPos(1,111)).setEnabled(applicationModelData.getApplication().getOwnerData().getForeignID()==null
                ||applicationModelData.getApplication().getOwnerData().getForeignID().trim().equalsIgnoreCase("null")
                ||applicationModelData.getApplication().getOwnerData().getForeignID().trim().equalsIgnoreCase(""));

        applyOriginalNationalityRuleOwner();

        enableDisableDependOnIntegrationOwner( applicationModelData.getApplication().getOwnerData().getCspdIntegStatus(),
                applicationModelData.getApplication().getOwnerData().getIsPassportMandatory().equalsIgnoreCase("1"));
    }

    /**
     * Applies the visitor step rules in step 2. Each hidden question also has its dependent fields
     * cleared, so values from an earlier choice are not kept.
     */
    private void applyVisitorStepRule(){

        // The nationality question (13) appears only after a nationality category is chosen.
        // Clearing the category also erases the nationality code and names, the restriction flag
        // and the residency-info flag.
        if(!applicationModelData.getApplication().getVisitorData().getNationalityCategoryCode().equalsIgnoreCase(""))
        {
            questionGroupArrList.get(2).get(getQuestionPos(2,13)).setVisibility( true) ;
        }
        else{
            questionGroupArrList.get(2).get(getQuestionPos(2,13)).setVisibility( false) ;
            applicationModelData.getApplication().getVisitorData().setNationalityCode("");
            applicationModelData.getApplication().getVisitorData().setNationalityAr("");
            applicationModelData.getApplication().getVisitorData().setNationalityEn("");
            applicationModelData.getApplication().getVisitorData().setNationalityRestricted("");
            applicationModelData.getApplication().getVisitorData().setShowResidencyInfo("");
        }

        // The free-text relation question (121) appears only for accompanied-by relation code
        // "32". Any other code clears its text.
        if(applicationModelData.getApplication().getVisitorData().getAccompaniedByRelationCode().equalsIgnoreCase("32")) {
            questionGroupArrList.get(2).get(getQuestionPos(2 ,121)).setVisibility( true);
        }
        else{
            questionGroupArrList.get(2).get(getQuestionPos(2 ,121)).setVisibility( false);
            applicationModelData.getApplication().getVisitorData().setAccompaniedByRelationOther("");
        }

        hideShowSpousControlDependOnMaritalStatus();

        // The original-nationality rule receives the raw integration status, which may be empty,
        // while the next call replaces an empty status with "3".
        applyOriginalNationalityRuleVisitor( applicationModelData.getApplication().getVisitorData().getCspdIntegStatus());

        // Without an integration status the visitor fields fall back to status "3"
        if (applicationModelData.getApplication().getVisitorData().getCspdIntegStatus().equalsIgnoreCase("")) {

            // With no status, the passport is treated as mandatory and the stored passport flag is
            // ignored.
            enableDisableDependOnIntegrationVisitor("3",true);
        } else {
            enableDisableDependOnIntegrationVisitor(applicationModelData.getApplication().getVisitorData().getCspdIntegStatus(),
                    applicationModelData.getApplication().getVisitorData().getIsPassportMandatory().equalsIgnoreCase("1"));

        }

        hideShowIDNumberPassportPalestinians();
    }


}
