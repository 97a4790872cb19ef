/*
 * Turns a parsed SOAP search response, held as nested maps and lists, into a list of
 * SearchObjectModel rows. convertMapToDataModel pulls the row list stored under the root key, and
 * startParseData walks it in order. It hands each row's entry iterator to getSingleUserPrivilege,
 * which fills one model by matching each key to a setter. Plain keys become strings, while the
 * PaymentDetails and JopassApplicants keys hold nested maps and lists that are unpacked into
 * payment and applicant models. Each call builds fresh lists and models and shares no state.
 */
package com.obvinor.ministry.ministry_project.ParserClasses;

import com.obvinor.ministry.ministry_project.Classes.JoPassModel;
import com.obvinor.ministry.ministry_project.DataModel.Search.Detail;
import com.obvinor.ministry.ministry_project.DataModel.Search.PaymentDetails;
import com.obvinor.ministry.ministry_project.DataModel.Search.SearchPaymentDetailsModel;
import com.obvinor.ministry.ministry_project.DataModel.SearchObjectModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SearchParserClass {
    ///////////////////////////////////////convertMapToDataModel function ////////////////////
    public static ArrayList<SearchObjectModel> convertMapToDataModel(Map<String, Object> soapResponseParsing) {
        //read the list of rows, QueryApplciationsRow is the root of response
        ArrayList<HashMap<HashMap<String, String>, HashMap<String, String>>> resultsArray = (ArrayList<HashMap<HashMap<String, String>, HashMap<String, String>>>) soapResponseParsing.get("QueryApplciationsRow");
        //get all records from the List Array
        return startParseData(resultsArray);
    }
    ///////////////////////////////////////parse every record of the list//////////////////////
    public static ArrayList<SearchObjectModel> startParseData(List value) {

        // The result keeps the input row order, one model per row, so index i of the result
        // matches row i of the response; an empty row list yields an empty list.
        ArrayList<SearchObjectModel> queryApplciationsRow = new ArrayList<>();

        for (int i = 0; i < value.size(); i++) {
            // Each row is cast to a raw HashMap and its entry iterator is passed on, so the model
            // is filled from that row's own keys; a row that is not a HashMap throws
            // ClassCastException.
            Iterator myVeryOwnIterator = ((HashMap) value.get(i)).entrySet().iterator();
            queryApplciationsRow.add(getSingleUserPrivilege(myVeryOwnIterator));
        }
        return queryApplciationsRow;
    }
    //////////////////////////////////////Start parse each property at each Item in the list
    @SuppressWarnings("unchecked")
    public static SearchObjectModel getSingleUserPrivilege(Iterator myVeryOwnIterator) {

        // Keys not named in the switch are ignored, and keys missing from the row leave the
        // matching field at the model's default. Because a map holds each key once, HashMap's
        // unspecified iteration order does not change the result.
        SearchObjectModel loaObject = new SearchObjectModel();
        while (myVeryOwnIterator.hasNext()) {
            Map.Entry pairs = (Map.Entry) myVeryOwnIterator
                    .next();
            String key = pairs.getKey().toString();
            switch (key) {
                // Each simple case calls toString on the value, so a key present with a null value
                // throws NullPointerException and ends the parse of the whole response.
                case "StatusCode":
                    loaObject.setStatusCode(pairs.getValue().toString());
                    break;
                case "RejectReasonRemarks":
                    loaObject.setRejectReasonRemarks(pairs.getValue().toString());
                    break;
                case "ModifyApplicationRemarks":
                    loaObject.setModifyApplicationRemarks(pairs.getValue().toString());
                    break;
                case "EncApplicationString":
                    loaObject.setEncApplicationString(pairs.getValue().toString());
                    break;
                case "StatusNameEN":
                    loaObject.setStatusNameEN(pairs.getValue().toString());
                    break;
                case "StatusNameAr":
                    loaObject.setStatusNameAr(pairs.getValue().toString());
                    break;
                case "ServiceNameEN":
                    loaObject.setServiceNameEN(pairs.getValue().toString());
                    break;
                case "ServiceNameAr":
                    loaObject.setServiceNameAr(pairs.getValue().toString());
                    break;
                case "AppId":
                    loaObject.setAppId(pairs.getValue().toString());
                    break;
                // The response key ApplicationDate is stored through setAppDate, so the model
                // setter and the response key differ in name.
                case "ApplicationDate":
                    loaObject.setAppDate(pairs.getValue().toString());
                    break;
                // This is the row's top-level PaymentNumber; the PaymentDetails case below stores
                // its own PaymentNumber on the nested PaymentDetails object, so both values are
                // kept apart.
                case "PaymentNumber":
                    loaObject.setPaymentNumber(pairs.getValue().toString());
                    break;
                case "ShowCopyApplication":
                    loaObject.setShowCopyApplication(pairs.getValue().toString());
                    break;
                case "IsUrgent":
                    loaObject.setIsUrgent(pairs.getValue().toString());
                    break;
                case "ID":
                    loaObject.setID(pairs.getValue().toString());
                    break;
                case "RoleCode":
                    loaObject.setRoleCode(pairs.getValue().toString());
                    break;
                case "ServiceCode":
                    loaObject.setServiceCode(pairs.getValue().toString());
                    break;
                case "UserStatusNotes":
                    loaObject.setUserStatusNotes(pairs.getValue().toString());
                    break;
                case "IsAppOwner":
                    loaObject.setIsAppOwner(pairs.getValue().toString());
                    break;
                case "PrintApplicationApproval":
                    loaObject.setPrintApplicationApproval(pairs.getValue().toString());
                    break;
                case "OwnFlat":
                    loaObject.setOwnFlat(pairs.getValue().toString());
                    break;
                case "EfadaRemarks":
                    loaObject.setEfadaRemarks(pairs.getValue().toString());
                    break;
                case "PledgeFlowId":
                    loaObject.setPledgeFlowId(pairs.getValue().toString());
                    break;
                case "EfadaFlowId":
                    loaObject.setEfadaFlowId(pairs.getValue().toString());
                    break;

                // This case runs outside any try block: the value must be a HashMap holding all
                // six named keys plus a Details ArrayList, or a ClassCastException or
                // NullPointerException ends parsing of the whole response.
                case "PaymentDetails":
                    SearchPaymentDetailsModel searchPaymentDetailsModel = new SearchPaymentDetailsModel();
                    PaymentDetails paymentDetails = new PaymentDetails();

                    paymentDetails.setEfawateercomDirectPayURL(((HashMap<String,Object>) pairs.getValue()).get("EfawateercomDirectPayURL").toString());
                    paymentDetails.setVisaMasterPayURL(((HashMap<String,Object>) pairs.getValue()).get("VisaMasterPayURL").toString());
                    paymentDetails.setVisaMasterPayURLLocal(((HashMap<String,Object>) pairs.getValue()).get("VisaMasterPayURLLocal").toString());
                    paymentDetails.setPaymentCategoryAr(((HashMap<String,Object>) pairs.getValue()).get("PaymentCategoryAr").toString());
                    paymentDetails.setPaymentCategoryEn(((HashMap<String,Object>) pairs.getValue()).get("PaymentCategoryEn").toString());
                    paymentDetails.setPaymentNumber(((HashMap<String,Object>) pairs.getValue()).get("PaymentNumber").toString());
                    // Details is re-read from the map on every loop test and field, and each
                    // element must be a map with Amount, LabelAr and LabelEn. Example: a Details
                    // list of two maps gives two Detail objects in the same order, and an empty
                    // list gives an empty details list.
                    ArrayList<Detail> details = new ArrayList<>();
                    for(int j = 0;j<((ArrayList) ((HashMap<String,Object>) pairs.getValue()).get("Details")).size();j++){
                        Detail detail = new Detail();
                        detail.setAmount(((HashMap<String,Object>)((ArrayList) ((HashMap<String,Object>) pairs.getValue()).get("Details")).get(j)).get("Amount").toString());
                        detail.setLabelAr(((HashMap<String,Object>)((ArrayList) ((HashMap<String,Object>) pairs.getValue()).get("Details")).get(j)).get("LabelAr").toString());
                        detail.setLabelEn(((HashMap<String,Object>)((ArrayList) ((HashMap<String,Object>) pairs.getValue()).get("Details")).get(j)).get("LabelEn").toString());
                        details.add(detail);
                        }
                    paymentDetails.setDetails(details);

                    // The PaymentDetails object is wrapped in a SearchPaymentDetailsModel before
                    // being attached, so callers reach it through that wrapper.
                    searchPaymentDetailsModel.setPaymentDetails(paymentDetails);
                    loaObject.setSearchPaymentDetailsModel(searchPaymentDetailsModel);
                    break;

                case "JopassApplicants":
                    // A failure here is caught: a missing key, a non-list applicant value or a
                    // null value in any applicant stops the loop before setJoPassArrayList, so the
                    // model's applicant list keeps its default and the while loop carries on with
                    // the row's next entry.
                    try {

                        ArrayList<JoPassModel> joPassArrayList = new ArrayList<>();
                        // The applicant list is read from the inner key JopasApplicant of the
                        // JopassApplicants map; the two key spellings differ and each must match
                        // the response exactly.
                        for (int t = 0; t < ((ArrayList) ((HashMap<String, Object>) pairs.getValue()).get("JopasApplicant")).size(); t++) {
                            JoPassModel joPassModel = new JoPassModel();
                            joPassModel.setNationalityCategoryCode(((HashMap<String, Object>) ((ArrayList) ((HashMap<String, Object>) pairs.getValue()).get("JopasApplicant")).get(t)).get("NationalityCategoryCode").toString());
                            joPassModel.setNationalityCategoryAr(((HashMap<String, Object>) ((ArrayList) ((HashMap<String, Object>) pairs.getValue()).get("JopasApplicant")).get(t)).get("NationalityCategoryAr").toString());
                            joPassModel.setNationalityCategoryEn(((HashMap<String, Object>) ((ArrayList) ((HashMap<String, Object>) pairs.getValue()).get("JopasApplicant")).get(t)).get("NationalityCategoryEn").toString());
                            joPassModel.setNationalityCode(((HashMap<String, Object>) ((ArrayList) ((HashMap<String, Object>) pairs.getValue()).get("JopasApplicant")).get(t)).get("NationalityCode").toString());
                            joPassModel.setNationalityAr(((HashMap<String, Object>) ((ArrayList) ((HashMap<String, Object>) pairs.getValue()).get("JopasApplicant")).get(t)).get("NationalityAr").toString());
                            joPassModel.setNationalityEn(((HashMap<String, Object>) ((ArrayList) ((HashMap<String, Object>) pairs.getValue()).get("JopasApplicant")).get(t)).get("NationalityEn").toString());
                            joPassModel.setFirstName(((HashMap<String, Object>) ((ArrayList) ((HashMap<String, Object>) pairs.getValue()).get("JopasApplicant")).get(t)).get("FirstName").toString());
                            joPassModel.setFatherName(((HashMap<String, Object>) ((ArrayList) ((HashMap<String, Object>) pairs.getValue()).get("JopasApplicant")).get(t)).get("FatherName").toString());
                            joPassModel.setGrandName(((HashMap<String, Object>) ((ArrayList) ((HashMap<String, Object>) pairs.getValue()).get("JopasApplicant")).get(t)).get("GrandName").toString());
                            joPassModel.setFamilyName(((HashMap<String, Object>) ((ArrayList) ((HashMap<String, Object>) pairs.getValue()).get("JopasApplicant")).get(t)).get("FamilyName").toString());
                            joPassModel.setEnableJopassFields(((HashMap<String, Object>) ((ArrayList) ((HashMap<String, Object>) pairs.getValue()).get("JopasApplicant")).get(t)).get("EnableJopassFields").toString());
                            joPassModel.setApplicantId(((HashMap<String, Object>) ((ArrayList) ((HashMap<String, Object>) pairs.getValue()).get("JopasApplicant")).get(t)).get("ApplicantId").toString());
                            // Only applicants whose EnableJopassFields equals 1, ignoring case,
                            // are kept, but every field is read first, so a missing key on an
                            // applicant that would be filtered out still drops the whole list.
                            // Example: three applicants flagged 1, 0 and 1 give a list of two, in
                            // input order.
                            if (joPassModel.getEnableJopassFields().equalsIgnoreCase("1"))
                                joPassArrayList.add(joPassModel);
                        }
                        loaObject.setJoPassArrayList(joPassArrayList);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;
            }
        }
        // The model is returned even if no key matched, so an empty row yields a model with only
        // default field values.
        return loaObject;
    }
}
