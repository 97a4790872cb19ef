package com.obvinor.ministry.ministry_project.Activity;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.AnnualResidencyGreenCardAdapter;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.AnnualGreenModel.AnnualGreenModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.R;
import java.util.ArrayList;

public class AnnualResidencyGreenCard extends AppCompatActivity implements AnnualResidencyGreenCardAdapter.SetAdapterInterFace, AnnualResidencyGreenCardAdapter.SetFourPartName, CardAppAdapter.OnDataChangeListener {

    public static AnnualGreenModel applicationDataModel;
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;

    private void hideShowOnChangeRelationOnLoad() {
        // hide all relation fields
        questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(false);
        questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(false);
        questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setVisibility(false);
        questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setRequiredField(false);
        questionGroupArrList.get(0).get(getQuestionPos(0, 7)).setVisibility(false);
        questionGroupArrList.get(0).get(getQuestionPos(0, 7)).setRequiredField(false);
        questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setVisibility(false);
        questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setRequiredField(false);
        questionGroupArrList.get(0).get(getQuestionPos(0, 10)).setVisibility(false);
        questionGroupArrList.get(0).get(getQuestionPos(0, 10)).setRequiredField(false);

        if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode() != null && !applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("")) {
            if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("1")) {
                setTitle();
                if (applicationDataModel.getApplication().getApplicationData().getRelationCode() != null && !applicationDataModel.getApplication().getApplicationData().getRelationCode().equalsIgnoreCase("")) {
                    questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setRequiredField(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 7)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 7)).setRequiredField(true);
                }
            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("4")) {
                setTitle();
                if (applicationDataModel.getApplication().getApplicationData().getRelationCode() != null && !applicationDataModel.getApplication().getApplicationData().getRelationCode().equalsIgnoreCase("")) {
                    questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setRequiredField(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setRequiredField(true);
                }
            }
            else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("19")
                    || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("18")
                    || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("17")) {
                // show pos 6
                setTitle();
                if (applicationDataModel.getApplication().getApplicationData().getRelationCode() != null && !applicationDataModel.getApplication().getApplicationData().getRelationCode().equalsIgnoreCase("")) {
                    questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 11)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 11)).setRequiredField(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(true);
                }
            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("20")) {
                setTitle();
                if (applicationDataModel.getApplication().getApplicationData().getRelationCode() != null && !applicationDataModel.getApplication().getApplicationData().getRelationCode().equalsIgnoreCase("")) {
                    questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 11)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 11)).setRequiredField(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 12)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 12)).setRequiredField(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(true);

                }
            }
            else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("2")
                    || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("3")) {
                setTitle();
                if (applicationDataModel.getApplication().getApplicationData().getRelationCode() != null && !applicationDataModel.getApplication().getApplicationData().getRelationCode().equalsIgnoreCase("")) {
                    questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setRequiredField(true);
                }
            } else {
                setTitle();
                // show pos 6
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setRequiredField(true);
                // hide pos 4
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(false);
                // group 6 also requires pos 10
                if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("6")) {
                    questionGroupArrList.get(0).get(getQuestionPos(0, 10)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 10)).setRequiredField(true);
                }
            }
            setIDFromProfile();
        }
    }

    private void clearForignKey() {
        applicationDataModel.getApplication().getApplicationData().setForeignID("");
        applicationDataModel.getApplication().getApplicationData().setChildForeignID("");
        applicationDataModel.getApplication().getApplicationData().setMarriageDate("");
        applicationDataModel.getApplication().getApplicationData().setHusbandNatNo("");
        applicationDataModel.getApplication().getApplicationData().setWifeNatNo("");
        applicationDataModel.getApplication().getApplicationData().setMotherNatNo("");
        applicationDataModel.getApplication().getApplicationData().setMOHDocNo("");
    }

    private void clearForignKeyWithCondition() {

        if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode() != null && !applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("")) {
            if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("1")) {
                applicationDataModel.getApplication().getApplicationData().setForeignID("");
                applicationDataModel.getApplication().getApplicationData().setChildForeignID("");
                applicationDataModel.getApplication().getApplicationData().setWifeNatNo("");
                applicationDataModel.getApplication().getApplicationData().setMotherNatNo("");
                applicationDataModel.getApplication().getApplicationData().setMOHDocNo("");
                applicationDataModel.getApplication().getApplicationData().setFatherNatNo("");
            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("4")) {
                applicationDataModel.getApplication().getApplicationData().setForeignID("");
                applicationDataModel.getApplication().getApplicationData().setMarriageDate("");
                applicationDataModel.getApplication().getApplicationData().setHusbandNatNo("");
                applicationDataModel.getApplication().getApplicationData().setWifeNatNo("");
                applicationDataModel.getApplication().getApplicationData().setMOHDocNo("");
                applicationDataModel.getApplication().getApplicationData().setFatherNatNo("");
            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("2")
                    || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("3")) {
                applicationDataModel.getApplication().getApplicationData().setForeignID("");
                applicationDataModel.getApplication().getApplicationData().setChildForeignID("");
                applicationDataModel.getApplication().getApplicationData().setMarriageDate("");
                applicationDataModel.getApplication().getApplicationData().setHusbandNatNo("");
                applicationDataModel.getApplication().getApplicationData().setMotherNatNo("");
                applicationDataModel.getApplication().getApplicationData().setMOHDocNo("");
                applicationDataModel.getApplication().getApplicationData().setFatherNatNo("");
            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("18") || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("17")) {
                applicationDataModel.getApplication().getApplicationData().setForeignID("");
                applicationDataModel.getApplication().getApplicationData().setChildForeignID("");
                applicationDataModel.getApplication().getApplicationData().setMarriageDate("");
                applicationDataModel.getApplication().getApplicationData().setMotherNatNo("");
                applicationDataModel.getApplication().getApplicationData().setMOHDocNo("");
                applicationDataModel.getApplication().getApplicationData().setFatherNatNo("");
            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("19")) {
                applicationDataModel.getApplication().getApplicationData().setForeignID("");
                applicationDataModel.getApplication().getApplicationData().setMarriageDate("");
                applicationDataModel.getApplication().getApplicationData().setHusbandNatNo("");
                applicationDataModel.getApplication().getApplicationData().setWifeNatNo("");
                applicationDataModel.getApplication().getApplicationData().setMOHDocNo("");
                applicationDataModel.getApplication().getApplicationData().setFatherNatNo("");
            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("20")) {
                applicationDataModel.getApplication().getApplicationData().setForeignID("");
                applicationDataModel.getApplication().getApplicationData().setMarriageDate("");
                applicationDataModel.getApplication().getApplicationData().setHusbandNatNo("");
                applicationDataModel.getApplication().getApplicationData().setWifeNatNo("");
                applicationDataModel.getApplication().getApplicationData().setMOHDocNo("");
            } else {
                applicationDataModel.getApplication().getApplicationData().setChildForeignID("");
                applicationDataModel.getApplication().getApplicationData().setMarriageDate("");
                applicationDataModel.getApplication().getApplicationData().setHusbandNatNo("");
                applicationDataModel.getApplication().getApplicationData().setWifeNatNo("");
                applicationDataModel.getApplication().getApplicationData().setMotherNatNo("");
                if (!applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("6"))
                applicationDataModel.getApplication().getApplicationData().setMOHDocNo("");
                applicationDataModel.getApplication().getApplicationData().setFatherNatNo("");
            }
        } else {
            applicationDataModel.getApplication().getApplicationData().setForeignID("");
            applicationDataModel.getApplication().getApplicationData().setChildForeignID("");
            applicationDataModel.getApplication().getApplicationData().setMarriageDate("");
            applicationDataModel.getApplication().getApplicationData().setHusbandNatNo("");
            applicationDataModel.getApplication().getApplicationData().setWifeNatNo("");
            applicationDataModel.getApplication().getApplicationData().setMotherNatNo("");
            applicationDataModel.getApplication().getApplicationData().setMOHDocNo("");
            applicationDataModel.getApplication().getApplicationData().setFatherNatNo("");
        }
    }

    private boolean checkIDFromProfile() {
        if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("1")) {
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isRequiredField() && (applicationDataModel.getApplication().getApplicationData().getHusbandNatNo() == null || applicationDataModel.getApplication().getApplicationData().getHusbandNatNo().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 6)).getQuestionName().replace("*", ""), this);
                return false;
            }
        } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("4")) {
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isRequiredField() && (applicationDataModel.getApplication().getApplicationData().getMotherNatNo() == null || applicationDataModel.getApplication().getApplicationData().getMotherNatNo().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 6)).getQuestionName().replace("*", ""), this);
                return false;
            }
        } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("2")
                || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("3")) {
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isRequiredField() && (applicationDataModel.getApplication().getApplicationData().getWifeNatNo() == null || applicationDataModel.getApplication().getApplicationData().getWifeNatNo().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 6)).getQuestionName().replace("*", ""), this);
                return false;
            }
        } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("18")
                || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("17")) {
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isRequiredField() && (applicationDataModel.getApplication().getApplicationData().getWifeNatNo() == null || applicationDataModel.getApplication().getApplicationData().getWifeNatNo().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 6)).getQuestionName().replace("*", ""), this);
                return false;
            }
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 11)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 11)).isRequiredField() && (applicationDataModel.getApplication().getApplicationData().getHusbandNatNo() == null || applicationDataModel.getApplication().getApplicationData().getHusbandNatNo().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 11)).getQuestionName().replace("*", ""), this);
                return false;
            }
        } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("19")) {
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isRequiredField() && (applicationDataModel.getApplication().getApplicationData().getMotherNatNo() == null || applicationDataModel.getApplication().getApplicationData().getMotherNatNo().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 6)).getQuestionName().replace("*", ""), this);
                return false;
            }
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 11)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 11)).isRequiredField() && (applicationDataModel.getApplication().getApplicationData().getChildForeignID() == null || applicationDataModel.getApplication().getApplicationData().getChildForeignID().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 11)).getQuestionName().replace("*", ""), this);
                return false;
            }
        } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("20")) {
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isRequiredField() && (applicationDataModel.getApplication().getApplicationData().getFatherNatNo() == null || applicationDataModel.getApplication().getApplicationData().getFatherNatNo().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 6)).getQuestionName().replace("*", ""), this);
                return false;
            }
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 11)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 11)).isRequiredField() && (applicationDataModel.getApplication().getApplicationData().getChildForeignID() == null || applicationDataModel.getApplication().getApplicationData().getChildForeignID().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 11)).getQuestionName().replace("*", ""), this);
                return false;
            }
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 12)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 12)).isRequiredField() && (applicationDataModel.getApplication().getApplicationData().getMotherNatNo() == null || applicationDataModel.getApplication().getApplicationData().getMotherNatNo().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 12)).getQuestionName().replace("*", ""), this);
                return false;
            }
        } else {
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isRequiredField() && (applicationDataModel.getApplication().getApplicationData().getForeignID() == null || applicationDataModel.getApplication().getApplicationData().getForeignID().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 6)).getQuestionName().replace("*", ""), this);
                return false;
            }
        }
        return checkIDLenghtFromProfile();
    }

}
