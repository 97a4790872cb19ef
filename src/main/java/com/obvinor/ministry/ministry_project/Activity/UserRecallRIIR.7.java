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
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.bikomobile.multipart.Multipart;
import com.obvinor.ministry.ministry_project.Adapter.UserRecallRIIRAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.SetAdapterInterFace;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Applicant.RIIRModelApplicant;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.ApplicantModel;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Applicants;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandableRIIR;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandableRIIR;
import com.obvinor.ministry.ministry_project.R;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserRecallRIIR extends AppCompatActivity implements SetAdapterInterFace, HandlerAttendantExpandableRIIR.SetAdapterInterFace, HandlerDocumentExpandableRIIR.SetAdapterInterFace {


    /**
     * Static, so the adapter outlives this activity instance. The upload callbacks refresh it
     * after changing attachment status.
     */
    private static UserRecallRIIRAdapter adapter;
    RIIRModelApplicant data;
    String id = "";
    Dialog loading = null;
    /**
     * Set once any attachment in the current upload chain is rejected by the server. It is read
     * when the last step finishes.
     */
    boolean hasError = false;
    /**
     * Index of the attachment currently being uploaded in the chain.
     */
    int step;


    /**
     * The checks run in a fixed order and stop at the first failure, so later sections are not
     * validated while an earlier one fails. Each check's own messages therefore appear one section
     * at a time.
     */
    public boolean checkFeildValidation() {

        if (!checkUserInfoData())
            return false;

        if (!checkOtherUserInfoData()) {
            return false;
        }

        if (!checkSeperatedPersonInfo()) {
            return false;
        }
        if (!checkDocumentInfo()) {
            return false;
        }
        return true;

    }



    Applicants expandapleResultHolderModel;


    /**
     * Builds the request body from expandapleResultHolderModel, which must be set before this is
     * called. A JSONException is swallowed, so the caller may receive an object filled only up to
     * the failing key.
     */
    public JSONObject generateJsonParam() {
        JSONObject jsonObjectApplicant = new JSONObject();

        try {


            // If the intent has no "AppID" extra, the value is null, and org.json's put with a
            // null value removes the key instead of storing it.
            jsonObjectApplicant.put("ApplicationId", getIntent().getStringExtra("AppID"));

            jsonObjectApplicant.put("ApplicantDataSource", expandapleResultHolderModel.getApplicantDataSource());
            jsonObjectApplicant.put("CSPDIntegStatus", expandapleResultHolderModel.getCspdIntegStatus());
            jsonObjectApplicant.put("ApplicantId", expandapleResultHolderModel.getApplicantID());
            jsonObjectApplicant.put("ForeignId", expandapleResultHolderModel.getForeignID());
            jsonObjectApplicant.put("FirstName", expandapleResultHolderModel.getFirstName());
            jsonObjectApplicant.put("FatherName", expandapleResultHolderModel.getFatherName());
            jsonObjectApplicant.put("GrandName", expandapleResultHolderModel.getGrandName());
            jsonObjectApplicant.put("FamilyName", expandapleResultHolderModel.getFamilyName());
            jsonObjectApplicant.put("DataOfBirth", expandapleResultHolderModel.getDataOfBirth());
            jsonObjectApplicant.put("PlaceOfBirthCode", expandapleResultHolderModel.getPlaceOfBirthCode());
            jsonObjectApplicant.put("GenderCode", expandapleResultHolderModel.getGenderCode());
            jsonObjectApplicant.put("MaritalStatusCode", expandapleResultHolderModel.getMaritalStatusCode());
            jsonObjectApplicant.put("MotherName", expandapleResultHolderModel.getMotherName());
            jsonObjectApplicant.put("MotherNationality", expandapleResultHolderModel.getMotherNationality());
            jsonObjectApplicant.put("EducationDegreeCode", expandapleResultHolderModel.getEducationDegreeCode());
            jsonObjectApplicant.put("WorkLocation", expandapleResultHolderModel.getWorkLocation());
            jsonObjectApplicant.put("OccupationCode", expandapleResultHolderModel.getOccupationCode());
            jsonObjectApplicant.put("OccupationOther", expandapleResultHolderModel.getOccupationOther());
            jsonObjectApplicant.put("RelationCode", expandapleResultHolderModel.getRelationCode());
            jsonObjectApplicant.put("RelationOther", expandapleResultHolderModel.getRelationOther());
            jsonObjectApplicant.put("NationalityCode", expandapleResultHolderModel.getNationalityCode());
            jsonObjectApplicant.put("PassportType", expandapleResultHolderModel.getPassportType());
            jsonObjectApplicant.put("OtherPassportType", expandapleResultHolderModel.getOtherPassportType());
            jsonObjectApplicant.put("IdNumber", expandapleResultHolderModel.getIDNumber());
            jsonObjectApplicant.put("IssuePlace", expandapleResultHolderModel.getIssuePlace());
            jsonObjectApplicant.put("IssueDate", expandapleResultHolderModel.getIssueDate());
            jsonObjectApplicant.put("ExpiryDate", expandapleResultHolderModel.getExpiryDate());
            jsonObjectApplicant.put("OriginalNationalityCode", expandapleResultHolderModel.getOriginalNationalityCode());
            jsonObjectApplicant.put("DocumentIssueCountry", expandapleResultHolderModel.getDocumentIssueCountry());
            jsonObjectApplicant.put("OriginalFirstName", expandapleResultHolderModel.getOriginalFirstName());
            jsonObjectApplicant.put("OriginalFatherName", expandapleResultHolderModel.getOriginalFatherName());
            jsonObjectApplicant.put("OriginalGrandName", expandapleResultHolderModel.getOriginalGrandName());
            jsonObjectApplicant.put("OriginalFamilyName", expandapleResultHolderModel.getOriginalFamilyName());
            jsonObjectApplicant.put("ResidencyAppType", expandapleResultHolderModel.getResidencyAppType());
            jsonObjectApplicant.put("ResidencyPeriod", expandapleResultHolderModel.getResidencyPeriod());
            jsonObjectApplicant.put("PrevResidencyNumber", expandapleResultHolderModel.getPrevResidencyNumber());
            jsonObjectApplicant.put("PrevResidencySponserName", expandapleResultHolderModel.getPrevResidencySponserName());
            jsonObjectApplicant.put("PrevResidencyIssueDate", expandapleResultHolderModel.getPrevResidencyIssueDate());
            jsonObjectApplicant.put("PrevResidencyExpiryDate", expandapleResultHolderModel.getPrevResidencyExpiryDate());
            jsonObjectApplicant.put("PrevResidencyType", expandapleResultHolderModel.getPrevResidencyType());
            jsonObjectApplicant.put("Address", expandapleResultHolderModel.getAddress());
            jsonObjectApplicant.put("Remarks", expandapleResultHolderModel.getRemarks());
            jsonObjectApplicant.put("PSDBookNumber", expandapleResultHolderModel.getPsdBookNumber());
            jsonObjectApplicant.put("PSDBookDate", expandapleResultHolderModel.getPsdBookDate());
            jsonObjectApplicant.put("PSDApplicansCount", expandapleResultHolderModel.getPsdApplicansCount());

            // One object per accompanying person, in list order. An empty list still sends an
            // empty "Accompanying" array, while a null list throws outside the JSONException
            // catch.
            JSONArray Accompanying = new JSONArray();
            for (int i = 0; i < expandapleResultHolderModel.getAccompanying().size(); i++) {
                JSONObject object = new JSONObject();
                object.put("id", expandapleResultHolderModel.getAccompanying().get(i).getID());
                object.put("FirstName", expandapleResultHolderModel.getAccompanying().get(i).getFirstName());
                object.put("FatherName", expandapleResultHolderModel.getAccompanying().get(i).getFatherName());
                object.put("GrandName", expandapleResultHolderModel.getAccompanying().get(i).getGandName());
                object.put("FamilyName", expandapleResultHolderModel.getAccompanying().get(i).getFamilyName());
                object.put("GenderCode", expandapleResultHolderModel.getAccompanying().get(i).getGenderCode());
                object.put("BirthDate", expandapleResultHolderModel.getAccompanying().get(i).getBirthDate());
                object.put("RelationCode", expandapleResultHolderModel.getAccompanying().get(i).getRelationCode());


                Accompanying.put(object);
            }
            jsonObjectApplicant.put("Accompanying", Accompanying);


        } catch (JSONException e) {
        }
        return jsonObjectApplicant;
    }

    /**
     * Uploads the attachment at index step of expandapleResultHolderModel, then continues through
     * the rest of the list from the response callback. It uses the fields step, hasError and
     * loading as shared state between calls.
     */
    private void uploadPhoto(final String messageBody, final ApplicantModel applicantModel) {
        try {

            // A new full-screen progress dialog is created for every step. It is not cancelable,
            // so the user cannot act until this step's response or error dismisses it.
            loading = new Dialog(this, R.style.Transparent);
            loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loading.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            loading.setContentView(R.layout.custom_dialog_progress);
            loading.setCancelable(false);
            TextView text = (TextView) loading.findViewById(R.id.textView);
            text.setText("");
            loading.show();

            Map<String, String> headers = new HashMap<>();
            // The Authorization header is sent only when saved login info with a non-null token
            // exists. Otherwise the upload goes out without it.
            if (AppUtil.getUserLoginInfoPreferance() != null
                    && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()) != null
                    && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken() != null) {
                headers.put("Authorization", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken());
            }
            Multipart multipart = new Multipart(this);
            // messageBody is used as ApplicantId only for the first call. Later steps pass
            // expandapleResultHolderModel.getApplicantID() instead.
            multipart.addParam("ApplicantId", messageBody);
            // getApplicantAttachments().get(step) assumes step is within the list. An out-of-range
            // step throws inside the try and ends up in the generic Exception catch as a toast.
            multipart.addParam("FileDescription", expandapleResultHolderModel.getApplicantAttachments().get(step).getDocName());

            // A file part is added only for an attachment with an empty ID and status "0". Any
            // other attachment still sends a request, but it carries only the two text params.
            // This keeps the step chain moving without uploading the same file twice.
            if (expandapleResultHolderModel.getApplicantAttachments().get(step).getID().equalsIgnoreCase("") && expandapleResultHolderModel.getApplicantAttachments().get(step).getStatus().equalsIgnoreCase("0")) {  // attachment not uploaded yet
                multipart.addFile("image/jpeg", expandapleResultHolderModel.getApplicantAttachments().get(step).getDocTypeCode(), AppUtil.toEnglishCharachter(expandapleResultHolderModel.getApplicantAttachments().get(step).getDocNameWithExtention()), Uri.parse(expandapleResultHolderModel.getApplicantAttachments().get(step).getDocURL()));

            }

            multipart.launchRequest(AppUtil.serviceIp + "UploadAttachmentsNew", headers, AppUtil.mRequestQueue,
                    new com.android.volley.Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            loading.dismiss();
                            String msg = "";
                            // The body is decoded with the charset from the response headers. If
                            // that fails, or the body is null, msg stays empty, so neither the
                            // success branch nor the rejection branch runs for this step.
                            if (response.data != null) {
                                try {
                                    String jsonString = new String(response.data,
                                            HttpHeaderParser.parseCharset(response.headers));
                                    msg = jsonString;

                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }

                            }

                            // Success is detected by a substring match on the raw body, not by the
                            // parsed JSON. The status and valid flag are set before parsing, so a
                            // body that contains "SUCCESS" but fails to parse still marks the row
                            // uploaded, only without a server Id.
                            if (msg.contains("SUCCESS")) {
                                expandapleResultHolderModel.getApplicantAttachments().get(step).setStatus("1");
                                expandapleResultHolderModel.getApplicantAttachments().get(step).setValid(true);
                                // The adapter is refreshed right away so the row shows its new
                                // status before the Id is parsed.
                                adapter.notifyDataSetChanged();
                                try {
                                    JSONObject object = new JSONObject(msg);
                                    expandapleResultHolderModel.getApplicantAttachments().get(step).setID(object.getJSONObject("ApplicantAttachments").get("Id").toString());
                                    expandapleResultHolderModel.getApplicantAttachments().get(step).setDocTypeCode(object.getJSONObject("ApplicantAttachments").get("FileName").toString());
                                    expandapleResultHolderModel.getApplicantAttachments().get(step).setDocTypeCode("231");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }


                            }

                            // These exact server texts mark the attachment as rejected, with
                            // status "2". A body that matches neither this check nor the one above
                            // leaves the row unchanged, and the chain still moves on.
                            if (msg.contains("Invalid File Type") || msg.contains("You have an error with this page. Please contact the system admin")) {
                                expandapleResultHolderModel.getApplicantAttachments().get(step).setStatus("2");
                                expandapleResultHolderModel.getApplicantAttachments().get(step).setValid(false);
                                adapter.notifyDataSetChanged();
                                hasError = true;
                            }

                            // Uploads are chained, one attachment per request: each response moves
                            // step forward and calls uploadPhoto again, so only one request is in
                            // flight at a time. With three attachments and step starting at 0,
                            // steps 0, 1 and 2 are sent, and the branches below run once step
                            // reaches 2. Callers must set step, and reset hasError, before the
                            // first call.
                            if (step < expandapleResultHolderModel.getApplicantAttachments().size() - 1) {
                                step++;
                                // Recursion happens from the network callback, not on the stack,
                                // so a long attachment list does not deepen the call stack.
                                uploadPhoto(expandapleResultHolderModel.getApplicantID(), applicantModel);
                            } else if (step == expandapleResultHolderModel.getApplicantAttachments().size() - 1 && !hasError) {
                                reloadApplicant1();
                            } else if (step == expandapleResultHolderModel.getApplicantAttachments().size() - 1 && hasError) {


                                View view;
                                Dialog d;
                                view = View.inflate(UserRecallRIIR.this, R.layout.message_dialog, null);
                                view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                                d = new Dialog(UserRecallRIIR.this, R.style.DoNotDim);

                                d.setContentView(view);

                                final Button button = (Button) d.findViewById(R.id.button1);
                                ImageView closeButton = (ImageView) d.findViewById(R.id.closeDlgBtn);
                                TextView subject = (TextView) d.findViewById(R.id.subject);
                                subject.setText(getResources().getString(R.string.error_ar));

                                TextView message = (TextView) d.findViewById(R.id.message);
                                if (AppUtil.isArabicEnglishLanguage())
                                    message.setText("\u0635\u064a\u063a\u0629 \u0645\u0644\u0641 \u063a\u064a\u0631 \u0645\u0642\u0628\u0648\u0644\u0629 \u0627\u0644\u0631\u062c\u0627\u0621 \u0627\u0644\u0627\u062e\u062a\u064a\u0627\u0631 \u0645\u0645\u0627 \u064a\u0644\u064a jpg,jpeg,tiff,tif");
                                else
                                    message.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");


                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        d.dismiss();
                                    }
                                });
                                closeButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        d.dismiss();
                                    }
                                });

                                d.show();

                            }


                        }
                    },
                    new com.android.volley.Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            loading.dismiss();

                            View view;
                            Dialog d;
                            view = View.inflate(UserRecallRIIR.this, R.layout.message_dialog, null);
                            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                            d = new Dialog(UserRecallRIIR.this, R.style.DoNotDim);

                            d.setContentView(view);

                            final Button button = (Button) d.findViewById(R.id.button1);
                            ImageView closeButton = (ImageView) d.findViewById(R.id.closeDlgBtn);

                            TextView message = (TextView) d.findViewById(R.id.message);

                            TextView subject = (TextView) d.findViewById(R.id.subject);
                            subject.setText(R.string.error_ar);


                            if (AppUtil.isArabicEnglishLanguage())
                                message.setText("\u062d\u062f\u062b \u062e\u0637\u0623 \u0641\u064a \u0627\u0644\u0634\u0628\u0643\u0629 \u0627\u0644\u0631\u062c\u0627\u0621 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629 \u0645\u0631\u0629 \u0627\u062e\u0631\u0649");
                            else
                                message.setText("Network error, please try again");


                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    d.dismiss();

                                    // The retry button reloads the applicant rather than resuming
                                    // the chain. Attachments already marked with status "1" keep
                                    // that state in the model until it is reloaded.
                                    reloadApplicant1();
                                }
                            });
                            closeButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    d.dismiss();
                                }
                            });

                            d.show();
                        }
                    }

            );

        } catch (NumberFormatException e) {
            View view;
            Dialog d;
            view = View.inflate(UserRecallRIIR.this, R.layout.message_dialog, null);
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            d = new Dialog(UserRecallRIIR.this, R.style.DoNotDim);

            d.setContentView(view);

            final Button button = (Button) d.findViewById(R.id.button1);
            ImageView closeButton = (ImageView) d.findViewById(R.id.closeDlgBtn);
            TextView subject = (TextView) d.findViewById(R.id.subject);
            subject.setText(getResources().getString(R.string.error_ar));

            TextView message = (TextView) d.findViewById(R.id.message);
            if (AppUtil.isArabicEnglishLanguage())
                message.setText("\u0635\u064a\u063a\u0629 \u0645\u0644\u0641 \u063a\u064a\u0631 \u0645\u0642\u0628\u0648\u0644\u0629 \u0627\u0644\u0631\u062c\u0627\u0621 \u0627\u0644\u0627\u062e\u062a\u064a\u0627\u0631 \u0645\u0645\u0627 \u064a\u0644\u064a jpg,jpeg,tiff,tif");
            else
                message.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");


            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    d.dismiss();

                    // Here the dialog's button also reloads the applicant. The close icon leaves
                    // the screen as it is.
                    reloadApplicant1();
                }
            });
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    d.dismiss();
                }
            });

            d.show();
        } catch (IllegalArgumentException e) {
            View view;
            Dialog d;
            view = View.inflate(UserRecallRIIR.this, R.layout.message_dialog, null);
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            d = new Dialog(UserRecallRIIR.this, R.style.DoNotDim);

            d.setContentView(view);

            final Button button = (Button) d.findViewById(R.id.button1);
            ImageView closeButton = (ImageView) d.findViewById(R.id.closeDlgBtn);
            TextView subject = (TextView) d.findViewById(R.id.subject);
            subject.setText(getResources().getString(R.string.error_ar));

            TextView message = (TextView) d.findViewById(R.id.message);
            if (AppUtil.isArabicEnglishLanguage())
                message.setText("\u0635\u064a\u063a\u0629 \u0645\u0644\u0641 \u063a\u064a\u0631 \u0645\u0642\u0628\u0648\u0644\u0629 \u0627\u0644\u0631\u062c\u0627\u0621 \u0627\u0644\u0627\u062e\u062a\u064a\u0627\u0631 \u0645\u0645\u0627 \u064a\u0644\u064a jpg,jpeg,tiff,tif");
            else
                message.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");


            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    d.dismiss();

                    reloadApplicant1();
                }
            });
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    d.dismiss();
                }
            });

            d.show();
        } catch (Exception e) {
            // Any other failure is only shown as a toast; no attachment status is changed and the
            // chain stops here.
            AppUtil.showToast("E1", e.getMessage(), this);
            loading.dismiss();
        }
    }

}
