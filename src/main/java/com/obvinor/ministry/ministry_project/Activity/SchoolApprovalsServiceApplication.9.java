package com.obvinor.ministry.ministry_project.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Adapter.SchoolApparovalsServiceAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.SchoolModel.SchoolDataModel;
import com.obvinor.ministry.ministry_project.R;
import java.util.ArrayList;

public class SchoolApprovalsServiceApplication extends AppCompatActivity implements SchoolApparovalsServiceAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {
    public static SchoolDataModel applicationDataModel;
    SchoolApparovalsServiceAdapter adapter = null;
    ListView mlistView;
    ImageButton onBackImageBtn;
    ImageView cardViewimg;
    RelativeLayout cardView;
    RelativeLayout infoTextRelativeLayout;
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    TextView confirmInfo, cardViewtxt, cardViewtxtClikable;

    /*Handle the state of the back button*/
    private void handleShowHide() {
        // The back button is always visible on the card adapter. On the question adapter it is
        // hidden only on the first group, where there is no earlier group to go back to.
        if (mlistView.getAdapter() instanceof CardAppAdapter) {
            onBackImageBtn.setVisibility(View.VISIBLE);
        } else if (mlistView.getAdapter() instanceof SchoolApparovalsServiceAdapter) {
            if (adapter.getGroupPosition() == 0) {
                onBackImageBtn.setVisibility(View.INVISIBLE);
            } else {
                onBackImageBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setHeader() {
        cardViewimg = findViewById(R.id.cardViewimg);
        infoTextRelativeLayout = (RelativeLayout) findViewById(R.id.infoTextRelativeLayout);
        cardView = findViewById(R.id.cardView);
        confirmInfo = findViewById(R.id.confirmInfo);
        // The language is checked each time the header is built, so the text follows the current
        // app language rather than the device locale.
        if (AppUtil.isArabicLanguage()) {
            confirmInfo.setText("يرجى العلم بأن صحة المعلومات المدخلة هي مسؤولية مقدم الطلب.");
        } else {
            confirmInfo.setText("You are responsible of the accuracy of the information filled in this application.");
        }
        cardViewtxtClikable = findViewById(R.id.cardViewtxtClikable);
        cardViewtxt = findViewById(R.id.cardViewtxt);
        cardViewtxtClikable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.showCardPopup1("SAAR", SchoolApprovalsServiceApplication.this, true, false);
            }

        });
        if (AppUtil.isArabicLanguage()) {
            cardViewtxt.setText("لمراجعة بطاقة الخدمة");
            cardViewtxtClikable.setText(" إضغط هنا ");
        } else {
            cardViewtxt.setText("لمراجعة بطاقة الخدمة");
            cardViewtxtClikable.setText(" إضغط هنا ");
        }
        TextView cardViewLine = findViewById(R.id.cardViewtxtLine);
        // The underlined line mirrors the clickable label's text and opens the same card popup, so
        // both views must stay in sync if either label changes.
        cardViewLine.setText(cardViewtxtClikable.getText().toString());
        cardViewLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.showCardPopup1("SAAR", SchoolApprovalsServiceApplication.this, true, false);
            }

        });
    }

    public void showSaveAndExit(String subject, String message, Context context) {
        // The view is inflated with the application context, while the dialog itself uses the
        // caller's context, which provides the window token and the DoNotDim style.
        View dialogView = View.inflate(AppUtil.getAppContext(), R.layout.message_dialog, null);
        final Dialog dialog = new Dialog(context, R.style.DoNotDim);
        dialog.setContentView(dialogView);
        // The dialog cannot be cancelled, so the only way to close it is the button, which returns
        // to MainScreen, or the close icon. The close icon is hidden here, so in practice the
        // button is the only exit.
        dialog.setCancelable(false);
        //use findViewById(int) to get the views in the dialog
        Button button = (Button) dialog.findViewById(R.id.button1);
        ImageView closeButton = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
        closeButton.setVisibility(View.GONE);
        closeButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_danger));

        TextView messageTextView = (TextView) dialog.findViewById(R.id.message);
        TextView subjectTextView = (TextView) dialog.findViewById(R.id.subject);

        messageTextView.setText(message);
        subjectTextView.setText(subject);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // This opens MainScreen and then finishes this activity, so the back stack does
                // not return to the form afterwards.
                Intent intent = new Intent(getApplicationContext(), MainScreen.class);
                startActivity(intent);
                finish();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Showing the dialog after the activity's window is gone throws BadTokenException.
        // Catching it lets the save-and-exit call fail quietly instead of crashing.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            dialog.dismiss();
        }
    }

    private void applyOtherAppCategoryRuleForFather() {
        try {
            // Every rule in this method runs inside one try block that swallows any exception, so
            // a null field or a question id that getQuestionPos cannot resolve stops the remaining
            // steps silently and leaves the form partly updated.
            if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("42")) {
                applyOtherCategoryEnableForFather();
                questionGroupArrList.get(1).get(getQuestionPos(1, 181)).setVisibility(true);

                // The nationality category must be checked before
                // applyOriginalNationalityRuleFather runs, because an empty category first blanks
                // the father nationality, and that empty value then sends the original-nationality
                // rule into its clearing branch.
                if (applicationDataModel.getApplication().getFatherInfo().getNationalityCategoryCode().equalsIgnoreCase("")) {
                    applicationDataModel.getApplication().getFatherInfo().setFatherNationality("");
                    applicationDataModel.getApplication().getFatherInfo().setFatherNationalityAr("");
                    applicationDataModel.getApplication().getFatherInfo().setFatherNationalityEn("");
                    questionGroupArrList.get(1).get(getQuestionPos(1, 191)).setVisibility(false);
                } else {
                    questionGroupArrList.get(1).get(getQuestionPos(1, 191)).setVisibility(true);
                }
                // This runs after the nationality may have been blanked above and before the card
                // check below, so both rules see the same, already cleaned nationality value.
                applyOriginalNationalityRuleFather();

                // Questions 8, 9 and 10 belong to the card fields for one nationality code only.
                // Any other value hides all three and blanks the stored card type, number and
                // date, so stale card data is never kept for a nationality that does not show it.
                if (applicationDataModel.getApplication().getFatherInfo().getFatherNationality().equalsIgnoreCase("108")) {
                    questionGroupArrList.get(1).get(getQuestionPos(1, 8)).setVisibility(true);

                } else {
                    questionGroupArrList.get(1).get(getQuestionPos(1, 8)).setVisibility(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 9)).setVisibility(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setVisibility(false);
                    applicationDataModel.getApplication().getFatherInfo().setCardType("");
                    applicationDataModel.getApplication().getFatherInfo().setCardTypeAr("");
                    applicationDataModel.getApplication().getFatherInfo().setCardTypeEn("");
                    applicationDataModel.getApplication().getFatherInfo().setCardNumber("");
                    applicationDataModel.getApplication().getFatherInfo().setCardDate("");
                }
            } else {
                // Any group code other than "42" clears the whole other-category block, including
                // the category itself, because clearCategory is true.
                clearOtherCategoryForFather("All", true);
            }
        } catch (Exception e) {
        }


    }

    private void applyOtherAppCategoryRuleForMother() {
        try {

            // This mirrors the father rule, using the mother question ids 18, 19 and 25 to 27 in
            // place of 181, 191 and 8 to 10. A change to one side usually needs the same change on
            // the other.
            if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("42")) {
                applyOtherCategoryEnable();
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setVisibility(true);

                // An empty category code blanks the mother nationality before
                // applyOriginalNationalityRuleMother reads it, so that rule then takes its
                // clearing path.
                if (applicationDataModel.getApplication().getMotherInfo().getNationalityCategoryCode().equalsIgnoreCase("")) {
                    applicationDataModel.getApplication().getMotherInfo().setMotherNationality("");
                    applicationDataModel.getApplication().getMotherInfo().setMotherNationalityAr("");
                    applicationDataModel.getApplication().getMotherInfo().setMotherNationalityEn("");
                    questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setVisibility(false);
                } else {
                    questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setVisibility(true);
                }
                applyOriginalNationalityRuleMother();

                // Only nationality "108" shows the card questions 25 to 27. Every other value
                // hides them and empties the stored card fields.
                if (applicationDataModel.getApplication().getMotherInfo().getMotherNationality().equalsIgnoreCase("108")) {
                    questionGroupArrList.get(1).get(getQuestionPos(1, 25)).setVisibility(true);

                } else {
                    questionGroupArrList.get(1).get(getQuestionPos(1, 25)).setVisibility(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 26)).setVisibility(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 27)).setVisibility(false);
                    applicationDataModel.getApplication().getMotherInfo().setCardType("");
                    applicationDataModel.getApplication().getMotherInfo().setCardTypeAr("");
                    applicationDataModel.getApplication().getMotherInfo().setCardTypeEn("");
                    applicationDataModel.getApplication().getMotherInfo().setCardNumber("");
                    applicationDataModel.getApplication().getMotherInfo().setCardDate("");
                }
            } else {
                clearOtherCategory("All", true);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Nationality "0" or "1" shows all three original-data questions, 31 to 33. Nationality "666"
     * keeps only question 31 and blanks the original names and the document issue country. Any
     * other value, including empty, clears the whole original-nationality block.
     */
    public void applyOriginalNationalityRuleMother() {
        if (!applicationDataModel.getApplication().getMotherInfo().getMotherNationality().equalsIgnoreCase("")) {
            // The earlier empty check uses equalsIgnoreCase, but these codes are compared with
            // equals. That makes no difference for purely numeric codes.
            if (applicationDataModel.getApplication().getMotherInfo().getMotherNationality().equals("0") || applicationDataModel.getApplication().getMotherInfo().getMotherNationality().equals("1")) {
                questionGroupArrList.get(1).get(getQuestionPos(1, 31)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 32)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 33)).setVisibility(true);
            } else if (applicationDataModel.getApplication().getMotherInfo().getMotherNationality().equals("666")) {
                questionGroupArrList.get(1).get(getQuestionPos(1, 31)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 32)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 33)).setVisibility(false);
//            clean
                applicationDataModel.getApplication().getMotherInfo().setOriginalFirstName("");
                applicationDataModel.getApplication().getMotherInfo().setOriginalFatherName("");
                applicationDataModel.getApplication().getMotherInfo().setOriginalGrandName("");
                applicationDataModel.getApplication().getMotherInfo().setOriginalFamilyName("");
                applicationDataModel.getApplication().getMotherInfo().setDocumentIssueCountry("");
                applicationDataModel.getApplication().getMotherInfo().setDocumentIssueCountryAr("");
                applicationDataModel.getApplication().getMotherInfo().setDocumentIssueCountryEn("");
            } else {
                // "NotAll" passes a null Boolean. This is only possible because that branch never
                // reads clearCategory; unboxing it on the "All" path would throw.
                clearOtherCategory("NotAll", null);
            }
        } else {
            clearOtherCategory("NotAll", null);
        }
    }

    /**
     * This is the father counterpart of applyOriginalNationalityRuleMother. It uses the question
     * ids 311, 321 and 331 in place of 31, 32 and 33.
     */
    public void applyOriginalNationalityRuleFather() {
        if (!applicationDataModel.getApplication().getFatherInfo().getFatherNationality().equalsIgnoreCase("")) {
            if (applicationDataModel.getApplication().getFatherInfo().getFatherNationality().equals("0") || applicationDataModel.getApplication().getFatherInfo().getFatherNationality().equals("1")) {
                questionGroupArrList.get(1).get(getQuestionPos(1, 311)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 321)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 331)).setVisibility(true);
            } else if (applicationDataModel.getApplication().getFatherInfo().getFatherNationality().equals("666")) {
                questionGroupArrList.get(1).get(getQuestionPos(1, 311)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 321)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 331)).setVisibility(false);
//            clean
                applicationDataModel.getApplication().getFatherInfo().setOriginalFirstName("");
                applicationDataModel.getApplication().getFatherInfo().setOriginalFatherName("");
                applicationDataModel.getApplication().getFatherInfo().setOriginalGrandName("");
                applicationDataModel.getApplication().getFatherInfo().setOriginalFamilyName("");
                applicationDataModel.getApplication().getFatherInfo().setDocumentIssueCountry("");
                applicationDataModel.getApplication().getFatherInfo().setDocumentIssueCountryAr("");
                applicationDataModel.getApplication().getFatherInfo().setDocumentIssueCountryEn("");
            } else {
                clearOtherCategoryForFather("NotAll", null);
            }
        } else {
            clearOtherCategoryForFather("NotAll", null);
        }
    }

    /*Clear the father's other-category and original nationality data*/
    private void clearOtherCategoryForFather(String clearType, Boolean clearCategory) {
        // "All" also clears the nationality, and the category too when clearCategory is true,
        // before clearing the original-nationality data. With "All" the clearCategory argument
        // must be non-null, because it is unboxed here.
        if (clearType.equalsIgnoreCase("All")) {
            if (clearCategory) {
                applicationDataModel.getApplication().getFatherInfo().setNationalityCategoryAr("");
                applicationDataModel.getApplication().getFatherInfo().setNationalityCategoryEn("");
                applicationDataModel.getApplication().getFatherInfo().setNationalityCategoryCode("");
                // Hidden questions are also disabled so that they stay inactive until
                // applyOtherCategoryEnableForFather turns them on again.
                questionGroupArrList.get(1).get(getQuestionPos(1, 181)).setVisibility(false);
//Disable
                questionGroupArrList.get(1).get(getQuestionPos(1, 181)).setEnabled(false);
            }
            applicationDataModel.getApplication().getFatherInfo().setFatherNationality("");
            applicationDataModel.getApplication().getFatherInfo().setFatherNationalityAr("");
            applicationDataModel.getApplication().getFatherInfo().setFatherNationalityEn("");
            questionGroupArrList.get(1).get(getQuestionPos(1, 191)).setVisibility(false);
            //Disable
            questionGroupArrList.get(1).get(getQuestionPos(1, 191)).setEnabled(false);

            questionGroupArrList.get(1).get(getQuestionPos(1, 311)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 321)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 331)).setVisibility(false);
            //Disable
            questionGroupArrList.get(1).get(getQuestionPos(1, 311)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 321)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 331)).setEnabled(false);
            // Hidden original-data questions stop being required, so a hidden empty field cannot
            // block submission.
            questionGroupArrList.get(1).get(getQuestionPos(1, 311)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 321)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 331)).setRequiredField(false);

            applicationDataModel.getApplication().getFatherInfo().setOriginalNationalityAr("");
            applicationDataModel.getApplication().getFatherInfo().setOriginalNationalityEn("");
            applicationDataModel.getApplication().getFatherInfo().setOriginalNationalityCode("");
            applicationDataModel.getApplication().getFatherInfo().setOriginalFirstName("");
            applicationDataModel.getApplication().getFatherInfo().setOriginalFatherName("");
            applicationDataModel.getApplication().getFatherInfo().setOriginalGrandName("");
            applicationDataModel.getApplication().getFatherInfo().setOriginalFamilyName("");
            applicationDataModel.getApplication().getFatherInfo().setDocumentIssueCountry("");
            applicationDataModel.getApplication().getFatherInfo().setDocumentIssueCountryAr("");
            applicationDataModel.getApplication().getFatherInfo().setDocumentIssueCountryEn("");
        }

        // This check runs independently of the "All" branch. Any clearType other than "All" or
        // "NotAll" clears nothing.
        if (clearType.equalsIgnoreCase("NotAll")) {
            questionGroupArrList.get(1).get(getQuestionPos(1, 311)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 321)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 331)).setVisibility(false);
            //Disable
            questionGroupArrList.get(1).get(getQuestionPos(1, 311)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 321)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 331)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 311)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 321)).setRequiredField(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 331)).setRequiredField(false);
            applicationDataModel.getApplication().getFatherInfo().setOriginalNationalityAr("");
            applicationDataModel.getApplication().getFatherInfo().setOriginalNationalityEn("");
            applicationDataModel.getApplication().getFatherInfo().setOriginalNationalityCode("");
            applicationDataModel.getApplication().getFatherInfo().setOriginalFirstName("");
            applicationDataModel.getApplication().getFatherInfo().setOriginalFatherName("");
            applicationDataModel.getApplication().getFatherInfo().setOriginalGrandName("");
            applicationDataModel.getApplication().getFatherInfo().setOriginalFamilyName("");
            applicationDataModel.getApplication().getFatherInfo().setDocumentIssueCountry("");
            applicationDataModel.getApplication().getFatherInfo().setDocumentIssueCountryAr("");
            applicationDataModel.getApplication().getFatherInfo().setDocumentIssueCountryEn("");
        }
    }
}
