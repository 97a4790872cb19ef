/*
 * Turns a map holding a list of row maps under "CardTypeRow" into ListOfDataDataModel objects, one
 * per row, kept in list order. convertMapToDataModel pulls out the list, startParseData walks it,
 * and getSingleUserPrivilege fills each model from one row's entries.
 */
package com.obvinor.ministry.ministry_project.ParserClasses;

import com.obvinor.ministry.ministry_project.DataModel.ListOfDataDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class WorkStatusParserClass {

    public static ArrayList<ListOfDataDataModel> convertMapToDataModel(Map<String, Object> data) {
        // If the "CardTypeRow" key is absent this is null, and startParseData then throws on
        // size().
        List singleCardType = (ArrayList<HashMap>) data.get("CardTypeRow");
        return startParseData(singleCardType);
    }

    public static ArrayList<ListOfDataDataModel> startParseData(List singleLookupType) {

        ArrayList<ListOfDataDataModel> dataList = new ArrayList<>();
        for (int i = 0; i < singleLookupType.size(); i++) {
            // Each element must be a HashMap; any other type fails this cast with
            // ClassCastException.
            HashMap<String, Object> data = (HashMap<String, Object>) singleLookupType.get(i);
            ListOfDataDataModel privilegeDataModel = getSingleUserPrivilege(data.entrySet().iterator());
            dataList.add(privilegeDataModel);
        }
        return dataList;
    }

    public static ListOfDataDataModel getSingleUserPrivilege(Iterator it) {
        ListOfDataDataModel cardTypeRowDataModel = new ListOfDataDataModel();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            // Only CODE, ENAME and ANAME are copied. Other keys are skipped, a row without one of
            // them leaves that field unset, and a null value under a matched key throws on
            // toString().
            switch (pair.getKey().toString()) {
                case "CODE":
                    cardTypeRowDataModel.setCode(pair.getValue().toString());
                    break;

                case "ENAME":
                    cardTypeRowDataModel.setDesc_en(pair.getValue().toString());
                    break;

                case "ANAME":
                    cardTypeRowDataModel.setDesc_ar(pair.getValue().toString());
                    break;
            }
        }
        return cardTypeRowDataModel;
    }
}
