package com.obvinor.ministry.ministry_project.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.UserRecallAdapter2;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.JsonHelper;
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.newApplicationModel;
import com.obvinor.ministry.ministry_project.DataModel.signUpModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandable;
import com.obvinor.ministry.ministry_project.ParserClasses.ApplicationParserClass;
import com.obvinor.ministry.ministry_project.R;
import org.json.JSONException;
import org.json.JSONObject;

// Fills and adjusts the applicant's user-info questions, reloads the application,
// toggles the other-type fields and handles attendant deletion.
public class UserRecall2 extends AppCompatActivity implements UserRecallInterFace, HandlerAttendantExpandable.SetAdapterInterFace, HandlerDocumentExpandable.SetAdapterInterFace {
    ExpandapleResultHolderModel expandapleResultHolderModel;
    /**
     * These three codes are compared against the user-info model in setOtherControlVisibility to
     * decide when the matching "other" text question is shown.
     */
    String otherPasportType = "1000";
    String otherOccubationCode = "3413";
    String otherRelationCode = "32";
    private static UserRecallAdapter2 adapter;
    String viewAppWebMethod = "viewApplication";
    GroupOfExpandapleQuestionModel mQuestionList;
    String id = "";

    public void showUserInfoOnNewApp() {
        // All values below come from the locally saved login profile, not from the server. The
        // info object must be non-null with non-null codes, because several of its codes are
        // compared directly.
        signUpModel info = AppUtil.getUserLoginInfoPreferance().loadUserInfo(this); //Get USer Info For Login

        // Each language test fills one variant. When the test is true, the Arabic name or category
        // is stored; otherwise the English one is stored. For the category fields, only one of the
        // _Ar/_EN setters runs, so the other keeps its previous value. The codes are always copied
        // whatever the language.
        if(AppUtil.isArabicEnglishLanguage())
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality(info.getCurrent_Nationality());
        else
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality(info.getCurrent_Nationality_en());

        expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_Nationality_code(info.getCurrent_Nationality_code());

        if(AppUtil.isArabicEnglishLanguage())
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_NationalityCategory_Ar(info.getCurrent_NationalityCategory_Ar());
        else
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_NationalityCategory_EN(info.getCurrent_NationalityCategory_EN());

        expandapleResultHolderModel.getUserInfoQuestionDataModel().setCurrent_NationalityCategory(info.getCurrent_NationalityCategory());

        if(AppUtil.isArabicEnglishLanguage())
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory_Ar(info.getOrg_NationalityCategory_Ar());
        else
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory_EN(info.getOrg_NationalityCategory_EN());

        expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_NationalityCategory(info.getOrg_NationalityCategory());
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_first_Name(info.getOrg_first_Name());
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_second_Name(info.getOrg_second_Name());
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_third_Name(info.getOrg_third_Name());
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setOrg_family_Name(info.getOrg_family_Name());

        if(AppUtil.isArabicEnglishLanguage())
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory_Ar(info.getDoc_NationalityCategory_Ar());
        else
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory_EN(info.getDoc_NationalityCategory_EN());

        expandapleResultHolderModel.getUserInfoQuestionDataModel().setDoc_NationalityCategory(info.getDoc_NationalityCategory());

        // The question label is changed only for codes other than "101". Code "666" gets the
        // passport-serial label and every other code gets the foreign-ID label. For "101" the
        // label is left as it is.
        if(!info.getCurrent_Nationality_code().equalsIgnoreCase("101") //Not From Jordon
        )
        {
            if(info.getCurrent_Nationality_code().equalsIgnoreCase("666"))
            {
                // Section 1 positions are mapped through getQuestionPos(1, n). Here n is the
                // logical question number within the user-info section, and the call returns its
                // index in the list.
                if(AppUtil.isArabicEnglishLanguage()) ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,1))).setQuestionName("الرقم التسلسلي للجواز"); //Passport Number
                else ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,1))).setQuestionName("Passport Serial Number"); //Passport Number
            }else
            {
                if(AppUtil.isArabicEnglishLanguage()) ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,1))).setQuestionName("الرقم الشخصي للأجانب"); //Personal Number For Non Jordanians
                else ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,1))).setQuestionName("Foreign ID For Non Jordanians"); //Personal Number For Non Jordanians
            }
        }

        ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,0))).setClickable(false);
        ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,2))).setClickable(false);
        ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,3))).setClickable(true);

        //FIRST NAME
        //---------------------------------------------------------------------
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setFirst_Name(info.getFirst_Name());
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setSecond_Name(info.getSecond_Name());
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setThird_Name(info.getThird_Name());
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setFamily_Name(info.getFamily_Name());

        //GENDER
        //---------------------------------------------------------------------
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setGender(info.getGender());
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setBirth_Day(info.getBirth_Day());
        ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,4))).setClickable(false);

        //PLACE OF BIRTH
        //---------------------------------------------------------------------
        if(AppUtil.isArabicEnglishLanguage()) expandapleResultHolderModel.getUserInfoQuestionDataModel().setPlace_Of_Birth(info.getPlace_Of_Birth());
        else expandapleResultHolderModel.getUserInfoQuestionDataModel().setPlace_Of_Birth(info.getPlace_Of_Birth_en());

        expandapleResultHolderModel.getUserInfoQuestionDataModel().setPlace_Of_Birth_Code(info.getPlace_Of_Birth_Code());

        //SOCIAL STATUS
        //---------------------------------------------------------------------
        if(AppUtil.isArabicEnglishLanguage()) expandapleResultHolderModel.getUserInfoQuestionDataModel().setSocial_Status(info.getMaterialStatus());
        else expandapleResultHolderModel.getUserInfoQuestionDataModel().setSocial_Status(info.getMaterialStatus_en());

        expandapleResultHolderModel.getUserInfoQuestionDataModel().setSocial_Status_Code(info.getMaterialStatusCode());
        // Code "2" is the married case. It shows the four spouse questions and makes the band
        // clickable. The other branch hides the same four questions and blanks their stored
        // values, so hidden answers are not kept in the model.
        if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getSocial_Status_Code().equalsIgnoreCase("2"))//If Married
        {
            ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,6))).setVisibility(true); //Show Spouse Name
            ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,7))).setVisibility(true); //Show Spoue Nationality
            ((QuestionModel)mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1,23))).setVisibility(true); //Show Spoue Mother Name
            ((QuestionModel)mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1,24))).setVisibility(true); //Show Spoue Birth Date

            // The band's clickable state follows the marital status. It is enabled only on the
            // married branch.
            setHasBandClickable(true); //Make Band Clickable
        }else //If Not Married
        {
            ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,6))).setVisibility(false); //Hide Spouse Name
            ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,7))).setVisibility(false); //Hide Spoue Nationality
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseName("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseNationality_Code("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseNationality("");


            ((QuestionModel)mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1,23))).setVisibility(false); //Hide Spoue Mother Name
            ((QuestionModel)mQuestionList.getSingleQustionObject(1).getQuestionArrList().get(getQuestionPos(1,24))).setVisibility(false); //Hide Spoue Birth Date
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseMotherName("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseBirthDate("");

            setHasBandClickable(false); //Make Band Unclickable
        }

        //MOTHER NAME
        //---------------------------------------------------------------------
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setMother_Name(info.getMother_Name());
        ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(1)).getQuestionArrList().get(getQuestionPos(1,8))).setClickable(false);

        //MOTHER NATIONALITY
        //---------------------------------------------------------------------
        if(AppUtil.isArabicEnglishLanguage()) expandapleResultHolderModel.getUserInfoQuestionDataModel().setMother_Nationality(info.getMother_Nationality());
        else expandapleResultHolderModel.getUserInfoQuestionDataModel().setMother_Nationality(info.getMother_Nationality_en());

        expandapleResultHolderModel.getUserInfoQuestionDataModel().setMother_Nationality_Code(info.getMother_Nationality_Code());

        //IDENTIFICATION NUMBER
        //---------------------------------------------------------------------
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setIdentification_Number(info.getIdentification_Number());

        //PASSPORT DOCUMENT TYPE
        //---------------------------------------------------------------------
        if(AppUtil.isArabicEnglishLanguage())expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type(info.getIdentification_Type());
        else expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type(info.getIdentification_Type_en());

        expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type_Code(info.getIdentification_Type_Code());
        // "1000" is the same value as otherPasportType. The free-text other passport type is
        // copied only for that code and is blanked for every other code.
        if(info.getIdentification_Type_Code().equalsIgnoreCase("1000"))
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setOther_passport(info.getOtherPassportType());
        else  expandapleResultHolderModel.getUserInfoQuestionDataModel().setOther_passport("");


        // This runs after the passport type and code were filled in above and overwrites them.
        // When both the identification type code and the "CategoryCode" intent extra equal "3",
        // the type is blanked so the applicant must choose it again. Any other combination writes
        // the same values again. The "CategoryCode" extra must be present, because
        // equalsIgnoreCase is called on the result of getStringExtra.
        if(info.getIdentification_Type_Code().equalsIgnoreCase("3") && getIntent().getStringExtra("CategoryCode").equalsIgnoreCase("3"))
        {
            //Clear Data
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type_Code("");
        }else //Any Thing Else
        {
            if(AppUtil.isArabicEnglishLanguage()) expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type(info.getIdentification_Type());
            else expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type(info.getIdentification_Type_en());

            expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type_Code(info.getIdentification_Type_Code());
        }

        expandapleResultHolderModel.getUserInfoQuestionDataModel().setStart_date(info.getIdentification_StartDate());
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setEnd_date(info.getIdentification_EndDate());

        //DOCUMENT NUMBER
        //---------------------------------------------------------------------
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setDocument_Number(info.getDocument_Number());

        //DOCUMENT PLACE
        //---------------------------------------------------------------------
        if(AppUtil.isArabicEnglishLanguage()) expandapleResultHolderModel.getUserInfoQuestionDataModel().setDocument_Place(info.getDocument_Place());
        else expandapleResultHolderModel.getUserInfoQuestionDataModel().setDocument_Place(info.getDocument_Place_en());

        expandapleResultHolderModel.getUserInfoQuestionDataModel().setDocument_Place_Code(info.getDocument_Place_Code());

        //CLIENTNAME
        //---------------------------------------------------------------------
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setFirst_Name(info.getFirst_Name());

        //SPOUSE NAME
        //---------------------------------------------------------------------
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseName(info.getSpouseName());
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseNationality_Code(info.getSpouseNationality_Code());

        //SPOUSE NATIONALITY
        //---------------------------------------------------------------------
        if(AppUtil.isArabicEnglishLanguage()) expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseNationality(info.getSpouseNationality());
        else expandapleResultHolderModel.getUserInfoQuestionDataModel().setSpouseNationality(info.getSpouseNationality_en());

        //RELATIONSHIP DEGREE
        //---------------------------------------------------------------------
        expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree_Code("40");
        if(AppUtil.isArabicEnglishLanguage()) expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree("نفسه");
        else expandapleResultHolderModel.getUserInfoQuestionDataModel().setRelationship_Degree("HIMSELF");
        ((QuestionModel)((ExpandapleQuestionModel)mQuestionList.getQuestionArrList().get(2)).getQuestionArrList().get(0)).setClickable(false);

    } //showUserInfoOnNewApp End

    private void reloadApplicant()
    {
        try
        {
            JSONObject inputs = new JSONObject();

            try {
                // If this put fails, the exception is only printed and the request is still sent
                // without an ApplicationId.
                inputs.put("ApplicationId",getIntent().getStringExtra("AppID"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The first argument is passed as true. The result is handled asynchronously in the
            // callbacks below, so this method returns before the applicant is reloaded.
            AppUtil.getServerData(true, viewAppWebMethod, inputs, this, new VolleyCallback() {
                @Override
                public void onSuccess(JSONObject result) {
                    try {
                        if (result.has("error")) {
                            if (AppUtil.isArabicEnglishLanguage()) {

                                // Both languages use the same title string. Only the body
                                // switches, taking "aMsg" for Arabic and "eMsg" otherwise.
                                AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), UserRecall2.this);

                            } else {
                                AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), UserRecall2.this);
                            }
                        } else if (result.has("Application")) {

                            // If parsing returns null, the activity stays open and nothing is
                            // shown to the user. A response with neither "error" nor "Application"
                            // is also ignored.
                            newApplicationModel model = ApplicationParserClass.convertMapToDataModel(JsonHelper.getMap(result, "Application"));
                            if (model != null) {
                                Intent returnIntent = new Intent();
                                // The caller receives the parsed applicant under the "result" key
                                // with RESULT_OK, and this screen closes.
                                returnIntent.putExtra("result", model.getApplicantrr());
                                setResult(Activity.RESULT_OK, returnIntent);
                                finish();
                            }
                        }
                    }catch (JSONException e)
                    {
                        // A malformed "error" object (for example, one missing "aMsg" or "eMsg")
                        // is swallowed here, and the screen stays as it was.
                        e.getMessage();
                    }

                }

                @Override
                public void onError(String result) {
                    // Any transport failure shows the generic login-error text, not the server's
                    // message.
                    AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), UserRecall2.this);
                }
            });

        }catch (Exception e)
        {
            // Only exceptions thrown while building or starting the request land here. Failures
            // inside the callbacks are handled there.
            AppUtil.showToast("E1",e.getMessage(), this);
        }
    }

    public void setOtherControlVisibility()
    {
        // This method only ever turns the "other" fields visible and never hides them, so a later
        // change away from an "other" code leaves the field shown. Each compared code must be
        // non-null. The question indices (section 3 item 1, section 2 items 6 and 1) are read
        // directly, not through getQuestionPos.
        if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getPassport_Document_Type_Code().equalsIgnoreCase(otherPasportType))
            ((QuestionModel)mQuestionList.getSingleQustionObject(3).getQuestionArrList().get(1)).setVisibility(true);

        if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getJob_Code().equalsIgnoreCase(otherOccubationCode))
            ((QuestionModel)mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(6)).setVisibility(true);

        if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getRelationship_Degree_Code().equalsIgnoreCase(otherRelationCode))
            ((QuestionModel)mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(1)).setVisibility(true);
    }

    @Override
    public void onDeleteAttendant(final int pos) {
        // Deletion is offered only when "StatusCode" is "1", or when it is "44" and "RoleCode" is
        // "1". Otherwise the call does nothing and shows no message. Both extras must be present
        // whenever the first test fails, since their values are compared directly.
        if (getIntent().getStringExtra("StatusCode").equalsIgnoreCase("1") ||
                (getIntent().getStringExtra("StatusCode").equalsIgnoreCase("44") &&
                        getIntent().getStringExtra("RoleCode").equalsIgnoreCase("1"))) {


            View view = View.inflate(UserRecall2.this, R.layout.dialog, null);
            // The dialog is forced right-to-left whatever the current language is, while the
            // message text below still follows the language.
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog d = new Dialog(UserRecall2.this, R.style.DoNotDim);
            d.setContentView(view);

            Button yesBtn = (Button) d.findViewById(R.id.yesBtn);
            ImageView closeBtn = d.findViewById(R.id.closeDlgBtn);
            Button noBtn = (Button) d.findViewById(R.id.noBtn);
            TextView message = d.findViewById(R.id.message);

            if (AppUtil.isArabicEnglishLanguage())
                message.setText("هل أنت متأكد من عملية الحذف؟");
            else
                message.setText("Are You Sure You Want to Delete?");

            yesBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is dismissed first, so it closes even if the removal below
                    // throws.
                    d.dismiss();

                    // The pos value must still index an entry in the attendant list when Yes is
                    // pressed. The list is changed before the adapter is notified, so the rows
                    // redraw from the shortened list. The adapter is a static field, so it must
                    // have been set before any delete is confirmed.
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().remove(pos);
                    adapter.notifyDataSetChanged();

                }
            });

            noBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    d.dismiss();
                }
            });
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    d.dismiss();

                }
            });

            d.show();
        }
    }

}
