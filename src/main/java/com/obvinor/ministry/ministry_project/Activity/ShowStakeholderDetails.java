/*
 * Lets a user attach notes and documents to a request and send them to the server, with the list
 * shown through DetailsDocumentAdapter. Saving checks that notes or at least one document exist
 * and asks for confirmation. It then posts the notes alone when there are no documents; otherwise
 * it opens a request, or reuses a known RequestId, uploads the documents one by one, updates the
 * remarks when reusing, and confirms. Server replies drive each next call, with the fields step,
 * hasError, flag and RequestId carrying state between them. Documents arrive from DetailsDocument
 * through onActivityResult.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.bikomobile.multipart.Multipart;
import com.obvinor.ministry.ministry_project.Adapter.DetailsDocumentAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.SetAdapterInterFace;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.DocumentTypeDataModel;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandable;
import com.obvinor.ministry.ministry_project.R;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowStakeholderDetails extends AppCompatActivity implements SetAdapterInterFace, DetailsDocumentAdapter.DocInterface, HandlerDocumentExpandable.SetAdapterInterFace {

    TextView remarks;
    /**
     * Static, so the reference is shared by all instances of this activity; each onCreate assigns
     * it again.
     */
    private static ExpandableListView expandableListView;
    /**
     * Holds the document list from getDocArr that the adapter displays and that every upload,
     * delete and view step indexes by position.
     */
    ExpandapleResultHolderModel expandapleResultHolderModel;
    DetailsDocumentAdapter adapter;
    ImageView exitImageView;
    RelativeLayout mainRelativeLayout;
    EditText reply_editText;
    LinearLayout save_linear;
    /**
     * Index into the document list of the upload in progress; uploadPhoto reads it and advances it
     * by one after each reply until it reaches the last entry.
     */
    int step;
    /**
     * Server method name used by onDeleteAttendantDocument for entries that must also be deleted
     * on the server.
     */
    String mWebMethodNameDeleteAttendantDocument = "deleteRequestDocument";
    /**
     * Empty until OpenApplicationRequest stores the id from the server; once set it is kept for
     * later save attempts, which then take the update path instead of opening another request.
     */
    String RequestId = "";
    /**
     * Set to true when a save starts with RequestId already known. When the upload chain ends,
     * true leads to updateData before confirming, and false goes straight to ConfirmAppRequest.
     */
    boolean flag = false;
    /**
     * Progress dialog created afresh by each uploadPhoto call and dismissed in each of its reply
     * handlers.
     */
    Dialog loading = null;
    /**
     * Set when the server rejects an upload; while true, the upload chain ends without confirming.
     * Cleared at the start of each save that has documents.
     */
    boolean hasError = false;

    /**
     * Reapplies the app language with the activity context each time the screen returns, before
     * the base class resumes.
     */
    @Override
    protected void onResume()
    {
        AppUtil.setLocalLanguage(ShowStakeholderDetails.this);
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Language is applied here with the application context, and again with the activity
        // context in onResume.
        AppUtil.setLocalLanguage(getApplicationContext());

        // requestWindowFeature has to run before setContentView; the platform throws if the window
        // feature is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_show_stakeholder_details);
        if (Build.VERSION.SDK_INT < 26)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mainRelativeLayout = (RelativeLayout) findViewById(R.id.mainRelativeLayout);
        // Layout direction follows AppUtil.isArabicEnglishLanguage: right-to-left when it returns
        // true, left-to-right otherwise.
        if (AppUtil.isArabicEnglishLanguage())
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        else
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        remarks = (TextView) findViewById(R.id.row_value);
        // Shows the remarks the caller passed in the intent extra named remarks.
        remarks.setText(getIntent().getStringExtra("remarks"));

        // Pans the window instead of resizing it when the keyboard opens, and keeps the keyboard
        // hidden when the screen first shows.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        expandableListView = (ExpandableListView) findViewById(R.id.simple_expandable_listview);
        // Lets views inside the rows take focus, and removes the default group indicator.
        expandableListView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        expandableListView.setItemsCanFocus(true);
        expandableListView.setGroupIndicator(null);

        exitImageView = (ImageView) findViewById(R.id.exitImageView);

        if (AppUtil.isArabicEnglishLanguage())
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));
        else
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner_en));

        // Closing returns RESULT_CANCELED with an empty intent, so the caller gets no data back.
        exitImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                setResult(RESULT_CANCELED, intent);
                finish();
            }
        });

        // Any touch on the background hides the keyboard; returning false leaves the event
        // unconsumed, so normal touch handling continues.
        mainRelativeLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {

                closeKeyBoard();

                return false;
            }
        });

        // The attachment type code and both titles from the caller go to the adapter together with
        // the service code.
        String AttachmentTypeCode = getIntent().getStringExtra("AttachmentTypeCode");
        String AttachmentTypeAr = getIntent().getStringExtra("AttachmentTypeAr");
        String AttachmentTypeEn = getIntent().getStringExtra("AttachmentTypeEn");

        expandapleResultHolderModel = new ExpandapleResultHolderModel();

        adapter = new DetailsDocumentAdapter(ShowStakeholderDetails.this, expandableListView, expandapleResultHolderModel, getIntent().getStringExtra("ServiceCode"),
                AttachmentTypeCode, AttachmentTypeAr, AttachmentTypeEn);

        expandableListView.setAdapter(adapter);

        reply_editText = (EditText) findViewById(R.id.reply_editText);

        save_linear = (LinearLayout) findViewById(R.id.save_linear);

        save_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Refuses to submit when there are no documents and the notes are empty after
                // trimming, showing the message in the current language.
                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().size() == 0 && reply_editText.getText().toString().trim().equalsIgnoreCase("")) {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        AppUtil.showToast("", " يرجى اضافة ملاحظات أو/و المرفقات", ShowStakeholderDetails.this);
                    } else
                        AppUtil.showToast("", "Please add notes or / and attachments", ShowStakeholderDetails.this);

                    return;
                }

                // The confirmation layout is set right-to-left whatever the current language.
                View alertLayout = View.inflate(ShowStakeholderDetails.this, R.layout.dialog, null);
                alertLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

                Dialog dialog = new Dialog(ShowStakeholderDetails.this, R.style.DoNotDim);
                dialog.setContentView(alertLayout);

                Button yes = (Button) dialog.findViewById(R.id.yesBtn);
                ImageView close = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
                Button no = (Button) dialog.findViewById(R.id.noBtn);
                TextView message = (TextView) dialog.findViewById(R.id.message);

                // The confirmation text depends only on whether the intent carries the
                // YesThisIsEfadaFlag extra; its value is not read.
                if (getIntent().hasExtra("YesThisIsEfadaFlag")) {
                    if (AppUtil.isArabicEnglishLanguage())
                        message.setText("أقر وأعترف بأن الإفادة المدرجة صحيحة وعلى مسؤوليتي الشخصية");
                    else
                        message.setText("I acknowledge that the statement included is true and at my own risk");
                } else {
                    if (AppUtil.isArabicEnglishLanguage())
                        message.setText("هل أنت متأكد من إرسال الطلب؟\n لن تتمكن من إضافة تفاصيل اخرى بعدها");
                    else
                        message.setText("Are You Sure You Want To Send The Application?\n You Will Not Be Able To Add Any Other Details");
                }

                yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The dialog closes first; everything after this runs through asynchronous
                        // server replies.
                        dialog.dismiss();

                        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().size() > 0) {
                            // Each submission with documents restarts the upload walk at the first
                            // entry and clears any earlier rejection.
                            step = 0;
                            hasError = false;

                            // Entries rejected on an earlier attempt have status 2 and are reset
                            // to 0. Their id is still empty, because uploadPhoto stores an id only
                            // after a SUCCESS reply, so the loop below picks them up again.
                            for (int i = 0; i < expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().size(); i++) {
                                DocumentTypeDataModel document = expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(i);
                                if (document.getStatus().equalsIgnoreCase("2"))
                                    expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(i).setStatus("0");
                            }

                            // A non-empty RequestId means an earlier save already opened the
                            // request on the server, so it is reused instead of opening another.
                            if (!RequestId.equalsIgnoreCase("")) {
                                //upload each document
                                flag = true;

                                // Looks for any entry without a server id; uploadPhoto then starts
                                // at step 0 and skips entries that have ids itself. Example: ids
                                // "17", "", "" match at index 1, and uploadPhoto skips index 0
                                // with no network call, then uploads indexes 1 and 2.
                                for (int i = 0; i < expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().size(); i++) {
                                    if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(i).getId().equalsIgnoreCase("")) {
                                        continue;
                                    } else {
                                        uploadPhoto();
                                        return;
                                    }
                                }

                                // Every entry already has an id, so only the remarks are updated
                                // before confirming.
                                updateData();

                            } else {
                                // No request yet: OpenApplicationRequest opens one, stores
                                // RequestId from its reply and starts the uploads.
                                flag = false;
                                OpenApplicationRequest();
                            }
                        } else {
                            // With no documents the notes go to AddApplicationDetail2 alone, with
                            // no open or confirm step.
                            uploadData();
                        }
                    }
                });

                no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();

            }
        });
    }

    /**
     * Required by SetAdapterInterFace; this screen does nothing with it.
     */
    @Override
    public void setValueGroup(int groupPosition, int childPosition, Object model, int viewType, String obj) {

    }

    /**
     * Opens the document picker screen; its result comes back to onActivityResult under request
     * code 2002.
     */
    @Override
    public void onCallDocDialog(String serviceCode, String code, String titleAr, String titleEn) {
        Intent intent = new Intent(this, DetailsDocument.class);
        intent.putExtra("ServiceCode", serviceCode);
        intent.putExtra("AttachmentTypeCode", code);
        intent.putExtra("AttachmentTypeAr", titleAr);
        intent.putExtra("AttachmentTypeEn", titleEn);
        startActivityForResult(intent, 2002);
    }

    /**
     * Asks for confirmation, then removes the entry at pos. Entries with status 2 or 0 are removed
     * from the local list only. Any other entry is first deleted on the server by its id, and
     * leaves the list only when the reply contains DeleteDocument.Result.
     */
    @Override
    public void onDeleteAttendantDocument(int pos) {

        View alertLayout = View.inflate(ShowStakeholderDetails.this, R.layout.dialog, null);
        // uploadPhoto marks an entry not valid when its upload is rejected; choosing such an entry
        // clears hasError, here when the dialog opens and again when deletion is confirmed.
        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(pos).isValid())
            hasError = false;

        alertLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        Dialog dialog = new Dialog(ShowStakeholderDetails.this, R.style.DoNotDim);
        dialog.setContentView(alertLayout);

        Button yes = (Button) dialog.findViewById(R.id.yesBtn);
        ImageView close = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
        Button no = (Button) dialog.findViewById(R.id.noBtn);
        TextView message = (TextView) dialog.findViewById(R.id.message);

        if (AppUtil.isArabicEnglishLanguage())
            message.setText("هل أنت متأكد من عملية الحذف؟");
        else
            message.setText("Are You Sure You Want to Delete?");

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(pos).isValid())
                    hasError = false;
                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(pos).getStatus().equalsIgnoreCase("2")
                        || expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(pos).getStatus().equalsIgnoreCase("0")) {
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().remove(pos);
                    adapter.notifyDataSetChanged();
                    step--;
                } else {
                    // The server deletes by the entry's id, sent as DocumentId.
                    JSONObject jsonObj = new JSONObject();

                    try {
                        jsonObj.put("DocumentId", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(pos).getId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    AppUtil.getServerData(true, mWebMethodNameDeleteAttendantDocument, jsonObj, ShowStakeholderDetails.this, new VolleyCallback() {
                        @Override
                        public void onError(String e) {
                            // A transport failure shows the generic error text and leaves the list
                            // unchanged.
                            AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                                    getResources().getString(R.string.message_login_error_text_ar), ShowStakeholderDetails.this);
                        }

                        @Override
                        public void onSuccess(JSONObject response) {
                            try {
                                // Server errors come in an error object with aMsg and eMsg; the
                                // text for the current language is shown and the list is left as
                                // is.
                                if (response.has("error")) {
                                    if (AppUtil.isArabicEnglishLanguage())
                                        AppUtil.showToast(getResources().getString(R.string.error_ar),
                                                response.getJSONObject("error").getString("aMsg"), ShowStakeholderDetails.this);
                                    else
                                        AppUtil.showToast(getResources().getString(R.string.error_ar),
                                                response.getJSONObject("error").getString("eMsg"), ShowStakeholderDetails.this);

                                } else {
                                    if (response.has("DeleteDocument")) {
                                        if (response.getJSONObject("DeleteDocument").has("Result")) {
                                            expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().remove(pos);
                                            adapter.notifyDataSetChanged();
                                            step--;
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                // A reply missing the expected fields is ignored, and the entry
                                // stays in the list.
                                String msg = e.getMessage();
                            }
                        }
                    });
                }
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onViewAttendantDocument(int pos) {

        // Passes the entry's uri, id and source to ShowImage for viewing.
        Intent intent = new Intent(getApplicationContext(), ShowImage.class);
        intent.putExtra("ImageUri", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(pos).getDocUril());
        intent.putExtra("ImageId", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(pos).getId());
        intent.putExtra("Source", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(pos).getSource());
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results from the picker started by onCallDocDialog are handled; any
        // other result goes straight to the base class.
        if (requestCode == 2002 && resultCode == RESULT_OK) {
            expandableListView.expandGroup(4);
            // The picked document arrives as the serializable extra named result and is appended
            // to the end of the list.
            DocumentTypeDataModel document = (DocumentTypeDataModel) data.getSerializableExtra("result");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().add(document);

            try {

                // On Android 10 and newer, takes a persistable read grant on the document's
                // content uri, which keeps read access beyond the current grant. Failures,
                // including a SecurityException when the uri offers no persistable grant, are
                // caught, and the document stays in the list.
                if (document.getDocUril() != null && !document.getDocUril().equalsIgnoreCase("")) {
                    Uri uriDoc = Uri.parse(document.getDocUril());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        try {
                            getContentResolver().takePersistableUriPermission(uriDoc, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } catch (SecurityException e) {
                            String write = e.getMessage();
                        } catch (Exception e) {

                        }
                    }
                }
            } catch (Exception e) {
                String write = e.getMessage();
            }
            adapter.notifyDataSetChanged();
            expandableListView.expandGroup(0);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Handles the entry at index step, then calls itself for the next, so documents reach the
     * server strictly one after another. Entries that already have a server id are skipped without
     * a request. When the last entry has just been uploaded, a recorded rejection shows the
     * invalid-type dialog; otherwise the chain ends with ConfirmAppRequest, preceded by updateData
     * when flag is true.
     */
    private void uploadPhoto() {
        try {

            // The non-cancelable progress dialog stays up until the reply for this step arrives.
            loading = new Dialog(ShowStakeholderDetails.this, R.style.Transparent);
            loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loading.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            loading.setContentView(R.layout.custom_dialog_progress);
            loading.setCancelable(false);
            TextView pin_count_text = (TextView) loading.findViewById(R.id.textView);
            pin_count_text.setText("");
            loading.show();

            Map<String, String> headers = new HashMap<String, String>();
            // The Authorization header is added only when stored login info with a token exists;
            // otherwise the request goes without it.
            if (AppUtil.getUserLoginInfoPreferance() != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()) != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken() != null) {
                headers.put("Authorization", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken());
            }
            final Multipart multipart = new Multipart(this);

            // Parameter names ReuqestId and FileDescription are sent exactly as written; the
            // description is the entry's type text.
            multipart.addParam("ReuqestId", RequestId);//request id
            multipart.addParam("FileDescription", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).getDocType());//attachment description

            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).getId().equalsIgnoreCase("")) {
                // The file part is sent as image/jpeg under the entry's type code, with the file
                // name passed through AppUtil.toEnglishCharachter and the content read from the
                // stored uri.
                multipart.addFile("image/jpeg",
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).getDocTypeCode(),
                        AppUtil.toEnglishCharachter(expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).getDocNameWithExtention()),
                        Uri.parse(expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).getDocUril()));

                multipart.launchRequest(AppUtil.serviceIp + "AddApplicationDetailOne", headers, AppUtil.mRequestQueue,
                        new Response.Listener<NetworkResponse>() {
                            @Override
                            public void onResponse(NetworkResponse response) {
                                loading.dismiss();
                                String result = "";
                                if (response.data != null) {
                                    try {
                                        // The body is decoded with the charset named in the
                                        // response headers. If that charset is unsupported, result
                                        // stays empty, neither check below matches, and the chain
                                        // moves on with the entry's status unchanged.
                                        result = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // Success is detected by the text SUCCESS anywhere in the body.
                                // The entry becomes status 1 and valid, then the body is parsed as
                                // JSON to store the server id from ApplicantAttachments.Id, which
                                // later saves use to skip this entry.
                                if (result.contains("SUCCESS")) {
                                    expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).setStatus("1");
                                    expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).setValid(true);
                                    adapter.notifyDataSetChanged();

                                    try {
                                        JSONObject res = new JSONObject(result);
                                        if (res instanceof JSONObject)  //you have an object
                                            expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).setId(res.getJSONObject("ApplicantAttachments").get("Id").toString());
                                        else
                                            expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).setId(res.getJSONArray("ApplicantAttachments").getJSONObject(0).get("Id").toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Either of these server texts marks the entry status 2 and not
                                // valid, and sets hasError, which keeps the chain from confirming
                                // once the last entry is reached.
                                if (result.contains("Invalid File Type") || result.contains("You have an error with this page. Please contact the system admin")) {
                                    expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).setStatus("2");
                                    expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).setValid(false);
                                    adapter.notifyDataSetChanged();
                                    hasError = true;
                                }

                                // Example with three documents: the replies at steps 0 and 1
                                // advance to 1 and 2; at step 2, which equals size minus 1, the
                                // chain ends with the error dialog if hasError is set, or else by
                                // confirming.
                                if (step < expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().size() - 1) {
                                    step = step + 1;
                                    uploadPhoto();
                                } else if (step == expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().size() - 1 && hasError == true) {
                                    View alertLayout = View.inflate(ShowStakeholderDetails.this, R.layout.message_dialog, null);
                                    alertLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

                                    Dialog dialog = new Dialog(ShowStakeholderDetails.this, R.style.DoNotDim);
                                    dialog.setContentView(alertLayout);

                                    Button yes = (Button) dialog.findViewById(R.id.button1);
                                    ImageView close = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
                                    TextView subject = (TextView) dialog.findViewById(R.id.subject);
                                    subject.setText(getResources().getString(R.string.error_ar));
                                    TextView message = (TextView) dialog.findViewById(R.id.message);

                                    // Shows the accepted types in the current language; RequestId
                                    // is kept, so the next save takes the update path.
                                    if (AppUtil.isArabicEnglishLanguage())
                                        message.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
                                    else
                                        message.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");


                                    yes.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                    close.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                    dialog.show();
                                } else if (step == expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().size() - 1 && hasError == false) {
                                    // flag false means this save opened the request, so it is
                                    // confirmed directly; flag true means the request already
                                    // existed, so the remarks are updated first.
                                    if (flag == false)
                                        ConfirmAppRequest();
                                    else
                                        updateData();
                                }
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Only the progress dialog closes; step does not advance, so the remaining
                        // documents are not sent and nothing is confirmed.
                        loading.dismiss();
                    }
                });
            } else {
                // Entry already uploaded: no request is made, the progress dialog closes at once
                // and the walk moves to the next index.
                loading.dismiss();
                if (step < expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().size() - 1) {
                    step = step + 1;
                    uploadPhoto();
                } else if (hasError == false) {
                    if (flag == false)
                        ConfirmAppRequest();
                    else
                        updateData();
                }
            }

        } catch (Exception ex) {
            // Any exception while building or launching the request shows its message under the
            // title E1.
            AppUtil.showToast("E1", ex.getMessage(), this);
        }
    }

    /**
     * Used when there are no documents: sends the flow id and any notes to AddApplicationDetail2.
     * On success it opens ApplicationsSearch, or returns RESULT_OK when the caller passed the
     * Refersh extra; both paths finish this activity.
     */
    public void uploadData() {
        JSONObject configure = new JSONObject();
        try {
            configure.put("FlowId", getIntent().getStringExtra("FlowId"));//Flow ID
            // Remarks are left out when empty; the text is sent untrimmed.
            if (!reply_editText.getText().toString().equalsIgnoreCase("")) {
                configure.put("Remarks", reply_editText.getText().toString());//remark msg
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.getServerData(true, "AddApplicationDetail2", configure, ShowStakeholderDetails.this, new VolleyCallback() {
            @Override
            public void onError(String e) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                        getResources().getString(R.string.message_login_error_text_ar), ShowStakeholderDetails.this);
            }

            @Override
            public void onSuccess(JSONObject object) {
                try {
                    if (object.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage())
                            AppUtil.showToast(getResources().getString(R.string.error_ar),
                                    object.getJSONObject("error").getString("aMsg"), ShowStakeholderDetails.this);
                        else
                            AppUtil.showToast(getResources().getString(R.string.error_ar),
                                    object.getJSONObject("error").getString("eMsg"), ShowStakeholderDetails.this);


                    } else {
                        if (!getIntent().hasExtra("Refersh")) {
                            Intent intent = new Intent(getApplicationContext(), ApplicationsSearch.class);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                } catch (JSONException e) {
                    // A malformed error object is ignored and the screen stays open.
                    String m = e.getMessage();
                }
            }
        });
    }

    /**
     * Used when the request already exists: sends RequestId and the notes as NewRemarks to
     * UpdateRequestRemarks, and on success confirms the request through ConfirmAppRequest.
     */
    public void updateData() {
        JSONObject configure = new JSONObject();
        try {
            configure.put("RequestId", RequestId);//request id

            if (!reply_editText.getText().toString().equalsIgnoreCase("")) {
                configure.put("NewRemarks", reply_editText.getText().toString());//remark msg
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.getServerData(true, "UpdateRequestRemarks", configure, ShowStakeholderDetails.this, new VolleyCallback() {
            @Override
            public void onError(String e) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                        getResources().getString(R.string.message_login_error_text_ar), ShowStakeholderDetails.this);
            }

            @Override
            public void onSuccess(JSONObject object) {
                try {
                    if (object.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage())
                            AppUtil.showToast(getResources().getString(R.string.error_ar),
                                    object.getJSONObject("error").getString("aMsg"), ShowStakeholderDetails.this);
                        else
                            AppUtil.showToast(getResources().getString(R.string.error_ar),
                                    object.getJSONObject("error").getString("eMsg"), ShowStakeholderDetails.this);


                    } else {
                        ConfirmAppRequest();
                    }
                } catch (JSONException e) {
                    String m = e.getMessage();
                }
            }
        });
    }

    /**
     * Creates the request on the server from the flow id and notes, stores the returned RequestId,
     * then starts the uploads at step 0. An error reply shows a message and no uploads start.
     */
    public void OpenApplicationRequest() {
        JSONObject configure = new JSONObject();
        try {
            configure.put("FlowId", getIntent().getStringExtra("FlowId"));//Flow ID
            if (!reply_editText.getText().toString().equalsIgnoreCase("")) {
                configure.put("Remarks", reply_editText.getText().toString());//remark msg
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.getServerData(true, "openApplicationRequest", configure, ShowStakeholderDetails.this, new VolleyCallback() {
            @Override
            public void onError(String e) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                        getResources().getString(R.string.message_login_error_text_ar), ShowStakeholderDetails.this);
            }

            @Override
            public void onSuccess(JSONObject object) {
                try {
                    if (object.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage())
                            AppUtil.showToast(getResources().getString(R.string.error_ar),
                                    object.getJSONObject("error").getString("aMsg"), ShowStakeholderDetails.this);
                        else
                            AppUtil.showToast(getResources().getString(R.string.error_ar),
                                    object.getJSONObject("error").getString("eMsg"), ShowStakeholderDetails.this);


                    } else {
                        // RequestId is filled only while still empty, so a value already held is
                        // not replaced.
                        if (RequestId.equalsIgnoreCase(""))
                            RequestId = object.get("RequestId").toString();
                        uploadPhoto();
                    }
                } catch (JSONException e) {
                    String m = e.getMessage();
                }
            }
        });
    }

    /**
     * Last call of the document paths: confirms RequestId on the server, then opens
     * ApplicationsSearch and finishes. Unlike uploadData it does not check the Refersh extra. On
     * an error reply the screen stays open.
     */
    public void ConfirmAppRequest() {
        JSONObject configure = new JSONObject();
        try {
            configure.put("RequestId", RequestId);//RequestId
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.getServerData(true, "ConfirmAppRequest", configure, ShowStakeholderDetails.this, new VolleyCallback() {
            @Override
            public void onError(String e) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                        getResources().getString(R.string.message_login_error_text_ar), ShowStakeholderDetails.this);
            }

            @Override
            public void onSuccess(JSONObject object) {
                try {
                    if (object.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage())
                            AppUtil.showToast(getResources().getString(R.string.error_ar),
                                    object.getJSONObject("error").getString("aMsg"), ShowStakeholderDetails.this);
                        else
                            AppUtil.showToast(getResources().getString(R.string.error_ar),
                                    object.getJSONObject("error").getString("eMsg"), ShowStakeholderDetails.this);
                    } else {
                        Intent intent = new Intent(getApplicationContext(), ApplicationsSearch.class);
                        startActivity(intent);
                        finish();
                    }
                } catch (JSONException e) {
                    String m = e.getMessage();
                }
            }
        });
    }

    /**
     * Hides the soft keyboard using the window token of the focused view; with no focused view it
     * does nothing.
     */
    public void closeKeyBoard() throws NullPointerException {
        InputMethodManager inputManager = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = this.getCurrentFocus();

        // check if no view has focus:
        if (currentFocus != null) {
            inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
