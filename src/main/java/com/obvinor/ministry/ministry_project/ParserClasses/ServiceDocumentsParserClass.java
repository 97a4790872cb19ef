/*
 * Converts the document rows of a parsed SOAP response into ListOfDataDataModel items. The three
 * convertMapToDataModel variants all read the row list under DocumentRow and differ only in the
 * filter their startParseData method applies: level 1 rows, level 2 rows, or every row. Each kept
 * row goes through getSingleUserPrivilege, which copies its level, names and code into one model.
 */
package com.obvinor.ministry.ministry_project.ParserClasses;

import com.obvinor.ministry.ministry_project.DataModel.ListOfDataDataModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ServiceDocumentsParserClass implements Serializable {
    public static ArrayList<ListOfDataDataModel> convertMapToDataModel(Map<String, Object> soapResponseParsing){
        //read the list of rows, DocumentRow is the root of response
        ArrayList<HashMap<HashMap<String, String>,HashMap<String, String>>> resultsArray = (ArrayList<HashMap<HashMap<String, String>,HashMap<String, String>>>)soapResponseParsing.get("DocumentRow");
        // A missing DocumentRow key gives null here, and each of the three startParseData methods
        // then throws NullPointerException on its size call.
        return startParseData(resultsArray);
    }

    public static ArrayList<ListOfDataDataModel> convertMapToDataModel2(Map<String, Object> soapResponseParsing){
        //read the list of rows, DocumentRow is the root of response
        ArrayList<HashMap<HashMap<String, String>,HashMap<String, String>>> resultsArray = (ArrayList<HashMap<HashMap<String, String>,HashMap<String, String>>>)soapResponseParsing.get("DocumentRow");
        return startParseData2(resultsArray);
    }

    public static ArrayList<ListOfDataDataModel> convertMapToDataModel3(Map<String, Object> soapResponseParsing){
        //read the list of rows, DocumentRow is the root of response
        ArrayList<HashMap<HashMap<String, String>,HashMap<String, String>>> resultsArray = (ArrayList<HashMap<HashMap<String, String>,HashMap<String, String>>>)soapResponseParsing.get("DocumentRow");
        return startParseData3(resultsArray);
    }

    public static ArrayList<ListOfDataDataModel> startParseData(List value) {

        ArrayList<ListOfDataDataModel> docArr = new ArrayList<>();
        for (int i = 0; i < value.size(); i++) {
            Iterator myVeryOwnIterator = ((HashMap) value.get(i)).entrySet().iterator();
            //keep only documents of level 1
            if("1".equalsIgnoreCase(String.valueOf(((HashMap) value.get(i)).get("DOCUMENT_LEVEL")))){
                docArr.add(getSingleUserPrivilege(myVeryOwnIterator));
            }

        }
        return docArr;
    }

    public static ArrayList<ListOfDataDataModel> startParseData2(List value) {

        ArrayList<ListOfDataDataModel> docArr = new ArrayList<>();
        for (int i = 0; i < value.size(); i++) {
            Iterator myVeryOwnIterator = ((HashMap) value.get(i)).entrySet().iterator();
            //keep only documents of level 2
            if("2".equalsIgnoreCase(String.valueOf(((HashMap) value.get(i)).get("DOCUMENT_LEVEL")))){
                docArr.add(getSingleUserPrivilege(myVeryOwnIterator));
            }

        }
        return docArr;
    }

    public static ArrayList<ListOfDataDataModel> startParseData3(List value) {

        ArrayList<ListOfDataDataModel> docArr = new ArrayList<>();
        for (int i = 0; i < value.size(); i++) {
            Iterator myVeryOwnIterator = ((HashMap) value.get(i)).entrySet().iterator();
            // No level filter is applied, so rows of any level, including those without
            // DOCUMENT_LEVEL, are converted.
            docArr.add(getSingleUserPrivilege(myVeryOwnIterator));
        }
        return docArr;
    }

    public static ListOfDataDataModel getSingleUserPrivilege(Iterator myVeryOwnIterator) {

        ListOfDataDataModel providerInsuranceCompaniesObject = new ListOfDataDataModel();
        while (myVeryOwnIterator.hasNext()) {
            Map.Entry pairs = (Map.Entry) myVeryOwnIterator.next();
            String key = pairs.getKey().toString();
            switch (key) {
                case "DOCUMENT_LEVEL":
                    // DOCUMENT_LEVEL is stored as the model's id, so every model from
                    // startParseData carries id 1 and every model from startParseData2 carries id
                    // 2.
                    providerInsuranceCompaniesObject.setId(pairs.getValue().toString());
                    break;
                case "ANAME":
                    providerInsuranceCompaniesObject.setDesc_ar(pairs.getValue().toString());
                    break;
                case "ENAME":
                    providerInsuranceCompaniesObject.setDesc_en(pairs.getValue().toString());
                    break;
                case "CODE":
                    providerInsuranceCompaniesObject.setCode(pairs.getValue().toString());
                    break;
            }
        }
        // Unknown keys are skipped; a null value under a matched key throws NullPointerException
        // from toString.
        return providerInsuranceCompaniesObject;
    }

}
