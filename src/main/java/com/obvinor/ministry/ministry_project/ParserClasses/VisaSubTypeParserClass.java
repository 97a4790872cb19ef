/*
 * Converts the rows under SubTypeRow of a parsed SOAP response into ListOfDataDataModel items, one
 * per row in input order, copying CODE, ANAME and ENAME into code, desc_ar and desc_en.
 */
package com.obvinor.ministry.ministry_project.ParserClasses;

import com.obvinor.ministry.ministry_project.DataModel.ListOfDataDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class VisaSubTypeParserClass {

    public VisaSubTypeParserClass() {
    }

    public static ArrayList<ListOfDataDataModel> convertMapToDataModel(Map<String, Object> soapResponseParsing){
        //read the list of rows, SubTypeRow is the root of response
        ArrayList<HashMap<HashMap<String, String>,HashMap<String, String>>> resultsArray = (ArrayList<HashMap<HashMap<String, String>,HashMap<String, String>>>)soapResponseParsing.get("SubTypeRow");
        return startParseData(resultsArray);
    }

    public static ArrayList<ListOfDataDataModel> startParseData(List value) {

        ArrayList<ListOfDataDataModel> VISASubTypeParseData = new ArrayList<>();

        for (int i = 0; i < value.size(); i++) {
            // Each row must be a HashMap, or the cast throws ClassCastException; an empty row
            // still adds a model with default fields.
            Iterator myVeryOwnIterator = ((HashMap) value.get(i)).entrySet().iterator();
            VISASubTypeParseData.add(getSingleUserPrivilege(myVeryOwnIterator));
        }
        return VISASubTypeParseData;
    }

    public static ListOfDataDataModel getSingleUserPrivilege(Iterator myVeryOwnIterator) {

        ListOfDataDataModel dataModel = new ListOfDataDataModel();
        while (myVeryOwnIterator.hasNext()) {
            Map.Entry pairs = (Map.Entry) myVeryOwnIterator.next();
            String key = pairs.getKey().toString();
            // Keys outside the three cases are ignored, and a null value under a matched key
            // throws NullPointerException from toString.
            switch (key) {
                case "CODE":dataModel.setCode(pairs.getValue().toString());
                    break;
                case "ANAME": dataModel.setDesc_ar(pairs.getValue().toString());
                    break;
                case "ENAME":   dataModel.setDesc_en(pairs.getValue().toString());
                    break;

            }
        }
        return dataModel;
    }
}
