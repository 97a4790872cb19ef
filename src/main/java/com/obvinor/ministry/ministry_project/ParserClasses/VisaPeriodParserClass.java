/*
 * Converts the rows under ServiceVisaPeriodRow of a parsed SOAP response into ListOfDataDataModel
 * items, one per row in input order, with CODE, ANAME and ENAME copied into code, desc_ar and
 * desc_en.
 */
package com.obvinor.ministry.ministry_project.ParserClasses;

import com.obvinor.ministry.ministry_project.DataModel.ListOfDataDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class VisaPeriodParserClass {
    public VisaPeriodParserClass() {
    }

    public static ArrayList<ListOfDataDataModel> convertMapToDataModel(Map<String, Object> soapResponseParsing){
        //read the list of rows, ServiceVisaPeriodRow is the root of response
        ArrayList<HashMap<HashMap<String, String>,HashMap<String, String>>> resultsArray = (ArrayList<HashMap<HashMap<String, String>,HashMap<String, String>>>)soapResponseParsing.get("ServiceVisaPeriodRow");
        return startParseData(resultsArray);
    }

    public static ArrayList<ListOfDataDataModel> startParseData(List value) {

        ArrayList<ListOfDataDataModel> VisaPeriodParseData = new ArrayList<>();
        for (int i = 0; i < value.size(); i++) {
            Iterator myVeryOwnIterator = ((HashMap) value.get(i)).entrySet().iterator();
            // Empty rows still add a model with default fields, so output length always equals
            // input length.
            VisaPeriodParseData.add(getSingleUserPrivilege(myVeryOwnIterator));
        }
        return VisaPeriodParseData;
    }

    //Start parse each property at each Item in the list
    public static ListOfDataDataModel getSingleUserPrivilege(Iterator myVeryOwnIterator) {

        ListOfDataDataModel dataM = new ListOfDataDataModel();
        while (myVeryOwnIterator.hasNext()) {
            Map.Entry pairs = (Map.Entry) myVeryOwnIterator.next();
            String key = pairs.getKey().toString();
            // Other keys are skipped, and map iteration order does not matter because each key
            // appears once.
            switch (key) {
                case "CODE":  dataM.setCode(pairs.getValue().toString());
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
