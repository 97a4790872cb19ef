/*
 * Maps each row under "PortRow" in a decoded response map to a ListOfDataDataModel and returns
 * them in row order. convertMapToDataModel fetches the list, startParseData iterates it, and
 * getSingleUserPrivilege copies CODE, ANAME and ENAME into the model.
 */
package com.obvinor.ministry.ministry_project.ParserClasses;

import com.obvinor.ministry.ministry_project.DataModel.ListOfDataDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PortParserClass {

    @SuppressWarnings("unchecked")
    public static ArrayList<ListOfDataDataModel> convertMapToDataModel(Map<String, Object> map) {

        ArrayList<Object> objects = (ArrayList<Object>) map.get("PortRow");

        ArrayList<ListOfDataDataModel> ports = startParseData(objects);

        return ports;
    }

    public static ArrayList<ListOfDataDataModel> startParseData(List objects) {
        ArrayList<ListOfDataDataModel> ports = new ArrayList<>();

        Iterator fieldsIterator;

        // One model is added per row, so the result size always equals the row count, including
        // rows whose fields all go unmatched.
        for (int i = 0; i < objects.size(); i++) {

            fieldsIterator = ((HashMap) objects.get(i)).entrySet().iterator();


            ports.add(getSingleUserPrivilege(fieldsIterator));
        }

        return ports;
    }

    public static ListOfDataDataModel getSingleUserPrivilege(Iterator iterator) {
        ListOfDataDataModel port = new ListOfDataDataModel();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();

            // Only exact upper-case keys match here; a key spelled "Code" would be skipped and
            // leave the code unset.
            switch (entry.getKey().toString()) {

                case "CODE": {
                    port.setCode( entry.getValue().toString());
                    break;
                }

                case "ANAME": {
                    port.setDesc_ar( entry.getValue().toString());
                    break;
                }

                case "ENAME": {
                    port.setDesc_en( entry.getValue().toString());
                    break;
                }
            }
        }

        return port;
    }
}
