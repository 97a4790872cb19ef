package com.obvinor.ministry.ministry_project.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Adapter.VVITAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.VVITModel.VVITDataModel;
import com.obvinor.ministry.ministry_project.ParserClasses.ApplicantParserClass;
import com.obvinor.ministry.ministry_project.R;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class VVITApplicationActivity extends AppCompatActivity implements VVITAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {

    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    /**
     * This is static, so it is shared by every instance of this activity and survives after this
     * screen closes. The rule methods read and clear fields on it directly.
     */
    public static VVITDataModel applicationModelData;

    VVITAdapter adapter = null;


    /**
     * Only question 88002 in group 2 is touched. It is shown only when the nationality category
     * code is "1" and the nationality code is "108". In every other case it is hidden and the
     * stored Palestinian ID number is cleared, so a value entered earlier is not kept once the
     * question is hidden.
     */
    private void hideShowIDNumberPassportPalestinians() {
        // depending on the nationality, hide or show the passport/ID number
        if (!applicationModelData.getApplication().getVisitorData().getNationalityCategoryCode().equalsIgnoreCase("1")) {

            // Group index 2 and question code 88002 must match how questionGroupArrList was built.
            // getQuestionPos maps the code to its index within that group.
            questionGroupArrList.get(2).get(getQuestionPos(2, 88002)).setVisibility(false);// Passport/ID number
            applicationModelData.getApplication().getVisitorData().setPalestIdNumber("");

        } else {
            if (applicationModelData.getApplication().getVisitorData().getNationalityCode().equalsIgnoreCase("108")) {
                questionGroupArrList.get(2).get(getQuestionPos(2, 88002)).setVisibility(true);// Passport /ID number

            } else {
                questionGroupArrList.get(2).get(getQuestionPos(2, 88002)).setVisibility(false);// Passport/ID number
                applicationModelData.getApplication().getVisitorData().setPalestIdNumber("");

            }

        }

    }


    /**
     * Builds a yes/no dialog in the current language. Only Yes triggers sendDataToServer("1", "",
     * "1"). The No and close buttons just dismiss it. Any failure while building the dialog is
     * swallowed, so no dialog appears.
     */
    private void showConfirmDialog(String msg) {
        try {
            View mView = View.inflate(this, R.layout.dialog, null);

            final Dialog ConfirmDialog = new Dialog(this, R.style.DoNotDim);

            ConfirmDialog.setContentView(mView);


            Button yesBtn = (Button) ConfirmDialog.findViewById(R.id.yesBtn);

            ImageView yesCancel = (ImageView) ConfirmDialog.findViewById(R.id.closeDlgBtn);

            Button cancelbtn = (Button) ConfirmDialog.findViewById(R.id.noBtn);

            TextView txtMessage = (TextView) ConfirmDialog.findViewById(R.id.message);
            txtMessage.setText(msg);

            // Button labels are set in code, so they do not depend on the layout's own strings.
            if (AppUtil.isArabicEnglishLanguage()) {
                yesBtn.setText("نعم");
                cancelbtn.setText("لا");
            } else {
                yesBtn.setText("Yes");
                cancelbtn.setText("No");
            }

            yesBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ConfirmDialog.dismiss();

                    sendDataToServer("1", "", "1");

                }
            });

            cancelbtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ConfirmDialog.dismiss();// dismiss the dialog

                }
            });

            yesCancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ConfirmDialog.dismiss();// dismiss the dialog

                }
            });


            ConfirmDialog.show();
        } catch (Exception e) {

        }
    }


    public void onGetResidencyViaChange(String positionObject) {

    }

    /**
     * Questions 113 and 114 are required only when the nationality-restricted flag equals "1".
     * This method must call hieShowResidencyExpiryDate afterwards, because that call can hide 114
     * and drop its required flag again.
     */
    public void applyNewRestrectedOnVVIT() {
        if (applicationModelData.getApplication().getVisitorData().getNationalityRestricted().equalsIgnoreCase("1")) {
            questionGroupArrList.get(2).get(getQuestionPos(2, 113)).setRequiredField(true);
            questionGroupArrList.get(2).get(getQuestionPos(2, 114)).setRequiredField(true);
        } else {
            questionGroupArrList.get(2).get(getQuestionPos(2, 113)).setRequiredField(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 114)).setRequiredField(false);

        }


        // This runs after the required flags are set so that the residency rule wins for question
        // 114. If nationality equals the residence country, 114 ends up hidden and not required,
        // even when the restricted flag asked for it.
        hieShowResidencyExpiryDate();
    }






    /*
     * residency expiry date doesn't show if the residency is the same as the nationality
     * */
    private void hieShowResidencyExpiryDate() {
        // Nationality code and residence country are compared case-insensitively as plain strings.
        // If they match, the expiry date question is hidden. The else branch only shows 114 and
        // leaves its required flag as applyNewRestrectedOnVVIT set it.
        if (applicationModelData.getApplication().getVisitorData().getNationalityCode().equalsIgnoreCase(applicationModelData.getApplication().getVisitorData().getResidenceCountry())) {
            //need to remove required
            questionGroupArrList.get(2).get(getQuestionPos(2, 114)).setVisibility(false);//residence expiry date
            questionGroupArrList.get(2).get(getQuestionPos(2, 114)).setRequiredField(false);
        } else {
            questionGroupArrList.get(2).get(getQuestionPos(2, 114)).setVisibility(true);

        }

    }


    /**
     * Gets the logged-in user's personal data for the VVIT service, then opens UserRecall with
     * request code 9874. That code must match the result handling for this activity. IsAppOwner is
     * passed on unchanged in both the request and the intent.
     */
    private void sendDataToServerIntegration(final String IsAppOwner) {//send Data To Server
        String persNo = AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number();

        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("PersonalNumber", persNo);
            jsonData.put("ServiceCode", "VVIT");
            jsonData.put("IsAppOwner", IsAppOwner);

        } catch (JSONException e) {
            e.printStackTrace();
        }


        AppUtil.getServerData(true, "GetPersonalData", jsonData, VVITApplicationActivity.this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject response) {


                try {
                    // A response that has an "error" object is shown as a toast using aMsg or eMsg
                    // depending on language. In that case no screen is opened. The title string is
                    // the same in both branches.
                    if (response.has("error")) {
                        if (AppUtil.isArabicLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), VVITApplicationActivity.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), VVITApplicationActivity.this);

                        }
                    } else {

                        // The response is re-parsed from its string form before it is converted
                        // into the model passed as UTDI_Data. The converted result must be
                        // Serializable or Parcelable to go into the intent.
                        ExpandapleResultHolderModel ownerInfo = ApplicantParserClass.convertMapToDataModel(new JSONObject(response.toString()));


                        Intent intent = new Intent(getApplicationContext(), UserRecall.class);
                        intent.putExtra("AppID", applicationModelData.getApplication().getApplicationID());
                        intent.putExtra("CountryCode", applicationModelData.getApplication().getCountryOfSubmitionCode());
                        intent.putExtra("ServiceCode", applicationModelData.getApplication().getServiceCode());

                        intent.putExtra("key", "hasInfo");
                        intent.putExtra("IsAppOwner", IsAppOwner);
                        intent.putExtra("UTDI_Data", ownerInfo);
                        intent.putExtra("StatusCode", applicationModelData.getApplication().getStatusCode());
                        intent.putExtra("CategoryCode", applicationModelData.getApplication().getCategoryCode());
                        intent.putExtra("RoleCode", applicationModelData.getApplication().getRoleCode());
                        // This reads the adapter, so adapter must already be set up before the
                        // server reply arrives.
                        intent.putExtra("showRelationField", adapter.isHideShowApplicantAsHimself());

                        startActivityForResult(intent, 9874);
                    }
                } catch (JSONException e) {

                }

            }


            @Override
            public void onError(String errorMessage) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), VVITApplicationActivity.this);

            }
        });
    }




    // decides from the application category, nationality and name field code whether the name field applies
    private boolean checkFullNameDependOnNationality(String appCatCode, String naCode, String nameCode) {

        if (appCatCode.equalsIgnoreCase("5")) {
            if (nameCode.equalsIgnoreCase("1") || nameCode.equalsIgnoreCase("2") || nameCode.equalsIgnoreCase("4")) {
                return true;

            } else {
                return false;

            }
        } else if (appCatCode.equalsIgnoreCase("1")) {
            if (nameCode.equalsIgnoreCase("1") || nameCode.equalsIgnoreCase("4")) {
                return true;

            } else {
                return false;

            }

        } else if (appCatCode.equalsIgnoreCase("2")) {
            if (nameCode.equalsIgnoreCase("1")) {
                return true;
            } else {
                return false;

            }
        } else if (appCatCode.equalsIgnoreCase("4")) {
            if (nameCode.equalsIgnoreCase("1") || nameCode.equalsIgnoreCase("2") || nameCode.equalsIgnoreCase("4")) {
                return true;
            } else {
                return false;

            }
        } else if (appCatCode.equalsIgnoreCase("3")) {

            if (naCode.equalsIgnoreCase("0")) {
                if (nameCode.equalsIgnoreCase("1")) {
                    return true;
                } else {
                    return false;

                }

            } else if (naCode.equalsIgnoreCase("1") || naCode.equalsIgnoreCase("170") || naCode.equalsIgnoreCase("171") || naCode.equalsIgnoreCase("172")
                    || naCode.equalsIgnoreCase("173") || naCode.equalsIgnoreCase("174") || naCode.equalsIgnoreCase("175") || naCode.equalsIgnoreCase("176")) {

                if (nameCode.equalsIgnoreCase("1") || nameCode.equalsIgnoreCase("4")) {
                    return true;
                } else {
                    return false;

                }

            }

        }


        return false;

    }


    // for some nationalities need to apply a new rule
    private void ApplySyrianNewRule() {
        //case-1 when Appgroup code =21 and nationality=105
        if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("21")
                && applicationModelData.getApplication().getVisitorData().getNationalityCode().equalsIgnoreCase("105")) {
            //1-resided in the kingdom question is shown
            questionGroupArrList.get(2).get(getQuestionPos(2, 992)).setVisibility(true);

            if (applicationModelData.getApplication().getVisitorData().getResidedInTheKingdom().equalsIgnoreCase("1")) {
                //2.entry channel shown; departure doc shown only for entry channel 1

                questionGroupArrList.get(2).get(getQuestionPos(2, 993)).setVisibility(true);
                if (applicationModelData.getApplication().getVisitorData().getEntryChannel().equalsIgnoreCase("1")) {
                    questionGroupArrList.get(2).get(getQuestionPos(2, 994)).setVisibility(true);
                    if (applicationModelData.getApplication().getVisitorData().getDepartureDoc().equalsIgnoreCase("1")) {//if departure doc exist --> show
                        questionGroupArrList.get(2).get(getQuestionPos(2, 995)).setVisibility(true);


                    } else {

                        questionGroupArrList.get(2).get(getQuestionPos(2, 995)).setVisibility(false);

                        applicationModelData.getApplication().getVisitorData().setDepartureChannel("");
                        applicationModelData.getApplication().getVisitorData().setDepartureChannelAr("");
                        applicationModelData.getApplication().getVisitorData().setDepartureChannelEn("");

                    }

                } else {

                    questionGroupArrList.get(2).get(getQuestionPos(2, 994)).setVisibility(false);
                    questionGroupArrList.get(2).get(getQuestionPos(2, 995)).setVisibility(false);


                    applicationModelData.getApplication().getVisitorData().setDepartureDoc("");
                    applicationModelData.getApplication().getVisitorData().setDepartureDocAr("");
                    applicationModelData.getApplication().getVisitorData().setDepartureDocEn("");

                    applicationModelData.getApplication().getVisitorData().setDepartureChannel("");
                    applicationModelData.getApplication().getVisitorData().setDepartureChannelAr("");
                    applicationModelData.getApplication().getVisitorData().setDepartureChannelEn("");

                }


            } else {
                questionGroupArrList.get(2).get(getQuestionPos(2, 993)).setVisibility(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 994)).setVisibility(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 995)).setVisibility(false);


                applicationModelData.getApplication().getVisitorData().setEntryChannel("");
                applicationModelData.getApplication().getVisitorData().setEntryChannelAr("");
                applicationModelData.getApplication().getVisitorData().setEntryChannelEn("");


                applicationModelData.getApplication().getVisitorData().setDepartureDoc("");
                applicationModelData.getApplication().getVisitorData().setDepartureDocAr("");
                applicationModelData.getApplication().getVisitorData().setDepartureDocEn("");

                applicationModelData.getApplication().getVisitorData().setDepartureChannel("");
                applicationModelData.getApplication().getVisitorData().setDepartureChannelAr("");
                applicationModelData.getApplication().getVisitorData().setDepartureChannelEn("");

            }


            //case-2 when Appgroup code =22 and nationality=105

        } else if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("22") &&
                applicationModelData.getApplication().getVisitorData().getNationalityCode().equalsIgnoreCase("105")) {
            questionGroupArrList.get(2).get(getQuestionPos(2, 992)).setVisibility(false);

            // For group 22, the resided value "1" opens the chain. "0" and any other value,
            // including an empty string, both hide and clear everything below it.
            if (applicationModelData.getApplication().getVisitorData().getResidedInTheKingdom().equalsIgnoreCase("1")) {//yes
                questionGroupArrList.get(2).get(getQuestionPos(2, 993)).setVisibility(true);
                if (applicationModelData.getApplication().getVisitorData().getEntryChannel().equalsIgnoreCase("1")) {//if Entry document exist --> show  if not exist don't show
                    questionGroupArrList.get(2).get(getQuestionPos(2, 994)).setVisibility(true);
                    if (applicationModelData.getApplication().getVisitorData().getDepartureDoc().equalsIgnoreCase("1")) {//if Departure document exist --> show  if not exist don't show
                        questionGroupArrList.get(2).get(getQuestionPos(2, 995)).setVisibility(true);

                    } else {


                        questionGroupArrList.get(2).get(getQuestionPos(2, 995)).setVisibility(false);
                        applicationModelData.getApplication().getVisitorData().setDepartureChannel("");
                        applicationModelData.getApplication().getVisitorData().setDepartureChannelAr("");
                        applicationModelData.getApplication().getVisitorData().setDepartureChannelEn("");
                    }


                } else {

                    questionGroupArrList.get(2).get(getQuestionPos(2, 994)).setVisibility(false);
                    questionGroupArrList.get(2).get(getQuestionPos(2, 995)).setVisibility(false);


                    applicationModelData.getApplication().getVisitorData().setDepartureDoc("");
                    applicationModelData.getApplication().getVisitorData().setDepartureDocAr("");
                    applicationModelData.getApplication().getVisitorData().setDepartureDocEn("");

                    applicationModelData.getApplication().getVisitorData().setDepartureChannel("");
                    applicationModelData.getApplication().getVisitorData().setDepartureChannelAr("");
                    applicationModelData.getApplication().getVisitorData().setDepartureChannelEn("");

                }


            } else if (applicationModelData.getApplication().getVisitorData().getResidedInTheKingdom().equalsIgnoreCase("0")) {//No

                questionGroupArrList.get(2).get(getQuestionPos(2, 993)).setVisibility(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 994)).setVisibility(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 995)).setVisibility(false);


                applicationModelData.getApplication().getVisitorData().setEntryChannel("");
                applicationModelData.getApplication().getVisitorData().setEntryChannelAr("");
                applicationModelData.getApplication().getVisitorData().setEntryChannelEn("");


                applicationModelData.getApplication().getVisitorData().setDepartureDoc("");
                applicationModelData.getApplication().getVisitorData().setDepartureDocAr("");
                applicationModelData.getApplication().getVisitorData().setDepartureDocEn("");

                applicationModelData.getApplication().getVisitorData().setDepartureChannel("");
                applicationModelData.getApplication().getVisitorData().setDepartureChannelAr("");
                applicationModelData.getApplication().getVisitorData().setDepartureChannelEn("");

            } else {


                questionGroupArrList.get(2).get(getQuestionPos(2, 993)).setVisibility(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 994)).setVisibility(false);
                questionGroupArrList.get(2).get(getQuestionPos(2, 995)).setVisibility(false);


                applicationModelData.getApplication().getVisitorData().setEntryChannel("");
                applicationModelData.getApplication().getVisitorData().setEntryChannelAr("");
                applicationModelData.getApplication().getVisitorData().setEntryChannelEn("");


                applicationModelData.getApplication().getVisitorData().setDepartureDoc("");
                applicationModelData.getApplication().getVisitorData().setDepartureDocAr("");
                applicationModelData.getApplication().getVisitorData().setDepartureDocEn("");

                applicationModelData.getApplication().getVisitorData().setDepartureChannel("");
                applicationModelData.getApplication().getVisitorData().setDepartureChannelAr("");
                applicationModelData.getApplication().getVisitorData().setDepartureChannelEn("");

            }

        } else {

            questionGroupArrList.get(2).get(getQuestionPos(2, 992)).setVisibility(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 993)).setVisibility(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 994)).setVisibility(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 995)).setVisibility(false);


            applicationModelData.getApplication().getVisitorData().setResidedInTheKingdom("");
            applicationModelData.getApplication().getVisitorData().setResidedInTheKingdomAr("");
            applicationModelData.getApplication().getVisitorData().setResidedInTheKingdomEn("");


            applicationModelData.getApplication().getVisitorData().setEntryChannel("");
            applicationModelData.getApplication().getVisitorData().setEntryChannelAr("");
            applicationModelData.getApplication().getVisitorData().setEntryChannelEn("");


            applicationModelData.getApplication().getVisitorData().setDepartureDoc("");
            applicationModelData.getApplication().getVisitorData().setDepartureDocAr("");
            applicationModelData.getApplication().getVisitorData().setDepartureDocEn("");

            applicationModelData.getApplication().getVisitorData().setDepartureChannel("");
            applicationModelData.getApplication().getVisitorData().setDepartureChannelAr("");
            applicationModelData.getApplication().getVisitorData().setDepartureChannelEn("");


        }

    }


    //Handel schengen visa  and Investment(Additional Information)
    private void applySchengenAndInvestment() {

        if (applicationModelData.getApplication().getVisitorData().getNationalityCode().equalsIgnoreCase("105")) {
            questionGroupArrList.get(2).get(getQuestionPos(2, 123321)).setVisibility(true);
            questionGroupArrList.get(2).get(getQuestionPos(2, 123322)).setVisibility(true);
        } else {
            questionGroupArrList.get(2).get(getQuestionPos(2, 123321)).setVisibility(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 123322)).setVisibility(false);

            applicationModelData.getApplication().getVisitorData().setHasInvestorAB("");
            applicationModelData.getApplication().getVisitorData().setHasInvestorFZ("");

        }


        //India

        if (applicationModelData.getApplication().getVisitorData().getNationalityCode().equalsIgnoreCase("145")) {
            questionGroupArrList.get(2).get(getQuestionPos(2, 123323)).setVisibility(true);
            questionGroupArrList.get(2).get(getQuestionPos(2, 123323)).setQuestionName(getResources().getString(R.string.indiaQestion));

            if (applicationModelData.getApplication().getVisitorData().getHasSchengenVisa().equalsIgnoreCase("1")) {
                questionGroupArrList.get(2).get(getQuestionPos(2, 123324)).setVisibility(true);

            } else {
                questionGroupArrList.get(2).get(getQuestionPos(2, 123324)).setVisibility(false);
                applicationModelData.getApplication().getVisitorData().setSchengenExpiryDate("");

            }


        } else if (!applicationModelData.getApplication().getVisitorData().getNationalityCode().equalsIgnoreCase("145") &&
                applicationModelData.getApplication().getVisitorData().getShowResidencyInf().equalsIgnoreCase("1")) {
            questionGroupArrList.get(2).get(getQuestionPos(2, 123323)).setVisibility(true);
            questionGroupArrList.get(2).get(getQuestionPos(2, 123323)).setQuestionName(getResources().getString(R.string.restrictedQestion));
            if (applicationModelData.getApplication().getVisitorData().getHasSchengenVisa().equalsIgnoreCase("1")) {
                questionGroupArrList.get(2).get(getQuestionPos(2, 123324)).setVisibility(true);

            } else {
                questionGroupArrList.get(2).get(getQuestionPos(2, 123324)).setVisibility(false);
                applicationModelData.getApplication().getVisitorData().setSchengenExpiryDate("");

            }
        } else {
            questionGroupArrList.get(2).get(getQuestionPos(2, 123323)).setVisibility(false);
            questionGroupArrList.get(2).get(getQuestionPos(2, 123324)).setVisibility(false);
            applicationModelData.getApplication().getVisitorData().setHasSchengenVisa("");

            applicationModelData.getApplication().getVisitorData().setSchengenExpiryDate("");

        }


    }


    /**
     * Closes the activity only for the ACTION_CLOSE action. A broadcast with no action would throw
     * here, because getAction() returns null.
     */
    class FirstReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // When you get this action, then close activity
            if (intent.getAction().equals("com.obvinor.ministry.ministry_project.ACTION_CLOSE")) {
                finish();
            }
        }
    }


    /**
     * A plain key/value holder. Both fields start as null until they are set.
     */
    class Param {
        String key;
        String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }


}
