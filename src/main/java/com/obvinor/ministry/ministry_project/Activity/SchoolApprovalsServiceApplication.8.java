package com.obvinor.ministry.ministry_project.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Adapter.SchoolApparovalsServiceAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.SchoolModel.SchoolDataModel;
import com.obvinor.ministry.ministry_project.R;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import org.json.JSONObject;

public class SchoolApprovalsServiceApplication extends AppCompatActivity implements
        SchoolApparovalsServiceAdapter.SetAdapterInterFace,
        CardAppAdapter.OnDataChangeListener {

    ImageView saveApplication;
    RelativeLayout mainRelativeLayout;
    public static SchoolDataModel applicationDataModel;

    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;


    String jordanCountryCode = "101";

    SchoolApparovalsServiceAdapter adapter = null;

    boolean hasError = false;
    int step;


    /**
     * Splits a "dd-MM-yyyy" string into {day, zero-based month, year}. Null, empty or unparseable
     * input yields today's date instead of failing, so callers always get a three-element array.
     */
    public int[] convertDate(String dateValue) {
        Calendar currentCalendar = Calendar.getInstance(Locale.US);
        int[] result = new int[3];
        if (dateValue == null) dateValue = "";
        if (dateValue.equalsIgnoreCase("")) {
            result[0] = currentCalendar.get(Calendar.DAY_OF_MONTH);
            result[1] = currentCalendar.get(Calendar.MONTH);
            result[2] = currentCalendar.get(Calendar.YEAR);
        } else {

            // The pattern is fixed and not locale-specific, so input must use dashes and day-first
            // order or the parse falls back to today.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");

            Date convertedDate;
            try {
                convertedDate = simpleDateFormat.parse(dateValue);
                result[0] = Integer.valueOf((String) DateFormat.format("dd", convertedDate));
                // SimpleDateFormat months are 1-based but Calendar months are 0-based, so one is
                // subtracted to keep all three results on the same scale as the fallback branches;
                // "05-03-2021" gives {5, 2, 2021}.
                result[1] = Integer.valueOf((String) DateFormat.format("MM", convertedDate)) - 1;
                result[2] = Integer.valueOf((String) DateFormat.format("yyyy", convertedDate));
            } catch (ParseException e) {
                result[0] = currentCalendar.get(Calendar.DAY_OF_MONTH);
                result[1] = currentCalendar.get(Calendar.MONTH);
                result[2] = currentCalendar.get(Calendar.YEAR);

            } catch (Exception e) {
                result[0] = currentCalendar.get(Calendar.DAY_OF_MONTH);
                result[1] = currentCalendar.get(Calendar.MONTH);
                result[2] = currentCalendar.get(Calendar.YEAR);

            }
        }
        return result;
    }

    /**
     * Sets the initial enabled, visible and required state of form questions from the loaded
     * application. It writes straight into the static applicationDataModel, so it must run after
     * both that model and questionGroupArrList are filled. Every lookup goes through
     * getQuestionPos(group, id), so the numbers passed are question ids, not list indexes.
     */
    public void applyRuleOnLoad() {
        questionGroupArrList.get(0).get(getQuestionPos(0, 3)).setEnabled(false);
        // The submission country is forced to jordanCountryCode before the check further down, so
        // that check always takes the branch that hides and clears the embassy question.
        applicationDataModel.getApplication().setCountryOfSubmitionCode(jordanCountryCode);
        applicationDataModel.getApplication().setCountryOfSubmitionAr("الأردن");
        applicationDataModel.getApplication().setCountryOfSubmitionEn("Jordan");

        // For any group code other than "42", the father's card type is fixed to "1" and its
        // question is locked. For "42" the user keeps control of it.
        if (!applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("42")) {
            applicationDataModel.getApplication().getFatherInfo().setCardTypeAr("بطاقة خضراء");
            applicationDataModel.getApplication().getFatherInfo().setCardTypeEn("بطاقة خضراء");
            applicationDataModel.getApplication().getFatherInfo().setCardType("1");
            questionGroupArrList.get(1).get(getQuestionPos(1, 8)).setEnabled(false);
        } else {
            questionGroupArrList.get(1).get(getQuestionPos(1, 8)).setEnabled(true);
        }

        // Codes "9" and "10" each pin the mother's card type and lock its question. Other codes
        // leave both the value and the enabled state as they were.
        if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("9")) {
            questionGroupArrList.get(1).get(getQuestionPos(1, 25)).setEnabled(false);
            applicationDataModel.getApplication().getMotherInfo().setCardTypeAr("بطاقة صفراء");
            applicationDataModel.getApplication().getMotherInfo().setCardTypeEn("بطاقة صفراء");
            applicationDataModel.getApplication().getMotherInfo().setCardType("2");
        } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("10")) {
            questionGroupArrList.get(1).get(getQuestionPos(1, 25)).setEnabled(false);
            applicationDataModel.getApplication().getMotherInfo().setCardTypeAr("لا يوجد");
            applicationDataModel.getApplication().getMotherInfo().setCardTypeEn("لا يوجد");
            applicationDataModel.getApplication().getMotherInfo().setCardType("4");
        }

        if (applicationDataModel.getApplication().getCountryOfSubmitionCode().equalsIgnoreCase("") || applicationDataModel.getApplication().getCountryOfSubmitionCode().equalsIgnoreCase(jordanCountryCode)) {
            questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(false);
            questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(false);
            applicationDataModel.getApplication().setEmbassyNameCode("");
            applicationDataModel.getApplication().setEmbassyNameAr("");
            applicationDataModel.getApplication().setEmbassyNameEn("");

        } else {
            questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setVisibility(true);
            questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setRequiredField(true);
        }
        applyCategoryAndRelationEnableAndVisibility(false);
        // The card-type checks run after the defaults above, so a pinned card type already decides
        // which card number and date questions show. The asterisk is removed before it is added
        // again so repeated calls never stack " * " on the label.
        if (applicationDataModel.getApplication().getFatherInfo().getCardType().equalsIgnoreCase("4") || applicationDataModel.getApplication().getFatherInfo().getCardType().equalsIgnoreCase("")) {
            questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 9)).getQuestionName().replace(" * ", ""));
            questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 10)).getQuestionName().replace(" * ", ""));
            questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setVisibility(false);
            // Hidden card fields are blanked so stale values are not kept in the model.
            applicationDataModel.getApplication().getFatherInfo().setCardNumber("");
            applicationDataModel.getApplication().getFatherInfo().setCardDate("");

        } else {
            questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 9)).getQuestionName().replace(" * ", "") + " * ");
            questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setRequiredField(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setVisibility(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 10)).getQuestionName().replace(" * ", "") + " * ");
            questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setVisibility(false);
        }

        if (applicationDataModel.getApplication().getMotherInfo().getCardType().equalsIgnoreCase("4") || applicationDataModel.getApplication().getMotherInfo().getCardType().equalsIgnoreCase("")) {
            questionGroupArrList.get(1).get(getQuestionPos(1, 26)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 9)).getQuestionName().replace(" * ", ""));
            questionGroupArrList.get(1).get(getQuestionPos(1, 26)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 26)).setVisibility(false);

            questionGroupArrList.get(1).get(getQuestionPos(1, 27)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 10)).getQuestionName().replace(" * ", ""));
            questionGroupArrList.get(1).get(getQuestionPos(1, 27)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 27)).setVisibility(false);
            applicationDataModel.getApplication().getMotherInfo().setCardDate("");
            applicationDataModel.getApplication().getMotherInfo().setCardNumber("");
        } else {
            questionGroupArrList.get(1).get(getQuestionPos(1, 26)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 9)).getQuestionName().replace(" * ", "") + " * ");
            questionGroupArrList.get(1).get(getQuestionPos(1, 26)).setRequiredField(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 26)).setVisibility(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 27)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 10)).getQuestionName().replace(" * ", "") + " * ");
            questionGroupArrList.get(1).get(getQuestionPos(1, 27)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 27)).setVisibility(false);
        }




        //keep only the selected children
        if (getStatusRule()) {
            // Iterates from the end so that removing a child does not shift the indexes still to
            // be visited.
            for (int i = applicationDataModel.getApplication().getChildren().size() - 1; i >= 0; i--) {
                if (!applicationDataModel.getApplication().getChildren().get(i).getIsSelected().equalsIgnoreCase("1"))
                    applicationDataModel.getApplication().getChildren().remove(i);

            }
        }
        // Attachments without a document name get their file name instead, so later code always
        // has a non-empty label when the file name is set.
        for (int i = 0; i < applicationDataModel.getApplication().getApplicationAttachments().size(); i++) {
            if (applicationDataModel.getApplication().getApplicationAttachments().get(i).getDocName() == null || applicationDataModel.getApplication().getApplicationAttachments().get(i).getDocName().equalsIgnoreCase(""))
                applicationDataModel.getApplication().getApplicationAttachments().get(i).setDocName(applicationDataModel.getApplication().getApplicationAttachments().get(i).getFileName());
        }

        // These rules run after the card-type rules and may override visibility set above, so
        // their order matters.
        handleNotExistPassportInformation();
        applyOtherAppCategoryRuleForMother();
        applyOtherAppCategoryRuleForFather();
        setOtherCategoryTitle();
        enableFiledForEmptyValue();




        // Runs last so that no later rule can turn fields back on.
        if (getStatusRule())
            disableAllField();
    }

    /**
     * Question 1111 is shown in place of questions 11 to 15, or the other way round. For group
     * code "42", questions 11 to 15 are always shown. Otherwise, a null or blank mother ID number
     * switches to 1111.
     */
    public void handleNotExistPassportInformation() {
        if (!applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("42")) {
            if (applicationDataModel.getApplication().getMotherInfo().getIDNumber() == null || applicationDataModel.getApplication().getMotherInfo().getIDNumber().trim().equalsIgnoreCase("")) {
                questionGroupArrList.get(1).get(getQuestionPos(1, 1111)).setVisibility(true);

                questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 12)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 13)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setVisibility(false);
            } else {
                questionGroupArrList.get(1).get(getQuestionPos(1, 1111)).setVisibility(false);

                questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 12)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 13)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setVisibility(true);
            }
        } else {
            questionGroupArrList.get(1).get(getQuestionPos(1, 1111)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setVisibility(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 12)).setVisibility(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 13)).setVisibility(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setVisibility(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setVisibility(true);
        }
    }


    /**
     * Must be called after setContentView so the saveApplication view exists.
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
     * Builds the exit prompt. When getStatusRule() is true, there is nothing to save and "yes"
     * just leaves. Otherwise "yes" saves the current group before exiting.
     */
    private void showExitDialog() {
        View layout;
        @SuppressLint("InflateParams") LayoutInflater factory = LayoutInflater.from(this);
        layout = factory.inflate(R.layout.dialog_save, null);

        if (AppUtil.isArabicEnglishLanguage()) {
            layout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            layout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        final Dialog d = new Dialog(this, R.style.DoNotDim);
        d.setContentView(layout);
        Button yesBtn, noBtn;
        ImageView closeBtn;
        yesBtn = d.findViewById(R.id.yesBtn);
        closeBtn = d.findViewById(R.id.closeDlgBtn);

        noBtn = d.findViewById(R.id.noBtn);

        ImageView imageView = d.findViewById(R.id.exitImageView);
        if (AppUtil.isArabicEnglishLanguage()) {
            // mainRelativeLayout must already be assigned or this call throws.
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            imageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));
        } else {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            imageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner_en));
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });

        TextView textView = d.findViewById(R.id.message);
        if (getStatusRule()) {
            if (AppUtil.isArabicEnglishLanguage()) {
                textView.setText("هل ترغب في الخروج من الطلب  ؟");
            } else textView.setText("Do you want to exit the application?");
        } else {
            if (AppUtil.isArabicEnglishLanguage())
                textView.setText("هل ترغب في حفظ بيانات الحاليه  قبل الخروج من الطلب ؟");
            else textView.setText("Do you want to save changes before exiting the application?");
        }

        yesBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                d.dismiss();
                JSONObject req = new JSONObject();

                try {
                    if (getStatusRule()) {
                        Intent intent = new Intent(getApplicationContext(), MainScreen.class);
                        startActivity(intent);
                        finish();
                    } else {

                        // The save routine is chosen by the group the adapter is currently on.
                        // Each routine gets "exit" so it knows to leave after saving. Adapter must
                        // not be null here.
                        if (adapter.getGroupPosition() == 0) {
                            setValueGroup1(8, "exit");
                        } else if (adapter.getGroupPosition() == 1) {
                            setValueGroup2(38, "exit", -1);
                        } else if (adapter.getGroupPosition() == 2) {

                            setValueGroup3(-1, -1, "exit");

                        } else if (adapter.getGroupPosition() == 3) {

                            // The attachments group is saved only when at least one attachment
                            // exists. Otherwise the user is asked to attach documents and the
                            // dialog stays closed without exiting.
                            if (applicationDataModel.getApplication().getApplicationAttachments().size() > 0) {
                                try {
                                    // hasError and step are reset before the upload sequence
                                    // starts, because uploadPhoto relies on them across its calls.
                                    hasError = false;
                                    step = 0;
                                    uploadPhoto(applicationDataModel.getApplication().getApplicationID(), "exit");
                                } catch (Exception e) {
                                    e.getMessage();
                                }
                            } else {
                                if (AppUtil.isArabicEnglishLanguage())
                                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "الرجاء ارفاق الوثائق المطلوبة", SchoolApprovalsServiceApplication.this);
                                else
                                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Please attach the required documents", SchoolApprovalsServiceApplication.this);
                            }
                        }
                    }
                } catch (Exception e) {
                    AppUtil.showToast("E2", e.getMessage(), SchoolApprovalsServiceApplication.this);
                }
            }
        });
        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getStatusRule()) {
                    d.dismiss();
                } else {
                    d.dismiss();
                    // Each link in the chain is null-checked so an application that was never
                    // saved still reaches the generic exit message. The application code is shown
                    // only when it is non-empty.
                    if (applicationDataModel != null && applicationDataModel.getApplication() != null && applicationDataModel.getApplication().getApplicationCode() != null && !applicationDataModel.getApplication().getApplicationCode().equalsIgnoreCase("")) {
                        showSaveAndExit("سيتم الخروج من الطلب دون الحفظ  لاستكماله لاحقاً ", "رقم الطلب الإلكتروني : " + applicationDataModel.getApplication().getApplicationCode(), SchoolApprovalsServiceApplication.this);
                    } else {
                        showSaveAndExit("", "سيتم الخروج من الطلب دون الحفظ ", SchoolApprovalsServiceApplication.this);
                    }
                }
            }
        });

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });

        d.show();
    }

}
