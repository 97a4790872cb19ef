package com.obvinor.ministry.ministry_project.Activity;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandable;
import com.obvinor.ministry.ministry_project.R;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import org.json.JSONException;
import org.json.JSONObject;

public class UserRecall2 extends AppCompatActivity implements UserRecallInterFace, HandlerAttendantExpandable.SetAdapterInterFace, HandlerDocumentExpandable.SetAdapterInterFace {

    String currentDate;

    ExpandapleResultHolderModel expandapleResultHolderModel ;

    GroupOfExpandapleQuestionModel mQuestionList;

     /**
      * otherPasportType is the passport type code that makes the free-text other-passport field
      * mandatory. An empty statusCode or roleCode matches no status branch in the end-date rule.
      */
     String otherPasportType = "1000", statusCode = "", roleCode = "";

    /**
     * These lists are final and shared by every lookup call on this activity. The check methods
     * read whatever they contain at the time they are called.
     */
    final ArrayList<String> arrVisa = new ArrayList<>();

    final ArrayList<String> arrResidence = new ArrayList<>();

    /**
     * Only ASCII digits and letters pass, so accented or Arabic letters return false. An empty
     * string returns true. A null string throws.
     */
    boolean isAlphanumeric(String str)
    {
        for(int i=0;i<str.length();i++){
            char c= str.charAt(i);
            if (!((c>='0' && c<='9') || (c>='A' && c<='Z') || (c>='a' && c<='z')))
                return false;
        }
        return true;
    }

    //==============================Check Nationalities======================================

    //check nationalities not allowed to create an application
    public boolean checkNationalities(String currentNationality)
    {
        // The match is case-insensitive, and a listed nationality returns false. If the list is
        // empty, every nationality is allowed. currentNationality must not be null when the list
        // has entries.
        ArrayList<String> arrNatonalityNotAllowedCreateApplication = AppUtil.getArrNatonalityNotAllowedCreateApplication();
        for(int i = 0; i < arrNatonalityNotAllowedCreateApplication.size(); i++)
        {
            if (currentNationality.equalsIgnoreCase(arrNatonalityNotAllowedCreateApplication.get(i)))
               return false;
        }
        return true;
    }


    //check nationalities not allowed for the departure country
    public boolean checkNationalitiesForDepartureCountry(String currentNationality)
    {
        // The rule is the same as in checkNationalities, applied to the departure-country list
        // from AppUtil.
        ArrayList<String> arrNatonalityNotAllowedDepartureCountry = AppUtil.getArrNatonalityNotAllowedDepartureCountry();
        for(int i = 0; i < arrNatonalityNotAllowedDepartureCountry.size(); i++)
        {
            if (currentNationality.equalsIgnoreCase(arrNatonalityNotAllowedDepartureCountry.get(i)))
                return false;
        }
        return true;
    }


    /**
     * This returns false for nationalities in AppUtil's no-visa list and true otherwise, including
     * when the list is empty.
     */
    public boolean checkNationalitiesNoVisa(String currentNationality)
    {
        ArrayList<String> arrNatonalityNoVisa = AppUtil.getArrNatonalityNoVisa();
        for(int i = 0; i < arrNatonalityNoVisa.size(); i++)
        {
            if (currentNationality.equalsIgnoreCase(arrNatonalityNoVisa.get(i)))
                return false;
        }
        return true;
    }

    /**
     * The request is asynchronous, so arrVisa is returned before the server answers. The list is
     * filled later, on success. Callers that read it right away see whatever an earlier call left
     * in it, possibly nothing.
     */
    public ArrayList<String> getLookupsVisa(final String visaPrameter)
    {
        // bulid final object and conset it to the server
        JSONObject finalSubMITDataJson = new JSONObject();
        try {

            finalSubMITDataJson.put("ParameterCode", visaPrameter);
            finalSubMITDataJson.put("ServiceCode", getIntent().getStringExtra("ServiceCode"));
            finalSubMITDataJson.put("ApplicationId", getIntent().getStringExtra("AppID"));
            // With org.json, putting null removes the key, so an empty applicant id means
            // ApplicantId is left out of the request entirely. getId() must not be null here.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getId().equalsIgnoreCase(""))
                finalSubMITDataJson.put("ApplicantId", null);
            else
                finalSubMITDataJson.put("ApplicantId", expandapleResultHolderModel.getUserInfoQuestionDataModel().getId());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.getServerData(false, "getSysParamValue", finalSubMITDataJson, this, new VolleyCallback() {

            @Override
            public void onSuccess(JSONObject responseJson) {

                try {
                    if (responseJson.has("SystemParameterSet"))
                    {
                        if (responseJson.getJSONObject("SystemParameterSet").has("SystemParameterRow") &&
                                responseJson.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow").has("VALUE"))
                        {
                            // The VALUE string is split on commas with no trimming. Entries keep
                            // any surrounding spaces, and those then fail the equalsIgnoreCase
                            // matches later.
                            String [] arr =responseJson.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow").getString("VALUE").split(",");
                            // The list is appended to and never cleared, so each successful call
                            // adds the same entries again. Duplicates do not change the results of
                            // the check methods.
                            Collections.addAll(arrVisa, arr);


                        }

                    }



                }
                catch (JSONException localJSONException)
                {
                    // A malformed response is dropped silently and the list stays as it was.
                    localJSONException.getMessage();

                }


            }

            // A server error leaves the list unchanged, so an empty list makes the attendant
            // checks return true.
            @Override
            public void onError(String errorMSG) {

            }


        });

        return arrVisa;
    }


    /**
     * This works the same way as getLookupsVisa. arrResidence is returned at once and is filled
     * only when the server responds.
     */
    public ArrayList<String> getLookupsResidency(final String residentPrameter)
    {

        // bulid final object and conset it to the server
        JSONObject finalSubMITDataJson = new JSONObject();
        try {

            finalSubMITDataJson.put("ParameterCode", residentPrameter);
            finalSubMITDataJson.put("ServiceCode", getIntent().getStringExtra("ServiceCode"));
            finalSubMITDataJson.put("ApplicationId", getIntent().getStringExtra("AppID"));
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getId().equalsIgnoreCase(""))
                finalSubMITDataJson.put("ApplicantId", null);
            else
                finalSubMITDataJson.put("ApplicantId", expandapleResultHolderModel.getUserInfoQuestionDataModel().getId());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.getServerData(false, "getSysParamValue", finalSubMITDataJson, this, new VolleyCallback() {

            @Override
            public void onSuccess(JSONObject responseJson) {

                try {
                    if (responseJson.has("SystemParameterSet"))
                    {
                        if (responseJson.getJSONObject("SystemParameterSet").has("SystemParameterRow") &&
                                responseJson.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow").has("VALUE"))
                        {
                            String [] arr =responseJson.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow").getString("VALUE").split(",");
                            Collections.addAll(arrResidence, arr);


                        }

                    }



                }
                catch (JSONException localJSONException)
                {
                    localJSONException.getMessage();

                }


            }

            @Override
            public void onError(String errorMSG) {

            }


        });

        return arrResidence;
    }

    /**
     * This returns false when the nationality is in the server-supplied visa list. If that list
     * has not arrived yet, it returns true for everyone. A null nationality throws only when the
     * list is non-empty.
     */
    public boolean checkNationalitiesAttendantVisa(String currentNationality)
    {
        ArrayList<String> arrList = arrVisa;

        for(int i = 0; i < arrList.size() ; i++)
        {
            if (currentNationality.equalsIgnoreCase(arrList.get(i)))
                return false;
        }
        return true;
    }


    /**
     * This returns false when the nationality is in the residency list from getLookupsResidency.
     * With an empty list it returns true.
     */
    public boolean checkNationalitiesAttendantResidency(String currentNationality)
    {
        ArrayList<String> arrList = arrResidence;

        for(int i = 0; i < arrList.size() ; i++)
        {
            if (currentNationality.equalsIgnoreCase(arrList.get(i)))
                return false;
        }
        return true;
    }




    /**
     * Both strings are parsed as dd-MM-yyyy. The result is "after", "before" or "equals" for d1
     * against d2. If either string fails to parse, it returns "" after printing the stack trace.
     */
    public static String compareDates(String d1,String d2)
    {
        try{
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            Date date1 = sdf.parse(d1);
            Date date2 = sdf.parse(d2);

            if(date1.after(date2)){

                return "after";
            }

            else if(date1.before(date2)){

                return "before";
            }

            else if(date1.equals(date2)){

                return "equals";
            }

        }catch(ParseException ex){
            ex.printStackTrace();
        }
        return "";
    }


    //=============================================Check for Validation=========================================================================

    // Check Document Info
    public boolean checkDocumentInfo() {

        // When the status rule holds, every document check below is skipped and the section counts
        // as valid.
        if (getStatusRule())
            return true;

        // Section 3 holds the document questions in a fixed order: 0 passport type, 1 other
        // passport, 2 start date, 3 end date, 4 document number, 5 document place, 6 issuing
        // country. All the validation below indexes into it by these positions. If the section is
        // hidden, nothing in it is checked.
        if (mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(0).isVisibility())//passport type
        {

            if (mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(0).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase("")) {
                // The question title is shown with "*" removed and is followed by the section
                // name, so the message names the field without its required marker.
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " +
                                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(0).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.documentinfosection),
                        UserRecall2.this);
                return false;
            } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase(otherPasportType)
                    && expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_passport().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " +
                                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(1).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.documentinfosection),
                        UserRecall2.this);
                return false;
            } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase(otherPasportType) && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_passport().equalsIgnoreCase("") && (expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_passport().length() > 50)) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.Passport_length),
                        UserRecall2.this);
                return false;
            } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase(otherPasportType) && !expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_passport().equalsIgnoreCase("") && !isAlpha(expandapleResultHolderModel.getUserInfoQuestionDataModel().getOther_passport())) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.Passport_letter),
                        UserRecall2.this);
                return false;
            } else if (mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(2).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getStart_date().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " +
                                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(2).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.documentinfosection),
                        UserRecall2.this);
                return false;
            } else if (compareDates(expandapleResultHolderModel.getUserInfoQuestionDataModel().getStart_date(), currentDate).equalsIgnoreCase("after")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.message_SignUp_Identification_StartDate_Validation_ar),
                        UserRecall2.this);
                return false;
            } else if (mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(3).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getEnd_date().equalsIgnoreCase("")) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " +
                                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(3).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.documentinfosection),
                        UserRecall2.this);
                return false;
            } else if (((!statusCode.equalsIgnoreCase("") && statusCode.equalsIgnoreCase("1") || (statusCode.equalsIgnoreCase("44") && roleCode.equalsIgnoreCase("1")))
                    && compareDates(expandapleResultHolderModel.getUserInfoQuestionDataModel().getEnd_date(), currentDate).equalsIgnoreCase("before"))
                    || compareDates(expandapleResultHolderModel.getUserInfoQuestionDataModel().getEnd_date(), currentDate).equalsIgnoreCase("equals")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.message_SignUp_Identification_EndDate_Validation_ar),
                        UserRecall2.this);
                return false;
            } else if (mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(4).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocument_Number().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " +
                                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(4).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.documentinfosection),
                        UserRecall2.this);
                return false;
            } else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocument_Number().length() > 10) {

                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.Document_length),
                        UserRecall2.this);
                return false;
            } else if (mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(5).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocument_Place_Code().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " +
                                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(5).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.documentinfosection),
                        UserRecall2.this);
                return false;
            } else if (mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(6).isVisibility() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getTravelDocumentIssuanceCountry_Code().equalsIgnoreCase("") && expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("0")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                        getResources().getString(R.string.please_fill) + " " +
                                mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(6).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.documentinfosection),
                        UserRecall2.this);
                return false;
            }

        }

        return true;
    }


    // Check Seperated Person Info
    public boolean checkSeperatedPersonInfo() {

        // Section 6 holds the separated-person questions in this order: 0 name, 1 foreign id, 2
        // residency number, 3 residency expiry date. Each field is checked only when its question
        // is marked required, and the first empty one stops validation.
        if (mQuestionList.getQuestionArrList().get(6).getQuestionArrList().get(0).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getSeperatedName().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill) + " " +
                            mQuestionList.getQuestionArrList().get(6).getQuestionArrList().get(0).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.seperatedinfosection),
                    UserRecall2.this);
            return false;
        } else if (mQuestionList.getQuestionArrList().get(6).getQuestionArrList().get(1).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getSeperatedForignId().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill) + " " +
                            mQuestionList.getQuestionArrList().get(6).getQuestionArrList().get(1).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.seperatedinfosection),
                    UserRecall2.this);
            return false;
        } else if (mQuestionList.getQuestionArrList().get(6).getQuestionArrList().get(2).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getSeperatedResidencyNumber().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill) + " " +
                            mQuestionList.getQuestionArrList().get(6).getQuestionArrList().get(2).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.seperatedinfosection),
                    UserRecall2.this);
            return false;
        } else if (mQuestionList.getQuestionArrList().get(6).getQuestionArrList().get(3).isRequiredField() && expandapleResultHolderModel.getUserInfoQuestionDataModel().getSeperatedResidencyExpiryDate().equalsIgnoreCase("")) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.please_fill) + " " +
                            mQuestionList.getQuestionArrList().get(6).getQuestionArrList().get(3).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.seperatedinfosection),
                    UserRecall2.this);
            return false;

        }
        return true;
    }




}
