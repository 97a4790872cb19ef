/*
 * Converts the list under "ApplicantType" in a response map into ListOfDataDataModel records, one
 * per row in input order. convertMapToDataModel fetches the list and startParseData walks it.
 * getSingleUserPrivilege reads each row with mixed-case keys Code, Aname and Ename, unlike the
 * upper-case keys used by the sibling parsers in this package. No state is kept.
 */
package com.obvinor.ministry.ministry_project.ParserClasses;

import com.obvinor.ministry.ministry_project.DataModel.ListOfDataDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class NationalityCategoryParserClass {

    public static ArrayList<ListOfDataDataModel> convertMapToDataModel(Map<String, Object> job) {

        // If "ApplicantType" is absent, this is null and startParseData throws
        // NullPointerException. A non-ArrayList value throws ClassCastException.
        ArrayList<Map<String, Object>> JsonJobsList = (ArrayList<Map<String, Object>>) job.get("ApplicantType");

        ArrayList<ListOfDataDataModel> list = startParseData(JsonJobsList);

        return list;
    }


    public static ArrayList<ListOfDataDataModel> startParseData(List list) {

        ArrayList<ListOfDataDataModel> dataModelArrayList = new ArrayList<ListOfDataDataModel>();

        for (int j = 0; j < list.size(); j++) {

            Iterator iterator = ((HashMap<String, Object>) list.get(j)).entrySet().iterator();

            ListOfDataDataModel singleUserPrivilege = getSingleUserPrivilege(iterator);

            dataModelArrayList.add(singleUserPrivilege);

        }

        return dataModelArrayList;
    }

    public static ListOfDataDataModel getSingleUserPrivilege(Iterator iterator) {

        ListOfDataDataModel singlePrivilege = new ListOfDataDataModel();

        while (iterator.hasNext()) {

            Map.Entry mEntry = (Map.Entry) iterator.next();

            // Keys are matched case-sensitively, so a row keyed "CODE" would set nothing here and
            // yield a record with all three fields at the model's default. A null value throws
            // NullPointerException on toString().
            switch (mEntry.getKey().toString()) {

                case "Code": {
                    singlePrivilege.setCode(mEntry.getValue().toString());
                    break;
                }

                case "Aname": {
                    singlePrivilege.setDesc_ar(mEntry.getValue().toString());
                    break;
                }

                case "Ename": {
                    singlePrivilege.setDesc_en(mEntry.getValue().toString());
                    break;
                }
            }
        }

        return singlePrivilege;
    }


}
