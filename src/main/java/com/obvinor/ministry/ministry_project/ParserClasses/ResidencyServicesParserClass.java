/*
 * Produces ListOfDataDataModel objects from the row maps in the list under its key, one object per
 * row, in list order. convertMapToDataModel fetches the list and calls startParseData, which
 * passes each row's entry iterator to getSingleUserPrivilege. That method copies the code and the
 * two names into a new model.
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
public class ResidencyServicesParserClass {

    @SuppressWarnings("unchecked")
    public static ArrayList<ListOfDataDataModel> convertMapToDataModel(Map<String, Object> map) {

        ArrayList<Object> objects = (ArrayList<Object>) map.get("ResidencyServiceRow");

        ArrayList<ListOfDataDataModel> residencyServicesList = startParseData(objects);

        return residencyServicesList;
    }

    public static ArrayList<ListOfDataDataModel> startParseData(List objects) {
        ArrayList<ListOfDataDataModel> residencyServicesList = new ArrayList<>();

        Iterator fieldsIterator;



        // Rows are read by index, so the list's get must be cheap, as it is for the ArrayList cast
        // above.
        for (int i = 0; i < objects.size(); i++) {

            fieldsIterator = ((HashMap) objects.get(i)).entrySet().iterator();


            residencyServicesList.add(getSingleUserPrivilege(fieldsIterator));
        }

        return residencyServicesList;
    }

    public static ListOfDataDataModel getSingleUserPrivilege(Iterator iterator) {
        ListOfDataDataModel resServices = new ListOfDataDataModel();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();

            // Matching is exact and case-sensitive on the upper-case names; for a row {CODE=3,
            // ENAME=…}, code becomes "3", desc_en is set, and desc_ar is left untouched.
            switch (entry.getKey().toString()) {

                case "CODE": {
                    resServices.setCode( entry.getValue().toString());
                    break;
                }

                case "ANAME": {
                    resServices.setDesc_ar( entry.getValue().toString());
                    break;
                }

                case "ENAME": {
                    resServices.setDesc_en( entry.getValue().toString());
                    break;
                }
            }
        }

        return resServices;
    }
}
