/*
 * Converts the "DataRow" list of a parsed response map into ListOfDataDataModel objects, one per
 * row in the same order. convertMapToDataModel extracts the list, startParseData iterates it, and
 * getSingleUserPrivilege reads each row's entries into code, desc_ar and desc_en. The class holds
 * no state.
 */
package com.obvinor.ministry.ministry_project.ParserClasses;

import com.obvinor.ministry.ministry_project.DataModel.ListOfDataDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LinkListParserClass {

    public static ArrayList<ListOfDataDataModel> convertMapToDataModel(Map<String, Object> job) {

        // If "DataRow" is absent, this is null and startParseData throws NullPointerException. A
        // value of any type other than ArrayList throws ClassCastException.
        ArrayList<Map<String, Object>> JsonJobsList = (ArrayList<Map<String, Object>>) job.get("DataRow");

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

            // For example, a numeric CODE of 7 becomes "7" through toString(). Unlisted keys are
            // skipped, and a null value throws NullPointerException.
            switch (mEntry.getKey().toString()) {

                case "CODE": {
                    singlePrivilege.setCode(mEntry.getValue().toString());
                    break;
                }

                case "ANAME": {
                    singlePrivilege.setDesc_ar(mEntry.getValue().toString());
                    break;
                }

                case "ENAME": {
                    singlePrivilege.setDesc_en(mEntry.getValue().toString());
                    break;
                }
            }
        }

        return singlePrivilege;
    }


}
