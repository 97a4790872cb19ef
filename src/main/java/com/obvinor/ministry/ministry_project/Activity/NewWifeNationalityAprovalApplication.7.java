package com.obvinor.ministry.ministry_project.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.bikomobile.multipart.Multipart;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Adapter.newWifeNationalityApprovalApplicationAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.WifeDataModel;
import com.obvinor.ministry.ministry_project.R;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;

public class NewWifeNationalityAprovalApplication extends AppCompatActivity implements newWifeNationalityApprovalApplicationAdapter.SetAdapterInterFace , CardAppAdapter.OnDataChangeListener {
    TextView titleTextview ;
    ListView mlistView;
    ImageView timeLineImg ;

    public static WifeDataModel applicationDataModel;
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList ;

    boolean hasError = false ;
    int step ;
    Dialog loading=null;

    newWifeNationalityApprovalApplicationAdapter adapter = null;
    RelativeLayout cardView , infoTextRelativeLayout ;


    /**
     * Sets the required star, required flag and visibility of card-number questions from the saved
     * card types, so reopened applications show the same form state. Questions are found with
     * getQuestionPos(group, id), and the groups are assumed to exist at indexes 1 to 3.
     */
    public void applyRuleOnLoad(){
        //card number
      if(applicationDataModel.getWifeInfoemation().getCardType() != null && !applicationDataModel.getWifeInfoemation().getCardType().equalsIgnoreCase("") && !applicationDataModel.getWifeInfoemation().getCardType().equalsIgnoreCase("4")){
          // The " * " marker is removed before it is appended again, so calling this method more
          // than once never stacks stars; "Name" becomes "Name * " however many times it runs.
          questionGroupArrList.get(1).get(getQuestionPos(1,11)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1,11)).getQuestionName().replace(" * ","")+" * ");
          questionGroupArrList.get(1).get(getQuestionPos(1,11)).setRequiredField(true);
          questionGroupArrList.get(1).get(getQuestionPos(1,11)).setVisibility(true);
      }else{

          questionGroupArrList.get(1).get(getQuestionPos(1,11)).setQuestionName(questionGroupArrList.get(1).get(getQuestionPos(1,11)).getQuestionName().replace(" * ",""));
          questionGroupArrList.get(1).get(getQuestionPos(1,11)).setRequiredField(false);
          questionGroupArrList.get(1).get(getQuestionPos(1,11)).setVisibility(false);
          applicationDataModel.getWifeInfoemation().setCardNumber("");
      }
      // check husband is alive
        questionGroupArrList.get(2).get(getQuestionPos(2,7)).setVisibility(applicationDataModel.getHusbandInformation().getIsDead() != null && applicationDataModel.getHusbandInformation().getIsDead().equalsIgnoreCase("1"));
   // husband card
        if(applicationDataModel.getHusbandInformation().getCardType() != null && !applicationDataModel.getHusbandInformation().getCardType().equalsIgnoreCase("") && !applicationDataModel.getHusbandInformation().getCardType().equalsIgnoreCase("4")){
            questionGroupArrList.get(2).get(getQuestionPos(2,9)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2,9)).getQuestionName().replace(" * ","")+" * ");
            questionGroupArrList.get(2).get(getQuestionPos(2,9)).setRequiredField(true);
            questionGroupArrList.get(2).get(getQuestionPos(2,9)).setVisibility(true);
        }else{

            questionGroupArrList.get(2).get(getQuestionPos(2,9)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2,9)).getQuestionName().replace(" * ",""));
            questionGroupArrList.get(2).get(getQuestionPos(2,9)).setRequiredField(false);
            questionGroupArrList.get(2).get(getQuestionPos(2,9)).setVisibility(false);
            applicationDataModel.getHusbandInformation().setCardNumber("");
        }
        // husband father card
        if(applicationDataModel.getHusbandInformation().getHusFatherCardType()!= null && !applicationDataModel.getHusbandInformation().getHusFatherCardType().equalsIgnoreCase("") && !applicationDataModel.getHusbandInformation().getHusFatherCardType().equalsIgnoreCase("4")){
            questionGroupArrList.get(3).get(getQuestionPos(3,8)).setQuestionName(questionGroupArrList.get(3).get(getQuestionPos(3,8)).getQuestionName().replace(" * ","")+" * ");
            questionGroupArrList.get(3).get(getQuestionPos(3,8)).setRequiredField(true);
            questionGroupArrList.get(3).get(getQuestionPos(3,8)).setVisibility(true);
        }else{

            questionGroupArrList.get(3).get(getQuestionPos(3,8)).setQuestionName(questionGroupArrList.get(3).get(getQuestionPos(3,8)).getQuestionName().replace(" * ",""));
            questionGroupArrList.get(3).get(getQuestionPos(3,8)).setRequiredField(false);
            questionGroupArrList.get(3).get(getQuestionPos(3,8)).setVisibility(false);
            applicationDataModel.getHusbandInformation().setHusFatherCardNumber("");
        }

        // husband mother card
        if(applicationDataModel.getHusbandInformation().getHusMotherCardType()!= null && !applicationDataModel.getHusbandInformation().getHusMotherCardType().equalsIgnoreCase("") && !applicationDataModel.getHusbandInformation().getHusMotherCardType().equalsIgnoreCase("4")){
            questionGroupArrList.get(3).get(getQuestionPos(3,16)).setQuestionName(questionGroupArrList.get(3).get(getQuestionPos(3,16)).getQuestionName().replace(" * ","")+" * ");
            questionGroupArrList.get(3).get(getQuestionPos(3,16)).setRequiredField(true);
            questionGroupArrList.get(3).get(getQuestionPos(3,16)).setVisibility(true);
        }else{

            questionGroupArrList.get(3).get(getQuestionPos(3,16)).setQuestionName(questionGroupArrList.get(3).get(getQuestionPos(3,16)).getQuestionName().replace(" * ",""));
            questionGroupArrList.get(3).get(getQuestionPos(3,16)).setRequiredField(false);
            questionGroupArrList.get(3).get(getQuestionPos(3,16)).setVisibility(false);
            applicationDataModel.getHusbandInformation().setHusMotherCardNumber("");
        }
        // When IsDead is null, the stars on questions 5 and 6 are left as they are. A value of "1"
        // drops the stars, and any other value adds them. This only changes the label;
        // setRequiredField is not touched here.
        if(applicationDataModel.getHusbandInformation().getIsDead() != null ){
            if(applicationDataModel.getHusbandInformation().getIsDead().equalsIgnoreCase("1")){
                questionGroupArrList.get(2).get(getQuestionPos(2,5)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2,5)).getQuestionName().replace(" * ",""));
                questionGroupArrList.get(2).get(getQuestionPos(2,6)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2,6)).getQuestionName().replace(" * ",""));
            }else{
                questionGroupArrList.get(2).get(getQuestionPos(2,5)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2,5)).getQuestionName().replace(" * ","")+" * ");
                questionGroupArrList.get(2).get(getQuestionPos(2,6)).setQuestionName(questionGroupArrList.get(2).get(getQuestionPos(2,6)).getQuestionName().replace(" * ","")+" * ");
            }
        }

    }

    private void uploadPhoto(final String applicationId, final  String action) {

        try {
            // Guards the recursion: once step passes the last index of the document list, nothing
            // is uploaded and no dialog is shown. With an empty list, size()-1 is -1, so any step
            // of 0 or more returns at once.
            if(step > applicationDataModel.getDocList().size()-1)
                return;


            final Multipart mr;
            // A new non-cancelable dialog is created for every document. Each response or error
            // callback dismisses the one held in the field at that time before the next upload
            // replaces it.
            loading = new Dialog(this,R.style.Transparent);
            loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loading.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            loading.setContentView(R.layout.custom_dialog_progress);
            loading.setCancelable(false);
            TextView text = (TextView) loading.findViewById(R.id.textView);
            text.setText("");
            loading.show();

            HashMap<String, String> params = new HashMap<>();

            // The token is loaded up to three times, once per null check. The Authorization header
            // is omitted when any link in the chain is null.
            if(AppUtil.getUserLoginInfoPreferance() != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()) != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken() != null){
                params.put("Authorization", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken());
            }
            mr = new Multipart(this);
            mr.addParam("ApplicationtId", applicationId);
            mr.addParam("FileDescription" , applicationDataModel.getDocList().get(step).getDocName());
            // upload from mobile
            if(applicationDataModel.getDocList().get(step).getId().equalsIgnoreCase("") && applicationDataModel.getDocList().get(step).getStatus().equalsIgnoreCase("0")) {
                // The file name is passed through toEnglishCharachter before it goes into the
                // multipart body. The MIME type is always sent as image/jpeg, whatever the
                // extension.
                mr.addFile("image/jpeg", applicationDataModel.getDocList().get(step).getDocTypeCode(), AppUtil.toEnglishCharachter(applicationDataModel.getDocList().get(step).getDocNameWithExtention()), Uri.parse(applicationDataModel.getDocList().get(step).getDocUril()));
            }


            mr.launchRequest(AppUtil.serviceIp + "UploadAttachmentsNew", params, AppUtil.mRequestQueue, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    loading.dismiss();
                    String resultResponse="";
                    if (response.data != null) {
                        try {
                            resultResponse = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                    }
                    // Success and failure are detected by substring search on the raw body, not by
                    // HTTP status. A body with none of the listed markers leaves the status
                    // untouched and, if hasError is still false, the chain moves to the next
                    // document.
                    if ( resultResponse.contains("SUCCESS")) {
                        applicationDataModel.getDocList().get(step).setStatus("1");
                        applicationDataModel.getDocList().get(step).setValid(true);
                        adapter.notifyDataSetChanged();
                        try{
                            JSONObject jObject = new JSONObject(resultResponse);
                            // The server id stored here makes the check before addFile fail for
                            // this document, so a later pass over the list will not attach its
                            // file again. If the JSON lacks ApplicantAttachments, the status is
                            // already "1" but the id stays as it was.
                            applicationDataModel.getDocList().get(step).setId(jObject.getJSONObject("ApplicantAttachments").get("Id").toString());
                            applicationDataModel.getDocList().get(step).setDocType(jObject.getJSONObject("ApplicantAttachments").get("FileName").toString());
                            applicationDataModel.getDocList().get(step).setDocTypeCode("231");

                        }catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    if (resultResponse.contains("General Fail") || resultResponse.contains("Invalid File Type") || resultResponse.contains("You have an error with this page. Please contact the system admin")) {
                        applicationDataModel.getDocList().get(step).setStatus("2");
                        applicationDataModel.getDocList().get(step).setValid(false);
                        adapter.notifyDataSetChanged();
                        hasError = true ;

                    }

                    // hasError is a field and is never reset in this class, so once any document
                    // fails, every later response in this activity reports an error and the chain
                    // stops advancing.
                    if(hasError ){
                        AppUtil.showErrorTypeAttatchment(NewWifeNationalityAprovalApplication.this , step + 1 ,  applicationDataModel.getDocList().get(step).getDocName() );
                    }else {
                        // Reached only when hasError is false, so each success advances step by
                        // one and recurses; uploads run strictly one after another, each starting
                        // from the previous response, so the document list is never uploaded in
                        // parallel.
                        if (step < applicationDataModel.getDocList().size() - 1 && !hasError) {
                            step++;
                            uploadPhoto(applicationDataModel.getApplication().getApplicationID(), action);

                        } else if (step == applicationDataModel.getDocList().size() - 1 && !hasError) {
                            if(action.equalsIgnoreCase("exit")){
                                if(AppUtil.isArabicEnglishLanguage())
                                    showSaveAndExit("تم حفظ الطلب لإستكماله لاحقاً بنجاح" , "رقم الطلب الإلكتروني : "+applicationDataModel.getApplication().getApplicationCode(), NewWifeNationalityAprovalApplication.this);
                                else
                                    showSaveAndExit("Application saved for later successfully", "Your Application Reference Number is : "+applicationDataModel.getApplication().getApplicationCode(), NewWifeNationalityAprovalApplication.this);
                            }else {
                                Intent myIn = new Intent(NewWifeNationalityAprovalApplication.this, NewSendApplication.class);
                                myIn.putExtra("ServiceCode", "RNAT");
                                myIn.putExtra("type", "1");
                                myIn.putExtra("ApplicationID", applicationDataModel.getApplication().getApplicationID());
                                myIn.putExtra("ApplicationCode", applicationDataModel.getApplication().getApplicationCode());

                                if (applicationDataModel.getApplication().getRemarks() != null) {
                                    myIn.putExtra("Remarks", applicationDataModel.getApplication().getRemarks());
                                } else {
                                    myIn.putExtra("Remarks", "");
                                }
                                startActivityForResult(myIn, 99);
                            }
                        } else if (step == applicationDataModel.getDocList().size() - 1 && hasError) {
                            AppUtil.showErrorTypeAttatchment(NewWifeNationalityAprovalApplication.this , step + 1 ,  applicationDataModel.getDocList().get(step).getDocName() );
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    loading.dismiss();
                    View view = View.inflate(NewWifeNationalityAprovalApplication.this, R.layout.message_dialog, null);
                    // The error dialog is forced right-to-left, even when the English message is
                    // shown.
                    view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                    final Dialog d = new Dialog(NewWifeNationalityAprovalApplication.this, R.style.DoNotDim);
                    d.setContentView(view);
                    Button confirmBtn = (Button) d.findViewById(R.id.button1);
                    ImageView closeBtn = (ImageView) d.findViewById(R.id.closeDlgBtn);
                    TextView message = (TextView) d.findViewById(R.id.message);
                    TextView subject = (TextView) d.findViewById(R.id.subject);
                    subject.setText(R.string.error_ar);

                    if(AppUtil.isArabicEnglishLanguage())
                        message.setText("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى" );
                    else
                        message.setText("Network error, please try again");

                    confirmBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            d.dismiss();
                        }
                    });
                    closeBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            d.dismiss();
                        }
                    });
                    d.show();
                }
            });
        } catch (NumberFormatException e) {
            View view = View.inflate(NewWifeNationalityAprovalApplication.this, R.layout.message_dialog, null);
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog d = new Dialog(NewWifeNationalityAprovalApplication.this, R.style.DoNotDim);
            d.setContentView(view);
            Button confirmBtn = (Button) d.findViewById(R.id.button1);
            ImageView closeBtn = (ImageView) d.findViewById(R.id.closeDlgBtn);
            TextView subject = (TextView) d.findViewById(R.id.subject);
            subject.setText(getResources().getString(R.string.error_ar));

            TextView message = (TextView) d.findViewById(R.id.message);
            if (AppUtil.isArabicEnglishLanguage())
                message.setText("صيغة ملف غير مقبولة "+"الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
            else
                message.setText("Invalid File Type "+"Allowed Types Are :jpg,jpeg,tiff,tif");

            confirmBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    d.dismiss();
                }
            });
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    d.dismiss();
                }
            });
            d.show();


        } catch (IllegalArgumentException e) {
            View view = View.inflate(NewWifeNationalityAprovalApplication.this, R.layout.message_dialog, null);
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog d = new Dialog(NewWifeNationalityAprovalApplication.this, R.style.DoNotDim);
            d.setContentView(view);
            Button confirmBtn = (Button) d.findViewById(R.id.button1);
            ImageView closeBtn = (ImageView) d.findViewById(R.id.closeDlgBtn);
            TextView subject = (TextView) d.findViewById(R.id.subject);
            subject.setText(getResources().getString(R.string.error_ar));

            TextView message = (TextView) d.findViewById(R.id.message);
            if (AppUtil.isArabicEnglishLanguage())
                message.setText("صيغة ملف غير مقبولة "+"الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
            else
                message.setText("Invalid File Type "+"Allowed Types Are :jpg,jpeg,tiff,tif");

            confirmBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    d.dismiss();
                }
            });
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    d.dismiss();
                }
            });
            d.show();

        } catch (Exception e) {
            AppUtil.showToast("E1", e.getMessage(), NewWifeNationalityAprovalApplication.this);
            loading.dismiss();

        }

    }



    public void setAppDataToListView(){
        timeLineImg.setVisibility(View.VISIBLE);
        infoTextRelativeLayout.setVisibility(View.VISIBLE);
        cardView.setVisibility(View.VISIBLE);
        // Clearing the adapter first makes the ListView rebuild all rows, even when the same
        // adapter instance is set again.
        mlistView.setAdapter(null);
        mlistView.setAdapter(adapter);
        mlistView.requestFocus();

        handleShowHide();
        // A row that is recycled while focused loses its focus, and the keyboard is closed if the
        // row is an EditText, so typing does not go into a view that now shows a different
        // question.
        mlistView.setRecyclerListener(new AbsListView.RecyclerListener() {
            @Override
            public void onMovedToScrapHeap(View view) {
                if (view.hasFocus()) {
                    view.clearFocus();
                    if (view instanceof EditText)
                        closeKeyBoard();
                }
            }
        });
        titleTextview.setText(getResources().getString(R.string.service_info1));
    }




}
