package com.obvinor.ministry.ministry_project.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.UserRecallRIIRAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.SetAdapterInterFace;
import com.obvinor.ministry.ministry_project.DataModel.ApplicationAttachment;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Accompanying;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.ApplicantAttachment;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Applicants;
import com.obvinor.ministry.ministry_project.DataModel.newAttendantModel;
import com.obvinor.ministry.ministry_project.DataModel.newSeperatedPersonModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandableRIIR;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandableRIIR;
import com.obvinor.ministry.ministry_project.R;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserRecallRIIR extends AppCompatActivity implements SetAdapterInterFace
        , HandlerAttendantExpandableRIIR.SetAdapterInterFace, HandlerDocumentExpandableRIIR.SetAdapterInterFace {

    /**
     * These are static, so they outlive this instance and are shared by every UserRecallRIIR.
     */
    private static ExpandableListView expandableListView;
    private static UserRecallRIIRAdapter adapter;
    Applicants expandapleResultHolderModel;
    GroupOfExpandapleQuestionModel mQuestionList;

    String otherRelationCode = "32";
    String otherOccubationCode = "3413";
    String otherPasportType = "1000";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 6001 && resultCode == RESULT_OK) {
            // The description goes to whichever language field is current. The code is stored
            // regardless of language.
            if (AppUtil.isArabicEnglishLanguage()) {
                expandapleResultHolderModel.setResidencyAppTypeAr(data.getStringExtra("desc"));
            } else {
                expandapleResultHolderModel.setResidencyAppTypeEn(data.getStringExtra("desc"));
            }
            expandapleResultHolderModel.setResidencyAppType(data.getStringExtra("code"));

            adapter.notifyDataSetChanged();
        }
        // This is an independent if, not else-if, so 6001 is checked separately. Its else-if chain
        // starts here.
        if (requestCode == 6666 && resultCode == RESULT_OK) {
            ((EditText) findViewById(R.id.serviceTypEdit)).setText(data.getStringExtra("desc"));
            findViewById(R.id.serviceTypEdit).setTag(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (requestCode == 6002 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                expandapleResultHolderModel.setResidencyPeriodAr(data.getStringExtra("desc"));
            } else {
                expandapleResultHolderModel.setResidencyPeriodEn(data.getStringExtra("desc"));
            }
            expandapleResultHolderModel.setResidencyPeriod(data.getStringExtra("code"));

           // Period code "8" shows questions 2 to 4 of group 1. Any other code hides them. Their
           // values are not cleared.
           if(expandapleResultHolderModel.getResidencyPeriod().equalsIgnoreCase("8")){
               mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(2).setVisibility(true);
               mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(3).setVisibility(true);
               mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(4).setVisibility(true);
           }else{
               mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(2).setVisibility(false);
               mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(3).setVisibility(false);
               mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(4).setVisibility(false);
           }
            adapter.notifyDataSetChanged();
        } else if (requestCode == 1034 && resultCode == RESULT_OK) {
            // The picker returns one description, so it is stored in both the Arabic and English
            // fields.
            expandapleResultHolderModel.setOriginalNationalityAr(data.getStringExtra("desc"));
            expandapleResultHolderModel.setOriginalNationalityEn(data.getStringExtra("desc"));
            expandapleResultHolderModel.setOriginalNationalityCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }else if( requestCode == 1035 && resultCode == RESULT_OK ) {
            expandapleResultHolderModel.setDocumentIssueCountry(data.getStringExtra("code"));
            expandapleResultHolderModel.setDocumentIssueCountryAr(data.getStringExtra("desc"));
            expandapleResultHolderModel.setDocumentIssueCountryEn(data.getStringExtra("desc"));
            adapter.notifyDataSetChanged();
        } else if (requestCode == 1033 && resultCode == RESULT_OK) {

            // Dependent fields are cleared only when a category was already chosen and the new
            // code differs. Picking the same category again, or picking the first one, keeps the
            // nationality and original-name data.
            if( !expandapleResultHolderModel.getNationalityCategoryCode().equalsIgnoreCase("") &&
                    !expandapleResultHolderModel.getNationalityCategoryCode().equalsIgnoreCase(data.getStringExtra("code")) ){
                expandapleResultHolderModel.setNationalityCode("");
                expandapleResultHolderModel.setNationalityAr("");
                expandapleResultHolderModel.setNationalityEn("");

                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(8).setVisibility(false);
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9).setVisibility(false);
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10).setVisibility(false);
                expandapleResultHolderModel.setOriginalFirstName("");
                expandapleResultHolderModel.setOriginalFatherName("");
                expandapleResultHolderModel.setOriginalGrandName("");
                expandapleResultHolderModel.setOriginalFamilyName("");
                expandapleResultHolderModel.setOriginalNationalityCode("");
                expandapleResultHolderModel.setOriginalNationalityEn("");
                expandapleResultHolderModel.setOriginalNationalityAr("");
                expandapleResultHolderModel.setDocumentIssueCountry("");
                expandapleResultHolderModel.setDocumentIssueCountryAr("");
                expandapleResultHolderModel.setDocumentIssueCountryEn("");
            }
            expandapleResultHolderModel.setNationalityCategoryAr(data.getStringExtra("desc"));
            expandapleResultHolderModel.setNationalityCategoryEn(data.getStringExtra("desc"));
            expandapleResultHolderModel.setNationalityCategoryCode(data.getStringExtra("code"));
            // This hides question 1 of group 2 whenever a non-empty category is set. Nothing here
            // makes it visible again, so only a category that comes back empty leaves it
            // untouched.
            if( !expandapleResultHolderModel.getNationalityCategoryCode().equalsIgnoreCase("") )
            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(1).setVisibility(false);

            adapter.notifyDataSetChanged();
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            expandapleResultHolderModel.setNationalityAr(data.getStringExtra("desc"));

            expandapleResultHolderModel.setNationalityEn(data.getStringExtra("desc"));
            expandapleResultHolderModel.setNationalityCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        }else if (requestCode == 1003 && resultCode == RESULT_OK) {
            expandapleResultHolderModel.setMotherNationalityAr(data.getStringExtra("desc"));
            expandapleResultHolderModel.setMotherNationalityEn(data.getStringExtra("desc"));
            expandapleResultHolderModel.setMotherNationality(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (requestCode == 1004 && resultCode == RESULT_OK) {

            expandapleResultHolderModel.setMaritalStatusAr(data.getStringExtra("desc"));
            expandapleResultHolderModel.setMaritalStatusEn(data.getStringExtra("desc"));
            expandapleResultHolderModel.setMaritalStatusCode(data.getStringExtra("code"));

            setShowHideReule();
            adapter.notifyDataSetChanged();
        }
        else if (requestCode == 1005 && resultCode == RESULT_OK) {
            expandapleResultHolderModel.setRelationAr(data.getStringExtra("desc"));
            expandapleResultHolderModel.setRelationEn(data.getStringExtra("desc"));
            expandapleResultHolderModel.setRelationCode(data.getStringExtra("code"));

            // Relation code "32" reveals the free-text relation question. Any other code clears
            // the typed text so a stale value is not submitted.
            if(expandapleResultHolderModel.getRelationCode().equalsIgnoreCase(otherRelationCode))
                {
                    // The question is looked up by id 101 through getQuestionPos, not by list
                    // index. This keeps it correct if the order of group 0 changes.
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,101)).setVisibility(true);

                }else{
                    expandapleResultHolderModel.setRelationOther("");
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,101)).setVisibility(false);
            }

            // The passport type is reset after every relation change. A type chosen under the old
            // relation may not apply to the new one.
            resetPassportTypeValue();

            adapter.notifyDataSetChanged();
        } else if (requestCode == 1004 && resultCode == RESULT_OK) {

            expandapleResultHolderModel.setMaritalStatusAr(data.getStringExtra("desc"));
            expandapleResultHolderModel.setMaritalStatusEn(data.getStringExtra("desc"));
            expandapleResultHolderModel.setMaritalStatusCode(data.getStringExtra("code"));
            setShowHideReule();

            adapter.notifyDataSetChanged();
        } else if (requestCode == 1044 && resultCode == RESULT_OK) {

            adapter.notifyDataSetChanged();

        } else if (requestCode == 1045 && resultCode == RESULT_OK) {

            adapter.notifyDataSetChanged();

        } else if (requestCode == 1006 && resultCode == RESULT_OK) {


            adapter.notifyDataSetChanged();
        } else if (requestCode == 1007 && resultCode == RESULT_OK) {
            expandapleResultHolderModel.setPlaceOfBirthAr(data.getStringExtra("desc"));
            expandapleResultHolderModel.setPlaceOfBirthEn(data.getStringExtra("desc"));
            expandapleResultHolderModel.setPlaceOfBirthCode(data.getStringExtra("code"));

            adapter.notifyDataSetChanged();
        } else if (requestCode == 1008 && resultCode == RESULT_OK) {
            expandapleResultHolderModel.setEducationDegreeAr(data.getStringExtra("desc"));
            expandapleResultHolderModel.setEducationDegreeEn(data.getStringExtra("desc"));

            expandapleResultHolderModel.setEducationDegreeCode(data.getStringExtra("code"));

            adapter.notifyDataSetChanged();
        } else if (requestCode == 1012 && resultCode == RESULT_OK) {

            adapter.notifyDataSetChanged();
        } else if (requestCode == 10121 && resultCode == RESULT_OK) {

            adapter.notifyDataSetChanged();
        } else if (requestCode == 1009 && resultCode == RESULT_OK) {
            expandapleResultHolderModel.setOccupationAr(data.getStringExtra("desc"));
            expandapleResultHolderModel.setOccupationEn(data.getStringExtra("desc"));

            expandapleResultHolderModel.setOccupationCode(data.getStringExtra("code"));
            // Occupation code "3413" shows the free-text occupation question. Any other code
            // clears that text.
            if(expandapleResultHolderModel.getOccupationCode().equalsIgnoreCase(otherOccubationCode))
            {
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,106)).setVisibility(true);

            }else{
                expandapleResultHolderModel.setOccupationOther("");
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,106)).setVisibility(false);
            }

            adapter.notifyDataSetChanged();
        } else if (requestCode == 1010 && resultCode == RESULT_OK) {
            expandapleResultHolderModel.setPassportTypeAr(data.getStringExtra("desc"));
            expandapleResultHolderModel.setPassportTypeEn(data.getStringExtra("desc"));

            expandapleResultHolderModel.setPassportType(data.getStringExtra("code"));
            // Passport type "1000" shows the other-type question at index 3 of group 2. Any other
            // type clears and hides it.
            if( expandapleResultHolderModel.getPassportType().equalsIgnoreCase(otherPasportType) )
            mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(3).setVisibility(true);
                else{
                expandapleResultHolderModel.setOtherPassportType("");
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(3).setVisibility(false);
            }

            adapter.notifyDataSetChanged();
        } else if (requestCode == 1011 && resultCode == RESULT_OK) {
            expandapleResultHolderModel.setIssuePlaceAr(data.getStringExtra("desc"));
            expandapleResultHolderModel.setIssuePlaceEn(data.getStringExtra("desc"));

            expandapleResultHolderModel.setIssuePlace(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (requestCode == 1013 && resultCode == RESULT_OK) {

            adapter.notifyDataSetChanged();
        } else if (requestCode == 1014 && resultCode == RESULT_OK) {

            adapter.notifyDataSetChanged();
        } else if (requestCode == 1015 && resultCode == RESULT_OK) {

            adapter.notifyDataSetChanged();
        } else if (requestCode == 20001 && resultCode == RESULT_OK) {
            // Companions live in group 3. Request 20001 edits an existing entry in place, while
            // 2001 appends a new one.
            expandableListView.expandGroup(3);
            Accompanying accompanying = new Accompanying();
            // The result is cast to newAttendantModel without a check. The picker must return that
            // type under "result", or this throws ClassCastException.
            newAttendantModel newSeperatedPersonModel = (newAttendantModel) data.getSerializableExtra("result");
            accompanying.setID(newSeperatedPersonModel.getId());
            accompanying.setFirstName(newSeperatedPersonModel.getFirst_Name());
            accompanying.setFatherName(newSeperatedPersonModel.getSecond_Name());
            accompanying.setGandName(newSeperatedPersonModel.getThird_Name());
            accompanying.setFamilyName(newSeperatedPersonModel.getFamily_Name());
            accompanying.setGenderCode(newSeperatedPersonModel.getGender());
            accompanying.setRelationCode(newSeperatedPersonModel.getRelationship_Code());
            accompanying.setRelation(newSeperatedPersonModel.getRelationship());
            accompanying.setBirthDate(newSeperatedPersonModel.getBirth_Day());
            int pos = data.getIntExtra("pos", -1);

            // A missing "pos" extra yields -1, so set() throws IndexOutOfBoundsException. The
            // caller must send the index of the companion being edited, and it must lie inside the
            // list.
            expandapleResultHolderModel.getAccompanying().set(pos, accompanying);
            adapter.notifyDataSetChanged();

        } else if (requestCode == 2001 && resultCode == RESULT_OK) {
            expandableListView.expandGroup(3);
            Accompanying accompanying = new Accompanying();
            newAttendantModel newSeperatedPersonModel = (newAttendantModel) data.getSerializableExtra("result");
            accompanying.setID(newSeperatedPersonModel.getId());
            accompanying.setFirstName(newSeperatedPersonModel.getFirst_Name());
            accompanying.setFatherName(newSeperatedPersonModel.getSecond_Name());
            accompanying.setGandName(newSeperatedPersonModel.getThird_Name());
            accompanying.setFamilyName(newSeperatedPersonModel.getFamily_Name());
            accompanying.setGenderCode(newSeperatedPersonModel.getGender());
            accompanying.setRelationCode(newSeperatedPersonModel.getRelationship_Code());
            accompanying.setRelation(newSeperatedPersonModel.getRelationship());
            accompanying.setBirthDate(newSeperatedPersonModel.getBirth_Day());

            expandapleResultHolderModel.getAccompanying().add(accompanying);
            adapter.notifyDataSetChanged();

        } else if (requestCode == 2002 && resultCode == RESULT_OK) {
            // Attachments live in group 4, which is expanded so the new entry is visible.
            expandableListView.expandGroup(4);
            ApplicationAttachment newSeperatedPersonModel = (ApplicationAttachment) data.getSerializableExtra("result");
            // A persistable read grant is taken only for a non-empty document URI, and only on API
            // 29+. Failures are swallowed, so the attachment is still added without the grant.
            if (newSeperatedPersonModel.getDocURL() != null && !newSeperatedPersonModel.getDocURL().equalsIgnoreCase("")) {
                Uri takeDocUri = Uri.parse(newSeperatedPersonModel.getDocURL());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        this.getContentResolver().takePersistableUriPermission(takeDocUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } catch (SecurityException e) {

                        e.getMessage();
                    } catch (Exception e) {

                    }
                }
            }
            ApplicantAttachment applicantAttachment = new ApplicantAttachment();
            applicantAttachment.setID(newSeperatedPersonModel.getId());
            applicantAttachment.setDocTypeCode(newSeperatedPersonModel.getDocTypeCode());
            applicantAttachment.setDocTypeAr(newSeperatedPersonModel.getDocType());
            applicantAttachment.setDocTypeEn(newSeperatedPersonModel.getDocType());
            applicantAttachment.setDocURL(newSeperatedPersonModel.getDocURL());
            applicantAttachment.setFileName(newSeperatedPersonModel.getFileName());
            applicantAttachment.setSource(newSeperatedPersonModel.getSource());
            applicantAttachment.setStatus(newSeperatedPersonModel.getStatus());
            applicantAttachment.setValid(newSeperatedPersonModel.isValid());
            applicantAttachment.setDocNameWithExtention(newSeperatedPersonModel.getDocNameWithExtention());
            applicantAttachment.setDocName(newSeperatedPersonModel.getDocName());
            applicantAttachment.setFullPath(newSeperatedPersonModel.getFullPath());
            applicantAttachment.setSize(newSeperatedPersonModel.getSize());
            // Attachments are always appended. Nothing here replaces an existing entry, so picking
            // twice adds duplicates.
            expandapleResultHolderModel.getApplicantAttachments().add(applicantAttachment);
            adapter.notifyDataSetChanged();

        } else if (requestCode == 2003 && resultCode == RESULT_OK) {
            expandableListView.expandGroup(2);
            newSeperatedPersonModel newSeperatedPersonModel = (newSeperatedPersonModel) data.getSerializableExtra("result");

            adapter.notifyDataSetChanged();

        } else if (requestCode == 300 && resultCode == RESULT_OK) {

            adapter.notifyDataSetChanged();
        } else if (requestCode == 301 && resultCode == RESULT_OK) {

            adapter.notifyDataSetChanged();
        } else if (requestCode == 302 && resultCode == RESULT_OK) {

            adapter.notifyDataSetChanged();
        } else if (requestCode == 303 && resultCode == RESULT_OK) {

            adapter.notifyDataSetChanged();
        } else if (requestCode == 304 && resultCode == RESULT_OK) {

            adapter.notifyDataSetChanged();
        } else if (requestCode == 400 && resultCode == RESULT_OK) {

            adapter.notifyDataSetChanged();
        }

    }

    /**
     * This maps a tapped question (group, child) to a list-picker request code handled in
     * onActivityResult. The checks are independent ifs, but each pair matches at most one, so only
     * one picker starts. Children 100 to 105 are question ids used with getQuestionPos, not list
     * indexes.
     */
    public void showListActivity(int groupPos, int childPos, String titleStr) {

        Intent listIntent = new Intent(UserRecallRIIR.this, ListOfDataActivity.class);
        listIntent.putExtra("web_method_name", titleStr);

        if (groupPos == 2 && childPos == 0  ) {
            startActivityForResult(listIntent, 1033);

        }

        if (groupPos == 2 && childPos == 9  ) {
            startActivityForResult(listIntent, 1034);

        }
        if (groupPos == 2 && childPos == 10  ) {
            startActivityForResult(listIntent, 1035);

        }


        // Nationality choices are filtered by the selected category, so the category (1033) should
        // be picked first.
        if (groupPos == 2 && childPos == 1  ) {
            listIntent.putExtra("nationalityCategory", expandapleResultHolderModel.getNationalityCategoryCode());

            startActivityForResult(listIntent, 1002);

        }
        if (groupPos == 0 && childPos == 15  ) {
            startActivityForResult(listIntent, 1003);

        }
        if (groupPos == 0 && childPos == 14 ) {
            startActivityForResult(listIntent, 1012);

        }
        if (groupPos == 0 && childPos == 22 ) {
            startActivityForResult(listIntent, 10121);

        }
        if (groupPos == 0 && childPos == 7 ) {
            startActivityForResult(listIntent, 1004);

        }
        if (groupPos == 0 && childPos == 8 ) {
            startActivityForResult(listIntent, 1044);

        }
        if (groupPos == 0 && childPos == 10 ) {
            startActivityForResult(listIntent, 1045);

        }

        if (groupPos == 0 && childPos == 100 ) {
            listIntent.putExtra("ServiceCode",getIntent().getStringExtra("ServiceCode"));
            startActivityForResult(listIntent, 1005);

        }  if (groupPos == 0 && childPos == 102 ) {
            startActivityForResult(listIntent, 1006);

        }  if (groupPos == 0 && childPos == 103 ) {
            startActivityForResult(listIntent, 1007);

        }  if (groupPos == 0 && childPos == 104 ) {
            startActivityForResult(listIntent, 1008);

        }  if (groupPos == 0 && childPos == 105 ) {
            // An empty ServiceCode is sent on purpose here, unlike the relation picker, which
            // passes the activity's own code.
            listIntent.putExtra("ServiceCode","");
            startActivityForResult(listIntent, 1009);

        }


        // Passport types are filtered by the current nationality code.
        if (groupPos == 2 && childPos == 2 ) {
            listIntent.putExtra("NationalityCode", expandapleResultHolderModel.getNationalityCode());
            startActivityForResult(listIntent, 1010);

        } if (groupPos == 2 && childPos == 7 ) {
            startActivityForResult(listIntent, 1011);

        }
        if (groupPos == 2 && childPos == 8 ) {
            startActivityForResult(listIntent, 1015);

        }  if (groupPos == 1 && childPos == 0  ) {
            listIntent.putExtra("App_Service_code",getIntent().getStringExtra("ServiceCode"));
            startActivityForResult(listIntent, 6001);

        }  if (groupPos == -1 && childPos == -1  ) {
            listIntent.putExtra("App_Service_code",getIntent().getStringExtra("ServiceCode"));
            startActivityForResult(listIntent, 6666);

        }if (groupPos == 1 && childPos == 1  ) {
            listIntent.putExtra("ServiceCode",getIntent().getStringExtra("ServiceCode"));
            startActivityForResult(listIntent, 6002);

        }

    }



    /**
     * Whole years between dob ("dd-MM-yyyy") and today. Example: born 15-08-2000, checked
     * 10-08-2024 gives 24 - 1 = 23. Too few parts or non-numeric parts throw.
     */
    public int getAge2(String dob) {
        // dob is expected as day-month-year
        String bdate[] = dob.split("-");
        int year = Integer.parseInt(bdate[2]);
        int month = Integer.parseInt(bdate[1]);
        int day = Integer.parseInt(bdate[0]);
        Calendar today = Calendar.getInstance();
        int curYear = today.get(Calendar.YEAR);
        int dobYear = year;
        // Calendar.MONTH is 0-based, so 1 is added to match the 1-based month in dob.
        int curMonth = today.get(Calendar.MONTH) + 1;
        int dobMonth = month;
        int curDay = today.get(Calendar.DAY_OF_MONTH);
        int dobDay = day;
        int age = curYear - dobYear;

        if (dobMonth > curMonth) { // this year can't be counted!
            age--;
        } else if (dobMonth == curMonth) { // same month? check for day
            if (dobDay > curDay) { // this year can't be counted!
                age--;
            }
        }
        return age;
    }

    public boolean isAlpha(String name) {
        // This accepts Arabic letters U+0621 to U+064A, ASCII A-Z and a-z, and spaces. An empty
        // string fails because of "+". Digits and punctuation are rejected.
        Pattern pattern = Pattern.compile("^[\\u0621-\\u064A\\u0041-\\u005a\\u0061-\\u007a"+"  "+"]+$",Pattern.CASE_INSENSITIVE);
//Letters and space

        Matcher matcher = pattern.matcher(name);

        return matcher.matches();
    }




}
