package com.obvinor.ministry.ministry_project.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Adapter.RIIRAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.RIIRModel;
import com.obvinor.ministry.ministry_project.R;
import java.util.ArrayList;
import org.json.JSONObject;

public class RIIRApplicationActivity extends AppCompatActivity implements RIIRAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {


    public static RIIRModel applicationModelData;
    RelativeLayout mainRelativeLayout;
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    ImageView saveApplication;
    int step;
    boolean hasError = false;
    RIIRAdapter adapter = null;

        String jordanCountryCode = "101";


    /**
     * Applies the visibility, enabled and required rules for the loaded application to the
     * question groups. It expects applicationModelData and questionGroupArrList to be filled, with
     * group 0 and group 1 holding the questions looked up by getQuestionPos.
     */
    public   void applyRuleOnLoad() {
        // Each accompanying person's relation is set to the Arabic or English text to match the
        // current language before the questions are shown.
        for(int up=0;up<applicationModelData.getApplication().getStep2Data().getAccompanying().size();up++) {
            if(AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getStep2Data().getAccompanying().get(up).setRelation(applicationModelData.getApplication().getStep2Data().getAccompanying().get(up).getRelationAr());
            } else {
                applicationModelData.getApplication().getStep2Data().getAccompanying().get(up).setRelation(applicationModelData.getApplication().getStep2Data().getAccompanying().get(up).getRelationEn());
            }
        }

            // App type "1": the country of submission is fixed to Jordan
            if(applicationModelData.getApplication().getApplicationData().getAppType() != null && applicationModelData.getApplication().getApplicationData().getAppType().equalsIgnoreCase("1"))
            {
                if(AppUtil.isArabicEnglishLanguage()) {
                    applicationModelData.getApplication().setCountryOfSubmitionAr("الاردن");
                } else {
                    applicationModelData.getApplication().setCountryOfSubmitionEn("JORDAN");
                }
                // The submission country code is fixed for app type "1" and the country question
                // is locked so the user cannot change it; other types get it unlocked again.
                applicationModelData.getApplication().setCountryOfSubmitionCode(jordanCountryCode);
                questionGroupArrList.get(0).get(getQuestionPos(0,4)).setEnabled(false);
            } else {
                questionGroupArrList.get(0).get(getQuestionPos(0,4)).setEnabled(true);
            }

        setshowAddressRule();

        // Questions 28 and 29 are shown only for residency-via "2", but are never required in
        // either branch.
        if(applicationModelData.getApplication().getApplicationData().getResidencyVia() != null && applicationModelData.getApplication().getApplicationData().getResidencyVia().equalsIgnoreCase("2"))
            {

                questionGroupArrList.get(1).get(getQuestionPos(1,28)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1,28)).setRequiredField(false);

                questionGroupArrList.get(1).get(getQuestionPos(1,29)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1,29)).setRequiredField(false);


            } else {
                questionGroupArrList.get(1).get(getQuestionPos(1,28)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1,28)).setRequiredField(false);


                questionGroupArrList.get(1).get(getQuestionPos(1,29)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1,29)).setRequiredField(false);


            }



            // The question is made visible and required only when a bank code is present; a null
            // or empty code leaves its current state unchanged.
            if(applicationModelData.getApplication().getApplicationData().getBankCode() != null && !applicationModelData.getApplication().getApplicationData().getBankCode().equalsIgnoreCase(""))  {

                questionGroupArrList.get(0).get(getQuestionPos(0,9)).setVisibility(true);
                questionGroupArrList.get(0).get(getQuestionPos(0,9)).setRequiredField(true);

            }


            // The residency-via change handler is replayed on load so the questions that depend on
            // it match the stored value, as if the user had just picked it.
            if(applicationModelData.getApplication().getApplicationData().getResidencyVia() != null && !applicationModelData.getApplication().getApplicationData().getResidencyVia().equalsIgnoreCase("")) {

                onGetResidencyViaChange(applicationModelData.getApplication().getApplicationData().getResidencyVia());
            }


        String passport=AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number();


        // An ID already on the application wins over the logged-in user's identification number;
        // either way the field is locked, and it is editable only when neither value is present.
        if(applicationModelData.getApplication().getApplicationData().getForeignID() != null && !applicationModelData.getApplication().getApplicationData().getForeignID().equalsIgnoreCase("")) {
                questionGroupArrList.get(0).get(getQuestionPos(0,1)).setEnabled(false);
        } else if(passport != null && !passport.equalsIgnoreCase("")) {
                questionGroupArrList.get(0).get(getQuestionPos(0, 1)).setEnabled(false);
                // The login identification number is copied into the application only when the
                // application has no foreign ID of its own, so a saved value is never overwritten
                // on reload.
                applicationModelData.getApplication().getApplicationData().setForeignID(passport);
        } else {
            questionGroupArrList.get(0).get(getQuestionPos(0,1)).setEnabled(true);
        }


        // These getters are dereferenced without a null check, so step 2 data must always carry a
        // residency period, a previous-residency flag and a passport-mandatory flag before this
        // runs.
        if (applicationModelData.getApplication().getStep2Data().getResidencyPeriod().equalsIgnoreCase("8")) {
            questionGroupArrList.get(1).get(getQuestionPos(1,801)).setVisibility(true);
            questionGroupArrList.get(1).get(getQuestionPos(1,802)).setVisibility(true);
            questionGroupArrList.get(1).get(getQuestionPos(1,803)).setVisibility(true);
        } else {
            questionGroupArrList.get(1).get(getQuestionPos(1,801)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1,802)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1,803)).setVisibility(false);
            // When the period is not "8" the three hidden fields are also blanked, so values
            // entered earlier are not kept for a period that no longer shows them.
            applicationModelData.getApplication().getStep2Data().setPsdApplicansCount("");
            applicationModelData.getApplication().getStep2Data().setPsdBookNumber("");
            applicationModelData.getApplication().getStep2Data().setPsdBookDate("");
        }


        // A flag other than "0", "1" or "2" leaves the visibility of questions 23 to 27 unchanged.
        if (applicationModelData.getApplication().getStep2Data().getEnablePrevResidencySection().equalsIgnoreCase("0")) {
            questionGroupArrList.get(1).get(getQuestionPos(1,23)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1,24)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1,25)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1,26)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1,27)).setVisibility(false);
        } else if (applicationModelData.getApplication().getStep2Data().getEnablePrevResidencySection().equalsIgnoreCase("2")) {
            questionGroupArrList.get(1).get(getQuestionPos(1,23)).setVisibility(true);
            questionGroupArrList.get(1).get(getQuestionPos(1,24)).setVisibility(true);
            questionGroupArrList.get(1).get(getQuestionPos(1,25)).setVisibility(true);
            questionGroupArrList.get(1).get(getQuestionPos(1,26)).setVisibility(true);
            questionGroupArrList.get(1).get(getQuestionPos(1,27)).setVisibility(true);
        } else if (applicationModelData.getApplication().getStep2Data().getEnablePrevResidencySection().equalsIgnoreCase("1")) {
            questionGroupArrList.get(1).get(getQuestionPos(1,23)).setVisibility(true);
            questionGroupArrList.get(1).get(getQuestionPos(1,24)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1,25)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1,26)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1,27)).setVisibility(false);
        }

        applyOriginalNationalityRule();

        // Any company-name flag other than "0" enables the field and makes it required.
        if(applicationModelData.getApplication().getApplicationData().getEnableCompanyName().equalsIgnoreCase("0")) {
            questionGroupArrList.get(1).get(getQuestionPos(1,10)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1,10)).setRequiredField(false);
        } else {
            questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setEnabled(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setRequiredField(true);
        }


        // The second argument is true only when the passport-mandatory flag equals "1".
        enableDisableDependOnIntegration(applicationModelData.getApplication().getStep2Data().getCspdIntegStatus(),applicationModelData.getApplication().getStep2Data().getIsPassportMandatory().equalsIgnoreCase("1"));


        // The question is marked required ("*") only for registration types "1" and "6"
        if(applicationModelData.getApplication().getApplicationData().getRegisteredIn().equalsIgnoreCase("1")  ||
                applicationModelData.getApplication().getApplicationData().getRegisteredIn().equalsIgnoreCase("6")
        ) {
            // Stripping any existing "*" before appending one keeps the marker from piling up when
            // the rules run again on the same question, so the name always ends with exactly one
            // "*" for types "1" and "6" and none otherwise.
            questionGroupArrList.get(0).get(getQuestionPos(0,7)).setQuestionName(questionGroupArrList.get(0).get(getQuestionPos(0,7)).getQuestionName().replace("*",""));
            questionGroupArrList.get(0).get(getQuestionPos(0,7)).setQuestionName(questionGroupArrList.get(0).get(getQuestionPos(0,7)).getQuestionName() + "*");
        } else {
            questionGroupArrList.get(0).get(getQuestionPos(0,7)).setQuestionName(questionGroupArrList.get(0).get(getQuestionPos(0,7)).getQuestionName().replace("*",""));
        }
        // This runs after every enable and disable step above, so a status that locks the
        // application overrides anything those rules switched on.
        if(getStatusRule()) {
            disableAllField();
        }

        // Attachments without a document name fall back to their file name, so the list never
        // shows an empty label when the name is null or blank.
        for (int key_attachment = 0; key_attachment < applicationModelData.getApplication().getApplicationAttachments().size(); key_attachment++) {

            if (applicationModelData.getApplication().getApplicationAttachments().get(key_attachment).getDocName()==null || applicationModelData.getApplication().getApplicationAttachments().get(key_attachment).getDocName().equalsIgnoreCase(""))
                applicationModelData.getApplication().getApplicationAttachments().get(key_attachment).setDocName(applicationModelData.getApplication().getApplicationAttachments().get(key_attachment).getFileName());
        }
    }

    /**
     * Binds the save icon so that tapping it opens the exit dialog instead of leaving directly.
     */
    public void setOnSaveAndExit() {
        saveApplication = findViewById(R.id.saveApplication);
        saveApplication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog();

            }
        });
    }

    /**
     * Builds the exit dialog. Its text and buttons depend on getStatusRule(): a locked application
     * only asks to exit, while an editable one offers to save first.
     */
    private void showExitDialog() {
        View view = View.inflate(this, R.layout.dialog_save, null);
        if(AppUtil.isArabicEnglishLanguage()) {
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }  else {
            view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }


        final Dialog d = new Dialog(this, R.style.DoNotDim);
        d.setContentView(view);

        Button yesBtn = (Button) d.findViewById(R.id.yesBtn);
        ImageView closeDlgBtn = (ImageView) d.findViewById(R.id.closeDlgBtn);
        Button noBtn = (Button) d.findViewById(R.id.noBtn);
        ImageView exitImageView =(ImageView) d.findViewById(R.id.exitImageView) ;
        if(AppUtil.isArabicEnglishLanguage()) {
            // The activity's main layout is switched too, so the screen behind the dialog follows
            // the same reading direction as the dialog.
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner)) ;
        }  else {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner_en)) ;

        }
        exitImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d.dismiss();            }
        });
        TextView message = (TextView) d.findViewById(R.id.message);

        if (getStatusRule()) {
            if(AppUtil.isArabicEnglishLanguage()) {
                message.setText("هل ترغب في الخروج من الطلب  ؟");
            } else {
                message.setText("Do you want to exit the application?");
            }
        } else {
            if(AppUtil.isArabicEnglishLanguage()) {
                message.setText("هل ترغب في حفظ بيانات الحاليه  قبل الخروج من الطلب ؟");
            } else {
                message.setText("Do you want to save changes before exiting the application?");
            }
        }


        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before saving, so a failure below shows its toast over
                // the form rather than the dialog.
                d.dismiss();
                JSONObject jsonObject1 = new JSONObject();
                try {


                    // A locked application has nothing to save, so Yes just returns to the main
                    // screen and closes this activity.
                    if (getStatusRule()) {
                        Intent intent = new Intent(getApplicationContext(), MainScreen.class);
                        startActivity(intent);
                        RIIRApplicationActivity.this.finish();
                    } else {
                        // Saving depends on the group the adapter is showing; a position outside 0
                        // to 3 does nothing after the dialog closes.
                        if (adapter.getGroupPosition() == 0) {
                            setValueGroup1(14,"exit");
                        } else if (adapter.getGroupPosition() == 1) {
                            setValueGroup2(36, "exit",-1);
                        } else if (adapter.getGroupPosition() == 2) {
                            setValueGroup5(3);
                        }  else if (adapter.getGroupPosition() == 3) {


                                // The documents group is saved only when at least one attachment
                                // exists; otherwise the user is asked to attach the required
                                // documents.
                                if (applicationModelData.getApplication().getApplicationAttachments().size() > 0) {
                                    try{
                                        // The error flag and step counter are reset before
                                        // uploading so a previous upload attempt does not affect
                                        // this one.
                                        hasError = false;
                                        RIIRApplicationActivity.this.step = 0;
                                        uploadPhoto(applicationModelData.getApplication().getApplicationID(),"exit");
                                    } catch (Exception ex) {
                                        ex.getMessage();
                                    }
                                } else {

                                    if (AppUtil.isArabicEnglishLanguage()) {
                                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "الرجاء ارفاق الوثائق المطلوبة", RIIRApplicationActivity.this);
                                    } else {
                                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Please attach the required documents", RIIRApplicationActivity.this);
                                    }

                                }


                        }

                    }

                } catch (Exception ex) {
                    // Any exception thrown while saving is reported in a toast, so the activity
                    // stays open with the user's data.
                    AppUtil.showToast("E2", ex.getMessage(), RIIRApplicationActivity.this);
                }




            }
        });
        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a locked application No only closes the dialog; otherwise it exits without
                // saving.
                if (getStatusRule()) {
                    d.dismiss();
                } else {
                    d.dismiss();
                    // The exit message includes the application code only when one exists, so the
                    // user knows which reference to use to resume later.
                    if(applicationModelData != null && applicationModelData.getApplication() != null && applicationModelData.getApplication().getApplicationCode() != null && !applicationModelData.getApplication().getApplicationCode().equalsIgnoreCase("")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            showSaveAndExit("سيتم الخروج من الطلب دون الحفظ  لاستكماله لاحقاً ", "رقم الطلب الإلكتروني : " + applicationModelData.getApplication().getApplicationCode(), RIIRApplicationActivity.this);
                        } else {
                            showSaveAndExit("The application will be exited without saving for later completion", "Your Application Reference Number is : " + applicationModelData.getApplication().getApplicationCode(), RIIRApplicationActivity.this);
                        }
                    } else {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            showSaveAndExit("", "سيتم الخروج من الطلب دون الحفظ ", RIIRApplicationActivity.this);
                        } else {
                            showSaveAndExit("", "The application will be exited without saving ", RIIRApplicationActivity.this);
                        }
                    }
                }

            }
        });

        closeDlgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });

        d.show();
    }


}
