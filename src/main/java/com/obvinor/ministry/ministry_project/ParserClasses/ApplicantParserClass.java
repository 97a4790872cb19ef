/*
 * Turns applicant records, given either as a JSON object or as a list of already-decoded maps,
 * into ExpandapleResultHolderModel objects by filling the holder's user-info model one field at a
 * time. Each entry point looks for up to six sections (ApplicantAttachments, Accompanyings,
 * ExtraInformation, PersonalInfo, OtherInfo, DocumentInfo) and passes each one it finds to a
 * matching parse method. A missing section is skipped, so the holder keeps whatever those fields
 * held before. The parse methods walk a section's key/value pairs, send each known key to a
 * setter, ignore unknown keys and convert every value with toString. Where a value arrives as an
 * Arabic/English pair, AppUtil.isArabicEnglishLanguage() picks which one reaches the shared
 * setter. The class keeps no state of its own; everything is written into the holder passed along.
 */
package com.obvinor.ministry.ministry_project.ParserClasses;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.JsonHelper;
import com.obvinor.ministry.ministry_project.DataModel.DocumentTypeDataModel;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.newAttendantModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplicantParserClass {

    /**
     * Builds a fresh holder from a response whose applicant object sits under "Applicants" or,
     * failing that, "Applicant"; when both keys exist "Applicants" wins because it is checked
     * first. The sections are then parsed in the same order as the other two overloads. If a
     * JSONException escapes any step, the method returns null instead of the partly filled holder,
     * so callers must check for null.
     */
    public static ExpandapleResultHolderModel convertMapToDataModel(JSONObject applicantDataObj) {
        // Stays null unless one of the two wrapper keys is found; every has() call below
        // dereferences it, so the input is expected to carry "Applicants" or "Applicant".
        JSONObject appObj = null;
        try {
            ExpandapleResultHolderModel holderModel = new ExpandapleResultHolderModel();
            if(applicantDataObj.has("Applicants")){
                appObj = applicantDataObj.getJSONObject("Applicants");
            }else if(applicantDataObj.has("Applicant")){
                appObj = applicantDataObj.getJSONObject("Applicant");
            }
//            Get all Attachments
            if(appObj.has("ApplicantAttachments")){
                // JsonHelper turns the JSON array into a list of maps. parseAttatchment clears the
                // holder's document list before adding, so the list ends up holding only this
                // response's attachments.
                List<HashMap<String,Object>> attachmentsArray = JsonHelper.getMapArr(appObj,"ApplicantAttachments");
                parseAttatchment(attachmentsArray, holderModel);
            }
//            Get Accompanyings
            if (appObj.has("Accompanyings")) {
                // Like attachments, the accompanying persons replace any earlier list on the
                // holder rather than being appended to it.
                List<HashMap<String,Object>> parentsArray = JsonHelper.getMapArr(appObj, "Accompanyings");
                parseAccompanyings(parentsArray, holderModel);
            }
//            Get Extinded Informations
            if (appObj.has("ExtraInformation")) {
                // The cast requires JsonHelper.getMap to return an actual HashMap; a
                // ClassCastException is not a JSONException, so it would pass through the catch
                // below to the caller.
                HashMap<String, Object> extraInformation = (HashMap<String, Object>) JsonHelper.getMap(appObj, "ExtraInformation");
                parseSeperatedPersons(extraInformation, holderModel);
            }

            //        Get Applicant Info
            if(appObj.has("PersonalInfo")){
                // PersonalInfo is the only section that sets the document issue country, because
                // parseDocumentInfo deliberately skips those keys. Running DocumentInfo later
                // therefore cannot overwrite it.
                HashMap<String,Object> personalInfoMap = (HashMap<String, Object>) JsonHelper.getMap(appObj,"PersonalInfo");
                parsePersonalInfo(personalInfoMap, holderModel);
            }
//            Applicant others infos
            if(appObj.has("OtherInfo")){
                HashMap<String,Object> otherInfoMap = (HashMap<String, Object>) JsonHelper.getMap(appObj,"OtherInfo");
                parseOtherInfo(otherInfoMap, holderModel);
            }
//            Document infos
            if(appObj.has("DocumentInfo")){
                // DocumentInfo supplies the passport number, type, issue place and validity dates;
                // see parseDocumentInfo for the keys it drops.
                HashMap<String,Object> documentInfoMap = (HashMap<String, Object>) JsonHelper.getMap(appObj,"DocumentInfo");
                parseDocumentInfo(documentInfoMap, holderModel);
            }
            // Reached only when every present section parsed without a JSONException; sections
            // that were absent simply leave their fields at the holder's defaults.
            return holderModel;
        } catch (JSONException e) {
            // The exception is dropped without logging; null is the only signal of failure, so a
            // caller cannot tell a malformed section from a missing wrapper object.
            return null;
        }
    }

    /**
     * Fills a holder the caller already owns, taking the applicant object itself (no
     * "Applicants"/"Applicant" wrapper). A JSONException ends the work silently: sections handled
     * before the failure keep their values and later ones are left untouched. Calling it twice on
     * one holder replaces the attachment and accompanying lists, but a scalar field changes only
     * if its key appears in the second object.
     */
    public static void convertMapToDataModel(JSONObject appObj, ExpandapleResultHolderModel holderModel) {
        try {
//            Get all Attachments
            if(appObj.has("ApplicantAttachments")){
                // Attachments are handled first here too, so clearing the document list happens
                // before any other field is written.
                List<HashMap<String,Object>> attachmentsArray = JsonHelper.getMapArr(appObj,"ApplicantAttachments");
                parseAttatchment(attachmentsArray, holderModel);
            }
//            Get Accompanyings
            if (appObj.has("Accompanyings")) {
                // The result replaces the holder's accompanying list wholesale; an empty JSON
                // array leaves the list empty.
                List<HashMap<String,Object>> parentsArray = JsonHelper.getMapArr(appObj, "Accompanyings");
                parseAccompanyings(parentsArray, holderModel);
            }
//            Get Extinded Informations
            if (appObj.has("ExtraInformation")) {
                // The cast needs a real HashMap from JsonHelper.getMap; a ClassCastException is
                // not caught by this method's JSONException handler.
                HashMap<String, Object> extraInformation = (HashMap<String, Object>) JsonHelper.getMap(appObj, "ExtraInformation");
                parseSeperatedPersons(extraInformation, holderModel);
            }

            //        Get Applicant Info
            if(appObj.has("PersonalInfo")){
                // Personal details go into the same user-info model that OtherInfo and
                // DocumentInfo fill below; none of the three writes a setter that another one also
                // writes.
                HashMap<String,Object> personalInfoMap = (HashMap<String, Object>) JsonHelper.getMap(appObj,"PersonalInfo");
                parsePersonalInfo(personalInfoMap, holderModel);
            }
//            Applicant others infos
            if(appObj.has("OtherInfo")){
                HashMap<String,Object> otherInfoMap = (HashMap<String, Object>) JsonHelper.getMap(appObj,"OtherInfo");
                parseOtherInfo(otherInfoMap, holderModel);
            }
//            Document infos
            if(appObj.has("DocumentInfo")){
                HashMap<String,Object> documentInfoMap = (HashMap<String, Object>) JsonHelper.getMap(appObj,"DocumentInfo");
                parseDocumentInfo(documentInfoMap, holderModel);
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Converts a raw list whose elements must each be a HashMap<String,Object> into one new holder
     * per element, keeping input order and size. An empty list gives an empty ArrayList, never
     * null. The casts here sit outside any try, so an element of another type throws
     * ClassCastException to the caller.
     */
    public static ArrayList<ExpandapleResultHolderModel> convertMapToDataModel(List dataResult) {
        ArrayList<ExpandapleResultHolderModel> resultHolderModels = new ArrayList<>();
        for (int i = 0; i < dataResult.size(); i++) {
            // A new holder per element keeps records from sharing lists: parseAttatchment and
            // parseAccompanyings clear and refill the list of whichever holder they are given.
            ExpandapleResultHolderModel holderModel = new ExpandapleResultHolderModel();
//            Get all Attachments
            if(((HashMap<String,Object>) dataResult.get(i)).containsKey("ApplicantAttachments")){
                // Because of type erasure this cast checks only that the value is a List; each
                // element is cast to HashMap later inside parseAttatchment's try block, where a
                // mismatch is caught and stops that section.
                List<HashMap<String, Object>> attatchmentsMap = (List<HashMap<String, Object>>)((HashMap<String,Object>) dataResult.get(i)).get("ApplicantAttachments");
                parseAttatchment(attatchmentsMap,holderModel);
            }
//            Get Accompanyings
            if (((HashMap<String, Object>) dataResult.get(i)).containsKey("Accompanyings")) {
                List<HashMap<String, Object>> accompanyiMap = (List<HashMap<String, Object>>) ((HashMap<String, Object>) dataResult.get(i)).get("Accompanyings");
                // If the key is present with a null value, containsKey is still true;
                // parseAccompanyings then clears the list and swallows the NullPointerException
                // from size(), leaving the accompanying list empty.
                parseAccompanyings(accompanyiMap, holderModel);
            }
//            Get Extinded Informations
            if (((HashMap<String, Object>) dataResult.get(i)).containsKey("ExtraInformation")) {
                // A present key with a null value passes containsKey, and the parse method's own
                // catch absorbs the resulting NullPointerException, so the Seperated fields stay
                // unset.
                HashMap<String,Object> extraIfnoMap = (HashMap<String, Object>) ((HashMap<String,Object>) dataResult.get(i)).get("ExtraInformation");
                parseSeperatedPersons(extraIfnoMap,holderModel);
            }
//            Get Applicant Info
            if(((HashMap<String, Object>) dataResult.get(i)).containsKey("PersonalInfo")){
                // Unlike the JSON overloads, this path uses the section map exactly as stored in
                // the element, with no JsonHelper conversion step.
                HashMap<String,Object> personalIfoMap = (HashMap<String, Object>) ((HashMap<String,Object>) dataResult.get(i)).get("PersonalInfo");
                parsePersonalInfo(personalIfoMap,holderModel);
            }
//            Applicant others infos
            if(((HashMap<String, Object>) dataResult.get(i)).containsKey("OtherInfo")){
                HashMap<String,Object> otherInfo = (HashMap<String, Object>) ((HashMap<String,Object>) dataResult.get(i)).get("OtherInfo");
                parseOtherInfo(otherInfo,holderModel);
            }
//            Document infos
            if(((HashMap<String, Object>) dataResult.get(i)).containsKey("DocumentInfo")){
                HashMap<String,Object> documentInfo = (HashMap<String, Object>) ((HashMap<String,Object>) dataResult.get(i)).get("DocumentInfo");
                parseDocumentInfo(documentInfo,holderModel);
            }
            // The holder is added even if some sections failed inside their parse methods, because
            // those failures never reach this loop.
            resultHolderModels.add(holderModel);
        }
        // The list has exactly one holder per input element, in the same index order.
        return resultHolderModels;
    }

    /**
     * Copies PersonalInfo entries onto the user-info model by matching each key in a switch; keys
     * without a case fall through and are ignored. Everything is stored as the value's toString,
     * with no date or number parsing, so "DataOfBirth" is kept in whatever text form the source
     * sent.
     */
    public static void parsePersonalInfo(HashMap<String, Object> personalIfoMap, ExpandapleResultHolderModel holderModel) {
        try{
        // A null value makes toString throw a NullPointerException, which the outer catch absorbs
        // and which ends the whole loop. HashMap iteration order is unspecified, so which keys
        // were applied first is not fixed: with three entries and a null on one, zero, one or two
        // of the others may already have been set.
        for (Map.Entry m : personalIfoMap.entrySet()) {
            // Matching is exact and case-sensitive, so "firstName" would be ignored rather than
            // mapped to setFirst_Name.
            switch (m.getKey().toString()) {
//                PersonalInfo
                case "ShowResidencyInfo":
                    holderModel.getUserInfoQuestionDataModel().setShowResidencyInfo(m.getValue().toString());
                    break;
//                PersonalInfo
                case "ApplicantDataSource":
                    holderModel.getUserInfoQuestionDataModel().setApplicantDataSource(m.getValue().toString());
                    break;
//                PersonalInfo
                case "IsAppOwner":
                    holderModel.getUserInfoQuestionDataModel().setIsAppOwner(m.getValue().toString());
                    break;
//                PersonalInfo
                case "IsPassportMandatory":
                    holderModel.getUserInfoQuestionDataModel().setIsPassportMandatory(m.getValue().toString());
                    break;
//                PersonalInfo
                case "PassSpouseName":
                    holderModel.getUserInfoQuestionDataModel().setSpouseName(m.getValue().toString());
                    break;
//                PersonalInfo
                case "SpouseNationalityCode":
                    holderModel.getUserInfoQuestionDataModel().setSpouseNationality_Code(m.getValue().toString());
                    break;
//                PersonalInfo
                case "SpouseNationalityAr":
                    // Each Ar/En pair writes the same setter, and exactly one side passes the
                    // language check, so the result does not depend on iteration order. Example:
                    // SpouseNationalityAr="X" and SpouseNationalityEn="Y" with
                    // isArabicEnglishLanguage() true store only "X", whichever entry comes first,
                    // as long as the setting does not change during the loop.
                    if (AppUtil.isArabicEnglishLanguage())
                        holderModel.getUserInfoQuestionDataModel().setSpouseNationality(m.getValue().toString());
                    break;
//                PersonalInfo
                case "SpouseNationalityEn":
                    if (!AppUtil.isArabicEnglishLanguage())
                        holderModel.getUserInfoQuestionDataModel().setSpouseNationality(m.getValue().toString());
                    break;
//                PersonalInfo
                case "FirstName":
                    holderModel.getUserInfoQuestionDataModel().setFirst_Name(m.getValue().toString());
                    break;
//                PersonalInfo
                case "Id":
                    holderModel.getUserInfoQuestionDataModel().setId(m.getValue().toString());
                    break;
//                PersonalInfo
                case "DocumentIssueCountry":
                    // The single issue-country code fills two model fields: the document
                    // nationality category and the travel-document issuance country code.
                    holderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory(m.getValue().toString());
                    holderModel.getUserInfoQuestionDataModel().setTravelDocumentIssuanceCountry_Code(m.getValue().toString());
                    break;
//                PersonalInfo
                case "DocumentIssueCountryAr":
                    // The localized name goes to the language-specific category field (_Ar or _EN)
                    // and also to the shared issuance-country display field. In any one run only
                    // one of the _Ar/_EN fields is filled; the other keeps its earlier value.
                    if (AppUtil.isArabicEnglishLanguage()) {
                        holderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory_Ar(m.getValue().toString());
                        holderModel.getUserInfoQuestionDataModel().setTravelDocumentIssuanceCountry(m.getValue().toString());
                    }
                    break;
                case "DocumentIssueCountryEn":
                    if (!AppUtil.isArabicEnglishLanguage()) {
                        holderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory_EN(m.getValue().toString());
                        holderModel.getUserInfoQuestionDataModel().setTravelDocumentIssuanceCountry(m.getValue().toString());
                    }
                    break;
//                PersonalInfo
                case "FamilyName":
                    // Name parts map as FirstName, FatherName, GrandName, FamilyName onto first,
                    // second, third and family name setters.
                    holderModel.getUserInfoQuestionDataModel().setFamily_Name(m.getValue().toString());
                    break;
//                PersonalInfo
                case "NationalityAr":
                    if (AppUtil.isArabicEnglishLanguage())
                        holderModel.getUserInfoQuestionDataModel().setCurrent_Nationality(m.getValue().toString());
                    break;
//                PersonalInfo
                case "NationalityEn":
                    if (!AppUtil.isArabicEnglishLanguage())
                        holderModel.getUserInfoQuestionDataModel().setCurrent_Nationality(m.getValue().toString());
                    break;
//                PersonalInfo
                case "OriginalNationalityCode":
                    holderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory(m.getValue().toString());
                    break;
//                PersonalInfo
                case "OriginalNationalityAr":
                    // Both original-nationality names are kept in separate fields with no language
                    // filter, unlike the Nationality pair above, which shares one setter.
                    holderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory_Ar(m.getValue().toString());
                    break;
//                PersonalInfo
                case "OriginalNationalityEn":
                    holderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory_EN(m.getValue().toString());
                    break;
//                PersonalInfo
                case "OriginalName":
                    // The Original* name parts fill the org_ first, second, third and family name
                    // fields, in parallel with the current name fields.
                    holderModel.getUserInfoQuestionDataModel().setOrg_first_Name(m.getValue().toString());
                    break;
//                PersonalInfo
                case "OriginalFatherName":
                    holderModel.getUserInfoQuestionDataModel().setOrg_second_Name(m.getValue().toString());
                    break;
//                PersonalInfo
                case "OriginalGrandName":
                    holderModel.getUserInfoQuestionDataModel().setOrg_third_Name(m.getValue().toString());
                    break;
//                PersonalInfo
                case "OriginalFamilyName":
                    holderModel.getUserInfoQuestionDataModel().setOrg_family_Name(m.getValue().toString());
                    break;
//                PersonalInfo
                case "NationalityRestricted":
                    holderModel.getUserInfoQuestionDataModel().setNationalityRestricted(m.getValue().toString());
                    break;
                // The key is matched exactly as spelled and stored as the model's identification
                // number.
                case "ForienId":
                    holderModel.getUserInfoQuestionDataModel().setIdentification_Number(m.getValue().toString());
                    break;
                case "PalestIdNumber":
                    holderModel.getUserInfoQuestionDataModel().setPalestIdNumber(m.getValue().toString());
                    break;
//                PersonalInfo
                case "MaritalStatusAr":
                    if (AppUtil.isArabicEnglishLanguage())
                        holderModel.getUserInfoQuestionDataModel().setSocial_Status(m.getValue().toString());
                    break;
//                PersonalInfo
                case "MaritalStatusEn":
                    if (!AppUtil.isArabicEnglishLanguage())
                        holderModel.getUserInfoQuestionDataModel().setSocial_Status(m.getValue().toString());
                    break;
//                PersonalInfo
                case "MaritalStatusCode":
                    // The marital status code is stored next to the localized label chosen by the
                    // two cases above, so the model holds both the code and one display text.
                    holderModel.getUserInfoQuestionDataModel().setSocial_Status_Code(m.getValue().toString());
                    break;
//                PersonalInfo
                case "MotherNationalityAr":
                    if (AppUtil.isArabicEnglishLanguage())
                        holderModel.getUserInfoQuestionDataModel().setMother_Nationality(m.getValue().toString());
                    break;
//                PersonalInfo
                case "MotherNationalityEn":
                    if (!AppUtil.isArabicEnglishLanguage())
                        holderModel.getUserInfoQuestionDataModel().setMother_Nationality(m.getValue().toString());
                    break;
//                PersonalInfo
                case "MotherNationalityCode":
                    holderModel.getUserInfoQuestionDataModel().setMother_Nationality_Code(m.getValue().toString());
                    break;
//                PersonalInfo
                case "DataOfBirth":
                    // The key is spelled "DataOfBirth" in the incoming data; "DateOfBirth" would
                    // not match and would be ignored.
                    holderModel.getUserInfoQuestionDataModel().setBirth_Day(m.getValue().toString());
                    break;
//                PersonalInfo
                case "FatherName":
                    holderModel.getUserInfoQuestionDataModel().setSecond_Name(m.getValue().toString());
                    break;
//                PersonalInfo
                case "MotherName":
                    holderModel.getUserInfoQuestionDataModel().setMother_Name(m.getValue().toString());
                    break;
//                PersonalInfo
                case "GrandName":
                    holderModel.getUserInfoQuestionDataModel().setThird_Name(m.getValue().toString());
                    break;
//                PersonalInfo
                case "GenderCode":
                    // The raw gender code, not a label, is what setGender receives.
                    holderModel.getUserInfoQuestionDataModel().setGender(m.getValue().toString());
                    break;
//                PersonalInfo
                case "Address":
                    holderModel.getUserInfoQuestionDataModel().setAddress(m.getValue().toString());
                    break;
//                PersonalInfo
                case "NationalityCategoryCode":
                    // The nationality category code and both localized labels are each stored, so
                    // all three survive whatever the language setting is.
                    holderModel.getUserInfoQuestionDataModel().setCurrent_NationalityCategory(m.getValue().toString());
                    break;
//                PersonalInfo
                case "NationalityCategoryAr":
                    holderModel.getUserInfoQuestionDataModel().setCurrent_NationalityCategory_Ar(m.getValue().toString());
                    break;
//                PersonalInfo
                case "NationalityCategoryEn":
                    holderModel.getUserInfoQuestionDataModel().setCurrent_NationalityCategory_EN(m.getValue().toString());
                    break;
//                PersonalInfo
                case "NationalityCode":
                    // This code pairs with the localized Current_Nationality chosen from
                    // NationalityAr/NationalityEn.
                    holderModel.getUserInfoQuestionDataModel().setCurrent_Nationality_code(m.getValue().toString());
                    break;

//                PersonalInfo
                case "ApplicantType":
                    // The applicant type code is always stored; the display label below is
                    // filtered by language into one shared setter.
                    holderModel.getUserInfoQuestionDataModel().setApplicantTypeCode(m.getValue().toString());
                    break;
//                PersonalInfo
                case "ApplicantTypeAr":
                    if (AppUtil.isArabicEnglishLanguage()) {
                        holderModel.getUserInfoQuestionDataModel().setApplicantType(m.getValue().toString());
                    }
                    break;
//                PersonalInfo
                case "ApplicantTypeEn":
                    if (!AppUtil.isArabicEnglishLanguage()) {
                        holderModel.getUserInfoQuestionDataModel().setApplicantType(m.getValue().toString());
                    }
                    break;
                // Stored as received; this class never reads the value back.
                case "CSPDIntegStatus":
                    holderModel.getUserInfoQuestionDataModel().setCSPDIntegStatus(m.getValue().toString());
                    break;
//                PersonalInfo
                case "FirstNameEn":
                    // The English name parts are stored on their own _En fields no matter what the
                    // language setting is, alongside the unsuffixed name fields.
                    holderModel.getUserInfoQuestionDataModel().setFirst_Name_En(m.getValue().toString());
                    break;
//                PersonalInfo
                case "FatherNameEn":
                    holderModel.getUserInfoQuestionDataModel().setSecond_Name_En(m.getValue().toString());
                    break;
//                PersonalInfo
                case "GrandNameEn":
                    holderModel.getUserInfoQuestionDataModel().setThird_Name_En(m.getValue().toString());
                    break;
//                PersonalInfo
                case "FamilyNameEn":
                    holderModel.getUserInfoQuestionDataModel().setFamily_Name_En(m.getValue().toString());
                    break;
//                PersonalInfo

                case "SpouseOccupation":
                    // The spouse's job, education and residency country are written to the
                    // Husband-named setters, with each code unfiltered and each label chosen by
                    // language.
                    holderModel.getUserInfoQuestionDataModel().setHusbandJob(m.getValue().toString());
                    break;
//                PersonalInfo
                case "SpouseEducationDegreeCode":
                    holderModel.getUserInfoQuestionDataModel().setHusbandQualificationCode(m.getValue().toString());
                    break;
//                PersonalInfo
                case "SpouseEducationDegreeEn":
                    if (!AppUtil.isArabicEnglishLanguage())
                        holderModel.getUserInfoQuestionDataModel().setHusbandQualification(m.getValue().toString());
                    break;
//                PersonalInfo
                case "SpouseEducationDegreeAr":
                    if (AppUtil.isArabicEnglishLanguage())
                        holderModel.getUserInfoQuestionDataModel().setHusbandQualification(m.getValue().toString());
                    break;
//                PersonalInfo
                case "SpouseResidencyCountryEn":
                    if (!AppUtil.isArabicEnglishLanguage())
                        holderModel.getUserInfoQuestionDataModel().setHusbandNameOfCounty(m.getValue().toString());
                    break;
//                PersonalInfo
                case "SpouseResidencyCountryAr":
                    if (AppUtil.isArabicEnglishLanguage())
                        holderModel.getUserInfoQuestionDataModel().setHusbandNameOfCounty(m.getValue().toString());
                    break;
//                PersonalInfo
                case "SpouseResidencyCountry":
                    holderModel.getUserInfoQuestionDataModel().setHusbandCodeOfCounty(m.getValue().toString());
                    break;
//                PersonalInfo
                case "EnablePrevResidencySection":
                    // The Enable* flags are passed on as strings such as the source's text form of
                    // a boolean; nothing here converts them to booleans.
                    holderModel.getUserInfoQuestionDataModel().setEnablePrevResidencySection(m.getValue().toString());
                    break;
//                PersonalInfo
                case "EnableMotherName":
                    holderModel.getUserInfoQuestionDataModel().setEnableMotherName(m.getValue().toString());
                    break;
//                PersonalInfo
                case "EnableMotherNationality":
                    holderModel.getUserInfoQuestionDataModel().setEnableMotherNationality(m.getValue().toString());
                    break;
//                PersonalInfo
                case "EnableMaritalStatus":
                    holderModel.getUserInfoQuestionDataModel().setEnableMaritalStatus(m.getValue().toString());
                    break;

//                PersonalInfo
                case "EnableOriginalInfoSection":
                    holderModel.getUserInfoQuestionDataModel().setEnableOriginalInfoSection(m.getValue().toString());
                    break;
//                PersonalInfo
                case "SpouseBirthDate":
                    // The spouse birth date is stored as text, like the applicant's own birth
                    // date.
                    holderModel.getUserInfoQuestionDataModel().setSpouseBirthDate(m.getValue().toString());
                    break;
//                PersonalInfo
                case "SpouseMotherName":
                    holderModel.getUserInfoQuestionDataModel().setSpouseMotherName(m.getValue().toString());
                    break;
//                PersonalInfo
                case "ApplicantStatusCode":
                    // The status code and both localized labels are each kept, with no language
                    // filter.
                    holderModel.getUserInfoQuestionDataModel().setApplicantStatusCode(m.getValue().toString());
                    break;
//                PersonalInfo
                case "ApplicantStatusEn":
                    holderModel.getUserInfoQuestionDataModel().setApplicantStatusEn(m.getValue().toString());
                    break;
//                PersonalInfo
                case "ApplicantStatusAr":
                    holderModel.getUserInfoQuestionDataModel().setApplicantStatusAr(m.getValue().toString());
                    break;
//                PersonalInfo
                case "VisitJordanBefore":
                    // The key is recognised but its value is thrown away; it behaves the same as
                    // an unmatched key.
                    break;
            }
        }
        }catch (Exception ex){

        }
    }

    /**
     * Copies OtherInfo entries onto the same user-info model through the same switch-and-toString
     * pattern as parsePersonalInfo, including ending silently at the first null value. Some keys
     * are renamed on the way in, such as Employer to Work_Place and Remarks to AdditionalInfo.
     */
    public static void parseOtherInfo(HashMap<String, Object> otherInfo, ExpandapleResultHolderModel holderModel) {
        try{
        for (Map.Entry m : otherInfo.entrySet()) {
            switch (m.getKey().toString()) {
//                OtherInfo
                case "Employer":
                    // The employer text is stored as the work place.
                    holderModel.getUserInfoQuestionDataModel().setWork_Place(m.getValue().toString());
                    break;
//                OtherInfo
                case "PlaceOfBirthEn":
                    if (!AppUtil.isArabicEnglishLanguage())
                        holderModel.getUserInfoQuestionDataModel().setPlace_Of_Birth(m.getValue().toString());
                    break;
//                OtherInfo
                case "PlaceOfBirthAr":
                    if (AppUtil.isArabicEnglishLanguage())
                        holderModel.getUserInfoQuestionDataModel().setPlace_Of_Birth(m.getValue().toString());
                    break;
//                OtherInfo
                case "EducationDegreeEn":
                    if (!AppUtil.isArabicEnglishLanguage())
                        holderModel.getUserInfoQuestionDataModel().setQualification(m.getValue().toString());
                    break;
//                OtherInfo
                case "EducationDegreeAr":
                    if (AppUtil.isArabicEnglishLanguage())
                        holderModel.getUserInfoQuestionDataModel().setQualification(m.getValue().toString());
                    break;
//                OtherInfo
                case "RelationOther":
                    // A free-text relation is stored apart from the coded relation, which uses
                    // RelationCode plus a localized label.
                    holderModel.getUserInfoQuestionDataModel().setOther_Relation(m.getValue().toString());
                    break;
//                OtherInfo
                case "RelationEn":
                    if (!AppUtil.isArabicEnglishLanguage())
                        holderModel.getUserInfoQuestionDataModel().setRelationship_Degree(m.getValue().toString());
                    break;
//                OtherInfo
                case "RelationAr":
                    if (AppUtil.isArabicEnglishLanguage())
                        holderModel.getUserInfoQuestionDataModel().setRelationship_Degree(m.getValue().toString());
                    break;
//                OtherInfo
                case "RelationCode":
                    holderModel.getUserInfoQuestionDataModel().setRelationship_Degree_Code(m.getValue().toString());
                    break;
//                OtherInfo
                case "EducationDegreeCode":
                    holderModel.getUserInfoQuestionDataModel().setQualification_Code(m.getValue().toString());
                    break;
//                OtherInfo
                case "PlaceOfBirthCode":
                    holderModel.getUserInfoQuestionDataModel().setPlace_Of_Birth_Code(m.getValue().toString());
                    break;
//                OtherInfo
                case "ResidencyCountryAr":
                    if (AppUtil.isArabicEnglishLanguage())
                        holderModel.getUserInfoQuestionDataModel().setCountry_Of_Residence(m.getValue().toString());
                    break;
//                OtherInfo
                case "ResidencyCountryEn":
                    if (!AppUtil.isArabicEnglishLanguage())
                        holderModel.getUserInfoQuestionDataModel().setCountry_Of_Residence(m.getValue().toString());
                    break;
//                OtherInfo
                case "ResidencyCountryCode":
                    holderModel.getUserInfoQuestionDataModel().setCountry_Of_Residence_Code(m.getValue().toString());
                    break;
//                OtherInfo
                case "EnablePlaceOfBirth":
                    // This Enable flag is the only one that arrives in OtherInfo; the rest come
                    // through PersonalInfo.
                    holderModel.getUserInfoQuestionDataModel().setEnablePlaceOfBirth(m.getValue().toString());
                    break;
//                OtherInfo
                case "OccupationCode":
                    holderModel.getUserInfoQuestionDataModel().setJob_Code(m.getValue().toString());
                    break;
//                OtherInfo
                case "OccupationAr":
                    if (AppUtil.isArabicEnglishLanguage())
                        holderModel.getUserInfoQuestionDataModel().setJob(m.getValue().toString());
                    break;
//                OtherInfo
                case "OccupationEn":
                    if (!AppUtil.isArabicEnglishLanguage())
                        holderModel.getUserInfoQuestionDataModel().setJob(m.getValue().toString());
                    break;
//                OtherInfo
                case "OccupationOther":
                    // Free-text occupation is kept separately from the coded occupation and its
                    // localized label.
                    holderModel.getUserInfoQuestionDataModel().setOther_Occupation(m.getValue().toString());
                    break;
//                OtherInfo
                case "DepartureCountryCode":
                    holderModel.getUserInfoQuestionDataModel().setDepartureCountry_Code(m.getValue().toString());
                    break;
//                OtherInfo
                case "DepartureCountryAr":
                    if (AppUtil.isArabicEnglishLanguage())
                        holderModel.getUserInfoQuestionDataModel().setDepartureCountry(m.getValue().toString());
                    break;
//                OtherInfo
                case "DepartureCountryEn":
                    if (!AppUtil.isArabicEnglishLanguage())
                        holderModel.getUserInfoQuestionDataModel().setDepartureCountry(m.getValue().toString());
                    break;
//                OtherInfo
                case "DestinationCountryCode":
                    holderModel.getUserInfoQuestionDataModel().setDestinationCountry_Code(m.getValue().toString());
                    break;
//                OtherInfo
                case "DestinationCountryAr":
                    if (AppUtil.isArabicEnglishLanguage())
                        holderModel.getUserInfoQuestionDataModel().setDestinationCountry(m.getValue().toString());
                    break;
//                OtherInfo
                case "DestinationCountryEn":
                    if (!AppUtil.isArabicEnglishLanguage())
                        holderModel.getUserInfoQuestionDataModel().setDestinationCountry(m.getValue().toString());
                    break;
//                OtherInfo
                case "ApplicationReason":
                    // The application reason is stored through setCancelReason.
                    holderModel.getUserInfoQuestionDataModel().setCancelReason(m.getValue().toString());
                    break;
//                OtherInfo
                case "ResidencyNo":
                    // The residency number and its expiry date fill the previous-visa residence
                    // fields.
                    holderModel.getUserInfoQuestionDataModel().setPrevVisaResidenceNumber(m.getValue().toString());
                    break;
//                OtherInfo
                case "ResidencyExpiryDate":
                    holderModel.getUserInfoQuestionDataModel().setResidenceExpiryDate(m.getValue().toString());
                    break;
//                OtherInfo
                case "PrevApplicationCategory":
                    // The previous category, service and visa type each arrive as a code plus
                    // Ar/En labels. The code always goes to its own *Code setter and the label is
                    // chosen by language.
                    holderModel.getUserInfoQuestionDataModel().setServiceCategoryCode(m.getValue().toString());
                    break;
//                OtherInfo
                case "PrevApplicationCategoryAr":
                    if (AppUtil.isArabicEnglishLanguage())
                        holderModel.getUserInfoQuestionDataModel().setServiceCategory(m.getValue().toString());
                    break;
//                OtherInfo
                case "PrevApplicationCategoryEn":
                    if (!AppUtil.isArabicEnglishLanguage())
                        holderModel.getUserInfoQuestionDataModel().setServiceCategory(m.getValue().toString());
                    break;
//                OtherInfo
                case "PrevServiceCode":
                    holderModel.getUserInfoQuestionDataModel().setServiceTypeCode(m.getValue().toString());
                    break;
//                OtherInfo
                case "PrevServiceCodeAr":
                    if (AppUtil.isArabicEnglishLanguage())
                        holderModel.getUserInfoQuestionDataModel().setServiceType(m.getValue().toString());
                    break;
//                OtherInfo
                case "PrevServiceCodeEn":
                    if (!AppUtil.isArabicEnglishLanguage())
                        holderModel.getUserInfoQuestionDataModel().setServiceType(m.getValue().toString());
                    break;
//                OtherInfo
                case "PrevVisaTypeAr":
                    if (AppUtil.isArabicEnglishLanguage()) {
                        holderModel.getUserInfoQuestionDataModel().setVisaReson(m.getValue().toString());
                    }
                    break;
//                OtherInfo
                case "PrevVisaTypeEn":
                    if (!AppUtil.isArabicEnglishLanguage()) {
                        holderModel.getUserInfoQuestionDataModel().setVisaReson(m.getValue().toString());
                    }
                    break;
//                OtherInfo
                case "PrevVisaType":
                    holderModel.getUserInfoQuestionDataModel().setVisaReasonCode(m.getValue().toString());
                    break;
//                OtherInfo
                case "ExtensionCode":
                    // The extension period follows the same code plus localized label pattern.
                    holderModel.getUserInfoQuestionDataModel().setExtensionPeriodCode(m.getValue().toString());
                    break;
//                OtherInfo
                case "ExtensionCodeAr":
                    if (AppUtil.isArabicEnglishLanguage())
                        holderModel.getUserInfoQuestionDataModel().setExtensionPeriod(m.getValue().toString());
                    break;
//                OtherInfo
                case "ExtensionCodeEn":
                    if (!AppUtil.isArabicEnglishLanguage())
                        holderModel.getUserInfoQuestionDataModel().setExtensionPeriod(m.getValue().toString());
                    break;
//                OtherInfo
                case "DeportationDate":
                    // The deportation date is stored through setDateOfCancelation.
                    holderModel.getUserInfoQuestionDataModel().setDateOfCancelation(m.getValue().toString());
                    break;
//                OtherInfo
                case "ExtensionDate":
                    // The extension date is stored as the "other" extension period, next to the
                    // coded period.
                    holderModel.getUserInfoQuestionDataModel().setExtensionPeriodOther(m.getValue().toString());
                    break;
//                OtherInfo
                case "LastVisitDate":
                    // The last visit date is stored through setJordanLastVisitDate.
                    holderModel.getUserInfoQuestionDataModel().setJordanLastVisitDate(m.getValue().toString());
                    break;
//                OtherInfo
                case "Remarks":
                    holderModel.getUserInfoQuestionDataModel().setAdditionalInfo(m.getValue().toString());
                    break;
//                OtherInfo
                case "DepartureChannel":
                    // From here on each Ar/En value has its own setter and no language check, so
                    // the code and both labels are all kept side by side.
                    holderModel.getUserInfoQuestionDataModel().setDepartureChannel(m.getValue().toString());
                    break;
//                OtherInfo
                case "DepartureChannelAr":
                    holderModel.getUserInfoQuestionDataModel().setDepartureChannelAr(m.getValue().toString());
                    break;
//                OtherInfo
                case "DepartureChannelEn":
                    holderModel.getUserInfoQuestionDataModel().setDepartureChannelEn(m.getValue().toString());
                    break;
//                OtherInfo
                case "EntryChannel":
                    holderModel.getUserInfoQuestionDataModel().setEntryChannel(m.getValue().toString());
                    break;
//                OtherInfo
                case "EntryChannelAr":
                    holderModel.getUserInfoQuestionDataModel().setEntryChannelAr(m.getValue().toString());
                    break;
//                OtherInfo
                case "EntryChannelEn":
                    holderModel.getUserInfoQuestionDataModel().setEntryChannelEn(m.getValue().toString());
                    break;
//                OtherInfo
                case "DepartureDoc":
                    holderModel.getUserInfoQuestionDataModel().setDepartureDoc(m.getValue().toString());
                    break;
//                OtherInfo
                case "DepartureDocAr":
                    holderModel.getUserInfoQuestionDataModel().setDepartureDocAr(m.getValue().toString());
                    break;
//                OtherInfo
                case "DepartureDocEn":
                    holderModel.getUserInfoQuestionDataModel().setDepartureDocEn(m.getValue().toString());
                    break;
//                OtherInfo
                case "ResidedInTheKingdom":
                    holderModel.getUserInfoQuestionDataModel().setResidedInTheKingdom(m.getValue().toString());
                    break;
//                OtherInfo
                case "ResidedInTheKingdomAr":
                    holderModel.getUserInfoQuestionDataModel().setResidedInTheKingdomAr(m.getValue().toString());
                    break;
//                OtherInfo
                case "ResidedInTheKingdomEn":
                    holderModel.getUserInfoQuestionDataModel().setResidedInTheKingdomEn(m.getValue().toString());
                    break;
//                OtherInfo
                case "HasSchengenVisa":
                    // Schengen visa, return ticket and both investor groups follow the same triple
                    // of code, Arabic and English fields.
                    holderModel.getUserInfoQuestionDataModel().setHasSchengenVisa(m.getValue().toString());
                    break;
//                OtherInfo
                case "HasSchengenVisaAr":
                    holderModel.getUserInfoQuestionDataModel().setHasSchengenVisaAr(m.getValue().toString());
                    break;
//                OtherInfo
                case "HasSchengenVisaEn":
                    holderModel.getUserInfoQuestionDataModel().setHasSchengenVisaEn(m.getValue().toString());
                    break;
//                OtherInfo
                case "SchengenExpiryDate":
                    holderModel.getUserInfoQuestionDataModel().setSchengenExpiryDate(m.getValue().toString());
                    break;
//                OtherInfo
                case "HasReturnTicket":
                    holderModel.getUserInfoQuestionDataModel().setHasReturnTicket(m.getValue().toString());
                    break;
//                OtherInfo
                case "HasReturnTicketAr":
                    holderModel.getUserInfoQuestionDataModel().setHasReturnTicketAr(m.getValue().toString());
                    break;
//                OtherInfo
                case "HasReturnTicketEn":
                    holderModel.getUserInfoQuestionDataModel().setHasReturnTicketEn(m.getValue().toString());
                    break;
//                OtherInfo
                case "HasInvestorFZ":
                    holderModel.getUserInfoQuestionDataModel().setHasInvestorFZ(m.getValue().toString());
                    break;
//                OtherInfo
                case "HasInvestorFZAr":
                    holderModel.getUserInfoQuestionDataModel().setHasInvestorFZAr(m.getValue().toString());
                    break;
//                OtherInfo
                case "HasInvestorFZEn":
                    holderModel.getUserInfoQuestionDataModel().setHasInvestorFZEn(m.getValue().toString());
                    break;
//                OtherInfo
                case "HasInvestorAB":
                    holderModel.getUserInfoQuestionDataModel().setHasInvestorAB(m.getValue().toString());
                    break;
//                OtherInfo
                case "HasInvestorABAr":
                    holderModel.getUserInfoQuestionDataModel().setHasInvestorABAr(m.getValue().toString());
                    break;
//                OtherInfo
                case "HasInvestorABEn":
                    holderModel.getUserInfoQuestionDataModel().setHasInvestorABEn(m.getValue().toString());
                    break;
            }
        }
        }catch (Exception ex){

        }
    }

    /**
     * Copies DocumentInfo entries onto the user-info model through the same switch-and-toString
     * pattern. Issue-country keys are consumed without effect so that PersonalInfo stays their
     * only source.
     */
    public static void parseDocumentInfo(HashMap<String, Object> documentInfoMap, ExpandapleResultHolderModel holderModel) {
        try{
        for (Map.Entry m : documentInfoMap.entrySet()) {
            switch (m.getKey().toString()) {
//                DocumentInfo
                case "IssueDate":
                    // IssueDate and ExpiryDate become the model's start and end dates, kept as
                    // text.
                    holderModel.getUserInfoQuestionDataModel().setStart_date(m.getValue().toString());
                    break;
//                DocumentInfo
                case "PassportTypeCode":
                    // The passport type code is always stored; its label comes from PassportTypeAr
                    // or PassportTypeEn according to the language setting.
                    holderModel.getUserInfoQuestionDataModel().setPassport_Document_Type_Code(m.getValue().toString());
                    break;
//                DocumentInfo
                case "IssuePlaceAr":
                    if (AppUtil.isArabicEnglishLanguage())
                        holderModel.getUserInfoQuestionDataModel().setDocument_Place(m.getValue().toString());
                    break;
//                Issue country is taken from PersonalInfo, not from here
                case "DocumentIssueCountryAr":
                    break;
                case "DocumentIssueCountryEn":
                    break;
//                DocumentInfo
                case "IssuePlaceCode":
                    // The issue place code is stored next to the localized place name picked by
                    // the IssuePlaceAr/IssuePlaceEn cases.
                    holderModel.getUserInfoQuestionDataModel().setDocument_Place_Code(m.getValue().toString());
                    break;
//                DocumentInfo
                case "PassportTypeAr":
                    if (AppUtil.isArabicEnglishLanguage())
                        holderModel.getUserInfoQuestionDataModel().setPassport_Document_Type(m.getValue().toString());
                    break;
//                DocumentInfo
                case "IssuePlaceEn":
                    if (!AppUtil.isArabicEnglishLanguage())
                        holderModel.getUserInfoQuestionDataModel().setDocument_Place(m.getValue().toString());
                    break;
//                DocumentInfo
                case "PassportTypeEn":
                    if (!AppUtil.isArabicEnglishLanguage())
                        holderModel.getUserInfoQuestionDataModel().setPassport_Document_Type(m.getValue().toString());
                    break;
//                DocumentInfo
                case "DocumentTypeOther":
                    // Free-text document type is stored as other_passport, separately from the
                    // coded type.
                    holderModel.getUserInfoQuestionDataModel().setOther_passport(m.getValue().toString());
                    break;
//                DocumentInfo
                case "IdNumber":
                    // The document number key here is IdNumber, separate from PersonalInfo's Id
                    // and ForienId.
                    holderModel.getUserInfoQuestionDataModel().setDocument_Number(m.getValue().toString());
                    break;
//                DocumentInfo
                case "ExpiryDate":
                    holderModel.getUserInfoQuestionDataModel().setEnd_date(m.getValue().toString());
                    break;
                case "DocumentIssueCountry":
                    break;
            }
        }
        }catch (Exception ex){

        }
    }

    /**
     * Maps the four ExtraInformation keys onto the Seperated* fields of the user-info model; any
     * other key is ignored and a null value ends the loop silently.
     */
    public static void parseSeperatedPersons(HashMap<String, Object> personaInfo, ExpandapleResultHolderModel holderModel) {
        try {
            for (Map.Entry m : personaInfo.entrySet()) {
                switch (m.getKey().toString()) {
//                ExtraInformation
                    case "ExtraName":
                        holderModel.getUserInfoQuestionDataModel().setSeperatedName(m.getValue().toString());
                        break;
//                ExtraInformation
                    case "ExtraForeignId":
                        holderModel.getUserInfoQuestionDataModel().setSeperatedForignId(m.getValue().toString());
                        break;
//                ExtraInformation
                    case "ExtraApprovalNumber":
                        // The approval number is stored as the residency number, and
                        // ExtraExpiryDate as that residency's expiry date.
                        holderModel.getUserInfoQuestionDataModel().setSeperatedResidencyNumber(m.getValue().toString());
                        break;
//                ExtraInformation
                    case "ExtraExpiryDate":
                        holderModel.getUserInfoQuestionDataModel().setSeperatedResidencyExpiryDate(m.getValue().toString());
                        break;
                }
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Rebuilds the holder's accompanying list from a list of maps, one newAttendantModel per
     * element, in list order. Relation labels use the language check, while codes and names are
     * copied as they are.
     */
    public static void parseAccompanyings(List<HashMap<String, Object>> parentsArray, ExpandapleResultHolderModel holderModel) {
        // Clearing happens before the try, so even a null list empties the old accompanyings
        // before the NullPointerException from size() is swallowed.
        holderModel.getUserInfoQuestionDataModel().getAttendantArr().clear();
        try {
            for (int i = 0; i < parentsArray.size(); i++) {
                // A new model per element keeps one person's fields from carrying over to the
                // next.
                newAttendantModel attendantModel = new newAttendantModel();
                for (Map.Entry m : parentsArray.get(i).entrySet()) {
                    switch (m.getKey().toString()) {
//                   Accompanyings
                        case "Id":
                            attendantModel.setId(m.getValue().toString());
                            break;
//                   Accompanyings
                        case "FirstName":
                            attendantModel.setFirst_Name(m.getValue().toString());
                            break;
//                   Accompanyings
                        case "FatherName":
                            attendantModel.setSecond_Name(m.getValue().toString());
                            break;
//                   Accompanyings
                        case "GrandName":
                            attendantModel.setThird_Name(m.getValue().toString());
                            break;
//                   Accompanyings
                        case "FamilyName":
                            attendantModel.setFamily_Name(m.getValue().toString());
                            break;
//                   Accompanyings
                        case "BirthDate":
                            attendantModel.setBirth_Day(m.getValue().toString());
                            break;
//                   Accompanyings
                        case "GenderCode":
                            attendantModel.setGender(m.getValue().toString());
                            break;
//                   Accompanyings
                        case "RelationCode":
                            // The relation code is always kept, and the relation label below is
                            // taken from whichever language side passes the check.
                            attendantModel.setRelationship_Code(m.getValue().toString());
                            break;
//                   Accompanyings
                        case "RelationAr":
                            if (AppUtil.isArabicEnglishLanguage())
                                attendantModel.setRelationship(m.getValue().toString());
                            break;
//                   Accompanyings
                        case "RelationEn":
                            if (!AppUtil.isArabicEnglishLanguage())
                                attendantModel.setRelationship(m.getValue().toString());
                            break;
                    }
                }
                // An element is added only after all its keys are processed. A failure on element
                // i skips it and every later one: with three people and a null value in the
                // second, the list ends with only the first.
                holderModel.getUserInfoQuestionDataModel().getAttendantArr().add(attendantModel);
            }

        } catch (Exception ex) {
        }
    }

    /**
     * Rebuilds the holder's document list from attachment maps, one DocumentTypeDataModel per
     * element, in input order, keeping Id, type code, URL and file name.
     */
    public static void parseAttatchment(List<HashMap<String, Object>> attachmentsArray, ExpandapleResultHolderModel holderModel) {
        // Clearing before the try means a null or failing input still leaves the document list
        // emptied rather than holding stale entries.
        holderModel.getUserInfoQuestionDataModel().getDocArr().clear();
        try {
            for (int i = 0; i < attachmentsArray.size(); i++) {
                // Each attachment gets its own model instance before its keys are applied.
                DocumentTypeDataModel documentTypeDataModel = new DocumentTypeDataModel();
                for (Map.Entry m : attachmentsArray.get(i).entrySet()) {
                    switch (m.getKey().toString()) {
//                   Attachments
                        case "Id":
                            documentTypeDataModel.setId(m.getValue().toString());
                            break;
//                   Attachments
                        case "DocTypeCode":
                            documentTypeDataModel.setDocTypeCode(m.getValue().toString());
                            break;
//                   Attachments
                        case "DocTypeEn":
                            // The localized document type names are discarded; the model's doc
                            // type comes from FileName instead.
                            break;
//                   Attachments
                        case "DocTypeAr":
                            break;
//                   Attachments
                        case "DocURL":
                            // The URL is stored through setDocUril as received.
                            documentTypeDataModel.setDocUril(m.getValue().toString());
                            break;
//                   Attachments
                        case "FileName":
                            // The file name fills both the doc name and the doc type: for
                            // "passport.pdf" both fields hold "passport.pdf".
                            documentTypeDataModel.setDocName(m.getValue().toString());
                            documentTypeDataModel.setDocType(m.getValue().toString());
                            break;
                    }
                }
                // As with accompanyings, a failure inside an element's keys skips that element and
                // all later ones, keeping only the models added before it.
                holderModel.getUserInfoQuestionDataModel().getDocArr().add(documentTypeDataModel);
            }

        } catch (Exception ex) {
        }
    }

}
