package com.obvinor.ministry.ministry_project.Activity;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandable;
import com.obvinor.ministry.ministry_project.R;

public class UserRecall extends AppCompatActivity implements UserRecallInterFace,
        HandlerAttendantExpandable.SetAdapterInterFace, HandlerDocumentExpandable.SetAdapterInterFace {

    /**
     * Today's date in the format compareDates expects. It must be set before validation, since the
     * last visit and cancellation date checks compare against it.
     */
    String currentDate;
    GroupOfExpandapleQuestionModel mQuestionList;
    /**
     * A job code equal to this value makes the other-occupation text required.
     */
    String otherOccubationCode = "3413";
    /**
     * A relationship degree code equal to this value makes the other-relation text required.
     */
    String otherRelationCode = "32";
    /**
     * Holds the user's answers. Validation reads from it and never writes to it.
     */
    protected ExpandapleResultHolderModel expandapleResultHolderModel;

    /**
     * Validates the other-information section. Shows a toast for the first failing field
     * and returns false; returns true when the section is hidden or every check passes.
     */
    public boolean checkOtherUserInfoData() {
        // The whole section is validated only when question group 1 is visible. A hidden section
        // skips every check and passes at the final return true.
        if (mQuestionList.getSingleQustionObject(1).isVisibility()) {
            // getStatusRule() is checked before any field, so when it holds the section passes
            // even with empty required answers.
            if (getStatusRule()) {
                return true;
            }
            // VIRT requests skip all other-information checks. The "ServiceCode" extra must be
            // present: equalsIgnoreCase is called on it directly here and in most later branches,
            // so a missing extra throws.
            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRT")) {
                return true;
            }
            // The else-if chain is order-sensitive. Only the first failing rule produces a toast,
            // so reordering the branches changes which message the user sees first. Child indexes
            // of group 1 are fixed positions: 0 relationship degree, 1 other relation, 2 country
            // of residence, 3 place of birth, 4 qualification, 5 job, 6 other occupation, 8
            // departure country, 9 destination country, 12 visa reason, 14 previous visa/residence
            // number, 15 residence expiry, 16 last visit, 19 and 22 reason text, 21 cancellation
            // date, 27 to 30 investor and Schengen questions. Inserting a question shifts every
            // later index.
            if (((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(0)).isVisibility() && ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(0)).isRequiredField()
                    && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase("")) {
                // Each "please fill" message reuses the question's own label with surrounding
                // spaces trimmed and every "*" removed. A label "Job *" becomes "Job", followed by
                // the section name.
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).
                                getQuestionArrList().get(0)).getQuestionName().trim().replace("*", "")
                                + " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
                return false;
            } else if (((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1))
                    .getQuestionArrList().get(1)).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().
                    getOther_Relation().equalsIgnoreCase("") && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase(otherRelationCode)) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).
                                getQuestionArrList().get(1)).getQuestionName().trim().replace("*", "")
                                + " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
                return false;
            } else if (((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(2)).isRequiredField() && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getCountry_Of_Residence_Code().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).
                                getQuestionArrList().get(2)).getQuestionName().trim().replace("*", "")
                                + " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
                return false;
            } else if (((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(3)).isVisibility() &&
                    ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(3)).isRequiredField()
                    && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getPlace_Of_Birth_Code().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).
                                getQuestionArrList().get(3)).getQuestionName().trim().replace("*", "")
                                + " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
                return false;
            } else if (((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(4)).
                    isRequiredField() && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getQualification_Code().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).
                                getQuestionArrList().get(4)).getQuestionName().trim().replace("*", "")
                                + " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
                return false;
            } else if (((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(5)).
                    isRequiredField() && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getJob_Code().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).
                                getQuestionArrList().get(5)).getQuestionName().trim().replace("*", "")
                                + " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
                return false;
            } else if (expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getOther_Occupation().equalsIgnoreCase("")
                    && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getJob_Code().equalsIgnoreCase(otherOccubationCode)) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).
                                getQuestionArrList().get(6)).getQuestionName().trim().replace("*", "")
                                + " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
                return false;
            } else if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getWork_Place().
                    equalsIgnoreCase("") && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getWork_Place().
                    trim().replaceAll("\\s+", " "))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.workplace), UserRecall.this);
                return false;
            } else if (((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).
                    getQuestionArrList().get(8)).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().
                    getDepartureCountry_Code().equalsIgnoreCase("") && (getIntent().
                    getStringExtra("ServiceCode").equalsIgnoreCase("VVTT") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RSIR") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRS") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRM") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRW"))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).
                                getQuestionArrList().get(8)).getQuestionName().trim().replace("*", "") + " "
                                + getResources().getString(R.string.otherinfosection), UserRecall.this);
                return false;
            } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().
                    getVisaReasonCode().equalsIgnoreCase("") && (expandapleResultHolderModel.getUserInfoQuestionDataModel().
                    getServiceTypeCode().equalsIgnoreCase("VVIT") || expandapleResultHolderModel.getUserInfoQuestionDataModel().
                    getServiceTypeCode().equalsIgnoreCase("VVTT") || expandapleResultHolderModel.getUserInfoQuestionDataModel().
                    getServiceTypeCode().equalsIgnoreCase("IVEE")) && getIntent().
                    getStringExtra("ServiceCode").equalsIgnoreCase("ETRR")
                    && expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode().equalsIgnoreCase("3")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).
                                getQuestionArrList().get(12)).getQuestionName().trim().replace("*", "") + " "
                                + getResources().getString(R.string.otherinfosection), UserRecall.this);
                return false;
            } else if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().
                    getVisaReasonCode().equalsIgnoreCase("") && !getIntent().
                    getStringExtra("ServiceCode").equalsIgnoreCase("ETRR")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.cancelReasonLength), UserRecall.this);
                return false;
            } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDestinationCountry_Code()
                    .equalsIgnoreCase("") && (getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("IVEE") || getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("VVTT"))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).
                                getQuestionArrList().get(9)).getQuestionName().trim().replace("*", "") + " "
                                + getResources().getString(R.string.otherinfosection), UserRecall.this);
                return false;
            } else if (getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("ETRR") && expandapleResultHolderModel.getUserInfoQuestionDataModel()
                    .getServiceCategoryCode().equalsIgnoreCase("4") && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getResidenceExpiryDate().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1))
                                .getQuestionArrList().get(15)).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if (getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("ETRR") && expandapleResultHolderModel.getUserInfoQuestionDataModel()
                    .getJordanLastVisitDate().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1))
                                .getQuestionArrList().get(16)).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if (getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("ETRR") && !expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getJordanLastVisitDate().equalsIgnoreCase("")
                    && (compareDates(expandapleResultHolderModel.getUserInfoQuestionDataModel()
                    .getJordanLastVisitDate(), currentDate).equalsIgnoreCase("after")
                    || compareDates(expandapleResultHolderModel.getUserInfoQuestionDataModel()
                    .getJordanLastVisitDate(), currentDate).equalsIgnoreCase("equals"))) {
                // Hard-coded messages in this method pick Arabic or English through
                // AppUtil.isArabicEnglishLanguage() instead of string resources, so translations
                // must be kept in step by hand.
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                            , "تاريخ اخر دخول لا يجب أن يكون اليوم او في المستقبل", UserRecall.this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                            , "Last Visit Date Should Not Be Today Or Future Date", UserRecall.this);
                }
            } else if (getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("ARPR") && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getPrevVisaResidenceNumber().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1))
                                .getQuestionArrList().get(14)).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if (getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("ARPR") && expandapleResultHolderModel.getUserInfoQuestionDataModel()
                    .getResidenceExpiryDate().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1))
                                .getQuestionArrList().get(15)).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if (getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("RCBR") && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getPrevVisaResidenceNumber().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1))
                                .getQuestionArrList().get(14)).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if (getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("RCBR") && expandapleResultHolderModel.getUserInfoQuestionDataModel()
                    .getResidenceExpiryDate().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1))
                                .getQuestionArrList().get(15)).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if (getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("RCBR") && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getCancelReason().equalsIgnoreCase("")
            ) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1))
                                .getQuestionArrList().get(19)).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if (getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("RCWR") && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getPrevVisaResidenceNumber().equalsIgnoreCase("")
            ) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1))
                                .getQuestionArrList().get(14)).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if (getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("RCWR") && expandapleResultHolderModel.getUserInfoQuestionDataModel()
                    .getResidenceExpiryDate().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1))
                                .getQuestionArrList().get(15)).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if (getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("RCWR") && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getCancelReason().equalsIgnoreCase("")
            ) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1))
                                .getQuestionArrList().get(19)).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if (getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("RCSR") && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getPrevVisaResidenceNumber().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1))
                                .getQuestionArrList().get(14)).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if (getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("RCSR") && expandapleResultHolderModel.getUserInfoQuestionDataModel()
                    .getResidenceExpiryDate().equalsIgnoreCase("")
            ) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1))
                                .getQuestionArrList().get(15)).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if (getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("RCSR") && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getCancelReason().equalsIgnoreCase("")
            ) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1))
                                .getQuestionArrList().get(19)).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if (getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("RCFR") && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getPrevVisaResidenceNumber().equalsIgnoreCase("")
            ) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1))
                                .getQuestionArrList().get(14)).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if (getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("RCFR") && expandapleResultHolderModel.getUserInfoQuestionDataModel()
                    .getResidenceExpiryDate().equalsIgnoreCase("")
            ) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1))
                                .getQuestionArrList().get(15)).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if ((getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("VIRM") || getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("VVIT")) && ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.
                    getQuestionArrList().get(1)).getQuestionArrList().get(15))
                    .isVisibility() && ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.
                    getQuestionArrList().get(1)).getQuestionArrList().get(15)).
                    isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel()
                    .getResidenceExpiryDate().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1))
                                .getQuestionArrList().get(15)).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if (getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("RCFR") && expandapleResultHolderModel.getUserInfoQuestionDataModel()
                    .getCancelReason().equalsIgnoreCase("")
            ) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1))
                                .getQuestionArrList().get(19)).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if (getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("RCYR") && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getPrevVisaResidenceNumber().equalsIgnoreCase("")
            ) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1))
                                .getQuestionArrList().get(14)).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if (getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("RCYR") && expandapleResultHolderModel.getUserInfoQuestionDataModel()
                    .getResidenceExpiryDate().equalsIgnoreCase("")
            ) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1))
                                .getQuestionArrList().get(15)).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if (getIntent().getStringExtra("ServiceCode")
                    .equalsIgnoreCase("RCYR") && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getCancelReason().equalsIgnoreCase("")
            ) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1))
                                .getQuestionArrList().get(19)).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if (!expandapleResultHolderModel.getUserInfoQuestionDataModel()
                    .getCancelReason().equalsIgnoreCase("") && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getCancelReason().length() > 1000
            ) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                            , "يجب ان يتكون سبب الالغاء من 1000 خانة على الاكثر", UserRecall.this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                            , "Cancel Reason Should Be At Most 1000 Digit", UserRecall.this);
                }
            } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel()
                    .getCancelReason().equalsIgnoreCase("") && getIntent().getStringExtra("ServiceCode").
                    equalsIgnoreCase("ETRR")
            ) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                            , "الرجاء إدخال سبب طلب التمديد في جزء المعلومات الأخرى ", UserRecall.this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                            , "Please Fill Extension Reason In Other Information Section", UserRecall.this);
                }
            } else if (!expandapleResultHolderModel.getUserInfoQuestionDataModel()
                    .getCancelReason().equalsIgnoreCase("") && getIntent().getStringExtra("ServiceCode").
                    equalsIgnoreCase("ETRR") && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getExtensionReason().length() > 1000
            ) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                            , "يجب أن لا يزيد سبب طلب التمديد عن 1000 حرف ", UserRecall.this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                            , "Extension Reason Should Not Be More Than 1000 Letter", UserRecall.this);
                }
            } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel()
                    .getCancelReason().equalsIgnoreCase("") && getIntent().getStringExtra("ServiceCode").
                    equalsIgnoreCase("SRPR")
            ) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                            , "الرجاء إدخال سبب طلب الفصل عن اذن الاقامة في جزء المعلومات الأخرى ", UserRecall.this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                            , "Please Fill Separation Reason In Other Information Section", UserRecall.this);
                }
            } else if (!expandapleResultHolderModel.getUserInfoQuestionDataModel()
                    .getCancelReason().equalsIgnoreCase("") && getIntent().getStringExtra("ServiceCode").
                    equalsIgnoreCase("SRPR") && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getExtensionReason().length() > 1000
            ) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                            , "يجب أن لا يزيد سبب طلب الفصل عن اذن الاقامة عن 1000 حرف ", UserRecall.this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                            , "Separation Reason Should Not Be More Than 1000 Letter", UserRecall.this);
                }
            } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel()
                    .getCancelReason().equalsIgnoreCase("") && getIntent().getStringExtra("ServiceCode").
                    equalsIgnoreCase("ARPR")
            ) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                            , "الرجاء إدخال سبب طلب الاضافة الى اذن الاقامة في جزء المعلومات الأخرى ", UserRecall.this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                            , "Please Fill Addition Reason In Other Information Section", UserRecall.this);
                }
            } else if (!expandapleResultHolderModel.getUserInfoQuestionDataModel()
                    .getCancelReason().equalsIgnoreCase("") && getIntent().getStringExtra("ServiceCode").
                    equalsIgnoreCase("ARPR") && expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getExtensionReason().length() > 1000
            ) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                            , "يجب أن لا يزيد سبب طلب الاضافة الى اذن الاقامة عن 1000 حرف ", UserRecall.this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                            , "Addition Reason Should Not Be More Than 1000 Letter", UserRecall.this);
                }
            } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().
                    getDateOfCancelation().equalsIgnoreCase("") && getIntent().
                    getStringExtra("ServiceCode").equalsIgnoreCase("CADR") && ((QuestionModel)
                    ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).
                    getQuestionArrList().get(21)).isRequiredField()
            ) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1))
                                .getQuestionArrList().get(21)).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("CADR") &&
                    ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).
                            getQuestionArrList().get(21)).isVisibility() && ((QuestionModel)
                    ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1)).
                            getQuestionArrList().get(21)).isRequiredField() && compareDates(expandapleResultHolderModel.
                    getUserInfoQuestionDataModel().getDateOfCancelation(), currentDate).equalsIgnoreCase("after")) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                            , "تاريخ الإبعاد يجب ان لايكون في المستقبل", UserRecall.this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                            , "Extension Expiry Date Should Not Be In The Future", UserRecall.this);
                }

            } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().
                    getCancelReason().equalsIgnoreCase("")
                    && getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("CADR") &&
                    ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1))
                            .getQuestionArrList().get(22)).isRequiredField()
            ) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1))
                                .getQuestionArrList().get(22)).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if ((getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("IVEE")) &&
                    ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(27)).isVisibility() &&
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().
                            getHasInvestorAB().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1))
                                .getQuestionArrList().get(27)).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if ((getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("IVEE")) &&
                    ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(28)).isVisibility() &&
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().
                            getHasInvestorFZ().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1))
                                .getQuestionArrList().get(28)).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if ((getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("IVEE")) &&
                    ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(29)).isVisibility() &&
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().
                            getHasSchengenVisa().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1))
                                .getQuestionArrList().get(29)).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else if ((getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT") ||
                    getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("IVEE")) &&
                    ((QuestionModel) mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(30)).isVisibility() &&
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().
                            getSchengenExpiryDate().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar)
                        , getResources().getString(R.string.please_fill) + " "
                                + ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(1))
                                .getQuestionArrList().get(30)).getQuestionName().trim().replace("*", "") +
                                " " + getResources().getString(R.string.otherinfosection), UserRecall.this);
            } else {
                // Only when no rule above matched does the result come from checkSyrianFieldRule,
                // which can still reject the section.
                return checkSyrianFieldRule();
            }
            // Shared exit for the branches from the residence-expiry check onward that only show a
            // toast. Removing it would let those failures fall through to return true.
            return false;
        }
        return true;
    }


}
