package com.obvinor.ministry.ministry_project.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import com.obvinor.ministry.ministry_project.Adapter.ViewAttendantAdapter;
import com.obvinor.ministry.ministry_project.Adapter.newApplicationAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.JsonHelper;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataGenarator.NewApplicationDataClass;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.PaymentDetailsDataModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.newApplicationModel;
import com.obvinor.ministry.ministry_project.ParserClasses.ApplicantParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.ApplicationParserClass;
import com.obvinor.ministry.ministry_project.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewApplication extends AppCompatActivity implements ViewAttendantAdapter.SetAdapterInterFace, newApplicationAdapter.SetAdapterInterFace, newApplicationAdapter.SetAmmountDetailsInterFace {
    ListView mlistView;
    RelativeLayout fab_linear;
    TextView titleTextview,confirmInfo;
    ImageView timeLineImg,deleteApplication;
    String oldPervNumber = "";

    //---------------Data Part-----------------
    public static newApplicationModel applicationDataModel;
    String mKey = "Application";

    //-----------Main Stage Data----------------
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    newApplicationAdapter adapter = null;
    ViewAttendantAdapter adapterAttendant = null;
    boolean showHide = true;
    //------------Service Web-------------------
    String createApplicationWebMethod = "createApplication";

    /**
     * Builds the createApplication request body. modelStage 1 or 111 sends the stage "1" fields
     * (visa, embassy, travel details); every other value sends the stage "2" fields (bank,
     * balance, previous residency). If a put fails, the JSONException is swallowed and the object
     * is returned with only the fields written so far.
     */
    public JSONObject generateJsonParam(int modelStage, String confirmationType) {

        JSONObject json = new JSONObject();

        try {

            json.put("VersionNumber", AppUtil.gerVerNumber());
            json.put("DeviceType", "Android");

            // 111 shares the stage 1 payload, so the server always sees "Stage" = "1" for both
            // values.
            if (modelStage == 1 || modelStage == 111) {

                json.put("userId", AppUtil.getUserLoginInfoPreferance().loadUserInfo(NewApplication.this).getUserId());
                json.put("ApplicationId", applicationDataModel.getApplicationID());

                json.put("Stage", "1");
                json.put("ServiceCode", applicationDataModel.getService_Type_Code());
                json.put("AppType", applicationDataModel.getApp_Type_Code());
                json.put("ConfirmInvalidRemoval",  confirmationType);

                // For the TR, SRPR and ARPR service types, PrevAppNumber comes from the previous
                // applicant number field. Every other service uses the previous application
                // number. The same split is repeated for stage 2 below.
                if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("TR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("SRPR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("ARPR")) {
                    json.put("PrevAppNumber", applicationDataModel.getPreviousApplicantNumber());
                } else {
                    json.put("PrevAppNumber", applicationDataModel.getPrevius_App_number());
                }

                json.put("IsUrgent", applicationDataModel.getInstant());
                json.put("CountryOfSubmitionCode", applicationDataModel.getApp_country_Code());
                json.put("VisaType", applicationDataModel.getVisaReason_Code());

                json.put("VisaPeriodCode", applicationDataModel.getVisaPeriod_Code());

                json.put("EmbassyCode", applicationDataModel.getPreferredFollowUpEmbassy_Code());
                json.put("PsdBookNo", applicationDataModel.getPsdBookNo());
                json.put("PsdBookDate", applicationDataModel.getPsdBookDate());
                json.put("PsdBookApplicants", applicationDataModel.getPsdBookApplicants());

                json.put("ApplicationExtensionCode", applicationDataModel.getExtensionPeriodCode());
                json.put("ApplicationExtensionDate", applicationDataModel.getExtensionExpiryDate());


                json.put("MtArrivingFromCode", applicationDataModel.getArrivingFromCountry_Code());
                json.put("MtEntryPointCode", applicationDataModel.getEntry_Port_code());
                json.put("MtExitPointCode", applicationDataModel.getExit_Port_code());
                json.put("MtEntryDate", applicationDataModel.getEntry_Date());
                json.put("MtExitDate", applicationDataModel.getExit_Date());
                json.put("MtNumberOfTourists", applicationDataModel.getNumberOfTourists());
                json.put("MtItinerary", applicationDataModel.getItinerary());

                json.put("IsSyrianVIRTApp", applicationDataModel.getIsSyrianVIRTApp());

                json.put("OwnerAddress", applicationDataModel.getOwnerAddres());


            } else {
                json.put("userId", AppUtil.getUserLoginInfoPreferance().loadUserInfo(NewApplication.this).getUserId());
                json.put("ApplicationId", applicationDataModel.getApplicationID());

                json.put("Stage", "2");
                if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("TR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("ARPR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("SRPR")) {
                    json.put("PrevAppNumber", applicationDataModel.getPreviousApplicantNumber());
                } else {
                    json.put("PrevAppNumber", applicationDataModel.getPrevius_App_number());
                }

                json.put("BankCode", applicationDataModel.getBank_Code());
                json.put("BankBranchCode", applicationDataModel.getBank_Branch_Code());
                json.put("OwnFlat", applicationDataModel.getHave_appartment());
                json.put("BankCertificateNumber", applicationDataModel.getBank_Document_Number());
                json.put("BankCertificateDate", applicationDataModel.getBank_Document_Date());
                json.put("BalanceAmount", applicationDataModel.getTotal_credit());

                // Only payment rows with both an amount and a currency are sent. Rows missing
                // either one are left out of BalanceDetails.
                JSONArray payMentDetailsMap = new JSONArray();
                if (applicationDataModel.getPaymentDetailsArr() != null) {
                    for (int i = 0; i < applicationDataModel.getPaymentDetailsArr().size(); i++) {
                        if (applicationDataModel.getPaymentDetailsArr().get(i).getTotal_credit_details_ammount().equalsIgnoreCase("") || applicationDataModel.getPaymentDetailsArr().get(i).getTotal_credit_details_coin().equalsIgnoreCase("")) {
                            // Row 0 is never marked, so the first payment question always stays in
                            // the form. An incomplete extra row i maps to question i+6 of group 1,
                            // which assumes group 1 holds six fixed questions before the payment
                            // rows. The removal only happens later, once the server answers with
                            // an Application.
                            if (i > 0) {
                                questionGroupArrList.get(1).get(i+6).setMarkAsDelete(true);
                            }
                        } else {
                            JSONObject paymentDetail = new JSONObject();
                            paymentDetail.put("Id", applicationDataModel.getPaymentDetailsArr().get(i).getId());
                            paymentDetail.put("Amount", applicationDataModel.getPaymentDetailsArr().get(i).getTotal_credit_details_ammount());
                            paymentDetail.put("Currency", applicationDataModel.getPaymentDetailsArr().get(i).getTotal_credit_details_coin());
                            payMentDetailsMap.put(paymentDetail);
                        }
                    }
                }

                json.put("BalanceDetails", payMentDetailsMap);
                json.put("AllowedNumberOfWorkers", applicationDataModel.getAllowedNumberOfWorkers());
                json.put("CommitteeDecisionDate", applicationDataModel.getCommitteeDecisionDate());
                json.put("CommitteeNumber", applicationDataModel.getCommitteeNumber());

                json.put("PrevResApplicantName", applicationDataModel.getPreviousApplicantName());
                json.put("PrevResIssueDate", applicationDataModel.getPreviousIssueDate());
                json.put("PrevResExpiryDate", applicationDataModel.getPreviousExpiryDate());
                json.put("PrevResidencyType", applicationDataModel.getPreviousApplicationServiceCode());
                json.put("NewResedencyType", applicationDataModel.getNewApplicationServiceCode());
                json.put("SubmitFrom", "1");

                json.put("Investor", "");
                json.put("Remarks", "");
            }

        } catch (JSONException e) {

        }

        return json;
    }

    private void sendDataToServer(int stage, String confirmationType, String btnType) {

        // The request body is built at call time, so it reflects the model as it is when the
        // button is pressed.
        AppUtil.getServerData(true, createApplicationWebMethod, generateJsonParam(stage, confirmationType), NewApplication.this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    if(jsonObject.has("error")) {
                        // Error codes 2589 and 2530 open a confirmation dialog instead of a toast.
                        // Any other error code only shows a toast. The message is taken from aMsg
                        // or eMsg depending on the app language.
                        if (jsonObject.getJSONObject("error").getString("code").equalsIgnoreCase("2589")) {
                            if (AppUtil.isArabicEnglishLanguage()) {
                                showConfirmDialog(jsonObject.getJSONObject("error").getString("aMsg"));
                            } else {
                                showConfirmDialog(jsonObject.getJSONObject("error").getString("eMsg"));
                            }
                        } else if(jsonObject.getJSONObject("error").getString("code").equalsIgnoreCase("2530")) {
                           if(AppUtil.isArabicEnglishLanguage()) {
                               showConfirmDialog(jsonObject.getJSONObject("error").getString("aMsg"));
                           } else {
                               showConfirmDialog(jsonObject.getJSONObject("error").getString("eMsg"));
                           }
                        } else {
                            if(AppUtil.isArabicEnglishLanguage()) {
                                AppUtil.showToast(NewApplication.this.getResources().getString(R.string.error_ar),jsonObject.getJSONObject("error").getString("aMsg"),NewApplication.this);
                            } else {
                                AppUtil.showToast(NewApplication.this.getResources().getString(R.string.error_ar),jsonObject.getJSONObject("error").getString("eMsg"),NewApplication.this);
                            }
                        }


                    } else if (jsonObject.has("Application")) {
                        // delete questions marked for deletion
                        for(int k=questionGroupArrList.get(1).size()-1; k >= 0; k--) {
                            // Walks backwards so that removing an item does not shift the indices
                            // still to be checked. Questions marked while building a stage 2
                            // request are dropped only after a successful response. After an error
                            // response they stay in the list, still marked.
                            if(questionGroupArrList.get(1).get(k).isMarkAsDelete()) {
                                questionGroupArrList.get(1).remove(k);
                            }
                        }

                        // Only reached when the response has an Application key. A response with
                        // neither error nor Application is ignored.
                        setStageOneValue(JsonHelper.getMap(jsonObject, mKey), stage, btnType);
                    }

                } catch (JSONException e) {

                }

            }

            @Override
            public void onError(String result) {
                AppUtil.showToast(NewApplication.this.getResources().getString(R.string.message_login_error_title_ar), NewApplication.this.getResources().getString(R.string.message_login_error_text_ar),  NewApplication.this);
            }
        });
    }



    /**
     * Applies the server's Application map to the shared model, then either advances the form or,
     * for the "exit" button, shows the saved reference code.
     */
    public void setStageOneValue(Map<String, Object> jsonObject, int stage, String btnType) {
        // Clearing first makes the server's payment list replace the local one instead of being
        // appended to it.
        applicationDataModel.getPaymentDetailsArr().clear();
        ApplicationParserClass.updateApplicationDataModel(jsonObject, applicationDataModel);
        adapterAttendant.updateData(applicationDataModel.getApplicantrr());
        adapterAttendant.notifyDataSetChanged();
        // "exit" saves without moving to another stage, whatever the stage number.
        if(!btnType.equalsIgnoreCase("exit")) {
            if (stage == 1) {
                nextStageOne();
            } else {

                if (stage == 4) {
                    // At stage 4 the current previous applicant number is kept, so later changes
                    // to it can be compared against this value.
                    oldPervNumber = applicationDataModel.getPreviousApplicantNumber();

                }

                // Switches the list to the attendant adapter and shows the floating button. From
                // here the screen shows applicants, not questions.
                mlistView.setAdapter(adapterAttendant);
                showHide = false;
                fab_linear.setVisibility(View.VISIBLE);

                getLookupsVisa("-101");
                getLookupsResidency("-102");

                // The delete option is offered only while the status code is empty or "1".
                if(applicationDataModel.getAppStatusCode().equalsIgnoreCase("") || applicationDataModel.getAppStatusCode().equalsIgnoreCase("1")) {
                    deleteApplication.setVisibility(View.VISIBLE);
                }


                confirmInfo.setVisibility(View.GONE);

                setTimeLineImage2();



            }
        } else {
            if (AppUtil.isArabicEnglishLanguage()) {
                showSaveAndExit("تم حفظ الطلب لإستكماله لاحقاً بنجاح", "رقم الطلب الإلكتروني : " + applicationDataModel.getCode(), NewApplication.this);
            } else {
                showSaveAndExit("Application saved for later successfully", "Your Application Reference Number is : " + applicationDataModel.getCode(), NewApplication.this);

            }
        }
    }

    /**
     * Reads the "Applicants" array from the json.json asset. Returns null if the asset cannot be
     * read or parsed.
     */
    public ArrayList<ExpandapleResultHolderModel> loadJSONFromAsset() {
        String json = null;
        ArrayList<ExpandapleResultHolderModel> dataReturn = null;

        try {
            InputStream is = getApplicationContext().getAssets().open("json.json");

            // available() is used as the full asset length, and a single read fills the buffer.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, StandardCharsets.UTF_8);

            JSONObject jsonobjeee = new JSONObject(json);

            ArrayList<Map<String, Object>> jsonObjarr = JsonHelper.getMapArr(jsonobjeee, "Applicants");

            dataReturn = ApplicantParserClass.convertMapToDataModel(jsonObjarr);

            return dataReturn;

        } catch (IOException ex) {
            return dataReturn;
        } catch (JSONException e) {

            return dataReturn;
        }

    }

    /**
     * Moves the question form forward by one stage. The target stage depends on the service type
     * code and the current group position.
     */
    public void nextStageOne() {

        // Group position 1 is the bank stage. This branch runs only when the form is not already
        // there, and only RIRB and RCBR have a bank stage.
        if (adapter.getGroupPosition() != 1) {

            if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("RIRB") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCBR")) {

                titleTextview.setText(getResources().getString(R.string.BankInformation));
                if (AppUtil.isArabicEnglishLanguage()) {

                    Drawable imgScale1 = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_bank);


                    timeLineImg.setImageDrawable(imgScale1);
                    mlistView.smoothScrollToPosition(0);
                } else {

                    Drawable imgScale1 = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_bank_en);

                    timeLineImg.setImageDrawable(imgScale1);
                }
                adapter.updateGroupPosition("increament", 1);


                if(applicationDataModel.getAppStatusCode().equalsIgnoreCase("") || applicationDataModel.getAppStatusCode().equalsIgnoreCase("1")) {
                    deleteApplication.setVisibility(View.VISIBLE);
                }


                if (questionGroupArrList != null) {
                    if (questionGroupArrList.size() > 1) {

                        // Group 1 is rebuilt from a fresh template. Blank payment questions added
                        // on an earlier visit are therefore discarded before they are added again
                        // below.
                        questionGroupArrList.set(1, NewApplicationDataClass.initializeData().get(1));
                        if(applicationDataModel.getService_Type_Code().equalsIgnoreCase("RCBR")) {
                            if (AppUtil.isArabicEnglishLanguage()) {
                                // Index 4 of group 1 is the bank certificate question. Only its
                                // label changes between RCBR and the other services.
                                questionGroupArrList.get(1).get(4).setQuestionName("رقم كتاب البنك باستمرارية الحجز *");
                            } else {
                                questionGroupArrList.get(1).get(4).setQuestionName("Bank Certificate Number *");
                            }

                        } else {
                            if (AppUtil.isArabicEnglishLanguage()) {
                                questionGroupArrList.get(1).get(4).setQuestionName("رقم الوثيقة البنكية *");
                            } else {
                                questionGroupArrList.get(1).get(4).setQuestionName("Bank Certificate Number *");
                            }
                        }


                        // Fields are made read-only only for an application opened from an
                        // existing object. They stay editable when the status is "1", or when the
                        // status is "44" and the role code is "1".
                        if (getIntent().getSerializableExtra("ApplicationObject") != null) {
                            if(!applicationDataModel.getAppStatusCode().equalsIgnoreCase("1")) {
                                if (applicationDataModel.getAppStatusCode().equalsIgnoreCase("44") && applicationDataModel.getRoleCode().equalsIgnoreCase("1")) {

                                } else {
                                    applyNoEditableFileds();
                                }
                            }
                        }

                        if(applicationDataModel.getPaymentDetailsArr() != null) {

                            // Walks backwards while removing rows flagged as added in memory, so
                            // the indices still to be visited stay valid. What remains are the
                            // rows the server returned.
                            for(int j = (applicationDataModel.getPaymentDetailsArr().size() - 1); j >=0 ;j--) {
                                if(applicationDataModel.getPaymentDetailsArr().get(j).isAddOnMemory()) {

                                    applicationDataModel.getPaymentDetailsArr().remove(j);
                                }
                            }

                            if (applicationDataModel.getPaymentDetailsArr().size() > 0) {
                                // Starts at 1 because the template already holds a question for
                                // the first payment row. Each extra row gets one blank question,
                                // so 3 payment rows add 2 questions.
                                for (int i = 1; i < applicationDataModel.getPaymentDetailsArr().size(); i++) {

                                    QuestionModel qmo = new QuestionModel();
                                    qmo.setQuestionName("");

                                    questionGroupArrList.get(1).add(qmo);
                                }
                            }
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            } else {
                // Reached when the form is already on the bank stage. RIRB moves on to the work
                // committee stage (position 2), VIRW has its own handler, and the remaining
                // services continue below.
                if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("RIRB")) {
                    titleTextview.setText(getResources().getString(R.string.WorkCommitteeInformation));
                    if (AppUtil.isArabicEnglishLanguage()) {

                        Drawable imgScale1 = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_worker);


                        timeLineImg.setImageDrawable(imgScale1);

                    } else {

                        Drawable imgScale1 = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_worker_en);

                        timeLineImg.setImageDrawable(imgScale1);
                    }

                    adapter.updateGroupPosition("increament", 2);



                    if(applicationDataModel.getAppStatusCode().equalsIgnoreCase("") || applicationDataModel.getAppStatusCode().equalsIgnoreCase("1")) {
                        deleteApplication.setVisibility(View.VISIBLE);
                    }

                    adapter.notifyDataSetChanged();
                } else if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRW")) {
                    applyOnNextVIRW();
                } else {
                    // TR, ARPR and SRPR go to the previous residency stage (position 3). Every
                    // other service leaves the question list for the attendant list.
                    if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("TR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("ARPR") || applicationDataModel.getService_Type_Code().equalsIgnoreCase("SRPR")) {

                        if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("TR")) {
                            // A TR application whose new service is RIRB repeats the bank row
                            // handling in group 3, since that group carries the bank questions for
                            // this path.
                            if (applicationDataModel.getNewApplicationServiceCode().equalsIgnoreCase("RIRB")) {
                                if (questionGroupArrList != null) {

                                    if (questionGroupArrList.size() > 1) {

                                        if (getIntent().getSerializableExtra("ApplicationObject") != null) {
                                            if(!applicationDataModel.getAppStatusCode().equalsIgnoreCase("1")) {
                                                if( applicationDataModel.getAppStatusCode().equalsIgnoreCase("44") && applicationDataModel.getRoleCode().equalsIgnoreCase("1")) {

                                                } else {
                                                    applyNoEditableFileds();
                                                }
                                            }
                                        }

                                        if(applicationDataModel.getPaymentDetailsArr() != null) {

                                            for(int j = (applicationDataModel.getPaymentDetailsArr().size() - 1); j >=0 ;j--) {
                                                if(applicationDataModel.getPaymentDetailsArr().get(j).isAddOnMemory()) {

                                                    applicationDataModel.getPaymentDetailsArr().remove(j);
                                                }
                                            }

                                            if (applicationDataModel.getPaymentDetailsArr().size() > 0) {
                                                for (int i = 1; i < applicationDataModel.getPaymentDetailsArr().size(); i++) {
                                                    QuestionModel qmo = new QuestionModel();
                                                    qmo.setQuestionName("");
                                                    qmo.setVisibility(false);
                                                    // Each blank row is inserted just before the last
                                                    // question of group 3, so that question stays at the
                                                    // end. The inserted rows are hidden.
                                                    questionGroupArrList.get(3).add(questionGroupArrList.get(3).size()-1, qmo);
                                                }
                                            }
                                        }

                                    }
                                }
                                applyShowHideBankInfo();
                            }
                        }

                        if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("TR")) {
                            if (applicationDataModel.getNewApplicationServiceCode().equalsIgnoreCase("RWIR")) {
                                applyShowHideWorkInfo();
                            }
                        }

                        // Takes the current previous applicant number as the baseline for
                        // comparing later edits.
                        oldPervNumber = applicationDataModel.getPreviousApplicantNumber();

                        titleTextview.setText(getResources().getString(R.string.PreviousResidencyApplicationInformation));
                        if (AppUtil.isArabicEnglishLanguage()) {

                            Drawable imgScale1 = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_resident);


                            timeLineImg.setImageDrawable(imgScale1);
                            mlistView.smoothScrollToPosition(0);
                        } else {

                            Drawable imgScale1 = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_resident_en);

                            timeLineImg.setImageDrawable(imgScale1);
                        }

                        adapter.updateGroupPosition("increament", 3);

                        if(applicationDataModel.getAppStatusCode().equalsIgnoreCase("") || applicationDataModel.getAppStatusCode().equalsIgnoreCase("1")) {
                            deleteApplication.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();

                    } else {

                        mlistView.setAdapter(adapterAttendant);
                        showHide = false;
                        fab_linear.setVisibility(View.VISIBLE);

                        getLookupsVisa("-101");
                        getLookupsResidency("-102");

                        if(applicationDataModel.getAppStatusCode().equalsIgnoreCase("") || applicationDataModel.getAppStatusCode().equalsIgnoreCase("1")) {
                            deleteApplication.setVisibility(View.VISIBLE);
                        }


                        confirmInfo.setVisibility(View.GONE);

                        setTimeLineImage2();

                    }


                }


            }
        }
    }
}
