package com.obvinor.ministry.ministry_project.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import com.obvinor.ministry.ministry_project.Adapter.CMRPAdapter;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.AppType;
import com.obvinor.ministry.ministry_project.DataModel.CMRPModel.CMRP.CMRPModel;
import com.obvinor.ministry.ministry_project.DataModel.CMRPModel.CMRP.Converter;
import com.obvinor.ministry.ministry_project.DataModel.CardConverter;
import com.obvinor.ministry.ministry_project.DataModel.Group;
import com.obvinor.ministry.ministry_project.DataModel.Info;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.Rec;
import com.obvinor.ministry.ministry_project.DataModel.ServiceCardModel;
import com.obvinor.ministry.ministry_project.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class CMRPApplicationActivity extends AppCompatActivity implements CMRPAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {

    public static CMRPModel applicationModelData;
    private BroadcastReceiver firstReceiver;
    ListView mlistView;
    TextView titleTextview;
    boolean devloperModer = false;
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    CMRPAdapter adapter = null;
    ImageView saveApplication;
    ImageView timeLineImg;
    ImageView deleteApplication;

    /**
     * Runs only outside developer mode and checks the three group-0 questions in a fixed order
     * (IDs 2, 3, 4), so only the first missing field is reported. Each of those IDs must exist in
     * group 0. Otherwise getQuestionPos returns -1 and get(-1) throws.
     */
    public boolean checkGrpOneRule() {
        if (!devloperModer) {
            // An ID counts as missing when it is null or blank after trimming. A value of "   "
            // fails just like null.
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 2)).isRequiredField() && (applicationModelData.getApplication().getApplicationData().getNewSponserForeignID() == null || applicationModelData.getApplication().getApplicationData().getNewSponserForeignID().trim().equalsIgnoreCase(""))) {
                // Removes the asterisk that marks a required field from the question name before
                // it goes into the "please fill" message.
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 2)).getQuestionName().replace("*", ""), CMRPApplicationActivity.this);
                return false;

            } else if (questionGroupArrList.get(0).get(getQuestionPos(0,3)).isRequiredField() && (applicationModelData.getApplication().getApplicationData().getOldSponserForeignID() == null || applicationModelData.getApplication().getApplicationData().getOldSponserForeignID().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0,3)).getQuestionName().replace("*", ""), CMRPApplicationActivity.this);
                return false;

            } else if (questionGroupArrList.get(0).get(getQuestionPos(0, 4)).isRequiredField() && (applicationModelData.getApplication().getApplicationData().getMaidForeignID() == null || applicationModelData.getApplication().getApplicationData().getMaidForeignID().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + questionGroupArrList.get(0).get(getQuestionPos(0, 4)).getQuestionName().replace("*", ""), CMRPApplicationActivity.this);
                return false;

            } else  {
                // All three checks passed, or none of the three questions is marked required.
                return true;
            }
        }
        // Developer mode skips every check and always accepts the group.
        return true;
    }

    /**
     * Returns true only for a non-empty string whose characters are all from the Arabic letter
     * range, A-Z, a-z or a space. An empty string fails because the pattern needs at least one
     * character. Digits and punctuation fail too.
     */
    public boolean isAlpha(String name) {
        // The character class holds a Unicode range plus the two ASCII letter ranges and a literal
        // space. The space is repeated, which has no effect inside a class.
        String expression = "^["+ "\\u0621-\\u064A\\u0041-\\u005a\\u0061-\\u007a" +"  ]+$";
        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        return pattern.matcher(name).matches();
    }

    /**
     * Builds the request body for one wizard step (1, 2 or 3). Any other stepId yields an empty
     * object. With org.json, putting a null value removes the key, so null fields are simply left
     * out of the request.
     */
    public JSONObject generateJsonParam(int stepId) {
        JSONObject jsonParam = new JSONObject();
        try {
            // Step 1 may run before the server has assigned an application, so the ID is sent only
            // when one exists. Steps 2 and 3 assume it is already set.
            if (stepId == 1) {
                jsonParam.put("VersionNumber", AppUtil.gerVerNumber());
                jsonParam.put("DeviceType", "Android");

                if (applicationModelData.getApplication() != null && applicationModelData.getApplication().getApplicationID() != null) {
                    jsonParam.put("ApplicationId", applicationModelData.getApplication().getApplicationID());
                }

                jsonParam.put("NewSponserForeignId", applicationModelData.getApplication().getApplicationData().getNewSponserForeignID());
                jsonParam.put("OldSponserForeignId", applicationModelData.getApplication().getApplicationData().getOldSponserForeignID());
                jsonParam.put("MaidForeignId", applicationModelData.getApplication().getApplicationData().getMaidForeignID());

            } else if (stepId == 2) {
                // Unlike step 1, this reads getApplication() without a null check. Step 2
                // therefore needs an application that the step-1 response has filled in.
                jsonParam.put("ApplicationId", applicationModelData.getApplication().getApplicationID());

                jsonParam.put("MaritalStatusCode", applicationModelData.getApplication().getStep2Data().getMaritalStatusCode());
                jsonParam.put("MotherNationality", applicationModelData.getApplication().getStep2Data().getMotherNationality());
                jsonParam.put("EducationDegreeCode", applicationModelData.getApplication().getStep2Data().getEducationDegreeCode());
                jsonParam.put("OccupationCode", applicationModelData.getApplication().getStep2Data().getOccupationCode());
                jsonParam.put("WorkLocation", applicationModelData.getApplication().getStep2Data().getWorkLocation());
                jsonParam.put("PassportType", applicationModelData.getApplication().getStep2Data().getPassportType());
                jsonParam.put("OtherPassportType", applicationModelData.getApplication().getStep2Data().getOtherPassportType());
                jsonParam.put("IdNumber", applicationModelData.getApplication().getStep2Data().getIDNumber());
                jsonParam.put("IssueDate", applicationModelData.getApplication().getStep2Data().getIssueDate());
                jsonParam.put("ExpiryDate", applicationModelData.getApplication().getStep2Data().getExpiryDate());
                jsonParam.put("OriginalNationalityCode", applicationModelData.getApplication().getStep2Data().getOriginalNationalityCode());
                jsonParam.put("IssuePlace", applicationModelData.getApplication().getStep2Data().getIssuePlace());
                jsonParam.put("DocumentIssueCountry", applicationModelData.getApplication().getStep2Data().getDocumentIssueCountry());

                jsonParam.put("OriginalFirstName", applicationModelData.getApplication().getStep2Data().getOriginalFirstName());
                jsonParam.put("OriginalFatherName", applicationModelData.getApplication().getStep2Data().getOriginalFatherName());
                jsonParam.put("OriginalGrandName", applicationModelData.getApplication().getStep2Data().getOriginalGrandName());
                jsonParam.put("OriginalFamilyName", applicationModelData.getApplication().getStep2Data().getOriginalFamilyName());
                jsonParam.put("Address", applicationModelData.getApplication().getStep2Data().getAddress());
                jsonParam.put("PlaceOfBirthCode", applicationModelData.getApplication().getStep2Data().getPlaceOfBirthCode());
                jsonParam.put("OccupationOther", applicationModelData.getApplication().getStep2Data().getOccupationOther());
                jsonParam.put("MotherName", applicationModelData.getApplication().getStep2Data().getMotherName());

            } else if (stepId == 3) {
                jsonParam.put("ApplicationId", applicationModelData.getApplication().getApplicationID());
                jsonParam.put("PlaceOfBirthCode", applicationModelData.getApplication().getStep3Data().getPlaceOfBirthCode());
                jsonParam.put("MaritalStatusCode", applicationModelData.getApplication().getStep3Data().getMaritalStatusCode());
                jsonParam.put("MotherNationality", applicationModelData.getApplication().getStep3Data().getMotherNationality());
                jsonParam.put("IdNumber", applicationModelData.getApplication().getStep3Data().getIDNumber());
                jsonParam.put("IssueDate", applicationModelData.getApplication().getStep3Data().getIssueDate());
                jsonParam.put("ExpiryDate", applicationModelData.getApplication().getStep3Data().getExpiryDate());
                jsonParam.put("IssuePlace", applicationModelData.getApplication().getStep3Data().getIssuePlace());
                jsonParam.put("Address", applicationModelData.getApplication().getStep3Data().getAddress());
                jsonParam.put("MotherName", applicationModelData.getApplication().getStep3Data().getMotherName());
            }

        } catch (JSONException e) {
            // On a JSONException the fields put so far are returned as they are, and the log line
            // below is skipped.
            return jsonParam;
        }
        Log.i("JSON_To_Send", jsonParam.toString());
        return jsonParam;
    }

    /**
     * stepId must be numeric text, because it is parsed with Integer.valueOf and a non-number
     * throws NumberFormatException. It also forms the endpoint name, for example "2" gives
     * "CMRPStep2".
     */
    private void sendDataToServer(String stepId, final String btnType) {
        AppUtil.getServerData(true, "CMRPStep" + stepId, generateJsonParam(Integer.valueOf(stepId)), CMRPApplicationActivity.this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    // An "error" object in the response takes priority. Its message is shown in
                    // Arabic (aMsg) or English (eMsg) to match the current language.
                    if (response.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(CMRPApplicationActivity.this.getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), CMRPApplicationActivity.this);
                        } else {
                            AppUtil.showToast(CMRPApplicationActivity.this.getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), CMRPApplicationActivity.this);
                        }
                    } else if (response.has("Application")) {
                        try {
                            // The server response replaces the whole local application. This keeps
                            // IDs and status assigned by the server for the next step.
                            CMRPModel applicants = Converter.fromJsonString(response.toString());
                            applicationModelData.setApplication(applicants.getApplication());
                            // The "exit" check ignores case. Any other button value moves on to
                            // the next step.
                            if (!btnType.equalsIgnoreCase("exit")) {
                                goToNext(stepId);
                            } else {
                                if (AppUtil.isArabicEnglishLanguage()) {
                                    // The saved application's code is shown so the user can resume
                                    // the application later.
                                    showSaveAndExit("تم حفظ الطلب لإستكماله لاحقاً بنجاح", "رقم الطلب الإلكتروني : " + applicationModelData.getApplication().getApplicationCode(), CMRPApplicationActivity.this);
                                } else {
                                    showSaveAndExit("Application saved for later successfully", "Your Application Reference Number is : " + applicationModelData.getApplication().getApplicationCode(), CMRPApplicationActivity.this);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                }
            }

            @Override
            public void onError(String result) {
                AppUtil.showToast(CMRPApplicationActivity.this.getResources().getString(R.string.message_login_error_title_ar), CMRPApplicationActivity.this.getResources().getString(R.string.message_login_error_text_ar), CMRPApplicationActivity.this);
            }
        });
    }


    /**
     * Returns the index of the first question in the group whose ID equals qID, or -1 if none
     * matches. The group at groupPos must exist.
     */
    public int getQuestionPos(int groupPos, int qID) {
        int lQuestPos = -1;
        for (int i = 0; i < questionGroupArrList.get(groupPos).size(); i++) {
            if (questionGroupArrList.get(groupPos).get(i).getQuesID() == qID) {
                lQuestPos = i;
                break;
            }
        }
        return lQuestPos;
    }


    /**
     * Deleting is offered only while the status code is "1". A null status hides the delete
     * button.
     */
    public void setTimeLineImage() {
        if (applicationModelData.getApplication().getStatusCode() != null) {
            if (applicationModelData.getApplication().getStatusCode().equalsIgnoreCase("1")) {
                deleteApplication.setVisibility(View.VISIBLE);
            } else {
                deleteApplication.setVisibility(View.GONE);
            }
        } else {
            deleteApplication.setVisibility(View.GONE);
        }
        // Scrolls the list back to the top when the step changes.
        mlistView.setSelectionAfterHeaderView();
        // Picks the step image in the current language for group positions 0-3. Any other position
        // keeps the previous image.
        if (AppUtil.isArabicEnglishLanguage()) {
            if (adapter.getGroupPosition() == 0) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.cmrp_1);
                timeLineImg.setImageDrawable(drawable);
            } else if (adapter.getGroupPosition() == 1) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.cmrp_2);
                timeLineImg.setImageDrawable(drawable);
            } else if (adapter.getGroupPosition() == 2) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.cmrp_3);
                timeLineImg.setImageDrawable(drawable);
            } else if (adapter.getGroupPosition() == 3) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.cmrp_4);
                timeLineImg.setImageDrawable(drawable);
            }
        } else {
            if (adapter.getGroupPosition() == 0) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.e_cmrp_1);
                timeLineImg.setImageDrawable(drawable);
            } else if (adapter.getGroupPosition() == 1) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.e_cmrp_2);
                timeLineImg.setImageDrawable(drawable);
            } else if (adapter.getGroupPosition() == 2) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.e_cmrp_3);
                timeLineImg.setImageDrawable(drawable);
            } else if (adapter.getGroupPosition() == 3) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.e_cmrp_4);
                timeLineImg.setImageDrawable(drawable);
            }
        }
        // Run last, after the image and the delete button are set.
        handleShowHide();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException if firstReceiver was never
        // registered, so it must have been registered earlier in this activity's life.
        unregisterReceiver(firstReceiver);
    }


    @Override
    public void onDataChanged() {
        // Any change reported by the card adapter shows the save button again before the list is
        // rebuilt.
        saveApplication.setVisibility(View.VISIBLE);
        setAppDataToListView();
    }

    /**
     * Hides the soft keyboard only when some view has focus. With no focused view, nothing
     * happens.
     */
    public void closeKeyBoard() throws NullPointerException {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = this.getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    /**
     * Loads the "CMRP" service card and flattens its tree into one list. Item tags: -1 is the
     * first section header, -2 is a later header, -5 is an app type, -4 is a group, 1-based
     * numbers are records in that group, and -3 is a trailing empty header.
     */
    public void getAppCard() {
        titleTextview.setText(getResources().getString(R.string.service_info9));
        JSONObject jsonParam = new JSONObject();
        try {
            jsonParam.put("ServiceCode", "CMRP");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.getServerData(true, "getServiceCard", jsonParam, CMRPApplicationActivity.this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject response) {

                try {
                    if (response.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(CMRPApplicationActivity.this.getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), CMRPApplicationActivity.this);
                        } else {
                            AppUtil.showToast(CMRPApplicationActivity.this.getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), CMRPApplicationActivity.this);
                        }

                    } else {
                        try {
                            ServiceCardModel serviceCard = CardConverter.fromJsonString(response.toString());
                            CardAppAdapter mAdapter = new CardAppAdapter(getApplicationContext(), CMRPApplicationActivity.this, "CMRP");

                            if (serviceCard.getServiceCard().getInfo() != null) {
                                for (int j = 0; j < serviceCard.getServiceCard().getInfo().size(); j++) {
                                    if (AppUtil.isArabicEnglishLanguage()) {
                                        // Only the first Info section gets tag -1. Each following
                                        // section gets -2, so the adapter can tell the first
                                        // header apart.
                                        if (j == 0) {
                                            mAdapter.addSectionHeaderItem(serviceCard.getServiceCard().getInfo().get(j).getTitleAr(), "-1");
                                        } else {
                                            mAdapter.addSectionHeaderItem(serviceCard.getServiceCard().getInfo().get(j).getTitleAr(), "-2");

                                        }
                                    } else {
                                        if (j == 0) {
                                            mAdapter.addSectionHeaderItem(serviceCard.getServiceCard().getInfo().get(j).getTitleEn(), "-1");
                                        } else {
                                            mAdapter.addSectionHeaderItem(serviceCard.getServiceCard().getInfo().get(j).getTitleEn(), "-2");

                                        }
                                    }

                                    if (serviceCard.getServiceCard().getInfo().get(j).getAppType() != null) {
                                        for (int k = 0; k < serviceCard.getServiceCard().getInfo().get(j).getAppType().size(); k++) {
                                            if (AppUtil.isArabicEnglishLanguage()) {
                                                mAdapter.addItem(serviceCard.getServiceCard().getInfo().get(j).getAppType().get(k).getAppTypeAr(), "-5");
                                            } else {
                                                mAdapter.addItem(serviceCard.getServiceCard().getInfo().get(j).getAppType().get(k).getAppTypeEn(), "-5");
                                            }

                                            if (serviceCard.getServiceCard().getInfo().get(j).getAppType().get(k).getGroup() != null) {
                                                for (int h = 0; h < serviceCard.getServiceCard().getInfo().get(j).getAppType().get(k).getGroup().size(); h++) {
                                                    if (AppUtil.isArabicEnglishLanguage()) {
                                                        mAdapter.addItem(serviceCard.getServiceCard().getInfo().get(j).getAppType().get(k).getGroup().get(h).getGroupAr(), "-4");
                                                    } else {
                                                        mAdapter.addItem(serviceCard.getServiceCard().getInfo().get(j).getAppType().get(k).getGroup().get(h).getGroupEn(), "-4");
                                                    }

                                                    // Unlike the levels above, getRec() is not
                                                    // null-checked here. Every group must carry a
                                                    // records list, even an empty one.
                                                    for (int r = 0; r < serviceCard.getServiceCard().getInfo().get(j).getAppType().get(k).getGroup().get(h).getRec().size(); r++) {
                                                        if (AppUtil.isArabicEnglishLanguage()) {
                                                            // Record numbering restarts at 1 in each group. For
                                                            // example, three records are tagged "1", "2" and
                                                            // "3".
                                                            mAdapter.addItem(serviceCard.getServiceCard().getInfo().get(j).getAppType().get(k).getGroup().get(h).getRec().get(r).getAname(), String.valueOf(r + 1));
                                                        } else {
                                                            mAdapter.addItem(serviceCard.getServiceCard().getInfo().get(j).getAppType().get(k).getGroup().get(h).getRec().get(r).getEmane(), String.valueOf(r + 1));
                                                        }

                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // The list always ends with an empty header tagged -3, even when the
                            // card has no Info.
                            mAdapter.addSectionHeaderItem("", "-3");
                            mlistView.setAdapter(mAdapter);
                            handleShowHide();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                }
            }

            @Override
            public void onError(String result) {
                AppUtil.showToast(CMRPApplicationActivity.this.getResources().getString(R.string.message_login_error_title_ar), CMRPApplicationActivity.this.getResources().getString(R.string.message_login_error_text_ar), CMRPApplicationActivity.this);
            }
        });
    }

    @Override
    protected void onResume() {
        // The locale is applied before super.onResume(), so resources loaded during resume use the
        // chosen language.
        AppUtil.setLocalLanguage(this);
        super.onResume();
    }
}
