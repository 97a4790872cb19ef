/*
 * Converts a row list from a parsed SOAP response into ListOfDataDataModel items holding CODE,
 * ANAME and ENAME. The caller names the root key, so one parser serves any response whose rows use
 * those keys.
 */
package com.obvinor.ministry.ministry_project.ParserClasses;

import com.obvinor.ministry.ministry_project.DataModel.ListOfDataDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class UserTypeParserClass {
    public static ArrayList<ListOfDataDataModel> convertMapToDataModel(Map<String, Object> soapResponseParsing,String rowHead){
        // rowHead must match the response's root key exactly; an unknown key yields null, and
        // startParseData then throws NullPointerException.
        ArrayList<HashMap<HashMap<String, String>,HashMap<String, String>>> resultsArray = (ArrayList<HashMap<HashMap<String, String>,HashMap<String, String>>>)soapResponseParsing.get(rowHead);
        return startParseData(resultsArray);
    }

    public static ArrayList<ListOfDataDataModel> startParseData(List value) {

        ArrayList<ListOfDataDataModel> utParseData = new ArrayList<>();
        for (int i = 0; i < value.size(); i++) {
            Iterator myVeryOwnIterator = ((HashMap) value.get(i)).entrySet().iterator();
            // Rows with no entries are skipped, so the result can be shorter than the input: rows
            // with 3, 0 and 2 entries give two models.
            if(myVeryOwnIterator.hasNext()){
                utParseData.add(getSingleUserPrivilege(myVeryOwnIterator));
            }
        }
        return utParseData;
    }

    //////////////////////////////////////Start parse each property at each Item in the list
    public static ListOfDataDataModel getSingleUserPrivilege(Iterator myVeryOwnIterator) {

        ListOfDataDataModel dataM = new ListOfDataDataModel();
        while (myVeryOwnIterator.hasNext()) {
            Map.Entry pairs = (Map.Entry) myVeryOwnIterator.next();
            String key = pairs.getKey().toString();
            // Unrecognised keys are ignored, and a null value on a matched key throws
            // NullPointerException.
            switch (key) {
                case "CODE":dataM.setCode(pairs.getValue().toString());
                    break;
                case "ANAME":   dataM.setDesc_ar(pairs.getValue().toString());
                    break;
                case "ENAME":    dataM.setDesc_en(pairs.getValue().toString());
                    break;
            }
        }
        return dataM;
    }
}
