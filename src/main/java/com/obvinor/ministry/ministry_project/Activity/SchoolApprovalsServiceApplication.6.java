package com.obvinor.ministry.ministry_project.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.bikomobile.multipart.Multipart;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Adapter.SchoolApparovalsServiceAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.CardConverter;
import com.obvinor.ministry.ministry_project.DataModel.SchoolModel.SchoolDataModel;
import com.obvinor.ministry.ministry_project.DataModel.ServiceCardModel;
import com.obvinor.ministry.ministry_project.R;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts the school approvals service screen: it shows the service card list and uploads the
 * application's attachments one at a time. applicationDataModel is static and shared with other
 * screens that reach it through the class.
 */
public class SchoolApprovalsServiceApplication extends AppCompatActivity
        implements SchoolApparovalsServiceAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {

    public static SchoolDataModel applicationDataModel;
    TextView titleTextview;
    ListView mlistView;
    /**
     * Fills mlistView from the "getServiceCard" response for service code SAAR. Each row is tagged
     * with a code that CardAppAdapter uses to pick its layout: "-1" for the first section header,
     * "-2" for later headers, "-5" for an app type, "-4" for a group, and "1", "2", … for the
     * records inside each group.
     */
    public void getAppCard() {

        titleTextview.setText(getResources().getString(R.string.service_info6));
        JSONObject JO = new JSONObject();

        try {
            JO.put("ServiceCode", "SAAR");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.getServerData(true, "getServiceCard", JO, this, new VolleyCallback() {

            @Override
            public void onSuccess(JSONObject result) {
                try {
                    // A response that carries an "error" object is shown as a toast and never
                    // reaches the list. The else-if below holds only when this test fails.
                    if (!result.has("error")) {

                        try {
                            ServiceCardModel mCard = CardConverter.fromJsonString(result.toString());
                            CardAppAdapter scAdapter = new CardAppAdapter(getApplicationContext(), SchoolApprovalsServiceApplication.this, "AAA");
                            // Info, AppType and Group lists are each checked for null before their
                            // loop, so a missing level adds no rows. Rec has no such check.
                            if (mCard.getServiceCard().getInfo() != null) {
                                for (int i = 0; i < mCard.getServiceCard().getInfo().size(); i++) {


                                    if (AppUtil.isArabicLanguage()) {

                                        // Only the very first info section gets "-1". For example,
                                        // three sections are tagged "-1", "-2", "-2".
                                        if (i == 0)
                                            scAdapter.addSectionHeaderItem(mCard.getServiceCard().getInfo().get(i).getTitleAr(), "-1");
                                        else
                                            scAdapter.addSectionHeaderItem(mCard.getServiceCard().getInfo().get(i).getTitleAr(), "-2");
                                    }
                                    else
                                    if (i == 0)
                                        scAdapter.addSectionHeaderItem(mCard.getServiceCard().getInfo().get(i).getTitleEn(), "-1");
                                    else
                                        scAdapter.addSectionHeaderItem(mCard.getServiceCard().getInfo().get(i).getTitleEn(), "-2");

                                    if (mCard.getServiceCard().getInfo().get(i).getAppType() != null) {
                                        for (int j = 0; j < mCard.getServiceCard().getInfo().get(i).getAppType().size(); j++) {

                                            if (AppUtil.isArabicLanguage())
                                                scAdapter.addItem(mCard.getServiceCard().getInfo().get(i).getAppType().get(j).getAppTypeAr(), "-5");
                                            else
                                                scAdapter.addItem(mCard.getServiceCard().getInfo().get(i).getAppType().get(j).getAppTypeEn(), "-5");

                                            if (mCard.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup() != null) {
                                                for (int k = 0; k < mCard.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().size(); k++) {

                                                    if (AppUtil.isArabicLanguage())
                                                        scAdapter.addItem(mCard.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().get(k).getGroupAr(), "-4");
                                                    else
                                                        scAdapter.addItem(mCard.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().get(k).getGroupEn(), "-4");

                                                    // Record numbering starts again at 1 in every group,
                                                    // because it comes from y + 1 and not from a running
                                                    // count.
                                                    for (int y = 0; y < mCard.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().get(k).getRec().size(); y++) {

                                                        if (AppUtil.isArabicLanguage())
                                                            scAdapter.addItem(mCard.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().get(k).getRec().get(y).getAname(), String.valueOf(y + 1));
                                                        else
                                                            scAdapter.addItem(mCard.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().get(k).getRec().get(y).getEmane(), String.valueOf(y + 1));


                                                    }
                                                }
                                            }


                                        }
                                    }
                                }
                            }
                            // A closing header with empty text and code "-3" is always added, even
                            // when Info is null and the list has no other rows.
                            scAdapter.addSectionHeaderItem("", "-3");

                            mlistView.setAdapter(scAdapter);

                            // This runs only after the adapter is attached, so the show/hide state
                            // is based on the filled list.
                            handleShowHide();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }


                    } else if (result.has("error")) {

                        if (AppUtil.isArabicLanguage()) {
                            // aMsg holds the Arabic text and eMsg the English text. The title
                            // comes from the same resource in both languages.
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), SchoolApprovalsServiceApplication.this);
                        } else
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), SchoolApprovalsServiceApplication.this);
                    }

                } catch (JSONException e) {
                }
            }

            @Override
            public void onError(String result) {


                // A transport failure shows the generic error message, whatever the cause.
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), SchoolApprovalsServiceApplication.this);


            }
        });

    }




    @Override
    protected void onResume() {

        // The Arabic locale is forced before super.onResume(), so the resumed views use it.
        AppUtil.setForceArabicLanguage(this);
        super.onResume();
    }

    /**
     * step is the index of the attachment being uploaded. It advances only inside the success
     * callback, so at most one upload request is in flight at a time.
     */
    int step;
    boolean hasError = false;
    Dialog loading = null;
    SchoolApparovalsServiceAdapter adapter = null;

    /**
     * Uploads the attachment at index step, then calls itself for the next one until the last
     * attachment succeeds. After that, Prop decides between "save and exit" and opening
     * NewSendApplication.
     */
    private void uploadPhoto(String applicationId, String Prop) {
        try {
            loading = new Dialog(this, R.style.Transparent);
            loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loading.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            loading.setContentView(R.layout.custom_dialog_progress);
            // The progress dialog cannot be dismissed by the user. Only the response, the error
            // listener or the generic catch closes it.
            loading.setCancelable(false);
            TextView loadingTextView = (TextView) loading
                    .findViewById(R.id.textView);
            loadingTextView.setText("");
            loading.show();
            final Map<String, String> headers = new HashMap<String, String>();
            // The Authorization header is sent only when stored login info with a non-null token
            // exists. Otherwise the request goes out with no headers.
            if (AppUtil.getUserLoginInfoPreferance() != null
                    && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()) != null
                    && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken() != null) {
                headers.put("Authorization", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken());
            }


            Multipart multipart = new Multipart(this);
            multipart.addParam("ApplicationtId", applicationId);
            multipart.addParam("FileDescription", applicationDataModel.getApplication().getApplicationAttachments().get(step).getDocName());

            // only attachments that are new and not yet uploaded carry a file
            if (!applicationDataModel.getApplication().getApplicationAttachments().get(step).getId().equalsIgnoreCase("")
                    || !applicationDataModel.getApplication().getApplicationAttachments().get(step).getStatus().equalsIgnoreCase("0")) {
            }
            else
                multipart.addFile("image/jpeg",
                        applicationDataModel.getApplication().getApplicationAttachments().get(step).getDocTypeCode(),
                        AppUtil.toEnglishCharachter(applicationDataModel.getApplication().getApplicationAttachments().get(step).getDocNameWithExtention()),
                        Uri.parse(applicationDataModel.getApplication().getApplicationAttachments().get(step).getDocURL()));




            multipart.launchRequest(AppUtil.serviceIp + "UploadAttachmentsNew", headers, AppUtil.mRequestQueue, new com.android.volley.Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    loading.dismiss();
                    String resultResponse = "";
                    if (response.data != null) {
                        try {
                            // Volley's parseCharset reads the charset from the Content-Type header
                            // and falls back to its default when none is given. If the body is
                            // null, resultResponse stays "" and none of the checks below match.
                            resultResponse = new String(response.data, HttpHeaderParser.parseCharset(response.headers));

                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    // Success is detected by a substring match on the raw body, not by a parsed
                    // status field.
                    if (resultResponse.contains("SUCCESS")) {

                        // Status "1" marks the attachment as uploaded, so a later pass through
                        // this method sends no file for it.
                        applicationDataModel.getApplication().getApplicationAttachments().get(step).setStatus("1");
                        applicationDataModel.getApplication().getApplicationAttachments().get(step).setValid(true);
                        adapter.notifyDataSetChanged();
                        try {
                            JSONObject object = new JSONObject(resultResponse);
                            // The server id and file name replace the local values. If the JSON
                            // parse fails, the status is still "1" but the id stays unchanged.
                            applicationDataModel.getApplication().getApplicationAttachments().get(step).setID(object.getJSONObject("ApplicantAttachments").get("Id").toString());
                            applicationDataModel.getApplication().getApplicationAttachments().get(step).setDocType(object.getJSONObject("ApplicantAttachments").get("FileName").toString());
                            applicationDataModel.getApplication().getApplicationAttachments().get(step).setDocTypeCode("231");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    if (resultResponse.contains("General Fail") || resultResponse.contains("Invalid File Type") || resultResponse.contains("You have an error with this page. Please contact the system admin")) {

                        // Status "2" marks a rejected file. The adapter is refreshed so the row
                        // shows as invalid.
                        applicationDataModel.getApplication().getApplicationAttachments().get(step).setStatus("2");
                        applicationDataModel.getApplication().getApplicationAttachments().get(step).setValid(false);
                        adapter.notifyDataSetChanged();
                        hasError = true;
                    }


                    if (hasError) {

                        // step + 1 gives the user a 1-based attachment number. For example, a
                        // failure at step 0 is reported as attachment 1.
                        AppUtil.showErrorTypeAttatchment(SchoolApprovalsServiceApplication.this, step + 1, applicationDataModel.getApplication().getApplicationAttachments().get(step).getDocName());

                    } else {
                        // Not the last attachment yet, so the next upload starts from inside this
                        // callback.
                        if (step < applicationDataModel.getApplication().getApplicationAttachments().size() - 1 && !hasError) {
                            step++;
                            uploadPhoto(applicationDataModel.getApplication().getApplicationID(), Prop);
                        }

                        else if (step == applicationDataModel.getApplication().getApplicationAttachments().size() - 1 && !hasError) {

                            // With "exit" the application is saved for later and its code is
                            // shown. Any other Prop value continues to the send screen.
                            if (Prop.equalsIgnoreCase("exit")) {
                                showSaveAndExit("تم حفظ الطلب لإستكماله لاحقاً بنجاح", "رقم الطلب الإلكتروني : " + applicationDataModel.getApplication().getApplicationCode(), SchoolApprovalsServiceApplication.this);
                            } else {
                                Intent intent = new Intent(SchoolApprovalsServiceApplication.this, NewSendApplication.class);
                                intent.putExtra("ServiceCode", "SAAR");
                                intent.putExtra("type", "1");
                                intent.putExtra("ApplicationCode", applicationDataModel.getApplication().getApplicationCode());
                                intent.putExtra("ApplicationID", applicationDataModel.getApplication().getApplicationID());
                                // Remarks is always passed; a null value becomes "".
                                if (applicationDataModel.getApplication().getRemarks() != null)
                                    intent.putExtra("Remarks", applicationDataModel.getApplication().getRemarks());
                                else
                                    intent.putExtra("Remarks", "");
                           // Request code 99 identifies this launch when the result comes back.
                           startActivityForResult(intent, 99);
                            }
                        }


                        else if (step == applicationDataModel.getApplication().getApplicationAttachments().size() - 1 && hasError) {
                            AppUtil.showErrorTypeAttatchment(SchoolApprovalsServiceApplication.this, step + 1, applicationDataModel.getApplication().getApplicationAttachments().get(step).getDocName());
                        }

                    }
                }

            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On a network error the chain stops and step is left unchanged, so a retry
                    // resumes at the same attachment.
                    loading.dismiss();
                    final View view = View.inflate(SchoolApprovalsServiceApplication.this,
                            R.layout.message_dialog, null);
                    // The dialog layout is forced right-to-left, even when the English text is
                    // shown.
                    view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                    final Dialog dialog = new Dialog(SchoolApprovalsServiceApplication.this,
                            R.style.DoNotDim);
                    dialog.setContentView(view);
                    Button button1 = (Button) dialog.findViewById(R.id.button1);
                    ImageView imgbutton = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
                    TextView txt = (TextView) dialog.findViewById(R.id.message);
                    TextView subject = (TextView) dialog.findViewById(R.id.subject);
                    subject.setText(R.string.error_ar);
                    if (AppUtil.isArabicLanguage())
                        txt.setText("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");
                    else
                        txt.setText("Network error, please try again");
                    button1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();

                        }
                    });
                    imgbutton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();

                        }
                    });
                    dialog.show();


                }
            });


        } catch (NumberFormatException e) {

            final View view = View.inflate(SchoolApprovalsServiceApplication.this, R.layout.message_dialog, null);
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog dialog = new Dialog(SchoolApprovalsServiceApplication.this, R.style.DoNotDim);
            dialog.setContentView(view);
            Button button1 = (Button) dialog.findViewById(R.id.button1);
            ImageView imgbutton = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
            TextView subject = (TextView) dialog.findViewById(R.id.subject);
            subject.setText(getResources().getString(R.string.error_ar));
            TextView txt = (TextView) dialog.findViewById(R.id.message);
            if (AppUtil.isArabicLanguage())
                txt.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
            else
                txt.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");

            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });
            imgbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });
            dialog.show();

        } catch (IllegalArgumentException e) {
            final View view = View.inflate(SchoolApprovalsServiceApplication.this, R.layout.message_dialog, null);
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog dialog = new Dialog(SchoolApprovalsServiceApplication.this, R.style.DoNotDim);
            dialog.setContentView(view);
            Button button1 = (Button) dialog.findViewById(R.id.button1);
            ImageView imgbutton = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
            TextView subject = (TextView) dialog.findViewById(R.id.subject);
            subject.setText(getResources().getString(R.string.error_ar));
            TextView txt = (TextView) dialog.findViewById(R.id.message);
            if (AppUtil.isArabicLanguage())
                txt.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
            else
                txt.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");

            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });
            imgbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });
            dialog.show();
        } catch (Exception e) {
            AppUtil.showToast("E1", e.getMessage(), SchoolApprovalsServiceApplication.this);
            loading.dismiss();
        }

    }


}
