/*
 * Converts the "OccupationRow" list of a decoded response map into ListOfDataDataModel objects,
 * one per row. convertMapToDataModel pulls the list out, startParseData walks it in index order,
 * and getSingleUserPrivilege fills one model from one row's entries. No state is kept between
 * calls.
 */
package com.obvinor.ministry.ministry_project.ParserClasses;

import com.obvinor.ministry.ministry_project.DataModel.ListOfDataDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OccupationsParserClass {

    @SuppressWarnings("unchecked")
    public static ArrayList<ListOfDataDataModel> convertMapToDataModel(Map<String, Object> map) {

        // The value under this key must be an ArrayList of row maps; the unchecked cast is what
        // the annotation suppresses.
        ArrayList<Object> objects = (ArrayList<Object>) map.get("OccupationRow");

        ArrayList<ListOfDataDataModel> occupationsList = startParseData(objects);

        return occupationsList;
    }

    public static ArrayList<ListOfDataDataModel> startParseData(List objects) {
        ArrayList<ListOfDataDataModel> occupationsList = new ArrayList<>();

        Iterator fieldsIterator;



        for (int i = 0; i < objects.size(); i++) {

            // Each row must be a HashMap, and only its entry iterator is passed on, so the row is
            // read once, field by field.
            fieldsIterator = ((HashMap) objects.get(i)).entrySet().iterator();


            occupationsList.add(getSingleUserPrivilege(fieldsIterator));
        }

        return occupationsList;
    }

    public static ListOfDataDataModel getSingleUserPrivilege(Iterator iterator) {
        ListOfDataDataModel occupation = new ListOfDataDataModel();

        // Unmatched keys are skipped, so a row holding only CODE gives a model whose two
        // description setters were never called.
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();

            switch (entry.getKey().toString()) {
                case "CODE": {
                    occupation.setCode( entry.getValue().toString());
                    break;
                }

                case "ANAME": {
                    occupation.setDesc_ar( entry.getValue().toString());
                    break;
                }

                case "ENAME": {
                    occupation.setDesc_en( entry.getValue().toString());
                    break;
                }
            }
        }

        return occupation;
    }
}
