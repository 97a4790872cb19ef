package com.obvinor.ministry.ministry_project.Activity;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.AnnualResidencyGreenCardAdapter;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.AnnualGreenModel.AnnualGreenModel;
import com.obvinor.ministry.ministry_project.DataModel.AnnualGreenModel.Converter;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.R;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This screen drives the multi-step annual residency request for both the green and blue card
 * flows; greenBlueFlag picks which server steps and fields apply.
 */
public class AnnualResidencyGreenCard extends AppCompatActivity implements AnnualResidencyGreenCardAdapter.SetAdapterInterFace,CardAppAdapter.OnDataChangeListener, AnnualResidencyGreenCardAdapter.SetFourPartName {

    /**
     * While this is true, both rule checks return true without looking at any field.
     */
    boolean devloperModer=false;
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    String currentDate;
    /**
     * The application model is static, so it is shared by every instance of this screen and
     * outlives any single one of them.
     */
    public static AnnualGreenModel applicationDataModel;
    String greenBlueFlag="";

    /**
     * This checks the first question group in screen order and stops at the first failure, showing
     * a toast for that question only; the "*" marker is stripped from the question name in the
     * message.
     */
    public boolean checkGrpOneRule() {
        if (!devloperModer){
            // Country of submission and group code are checked only by the required flag, whether
            // or not the question is visible; the later checks need the question to be both
            // visible and required.
            if (questionGroupArrList.get(0).get(getQuestionPos(0,1)).isRequiredField() && (applicationDataModel.getApplication().getCountryOfSubmitionCode()==null || applicationDataModel.getApplication().getCountryOfSubmitionCode().trim().equalsIgnoreCase(""))){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),  getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(getQuestionPos(0,1)).getQuestionName().replace("*",""), this);
                return false;
            }else if (questionGroupArrList.get(0).get(getQuestionPos(0,3)).isRequiredField() && (applicationDataModel.getApplication().getApplicationData().getAppGroupCode()==null || applicationDataModel.getApplication().getApplicationData().getAppGroupCode().trim().equalsIgnoreCase(""))){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(getQuestionPos(0,3)).getQuestionName().replace("*",""), this);
                return false;
            }
            else if (questionGroupArrList.get(0).get(getQuestionPos(0,4)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0,4)).isRequiredField() && (applicationDataModel.getApplication().getApplicationData().getRelationCode()==null || applicationDataModel.getApplication().getApplicationData().getRelationCode().trim().equalsIgnoreCase(""))){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(getQuestionPos(0,4)).getQuestionName().replace("*",""), this);
                return false;
            }
            else if (questionGroupArrList.get(0).get(getQuestionPos(0,5)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0,5)).isRequiredField() && (applicationDataModel.getApplication().getAppType()==null || applicationDataModel.getApplication().getAppType().trim().equalsIgnoreCase(""))){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(getQuestionPos(0,5)).getQuestionName().replace("*",""), this);
                return false;
            }

            else if (!checkIDFromProfile()){
                return false;
            }

            else if (questionGroupArrList.get(0).get(getQuestionPos(0,7)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0,7)).isRequiredField() && (applicationDataModel.getApplication().getApplicationData().getMarriageDate()==null || applicationDataModel.getApplication().getApplicationData().getMarriageDate().trim().equalsIgnoreCase(""))){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(getQuestionPos(0,7)).getQuestionName().replace("*",""), this);
                return false;
            }
            else if (questionGroupArrList.get(0).get(getQuestionPos(0,8)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0,8)).isRequiredField() && (applicationDataModel.getApplication().getApplicationData().getChildForeignID()==null || applicationDataModel.getApplication().getApplicationData().getChildForeignID().trim().equalsIgnoreCase(""))){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(getQuestionPos(0,8)).getQuestionName().replace("*",""), this);
                return false;
            }
            else if (questionGroupArrList.get(0).get(getQuestionPos(0,10)).isVisibility() && questionGroupArrList.get(0).get(getQuestionPos(0,10)).isRequiredField() && (applicationDataModel.getApplication().getApplicationData().getMOHDocNo()==null || applicationDataModel.getApplication().getApplicationData().getMOHDocNo().trim().equalsIgnoreCase(""))){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(0).get(getQuestionPos(0,10)).getQuestionName().replace("*",""), this);
                return false;
            }
        }
        return true;

    }

    /**
     * This checks the third question group. Residence country, card type, number and date are
     * checked whenever the question is visible, even if it is not marked required.
     */
    public boolean checkGrpOThirdRule() {
        if (!devloperModer){
            if (questionGroupArrList.get(2).get(getQuestionPos(2,3)).isVisibility() && applicationDataModel.getApplication().getStep3Data().getResidenceCountryCode().trim().equalsIgnoreCase("")){
                // Both "*" and the "(ان وجد)" suffix are stripped from the question name before it
                // is shown.
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),  getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(2).get(getQuestionPos(2,3)).getQuestionName().replace("*","").replace("(ان وجد)",""), this);
                return false;
            }
            else if (questionGroupArrList.get(2).get(getQuestionPos(2,7)).isVisibility()  && questionGroupArrList.get(2).get(getQuestionPos(2,7)).isRequiredField() && applicationDataModel.getApplication().getStep3Data().getEducationDegreeCode().trim().equalsIgnoreCase("")){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),  getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(2).get(getQuestionPos(2,7)).getQuestionName().replace("*","").replace("(ان وجد)",""), this);
                return false;
            }
            else if (questionGroupArrList.get(2).get(getQuestionPos(2,8)).isVisibility()  && questionGroupArrList.get(2).get(getQuestionPos(2,8)).isRequiredField() && applicationDataModel.getApplication().getStep3Data().getOccupationCode().trim().equalsIgnoreCase("")){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),  getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(2).get(getQuestionPos(2,8)).getQuestionName().replace("*","").replace("(ان وجد)",""), this);
                return false;
            }
            else if (questionGroupArrList.get(2).get(getQuestionPos(2,25)).isVisibility()  && questionGroupArrList.get(2).get(getQuestionPos(2,25)).isRequiredField() && applicationDataModel.getApplication().getStep3Data().getOccupationOther().trim().equalsIgnoreCase("")){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),  getResources().getString(R.string.please_fill)+" "+questionGroupArrList.get(2).get(getQuestionPos(2,25)).getQuestionName().replace("*","").replace("(ان وجد)",""), this);
                return false;
            }
            else if (questionGroupArrList.get(2).get(getQuestionPos(2,10)).isVisibility() && applicationDataModel.getApplication().getStep3Data().getCardType().trim().equalsIgnoreCase("")){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),  getResources().getString(R.string.please_fill) +" "+questionGroupArrList.get(2).get(getQuestionPos(2,10)).getQuestionName().replace("*","").replace("(ان وجد)",""), this);
                return false;
            }
            else if (questionGroupArrList.get(2).get(getQuestionPos(2,11)).isVisibility() && applicationDataModel.getApplication().getStep3Data().getCardNumber().trim().equalsIgnoreCase("")){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),  getResources().getString(R.string.please_fill) +" "+questionGroupArrList.get(2).get(getQuestionPos(2,11)).getQuestionName().replace("*","").replace("(ان وجد)",""), this);
                return false;
            }
            else if (questionGroupArrList.get(2).get(getQuestionPos(2,12)).isVisibility() && applicationDataModel.getApplication().getStep3Data().getCardDate().trim().equalsIgnoreCase("")){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),  getResources().getString(R.string.please_fill) +" "+questionGroupArrList.get(2).get(getQuestionPos(2,12)).getQuestionName().replace("*","").replace("(ان وجد)",""), this);
                return false;
            }
            else if (questionGroupArrList.get(2).get(getQuestionPos(2,12)).isVisibility() && questionGroupArrList.get(2).get(getQuestionPos(2,12)).isRequiredField() && applicationDataModel.getApplication().getStep3Data().getCardDate()!=null && !applicationDataModel.getApplication().getStep3Data().getCardDate().trim().equalsIgnoreCase("") &&  compareDates(applicationDataModel.getApplication().getStep3Data().getCardDate(),currentDate).equalsIgnoreCase("after") ||  compareDates(applicationDataModel.getApplication().getStep3Data().getCardDate(),currentDate).equalsIgnoreCase("equals1")){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),  getResources().getString(R.string.renion_Validation_ar2), this);
                return false;
            }
            else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("2") && (applicationDataModel.getApplication().getStep3Data().getCardType()==null || !applicationDataModel.getApplication().getStep3Data().getCardType().equalsIgnoreCase("2"))){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),  getResources().getString(R.string.mustYellowCardType), this);
                return false;
            }
            else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("3") &&  applicationDataModel.getApplication().getStep3Data().getCardType()!=null &&  applicationDataModel.getApplication().getStep3Data().getCardType().equalsIgnoreCase("2")){
                AppUtil.showToast(getResources().getString(R.string.message_title_ar),  getResources().getString(R.string.notAllowYellowCardType), this);
                return false;
            }

        }
        return true;

    }
    /**
     * This builds the request body for one wizard step from the shared model; step takes the
     * values 1 to 4.
     */
    public JSONObject generateJsonParam(int step) {
        JSONObject params = new JSONObject();
        try {
            if (step==1){
                params.put("VersionNumber",AppUtil.gerVerNumber());
                // Only step 1 sends the version and device type.
                params.put("DeviceType","Android");

                // The application id is only added when one exists, so the first save of a new
                // application goes out without it. Later steps always read it, so they rely on
                // step 1 having already stored the id returned by the server.
                if (applicationDataModel.getApplication()!=null && applicationDataModel.getApplication().getApplicationID()!=null){
                    params.put("ApplicationId",applicationDataModel.getApplication().getApplicationID());
                }
                // These fields are put even when null; org.json's put with a null value removes
                // the key, so unset answers are left out of the request instead of being sent as
                // empty strings.
                params.put("AppType",applicationDataModel.getApplication().getAppType());
                params.put("CountryOfSubmissionCode",applicationDataModel.getApplication().getCountryOfSubmitionCode());
                params.put("EmbassyCode",applicationDataModel.getApplication().getEmbassyNameCode());
                params.put("AppGroupCode",applicationDataModel.getApplication().getApplicationData().getAppGroupCode());
                params.put("RelationCode",applicationDataModel.getApplication().getApplicationData().getRelationCode());
                params.put("ForeignId",applicationDataModel.getApplication().getApplicationData().getForeignID());
                params.put("HusbandNatNo",applicationDataModel.getApplication().getApplicationData().getHusbandNatNo());
                params.put("WifeNatNo",applicationDataModel.getApplication().getApplicationData().getWifeNatNo());
                params.put("MarriageDate",applicationDataModel.getApplication().getApplicationData().getMarriageDate());
                params.put("MotherNatNo",applicationDataModel.getApplication().getApplicationData().getMotherNatNo());
                params.put("ChildForeignId",applicationDataModel.getApplication().getApplicationData().getChildForeignID());
                params.put("FatherNatNo",applicationDataModel.getApplication().getApplicationData().getFatherNatNo());
                params.put("MOHDocNo",applicationDataModel.getApplication().getApplicationData().getMOHDocNo());

            }else if (step==2){
                // Steps 2 and 3 both send fields named ResidenceCountryCode, CardType and so on,
                // but step 2 reads them from getStep2Data and step 3 from getStep3Data, so the two
                // steps keep separate copies of these answers.
                params.put("ApplicationId",applicationDataModel.getApplication().getApplicationID());
                params.put("ResidenceCountryCode",applicationDataModel.getApplication().getStep2Data().getResidenceCountryCode());
                params.put("EducationDegreeCode",applicationDataModel.getApplication().getStep2Data().getEducationDegreeCode());
                params.put("OccupationCode",applicationDataModel.getApplication().getStep2Data().getOccupationCode());
                params.put("OccupationOther",applicationDataModel.getApplication().getStep2Data().getOccupationOther());
                params.put("Employer",applicationDataModel.getApplication().getStep2Data().getEmployer());
                params.put("CardType",applicationDataModel.getApplication().getStep2Data().getCardType());
                params.put("CardNumber",applicationDataModel.getApplication().getStep2Data().getCardNumber());
                params.put("CardDate",applicationDataModel.getApplication().getStep2Data().getCardDate());
                params.put("Address",applicationDataModel.getApplication().getStep2Data().getAddress());
                params.put("IssuePlace",applicationDataModel.getApplication().getStep2Data().getIssuePlace());
                params.put("PassportTypeCode",applicationDataModel.getApplication().getStep2Data().getPassportTypeCode());
                // The other document type is always sent as an empty string, whatever the form
                // holds.
                params.put("DocumentTypeOther","");
                params.put("IdNumber",applicationDataModel.getApplication().getStep2Data().getIDNumber());
                params.put("IssueDate",applicationDataModel.getApplication().getStep2Data().getIssueDate());
                params.put("ExpiryDate",applicationDataModel.getApplication().getStep2Data().getExpiryDate());
                params.put("FirstName",applicationDataModel.getApplication().getStep2Data().getFirstName());
                params.put("FatherName",applicationDataModel.getApplication().getStep2Data().getFatherName());
                params.put("GrandName",applicationDataModel.getApplication().getStep2Data().getGrandName());
                params.put("FamilyName",applicationDataModel.getApplication().getStep2Data().getFamilyName());
                params.put("PlaceOfBirthCode",applicationDataModel.getApplication().getStep2Data().getPlaceOfBirthCode());
                params.put("DataOfBirth",applicationDataModel.getApplication().getStep2Data().getDataOfBirth());
                params.put("MotherName",applicationDataModel.getApplication().getStep2Data().getMotherName());
                params.put("MaritalStatusCode",applicationDataModel.getApplication().getStep2Data().getMaritalStatusCode());
                params.put("GenderCode",applicationDataModel.getApplication().getStep2Data().getGenderCode());

                // family members are only sent for the green card
                JSONArray jsonArray=new JSONArray();
                // The same family members list lives in the model for both flags, but only the
                // "Green" flow copies it into the request; for any other flag an empty array is
                // still sent under "FamilyMembers", so the key is always present.
                if (greenBlueFlag.equalsIgnoreCase("Green")){
                    for (int a=0;a<applicationDataModel.getApplication().getStep2Data().getFamilyMembers().size();a++){
                        JSONObject jsonObj=new JSONObject();
                        jsonObj.put("id",applicationDataModel.getApplication().getStep2Data().getFamilyMembers().get(a).getID());
                        jsonObj.put("BirthDate",applicationDataModel.getApplication().getStep2Data().getFamilyMembers().get(a).getBirthDate());
                        jsonObj.put("FullName",applicationDataModel.getApplication().getStep2Data().getFamilyMembers().get(a).getFullName());
                        jsonArray.put(jsonObj);
                    }
                }
                // The key is written even when the array is empty, so the request shape is the
                // same for both flows.
                params.put("FamilyMembers",jsonArray);

                // Accompanying persons are sent for every flag, one object per entry, each
                // carrying its own relation code; an empty list sends an empty "PalestineChildren"
                // array.
                JSONArray jsonArray2=new JSONArray();
                for (int a=0;a<applicationDataModel.getApplication().getStep2Data().getAccompanying().size();a++){


                    JSONObject jsonObj2=new JSONObject();
                    jsonObj2.put("id",applicationDataModel.getApplication().getStep2Data().getAccompanying().get(a).getID());
                    jsonObj2.put("BirthDate",applicationDataModel.getApplication().getStep2Data().getAccompanying().get(a).getBirthDate());
                    jsonObj2.put("FullName",applicationDataModel.getApplication().getStep2Data().getAccompanying().get(a).getFullName());
                    jsonObj2.put("RelationCode",applicationDataModel.getApplication().getStep2Data().getAccompanying().get(a).getRelationCode());
                    jsonArray2.put(jsonObj2);
                }

                params.put("PalestineChildren",jsonArray2);
            }else if (step==3){
                params.put("ApplicationId",applicationDataModel.getApplication().getApplicationID());
                params.put("ResidenceCountryCode",applicationDataModel.getApplication().getStep3Data().getResidenceCountryCode());
                params.put("EducationDegreeCode",applicationDataModel.getApplication().getStep3Data().getEducationDegreeCode());
                params.put("OccupationCode",applicationDataModel.getApplication().getStep3Data().getOccupationCode());
                params.put("OccupationOther",applicationDataModel.getApplication().getStep3Data().getOccupationOther());
                params.put("Employer",applicationDataModel.getApplication().getStep3Data().getEmployer());
                params.put("CardType",applicationDataModel.getApplication().getStep3Data().getCardType());
                params.put("CardNumber",applicationDataModel.getApplication().getStep3Data().getCardNumber());
                params.put("CardDate",applicationDataModel.getApplication().getStep3Data().getCardDate());
            }else if (step==4){

                params.put("ApplicationId",applicationDataModel.getApplication().getApplicationID());
                params.put("BirthPlaceCode",applicationDataModel.getApplication().getStep4Data().getBirthPlaceCode());
                params.put("CardType",applicationDataModel.getApplication().getStep4Data().getCardType());
                params.put("CardNumber",applicationDataModel.getApplication().getStep4Data().getCardNumber());
                params.put("PalestanianIdNumber",applicationDataModel.getApplication().getStep4Data().getPalestanianIDNumber());
                params.put("MotherName",applicationDataModel.getApplication().getStep4Data().getMotherName());

            }
        }catch (JSONException err){
            return params;
        }
        Log.i("JSON_To_Send",params.toString());
        return  params;
    }

    private void sendDataToServer(String step, String btnType){

        // The service name is picked from the flag: "Green" with step "2" gives "GCRRStep2",
        // "Blue" gives "BCRRStep2", and any other flag gives an empty name.
        AppUtil.getServerData(true,
                greenBlueFlag.equalsIgnoreCase("Green")? "GCRRStep"+step:
                        greenBlueFlag.equalsIgnoreCase("Blue")? "BCRRStep"+step:"",
                generateJsonParam(Integer.valueOf(step)),this, new VolleyCallback() {
                    @Override
                    public void onSuccess(JSONObject result) {

                        try {
                            // An "error" object in the reply wins over any "Application" data. Its
                            // message is shown in Arabic ("aMsg") or English ("eMsg") according to
                            // the current app language.
                            if (result.has("error")){
                                if (AppUtil.isArabicLanguage()){
                                    AppUtil.showToast(getResources().getString(R.string.error_ar),result.getJSONObject("error").getString("aMsg"), AnnualResidencyGreenCard.this);
                                }else {
                                    AppUtil.showToast(getResources().getString(R.string.error_ar),result.getJSONObject("error").getString("eMsg"), AnnualResidencyGreenCard.this);
                                }

                            }else {
                                // Only a reply that carries "Application" moves the flow on. A
                                // reply with neither key does nothing and shows no message.
                                if (result.has("Application")){
                                    try {
                                        // The whole reply is parsed again into a fresh model, and
                                        // only its application part replaces the shared static
                                        // model, so values returned by the server, such as the id
                                        // and code, overwrite what was entered locally.
                                        AnnualGreenModel objModel= Converter.fromJsonString(result.toString());
                                        applicationDataModel.setApplication(objModel.getApplication());


                                        // Any button type other than "exit" moves to the next
                                        // step. "exit" stays on this screen and shows the saved
                                        // application code so the user can continue later.
                                        if(!btnType.equalsIgnoreCase("exit")){
                                            goToNext(step);
                                        }
                                        else {
                                            showSaveAndExit("تم حفظ الطلب لإستكماله لاحقاً بنجاح", "رقم الطلب الإلكتروني : "+applicationDataModel.getApplication().getApplicationCode(),AnnualResidencyGreenCard.this);
                                        }


                                    }catch (Exception e){
                                        e.printStackTrace();


                                    }

                                }

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                    }
                    @Override
                    public void onError(String result) {
                        // Network or server failures reuse the login error title and text instead
                        // of a message specific to this screen.
                        AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), AnnualResidencyGreenCard.this);
                    }

                });
    }
}
