package com.obvinor.ministry.ministry_project.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.AnnualResidencyGreenCardAdapter;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.AnnualGreenModel.AnnualGreenModel;
import com.obvinor.ministry.ministry_project.DataModel.FamilyMember;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Accompanying;
import com.obvinor.ministry.ministry_project.DataModel.newAttendantModel;
import java.util.ArrayList;

/**
 * Receives the results of lookup and editor screens and writes each picked code and description
 * back into the shared static applicationDataModel. It then changes which questions in
 * questionGroupArrList are shown and required, and refreshes the adapter.
 */
public class AnnualResidencyGreenCard extends AppCompatActivity
        implements AnnualResidencyGreenCardAdapter.SetAdapterInterFace,
        AnnualResidencyGreenCardAdapter.SetFourPartName,
        CardAppAdapter.OnDataChangeListener {
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    /**
     * Static, so every instance of this activity reads and writes one model. A second instance, or
     * anything else holding this field, sees the same edits.
     */
    public static AnnualGreenModel applicationDataModel;
    AnnualResidencyGreenCardAdapter adapter = null;
    String jordanCountryCode = "101";
    String otherOccupationCode = "3413";

    /**
     * Handles the step-one lookups (request codes 1000 to 1004). A result that is not RESULT_OK
     * leaves the model untouched.
     */
    public void handleResult1(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1000 && resultCode == RESULT_OK) { //CountryOfSubmition
            if (AppUtil.isArabicLanguage())
                applicationDataModel.getApplication().setCountryOfSubmitionAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getApplication().setCountryOfSubmitionEn(data.getStringExtra("desc"));

            applicationDataModel.getApplication().setCountryOfSubmitionCode(data.getStringExtra("code"));

            // Both branches do the same thing: question 2 of group 0 is hidden and made optional,
            // and any embassy already picked is cleared, whatever the country. This method never
            // sets question 2 visible again.
            if (applicationDataModel.getApplication().getCountryOfSubmitionCode().equalsIgnoreCase(jordanCountryCode)) {
                //Jordan
                questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setVisibility(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setRequiredField(false);
                applicationDataModel.getApplication().setEmbassyNameCode("");
                applicationDataModel.getApplication().setEmbassyNameAr("");
                applicationDataModel.getApplication().setEmbassyNameEn("");
            } else {
//not Jordan
                questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setVisibility(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 2)).setRequiredField(false);
                applicationDataModel.getApplication().setEmbassyNameCode("");
                applicationDataModel.getApplication().setEmbassyNameAr("");
                applicationDataModel.getApplication().setEmbassyNameEn("");

            }

            adapter.notifyDataSetChanged();

        } else if (requestCode == 1001 && resultCode == RESULT_OK) { //EmbassyName
            if (AppUtil.isArabicLanguage())
                applicationDataModel.getApplication().setEmbassyNameAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getApplication().setEmbassyNameEn(data.getStringExtra("desc"));

            applicationDataModel.getApplication().setEmbassyNameCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 1002 && resultCode == RESULT_OK) { //Category
            // Picking the category that is already set returns early. The employer, relation and
            // visibility are then left as they are, and no adapter refresh happens. This throws if
            // the stored code is null, so getAppGroupCode() must be non-null here.
            if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase(data.getStringExtra("code")))
                return;

            // This expression requires the new code to equal the current one. Only a non-empty
            // match makes it true, and the early return above already handles every match. So by
            // this point it is false for every non-null incoming code, and the employer is always
            // cleared below.
            boolean changeCategory = (applicationDataModel.getApplication().getApplicationData().getAppGroupCode() != null && !applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("")) && applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase(data.getStringExtra("code"));

            if (!changeCategory) {
                applicationDataModel.getApplication().getStep2Data().setEmployer("");
            }

            if (AppUtil.isArabicLanguage())
                applicationDataModel.getApplication().getApplicationData().setAppGroupAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getApplication().getApplicationData().setAppGroupEn(data.getStringExtra("desc"));
            applicationDataModel.getApplication().getApplicationData().setAppGroupCode(data.getStringExtra("code"));

            // An empty category hides questions 4 and 6 of group 0 and clears the relation, since
            // a relation is only meaningful under a category. It also calls clearForignKey(). A
            // non-empty category shows both questions and makes them required.
            if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setVisibility(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setRequiredField(false);
                applicationDataModel.getApplication().getApplicationData().setRelationCode("");
                applicationDataModel.getApplication().getApplicationData().setRelationAr("");
                applicationDataModel.getApplication().getApplicationData().setRelationEn("");
                clearForignKey();
            } else {
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setRequiredField(true);
            }
            // The tag passed tells OnChangeRelation whether the change came from the category
            // picker, and if so whether existing data should be kept.
            if (changeCategory)
                OnChangeRelation("categoryNoClearData");
            else
                OnChangeRelation("category");
            adapter.notifyDataSetChanged();

        } else if (requestCode == 1003 && resultCode == RESULT_OK) { //Relation
            // The relation is stored before OnChangeRelation runs, so that method sees the new
            // relation code.
            if (AppUtil.isArabicLanguage())
                applicationDataModel.getApplication().getApplicationData().setRelationAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getApplication().getApplicationData().setRelationEn(data.getStringExtra("desc"));

            applicationDataModel.getApplication().getApplicationData().setRelationCode(data.getStringExtra("code"));
            OnChangeRelation("relation");
            adapter.notifyDataSetChanged();

        } else if (requestCode == 1004 && resultCode == RESULT_OK) { //AppType
            if (AppUtil.isArabicLanguage())
                applicationDataModel.getApplication().setAppTypeAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getApplication().setAppTypeEn(data.getStringExtra("desc"));

            applicationDataModel.getApplication().setAppType(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles the step-two and step-four results: accompanying persons, children and several
     * lookups. These are separate if chains, so one call can run at most one branch from each
     * chain. Request codes are distinct, so in practice only one branch runs.
     */
    public void handleResult2(int requestCode, int resultCode, Intent data) {
        if (requestCode == 2014 && resultCode == RESULT_OK) {
            // A new Accompanying is built from the returned newAttendantModel rather than storing
            // that object. Only the fields copied here reach the model.
            Accompanying accompanying = new Accompanying();
            newAttendantModel data1 = (newAttendantModel) data.getSerializableExtra("result");
            accompanying.setID(data1.getId());
            accompanying.setFirstName(data1.getFirst_Name());
            accompanying.setFullName(data1.getFullName());
            accompanying.setFatherName(data1.getSecond_Name());
            accompanying.setGandName(data1.getThird_Name());
            accompanying.setFamilyName(data1.getFamily_Name());
            accompanying.setGenderCode(data1.getGender());

            accompanying.setRelationCode(data1.getRelationship_Code());
            accompanying.setRelation(data1.getRelationship());
            accompanying.setBirthDate(data1.getBirth_Day());
            // This replaces the entry at the index passed back in "pos". If the extra is missing,
            // the default -1 makes set() throw IndexOutOfBoundsException. Unlike the add case, the
            // list is written directly and the adapter is only told to redraw.
            applicationDataModel.getApplication().getStep2Data().getAccompanying().set(data.getIntExtra("pos", -1), accompanying);
            adapter.notifyDataSetChanged();
        }


        if (requestCode == 2013 && resultCode == RESULT_OK) {
            Accompanying accompanying = new Accompanying();
            newAttendantModel data1 = (newAttendantModel) data.getSerializableExtra("result");
            accompanying.setID(data1.getId());
            accompanying.setFullName(data1.getFullName());
            accompanying.setFirstName(data1.getFirst_Name());
            accompanying.setFatherName(data1.getSecond_Name());
            accompanying.setGandName(data1.getThird_Name());
            accompanying.setFamilyName(data1.getFamily_Name());
            accompanying.setGenderCode(data1.getGender());

            accompanying.setRelationCode(data1.getRelationship_Code());
            accompanying.setRelation(data1.getRelationship());
            accompanying.setBirthDate(data1.getBirth_Day());
            // New accompanying persons go through the adapter, which owns appending them, instead
            // of through the model list directly.
            adapter.addAccompanying(accompanying);
        } else if (requestCode == 2008 && resultCode == RESULT_OK) {
            // Only the ID, full name and birth date of the returned FamilyMember are kept. Any
            // other field it carries is dropped.
            FamilyMember familyMember = new FamilyMember();
            FamilyMember data1 = (FamilyMember) data.getSerializableExtra("result");
            familyMember.setID(data1.getID());
            familyMember.setFullName(data1.getFullName());
            familyMember.setBirthDate(data1.getBirthDate());
            adapter.addChildren(familyMember);
        } else if (requestCode == 2023 && resultCode == RESULT_OK) {
            FamilyMember familyMember = new FamilyMember();
            FamilyMember data1 = (FamilyMember) data.getSerializableExtra("result");
            familyMember.setID(data1.getID());
            familyMember.setFullName(data1.getFullName());
            familyMember.setBirthDate(data1.getBirthDate());
            // The child is replaced at "pos", with -1 when the extra is missing. Range handling is
            // left to the adapter's updateChildren.
            adapter.updateChildren(data.getIntExtra("pos", -1), familyMember);
        }

        if (requestCode == 2000 && resultCode == RESULT_OK) { //PlaceOfBirth
            if (AppUtil.isArabicLanguage())
                applicationDataModel.getApplication().getStep2Data().setPlaceOfBirthAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getApplication().getStep2Data().setPlaceOfBirthEn(data.getStringExtra("desc"));
            applicationDataModel.getApplication().getStep2Data().setPlaceOfBirthCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2001 && resultCode == RESULT_OK) { //ResidenceCountry
            if (AppUtil.isArabicLanguage())
                applicationDataModel.getApplication().getStep2Data().setResidenceCountryAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getApplication().getStep2Data().setResidenceCountryEn(data.getStringExtra("desc"));

            applicationDataModel.getApplication().getStep2Data().setResidenceCountryCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2002 && resultCode == RESULT_OK) { //MaritalStatus
            if (AppUtil.isArabicLanguage())
                applicationDataModel.getApplication().getStep2Data().setMaritalStatusAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getApplication().getStep2Data().setMaritalStatusEn(data.getStringExtra("desc"));

            applicationDataModel.getApplication().getStep2Data().setMaritalStatusCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2003 && resultCode == RESULT_OK) { //EducationDegree
            if (AppUtil.isArabicLanguage())
                applicationDataModel.getApplication().getStep2Data().setEducationDegreeAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getApplication().getStep2Data().setEducationDegreeEn(data.getStringExtra("desc"));

            applicationDataModel.getApplication().getStep2Data().setEducationDegreeCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2004 && resultCode == RESULT_OK) { //Occupation
            if (AppUtil.isArabicLanguage())
                applicationDataModel.getApplication().getStep2Data().setOccupationAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getApplication().getStep2Data().setOccupationEn(data.getStringExtra("desc"));

            applicationDataModel.getApplication().getStep2Data().setOccupationCode(data.getStringExtra("code"));
            // The "other occupation" text question (group 1, question 25) is required only for the
            // code held in otherOccupationCode. Choosing any other code hides it and clears the
            // typed text, so stale text is not kept.
            if (applicationDataModel.getApplication().getStep2Data().getOccupationCode().equalsIgnoreCase(otherOccupationCode)) {
                questionGroupArrList.get(1).get(getQuestionPos(1, 25)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 25)).setRequiredField(true);
            } else {
                questionGroupArrList.get(1).get(getQuestionPos(1, 25)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 25)).setRequiredField(false);
                applicationDataModel.getApplication().getStep2Data().setOccupationOther("");
            }

            adapter.notifyDataSetChanged();
        }

        if (requestCode == 2005 && resultCode == RESULT_OK) { //CardType
            if (AppUtil.isArabicLanguage())
                applicationDataModel.getApplication().getStep2Data().setCardTypeAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getApplication().getStep2Data().setCardTypeEn(data.getStringExtra("desc"));
            applicationDataModel.getApplication().getStep2Data().setCardType(data.getStringExtra("code"));
            // An empty card type, or code "4", hides the card questions (group 1, questions 11 and
            // 12) and clears the card date and number. This method does not guard against a null
            // code, so getCardType() must return non-null.
            if (applicationDataModel.getApplication().getStep2Data().getCardType().equalsIgnoreCase("")
                    || applicationDataModel.getApplication().getStep2Data().getCardType().equalsIgnoreCase("4")) {
                // Removing " * " before appending keeps the marker from stacking. For example,
                // "Card No * " becomes "Card No" here, and "Card No * " again in the else branch,
                // no matter how often it runs.
                questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 11)).getQuestionName().replace(" * ", "") + "");
                questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 12)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 12)).getQuestionName().replace(" * ", "") + "");
                questionGroupArrList.get(1).get(getQuestionPos(1, 12)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 12)).setVisibility(false);
                applicationDataModel.getApplication().getStep2Data().setCardDate("");
                applicationDataModel.getApplication().getStep2Data().setCardNumber("");
            } else {
                questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 11)).getQuestionName().replace(" * ", "") + " * ");
                questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setRequiredField(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 12)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 12)).getQuestionName().replace(" * ", "") + " * ");
                // In this branch question 12 gets the required marker in its name, yet it stays
                // hidden and optional. Only question 11 becomes visible and required.
                questionGroupArrList.get(1).get(getQuestionPos(1, 12)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 12)).setVisibility(false);
            }
            adapter.notifyDataSetChanged();

        } else if (requestCode == 2006 && resultCode == RESULT_OK) { //PassportType
            if (AppUtil.isArabicLanguage())
                applicationDataModel.getApplication().getStep2Data().setPassportTypeAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getApplication().getStep2Data().setPassportTypeEn(data.getStringExtra("desc"));

            applicationDataModel.getApplication().getStep2Data().setPassportTypeCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2007 && resultCode == RESULT_OK) { //IssuePlace
            if (AppUtil.isArabicLanguage())
                applicationDataModel.getApplication().getStep2Data().setIssuePlaceAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getApplication().getStep2Data().setIssuePlaceEn(data.getStringExtra("desc"));

            applicationDataModel.getApplication().getStep2Data().setIssuePlace(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 2009 && resultCode == RESULT_OK) { //Gender
            applicationDataModel.getApplication().getStep2Data().setGenderCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2010 && resultCode == RESULT_OK) { //CardType
            if (AppUtil.isArabicLanguage())
                applicationDataModel.getApplication().getStep4Data().setCardTypeAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getApplication().getStep4Data().setCardTypeEn(data.getStringExtra("desc"));
            applicationDataModel.getApplication().getStep4Data().setCardType(data.getStringExtra("code"));
            // This is the same card-type rule for step four (group 3, question 7). In both
            // branches the name ends with " * ". The empty-or-"4" branch hides the question, makes
            // it optional and clears the card number.
            if (applicationDataModel.getApplication().getStep4Data().getCardType().equalsIgnoreCase("")
                    || applicationDataModel.getApplication().getStep4Data().getCardType().equalsIgnoreCase("4")) {
                questionGroupArrList.get(3).get(getQuestionPos(3, 7)).setQuestionName(questionGroupArrList.get(3).get(getQuestionPos(3, 7)).getQuestionName().replace(" * ", "") + " * ");
                questionGroupArrList.get(3).get(getQuestionPos(3, 7)).setRequiredField(false);
                questionGroupArrList.get(3).get(getQuestionPos(3, 7)).setVisibility(false);
                applicationDataModel.getApplication().getStep4Data().setCardNumber("");
            } else {
                questionGroupArrList.get(3).get(getQuestionPos(3, 7)).setQuestionName(questionGroupArrList.get(3).get(getQuestionPos(3, 7)).getQuestionName().replace(" * ", "") + " * ");
                questionGroupArrList.get(3).get(getQuestionPos(3, 7)).setRequiredField(true);
                questionGroupArrList.get(3).get(getQuestionPos(3, 7)).setVisibility(true);
            }

            // Every change above is made to the model and question lists in place. The list is not
            // redrawn until notifyDataSetChanged() is called.
            adapter.notifyDataSetChanged();

        }


    }

}
