package com.obvinor.ministry.ministry_project.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Adapter.VVITAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.VVITModel.VVITDataModel;
import com.obvinor.ministry.ministry_project.R;
import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class VVITApplicationActivity extends AppCompatActivity implements
        VVITAdapter.SetAdapterInterFace,
        CardAppAdapter.OnDataChangeListener {
    public static VVITDataModel applicationModelData;
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;

    /**
     * Shows a message whose OK button leaves for MainScreen and ends this activity. The close icon
     * is hidden, so OK is the only way out, and the dialog cannot be cancelled.
     */
    public void showSaveAndExit(String titl,String msg,Context ctx) {
        View messageView = View.inflate(AppUtil.getAppContext(), R.layout.message_dialog, null);
        final Dialog dialog = new Dialog(ctx,R.style.DoNotDim);
        dialog.setContentView(messageView);
        dialog.setCancelable(false);
        Button okBtn = (Button) dialog.findViewById(R.id.button1);
        ImageView closeDlgBtn = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
        closeDlgBtn.setVisibility(View.GONE);
        closeDlgBtn.setImageDrawable(ctx.getResources().getDrawable(R.drawable.ic_danger));
        TextView message = (TextView) dialog.findViewById(R.id.message);
        TextView subject = (TextView) dialog.findViewById(R.id.subject);
        message.setText(msg);
        subject.setText(titl);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainScreen.class);
                startActivity(intent);
                finish();
            }
        });
        closeDlgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // show() can throw BadTokenException when the window this dialog attaches to is no longer
        // valid; the exception is caught and the dialog dismissed instead of crashing.
        try{
            dialog.show();
        } catch(WindowManager.BadTokenException e){
            dialog.dismiss();
        }

    }

    class Param {
        String key ;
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
     * Each Param becomes one string extra beside web_method_name. Keys are used as given, so a
     * duplicate key keeps only the last value.
     */
    public void showListActivityListOfParam(String methodName, ArrayList<Param> param, int reqCode) {
        Intent intent = new Intent(this, ListOfDataActivity.class);
        intent.putExtra("web_method_name", methodName);
        for (int i = 0; i < param.size(); i++) {

            intent.putExtra(param.get(i).getKey(), param.get(i).getValue());
        }
        startActivityForResult(intent, reqCode);
    }
    /**
     * A null param starts the list screen with the method name alone.
     */
    public void showListActivitySingleParam(String methodName, Param param, int reqCode) {
        Intent intent = new Intent(this, ListOfDataActivity.class);
        intent.putExtra("web_method_name", methodName);
        if (param != null )
            intent.putExtra( param.getKey(), param.getValue());

        startActivityForResult(intent, reqCode);
    }
    TextView  cardViewtxtClikable, cardViewtxt,confirmInfo;
    RelativeLayout infoTextRelativeLayout,cardView;
    ImageView cardViewimg;
    private void setHeader(){
        cardViewimg=findViewById(R.id.cardViewimg);
        infoTextRelativeLayout =findViewById(R.id.infoTextRelativeLayout);
        cardView=findViewById(R.id.cardView);
        confirmInfo=findViewById(R.id.confirmInfo);
        if (AppUtil.isArabicEnglishLanguage())
        {
            confirmInfo.setText("يرجى العلم بأن صحة المعلومات المدخلة هي مسؤولية مقدم الطلب.");
        }
        else
        {
            confirmInfo.setText("You are responsible of the accuracy of the information filled in this application.");

        }

        cardViewtxtClikable = findViewById(R.id.cardViewtxtClikable);

        cardViewtxt = findViewById(R.id.cardViewtxt);

        cardViewtxtClikable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtil.getAppCard("VVIT", VVITApplicationActivity.this);
            }
        });

        if (AppUtil.isArabicEnglishLanguage())
        {cardViewtxt.setText("لمراجعة بطاقة الخدمة");
        cardViewtxtClikable.setText(" إضغط هنا ");
        }
        else
        {
            cardViewtxt.setText("To review the service card");
            cardViewtxtClikable.setText(" Press here ");
        }

        TextView cardViewtxtLine =  findViewById(R.id.cardViewtxtLine);
        // THIS IS FOR THE LINE BELOW THE CLICKABLE TEXT
        cardViewtxtLine.setText(cardViewtxtClikable.getText().toString());

        // The underline line opens the same service card as the text above it, so tapping either
        // works.
        cardViewtxtLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtil.getAppCard("VVIT", VVITApplicationActivity.this);
            }
        });
    }

    VVITAdapter adapter = null;
    /**
     * Opens the applicant screen for the row at position, passing the application's codes and that
     * applicant's holder object; the result comes back under request code 9874.
     */
    @Override
    public void onViewApplicant(int position) {

        Intent intent = new Intent(getApplicationContext(), UserRecall.class);
        intent.putExtra("AppCategory_VVIT", applicationModelData.getApplication().getApplicationData().getAppGroupCode());
        intent.putExtra("AppID", applicationModelData.getApplication().getApplicationID());
        intent.putExtra("CountryCode", applicationModelData
                .getApplication().getCountryOfSubmitionCode());
        intent.putExtra("ServiceCode", applicationModelData
                .getApplication().getServiceCode());
        intent.putExtra("CategoryCode", applicationModelData.getApplication().getCategoryCode());
        // The applicants list is cast to ExpandapleResultHolderModel here and in the delete path,
        // so every item in it must be of that type.
        intent.putExtra("IsAppOwner", ((ExpandapleResultHolderModel) applicationModelData.getApplication().getApplicants().get(position)).getUserInfoQuestionDataModel().getIsAppOwner());
        intent.putExtra("StatusCode", applicationModelData.getApplication().getStatusCode());
        intent.putExtra("RoleCode", applicationModelData.getApplication().getRoleCode());
        // The holder is sent as a Serializable extra, so the screen that opens gets its own copy;
        // changes made there come back only through the activity result.
        intent.putExtra("data", (Serializable) applicationModelData.getApplication().getApplicants().get(position));
        // adapter must already be set by the time a row is tapped, or this line throws.
        intent.putExtra("showRelationField", adapter.isHideShowApplicantAsHimself());

        startActivityForResult(intent, 9874);
    }

    @Override
    public void onRemoveApplicant(int pos) {
        // When getStatusRule() is true the delete dialog is never shown, so no applicant can be
        // removed in that status.
        if(getStatusRule())
            return;
        final View view = View.inflate(this, R.layout.dialog, null);
        // The dialog layout is forced right-to-left even when the message text is English.
        view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        final Dialog dialog = new Dialog(this, R.style.DoNotDim);
        dialog.setContentView(view);
        final Button yesBtn = dialog.findViewById(R.id.yesBtn);
        final ImageView closeDlgBtn = dialog.findViewById(R.id.closeDlgBtn);
        final Button noBtn = dialog.findViewById(R.id.noBtn);
        TextView message = (TextView) dialog.findViewById(R.id.message);
        if (AppUtil.isArabicEnglishLanguage()) {

            message.setText("هل أنت متأكد من عملية الحذف؟");
        } else {

            message.setText("Are You Sure You Want to Delete?");

        }
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the delete starts, so the user gets no waiting state;
                // the server call passes true as its first argument.
                dialog.dismiss();
                // an applicant without an id was never saved, so it is only removed locally
                if (((ExpandapleResultHolderModel) applicationModelData.getApplication().getApplicants().get(
                        pos)).getUserInfoQuestionDataModel().getId().equalsIgnoreCase(
                        "")) {
                    adapter.removeApplicant(pos);
                } else {
                    // Saved applicant: the server must confirm the delete before the row leaves
                    // the adapter, so local and server lists stay in step.
                    JSONObject request = new JSONObject();
                    try {
                        request.put(
                                "ApplicantId",
                                ((ExpandapleResultHolderModel) applicationModelData.getApplication().getApplicants().get(
                                       pos )).getUserInfoQuestionDataModel().getId());
                    } catch (JSONException e
                    )

                    {
                        e.printStackTrace(

                        );
                    }
                    // The server method name must match the remote endpoint name exactly.
                    String method = "deleteApplicant";
                    AppUtil.getServerData(true,
                            method,
                            request, VVITApplicationActivity.this,
                            new VolleyCallback(

                            ) {
                                // Transport failure only shows a toast; the applicant stays in the
                                // list, so the user can try the delete again.
                                @Override
                                public void onError(String response
                                ) {
                                    AppUtil.showToast(
                                            VVITApplicationActivity.this.getResources(
                                            ).getString(R.string.message_login_error_title_ar),
                                            VVITApplicationActivity.this.getResources(
                                            ).getString(R.string.message_login_error_text_ar
                                            ),
                                           VVITApplicationActivity.this
                                    );
                                }

                                @Override
                                public void onSuccess(JSONObject response
                                ) {
                                    try {
                                        // An "error" object wins over any other content; its
                                        // message is taken in the current language, from aMsg for
                                        // Arabic and eMsg otherwise, while the title resource is
                                        // the same in both branches.
                                        if(response.has("error")  ){
                                            String errorMessage;
                                            if (AppUtil.isArabicEnglishLanguage()) {
                                                errorMessage = response.getJSONObject("error").getString("aMsg");
                                                AppUtil.showToast(
                                                        VVITApplicationActivity.this.getResources(
                                                        ).getString(R.string.error_ar),errorMessage,
                                                        VVITApplicationActivity.this
                                                );
                                            } else {
                                                errorMessage = response.getJSONObject("error").getString("eMsg");
                                                AppUtil.showToast(
                                                        VVITApplicationActivity.this.getResources(
                                                        ).getString(R.string.error_ar),errorMessage,
                                                        VVITApplicationActivity.this
                                                );
                                            }

                                        } else{
                                            // The row is removed only when the reply holds
                                            // DeleteApplicant with a Result key; a reply with
                                            // neither error nor that shape leaves the list
                                            // unchanged and shows nothing.
                                            if(response.has("DeleteApplicant")&&response.getJSONObject("DeleteApplicant").has("Result")){
                                                adapter.removeApplicant(pos);
                                            }

                                        }

                                    } catch (JSONException e) {
                                        e.getMessage(
                                        );
                                    }
                                }
                            }
                    );
                }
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
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();


    }


    /**
     * Questions 19, 20 and 21 of group 1 are always handled as a set: each branch sets all three
     * the same way. With nationality "0" or "1" they are shown; any other non-empty nationality
     * hides, disables and un-requires them.
     */
    public void applyOriginalNationalityRuleOwner(){
        if(!applicationModelData.getApplication().getOwnerData().getNationalityCode().equalsIgnoreCase("") ){
            if(applicationModelData.getApplication().getOwnerData().getNationalityCode().equals("0")
                    ||
                    applicationModelData.getApplication().getOwnerData().getNationalityCode().equals("1")
            ){
                // visible
                questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setVisibility(true);
                // A section flag of "0" makes the shown questions read-only and optional; any
                // other value makes them editable and required, so the user must fill them before
                // the step passes.
                if(applicationModelData.getApplication().getOwnerData().getEnableOriginalInfoSection().equalsIgnoreCase("0")){
                    // disabled
                    questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setEnabled(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setEnabled(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setEnabled(false);
                    // not required
                    questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setRequiredField(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setRequiredField(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setRequiredField(false);
                }else{
                    // enabled
                    questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setEnabled(true);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setEnabled(true);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setEnabled(true);
                    // required
                    questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setRequiredField(true);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setRequiredField(true);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setRequiredField(true);
                }
            }else{
                // gone
                questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setVisibility(false);
                // disabled
                questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setEnabled(false);
                // not required
                questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setRequiredField(false);
            }
        }else{
            // With no nationality chosen, visibility is left as it was and only enabled and
            // required follow the section flag.
            if(applicationModelData.getApplication().getOwnerData().getEnableOriginalInfoSection().equalsIgnoreCase("0")){
                // disabled
                questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setEnabled(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setEnabled(false);
                // not required
                questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setRequiredField(false);
                questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setRequiredField(false);
            }else{
                // enabled
                questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setEnabled(true);
                // required
                questionGroupArrList.get(1).get(getQuestionPos(1, 19)).setRequiredField(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 20)).setRequiredField(true);
                questionGroupArrList.get(1).get(getQuestionPos(1, 21)).setRequiredField(true);
            }
        }
    }

    String jordanCountryCode="101";
    /**
     * Question 991 of group 1 is shown and required only when the submission country equals
     * jordanCountryCode ("101"); the comparison ignores case.
     */
    public void setshowAddressRuleStep1(){
        if(this.applicationModelData.getApplication().getCountryOfSubmitionCode().equalsIgnoreCase(jordanCountryCode))
        {
            questionGroupArrList.get(1).get(getQuestionPos
                    (1, 991))
                    .setVisibility(true);
            questionGroupArrList.get(1).get(getQuestionPos
                    (1, 991))
                    .setRequiredField(true);
        }else {
            // Outside that country the stored owner address is cleared before the question is
            // hidden, so a value typed earlier is not kept in the model behind a hidden field.
            applicationModelData.getApplication().getOwnerData().setAddress("");
            questionGroupArrList.get(1).get(getQuestionPos(1,991)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1,991)).setRequiredField(false);
        }
    }

}
