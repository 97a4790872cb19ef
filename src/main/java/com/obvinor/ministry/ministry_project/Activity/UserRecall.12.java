package com.obvinor.ministry.ministry_project.Activity;

import android.app.Dialog;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.bikomobile.multipart.Multipart;
import com.obvinor.ministry.ministry_project.Adapter.UserRecallAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.DataModel.DocumentTypeDataModel;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandable;
import com.obvinor.ministry.ministry_project.R;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;

public class UserRecall extends AppCompatActivity implements UserRecallInterFace, HandlerAttendantExpandable.SetAdapterInterFace, HandlerDocumentExpandable.SetAdapterInterFace {
    String id="";
    protected ExpandapleResultHolderModel expandapleResultHolderModel;
    Dialog loading=null;
    /**
     * Index into the document list of the upload currently in flight; it is only ever increased
     * here, so a new batch needs it set back before calling uploadPhoto.
     */
    int step;
    /**
     * Static so the upload callbacks can refresh the list; it outlives the activity instance, and
     * notifyDataSetChanged throws if it was never assigned.
     */
    private static UserRecallAdapter adapter;

    boolean hasError=false;


    private void uploadPhoto(String appid){


        try {
            // The dialog is created once and kept in the field so repeated calls for later
            // documents reuse it rather than stacking new ones.
            if(loading==null){

                loading=new Dialog(UserRecall.this,R.style.Transparent);
                loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loading.setContentView(R.layout.custom_dialog_progress);
                // Not cancelable so the user cannot dismiss it while the chain of uploads is still
                // running.
                loading.setCancelable(false);
                TextView massege=loading.findViewById(R.id.textView);
                massege.setText("");
            }
            if(!loading.isShowing()){
                loading.show();
            }
            HashMap<String, String> headers=new HashMap<>();
            // The token lookup is repeated for each null check; the Authorization header is added
            // only when all three levels are non-null, otherwise the request goes out without it.
            if(AppUtil.getUserLoginInfoPreferance()!=null){
                if(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext())!=null){
                    if(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken()!=null){
                        headers.put("Authorization", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken());
                        Log.i("Token", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken());
                    }
                }
            }


            Multipart multipart=new Multipart(this);
            multipart.addParam("ApplicantId", appid);
            // get(step) throws IndexOutOfBoundsException when step is past the list, which lands
            // in the generic Exception handler below and only shows a toast.
            multipart.addParam("FileDescription",((DocumentTypeDataModel) expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step)).getDocType());
            // A file is attached only for documents with an empty id and status "0", that is not
            // yet uploaded; others still send a request carrying only the applicant id and
            // description, so every index gets a server round trip.
            if(((DocumentTypeDataModel) expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step)).getId().equalsIgnoreCase("") && ((DocumentTypeDataModel) expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step)).getStatus().equalsIgnoreCase("0")){
                // The part is always sent as image/jpeg regardless of the file chosen; the server
                // decides validity and answers with "Invalid File Type" when it rejects it.
                multipart.addFile("image/jpeg", ((DocumentTypeDataModel) expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step)).getDocTypeCode(),  ((DocumentTypeDataModel) expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step)).getDocName(), Uri.parse(((DocumentTypeDataModel) expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step)).getDocUril()));}
            multipart.launchRequest(AppUtil.serviceIp+"UploadAttachmentsNew", headers,AppUtil.mRequestQueue, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    String resultResponse;
                    if(response.data!=null)
                    {
                        try {
                            byte[] htmlBodyBytes = response.data;
                            resultResponse = new String(htmlBodyBytes, HttpHeaderParser.parseCharset(response.headers));
                        } catch (UnsupportedEncodingException e) {
                            // An unknown charset yields an empty body, which matches none of the
                            // checks, so the document keeps its status and the chain just moves
                            // on.
                            resultResponse="";
                            e.printStackTrace();
                        }

                    } else{
                        resultResponse="";
                    }

                    // The body is matched by substring, not parsed, so a reply that mentions
                    // SUCCESS anywhere marks the document uploaded; JSON parsing runs only
                    // afterwards and a parse failure leaves the status already set to "1".
                    if(resultResponse.contains("SUCCESS")){
                        ((DocumentTypeDataModel) expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step)).setStatus("1");
                        ((DocumentTypeDataModel) expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step)).setValid(true);
                        adapter.notifyDataSetChanged();
                        JSONObject json=null;
                        try {
                            json=new JSONObject(resultResponse);

                            ((DocumentTypeDataModel) expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step)).setId(json.getJSONObject("ApplicantAttachments").get("Id").toString());
                            ((DocumentTypeDataModel) expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step)).setDocType(json.getJSONObject("ApplicantAttachments").get("FileName").toString());
                            ((DocumentTypeDataModel) expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step)).setDocTypeCode("231");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    // This check is independent of the SUCCESS branch, so a reply containing both
                    // texts ends with status "2" and invalid, because it runs second.
                    if(resultResponse.contains("Invalid File Type") || resultResponse.contains("You have an error with this page. Please contact the system admin")){
                        ((DocumentTypeDataModel) expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step)).setStatus("2");
                        ((DocumentTypeDataModel) expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step)).setValid(false);
                        adapter.notifyDataSetChanged();
                        // hasError is never reset in this class, so once one document fails, every
                        // later batch on this activity ends with the error dialog instead of
                        // reloading.
                        hasError=true;
                    }

                    // Attachments are uploaded one after another; continue with the next one
                    if(step < expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().size()-1){
                        // step is advanced only here, after the server answered, so uploads are
                        // strictly sequential and each callback refers to the document at the
                        // current step; starting the next upload before this point would let
                        // callbacks read the wrong entry.
                        step++;
                        // The recursive call reuses the same loading dialog, which is already
                        // showing, so it stays visible across the whole chain until the last
                        // document answers.
                        uploadPhoto(expandapleResultHolderModel.getUserInfoQuestionDataModel().getId());

                    }else {

                        // This is reached only when step is the last index; with an empty document
                        // list step < -1 is false and step == -1 is false, so neither branch runs
                        // and the loading dialog stays open.
                        if(step == expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().size()-1 && hasError==false){
                            if(loading!=null){
                                loading.dismiss();

                            }
                            reloadApplicant();
                        }


                        else  if(step == expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().size()-1 && hasError==true){
                            if(loading!=null){
                                loading.dismiss();
                            }
                            View view =View.inflate(UserRecall.this, R.layout.message_dialog, null);
                            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                            final Dialog dialog=new Dialog(UserRecall.this,R.style.DoNotDim);
                            dialog.setContentView(view);
                            Button btn=(Button)dialog.findViewById(R.id.button1);
                            ImageView canClm=(ImageView) dialog.findViewById(R.id.closeDlgBtn);
                            TextView subject=(TextView) dialog.findViewById(R.id.subject);
                            subject.setText(getResources().getString(R.string.error_ar));
                            TextView masege=(TextView) dialog.findViewById(R.id.message);
                            if(AppUtil.isArabicEnglishLanguage())
                                masege.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
                            else
                                masege.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");
                            btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();


                                }
                            });
                            canClm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A network failure stops the chain at the current step: later documents are
                    // not attempted, and the retry button reloads the applicant rather than
                    // resuming.
                    if(loading!=null)
                        loading.dismiss();

                    View view =View.inflate(UserRecall.this, R.layout.message_dialog, null);
                    view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                    final Dialog dialog=new Dialog(UserRecall.this,R.style.DoNotDim);
                    dialog.setContentView(view);
                    Button btn=(Button)dialog.findViewById(R.id.button1);
                    ImageView canClm=(ImageView) dialog.findViewById(R.id.closeDlgBtn);
                    TextView masege=(TextView) dialog.findViewById(R.id.message);
                    TextView subject=(TextView) dialog.findViewById(R.id.subject);
                    subject.setText(R.string.error_ar);
                    if(AppUtil.isArabicEnglishLanguage())
                        masege.setText("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");
                    else
                        masege.setText("Network error, please try again");
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            reloadApplicant();
                        }
                    });
                    canClm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();


                }
            });
        }


        catch (NumberFormatException e){
            if(loading!=null)
                loading.dismiss();
            View view =View.inflate(UserRecall.this, R.layout.message_dialog, null);
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

            final Dialog dialog=new Dialog(UserRecall.this,R.style.DoNotDim);
            dialog.setContentView(view);
            Button btn=(Button)dialog.findViewById(R.id.button1);
            ImageView canClm=(ImageView) dialog.findViewById(R.id.closeDlgBtn);

            TextView subject=(TextView) dialog.findViewById(R.id.subject);
            subject.setText(getResources().getString(R.string.error_ar));
            TextView masege=(TextView) dialog.findViewById(R.id.message);
            if(AppUtil.isArabicEnglishLanguage())
                masege.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
            else
                masege.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    reloadApplicant();
                }
            });
            canClm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
        catch (IllegalArgumentException e){
            View view =View.inflate(UserRecall.this, R.layout.message_dialog, null);
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog dialog=new Dialog(UserRecall.this,R.style.DoNotDim);
            dialog.setContentView(view);
            Button btn=(Button)dialog.findViewById(R.id.button1);
            ImageView canClm=(ImageView) dialog.findViewById(R.id.closeDlgBtn);

            TextView subject=(TextView) dialog.findViewById(R.id.subject);
            subject.setText(getResources().getString(R.string.error_ar));
            TextView masege=(TextView) dialog.findViewById(R.id.message);
            if(AppUtil.isArabicEnglishLanguage())
                masege.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
            else
                masege.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    reloadApplicant();
                }
            });
            canClm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }

        catch (Exception e){
            AppUtil.showToast("E1", e.getMessage(),UserRecall.this);
            if(loading!=null)
                loading.dismiss();
        }
    }


    /**
     * Valid only when every section passes; the SRPR service code additionally requires the
     * separated-person section. getStringExtra returns null when the extra is absent, which makes
     * this throw.
     */
    public boolean checkFeildValidation(){
        boolean ret=false;
        // checkOtherUserInfoData is evaluated twice; && short-circuits, so later checks run only
        // when earlier ones pass.
        if(checkUserInfoData() && checkOtherUserInfoData() &&  checkOtherUserInfoData() && checkDocumentInfo()){
            if(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("SRPR")){
                if(checkSeperatedPersonInfo())
                    ret=true;

            }

            else
                ret=true;
        }
        return ret;
    }

    /**
     * Same as checkFeildValidation but without the service-code rule, for services that have no
     * separated-person section.
     */
    public boolean checkFeildValidationOtherService(){
        boolean ret=false;
        if(checkUserInfoData() && checkOtherUserInfoData()){
            if(checkDocumentInfo())
                ret=true;
        }
        return ret;
    }
}
