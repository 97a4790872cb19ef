package com.obvinor.ministry.ministry_project.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.AnnualResidencyGreenCardAdapter;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.AnnualGreenModel.AnnualGreenModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.R;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

public class AnnualResidencyGreenCard extends AppCompatActivity implements AnnualResidencyGreenCardAdapter.SetAdapterInterFace, AnnualResidencyGreenCardAdapter.SetFourPartName, CardAppAdapter.OnDataChangeListener {

    /**
     * Outer index is the question group and inner index is the question position within that
     * group. Group 0 holds the ID questions read by checkIDLenghtFromProfile, and group 1 holds
     * the questions changed by enableDisableDependOnIntegration.
     */
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    /**
     * This field is static, so it is shared by every instance of this activity and stays set after
     * the activity is finished. Validation and the delete request both read it, so it must be
     * assigned before either one runs.
     */
    public static AnnualGreenModel applicationDataModel;


    /**
     * Runs the 10-character length check on the national or foreign ID that goes with the
     * application's group code. Group "1" checks the husband number, "4" checks the mother number
     * and the child foreign ID, "2" and "3" check the wife number, and any other code checks the
     * applicant foreign ID. Returns false after showing a toast for the first field that fails,
     * and true otherwise. The method assumes applicationDataModel and questionGroupArrList are
     * already loaded, and that getAppGroupCode() is non-null, because equalsIgnoreCase is called
     * on it directly.
     */
    private boolean checkIDLenghtFromProfile() {
        if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("1")) {
            // Each ID is checked only when its question is both visible and required and the
            // stored value is non-blank after trimming. A hidden, optional or blank field passes
            // here and is left to other validation. For example, a value of "12345" (5 characters)
            // fails the length check and shows the message, while "   " is treated as blank and
            // skipped.
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isRequiredField() && applicationDataModel.getApplication().getApplicationData().getHusbandNatNo() != null && !applicationDataModel.getApplication().getApplicationData().getHusbandNatNo().trim().equalsIgnoreCase("")) {
                if (applicationDataModel.getApplication().getApplicationData().getHusbandNatNo().trim().length() != 10) {
                    // The question's own label, with any "*" stripped, is inserted into the
                    // message so the toast names the field exactly as the form shows it.
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "يجب ان يتكون  " + questionGroupArrList.get(0).get(getQuestionPos(0, 6)).getQuestionName().replace("*", "") + " من عشر خانات ", this);
                    return false;
                }
            }
        } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("4")) {
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isRequiredField() && applicationDataModel.getApplication().getApplicationData().getMotherNatNo() != null && !applicationDataModel.getApplication().getApplicationData().getMotherNatNo().trim().equalsIgnoreCase("")) {
                if (applicationDataModel.getApplication().getApplicationData().getMotherNatNo().trim().length() != 10) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "يجب ان يتكون  " + questionGroupArrList.get(0).get(getQuestionPos(0, 6)).getQuestionName().replace("*", "") + " من عشر خانات ", this);
                    return false;
                }
            }
            // Group "4" is the only group with a second ID check. It reads question 8 of group 0
            // instead of question 6, so a failure reports the child ID label rather than the
            // mother's.
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 8)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 8)).isRequiredField() && applicationDataModel.getApplication().getApplicationData().getChildForeignID() != null && !applicationDataModel.getApplication().getApplicationData().getChildForeignID().trim().equalsIgnoreCase("")) {
                if (applicationDataModel.getApplication().getApplicationData().getChildForeignID().trim().length() != 10) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "يجب ان يتكون  " + questionGroupArrList.get(0).get(getQuestionPos(0, 8)).getQuestionName().replace("*", "") + " من عشر خانات ", this);
                    return false;
                }
            }
        } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("2") || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("3")) {
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isRequiredField() && applicationDataModel.getApplication().getApplicationData().getWifeNatNo() != null && !applicationDataModel.getApplication().getApplicationData().getWifeNatNo().trim().equalsIgnoreCase("")) {
                if (applicationDataModel.getApplication().getApplicationData().getWifeNatNo().trim().length() != 10) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "يجب ان يتكون  " + questionGroupArrList.get(0).get(getQuestionPos(0, 6)).getQuestionName().replace("*", "") + " من عشر خانات ", this);
                    return false;
                }
            }
        } else {
            // Every group code not matched above falls through to this branch, including
            // unexpected values.
            if (questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0, 6)).isRequiredField() && applicationDataModel.getApplication().getApplicationData().getForeignID() != null && !applicationDataModel.getApplication().getApplicationData().getForeignID().trim().equalsIgnoreCase("")) {
                if (applicationDataModel.getApplication().getApplicationData().getForeignID().trim().length() != 10) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "يجب ان يتكون  " + questionGroupArrList.get(0).get(getQuestionPos(0, 6)).getQuestionName().replace("*", "") + " من عشر خانات ", this);
                    return false;
                }
            }
        }
        // Reached only when no checked ID has a non-blank value whose trimmed length differs from
        // 10.
        return true;
    }


    /**
     * Shows a right-to-left confirmation dialog. Only the yes button sends the deleteApplication
     * request; the no button and the close image just dismiss the dialog. The request sends the
     * current application's ID, so applicationDataModel must already be loaded before the user can
     * confirm.
     */
    private void onDeleteApplicationClick() {
        View view = View.inflate(this, R.layout.dialog, null);
        // The layout direction is forced to RTL whatever the UI language, so the dialog layout
        // stays the same in English too. Only the message text changes with the language.
        view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        final Dialog dialog = new Dialog(this, R.style.DoNotDim);
        dialog.setContentView(view);


        Button yesButton = dialog.findViewById(R.id.yesBtn);
        ImageView closeImage = dialog.findViewById(R.id.closeDlgBtn);
        Button noButton = dialog.findViewById(R.id.noBtn);
        TextView messageView = dialog.findViewById(R.id.message);

        if (AppUtil.isArabicLanguage()) {
            messageView.setText("هل أنت متأكد من حذف الطلب؟");
        } else {
            messageView.setText("Are You Sure You Want to Delete Application?");
        }
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the request is sent, so the confirmation cannot
                // be tapped a second time while the delete is in flight.
                dialog.dismiss();
                try {
                    JSONObject send = new JSONObject();
                    send.put("ApplicationId", applicationDataModel.getApplication().getApplicationID());
                    AppUtil.getServerData(true, "deleteApplication", send, AnnualResidencyGreenCard.this, new VolleyCallback() {
                        @Override
                        public void onError(String result) {
                            // Transport-level failures from getServerData show the generic error
                            // strings, not anything from the server body.
                            AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), AnnualResidencyGreenCard.this);
                        }

                        @Override
                        public void onSuccess(JSONObject json) {
                            try {
                                // An "error" object takes priority over any other content. The
                                // message shown is picked by UI language: "aMsg" for Arabic,
                                // "eMsg" otherwise.
                                if (json.has("error")) {
                                    if (AppUtil.isArabicLanguage()) {
                                        AppUtil.showToast(AnnualResidencyGreenCard.this.getResources().getString(R.string.error_ar), json.getJSONObject("error").getString("aMsg"), AnnualResidencyGreenCard.this);
                                    } else {
                                        AppUtil.showToast(AnnualResidencyGreenCard.this.getResources().getString(R.string.error_ar), json.getJSONObject("error").getString("eMsg"), AnnualResidencyGreenCard.this);
                                    }
                                } else {
                                    // Only the presence of the "DeleteAppliction" key counts as a
                                    // successful delete; its value is never read, so the key
                                    // spelling here must match the server reply exactly.
                                    if (json.has("DeleteAppliction")) {
                                        Intent myIntent = new Intent(AnnualResidencyGreenCard.this, MainScreen.class);
                                        startActivity(myIntent);
                                        // Finishing after starting MainScreen takes this form off
                                        // the back stack, so Back from the main screen cannot
                                        // return to an application that no longer exists.
                                        finish(); // to remove the displayed activity and go back to the main page
                                    } else {

                                        if (AppUtil.isArabicLanguage()) {
                                            AppUtil.showToast(AnnualResidencyGreenCard.this.getResources().getString(R.string.error_ar), json.getJSONObject("error").getString("aMsg"), AnnualResidencyGreenCard.this);
                                        } else {
                                            AppUtil.showToast(AnnualResidencyGreenCard.this.getResources().getString(R.string.error_ar), json.getJSONObject("error").getString("eMsg"), AnnualResidencyGreenCard.this);
                                        }

                                    }
                                }
                            } catch (JSONException e) {
                                e.getMessage();
                            }
                        }
                    });
                } catch (Exception ex) {
                    // This catch covers only building the request and handing it to getServerData.
                    // Failures reported later arrive through onError or the JSONException handler
                    // in the callback.
                    AppUtil.showToast("E2", ex.getMessage(), AnnualResidencyGreenCard.this);
                }
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    // Sets the enabled, required and visible states of the group-1 questions for the given integration code.
    public void enableDisableDependOnIntegration(String code) {
        if (code != null) {
            // Code "1" locks every field in the set, makes none of them required, shows 14-18 and
            // hides 29.
            if (code.equalsIgnoreCase("1")) {
                // Positions are passed through getQuestionPos rather than used directly as list
                // indexes. Changing the order of questions in the list therefore does not require
                // editing these numbers.
                questionGroupArrList.get(1).get(getQuestionPos(1, 0)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 2)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 0)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 2)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 29)).setVisibility(false);

            } else if (code.equalsIgnoreCase("2")) {
                // Code "2" differs from "1" only in that fields 14-18 stay editable. Both groups
                // remain optional.
                questionGroupArrList.get(1).get(getQuestionPos(1, 0)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 2)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 0)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 2)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 29)).setVisibility(false);
            } else if (code.equalsIgnoreCase("3")) {
                // Code "3" is the only code that requires input: fields 0-2 and 4-6 become enabled
                // and required. Fields 14-18 are enabled but stay optional.
                questionGroupArrList.get(1).get(getQuestionPos(1, 0)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 2)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 0)).setRequiredField(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setRequiredField(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 2)).setRequiredField(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setRequiredField(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setRequiredField(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setRequiredField(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 29)).setVisibility(false);
            } else if (code.equalsIgnoreCase("4")) {
                // Code "4" is the only code that hides 14-18 and shows 29 instead. Everything in
                // the set is disabled and optional.
                questionGroupArrList.get(1).get(getQuestionPos(1, 0)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 2)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setEnabled(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 0)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 2)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 5)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 29)).setVisibility(true);

            }
        }
    }
}
