/*
 * Maps the "ApplicantType" row list of a response map to ListOfDataDataModel objects, one per row
 * and in row order. The path runs through convertMapToDataModel, then startParseData, then
 * getSingleUserPrivilege for each row. Rows are read by the mixed-case keys Code, Aname and Ename.
 */
package com.obvinor.ministry.ministry_project.ParserClasses;

import com.obvinor.ministry.ministry_project.DataModel.ListOfDataDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ApplicantTypesParserClass {

    public static ArrayList<ListOfDataDataModel> convertMapToDataModel(Map<String, Object> map) {
        // Without an "ApplicantType" entry this is null, and startParseData throws
        // NullPointerException when it calls size().
        ArrayList<HashMap<String, String>> ParrentList = (ArrayList<HashMap<String, String>>) map.get("ApplicantType");

        return startParseData(ParrentList);
    }

    public static ArrayList<ListOfDataDataModel> startParseData(List<HashMap<String, String>> ParrentList) {
        ArrayList<ListOfDataDataModel> datamodel = new ArrayList<>();
        for (int j = 0; j < ParrentList.size(); j++) {
            HashMap<String, String> singleMap = ParrentList.get(j);
            Iterator it = singleMap.entrySet().iterator();
            ListOfDataDataModel listOfDataDataModel = getSingleUserPrivilege(it);
            datamodel.add(listOfDataDataModel);
        }
        return datamodel;
    }

    public static ListOfDataDataModel getSingleUserPrivilege(Iterator it) {
        ListOfDataDataModel listOfDataDataModel = new ListOfDataDataModel();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            // Matching is case-sensitive, so a row keyed CODE, ANAME and ENAME sets nothing here.
            // For example, {Code=3, Ename=b} gives code "3" and desc_en "b".
            switch (pair.getKey().toString()) {
                case "Code":
                    listOfDataDataModel.setCode(pair.getValue().toString());
                    break;
                case "Aname":
                    listOfDataDataModel.setDesc_ar(pair.getValue().toString());
                    break;
                case "Ename":
                    listOfDataDataModel.setDesc_en(pair.getValue().toString());
                    break;
            }
        }
        return listOfDataDataModel;
    }
}
