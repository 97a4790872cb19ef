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
import com.obvinor.ministry.ministry_project.Adapter.AnnualResidencyGreenCardAdapter;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.AnnualGreenModel.AnnualGreenModel;
import com.obvinor.ministry.ministry_project.DataModel.FamilyMember;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.R;
import java.util.ArrayList;
import org.json.JSONObject;

public class AnnualResidencyGreenCard extends AppCompatActivity implements AnnualResidencyGreenCardAdapter.SetAdapterInterFace, AnnualResidencyGreenCardAdapter.SetFourPartName, CardAppAdapter.OnDataChangeListener {

    public static AnnualGreenModel applicationDataModel;
    ListView mlistView;
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    String greenBlueFlag = "";
    AnnualResidencyGreenCardAdapter adapter = null;
    ImageButton onBackImageBtn;
    int step;
    TextView confirmInfo;
    ImageView saveApplication;
    boolean hasError = false;
    TextView cardViewtxt;
    TextView cardViewtxtClikable;


    RelativeLayout infoTextRelativeLayout;
    RelativeLayout cardView;
    RelativeLayout mainRelativeLayout;

    ImageView cardViewimg;

    public void setNewCardRuleForBlueAndGreen() {

        if (greenBlueFlag.equalsIgnoreCase("Green")) {
            applicationDataModel.getApplication().getStep2Data().setCardType("1");
            applicationDataModel.getApplication().getStep2Data().setCardTypeAr("بطاقة خضراء");
            applicationDataModel.getApplication().getStep2Data().setCardTypeEn("بطاقة خضراء");

            // Question indexes come from getQuestionPos, which maps a group and a question ID to a
            // list position, so the card questions are found by ID rather than by a fixed index
            // within group 1.
            questionGroupArrList.get(1).get(getQuestionPos(1, 10)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 11)).setVisibility(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 12)).setVisibility(false);
            // Question 12 is hidden and also made optional; if it were only hidden, a required
            // field the user cannot see could block validation of the step.
            questionGroupArrList.get(1).get(getQuestionPos(1, 12)).setRequiredField(false);


        }

        // This check runs whatever greenBlueFlag holds, so group 2's card fields are set from the
        // application's group code alone; a code of "4", or any code not listed, leaves them
        // unchanged.
        if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("2")) {
            applicationDataModel.getApplication().getStep3Data().setCardType("2");
            applicationDataModel.getApplication().getStep3Data().setCardTypeAr("بطاقة صفراء");
            applicationDataModel.getApplication().getStep3Data().setCardTypeEn("بطاقة صفراء");

            questionGroupArrList.get(2).get(getQuestionPos(2, 10)).setEnabled(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 11)).setVisibility(true);
            questionGroupArrList.get(2).get(getQuestionPos(2, 12)).setVisibility(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 12)).setRequiredField(false);
        } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("3")) {
            // Code "3" stores card type "4" and hides both question 11 and question 12 in group 2,
            // whereas code "2" shows question 11.
            applicationDataModel.getApplication().getStep3Data().setCardType("4");
            applicationDataModel.getApplication().getStep3Data().setCardTypeAr("لا يوجد");
            applicationDataModel.getApplication().getStep3Data().setCardTypeEn("لايوجد");

            questionGroupArrList.get(2).get(getQuestionPos(2, 10)).setEnabled(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 11)).setVisibility(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 12)).setVisibility(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 12)).setRequiredField(false);
        } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("4")) {

        }

    }

    public void setOnSaveAndExit() {

        saveApplication = (ImageView) findViewById(R.id.saveApplication);
        saveApplication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExitDialog();
            }
        });
    }

    private void showExitDialog() {

        View view;
        view = View.inflate(AnnualResidencyGreenCard.this, R.layout.dialog_save, null);
        if (AppUtil.isArabicEnglishLanguage())
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        else view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        final Dialog dialog = new Dialog(AnnualResidencyGreenCard.this, R.style.DoNotDim);
        dialog.setContentView(view);
        Button yesButton = (Button) dialog.findViewById(R.id.yesBtn);
        ImageView closeButton = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
        Button noButton = (Button) dialog.findViewById(R.id.noBtn);
        ImageView exitImage = dialog.findViewById(R.id.exitImageView);

        if (AppUtil.isArabicEnglishLanguage()) {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            exitImage.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));

        } else {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            exitImage.setBackground(getResources().getDrawable(R.drawable.ic_close_corner_en));
        }

        exitImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        TextView messageView = (TextView) dialog.findViewById(R.id.message);


        // The same getStatusRule() check chooses the wording: a plain exit question when it holds,
        // otherwise a question about saving before exit, so the text matches what the yes button
        // will do.
        if (getStatusRule()) {
            if (AppUtil.isArabicEnglishLanguage())
                messageView.setText("هل ترغب في الخروج من الطلب  ؟");
            else
                messageView.setText("Do you want to exit the application?");
        } else {
            if (AppUtil.isArabicEnglishLanguage())
                messageView.setText("هل ترغب في حفظ بيانات الحاليه  قبل الخروج من الطلب ؟ ");
            else
                messageView.setText("Do you want to save changes before exiting the application?");
        }

        yesButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
                JSONObject mainJsonObject = new JSONObject();

                try {
                    // When getStatusRule() holds, there is nothing to save, so "yes" just returns
                    // to MainScreen and finishes this activity; the return keeps the save branches
                    // below from running.
                    if (getStatusRule()) {

                        Intent intent = new Intent(getApplicationContext(), MainScreen.class);
                        startActivity(intent);
                        finish();
                        return;
                    }
                    // Only the adapter's current group position picks the save routine; each call
                    // passes the index of that group's final question together with "exit", so the
                    // step is saved the same way as its last "next" press but marked as an exit.
                    if (adapter.getGroupPosition() == 0)
                        setValueGroup1(12, "exit");
                    else if (adapter.getGroupPosition() == 1)
                        setValueGroup2(30, "exit", -1);
                    else if (adapter.getGroupPosition() == 2)
                        setValueGroup3(24, "exit");
                    else if (adapter.getGroupPosition() == 3)
                        setValueGroup5(8, "exit");
                    else if (adapter.getGroupPosition() == 4) {

                        // Saving from the attachments group needs at least one attachment; with an
                        // empty list nothing is uploaded and the user only gets a toast, so the
                        // dialog is already gone and the activity stays open.
                        if (applicationDataModel.getApplication().getApplicationAttachments().size() > 0) {

                            try {
                                // The error flag and the step counter are reset before uploadPhoto
                                // starts, so a failure or a partial count from an earlier upload
                                // run does not carry over into this one.
                                hasError = false;
                                step = 0;
                                uploadPhoto(applicationDataModel.getApplication().getApplicationID(), "exit");

                            } catch (Exception ex) {
                                ex.getMessage();
                            }

                        } else {
                            if (AppUtil.isArabicEnglishLanguage())
                                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "الرجاء ارفاق الوثائق المطلوبة", AnnualResidencyGreenCard.this);
                            else
                                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Please attach the required documents", AnnualResidencyGreenCard.this);
                        }
                    }

                } catch (Exception ex) {
                    AppUtil.showToast("E2", ex.getMessage(), AnnualResidencyGreenCard.this);
                }
            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (getStatusRule()) {
                    dialog.dismiss();
                } else {
                    dialog.dismiss();

                    // Each link of the chain is checked for null before the application code is
                    // read; only a non-empty code is shown as the electronic application number,
                    // and any other case falls back to the message without a number.
                    if (applicationDataModel != null && applicationDataModel.getApplication() != null && applicationDataModel.getApplication().getApplicationCode() != null && !applicationDataModel.getApplication().getApplicationCode().equalsIgnoreCase(""))
                        showSaveAndExit("سيتم الخروج من الطلب دون الحفظ  لاستكماله لاحقاً ", "رقم الطلب الإلكتروني : " + applicationDataModel.getApplication().getApplicationCode(), AnnualResidencyGreenCard.this);
                    else
                        showSaveAndExit("", "سيتم الخروج من الطلب دون الحفظ  ", AnnualResidencyGreenCard.this);
                }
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

    public void setForienRule() {


        // Every link from the application down to the group code is null-checked before it is
        // compared, so a model that is not fully loaded leaves question 6 of group 0 required
        // rather than throwing.
        if (greenBlueFlag.equalsIgnoreCase("Green") && applicationDataModel.getApplication() != null && applicationDataModel.getApplication().getApplicationData() != null && applicationDataModel.getApplication().getApplicationData().getAppGroupCode() != null && (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("6") ||
                applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("5") ||
                applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("8")
        )) {

            questionGroupArrList.get(0).get(getQuestionPos(0, 6)).setRequiredField(false);

        }


    }


    private void handleShowHide() {

        // The back button depends on which adapter the list is showing. The card list always shows
        // it, while the question adapter hides it only on the first group, where there is no
        // earlier step.
        if (mlistView.getAdapter() instanceof CardAppAdapter) {
            onBackImageBtn.setVisibility(View.VISIBLE);
        } else if (mlistView.getAdapter() instanceof AnnualResidencyGreenCardAdapter) {
            if (adapter.getGroupPosition() == 0)
                onBackImageBtn.setVisibility(View.INVISIBLE);
            else
                onBackImageBtn.setVisibility(View.VISIBLE);
        }

    }

    private void setHeader() {
        cardViewimg = (ImageView) findViewById(R.id.cardViewimg);
        infoTextRelativeLayout = (RelativeLayout) findViewById(R.id.infoTextRelativeLayout);
        cardView = (RelativeLayout) findViewById(R.id.cardView);
        confirmInfo = (TextView) findViewById(R.id.confirmInfo);
        if (AppUtil.isArabicLanguage()) {
            confirmInfo.setText("يرجى العلم بأن صحة المعلومات المدخلة هي مسؤولية مقدم الطلب.");
        } else {
            confirmInfo.setText("You are responsible of the accuracy of the information filled in this application.");
        }
        cardViewtxtClikable = (TextView) findViewById(R.id.cardViewtxtClikable);
        cardViewtxt = (TextView) findViewById(R.id.cardViewtxt);
        cardViewtxtClikable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (greenBlueFlag.equalsIgnoreCase("Green"))
                    AppUtil.showCardPopup1("GCRR", AnnualResidencyGreenCard.this, true, false);
                else
                    AppUtil.showCardPopup1("BCRR", AnnualResidencyGreenCard.this, true, false);

            }
        });
        if (AppUtil.isArabicLanguage()) {
            cardViewtxt.setText("لمراجعة بطاقة الخدمة");
            cardViewtxtClikable.setText(" إضغط هنا ");

        } else {
            cardViewtxt.setText("لمراجعة بطاقة الخدمة");
            cardViewtxtClikable.setText(" إضغط هنا ");

        }

        TextView cardViewtxtClikableLine = (TextView) findViewById(R.id.cardViewtxtLine);
        cardViewtxtClikableLine.setText(cardViewtxtClikable.getText().toString());

        cardViewtxtClikableLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (greenBlueFlag.equalsIgnoreCase("Green"))
                    AppUtil.showCardPopup1("GCRR", AnnualResidencyGreenCard.this, true, false);
                else
                    AppUtil.showCardPopup1("BCRR", AnnualResidencyGreenCard.this, true, false);

            }
        });

    }

    private void onRemove(int pos) {
        View view;
        view = View.inflate(AnnualResidencyGreenCard.this, R.layout.dialog, null);
        view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        final Dialog dialog = new Dialog(AnnualResidencyGreenCard.this, R.style.DoNotDim);
        dialog.setContentView(view);
        Button yesButton = (Button) dialog.findViewById(R.id.yesBtn);
        ImageView closeButton = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
        Button noButton = (Button) dialog.findViewById(R.id.noBtn);
        // The child is looked up before the dialog opens so its name can go into the message; pos
        // has to be a valid index into the step-2 family member list, or get() throws here.
        FamilyMember child = applicationDataModel.getApplication().getStep2Data().getFamilyMembers().get(pos);
        String childName = child.getFullName();
        TextView messageView = (TextView) dialog.findViewById(R.id.message);
        if (AppUtil.isArabicLanguage())
            messageView.setText(" هل أنت متأكد من حذف " + childName + "  من الأبناء الغير مضافين على لم الشمل ؟");
        else
            messageView.setText(" هل أنت متأكد من حذف " + childName + "  من الأبناء الغير مضافين على لم الشمل ؟");


        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // Removal goes through the adapter, so the list it shows is updated along with the
                // data.
                adapter.removeChildren(pos);

            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();


            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();


            }
        });

        dialog.show();
    }

    public void showSaveAndExit(String title, String message, Context context) {
        View view;
        // The layout is inflated with the application context, while the dialog itself uses the
        // context that was passed in.
        view = View.inflate(AppUtil.getAppContext(), R.layout.message_dialog, null);
        final Dialog dialog = new Dialog(context, R.style.DoNotDim);
        dialog.setContentView(view);
        // The dialog cannot be cancelled and its close icon is hidden, so the only way out is
        // button1, which always goes to MainScreen and finishes this activity.
        dialog.setCancelable(false);
        Button button1 = (Button) dialog.findViewById(R.id.button1);
        ImageView closeButton = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
        closeButton.setVisibility(View.GONE);
        closeButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_danger));
        TextView text = (TextView) dialog.findViewById(R.id.message);
        TextView subject = (TextView) dialog.findViewById(R.id.subject);
        text.setText(message);
        subject.setText(title);

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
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
        // If the window token is no longer valid when the dialog is shown, show() throws
        // BadTokenException; the dialog is dismissed instead of letting the exception end the app.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException bete) {
            dialog.dismiss();
        }
    }

    @Override
    public void setValueGroup5(int position, String value) {
        // The position is an index into group 3's question list, and the switch acts on the
        // question ID stored at that index, not on the position itself.
        int quesID = questionGroupArrList.get(3).get(position).getQuesID();

        switch (quesID) {
            case 1:
                showListActivity(adapter.getGroupPosition(), quesID, "getCountries");
                break;
            case 3:
                applicationDataModel.getApplication().getStep4Data().setMotherName(value);
                break;
            case 5:
                applicationDataModel.getApplication().getStep4Data().setPalestanianIDNumber(value);
                break;
            case 6:
                showListActivity(adapter.getGroupPosition(), quesID, "getServiceCardTypeById");

                break;
            case 7:
                applicationDataModel.getApplication().getStep4Data().setCardNumber(value);
                break;

            // Question 8 is the final action of this group: with getStatusRule() it just moves on
            // to step "4"; otherwise data is sent only when checkGrpORule() passes.
            case 8:
                if (getStatusRule()) {
                    goToNext("4");
                } else {
                    if (checkGrpORule())
                        sendDataToServer("4", value);
                }
                break;
        }

    }

}
