package com.obvinor.ministry.ministry_project.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.ViewAttendantAdapter;
import com.obvinor.ministry.ministry_project.Adapter.newApplicationAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.NewCardModel.Converter;
import com.obvinor.ministry.ministry_project.DataModel.NewCardModel.NewCardDataModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.SummaryModel.SummaryModel;
import com.obvinor.ministry.ministry_project.DataModel.newApplicationModel;
import com.obvinor.ministry.ministry_project.R;

import java.io.IOException;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

public class NewApplication extends AppCompatActivity implements ViewAttendantAdapter.SetAdapterInterFace, newApplicationAdapter.SetAdapterInterFace
        , newApplicationAdapter.SetAmmountDetailsInterFace {


    /**
     * Inner class, so it holds this activity and can call finish() directly.
     */
    class FirstReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the close action finishes this activity. getAction() returning null would throw
            // here.
            if (action.equals("com.obvinor.ministry.ministry_project.ACTION_CLOSE")) {
                finish();
            }
        }
    }




    /**
     * Static, so the model is shared by every instance and outlives this activity. The summary
     * callback and the exit dialog both read it from here.
     */
    public static newApplicationModel applicationDataModel;
    RelativeLayout mainRelativeLayout;
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;

    /**
     * Builds the exit confirmation dialog. Yes either leaves straight away or saves the current
     * group, depending on getStatusRule(). No leaves through showSaveAndExit without saving, and
     * close only dismisses.
     */
    private void showExitDialog() {
        View view = View.inflate(NewApplication.this, R.layout.dialog_save, null);
        // Direction follows the app language: right-to-left for Arabic, left-to-right otherwise.
        if (AppUtil.isArabicEnglishLanguage()) {
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        final Dialog dialog = new Dialog(NewApplication.this, R.style.DoNotDim);
        dialog.setContentView(view);
        final Button yesButton = (Button) dialog.findViewById(R.id.yesBtn);
        final ImageView closeBtn = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
        final Button noButton = (Button) dialog.findViewById(R.id.noBtn);
        ImageView exitImageView = (ImageView) dialog.findViewById(R.id.exitImageView);
        // The activity's main layout direction and the language-specific close icon are switched
        // together with the dialog.
        if (AppUtil.isArabicEnglishLanguage()) {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));
        } else {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner_en));
        }
        exitImageView.setOnClickListener(new View.OnClickListener() {
                                             @Override
                                             public void onClick(View view) {
                                                 dialog.dismiss();
                                             }
                                         }
        );
        TextView message = (TextView) dialog.findViewById(R.id.message);
        // When the status rule holds, the dialog only asks to leave. Otherwise it offers to save
        // first, and the yes/no handlers below branch on the same condition.
        if (this.getStatusRule()) {
            if (AppUtil.isArabicEnglishLanguage()) {
                message.setText("هل ترغب في الخروج من الطلب  ؟");
            } else {
                message.setText("Do you want to exit the application?");
            }
        } else {
            if (AppUtil.isArabicEnglishLanguage()) {
                message.setText("هل ترغب في حفظ بيانات الحاليه  قبل الخروج من الطلب ؟");
            } else {
                message.setText("Do you want to save changes before exiting the application?");
            }
        }
        yesButton.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View view) {
                                             dialog.dismiss();
                                             JSONObject jsonObjectRequest = new JSONObject();
                                             try {
                                                 // This is re-checked on click rather than captured
                                                 // when the dialog was built, so it uses the rule
                                                 // value at the moment of the tap.
                                                 if (NewApplication.this.getStatusRule()) {
                                                     Intent intent = new Intent(getApplicationContext(), MainScreen.class);
                                                     startActivity(intent);
                                                     finish();
                                                 } else {
                                                     // save data of the current group
                                                     if (adapter.getGroupPosition() == 0) {
                                                         // Saves the current group using the index of its
                                                         // last question and the "exit" marker. An empty
                                                         // group makes size() - 1 equal -1, and the resulting
                                                         // exception is caught below and shown as the "E2"
                                                         // toast.
                                                         setValueGroup1(questionGroupArrList.get(0).size() - 1, "exit");
                                                     } else if (adapter.getGroupPosition() == 1) {
                                                         setValueGroup2(questionGroupArrList.get(1).size() - 1, "exit");
                                                     } else if (adapter.getGroupPosition() == 2) {
                                                         setValueGroup3(questionGroupArrList.get(2).size() - 1, "exit");
                                                     } else if (adapter.getGroupPosition() == 3) {
                                                         setValueGroup4(questionGroupArrList.get(3).size() - 1, "exit");
                                                     } else {
                                                         // Group positions other than 0 to 3 save nothing.
                                                         // The dialog is already dismissed, so the user
                                                         // simply stays on this screen.
                                                         adapter.getGroupPosition();
                                                     }
                                                 }
                                             } catch (Exception e) {
                                                 AppUtil.showToast("E2", e.getMessage(), NewApplication.this);
                                             }
                                         }
                                     }
        );
        noButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (NewApplication.this.getStatusRule()) {
                                                dialog.dismiss();
                                            } else {
                                                dialog.dismiss();
                                                // The reference number is shown only when the model
                                                // exists and has a non-empty code. Otherwise only
                                                // the plain "exit without saving" notice appears.
                                                if (applicationDataModel != null && applicationDataModel.getCode() != null && !applicationDataModel.getCode().equalsIgnoreCase("")) {
                                                    if (AppUtil.isArabicEnglishLanguage()) {
                                                        String body = "سيتم الخروج من الطلب دون الحفظ  لاستكماله لاحقاً ";
                                                        String ref = "رقم الطلب الإلكتروني : " + applicationDataModel.getCode();
                                                        showSaveAndExit(body, ref, NewApplication.this);
                                                    } else {
                                                        String body = "The application will be exited without saving for later completion";
                                                        String ref = "Your Application Reference Number is : " + applicationDataModel.getCode();
                                                        showSaveAndExit(body, ref, NewApplication.this);
                                                    }
                                                } else {
                                                    if (AppUtil.isArabicEnglishLanguage()) {
                                                        String body = "سيتم الخروج من الطلب دون الحفظ ";
                                                        // The empty first argument lands in the subject view
                                                        // and the notice lands in the message view, because
                                                        // showSaveAndExit puts ref into message and body
                                                        // into subject.
                                                        showSaveAndExit("", body, NewApplication.this);
                                                    } else {
                                                        String body = "The application will be exited without saving ";
                                                        showSaveAndExit("", body, NewApplication.this);
                                                    }
                                                }
                                            }
                                        }
                                    }
        );
        closeBtn.setOnClickListener(new View.OnClickListener() {
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    }
        );
        dialog.show();
    }

    /**
     * It must be assigned before the exit dialog's yes button is pressed, since that handler reads
     * its group position.
     */
    newApplicationAdapter adapter = null;

    /**
     * Shows a notice before leaving. ref goes into the message view and body into the subject
     * view.
     */
    public void showSaveAndExit(String body, String ref, Context context) {
        // The view is inflated with the application context, while the Dialog itself uses the
        // caller's context.
        View view = View.inflate(AppUtil.getAppContext(), R.layout.message_dialog, null);
        final Dialog dialog = new Dialog(context, R.style.DoNotDim);
        dialog.setContentView(view);
        // The dialog cannot be cancelled by back or an outside touch. The close button is hidden
        // just below, so cancelButton, which returns to MainScreen, is the only way out.
        dialog.setCancelable(false);
        final Button cancelButton = (Button) dialog.findViewById(R.id.button1);
        final ImageView closeBtn = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
        closeBtn.setVisibility(View.GONE);
        closeBtn.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_danger));
        TextView message = (TextView) dialog.findViewById(R.id.message);
        TextView subject = (TextView) dialog.findViewById(R.id.subject);
        message.setText(ref);
        subject.setText(body);
        cancelButton.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                dialog.dismiss();
                                                Intent intent = new Intent(getApplicationContext(), MainScreen.class);
                                                startActivity(intent);
                                                finish();

                                            }
                                        }
        );
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // show() throws BadTokenException when this activity's window is no longer valid, for
        // example after finishing. The dialog is then dismissed instead of crashing.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            dialog.dismiss();
        }
    }

    /**
     * Fetches the service card for serviceCode, then requests its summary with the same code.
     */
    public void getAppCard(String serviceCode) {
        JSONObject jsonObjectRequest = new JSONObject();
        try {
            jsonObjectRequest.put("ServiceCode", serviceCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.getServerData(true, "getServiceCardNew", jsonObjectRequest, this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    // A response containing an "error" object shows its localized message, "aMsg"
                    // for Arabic and "eMsg" otherwise. Any other JSON or parse failure only closes
                    // the waiting dialog.
                    if (!result.has("error")) {
                        try {
                            NewCardDataModel myObjects = Converter.fromJsonString(result.toString());
                            // Requests are chained: the parsed card is carried into the summary
                            // request, and both travel together to the next activity.
                            getServiceCardSummary(myObjects, serviceCode);
                        } catch (IOException e) {
                            AppUtil.closeWatingDialog();
                            e.printStackTrace();
                        }
                    } else if (result.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), NewApplication.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), NewApplication.this);
                        }
                    }

                } catch (JSONException e) {
                    // A malformed error object, missing "aMsg" or "eMsg", ends here silently apart
                    // from closing the waiting dialog.
                    AppUtil.closeWatingDialog();
                }

            }

            @Override
            public void onError(String result) {
                // Network failures show the fixed login error title and text, whatever the
                // reported result string contains.
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), NewApplication.this);
            }
        }, true, false);
    }


    /**
     * Fetches the summary for the given service code and opens the panel activity with both the
     * card and the summary.
     */
    public void getServiceCardSummary(NewCardDataModel newCardDataModel, String secreiceCode) {
        JSONObject jsonObjectRequest = new JSONObject();
        try {
            jsonObjectRequest.put("ServiceCode", secreiceCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.getServerData(true, "getServiceCardSummary", jsonObjectRequest, this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    if (!result.has("error")) {
                        try {
                            SummaryModel myObjects = com.obvinor.ministry.ministry_project.DataModel.SummaryModel.Converter.fromJsonString(result.toString());
                            // Only "VVIT" and "IVIR" open the next screen. Any other service code
                            // fetches the summary and then does nothing further.
                            if (secreiceCode.equalsIgnoreCase("VVIT")) {
                                Intent intent = new Intent(getApplicationContext(), com.obvinor.ministry.ministry_project.Activity.ExpansionPanelSampleActivityViewGroup.class);
                                intent.putExtra("Card", newCardDataModel);
                                intent.putExtra("Summary", myObjects);
                                intent.putExtra("UserIsAlreadyLogin", "Yes");
                                // These extras are read from the static applicationDataModel,
                                // which must already be set, or a NullPointerException follows. It
                                // is caught by neither handler here.
                                intent.putExtra("ServiceCode", NewApplication.applicationDataModel.getService_Type_Code());
                                intent.putExtra("CategoryCode", NewApplication.applicationDataModel.getApp_Category_Code());
                                intent.putExtra("ServiceName", NewApplication.applicationDataModel.getService_Type());
                                intent.putExtra("CategoryName", NewApplication.applicationDataModel.getApp_Category());
                                intent.putExtra("UserIsAlreadyLogin", "Yes");
                                // This is the only launch that waits for a result, identified by
                                // request code 551141. The IVIR branch below starts the activity
                                // without expecting one.
                                startActivityForResult(intent, 551141);
                            }else if (secreiceCode.equalsIgnoreCase("IVIR")) {
                                Intent intent = new Intent(getApplicationContext(), com.obvinor.ministry.ministry_project.Activity.ExpansionPanelSampleActivityViewGroup.class);
                                intent.putExtra("Card", newCardDataModel);
                                intent.putExtra("Summary", myObjects);
                                intent.putExtra("ServiceCode", secreiceCode);
                                intent.putExtra("UserIsAlreadyLogin", "Yes");
                                startActivity(intent);
                            }
                        } catch (IOException e) {
                            AppUtil.closeWatingDialog();
                        }

                    } else if (result.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), NewApplication.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), NewApplication.this);
                        }
                    }

                } catch (JSONException e) {
                    AppUtil.closeWatingDialog();
                }

            }

            @Override
            public void onError(String result) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), NewApplication.this);
            }
        }, false, true);
    }

    /**
     * Fetches the VISA card and opens its detail screen.
     */
    public void getAppCardNew(String serviceCode) {
        JSONObject jsonObjectRequest = new JSONObject();
        try {
            // The request always asks for "VISA". The serviceCode parameter is not used in this
            // method.
            jsonObjectRequest.put("ServiceCode", "VISA");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.getServerData(true, "getServiceCardNew", jsonObjectRequest, this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    if (!result.has("error")) {
                        try {
                            NewCardDataModel myObjects = Converter.fromJsonString(result.toString());
                            Intent intent = new Intent(getApplicationContext(), com.obvinor.ministry.ministry_project.Activity.ShowVisaDetails.class);
                            intent.putExtra("Card", myObjects);
                            startActivity(intent);
                        } catch (IOException e) {
                            AppUtil.closeWatingDialog();
                            e.printStackTrace();
                        }
                    } else if (result.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), NewApplication.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), NewApplication.this);
                        }
                    }

                } catch (JSONException e) {
                    AppUtil.closeWatingDialog();
                }

            }

            @Override
            public void onError(String result) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), NewApplication.this);
            }
        });
    }
}
