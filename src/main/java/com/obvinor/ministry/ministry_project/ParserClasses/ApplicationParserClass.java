/*
 * Copies key/value result maps into a newApplicationModel, either filling a model the caller
 * already holds (updateApplicationDataModel) or building a new one (convertMapToDataModel). Both
 * methods walk the map once and route each known key to a setter. For keys that come in
 * English/Arabic pairs, AppUtil.isArabicEnglishLanguage() picks which of the two is kept. Nested
 * lists go to BankBalanceDetailsParserClass, ApplicantParserClass and parseAttatchment. Each
 * method ends with a step that rearranges the previous-application number based on the service
 * type code. That step must follow the loop, because it reads fields the loop has just written.
 */
package com.obvinor.ministry.ministry_project.ParserClasses;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.DocumentTypeDataModel;
import com.obvinor.ministry.ministry_project.DataModel.newApplicationModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static methods and no fields, so it keeps no state between calls. Everything a call
 * produces is written into the model passed in or returned, and the only outside input is the
 * language flag read from AppUtil for each paired key.
 */
public class ApplicationParserClass {

    /**
     * Overwrites only the fields whose keys appear in tResultMap, and fields with no matching key
     * keep their earlier values. Two things still change after the loop even when their keys are
     * absent: the applicant list and the previous-number fields. Keys not listed in the switch are
     * ignored without error.
     */
    public static void updateApplicationDataModel (Map<String, Object> tResultMap, newApplicationModel tNewApp) {

        // Becomes true only when the map carries an "Applicants" key; the post-loop step uses it
        // to decide whether the applicant list is stale.
        boolean valApp =false;

        // Iteration follows the map's own entry order, but here no two matched keys write the same
        // field in the same language setting, so the order does not change the result.
        for (Map.Entry<String, Object> entry : tResultMap.entrySet()) {
            String paramater = entry.getKey().toString();
            // Every toString branch below needs a non-null value: a null for a matched key throws
            // NullPointerException and ends the whole update midway, leaving earlier fields
            // already written.
            Object values = entry.getValue();
            // Keys are matched case-sensitively and exactly, so the mixed spellings must be sent
            // as written, e.g. "ServiceNameEN" and "StatusNameEN" end in capital EN while most
            // pairs end in "En".
            switch (paramater) {
                case "ApplicationId":
                    tNewApp.setApplicationID(values.toString());
                    break;
                case "ApplicationCode":
                    tNewApp.setCode(values.toString());
                    break;
                // The value is stored as text through toString, so a Boolean true arrives in the
                // model as the string "true".
                case "IsUrgent":
                    tNewApp.setInstant(values.toString());
                    break;
                // Paired keys work the same way throughout: when isArabicEnglishLanguage() returns
                // true only the Ar key reaches the setter, and when false only the En key does.
                // For example, with the flag false, a map holding both NewResedencyEn and
                // NewResedencyAr sets the service to the En text, whatever order the two entries
                // come in.
                case "NewResedencyEn":
                    if(!AppUtil.isArabicEnglishLanguage())
                        tNewApp.setNewApplicationService(values.toString());
                    break;
                case "NewResedencyAr":
                    if(AppUtil.isArabicEnglishLanguage())
                        tNewApp.setNewApplicationService(values.toString());
                    break;
                case "AppTypeEn":
                    if(!AppUtil.isArabicEnglishLanguage())
                        tNewApp.setApp_Type(values.toString());
                    break;
                case "AppTypeAr":
                    if(AppUtil.isArabicEnglishLanguage())
                        tNewApp.setApp_Type(values.toString());
                    break;
                case "ServiceNameEN":
                    if(!AppUtil.isArabicEnglishLanguage())
                        tNewApp.setService_Type(values.toString());
                    break;
                case "ServiceNameAr":
                    if(AppUtil.isArabicEnglishLanguage())
                        tNewApp.setService_Type(values.toString());
                    break;
                case "EmbassyNameEn":
                    if(!AppUtil.isArabicEnglishLanguage())
                        tNewApp.setPreferredFollowUpEmbassy(values.toString());
                    break;
                case "EmbassyNameAr":
                    if(AppUtil.isArabicEnglishLanguage())
                        tNewApp.setPreferredFollowUpEmbassy(values.toString());
                    break;
                case "CategoryEn":
                    if(!AppUtil.isArabicEnglishLanguage())
                        tNewApp.setApp_Category(values.toString());
                    break;
                case "CategoryAr":
                    if(AppUtil.isArabicEnglishLanguage())
                        tNewApp.setApp_Category(values.toString());
                    break;
                // The visa period follows the same En/Ar language pattern as the other pairs.
                case "VisaPeriodEn":
                    if(!AppUtil.isArabicEnglishLanguage())
                        tNewApp.setVisaPeriod(values.toString());
                    break;
                case "VisaPeriodAr":
                    if(AppUtil.isArabicEnglishLanguage())
                        tNewApp.setVisaPeriod(values.toString());
                    break;
                // Keys without a language suffix are copied verbatim as strings whatever the
                // language setting.
                case "CommitteeNumber":
                    tNewApp.setCommitteeNumber(values.toString());
                    break;
                case "CommitteeDecisionDate":
                    tNewApp.setCommitteeDecisionDate(values.toString());
                    break;
                case "MtEntryDate":
                    tNewApp.setEntry_Date(values.toString());
                    break;
                case "MtExitDate":
                    tNewApp.setExit_Date(values.toString());
                    break;
                case "MtEntryPointAr":
                    if(AppUtil.isArabicEnglishLanguage())
                        tNewApp.setEntry_Port(values.toString());
                    break;
                case "MtEntryPointEn":
                    if(!AppUtil.isArabicEnglishLanguage())
                        tNewApp.setEntry_Port(values.toString());
                    break;
                // Code keys fill separate *_code fields from the display-name keys, so the code
                // survives even when the display name for the inactive language is dropped.
                case "MtEntryPointCode":
                    tNewApp.setEntry_Port_code(values.toString());
                    break;
                case "MtExitPointCode":
                    tNewApp.setExit_Port_code(values.toString());
                    break;
                case "MtNumberOfTourists":
                    tNewApp.setNumberOfTourists(values.toString());
                    break;
                case "MtArrivingFromEn":
                    if(!AppUtil.isArabicEnglishLanguage())
                        tNewApp.setArrivingFromCountry(values.toString());
                    break;
                case "MtArrivingFromAr":
                    if(AppUtil.isArabicEnglishLanguage())
                        tNewApp.setArrivingFromCountry(values.toString());
                    break;
                case "MtExitPointEn":
                    if(!AppUtil.isArabicEnglishLanguage())
                        tNewApp.setExit_Port(values.toString());
                    break;
                case "MtExitPointAr":
                    if(AppUtil.isArabicEnglishLanguage())
                        tNewApp.setExit_Port(values.toString());
                    break;
                case "MtArrivingFromCode":
                    tNewApp.setArrivingFromCountry_Code(values.toString());
                    break;
                case "BankCertificateDate":
                    tNewApp.setBank_Document_Date(values.toString());
                    break;
                case "BankCertificateNumber":
                    tNewApp.setBank_Document_Number(values.toString());
                    break;
                case "CountryOfSubmitionAr":
                    if(AppUtil.isArabicEnglishLanguage())
                        tNewApp.setApp_country(values.toString());
                    break;
                case "CountryOfSubmitionEn":
                    if(!AppUtil.isArabicEnglishLanguage())
                        tNewApp.setApp_country(values.toString());
                    break;
                case "CountryOfSubmitionCode":
                    tNewApp.setApp_country_Code(values.toString());
                    break;
                // The embassy code is kept whatever the language setting, next to the
                // language-selected embassy name above.
                case "EmbassyNameCode":
                    tNewApp.setPreferredFollowUpEmbassy_Code(values.toString());
                    break;
                case "PrevResApplicantName":
                    tNewApp.setPreviousApplicantName(values.toString());
                    break;
                // The number lands in Previus_App_number first; the step after the loop may move
                // it into PreviousApplicantNumber and blank this field.
                case "PrevAppNumber":
                    tNewApp.setPrevius_App_number(values.toString());
                    break;
                case "PrevResExpiryDate":
                    tNewApp.setPreviousExpiryDate(values.toString());
                    break;
                case "PrevResIssueDate":
                    tNewApp.setPreviousIssueDate(values.toString());
                    break;
                case "CategoryCode":
                    tNewApp.setApp_Category_Code(values.toString());
                    break;
                // The bare "AppType" key carries the code, while AppTypeEn/AppTypeAr carry display
                // text for the separate App_Type field.
                case "AppType":
                    tNewApp.setApp_Type_Code(values.toString());
                    break;
                case "NewResedencyType":
                    tNewApp.setNewApplicationServiceCode(values.toString());
                    break;
                case "VisaPeriodCode":
                    tNewApp.setVisaPeriod_Code(values.toString());
                    break;
                case "AllowedNumberOfWorkers":
                    tNewApp.setAllowedNumberOfWorkers(values.toString());
                    break;
                case "BankBranchEn":
                    if(!AppUtil.isArabicEnglishLanguage())
                        tNewApp.setBank_Branch(values.toString());
                    break;
                case "BankBranchAr":
                    if(AppUtil.isArabicEnglishLanguage())
                        tNewApp.setBank_Branch(values.toString());
                    break;
                case "BankEn":
                    if(!AppUtil.isArabicEnglishLanguage())
                        tNewApp.setBank(values.toString());
                    break;
                case "BankAr":
                    if(AppUtil.isArabicEnglishLanguage())
                        tNewApp.setBank(values.toString());
                    break;
                case "BankCode":
                    tNewApp.setBank_Code(values.toString());
                    break;
                case "BankBranchCode":
                    tNewApp.setBank_Branch_Code(values.toString());
                    break;
                // The balance is kept as text with no numeric parsing, so "1500.50" stays the
                // string "1500.50".
                case "BalanceAmount":
                    tNewApp.setTotal_credit(values.toString());
                    break;
                case "PsdBookNo":
                    tNewApp.setPsdBookNo(values.toString());
                    break;
                case "PrevResidencyTypeCode":
                    tNewApp.setPreviousApplicationServiceCode(values.toString());
                    break;
                case "PrevResidencyTypeEn":
                    if(!AppUtil.isArabicEnglishLanguage())
                        tNewApp.setPreviousApplicationService(values.toString());
                    break;

                case "PrevResidencyTypeAr":
                    if(AppUtil.isArabicEnglishLanguage())
                        tNewApp.setPreviousApplicationService(values.toString());
                    break;
                case "PsdBookDate":
                    tNewApp.setPsdBookDate(values.toString());
                    break;
                case "VisaTypeEn":
                    if(!AppUtil.isArabicEnglishLanguage())
                        tNewApp.setVisaReason(values.toString());
                    break;
                case "VisaTypeAr":
                    if(AppUtil.isArabicEnglishLanguage())
                        tNewApp.setVisaReason(values.toString());
                    break;
                case "RoleCode":
                    tNewApp.setRoleCode(values.toString());
                    break;
                case "OwnFlat":
                    tNewApp.setHave_appartment(values.toString());
                    break;
                // The bare "VisaType" key holds the visa reason code, while VisaTypeEn/VisaTypeAr
                // above hold its display text.
                case "VisaType":
                    tNewApp.setVisaReason_Code(values.toString());
                    break;
                // The suffixed keys feed the display period text and the bare
                // ApplicationExtensionCode key feeds the code, although all three names say
                // "Code".
                case "ApplicationExtensionCodeEn":
                    if(!AppUtil.isArabicEnglishLanguage())
                        tNewApp.setExtensionPeriod(values.toString());
                    break;
                case "ApplicationExtensionCodeAr":
                    if(AppUtil.isArabicEnglishLanguage())
                        tNewApp.setExtensionPeriod(values.toString());
                    break;
                case "ApplicationExtensionCode":
                    tNewApp.setExtensionPeriodCode(values.toString());
                    break;
                case "ApplicationExtensionDate":
                    tNewApp.setExtensionExpiryDate(values.toString());
                    break;
                // PaymentNumber is read only in this method; convertMapToDataModel has no case for
                // it, so a model built there never gets it from the map.
                case "PaymentNumber":
                    tNewApp.setPaymentNumber(values.toString());
                    break;
                case "StatusNameAr":
                    if(AppUtil.isArabicEnglishLanguage())
                        tNewApp.setAppStatus(values.toString());
                    break;
                case "StatusNameEN":
                    if(!AppUtil.isArabicEnglishLanguage())
                        tNewApp.setAppStatus(values.toString());
                    break;
                case "StatusCode":
                    tNewApp.setAppStatusCode(values.toString());
                    break;
                case "ServiceCode":
                    tNewApp.setService_Type_Code(values.toString());
                    break;
                case "IsSyrianVIRTApp":
                    tNewApp.setIsSyrianVIRTApp(values.toString());
                    break;
                case "PsdBookApplicants":
                    tNewApp.setPsdBookApplicants(values.toString());
                    break;
                // The runtime cast checks only that the value is an ArrayList, so another List
                // type throws ClassCastException; the element type is not checked here. The parsed
                // list replaces whatever payment details the model held.
                case "BalanceDetails":
                    tNewApp.setPaymentDetailsArr(BankBalanceDetailsParserClass.convertMapToDataModel((ArrayList<Map<String, Object>>)values));
                    break;
                // The parsed applicants replace the model's list, and the flag records that this
                // happened so the cleanup after the loop leaves them alone.
                case "Applicants":
                    tNewApp.setApplicantrr(ApplicantParserClass.convertMapToDataModel((ArrayList<Map<String, Object>>)values));
                    valApp =true;
                    break;
                case "MtItinerary":
                    tNewApp.setItinerary(values.toString());
                    break;
                // parseAttatchment clears the model's document list before refilling it, so
                // attachments from an earlier fill are replaced rather than added to; the value
                // must be an ArrayList or the cast throws.
                case "ApplicationAttachments":
                    parseAttatchment((ArrayList<HashMap<String, Object>>)values, tNewApp);
                    break;
            }
        }
        // When the map had no applicants, the model's existing list is emptied so applicants from
        // an earlier fill do not survive into this one. clear() empties the list object the getter
        // returns, so any other holder of that same object sees it empty as well.
        if(!valApp && tNewApp!=null)
        {
            // Guards only against the list itself being null; an empty list is simply cleared
            // again.
            if(tNewApp.getApplicantrr()!=null)
                tNewApp.getApplicantrr().clear();
        }

        // Runs after the loop so a ServiceCode anywhere in the map is already applied;
        // getService_Type_Code() must return non-null here or equalsIgnoreCase throws. Example:
        // code "arpr" and PrevAppNumber "123" give PreviousApplicantNumber "123" and
        // Previus_App_number "". Code "XY" gives PreviousApplicantNumber "" and leaves
        // Previus_App_number "123".
        if(!tNewApp.getService_Type_Code().equalsIgnoreCase("TR")
                && !tNewApp.getService_Type_Code().equalsIgnoreCase("ARPR")
                && !tNewApp.getService_Type_Code().equalsIgnoreCase("SRPR"))
        {
            // For any service other than TR, ARPR or SRPR the previous applicant number is
            // blanked, while Previus_App_number keeps whatever the loop or an earlier fill stored.
            tNewApp.setPreviousApplicantNumber("");
        }
        else
        {
            // The copy must come before the blanking on the next line; in the reverse order both
            // fields would end up empty.
            tNewApp.setPreviousApplicantNumber(tNewApp.getPrevius_App_number());
            tNewApp.setPrevius_App_number("");
        }

    }

    //Convert
    public static newApplicationModel convertMapToDataModel (Map<String, Object> tResultMap) {
        // Starts from a fresh model, so any field with no matching key keeps the model's own
        // default value. No cleanup of stale applicants is needed, unlike
        // updateApplicationDataModel.
        newApplicationModel tNewApp = new newApplicationModel();

        // Uses the same key-to-setter mapping and language rule as updateApplicationDataModel. It
        // also handles EncApplicationString, BackCertificateDate, RejectReasonRemarks,
        // ModifyApplicationRemarks and OwnerAddres, and it lacks PaymentNumber.
        for (Map.Entry<String, Object> entry : tResultMap.entrySet()) {
            String paramater = entry.getKey().toString();
            Object values = entry.getValue();
            switch (paramater) {
                case "ApplicationCode":
                    tNewApp.setCode(values.toString());
                    break;
                case "ApplicationId":
                    tNewApp.setApplicationID(values.toString());
                    break;
                case "IsUrgent":
                    tNewApp.setInstant(values.toString());
                    break;
                // The encoded application string is read only by this method, so models filled
                // through updateApplicationDataModel keep whatever value they already had.
                case "EncApplicationString":
                    tNewApp.setEncApplicationString(values.toString());
                    break;
                case "NewResedencyEn":
                    if (!AppUtil.isArabicEnglishLanguage())
                        tNewApp.setNewApplicationService(values.toString());
                    break;
                case "NewResedencyAr":
                    if (AppUtil.isArabicEnglishLanguage())
                        tNewApp.setNewApplicationService(values.toString());
                    break;
                case "AppTypeEn":
                    if (!AppUtil.isArabicEnglishLanguage())
                        tNewApp.setApp_Type(values.toString());
                    break;
                case "AppTypeAr":
                    if (AppUtil.isArabicEnglishLanguage())
                        tNewApp.setApp_Type(values.toString());
                    break;
                case "ServiceNameEN":
                    if (!AppUtil.isArabicEnglishLanguage())
                        tNewApp.setService_Type(values.toString());
                    break;
                case "ServiceNameAr":
                    if (AppUtil.isArabicEnglishLanguage())
                        tNewApp.setService_Type(values.toString());
                    break;
                case "EmbassyNameEn":
                    if (!AppUtil.isArabicEnglishLanguage())
                        tNewApp.setPreferredFollowUpEmbassy(values.toString());
                    break;
                case "EmbassyNameAr":
                    if (AppUtil.isArabicEnglishLanguage())
                        tNewApp.setPreferredFollowUpEmbassy(values.toString());
                    break;
                case "CategoryEn":
                    if (!AppUtil.isArabicEnglishLanguage())
                        tNewApp.setApp_Category(values.toString());
                    break;
                case "CategoryAr":
                    if (AppUtil.isArabicEnglishLanguage())
                        tNewApp.setApp_Category(values.toString());
                    break;
                case "VisaPeriodEn":
                    if (!AppUtil.isArabicEnglishLanguage())
                        tNewApp.setVisaPeriod(values.toString());
                    break;
                case "VisaPeriodAr":
                    if (AppUtil.isArabicEnglishLanguage())
                        tNewApp.setVisaPeriod(values.toString());
                    break;
                case "CommitteeNumber":
                    tNewApp.setCommitteeNumber(values.toString());
                    break;
                case "CommitteeDecisionDate":
                    tNewApp.setCommitteeDecisionDate(values.toString());
                    break;
                case "MtEntryDate":
                    tNewApp.setEntry_Date(values.toString());
                    break;
                case "MtExitDate":
                    tNewApp.setExit_Date(values.toString());
                    break;
                case "MtEntryPointAr":
                    if (AppUtil.isArabicEnglishLanguage())
                        tNewApp.setEntry_Port(values.toString());
                    break;
                case "MtEntryPointEn":
                    if (!AppUtil.isArabicEnglishLanguage())
                        tNewApp.setEntry_Port(values.toString());
                    break;
                case "MtEntryPointCode":
                    tNewApp.setEntry_Port_code(values.toString());
                    break;
                case "MtExitPointCode":
                    tNewApp.setExit_Port_code(values.toString());
                    break;
                case "MtNumberOfTourists":
                    tNewApp.setNumberOfTourists(values.toString());
                    break;
                case "MtArrivingFromEn":
                    if (!AppUtil.isArabicEnglishLanguage())
                        tNewApp.setArrivingFromCountry(values.toString());
                    break;
                case "MtArrivingFromAr":
                    if (AppUtil.isArabicEnglishLanguage())
                        tNewApp.setArrivingFromCountry(values.toString());
                    break;
                case "MtExitPointEn":
                    if (!AppUtil.isArabicEnglishLanguage())
                        tNewApp.setExit_Port(values.toString());
                    break;
                case "MtExitPointAr":
                    if (AppUtil.isArabicEnglishLanguage())
                        tNewApp.setExit_Port(values.toString());
                    break;
                case "MtArrivingFromCode":
                    tNewApp.setArrivingFromCountry_Code(values.toString());
                    break;
                // Both spellings write the same bank document date. If a map carries both, the
                // entry met later in iteration wins, and for a HashMap that order is unspecified.
                case "BackCertificateDate":
                    tNewApp.setBank_Document_Date(values.toString());
                    break;
                case "BankCertificateDate":
                    tNewApp.setBank_Document_Date(values.toString());
                    break;
                case "BankCertificateNumber":
                    tNewApp.setBank_Document_Number(values.toString());
                    break;
                case "CountryOfSubmitionAr":
                    if (AppUtil.isArabicEnglishLanguage())
                        tNewApp.setApp_country(values.toString());
                    break;
                case "CountryOfSubmitionEn":
                    if (!AppUtil.isArabicEnglishLanguage())
                        tNewApp.setApp_country(values.toString());
                    break;
                case "CountryOfSubmitionCode":
                    tNewApp.setApp_country_Code(values.toString());
                    break;
                case "EmbassyNameCode":
                    tNewApp.setPreferredFollowUpEmbassy_Code(values.toString());
                    break;
                case "PrevResApplicantName":
                    tNewApp.setPreviousApplicantName(values.toString());
                    break;
                // As in the update path, the post-loop step decides whether this number stays here
                // or moves to PreviousApplicantNumber.
                case "PrevAppNumber":
                    tNewApp.setPrevius_App_number(values.toString());
                    break;
                case "PrevResExpiryDate":
                    tNewApp.setPreviousExpiryDate(values.toString());
                    break;
                case "PrevResIssueDate":
                    tNewApp.setPreviousIssueDate(values.toString());
                    break;
                case "CategoryCode":
                    tNewApp.setApp_Category_Code(values.toString());
                    break;
                case "AppType":
                    tNewApp.setApp_Type_Code(values.toString());
                    break;
                case "NewResedencyType":
                    tNewApp.setNewApplicationServiceCode(values.toString());
                    break;
                case "VisaPeriodCode":
                    tNewApp.setVisaPeriod_Code(values.toString());
                    break;
                case "AllowedNumberOfWorkers":
                    tNewApp.setAllowedNumberOfWorkers(values.toString());
                    break;
                case "BankBranchEn":
                    if (!AppUtil.isArabicEnglishLanguage())
                        tNewApp.setBank_Branch(values.toString());
                    break;
                case "BankBranchAr":
                    if (AppUtil.isArabicEnglishLanguage())
                        tNewApp.setBank_Branch(values.toString());
                    break;
                case "BankEn":
                    if (!AppUtil.isArabicEnglishLanguage())
                        tNewApp.setBank(values.toString());
                    break;
                case "BankAr":
                    if (AppUtil.isArabicEnglishLanguage())
                        tNewApp.setBank(values.toString());
                    break;
                case "BankCode":
                    tNewApp.setBank_Code(values.toString());
                    break;
                case "BankBranchCode":
                    tNewApp.setBank_Branch_Code(values.toString());
                    break;
                case "BalanceAmount":
                    tNewApp.setTotal_credit(values.toString());
                    break;
                case "PsdBookNo":
                    tNewApp.setPsdBookNo(values.toString());
                    break;
                case "PrevResidencyTypeCode":
                    tNewApp.setPreviousApplicationServiceCode(values.toString());
                    break;
                case "PrevResidencyTypeEn":
                    if (!AppUtil.isArabicEnglishLanguage())
                        tNewApp.setPreviousApplicationService(values.toString());
                    break;

                case "PrevResidencyTypeAr":
                    if (AppUtil.isArabicEnglishLanguage())
                        tNewApp.setPreviousApplicationService(values.toString());
                    break;
                case "PsdBookDate":
                    tNewApp.setPsdBookDate(values.toString());
                    break;
                case "VisaTypeEn":
                    if (!AppUtil.isArabicEnglishLanguage())
                        tNewApp.setVisaReason(values.toString());
                    break;
                case "VisaTypeAr":
                    if (AppUtil.isArabicEnglishLanguage())
                        tNewApp.setVisaReason(values.toString());
                    break;
                case "RoleCode":
                    tNewApp.setRoleCode(values.toString());
                    break;
                case "OwnFlat":
                    tNewApp.setHave_appartment(values.toString());
                    break;
                case "VisaType":
                    tNewApp.setVisaReason_Code(values.toString());
                    break;
                case "ApplicationExtensionCodeEn":
                    if (!AppUtil.isArabicEnglishLanguage())
                        tNewApp.setExtensionPeriod(values.toString());
                    break;
                case "ApplicationExtensionCodeAr":
                    if (AppUtil.isArabicEnglishLanguage())
                        tNewApp.setExtensionPeriod(values.toString());
                    break;
                case "ApplicationExtensionCode":
                    tNewApp.setExtensionPeriodCode(values.toString());
                    break;
                case "ApplicationExtensionDate":
                    tNewApp.setExtensionExpiryDate(values.toString());
                    break;
                case "StatusNameAr":
                    if (AppUtil.isArabicEnglishLanguage())
                        tNewApp.setAppStatus(values.toString());
                    break;
                case "StatusNameEN":
                    if (!AppUtil.isArabicEnglishLanguage())
                        tNewApp.setAppStatus(values.toString());
                    break;
                case "StatusCode":
                    tNewApp.setAppStatusCode(values.toString());
                    break;
                // The rejection and modification remarks are read only when building a new model,
                // not when updating an existing one.
                case "RejectReasonRemarks":
                    tNewApp.setRejectReason(values.toString());
                    break;
                case "ModifyApplicationRemarks":
                    tNewApp.setModifyApplicationRemarks(values.toString());
                    break;
                case "ServiceCode":
                    tNewApp.setService_Type_Code(values.toString());
                    break;
                case "IsSyrianVIRTApp":
                    tNewApp.setIsSyrianVIRTApp(values.toString());
                    break;
                case "PsdBookApplicants":
                    tNewApp.setPsdBookApplicants(values.toString());
                    break;
                case "BalanceDetails":
                    tNewApp.setPaymentDetailsArr(BankBalanceDetailsParserClass.convertMapToDataModel((ArrayList<Map<String, Object>>) values));
                    break;
                // Stores the owner address text verbatim; like the remarks above, this key is read
                // only here.
                case "OwnerAddres":
                    tNewApp.setOwnerAddres(values.toString());
                    break;
                // No flag is kept here: a fresh model has no earlier applicants to clear, so an
                // absent key just leaves the model's default list.
                case "Applicants":
                    tNewApp.setApplicantrr(ApplicantParserClass.convertMapToDataModel((ArrayList<Map<String, Object>>) values));
                    break;
                case "MtItinerary":
                    tNewApp.setItinerary(values.toString());
                    break;
                // Fills the fresh model's document list; the clear inside parseAttatchment affects
                // only the model's initial list.
                case "ApplicationAttachments":
                    parseAttatchment((ArrayList<HashMap<String, Object>>) values, tNewApp);
                    break;
            }
        }

            // Same relocation rule as in updateApplicationDataModel. On a fresh model,
            // getService_Type_Code() is non-null only if the map supplied ServiceCode or the
            // model's default is non-null; otherwise equalsIgnoreCase throws and nothing is
            // returned.
            if(!tNewApp.getService_Type_Code().equalsIgnoreCase("TR")
                    && !tNewApp.getService_Type_Code().equalsIgnoreCase("ARPR")
                    && !tNewApp.getService_Type_Code().equalsIgnoreCase("SRPR"))
            {
                tNewApp.setPreviousApplicantNumber("");
            }
            else
            {

                tNewApp.setPreviousApplicantNumber(tNewApp.getPrevius_App_number());
                tNewApp.setPrevius_App_number("");
            }


        // Returns the new model even when no key matched, in which case only the post-loop step
        // has changed it.
        return tNewApp;

    }


    // Parser Attatchments
    public static void parseAttatchment (List tAttachment_List , newApplicationModel tDataModel ) {

        // Empties the model's document list before parsing, so the result holds only this call's
        // attachments. The clear sits outside the try block: if getDocArr() returned null, the
        // exception would reach the caller instead of being swallowed.
        tDataModel.getDocArr().clear();

        // Any exception inside the loop is caught and dropped, which ends parsing at the failing
        // element and keeps the documents already added. Example: in a three-element list whose
        // second map has a null FileName, the first document is added, the second is not
        // (documents are added only after their inner loop), and the third is never read.
        try {
            // The parameter is a raw List read by index, so every element is treated as a HashMap
            // regardless of what the caller passed.
            for (int i = 0; i < tAttachment_List.size(); i++) {

                // Each list element gets its own document model, and it is added even when none of
                // its keys match, so an empty map still produces an empty document entry.
                DocumentTypeDataModel tDocModel = new DocumentTypeDataModel();
                // The unchecked cast throws ClassCastException for any element that is not a
                // HashMap; the catch below then stops the loop at that point.
                HashMap<String, Object> tAttachMent_Map = (HashMap<String, Object>) tAttachment_List.get(i);

                for (Map.Entry<String, Object> entry : tAttachMent_Map.entrySet()) {
                    String paramater = entry.getKey().toString();
                    Object values = entry.getValue();

                    // Only four keys are recognised; other attachment fields are ignored, and
                    // exact, case-sensitive names are required.
                    switch (paramater) {
                        case "DocURL":
                            tDocModel.setDocUril(values.toString());
                            break;
                        case "DocTypeCode":
                            tDocModel.setDocTypeCode(values.toString());
                            break;
                        // The file name fills both the document name and the document type, so
                        // both fields hold the same text, e.g. "passport.pdf".
                        case "FileName":
                            tDocModel.setDocName(values.toString());
                            tDocModel.setDocType(values.toString());
                            break;
                        case "Id":
                            tDocModel.setId(values.toString());
                            break;
                    }
                }

                // Adding happens after every key of this element has been applied, so a document
                // is added complete or, if an exception hits, not at all.
                tDataModel.getDocArr().add(tDocModel);

            }
        } catch (Exception e) {
        }
    }



}
