package com.obvinor.ministry.ministry_project.Activity;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Adapter.SchoolApparovalsServiceAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.SchoolModel.SchoolDataModel;
import com.obvinor.ministry.ministry_project.R;
import java.util.ArrayList;

/**
 * Activity for the school approvals application form. It validates the entered data question group
 * by question group, and the answers live in the shared static applicationDataModel.
 */
public class SchoolApprovalsServiceApplication extends AppCompatActivity implements SchoolApparovalsServiceAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {

    /**
     * Static, so every instance of this activity and any other class reads and writes the same
     * application. It must be populated before any check runs.
     */
    public static SchoolDataModel applicationDataModel;
    String currentDate;
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    /**
     * When true, checkGrpOTwoRule accepts the form without running any of its checks.
     */
    boolean devloperModer = false;

    // Checks the mother's and father's fields and shows a message for the first missing or invalid one.
    public boolean checkGrpOTwoRule() {

        // The nationality values are read before the developer-mode bypass. The mother and father
        // info objects must therefore exist even when the bypass applies.
        String fatherNationality = SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getFatherNationality();
        String fatherNationalityName = SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getNationalityCategoryCode();

        String motherNationality = SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getMotherNationality();
        String motherNationalityName = SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getNationalityCategoryCode();

        // The bypass returns true before any visibility or content check runs.
        if (devloperModer) {
            return true;
        }


        // getQuestionPos(1, id) finds the position of a question id inside group 1. Mother
        // questions use ids 17 to 33. A question that is not visible is never validated, so hiding
        // it in the form also drops its requirement here.
        if (questionGroupArrList.get(1).get(getQuestionPos(1, 18)).isVisibility())
            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getNationalityCategoryCode().trim().equalsIgnoreCase("")) {

                // The message is built from the question's own label, with "*" and "(ان وجد)"
                // removed so the marker and the optional note do not appear in the toast. The
                // suffix names the mother.
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 18)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأم", SchoolApprovalsServiceApplication.this);

                return false;
            }
        if (questionGroupArrList.get(1).get(getQuestionPos(1, 19)).isVisibility())
            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getMotherNationality().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 19)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأم", SchoolApprovalsServiceApplication.this);
                return false;
            }

        if (questionGroupArrList.get(1).get(getQuestionPos(1, 31)).isVisibility())
            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getOriginalNationalityCode().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 31)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأم", SchoolApprovalsServiceApplication.this);
                return false;
            }

        if (questionGroupArrList.get(1).get(getQuestionPos(1, 32)).isVisibility())
            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getDocumentIssueCountry().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 32)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأم", SchoolApprovalsServiceApplication.this);
                return false;
            }

        // original-nationality name parts required depending on the mother's nationality
        if (checkFullNameDependOnNationality(motherNationalityName, motherNationality, "1")) {
            // Visibility of question 33 alone gates all four original-nationality name parts.
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 33)).isVisibility())
                if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getOriginalFirstName().trim().equalsIgnoreCase("")) {

                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_current_Nationality_Org_first) + " للأم", SchoolApprovalsServiceApplication.this);
                    return false;
                }
        }
        if (checkFullNameDependOnNationality(motherNationalityName, motherNationality, "2")) {
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 33)).isVisibility())
                if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getOriginalFatherName().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_current_Nationality_Org_second) + " للأم", SchoolApprovalsServiceApplication.this);
                    return false;
                }
        }
        if (checkFullNameDependOnNationality(motherNationalityName, motherNationality, "3")) {
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 33)).isVisibility())
                if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getOriginalGrandName().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_current_Nationality_Org_third) + " للأم", SchoolApprovalsServiceApplication.this);

                    return false;
                }
        }
        if (checkFullNameDependOnNationality(motherNationalityName, motherNationality, "4")) {
            {
                if (questionGroupArrList.get(1).get(getQuestionPos(1, 33)).isVisibility())
                    if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getOriginalFamilyName().trim().equalsIgnoreCase("")) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_current_Nationality_Org_familt) + " للأم", SchoolApprovalsServiceApplication.this);
                        return false;
                    }
            }
        }

        // Arabic name parts required depending on the mother's nationality
        if (checkFullNameDependOnNationality(motherNationalityName, motherNationality, "1")) {
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 17)).isVisibility())
                if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getFirstName().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_First_Name_ar) + " للأم", SchoolApprovalsServiceApplication.this);
                    return false;
                }
        }
        if (checkFullNameDependOnNationality(motherNationalityName, motherNationality, "2")) {
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 17)).isVisibility()) {
                if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getFatherName().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_Father_Name_ar) + " للأم", SchoolApprovalsServiceApplication.this);
                    return false;
                }
            }
        }
        if (checkFullNameDependOnNationality(motherNationalityName, motherNationality, "3")) {
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 17)).isVisibility())
                if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getGrandName().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_Grandfather_Name_ar) + " للأم", SchoolApprovalsServiceApplication.this);
                    return false;
                }
        }
        if (checkFullNameDependOnNationality(motherNationalityName, motherNationality, "4")) {
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 17)).isVisibility())
                if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getFamilyName().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_Family_Name_ar) + " للأم", SchoolApprovalsServiceApplication.this);
                return false;
                }
        }


        if (questionGroupArrList.get(1).get(getQuestionPos(1, 20)).isVisibility())
            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getPlaceOfBirthCode().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 20)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأم", this);
                return false;
            }
        if (questionGroupArrList.get(1).get(getQuestionPos(1, 21)).isVisibility())
            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getDataOfBirth().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 21)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأم", this);
                return false;
            }
        if (questionGroupArrList.get(1).get(getQuestionPos(1, 22)).isVisibility())
            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getMaritalStatusCode().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 22)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأم", this);
                return false;
            }
        if (questionGroupArrList.get(1).get(getQuestionPos(1, 23)).isVisibility())
            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getMotherName().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 23)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأم", this);

                return false;
            }
        // For the card type, number and date, a visible question is checked only when it is also
        // marked as a required field. The other questions need only be visible.
        if (questionGroupArrList.get(1).get(getQuestionPos(1, 25)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 25)).isRequiredField())
            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getCardType().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 25)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأم", this);
                return false;
            }
        if (questionGroupArrList.get(1).get(getQuestionPos(1, 26)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 26)).isRequiredField() )

            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getCardNumber().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 26)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأم", this);

                return false;
            }
        if (questionGroupArrList.get(1).get(getQuestionPos(1, 27)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 27)).isRequiredField() )
            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getCardDate().trim().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 27)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأم", this);

                return false;
            }

        if (questionGroupArrList.get(1).get(getQuestionPos(1, 27)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 27)).isRequiredField() &&
                SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getCardDate() != null &&
                !SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getCardDate().trim().equalsIgnoreCase("") &&
                compareDates(SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getCardDate(),
                        currentDate).equalsIgnoreCase("after") ||
                compareDates(SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getCardDate(),
                        currentDate).equalsIgnoreCase("equals1")) {

            // This message is shown when the mother's card date compares to the current date as
            // "after" or "equals1". The string values come from compareDates.
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.renion_Validation_ar_mother), this);

            return false;
        }


        // Father questions use ids 0 to 10, plus 181, 191, 311, 321 and 331, which mirror the
        // mother's 18, 19, 31, 32 and 33. The checks run in the same order as the mother's checks
        // above.
        if (questionGroupArrList.get(1).get(getQuestionPos(1, 181)).isVisibility())
            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getNationalityCategoryCode().trim().equalsIgnoreCase("")) {

                // The suffix names the father, so the same label text can serve both parents.
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 181)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأب", SchoolApprovalsServiceApplication.this);

                return false;
            }
        if (questionGroupArrList.get(1).get(getQuestionPos(1, 191)).isVisibility())
            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getFatherNationality().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 191)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأب", SchoolApprovalsServiceApplication.this);
                return false;
            }

        if (questionGroupArrList.get(1).get(getQuestionPos(1, 311)).isVisibility())
            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getOriginalNationalityCode().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 311)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأب", SchoolApprovalsServiceApplication.this);
                return false;
            }

        if (questionGroupArrList.get(1).get(getQuestionPos(1, 321)).isVisibility())
            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getDocumentIssueCountry().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 321)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأب", SchoolApprovalsServiceApplication.this);
                return false;
            }


        // original-nationality name parts required depending on the father's nationality
        if (checkFullNameDependOnNationality(fatherNationalityName, fatherNationality, "1")) {
            // Visibility of question 331 gates all four of the father's original-nationality name
            // parts.
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 331)).isVisibility())
                if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getOriginalFirstName().trim().equalsIgnoreCase("")) {

                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_current_Nationality_Org_first) + " للأب", SchoolApprovalsServiceApplication.this);
                    return false;
                }
        }
        if (checkFullNameDependOnNationality(fatherNationalityName, fatherNationality, "2")) {
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 331)).isVisibility())
                if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getOriginalFatherName().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_current_Nationality_Org_second) + " للأب", SchoolApprovalsServiceApplication.this);
                    return false;
                }
        }
        if (checkFullNameDependOnNationality(fatherNationalityName, fatherNationality, "3")) {
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 331)).isVisibility())
                if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getOriginalGrandName().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_current_Nationality_Org_third) + " للأب", SchoolApprovalsServiceApplication.this);

                    return false;
                }
        }
        if (checkFullNameDependOnNationality(fatherNationalityName, fatherNationality, "4")) {
            {
                if (questionGroupArrList.get(1).get(getQuestionPos(1, 331)).isVisibility())
                    if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getOriginalFamilyName().trim().equalsIgnoreCase("")) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_current_Nationality_Org_familt) + " للأب", SchoolApprovalsServiceApplication.this);
                        return false;
                    }
            }
        }


        // Arabic name parts required depending on the father's nationality
        if (checkFullNameDependOnNationality(fatherNationalityName, fatherNationality, "1")) {
            // Visibility of question 0 gates all four of the father's Arabic name parts.
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 0)).isVisibility())
                if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getFirstName().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_First_Name_ar) + " للأب", SchoolApprovalsServiceApplication.this);

                    return false;
                }
        }
        if (checkFullNameDependOnNationality(fatherNationalityName, fatherNationality, "2")) {
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 0)).isVisibility())
                if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getFatherName().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_Father_Name_ar) + " للأب", SchoolApprovalsServiceApplication.this);

                    return false;
                }
        }
        if (checkFullNameDependOnNationality(fatherNationalityName, fatherNationality, "3")) {
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 0)).isVisibility())
                if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getGrandName().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_Grandfather_Name_ar) + " للأب", SchoolApprovalsServiceApplication.this);

                    return false;
                }
        }
        if (checkFullNameDependOnNationality(fatherNationalityName, fatherNationality, "4")) {
            if (questionGroupArrList.get(1).get(getQuestionPos(1, 0)).isVisibility())
                if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getFamilyName().trim().equalsIgnoreCase("")) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.message_SignUp_fill_Family_Name_ar) + " للأب", SchoolApprovalsServiceApplication.this);
                    return false;
                }
        }

        if (questionGroupArrList.get(1).get(getQuestionPos(1, 3)).isVisibility())
            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getPlaceOfBirthCode().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 3)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأب", this);
                return false;
            }
        if (questionGroupArrList.get(1).get(getQuestionPos(1, 4)).isVisibility())
            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getPlaceOfBirthCode().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 4)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأب", this);
                return false;
            }
        if (questionGroupArrList.get(1).get(getQuestionPos(1, 5)).isVisibility())
            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getMaritalStatusCode().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 5)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأب", this);
                return false;
            }
        if (questionGroupArrList.get(1).get(getQuestionPos(1, 6)).isVisibility())
            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getMotherName().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 6)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأب", this);
                return false;
            }

        // As for the mother, the card checks also require isRequiredField to be true.
        if (questionGroupArrList.get(1).get(getQuestionPos(1, 8)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 8)).isRequiredField())
            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getCardType().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 8)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأب", this);

                return false;
            }

        if (questionGroupArrList.get(1).get(getQuestionPos(1, 9)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 9)).isRequiredField())
            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getCardNumber().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 9)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأب", this);

                return false;
            }

        if (questionGroupArrList.get(1).get(getQuestionPos(1, 10)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 10)).isRequiredField())
            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getCardDate().trim().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(1).get(getQuestionPos(1, 10)).getQuestionName().replace("*", "").replace("(ان وجد)", "") + " للأب", this);
                return false;
            }

        if (questionGroupArrList.get(1).get(getQuestionPos(1, 10)).isVisibility() && questionGroupArrList.get(1).get(getQuestionPos(1, 10)).isRequiredField() &&
                SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getCardDate() != null &&
                !SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getCardDate().trim().equalsIgnoreCase("") &&
                compareDates(SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getCardDate(),
                        currentDate).equalsIgnoreCase("after") ||
                compareDates(SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getCardDate(),
                        currentDate).equalsIgnoreCase("equals1")) {

            // This mirrors the mother's card date rule, but shows the father's message.
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.renion_Validation_ar_father), this);

            return false;
        }


        // In application group "9", the mother's card type must be exactly "2". A null card type
        // also fails here.
        if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("9")) {

            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getCardType() == null ||
                    !SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getCardType().equalsIgnoreCase("2")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.notAllowYellowCardTypeMother), this);
                return false;
            }
        }
        // In application group "10", a mother's card type of "2" is rejected. A null card type
        // passes here.
        if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("10")) {

            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getCardType() != null &&
                    SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getMotherInfo().getCardType().equalsIgnoreCase("2")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.notAllowYellowCardTypeMother), this);
                return false;
            }
        }
        // In groups "9" and "10", the father's card type must be "1" when it is set. A null father
        // card type passes. The group code itself must not be null, because equalsIgnoreCase is
        // called on it.
        if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("9") ||
                SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("10")) {

            if (SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getCardType() != null &&
                    !SchoolApprovalsServiceApplication.this.applicationDataModel.getApplication().getFatherInfo().getCardType().equalsIgnoreCase("1")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.notAllowYellowCardTypeFather), this);
                return false;
            }
        }
        // Reached only when every visible check above has passed.
        return true;
    }

}
