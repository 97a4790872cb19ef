package com.obvinor.ministry.ministry_project.Activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.AnnualResidencyGreenCardAdapter;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.AnnualGreenModel.AnnualGreenModel;
import com.obvinor.ministry.ministry_project.DataModel.ApplicationAttachment;
import com.obvinor.ministry.ministry_project.DataModel.ListOfDataDataModel;
import com.obvinor.ministry.ministry_project.R;
import java.util.ArrayList;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;

public class AnnualResidencyGreenCard extends AppCompatActivity implements AnnualResidencyGreenCardAdapter.SetAdapterInterFace, AnnualResidencyGreenCardAdapter.SetFourPartName, CardAppAdapter.OnDataChangeListener {

    ListView mlistView;

    /**
     * The model is static, so it outlives this activity instance and is shared with any other
     * screen that reads it.
     */
    public static AnnualGreenModel applicationDataModel;
    /**
     * greenBlueFlag starts empty, which selects the "BCRR" service code everywhere until it is set
     * to "Green".
     */
    String greenBlueFlag="";
    AnnualResidencyGreenCardAdapter adapter = null;
    // the day, month, and year variables
    private int mDay;
    private int mMonth;
    private int mYear;

    @Override
    public void setValueGroup4(int s) {
        // s==1 submits. When getStatusRule() holds, the application is only shown read-only.
        // Otherwise the attachments are uploaded first, and that needs at least one attachment.
        if (s==1){

            //start new activity
            if (getStatusRule()){

                Intent int2 = new Intent(this,NewSendApplication.class);
                // The service code is "GCRR" only for the Green flag, compared without case. Any
                // other value, including the empty default, falls back to "BCRR".
                if(greenBlueFlag.equalsIgnoreCase("Green")){
                    int2.putExtra("ServiceCode","GCRR");
                }else {
                    int2.putExtra("ServiceCode","BCRR");
                }
                int2.putExtra("type","2");
                int2.putExtra("viewOnlyMode","true");
                int2.putExtra("ApplicationID",applicationDataModel.getApplication().getApplicationID());
                int2.putExtra("ApplicationCode",applicationDataModel.getApplication().getApplicationCode());
                if (applicationDataModel.getApplication().getRemarks()!=null){
                    int2.putExtra("Remarks",applicationDataModel.getApplication().getRemarks());

                }else{
                    int2.putExtra("Remarks","");

                }
                // 990 is used by both send paths, view-only here and editable after request 99, so
                // results for 990 cannot tell the two apart.
                startActivityForResult(int2,990);

            }else {

                if (applicationDataModel.getApplication().getApplicationAttachments().size() > 0) {
                    // step and hasError are reset before each upload run, so a failed earlier run
                    // does not carry over into this one.
                    step = 0;
                    hasError=false;
                    uploadPhoto(applicationDataModel.getApplication().getApplicationID(), "");
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar),"الرجاء ارفاق الوثائق المطلوبة",this);

                }


            }
        }else if (s==2){
            //view new activity
            Intent mint = new Intent(this, DocumentWithSelectionPopupActivity.class);
            if(greenBlueFlag.equalsIgnoreCase("Green")){
                mint.putExtra("ServiceCode","GCRR");
                mint.putExtra("showRequiredDocFromCardView","GCRR");
                mint.putExtra("isArabic",true);

            }else {
                mint.putExtra("ServiceCode","BCRR");
                mint.putExtra("showRequiredDocFromCardView","BCRR");
                mint.putExtra("isArabic",true);

            }
            startActivityForResult(mint,2222);
        }
    }

    int step;

    @Override
    public void onRemoveDocument(final int pos) {

        // Deletion is only offered while getStatusRule() is false, the same state in which upload
        // is allowed.
        if (!getStatusRule()){
            final View dialogView = View.inflate(this, R.layout.dialog, null);
            dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

            final Dialog dialog = new Dialog(this, R.style.DoNotDim);
            dialog.setContentView(dialogView);
            final Button yesButton = (Button) dialog.findViewById(R.id.yesBtn);
            ImageView closeDlgBtn = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
            Button noButton = (Button) dialog.findViewById(R.id.noBtn);
            TextView mTextView = (TextView) dialog.findViewById(R.id.message);
            if (AppUtil.isArabicLanguage()) {
                mTextView.setText("هل أنت متأكد من عملية الحذف؟");
            } else {
                mTextView.setText("Are You Sure You Want to Delete?");
            }

            yesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();

                    // An empty ID marks an attachment that was never uploaded, so it is only
                    // removed locally. Attachments with a server ID are deleted on the server
                    // first.
                    if (applicationDataModel.getApplication().getApplicationAttachments().get(pos).getID().equalsIgnoreCase("")) {
                        adapter.removeDocument(pos);
                    } else {

                        JSONObject jRequest = new JSONObject();
                        try {

                            jRequest.put("DocumentId", applicationDataModel.getApplication().getApplicationAttachments().get(pos).getID());

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        AppUtil.getServerData(true, "deleteDocument", jRequest,
                                AnnualResidencyGreenCard.this,
                                new VolleyCallback() {
                                    @Override
                                    public void onError(String msg) {
                                        AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                                                getResources().getString(R.string.message_login_error_text_ar),
                                                AnnualResidencyGreenCard.this);
                                    }

                                    @Override
                                    public void onSuccess(JSONObject response) {
                                        try {
                                            if (response.has("error")) {
                                                if (AppUtil.isArabicLanguage()) {
                                                    // Server errors carry an Arabic message in "aMsg"
                                                    // and an English one in "eMsg". The one shown
                                                    // follows the app language.
                                                    AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), AnnualResidencyGreenCard.this);
                                                } else {
                                                    AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), AnnualResidencyGreenCard.this);

                                                }
                                            } else if (response.has("DeleteDocument")) {
                                                JSONObject obResult = response.getJSONObject("DeleteDocument");
                                                // The local entry is removed only after the server
                                                // reports a Result. On an error reply or a network
                                                // failure the attachment stays in the list.
                                                if (obResult.has("Result")) {
                                                    adapter.removeDocument(pos);

                                                }
                                            }
                                        } catch (JSONException ej) {
                                            ej.getMessage();
                                        }

                                    }
                                });
                    }

                }





            });

            noButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
    boolean hasError = false;
    @Override
    public void onViewApplicatoionDocument(int pos) {
        // The MIME type is resolved from the content URI. When no extension can be mapped, the
        // document is still shown as an image.
        ContentResolver cR = getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        String type = cR.getType(Uri.parse(applicationDataModel.getApplication().getApplicationAttachments().get(pos).getDocURL()));
        String fileExtension = mime.getExtensionFromMimeType(type);
        if (fileExtension!=null) {
            //fileExtension will have extension without dot; PDF files are not opened here
            if (!fileExtension.contains("pdf")) {
                Intent int1 = new Intent(getApplicationContext(), ShowImage.class);
                int1.putExtra("ImageUri", applicationDataModel.getApplication().getApplicationAttachments().get(pos).getDocURL());
                int1.putExtra("ImageId", applicationDataModel.getApplication().getApplicationAttachments().get(pos).getID());
                int1.putExtra("Source", applicationDataModel.getApplication().getApplicationAttachments().get(pos).getSource());
                startActivity(int1);
            }
        }else {
            Intent int1 = new Intent(getApplicationContext(), ShowImage.class);
            int1.putExtra("ImageUri", applicationDataModel.getApplication().getApplicationAttachments().get(pos).getDocURL());
            int1.putExtra("ImageId", applicationDataModel.getApplication().getApplicationAttachments().get(pos).getID());
            int1.putExtra("Source", applicationDataModel.getApplication().getApplicationAttachments().get(pos).getSource());
            startActivity(int1);
        }
    }

    public void showDateDialog(int groupPosition,int Position) {

        int[] arrayAndType = null;

        // Group 0 is the application data, group 1 is step 2 and group 2 is step 3. Positions pick
        // the date field inside each group.
        if (groupPosition  ==0 && Position==7
                && applicationDataModel.getApplication().getApplicationData().getMarriageDate()!=null){
            arrayAndType = convertDate(applicationDataModel.getApplication().getApplicationData().getMarriageDate());
        }


        //step2
        if (groupPosition==1 && Position==2){

            if(applicationDataModel.getApplication().getStep2Data().getDataOfBirth() != null){
                arrayAndType = convertDate(applicationDataModel.getApplication().getStep2Data().getDataOfBirth());
            }
        }else if (groupPosition==1 && Position==12){
            //card date
            if(applicationDataModel.getApplication().getStep2Data().getCardDate() != null){
                arrayAndType = convertDate(applicationDataModel.getApplication().getStep2Data().getCardDate());
            }
        }else if (groupPosition==1 && Position==17){
            //issue date
            if(applicationDataModel.getApplication().getStep2Data().getIssueDate() != null){
                arrayAndType = convertDate(applicationDataModel.getApplication().getStep2Data().getIssueDate());
            }
        }else if (groupPosition==1 && Position==18){
            //exp date
            if(applicationDataModel.getApplication().getStep2Data().getIssueDate() != null){
                arrayAndType = convertDate(applicationDataModel.getApplication().getStep2Data().getIssueDate());
            }
        }



        //step3
        if (groupPosition==2 && Position==2){

            if(applicationDataModel.getApplication().getStep3Data().getDataOfBirth() != null){
                arrayAndType = convertDate(applicationDataModel.getApplication().getStep3Data().getDataOfBirth());
            }
        }else if (groupPosition==2 && Position==12){
            //card date
            if(applicationDataModel.getApplication().getStep3Data().getCardDate() != null){
                arrayAndType = convertDate(applicationDataModel.getApplication().getStep3Data().getCardDate());
            }
        }else if (groupPosition==2 && Position==17){
            //issue date
            if(applicationDataModel.getApplication().getStep3Data().getIssueDate() != null){
                arrayAndType = convertDate(applicationDataModel.getApplication().getStep3Data().getIssueDate());
            }
        }else if (groupPosition==2 && Position==18){
            //exp date
            if(applicationDataModel.getApplication().getStep3Data().getIssueDate() != null){
                arrayAndType = convertDate(applicationDataModel.getApplication().getStep3Data().getIssueDate());
            }
        }

        // arrayAndType stays null unless one of the listed (group, position) pairs matched and its
        // stored date was non-null, so every caller must pass a handled pair whose date is already
        // set.
        mDay = arrayAndType[0];
        mMonth = arrayAndType[1];
        mYear = arrayAndType[2];

        // date picker dialog

        DatePickerDialog picker = new DatePickerDialog(AnnualResidencyGreenCard.this, R.style.DatePickerDialogTheme,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        // The picker month is zero-based, so one is added before formatting. Day 5
                        // of monthOfYear 2 in 2021 becomes "05-03-2021". Locale.ENGLISH keeps the
                        // digits ASCII when the device runs in Arabic.
                        String dateString = (String.format(Locale.ENGLISH, "%02d", dayOfMonth) + "-"+(String.format(Locale.ENGLISH, "%02d", (monthOfYear + 1))) + "-" + year);
                        if (groupPosition  ==0 && Position==7){
                            applicationDataModel.getApplication().getApplicationData().setMarriageDate(dateString);
                        }

                        if (groupPosition  ==1 && Position==2) {
                            applicationDataModel.getApplication().getStep2Data().setDataOfBirth(dateString);
                        }else if (groupPosition  ==1 && Position==12) {
                            applicationDataModel.getApplication().getStep2Data().setCardDate(dateString);
                        }else if (groupPosition  ==1 && Position==17) {
                            applicationDataModel.getApplication().getStep2Data().setIssueDate(dateString);
                        }else if (groupPosition  ==1 && Position==18) {
                            applicationDataModel.getApplication().getStep2Data().setExpiryDate(dateString);

                        }
                        if (groupPosition  ==2 && Position==2) {
                            applicationDataModel.getApplication().getStep3Data().setDataOfBirth(dateString);
                        }else if (groupPosition  ==2 && Position==12) {
                            applicationDataModel.getApplication().getStep3Data().setCardDate(dateString);
                        }else if (groupPosition  ==2 && Position==17) {
                            applicationDataModel.getApplication().getStep3Data().setIssueDate(dateString);
                        }else if (groupPosition  ==2 && Position==18) {
                            applicationDataModel.getApplication().getStep3Data().setExpiryDate(dateString);
                        }

                        adapter.notifyDataSetChanged();



                    }
                }, mYear, mMonth, mDay);
        picker.show();
    }



    //file work part

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 99 returns the remarks entered by the user and then opens the send screen in editable
        // mode. Remarks are always passed, as an empty string when none are set.
        if(requestCode == 99){
            if(resultCode == Activity.RESULT_OK){
                if (data.hasExtra("Remarks")){
                    applicationDataModel.getApplication().setRemarks(data.getStringExtra("Remarks"));
                }

                Intent i = new Intent(this, NewSendApplication.class);
                if(greenBlueFlag.equalsIgnoreCase("Green")){
                    i.putExtra("ServiceCode", "GCRR");
                }else{
                    i.putExtra("ServiceCode", "BCRR");
                }
                i.putExtra("type","2");
                i.putExtra("ApplicationID", applicationDataModel.getApplication().getApplicationID());
                i.putExtra("ApplicationCode", applicationDataModel.getApplication().getApplicationCode());
                if (applicationDataModel.getApplication().getRemarks()!=null){
                    i.putExtra("Remarks", applicationDataModel.getApplication().getRemarks());
                }else{
                    i.putExtra("Remarks", "");
                }
                startActivityForResult(i,990);

            }
        }


        // 2222 is the document picker started for s==2 in setValueGroup4. The returned attachment
        // is appended to the model and the list is refreshed.
        if(requestCode == 2222){
            if(resultCode == Activity.RESULT_OK){

                try {

                    // Any exception in this block, including a missing "sender" extra or a null
                    // data intent, drops the attachment without telling the user.
                    ApplicationAttachment attachment = (ApplicationAttachment) data.getSerializableExtra("result");



                    // Documents that do not come from the camera are content URIs. From Android Q
                    // the read grant is made persistable so the file can still be opened after
                    // this activity is recreated. Failures are swallowed and the attachment is
                    // added anyway.
                    if (!data.getStringExtra("sender").equalsIgnoreCase("Camera")) {
                        Uri uri = Uri.parse(((ApplicationAttachment)attachment).getDocURL());
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            try {
                                getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            } catch (SecurityException se) {
                                se.getMessage();
                            } catch (Exception ee) {

                            }
                        }
                    }
                    
                    applicationDataModel.getApplication().getApplicationAttachments().add(attachment);

                    adapter.notifyDataSetChanged();
                }catch (Exception ignored){

                }


            }
        }


        // Request codes 1000-1999 come from group 0 list pickers, 2000-2999 from step 2 and
        // 3000-3999 from step 3. Each range is handed to its own handler, so new codes must stay
        // inside the range of their step.
        if(requestCode >= 1000 && requestCode <= 1999)
            handleResult1(requestCode,resultCode,data);

        if(requestCode >= 2000 && requestCode <= 2999)
            handleResult2(requestCode,resultCode,data);

        if(requestCode >= 3000 && requestCode <= 3999)
            handleResult3(requestCode,resultCode,data);


    }


    /**
     * Each (group, position) pair maps to its own request code so onActivityResult can route the
     * picked value back to the right field. Pairs with no mapping start nothing.
     */
    public void showListActivity(int groupPosition, int position, String type){
        Intent i = new Intent(this, ListOfDataActivity.class);
        i.putExtra("web_method_name",type);
        i.putExtra("showOnlyArabic",true);

        // Group 0 list pickers need the service code under a different extra key per list:
        // "service", "ServiceCode" or "App_Service_code". The keys are not interchangeable.
        if(groupPosition == 0 && position == 1){
            if(greenBlueFlag.equalsIgnoreCase("Green")){
                i.putExtra("service","GCRR");
            }else{
                i.putExtra("service","BCRR");
            }
            startActivityForResult(i, 1000);
        }else if(groupPosition == 0 && position == 2){
            startActivityForResult(i, 1001);
        }else if(groupPosition == 0 && position == 3){
            if(greenBlueFlag.equalsIgnoreCase("Green")){
                i.putExtra("ServiceCode","GCRR");
            }else{
                i.putExtra("ServiceCode","BCRR");
            }

            // UserType is only sent when the stored login info and its user type are present.
            // Otherwise the list is opened without it.
            if (AppUtil.getUserLoginInfoPreferance() != null
                    && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()) != null
                    && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType() != null) {
                i.putExtra("UserType", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType());
            }

            startActivityForResult(i, 1002);
        }else if(groupPosition == 0 && position == 4){
            i.putExtra("GroupCode",applicationDataModel.getApplication().getApplicationData().getAppGroupCode());
            startActivityForResult(i, 1003);
        }else if(groupPosition == 0 && position == 5){
            if(greenBlueFlag.equalsIgnoreCase("Green")){
                i.putExtra("App_Service_code", "GCRR");
            }else{
                i.putExtra("App_Service_code", "BCRR");
            }
            startActivityForResult(i, 1004);
        }
        //step2

        if(groupPosition == 1 && position == 1){
            startActivityForResult(i, 2000);
        }

        if(groupPosition == 1 && position == 3){
            startActivityForResult(i, 2001);
        }

        if(groupPosition == 1 && position == 4){
            startActivityForResult(i, 2002);
        }

        if(groupPosition == 1 && position == 7){
            startActivityForResult(i, 2003);
        }

        // The gender list is built locally and shown directly instead of being fetched. Both
        // languages use the Arabic labels, with codes "1" and "2".
        if(groupPosition == 1 && position == 6){

            ArrayList<ListOfDataDataModel> listOfDataDataModel = new ArrayList<>();
            ListOfDataDataModel data1 = new ListOfDataDataModel();
            data1.setCode("1");
            data1.setDesc_ar("ذكر");
            data1.setDesc_en("ذكر");
            listOfDataDataModel.add(data1);
            ListOfDataDataModel data2 = new ListOfDataDataModel();
            data2.setCode("2");
            data2.setDesc_ar("انثى");
            data2.setDesc_en("انثى");
            listOfDataDataModel.add(data2);


            i.putExtra("showListDirect", true);
            i.putExtra("list", listOfDataDataModel);

            startActivityForResult(i, 2009);
        }

        if(groupPosition == 1 && position == 8){
            startActivityForResult(i, 2004);
        }

        // Group 3 positions 6 and 1 use codes 2010 and 3010, so their results go to the step 2 and
        // step 3 handlers by range, not to a handler for group 3.
        if(groupPosition == 3 && position == 6){
            i.putExtra("AppGroupCode","1");
            if(greenBlueFlag.equalsIgnoreCase("Green")){
                i.putExtra("App_Service_code", "GCRR");
            }else{
                i.putExtra("App_Service_code", "BCRR");
            }
           // ListId selects which list the picker loads. "1" and "2" are used for step 2 and step
           // 3 at position 10, and "3" here.
           i.putExtra("ListId","3");

            startActivityForResult(i, 2010);
        }

        if(groupPosition == 1 && position == 10){

            i.putExtra("AppGroupCode",applicationDataModel.getApplication().getApplicationData().getAppGroupCode());

            if(greenBlueFlag.equalsIgnoreCase("Green")){
                i.putExtra("App_Service_code", "GCRR");
            }else{
                i.putExtra("App_Service_code", "BCRR");
            }

            i.putExtra("ListId","1");

            startActivityForResult(i, 2005);
        }

        if(groupPosition == 1 && position == 14){
            startActivityForResult(i, 2006);
        }

        if(groupPosition == 1 && position == 16){
            startActivityForResult(i, 2007);
        }


        //step3

        if(groupPosition == 2 && position == 1){
            startActivityForResult(i, 3000);
        }

        if(groupPosition == 3 && position == 1){
            startActivityForResult(i, 3010);
        }

        if(groupPosition == 2 && position == 3){
            startActivityForResult(i, 3001);
        }

        if(groupPosition == 2 && position == 4){
            startActivityForResult(i, 3002);
        }

        if(groupPosition == 2 && position == 7){
            startActivityForResult(i, 3003);
        }

        if(groupPosition == 2 && position == 8){
            startActivityForResult(i, 3004);
        }

        if(groupPosition == 2 && position == 10){
            i.putExtra("AppGroupCode",applicationDataModel.getApplication().getApplicationData().getAppGroupCode());

            if(greenBlueFlag.equalsIgnoreCase("Green")){
                i.putExtra("App_Service_code", "GCRR");
            }else{
                i.putExtra("App_Service_code", "BCRR");
            }
            i.putExtra("ListId","2");

            startActivityForResult(i, 3005);
        }

        if(groupPosition == 2 && position == 14){
            startActivityForResult(i, 3006);
        }

        if(groupPosition == 2 && position == 16){
            startActivityForResult(i, 3007);
        }
        if(groupPosition == 2 && position == 6){

            ArrayList<ListOfDataDataModel> listOfDataDataModel = new ArrayList<>();
            ListOfDataDataModel data1 = new ListOfDataDataModel();
            data1.setCode("1");
            data1.setDesc_ar("ذكر");
            data1.setDesc_en("ذكر");
            listOfDataDataModel.add(data1);
            ListOfDataDataModel data2 = new ListOfDataDataModel();
            data2.setCode("2");
            data2.setDesc_ar("انثى");
            data2.setDesc_en("انثى");
            listOfDataDataModel.add(data2);

            i.putExtra("showListDirect", true);
            i.putExtra("list", listOfDataDataModel);

            startActivityForResult(i, 3009);

        }
    }




    @Override
    public void onBackPressed() {

        // When the card list adapter is showing, back goes to the previous screen. In the form,
        // back on the first group asks before leaving, and on later groups it goes back one step.
        if (mlistView.getAdapter() instanceof CardAppAdapter){
            onBack();

        }else if (mlistView.getAdapter() instanceof AnnualResidencyGreenCardAdapter){
            if (adapter.getGroupPosition()==0){
                showExitDialog();
            }else {
                onBack();
            }

        }
    }
}
