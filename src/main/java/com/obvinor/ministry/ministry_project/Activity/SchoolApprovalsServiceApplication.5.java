package com.obvinor.ministry.ministry_project.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Adapter.SchoolApparovalsServiceAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.SchoolModel.Converter;
import com.obvinor.ministry.ministry_project.DataModel.SchoolModel.SchoolDataModel;
import com.obvinor.ministry.ministry_project.R;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form screen for a school approvals application, filled in four steps. Each step's answers go to
 * the server, and the reply replaces the shared application model.
 */
public class SchoolApprovalsServiceApplication extends AppCompatActivity implements SchoolApparovalsServiceAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {
    ListView mlistView;
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    boolean devloperModer=false;
    /**
     * This is static, so it is shared by every instance and outlives the activity. The adapter and
     * other screens may read the same object, so replace its contents instead of assigning a new
     * model here.
     */
    public static SchoolDataModel applicationDataModel;
    SchoolApparovalsServiceAdapter adapter =null;
    ImageView saveApplication,deleteApplication;
    ImageView timeLineImg;


    /**
     * Validates the answers in group 0 before step 1 is sent. It returns false and shows a toast
     * for the first failing field, so the order of the checks sets which message the user sees.
     */
    public boolean checkGrpOneRule(){
        // While this flag is true, every group-one check is skipped.
        if(devloperModer){return true;}
        // getQuestionPos returns -1 when a question ID is not in group 0, and get(-1) then throws.
        // Every question ID checked below must exist in that group.
        if(questionGroupArrList.get(0).get(getQuestionPos(0,1)).isRequiredField()){
            if(applicationDataModel.getApplication().getApplicationData().getRelationCode()==null||
                    applicationDataModel.getApplication().getApplicationData().getRelationCode().trim().equalsIgnoreCase("")){
                // The stars are stripped from the question label so the message reads "please fill
                // <label>" without the required-field marker.
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill)+
                        " "+questionGroupArrList.get(0).get(getQuestionPos(0,1)).getQuestionName().replace("*",""),this);
                return false;
            }
        }


        if(questionGroupArrList.get(0).get(getQuestionPos(0,2)).isRequiredField()){
            if(applicationDataModel.getApplication().getApplicationData().getMotherNatNo()==null||
                    applicationDataModel.getApplication().getApplicationData().getMotherNatNo().trim().equalsIgnoreCase("")){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill)+
                        " "+questionGroupArrList.get(0).get(getQuestionPos(0,2)).getQuestionName().replace("*",""),this);
                return false;
            }
        }
        // The length check only runs when the mother's number is non-empty, and the check above
        // already rejects an empty value. The number must be exactly 10 characters; for example,
        // "123456789" fails. Only the length is checked, not whether the characters are digits.
        if(questionGroupArrList.get(0).get(getQuestionPos(0,2)).isRequiredField()){
            if(applicationDataModel.getApplication().getApplicationData().getMotherNatNo()!=null&&
                    !applicationDataModel.getApplication().getApplicationData().getMotherNatNo().trim().equalsIgnoreCase("")){
                if(applicationDataModel.getApplication().getApplicationData().getMotherNatNo().length()!=10){
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar)," يجب ان يتكون "+questionGroupArrList.get(0).get(getQuestionPos(0, 2)).getQuestionName().replace("*", "")+" من عشر خانات " ,this);
                    return false;
                }
            }
        }

        // The father's number is checked only for length and only when the question is visible and
        // required. An empty value passes here, unlike the mother's number.
        if(questionGroupArrList.get(0).get(getQuestionPos(0,8)).isVisibility()&&questionGroupArrList.get(0).get(getQuestionPos(0,8)).isRequiredField()){
            if(applicationDataModel.getApplication().getApplicationData().getFatherNatNo()!=null&&
                    !applicationDataModel.getApplication().getApplicationData().getFatherNatNo().trim().equalsIgnoreCase("")){
                if(applicationDataModel.getApplication().getApplicationData().getFatherNatNo().length()!=10){
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar)," يجب ان يتكون "+questionGroupArrList.get(0).get(getQuestionPos(0, 8)).getQuestionName().replace("*", "")+" من عشر خانات " ,this);
                    return false;
                }
            }
        }



        if(questionGroupArrList.get(0).get(getQuestionPos(0,3)).isRequiredField()){
            if(applicationDataModel.getApplication().getCountryOfSubmitionCode()==null||
                    applicationDataModel.getApplication().getCountryOfSubmitionCode().trim().equalsIgnoreCase("")){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill)+
                        " "+questionGroupArrList.get(0).get(getQuestionPos(0,3)).getQuestionName().replace("*",""),this);
                return false;
            }
        }
        // The embassy, marriage date and father checks also test isVisibility. A hidden question
        // is never enforced, even when it is flagged as required.
        if(questionGroupArrList.get(0).get(getQuestionPos(0,4)).isVisibility()&&questionGroupArrList.get(0).get(getQuestionPos(0,4)).isRequiredField()){
            if(applicationDataModel.getApplication().getEmbassyNameCode()==null||
                    applicationDataModel.getApplication().getEmbassyNameCode().trim().equalsIgnoreCase("")){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill)+
                        " "+questionGroupArrList.get(0).get(getQuestionPos(0,4)).getQuestionName().replace("*",""),this);
                return false;
            }
        }



        if(questionGroupArrList.get(0).get(getQuestionPos(0,6)).isRequiredField()){
            if(applicationDataModel.getApplication().getApplicationData().getAppGroupCode()==null||
                    applicationDataModel.getApplication().getApplicationData().getAppGroupCode().trim().equalsIgnoreCase("")){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill)+
                        " "+questionGroupArrList.get(0).get(getQuestionPos(0,6)).getQuestionName().replace("*",""),this);
                return false;
            }
        }


        if(questionGroupArrList.get(0).get(getQuestionPos(0,7)).isVisibility()&&questionGroupArrList.get(0).get(getQuestionPos(0,7)).isRequiredField()){
            if(applicationDataModel.getApplication().getApplicationData().getMarriageDate()==null||
                    applicationDataModel.getApplication().getApplicationData().getMarriageDate().trim().equalsIgnoreCase("")){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),getResources().getString(R.string.please_fill)+
                        " "+questionGroupArrList.get(0).get(getQuestionPos(0,7)).getQuestionName().replace("*",""),this);
                return false;
            }
        }


        return true;
    }
    /**
     * Builds the request body for the given step. Steps 1 to 3 each send a different set of
     * fields, and any other step number returns an empty object.
     */
    public JSONObject generateJsonParam(int step){
        JSONObject obj = new JSONObject();
        try {

            if(step==1){
                obj.put("VersionNumber",AppUtil.gerVerNumber());
                obj.put("DeviceType","Android");

                // The application ID is left out when there is no ID yet, so the first save has no
                // ApplicationId key. Steps 2 and 3 put the ID without any check.
                if(applicationDataModel.getApplication()!=null){
                    if(applicationDataModel.getApplication().getApplicationID()!=null)
                        obj.put("ApplicationId",applicationDataModel.getApplication().getApplicationID());

                }


                // These calls assume getApplication() is not null, even though the check just
                // above allows for null. A null application would fail here.
                obj.put("RelationCode",applicationDataModel.getApplication().getApplicationData().getRelationCode());
                obj.put("CountryOfSubmissionCode",applicationDataModel.getApplication().getCountryOfSubmitionCode());
                obj.put("EmbassyCode",applicationDataModel.getApplication().getEmbassyNameCode());
                obj.put("MotherNatNo",applicationDataModel.getApplication().getApplicationData().getMotherNatNo());
                obj.put("FatherNatNo",applicationDataModel.getApplication().getApplicationData().getFatherNatNo());
                obj.put("AppGroupCode",applicationDataModel.getApplication().getApplicationData().getAppGroupCode());
                obj.put("MarriageDate",applicationDataModel.getApplication().getApplicationData().getMarriageDate());



            }else if(step==2){
                obj.put("MotherFirstName",applicationDataModel.getApplication().getMotherInfo().getFirstName());
                obj.put("MotherFatherName",applicationDataModel.getApplication().getMotherInfo().getFatherName());
                obj.put("MotherGrandName",applicationDataModel.getApplication().getMotherInfo().getGrandName());
                obj.put("MotherFamilyName",applicationDataModel.getApplication().getMotherInfo().getFamilyName());
                obj.put("MotherDataOfBirth",applicationDataModel.getApplication().getMotherInfo().getDataOfBirth());
                obj.put("MotherPlaceOfBirthCode",applicationDataModel.getApplication().getMotherInfo().getPlaceOfBirthCode());
                obj.put("MotherMaritalStatusCode",applicationDataModel.getApplication().getMotherInfo().getMaritalStatusCode());
                obj.put("MotherMotherName",applicationDataModel.getApplication().getMotherInfo().getMotherName());
                obj.put("MotherIssuePlace",applicationDataModel.getApplication().getMotherInfo().getIssuePlace());
                obj.put("MotherPassportTypeCode",applicationDataModel.getApplication().getMotherInfo().getPassportTypeCode());
                obj.put("MotherIdNumber",applicationDataModel.getApplication().getMotherInfo().getIDNumber());
                obj.put("MotherIssueDate",applicationDataModel.getApplication().getMotherInfo().getIssueDate());
                obj.put("MotherExpiryDate",applicationDataModel.getApplication().getMotherInfo().getExpiryDate());
                obj.put("MotherNationalityCode",applicationDataModel.getApplication().getMotherInfo().getMotherNationality());
                obj.put("MotherOriginalNationalityCode",applicationDataModel.getApplication().getMotherInfo().getOriginalNationalityCode());
                obj.put("MotherOriginalName",applicationDataModel.getApplication().getMotherInfo().getOriginalFirstName());
                obj.put("MotherOriginalFatherName",applicationDataModel.getApplication().getMotherInfo().getOriginalFatherName());
                obj.put("MotherOriginalGrandName",applicationDataModel.getApplication().getMotherInfo().getOriginalGrandName());
                obj.put("MotherOriginalFamilyName",applicationDataModel.getApplication().getMotherInfo().getOriginalFamilyName());
                obj.put("MotherDocumentIssueCountry",applicationDataModel.getApplication().getMotherInfo().getDocumentIssueCountry());


                obj.put("FatherFirstName",applicationDataModel.getApplication().getFatherInfo().getFirstName());
                obj.put("FatherFatherName",applicationDataModel.getApplication().getFatherInfo().getFatherName());
                obj.put("FatherGrandName",applicationDataModel.getApplication().getFatherInfo().getGrandName());
                obj.put("FatherFamilyName",applicationDataModel.getApplication().getFatherInfo().getFamilyName());
                obj.put("FatherDataOfBirth",applicationDataModel.getApplication().getFatherInfo().getDataOfBirth());
                obj.put("FatherPlaceOfBirthCode",applicationDataModel.getApplication().getFatherInfo().getPlaceOfBirthCode());
                obj.put("FatherMaritalStatusCode",applicationDataModel.getApplication().getFatherInfo().getMaritalStatusCode());
                obj.put("FatherMotherName",applicationDataModel.getApplication().getFatherInfo().getMotherName());
                obj.put("FatherNationalityCode",applicationDataModel.getApplication().getFatherInfo().getFatherNationality());
                obj.put("FatherOriginalNationalityCode",applicationDataModel.getApplication().getFatherInfo().getOriginalNationalityCode());
                obj.put("FatherOriginalName",applicationDataModel.getApplication().getFatherInfo().getOriginalFirstName());
                obj.put("FatherOriginalFatherName",applicationDataModel.getApplication().getFatherInfo().getOriginalFatherName());
                obj.put("FatherOriginalGrandName",applicationDataModel.getApplication().getFatherInfo().getOriginalGrandName());
                obj.put("FatherOriginalFamilyName",applicationDataModel.getApplication().getFatherInfo().getOriginalFamilyName());
                obj.put("FatherDocumentIssueCountry",applicationDataModel.getApplication().getFatherInfo().getDocumentIssueCountry());
                obj.put("ApplicationId",applicationDataModel.getApplication().getApplicationID());


                obj.put("MotherCardType",applicationDataModel.getApplication().getMotherInfo().getCardType());
                obj.put("MotherCardNumber",applicationDataModel.getApplication().getMotherInfo().getCardNumber());
                obj.put("MotherCardDate",applicationDataModel.getApplication().getMotherInfo().getCardDate());


                obj.put("FatherCardType",applicationDataModel.getApplication().getFatherInfo().getCardType());
                obj.put("FatherCardNumber",applicationDataModel.getApplication().getFatherInfo().getCardNumber());
                obj.put("FatherCardDate",applicationDataModel.getApplication().getFatherInfo().getCardDate());
            }else if(step==3){

                JSONArray  AppArray=new JSONArray();
                // Only children whose IsSelected value is "1" are sent, and the comparison ignores
                // case. A null IsSelected value would throw in equalsIgnoreCase.
                for(int x=0;x<applicationDataModel.getApplication().getChildren().size();x++){
                    if(applicationDataModel.getApplication().getChildren().get(x).getIsSelected().equalsIgnoreCase("1")){
                        JSONObject chiObj = new JSONObject();
                        chiObj.put("Id",applicationDataModel.getApplication().getChildren().get(x).getID());
                        chiObj.put("IsSelected",applicationDataModel.getApplication().getChildren().get(x).getIsSelected());
                        chiObj.put("ClassId",applicationDataModel.getApplication().getChildren().get(x).getClassID());
                        chiObj.put("ForeignId",applicationDataModel.getApplication().getChildren().get(x).getForeignID());
                        chiObj.put("FullName",applicationDataModel.getApplication().getChildren().get(x).getFullName());
                        chiObj.put("DataOfBirth",applicationDataModel.getApplication().getChildren().get(x).getDataOfBirth());
                        AppArray.put(chiObj);
                    }

                }

                obj.put("ApplicationId",applicationDataModel.getApplication().getApplicationID());

                // When no child is selected, "children" is still sent as an empty array.
                obj.put("children",AppArray);


            }

        } catch (JSONException ex) {
            return obj;
        }
        Log.i("JSON_To_Send",obj.toString());
        return obj;
    }
    /**
     * The step is a numeric string. It is added to the end of the service name, for example
     * "SAARStep2", and parsed again for the JSON body, so a non-numeric step throws
     * NumberFormatException.
     */
    private void sendDataToServer(String step,String btnType){
        AppUtil.getServerData(true,"SAARStep"+step,generateJsonParam(Integer.valueOf(step)), SchoolApprovalsServiceApplication.this, new VolleyCallback() {
            @Override
            public void onError(String result) {
                AppUtil.showToast(SchoolApprovalsServiceApplication.this.getResources().getString(R.string.message_login_error_title_ar), SchoolApprovalsServiceApplication.this.getResources().getString(R.string.message_login_error_text_ar),SchoolApprovalsServiceApplication.this);
            }
            @Override
            public void onSuccess(JSONObject result) {

                try {
                    // An "error" key takes priority over "Application". The message is picked as
                    // aMsg or eMsg by the app language.
                    if (result.has("error")) {
                        if(AppUtil.isArabicLanguage()){
                            AppUtil.showToast(SchoolApprovalsServiceApplication.this.getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"),SchoolApprovalsServiceApplication.this);
                        }else{
                            AppUtil.showToast(SchoolApprovalsServiceApplication.this.getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"),SchoolApprovalsServiceApplication.this);
                        }
                    }else if(result.has("Application")){
                        try {
                            SchoolDataModel loginDataModel = Converter.fromJsonString(result.toString());
                            // Only the application part of the reply is copied into the shared
                            // model. Other top-level parts of the static model are kept.
                            applicationDataModel.setApplication(loginDataModel.getApplication());

                            // Any button type other than "exit", compared without case, moves on
                            // to the next step. "exit" shows the saved application code instead.
                            if(!btnType.equalsIgnoreCase("exit")){
                                goToNext(step);
                            }else{
                                showSaveAndExit("تم حفظ الطلب لإستكماله لاحقاً بنجاح","رقم الطلب الإلكتروني : "+applicationDataModel.getApplication().getApplicationCode(),SchoolApprovalsServiceApplication.this);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                }
            }
        });
    }
    private BroadcastReceiver firstReceiver;
    /**
     * Linear search by question ID within one group. It returns the list index, or -1 when the ID
     * is absent.
     */
    public int getQuestionPos(int groupNumber,int questionID){
        for(int x=0;x<questionGroupArrList.get(groupNumber).size();x++){
            if(questionGroupArrList.get(groupNumber).get(x).getQuesID()==questionID){
                return x;
            }
        }
        return -1;
    }
    /**
     * Refreshes the buttons and the progress image for the current group. Delete is visible only
     * when the status code is "1"; a null status hides it.
     */
    public void setTimeLineImage(){

        if(applicationDataModel.getApplication().getStatusCode()!=null){
            if(applicationDataModel.getApplication().getStatusCode().equalsIgnoreCase("1")){
                deleteApplication.setVisibility(View.VISIBLE);
            }else {
                deleteApplication.setVisibility(View.GONE);
            }
        }else {
            deleteApplication.setVisibility(View.GONE);
        }

        // This scrolls the list back to the top each time the group changes.
        mlistView.setSelectionAfterHeaderView();
        // The image numbers count down as the group goes up: group 0 shows saap4 and group 3 shows
        // saap1. Any other group keeps the previous image.
        if(adapter.getGroupPosition()==0){
            Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.saap4);
            timeLineImg.setImageDrawable(drawable);
        }else if(adapter.getGroupPosition()==1){
            Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.saap3);
            timeLineImg.setImageDrawable(drawable);
        }else if(adapter.getGroupPosition()==2){
            Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.saap2);
            timeLineImg.setImageDrawable(drawable);
        }else if(adapter.getGroupPosition()==3){
            Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.saap1);
            timeLineImg.setImageDrawable(drawable);
        }

        handleShowHide();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException if firstReceiver was never
        // registered. Registration must therefore happen on every path that reaches onDestroy.
        this.unregisterReceiver(this.firstReceiver);
    }
    @Override
    public void onDataChanged() {
        saveApplication.setVisibility(View.VISIBLE);
        setAppDataToListView();
    }


    public void closeKeyBoard() throws NullPointerException{
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View
                view = this.getCurrentFocus();
        // With no focused view there is no window token to use, so the keyboard is left as it is.
        if (view != null) {
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
