package com.obvinor.ministry.ministry_project.Activity;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.SetAdapterInterFace;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Applicants;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandableRIIR;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandableRIIR;
import com.obvinor.ministry.ministry_project.R;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import org.json.JSONException;
import org.json.JSONObject;

public class UserRecallRIIR extends AppCompatActivity implements SetAdapterInterFace, HandlerAttendantExpandableRIIR.SetAdapterInterFace, HandlerDocumentExpandableRIIR.SetAdapterInterFace{
    GroupOfExpandapleQuestionModel mQuestionList;
    Applicants expandapleResultHolderModel;
    String otherOccubationCode = "3413";
    String otherRelationCode = "32";
    final ArrayList<String> arrVisa = new ArrayList<>();
    final ArrayList<String> arrResidence = new ArrayList<>();

    /**
     * Accepts any Unicode letter plus the plain space; an empty string returns true, and tabs or
     * digits return false.
     */
    public static boolean onlyLettersSpaces(String s) {
        for(int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if(!Character.isLetter(c) && c != ' ') {
                return false;
            }
        }
        return true;
    }
    /**
     * Checks run in screen order and stop at the first failure, showing one toast per call;
     * returns true only when every check passes.
     */
    public boolean checkOtherUserInfoData() {

        // getQuestionPos(0, id) maps a question id in group 0 to its list index; ids 100, 101 and
        // 103 to 106 are the relation, relation-other, birthplace, education, occupation and
        // occupation-other questions used below.
        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 100)).isRequiredField()) {
            if (expandapleResultHolderModel.getRelationCode().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 100)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), this);
                return false;
            }
        }

        // The free-text relation is required only when the chosen relation code is
        // otherRelationCode, whatever the required flag on question 101 says.
        if (expandapleResultHolderModel.getRelationOther().equalsIgnoreCase("") && expandapleResultHolderModel.getRelationCode().equalsIgnoreCase(otherRelationCode)) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 101)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), this);
            return false;
        }

        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 103)).isRequiredField()) {
            if (expandapleResultHolderModel.getPlaceOfBirthCode().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 103)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), this);
                return false;
            }
        }

        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 104)).isRequiredField()) {
            if (expandapleResultHolderModel.getEducationDegreeCode().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 104)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), this);
                return false;
            }
        }

        if (mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 105)).isRequiredField()) {
            if (expandapleResultHolderModel.getOccupationCode().equalsIgnoreCase("")) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 105)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), this);
                return false;
            }
        }

        // Same rule for occupation: the "other" text is checked only when the code equals
        // otherOccubationCode, and the message names question 106.
        if (expandapleResultHolderModel.getOccupationOther().equalsIgnoreCase("") && expandapleResultHolderModel.getOccupationCode().equalsIgnoreCase(otherOccubationCode)) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + mQuestionList.getQuestionArrList().get(0).getQuestionArrList().get(getQuestionPos(0, 106)).getQuestionName().trim().replace("*", "") + " " + getResources().getString(R.string.otherinfosection), this);
            return false;
        }

        // Work location is optional, but when given its whitespace runs are collapsed to single
        // spaces before the isAlpha check, so "a  b" is tested as "a b".
        if (!expandapleResultHolderModel.getWorkLocation().equalsIgnoreCase("") && !isAlpha(expandapleResultHolderModel.getWorkLocation().trim().replaceAll("\\s+", " "))) {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.workplace), this);
            return false;
        }


        return true;
    }
    boolean isAlphanumeric(String s)
    {

        for (int i = 0; i < s.length(); i++) {
            // Get current character
            char ch = s.charAt(i);


            // ':' follows '9', '@' precedes 'A' and '`' precedes 'a' in ASCII, so these ranges are
            // exactly 0-9, A-Z and a-z; non-ASCII letters fail, and an empty string returns true.
            if( (ch >= '0' && ch < ':')  // is it a digit?
                    || (ch > '@' && ch <= 'Z')  // is it an uppercase alpha char?
                    || (ch > '`' && ch <= 'z') ){  // is it a lowercase alpha char?


            }
            else { // If it's not either a letter or digit, then return false
                return false;
            }

        }
        return true;
    }
    /**
     * Returns false when the nationality is in the not-allowed list, compared ignoring case; true
     * otherwise, including for an empty list.
     */
    public boolean checkNationalities(String Nationality)
    {
        ArrayList<String> arrNatonalityNotAllowedCreateApplication = AppUtil.getArrNatonalityNotAllowedCreateApplication();


        for (int i = 0; i < arrNatonalityNotAllowedCreateApplication.size(); i++) {
            if(Nationality.equalsIgnoreCase(arrNatonalityNotAllowedCreateApplication.get(i))){
                return false;
            }

        }
        return true;
    }

    public boolean checkNationalitiesForDepartureCountry(String Nationality)
    {
        ArrayList<String> arrNatonalityNotAllowedDepartureCountry = AppUtil.getArrNatonalityNotAllowedDepartureCountry();


        for (int i = 0; i < arrNatonalityNotAllowedDepartureCountry.size(); i++) {
            if(Nationality.equalsIgnoreCase(arrNatonalityNotAllowedDepartureCountry.get(i))){
                return false;
            }

        }
        return true;
    }
    public boolean checkNationalitiesNoVisa(String Nationality)
    {
        ArrayList<String> arrNatonalityNoVisa = AppUtil.getArrNatonalityNoVisa();


        for (int i = 0; i < arrNatonalityNoVisa.size(); i++) {
            if(Nationality.equalsIgnoreCase(arrNatonalityNoVisa.get(i))){
                return false;
            }

        }
        return true;
    }

    // The returned list is filled asynchronously once the server responds.
    public ArrayList<String> getLookupsVisa(final  String strParameterCode) {


        JSONObject paramObject = new JSONObject();
        try {
            paramObject.put("ParameterCode", strParameterCode);
            paramObject.put("ServiceCode",getIntent().getStringExtra("ServiceCode"));
            paramObject.put("ApplicationId",getIntent().getStringExtra("AppID"));
            // An empty applicant ID is sent as no ApplicantId value at all; putting null into a
            // JSONObject removes the key rather than storing a JSON null.
            if(expandapleResultHolderModel.getApplicantID().equalsIgnoreCase("")) {
                paramObject.put("ApplicantId", null);
            }else {
                paramObject.put("ApplicantId", expandapleResultHolderModel.getApplicantID());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        AppUtil.getServerData(false, "getSysParamValue", paramObject, this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject response) {


                try {

                    if (response.has("SystemParameterSet")) {
                        if (response.getJSONObject("SystemParameterSet").has("SystemParameterRow")) {
                            if (response.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow").has("VALUE")) {

                                String strLookup = (response.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow").getString("VALUE"));

                                String[] lookupSplit = strLookup.split(",");
                                // Values are appended, never replaced, so each call adds the
                                // comma-separated entries again and duplicates accumulate; split
                                // keeps surrounding spaces, so "A, B" yields " B", which will not
                                // match in equalsIgnoreCase.
                                Collections.addAll(arrVisa, lookupSplit);


                            }
                        }
                    }
                } catch (JSONException e) {
                    e.getMessage();
                }

            }

            @Override
            public void onError(String message) {
            }
        });

        // The request above is asynchronous, so this returns arrVisa before the response arrives;
        // callers see it empty or holding only earlier results until onSuccess runs on a later
        // callback.
        return  arrVisa;

    }

    // The returned list is filled asynchronously once the server responds.
    public ArrayList<String> getLookupsResidency(final  String strParameterCode) {


        JSONObject paramObject = new JSONObject();
        try {
            paramObject.put("ParameterCode", strParameterCode);
            paramObject.put("ServiceCode",getIntent().getStringExtra("ServiceCode"));
            paramObject.put("ApplicationId",getIntent().getStringExtra("AppID"));

            if(expandapleResultHolderModel.getApplicantID().equalsIgnoreCase("")) {
                paramObject.put("ApplicantId", null);
            }else {
                paramObject.put("ApplicantId", expandapleResultHolderModel.getApplicantID());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        AppUtil.getServerData(false, "getSysParamValue", paramObject, this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject response) {


                try {

                    if (response.has("SystemParameterSet")) {
                        if (response.getJSONObject("SystemParameterSet").has("SystemParameterRow")) {
                            if (response.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow").has("VALUE")) {

                                String strLookup = (response.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow").getString("VALUE"));

                                String[] lookupSplit = strLookup.split(",");
                                // Entries accumulate across calls with no clearing, and split on
                                // "," leaves any spaces around each value in place.
                                Collections.addAll(arrResidence, lookupSplit);


                            }
                        }
                    }
                } catch (JSONException e) {
                    e.getMessage();
                }

            }

            @Override
            public void onError(String message) {
            }
        });

        // Returned before the server answers, like getLookupsVisa; arrResidence fills only when
        // onSuccess runs, and only if every nested key is present.
        return  arrResidence;

    }
    public boolean checkNationalitiesAttendantVisa(String Nationality)
    {


        // Reads whatever arrVisa holds right now; until the lookup response has arrived the list
        // is empty and every nationality returns true.
        for (int i = 0; i < arrVisa.size(); i++) {
            if(Nationality.equalsIgnoreCase(arrVisa.get(i))){
                return false;
            }

        }
        return true;
    }
    public boolean checkNationalitiesAttendantResidency(String Nationality)
    {


        // Until the residency lookup response arrives, arrResidence is empty and this returns true
        // for every nationality.
        for (int i = 0; i < arrResidence.size(); i++) {
            if(Nationality.equalsIgnoreCase(arrResidence.get(i))){
                return false;
            }

        }
        return true;
    }

    /**
     * Both dates must be dd-MM-yyyy; on a parse failure the result is "", so callers must treat ""
     * as neither before nor after. SimpleDateFormat is lenient by default, so "32-01-2020" rolls
     * over to 01-02-2020 instead of failing.
     */
    public static String compareDates(String d1,String d2)
    {
        try{
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            Date date1 = sdf.parse(d1);
            Date date2 = sdf.parse(d2);

            // Comparison is by millisecond instant; since both parse to midnight in the same zone,
            // equal day strings give "equals".
            if(date1.after(date2)){
                return "after";
            }

            else if(date1.before(date2))
            {
                return "before";
            }

            else if(date1.equals(date2))
            {
                return "equals";
            }

        }catch(ParseException ex){
            ex.printStackTrace();
        }
        return "";
    }

}
