/*
 * Home screen built on BaseActivity, which receives its layout and its selected navigation item
 * from the two overridden getters. Button handlers open login, sign-up, application search or the
 * user-type chooser; the investor button first fetches page content from the server and then opens
 * FacilitiesGrantedInvestorsActivity. getAppCard and getServiceCardSummary form a chain: the card
 * reply is parsed into NewCardDataModel and carried into the summary request, and both results go
 * to ExpansionPanelSampleActivityViewGroup as extras. The chooser is started with request code
 * 7001, and onActivityResult moves to LoginActivity when it comes back with RESULT_OK and action
 * "login".
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.Invistor.InvestorDataModel;
import com.obvinor.ministry.ministry_project.DataModel.NewCardModel.NewCardDataModel;
import com.obvinor.ministry.ministry_project.DataModel.SummaryModel.SummaryModel;
import com.obvinor.ministry.ministry_project.R;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends BaseActivity {

    ActivityResultLauncher<Intent> someActivityResultLauncher;
    @Override
    int getContentViewId() {
        AppUtil.setLocalLanguage(this);
        return R.layout.activity_home;
    }

    @Override
    int getNavigationMenuItemId() {
        AppUtil.setLocalLanguage(this);
        return R.id.navigation_home;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setLocalLanguage(this);

        // The slide direction follows the language flag: true slides right, false slides left.
        if(AppUtil.isArabicEnglishLanguage())
        {
            Animatoo.animateSlideRight(this);
        }
        else {
            Animatoo.animateSlideLeft(this);

        }

        // AndroidX requires result launchers to be registered before the activity starts, which is
        // why this is done in onCreate; on RESULT_OK the callback opens LoginActivity and finishes
        // Home.
        someActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent myIntent = new Intent(HomeActivity.this, LoginActivity.class);
                            startActivity(myIntent);
                            finish();

                        }
                    }
                });

        AppUtil.setLocalLanguage(this);

        // Clears focus from each direct child of the container so no field starts focused; nested
        // views are not visited, and any exception, such as a missing container, is swallowed so
        // the screen still opens.
        try {
            // lose focus for all views

            RelativeLayout relativeLayout = findViewById(R.id.container);

            for (int i = 0; i < relativeLayout.getChildCount(); i++) {
                View child = relativeLayout.getChildAt(i);
                child.clearFocus();
            }
        } catch (Exception ex) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppUtil.setLocalLanguage(this);

    }
    /**
     * This button goes through the user-type chooser rather than straight to login; the answer is
     * handled in onActivityResult.
     */
    public void onInstantVisaClicked(View v)
    {
        openLoginActivityForResult();
    }

    public void onEserviceClicked(View v)
    {
        startActivity(new Intent(this, SearchMyApplications.class));
    }

    /**
     * finish drops Home from the back stack, so Back from login does not return here; sign-up
     * below does the same.
     */
    public void onRequestLoginClicked(View v)
    {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    public void onRequestSignUpClicked(View v)
    {
        startActivity(new Intent(this, NewAccount.class));
        finish();
    }

    public void onFacilitiesGrantedInvestorsClicked(View v)
    {
        getInvestorPageContent();
    }

    /**
     * Sends an empty JSON body under "getInvestorPageContent", parses the whole reply with the
     * Invistor Converter, and passes the model as "list" and the content text for the current
     * language as "content".
     */
    public void getInvestorPageContent()

    {
        JSONObject jsonObject = new JSONObject();
        AppUtil.getServerData(true, "getInvestorPageContent", jsonObject, HomeActivity.this, new VolleyCallback() {
            @Override
            public void onError(String message) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), HomeActivity.this);

            }

            @Override
            public void onSuccess(JSONObject result) {
                try {
                    if (!result.has("error")) {

                        try {

                            InvestorDataModel investorDataModel = com.obvinor.ministry.ministry_project.DataModel.Invistor.Converter.fromJsonString(result.toString());

                            Intent intent = new Intent(HomeActivity.this, FacilitiesGrantedInvestorsActivity.class);
                            intent.putExtra("list", investorDataModel);
                            if (AppUtil.isArabicEnglishLanguage()) {
                                intent.putExtra("content", investorDataModel.getInvestorPageContent().getArContent());
                            } else {
                                intent.putExtra("content", investorDataModel.getInvestorPageContent().getEnContent());
                            }
                            startActivity(intent);


                        } catch (IOException e) {
                            AppUtil.closeWatingDialog();
                            e.printStackTrace();
                        }

                    } else if (result.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage())
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), HomeActivity.this);
                        else
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), HomeActivity.this);

                    }
                } catch (JSONException j) {
                    AppUtil.closeWatingDialog();

                }

            }
        });
    }


    /////////Get app Card
    public void getAppCard(String secreiceCode)
    {
        // First step of the card flow: the service code is sent, and on success the parsed card
        // and the same code are passed to getServiceCardSummary, so the summary is requested only
        // after the card has parsed.
        JSONObject object = new JSONObject();
        try {
            object.put("ServiceCode", secreiceCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.getServerData(true, "getServiceCardNew", object, HomeActivity.this, new VolleyCallback() {
            @Override
            public void onError(String message) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), HomeActivity.this);

            }

            @Override
            public void onSuccess(JSONObject result) {

                try {
                    if (!result.has("error")) {
                        try {

                            NewCardDataModel newCardDataModel = com.obvinor.ministry.ministry_project.DataModel.NewCardModel.Converter.fromJsonString(result.toString());


                            getServiceCardSummary(newCardDataModel, secreiceCode);

                        } catch (IOException e) {
                            // A card that cannot be parsed ends the chain here: the dialog closes
                            // and no summary is requested.
                            AppUtil.closeWatingDialog();
                            e.printStackTrace();
                        }
                    } else if (result.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), HomeActivity.this);
                        }
                        else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), HomeActivity.this);
                        }


                    }

                } catch (JSONException j) {
                    AppUtil.closeWatingDialog();
                }
            }
        }, true,false);
    }


    /**
     * Second step of the card flow, called from getAppCard with the card already parsed. If the
     * summary parses, the card, the summary and the code are sent as "Card", "Summary" and
     * "ServiceCode"; if parsing throws IOException, the screen still opens with only "Card" and
     * "ServiceCode", so the receiving activity must cope without "Summary". A server error shows a
     * toast, and the card fetched earlier is dropped.
     */
    public void getServiceCardSummary(NewCardDataModel newCardDataModel, String serviceCode)
    {
        JSONObject object = new JSONObject();
        try {
            object.put("ServiceCode", serviceCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.getServerData(true, "getServiceCardSummary", object, HomeActivity.this, new VolleyCallback() {
            @Override
            public void onError(String message) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), HomeActivity.this);

            }
            @Override
            public void onSuccess(JSONObject result) {

                try {
                    if (!result.has("error")) {
                        try {

                            SummaryModel summaryModel = com.obvinor.ministry.ministry_project.DataModel.SummaryModel.Converter.fromJsonString(result.toString());

                            // getApplicationContext is used to build this Intent, unlike the
                            // investor flow, which uses the activity.
                            Intent intent = new Intent(getApplicationContext(), ExpansionPanelSampleActivityViewGroup.class);
                            intent.putExtra("Card", newCardDataModel);
                            intent.putExtra("Summary", summaryModel);
                            intent.putExtra("ServiceCode", serviceCode);

                            startActivity(intent);


                        } catch (IOException e) {
                            AppUtil.closeWatingDialog();

                            Intent intent = new Intent(getApplicationContext(), ExpansionPanelSampleActivityViewGroup.class);
                            intent.putExtra("Card", newCardDataModel);
                            intent.putExtra("ServiceCode", serviceCode);

                            startActivity(intent);


                        }
                    } else if (result.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), HomeActivity.this);
                        }
                        else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), HomeActivity.this);
                        }

                    }

                } catch (JSONException j) {
                    AppUtil.closeWatingDialog();

                }
            }
        },false, true);
    }

    /**
     * 7001 is the request code that onActivityResult checks; this path uses startActivityForResult
     * rather than the registered launcher.
     */
    public void openLoginActivityForResult()
    {
        int GET_FROM_GALLERY = 7001;
        Intent chooseUserTypeActivity = new Intent(HomeActivity.this, UserTypeActivity.class);
        startActivityForResult(chooseUserTypeActivity, GET_FROM_GALLERY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with an "action" extra equal to "login", ignoring case, opens
        // LoginActivity and finishes Home; a cancel or any other action leaves Home open. A
        // RESULT_OK reply must carry a data Intent with that extra.
        if (requestCode == 7001)
        {
            if (resultCode == RESULT_OK) {
                String action = data.getStringExtra("action");
                if(action.equalsIgnoreCase("login"))
                {
                    startActivity(new Intent(HomeActivity.this, LoginActivity.class));
                    finish();
                }

            }
        }
    }
}
