package com.obvinor.ministry.ministry_project.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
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
import com.obvinor.ministry.ministry_project.Adapter.CMRPAdapter;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.CMRPModel.CMRP.CMRPModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.R;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CMRPApplicationActivity extends AppCompatActivity implements CMRPAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {


    Dialog loading = null;

    boolean hasError = false;
    ImageView timeLineImg;

    CMRPAdapter adapter = null;
    RelativeLayout infoTextRelativeLayout;
    TextView titleTextview;
    RelativeLayout cardView;
    ImageView deleteApplication;

    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    /**
     * This field is static, so the loaded application is shared by every instance of this activity
     * and by other classes that reference it.
     */
    public static CMRPModel applicationModelData;

    ListView mlistView;
    boolean isNewApp = false;
    int step;

    private void uploadPhoto(String applicationId, final String action) {
        try {
            loading = new Dialog(CMRPApplicationActivity.this, R.style.Transparent);
            loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loading.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            loading.setContentView(R.layout.custom_dialog_progress);
            loading.setCancelable(false);
            TextView textView = loading.findViewById(R.id.textView);
            textView.setText("");
            loading.show();

            HashMap<String, String> headers = new HashMap<String, String>();
            if (AppUtil.getUserLoginInfoPreferance() != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()) != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken() != null) {
                headers.put("Authorization", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken());
            }

            Multipart multipart = new Multipart(this);
            multipart.addParam("ApplicationtId", applicationId);
            multipart.addParam("FileDescription", applicationModelData.getApplication().getApplicationAttachments().get(step).getDocName());
            // Only an attachment with an empty Id and status "0" gets a file part. Any other
            // attachment still sends its id and description, but no file.
            if (applicationModelData.getApplication().getApplicationAttachments().get(step).getId().equalsIgnoreCase("") && applicationModelData.getApplication().getApplicationAttachments().get(step).getStatus().equalsIgnoreCase("0")) {
                multipart.addFile("image/jpeg", applicationModelData.getApplication().getApplicationAttachments().get(step).getDocTypeCode(), AppUtil.toEnglishCharachter(applicationModelData.getApplication().getApplicationAttachments().get(step).getDocNameWithExtention()), Uri.parse(applicationModelData.getApplication().getApplicationAttachments().get(step).getDocURL()));
            }
            // Attachments upload one at a time. Each success callback moves `step` forward and
            // calls this method again. With 3 attachments the calls run with step 0, 1 and 2, and
            // the chain finishes when step == size - 1, which is 2.
            multipart.launchRequest(AppUtil.serviceIp + "UploadAttachmentsNew", headers, AppUtil.mRequestQueue,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {

                            loading.dismiss();
                            String messageText = "";

                            if (response.data != null) {
                                try {
                                    // The body is decoded with the charset from the response
                                    // headers. If decoding fails, messageText stays "", so none of
                                    // the checks below match, and the chain moves on as if the
                                    // upload had neither succeeded nor failed.
                                    messageText = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Success is found by a substring match on the raw body, not by the
                            // HTTP status. The body is then parsed as JSON to get the
                            // server-assigned Id and FileName.
                            if (messageText.contains("SUCCESS")) {
                                applicationModelData.getApplication().getApplicationAttachments().get(step).setStatus("1");
                                applicationModelData.getApplication().getApplicationAttachments().get(step).setValid(true);
                                adapter.notifyDataSetChanged();


                                try {
                                    // Status and validity are already set before this parse runs.
                                    // A JSONException leaves the attachment marked uploaded but
                                    // without its new Id or FileName.
                                    JSONObject obj = new JSONObject(messageText);
                                    applicationModelData.getApplication().getApplicationAttachments().get(step).setID(((obj.getJSONObject("ApplicantAttachments").get("Id")).toString()));
                                    applicationModelData.getApplication().getApplicationAttachments().get(step).setFileName((obj.getJSONObject("ApplicantAttachments").get("FileName")).toString());
                                    applicationModelData.getApplication().getApplicationAttachments().get(step).setDocTypeCode("231");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // These failure texts mark the attachment as status "2" and invalid.
                            // They also set `hasError`, which decides the branches below.
                            if (messageText.contains("General Fail") || messageText.contains("Invalid File Type") || (messageText.contains("You have an error with this page. Please contact the system admin"))) {

                                applicationModelData.getApplication().getApplicationAttachments().get(step).setStatus("2");
                                applicationModelData.getApplication().getApplicationAttachments().get(step).setValid(false);
                                adapter.notifyDataSetChanged();

                                hasError = true;
                            }
                            // `hasError` is an activity field and nothing shown clears it. Once
                            // any upload sets it, every later response takes this branch and the
                            // chain stops. The attachment number shown to the user is step + 1, so
                            // it starts at 1.
                            if (hasError) {
                                AppUtil.showErrorTypeAttatchment(CMRPApplicationActivity.this, step + 1, applicationModelData.getApplication().getApplicationAttachments().get(step).getFileName());

                            } else if ((step < applicationModelData.getApplication().getApplicationAttachments().size() - 1) && hasError == false) {
                                step++;
                                // The next call uses the application ID from the model, not the
                                // `applicationId` argument of the first call. Each call also shows
                                // a new loading dialog.
                                uploadPhoto(applicationModelData.getApplication().getApplicationID(), action);
                            } else if (step == applicationModelData.getApplication().getApplicationAttachments().size() - 1 && hasError == false) {
                                // After the last attachment, "exit" shows the saved-for-later
                                // message with the application code. Any other action opens the
                                // send screen.
                                if (action.equalsIgnoreCase("exit")) {
                                    showSaveAndExit("تم حفظ الطلب لإستكماله لاحقاً بنجاح", "رقم الطلب الإلكتروني : " + applicationModelData.getApplication().getApplicationCode(), CMRPApplicationActivity.this);
                                } else {
                                    Intent intent = new Intent(CMRPApplicationActivity.this, NewSendApplication.class);
                                    intent.putExtra("ServiceCode", "CMRP");
                                    intent.putExtra("type", "1");
                                    intent.putExtra("ApplicationCode", applicationModelData.getApplication().getApplicationCode());
                                    intent.putExtra("ApplicationID", applicationModelData.getApplication().getApplicationID());

                                    // Remarks is always put in the extras, as "" when the model
                                    // has none.
                                    if (applicationModelData.getApplication().getRemarks() != null)
                                        intent.putExtra("Remarks", applicationModelData.getApplication().getRemarks());
                                    else intent.putExtra("Remarks", "");
                                    // Request code 99 identifies this screen's result in
                                    // onActivityResult.
                                    startActivityForResult(intent, 99);
                                }
                            } else if (step == applicationModelData.getApplication().getApplicationAttachments().size() - 1 && hasError == true) {
                                AppUtil.showErrorTypeAttatchment(CMRPApplicationActivity.this, step + 1, applicationModelData.getApplication().getApplicationAttachments().get(step).getFileName());
                            }


                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The loading dialog is dismissed before the error dialog is shown, so the two
                    // never overlap.
                    loading.dismiss();
                    View linearLayout = View.inflate(CMRPApplicationActivity.this, R.layout.message_dialog, null);
                    linearLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                    final Dialog dialog = new Dialog(CMRPApplicationActivity.this, R.style.DoNotDim);
                    dialog.setContentView(linearLayout);

                    Button button = dialog.findViewById(R.id.button1);
                    ImageView closeDlgBtn = dialog.findViewById(R.id.closeDlgBtn);

                    TextView subject = dialog.findViewById(R.id.subject);
                    TextView message = dialog.findViewById(R.id.message);
                    subject.setText(R.string.error_ar);
                    if (AppUtil.isArabicEnglishLanguage())
                        message.setText("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");
                    else message.setText("Network error, please try again");
                    button.setOnClickListener(new View.OnClickListener() {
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
            }

            );
        } catch (NumberFormatException e) {
            View linearLayout = View.inflate(CMRPApplicationActivity.this, R.layout.message_dialog, null);
            linearLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

            final Dialog dialog = new Dialog(this, R.style.DoNotDim);

            dialog.setContentView(linearLayout);


            Button button = dialog.findViewById(R.id.button1);
            ImageView closeDlgBtn = dialog.findViewById(R.id.closeDlgBtn);
            TextView subject = dialog.findViewById(R.id.subject);
            subject.setText(getResources().getString(R.string.error_ar));
            TextView message = dialog.findViewById(R.id.message);
            if (AppUtil.isArabicEnglishLanguage())
                message.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
            else
                message.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");

            button.setOnClickListener(new View.OnClickListener() {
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
        } catch (IllegalArgumentException e) {
            View linearLayout = View.inflate(CMRPApplicationActivity.this, R.layout.message_dialog, null);
            linearLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

            final Dialog dialog = new Dialog(this, R.style.DoNotDim);

            dialog.setContentView(linearLayout);


            Button button = dialog.findViewById(R.id.button1);
            ImageView closeDlgBtn = dialog.findViewById(R.id.closeDlgBtn);
            TextView subject = dialog.findViewById(R.id.subject);
            subject.setText(getResources().getString(R.string.error_ar));
            TextView message = dialog.findViewById(R.id.message);
            if (AppUtil.isArabicEnglishLanguage())
                message.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
            else
                message.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");
            button.setOnClickListener(new View.OnClickListener() {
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
        } catch (Exception e2) {
            AppUtil.showToast("E1",e2.getMessage(), CMRPApplicationActivity.this);
            loading.dismiss();
        }

    }


    public void setAppDataToListView() {
        this.timeLineImg.setVisibility(View.VISIBLE);
        this.infoTextRelativeLayout.setVisibility(View.VISIBLE);

        this.cardView.setVisibility(View.VISIBLE);
        // The adapter is cleared and set again so the list rebuilds every row from the current
        // data.
        mlistView.setAdapter(null);
        mlistView.setAdapter(adapter);
        mlistView.requestFocus();
        this.handleShowHide();
        // A row that scrolls off screen can still hold focus. Clearing it, and closing the
        // keyboard for an EditText, stops the keyboard from staying up for an input that is no
        // longer visible.
        mlistView.setRecyclerListener(new AbsListView.RecyclerListener() {
            @Override
            public void onMovedToScrapHeap(View view) {
                if (view.hasFocus()) {
                    view.clearFocus();
                    if (view instanceof EditText) {
                        closeKeyBoard();
                    }
                }
            }
        });
        titleTextview.setText(getResources().getString(R.string.service_info9));
    }


    /**
     * Checks the stored application's status and role codes; always false for a new application.
     *
     * @return true when a status is set that is not "1" and is not "44" with role "1".
     */
    private boolean getStatusRule() {
        if (!isNewApp) {
            if (applicationModelData.getApplication().getStatusCode() != null && !applicationModelData.getApplication().getStatusCode().isEmpty()) {
                if (!applicationModelData.getApplication().getStatusCode().equalsIgnoreCase("1")) {
                    // Status "44" with role "1" is treated like status "1": the rule returns false
                    // for it.
                    if (applicationModelData.getApplication().getStatusCode().equalsIgnoreCase("44") && applicationModelData.getApplication().getRoleCode().equalsIgnoreCase("1"))
                        return false;
                    else return true;
                } else return false;
            } else return false;
        } else return false;
    }


    /**
     * This marks every question in every group as disabled. It only changes the models, so the
     * list shows the change only after the adapter refreshes.
     */
    private void disableAllField() {
        for (int indx = 0; indx < questionGroupArrList.size(); indx++) {
            for (int indx2 = 0; indx2 < questionGroupArrList.get(indx).size(); indx2++) {
                questionGroupArrList.get(indx).get(indx2).setEnabled(false);
            }
        }
    }


    /**
     * The load rules run before the group position moves forward one step, and the timeline image
     * is updated after it. The `action` argument is not read.
     */
    private void goToNext(String action) {
        applyRuleOnLoad();
        adapter.updateGroupPosition("increament", 1);
        setTimeLineImage();
    }

    /**
     * The application from the intent is wrapped in a new static model. The extra must be present
     * and hold a status code, or the calls below throw.
     */
    public void fillDataOnViewMode() {

        applicationModelData = new CMRPModel();
        CMRPModel appData = (CMRPModel) getIntent().getSerializableExtra("ApplicationObject");
        applicationModelData.setApplication(appData.getApplication());
        Log.i("ApplicationID", appData.getApplication().getApplicationID());
        Log.i("ApplicationCode", appData.getApplication().getApplicationCode());
        // The delete button is shown only for status "1".
        if (applicationModelData.getApplication().getStatusCode().equalsIgnoreCase("1")) {
            deleteApplication.setVisibility(View.VISIBLE);
        } else deleteApplication.setVisibility(View.GONE);

    }

    /**
     * The list is refreshed even when the pick was cancelled. In that case the model is left
     * unchanged.
     */
    public void handleResult1(int item, int code, Intent returnedIntent) {
        if (code == RESULT_OK) {
            String pickecDesc = returnedIntent.getStringExtra("desc");
            String pickecCode = returnedIntent.getStringExtra("code");
            // request 1000 returns the picked country of submission
            if (item == 1000) {
                // Only the description field for the current language is set. The description for
                // the other language keeps its earlier value.
                applicationModelData.getApplication().setCountryOfSubmitionCode(pickecCode);
                if (AppUtil.isArabicEnglishLanguage()) {
                    applicationModelData.getApplication().setCountryOfSubmitionAr(pickecDesc);

                } else
                    applicationModelData.getApplication().setCountryOfSubmitionEn(pickecDesc);
            }
        }
        adapter.notifyDataSetChanged();
    }

}
