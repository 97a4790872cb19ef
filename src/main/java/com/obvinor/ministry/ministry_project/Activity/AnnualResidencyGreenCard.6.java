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
import com.obvinor.ministry.ministry_project.Adapter.AnnualResidencyGreenCardAdapter;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.AnnualGreenModel.AnnualGreenModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.R;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class AnnualResidencyGreenCard extends AppCompatActivity
        implements
        AnnualResidencyGreenCardAdapter.SetAdapterInterFace
        ,AnnualResidencyGreenCardAdapter.SetFourPartName
        ,CardAppAdapter.OnDataChangeListener
        {
    //this file to handle green and blue card applications
    public static AnnualGreenModel applicationDataModel;
    ListView mlistView ;
    AnnualResidencyGreenCardAdapter adapter = null;
    String greenBlueFlag="";
    Dialog loading=null;
    int step;
    boolean hasError = false;
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    boolean isNewApp=false;
    ImageView timeLineImg;
    ImageView deleteApplication;

    /**
     * Returns true when the form must be read-only. A new application is never read-only. A saved
     * one can be edited only when its status is null, empty, "1", or "44" with role "1"; any other
     * status makes it read-only.
     */
    private  boolean getStatusRule()
    {

        if(isNewApp) {
            return  false;
        }
        else
        {
            //read-only unless status is 1, or status 44 with role 1
            return applicationDataModel.getApplication().getStatusCode()!=null && !applicationDataModel.getApplication().getStatusCode().isEmpty()
                    &&  !applicationDataModel.getApplication().getStatusCode().equalsIgnoreCase("1") &&
                    !(applicationDataModel.getApplication().getStatusCode().equalsIgnoreCase("44") && applicationDataModel.getApplication().getRoleCode().equalsIgnoreCase("1")) ;
        }
    }

    /**
     * Turns off every question in every group. This only changes the question models; the list
     * shows the change when it is next redrawn.
     */
    private  void disableAllField()
    {for (int i=0;i<questionGroupArrList.size();i++) {
        for (int j = 0; j < questionGroupArrList.get(i).size(); j++) {
            questionGroupArrList.get(i).get(j).setEnabled(false);
        }
    }
    }
    /**
     * Moves the adapter to the next question group. The step size depends on the current group and
     * the application group code, so some groups are skipped for some applications. mode is not
     * read here.
     */
    private void goToNext(String mode) {
        applyRuleOnLoad();
        if (adapter.getGroupPosition()==0)
        {
            adapter.updateGroupPosition("increament",1);
        }
        else if (adapter.getGroupPosition()==1)
        {
            // listed application groups go to the next page, the others skip ahead
            if( applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("1")
                    || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("2")
                    || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("3")
                    || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("4")
                    || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("17")
                    || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("18")
                    || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("19")
                    || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("20"))
            {
                adapter.updateGroupPosition("increament",1);
            }
            else
            {
                // Jumping by 3 lands on group 4, so groups 2 and 3 are never shown for application
                // group codes outside the list above.
                adapter.updateGroupPosition("increament",3);
            }
        }
        else if (adapter.getGroupPosition()==2)
        {
            // From group 2, only a Blue card with application group code 20 moves on to group 3;
            // every other case jumps by 2 to group 4.
            if ( greenBlueFlag.equalsIgnoreCase("Blue")&& applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("20"))
            {
                adapter.updateGroupPosition("increament",1);
            }
            else
            {
                adapter.updateGroupPosition("increament",2);
            }
        }
        else if (adapter.getGroupPosition()==3)
        {
            adapter.updateGroupPosition("increament",1);
        }
        setTimeLineImage();
    }
    /**
     * Uploads one attachment, the one at index step, and then calls itself from the response to
     * upload the next. Callers must set step to the first index and clear hasError before the
     * first call. mode decides the end of the chain: "exit" shows the saved message, anything else
     * opens the send page.
     */
    private void uploadPhoto(final String applicationId,final String mode) {
        try {



            // A new non-cancelable dialog is built for every attachment in the chain. It is
            // dismissed in both the success and the error listeners, so the user cannot act on the
            // form while an upload is in flight.
            loading = new Dialog(this, R.style.Transparent);
            loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loading.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            loading.setContentView(R.layout.custom_dialog_progress);//set layout
            loading.setCancelable(false);//disable
            TextView progress=loading.findViewById(R.id.textView);
            progress.setText("");
            loading.show();//show loading dialog
            Map<String, String> headers = new HashMap<String, String>();
            // The token is read three times here. The Authorization header is sent only when the
            // login info, the loaded user and the token are all non-null; otherwise the request
            // goes out with no header.
            if(AppUtil.getUserLoginInfoPreferance()!=null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext())!=null
                    && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken()!=null) {
                headers.put("Authorization", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken());
                Log.i("Token",AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken());
            }
            Multipart multipart = new Multipart(this);

           multipart.addParam("ApplicationtId", applicationId);
            multipart.addParam("FileDescription", applicationDataModel.getApplication().getApplicationAttachments().get(step).getDocName());

            // A file part is added only for an attachment that has no server id yet and has status
            // "0". Attachments already uploaded or already marked still go out with just the id
            // and description params, so every index in the list is always sent.
            if(applicationDataModel.getApplication().getApplicationAttachments().get(step).getId().equalsIgnoreCase("")
                    && applicationDataModel.getApplication().getApplicationAttachments().get(step).getStatus().equalsIgnoreCase("0"))
            {
                multipart.addFile("image/jpeg",applicationDataModel.getApplication().getApplicationAttachments().get(step).getDocTypeCode(),
                        AppUtil.toEnglishCharachter(applicationDataModel.getApplication().getApplicationAttachments().get(step).getDocNameWithExtention()),
                        Uri.parse(applicationDataModel.getApplication().getApplicationAttachments().get(step).getDocURL()));//image
            }
            // The upload runs on the shared request queue, and the listeners below run after this
            // method has returned. step and hasError are fields rather than locals for that
            // reason: each reply must read the index that was current when its request was sent.
            multipart.launchRequest(AppUtil.serviceIp+"UploadAttachmentsNew", headers, AppUtil.mRequestQueue, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    loading.dismiss();
                    String jsonString = "";
                    if (response.data != null) {
                        try {
                            // If response.data is null, or the charset is not supported,
                            // jsonString stays empty. In that case neither the success check nor
                            // the fail check below matches.
                            jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }

                    // The reply is matched by substring before it is parsed as JSON. A reply with
                    // "SUCCESS" in it marks the attachment status "1" and valid, even if the JSON
                    // parse below fails.
                    if(jsonString.contains("SUCCESS")){//success
                        applicationDataModel.getApplication().getApplicationAttachments().get(step).setStatus("1");
                        applicationDataModel.getApplication().getApplicationAttachments().get(step).setValid(true);
                        adapter.notifyDataSetChanged();
                        try {
                            JSONObject jsonObject = new JSONObject(jsonString);
                            // The server id and file name from ApplicantAttachments replace the
                            // local values. A non-empty id also means the file part will not be
                            // sent again for this attachment on a later upload.
                            applicationDataModel.getApplication().getApplicationAttachments().get(step).setID( jsonObject.getJSONObject("ApplicantAttachments").get("Id").toString());
                            applicationDataModel.getApplication().getApplicationAttachments().get(step).setDocType(jsonObject.getJSONObject("ApplicantAttachments").get("FileName").toString());
                            applicationDataModel.getApplication().getApplicationAttachments().get(step).setDocTypeCode("231");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Any one of these three texts marks the attachment status "2" and sets
                    // hasError. hasError is never cleared in this method, so it also blocks every
                    // later upload that runs in this activity.
                    if(jsonString.contains("General Fail")  || jsonString.contains("Invalid File Type")||jsonString.contains("You have an error with this page. Please contact the system admin")){//fail
                        applicationDataModel.getApplication().getApplicationAttachments().get(step).setStatus("2");
                        applicationDataModel.getApplication().getApplicationAttachments().get(step).setValid(false);
                        adapter.notifyDataSetChanged();
                        hasError = true;
                    }
                    // On an error the chain stops at the failing attachment. The user is shown the
                    // 1-based position and its name; for example, step 0 is shown as attachment 1.
                    if( hasError)//exit loop
                    {
                        AppUtil.showErrorTypeAttatchment(AnnualResidencyGreenCard.this,step+1,applicationDataModel.getApplication().getApplicationAttachments().get(step).getDocName());
                    }
                    else if (step < applicationDataModel.getApplication().getApplicationAttachments().size() - 1 && !hasError)
                    {
                        step++;
                        uploadPhoto(applicationDataModel.getApplication().getApplicationID(), mode);
                    }
                    else if (step == applicationDataModel.getApplication().getApplicationAttachments().size() - 1 && !hasError) // last step no error
                    {
                        // exit mode shows the saved message, otherwise go to the send page
                        if(mode.equalsIgnoreCase("exit"))//then show message
                        {
                            showSaveAndExit("تم حفظ الطلب لإستكماله لاحقاً بنجاح"
                                    ,
                                    "رقم الطلب الإلكتروني : " + applicationDataModel.getApplication().getApplicationCode(), AnnualResidencyGreenCard.this);
                        }else
                        {
                            // The service code depends only on greenBlueFlag: "Green" gives GCRR,
                            // and any other value, including an empty string, gives BCRR.
                            Intent intent = new Intent(AnnualResidencyGreenCard.this, NewSendApplication.class);
                            if (greenBlueFlag.equalsIgnoreCase("Green"))
                                 intent.putExtra("ServiceCode", "GCRR");
                            else
                                 intent.putExtra("ServiceCode", "BCRR");

                            intent.putExtra("type", "1");
                            intent.putExtra("ApplicationCode", applicationDataModel.getApplication().getApplicationCode());
                            intent.putExtra("ApplicationID", applicationDataModel.getApplication().getApplicationID());
                            if(applicationDataModel.getApplication().getRemarks()!=null) {
                                intent.putExtra("Remarks", applicationDataModel.getApplication().getRemarks());
                            }
                            else{
                                intent.putExtra("Remarks", "");
                            }
                            // Request code 99 identifies the result that comes back from the send
                            // page.
                            startActivityForResult(intent, 99);//send
                        }

                    }
                    else if (step == applicationDataModel.getApplication().getApplicationAttachments().size() - 1 && hasError) // last step and there is error
                    {
                        AppUtil.showErrorTypeAttatchment(AnnualResidencyGreenCard.this,step+1,applicationDataModel.getApplication().getApplicationAttachments().get(step).getDocName());
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On a network or server error only a message is shown. step keeps its value
                    // and the chain stops there.
                    loading.dismiss();
                    //error massage dialOg
                    final View dialogView = View.inflate(AnnualResidencyGreenCard.this,
                            R.layout.message_dialog, null);
                    dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                    final Dialog dlgLogin = new Dialog(AnnualResidencyGreenCard.this, R.style.DoNotDim);
                    dlgLogin.setContentView(dialogView);
                    Button button = (Button) dlgLogin.findViewById(R.id.button1);
                    ImageView closeBtn=(ImageView) dlgLogin.findViewById(R.id.closeDlgBtn);

                    TextView subjectTxt=(TextView) dlgLogin.findViewById(R.id.subject);
                    subjectTxt.setText(R.string.error_ar);
                    TextView messageTxt=(TextView) dlgLogin.findViewById(R.id.message);
                    if(AppUtil.isArabicLanguage())
                        messageTxt.setText("حدث خطأ في الشبكة الرجاء المحاولة مرة اخرى");
                    else
                        messageTxt.setText("Network error, please try again");

                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dlgLogin.dismiss();
                        }
                    });
                    closeBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dlgLogin.dismiss();                        }
                    });
                    dlgLogin.show();//show error dialog
                }
            });
        }
        catch (NumberFormatException e)
        {
            final View dialogView = View.inflate(AnnualResidencyGreenCard.this,
                    R.layout.message_dialog, null);
            dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog dlgLogin = new Dialog(AnnualResidencyGreenCard.this, R.style.DoNotDim);
            dlgLogin.setContentView(dialogView);
            Button button = (Button) dlgLogin.findViewById(R.id.button1);
            ImageView closeBtn=(ImageView) dlgLogin.findViewById(R.id.closeDlgBtn);
            TextView subjectTxt=(TextView) dlgLogin.findViewById(R.id.subject);
            subjectTxt.setText(getResources().getString(R.string.error_ar));
            TextView messageTxt=(TextView) dlgLogin.findViewById(R.id.message);
            if(AppUtil.isArabicLanguage())
            {
                messageTxt.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
            }
            else
            {
                messageTxt.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");
            }

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dlgLogin.dismiss();
                }
            });
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dlgLogin.dismiss();                        }
            });
            dlgLogin.show();//show error dialog
        }
        catch (IllegalArgumentException e)
        {
            final View dialogView = View.inflate(AnnualResidencyGreenCard.this,
                    R.layout.message_dialog, null);
            dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog dlgLogin = new Dialog(AnnualResidencyGreenCard.this, R.style.DoNotDim);
            dlgLogin.setContentView(dialogView);
            Button button = (Button) dlgLogin.findViewById(R.id.button1);
            ImageView closeBtn=(ImageView) dlgLogin.findViewById(R.id.closeDlgBtn);
            TextView subjectTxt=(TextView) dlgLogin.findViewById(R.id.subject);
            subjectTxt.setText(getResources().getString(R.string.error_ar));
            TextView messageTxt=(TextView) dlgLogin.findViewById(R.id.message);
            if(AppUtil.isArabicLanguage())
            {
                messageTxt.setText("صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif");
            }
            else
            {
                messageTxt.setText("Invalid File Type Allowed Types Are :jpg,jpeg,tiff,tif");
            }

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dlgLogin.dismiss();
                }
            });
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dlgLogin.dismiss();                        }
            });
            dlgLogin.show();//show error dialog
        }
        catch (Exception e)
        {
            // The loading dialog is dismissed here but not in the two catches above. When one of
            // those runs after the dialog is already shown, it stays open.
            AppUtil.showToast("E1", e.getMessage(), this);
            loading.dismiss();
        }
    }

    public void setAppDataToListView()
    {
        timeLineImg.setVisibility(View.VISIBLE);
        // infoTextRelativeLayout, cardView and titleTextview are used here, so they must be bound
        // before this method is called.
        infoTextRelativeLayout.setVisibility(View.VISIBLE);
        cardView.setVisibility(View.VISIBLE);

        // Clearing the adapter first forces the list to rebuild every row from the adapter's
        // current data.
        mlistView.setAdapter(null);
        mlistView.setAdapter(adapter);
        mlistView.requestFocus();
        handleShowHide();

        // Rows can move to the scrap heap while one of their fields still has focus. Clearing the
        // focus there stops the recycled view from carrying it into an unrelated row, and the
        // keyboard is closed if that view is an EditText.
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
        if(greenBlueFlag.equalsIgnoreCase("Green"))
            titleTextview.setText(getResources().getString(R.string.service_info4));
        else
            titleTextview.setText(getResources().getString(R.string.service_info5));
    }

    public void fillDataOnViewMode()
    {
        // This replaces the shared static model with the application passed in the intent. The
        // extra "ApplicationObject" must be present and must have a non-null status code, or this
        // method throws.
        applicationDataModel=new AnnualGreenModel();
        AnnualGreenModel annualGreenModel= (AnnualGreenModel) getIntent().getSerializableExtra("ApplicationObject");
        applicationDataModel.setApplication(annualGreenModel.getApplication());
        Log.i("ApplicationID",annualGreenModel.getApplication().getApplicationID());
        Log.i("ApplicationCode",annualGreenModel.getApplication().getApplicationCode());

        if(applicationDataModel.getApplication().getStatusCode().equalsIgnoreCase("1")) // show delete only for status 1
        {
            deleteApplication.setVisibility(View.VISIBLE);
        }
        else
        {
            deleteApplication.setVisibility(View.GONE);
        }

    }
    TextView titleTextview;
    RelativeLayout infoTextRelativeLayout;
    RelativeLayout cardView;
}
