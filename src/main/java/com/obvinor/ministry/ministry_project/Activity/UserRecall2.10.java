package com.obvinor.ministry.ministry_project.Activity;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.bikomobile.multipart.Multipart;
import com.obvinor.ministry.ministry_project.Adapter.UserRecallAdapter2;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandable;
import com.obvinor.ministry.ministry_project.R;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;

public class UserRecall2 extends AppCompatActivity implements UserRecallInterFace
        , HandlerAttendantExpandable.SetAdapterInterFace,
       HandlerDocumentExpandable.SetAdapterInterFace

{
    String id = "";
    Dialog loading = null;  ExpandapleResultHolderModel expandapleResultHolderModel;
    /**
     * Static, so this adapter is shared by every instance of this activity.
     */
    private static UserRecallAdapter2 adapter;

    /**
     * Index into docArr of the document currently being uploaded. Only the response handler moves
     * it forward.
     */
    int step;
    /**
     * Once set, this stays true for the rest of the chain. Nothing in this method resets it, so a
     * single failed document keeps the final reload from running.
     */
    boolean hasError = false;

    /*
     *
     *  Uploads the document at the current step, then continues with the next one
     */
    private void uploadPhoto(String id) {
        try {

            // A new progress dialog is created for each step. Each response dismisses it before
            // the next step opens another, so only one is ever showing.
            loading = new Dialog(UserRecall2.this, R.style.Transparent);
            loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loading.getWindow().
                    setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
            loading.setContentView(R.layout.custom_dialog_progress);
            loading.setCancelable(false);
            TextView txtMsg = loading.findViewById(R.id.textView);
            txtMsg.setText("");
            loading.show();

            HashMap<String, String> header = new HashMap<>();
            if (AppUtil.getUserLoginInfoPreferance() != null
                    && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()) != null
                    && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken() != null
            ) {
                header.put("Authorization", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken());

            }
            Multipart multipart = new Multipart(UserRecall2.this);
            multipart.addParam("ApplicantId", id);
            multipart.addParam("FileDescription", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).getDocType());
            // only documents that are not uploaded yet get a file attached
            if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).getId().equalsIgnoreCase("") || !(expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).getStatus().equalsIgnoreCase("0")))
                ;
            else {
                // The MIME type is always sent as image/jpeg, whatever the file is. The request is
                // still sent when no file is attached, carrying only ApplicantId and
                // FileDescription.
                multipart.addFile("image/jpeg", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).getDocTypeCode(),
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).getDocName(),
                        Uri.parse(expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).getDocUril()));
            }
            multipart.launchRequest(AppUtil.serviceIp + "UploadAttachmentsNew", header, AppUtil.mRequestQueue, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    loading.dismiss();
                    String str = "";
                    if (response.data != null) {
                        try {

                            byte[] htmlBodyBytes = response.data;
                            // Volley falls back to ISO-8859-1 when the response carries no charset
                            // header.
                            String charSet = HttpHeaderParser.parseCharset(response.headers);
                            str = new String(htmlBodyBytes, charSet);

                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    // Success is detected by substring, not by parsing. For example, a body
                    // containing "SUCCESS" anywhere marks the document as status "1" and valid.
                    if (str.contains("SUCCESS")) {
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).setStatus("1");
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).setValid(true);

                        adapter.notifyDataSetChanged();

                        try {
                            // If the body is not JSON or lacks ApplicantAttachments.Id, the
                            // document keeps status "1" but its old id. The failure is only
                            // logged.
                            JSONObject jsonObj = new JSONObject(str);
                            expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).setId(jsonObj.getJSONObject("ApplicantAttachments").get("Id").toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Status "2" means rejected. Both checks run independently, so a body matching
                    // both "SUCCESS" and an error text ends up as "2".
                    if (str.contains("Invalid File Type") || str.contains("You have an error with this page. Please contact the system admin")) {
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).setStatus("2");
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).setValid(false);

                        adapter.notifyDataSetChanged();
                        hasError = true;
                    }
                    // Later steps use the model's id, not the id argument. For example, with 3
                    // documents, steps 0 and 1 recurse and step 2 ends the chain.
                    if (step < (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().size() - 1)) {
                        step++;
                        uploadPhoto(expandapleResultHolderModel.getUserInfoQuestionDataModel().getId());
                    } else if (step == expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().size() - 1 && !hasError) {
                        // The applicant is reloaded only when the last step finishes and no step
                        // in the chain failed.
                        reloadApplicant();
                    } else if (step == expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().size() - 1 && hasError) {
                        // When any step failed, the file-type error is shown once at the end of
                        // the chain. The applicant is not reloaded here.
                        final View customLayout = View.inflate(UserRecall2.this, R.layout.message_dialog, null);
                        // The layout is forced right-to-left whatever language is selected.
                        customLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

                        Dialog dlgMsg = new Dialog(UserRecall2.this, R.style.DoNotDim);
                        dlgMsg.setContentView(customLayout);
                        //initial dialog
                        Button btnOk = dlgMsg.findViewById(R.id.button1);
                        ImageView imgClose = dlgMsg.findViewById(R.id.closeDlgBtn);
                        TextView subject = dlgMsg.findViewById(R.id.subject);
                        subject.setText(getResources().getString(R.string.error_ar));
                        TextView msg = dlgMsg.findViewById(R.id.message);
                        // The message text follows the language flag, while the subject always
                        // uses error_ar.
                        if (AppUtil.isArabicEnglishLanguage())
                            msg.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
                        else
                            msg.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");
                        //click listener for OK button
                        btnOk.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                dlgMsg.dismiss();
                            }
                        });
                        //click listener for Close image
                        imgClose.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                dlgMsg.dismiss();

                            }
                        });
                        dlgMsg.show();

                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A network failure stops the chain at the current step, and the later
                    // documents are not sent. Pressing OK reloads the applicant, while closing
                    // with the image does not.
                    loading.dismiss();
                    final View customLayout = View.inflate(UserRecall2.this, R.layout.message_dialog, null);
                    customLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

                    Dialog dlgMsg = new Dialog(UserRecall2.this, R.style.DoNotDim);
                    dlgMsg.setContentView(customLayout);
                    //initial dialog
                    Button btnOk = dlgMsg.findViewById(R.id.button1);
                    ImageView imgClose = dlgMsg.findViewById(R.id.closeDlgBtn);
                    TextView msg = dlgMsg.findViewById(R.id.message);
                    TextView subject = dlgMsg.findViewById(R.id.subject);
                    subject.setText(R.string.error_ar);
                    if (AppUtil.isArabicEnglishLanguage())
                        msg.setText("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");
                    else
                        msg.setText("Network error, please try again");
                    //click listener for OK button
                    btnOk.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            dlgMsg.dismiss();
                            reloadApplicant();

                        }
                    });
                    //click listener for Close image
                    imgClose.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            dlgMsg.dismiss();

                        }
                    });
                    dlgMsg.show();

                }
            });

        } catch (NumberFormatException e) {
            final View customLayout = View.inflate(UserRecall2.this, R.layout.message_dialog, null);
            customLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

            Dialog dlgMsg = new Dialog(UserRecall2.this, R.style.DoNotDim);
            dlgMsg.setContentView(customLayout);
            //initial dialog
            Button btnOk = dlgMsg.findViewById(R.id.button1);
            ImageView imgClose = dlgMsg.findViewById(R.id.closeDlgBtn);
            TextView subject = dlgMsg.findViewById(R.id.subject);
            subject.setText(getResources().getString(R.string.error_ar));
            TextView msg = dlgMsg.findViewById(R.id.message);
            if (AppUtil.isArabicEnglishLanguage())
                msg.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
            else
                msg.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");
            //click listener for OK button
            btnOk.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dlgMsg.dismiss();
                    reloadApplicant();

                }
            });
            //click listener for Close image
            imgClose.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dlgMsg.dismiss();

                }
            });
            dlgMsg.show();
        } catch (IllegalArgumentException e) {
            final View customLayout = View.inflate(UserRecall2.this, R.layout.message_dialog, null);
            customLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

            Dialog dlgMsg = new Dialog(UserRecall2.this, R.style.DoNotDim);
            dlgMsg.setContentView(customLayout);
            //initial dialog
            Button btnOk = dlgMsg.findViewById(R.id.button1);
            ImageView imgClose = dlgMsg.findViewById(R.id.closeDlgBtn);
            TextView subject = dlgMsg.findViewById(R.id.subject);
            subject.setText(getResources().getString(R.string.error_ar));
            TextView msg = dlgMsg.findViewById(R.id.message);
            if (AppUtil.isArabicEnglishLanguage())
                msg.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
            else
                msg.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");
            //click listener for OK button
            btnOk.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dlgMsg.dismiss();
                    reloadApplicant();

                }
            });
            //click listener for Close image
            imgClose.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dlgMsg.dismiss();

                }
            });
            dlgMsg.show();
        } catch (Exception e) {
            // Any other failure, including an empty document list, ends the chain with a toast
            // instead of a dialog.
            AppUtil.showToast("E1", e.getMessage(), UserRecall2.this);
            loading.dismiss();
        }
    }

    public boolean checkFeildValidation() {

        // The && chain short-circuits left to right, so the later checks only run when every
        // earlier one passed.
        return checkUserInfoData() && checkOtherUserInfoData() && checkOtherUserInfoData() && checkDocumentInfo();
    }


}
