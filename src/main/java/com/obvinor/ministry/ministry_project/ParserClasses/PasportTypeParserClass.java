/*
 * Reads the "PassportTypeRow" list from a decoded response map and returns one ListOfDataDataModel
 * per row, in row order. convertMapToDataModel hands the list to startParseData, which gives each
 * row's entry iterator to getSingleUserPrivilege to fill a fresh model.
 */
package com.obvinor.ministry.ministry_project.ParserClasses;

import com.obvinor.ministry.ministry_project.DataModel.ListOfDataDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PasportTypeParserClass {

    @SuppressWarnings("unchecked")
    public static ArrayList<ListOfDataDataModel> convertMapToDataModel(Map<String, Object> map) {

        ArrayList<Object> objects = (ArrayList<Object>) map.get("PassportTypeRow");

        ArrayList<ListOfDataDataModel> passport = startParseData(objects);

        return passport;
    }

    public static ArrayList<ListOfDataDataModel> startParseData(List objects) {
        ArrayList<ListOfDataDataModel> passportType = new ArrayList<>();

        Iterator fieldsIterator;



        for (int i = 0; i < objects.size(); i++) {

            // A row that is not a HashMap fails this cast, so the rows must come from a decoder
            // that builds HashMaps.
            fieldsIterator = ((HashMap) objects.get(i)).entrySet().iterator();


            passportType.add(getSingleUserPrivilege(fieldsIterator));
        }

        return passportType;
    }

    public static ListOfDataDataModel getSingleUserPrivilege(Iterator iterator) {
        ListOfDataDataModel passport = new ListOfDataDataModel();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();

            // Field names are matched in two spellings, "CODE" or "Code" and so on; any other key,
            // such as an extra status field, is ignored without error.
            switch (entry.getKey().toString()) {

                case "CODE":
                case "Code": {
                    passport.setCode( entry.getValue().toString());
                    break;
                }

                case "ANAME":
                case "Aname": {
                    passport.setDesc_ar( entry.getValue().toString());
                    break;
                }

                case "ENAME":
                case "Ename": {
                    passport.setDesc_en( entry.getValue().toString());
                    break;
                }
            }
        }

        return passport;
    }
}
