package com.obvinor.ministry.ministry_project.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.HttpHeaderParser;
import com.bikomobile.multipart.Multipart;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Adapter.RIIRAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.CardConverter;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.RIIRModel;
import com.obvinor.ministry.ministry_project.DataModel.ServiceCardModel;
import com.obvinor.ministry.ministry_project.R;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;

public class RIIRApplicationActivity extends AppCompatActivity implements RIIRAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {
    ListView mlistView;
    ImageView saveApplication;
    Dialog loading = null;
    public static RIIRModel applicationModelData;
    boolean hasError = false;
    int step;
    RIIRAdapter adapter = null;
    private BroadcastReceiver firstReceiver;
    TextView titleTextview;

    /**
     * This assumes firstReceiver was registered. Unregistering a null or unregistered receiver
     * throws.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(firstReceiver);
    }

    /**
     * Called by CardAppAdapter when card data changes. It reveals the save button and rebuilds the
     * list.
     */
    @Override
    public void onDataChanged() {
        saveApplication.setVisibility(View.VISIBLE);
        setAppDataToListView();

    }

    /**
     * Does nothing when no view has focus.
     */
    public void closeKeyBoard() throws NullPointerException {
        InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = this.getCurrentFocus();
        if (v != null) {
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    public void getAppCard() {
        titleTextview.setText(getResources().getString(R.string.service_info8));
        JSONObject jResult = new JSONObject();
        try {
            jResult.put("ServiceCode", "RIIR");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.getServerData(true, "getServiceCard", jResult, RIIRApplicationActivity.this, new VolleyCallback() {
            @Override
            public void onError(String error) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                        getResources().getString(R.string.message_login_error_text_ar),
                        RIIRApplicationActivity.this);

            }

            @Override
            public void onSuccess(JSONObject response) {
                try {
                    // An "error" key in the response means a server-side failure. Its message is
                    // read from aMsg or eMsg to match the UI language.
                    if (!response.has("error")) {
                        try {
                            ServiceCardModel res = CardConverter.fromJsonString(response.toString());
                            CardAppAdapter adapter = new CardAppAdapter(getApplicationContext(), RIIRApplicationActivity.this, "RIIR");
                            // The card list is flattened into rows in this order: section header,
                            // app type ("-5"), group ("-4"), then records numbered from "1" within
                            // each group. The first section header uses tag "-1" and later ones
                            // use "-2".
                            if (res.getServiceCard().getInfo() != null) {
                                for (int i = 0; i < res.getServiceCard().getInfo().size(); i++) {
                                    if (AppUtil.isArabicEnglishLanguage()) {
                                        if (i == 0) {
                                            adapter.addSectionHeaderItem(res.getServiceCard().getInfo().get(i).getTitleAr(), "-1");

                                        } else {
                                            adapter.addSectionHeaderItem(res.getServiceCard().getInfo().get(i).getTitleAr(), "-2");

                                        }


                                    } else {
                                        if (i == 0) {

                                            adapter.addSectionHeaderItem(res.getServiceCard().getInfo().get(i).getTitleEn(), "-1");

                                        } else {
                                            adapter.addSectionHeaderItem(res.getServiceCard().getInfo().get(i).getTitleEn(), "-2");

                                        }
                                    }
                                    if (res.getServiceCard().getInfo().get(i).getAppType() != null) {
                                        for (int j = 0; j < res.getServiceCard().getInfo().get(i).getAppType().size(); j++) {
                                            if (AppUtil.isArabicEnglishLanguage()) {
                                                adapter.addItem(res.getServiceCard().getInfo().get(i).getAppType().get(j).getAppTypeAr(), "-5");

                                            } else {

                                                adapter.addItem(res.getServiceCard().getInfo().get(i).getAppType().get(j).getAppTypeEn(), "-5");

                                            }
                                            if (res.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup() != null) {
                                                for (int x = 0; x < res.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().size(); x++) {


                                                    if (AppUtil.isArabicEnglishLanguage()) {
                                                        adapter.addItem(res.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().get(x).getGroupAr(), "-4");
                                                    } else {
                                                        adapter.addItem(res.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().get(x).getGroupEn(), "-4");

                                                    }
                                                    // Unlike Info, AppType and Group, getRec() is not
                                                    // null-checked. A group without records throws here.
                                                    for (int y = 0; y < res.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().get(x).getRec().size(); y++) {

                                                        if (AppUtil.isArabicEnglishLanguage()) {
                                                            adapter.addItem(res.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().get(x).getRec().get(y).getAname(), String.valueOf(y + 1));
                                                        } else {
                                                            adapter.addItem(res.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().get(x).getRec().get(y).getEmane(), String.valueOf(y + 1));
                                                        }
                                                    }


                                                }


                                            }
                                        }
                                    }

                                }


                            }

                            // A trailing header with empty text and tag "-3" is always appended,
                            // even when Info is null.
                            adapter.addSectionHeaderItem("", "-3");
                            mlistView.setAdapter(adapter);
                            handleShowHide();

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else if (response.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), RIIRApplicationActivity.this);

                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), RIIRApplicationActivity.this);

                        }
                    }
                } catch (JSONException e) {

                }


            }


        });
    }

    @Override
    protected void onResume() {
        // The locale is applied before super.onResume() so that views refreshed during resume use
        // the chosen language.
        AppUtil.setLocalLanguage(this);
        super.onResume();
    }

    /**
     * Uploads the attachment at index step, then calls itself for the next index, so the
     * attachments go one request at a time and in list order. Callers set step (normally 0) and
     * clear hasError before the first call. The flag is never reset here, so one failed upload
     * stops the chain until something outside clears it.
     */
    private void uploadPhoto(String appID, String responseToAppCode) {
        try {
            loading = new Dialog(this, R.style.Transparent);
            loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loading.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            loading.setContentView(R.layout.custom_dialog_progress);
            loading.setCancelable(false);
            TextView loadingnumber = loading.findViewById(R.id.textView);
            loadingnumber.setText("");
            loading.show();

            HashMap<String, String> headers = new HashMap<>();
            // The Authorization header is sent only when a stored token exists. Otherwise the
            // upload goes out without it.
            if (AppUtil.getUserLoginInfoPreferance() != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()) != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken() != null) {
                headers.put("Authorization", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken());

            }

            Multipart multipart = new Multipart(this);
            multipart.addParam("ApplicationtId", appID);
            multipart.addParam("FileDescription", applicationModelData.getApplication().getApplicationAttachments().get(step).getDocName());

            // A file part is added only for an attachment with an empty Id and status "0". Entries
            // with status "1" or "2", or with an Id, are still posted as a request with just the
            // id and description params, so every index gets one round trip.
            if (applicationModelData.getApplication().getApplicationAttachments().get(step).getId().equalsIgnoreCase("") && applicationModelData.getApplication().getApplicationAttachments().get(step).getStatus().equalsIgnoreCase("0"))
                multipart.addFile("image/jpeg", applicationModelData.getApplication().getApplicationAttachments().get(step).getDocTypeCode(), AppUtil.toEnglishCharachter(applicationModelData.getApplication().getApplicationAttachments().get(step).getDocNameWithExtention()), Uri.parse(applicationModelData.getApplication().getApplicationAttachments().get(step).getDocURL()));

            multipart.launchRequest(AppUtil.serviceIp + "UploadAttachmentsNew", headers, AppUtil.mRequestQueue, response -> {
                loading.dismiss();

                String json = "";
                if (response.data != null) {
                    try {
                        json = new String(response.data,
                                HttpHeaderParser.parseCharset(response.headers));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                // The upload result is judged by substring search on the raw body, not by parsing.
                // A body that holds both "SUCCESS" and one of the failure phrases below first
                // marks the entry valid, then marks it invalid and sets hasError.
                if (json.contains("SUCCESS")) {
                    // Status "1" with valid true is the success state. The failure branch sets
                    // status "2" with valid false. After this, the entry no longer meets the file
                    // condition above on a later pass.
                    applicationModelData.getApplication().getApplicationAttachments().get(step).setStatus("1");
                    applicationModelData.getApplication().getApplicationAttachments().get(step).setValid(true);
                    adapter.notifyDataSetChanged();

                    try {
                        JSONObject obj = new JSONObject(json);
                        // The Id and FileName returned by the server replace the local ones. A
                        // non-empty Id keeps the file from being sent again. If the JSON parse
                        // fails, the entry keeps status "1" but its Id stays empty.
                        applicationModelData.getApplication().getApplicationAttachments().get(step).setID(obj.getJSONObject("ApplicantAttachments").get("Id").toString());
                        applicationModelData.getApplication().getApplicationAttachments().get(step).setFileName(obj.getJSONObject("ApplicantAttachments").get("FileName").toString());
                        applicationModelData.getApplication().getApplicationAttachments().get(step).setDocTypeCode("231");


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (json.contains("General Fail") || json.contains("Invalid File Type") || json.contains("You have an error with this page. Please contact the system admin")) {

                    applicationModelData.getApplication().getApplicationAttachments().get(step).setStatus("2");
                    applicationModelData.getApplication().getApplicationAttachments().get(step).setValid(false);
                    adapter.notifyDataSetChanged();
                    hasError = true;
                }
                // Once hasError is set, the error dialog names the failed entry by its 1-based
                // position (step + 1). No further uploads start for this run.
                if (hasError) {
                    AppUtil.showErrorTypeAttatchment(this, step + 1, applicationModelData.getApplication().getApplicationAttachments().get(step).getDocName());


                } else if (step < applicationModelData.getApplication().getApplicationAttachments().size() - 1 && !hasError) {
                    step++;
                    // The next call passes getApplicationID() from the model, not the appID given
                    // to the first call. The two should refer to the same application.
                    uploadPhoto(applicationModelData.getApplication().getApplicationID(), responseToAppCode);

                } else if (step == applicationModelData.getApplication().getApplicationAttachments().size() - 1 && !hasError) {
                    // A code of "exit" ends with the saved-for-later dialog. Any other value opens
                    // the send screen, with its result expected under request code 99. A null code
                    // throws here.
                    if (responseToAppCode.equalsIgnoreCase("exit")) {
                        showSaveAndExit("تم حفظ الطلب لإستكماله لاحقاً بنجاح", "رقم الطلب الإلكتروني : " + applicationModelData.getApplication().getApplicationCode(), RIIRApplicationActivity.this);

                    } else {
                        Intent mIntent = new Intent(this, NewSendApplication.class);
                        mIntent.putExtra("ServiceCode", "RIIR");
                        mIntent.putExtra("type", "1");
                        mIntent.putExtra("ApplicationCode", applicationModelData.getApplication().getApplicationCode());
                        mIntent.putExtra("ApplicationID", applicationModelData.getApplication().getApplicationID());
                        // Remarks is always present as an extra, defaulting to an empty string, so
                        // the receiving screen always gets a value.
                        if (applicationModelData.getApplication().getRemarks() != null)
                            mIntent.putExtra("Remarks", applicationModelData.getApplication().getRemarks());
                        else
                            mIntent.putExtra("Remarks", "");
                        startActivityForResult(mIntent, 99);
                    }

                } else if (step == applicationModelData.getApplication().getApplicationAttachments().size() - 1 && hasError) {
                    AppUtil.showErrorTypeAttatchment(this, step + 1, applicationModelData.getApplication().getApplicationAttachments().get(step).getDocName());

                }


            }, error -> {
                loading.dismiss();
                final View view = View.inflate(RIIRApplicationActivity.this, R.layout.message_dialog, null);
                view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                final Dialog dialog = new Dialog(RIIRApplicationActivity.this, R.style.DoNotDim);
                dialog.setContentView(view);
                Button btnOk = (Button) dialog.findViewById(R.id.button1);
                ImageView btnClose = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
                TextView text = (TextView) dialog.findViewById(R.id.message);
                TextView title = dialog.findViewById(R.id.subject);
                title.setText(R.string.error_ar);
                if (AppUtil.isArabicEnglishLanguage()) {
                    text.setText("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");

                } else {
                    text.setText("Network error, please try again");

                }
                btnOk.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                btnClose.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();
            });
        } catch (NumberFormatException e) {
            final View view = View.inflate(this, R.layout.message_dialog, null);
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog dialog = new Dialog(this, R.style.DoNotDim);
            dialog.setContentView(view);
            Button btnOk = (Button) dialog.findViewById(R.id.button1);
            ImageView btnClose = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
            TextView title = dialog.findViewById(R.id.subject);
            title.setText(getResources().getString(R.string.error_ar));

            TextView text = (TextView) dialog.findViewById(R.id.message);
            if (AppUtil.isArabicEnglishLanguage())
                text.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
            else
                text.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");
            btnOk.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            btnClose.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });


            dialog.show();
        } catch (IllegalArgumentException e) {
            final View view = View.inflate(this, R.layout.message_dialog, null);
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog dialog = new Dialog(this, R.style.DoNotDim);
            dialog.setContentView(view);
            Button btnOk = (Button) dialog.findViewById(R.id.button1);
            ImageView btnClose = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
            TextView title = dialog.findViewById(R.id.subject);
            title.setText(getResources().getString(R.string.error_ar));

            TextView text = (TextView) dialog.findViewById(R.id.message);
            if (AppUtil.isArabicEnglishLanguage())
                text.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
            else
                text.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");
            btnOk.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            btnClose.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });


            dialog.show();
        } catch (Exception e) {

            AppUtil.showToast("E1", e.getMessage(), this);
            loading.dismiss();
        }

    }


}
