package com.obvinor.ministry.ministry_project.Activity;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Adapter.RIIRAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Converter;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.RIIRModel;
import com.obvinor.ministry.ministry_project.R;
import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RIIRApplicationActivity extends AppCompatActivity implements RIIRAdapter.SetAdapterInterFace,CardAppAdapter.OnDataChangeListener {

    ImageView timeLineImg, deleteApplication;
    ListView mlistView;
    public static RIIRModel applicationModelData;
    boolean devloperModer = false;
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    RIIRAdapter adapter = null;

    /**
     * Validates the required questions of the first group in a fixed order and stops at the first
     * empty one, showing its name with any "*" removed. Developer mode skips all checks. Blank or
     * whitespace-only values count as empty.
     */
    public boolean checkGrpOneRule() {
        if (!devloperModer) {
          // Questions are looked up by their question ID through getQuestionPos, not by list
          // position, so reordering the group is harmless. A missing ID returns -1, and get(-1)
          // throws, so every ID from 1 to 13 must exist in group 0.
          if (questionGroupArrList.get(0).get(getQuestionPos(0, 1)).isRequiredField() && (applicationModelData.getApplication().getApplicationData().getForeignID() == null || applicationModelData.getApplication().getApplicationData().getForeignID().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +" "+ questionGroupArrList.get(0).get(getQuestionPos(0, 1)).getQuestionName().replace("*", ""), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(0).get(getQuestionPos(0, 2)).isRequiredField() && (applicationModelData.getApplication().getApplicationData().getAppType() == null || applicationModelData.getApplication().getApplicationData().getAppType().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +" "+ questionGroupArrList.get(0).get(getQuestionPos(0, 2)).getQuestionName().replace("*", ""), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(0).get(getQuestionPos(0, 3)).isRequiredField() && (applicationModelData.getApplication().getIsUrgent() == null || applicationModelData.getApplication().getIsUrgent().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +" "+ questionGroupArrList.get(0).get(getQuestionPos(0, 3)).getQuestionName().replace("*", ""), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(0).get(getQuestionPos(0, 4)).isRequiredField() && (applicationModelData.getApplication().getCountryOfSubmitionCode() == null || applicationModelData.getApplication().getCountryOfSubmitionCode().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)  +" "+ questionGroupArrList.get(0).get(getQuestionPos(0, 4)).getQuestionName().replace("*", ""), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(0).get(getQuestionPos(0, 5)).isRequiredField() &&  (applicationModelData.getApplication().getApplicationData().getResidencyVia() == null || applicationModelData.getApplication().getApplicationData().getResidencyVia().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)  +" "+ questionGroupArrList.get(0).get(getQuestionPos(0, 5)).getQuestionName().replace("*", ""), RIIRApplicationActivity.this);
                return false;
            } else if (questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isRequiredField() &&  (applicationModelData.getApplication().getApplicationData().getRegisteredIn() == null || applicationModelData.getApplication().getApplicationData().getRegisteredIn().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)  +" "+ questionGroupArrList.get(0).get(getQuestionPos(0, 6)).getQuestionName().replace("*", ""), RIIRApplicationActivity.this);
                return false;
            } else if ((applicationModelData.getApplication().getApplicationData().getRegisteredIn().equalsIgnoreCase("1") || applicationModelData.getApplication().getApplicationData().getRegisteredIn().equalsIgnoreCase("6")) && questionGroupArrList.get(0).get(getQuestionPos(0, 7)).isRequiredField() && (applicationModelData.getApplication().getApplicationData().getCompanyNationalNumber() == null || applicationModelData.getApplication().getApplicationData().getCompanyNationalNumber().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)  +" "+ questionGroupArrList.get(0).get(getQuestionPos(0, 7)).getQuestionName().replace("*", ""), RIIRApplicationActivity.this);
                return false;
            } else if ( questionGroupArrList.get(0).get(getQuestionPos(0, 8)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 8)).isRequiredField() && (applicationModelData.getApplication().getApplicationData().getBankCode() == null || applicationModelData.getApplication().getApplicationData().getBankCode().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +" "+  questionGroupArrList.get(0).get(getQuestionPos(0, 8)).getQuestionName().replace("*", ""), RIIRApplicationActivity.this);
                return false;
            }else if ( questionGroupArrList.get(0).get(getQuestionPos(0, 9)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 9)).isRequiredField() && (applicationModelData.getApplication().getApplicationData().getBankBranchCode() == null || applicationModelData.getApplication().getApplicationData().getBankBranchCode().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)  +" "+ questionGroupArrList.get(0).get(getQuestionPos(0, 9)).getQuestionName().replace("*", ""), RIIRApplicationActivity.this);
                return false;
            }else if ( questionGroupArrList.get(0).get(getQuestionPos(0, 10)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 10)).isRequiredField() && (applicationModelData.getApplication().getApplicationData().getBalanceAmount() == null || applicationModelData.getApplication().getApplicationData().getBalanceAmount().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +" "+  questionGroupArrList.get(0).get(getQuestionPos(0, 10)).getQuestionName().replace("*", ""), RIIRApplicationActivity.this);
                return false;
            }else if ( questionGroupArrList.get(0).get(getQuestionPos(0, 11)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 11)).isRequiredField() && (applicationModelData.getApplication().getApplicationData().getBankCertificateNumber() == null || applicationModelData.getApplication().getApplicationData().getBankCertificateNumber().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +" "+  questionGroupArrList.get(0).get(getQuestionPos(0, 11)).getQuestionName().replace("*", ""), RIIRApplicationActivity.this);
                return false;
            }else if ( questionGroupArrList.get(0).get(getQuestionPos(0, 12)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 12)).isRequiredField() && (applicationModelData.getApplication().getApplicationData().getBankCertificateDate() == null || applicationModelData.getApplication().getApplicationData().getBankCertificateDate().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +" "+  questionGroupArrList.get(0).get(getQuestionPos(0, 12)).getQuestionName().replace("*", ""), RIIRApplicationActivity.this);
                return false;
            }else if ( questionGroupArrList.get(0).get(getQuestionPos(0, 13)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 13)).isRequiredField() && (applicationModelData.getApplication().getApplicationData().getCompanySSCNumber() == null || applicationModelData.getApplication().getApplicationData().getCompanySSCNumber().trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) +" "+  questionGroupArrList.get(0).get(getQuestionPos(0, 13)).getQuestionName().replace("*", ""), RIIRApplicationActivity.this);
                return false;
            }

            return true;
        }
        return true;
    }


    /**
     * Accepts only Arabic letters in the range U+0621 to U+064A, ASCII letters and spaces, with at
     * least one character. Because the pattern uses + and is anchored, an empty name fails, and so
     * does any name containing digits or punctuation.
     */
    public boolean isAlpha(String name) {
        return Pattern
                .compile("^[\\u0621-\\u064A\\u0041-\\u005a\\u0061-\\u007a  ]+$", Pattern.CASE_INSENSITIVE)
                .matcher(name).matches();
    }

    /**
     * Builds the request body for the given step. Step 1 sends the first group's application
     * fields and step 2 sends the personal, passport and accompanying-person fields; any other
     * step yields an empty object. Null values passed to put remove the key, so unanswered fields
     * are omitted from the body rather than sent as empty.
     */
    public JSONObject generateJsonParam(int stepNo) {
        JSONObject mainjsonObject = new JSONObject();
        try {
            if (stepNo == 1) {
                mainjsonObject.put("VersionNumber", AppUtil.gerVerNumber());
                mainjsonObject.put("DeviceType", "Android");
                // ApplicationId is sent only once the server has assigned one. A first save has no
                // ID, so the omitted key lets the server create a new application; later saves of
                // step 1 update the existing one.
                if (applicationModelData.getApplication() != null && applicationModelData.getApplication().getApplicationID() != null) {
                    mainjsonObject.put("ApplicationId", applicationModelData.getApplication().getApplicationID());
                }
                mainjsonObject.put("ForeignId", applicationModelData.getApplication().getApplicationData().getForeignID());
                mainjsonObject.put("AppType", applicationModelData.getApplication().getApplicationData().getAppType());
                mainjsonObject.put("IsUrgent", applicationModelData.getApplication().getIsUrgent());
                mainjsonObject.put("CountryOfSubmissionCode", applicationModelData.getApplication().getCountryOfSubmitionCode());
                mainjsonObject.put("EmbassyCode", applicationModelData.getApplication().getEmbassyNameCode());
                mainjsonObject.put("ResidencyVia", applicationModelData.getApplication().getApplicationData().getResidencyVia());
                mainjsonObject.put("RegisteredIn", applicationModelData.getApplication().getApplicationData().getRegisteredIn());
                mainjsonObject.put("CompanyNationalNumber", applicationModelData.getApplication().getApplicationData().getCompanyNationalNumber());
                mainjsonObject.put("CompanySSCNumber", applicationModelData.getApplication().getApplicationData().getCompanySSCNumber());
                mainjsonObject.put("BankCode", applicationModelData.getApplication().getApplicationData().getBankCode());
                mainjsonObject.put("BankBranchCode", applicationModelData.getApplication().getApplicationData().getBankBranchCode());
                mainjsonObject.put("BalanceAmount", applicationModelData.getApplication().getApplicationData().getBalanceAmount());
                mainjsonObject.put("BankCertificateNumber", applicationModelData.getApplication().getApplicationData().getBankCertificateNumber());
                mainjsonObject.put("BankCertificateDate", applicationModelData.getApplication().getApplicationData().getBankCertificateDate());
            } else if (stepNo == 2) {
                // Step 2 reads the ID without a guard, so it assumes step 1 has already been saved
                // and the server response has set the ID on the shared model.
                mainjsonObject.put("ApplicationId", applicationModelData.getApplication().getApplicationID());
                mainjsonObject.put("MaritalStatusCode", applicationModelData.getApplication().getStep2Data().getMaritalStatusCode());
                mainjsonObject.put("MotherNationality", applicationModelData.getApplication().getStep2Data().getMotherNationality());
                mainjsonObject.put("EducationDegreeCode", applicationModelData.getApplication().getStep2Data().getEducationDegreeCode());
                mainjsonObject.put("OccupationCode", applicationModelData.getApplication().getStep2Data().getOccupationCode());
                mainjsonObject.put("WorkLocation", applicationModelData.getApplication().getStep2Data().getWorkLocation());
                mainjsonObject.put("CompanyName", applicationModelData.getApplication().getStep2Data().getCompanyName());
                mainjsonObject.put("CompanyPurpose", applicationModelData.getApplication().getStep2Data().getCompanyPurpose());
                mainjsonObject.put("PassportType", applicationModelData.getApplication().getStep2Data().getPassportType());
                mainjsonObject.put("OtherPassportType", applicationModelData.getApplication().getStep2Data().getOtherPassportType());
                mainjsonObject.put("IdNumber", applicationModelData.getApplication().getStep2Data().getIDNumber());
                mainjsonObject.put("IssueDate", applicationModelData.getApplication().getStep2Data().getIssueDate());
                mainjsonObject.put("ExpiryDate", applicationModelData.getApplication().getStep2Data().getExpiryDate());
                mainjsonObject.put("OriginalNationalityCode", applicationModelData.getApplication().getStep2Data().getOriginalNationalityCode());
                mainjsonObject.put("IssuePlace", applicationModelData.getApplication().getStep2Data().getIssuePlace());
                mainjsonObject.put("DocumentIssueCountry", applicationModelData.getApplication().getStep2Data().getDocumentIssueCountry());
                mainjsonObject.put("OriginalFirstName", applicationModelData.getApplication().getStep2Data().getOriginalFirstName());
                mainjsonObject.put("OriginalFatherName", applicationModelData.getApplication().getStep2Data().getOriginalFatherName());
                mainjsonObject.put("OriginalGrandName", applicationModelData.getApplication().getStep2Data().getOriginalGrandName());
                mainjsonObject.put("OriginalFamilyName", applicationModelData.getApplication().getStep2Data().getOriginalFamilyName());
                mainjsonObject.put("ResidencyPeriod", applicationModelData.getApplication().getStep2Data().getResidencyPeriod());
                mainjsonObject.put("PSDBookNumber", applicationModelData.getApplication().getStep2Data().getPsdBookNumber());
                mainjsonObject.put("PSDBookDate", applicationModelData.getApplication().getStep2Data().getPsdBookDate());
                mainjsonObject.put("PSDApplicansCount", applicationModelData.getApplication().getStep2Data().getPsdApplicansCount());
                mainjsonObject.put("Address", applicationModelData.getApplication().getStep2Data().getAddress());
                JSONArray parray=new JSONArray();
                // Each accompanying person becomes one array element. An empty list still sends an
                // empty "Accompanying" array, so the key is always present for step 2 unless an
                // earlier put failed.
                for (int i=0;i<applicationModelData.getApplication().getStep2Data().getAccompanying().size();i++){
                    JSONObject itemObj = new JSONObject();
                    itemObj.put("id",applicationModelData.getApplication().getStep2Data().getAccompanying().get(i).getID());
                    itemObj.put("BirthDate",applicationModelData.getApplication().getStep2Data().getAccompanying().get(i).getBirthDate());
                    itemObj.put("GenderCode",applicationModelData.getApplication().getStep2Data().getAccompanying().get(i).getGenderCode());
                    itemObj.put("RelationCode",applicationModelData.getApplication().getStep2Data().getAccompanying().get(i).getRelationCode());
                    itemObj.put("FirstName",applicationModelData.getApplication().getStep2Data().getAccompanying().get(i).getFirstName());
                    itemObj.put("FatherName",applicationModelData.getApplication().getStep2Data().getAccompanying().get(i).getFatherName());
                    itemObj.put("GrandName",applicationModelData.getApplication().getStep2Data().getAccompanying().get(i).getGandName());
                    itemObj.put("FamilyName",applicationModelData.getApplication().getStep2Data().getAccompanying().get(i).getFamilyName());
                    parray.put(itemObj);
                }
                mainjsonObject.put("Accompanying", parray);
            }
        } catch (JSONException e) {
            // A JSONException ends the build early and returns whatever keys were added before the
            // failure, without logging the partial body. The server then receives an incomplete
            // request rather than none.
            return mainjsonObject;

        }
        Log.i("JSON_To_Send", mainjsonObject.toString());
        return mainjsonObject;
    }

    /**
     * Saves one step and then reacts to the button that triggered it. The step string picks both
     * the service name, e.g. "RIIRStep2", and the body built for that step, so it must parse as an
     * integer or Integer.valueOf throws before any request is made.
     */
    private void sendDataToServer(final String step, final String btnType) {
        AppUtil.getServerData(true, "RIIRStep" + step, generateJsonParam(Integer.valueOf(step)), RIIRApplicationActivity.this,
                new VolleyCallback() {
                    @Override
                    public void onError(String msg) {
                        AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), RIIRApplicationActivity.this);
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            // An "error" key takes priority over everything else. Its message is
                            // shown in the interface language using "aMsg" or "eMsg", and the
                            // model is left unchanged.
                            if (response.has("error")) {
                                 if (AppUtil.isArabicEnglishLanguage()) {
                                    AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), RIIRApplicationActivity.this);
                                } else {
                                    AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), RIIRApplicationActivity.this);
                                }
                            } else if (response.has("Application")) {
                                try {
                                    RIIRModel newApplicationModelData = Converter.fromJsonString(response.toString());
                                    // Only the Application part replaces the shared static model.
                                    // This keeps the server-assigned ID, code and status for later
                                    // steps and for the next generateJsonParam call.
                                    applicationModelData.setApplication(newApplicationModelData.getApplication());
                                    // "exit" shows the saved-for-later dialog with the reference
                                    // code; any other button type advances past this step.
                                    // Advancing happens only after the server response has been
                                    // applied, so the next step always sees the updated model.
                                    if (btnType.equalsIgnoreCase("exit")) {
                                        if (AppUtil.isArabicEnglishLanguage()) {
                                            showSaveAndExit("تم حفظ الطلب لإستكماله لاحقاً بنجاح", "رقم الطلب الإلكتروني : " + applicationModelData.getApplication().getApplicationCode(), RIIRApplicationActivity.this);

                                        } else {
                                            showSaveAndExit("Application saved for later successfully", "Your Application Reference Number is : " + applicationModelData.getApplication().getApplicationCode(), RIIRApplicationActivity.this);
                                        }
                                    } else {
                                        goToNext(step);
                                    }


                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        } catch (JSONException e) {
                        }
                    }
                });


    }



    /**
     * Maps a question ID to its index inside the given group with a linear scan. It returns the
     * first match, so duplicate IDs resolve to the earliest question, and it returns -1 when the
     * ID is absent.
     */
    public int getQuestionPos(int grpPos, int QuesPos) {
        for (int i = 0; i < questionGroupArrList.get(grpPos).size(); i++) {
            if (questionGroupArrList.get(grpPos).get(i).getQuesID() == QuesPos) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Syncs the screen to the current group and status. The delete button is shown only when
     * StatusCode is exactly "1" (ignoring case); a null or any other status hides it.
     */
    public void setTimeLineImage() {
        if (applicationModelData.getApplication().getStatusCode()!=null) {
            if (applicationModelData.getApplication().getStatusCode().equalsIgnoreCase("1")) {
                deleteApplication.setVisibility(View.VISIBLE);
            } else {
                deleteApplication.setVisibility(View.GONE);
            }
        } else {
            deleteApplication.setVisibility(View.GONE);
        }
        // Scrolls the list back to the top so each new step starts at its first question.
        mlistView.setSelectionAfterHeaderView();
        // Picks the Arabic or English timeline image for groups 0 to 3. Any other group position
        // leaves the previous image in place.
        if (AppUtil.isArabicEnglishLanguage()) {
            if (adapter.getGroupPosition() == 0) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.riir_1);
                timeLineImg.setImageDrawable(drawable);
            } else if (adapter.getGroupPosition() == 1) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.riir_2);
                timeLineImg.setImageDrawable(drawable);
            } else if (adapter.getGroupPosition() == 2) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.riir_3);
                timeLineImg.setImageDrawable(drawable);
            } else if (adapter.getGroupPosition() == 3) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.riir_4);
                timeLineImg.setImageDrawable(drawable);

            }

        } else {

            if (adapter.getGroupPosition() == 0) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.e_riir_1);
                timeLineImg.setImageDrawable(drawable);
            } else if (adapter.getGroupPosition() == 1) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.e_riir_2);
                timeLineImg.setImageDrawable(drawable);
            } else if (adapter.getGroupPosition() == 2) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.e_riir_3);
                timeLineImg.setImageDrawable(drawable);
            } else if (adapter.getGroupPosition() == 3) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.e_riir_4);
                timeLineImg.setImageDrawable(drawable);

            }
        }
        // Visibility is recalculated after every group change. Because checkGrpOneRule skips
        // questions that are not visible, this call also decides which of questions 8 to 13 it
        // will validate.
        handleShowHide();
    }

}
