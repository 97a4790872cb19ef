package com.obvinor.ministry.ministry_project.Activity;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandable;
import com.obvinor.ministry.ministry_project.R;

/**
 * Form screen that checks the answers held in expandapleResultHolderModel against the question
 * list in mQuestionList before the user moves on.
 */
public class UserRecall2 extends AppCompatActivity implements UserRecallInterFace, HandlerAttendantExpandable.SetAdapterInterFace, HandlerDocumentExpandable.SetAdapterInterFace {
    String currentDate;
    ExpandapleResultHolderModel expandapleResultHolderModel;
    GroupOfExpandapleQuestionModel mQuestionList;
    String otherOccubationCode = "3413";
    String otherRelationCode = "32";

    /*
     * Validates the other-information section and shows a message for the
     * first missing or invalid field it finds.
     */
    public boolean checkOtherUserInfoData() {

        // When getStatusRule() holds, the whole section is accepted without any field check.
        if (getStatusRule()) {
            return true;
        }

        // Question positions in group 2 are fixed: 0 relation, 1 other relation, 2 residence
        // country, 3 birth place, 4 qualification, 5 job, 6 other occupation, 8 departure country,
        // 9 destination country, 10 category, 11 type, 12 visa reason, 14 previous number, 15
        // residence expiry, 16 last visit, 17 extension period, 18 other period, 19 cancel reason.
        // If questions are reordered, the wrong name appears in the toast.
        if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(0).isRequiredField() == true) {
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(0).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
                return false;
            }
        }
         // The free-text "other relation" answer is required only when the selected relationship
         // code is otherRelationCode ("32"). It is not gated by the required flag on item 1, so it
         // runs even when item 0 is optional.
         if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_Relation().equalsIgnoreCase("") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase(otherRelationCode)){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(1).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }


        if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).isRequiredField() == true) {
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCountry_Of_Residence_Code().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(2).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
                return false;
            }

        }

        if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).isRequiredField() == true) {
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getPlace_Of_Birth_Code().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(3).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
                return false;
            }
        }

        if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).isRequiredField() == true) {
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getQualification_Code().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(4).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
                return false;
            }
        }

        if (mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).isRequiredField() == true) {
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getJob_Code().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(5).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
                return false;
            }
        }

        // The other-occupation text is required only when the job code equals otherOccubationCode
        // ("3413"). As with the relation check, the required flag on item 6 is not consulted.
        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_Occupation().equalsIgnoreCase("") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getJob_Code().equalsIgnoreCase(otherOccubationCode)) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(6).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }
        // The workplace field is optional. When it is filled, runs of whitespace are collapsed to
        // one space before the alphabetic check, so "A   B" is tested as "A B".
        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getWork_Place().equalsIgnoreCase("")) {
            if (!isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getWork_Place().trim().replaceAll("\\s+", " "))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.workplace), UserRecall2.this);
                return false;
            }
        }


        // Every check below reads the "ServiceCode" extra with no null guard, so the launching
        // intent must always supply it. Without it, this line throws instead of returning false.
        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDepartureCountry_Code().equalsIgnoreCase("") && (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT") || getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT") || getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RWIR")|| getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRW"))) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(8).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }
        // A visa reason is demanded only for ETRR requests with category "3" and a service type of
        // VVIT, VVTT or IVEE. Category and type come from the answers, while the service code
        // comes from the intent.
        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getVisaReasonCode().equalsIgnoreCase("") && (expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceTypeCode().equalsIgnoreCase("VVIT") || expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceTypeCode().equalsIgnoreCase("VVTT") || expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceTypeCode().equalsIgnoreCase("IVEE")) && getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode().equalsIgnoreCase("3")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(12).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }
        // The opposite rule: a visa reason entered on any service other than ETRR fails
        // validation. The message shown is the cancel-reason-length text, not a please-fill
        // message.
        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getVisaReasonCode().equalsIgnoreCase("") && (!getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR"))) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.cancelReasonLength), UserRecall2.this);
            return false;
        }

        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDestinationCountry_Code().equalsIgnoreCase("") && (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("IVEE") || getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT"))) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(9).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }
        // Category is checked before type so that the category-dependent checks below run on a
        // filled code. An empty category matches neither "3" nor "4".
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR") &&expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(10).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceTypeCode().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(11).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }
         // For ETRR, residence expiry is needed only under category "4", and the last visit date
         // only under category "3".
         if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode().equalsIgnoreCase("4") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getResidenceExpiryDate().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(15).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR") &&expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode().equalsIgnoreCase("3") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getJordanLastVisitDate().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(16).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }
        // This runs only once the date is known to be filled. compareDates returning "after" or
        // "equals" against currentDate rejects the date, so with today = 10 the values 10 and 11
        // fail and 9 passes. currentDate must be set before this method is called.
        if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR") &&expandapleResultHolderModel.getUserInfoQuestionDataModel().getServiceCategoryCode().equalsIgnoreCase("3") && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getJordanLastVisitDate().equalsIgnoreCase("")) {
            if (compareDates(expandapleResultHolderModel.getUserInfoQuestionDataModel().getJordanLastVisitDate(), currentDate).equalsIgnoreCase("after") || compareDates(expandapleResultHolderModel.getUserInfoQuestionDataModel().getJordanLastVisitDate(), currentDate).equalsIgnoreCase("equals")) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "تاريخ اخر زيارة لا يجب أن يكون اليوم او في المستقبل", UserRecall2.this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Last Visit Date Should Not Be Today Or Future Date", UserRecall2.this);
                }
                return false;
            }
        }
        // Extension period applies to every ETRR request. The extra "other period" text is needed
        // only when the period code is "11".
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getExtensionPeriod().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(17).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getExtensionPeriodCode().equalsIgnoreCase("11") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getExtensionPeriodOther().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(18).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }

         // SRPR needs the previous number and residence expiry. RCBR, RCWR, RCSR, RCFR and RCYR
         // each also need the cancel reason. The messages reuse the question names at positions
         // 14, 15 and 19.
         if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getPrevVisaResidenceNumber().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(14).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getResidenceExpiryDate().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(15).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }

        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCBR") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getPrevVisaResidenceNumber().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(14).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCBR") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getResidenceExpiryDate().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(15).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCBR") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getCancelReason().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(19).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }
         if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCWR") &&expandapleResultHolderModel.getUserInfoQuestionDataModel().getPrevVisaResidenceNumber().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(14).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }
        if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCWR") &&expandapleResultHolderModel.getUserInfoQuestionDataModel().getResidenceExpiryDate().equalsIgnoreCase("") ) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(15).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }
        if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCWR") &&expandapleResultHolderModel.getUserInfoQuestionDataModel().getCancelReason().equalsIgnoreCase("") ) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(19).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }
          if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCSR") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getPrevVisaResidenceNumber().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(14).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
             return false;
        }

         if ( getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCSR")  &&expandapleResultHolderModel.getUserInfoQuestionDataModel().getResidenceExpiryDate().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(15).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }

          if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCSR") &&expandapleResultHolderModel.getUserInfoQuestionDataModel().getCancelReason().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(19).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }

         if ( getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCFR") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getPrevVisaResidenceNumber().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(14).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }
        if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCFR") &&expandapleResultHolderModel.getUserInfoQuestionDataModel().getResidenceExpiryDate().equalsIgnoreCase("") ) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(15).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }
       if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCFR") &&expandapleResultHolderModel.getUserInfoQuestionDataModel().getCancelReason().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(19).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }

         if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCYR") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getPrevVisaResidenceNumber().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(14).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }
         // This format check sits between the RCYR checks. It applies to every service whenever a
         // previous number is present, so for RCYR a malformed number is reported before a missing
         // expiry date.
         if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getPrevVisaResidenceNumber().equalsIgnoreCase("")) {
            if (!isAlphanumeric(expandapleResultHolderModel.getUserInfoQuestionDataModel().getPrevVisaResidenceNumber())) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "رقم الموافقة السابقة يجب ان يتكون من أرقام وحروف انجليزية فقط", UserRecall2.this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Previous Approval Number Should Be Only Numbers And English Letters", UserRecall2.this);
                }
                return false;
            }
        }

        if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCYR") &&expandapleResultHolderModel.getUserInfoQuestionDataModel().getResidenceExpiryDate().equalsIgnoreCase("") ) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(15).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }
        if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RCYR") &&expandapleResultHolderModel.getUserInfoQuestionDataModel().getCancelReason().equalsIgnoreCase("") ) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(2).getQuestionArrList().get(19).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), UserRecall2.this);
            return false;
        }

        // This if has no braces, so the nested length test is its whole body. Any cancel reason
        // longer than 1000 characters is rejected on every service, and exactly 1000 passes.
        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCancelReason().equalsIgnoreCase(""))
        if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getCancelReason().length() > 1000) {
            if (AppUtil.isArabicEnglishLanguage()) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "يجب ان يتكون سبب الالغاء من 1000 خانة على الاكثر", UserRecall2.this);
            } else {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Cancel Reason Should Be At Most 1000 Digit", UserRecall2.this);
            }
            return false;
        }

        // ETRR, SRPR and ARPR store their reason text in the cancel-reason field, so an empty
        // field gives a service-specific please-fill message. These checks are reached only after
        // the 1000-character limit on that same field has passed.
        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCancelReason().equalsIgnoreCase("")&& getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR")) {
            if (AppUtil.isArabicEnglishLanguage()) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "الرجاء إدخال سبب طلب التمديد في جزء المعلومات الأخرى ", UserRecall2.this);
            } else {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Please Fill Extension Reason In Other Information Section", UserRecall2.this);
            }
            return false;
        }
        // The length limit here reads getExtensionReason(), while the presence test reads
        // getCancelReason(). Only the former's length decides rejection, with more than 1000
        // characters failing.
        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCancelReason().equalsIgnoreCase("")&& getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ETRR")&&expandapleResultHolderModel.getUserInfoQuestionDataModel().getExtensionReason().length() > 1000){
            if (AppUtil.isArabicEnglishLanguage()) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "يجب أن لا يزيد سبب طلب التمديد عن 1000 حرف ", UserRecall2.this);
            } else {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Extension Reason Should Not Be More Than 1000 Letter", UserRecall2.this);
            }
            return false;
        }

        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCancelReason().equalsIgnoreCase("")&& getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR")) {
            if (AppUtil.isArabicEnglishLanguage()) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "الرجاء إدخال سبب طلب الفصل عن اذن الاقامة في جزء المعلومات الأخرى ", UserRecall2.this);
            } else {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Please Fill Separation Reason In Other Information Section", UserRecall2.this);
            }
            return false;
        }


        // Same pairing as the ETRR rule. The SRPR limit is measured on getExtensionReason().
        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCancelReason().equalsIgnoreCase("")&& getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR")&&expandapleResultHolderModel.getUserInfoQuestionDataModel().getExtensionReason().length() > 1000){
            if (AppUtil.isArabicEnglishLanguage()) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "يجب أن لا يزيد سبب طلب الفصل عن اذن الاقامة عن 1000 حرف ", UserRecall2.this);
            } else {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Separation Reason Should Not Be More Than 1000 Letter", UserRecall2.this);
            }
            return false;
        }

        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCancelReason().equalsIgnoreCase("") &&getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ARPR") ) {
            if (AppUtil.isArabicEnglishLanguage()) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "الرجاء إدخال سبب طلب الاضافة الى اذن الاقامة في جزء المعلومات الأخرى ", UserRecall2.this);
            } else {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Please Fill Addition Reason In Other Information Section", UserRecall2.this);
            }
            return false;
        }


        // Same pairing for ARPR. The limit is again measured on getExtensionReason().
        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCancelReason().equalsIgnoreCase("")&& getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("ARPR")&&expandapleResultHolderModel.getUserInfoQuestionDataModel().getExtensionReason().length() > 1000){
            if (AppUtil.isArabicEnglishLanguage()) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "يجب أن لا يزيد سبب طلب الاضافة الى اذن الاقامة عن 1000 حرف ", UserRecall2.this);
            } else {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Addition Reason Should Not Be More Than 1000 Letter", UserRecall2.this);
            }
            return false;
        }

        // Reached only when no rule above matched. Every failure path shows exactly one toast and
        // stops at the first problem, so the order of checks sets which message the user sees.
        return true;
    }

}
