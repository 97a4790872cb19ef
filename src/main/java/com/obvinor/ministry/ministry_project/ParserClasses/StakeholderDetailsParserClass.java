/*
 * Builds a StakeholderDetails object for each map in the StakeholderDetails list of a parsed SOAP
 * response, copying each recognised key's value as a string through the matching setter. Rows are
 * processed in order, and every row yields one object, even if none of its keys are recognised.
 */
package com.obvinor.ministry.ministry_project.ParserClasses;

import com.obvinor.ministry.ministry_project.DataModel.StakeholderDetails;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class StakeholderDetailsParserClass {

    public StakeholderDetailsParserClass() {
    }

    public static ArrayList<StakeholderDetails> convertMapToDataModel(Map<String, Object> soapResponseParsing){
        ArrayList<StakeholderDetails> allParseData = new ArrayList<>();
        // A response without the StakeholderDetails key gives an empty list rather than a
        // NullPointerException from the size call below.
        if (!soapResponseParsing.containsKey("StakeholderDetails")){
            return allParseData;
        }
        // The list is fetched from the map again on each loop test and row; the value must be an
        // ArrayList whose elements are maps, or a ClassCastException is thrown.
        for (int i = 0; i < ((ArrayList<Object>)soapResponseParsing.get("StakeholderDetails")).size(); i++) {
            StakeholderDetails stakeholderDetails = new StakeholderDetails();
            Map<String,Object> infoParams = (Map<String, Object>) ((ArrayList<Object>)soapResponseParsing.get("StakeholderDetails")).get(i);

            Set<Map.Entry<String,Object>> mySet = infoParams.entrySet();
            Iterator<Map.Entry<String,Object>> iterator = mySet.iterator();

            ///store response data on dataModel class
            while (iterator.hasNext()) {
                Map.Entry<String,Object> pairs = iterator.next();
                // Keys outside the switch are ignored, and the row map's iteration order does not
                // matter because each key appears once.
                String key = pairs.getKey().toString();
                switch (key) {
                    case "FlowId":
                        stakeholderDetails.setFlowId(pairs.getValue().toString());
                        break;
                    case "Remarks":
                        stakeholderDetails.setRemarks(pairs.getValue().toString());
                        break;
                    case "StatusAr":
                        stakeholderDetails.setStatusAr(pairs.getValue().toString());
                        break;
                    case "StatusEn":
                        stakeholderDetails.setStatusEn(pairs.getValue().toString());
                        break;
                    case "StatusDate":
                        stakeholderDetails.setStatusDate(pairs.getValue().toString());
                        break;
                    case "CanReply":
                        stakeholderDetails.setCanReply(pairs.getValue().toString());
                        break;
                    case "StatusCode":
                        stakeholderDetails.setStatusCode(pairs.getValue().toString());
                        break;
                    case  "AttachmentTypeCode":
                        stakeholderDetails.setAttachmentTypeCode(pairs.getValue().toString());
                        break;
                    case "AttachmentTypeEn":
                        stakeholderDetails.setAttachmentTypeEn(pairs.getValue().toString());
                        break;
                    case "AttachmentTypeAr":
                        stakeholderDetails.setAttachmentTypeAr(pairs.getValue().toString());
                        break;
                }
            }
            // Each row adds exactly one object; a null value under a matched key throws
            // NullPointerException from toString before this point is reached.
            allParseData.add(stakeholderDetails);
        }

        return allParseData;
    }
}
