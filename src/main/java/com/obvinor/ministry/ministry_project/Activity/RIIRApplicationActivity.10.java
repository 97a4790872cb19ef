package com.obvinor.ministry.ministry_project.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Adapter.RIIRAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.RIIRModel;
import com.obvinor.ministry.ministry_project.R;
import java.io.Serializable;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for one application. It reacts to adapter callbacks to view or remove applicants and to
 * show or hide questions.
 */
public class RIIRApplicationActivity extends AppCompatActivity implements RIIRAdapter.SetAdapterInterFace , CardAppAdapter.OnDataChangeListener {
     RIIRAdapter adapter = null;
    /**
     * Country code compared with the country of submission in setshowAddressRule.
     */
    String jordanCountryCode = "101";
    /**
     * This field is static, so it is shared by every instance of the activity. The dialog and
     * server callbacks read it when they run, not when they were created.
     */
    public static RIIRModel applicationModelData;
    /**
     * Outer index is the question group, inner list holds that group's questions. The numbers
     * passed to getQuestionPos are looked up within the given group.
     */
    ArrayList<ArrayList<QuestionModel>>  questionGroupArrList;

    /**
     * Shows or hides the questions that depend on how residency is obtained, all in group 0. Code
     * "1" shows questions 8 to 12 and hides 13. Code "2" hides 8 to 12 and shows 13. Code "3"
     * hides 8 to 13. Any other code leaves every question as it was. A question's required flag
     * always moves with its visibility, so a hidden question is never left required.
     */
    public void onGetResidencyViaChange(String residencyViaCode) {
            if (residencyViaCode.equalsIgnoreCase("1")) {
                {
                    questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setRequiredField(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setVisibility(true);
                    // Question 9 is shown only when a bank code is already set, so with code "1"
                    // and an empty or null bank code, question 9 keeps whatever state it had
                    // before.
                    if(applicationModelData.getApplication().getApplicationData().getBankCode() != null && !applicationModelData.getApplication().getApplicationData().getBankCode().equalsIgnoreCase(""))
                    {
                        questionGroupArrList.get(0).get(getQuestionPos(0, 9)).setRequiredField(true);
                        questionGroupArrList.get(0).get(getQuestionPos(0, 9)).setVisibility(true);
                    }
                    questionGroupArrList.get(0).get(getQuestionPos(0, 10)).setRequiredField(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 10)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 11)).setRequiredField(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 11)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 12)).setRequiredField(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 12)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 13)).setRequiredField(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 13)).setVisibility(false);
                }
            }
            else if (residencyViaCode.equalsIgnoreCase("2")) {

                    questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setRequiredField(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setVisibility(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 9)).setRequiredField(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 9)).setVisibility(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 10)).setRequiredField(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 10)).setVisibility(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 11)).setRequiredField(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 11)).setVisibility(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 12)).setRequiredField(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 12)).setVisibility(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 13)).setRequiredField(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 13)).setVisibility(true);

            }
            else if (residencyViaCode.equalsIgnoreCase("3")) {
                    questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setRequiredField(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 8)).setVisibility(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 9)).setRequiredField(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 9)).setVisibility(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 10)).setRequiredField(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 10)).setVisibility(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 11)).setRequiredField(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 11)).setVisibility(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 12)).setRequiredField(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 12)).setVisibility(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 13)).setRequiredField(false);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 13)).setVisibility(false);
            }
            // The adapter is refreshed for every code, including codes other than "1", "2" and
            // "3", which change no question. The null check matters because this method can run
            // before the adapter is set.
            if(adapter!=null)
                adapter.notifyDataSetChanged();
    }
    @Override
    public void onViewApplicant(int pos) {
        Intent intent = new Intent(getApplicationContext(), UserRecallRIIR.class);
        // The applicant at pos is passed as a Serializable extra, so the receiving screen works on
        // its own deserialized object, not on this list entry.
        intent.putExtra("data", (Serializable)applicationModelData.getApplication().getStep3Data().getApplicant().get(pos));
        intent.putExtra("AppID", applicationModelData.getApplication().getApplicationID());
        intent.putExtra("ServiceCode", applicationModelData.getApplication().getServiceCode());
        intent.putExtra("StatusCode", applicationModelData.getApplication().getStatusCode());
        intent.putExtra("CategoryCode", applicationModelData.getApplication().getCategoryCode());
        intent.putExtra("RoleCode", applicationModelData.getApplication().getRoleCode());
        intent.putExtra("MyAppStatus", getStatusRule());
        // "0" marks that the viewed applicant is not the application owner.
        intent.putExtra("IsAppOwner", "0");
        // 9874 is the request code this activity's result handling must match.
        startActivityForResult(intent, 9874);
    }

    @Override
    public void onRemoveApplicant(final int pos) {
        // Removal is offered only when getStatusRule() is false. Otherwise the tap does nothing.
        if(getStatusRule()== false) {
            View dialogView = View.inflate(RIIRApplicationActivity.this, R.layout.dialog, null);
            // The dialog layout is forced to right-to-left whatever the app language is. Only the
            // message text changes with the language.
            dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog dialog = new Dialog(RIIRApplicationActivity.this, R.style.DoNotDim);
            dialog.setContentView(dialogView);
            final Button yesButton = dialog.findViewById(R.id.yesBtn);
            final ImageView closeButton = dialog.findViewById(R.id.closeDlgBtn);
            final Button noButton = dialog.findViewById(R.id.noBtn);
            final TextView messageView = dialog.findViewById(R.id.message);
            if(AppUtil.isArabicEnglishLanguage())
                messageView.setText("هل أنت متأكد من عملية الحذف؟");
            else
                messageView.setText("Are You Sure You Want to Delete?");
            yesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is closed before any work starts, so a slow server call never
                    // keeps it open.
                    dialog.dismiss();
                    // An empty applicant ID means this applicant exists only on the device, so it
                    // is removed locally with no server call. Any other ID must be deleted on the
                    // server first.
                    if (applicationModelData.getApplication().getStep3Data().getApplicant().get(pos).getApplicantID().equalsIgnoreCase("")) {
                        adapter.removeDocument(pos);
                    } else
                    {
                        // If building the parameters fails, the request is still sent with
                        // whatever was put before the failure.
                        JSONObject serviceParams = new JSONObject();
                        try {
                            serviceParams.put("ApplicantId", applicationModelData.getApplication().getStep3Data().getApplicant().get(pos).getApplicantID());

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The first argument passed to getServerData is true for this call.
                        AppUtil.getServerData(true, "deleteApplicant", serviceParams, RIIRApplicationActivity.this, new VolleyCallback() {
                            @Override
                            public void onError(String response) {
                                // Any transport error shows the same generic error message, and
                                // the applicant stays in the list.
                                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), RIIRApplicationActivity.this);
                            }

                            @Override
                            public void onSuccess(JSONObject response) {
                                try {
                                    // An error reply is shown in the app language, using aMsg for
                                    // Arabic and eMsg otherwise.
                                    if (response.has("error")) {
                                        if (AppUtil.isArabicEnglishLanguage())
                                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), RIIRApplicationActivity.this);
                                        else
                                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), RIIRApplicationActivity.this);
                                    } else if (response.has("DeleteApplicant")) {
                                        // The applicant is removed from the list only after the
                                        // server answers with a DeleteApplicant Result. An error
                                        // reply, or a reply with neither key, leaves the list
                                        // unchanged.
                                        if (response.getJSONObject("DeleteApplicant").has("Result")) {
                                            adapter.removeApplicant(pos);
                                        }
                                    }
                                } catch (JSONException e) {

                                    e.getMessage();
                                }
                            }
                        });

                    }
                }
            });

            noButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Sets up questions 19, 20 and 21 of group 1 from the nationality code and the
     * EnableOriginalSection flag. A flag of "0" disables these questions and makes them optional.
     * Any other flag value enables them and makes them required.
     */
    public void applyOriginalNationalityRule() {
            if (!applicationModelData.getApplication().getStep2Data().getNationalityCode().equalsIgnoreCase("") )
            {
                // Only nationality codes "0" and "1" show the three questions. Any other non-empty
                // code hides, disables and un-requires all three.
                if ((applicationModelData.getApplication().getStep2Data().getNationalityCode().equals("0") || applicationModelData.getApplication().getStep2Data().getNationalityCode().equals("1")) )
                {
                    questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setVisibility(true);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setVisibility(true);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setVisibility(true);

                    if (applicationModelData.getApplication().getStep2Data().getEnableOriginalSection().equalsIgnoreCase("0")  ) {
                        questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setEnabled(false);
                        questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setEnabled(false);
                        questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setEnabled(false);
                        questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setRequiredField(false);
                        questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setRequiredField(false);
                        questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setRequiredField(false);
                    } else {
                        questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setEnabled(true);
                        questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setEnabled(true);
                        questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setEnabled(true);
                        questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setRequiredField(true);
                        questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setRequiredField(true);
                        questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setRequiredField(true);

                    }

                } else {
                    questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setVisibility(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setVisibility(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setVisibility(false);

                    questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setEnabled(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setEnabled(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setEnabled(false);

                    questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setRequiredField(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setRequiredField(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setRequiredField(false);
                }

            }
            else
            {

                // With no nationality code, visibility is left as it was and only the enabled and
                // required states follow the flag.
                if (applicationModelData.getApplication().getStep2Data().getEnableOriginalSection().equalsIgnoreCase("0"))
                 {
                          questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setEnabled(false);
                          questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setEnabled(false);
                          questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setEnabled(false);
                          questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setRequiredField(false);
                          questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setRequiredField(false);
                          questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setRequiredField(false);
                 }
                 else
                 {
                         questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setEnabled(true);
                         questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setEnabled(true);
                         questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setEnabled(true);
                         questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setRequiredField(true);
                         questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setRequiredField(true);
                         questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setRequiredField(true);

                 }

            }
        }

    /**
     * The address question (991 in group 1) is shown and required only when the country of
     * submission matches jordanCountryCode.
     */
    public void setshowAddressRule()
    {
        if (applicationModelData.getApplication().getCountryOfSubmitionCode().equalsIgnoreCase(jordanCountryCode))
        {

                questionGroupArrList.get(1).get(getQuestionPos(1, 991)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 991)).setRequiredField(true);
        }
        else
        {
            // The stored address is cleared when the question is hidden, so a value typed earlier
            // is not kept for a country that does not ask for it.
            applicationModelData.getApplication().getStep2Data().setAddress("");
            questionGroupArrList.get(1).get(getQuestionPos(1, 991)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 991)).setRequiredField(false);
        }
    }
    /**
     * Closes this activity when the ACTION_CLOSE broadcast arrives, so other screens can close it.
     */
    class FirstReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is compared exactly, and case matters here.
            if (intent.getAction().equals("com.obvinor.ministry.ministry_project.ACTION_CLOSE")) {
                finish();
            }
        }
    }
    /**
     * A simple key/value string pair.
     */
    class Param{
        String key ;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        String value ;


    }

}
