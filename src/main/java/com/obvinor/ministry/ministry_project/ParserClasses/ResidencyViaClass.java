/*
 * Turns the row maps under "ResidencyViaRow" in a decoded response map into ListOfDataDataModel
 * objects, one per row and in the same order. convertMapToDataModel fetches and casts the list,
 * startParseData loops over it, and getSingleUserPrivilege fills a new model from one row's
 * fields.
 */
package com.obvinor.ministry.ministry_project.ParserClasses;

import com.obvinor.ministry.ministry_project.DataModel.ListOfDataDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Parses the lookup rows stored under the "ResidencyViaRow" key
 */

public class ResidencyViaClass {

    @SuppressWarnings("unchecked")
    public static ArrayList<ListOfDataDataModel> convertMapToDataModel(Map<String, Object> map) {

        ArrayList<Object> objects = (ArrayList<Object>) map.get("ResidencyViaRow");

        ArrayList<ListOfDataDataModel> resViaList = startParseData(objects);

        return resViaList;
    }

    public static ArrayList<ListOfDataDataModel> startParseData(List objects) {
        ArrayList<ListOfDataDataModel> resViaList = new ArrayList<>();

        Iterator fieldsIterator;



        for (int i = 0; i < objects.size(); i++) {

            // Each element must be a HashMap; its entries are walked once through the iterator
            // passed below.
            fieldsIterator = ((HashMap) objects.get(i)).entrySet().iterator();


            resViaList.add(getSingleUserPrivilege(fieldsIterator));
        }

        return resViaList;
    }

    public static ListOfDataDataModel getSingleUserPrivilege(Iterator iterator) {
        ListOfDataDataModel resVia = new ListOfDataDataModel();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();

            // Any key other than these three is ignored; matched values are kept as their toString
            // text, so numbers become strings.
            switch (entry.getKey().toString()) {

                case "CODE": {
                    resVia.setCode( entry.getValue().toString());
                    break;
                }

                case "ANAME": {
                    resVia.setDesc_ar( entry.getValue().toString());
                    break;
                }

                case "ENAME": {
                    resVia.setDesc_en( entry.getValue().toString());
                    break;
                }
            }
        }

        return resVia;
    }
}
