/*
 * Converts the rows under the SubTypekRow key of a parsed SOAP response into ListOfDataDataModel
 * items, one per row in input order, copying CODE, ANAME and ENAME into the code, desc_ar and
 * desc_en fields.
 */
package com.obvinor.ministry.ministry_project.ParserClasses;

import com.obvinor.ministry.ministry_project.DataModel.ListOfDataDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SubTypeParserClass {
    public SubTypeParserClass() {
    }

    public static ArrayList<ListOfDataDataModel> convertMapToDataModel(Map<String, Object> soapResponseParsing){
        //read the list of rows, SubTypekRow is the root of response
        ArrayList<HashMap<HashMap<String, String>,HashMap<String, String>>> resultsArray = (ArrayList<HashMap<HashMap<String, String>,HashMap<String, String>>>)soapResponseParsing.get("SubTypekRow");
        return startParseData(resultsArray);
    }

    public static ArrayList<ListOfDataDataModel> startParseData(List value) {

        ArrayList<ListOfDataDataModel> SubTypeParseData = new ArrayList<>();

        for (int i = 0; i < value.size(); i++) {
            // Every row yields a model, even an empty row, since getSingleUserPrivilege always
            // returns a new object.
            Iterator myVeryOwnIterator = ((HashMap) value.get(i)).entrySet().iterator();
            SubTypeParseData.add(getSingleUserPrivilege(myVeryOwnIterator));
        }
        return SubTypeParseData;
    }

    public static ListOfDataDataModel getSingleUserPrivilege(Iterator myVeryOwnIterator) {

        ListOfDataDataModel dataModel = new ListOfDataDataModel();
        while (myVeryOwnIterator.hasNext()) {
            Map.Entry pairs = (Map.Entry) myVeryOwnIterator.next();
            String key = pairs.getKey().toString();
            // Other keys are ignored; a null value under a matched key throws
            // NullPointerException.
            switch (key) {
                case "CODE":
                    dataModel.setCode(pairs.getValue().toString());
                    break;
                case "ANAME":
                    dataModel.setDesc_ar(pairs.getValue().toString());
                    break;
                case "ENAME":
                    dataModel.setDesc_en(pairs.getValue().toString());
                    break;

            }
        }
        return dataModel;
    }
}
