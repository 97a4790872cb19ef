/*
 * Builds ListOfDataDataModel objects from the rows listed under "OrgRegistrationPlaceRow" in a
 * decoded response map. The list is fetched by convertMapToDataModel, iterated by startParseData,
 * and each row is mapped by getSingleUserPrivilege; the methods share no fields.
 */
package com.obvinor.ministry.ministry_project.ParserClasses;

import com.obvinor.ministry.ministry_project.DataModel.ListOfDataDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OrgRegistrationPlacesParserClass {

    @SuppressWarnings("unchecked")
    public static ArrayList<ListOfDataDataModel> convertMapToDataModel(Map<String, Object> map) {

        ArrayList<Object> objects = (ArrayList<Object>) map.get("OrgRegistrationPlaceRow");

        ArrayList<ListOfDataDataModel> orgRegistrationPlaces = startParseData(objects);

        return orgRegistrationPlaces;
    }

    public static ArrayList<ListOfDataDataModel> startParseData(List objects) {
        ArrayList<ListOfDataDataModel> orgRegistrationPlaces = new ArrayList<>();

        Iterator fieldsIterator;



        // The result keeps the input row order, and an empty row list yields an empty result list.
        for (int i = 0; i < objects.size(); i++) {

            fieldsIterator = ((HashMap) objects.get(i)).entrySet().iterator();


            orgRegistrationPlaces.add(getSingleUserPrivilege(fieldsIterator));
        }

        return orgRegistrationPlaces;
    }

    public static ListOfDataDataModel getSingleUserPrivilege(Iterator iterator) {
        ListOfDataDataModel orgRegPlaces = new ListOfDataDataModel();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();

            // Values are stored through toString, so a row {CODE=7, ANAME=…, ENAME=…} sets code to
            // "7"; keys must match the upper-case spelling exactly.
            switch (entry.getKey().toString()) {
                case "CODE": {
                    orgRegPlaces.setCode( entry.getValue().toString());
                    break;
                }

                case "ANAME": {
                    orgRegPlaces.setDesc_ar( entry.getValue().toString());
                    break;
                }

                case "ENAME": {
                    orgRegPlaces.setDesc_en( entry.getValue().toString());
                    break;
                }
            }
        }

        return orgRegPlaces;
    }
}
