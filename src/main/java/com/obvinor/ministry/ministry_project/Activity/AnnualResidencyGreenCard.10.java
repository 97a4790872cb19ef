package com.obvinor.ministry.ministry_project.Activity;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.AnnualResidencyGreenCardAdapter;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.AnnualGreenModel.AnnualGreenModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import java.util.ArrayList;

/**
 * Screen for an annual residency card application; it fills the national-number fields of the
 * shared application model from the logged-in profile and sets which ID questions in question
 * group 0 stay editable.
 */
public class AnnualResidencyGreenCard extends AppCompatActivity implements AnnualResidencyGreenCardAdapter.SetAdapterInterFace, AnnualResidencyGreenCardAdapter.SetFourPartName, CardAppAdapter.OnDataChangeListener{
    /**
     * Static, so every instance and any other class that reads it share one application model;
     * each handler below assumes it and its application data are already loaded.
     */
    public static AnnualGreenModel applicationDataModel;

    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;

    /**
     * Set ID Card Logic using Profile
     * @param natNo
     */
    private void setIDFromProfile(String natNo) {
        // This outer if has no braces, so the whole if/else chain below runs only when the group
        // code is neither null nor empty; otherwise nothing is set.
        if(applicationDataModel.getApplication().getApplicationData().getAppGroupCode() != null && ! applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase(""))
        if(applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("1")) {//Husband Green Card
            applicationDataModel.getApplication().getApplicationData().setHusbandNatNo(natNo);
        }  else if(applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("19") || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("4")) {//Mother
            applicationDataModel.getApplication().getApplicationData().setMotherNatNo(natNo);
        }  else if(applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("20")) {//Father
            applicationDataModel.getApplication().getApplicationData().setFatherNatNo(natNo);
        }  else if(applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("18") || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("17")) {//Wife
            applicationDataModel.getApplication().getApplicationData().setWifeNatNo(natNo);
        }  else if(applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("2") || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("3")) {//Wife
            applicationDataModel.getApplication().getApplicationData().setWifeNatNo(natNo);
        }  else {
            // Code "19" is already taken by an earlier branch, so this test never matches here and
            // every other code falls through to setForeignID.
            if(applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("19")) {
                applicationDataModel.getApplication().getApplicationData().setMotherNatNo(natNo);
            }  else
                applicationDataModel.getApplication().getApplicationData().setForeignID(natNo);
        }
    }


    /**
     * Set ID Card Logic using Profile
     */
    private void setIDFromProfile() {
        // The relation code, not a national number, is what gets passed on here; each handler
        // reads it as its relationCode parameter.
        String natNo = applicationDataModel.getApplication().getApplicationData().getRelationCode();
        String appGrouCode = applicationDataModel.getApplication().getApplicationData().getAppGroupCode();
        // A null or empty group code leaves the questions and the model unchanged.
        if(appGrouCode != null && !appGrouCode.equalsIgnoreCase("")) {
            if (appGrouCode.equalsIgnoreCase("1")) {//Husband Green Card
                handleHusabandID(natNo);
            } else if (appGrouCode.equalsIgnoreCase("4")) {//Mother Green Card
                handleMotherChildID(natNo);
            } else if (appGrouCode.equalsIgnoreCase("2") || appGrouCode.equalsIgnoreCase("3")) {//Wife Green Card
                handleWifeYellowID(natNo);
            } else if (appGrouCode.equalsIgnoreCase("17")) {//Wife White Card
                handleWhiteCardWife(natNo);
            } else if (appGrouCode.equalsIgnoreCase("18")) {//Husband White Card
                handleWhiteCardHusband(natNo);
            } else if (appGrouCode.equalsIgnoreCase("19")) {//Child White Card
                handleWhiteCardChild(natNo);
            } else if (appGrouCode.equalsIgnoreCase("20")) {//Son White Card
                handleWhiteCardSon(natNo);
            }else {
                handleOtherTypeID();
            }
        }
    }



    /**
     * Handle ID Value for Other
     */
    public void handleOtherTypeID() {
        // Profile national number; it is loaded again separately in each handler and may be null
        // or empty.
        String natNo = AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number(); //Profile
        String foreignID = applicationDataModel.getApplication().getApplicationData().getForeignID();

        // The positions come from getQuestionPos, so these handlers keep working when questions
        // are reordered, as long as question ID 6 stays in group 0.
        questionGroupArrList.get(0).get(getQuestionPos(0,6)).setRequiredField(true);
        // user types 4 and 7 keep question 6 editable
        if((AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("4") || AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("7")) && questionGroupArrList.get(0).get(getQuestionPos(0,6)).getQuesID() == 6) {
            // For these user types the stored foreign ID is written back unchanged and never
            // replaced by the profile number.
            questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(true);
            applicationDataModel.getApplication().getApplicationData().setForeignID(foreignID);

        }else {
            // An existing foreign ID is kept. The field is locked only when it equals the profile
            // number, ignoring case, so a value the user typed stays editable.
            if (foreignID != null && !foreignID.equalsIgnoreCase("")) {
                applicationDataModel.getApplication().getApplicationData().setForeignID(foreignID);
                if (natNo != null && !natNo.equalsIgnoreCase(""))
                    questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setEnabled(!foreignID.equalsIgnoreCase(natNo));
                else
                    questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setEnabled(true);
            } else {
                // With no stored ID, the profile number is copied in and the field is locked so it
                // cannot drift from the profile.
                if (natNo != null && !natNo.equalsIgnoreCase("")) {
                    questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setEnabled(false);
                    applicationDataModel.getApplication().getApplicationData().setForeignID(natNo);
                } else {
                    questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setEnabled(true);
                    // Both sources are empty here, so the field stays editable and the stored null
                    // or empty value is written back.
                    applicationDataModel.getApplication().getApplicationData().setForeignID(foreignID);
                }

            }
        }
    }

    /**
     * Handle ID Value for Wife Green Card
     * @param relationCode
     */
    public void handleWifeYellowID(String relationCode) {
        // Same pattern as handleHusabandID but for the wife's number; a null relationCode throws
        // at the "40" check.
        String natNo = AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number();// Profile
        String wifeNatNo = applicationDataModel.getApplication().getApplicationData().getWifeNatNo();

        //Set ID Value
        String natNoValue = natNo;
        questionGroupArrList.get(0).get(getQuestionPos(0,6)).setRequiredField(true);
        questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(true);

        // For relation "40" the stored wife number is kept as is and question 6 stays enabled,
        // without looking at the profile.
        if(relationCode.equalsIgnoreCase("40")) {
            applicationDataModel.getApplication().getApplicationData().setWifeNatNo(wifeNatNo);

        }else {
            if (wifeNatNo != null && !wifeNatNo.equalsIgnoreCase("")) {
                // handleID receives the profile number, the stored number and question ID 6; it
                // runs before the write-back, so it sees the stored value.
                handleID(natNoValue, wifeNatNo, 6);
                applicationDataModel.getApplication().getApplicationData().setWifeNatNo(wifeNatNo);
            } else {
                // No stored number: the profile number takes its place and question 6 is locked;
                // with no profile number either, the field stays open.
                if (natNo != null && !natNo.equalsIgnoreCase("")) {
                    questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setEnabled(false);
                    applicationDataModel.getApplication().getApplicationData().setWifeNatNo(natNo);
                } else {
                    questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setEnabled(true);
                    applicationDataModel.getApplication().getApplicationData().setWifeNatNo(wifeNatNo);
                }
            }
        }
    }

    /**
     * Handle ID Value for Husband Green Card
     * @param relationCode
     */
    public void handleHusabandID(String relationCode) {
        // Husband green card; mirrors handleWifeYellowID with the husband field.
        String natNo = AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number(); //Profile
        String husbandNatNo = applicationDataModel.getApplication().getApplicationData().getHusbandNatNo();

        //Set ID Value
        String natNoValue = natNo;
        // Question 6 is reset to required and enabled first, so an earlier lock does not carry
        // over to the branches below.
        questionGroupArrList.get(0).get(getQuestionPos(0,6)).setRequiredField(true);
        questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(true);

        // Relation "40" keeps whatever husband number is stored, including null.
        if(relationCode.equalsIgnoreCase("40")) {
            applicationDataModel.getApplication().getApplicationData().setHusbandNatNo(husbandNatNo);

        } else {
            if (husbandNatNo != null && !husbandNatNo.equalsIgnoreCase("")) {
                handleID(natNoValue ,husbandNatNo , 6);
                applicationDataModel.getApplication().getApplicationData().setHusbandNatNo(husbandNatNo);
            } else {
                if (natNo != null && !natNo.equalsIgnoreCase("")) {
                    questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(false);
                    applicationDataModel.getApplication().getApplicationData().setHusbandNatNo(natNo);
                } else {
                    questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(true);
                    applicationDataModel.getApplication().getApplicationData().setHusbandNatNo(husbandNatNo);
                }
            }
        }
    }


    /**
     * Handle ID Value for Son White Card
     * @param relationCode
     */
    public void handleWhiteCardSon(String relationCode) {
        // Son white card: question 6 holds the father, 11 the child and 12 the mother number; the
        // relation code picks which one is filled from the profile.
        String natNo = AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number(); //Profile
        String childNatNo = applicationDataModel.getApplication().getApplicationData().getChildForeignID();
        String motherNatNo = applicationDataModel.getApplication().getApplicationData().getMotherNatNo();
        String fatherNatNo = applicationDataModel.getApplication().getApplicationData().getFatherNatNo();

        // All three questions are reset to required and enabled first, so each branch only has to
        // lock its one field.
        questionGroupArrList.get(0).get(getQuestionPos(0,6)).setRequiredField(true);
        questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(true);
        questionGroupArrList.get(0).get(getQuestionPos(0,11)).setRequiredField(true);
        questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(true);
        questionGroupArrList.get(0).get(getQuestionPos(0,12)).setRequiredField(true);
        questionGroupArrList.get(0).get(getQuestionPos(0,12)).setEnabled(true);

        // Relation "40": the child number (question 11) is taken from the profile. Other relation
        // codes besides 40, 48 and 47 leave all three fields enabled and the model unchanged.
        if(relationCode.equalsIgnoreCase("40")) {
            questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(true);
            questionGroupArrList.get(0).get(getQuestionPos(0,12)).setEnabled(true);

            if (childNatNo != null && !childNatNo.equalsIgnoreCase("")) {
                questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(true);
                applicationDataModel.getApplication().getApplicationData().setChildForeignID(childNatNo);

                // The child field is locked only when the stored number already equals the profile
                // number, ignoring case. Example: stored "ab12" and profile "AB12" lock it.
                if (natNo != null && !natNo.equalsIgnoreCase("")) {
                    if (childNatNo.equalsIgnoreCase(natNo))
                        questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(false);
                }
            } else {
                if (natNo != null && !natNo.equalsIgnoreCase("")) {
                    questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(false);
                    applicationDataModel.getApplication().getApplicationData().setChildForeignID(natNo);

                } else {
                    questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(true);
                }
            }
        }else if(relationCode.equalsIgnoreCase("48")) {
            questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(true);
            questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(true);

            if (motherNatNo != null && !motherNatNo.equalsIgnoreCase("")) {
                questionGroupArrList.get(0).get(getQuestionPos(0,12)).setEnabled(true);
                applicationDataModel.getApplication().getApplicationData().setMotherNatNo(motherNatNo);

                if (natNo != null && !natNo.equalsIgnoreCase("")) {
                    if (motherNatNo.equalsIgnoreCase(natNo))
                        questionGroupArrList.get(0).get(getQuestionPos(0,12)).setEnabled(false);
                }
            } else {
                if (natNo != null && !natNo.equalsIgnoreCase("")) {
                    questionGroupArrList.get(0).get(getQuestionPos(0,12)).setEnabled(false);
                    applicationDataModel.getApplication().getApplicationData().setMotherNatNo(natNo);

                } else {
                    questionGroupArrList.get(0).get(getQuestionPos(0,12)).setEnabled(true);
                }
            }
        }else if(relationCode.equalsIgnoreCase("47")) {
            questionGroupArrList.get(0).get(getQuestionPos(0,12)).setEnabled(true);
            questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(true);

            if (fatherNatNo != null && !fatherNatNo.equalsIgnoreCase("")) {
                questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(true);
                applicationDataModel.getApplication().getApplicationData().setFatherNatNo(fatherNatNo);

                if (natNo != null && !natNo.equalsIgnoreCase("")) {
                    if (fatherNatNo.equalsIgnoreCase(natNo))
                        questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(false);
                }
            } else {
                if (natNo != null && !natNo.equalsIgnoreCase("")) {
                    questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(false);
                    applicationDataModel.getApplication().getApplicationData().setFatherNatNo(natNo);

                } else {
                    questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(true);
                }
            }
        }

    }


    /**
     * Handle ID Value for Child White Card
     * @param relationCode
     */
    public void handleWhiteCardChild(String relationCode) {
        // Child white card: question 6 holds the mother number and 11 the child number.
        String natNo = AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number(); //Profile
        String childNatNo = applicationDataModel.getApplication().getApplicationData().getChildForeignID();
        String motherNatNo = applicationDataModel.getApplication().getApplicationData().getMotherNatNo();

        questionGroupArrList.get(0).get(getQuestionPos(0,6)).setRequiredField(true);
        questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(true);
        questionGroupArrList.get(0).get(getQuestionPos(0,11)).setRequiredField(true);
        questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(true);

        // Relation "40" fills the child number from the profile; any other relation code fills the
        // mother number instead.
        if(relationCode.equalsIgnoreCase("40")) {
            questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(true);
            if (childNatNo != null && !childNatNo.equalsIgnoreCase("")) {
                questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(true);
                applicationDataModel.getApplication().getApplicationData().setChildForeignID(childNatNo);

                if (natNo != null && !natNo.equalsIgnoreCase("")) {
                    if (childNatNo.equalsIgnoreCase(natNo))
                        questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(false);
                }
            } else {
                if (natNo != null && !natNo.equalsIgnoreCase("")) {
                    questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(false);
                    applicationDataModel.getApplication().getApplicationData().setChildForeignID(natNo);

                } else {
                    questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(true);
                }
            }
        }else{
            questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(true);
            if (motherNatNo != null && !motherNatNo.equalsIgnoreCase("")) {
                questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(true);
                applicationDataModel.getApplication().getApplicationData().setMotherNatNo(motherNatNo);

                if (natNo != null && !natNo.equalsIgnoreCase("")) {
                    if (motherNatNo.equalsIgnoreCase(natNo)) questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(false);
                }
            } else {
                if (natNo != null && !natNo.equalsIgnoreCase("")) {
                    questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(false);
                    applicationDataModel.getApplication().getApplicationData().setMotherNatNo(natNo);

                } else {
                    questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(true);
                }
            }
        }

    }


    /**
     * Handle ID Value for Wife White Card
     * @param relationCode
     */
    public void handleWhiteCardWife(String relationCode) {
        // Wife white card: question 6 holds the wife number, 11 the husband number.
        String natNo = AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number(); //Profile
        String husbandNatNo = applicationDataModel.getApplication().getApplicationData().getHusbandNatNo();
        String wifeNatNo = applicationDataModel.getApplication().getApplicationData().getWifeNatNo();

        questionGroupArrList.get(0).get(getQuestionPos(0,6)).setRequiredField(true);
        questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(true);
        questionGroupArrList.get(0).get(getQuestionPos(0,11)).setRequiredField(true);
        questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(true);

        // Relation "40" treats the profile as the wife; otherwise it is treated as the husband.
        if(relationCode.equalsIgnoreCase("40")) {
            questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(true);

            if (wifeNatNo != null && !wifeNatNo.equalsIgnoreCase("")) {
                questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(true);
                applicationDataModel.getApplication().getApplicationData().setWifeNatNo(wifeNatNo);

                if (natNo != null && !natNo.equalsIgnoreCase("")) {
                    if (wifeNatNo.equalsIgnoreCase(natNo))
                        questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(false);
                }
            } else {
                // When the profile number is copied in, its field is locked so it cannot be edited
                // away from the profile.
                if (natNo != null && !natNo.equalsIgnoreCase("")) {
                    questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(false);
                    applicationDataModel.getApplication().getApplicationData().setWifeNatNo(natNo);

                } else {
                    questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(true);
                }
            }
        }else{
            questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(true);
            if (husbandNatNo != null && !husbandNatNo.equalsIgnoreCase("")) {
                questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(true);
                applicationDataModel.getApplication().getApplicationData().setHusbandNatNo(husbandNatNo);

                if (natNo != null && !natNo.equalsIgnoreCase("")) {
                    if (husbandNatNo.equalsIgnoreCase(natNo)) questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(false);
                }
            } else {
                if (natNo != null && !natNo.equalsIgnoreCase("")) {
                    questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(false);
                    applicationDataModel.getApplication().getApplicationData().setHusbandNatNo(natNo);

                } else {
                    questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(true);
                }
            }
        }

    }


    /**
     * Handle ID Value for Husband White Card
     * @param relationCode
     */
    public void handleWhiteCardHusband(String relationCode) {
        // Husband white card: same fields as handleWhiteCardWife, but the test is reversed, so
        // "40" fills the husband number and any other code fills the wife number.
        String natNo = AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number(); //Profile
        String husbandNatNo = applicationDataModel.getApplication().getApplicationData().getHusbandNatNo();
        String wifeNatNo = applicationDataModel.getApplication().getApplicationData().getWifeNatNo();

        questionGroupArrList.get(0).get(getQuestionPos(0,6)).setRequiredField(true);
        questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(true);
        questionGroupArrList.get(0).get(getQuestionPos(0,11)).setRequiredField(true);
        questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(true);

        // This test is negated, unlike the other handlers; relation "40" takes the else branch.
        if(!relationCode.equalsIgnoreCase("40")) {
            questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(true);
            if (wifeNatNo != null && !wifeNatNo.equalsIgnoreCase("")) {
                questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(true);
                applicationDataModel.getApplication().getApplicationData().setWifeNatNo(wifeNatNo);

                if (natNo != null && !natNo.equalsIgnoreCase("")) {
                    if (wifeNatNo.equalsIgnoreCase(natNo))
                        questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(false);
                }
            } else {
                if (natNo != null && !natNo.equalsIgnoreCase("")) {
                    questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(false);
                    applicationDataModel.getApplication().getApplicationData().setWifeNatNo(natNo);

                } else {
                    questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(true);
                }
            }
        }else{
            // Relation "40": the profile is treated as the husband, so question 11 may lock while
            // question 6 stays open.
            questionGroupArrList.get(0).get(getQuestionPos(0,6)).setEnabled(true);
            if (husbandNatNo != null && !husbandNatNo.equalsIgnoreCase("")) {
                questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(true);
                applicationDataModel.getApplication().getApplicationData().setHusbandNatNo(husbandNatNo);

                if (natNo != null && !natNo.equalsIgnoreCase("")) {
                    if (husbandNatNo.equalsIgnoreCase(natNo)) questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(false);
                }
            } else {
                if (natNo != null && !natNo.equalsIgnoreCase("")) {
                    questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(false);
                    applicationDataModel.getApplication().getApplicationData().setHusbandNatNo(natNo);

                } else {
                    questionGroupArrList.get(0).get(getQuestionPos(0,11)).setEnabled(true);
                }
            }
        }

    }


}
