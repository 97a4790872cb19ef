package com.obvinor.ministry.ministry_project.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Adapter.newWifeNationalityApprovalApplicationAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.DocumentTypeDataModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.WifeDataModel;
import com.obvinor.ministry.ministry_project.R;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

public class NewWifeNationalityAprovalApplication extends AppCompatActivity implements newWifeNationalityApprovalApplicationAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {

    /*-*****************************************************************Properties*******************************************************************************-*/
    public  static WifeDataModel applicationDataModel;
    /**
     * Set by the upload flow; cleared before each documents-page save.
     */
    boolean hasError = false;

    /**
     * Upload progress counter; reset to 0 before uploading documents.
     */
    int step;


    String mWebMethodNameDeleteAttendantDocument = "deleteDocument";



    ImageButton onBackImageBtn;

    ImageView saveApplication;
    ListView mlistView;

    ArrayList<ArrayList<QuestionModel>> questionGroupArrList ;
    newWifeNationalityApprovalApplicationAdapter adapter = null;



    RelativeLayout mainRelativeLayout,infoTextRelativeLayout,cardView;
    TextView  confirmInfo,cardViewtxtClikable,cardViewtxt;
    ImageView cardViewimg;

    boolean isNewApp = false;



    /*-*****************************************************************Methods**********************************************************************************-*/





    private boolean getStatusRule(){
        // New applications skip the status checks entirely, so
        // applicationDataModel.getApplication() is not touched for them.
        if(isNewApp){
            return false;
        }else{
            // Read-only when the status code is present and not "1", unless it is "44" with role
            // code "1"; a new application is never read-only. The empty-string test uses reference
            // comparison, so only an interned "" literal is caught, and a null role code throws
            // when the status is "44".
            return applicationDataModel.getApplication().getStatusCode() != null && applicationDataModel.getApplication().getStatusCode() != "" &&!applicationDataModel.getApplication().getStatusCode().equalsIgnoreCase("1")
                    &&  (!applicationDataModel.getApplication().getStatusCode().equalsIgnoreCase("44") || !applicationDataModel.getApplication().getRoleCode().equalsIgnoreCase("1"));
        }
    }



    /**
     * Disables every question on every page; intended for applications that can no longer be
     * edited.
     */
    private void disableAllField(){
        for (int i = 0; i < questionGroupArrList.size(); i++) {
            for (int k = 0; k < questionGroupArrList.get(i).size() ; k++) {
                questionGroupArrList.get(i).get(k).setEnabled(false);
            }
        }
    }


    private void ApplyStatusRuleText(){
        // Reference comparison again: only an interned empty string counts as "no status" and
        // takes the "Save and Continue" branch below.
        if(applicationDataModel.getAppStatusCode()!=""){
            // Editable states (status "1", or "44" with role "1") save before moving on; every
            // other state only pages forward with "Next".
            if(applicationDataModel.getApplication().getStatusCode().equalsIgnoreCase("1") || (applicationDataModel.getApplication().getStatusCode().equalsIgnoreCase("44")
                    && applicationDataModel.getApplication().getRoleCode().equalsIgnoreCase("1"))) {
                if(AppUtil.isArabicEnglishLanguage()) {
                    ((TextView) findViewById(R.id.next_tv)).setText("حفظ ومتابعة");
                }else {
                    ((TextView) findViewById(R.id.next_tv)).setText("Save and Continue");
                }
            }else{
                if(AppUtil.isArabicEnglishLanguage()) {
                    ((TextView) findViewById(R.id.next_tv)).setText("التالي");
                }else {
                    ((TextView) findViewById(R.id.next_tv)).setText("Next");
                }
            }

        }else {
            if(AppUtil.isArabicEnglishLanguage()) {
                ((TextView) findViewById(R.id.next_tv)).setText("حفظ ومتابعة");
            }else {
                ((TextView) findViewById(R.id.next_tv)).setText("Save and Continue");
            }
        }

    }

    /**
     * Rules are applied before the adapter advances one group so the next page is built with
     * current enable and visibility state; fromStep is not used.
     */
    private void goToNext(String fromStep){
        applyWideRule();
        applyRuleOnLoad();
        adapter.updateGroupPosition("increament",1);
        setTimeLineImage();
    }



    @Override
    public void onViewApplicatoionDocument(int position) {


        ContentResolver cR = getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        // The MIME type comes from the content resolver, so a URI it cannot resolve gives a null
        // type and falls to the image viewer below.
        String type = mime.getExtensionFromMimeType(cR.getType(Uri.parse(applicationDataModel.getDocList().get(position).getDocUril())));

        if (type != null)
        {
            // Any type containing "pdf" is not opened; every other type, including an unknown one,
            // is handed to ShowImage.
            if (type.contains("pdf"))
            {
                // PDF documents are not opened here

            }else
            {
                Intent myIntent = new Intent(getApplicationContext(), ShowImage.class);
                myIntent.putExtra("ImageUri", applicationDataModel.getDocList().get(position).getDocUril());
                myIntent.putExtra("ImageId", applicationDataModel.getDocList().get(position).getId());
                myIntent.putExtra("Source", applicationDataModel.getDocList().get(position).getSource());
                startActivity(myIntent);
            }



        }else
        {
            Intent myIntent = new Intent(getApplicationContext(), ShowImage.class);
            myIntent.putExtra("ImageUri", applicationDataModel.getDocList().get(position).getDocUril());
            myIntent.putExtra("ImageId", applicationDataModel.getDocList().get(position).getId());
            myIntent.putExtra("Source", applicationDataModel.getDocList().get(position).getSource());
            startActivity(myIntent);
        }




    }


    public void onDeleteAttendantDocument(final int pos) {
        // Deletion is offered only while the application is editable; when getStatusRule() is true
        // the call does nothing and no dialog appears.
        if(!getStatusRule()) {

            View promptsView = View.inflate(NewWifeNationalityAprovalApplication.this, R.layout.dialog, null);
            promptsView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog alert = new Dialog(NewWifeNationalityAprovalApplication.this, R.style.DoNotDim);
            alert.setContentView(promptsView);
            final Button yesBtn = alert.findViewById(R.id.yesBtn);
            final ImageView closeBtn = alert.findViewById(R.id.closeDlgBtn);
            final Button noBtn = alert.findViewById(R.id.noBtn);

            TextView dialogMessage = alert.findViewById(R.id.message);

            if (AppUtil.isArabicEnglishLanguage()) {
                dialogMessage.setText("هل أنت متأكد من عملية الحذف؟");
            } else {
                dialogMessage.setText("Are You Sure You Want to Delete?");
            }



            yesBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();

                    // An empty id means the document exists only locally, so it is dropped from
                    // the adapter without a server call; a null id would throw here.
                    if (applicationDataModel.getDocList().get(pos).getId().equalsIgnoreCase("")) { // if the document is not uploaded
                        adapter.removeDocument(pos);
                    } else {
                        JSONObject request = new JSONObject();

                        try {
                            request.put("DocumentId", NewWifeNationalityAprovalApplication.applicationDataModel.getDocList().get(pos).getId());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // The server reply drives removal: the row disappears only when the
                        // response has DeleteDocument.Result, so an error object or an unexpected
                        // shape leaves the list unchanged.
                        AppUtil.getServerData(true, mWebMethodNameDeleteAttendantDocument, request, NewWifeNationalityAprovalApplication.this, new VolleyCallback() {
                            @Override
                            public void onError(String json) {
                                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), NewWifeNationalityAprovalApplication.this);
                            }


                            @Override
                            public void onSuccess(JSONObject json) {
                                try {
                                    if (json.has("error")) {
                                        if (AppUtil.isArabicEnglishLanguage()) {
                                            // Error payloads carry both an Arabic (aMsg) and an
                                            // English (eMsg) text; the one shown follows the
                                            // current language.
                                            AppUtil.showToast(getResources().getString(R.string.error_ar), json.getJSONObject("error").getString("aMsg"), NewWifeNationalityAprovalApplication.this);
                                        } else {
                                            AppUtil.showToast(getResources().getString(R.string.error_ar), json.getJSONObject("error").getString("eMsg"), NewWifeNationalityAprovalApplication.this);
                                        }
                                    } else {
                                        if (json.has("DeleteDocument")) {
                                            if (json.getJSONObject("DeleteDocument").has("Result")) {
                                                // pos was captured when the dialog opened; if the
                                                // list changes before the reply arrives, this
                                                // removes whatever sits at that index now.
                                                adapter.removeDocument(pos);
                                            }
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

            noBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();
                }
            });

            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();
                }
            });
            alert.show();
        }
    }





    private void showExitDialog() {
        View promptsView = View.inflate(NewWifeNationalityAprovalApplication.this, R.layout.dialog_save, null);


        // The dialog direction follows the language here, but the activity's main layout is also
        // flipped below as a side effect of opening this dialog.
        if(AppUtil.isArabicEnglishLanguage()){
            promptsView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }else {
            promptsView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        final Dialog alert = new Dialog(NewWifeNationalityAprovalApplication.this, R.style.DoNotDim);
        alert.setContentView(promptsView);
        final Button yesBtn = alert.findViewById(R.id.yesBtn);
        final ImageView closeBtn = alert.findViewById(R.id.closeDlgBtn);
        final Button noBtn = alert.findViewById(R.id.noBtn);
        final ImageView exitImageView = alert.findViewById(R.id.exitImageView);



        if(AppUtil.isArabicEnglishLanguage()){
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));
        }else {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner_en));
        }

        exitImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        TextView dialogMessage = alert.findViewById(R.id.message);

        if (getStatusRule()) {
            if (AppUtil.isArabicEnglishLanguage()) {
                dialogMessage.setText("هل ترغب في الخروج من الطلب  ؟");
            } else {
                dialogMessage.setText("Do you want to exit the application?");
            }
        } else {
            if (AppUtil.isArabicEnglishLanguage()) {
                dialogMessage.setText("هل ترغب في حفظ بيانات الحاليه  قبل الخروج من الطلب  ؟");
            } else {
                dialogMessage.setText("Do you want to save changes before exiting the application?");
            }

        }

        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                JSONObject body = new JSONObject();

                try {
                    // Read-only applications have nothing to save, so "yes" means leaving straight
                    // to MainScreen and closing this screen.
                    if (getStatusRule()) {
                        Intent i = new Intent(getApplicationContext(), MainScreen.class);
                        startActivity(i);
                        finish();

                    } else { //save changes
                        // Each page saves through its own setter; the first argument differs per
                        // page (10, 22, 17, 20) and "exit" tells the setter to leave after saving
                        // rather than advance.
                        if (adapter.getGroupPosition() == 0) { // the first page
                            setValueGroup1(10, "exit");



                        } else if (adapter.getGroupPosition() == 1) { // the second page
                            setValueGroup2(22, "exit", -1);
                        } else if (adapter.getGroupPosition() == 2) { // the third page
                            setValueGroup3(17, "exit");

                        } else if (adapter.getGroupPosition() == 3) { // the fourth page
                            setValueGroup4(20, "exit");
                             } else if (adapter.getGroupPosition() == 4) { // the documents page


                            // The documents page needs at least one attachment before saving; with
                            // an empty list the user is only told to attach documents and stays
                            // here.
                            if (applicationDataModel.getDocList().size() > 0) {
                                try {
                                    // Upload bookkeeping is reset before each run so an earlier
                                    // failure or partial count does not carry into this upload.
                                    hasError = false;
                                    step= 0;
                                    uploadPhoto(applicationDataModel.getApplication().getApplicationID(), "exit");


                                } catch (Exception e) {
                                    e.getMessage();
                                }
                            } else {
                                if (AppUtil.isArabicEnglishLanguage()) {
                                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "الرجاء ارفاق الوثائق المطلوبة", NewWifeNationalityAprovalApplication.this);
                                } else {
                                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Please attach the required documents", NewWifeNationalityAprovalApplication.this);
                                }
                            }
                        }
                    }




                } catch (Exception e) {
                    AppUtil.showToast(("E2"), e.getMessage(), NewWifeNationalityAprovalApplication.this);
                }
            }
        });


        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getStatusRule()) {
                    alert.dismiss();
                } else {


                    alert.dismiss();
                    // Without an application code nothing was ever saved on the server, so the
                    // exit message cannot quote a reference number.
                    if (applicationDataModel == null || applicationDataModel.getApplication() == null ||
                            applicationDataModel.getApplication().getApplicationCode() == null || applicationDataModel.getApplication().getApplicationCode().equalsIgnoreCase("")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            showSaveAndExit("" , "سيتم الخروج من الطلب دون الحفظ "  , NewWifeNationalityAprovalApplication.this);
                        } else {
                            showSaveAndExit("", "The application will be exited without saving ", NewWifeNationalityAprovalApplication.this);
                        }

                    } else {
                        // A saved application shows its reference code so the user can return and
                        // finish it later.
                        if (AppUtil.isArabicEnglishLanguage()) {
                            showSaveAndExit("سيتم الخروج من الطلب دون الحفظ  لاستكماله لاحقاً " , "رقم الطلب الإلكتروني : " + applicationDataModel.getApplication().getApplicationCode(),NewWifeNationalityAprovalApplication.this);
                        } else {
                            showSaveAndExit(("The application will be exited without saving for later completion"), "Your Application Reference Number is : " + applicationDataModel.getApplication().getApplicationCode(), NewWifeNationalityAprovalApplication.this);
                        }

                    }
                }
            }
        });


        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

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
     * The back button is hidden only on the first page of the form adapter; while the card adapter
     * is showing it always stays visible.
     */
    private void handleShowHide() {
        if (mlistView.getAdapter() instanceof CardAppAdapter) {
            onBackImageBtn.setVisibility(View.VISIBLE);
        } else if (mlistView.getAdapter() instanceof newWifeNationalityApprovalApplicationAdapter) {
            if (adapter.getGroupPosition() == 0) {
                onBackImageBtn.setVisibility(View.INVISIBLE);
            } else {
                onBackImageBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setHeader()
    {
        cardViewimg     =  findViewById(R.id.cardViewimg);
        infoTextRelativeLayout =  findViewById(R.id.infoTextRelativeLayout);

        cardView=  findViewById(R.id.cardView);

        confirmInfo =  findViewById(R.id.confirmInfo);
        if(AppUtil.isArabicLanguage()){
            confirmInfo.setText("يرجى العلم بأن صحة المعلومات المدخلة هي مسؤولية مقدم الطلب.");
        }else{
            confirmInfo.setText("You are responsible of the accuracy of the information filled in this application.");
        }

        cardViewtxtClikable =  findViewById(R.id.cardViewtxtClikable);
        cardViewtxt=  findViewById(R.id.cardViewtxt);
        cardViewtxtClikable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "RNAT" selects which service card the popup shows.
                AppUtil.showCardPopup1("RNAT",NewWifeNationalityAprovalApplication.this,true,false);
            }
        });



        if(AppUtil.isArabicLanguage()){
            cardViewtxt.setText("لمراجعة بطاقة الخدمة");
            cardViewtxtClikable.setText(" إضغط هنا ");
        }else{
            cardViewtxt.setText("To review the service card");
            cardViewtxtClikable.setText(" Press here ");
        }

        TextView cardViewtxtLine=  findViewById(R.id.cardViewtxtLine);
        // The underline line mirrors the clickable text and opens the same service-card popup, so
        // both stay in sync with the language chosen above.
        cardViewtxtLine.setText(cardViewtxtClikable.getText().toString());
        cardViewtxtLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.showCardPopup1("RNAT",NewWifeNationalityAprovalApplication.this,true,false);
            }
        });


    }



    public void showSaveAndExit(String s,String p, Context activity) {
        // Inflated with the application context but shown in a Dialog bound to the activity passed
        // in, which supplies the window token.
        View promptsView = View.inflate(AppUtil.getAppContext(), R.layout.message_dialog, null);


        final Dialog alert = new Dialog(activity, R.style.DoNotDim);
        alert.setContentView(promptsView);
        // Not cancelable, so the only exit is the button, which always returns to MainScreen.
        alert.setCancelable(false);
        final Button dialogButton = alert.findViewById(R.id.button1);
        final ImageView closeDlgImg = alert.findViewById(R.id.closeDlgBtn);
        // The close icon is hidden, so its click handler and drawable have no visible effect.
        closeDlgImg.setVisibility(View.GONE);
        closeDlgImg.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_danger));
        TextView dialogMessage = alert.findViewById(R.id.message);
        TextView dialogSubject = alert.findViewById(R.id.subject);
        dialogMessage.setText(p);
        dialogSubject.setText(s);

        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                Intent i = new Intent(getApplicationContext(), MainScreen.class);
                startActivity(i);
                finish();
            }
        });

        closeDlgImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        // Showing after the activity window is gone throws BadTokenException; the dialog is
        // dropped instead of crashing.
        try{
            alert.show();
        }catch (WindowManager.BadTokenException e){
            alert.dismiss();
        }
    }


    /**
     * Lets other screens close this one by broadcasting ACTION_CLOSE; getAction() is assumed
     * non-null.
     */
    class FirstReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.obvinor.ministry.ministry_project.ACTION_CLOSE")) {
                finish();
            }
        }
    }

    public void applyHusbandRule() {

    }
}
