/*
 * Shows a screen of eight registration categories and, on a tap, asks the server for what that
 * category's sign-up screen needs before opening it. Each tap passes a target name string; when
 * AppUtil.isShowDocumentSection is false the flow requests a captcha through imageCaptha,
 * otherwise it creates a registration request id through createNewRegistrationRequestID. In the
 * captcha path the person and organization categories take an extra step through getAppCard, which
 * fetches a service card and opens RegistrationAppCard instead of the sign-up screen. A successful
 * response starts the chosen activity with a UserType code and finishes this one, while
 * server-reported errors and failed requests show a toast. Back navigation explicitly starts
 * HomeActivity rather than relying on the back stack.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.ImageModel.Converter;
import com.obvinor.ministry.ministry_project.DataModel.ImageModel.ImageDataModel;
import com.obvinor.ministry.ministry_project.DataModel.NewCardModel.NewCardDataModel;
import com.obvinor.ministry.ministry_project.R;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields, so all state between a tap and the next screen travels in the final
 * activityName and imaageModel parameters captured by the anonymous callbacks.
 */
public class NewAccount extends BaseActivity {
    @Override
    int getContentViewId() {
        AppUtil.setLocalLanguage(NewAccount.this);
        return R.layout.activity_new_account2;
    }

    @Override
    int getNavigationMenuItemId() {
        AppUtil.setLocalLanguage(NewAccount.this);
        return R.id.navigation_home;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setLocalLanguage(NewAccount.this);

        RelativeLayout mainRelativeLayout = findViewById(R.id.mainRelativeLayout);
        ImageButton onBackImageBtnId = findViewById(R.id.onBackImageBtn);

        // Arabic-or-English mode lays the screen out right to left; in the other case the layout
        // is left to right and the back button is turned 180 degrees so its arrow points the
        // opposite way.
        if (AppUtil.isArabicEnglishLanguage()) {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        } else {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            onBackImageBtnId.setRotation(180);
        }



        // All eight category rows follow the same pattern, and the string each one passes must
        // match, ignoring case, a branch name in createNewRegistrationRequestID and imageCaptha,
        // or the request succeeds but no screen opens.
        LinearLayout relativePerson = findViewById(R.id.person_linear);

        relativePerson.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The static flag is read at click time, not in onCreate, so a change to it after
                // this screen opens still decides which server call the next tap makes.
                if (!AppUtil.isShowDocumentSection) {
                    imageCaptha("SignUpActivity");
                } else {
                    createNewRegistrationRequestID("SignUpActivity");
                }

            }
        });




        // Organization is, with the person row, one of only two categories whose captcha path
        // continues through getAppCard.
        LinearLayout relativeCompanies = findViewById(R.id.companies_linear);

        relativeCompanies.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!AppUtil.isShowDocumentSection) {
                    imageCaptha("SignUpOrganizationActivity");
                } else {
                    createNewRegistrationRequestID("SignUpOrganizationActivity");
                }

            }
        });


        LinearLayout relativeGovernment = findViewById(R.id.government_linear);

        relativeGovernment.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!AppUtil.isShowDocumentSection) {
                    imageCaptha("SignUpGovernmentActivity");
                } else {
                    createNewRegistrationRequestID("SignUpGovernmentActivity");
                }

            }
        });

        LinearLayout relativeEducation = findViewById(R.id.education_linear);

        relativeEducation.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!AppUtil.isShowDocumentSection) {
                    imageCaptha("SignUpEducationActivity");
                } else {
                    createNewRegistrationRequestID("SignUpEducationActivity");
                }

            }
        });

        // Hospital rows map to UserType 7 in both request paths.
        LinearLayout relativePHospitalAbulance = findViewById(R.id.hosbital_linear);

        relativePHospitalAbulance.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!AppUtil.isShowDocumentSection) {
                    imageCaptha("SignUpHospitalActivity");
                } else {
                    createNewRegistrationRequestID("SignUpHospitalActivity");
                }

            }
        });



        LinearLayout relativePDiplomacy = findViewById(R.id.diplomacy_linear);

        relativePDiplomacy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!AppUtil.isShowDocumentSection) {
                    imageCaptha("SignUpDiplomacyActivity");
                } else {
                    createNewRegistrationRequestID("SignUpDiplomacyActivity");
                }

            }
        });



        LinearLayout relativeCommunity = findViewById(R.id.community_linear);

        relativeCommunity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!AppUtil.isShowDocumentSection) {
                    imageCaptha("SignUpCommunityActivity");
                } else {
                    createNewRegistrationRequestID("SignUpCommunityActivity");
                }

            }
        });

        // Tourism offices use UserType 12 rather than the next number in the 1 to 7 sequence used
        // by the other categories.
        LinearLayout relativeTourismOffice = findViewById(R.id.Tourism_Offices_linear);

        relativeTourismOffice.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!AppUtil.isShowDocumentSection) {
                    imageCaptha("SignUpTourismOfficesActivity");
                } else {
                    createNewRegistrationRequestID("SignUpTourismOfficesActivity");
                }

            }
        });



    }

    @Override
    public void onBackPressed() {

        // super.onBackPressed is not called, so back always lands on a fresh HomeActivity and this
        // screen is finished instead of simply popped.
        Intent intent = new Intent(NewAccount.this, HomeActivity.class);
        startActivity(intent);
        this.finish();
    }



    /**
     * Takes a View so it can serve as a click handler, and does the same as onBackPressed: start
     * HomeActivity, then finish.
     */
    public void onBack(View v) {
        Intent intent = new Intent(NewAccount.this, HomeActivity.class);
        startActivity(intent);
        this.finish();
    }

    protected void onResume() {
        AppUtil.setLocalLanguage(NewAccount.this);
        // The locale is applied both before and after super.onResume, so whatever the base class
        // does during resume is followed by one more locale call.
        super.onResume();
        // MUST To call super.onResume(), if not an exception will occur
        AppUtil.setLocalLanguage(NewAccount.this);
    }

    /**
     * Sends an empty JSON body to CreateNewRegistrationRequest and forwards the returned
     * RegRequestId as the UploadID extra, together with the category's UserType code: person 1,
     * organization 2, government 3, education 4, diplomacy 5, community 6, hospital 7, tourism
     * offices 12.
     */
    public void createNewRegistrationRequestID(final String activityName){

        new ArrayList<>();



        AppUtil.getServerData(true, "CreateNewRegistrationRequest", new JSONObject(), NewAccount.this, new VolleyCallback() {

            @Override
            public void onSuccess(JSONObject result) {
                try {

                    // A success response without RegRequestId is ignored: no screen opens and no
                    // message is shown.
                    if (result.has("RegRequestId")) {

                        String RegRequestId = result.getString(("RegRequestId"));

                        // For example, a tap on the person row with a response carrying
                        // RegRequestId opens SignUpActivity with UserType "1" and UploadID set to
                        // that id, then finishes this activity.
                        if (activityName.equalsIgnoreCase("SignUpActivity")) {

                            Intent intent = new Intent(getApplicationContext(), SignUpActivity.class);
                            intent.putExtra("UserType","1");
                            intent.putExtra("UploadID",RegRequestId);
                            // Only the person sign-up intent carries the read-URI permission flag;
                            // the other categories start without it.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                            startActivity(intent);
                            NewAccount.this.finish();
                        }

                        else if (activityName.equalsIgnoreCase("SignUpGovernmentActivity")) {

                            Intent intent = new Intent(getApplicationContext(), SignUpGovernmentActivity.class);
                            intent.putExtra("UserType","3");
                            intent.putExtra("UploadID",RegRequestId);
                            startActivity(intent);
                            NewAccount.this.finish();
                        }

                        else if (activityName.equalsIgnoreCase("SignUpHospitalActivity")) {

                            Intent intent = new Intent(getApplicationContext(), SignUpHospitalActivity.class);
                            intent.putExtra("UserType","7");
                            intent.putExtra("UploadID",RegRequestId);
                            startActivity(intent);
                            NewAccount.this.finish();
                        }

                        else if (activityName.equalsIgnoreCase("SignUpCommunityActivity")) {

                            Intent intent = new Intent(getApplicationContext(), SignUpCommunityActivity.class);
                            intent.putExtra("UserType","6");
                            intent.putExtra("UploadID",RegRequestId);
                            startActivity(intent);
                            NewAccount.this.finish();
                        }

                        else if (activityName.equalsIgnoreCase("SignUpOrganizationActivity")) {

                            Intent intent = new Intent(getApplicationContext(), SignUpOrganizationActivity.class);
                            intent.putExtra("UserType","2");
                            intent.putExtra("UploadID",RegRequestId);
                            startActivity(intent);
                            NewAccount.this.finish();
                        }

                        else if (activityName.equalsIgnoreCase("SignUpEducationActivity")) {

                            Intent intent = new Intent(getApplicationContext(), SignUpEducationActivity.class);
                            intent.putExtra("UserType","4");
                            intent.putExtra("UploadID",RegRequestId);
                            startActivity(intent);
                            NewAccount.this.finish();
                        }

                        else if (activityName.equalsIgnoreCase("SignUpDiplomacyActivity")) {

                            Intent intent = new Intent(getApplicationContext(), SignUpDiplomacyActivity.class);
                            intent.putExtra("UserType", "5");
                            intent.putExtra("UploadID",RegRequestId);
                            startActivity(intent);
                            NewAccount.this.finish();
                        }

                        else if (activityName.equalsIgnoreCase("SignUpTourismOfficesActivity")) {

                            Intent intent = new Intent(getApplicationContext(), SignUpTourismOfficesActivity.class);
                            intent.putExtra("UserType","12");
                            intent.putExtra("UploadID",RegRequestId);
                            startActivity(intent);
                            NewAccount.this.finish();
                        }



                    }
                } catch (JSONException jsonException) {
                    // A malformed RegRequestId value leaves the user on this screen with no
                    // message; the error text stays in a local.
                    String error = jsonException.getMessage();
                }
            }

            // A failed request shows an error toast, as in imageCaptha and getAppCard.
            @Override
            public void onError(String result) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), NewAccount.this);
            }


        });

    }

    /**
     * Requests a registration captcha, then either opens the category's sign-up screen with the
     * captcha image and GUID, or, for the person and organization rows, hands the captcha on to
     * getAppCard.
     */
    private void imageCaptha(final String activityName) {

        JSONObject jsonParams = new JSONObject();
        try {
            // If this put fails, the trace is printed and the request is still sent without
            // CaptchaUsage.
            jsonParams.put("CaptchaUsage", "REGISTRATION");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.getServerData(true, "GenerateCaptcha", jsonParams, NewAccount.this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {

                // The error key is checked before parsing, so an error response never reaches the
                // converter and only produces a toast.
                if (result.has("error")) {

                    try {

                        if(AppUtil.isArabicLanguage()) {
                            // The toast title always comes from the _ar error string; only the
                            // message body switches between aMsg and eMsg, here by
                            // isArabicLanguage.
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), NewAccount.this);

                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), NewAccount.this);
                        }

                    } catch (JSONException e) {
                          }
                } else {

                    ImageDataModel imaageModel;
                    try {

                        // The whole response is re-serialized and parsed into an ImageDataModel; a
                        // null result returns silently, leaving the user on this screen.
                        imaageModel = Converter.fromJsonString(result.toString());

                        if (imaageModel == null) {
                            return;
                        }

                        try {

                            if (activityName.equalsIgnoreCase("SignUpActivity")) {

                                // Returns without finishing this activity because getAppCard's
                                // callback starts RegistrationAppCard and finishes it later; the
                                // captcha model is passed along for the Img and Guid extras.
                                getAppCard("Registration_1", activityName, imaageModel);

                                return;

                            }

                            else if (activityName.equalsIgnoreCase("SignUpGovernmentActivity")) {

                                // Government and the other directly opened categories receive the
                                // captcha as Img and Guid extras instead of the UploadID used in
                                // the registration-request path.
                                Intent intent = new Intent(getApplicationContext(), SignUpGovernmentActivity.class);
                                intent.putExtra("UserType","3");
                                intent.putExtra("Img", imaageModel.getImg());
                                intent.putExtra("Guid", imaageModel.getGUID());
                                startActivity(intent);
                                NewAccount.this.finish();
                            }

                            else if (activityName.equalsIgnoreCase("SignUpHospitalActivity")) {

                                Intent intent = new Intent(getApplicationContext(), SignUpHospitalActivity.class);
                                intent.putExtra("UserType","7");
                                intent.putExtra("Img", imaageModel.getImg());
                                intent.putExtra("Guid", imaageModel.getGUID());
                                startActivity(intent);
                                NewAccount.this.finish();
                            }

                            else if (activityName.equalsIgnoreCase("SignUpCommunityActivity")) {

                                Intent intent = new Intent(getApplicationContext(), SignUpCommunityActivity.class);
                                intent.putExtra("UserType","6");
                                intent.putExtra("Img", imaageModel.getImg());
                                intent.putExtra("Guid", imaageModel.getGUID());
                                startActivity(intent);
                                NewAccount.this.finish();
                            }

                            else if (activityName.equalsIgnoreCase("SignUpOrganizationActivity")) {

                                // Registration_2 is the service code for organizations, while
                                // Registration_1 is used for persons.
                                getAppCard("Registration_2", activityName, imaageModel);

                                return;

                            }

                            else if (activityName.equalsIgnoreCase("SignUpEducationActivity")) {

                                Intent intent = new Intent(getApplicationContext(), SignUpEducationActivity.class);
                                intent.putExtra("UserType","4");
                                intent.putExtra("Img", imaageModel.getImg());
                                intent.putExtra("Guid", imaageModel.getGUID());
                                startActivity(intent);
                                NewAccount.this.finish();
                            }

                            else if (activityName.equalsIgnoreCase("SignUpDiplomacyActivity")) {

                                Intent intent = new Intent(getApplicationContext(), SignUpDiplomacyActivity.class);
                                intent.putExtra("UserType","5");
                                intent.putExtra("Img", imaageModel.getImg());
                                intent.putExtra("Guid", imaageModel.getGUID());
                                startActivity(intent);
                                NewAccount.this.finish();
                            }

                            else if (activityName.equalsIgnoreCase("SignUpTourismOfficesActivity")) {

                                Intent intent = new Intent(getApplicationContext(), SignUpTourismOfficesActivity.class);
                                intent.putExtra("UserType","12");
                                intent.putExtra("Img", imaageModel.getImg());
                                intent.putExtra("Guid", imaageModel.getGUID());
                                startActivity(intent);
                                NewAccount.this.finish();
                            }

                        }catch(Exception e){
                                      // Any exception while building or starting an intent is
                                      // swallowed here, so the screen stays open without feedback.
                                      e.getMessage();
                        }

                    } catch (Exception o) {
                                   // Catches exceptions from the converter, which the inner try
                                   // does not cover.
                                   o.printStackTrace();
                    }


                }
            }

            @Override
            public void onError(String result) {
                // The same error toast as the other two requests, built from the _ar title and
                // text resources whatever the current language.
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), NewAccount.this);
            }
        });

    }

    /**
     * Fetches the service card for serviceCode from getServiceCardNew and opens
     * RegistrationAppCard with the UserType, the captcha's Img and Guid from imaageModel, and the
     * parsed card as the Card extra. It is called only from imageCaptha's person and organization
     * branches, so activityName is expected to be SignUpActivity or SignUpOrganizationActivity.
     */
    public void getAppCard(String serviceCode, final String activityName, final ImageDataModel imaageModel){


        JSONObject jsonParams = new JSONObject();
        try {
            // A failed put only prints the trace, and the request goes out without ServiceCode.
            jsonParams.put("ServiceCode", serviceCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.getServerData(true, "getServiceCardNew", jsonParams, NewAccount.this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {


                try {

                    if (result.has("error")) {

                        // Unlike imageCaptha, the message body here is chosen by
                        // isArabicEnglishLanguage, the same check that sets the layout direction.
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), NewAccount.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), NewAccount.this);
                        }

                    } else {


                        // Passing the card to putExtra needs NewCardDataModel to be Serializable
                        // or Parcelable, since those are the object types Intent extras accept.
                        NewCardDataModel newCardDataModel = null;
                        try {
                            // Fully qualified because the imported Converter is the image-model
                            // converter, not the card-model one.
                            newCardDataModel = com.obvinor.ministry.ministry_project.DataModel.NewCardModel.Converter.fromJsonString(result.toString());
                            // These are two separate ifs rather than an else-if chain, but the two
                            // names differ, so at most one matches; any other name leaves the
                            // parsed card unused and the screen open.
                            if (activityName.equalsIgnoreCase("SignUpActivity")) {

                                Intent intent = new Intent(getApplicationContext(), RegistrationAppCard.class);
                                // UserType 1 here matches the person code used in the other paths,
                                // so RegistrationAppCard receives the same codes as the sign-up
                                // screens.
                                intent.putExtra("UserType","1");
                                intent.putExtra("Img", imaageModel.getImg());
                                intent.putExtra("Guid", imaageModel.getGUID());
                                intent.putExtra("Card", newCardDataModel);
                                startActivity(intent);
                                NewAccount.this.finish();
                            }

                            if (activityName.equalsIgnoreCase("SignUpOrganizationActivity")) {

                                Intent intent = new Intent(getApplicationContext(), RegistrationAppCard.class);
                                intent.putExtra("UserType","2");
                                intent.putExtra("Img", imaageModel.getImg());
                                intent.putExtra("Guid", imaageModel.getGUID());
                                intent.putExtra("Card", newCardDataModel);
                                startActivity(intent);
                                NewAccount.this.finish();
                            }






                        } catch (IOException e) {
                            // An IOException from the card converter is only printed, and no
                            // screen is opened.
                            e.printStackTrace();
                        }


                    }



                } catch (JSONException e) {

                }
            }

            // A failed card request shows the generic error toast, and the captcha already fetched
            // is dropped, so the next tap starts again from GenerateCaptcha.
            @Override
            public void onError(String result) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), NewAccount.this);
            }
        });

    }


}
