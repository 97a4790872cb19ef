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
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Adapter.VVITAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.VVITModel.VVITDataModel;
import com.obvinor.ministry.ministry_project.R;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class VVITApplicationActivity extends AppCompatActivity implements VVITAdapter.SetAdapterInterFace,
        CardAppAdapter.OnDataChangeListener {

    public static VVITDataModel applicationModelData;
    ListView mlistView;
    TextView titleTextview;
    ImageView timeLineImg;
    RelativeLayout infoTextRelativeLayout;
    RelativeLayout cardView;
    Dialog loading = null;
    boolean hasError = false;
    VVITAdapter adapter = null;
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    int step;
    ImageView deleteApplication;
    boolean isNewApp = false;

    // Uploads the attachment at index "step", then continues with the next one until all are sent.
    private void uploadPhoto(final String appId, final String action) {
        try {

            // A new dialog is created on every step. It is not cancelable, so the user cannot
            // leave while a request is pending. Each response dismisses it before the next step
            // shows another.
            loading = new Dialog(VVITApplicationActivity.this, R.style.Transparent);
            loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loading.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            loading.setContentView(R.layout.custom_dialog_progress);
            loading.setCancelable(false);
            TextView loadingText = loading.findViewById(R.id.textView);
            loadingText.setText("");
            loading.show();

            HashMap<String, String> headers = new HashMap<>();
            // The token is loaded from preferences up to four times. The Authorization header is
            // added only when every link in the chain is non-null, so without a login the request
            // goes out with no header.
            if (AppUtil.getUserLoginInfoPreferance() != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()) != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken() != null) {
                headers.put("Authorization", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken());
                Log.i("Token", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken());
            }

            Multipart multipart = new Multipart(VVITApplicationActivity.this);
            multipart.addParam("ApplicationtId", appId);
            // step must be a valid index into the attachment list. An out-of-range step throws,
            // and the final catch shows it as a toast.
            multipart.addParam("FileDescription", applicationModelData.getApplication().getApplicationAttachments().get(step).getDocName());
            // A file part is added only for attachments with an empty Id and status "0", meaning
            // not yet uploaded. Other attachments still send a request carrying only the ID and
            // description params. getId() or getStatus() returning null would throw here and be
            // caught by the generic handler.
            if (applicationModelData.getApplication().getApplicationAttachments().get(step).getId().equalsIgnoreCase("") && applicationModelData.getApplication().getApplicationAttachments().get(step).getStatus().equalsIgnoreCase("0"))
                multipart.addFile("image/jpeg", applicationModelData.getApplication().getApplicationAttachments().get(step).getDocTypeCode(), AppUtil.toEnglishCharachter(applicationModelData.getApplication().getApplicationAttachments().get(step).getDocNameWithExtention()), Uri.parse(applicationModelData.getApplication().getApplicationAttachments().get(step).getDocURL()));

            multipart.launchRequest(AppUtil.serviceIp + "UploadAttachmentsNew", headers, AppUtil.mRequestQueue, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    loading.dismiss();
                    String responseStr = "";
                    if (null != response.data) {
                        try {
                            responseStr = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    // Success is detected by substring, so a body holding both "SUCCESS" and a
                    // failure text below runs both branches; the failure branch runs last and
                    // leaves status "2".
                    if (responseStr.contains("SUCCESS")) {
                        applicationModelData.getApplication().getApplicationAttachments().get(step).setStatus("1");
                        applicationModelData.getApplication().getApplicationAttachments().get(step).setValid(true);
                        adapter.notifyDataSetChanged();
                        try {
                            org.json.JSONObject jsonObj = new JSONObject(responseStr);
                            // The server's attachment Id and FileName overwrite the local entry. A
                            // JSONException here is only logged, after status "1" and valid are
                            // already set, so the upload still counts as done.
                            applicationModelData.getApplication().getApplicationAttachments().get(step).setID(jsonObj.getJSONObject("ApplicantAttachments").get("Id").toString());
                            applicationModelData.getApplication().getApplicationAttachments().get(step).setFileName(jsonObj.getJSONObject("ApplicantAttachments").get("FileName").toString());
                            applicationModelData.getApplication().getApplicationAttachments().get(step).setDocTypeCode("231");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Any of these three server texts marks the attachment failed (status "2",
                    // invalid) and sets hasError, which stops the chain at this step.
                    if (responseStr.contains("General Fail") || responseStr.contains("Invalid File Type") || responseStr.contains("You have an error with this page. Please contact the system admin")) {
                        applicationModelData.getApplication().getApplicationAttachments().get(step).setStatus("2");
                        applicationModelData.getApplication().getApplicationAttachments().get(step).setValid(false);
                        adapter.notifyDataSetChanged();

                        hasError = true;
                    }
                    // hasError is never reset in this method, so once one upload fails, later
                    // calls to uploadPhoto stop after their first response until the field is
                    // cleared elsewhere.
                    if (hasError) {
                        AppUtil.showErrorTypeAttatchment(VVITApplicationActivity.this, step + 1, applicationModelData.getApplication().getApplicationAttachments().get(step).getDocName());
                    } else {
                        // The chain moves one index per response, so attachments upload strictly
                        // in order and the next request starts only after the previous one
                        // answers. With 3 attachments, steps 0, 1 and 2 each trigger one request.
                        if (step < applicationModelData.getApplication().getApplicationAttachments().size() - 1 && !hasError) {
                            step++;
                            // The recursive call passes the model's application ID rather than the
                            // appId argument, so later steps use whatever ID the model holds at
                            // that moment.
                            uploadPhoto(applicationModelData.getApplication().getApplicationID(), action);
                        } else {
                            // Only the last attachment's success leads on, either to the
                            // save-and-exit message or to the send screen.
                            if (step == applicationModelData.getApplication().getApplicationAttachments().size() - 1 && !hasError) {
                                if (action.equalsIgnoreCase("exit")) {
                                    showSaveAndExit("تم حفظ الطلب لإستكماله لاحقاً بنجاح", "رقم الطلب الإلكتروني : " + applicationModelData.getApplication().getApplicationCode(), VVITApplicationActivity.this);
                                } else {


                                    Intent i = new Intent(VVITApplicationActivity.this, NewSendApplication.class);
                                    i.putExtra("ServiceCode", "VVIT");
                                    i.putExtra("type", "1");
                                    i.putExtra("ApplicationCode", applicationModelData.getApplication().getApplicationCode());
                                    i.putExtra("ApplicationID", applicationModelData.getApplication().getApplicationID());
                                    if (applicationModelData.getApplication().getRemarks() != null) {
                                        i.putExtra("Remarks", applicationModelData.getApplication().getRemarks());
                                    } else {
                                        i.putExtra("Remarks", "");

                                    }
                                    // Request code 99 identifies the result coming back from the
                                    // send screen.
                                    startActivityForResult(i, 99);

                                }
                            } else {
                                // This branch cannot be reached, because hasError is already
                                // handled above. It repeats the same error message.
                                if (step == applicationModelData.getApplication().getApplicationAttachments().size() - 1 && hasError) {
                                    AppUtil.showErrorTypeAttatchment(VVITApplicationActivity.this, step + 1, applicationModelData.getApplication().getApplicationAttachments().get(step).getDocName());

                                }
                            }
                        }
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network failures dismiss the loader and show a retry message. step and
                    // hasError are left unchanged, so a later call resumes at the same attachment.
                    loading.dismiss();

                    View view = View.inflate(VVITApplicationActivity.this, R.layout.message_dialog, null);
                    view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                    final Dialog d = new Dialog(VVITApplicationActivity.this, R.style.DoNotDim);
                    d.setContentView(view);
                    Button b = d.findViewById(R.id.button1);
                    ImageView closeImg = d.findViewById(R.id.closeDlgBtn);

                    TextView subjec = d.findViewById(R.id.subject);
                    subjec.setText(R.string.error_ar);

                    TextView tx = d.findViewById(R.id.message);
                    if (AppUtil.isArabicEnglishLanguage())
                        tx.setText("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");
                    else
                        tx.setText("Network error, please try again");
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View View) {
                            d.dismiss();
                        }
                    });
                    closeImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View View) {
                            d.dismiss();
                        }
                    });
                    d.show();
                }
            });
        } catch (NumberFormatException ex) {
            View view = View.inflate(VVITApplicationActivity.this, R.layout.message_dialog, null);
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog d = new Dialog(VVITApplicationActivity.this, R.style.DoNotDim);
            d.setContentView(view);
            Button b = d.findViewById(R.id.button1);
            ImageView closeIamge = d.findViewById(R.id.closeDlgBtn);
            TextView title = d.findViewById(R.id.subject);
            title.setText(getResources().getString(R.string.error_ar));

            TextView tv = d.findViewById(R.id.message);
            if (AppUtil.isArabicEnglishLanguage())
                tv.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
            else
                tv.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");
            b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View View) {
                    d.dismiss();

                }
            });
            closeIamge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View View) {
                    d.dismiss();

                }
            });
            d.show();
        } catch (IllegalArgumentException ex) {
            View view = View.inflate(VVITApplicationActivity.this, R.layout.message_dialog, null);
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog d = new Dialog(VVITApplicationActivity.this, R.style.DoNotDim);
            d.setContentView(view);
            Button b = d.findViewById(R.id.button1);
            ImageView closeIamge = d.findViewById(R.id.closeDlgBtn);
            TextView title = d.findViewById(R.id.subject);
            title.setText(getResources().getString(R.string.error_ar));

            TextView tv = d.findViewById(R.id.message);
            if (AppUtil.isArabicEnglishLanguage())
                tv.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
            else
                tv.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");
            b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View View) {
                    d.dismiss();

                }
            });
            closeIamge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View View) {
                    d.dismiss();

                }
            });
            d.show();

        } catch (Exception ex) {
            AppUtil.showToast("E1", ex.getMessage(), VVITApplicationActivity.this);
            loading.dismiss();
        }
    }

    public void setAppDataToListView() {
        timeLineImg.setVisibility(View.VISIBLE);
        infoTextRelativeLayout.setVisibility(View.VISIBLE);
        cardView.setVisibility(View.VISIBLE);

        // Clearing the adapter first forces the list to rebuild every row, even when the same
        // adapter is set again.
        mlistView.setAdapter(null);
        mlistView.setAdapter(adapter);
        mlistView.requestFocus();
        handleShowHide();

        // A recycled row that still holds focus would keep the keyboard open on a view that is no
        // longer shown, so focus is cleared and, for text fields, the keyboard is closed.
        mlistView.setRecyclerListener(new AbsListView.RecyclerListener() {

            @Override
            public void onMovedToScrapHeap(View view) {
                if (view.hasFocus()) {
                    view.clearFocus();
                    if(view instanceof EditText)
                        closeKeyBoard();
                }
            }
        });

        titleTextview.setText(getResources().getString(R.string.service_info11));
    }

    /**
     * Returns false, meaning not restricted, for a new application, an empty or null status,
     * status "1", or status "44" with role "1". Any other status returns true. getRoleCode() must
     * be non-null when the status is "44".
     */
    private boolean getStatusRule() {
        if (isNewApp) {
            return false;
        } else {
            if (applicationModelData.getApplication().getStatusCode() == null || applicationModelData.getApplication().getStatusCode().isEmpty()) {
                return false;
            } else {
                if (applicationModelData.getApplication().getStatusCode().equalsIgnoreCase("1")) {
                    return false;
                } else {
                    if (applicationModelData.getApplication().getStatusCode().equalsIgnoreCase("44") && applicationModelData.getApplication().getRoleCode().equalsIgnoreCase("1")) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }
    }

    private void disableAllField() {
        // Every question in every group is disabled, including groups not currently shown.
        for (int i = 0; i < questionGroupArrList.size(); i++) {
            for (int i2 = 0; i2 < questionGroupArrList.get(i).size(); i2++) {
                questionGroupArrList.get(i).get(i2).setEnabled(false);
            }
        }
    }

    /**
     * The step size in the group position depends on the selected group code, "21", "22" or "23",
     * and on the current id. A group code outside these three leaves the position unchanged for
     * ids "1" and "3".
     */
    private void goToNext(String id) {
        adapter.setHideShowApplicantAsHimself(true);
        applyRuleOnLoad();
        if (id.equalsIgnoreCase("1")) {
            if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("22")) {
                // For group "22", a user without an individual profile skips three groups instead
                // of one, and the applicant-as-himself option is hidden.
                if(checkIfUserIndividualProfile()) {
                    adapter.updateGroupPosition("increament", 1);
                } else {
                    adapter.updateGroupPosition("increament", 3);
                    adapter.setHideShowApplicantAsHimself(false);
                }


            } else if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("21"))
                adapter.updateGroupPosition("increament", 2);
            else if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("23"))
                adapter.updateGroupPosition("increament", 3);
        } else {
            if (id.equalsIgnoreCase("3")) {
                if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("22")) {
                    if(!checkIfUserIndividualProfile())
                        adapter.setHideShowApplicantAsHimself(false);
                    adapter.updateGroupPosition("increament", 2);
                }
                else if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("21"))
                    adapter.updateGroupPosition("increament", 2);
                else if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("23"))
                    adapter.updateGroupPosition("increament", 1);
            } else {
                if(!checkIfUserIndividualProfile())
                    adapter.setHideShowApplicantAsHimself(false);
                adapter.updateGroupPosition("increament", 1);
            }
        }
        setTimeLineImage();

    }

    public void fillDataOnViewMode() {
        // A fresh model replaces the static one, and only the Application part is copied from the
        // intent extra. The extra must be present, or cocabObject is null and this throws.
        applicationModelData = new VVITDataModel();
        VVITDataModel cocabObject = (VVITDataModel) getIntent().getSerializableExtra("ApplicationObject");
        applicationModelData.setApplication(cocabObject.getApplication());
        Log.i("ApplicationID", cocabObject.getApplication().getApplicationID());
        Log.i("ApplicationCode", cocabObject.getApplication().getApplicationCode());
        // Deletion is offered only for status "1". A null status code throws here.
        if (applicationModelData.getApplication().getStatusCode().equalsIgnoreCase("1"))
            deleteApplication.setVisibility(View.VISIBLE);
        else
            deleteApplication.setVisibility(View.GONE);
    }

    public void handleResult1(int requestCode, int resultCode, Intent data) {
        // data is read only when the result is RESULT_OK. The rules are reapplied and the list is
        // refreshed for any result, including a cancel.
        if (resultCode == RESULT_OK) {

            String desc = data.getStringExtra("desc");
            String code = data.getStringExtra("code");
            if (requestCode == 1341) {
                // Changing the app group clears dependent answers through
                // clearDataOnSelectedChange.
                applicationModelData.getApplication().getApplicationData().setAppGroupCode(code);
                // Only the description for the current language is stored. The other language's
                // field keeps its old value.
                if (AppUtil.isArabicEnglishLanguage()) {
                    applicationModelData.getApplication().getApplicationData().setAppGroupAr(desc);
                } else {
                    applicationModelData.getApplication().getApplicationData().setAppGroupEn(desc);
                }

                clearDataOnSelectedChange();
            } else if (requestCode == 1342) {
                applicationModelData.getApplication().getApplicationData().setRelationCode(code);
                if (AppUtil.isArabicEnglishLanguage()) {
                    applicationModelData.getApplication().getApplicationData().setRelationAr(desc);
                } else {
                    applicationModelData.getApplication().getApplicationData().setRelationEn(desc);
                }

            } else if (requestCode == 1343) {
                applicationModelData.getApplication().getApplicationData().setNationalityCategoryCode(code);
                if (AppUtil.isArabicEnglishLanguage()) {
                    applicationModelData.getApplication().getApplicationData().setNationalityCategoryAr(desc);
                } else {
                    applicationModelData.getApplication().getApplicationData().setNationalityCategoryEn(desc);
                }
                // A new nationality category invalidates the chosen nationality, so all three
                // nationality fields are blanked.
                applicationModelData.getApplication().getApplicationData().setNationalityEn("");
                applicationModelData.getApplication().getApplicationData().setNationalityCode("");
                applicationModelData.getApplication().getApplicationData().setNationalityAr("");
            } else if (requestCode == 1344) {
                applicationModelData.getApplication().getApplicationData().setNationalityCode(code);
                if (AppUtil.isArabicEnglishLanguage()) {
                    applicationModelData.getApplication().getApplicationData().setNationalityAr(desc);
                } else {
                    applicationModelData.getApplication().getApplicationData().setNationalityEn(desc);
                }
            }


            // This is a second, independent if-chain, so codes 1000 to 1004 are checked even after
            // a 134x code has matched. The codes do not overlap, so at most one branch runs.
            if (requestCode == 1000) {
                applicationModelData.getApplication().getApplicationData().getAppType();
                applicationModelData.getApplication().getApplicationData().setAppType(code);
                if (AppUtil.isArabicEnglishLanguage()) {
                    applicationModelData.getApplication().getApplicationData().setAppTypeAr(desc);
                } else {
                    applicationModelData.getApplication().getApplicationData().setAppTypeEn(desc);
                }

            } else if (requestCode == 1001) {
                applicationModelData.getApplication().setCountryOfSubmitionCode(code);
                if (AppUtil.isArabicEnglishLanguage()) {
                    applicationModelData.getApplication().setCountryOfSubmitionAr(desc);
                } else {
                    applicationModelData.getApplication().setCountryOfSubmitionEn(desc);
                }

            } else if (requestCode == 1002) {
                applicationModelData.getApplication().setEmbassyNameCode(code);
                if (AppUtil.isArabicEnglishLanguage()) {
                    applicationModelData.getApplication().setEmbassyNameAr(desc);
                } else {
                    applicationModelData.getApplication().setEmbassyNameEn(desc);
                }

            } else if (requestCode == 1003) {
                applicationModelData.getApplication().getApplicationData().setVisaPeriodCode(code);
                if (AppUtil.isArabicEnglishLanguage()) {
                    applicationModelData.getApplication().getApplicationData().setVisaPeriodAr(desc);
                } else {
                    applicationModelData.getApplication().getApplicationData().setVisaPeriodEn(desc);
                }

            } else if (requestCode == 1004) {
                applicationModelData.getApplication().getApplicationData().setVisaType(code);
                if (AppUtil.isArabicEnglishLanguage()) {
                    applicationModelData.getApplication().getApplicationData().setVisaTypeAr(desc);
                } else {
                    applicationModelData.getApplication().getApplicationData().setVisaTypeEn(desc);
                }

            }
        }
        applyRuleOnLoad();
        adapter.notifyDataSetChanged();
    }

}
