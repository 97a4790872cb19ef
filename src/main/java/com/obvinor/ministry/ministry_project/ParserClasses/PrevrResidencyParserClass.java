/*
 * Converts the list stored under its key into ListOfDataDataModel objects, one per row map.
 * convertMapToDataModel does the lookup, startParseData loops over the rows by index, and
 * getSingleUserPrivilege reads one row's entries into a new model. Nothing is shared across calls.
 */
package com.obvinor.ministry.ministry_project.ParserClasses;

import com.obvinor.ministry.ministry_project.DataModel.ListOfDataDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Parses the lookup rows stored under the "ResidencyServiceRow" key
 */

public class PrevrResidencyParserClass {

    @SuppressWarnings("unchecked")
    public static ArrayList<ListOfDataDataModel> convertMapToDataModel(Map<String, Object> map) {

        // The value must be an ArrayList; the cast is unchecked, and its warning is what the
        // annotation suppresses.
        ArrayList<Object> objects = (ArrayList<Object>) map.get("ResidencyServiceRow");

        ArrayList<ListOfDataDataModel> prevResidency = startParseData(objects);

        return prevResidency;
    }

    public static ArrayList<ListOfDataDataModel> startParseData(List objects) {
        ArrayList<ListOfDataDataModel> prevResidency = new ArrayList<>();

        Iterator fieldsIterator;



        for (int i = 0; i < objects.size(); i++) {

            // The row's entry iterator is handed on whole, so the helper sees every field of that
            // row exactly once.
            fieldsIterator = ((HashMap) objects.get(i)).entrySet().iterator();


            prevResidency.add(getSingleUserPrivilege(fieldsIterator));
        }

        return prevResidency;
    }

    public static ListOfDataDataModel getSingleUserPrivilege(Iterator iterator) {
        ListOfDataDataModel prevRes = new ListOfDataDataModel();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();

            // Each matched value is stored as its toString text, and any key besides CODE, ANAME
            // and ENAME is dropped.
            switch (entry.getKey().toString()) {
                case "CODE": {
                    prevRes.setCode( entry.getValue().toString());
                    break;
                }

                case "ANAME": {
                    prevRes.setDesc_ar( entry.getValue().toString());
                    break;
                }

                case "ENAME": {
                    prevRes.setDesc_en( entry.getValue().toString());
                    break;
                }
            }
        }

        return prevRes;
    }
}
