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
import com.obvinor.ministry.ministry_project.Adapter.RIIRAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.RIIRModel;
import com.obvinor.ministry.ministry_project.R;
import java.util.ArrayList;

/**
 * Screen for filling in the RIIR application; a ListView shows either an RIIRAdapter of question
 * groups or a CardAppAdapter, and the back button tracks which one is attached.
 */
public class RIIRApplicationActivity extends AppCompatActivity implements RIIRAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {

    ListView mlistView;
    ImageButton onBackImageBtn;
    RIIRAdapter adapter = null;


    /**
     * Static, so every instance of this screen shares one application model;
     * enableDisableDependOnIntegration reads it without a null check, so it must be set before
     * that method runs.
     */
    public static RIIRModel applicationModelData = null;

    /**
     * Outer index is the question group and inner lists hold that group's questions; positions
     * inside a group come from getQuestionPos, never straight from question ids.
     */
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;


    /**
     * Key and value pair that the list-picker helpers copy into Intent extras.
     */
    class Param {
        String key;
        String value;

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
    }

    /**
     * Shows, enables and marks as required the questions with ids 14 to 18 in group 1, depending
     * on the integration code, then sets three more group 1 questions from the step 2 flags.
     * Integration codes "1" and "4" disable the five questions, "2" and "3" enable them, and "4"
     * also hides them and shows question 1818 instead. A null code skips the whole first block,
     * including the asterisk update. Any other code skips the four branches but still runs the
     * asterisk update.
     */
    public void enableDisableDependOnIntegration(String integration, boolean required) {
        // Every branch uses this value for the required flag on questions 14 to 18; only the
        // enabled and visible states change from code to code.
        boolean requiredField = required;
        //if integration is selected
        Boolean showHideHeaderTitle = true;
        // Each branch must set the visibility of 14 to 18 and 1818 in opposite ways, so that only
        // one of the two sets is shown at a time.
        if (integration != null) {
            if (integration.equalsIgnoreCase("1")) {
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setEnabled(false);


                //Required fields
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setRequiredField(requiredField);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setRequiredField(requiredField);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setRequiredField(requiredField);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setRequiredField(requiredField);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setRequiredField(requiredField);

                //Header
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setShowHideHeaderTitle(showHideHeaderTitle);

                // Question 1818 is the alternative to questions 14 to 18, hidden whenever they are
                // shown.
                questionGroupArrList.get(1).get(getQuestionPos(1, 1818)).setVisibility(false);


                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setVisibility(true);

            } else if (integration.equalsIgnoreCase("2")) {

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setEnabled(true);

                //Required fields
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setRequiredField(requiredField);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setRequiredField(requiredField);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setRequiredField(requiredField);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setRequiredField(requiredField);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setRequiredField(requiredField);

                //Header
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setShowHideHeaderTitle(showHideHeaderTitle);


                questionGroupArrList.get(1).get(getQuestionPos(1, 1818)).setVisibility(false);


                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setVisibility(true);

            } else if (integration.equalsIgnoreCase("3")) {

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setEnabled(true);

                //Required fields
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setRequiredField(requiredField);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setRequiredField(requiredField);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setRequiredField(requiredField);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setRequiredField(requiredField);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setRequiredField(requiredField);

                //Header
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setShowHideHeaderTitle(showHideHeaderTitle);

                questionGroupArrList.get(1).get(getQuestionPos(1, 1818)).setVisibility(false);


                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setVisibility(true);

            } else if (integration.equalsIgnoreCase("4")) {

                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setEnabled(false);

                //Required fields
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setRequiredField(requiredField);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setRequiredField(requiredField);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setRequiredField(requiredField);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setRequiredField(requiredField);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setRequiredField(requiredField);

                //hide the fields
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setVisibility(false);


                //Header
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setShowHideHeaderTitle(false);


                questionGroupArrList.get(1).get(getQuestionPos(1, 1818)).setVisibility(true);

            }


            // Keeps the asterisk in question names in line with the required flag. Every "*" is
            // removed first, so running this again never stacks markers. For example, "Name* "
            // becomes "Name" and then "Name* " again when required.
            if (requiredField == false) {
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 14)).getQuestionName().replace("*", ""));
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 15)).getQuestionName().replace("*", ""));
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 16)).getQuestionName().replace("*", ""));
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 17)).getQuestionName().replace("*", ""));
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 18)).getQuestionName().replace("*", ""));

            } else {
                questionGroupArrList.get(1).get(getQuestionPos(1, 14)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 14)).getQuestionName().replace("*", "") + "* ");
                questionGroupArrList.get(1).get(getQuestionPos(1, 15)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 15)).getQuestionName().replace("*", "") + "* ");
                questionGroupArrList.get(1).get(getQuestionPos(1, 16)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 16)).getQuestionName().replace("*", "") + "* ");
                questionGroupArrList.get(1).get(getQuestionPos(1, 17)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 17)).getQuestionName().replace("*", "") + "* ");
                questionGroupArrList.get(1).get(getQuestionPos(1, 18)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1, 18)).getQuestionName().replace("*", "") + "* ");
            }

        }

        // Enable or disable Marital Status, Place of Birth and Mother Nationality
        if (applicationModelData.getApplication().getStep2Data().getEnableMaritalStatus().equalsIgnoreCase("1")) { //Marital Status
            questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setEnabled(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setRequiredField(true);
        } else { //Disabled -- not required
            questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 4)).setRequiredField(false);
        }
        // Unlike the other two, place of birth is never required, even when it is enabled.
        if (applicationModelData.getApplication().getStep2Data().getEnablePlaceOfBirth().equalsIgnoreCase("1")) { //PlaceOfBirth

            questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setEnabled(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setRequiredField(false);
        } else { //Disabled -- not required
            questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 1)).setRequiredField(false);
        }
        if (applicationModelData.getApplication().getStep2Data().getEnableMotherNationality().equalsIgnoreCase("1")) { //Mother Nationality

            questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setEnabled(true);
            questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setRequiredField(true);
        } else { //Disabled -- not required
            questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setEnabled(false);
            questionGroupArrList.get(1).get(getQuestionPos(1, 6)).setRequiredField(false);
        }


    }

    /**
     * Asks for confirmation in a right-to-left dialog before removing the attendant at pos; the
     * adapter is only changed when Yes is pressed.
     */
    private void onRemove(int pos) {
        View view = View.inflate(this, R.layout.dialog, null);

        view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        final Dialog dialog = new Dialog(this, R.style.DoNotDim);
        dialog.setContentView(view);
        Button yesBtn = (Button) dialog.findViewById(R.id.yesBtn);
        ImageView closeDlgBtn = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
        Button noBtn = (Button) dialog.findViewById(R.id.noBtn);
        TextView message = (TextView) dialog.findViewById(R.id.message);

        // The message text is chosen in code for the current language, not taken from resources.
        if (AppUtil.isArabicEnglishLanguage())
            message.setText("هل أنت متأكد من الحذف ؟");
        else
            message.setText("Are you sure to delete ?");

        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the adapter changes, so the list refreshes behind a
                // dismissed dialog.
                dialog.dismiss();
                adapter.removeAttendant(pos);
            }
        });

        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });

        closeDlgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();


    }

    /**
     * The back button is hidden only on the first question group of RIIRAdapter; on the card view
     * and on later groups it stays visible. Any other adapter leaves the button unchanged.
     */
    private void handleShowHide() {
        if (mlistView.getAdapter() instanceof CardAppAdapter) {
            onBackImageBtn.setVisibility(View.VISIBLE);
        } else if (mlistView.getAdapter() instanceof RIIRAdapter) {
            if (adapter.getGroupPosition() == 0) {
                onBackImageBtn.setVisibility(View.INVISIBLE);
            } else {
                onBackImageBtn.setVisibility(View.VISIBLE);
            }
        }
    }


    //Header views
    ImageView cardViewimg;
    RelativeLayout infoTextRelativeLayout, cardView;
    TextView confirmInfo, cardViewtxtClikable, cardViewtxt;

    /**
     * Binds the header views and sets their texts for the current language. Both the clickable
     * text and the underline line open the same RIIR service card popup.
     */
    private void setHeader() {

        cardViewimg = (ImageView) findViewById(R.id.cardViewimg);
        infoTextRelativeLayout = (RelativeLayout) findViewById(R.id.infoTextRelativeLayout);
        cardView = (RelativeLayout) findViewById(R.id.cardView);
        confirmInfo = (TextView) findViewById(R.id.confirmInfo);
        if (AppUtil.isArabicEnglishLanguage())
            confirmInfo.setText("يرجى العلم بأن صحة المعلومات المدخلة هي مسؤولية مقدم الطلب.");
        else
            confirmInfo.setText("You are responsible of the accuracy of the information filled in this application.");
        cardViewtxtClikable = (TextView) findViewById(R.id.cardViewtxtClikable);
        cardViewtxt = (TextView) findViewById(R.id.cardViewtxt);


        cardViewtxtClikable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppUtil.showCardPopup1("RIIR", RIIRApplicationActivity.this, false, false);
            }
        });


        if (AppUtil.isArabicEnglishLanguage()) {
            cardViewtxt.setText("لمراجعة بطاقة الخدمة");
            cardViewtxtClikable.setText(" إضغط هنا ");
        } else {
            cardViewtxt.setText("To review the service card");
            cardViewtxtClikable.setText(" Press here ");
        }
        TextView cardViewtxtLine = (TextView) findViewById(R.id.cardViewtxtLine);
        // The line view copies the clickable text, so it must be set after the language branch
        // above.
        cardViewtxtLine.setText(cardViewtxtClikable.getText().toString());


        cardViewtxtLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppUtil.showCardPopup1("RIIR", RIIRApplicationActivity.this, false, false);

            }
        });


    }

    /**
     * Shows a dialog that cannot be cancelled; its only action button goes to MainScreen and
     * finishes this screen.
     */
    public void showSaveAndExit(String subject, String message, Context ctx) {
        // The layout is inflated with the application context, while the dialog itself uses ctx,
        // which must be able to host a window.
        View view = View.inflate(AppUtil.getAppContext(), R.layout.message_dialog, null);
        final Dialog dialog = new Dialog(ctx, R.style.DoNotDim);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        Button closeBtn = (Button) dialog.findViewById(R.id.button1);
        ImageView closeDlgBtn = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
        // The close icon is hidden, so its listener below is never reached unless the icon is made
        // visible again.
        closeDlgBtn.setVisibility(View.GONE);
        closeDlgBtn.setImageDrawable(ctx.getResources().getDrawable(R.drawable.ic_danger));
        TextView title = (TextView) dialog.findViewById(R.id.message);
        TextView body = (TextView) dialog.findViewById(R.id.subject);
        title.setText(message);
        body.setText(subject);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainScreen.class);
                startActivity(intent);
                finish();
            }
        });

        closeDlgBtn.setOnClickListener( (view1) -> {
            dialog.dismiss();
        });
        // show() throws BadTokenException when ctx no longer has a valid window, for example after
        // the activity has finished; in that case the dialog is dismissed and nothing is shown.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException error) {
            dialog.dismiss();
        }
    }

    /**
     * Opens ListOfDataActivity for the named web method and passes each pair as a String extra. A
     * later pair with the same key overwrites the earlier one. The result comes back to
     * onActivityResult with reqCode.
     */
    public void showListActivityListOfParam(String methodName, ArrayList<Param> listOfParam, int reqCode) {

        Intent intent = new Intent(this, ListOfDataActivity.class);
        intent.putExtra("web_method_name", methodName);

        for (int i = 0; i < listOfParam.size(); i++) {
            intent.putExtra(listOfParam.get(i).getKey(), listOfParam.get(i).getValue());
        }


        startActivityForResult(intent, reqCode);
    }
    /**
     * Same as the list version but with at most one extra; a null param sends only the method
     * name.
     */
    public void showListActivitySingleParam(String methodName, Param param, int reqCode) {

        Intent intent = new Intent(this, ListOfDataActivity.class);
        intent.putExtra("web_method_name", methodName);

        if (param != null)
            intent.putExtra(param.getKey(), param.getValue());

        startActivityForResult(intent, reqCode);
    }
}
