package com.obvinor.ministry.ministry_project.Activity;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Adapter.VVITAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.VVITModel.VVITDataModel;
import com.obvinor.ministry.ministry_project.R;
import java.util.ArrayList;

public class VVITApplicationActivity extends AppCompatActivity implements VVITAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {

    /**
     * This field is static, so every instance of the activity shares the application being edited,
     * and the validation below reads from it.
     */
    public static VVITDataModel applicationModelData;
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    String currentDate;
    boolean devloperModer = false;
    /**
     * jordanCountryCode is the country code that the coming from and residence country checks
     * reject.
     */
    String jordanCountryCode = "101";

    // Validates the visitor questions of group 3; shows a toast and returns false on the first failing field
    public boolean checkGrpOThreeRule() {

        // The nationality codes are read once, before any check runs. The name part checks later
        // in the method use these values, not values re-read from the model, so a change to the
        // model during validation would not reach them.
        String visitorNationalityCode = applicationModelData.getApplication().getVisitorData().getNationalityCode();
        String visitorNationalityCategoryCode = applicationModelData.getApplication().getVisitorData().getNationalityCategoryCode();
        // All validation sits inside this branch. With devloperModer set to true the method
        // returns true without looking at any field, so every group 3 answer is accepted as it
        // stands.
        if (!devloperModer) { // devloper Mode



            // Every check below follows one pattern. The question at position getQuestionPos(2,
            // id) in group index 2 must be visible, enabled and required, and the trimmed model
            // value must be empty. The first failure shows a toast and returns false, so only one
            // message appears per call, and the order of the checks sets which field the user is
            // asked about first.
            if (questionGroupArrList.get(2).get(getQuestionPos(2, 111)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 111)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 111)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getForeignID().trim().equalsIgnoreCase("")) {
                // The message joins please_fill, a space and the question label. Every "*" and the
                // literal "(ان وجد)" suffix are removed from the label so that these marks do not
                // appear in the toast.
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 111)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 12)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 12)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 12)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getNationalityCategoryCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 12)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 13)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 13)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 13)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getNationalityCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 13)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            }
            // checkFullNameDependOnNationality decides from the category and nationality codes
            // whether name part "1" applies to this visitor. When it returns false, the first name
            // may stay empty even if its question is required.
            if (checkFullNameDependOnNationality(visitorNationalityCategoryCode, visitorNationalityCode, "1")) {
                if (questionGroupArrList.get(2).get(getQuestionPos(2, 0)).isVisibility()
                        && questionGroupArrList.get(2).get(getQuestionPos(2, 0)).isEnabled()
                        && questionGroupArrList.get(2).get(getQuestionPos(2, 0)).isRequiredField()
                        && applicationModelData.getApplication().getVisitorData().getFirstName().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 0)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                    return false;
                }
            }

            // Father name is required only for nationality categories 1, 4 and 5
            if (checkFullNameDependOnNationality(visitorNationalityCategoryCode, visitorNationalityCode, "2")) {
                // Beyond the nationality rule for name part "2", the father name is required only
                // when the category code is exactly "1", "4" or "5", compared without regard to
                // case and without trimming. This is read again from the model rather than from
                // visitorNationalityCategoryCode.
                if (applicationModelData.getApplication().getVisitorData().getNationalityCategoryCode().equalsIgnoreCase("1") || applicationModelData.getApplication().getVisitorData().getNationalityCategoryCode().equalsIgnoreCase("4") || applicationModelData.getApplication().getVisitorData().getNationalityCategoryCode().equalsIgnoreCase("5")) {
                    if (questionGroupArrList.get(2).get(getQuestionPos(2, 0)).isVisibility()
                            && questionGroupArrList.get(2).get(getQuestionPos(2, 0)).isEnabled()
                            && questionGroupArrList.get(2).get(getQuestionPos(2, 0)).isRequiredField()
                            && applicationModelData.getApplication().getVisitorData().getFatherName().trim().equalsIgnoreCase("")) {

                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_Father_Name_visitor), this);
                        return false;

                    }

                }
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 1)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 1)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 1)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getPlaceOfBirthCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 1)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            }


            if (questionGroupArrList.get(2).get(getQuestionPos(2, 2)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 2)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 2)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getDataOfBirth().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 2)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            }
            // This date check does not depend on the visibility, enabled or required flags of
            // question 2. It runs for every applicant, and it runs after the empty check, so an
            // empty birth date on a required, visible, enabled question is reported as missing
            // before it is compared. The result is taken as before or after the current date only
            // by its text "after", matched without regard to case.
            if (compareDates(applicationModelData.getApplication().getVisitorData().getDataOfBirth(), currentDate).equalsIgnoreCase("after")) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    // Custom messages choose Arabic or English text through
                    // AppUtil.isArabicEnglishLanguage. The title always comes from
                    // message_title_ar, whatever the language.
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), " لا يجوز ان يكون تاريخ الولادة في المستقبل", this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "The date of birth may not be in the future", this);
                }

                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 3)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 3)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 3)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getGenderCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 3)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 4)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 4)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 4)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getMaritalStatusCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 4)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 5)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 5)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 5)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getMotherName().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 5)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 6)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 6)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 6)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getMotherNationality().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 6)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 7)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 7)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 7)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getEducationDegreeCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 7)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 7)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 7)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 7)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getEducationDegreeCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 7)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 8)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 8)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 8)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getOccupationCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 8)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 808)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 808)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 808)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getOccupationOther().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 808)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            }
            if (questionGroupArrList.get(2).get(getQuestionPos(2, 9)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 9)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 9)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getWorkLocation().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 9)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 112)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 112)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 112)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getComingFrom().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 112)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);

                return false;
            }


            // The same question 112 is checked twice. The first check rejects an empty value and
            // the second rejects the Jordan code. The empty check must stay first, or an empty
            // value would pass through to later checks. The comparison trims the stored value and
            // ignores case against jordanCountryCode.
            if (questionGroupArrList.get(2).get(getQuestionPos(2, 112)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 112)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 112)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getComingFrom().trim().equalsIgnoreCase(jordanCountryCode)) {

                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), " بلد القدوم لا يجوز ان تكون الاردن", this);

                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Departure Country should not be Jordan", this);

                }
                return false;
            }


            if (questionGroupArrList.get(2).get(getQuestionPos(2, 113)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 113)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 113)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getResidenceCountry().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 113)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);

                return false;
            }


            // Like the pair on question 112, residence country is tested for empty first and for
            // the Jordan code second. Both tests need the question to be visible, enabled and
            // required. A hidden or optional question 113 lets Jordan through.
            if (questionGroupArrList.get(2).get(getQuestionPos(2, 113)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 113)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 113)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getResidenceCountry().trim().equalsIgnoreCase(jordanCountryCode)) {

                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), " بلد الاقامه لا يجوز ان تكون الاردن", this);

                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Residency Country  should not be Jordan", this);

                }

                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 114)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 114)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 114)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getResidencyExpiryDate().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 114)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);

                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 115)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 115)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 115)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getSpouseNationalityCode().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 115)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);

                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 116)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 116)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 116)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getPassSpouseName().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 116)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);

                return false;
            }


            if (questionGroupArrList.get(2).get(getQuestionPos(2, 117)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 117)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 117)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getSpouseBirthDate().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 117)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);

                return false;
            }


            // Like the visitor birth date check, this spouse birth date check ignores the flags of
            // question 117 and runs for every applicant. It comes after the empty check on 117, so
            // the missing message wins over the future date message.
            if (compareDates(applicationModelData.getApplication().getVisitorData().getSpouseBirthDate(), currentDate).equalsIgnoreCase("after")) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), " تاريخ الولادة لمعلومات الزوج /الزوجة لا يجوز ان يكون في المستقبل", this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Birth date for husband/wife information may not be in the future", this);
                }
                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 118)).isVisibility()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 118)).isEnabled()
                    && questionGroupArrList.get(2).get(getQuestionPos(2, 118)).isRequiredField()
                    && applicationModelData.getApplication().getVisitorData().getSpouseMotherName().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 118)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);

                return false;
            }


            // The checks on questions 992, 993 and 994 test only visibility. A visible question
            // must be answered even if it is marked optional or disabled. These values are not
            // trimmed, so a value made only of spaces counts as filled here, while the trimmed
            // checks above would reject it.
            if (questionGroupArrList.get(2).get(getQuestionPos(2, 992)).isVisibility()
                    && applicationModelData.getApplication().getVisitorData().getResidedInTheKingdom().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 992)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 993)).isVisibility()
                    && applicationModelData.getApplication().getVisitorData().getEntryChannel().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 993)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            }

            if (questionGroupArrList.get(2).get(getQuestionPos(2, 994)).isVisibility()
                    && applicationModelData.getApplication().getVisitorData().getDepartureDoc().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 994)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                return false;
            }

            // When question 995 is visible, only the departure channel is checked and every
            // remaining check in the else branch is skipped, so the passport fields, the original
            // name parts, question 88002 and the questions from 123321 to 123324 are never
            // validated. A field added to the else branch is reached only when question 995 is
            // hidden.
            if (questionGroupArrList.get(2).get(getQuestionPos(2, 995)).isVisibility()) {
                if ((applicationModelData.getApplication().getVisitorData().getDepartureChannel().equalsIgnoreCase(""))) {

                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 995)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                    return false;
                }
            } else {
                // Question 14 and the checks after it in this branch test required before enabled.
                // All three flags must be true, so the order does not change the result.
                if (questionGroupArrList.get(2).get(getQuestionPos(2, 14)).isVisibility()
                        && questionGroupArrList.get(2).get(getQuestionPos(2, 14)).isRequiredField()
                        && questionGroupArrList.get(2).get(getQuestionPos(2, 14)).isEnabled()
                        && applicationModelData.getApplication().getVisitorData().getPassportType().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 14)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                    return false;
                }

                if (questionGroupArrList.get(2).get(getQuestionPos(2, 15)).isVisibility()
                        && questionGroupArrList.get(2).get(getQuestionPos(2, 15)).isRequiredField()
                        && questionGroupArrList.get(2).get(getQuestionPos(2, 15)).isEnabled()
                        && applicationModelData.getApplication().getVisitorData().getIDNumber().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 15)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                    return false;
                }

                if (questionGroupArrList.get(2).get(getQuestionPos(2, 16)).isVisibility()
                        && questionGroupArrList.get(2).get(getQuestionPos(2, 16)).isRequiredField()
                        && questionGroupArrList.get(2).get(getQuestionPos(2, 16)).isEnabled()
                        && applicationModelData.getApplication().getVisitorData().getIssuePlace().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 16)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                    return false;
                }

                if (questionGroupArrList.get(2).get(getQuestionPos(2, 17)).isVisibility()
                        && questionGroupArrList.get(2).get(getQuestionPos(2, 17)).isRequiredField()
                        && questionGroupArrList.get(2).get(getQuestionPos(2, 17)).isEnabled()
                        && applicationModelData.getApplication().getVisitorData().getIssueDate().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 17)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                    return false;
                }
                if (questionGroupArrList.get(2).get(getQuestionPos(2, 18)).isVisibility()
                        && questionGroupArrList.get(2).get(getQuestionPos(2, 18)).isRequiredField()
                        && questionGroupArrList.get(2).get(getQuestionPos(2, 18)).isEnabled()
                        && applicationModelData.getApplication().getVisitorData().getExpiryDate().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 18)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                    return false;
                }

                if (questionGroupArrList.get(2).get(getQuestionPos(2, 19)).isVisibility()
                        && questionGroupArrList.get(2).get(getQuestionPos(2, 19)).isRequiredField()
                        && questionGroupArrList.get(2).get(getQuestionPos(2, 19)).isEnabled()
                        && applicationModelData.getApplication().getVisitorData().getOriginalNationalityCode().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 19)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                    return false;
                }

                if (questionGroupArrList.get(2).get(getQuestionPos(2, 20)).isVisibility()
                        && questionGroupArrList.get(2).get(getQuestionPos(2, 20)).isRequiredField()
                        && questionGroupArrList.get(2).get(getQuestionPos(2, 20)).isEnabled()
                        && applicationModelData.getApplication().getVisitorData().getDocumentIssueCountry().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 20)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                    return false;
                }


                // Original name parts, each required depending on the nationality
                if (checkFullNameDependOnNationality(visitorNationalityCategoryCode, visitorNationalityCode, "1")) {
                    if (questionGroupArrList.get(2).get(getQuestionPos(2, 21)).isVisibility()
                            && questionGroupArrList.get(2).get(getQuestionPos(2, 21)).isRequiredField()
                            && questionGroupArrList.get(2).get(getQuestionPos(2, 21)).isEnabled()
                            && applicationModelData.getApplication().getVisitorData().getOriginalFirstName().trim().equalsIgnoreCase("")) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 21)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + getResources().getString(R.string.fullName), this);
                        return false;
                    }
                }

                if (checkFullNameDependOnNationality(visitorNationalityCategoryCode, visitorNationalityCode, "2")) {
                    if (questionGroupArrList.get(2).get(getQuestionPos(2, 21)).isVisibility()
                            && questionGroupArrList.get(2).get(getQuestionPos(2, 21)).isRequiredField()
                            && questionGroupArrList.get(2).get(getQuestionPos(2, 21)).isEnabled()
                            && applicationModelData.getApplication().getVisitorData().getOriginalFatherName().trim().equalsIgnoreCase("")) {

                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 21)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + getResources().getString(R.string.fullName), this);
                        return false;
                    }
                }

                if (checkFullNameDependOnNationality(visitorNationalityCategoryCode, visitorNationalityCode, "3")) {
                    if (questionGroupArrList.get(2).get(getQuestionPos(2, 21)).isVisibility()
                            && questionGroupArrList.get(2).get(getQuestionPos(2, 21)).isRequiredField()
                            && questionGroupArrList.get(2).get(getQuestionPos(2, 21)).isEnabled()
                            && applicationModelData.getApplication().getVisitorData().getOriginalGrandName().trim().equalsIgnoreCase("")) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 21)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + getResources().getString(R.string.fullName), this);
                        return false;
                    }
                }

                if (checkFullNameDependOnNationality(visitorNationalityCategoryCode, visitorNationalityCode, "4")) {
                    if (questionGroupArrList.get(2).get(getQuestionPos(2, 21)).isVisibility()
                            && questionGroupArrList.get(2).get(getQuestionPos(2, 21)).isRequiredField()
                            && questionGroupArrList.get(2).get(getQuestionPos(2, 21)).isEnabled()
                            && applicationModelData.getApplication().getVisitorData().getOriginalFamilyName().trim().equalsIgnoreCase("")) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 21)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + getResources().getString(R.string.fullName), this);
                        return false;
                    }
                }


                if (questionGroupArrList.get(2).get(getQuestionPos(2, 88002)).isVisibility()
                        && questionGroupArrList.get(2).get(getQuestionPos(2, 88002)).isRequiredField()
                        && questionGroupArrList.get(2).get(getQuestionPos(2, 88002)).isEnabled()
                        && applicationModelData.getApplication().getVisitorData().getPalestIdNumber().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 88002)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                    return false;
                }

                // The investor and Schengen questions from 123321 to 123324 also test only
                // visibility, and their values are not trimmed. A visible question with a blank
                // answer fails however its required and enabled flags are set.
                if (questionGroupArrList.get(2).get(getQuestionPos(2, 123321)).isVisibility()
                        && applicationModelData.getApplication().getVisitorData().getHasInvestorAB().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 123321)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                    return false;
                }

                if (questionGroupArrList.get(2).get(getQuestionPos(2, 123322)).isVisibility()
                        && applicationModelData.getApplication().getVisitorData().getHasInvestorFZ().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 123322)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                    return false;
                }

                 if (questionGroupArrList.get(2).get(getQuestionPos(2, 123323)).isVisibility()
                        && applicationModelData.getApplication().getVisitorData().getHasSchengenVisa().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 123323)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                    return false;
                }

                if (questionGroupArrList.get(2).get(getQuestionPos(2, 123324)).isVisibility()
                        && applicationModelData.getApplication().getVisitorData().getSchengenExpiryDate().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(2).get(getQuestionPos(2, 123324)).getQuestionName().replace("*", "").replace("(ان وجد)", ""), this);
                    return false;
                }
            }

        }
        // This is reached only when every applicable check has passed.
        return true;
    }

}
