/*
 * Produces ListOfDataDataModel objects from the "BusinessSectorRow" rows of a response map, one
 * per row and in row order. Control runs from convertMapToDataModel through startParseData's loop
 * into getSingleUserPrivilege. That method sets code, desc_ar and desc_en from the CODE, ANAME and
 * ENAME entries.
 */
package com.obvinor.ministry.ministry_project.ParserClasses;

import com.obvinor.ministry.ministry_project.DataModel.ListOfDataDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BusinessSectorParserClass {

    public static ArrayList<ListOfDataDataModel> convertMapToDataModel(Map<String, Object> map) {
        ArrayList<HashMap<String, String>> ParrentList = (ArrayList<HashMap<String, String>>) map.get("BusinessSectorRow");

        return startParseData(ParrentList);
    }

    public static ArrayList<ListOfDataDataModel> startParseData(List<HashMap<String, String>> ParrentList) {
        ArrayList<ListOfDataDataModel> datamodel = new ArrayList<>();
        // Rows are never skipped or merged, so two rows with the same CODE yield two separate
        // models.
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
            switch (pair.getKey().toString()) {
                case "CODE":
                    listOfDataDataModel.setCode(pair.getValue().toString());
                    break;
                case "ANAME":
                    // Values pass through toString() unchanged. A matched key whose value is null
                    // throws NullPointerException, and nothing here catches it, so the whole
                    // conversion stops.
                    listOfDataDataModel.setDesc_ar(pair.getValue().toString());
                    break;
                case "ENAME":
                    listOfDataDataModel.setDesc_en(pair.getValue().toString());
                    break;
            }
        }
        return listOfDataDataModel;
    }
}
