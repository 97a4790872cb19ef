package com.obvinor.ministry.ministry_project.Activity;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Adapter.VVITAdapter;
import com.obvinor.ministry.ministry_project.DataModel.ListOfDataDataModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.VVITModel.VVITDataModel;
import com.obvinor.ministry.ministry_project.DataModel.newAttendantModel;
import java.util.ArrayList;

/**
 * Hosts the VVIT application form. It receives field edits and button taps from VVITAdapter and
 * sends list pickers, date dialogs and attendant screens off with request codes that start with 20
 * for group 2 and 30 for group 3.
 */
public class VVITApplicationActivity extends AppCompatActivity implements VVITAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {

    /**
     * Static, so every instance of this activity reads and writes the same application model. It
     * must be set before any setValueGroup call, because every case dereferences it.
     */
    public static VVITDataModel applicationModelData;
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    VVITAdapter adapter = null;

    /**
     * A key/value pair that names one argument for a list lookup. For example, key "ServiceCode"
     * with value "VVIT" limits occupations to this service.
     */
    class Param{
        String key;
        String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    @Override
    public void setValueGroup2(int Id, Object Value, int pos) {

        // 100, 200 and 300 are action codes; anything else is a row index in group 2
        if(Id != 100 && Id != 200 && Id != 300){
            // Before this line Id is a row index into group 2, which is element 1 of
            // questionGroupArrList. After it, Id is that row's question ID. The index must be
            // within the group, or get() throws IndexOutOfBoundsException.
            Id = questionGroupArrList.get(1).get(Id).getQuesID();
        }
        switch (Id) {
            case 1:
                // Several cases use getCountries. Each uses its own request code, for example
                // 2021, 2004, 2005 or 2006, so the result can be matched to the field that asked
                // for it.
                showListActivitySingleParam("getCountries", null, 2021);
                break;
            case 2:
                // DateDialog
                showDateDialog(adapter.getGroupPosition(), Id);
                break;
            case 3:
                // Gender

                Intent intent = new Intent(this, ListOfDataActivity.class);
                intent.putExtra("web_method_name","getGender");

                // This is a fixed two-entry list with codes "1" and "2", passed in with
                // showListDirect. The picked gender returns under 2022, or 3022 in group 3.
                ArrayList<ListOfDataDataModel> list = new ArrayList<>();

                ListOfDataDataModel dataModel = new ListOfDataDataModel();
                dataModel.setCode("1");
                dataModel.setDesc_ar("ذكر");
                dataModel.setDesc_en("Male");
                list.add(dataModel);

                ListOfDataDataModel dataModel1 = new ListOfDataDataModel();
                dataModel1.setCode("2");
                dataModel1.setDesc_ar("انثى");
                dataModel1.setDesc_en("Female");
                list.add(dataModel1);

                intent.putExtra("showListDirect", true);
                intent.putExtra("list",list);

                startActivityForResult(intent, 2022);
                break;
            case 8:

                // The visa periods in case 22 and the occupation list here are both filtered by
                // ServiceCode "VVIT".
                Param param =new Param();
                param.setKey("ServiceCode");
                param.setValue("VVIT");

                showListActivitySingleParam("getOccupations", param, 2002);
                break;
            case 7:

                showListActivitySingleParam("getEducationDegrees", null, 2001);
                break;

            case 6:
                showListActivitySingleParam("getNationalities", null, 2020);
                break;

            case 4:
                showListActivitySingleParam("getMaritalStatuses", null, 2000);
                break;
            case 15:

                // (String) Value throws ClassCastException if the adapter passes anything other
                // than a String. The same holds for every text case below.
                applicationModelData.getApplication().getOwnerData().setIDNumber((String) Value);
                break;

            case 21: // 4 Text View -- (OriginalFirstName ---- OriginalFatherName ---- OriginalGrandName ---- OriginalFamilyName)

                // pos picks one of the four original-name parts, numbered 1 to 4. Any other pos
                // leaves the model unchanged.
                if(pos == 1)
                    applicationModelData.getApplication().getOwnerData().setOriginalFirstName((String) Value);
                if(pos == 2)
                    applicationModelData.getApplication().getOwnerData().setOriginalFatherName((String) Value);
                if(pos == 3)
                    applicationModelData.getApplication().getOwnerData().setOriginalGrandName((String) Value);
                if(pos == 4)
                    applicationModelData.getApplication().getOwnerData().setOriginalFamilyName((String) Value);

                break;

            case 5:
                applicationModelData.getApplication().getOwnerData().setMotherName((String) Value);
                break;


            case 16: //(Filling with countries)

                showListActivitySingleParam("getCountries", null, 2004);
                break;
            case 19: //(Filling with countries)

                showListActivitySingleParam("getCountries", null, 2005);
                break;

            case 20:
                showListActivitySingleParam("getCountries", null, 2006);

                break;
            case 22:

                Param param3 =new Param();
                param3.setKey("ServiceCode");
                param3.setValue("VVIT");
                showListActivitySingleParam("getServiceVisaPeriods", param3,2007);

                break;
            case 25:
                // DateDialog
                showDateDialog(adapter.getGroupPosition(), Id);
                break;
            case 26:
                // DateDialog
                showDateDialog(adapter.getGroupPosition(), Id);
                break;
            case 17:
                // DateDialog
                showDateDialog(adapter.getGroupPosition(), Id);
                break;
            case 18:
                // DateDialog
                showDateDialog(adapter.getGroupPosition(), Id);
                break;

            case 991:
                 applicationModelData.getApplication().getOwnerData().setAddress((String) Value);
                break;

            case 802:
                // DateDialog
                showDateDialog(adapter.getGroupPosition(), Id);
                break;

            case 100:
                // Request 2009 is kept apart from 2010, which case 300 uses, so the two attendant
                // flows can be told apart when results come back.
                Intent intent1 = new Intent(VVITApplicationActivity.this, AddNewAttendant.class);
                intent1.putExtra("ServiceName", "VVIT");
                startActivityForResult(intent1, 2009);
                break;

            case 111:
                applicationModelData.getApplication().getOwnerData().setForeignID((String) Value);
                break;

            case 27:
                showListActivitySingleParam("getPrevResidencyServices", null, 2008);
                break;
            case 14:
                // Two arguments are sent, in this order: the service code, then the nationality
                // code.
                ArrayList<Param> list1  = new ArrayList<>();
                Param param1 =new Param();
                param1.setKey("ServiceCode");
                param1.setValue("VVIT");
                list1.add(param1);

                Param param2 =new Param();
                param2.setKey("NationalityCode");
                // This reads the owner nationality already chosen through case 6. If none has been
                // picked yet, the NationalityCode value is whatever the getter returns, which may
                // be null.
                param2.setValue(applicationModelData.getApplication().getOwnerData().getNationalityCode());
                list1.add(param2);

                showListActivityListOfParam("getPassportTypeByNat", list1, 2003);
                break;
            // This does the same as case 31. When getStatusRule() holds, it moves to the next step
            // without sending. Otherwise it sends only if the group 2 rule check passes.
            case 160://btnSubmit
                if (getStatusRule()) {
                    goToNext("2");
                }
                else {
                    if (checkGrpOTwoRule())
                        sendDataToServer("2", (String) Value, "0");
                }
                break;


            case 200: // Remove attendant
                // Value must be a number in text form, for example "3". A non-numeric string
                // throws NumberFormatException and null throws NullPointerException.
                onRemove((int) Integer.valueOf(Value.toString())); //get selected item pos in Adapter
                break;

            case 300: //Add

                newAttendantModel attendantObject = new newAttendantModel();
                Intent intent11 = new Intent(getApplicationContext(), AddNewAttendant.class);
                intent11.putExtra("AttendantObject", attendantObject);
                // The attendant position is parsed from Value.toString(), so the same numeric-text
                // rule applies. The result comes back under request 2010, which is kept apart from
                // 2009 for case 100.
                intent11.putExtra("pos", (int) Integer.valueOf(Value.toString()));
                intent11.putExtra("StatusCode", applicationModelData.getApplication().getStatusCode());
                intent11.putExtra("RoleCode", applicationModelData.getApplication().getRoleCode());
                intent11.putExtra("getStatusRule2", String.valueOf(getStatusRule()));
                intent11.putExtra("ServiceName", "VVIT");
                startActivityForResult(intent11, 2010);
                break;
            case 31: //NextBtn
                if (getStatusRule()) {
                    goToNext("2");
                }
                else {
                    if (checkGrpOTwoRule())
                        sendDataToServer("2", (String) Value, "0");
                }
                break;

            default:
                break;
        }

    }

    @Override
    public void setValueGroup3(int Id, Object Value, int pos) {
        // 100, 200 and 300 are action codes; anything else is a row index in group 3
        if(Id != 100 && Id != 200 && Id != 300){
            // Group 3 is element 2 of questionGroupArrList. The same row-index-to-question-ID
            // mapping and bounds rule apply as in setValueGroup2.
            Id = questionGroupArrList.get(2).get(Id).getQuesID();
        }
        switch (Id) {
            case 300: //Add
                newAttendantModel attendantObject = new newAttendantModel();
                Intent intent11 = new Intent(getApplicationContext(), AddNewAttendant.class);
                intent11.putExtra("AttendantObject", attendantObject);
                // The result comes back under 3010, the group 3 counterpart of 2010.
                intent11.putExtra("pos", (int) Integer.valueOf(Value.toString()));
                intent11.putExtra("StatusCode", applicationModelData.getApplication().getStatusCode());
                intent11.putExtra("RoleCode", applicationModelData.getApplication().getRoleCode());
                intent11.putExtra("getStatusRule2", String.valueOf(getStatusRule()));
                intent11.putExtra("ServiceName", "VVIT");
                startActivityForResult(intent11, 3010);
                break;
            case 200: // Remove attendant
                onRemove((int) Integer.valueOf(Value.toString())); //get selected item pos in Adapter
                break;
            // This sends "" as the third argument to sendDataToServer, while case 160 in this
            // group sends "0". Keep that difference in mind if the two buttons are merged.
            case 31: //NextBtn
                if (getStatusRule()) {
                    goToNext("3");
                }
                else {
                    if (checkGrpOThreeRule())
                        sendDataToServer("3", (String) Value, "");
                }
                break;
            case 0:  // Text view edit - [Full name]
                // Full-name parts arrive with pos 101 to 104. Any other pos is ignored.
                if(pos == 101)
                    applicationModelData.getApplication().getVisitorData().setFirstName((String) Value);
                if(pos == 102)
                    applicationModelData.getApplication().getVisitorData().setFatherName((String) Value);
                if(pos == 103)
                    applicationModelData.getApplication().getVisitorData().setGrandName((String) Value);
                if(pos == 104)
                    applicationModelData.getApplication().getVisitorData().setFamilyName((String) Value);

                break;
            case 1:
                showListActivitySingleParam("getCountries", null, 3021);
                break;
            case 2:
                // DateDialog
                showDateDialog(adapter.getGroupPosition(), Id);
                break;
            case 3:
                // Gender
                Intent intent = new Intent(this, ListOfDataActivity.class);
                intent.putExtra("web_method_name","getGender");

                ArrayList<ListOfDataDataModel> list = new ArrayList<>();

                ListOfDataDataModel dataModel = new ListOfDataDataModel();
                dataModel.setCode("1");
                dataModel.setDesc_ar("ذكر");
                dataModel.setDesc_en("Male");
                list.add(dataModel);

                ListOfDataDataModel dataModel1 = new ListOfDataDataModel();
                dataModel1.setCode("2");
                dataModel1.setDesc_ar("انثى");
                dataModel1.setDesc_en("Female");
                list.add(dataModel1);

                intent.putExtra("showListDirect", true);
                intent.putExtra("list",list);

                startActivityForResult(intent, 3022);
                break;
            case 9:
                // Text view edit
                applicationModelData.getApplication().getVisitorData().setWorkLocation((String) Value);
                break;

            case 8:

                Param param =new Param();
                param.setKey("ServiceCode");
                param.setValue("VVIT");

                showListActivitySingleParam("getOccupations", param, 3002);
                break;
            case 7:
                showListActivitySingleParam("getEducationDegrees", null, 3001);
                break;

            case 6:
                showListActivitySingleParam("getNationalities", null, 3020);
                break;

            case 4:
                showListActivitySingleParam("getMaritalStatuses", null, 3000);
                break;
            case 15:
                // Text view edit
                applicationModelData.getApplication().getVisitorData().setIDNumber((String) Value);
                break;

            case 21: // 4 Text View -- (OriginalFirstName ---- OriginalFatherName ---- OriginalGrandName ---- OriginalFamilyName)

                if(pos == 1)
                    applicationModelData.getApplication().getVisitorData().setOriginalFirstName((String) Value);
                if(pos == 2)
                    applicationModelData.getApplication().getVisitorData().setOriginalFatherName((String) Value);
                if(pos == 3)
                    applicationModelData.getApplication().getVisitorData().setOriginalGrandName((String) Value);
                if(pos == 4)
                    applicationModelData.getApplication().getVisitorData().setOriginalFamilyName((String) Value);

                break;

            case 5:
                // Text view edit
                applicationModelData.getApplication().getVisitorData().setMotherName((String) Value);
                break;


            case 16: //(Filling with countries)

                showListActivitySingleParam("getCountries", null, 3004);
                break;
            case 19: //(Filling with countries)

                showListActivitySingleParam("getCountries", null, 3005);
                break;

            case 20:
                showListActivitySingleParam("getCountries", null, 3006);

                break;
            case 25:
                // DateDialog
                showDateDialog(adapter.getGroupPosition(), Id);
                break;
            case 26:
                // DateDialog
                showDateDialog(adapter.getGroupPosition(), Id);
                break;
            case 17:
                // DateDialog
                showDateDialog(adapter.getGroupPosition(), Id);
                break;
            case 18:
                // DateDialog
                showDateDialog(adapter.getGroupPosition(), Id);
                break;
            case 160:

                if (getStatusRule()) {
                    goToNext("3");
                }
                else {
                    if (checkGrpOThreeRule())
                        sendDataToServer("3", (String) Value, "0");
                }

                break;

            case 991:
                applicationModelData.getApplication().getVisitorData().setAddress((String) Value);
                break;

            case 802:
                // DateDialog
                showDateDialog(adapter.getGroupPosition(), Id);
                break;

            case 808:
                applicationModelData.getApplication().getVisitorData().setOccupationOther((String) Value);
                break;

            case 88002: //Visitor Palestinian Id Number Text box
                applicationModelData.getApplication().getVisitorData().setPalestIdNumber((String) Value);
                break;

            case 112:
                showListActivitySingleParam("getCountries", null, 3023);
                break;
            case 113:
                showListActivitySingleParam("getCountries", null, 3024);
                break;
            case 114:
                // DateDialog
                showDateDialog(adapter.getGroupPosition(), Id);
                break;
            case 115:
                showListActivitySingleParam("getNationalities", null, 3025);
                break;
            case 116:
                applicationModelData.getApplication().getVisitorData().setPassSpouseName((String) Value);
                break;
            case 117:
                // DateDialog
                showDateDialog(adapter.getGroupPosition(), Id);
                break;
            case 118:
                applicationModelData.getApplication().getVisitorData().setSpouseMotherName((String) Value);
                break;
            case 119:
                applicationModelData.getApplication().getVisitorData().setAccompaniedByName((String) Value);
                break;
            case 120:
                showListActivitySingleParam("getRelations", null, 3026);
                break;
            case 121:
                applicationModelData.getApplication().getVisitorData().setAccompaniedByRelationOther((String) Value);
                break;

            case 100:
                // Request 3009 is the group 3 counterpart of 2009.
                Intent intent1 = new Intent(VVITApplicationActivity.this, AddNewAttendant.class);
                intent1.putExtra("ServiceName", "VVIT");
                startActivityForResult(intent1, 3009);
                break;

            case 111:
                applicationModelData.getApplication().getVisitorData().setForeignID((String) Value);
                break;

            case 27:
                showListActivitySingleParam("getPrevResidencyServices", null, 3008);
                break;
            case 14:
                ArrayList<Param> list1  = new ArrayList<>();
                Param param1 =new Param();
                param1.setKey("ServiceCode");
                param1.setValue("VVIT");
                list1.add(param1);

                Param param2 =new Param();
                param2.setKey("NationalityCode");
                // This reads the visitor nationality picked earlier, so passport types follow that
                // choice.
                param2.setValue(applicationModelData.getApplication().getVisitorData().getNationalityCode());
                list1.add(param2);

                showListActivityListOfParam("getPassportTypeByNat", list1, 3003);
                break;
            case 12: // Visitor Nationality Category
                Param param0 =new Param();
                param0.setKey("ServiceCode");
                param0.setValue("VVIT");
                showListActivitySingleParam("getNationalitiesCategories", param0,3343);
                break;
            case 13: // Visitor Nationality Country

                ArrayList<Param> list2  = new ArrayList<>();
                Param param_1 =new Param();
                param_1.setKey("ServiceCode");
                param_1.setValue("VVIT");
                list2.add(param_1);

                Param param_2 =new Param();
                param_2.setKey("nationalityCategory");
                // This depends on the category chosen through case 12 (request 3343). The country
                // list is filtered by that category code, so case 12 must be answered first.
                param_2.setValue(applicationModelData.getApplication().getVisitorData().getNationalityCategoryCode());
                list2.add(param_2);

                showListActivityListOfParam("getNationalitiesByCategory", list2, 3344);
                break;
            case 22:

                Param param3 =new Param();
                param3.setKey("ServiceCode");
                param3.setValue("VVIT");
                showListActivitySingleParam("getServiceVisaPeriods", param3,3007);

                break;
            // The model is updated first so that ApplySyrianNewRule sees the new answer. Only
            // after that does notifyDataSetChanged redraw the rows the rule may have changed.
            case 992:
                applicationModelData.getApplication().getVisitorData().setResidedInTheKingdom((String)Value);
                ApplySyrianNewRule();
               adapter.notifyDataSetChanged();
                break;
            case 993:
               showListActivitySingleParam("getEntryChannel",null,3123);
                break;
            case 994:
                showListActivitySingleParam("getDepartureDoc",null,3124);
                break;
            case 995:
                showListActivitySingleParam("getDepartureChannel",null,3125);
                break;
            // The same order applies here: store the answer, apply the rule, then redraw.
            case 123321:
                applicationModelData.getApplication().getVisitorData().setHasInvestorAB((String) Value);
                ApplySyrianNewRule();
               adapter.notifyDataSetChanged();
                break;

            case 123322:
                applicationModelData.getApplication().getVisitorData().setHasInvestorFZ((String) Value);
                ApplySyrianNewRule();
                adapter.notifyDataSetChanged();
                break;

            // The flag is stored first, and then both rules run, before the redraw. Calling notify
            // earlier would show rows based on the old answer.
            case 123323:
                applicationModelData.getApplication().getVisitorData().setHasSchengenVisa((String) Value);
                ApplySyrianNewRule();

                applySchengenAndInvestment();
               adapter.notifyDataSetChanged();
                break;

            case 123324:
                // DateDialog
                showDateDialog(adapter.getGroupPosition(), Id);
                break;

            default:
                break;
        }
    }
}
