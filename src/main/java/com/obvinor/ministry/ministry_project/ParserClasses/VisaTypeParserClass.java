/*
 * Converts the rows under VisaTypeRow in a parsed SOAP response into ListOfDataDataModel items,
 * one per row in input order, copying CODE, ANAME and ENAME into code, desc_ar and desc_en.
 */
package com.obvinor.ministry.ministry_project.ParserClasses;

import com.obvinor.ministry.ministry_project.DataModel.ListOfDataDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class VisaTypeParserClass {

    public VisaTypeParserClass() {
    }

    public static ArrayList<ListOfDataDataModel> convertMapToDataModel(Map<String, Object> soapResponseParsing){
        //read the list of rows, VisaTypeRow is the root of response
        ArrayList<HashMap<HashMap<String, String>,HashMap<String, String>>> resultsArray = (ArrayList<HashMap<HashMap<String, String>,HashMap<String, String>>>)soapResponseParsing.get("VisaTypeRow");
        return startParseData(resultsArray);
    }

    public static ArrayList<ListOfDataDataModel> startParseData(List value) {
        ArrayList<ListOfDataDataModel> VISATypeParseData = new ArrayList<>();
        for (int i = 0; i < value.size(); i++) {
            Iterator myVeryOwnIterator = ((HashMap) value.get(i)).entrySet().iterator();
            // Every row adds a model, so three rows, one of them empty, give three models.
            VISATypeParseData.add(getSingleUserPrivilege(myVeryOwnIterator));
        }
        return VISATypeParseData;
    }

    //Start parse each property at each Item in the list
    public static ListOfDataDataModel getSingleUserPrivilege(Iterator myVeryOwnIterator) {

        ListOfDataDataModel adm = new ListOfDataDataModel();
        while (myVeryOwnIterator.hasNext()) {
            Map.Entry pairs = (Map.Entry) myVeryOwnIterator.next();
            String key = pairs.getKey().toString();
            // Unmatched keys are ignored, and since each key appears once per map, HashMap's
            // iteration order does not affect the result.
            switch (key) {
                case "CODE":adm.setCode(pairs.getValue().toString());
                    break;
                case "ANAME": adm.setDesc_ar(pairs.getValue().toString());
                    break;
                case "ENAME":adm.setDesc_en(pairs.getValue().toString());
                    break;
            }
        }
        return adm;
    }
}
