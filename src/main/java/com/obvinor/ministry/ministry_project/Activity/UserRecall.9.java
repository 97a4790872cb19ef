package com.obvinor.ministry.ministry_project.Activity;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import org.json.JSONException;
import org.json.JSONObject;

public class UserRecall extends AppCompatActivity implements UserRecallInterFace, HandlerAttendantExpandable.SetAdapterInterFace, HandlerDocumentExpandable.SetAdapterInterFace {

    final ArrayList<String> arrVisa = new ArrayList<>();
    final ArrayList<String> arrResidence = new ArrayList<>();
    protected ExpandapleResultHolderModel expandapleResultHolderModel;

    /**
     * Returns false when the nationality is in the blocked list, ignoring case; a null nationality
     * throws.
     */
    public boolean checkNationalities(String nationality) {
        boolean valid = true;
        ArrayList<String> result = AppUtil.getArrNatonalityNotAllowedCreateApplication();
        for (int i = 0; i < result.size(); i++) {
            if (nationality.equalsIgnoreCase(result.get(i))) {
                valid = false;
                break;
            }
        }
        return valid;
    }

    public boolean checkNationalitiesForDepartureCountry(String nationality) {
        boolean valid = true;
        ArrayList<String> result = AppUtil.getArrNatonalityNotAllowedDepartureCountry();
        for (int i = 0; i < result.size(); i++) {
            if (nationality.equalsIgnoreCase(result.get(i))) {
                valid = false;
                break;
            }
        }
        return valid;
    }

    public boolean checkNationalitiesNoVisa(String nationality) {
        boolean valid = true;
        ArrayList<String> result = AppUtil.getArrNatonalityNoVisa();
        for (int i = 0; i < result.size(); i++) {
            if (nationality.equalsIgnoreCase(result.get(i))) {
                valid = false;
                break;
            }
        }
        return valid;
    }

    // The returned list is filled asynchronously once the server responds.
    public ArrayList<String> getLookupsVisa(String ParameterCode) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("ParameterCode", ParameterCode);
            jsonRequest.put("ServiceCode", getIntent().getStringExtra("ServiceCode"));
            jsonRequest.put("ApplicationId", getIntent().getStringExtra("AppID"));
            // An empty applicant id is sent as null so the request carries no id; a null id from
            // the model throws here instead of being treated as empty.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getId().equalsIgnoreCase("")) {
                jsonRequest.put("ApplicantId", null);
            } else
                jsonRequest.put("ApplicantId", expandapleResultHolderModel.getUserInfoQuestionDataModel().getId());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.getServerData(false, "getSysParamValue", jsonRequest, this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.has("SystemParameterSet") &&
                            response.getJSONObject("SystemParameterSet").has("SystemParameterRow") &&
                            response.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow").has("VALUE")) {
                        String val = response.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow").getString("VALUE");
                        String[] parts = val.split(",");
                        // Values are split on commas only and are not trimmed, so an entry like "
                        // JOR" keeps its leading space and will not match in the nationality
                        // checks.
                        Collections.addAll(arrVisa, parts);
                    }
                } catch (JSONException e) {
                    e.getMessage();
                }
            }

            @Override
            public void onError(String error) {

            }
        });

        // The list is returned before the server replies, so it is empty at this point and fills
        // later; each successful call appends, so repeated calls can add duplicate entries.
        return arrVisa;
    }

    // Accepts only ASCII letters and digits.
    boolean isAlphanumeric(String str) {
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // The ranges rule out everything below '0', the punctuation between '9' and 'A', the
            // characters between 'Z' and 'a', and everything above 'z', so non-ASCII letters are
            // rejected. An empty string returns true.
            if (c < 0x30 || (c >= 0x3a && c <= 0x40) || (c > 0x5a && c <= 0x60) || c > 0x7a)
                return false;
        }
        return true;
    }

    // The returned list is filled asynchronously once the server responds.
    public ArrayList<String> getLookupsResidency(String ParameterCode) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("ParameterCode", ParameterCode);
            jsonRequest.put("ServiceCode", getIntent().getStringExtra("ServiceCode"));
            jsonRequest.put("ApplicationId", getIntent().getStringExtra("AppID"));
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getId().equalsIgnoreCase("")) {
                jsonRequest.put("ApplicantId", null);
            } else
                jsonRequest.put("ApplicantId", expandapleResultHolderModel.getUserInfoQuestionDataModel().getId());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.getServerData(false, "getSysParamValue", jsonRequest, this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.has("SystemParameterSet") &&
                            response.getJSONObject("SystemParameterSet").has("SystemParameterRow") &&
                            response.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow").has("VALUE")) {
                        String val = response.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow").getString("VALUE");
                        String[] parts = val.split(",");
                        // Values are split on commas only and are not trimmed, so surrounding
                        // spaces stay part of each entry and stop it from matching.
                        Collections.addAll(arrResidence, parts);
                    }
                } catch (JSONException e) {
                    e.getMessage();
                }
            }

            @Override
            public void onError(String error) {

            }
        });

        // The list is returned before the server replies, so it is empty at this point and fills
        // later; each successful call appends, so repeated calls can add duplicate entries.
        return arrResidence;
    }

    public boolean checkNationalitiesAttendantVisa(String nationality) {
        boolean valid = true;
        // This reads whatever getLookupsVisa has loaded so far; before the response arrives the
        // list is empty and every nationality passes.
        ArrayList<String> result = arrVisa;
        for (int i = 0; i < result.size(); i++) {
            if (nationality.equalsIgnoreCase(result.get(i))) {
                valid = false;
                break;
            }
        }
        return valid;
    }

    public boolean checkNationalitiesAttendantResidency(String nationality) {
        boolean valid = true;
        // This reads whatever getLookupsResidency has loaded so far; before the response arrives
        // the list is empty and every nationality passes.
        ArrayList<String> result = arrResidence;
        for (int i = 0; i < result.size(); i++) {
            if (nationality.equalsIgnoreCase(result.get(i))) {
                valid = false;
                break;
            }
        }
        return valid;
    }

    /**
     * Both dates must be in dd-MM-yyyy form, for example "05-03-2024". The result is "after",
     * "before" or "equals" for the first date against the second, or an empty string if either
     * fails to parse.
     */
    public static String compareDates(String dateString1, String dateString2) {
        // The parser is lenient, so a value such as "32-01-2024" rolls over to the next month
        // instead of failing.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

        try {
            Date date1 = sdf.parse(dateString1);
            Date date2 = sdf.parse(dateString2);

            if (date1.after(date2)) {
                return "after";
            } else if (date1.before(date2)) {
                return "before";
            } else {
                return "equals";
            }

        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

}
