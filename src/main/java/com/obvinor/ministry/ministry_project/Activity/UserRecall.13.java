package com.obvinor.ministry.ministry_project.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.JsonHelper;
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.VVITModel.Converter;
import com.obvinor.ministry.ministry_project.DataModel.VVITModel.VVITDataModel;
import com.obvinor.ministry.ministry_project.DataModel.newApplicationModel;
import com.obvinor.ministry.ministry_project.DataModel.signUpModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandable;
import com.obvinor.ministry.ministry_project.ParserClasses.ApplicationParserClass;
import com.obvinor.ministry.ministry_project.R;

import java.io.IOException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This activity fills the question models from the stored login info and can reload an application
 * from the server, returning its applicants to the caller as the "result" extra with RESULT_OK.
 */
public class UserRecall extends AppCompatActivity implements UserRecallInterFace, HandlerAttendantExpandable.SetAdapterInterFace, HandlerDocumentExpandable.SetAdapterInterFace {
    protected ExpandapleResultHolderModel expandapleResultHolderModel;
    GroupOfExpandapleQuestionModel mQuestionList;

    String otherPasportType = "1000";
    String otherOccubationCode = "3413";
    String otherRelationCode = "32";

    String viewAppWebMethod = "viewApplication";


    /**
     * This copies the logged-in user's stored profile into the user info question model and
     * relabels and locks some group 0 questions. It requires expandapleResultHolderModel and
     * mQuestionList to be set beforehand and reads the "ServiceCode" intent extra, so calling it
     * before they exist throws.
     */
    public void showUserInfoOnNewApp() {

        signUpModel userInfoModel = AppUtil.getUserLoginInfoPreferance().loadUserInfo(UserRecall.this);

        
            // When AppUtil.isArabicEnglishLanguage() is true the Arabic text is copied, otherwise
            // the English text; the matching code field below is copied in both cases.
            if(AppUtil.isArabicEnglishLanguage())
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality(userInfoModel.getCurrent_Nationality());
        else
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality(userInfoModel.getCurrent_Nationality_en());



        expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality_code(userInfoModel.getCurrent_Nationality_code());

            // Only one of the _Ar or _EN category setters runs, depending on language, so the
            // other keeps whatever value it already had.
            if(AppUtil.isArabicEnglishLanguage())
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_NationalityCategory_Ar(userInfoModel.getCurrent_NationalityCategory_Ar());
            else
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_NationalityCategory_EN(userInfoModel.getCurrent_NationalityCategory_EN());

        expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_NationalityCategory(userInfoModel.getCurrent_NationalityCategory());

            if(AppUtil.isArabicEnglishLanguage())
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory_Ar(userInfoModel.getOrg_NationalityCategory_Ar());
            else
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory_EN(userInfoModel.getOrg_NationalityCategory_EN());

        expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory(userInfoModel.getOrg_NationalityCategory());

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_first_Name(userInfoModel.getOrg_first_Name());
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_second_Name(userInfoModel.getOrg_second_Name());
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_third_Name(userInfoModel.getOrg_third_Name());
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_family_Name(userInfoModel.getOrg_family_Name());


            if(AppUtil.isArabicEnglishLanguage())
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory_Ar(userInfoModel.getDoc_NationalityCategory_Ar());
            else
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory_EN(userInfoModel.getDoc_NationalityCategory_EN());

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory(userInfoModel.getDoc_NationalityCategory());


        //change ID number label if user is not jordanian
        if (userInfoModel.getCurrent_Nationality_code().equalsIgnoreCase("101"))
            {
            //on when user is jordan
        }else if (userInfoModel.getCurrent_Nationality_code().equalsIgnoreCase("666")) {
                if(AppUtil.isArabicEnglishLanguage())
                    ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0,1))).setQuestionName( "الرقم التسلسلي للجواز");
                else
                    ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0,1))).setQuestionName("Passport Serial Number" );
        }else{
                if(AppUtil.isArabicEnglishLanguage())
                ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0,1))).setQuestionName("الرقم الشخصي للأجانب" );
            else
                    ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0,1))).setQuestionName("Foreign ID For Non Jordanians");

        }


        expandapleResultHolderModel.getUserInfoQuestionDataModel().setFirst_Name(userInfoModel.getFirst_Name());
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setSecond_Name(userInfoModel.getSecond_Name());
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setThird_Name(userInfoModel.getThird_Name());
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setFamily_Name(userInfoModel.getFamily_Name());
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setGender(userInfoModel.getGender());
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setBirth_Day(userInfoModel.getBirth_Day());

            if(AppUtil.isArabicEnglishLanguage())
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setPlace_Of_Birth(userInfoModel.getPlace_Of_Birth());
            else
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setPlace_Of_Birth(userInfoModel.getPlace_Of_Birth_en());

        expandapleResultHolderModel.getUserInfoQuestionDataModel().setPlace_Of_Birth_Code(userInfoModel.getPlace_Of_Birth_Code());


            if(AppUtil.isArabicEnglishLanguage())
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setSocial_Status(userInfoModel.getMaterialStatus());
            else
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setSocial_Status(userInfoModel.getMaterialStatus_en());
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSocial_Status_Code(userInfoModel.getMaterialStatusCode());


            ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0,13))).setWeCanInserData(false);
        ((QuestionModel) ((ExpandapleQuestionModel) mQuestionList.getQuestionArrList().get(0)).getQuestionArrList().get(getQuestionPos(0,14))).setWeCanInserData(false);

            // These two calls run after the name, gender, birth and social status fields are
            // filled and before the mother, identification and spouse fields, so any rule they
            // apply that reads those later fields sees their earlier values.
            disableUserInfoFieldOnSomeCases();
            setShowHideReule();

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setMother_Name(userInfoModel.getMother_Name());

            if(AppUtil.isArabicEnglishLanguage())
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setMother_Nationality(userInfoModel.getMother_Nationality());
            else
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setMother_Nationality(userInfoModel.getMother_Nationality_en());

        expandapleResultHolderModel.getUserInfoQuestionDataModel().setMother_Nationality_Code(userInfoModel.getMother_Nationality_Code());


        expandapleResultHolderModel.getUserInfoQuestionDataModel().setIdentification_Number(userInfoModel.getIdentification_Number());


        // When the identification type code is "3" and the service is VVIT or VVTT, the passport
        // document type and its code are left unset in the user info model; every other case
        // copies them from the stored login info.
        if (userInfoModel.getIdentification_Type_Code().equalsIgnoreCase("3")&&(getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")||getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT"))){


        }else{


            if(AppUtil.isArabicEnglishLanguage())
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type(userInfoModel.getIdentification_Type());
            else
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type(userInfoModel.getIdentification_Type_en());

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type_Code(userInfoModel.getIdentification_Type_Code());

        }

        // The free-text other passport type is kept only for document type "1000", the same value
        // as otherPasportType; any other type clears it to "".
        if (userInfoModel.getIdentification_Type_Code().equalsIgnoreCase("1000")){
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setOther_passport(userInfoModel.getOtherPassportType());
        }else{
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setOther_passport("");
        }

        expandapleResultHolderModel.getUserInfoQuestionDataModel().setStart_date(userInfoModel.getIdentification_StartDate());
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setEnd_date(userInfoModel.getIdentification_EndDate());
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setDocument_Number(userInfoModel.getDocument_Number());


            if(AppUtil.isArabicEnglishLanguage())
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDocument_Place( userInfoModel.getDocument_Place());
            else
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setDocument_Place( userInfoModel.getDocument_Place_en());

        expandapleResultHolderModel.getUserInfoQuestionDataModel().setDocument_Place_Code( userInfoModel.getDocument_Place_Code());


        // The first name was already set earlier from the same source, so this line changes
        // nothing.
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setFirst_Name(userInfoModel.getFirst_Name());


        expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseName(userInfoModel.getSpouseName());


        expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseNationality_Code(userInfoModel.getSpouseNationality_Code());

        if(AppUtil.isArabicEnglishLanguage())
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseNationality(userInfoModel.getSpouseNationality());
        else
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseNationality(userInfoModel.getSpouseNationality_en());


        // The applicant is recorded as relating to himself, with code "40" and a fixed Arabic or
        // English label.
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree_Code("40");
            if(AppUtil.isArabicEnglishLanguage())
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree("نفسه");
            else
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree("HIMSELF");



        setHasBandClickable(true);


    }


    /**
     * This asks the server's viewApplication method for the application whose id is in the "AppID"
     * extra. On success it returns that application's applicants with RESULT_OK and finishes; a
     * reply with an "error" key shows its aMsg or eMsg; a reply with neither "error" nor
     * "Application" does nothing.
     */
    private void reloadApplicant() {
        try{
            JSONObject jsonObject_username = new JSONObject();
            try {
                // A JSONException here is only printed, and the request is still sent.
                jsonObject_username.put("ApplicationId",getIntent().getStringExtra("AppID"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            AppUtil.getServerData(true, viewAppWebMethod, jsonObject_username, UserRecall.this, new VolleyCallback() {
                @Override
                public void onError(String result) {
                    // The toast uses the Arabic login error strings whatever the current language
                    // is.
                    AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),getResources().getString(R.string.message_login_error_text_ar),UserRecall.this);

                }

                @Override
                public void onSuccess(JSONObject result) {
                    try {
                        if (result.has("error")) {
                            //show error message
                            if(AppUtil.isArabicEnglishLanguage())
                                AppUtil.showToast(getResources().getString(R.string.error_ar),result.getJSONObject("error").getString("aMsg"),UserRecall.this);
                            else
                                AppUtil.showToast(getResources().getString(R.string.error_ar),result.getJSONObject("error").getString("eMsg"),UserRecall.this);

                        } else if (result.has("Application")) {
                            // VVIT replies are parsed with Converter into VVITDataModel; every
                            // other service goes through ApplicationParserClass on the
                            // "Application" map.
                            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")){
                                // Converter.fromJsonString(...) is dereferenced on the next line
                                // before the null test below, so a null result throws there rather
                                // than skipping this branch.
                                VVITDataModel vVITDataModel = Converter.fromJsonString(result.toString());
                                // The raw reply text is stored on the parsed application together
                                // with the parsed fields.
                                vVITDataModel.getApplication().setFlatApplicant(result.toString());
                                if (vVITDataModel != null) {

                                    Intent intent = new Intent();
                                    intent.putExtra("result", vVITDataModel.getApplication().getApplicants());

                                    setResult(RESULT_OK, intent);

                                    finish();

                                }
                            }else{
                                newApplicationModel newApplicationDataModel = ApplicationParserClass.convertMapToDataModel(JsonHelper.getMap(result, "Application"));

                                if (newApplicationDataModel != null) {

                                    Intent intent = new Intent();
                                    intent.putExtra("result", newApplicationDataModel.getApplicantrr());

                                    setResult(RESULT_OK, intent);

                                    finish();

                                }
                            }
                        }
                    } catch (JSONException | IOException e) {

                            // A parse failure only reads the message, so the user sees nothing and
                            // the activity stays open without setting a result.
                            e.getMessage();

                    }


                }
            });
        }catch (Exception e) {
            // Only exceptions thrown while the request is being built or sent reach this handler;
            // exceptions inside the callbacks do not.
            AppUtil.showToast("E1",e.getMessage(), this);
        }

    }


    /**
     * For VVIT, group 2 questions 8 to 11 are shown or hidden by current nationality code: "666",
     * "108", "0" or "1", or any other code. For every other service, group 0 questions 19 to 21
     * follow the "0" or "1" check and the Palestinian ID and passport rule runs afterward.
     */
    private void hideShowOriginalPassport(){

            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")){
                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equals("666")){
                    ((QuestionModel)mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11)).setVisibility(false);
                    ((QuestionModel)mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(8)).setVisibility(true);
                    ((QuestionModel)mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9)).setVisibility(false);
                    ((QuestionModel)mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10)).setVisibility(false);
                    ((QuestionModel)mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,0))).setVisibility(true);


                }
                // This is a separate if rather than an else-if of the "666" check, so a "666" code
                // also falls into the final else below and ends with questions 8 to 11 all hidden.
                if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equals("108")){
                    // This runs before the explicit visibility lines below, so those lines
                    // override any of the same questions that it touches.
                    hideShowIDNumberPassportPalestinians();

                    ((QuestionModel)mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(8)).setVisibility(false);
                    ((QuestionModel)mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9)).setVisibility(false);
                    ((QuestionModel)mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10)).setVisibility(false);
                    ((QuestionModel)mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,0))).setVisibility(true);

                }
                else if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equals("0")||expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equals("1")){
                    ((QuestionModel)mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11)).setVisibility(false);
                    ((QuestionModel)mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(8)).setVisibility(true);
                    ((QuestionModel)mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9)).setVisibility(true);
                    ((QuestionModel)mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10)).setVisibility(true);
                    ((QuestionModel)mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,0))).setVisibility(true);

                }else {
                    ((QuestionModel)mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(11)).setVisibility(false);
                    ((QuestionModel)mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(8)).setVisibility(false);
                    ((QuestionModel)mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(9)).setVisibility(false);
                    ((QuestionModel)mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(10)).setVisibility(false);
                }



        }else{
            // Codes "0" and "1" show group 0 questions 19 to 21 and question 0; other codes hide
            // 19 to 21 but leave question 0 as it is.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equals("0")||expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equals("1")){
                ((QuestionModel)mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,19))).setVisibility(true);
                ((QuestionModel)mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,20))).setVisibility(true);
                ((QuestionModel)mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,21))).setVisibility(true);

                ((QuestionModel)mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,0))).setVisibility(true);
            }else {
                ((QuestionModel)mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,19))).setVisibility(false);
                ((QuestionModel)mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,20))).setVisibility(false);
                ((QuestionModel)mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,21))).setVisibility(false);
            }

            hideShowIDNumberPassportPalestinians();

        }

    }


    /**
     * This shows the free-text "other" questions when the matching codes hold the "other" values.
     * It never hides the passport, occupation or relation other fields, but the accompanied-by
     * other field is hidden and cleared when its code is not "32".
     */
    public void setOtherControlVisibility(){

        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase(otherPasportType)){
            ((QuestionModel)mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(1)).setVisibility(true);
        }

        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getJob_Code().equalsIgnoreCase(otherOccubationCode)){
            ((QuestionModel)mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(6)).setVisibility(true);
        }

        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase(otherRelationCode)){
            // For VVIT, the relation other question is looked up in group 0 through
            // getQuestionPos(0,201); for other services it is question 1 of group 1.
            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")){
                ((QuestionModel)mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0,201))).setVisibility(true);
            }else{
                ((QuestionModel)mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(1)).setVisibility(true);
            }
        }

        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getAccompaniedByRelationCode().equalsIgnoreCase("32")){
            ((QuestionModel)mQuestionList.getSingleQustionObject(3).getQuestionArrList().get(2)).setVisibility(true);
        }else{
            ((QuestionModel)mQuestionList.getSingleQustionObject(3).getQuestionArrList().get(2)).setVisibility(false);

            // Clearing the text keeps a hidden field from carrying an old value forward.
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setAccompaniedByRelationOther("");
        }

        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT") || getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVTT")){
            // When current nationality equals country of residence, the residence expiry question
            // is hidden and its date cleared; otherwise it is shown.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase(expandapleResultHolderModel.getUserInfoQuestionDataModel().getCountry_Of_Residence_Code())){
                ((QuestionModel)mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15)).setVisibility(false);
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setResidenceExpiryDate("");
            }else{
                ((QuestionModel)mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(15)).setVisibility(true);
            }

        }
    }

}
