package com.obvinor.ministry.ministry_project.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Adapter.newWifeNationalityApprovalApplicationAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.DocumentTypeDataModel;
import com.obvinor.ministry.ministry_project.DataModel.FamilyMember;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.WifeDataModel;
import java.util.ArrayList;

/**
 * Screen for a wife nationality approval application. applicationDataModel is static, so it is
 * shared by every instance and by any other screen that reaches it, and it outlives this activity.
 */
public class NewWifeNationalityAprovalApplication extends AppCompatActivity implements newWifeNationalityApprovalApplicationAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener{
     ArrayList<ArrayList<QuestionModel>>questionGroupArrList;
     /**
      * Static and set from outside this class. Every result branch assumes it is non-null and
      * fully populated, including wife and husband information.
      */
     public static WifeDataModel applicationDataModel;
     /**
      * Starts as null. Any result arriving before the adapter is assigned throws on
      * notifyDataSetChanged or on the add calls.
      */
     newWifeNationalityApprovalApplicationAdapter adapter=null;
     /**
      * Compared case-insensitively against the selected country-of-submission code.
      */
     String jordanCountryCode="101";
     @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 99 returns from a remarks step. Remarks from that result replace the stored ones
        // before the send screen starts; without the extra, earlier remarks are kept.
        if (requestCode == 99 && resultCode == RESULT_OK) {
            if (data.hasExtra("Remarks")) {
                applicationDataModel.getApplication().setRemarks(data.getStringExtra("Remarks"));
            }
            Intent i = new Intent(this, NewSendApplication.class);
            i.putExtra("ServiceCode","RNAT");
            i.putExtra("type", "2");
            i.putExtra("ApplicationID", applicationDataModel.getApplication().getApplicationID());
            i.putExtra("ApplicationCode", applicationDataModel.getApplication().getApplicationCode());
            // Null remarks are sent as "" so the receiving screen always gets a string extra.
            if (applicationDataModel.getApplication().getRemarks()!=null)
                i.putExtra("Remarks", applicationDataModel.getApplication().getRemarks());
            else
                i.putExtra("Remarks", "");
            // Result code 990 from the send screen is not handled in this method.
            startActivityForResult(i, 990);
        }
        // This chain is separate from the 99 check above. The request codes differ, so at most one
        // branch of either chain runs for a given result.
        if (requestCode == 2222 && resultCode == RESULT_OK) {
            // The picked document is appended to the shared model before the URI is parsed. If
            // getDocUril returns null, Uri.parse throws after the item has already been added.
            DocumentTypeDataModel item = (DocumentTypeDataModel) data.getSerializableExtra("result");
            // Documents are only appended here, never de-duplicated, so picking the same file
            // twice stores it twice.
            applicationDataModel.getDocList().add(item);
            // "sender" must be present. A missing extra gives null, and equalsIgnoreCase below
            // would then throw.
            String sender = data.getStringExtra("sender");
            Uri uri = Uri.parse(item.getDocUril());
            // Persistable read permission is requested only for picked content (not "Camera") and
            // only on Android Q and later; on those versions the granted URI otherwise stops being
            // readable once the grant from the picker ends. A SecurityException or any other
            // failure is swallowed, so the document stays in the list even when the grant is
            // refused.
            if (!sender.equalsIgnoreCase("Camera") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } catch (SecurityException se) {
                    se.getMessage();
                } catch (Exception e) {

                }
            }
            // The adapter reads applicationDataModel directly, so every branch that changes the
            // model ends with notifyDataSetChanged to redraw the form.
            adapter.notifyDataSetChanged();
        } else if (requestCode == 1010 && resultCode == RESULT_OK) {
            FamilyMember item = (FamilyMember) data.getSerializableExtra("result");
            // New family members go through adapter methods rather than the model directly, unlike
            // the edit branches, which replace entries in place.
            adapter.addWifeBrother(item);
        } else if (requestCode == 1110 && resultCode == RESULT_OK) {
            FamilyMember item = (FamilyMember) data.getSerializableExtra("result");
            int pos = data.getIntExtra("pos", -1);
            // "pos" defaults to -1 when the extra is absent. List.set with -1 throws
            // IndexOutOfBoundsException, so the editing screen must always return the position it
            // edited.
            applicationDataModel.getWifeInfoemation().getFamilyMembers().set(pos, item);
            adapter.notifyDataSetChanged();
        } else if (requestCode == 1111 && resultCode == RESULT_OK) {
            FamilyMember item = (FamilyMember) data.getSerializableExtra("result");
            int pos = data.getIntExtra("pos", -1);
            // Same contract as the wife's family list: "pos" must be a valid index into the
            // husband's family members, or set throws.
            applicationDataModel.getHusbandInformation().getFamilyMembers().set(pos, item);
            adapter.notifyDataSetChanged();
        }
        else if (requestCode == 1011 && resultCode == RESULT_OK) {
            FamilyMember item = (FamilyMember) data.getSerializableExtra("result");
            adapter.addHusbandBrother(item);
        }
        else if (requestCode == 1001 && resultCode == RESULT_OK) {
            // Pickers return a "code" and a "desc" pair. The code is stored for submission and the
            // description is stored for display.
            applicationDataModel.setCountryOfSubmissionDesc(data.getStringExtra("desc"));
            // A missing "code" extra leaves the stored code null, and equalsIgnoreCase below then
            // throws.
            applicationDataModel.setCountryOfSubmissionCode(data.getStringExtra("code"));

            // The country of submission decides which questions apply.
            if (applicationDataModel.getCountryOfSubmissionCode().equalsIgnoreCase(jordanCountryCode)) {
                // The first argument to getQuestionPos matches the outer questionGroupArrList
                // index, so the lookup and the group being changed always refer to the same group.
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 9)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 9)).setRequiredField(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 10)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 10)).setRequiredField(true);

                // Questions 21 and 22 of group 1 only toggle visibility here; their required flag
                // is left unchanged on both branches.
                questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 22)).setVisibility(true);

                // Embassy choice is cleared on this branch, while the other branch clears the
                // wife's non-criminal document fields. Each branch drops the values its own hidden
                // questions would otherwise keep.
                applicationDataModel.setEmbassyCode("");
                applicationDataModel.setEmbassyDesc("");
            } else {
                questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 22)).setVisibility(false);

                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(true);
                questionGroupArrList.get(0).get(getQuestionPos(0, 9)).setVisibility(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 9)).setRequiredField(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 10)).setVisibility(false);
                questionGroupArrList.get(0).get(getQuestionPos(0, 10)).setRequiredField(false);

                applicationDataModel.getWifeInfoemation().setNonCriminalDocNo("");
                applicationDataModel.getWifeInfoemation().setNonCriminalCertRefNo("");
            }
            adapter.notifyDataSetChanged();
        }
       else if (requestCode == 1002 && resultCode == RESULT_OK) {
            // The embassy is stored as picked. A later change to the submission country may clear
            // it, as in the branch above.
            applicationDataModel.setEmbassyDesc(data.getStringExtra("desc"));
            applicationDataModel.setEmbassyCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }
       else if (requestCode == 1003 && resultCode == RESULT_OK) {
           // In picker branches with a language split, the code is always stored, but the
           // description goes into only the Arabic or only the English field, depending on
           // AppUtil.isArabicEnglishLanguage at that moment.
           applicationDataModel.getWifeInfoemation().setCardType(data.getStringExtra("code"));
           if (AppUtil.isArabicEnglishLanguage())
               applicationDataModel.getWifeInfoemation().setCardTypeAr(data.getStringExtra("desc"));
           else
               applicationDataModel.getWifeInfoemation().setCardTypeEn(data.getStringExtra("desc"));
            // The card number question is shown and required only when a card type is chosen and
            // that type is not "4". An empty code hides it, the same as "4".
            if (!applicationDataModel.getWifeInfoemation().getCardType().equalsIgnoreCase("4") && !applicationDataModel.getWifeInfoemation().getCardType().equalsIgnoreCase("")) {
                // The " * " marker is stripped before being appended again, so repeated selections
                // never stack markers. For example, "Card No * " stays "Card No * " instead of
                // becoming "Card No *  * ".
                questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 11)).getQuestionName().replace(" * ", "") + " * ");
                questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setRequiredField(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setVisibility(true);
            } else {
                // Stripping " * " here undoes the marker added above. The card number is cleared
                // so a hidden, optional field never carries a stale value into the application.
                questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 11)).getQuestionName().replace(" * ", ""));
                questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setVisibility(false);
                applicationDataModel.getWifeInfoemation().setCardNumber("");
            }
            adapter.notifyDataSetChanged();
        }
       else if (requestCode == 1004 && resultCode == RESULT_OK) {
            // Occupation follows the same code and description pattern. No questions depend on it,
            // so only a redraw is needed.
            applicationDataModel.getHusbandInformation().setOccupationCode(data.getStringExtra("code"));
            if (AppUtil.isArabicEnglishLanguage())
                applicationDataModel.getHusbandInformation().setOccupationAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getHusbandInformation().setOccupationEn(data.getStringExtra("desc"));
            adapter.notifyDataSetChanged();
        }
       else if (requestCode == 1005 && resultCode == RESULT_OK) {
           applicationDataModel.getHusbandInformation().setWorkType(data.getStringExtra("code"));
           if (AppUtil.isArabicEnglishLanguage())
               applicationDataModel.getHusbandInformation().setWorkTypeAr(data.getStringExtra("desc"));
           else
               applicationDataModel.getHusbandInformation().setWorkTypeEn(data.getStringExtra("desc"));
           adapter.notifyDataSetChanged();
       }
        else if (requestCode == 1006 && resultCode == RESULT_OK) {
            applicationDataModel.getHusbandInformation().setHusFatherWorkType(data.getStringExtra("code"));
            if (AppUtil.isArabicEnglishLanguage())
                applicationDataModel.getHusbandInformation().setHusFatherWorkTypeAr(data.getStringExtra("desc"));
            else
               applicationDataModel.getHusbandInformation().setHusFatherWorkTypeEn(data.getStringExtra("desc"));
            adapter.notifyDataSetChanged();
        }
       else if (requestCode == 1007 && resultCode == RESULT_OK) {
           applicationDataModel.getHusbandInformation().setHusFatherNationalityCode(data.getStringExtra("code"));
           if (AppUtil.isArabicEnglishLanguage())
               applicationDataModel.getHusbandInformation().setHusFatherNationalityAr(data.getStringExtra("desc"));
           else
               applicationDataModel.getHusbandInformation().setHusFatherNationalityEn(data.getStringExtra("desc"));
           adapter.notifyDataSetChanged();
       }
       else if (requestCode == 1008 && resultCode == RESULT_OK) {
           applicationDataModel.getHusbandInformation().setHusFatherBirthPlaceCode(data.getStringExtra("code"));
           if (AppUtil.isArabicEnglishLanguage())
               applicationDataModel.getHusbandInformation().setHusFatherBirthPlaceAr(data.getStringExtra("desc"));
           else
               applicationDataModel.getHusbandInformation().setHusFatherBirthPlaceEn(data.getStringExtra("desc"));
           adapter.notifyDataSetChanged();
       }
        else if (requestCode == 1009 && resultCode == RESULT_OK) {
            applicationDataModel.getHusbandInformation().setHusFatherCardType(data.getStringExtra("code"));
            if (AppUtil.isArabicEnglishLanguage())
                applicationDataModel.getHusbandInformation().setHusFatherCardTypeAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getHusbandInformation().setHusFatherCardTypeEn(data.getStringExtra("desc"));

            // The same rule as the wife's card type applies to the husband's father. Question 8 of
            // group 3 is required and visible only for a non-empty type other than "4".
            if (!applicationDataModel.getHusbandInformation().getHusFatherCardType().equalsIgnoreCase("") && !applicationDataModel.getHusbandInformation().getHusFatherCardType().equalsIgnoreCase("4")) {
                questionGroupArrList.get(3).get(getQuestionPos(3, 8)).setQuestionName(questionGroupArrList.get(3).get(getQuestionPos(3, 8)).getQuestionName().replace(" * ", "") + " * ");
                questionGroupArrList.get(3).get(getQuestionPos(3, 8)).setRequiredField(true);
                questionGroupArrList.get(3).get(getQuestionPos(3, 8)).setVisibility(true);
            } else {
                questionGroupArrList.get(3).get(getQuestionPos(3, 8)).setQuestionName(questionGroupArrList.get(3).get(getQuestionPos(3, 8)).getQuestionName().replace(" * ", ""));
                questionGroupArrList.get(3).get(getQuestionPos(3, 8)).setRequiredField(false);
                questionGroupArrList.get(3).get(getQuestionPos(3, 8)).setVisibility(false);
                applicationDataModel.getHusbandInformation().setHusFatherCardNumber("");
            }

            adapter.notifyDataSetChanged();
        }

     else if (requestCode == 2001 && resultCode == RESULT_OK) {

         applicationDataModel.getHusbandInformation().setHusMotherBirthPlaceCode(data.getStringExtra("code"));
            if (AppUtil.isArabicEnglishLanguage())
                applicationDataModel.getHusbandInformation().setHusMotherBirthPlaceAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getHusbandInformation().setHusMotherBirthPlaceEn(data.getStringExtra("desc"));
            adapter.notifyDataSetChanged();
        }
        else if (requestCode == 2002 && resultCode == RESULT_OK) {
         
            applicationDataModel.getHusbandInformation().setHusMotherNationalityCode(data.getStringExtra("code"));
            if (AppUtil.isArabicEnglishLanguage())
                applicationDataModel.getHusbandInformation().setHusMotherNationalityAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getHusbandInformation().setHusMotherNationalityEn(data.getStringExtra("desc"));
            adapter.notifyDataSetChanged();
        }
        else if (requestCode == 2003 && resultCode == RESULT_OK) {
           
            applicationDataModel.getHusbandInformation().setHusMotherCardType(data.getStringExtra("code"));
            if (AppUtil.isArabicEnglishLanguage())
                applicationDataModel.getHusbandInformation().setHusMotherCardTypeAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getHusbandInformation().setHusMotherCardTypeEn(data.getStringExtra("desc"));

            // The same rule applies to the husband's mother, using question 16 of group 3 and her
            // card number.
            if (!applicationDataModel.getHusbandInformation().getHusMotherCardType().equalsIgnoreCase("") && !applicationDataModel.getHusbandInformation().getHusMotherCardType().equalsIgnoreCase("4")) {
                questionGroupArrList.get(3).get(getQuestionPos(3, 16)).setQuestionName(questionGroupArrList.get(3).get(getQuestionPos(3, 16)).getQuestionName().replace(" * ", "") + " * ");
                questionGroupArrList.get(3).get(getQuestionPos(3, 16)).setRequiredField(true);
                questionGroupArrList.get(3).get(getQuestionPos(3, 16)).setVisibility(true);
            } else {
                questionGroupArrList.get(3).get(getQuestionPos(3, 16)).setQuestionName(questionGroupArrList.get(3).get(getQuestionPos(3, 16)).getQuestionName().replace(" * ", ""));
                questionGroupArrList.get(3).get(getQuestionPos(3, 16)).setRequiredField(false);
                questionGroupArrList.get(3).get(getQuestionPos(3, 16)).setVisibility(false);
                applicationDataModel.getHusbandInformation().setHusMotherCardNumber("");
            }
            adapter.notifyDataSetChanged();
        }
        else if (requestCode == 2004 && resultCode == RESULT_OK) {
            // Nationality category and nationality are stored separately for the wife. Choosing
            // one does not reset the other.
            applicationDataModel.getWifeInfoemation().setNationalityCategoryCode(data.getStringExtra("code"));
            if (AppUtil.isArabicEnglishLanguage())
                applicationDataModel.getWifeInfoemation().setNationalityCategoryAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getWifeInfoemation().setNationalityCategoryEn(data.getStringExtra("desc"));
            adapter.notifyDataSetChanged();
        }


       else if (requestCode == 2005 && resultCode == RESULT_OK) {
            applicationDataModel.getWifeInfoemation().setNationalityCode(data.getStringExtra("code"));
            if (AppUtil.isArabicEnglishLanguage())
                applicationDataModel.getWifeInfoemation().setNationalityAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getWifeInfoemation().setNationalityEn(data.getStringExtra("desc"));
            adapter.notifyDataSetChanged();
        }
     else if (requestCode == 2006 && resultCode == RESULT_OK) {
         applicationDataModel.getHusbandInformation().setNationalityCategoryCode(data.getStringExtra("code"));
         if (AppUtil.isArabicEnglishLanguage())
             applicationDataModel.getHusbandInformation().setNationalityCategoryAr(data.getStringExtra("desc"));
         else
             applicationDataModel.getHusbandInformation().setNationalityCategoryEn(data.getStringExtra("desc"));
         adapter.notifyDataSetChanged();
     }
        else if (requestCode == 2007 && resultCode == RESULT_OK) {
            applicationDataModel.getHusbandInformation().setNationalityCode(data.getStringExtra("code"));
            if (AppUtil.isArabicEnglishLanguage())
                applicationDataModel.getHusbandInformation().setNationalityAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getHusbandInformation().setNationalityEn(data.getStringExtra("desc"));
            adapter.notifyDataSetChanged();
        }
     else if (requestCode == 2008 && resultCode == RESULT_OK) {
            applicationDataModel.getHusbandInformation().setPlaceOfBirthCode(data.getStringExtra("code"));
            if (AppUtil.isArabicEnglishLanguage())
                applicationDataModel.getHusbandInformation().setPlaceOfBirthAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getHusbandInformation().setPlaceOfBirthEn(data.getStringExtra("desc"));
            adapter.notifyDataSetChanged();
        }
    else if (requestCode == 2009 && resultCode == RESULT_OK) {
            applicationDataModel.getHusbandInformation().setCardType(data.getStringExtra("code"));
            if (AppUtil.isArabicEnglishLanguage())
                applicationDataModel.getHusbandInformation().setCardTypeAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getHusbandInformation().setCardTypeEn(data.getStringExtra("desc"));

            // The same rule applies to the husband, using question 9 of group 2 and his card
            // number.
            if (!applicationDataModel.getHusbandInformation().getCardType().equalsIgnoreCase("") && !applicationDataModel.getHusbandInformation().getCardType().equalsIgnoreCase("4")) {
                questionGroupArrList.get(2).get(getQuestionPos(2, 9)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 9)).getQuestionName().replace(" * ", "") + " * ");
                questionGroupArrList.get(2).get(getQuestionPos(2, 9)).setRequiredField(true);
                questionGroupArrList.get(2).get(getQuestionPos(2, 9)).setVisibility(true);
            } else {
                questionGroupArrList.get(2).get(getQuestionPos(2, 9)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2, 9)).getQuestionName().replace(" * ", ""));
                questionGroupArrList.get(2).get(getQuestionPos(2, 9)).setRequiredField(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 9)).setVisibility(false);
                applicationDataModel.getHusbandInformation().setCardNumber("");
            }
            adapter.notifyDataSetChanged();
        }
     else if (requestCode == 2010 && resultCode == RESULT_OK) {
           applicationDataModel.getHusbandInformation().setPassportTypeCode(data.getStringExtra("code"));
            if (AppUtil.isArabicEnglishLanguage())
                applicationDataModel.getHusbandInformation().setPassportTypeAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getHusbandInformation().setPassportTypeEn(data.getStringExtra("desc"));

            adapter.notifyDataSetChanged();
        }
        else if (requestCode == 2011 && resultCode == RESULT_OK) {
            // IssuePlace holds the picked code, while the Ar and En fields hold the description
            // text.
            applicationDataModel.getHusbandInformation().setIssuePlace(data.getStringExtra("code"));
            if (AppUtil.isArabicEnglishLanguage())
                applicationDataModel.getHusbandInformation().setIssuePlaceAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getHusbandInformation().setIssuePlaceEn(data.getStringExtra("desc"));
            adapter.notifyDataSetChanged();
        }
        else if (requestCode == 2012 && resultCode == RESULT_OK) {
            applicationDataModel.getWifeInfoemation().setMaritalStatusCode(data.getStringExtra("code"));
            if (AppUtil.isArabicEnglishLanguage())
                applicationDataModel.getWifeInfoemation().setMaritalStatusAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getWifeInfoemation().setMaritalStatusEn(data.getStringExtra("desc"));
            adapter.notifyDataSetChanged();
        }
        else if (requestCode == 2013 && resultCode == RESULT_OK) {
            applicationDataModel.getWifeInfoemation().setPassportTypeCode(data.getStringExtra("code"));
            if (AppUtil.isArabicEnglishLanguage())
                applicationDataModel.getWifeInfoemation().setPassportTypeAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getWifeInfoemation().setPassportTypeEn(data.getStringExtra("desc"));
            adapter.notifyDataSetChanged();
        }
        else if (requestCode == 2014 && resultCode == RESULT_OK) {
            applicationDataModel.getWifeInfoemation().setIssuePlace(data.getStringExtra("code"));
            if (AppUtil.isArabicEnglishLanguage())
                applicationDataModel.getWifeInfoemation().setIssuePlaceAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getWifeInfoemation().setIssuePlaceEn(data.getStringExtra("desc"));
            adapter.notifyDataSetChanged();
        }

       else if (requestCode == 2020 && resultCode == RESULT_OK) {

            // Original nationality is stored apart from the current nationality set under request
            // 2005.
            applicationDataModel.getWifeInfoemation().setOriginalNationalityCode(data.getStringExtra("code"));
            if (AppUtil.isArabicEnglishLanguage())
                applicationDataModel.getWifeInfoemation().setOriginalNationalityAr(data.getStringExtra("desc"));
            else
                applicationDataModel.getWifeInfoemation().setOriginalNationalityEn(data.getStringExtra("desc"));
            adapter.notifyDataSetChanged();
        }
        
        

    }
   

}
