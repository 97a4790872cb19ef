/*
 * Turns the rows under SystemParameterRow in a parsed SOAP response into ListOfDataDataModel
 * items, one per row. VALUE becomes the code, and only one description is kept per item, chosen by
 * AppUtil.isArabicEnglishLanguage at parse time.
 */
package com.obvinor.ministry.ministry_project.ParserClasses;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.ListOfDataDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SysParamServiceParserClass {
    ////////////////////    convertMapToDataModel function //////////////////////////////////
    public static ArrayList<ListOfDataDataModel> convertMapToDataModel(Map<String, Object> soapResponseParsing){
        //read the list of rows, SystemParameterRow is the root of response
        ArrayList<HashMap<HashMap<String, String>,HashMap<String, String>>> resultsArray = (ArrayList<HashMap<HashMap<String, String>,HashMap<String, String>>>)soapResponseParsing.get("SystemParameterRow");
        // An absent SystemParameterRow key gives null, so startParseData throws
        // NullPointerException on its size call.
        return startParseData(resultsArray);
    }

    ///////////////////////////////////////parse every record of the list//////////////////////
    public static ArrayList<ListOfDataDataModel> startParseData(List value) {

        ArrayList<ListOfDataDataModel> SysParamParseData = new ArrayList<>();
        for (int i = 0; i < value.size(); i++) {
            Iterator myVeryOwnIterator = ((HashMap) value.get(i)).entrySet().iterator();
            // Rows are converted in order, and every row adds a model, including one with no
            // recognised keys.
            SysParamParseData.add(getSingleUserPrivilege(myVeryOwnIterator));
        }
        return SysParamParseData;
    }

    //////////////////////////////////////Start parse each property at each Item in the list
    public static ListOfDataDataModel getSingleUserPrivilege(Iterator myVeryOwnIterator) {

        ListOfDataDataModel dataModel = new ListOfDataDataModel();
        while (myVeryOwnIterator.hasNext()) {
            Map.Entry pairs = (Map.Entry) myVeryOwnIterator.next();
            String key = pairs.getKey().toString();
            switch (key) {
                case "VALUE":
                    dataModel.setCode(pairs.getValue().toString());
                    break;
                case "ENGLISH_DESCRIPTION":
                    // When isArabicEnglishLanguage returns false only desc_en is set, and when it
                    // returns true only desc_ar is set, so the other description stays at the
                    // model's default. Example: a row carrying both descriptions, parsed while the
                    // check returns true, gives a model with desc_ar set and desc_en untouched.
                    if(!AppUtil.isArabicEnglishLanguage())
                        dataModel.setDesc_en(pairs.getValue().toString());
                    break;
                case "ARABIC_DESCRIPTION":
                    if(AppUtil.isArabicEnglishLanguage())
                        dataModel.setDesc_ar(pairs.getValue().toString());
                    break;
            }
        }
        return dataModel;
    }
}
