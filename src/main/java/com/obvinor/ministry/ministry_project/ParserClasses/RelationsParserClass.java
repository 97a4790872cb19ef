/*
 * Reads the "RelationRow" list of a decoded response map and produces one ListOfDataDataModel per
 * row, holding a code and Arabic and English names. convertMapToDataModel fetches the list,
 * startParseData visits rows in order, and getSingleUserPrivilege fills each model.
 */
package com.obvinor.ministry.ministry_project.ParserClasses;

import com.obvinor.ministry.ministry_project.DataModel.ListOfDataDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Parses the lookup rows stored under the "RelationRow" key
 */

public class RelationsParserClass {

    @SuppressWarnings("unchecked")
    public static ArrayList<ListOfDataDataModel> convertMapToDataModel(Map<String, Object> map) {

        ArrayList<Object> objects = (ArrayList<Object>) map.get("RelationRow");

        ArrayList<ListOfDataDataModel> applicantRelation = startParseData(objects);

        return applicantRelation;
    }

    public static ArrayList<ListOfDataDataModel> startParseData(List objects) {
        ArrayList<ListOfDataDataModel> applicantRelation = new ArrayList<>();

        Iterator fieldsIterator;



        // Output order follows the input list, and a zero-length list returns an empty result.
        for (int i = 0; i < objects.size(); i++) {

            fieldsIterator = ((HashMap) objects.get(i)).entrySet().iterator();


            applicantRelation.add(getSingleUserPrivilege(fieldsIterator));
        }

        return applicantRelation;
    }

    public static ListOfDataDataModel getSingleUserPrivilege(Iterator iterator) {
        ListOfDataDataModel appRelType = new ListOfDataDataModel();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();

            // Two spellings of each field are accepted, so a row with "Code", "Aname" and "Ename"
            // maps the same as one with CODE, ANAME and ENAME; where both spellings appear, the
            // one iterated later overwrites the other, and HashMap does not define that order.
            switch (entry.getKey().toString()) {

                case "CODE":
                case "Code": {
                    appRelType.setCode( entry.getValue().toString());
                    break;
                }

                case "ANAME":
                case "Aname": {
                    appRelType.setDesc_ar( entry.getValue().toString());
                    break;
                }

                case "ENAME":
                case "Ename": {
                    appRelType.setDesc_en( entry.getValue().toString());
                    break;
                }
            }
        }

        return appRelType;
    }
}
