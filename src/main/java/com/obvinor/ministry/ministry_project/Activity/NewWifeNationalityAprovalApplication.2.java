package com.obvinor.ministry.ministry_project.Activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Adapter.newWifeNationalityApprovalApplicationAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.FamilyMember;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.WifeDataModel;
import com.obvinor.ministry.ministry_project.R;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

public class NewWifeNationalityAprovalApplication extends AppCompatActivity implements newWifeNationalityApprovalApplicationAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener{

    /**
     * Static, so every step and the popup activities share one application model; it must be set
     * before any setValueGroup call arrives.
     */
    public static WifeDataModel applicationDataModel;
    private int mDay;
    private int mMonth;
    private int mYear;
    /**
     * Outer index is the form group (0 to 3 for the question groups); inner lists map an adapter
     * row position to its QuestionModel, whose quesID drives each switch below.
     */
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    /**
     * Reset to 0 before uploadPhoto begins the document upload sequence.
     */
    int step;
    /**
     * Cleared before each upload run so an earlier failure does not carry over.
     */
    boolean hasError = false;
    /**
     * Recomputed from the wife's family members before the member popup opens, so the popup can
     * refuse a second mother.
     */
    boolean isAddMother = false;
    /**
     * Same as isAddMother, for relation code "47".
     */
    boolean isAddFather = false;
    newWifeNationalityApprovalApplicationAdapter adapter = null;


    @Override
    public void onRemoveDocument(int pos) {
        onDeleteAttendantDocument(pos);
    }


    @Override
    public void setValueGroup1(int position, Object object) {

        //get id question
        int idQuest = questionGroupArrList.get(0).get(position).getQuesID();

        switch (idQuest) {


            case 0:
                applicationDataModel.setHusbandNatNo((String) object);
                break;
            case 1:
                applicationDataModel.setProfileNatNo((String)object);
                break;
            case 3:
                showListActivity(adapter.getGroupPosition(), idQuest, "getSubmitFromCountries");
                break;
            case 4:
                showListActivity(adapter.getGroupPosition(), idQuest, "getEmbassies");
                break;
            case 5:
                showDateDialog(adapter.getGroupPosition(), idQuest);
                break;

            case 7:
                applicationDataModel.setProfileUserAddress((String)object);
                break;
            case 8:
                applicationDataModel.setProfileUserPhone((String)object);
                break;
            case 9:
                applicationDataModel.getWifeInfoemation().setNonCriminalCertRefNo((String)object);
                break;

            case 10:
                applicationDataModel.getWifeInfoemation().setNonCriminalDocNo((String)object);
                break;


            case 11:


                if (getStatusRule()) {
                    goToNext("1");
                    return;
                }
                if (checkGrpOneRule()) {
                    sendDataToServer("1", (String) object);
                }

                break;


        }

    }

    @Override
    public void setValueGroup2(int position, Object object, int state) {

        // 100, 200 and 300 are add, remove and edit actions rather than question positions
        if (position != 100 && position != 200 && position != 300) {
            // Converts the row position into a question id so the cases below match ids, as in the
            // other groups.
            position = questionGroupArrList.get(1).get(position).getQuesID();
        }


        switch (position) {


            case 3:
                showListActivity(adapter.getGroupPosition(), position, "getNationalities");
                break;

            case 8:
                showListActivity(adapter.getGroupPosition(), position, "getMaritalStatuses");
                break;

            case 10:
                showListActivity(adapter.getGroupPosition(), position, "getServiceCardTypeById");
                break;

            case 11:
                applicationDataModel.getWifeInfoemation().setCardNumber((String) object);
                break;
            case 21:
                applicationDataModel.getWifeInfoemation().setCardNumber((String) object);
                break;
            // Id 22 shares the date dialog with 15 and 16. The field it reads and writes is chosen
            // inside showDateDialog.
            case 22:
                showDateDialog(adapter.getGroupPosition(), position);
                break;
            case 12:
                applicationDataModel.getWifeInfoemation().setPalestanianIDNumber((String) object);
                break;
            case 14:
                applicationDataModel.getWifeInfoemation().setIDNumber((String) object);
                break;

            case 13:
                showListActivity(adapter.getGroupPosition(), position, "getPassportTypeByNat");

                break;
            case 15:
                showDateDialog(adapter.getGroupPosition(), position);
                break;
            case 16:
                showDateDialog(adapter.getGroupPosition(), position);
                break;

            case 18:
                showListActivity(adapter.getGroupPosition(), position, "getCountries");
                break;

            case 17:


                if (getStatusRule()) {
                    goToNext("2");
                    return;
                }
                if (checkGrpOTwoRule()) {
                    sendDataToServer("2", (String) object);
                }
                break;


            case 100:
                // add a wife family member; father and mother may be added only once
                isAddMother=false;
                isAddFather=false;
                for (int i = 0; i < applicationDataModel.getWifeInfoemation().getFamilyMembers().size(); i++) {
                    if (((FamilyMember) applicationDataModel.getWifeInfoemation().getFamilyMembers().get(i)).getRelationCode().equalsIgnoreCase("47")) {
                        isAddFather = true;
                    }
                    if (((FamilyMember) applicationDataModel.getWifeInfoemation().getFamilyMembers().get(i)).getRelationCode().equalsIgnoreCase("48")) {
                        isAddMother = true;
                    }

                }


                Intent intent = new Intent(this, AddBrotherWifePopupActivity.class);
                // "1" tells the popup the member belongs to the wife, and "2" to the husband.
                // Request code 1010 marks a wife add.
                intent.putExtra("param", "1");
                intent.putExtra("isAddFather", isAddFather);
                intent.putExtra("isAddMother",isAddMother);
                startActivityForResult(intent, 1010);


                break;
            case 200:
                // remove a wife family member
                adapter.removeWifeBrother(Integer.valueOf(object.toString()));

                break;

            case 300:
                // edit a wife family member
                isAddMother=false;
                isAddFather=false;
                for (int i = 0; i < applicationDataModel.getWifeInfoemation().getFamilyMembers().size(); i++) {
                    if (((FamilyMember) applicationDataModel.getWifeInfoemation().getFamilyMembers().get(i)).getRelationCode().equalsIgnoreCase("47")) {
                        isAddFather = true;
                    }
                    if (((FamilyMember) applicationDataModel.getWifeInfoemation().getFamilyMembers().get(i)).getRelationCode().equalsIgnoreCase("48")) {
                        isAddMother = true;
                    }

                }


                Intent intent2 = new Intent(this, AddBrotherWifePopupActivity.class);
                intent2.putExtra("param", "1");
                intent2.putExtra("pos", Integer.valueOf(object.toString()));
                intent2.putExtra("isAddFather", isAddFather);
                intent2.putExtra("isAddMother",isAddMother);
                intent2.putExtra("StatusCode", applicationDataModel.getApplication().getStatusCode());
                intent2.putExtra("RoleCode", applicationDataModel.getApplication().getRoleCode());
                intent2.putExtra("AttendantObject", (Serializable) applicationDataModel.getWifeInfoemation().getFamilyMembers().get(Integer.valueOf(object.toString())));

                startActivityForResult(intent2, 1110);

                break;


        }
    }

    @Override
    public void setValueGroup3(int position, Object object) {


        int idQuest = questionGroupArrList.get(2).get(position).getQuesID();

        switch (idQuest) {
            case 1:
                showListActivity(adapter.getGroupPosition(), idQuest, "getNationalitiesCategories");

                break;
            case 2:
                showListActivity(adapter.getGroupPosition(), idQuest, "getNationalities");

                break;
            case 3:
                showDateDialog(adapter.getGroupPosition(), idQuest);
                break;
            case 4:
                showListActivity(adapter.getGroupPosition(), idQuest, "getCountries");
                break;
            case 5:
                showListActivity(adapter.getGroupPosition(), idQuest, "getOccupations");
                break;

            case 6:
                applicationDataModel.getHusbandInformation().setEmployer((String) object);
                break;

            case 8:
                showListActivity(adapter.getGroupPosition(), idQuest, "getServiceCardTypeById");

                break;
            case 9:

                applicationDataModel.getHusbandInformation().setCardNumber((String) object);

                break;
            case 10:
                applicationDataModel.getHusbandInformation().setPalestanianIDNumber((String) object);
                break;
            case 11:
                showListActivity(adapter.getGroupPosition(), idQuest, "getWorkTypes");
                break;

            case 12:
                showListActivity(adapter.getGroupPosition(), idQuest, "getPassportTypeByNat");

                break;

            case 13:

                applicationDataModel.getHusbandInformation().setIDNumber((String) object);


                break;
            case 14:
                showListActivity(adapter.getGroupPosition(), idQuest, "getCountries");
                break;
            case 15:
                showDateDialog(adapter.getGroupPosition(), idQuest);
                break;

            case 16:
                showDateDialog(adapter.getGroupPosition(), idQuest);
                break;
            case 17:


                if (getStatusRule()) {
                    goToNext("3");
                    return;
                }
                if (checkGrpOThirdRule()) {
                    sendDataToServer("3", (String) object);
                }
                break;

        }

    }


    @Override
    public void setValueGroup4(int position, Object object) {

        // 100, 200 and 300 are add, remove and edit actions rather than question positions
        if (position != 100 && position != 200 && position != 300) {
            position = questionGroupArrList.get(3).get(position).getQuesID();
        }


        switch (position) {
            case 0:
                applicationDataModel.getHusbandInformation().setHusFatherName((String) object);
                break;
            case 1:

                applicationDataModel.getHusbandInformation().setHusFatherMotherName((String) object);
                break;
            case 2:
                showListActivity(adapter.getGroupPosition(), position, "getWorkTypes");

                break;
            case 3:
                showListActivity(adapter.getGroupPosition(), position, "getNationalities");

                break;
            // 1212 is the quesID of the mother's birth-date question. showDateDialog matches it
            // together with group 3, so both places must change together.
            case 1212:
                showDateDialog(adapter.getGroupPosition(), position);
                break;
            case 4:         showDateDialog(adapter.getGroupPosition(), position);
                break;
            case 5:
                showListActivity(adapter.getGroupPosition(), position, "getCountries");
                break;

            // The "is dead" answers refresh the whole list, since other rows in the group may
            // depend on them.
            case 6:
                applicationDataModel.getHusbandInformation().setHusFatherIsDead((String)object);
                adapter.notifyDataSetChanged();
                break;

            case 7:

                showListActivity(adapter.getGroupPosition(), position, "getCardTypes");


                break;

            case 8:
                applicationDataModel.getHusbandInformation().setHusFatherCardNumber((String) object);

                break;
            case 9:
                applicationDataModel.getHusbandInformation().setHusFatherPalestanianIDNumber((String) object);

                break;
            case 10:
                applicationDataModel.getHusbandInformation().setHusMotherName((String) object);

                break;
            case 11:
                applicationDataModel.getHusbandInformation().setHusMotherMotherName((String) object);

                break;
            case 12:
                showListActivity(adapter.getGroupPosition(), position, "getCountries");

                break;
            case 13:
                applicationDataModel.getHusbandInformation().setHusMotherIsDead((String) object);
                adapter.notifyDataSetChanged();
                break;

            case 14:
                showListActivity(adapter.getGroupPosition(), position, "getNationalities");
                break;
            case 15:
                showListActivity(adapter.getGroupPosition(), position, "getCardTypes");

                break;
            case 16:
                applicationDataModel.getHusbandInformation().setHusMotherCardNumber((String) object);
                break;
            case 17:
                applicationDataModel.getHusbandInformation().setHusMotherPalestanianIDNumber((String) object);
                break;

            case 18:
                if (getStatusRule()) {
                    goToNext("4");
                    return;
                }
                if (checkGrpFourdRule()) {
                    sendDataToServer("4", (String) object);
                }
                break;


            // Husband-member edit, request code 1111. No parent flags are sent, so this popup
            // applies no father or mother limit.
            case 300:
                // edit a husband family member
                Intent intent2 = new Intent(this, AddBrotherWifePopupActivity.class);
                intent2.putExtra("param", "2");
                intent2.putExtra("pos", Integer.valueOf(object.toString()));
                intent2.putExtra("StatusCode", applicationDataModel.getApplication().getStatusCode());
                intent2.putExtra("RoleCode", applicationDataModel.getApplication().getRoleCode());
                intent2.putExtra("AttendantObject", (Serializable) applicationDataModel.getHusbandInformation().getFamilyMembers().get(Integer.valueOf(object.toString())));

                startActivityForResult(intent2, 1111);
                break;

            // Husband-member add, request code 1011.
            case 100:
                // add a husband family member
                Intent intent = new Intent(this, AddBrotherWifePopupActivity.class);
                intent.putExtra("param", "2");
                startActivityForResult(intent, 1011);

                break;
            case 200:
                // remove a husband family member
                adapter.removeHusbandBrother(Integer.valueOf(object.toString()));

                break;


        }
    }

    @Override
    public void setValueGroup5(int position) {



        if(position==1) {


            // When the status rule holds, the application opens read-only in NewSendApplication
            // instead of uploading. Remarks falls back to "" so the extra is always a String.
            if (getStatusRule()) {
                Intent intent = new Intent(this, NewSendApplication.class);

                intent.putExtra("ServiceCode", "RNAT");
                intent.putExtra("type", "2");
                intent.putExtra("viewOnlyMode","true");
                intent.putExtra("ApplicationID", applicationDataModel.getApplication().getApplicationID());
                intent.putExtra("ApplicationCode", applicationDataModel.getApplication().getApplicationCode());
                if (applicationDataModel.getApplication().getRemarks() != null) {
                    intent.putExtra("Remarks", applicationDataModel.getApplication().getRemarks());
                } else {
                    intent.putExtra("Remarks", "");

                }
                startActivityForResult(intent, 990);


            } else {



                // Uploading starts only when at least one document is attached; otherwise the user
                // gets a message in the current language.
                if(applicationDataModel.getDocList().size()>0)
                {
                    // The upload counter and error flag are reset before the first uploadPhoto
                    // call starts the sequence.
                    try {
                        hasError = false;

                        step = 0;

                        uploadPhoto(applicationDataModel.getApplication().getApplicationID(), "");

                    } catch (Exception ex) {
                        ex.getMessage();

                    }
                }else
                {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "الرجاء ارفاق الوثائق المطلوبة", this);

                    } else {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Please attach the required documents", this);

                    }
                }




            }
        }
        else if (position==2)
        {
            Intent intent = new Intent(this, AttendanteDocumentWithSelection.class);
            intent.putExtra("ServiceCode", "RNAT");
            intent.putExtra("showRequiredDocFromCardView", "RNAT");
            intent.putExtra("isArabic",AppUtil.isArabicEnglishLanguage());

            startActivityForResult(intent, 2222);
        }

    }




    /**
     * grpIndex is the adapter group and question is the quesID. Together they pick which model
     * date field seeds the dialog and receives the result, and each pair must match in both halves
     * of this method.
     */
    public void showDateDialog(int grpIndex, int question) {

        // If no pair matches, date stays null. Callers must pass only the pairs listed here.
        int[] date = null;
        if (grpIndex == 0 && question == 5)
            date = applicationDataModel.convertDate(applicationDataModel.getMarriageDate());


        if (grpIndex == 3 && question == 4)
            date = applicationDataModel.convertDate(applicationDataModel.getHusbandInformation().getHusFatherBirthDate());


        if (grpIndex == 3 && question == 1212)
            date = applicationDataModel.convertDate(applicationDataModel.getHusbandInformation().getHusMotherBirthDate());


        if (grpIndex == 2 && question == 3)
            date = applicationDataModel.convertDate(applicationDataModel.getHusbandInformation().getDataOfBirth());

        if (grpIndex == 2 && question == 15)
            date = applicationDataModel.convertDate(applicationDataModel.getHusbandInformation().getIssueDate());

        if (grpIndex == 2 && question == 16)
            date = applicationDataModel.convertDate(applicationDataModel.getHusbandInformation().getExpiryDate());

        if (grpIndex == 1 && question == 15)
            date = applicationDataModel.convertDate(applicationDataModel.getWifeInfoemation().getIssueDate());

        if (grpIndex == 1 && question == 16)
            date = applicationDataModel.convertDate(applicationDataModel.getWifeInfoemation().getExpiryDate());

        if (grpIndex == 1 && question == 22)
            date = applicationDataModel.convertDate(applicationDataModel.getWifeInfoemation().getExpiryDate());


        // The array from convertDate is read as day, month, year, and the month is handed to the
        // picker as is.
        mDay = date[0];
        mMonth = date[1];
        mYear = date[2];

        new DatePickerDialog(this,
                R.style.DatePickerDialogTheme,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int
                            year, int monthOfYear, int dayOfMonth) {
                        // The picker reports months from 0, hence the +1. Picking 5 March 2021
                        // gives monthOfYear 2 and the string "05-03-2021", day-month-year with
                        // two-digit padding. Locale.ENGLISH keeps the digits Western under an
                        // Arabic locale.
                        String date = String.format(Locale.ENGLISH, "%02d", dayOfMonth) + "-"
                                + String.format(Locale.ENGLISH, "%02d", (monthOfYear + 1)) + "-" + year;

                        if (grpIndex == 0 && question == 5)
                            applicationDataModel.setMarriageDate(date);


                        if (grpIndex == 3 && question == 4)
                            applicationDataModel.getHusbandInformation().setHusFatherBirthDate(date);

                        if (grpIndex == 3 && question == 1212)
                            applicationDataModel.getHusbandInformation().setHusMotherBirthDate(date);

                        if (grpIndex == 2 && question == 3)
                            applicationDataModel.getHusbandInformation().setDataOfBirth(date);

                        if (grpIndex == 2 && question == 15)
                            applicationDataModel.getHusbandInformation().setIssueDate(date);

                        if (grpIndex == 2 && question == 16)
                            applicationDataModel.getHusbandInformation().setExpiryDate(date);

                        if (grpIndex == 1 && question == 15)
                            applicationDataModel.getWifeInfoemation().setIssueDate(date);

                        if (grpIndex == 1 && question == 22)
                            applicationDataModel.getWifeInfoemation().setIssueDate(date);
                        if (grpIndex == 1 && question == 16)
                            applicationDataModel.getWifeInfoemation().setExpiryDate(date);



                        // The list is redrawn so the chosen date shows in its row.
                        adapter.notifyDataSetChanged();
                    }
                }, mYear, mMonth, mDay).show();

    }


}
