package com.obvinor.ministry.ministry_project.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.CMRPAdapter;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.CMRPModel.CMRP.CMRPModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.R;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import org.json.JSONObject;

/**
 * Screen for a multi-step CMRP application form. Its state lives in the static
 * applicationModelData, so every handler here assumes it has already been loaded before any result
 * or click arrives, and dereferences it without a null check.
 */
public class CMRPApplicationActivity extends AppCompatActivity  implements CMRPAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {
    public static CMRPModel applicationModelData = null;
    /**
     * Occupation code that unlocks the free-text "other occupation" question (id 8080 in group 1);
     * the check is case-insensitive string equality.
     */
    String otherOccubationCode = "3413";
    boolean hasError = false;

    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    RelativeLayout mainRelativeLayout;
    ImageView saveApplication;

    CMRPAdapter adapter = null;
    int step;

    /**
     * Applies a lookup picker's result to step 2 data. Each request code in the 2000 range maps to
     * one field: "desc" goes into the Arabic or English label depending on the current language,
     * and "code" always goes into the code field. Non-OK results and unknown codes are ignored,
     * leaving the model untouched.
     */
    public void handleResult2(int requestCode, int resultCode, Intent data) {
        if (requestCode == 2000 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                // Only the label for the active language is written, so the other language's label
                // keeps whatever it held before.
                applicationModelData.getApplication().getStep2Data().setMaritalStatusAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getStep2Data().setMaritalStatusEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getStep2Data().setMaritalStatusCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2001 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getStep2Data().setEducationDegreeAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getStep2Data().setEducationDegreeEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getStep2Data().setEducationDegreeCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 2002 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getStep2Data().setOccupationAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getStep2Data().setOccupationEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getStep2Data().setOccupationCode(data.getStringExtra("code"));

            // Throws if the picker returned no "code" extra, because getOccupationCode() would
            // then be null.
            if (applicationModelData.getApplication().getStep2Data().getOccupationCode().equalsIgnoreCase(otherOccubationCode)) {
                // The "other occupation" question is shown and required only for the "other" code;
                // otherwise it is hidden, made optional and its text cleared, so a stale value is
                // not kept once the occupation changes.
                questionGroupArrList.get(1).get(getQuestionPos(1, 8080)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 8080)).setRequiredField(true);
            } else {
                questionGroupArrList.get(1).get(getQuestionPos(1, 8080)).setVisibility(false);
                applicationModelData.getApplication().getStep2Data().setOccupationOther("");
                questionGroupArrList.get(1).get(getQuestionPos(1, 8080)).setRequiredField(false);

            }
            adapter.notifyDataSetChanged();

        } else if (requestCode == 2003 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getStep2Data().setPassportTypeAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getStep2Data().setPassportTypeEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getStep2Data().setPassportType(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 2004 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getStep2Data().setIssuePlaceAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getStep2Data().setIssuePlaceEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getStep2Data().setIssuePlace(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 2005 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getStep2Data().setOriginalNationalityAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getStep2Data().setOriginalNationalityEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getStep2Data().setOriginalNationalityCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 2006 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getStep2Data().setDocumentIssueCountryAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getStep2Data().setDocumentIssueCountryEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getStep2Data().setDocumentIssueCountry(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }else if (requestCode == 2020 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getStep2Data().setMotherNationalityAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getStep2Data().setMotherNationalityEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getStep2Data().setMotherNationality(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }
        else if (requestCode == 2021 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getStep2Data().setPlaceOfBirthAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getStep2Data().setPlaceOfBirthEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getStep2Data().setPlaceOfBirthCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }
        else if (requestCode == 2022 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getStep2Data().setGenderAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getStep2Data().setGenderEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getStep2Data().setGenderCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }
    }

    

    /**
     * Step 3 counterpart of handleResult2, driven by request codes in the 3000 range. Unlike step
     * 2, it has no handling for 3005/3006 and no "other occupation" toggle.
     */
    public void handleResult3(int requestCode, int resultCode, Intent data) {
        if (requestCode == 3000 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getStep3Data().setMaritalStatusAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getStep3Data().setMaritalStatusEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getStep3Data().setMaritalStatusCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else if (requestCode == 3001 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getStep3Data().setEducationDegreeAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getStep3Data().setEducationDegreeEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getStep3Data().setEducationDegreeCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 3002 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                // Both language branches and the code write the same profession field, so after
                // this block it holds the "code" extra, which is written last.
                applicationModelData.getApplication().getStep3Data().setProfession(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getStep3Data().setProfession(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getStep3Data().setProfession(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 3003 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getStep3Data().setPassportTypeAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getStep3Data().setPassportTypeEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getStep3Data().setPassportType(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 3004 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getStep3Data().setIssuePlaceAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getStep3Data().setIssuePlaceEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getStep3Data().setIssuePlace(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 3020 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getStep3Data().setMotherNationalityAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getStep3Data().setMotherNationalityEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getStep3Data().setMotherNationality(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }
        else if (requestCode == 3021 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getStep3Data().setPlaceOfBirthAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getStep3Data().setPlaceOfBirthEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getStep3Data().setPlaceOfBirthCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }
        else if (requestCode == 3022 && resultCode == RESULT_OK) {
            if (AppUtil.isArabicEnglishLanguage()) {
                applicationModelData.getApplication().getStep3Data().setGenderAr(data.getStringExtra("desc"));
            } else {
                applicationModelData.getApplication().getStep3Data().setGenderEn(data.getStringExtra("desc"));
            }
            applicationModelData.getApplication().getStep3Data().setGenderCode(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Splits a "dd-MM-yyyy" string into {day, zero-based month, year}, matching the Calendar.MONTH
     * convention. Null, empty or unparsable input yields today's date instead of failing. For
     * example, "05-03-2021" gives {5, 2, 2021}.
     */
    public int[] convertDate(String date) {
        int[] dateList = new int[3];
        Calendar cal = Calendar.getInstance(Locale.US);
        Date d;
        if (date == null) date = "";
        if (date.equalsIgnoreCase("")) {
            dateList[0] = cal.get(Calendar.DAY_OF_MONTH);
            dateList[1] = cal.get(Calendar.MONTH);
            dateList[2] = cal.get(Calendar.YEAR);
        } else {
            // SimpleDateFormat is lenient by default, so an out-of-range value such as
            // "32-01-2020" rolls over to 01-02-2020 instead of raising ParseException.
            SimpleDateFormat dateFormatter = new SimpleDateFormat("dd-MM-yyyy");
            try {
                d = dateFormatter.parse(date);
                dateList[0] = Integer.valueOf((String) DateFormat.format("dd", d));
                // Subtract one so the month lines up with Calendar's zero-based months, as in the
                // empty-input branch.
                dateList[1] = Integer.valueOf((String) DateFormat.format("MM", d)) - 1;
                dateList[2] = Integer.valueOf((String) DateFormat.format("yyyy", d));
            } catch (ParseException e) {

                dateList[0] = cal.get(Calendar.DAY_OF_MONTH);
                dateList[1] = cal.get(Calendar.MONTH);
                dateList[2] = cal.get(Calendar.YEAR);
            } catch (Exception ex) {
                dateList[0] = cal.get(Calendar.DAY_OF_MONTH);
                dateList[1] = cal.get(Calendar.MONTH);
                dateList[2] = cal.get(Calendar.YEAR);
            }
        }
        return dateList;
    }

    /**
     * Runs every field rule once after the model is loaded. The order matters: the profile and
     * nationality rules run before the integration- and section-based enable/disable rules, and
     * disableAllField() comes last so that a locked status overrides everything enabled earlier.
     * Any exception, including a null getIsPassportMandatory() or getOccupationCode(), silently
     * stops the remaining rules.
     */
    public void applyRuleOnLoad() {
        try {
            handleProfileId();
            applyOriginalNationalityRule();
            enableDisableDependOnIntegration(applicationModelData.getApplication().getStep2Data().getCspdIntegStatus(),
                    applicationModelData.getApplication().getStep2Data().getIsPassportMandatory().equalsIgnoreCase("1"));
            enableDisableFieldOnSection2();
            enableDisableFieldOnSection3();
            enableDisableDependOnIntegrationSection3(applicationModelData.getApplication().getStep3Data().getCspdIntegStatus(),
                    applicationModelData.getApplication().getStep3Data().getIsPassportMandatory().equalsIgnoreCase("1"));
            // Same "other occupation" toggle as the picker result, applied here so a reloaded
            // application shows the right state.
            if (applicationModelData.getApplication().getStep2Data().getOccupationCode().equalsIgnoreCase(otherOccubationCode)) {
                questionGroupArrList.get(1).get(getQuestionPos(1, 8080)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 8080)).setRequiredField(true);
            } else {
                questionGroupArrList.get(1).get(getQuestionPos(1, 8080)).setVisibility(false);
                applicationModelData.getApplication().getStep2Data().setOccupationOther("");
                questionGroupArrList.get(1).get(getQuestionPos(1, 8080)).setRequiredField(false);
            }
            // When getStatusRule() is true, the form is read-only, and both the exit dialog and
            // the save path below rely on the same check.
            if (getStatusRule()) {
                disableAllField();
            }

            // Attachments without a document name fall back to their file name
            for (int m = 0; m < applicationModelData.getApplication().getApplicationAttachments().size(); m++) {
                if (applicationModelData.getApplication().getApplicationAttachments().get(m).getDocName() == null || applicationModelData.getApplication().getApplicationAttachments().get(m).getDocName().equalsIgnoreCase(""))
                    applicationModelData.getApplication().getApplicationAttachments().get(m).setDocName(applicationModelData.getApplication().getApplicationAttachments().get(m).getFileName());
            }
        } catch (Exception ex) {
        }
    }

    public void setOnSaveAndExit() {
        saveApplication = findViewById(R.id.saveApplication);
        saveApplication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExitDialog();
            }
        });
    }

    /**
     * Confirms leaving the form. In read-only status, "yes" simply returns to MainScreen;
     * otherwise "yes" saves the group currently shown by the adapter and exits, and "no" exits
     * without saving.
     */
    private void showExitDialog() {
        final View v = View.inflate(CMRPApplicationActivity.this, R.layout.dialog_save, null);
        if (AppUtil.isArabicEnglishLanguage()) {
            v.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            v.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        final Dialog d = new Dialog(CMRPApplicationActivity.this, R.style.DoNotDim);
        d.setContentView(v);
        final Button yesBtn = d.findViewById(R.id.yesBtn);
        final ImageView closeDlgBtn = d.findViewById(R.id.closeDlgBtn);
        final Button noBtn = d.findViewById(R.id.noBtn);
        final ImageView exitImageView = d.findViewById(R.id.exitImageView);
        if (AppUtil.isArabicEnglishLanguage()) {
            // This sets the direction on the activity's main layout, not the dialog; the dialog
            // view itself was set above.
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));
        } else {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner_en));
        }
        exitImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d.dismiss();
            }
        });

        TextView year = d.findViewById(R.id.message);
        if (getStatusRule()) {
            if (AppUtil.isArabicEnglishLanguage()) year.setText("هل ترغب في الخروج من الطلب  ؟");
            else year.setText("Do you want to exit the application?");
        } else {
            if (AppUtil.isArabicEnglishLanguage()) year.setText("هل ترغب في حفظ بيانات الحاليه  قبل الخروج من الطلب ؟");
            else year.setText("Do you want to save changes before exiting the application?");
        }

        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d.dismiss();
                JSONObject level4_atachFiles = new JSONObject();
                try {
                    if (getStatusRule()) {
                        Intent i = new Intent(getApplicationContext(), MainScreen.class);
                        startActivity(i);
                        finish();
                    } else {
                        // The save path depends on which group is open: 0 to 2 call the matching
                        // setValueGroup with an "exit" action, and 3 uploads attachments. Any
                        // other position does nothing after the dialog closes.
                        if (adapter.getGroupPosition() == 0) {
                            setValueGroup1(5, "exit");
                        }else if (adapter.getGroupPosition() == 1) {
                            setValueGroup2(24, "exit", -1);
                        } else if (adapter.getGroupPosition() == 2) {
                            setValueGroup3(22, "exit", -1);
                        }
                        else if (adapter.getGroupPosition() == 3) {
                            // The attachments group needs at least one file; with none attached,
                            // only a toast is shown and the screen stays open.
                            if (applicationModelData.getApplication().getApplicationAttachments().size() > 0) {
                                try {
                                    // Reset the error flag and the step counter before
                                    // uploadPhoto, so a previous run's state does not carry into
                                    // this upload.
                                    hasError = false;
                                    step = 0;
                                    uploadPhoto(applicationModelData.getApplication().getApplicationID(), "exit");

                                } catch (Exception ex) {
                                    ex.getMessage();
                                }
                            } else {
                                if (AppUtil.isArabicEnglishLanguage()) {
                                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "الرجاء ارفاق الوثائق المطلوبة", CMRPApplicationActivity.this);
                                } else {
                                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Please attach the required documents", CMRPApplicationActivity.this);
                                }
                            }
                        }
                    }
                } catch (Exception ex) {
                    AppUtil.showToast("E2", ex.getMessage(), CMRPApplicationActivity.this);
                }
            }
        });

        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getStatusRule()) {
                    d.dismiss();
                } else {
                    d.dismiss();
                    // The reference number is shown only when the application already has a
                    // non-empty code; an unsaved new application gets the plain exit message.
                    if (applicationModelData != null && applicationModelData.getApplication() != null && applicationModelData.getApplication().getApplicationCode() != null && !applicationModelData.getApplication().getApplicationCode().equalsIgnoreCase("")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            showSaveAndExit("سيتم الخروج من الطلب دون الحفظ  لاستكماله لاحقاً ", "رقم الطلب الإلكتروني : " + applicationModelData.getApplication().getApplicationCode(), CMRPApplicationActivity.this);
                        } else {
                            showSaveAndExit("The application will be exited without saving for later completion", "Your Application Reference Number is : " + applicationModelData.getApplication().getApplicationCode(), CMRPApplicationActivity.this);
                        }
                    } else {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            showSaveAndExit("", "سيتم الخروج من الطلب دون الحفظ ", CMRPApplicationActivity.this);
                        } else {
                            showSaveAndExit("", "The application will be exited without saving ", CMRPApplicationActivity.this);
                        }
                    }
                }
            }
        });

        closeDlgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d.dismiss();
            }
        });

        d.show();
    }
}
