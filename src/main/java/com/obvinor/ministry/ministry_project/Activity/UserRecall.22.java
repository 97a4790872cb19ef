package com.obvinor.ministry.ministry_project.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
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
import com.obvinor.ministry.ministry_project.Adapter.UserRecallAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.DataModel.DocumentTypeDataModel;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.VVITModel.ApplicantModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandable;
import com.obvinor.ministry.ministry_project.R;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that edits an applicant's data and uploads the attached documents one at a time; the
 * adapter is static, so its rows are shared by every instance of this screen.
 */
public class UserRecall extends AppCompatActivity implements UserRecallInterFace, HandlerAttendantExpandable.SetAdapterInterFace, HandlerDocumentExpandable.SetAdapterInterFace {
    protected ExpandapleResultHolderModel expandapleResultHolderModel;
    GroupOfExpandapleQuestionModel mQuestionList;
    String JordanCountryCode = "101";
    String id = "";
    Dialog loading = null;
    /**
     * Index into getDocArr() of the document being uploaded; uploadPhoto reads it and the response
     * handler advances it, so it must stay below the list size.
     */
    int step;
    private static UserRecallAdapter adapter;
    /**
     * Set when any document in the current upload chain is rejected; it decides at the end between
     * reloading the applicant and showing the file-type error.
     */
    boolean hasError = false;

    /**
     * Uploads the document at index step, then on response calls itself for step + 1 until the
     * last document is reached, so there is never more than one request in flight at a time. The
     * userId argument is sent only for this request; later calls pass the model's id. An empty
     * document list makes get(step) throw, which the last catch turns into a toast.
     */
    private void uploadPhoto(final String userId, final ApplicantModel mData) {
        try {
            // A new progress dialog is built on every call in the chain; each response dismisses
            // the one shown for its own request before the next call creates another.
            loading = new Dialog(UserRecall.this, R.style.Transparent);
            loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loading.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            loading.setContentView(R.layout.custom_dialog_progress);
            loading.setCancelable(false);
            TextView message = (TextView) loading.findViewById(R.id.textView);
            message.setText("");
            loading.show();
            final HashMap<String, String> headers = new HashMap<String, String>();
            // The Authorization header is added only when the stored login info and its token are
            // both present; otherwise the request goes out with no headers.
            if (AppUtil.getUserLoginInfoPreferance() != null &&
                    AppUtil.getUserLoginInfoPreferance().loadUserInfo(this.getApplicationContext()) != null &&
                    AppUtil.getUserLoginInfoPreferance().loadUserInfo(this.getApplicationContext()).getToken() != null) {
                headers.put("Authorization", AppUtil.getUserLoginInfoPreferance().loadUserInfo(this.getApplicationContext()).getToken());
                Log.i("Token", AppUtil.getUserLoginInfoPreferance().loadUserInfo(this.getApplicationContext()).getToken());

            }
            Multipart multipart = new Multipart(UserRecall.this);
            multipart.addParam("ApplicantId", userId);
            multipart.addParam("FileDescription", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).getDocName());
            // The file part is attached only for a document with no server id and status "0", i.e.
            // not yet uploaded. Other documents are still posted with only ApplicantId and
            // FileDescription, so every entry in the list costs a request.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).getId().equalsIgnoreCase("") &&
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).getStatus().equalsIgnoreCase("0"))
                multipart.addFile("image/jpeg", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).getDocTypeCode(),
                        AppUtil.toEnglishCharachter(expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).getDocNameWithExtention()),
                        Uri.parse(expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).getDocUril()));
            multipart.launchRequest(AppUtil.serviceIp + "UploadAttachmentsNew", headers, AppUtil.mRequestQueue,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            loading.dismiss();
                            String strResponse = "";
                            if (response.data != null) {
                                try {
                                    strResponse = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Success and failure are told apart by substring checks on the raw
                            // body, not by HTTP status; a body that matches neither leaves the
                            // document unchanged and the chain goes on.
                            if (strResponse.contains("SUCCESS")) {
                                // Status "1" with valid true marks an uploaded document; the "0"
                                // test above then skips its file on later passes.
                                expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).setStatus("1");
                                expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).setValid(true);
                                adapter.notifyDataSetChanged();
                                try {
                                    JSONObject object = new JSONObject(strResponse);
                                    // The server id is written back so the same document is not
                                    // sent again; a JSON parse failure still leaves status "1" but
                                    // keeps the id empty.
                                    expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).setId(object.getJSONObject("ApplicantAttachments").get("Id").toString());
                                    expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).setDocTypeCode(object.getJSONObject("ApplicantAttachments").get("FileName").toString());
                                    // This overrides the FileName stored on the previous line, so
                                    // the document type code always ends as "231" after a
                                    // successful parse.
                                    expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).setDocTypeCode("231");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Status "2" with valid false marks a rejected document, and hasError
                            // keeps that fact until the last document is handled.
                            if (strResponse.contains("Invalid File Type") || strResponse.contains("You have an error with this page. Please contact the system admin")) {
                                expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).setStatus("2");
                                expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(step).setValid(false);
                                adapter.notifyDataSetChanged();
                                hasError = true;
                            }
                            // upload the next document, or finish once the last one is done
                            if (step < (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().size() - 1)) {
                                step++;
                                uploadPhoto(expandapleResultHolderModel.getUserInfoQuestionDataModel().getId(), mData);
                            } else {
                                // The last document finishes the chain: with no rejections the
                                // applicant is reloaded, otherwise one error dialog is shown for
                                // the whole batch and no reload happens. hasError is not cleared
                                // here.
                                if (step == (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().size() - 1) && !hasError)
                                    reloadApplicant();
                                else if (step == (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().size() - 1) && hasError) {
                                    final View layout = View.inflate(UserRecall.this, R.layout.message_dialog, null);
                                    // Right-to-left is forced whatever the language, matching the
                                    // other message dialogs in this class.
                                    layout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                                    TextView TitleTxt;
                                    TextView descriptionTxt;
                                    Button buttonOK;
                                    final Dialog dialog = new Dialog(UserRecall.this, R.style.DoNotDim);
                                    dialog.setContentView(layout);

                                    buttonOK = (Button) dialog.findViewById(R.id.button1);
                                    ImageView closeDlgBtn = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
                                    TitleTxt = (TextView) dialog.findViewById(R.id.subject);
                                    TitleTxt.setText(getResources().getString(R.string.error_ar));
                                    descriptionTxt = (TextView) dialog.findViewById(R.id.message);
                                    if (AppUtil.isArabicEnglishLanguage())
                                        descriptionTxt.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
                                    else
                                        descriptionTxt.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");
                                    buttonOK.setOnClickListener(new View.OnClickListener() {

                                        @Override

                                        public void onClick(View view) {
                                            dialog.dismiss();

                                        }

                                    });
                                    closeDlgBtn.setOnClickListener(new View.OnClickListener() {

                                        @Override

                                        public void onClick(View view) {
                                            dialog.dismiss();

                                        }

                                    });
                                    dialog.show();

                                }

                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // A network failure stops the chain at the current step; the documents
                            // after it are not tried until OK triggers reloadApplicant.
                            loading.dismiss();
                            final View layout = View.inflate(UserRecall.this, R.layout.message_dialog, null);
                            layout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                            TextView TitleTxt;
                            TextView descriptionTxt;
                            Button buttonOK;
                            final Dialog dialog = new Dialog(UserRecall.this, R.style.DoNotDim);
                            dialog.setContentView(layout);
                            buttonOK = (Button) dialog.findViewById(R.id.button1);
                            ImageView closeDlgBtn = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
                            descriptionTxt = (TextView) dialog.findViewById(R.id.message);
                            TitleTxt = (TextView) dialog.findViewById(R.id.subject);
                            TitleTxt.setText(R.string.error_ar);
                            if (AppUtil.isArabicEnglishLanguage())
                                descriptionTxt.setText("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");
                            else
                                descriptionTxt.setText("Network error, please try again");
                            buttonOK.setOnClickListener(new View.OnClickListener() {

                                @Override

                                public void onClick(View view) {
                                    dialog.dismiss();
                                    // Only OK reloads the applicant; the close icon just dismisses
                                    // the dialog.
                                    reloadApplicant();

                                }

                            });
                            closeDlgBtn.setOnClickListener(new View.OnClickListener() {

                                @Override

                                public void onClick(View view) {
                                    dialog.dismiss();

                                }

                            });


                            dialog.show();

                        }
                    }
            );
        } catch (NumberFormatException x) {
            View layout = View.inflate(this, R.layout.message_dialog, null);
            layout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            TextView TitleTxt;
            TextView descriptionTxt;
            Button buttonOK;
            final Dialog dialog = new Dialog(this, R.style.DoNotDim);
            dialog.setContentView(layout);
            buttonOK = (Button) dialog.findViewById(R.id.button1);
            ImageView closeDlgBtn = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
            TitleTxt = (TextView) dialog.findViewById(R.id.subject);
            TitleTxt.setText(getResources().getString(R.string.error_ar));
            descriptionTxt = (TextView) dialog.findViewById(R.id.message);
            if (AppUtil.isArabicEnglishLanguage())
                descriptionTxt.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
            else
                descriptionTxt.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");
            buttonOK.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {
                    dialog.dismiss();
                    reloadApplicant();

                }

            });
            closeDlgBtn.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {
                    dialog.dismiss();

                }

            });
            dialog.show();
        } catch (IllegalArgumentException x) {
            View layout = View.inflate(this, R.layout.message_dialog, null);
            layout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            TextView TitleTxt;
            TextView descriptionTxt;
            Button buttonOK;
            final Dialog dialog = new Dialog(this, R.style.DoNotDim);
            dialog.setContentView(layout);
            buttonOK = (Button) dialog.findViewById(R.id.button1);
            ImageView closeDlgBtn = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
            TitleTxt = (TextView) dialog.findViewById(R.id.subject);
            TitleTxt.setText(getResources().getString(R.string.error_ar));
            descriptionTxt = (TextView) dialog.findViewById(R.id.message);
            if (AppUtil.isArabicEnglishLanguage())
                descriptionTxt.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
            else
                descriptionTxt.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");
            buttonOK.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {
                    dialog.dismiss();
                    reloadApplicant();

                }

            });
            closeDlgBtn.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {
                    dialog.dismiss();

                }

            });
            dialog.show();
        } catch (Exception x) {
            AppUtil.showToast("E1", x.getMessage(), UserRecall.this);
            loading.dismiss();
        }
    }

    /**
     * Applies the country picked in another screen. For service codes IVEE and VVTT, Jordan (code
     * "101") is refused: both destination fields are cleared and a message is shown. Other
     * services accept any code. A missing ServiceCode or code extra throws here.
     */
    private void setDestinationCountryOnActivityResult(Intent data) {
        if (!getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("IVEE") && !getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT")) {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDestinationCountry(data.getStringExtra("desc"));
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDestinationCountry_Code(data.getStringExtra("code"));
            adapter.notifyDataSetChanged();
        } else {
            if (!data.getStringExtra("code").equalsIgnoreCase(JordanCountryCode)) {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDestinationCountry(data.getStringExtra("desc"));
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDestinationCountry_Code(data.getStringExtra("code"));
                adapter.notifyDataSetChanged();
            } else {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDestinationCountry("");
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDestinationCountry_Code("");
                adapter.notifyDataSetChanged();
                if (AppUtil.isArabicEnglishLanguage())
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يمكن أن يكون البلد المنوي زيارته  ' الأردن ' ", this);
                else
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Destination Country Should Not be 'Jordan'", this);
            }
        }
    }

    /**
     * VVIT only: question 11 of group 2 is shown only when the nationality category is "1" and the
     * nationality code is "108". Whenever it is hidden, the stored PalestIdNumber is cleared so a
     * stale value is not sent.
     */
    private void hideShowIDNumberPassportPalestiniansVVIT() {
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
            if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_NationalityCategory().equalsIgnoreCase("1")) {
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11).setVisibility(false);
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setPalestIdNumber("");
            } else {
                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("108")) {/// national code for Palestinians
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11).setVisibility(true);
                } else {
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11).setVisibility(false);
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setPalestIdNumber("");
                }
            }
        }
    }

    /**
     * Selects which index holds the Palestinian ID question: 11 for VVIT, handled by the method
     * above, and 8 for the other listed services. Any other service code leaves visibility and
     * data unchanged.
     */
    private void hideShowIDNumberPassportPalestinians() {
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
            hideShowIDNumberPassportPalestiniansVVIT();
        } else if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRM") ||
                getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT")
                || getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRW") ||
                getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VIRS") ||
                getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("IVEE") ||
                getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT")) {
            // Same rule as the VVIT case, but on question index 8: shown only for category "1"
            // with nationality "108", otherwise hidden and PalestIdNumber cleared.
            if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_NationalityCategory().equalsIgnoreCase("1")) {
                mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(8).setVisibility(false);
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setPalestIdNumber("");
            } else {
                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("108")) {/// national code for Palestinians
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(8).setVisibility(true);
                } else {
                    mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(8).setVisibility(false);
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().setPalestIdNumber("");
                }
            }
        }
    }

    /**
     * Renames the ID question in group 0 by nationality: Jordan ("101") gets the national ID
     * label, "666" gets the passport serial number label, and any other code gets the foreign ID
     * label. Each label is chosen in Arabic or English.
     */
    private void setTitleIdForUnIntegratedService() {
        // getQuestionPos(0, 1) looks up the list position of the question, so this still works
        // when hidden or reordered questions change the indexes.
        if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase(JordanCountryCode)) {
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("666")) {
                if (AppUtil.isArabicEnglishLanguage())
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 1)).setQuestionName("الرقم التسلسلي للجواز ");
                else
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 1)).setQuestionName("Passport Serial Number ");
            } else {
                if (AppUtil.isArabicEnglishLanguage())
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 1)).setQuestionName("الرقم الشخصي للأجانب");
                else
                    mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 1)).setQuestionName("Foreign ID For Non Jordanians");
            }
        } else {
            if (AppUtil.isArabicEnglishLanguage())
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 1)).setQuestionName("الرقم الوطني للأردنيين ");
            else
                mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 1)).setQuestionName("National ID for Jordanians ");
        }
    }
}
