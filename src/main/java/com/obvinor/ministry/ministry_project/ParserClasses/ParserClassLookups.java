/*
 * Shared lookup parser: the caller names which key of the decoded response map holds the row list,
 * and every row becomes one ListOfDataDataModel with a code and Arabic and English descriptions.
 * convertMapToDataModel fetches the list, startParseData loops over it, and getSingleUserPrivilege
 * maps one row.
 */
package com.obvinor.ministry.ministry_project.ParserClasses;

import com.obvinor.ministry.ministry_project.DataModel.ListOfDataDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ParserClassLookups {

    @SuppressWarnings("unchecked")
    public static ArrayList<ListOfDataDataModel> convertMapToDataModel(Map<String, Object> map, String keyToSet) {

        // keyToSet selects the list, so any lookup whose rows use these field names can reuse this
        // class.
        ArrayList<Object> objects = (ArrayList<Object>) map.get(keyToSet);

        ArrayList<ListOfDataDataModel> lookupsList = startParseData(objects);

        return lookupsList;
    }

    public static ArrayList<ListOfDataDataModel> startParseData(List objects) {
        ArrayList<ListOfDataDataModel> lookupsList = new ArrayList<>();

        Iterator fieldsIterator;



        for (int i = 0; i < objects.size(); i++) {

            fieldsIterator = ((HashMap) objects.get(i)).entrySet().iterator();


            lookupsList.add(getSingleUserPrivilege(fieldsIterator));
        }

        return lookupsList;
    }

    public static ListOfDataDataModel getSingleUserPrivilege(Iterator iterator) {
        ListOfDataDataModel lookup = new ListOfDataDataModel();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();

            // Both the upper-case and the mixed-case spelling of each field are accepted; if a row
            // held both "CODE" and "Code", the one reached later in the HashMap's iteration order
            // would win, and HashMap does not fix that order.
            switch (entry.getKey().toString()) {
                case "CODE":
                case "Code": {
                    lookup.setCode( entry.getValue().toString());
                    break;
                }

                case "ANAME":
                case "Aname": {
                    lookup.setDesc_ar( entry.getValue().toString());
                    break;
                }

                case "ENAME":
                case "Ename": {
                    lookup.setDesc_en( entry.getValue().toString());
                    break;
                }
            }
        }

        return lookup;
    }
}
