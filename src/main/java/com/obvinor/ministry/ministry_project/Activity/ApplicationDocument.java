package com.obvinor.ministry.ministry_project.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bikomobile.multipart.Multipart;
import com.obvinor.ministry.ministry_project.Adapter.ApplicationDocumentAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.DocumentTypeDataModel;
import com.obvinor.ministry.ministry_project.DataModel.newApplicationModel;
import com.obvinor.ministry.ministry_project.R;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Document step of NewApplication (request 2020): lists the application's documents ("Object" is
 * the newApplicationModel), adds them through AttendanteDocument, uploads the new ones with
 * UploadAttachmentsNew and then opens SendApplication. Going back returns RESULT_CANCELED with
 * "save" = "0".
 */
public class ApplicationDocument extends AppCompatActivity implements ApplicationDocumentAdapter.SetAdapterInterFace {
    newApplicationModel applicationDataModel;
    ApplicationDocumentAdapter adapter;
    int step;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setLocalLanguage(getApplicationContext());
        applicationDataModel = (newApplicationModel) getIntent().getSerializableExtra("Object");
        adapter = new ApplicationDocumentAdapter(this, applicationDataModel.getDocArr(), applicationDataModel.getAppStatusCode(), applicationDataModel.getRoleCode(), true);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutDirection(AppUtil.isArabicEnglishLanguage() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        ListView list = new ListView(this);
        list.setAdapter(adapter);
        layout.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button addBtn = new Button(this);
        addBtn.setText(AppUtil.isArabicEnglishLanguage() ? "إضافة مرفق جديد" : "Add New Attachment");
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ApplicationDocument.this, AttendanteDocument.class);
                intent.putExtra("ServiceCode", applicationDataModel.getService_Type_Code());
                startActivityForResult(intent, 2002);
            }
        });
        layout.addView(addBtn);
        Button nextBtn = new Button(this);
        nextBtn.setText(getResources().getString(R.string.next));
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                step = 0;
                uploadNextDocument();
            }
        });
        layout.addView(nextBtn);
        setContentView(layout);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2002 && resultCode == RESULT_OK) {
            applicationDataModel.getDocArr().add((DocumentTypeDataModel) data.getSerializableExtra("result"));
            adapter.notifyDataSetChanged();
        } else if (requestCode == 2021 && resultCode == RESULT_OK) {
            // The conditions are accepted (type 1): the send screen (type 2) follows, with the remarks.
            Intent intent = sendApplication("2");
            intent.putExtra("Remarks", data.getStringExtra("Remarks"));
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED, new Intent().putExtra("save", "0"));
        finish();
    }

    @Override
    public void onDeleteApplicationDocument(final int position) {
        // A document not yet uploaded has no id and is only dropped from the list.
        if (applicationDataModel.getDocArr().get(position).getId().equalsIgnoreCase("")) {
            applicationDataModel.getDocArr().remove(position);
            adapter.notifyDataSetChanged();
            return;
        }
        JSONObject req = new JSONObject();
        try {
            req.put("DocumentId", applicationDataModel.getDocArr().get(position).getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.getServerData(true, "deleteDocument", req, this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    if (result.has("error")) {
                        AppUtil.showToast(getResources().getString(R.string.error_ar),
                                result.getJSONObject("error").getString(AppUtil.isArabicEnglishLanguage() ? "aMsg" : "eMsg"), ApplicationDocument.this);
                    } else if (result.has("DeleteDocument") && result.getJSONObject("DeleteDocument").has("Result")) {
                        applicationDataModel.getDocArr().remove(position);
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.getMessage();
                }
            }

            @Override
            public void onError(String errorText) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                        getResources().getString(R.string.message_login_error_text_ar), ApplicationDocument.this);
            }
        });
    }

    @Override
    public void onViewApplicatoionDocument(int position) {
        Intent intent = new Intent(getApplicationContext(), ShowImage.class);
        intent.putExtra("ImageUri", applicationDataModel.getDocArr().get(position).getDocUril());
        intent.putExtra("ImageId", applicationDataModel.getDocArr().get(position).getId());
        intent.putExtra("Source", applicationDataModel.getDocArr().get(position).getSource());
        startActivity(intent);
    }

    /**
     * Uploads, one after another, the documents with no server id and status "0"; the chain stops
     * at the first rejected one. When all are uploaded, SendApplication's conditions open (request 2021).
     */
    public void uploadNextDocument() {
        while (step < applicationDataModel.getDocArr().size()
                && !(applicationDataModel.getDocArr().get(step).getId().equalsIgnoreCase("")
                && applicationDataModel.getDocArr().get(step).getStatus().equalsIgnoreCase("0")))
            step++;
        if (step == applicationDataModel.getDocArr().size()) {
            openSendApplication();
            return;
        }
        final DocumentTypeDataModel document = applicationDataModel.getDocArr().get(step);
        HashMap<String, String> headers = new HashMap<>();
        if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(this) != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(this).getToken() != null)
            headers.put("Authorization", AppUtil.getUserLoginInfoPreferance().loadUserInfo(this).getToken());
        Multipart multipart = new Multipart(this);
        multipart.addParam("ApplicationtId", applicationDataModel.getApplicationID());
        multipart.addParam("FileDescription", document.getDocName());
        multipart.addFile("image/jpeg", document.getDocTypeCode(), AppUtil.toEnglishCharachter(document.getDocNameWithExtention()), Uri.parse(document.getDocUril()));
        multipart.launchRequest(AppUtil.serviceIp + "UploadAttachmentsNew", headers, AppUtil.mRequestQueue,
                new Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {
                        String strResponse = response.data == null ? "" : new String(response.data, StandardCharsets.UTF_8);
                        if (strResponse.contains("SUCCESS")) {
                            document.setStatus("1");
                            document.setValid(true);
                            try {
                                document.setId(new JSONObject(strResponse).getJSONObject("ApplicantAttachments").get("Id").toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            adapter.notifyDataSetChanged();
                            step++;
                            uploadNextDocument();
                        } else {
                            document.setStatus("2");
                            document.setValid(false);
                            adapter.notifyDataSetChanged();
                            AppUtil.showToast(getResources().getString(R.string.error_ar),
                                    AppUtil.isArabicEnglishLanguage() ? "نوع الملف غير صالح" : "Invalid file type", ApplicationDocument.this);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                                getResources().getString(R.string.message_login_error_text_ar), ApplicationDocument.this);
                    }
                });
    }

    public void openSendApplication() {
        startActivityForResult(sendApplication("1"), 2021);
    }

    /** SendApplication of the given type: "1" the conditions, "2" sending (or a draft). */
    private Intent sendApplication(String type) {
        Intent intent = new Intent(this, SendApplication.class);
        intent.putExtra("type", type);
        intent.putExtra("Status", applicationDataModel.getAppStatusCode());
        intent.putExtra("RoleCode", applicationDataModel.getRoleCode());
        intent.putExtra("ApplicationID", getIntent().getStringExtra("ApplicationID"));
        intent.putExtra("Code", getIntent().getStringExtra("Code"));
        intent.putExtra("termAndConditionString", getIntent().getStringExtra("termAndConditionString"));
        if (getIntent().hasExtra("VIRM_Error"))
            intent.putExtra("VIRM_Error", getIntent().getStringExtra("VIRM_Error"));
        return intent;
    }
}
