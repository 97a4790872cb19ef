/*
 * Shows the amount and payment number for a newly created application and lets the user pick one
 * of two payment routes, then opens a web-view payment screen once the conditions checkbox is
 * ticked. doActionOnRadioChange stores the chosen route in currentSelection, and onPayClick reads
 * it to choose between the EfawateercomDirectPayURL extra and a dialog offering two card payment
 * URLs from the intent. When a payment screen returns RESULT_OK, doSearch queries the application
 * anonymously and handleData acts on the response flags. Depending on those flags it opens an
 * approval-form web view or a completion dialog. The system back key and the back icon both go
 * through a confirmation dialog before the screen finishes.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.QueryApp.Converter;
import com.obvinor.ministry.ministry_project.DataModel.QueryApp.NewSearchParserClass;
import com.obvinor.ministry.ministry_project.R;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentDetailsActivity extends AppCompatActivity {

    AppCompatRadioButton searchVisaMaterCardRadioButton ;
    TextView titleTextview, amoutTextView,payNumberTextView,infoTextview,titlePaymentNumberTextView ,termAndConditionTextView ;
    AppCompatTextView searchVisaMaterCardTextView ;
    RelativeLayout searchVisaMaterCardRelativeLayout ;
    ImageView exitImageView ,backImageView ;
    EditText additionalInfoEdit ;
    /**
     * Starts at 0 when no route is picked, becomes 1 for the E_Fawttercom route and 2 for the card
     * route, and is written only by doActionOnRadioChange.
     */
    int currentSelection = 0 ;

    /**
     * Holds the parsed anonymous-query response and is filled by handleData.
     */
    NewSearchParserClass resultList ;
    /**
     * Created on first use and then reused, so the isShowing check in showVisaInJordanDialog can
     * stop a second pay tap from opening another copy.
     */
    Dialog showVisaInJordanDlg ;


    /**
     * Reapplies the app language each time the screen returns to the foreground, for example after
     * a payment web view closes.
     */
    @Override
    protected void onResume() {
        AppUtil.setLocalLanguage(this);
        super.onResume();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language is applied before setContentView, so the inflated layout resolves its
        // strings in the selected language.
        AppUtil.setLocalLanguage(this);
        setContentView(R.layout.activity_payment_details);


        amoutTextView = findViewById(R.id.title3);
        payNumberTextView = findViewById(R.id.title6);
        titlePaymentNumberTextView= findViewById(R.id.title5);
        infoTextview = findViewById(R.id.row_value1);

        backImageView = findViewById(R.id.backImageView);
        // The back icon is rotated 180 degrees only when the flag is false, which is the same case
        // that selects the English message below.
        if(!AppUtil.isArabicEnglishLanguage())
            backImageView.setRotation(180);

        if(AppUtil.isArabicEnglishLanguage())
            infoTextview.setText("تم إانشاء طلبك رقم " +getIntent().getStringExtra("AppID")+" , يرجى إستكمال عملية الدفع ليتم إرسال تأشيرتك الإلكترونيه عبر البريد الإلكتروني ");
        else
            infoTextview.setText("Your application number " +getIntent().getStringExtra("AppID")+" has been created successfully. Please proceed in payment process to receive your e-Visa via email");

        // Amount and PaymentNumber are shown exactly as passed in the intent; the payment number's
        // visibility is then controlled by doActionOnRadioChange.
        amoutTextView.setText(getIntent().getStringExtra("Amount"));
        payNumberTextView.setText(getIntent().getStringExtra("PaymentNumber"));


        termAndConditionTextView = (TextView)findViewById(R.id.condtionDescTextView2);
        // Reads back the terms text from the layout and replaces it with a clickable, underlined
        // version of the same text.
        handleTermAndConditionUnderLineTextView(termAndConditionTextView.getText().toString());


        conditionSwitch = findViewById(R.id.conditionSwitch);
        payButton = findViewById(R.id.payButton);
        searchVisaMaterCardRadioButton = (AppCompatRadioButton)findViewById(R.id.search_onVisaMaterCard_RadioButton);
        searchE_FawttercomRadioButton = (AppCompatRadioButton)findViewById(R.id.search_onE_Fawttercom_RadioButton);
        searchVisaMaterCardTextView = (AppCompatTextView) findViewById(R.id.search_onVisaMaterCard_TextView);
        searchE_FawttercomTextView = (AppCompatTextView) findViewById(R.id.search_onE_Fawttercom_TextView) ;
        searchVisaMaterCardRelativeLayout = (RelativeLayout)findViewById(R.id.secondChoiceRelative) ;
        searchE_FawttercomTextRelativeLayout = (RelativeLayout) findViewById(R.id.firstChoiceRelative) ;
        efawateerDataInfoRelative = (RelativeLayout)findViewById(R.id.efawateerDataInfoRelative) ;

        // Taps on the radio buttons and the two public handlers below all call
        // doActionOnRadioChange with 1 or 2, so every path leaves the screen in the same state.
        searchE_FawttercomRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                doActionOnRadioChange(1);
            }
        });


        searchVisaMaterCardRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doActionOnRadioChange(2);
            }
        });


        // The checkbox drives the pay button's enabled state through onCheckChange.
        conditionSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onCheckChange(isChecked);
            }
        });

        AppUtil.setLocalLanguage(this);
        // hasExtra is checked first so the comparison runs only when the extra exists; only the
        // value "145", ignoring case, shows the alert dialog at startup.
        if(getIntent().hasExtra("NationalityCode") && getIntent().getStringExtra("NationalityCode").equalsIgnoreCase("145"))
        {
            showDoneDialog1();
        }


    }



    /**
     * Covers the whole string with one ClickableSpan from 0 to its length, and tapping it shows
     * the same text in a short toast. LinkMovementMethod must be set on the TextView, or taps on
     * the span are not delivered. updateDrawState draws the text blue and underlined on a white
     * background.
     */
    private void handleTermAndConditionUnderLineTextView(final String stringValue) {


        termAndConditionTextView.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString ss = new SpannableString(stringValue);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Toast.makeText(PaymentDetailsActivity.this, stringValue, Toast.LENGTH_SHORT).show();
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.blue));
                ds.setUnderlineText(true);
                ds.bgColor = Color.WHITE;
            }
        }, 0, stringValue.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        termAndConditionTextView.setText(ss);

    }







    /**
     * Public view handler that hides the keyboard and then selects route 1; _onVisaMaterCard does
     * the same for route 2.
     */
    public void onE_FawttercomClicked(View view) {
        closeKeyBoard();
        doActionOnRadioChange(1);
    }

    public void _onVisaMaterCard(View view) {
        closeKeyBoard();
        doActionOnRadioChange(2);
    }

    AppCompatRadioButton searchE_FawttercomRadioButton;
    AppCompatTextView searchE_FawttercomTextView;
    RelativeLayout searchE_FawttercomTextRelativeLayout;
    RelativeLayout efawateerDataInfoRelative;
    /**
     * First resets both routes to the unselected look: unchecked, grey text, plain background,
     * with the info panel and payment number hidden. It then applies only the chosen route, so the
     * two options stay mutually exclusive without remembering the previous choice. Any value other
     * than 1 or 2 leaves everything reset and currentSelection unchanged.
     */
    private void doActionOnRadioChange(int selectOption) {
        searchE_FawttercomRadioButton.setChecked(false);
        searchVisaMaterCardRadioButton.setChecked(false);

        searchVisaMaterCardTextView.setTextColor(getResources().getColor(R.color.newDisableTextGrey));
        searchE_FawttercomTextView.setTextColor(getResources().getColor(R.color.newDisableTextGrey));

        searchE_FawttercomTextRelativeLayout.setBackgroundResource(R.drawable.eservice_rectangle);
        searchVisaMaterCardRelativeLayout.setBackgroundResource(R.drawable.eservice_rectangle);
        efawateerDataInfoRelative.setVisibility(View.GONE);
        titlePaymentNumberTextView.setVisibility(View.GONE);
        payNumberTextView.setVisibility(View.GONE);

        if (selectOption == 1) {
            currentSelection= 1 ;
            searchE_FawttercomRadioButton.setChecked(true);
            searchVisaMaterCardRadioButton.setChecked(false);

            searchE_FawttercomTextView.setTextColor(getResources().getColor(R.color.titleBackColor));

            searchE_FawttercomTextRelativeLayout.setBackgroundResource(R.drawable.eservice_rectangle_active);
            // Route 1 shows the info panel and the payment number with its label. The row bounces
            // for 1000 ms and the panel fades in over 900 ms.
            efawateerDataInfoRelative.setVisibility(View.VISIBLE);
            titlePaymentNumberTextView.setVisibility(View.VISIBLE);
            payNumberTextView.setVisibility(View.VISIBLE);

            YoYo.with(Techniques.Bounce).duration(1000).repeat(0).playOn(searchE_FawttercomTextRelativeLayout);
            YoYo.with(Techniques.FadeIn).duration(900).repeat(0).playOn(efawateerDataInfoRelative);

        } else if (selectOption == 2) {
            currentSelection = 2 ;
            searchE_FawttercomRadioButton.setChecked(false);
            searchVisaMaterCardRadioButton.setChecked(true);

            searchVisaMaterCardTextView.setTextColor(getResources().getColor(R.color.titleBackColor));
            searchVisaMaterCardRelativeLayout.setBackgroundResource(R.drawable.eservice_rectangle_active);
            // Route 2 shows the same info panel but keeps the payment number hidden, and only its
            // row bounces.
            efawateerDataInfoRelative.setVisibility(View.VISIBLE);

            YoYo.with(Techniques.Bounce).duration(1000).repeat(0).playOn(searchVisaMaterCardRelativeLayout);
        }
    }



    /**
     * Does nothing when no view has focus, because the window token is taken from the focused
     * view. HIDE_NOT_ALWAYS leaves a keyboard that was forced open on screen.
     */
    public void closeKeyBoard() throws NullPointerException{
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }




    Button payButton ;
    AppCompatCheckBox conditionSwitch ;
    /**
     * When the box is unticked, the button gets a grey background and is made both unclickable and
     * disabled; ticking it undoes all three.
     */
    private void onCheckChange(boolean isCheck) {
        if (!isCheck) {
            payButton.setBackgroundResource(R.drawable.new_btn_curve_grey);
            payButton.setClickable(false);
            payButton.setEnabled(false);
        } else {
            payButton.setBackgroundResource(R.drawable.new_btn_curve);
            payButton.setClickable(true);
            payButton.setEnabled(true);
        }
    }

    /**
     * Route 1 opens PayWebViewActivity with the direct-pay URL under request code 100. Any other
     * selection, including the initial 0 before a route is picked, opens the card dialog.
     */
    public void onPayClick(View view) {
       try {
           if (currentSelection == 1) {
               Intent payScreen = new Intent(this, PayWebViewActivity.class);
               payScreen.putExtra("URL",getIntent().getStringExtra("EfawateercomDirectPayURL"));
               startActivityForResult(payScreen, 100);

           } else {
               showVisaInJordanDialog(this);
           }
       }catch (Exception ex){

       }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is never inspected, so a successful return from either payment screen (100
        // or 200) triggers the same status query.
        super.onActivityResult(requestCode, resultCode, data);
        AppUtil.setLocalLanguage(getApplicationContext());

        // Any result other than RESULT_OK, including a cancel, leaves this screen as it is with
        // no query.
        if (resultCode == RESULT_OK) {
            doSearch();
        }
        AppUtil.setLocalLanguage(getApplicationContext());
    }




    /**
     * Builds the query body from the version number, device type and the AppID extra. IdNumber and
     * DateOfBirth are left empty, and CaptchaGUID is a fixed value. An error object in the
     * response shows its aMsg or eMsg text, chosen by the language flag; otherwise the response
     * goes to handleData. A request failure shows the generic error strings.
     */
    public void doSearch() {

        JSONObject data = new JSONObject();

        try {
            data.put("VersionNumber", AppUtil.gerVerNumber());
            data.put("DeviceType", "Android");
            data.put("AppId", getIntent().getStringExtra("AppID"));
            data.put("IdNumber", "");
            data.put("DateOfBirth", "");
            data.put("CaptchaGUID", "ANONQUERYP");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.getServerData(true, "QueryApplicationAnonymous", data, this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject response) {

                try {
                    // A JSONException while reading the error message is caught below, and then no
                    // toast is shown.
                    if (!response.has("error")) {
                        handleData(response);
                    } else if (response.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), PaymentDetailsActivity.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), PaymentDetailsActivity.this);
                        }
                    }
                } catch (JSONException e) {

                }
            }

            @Override
            public void onError(String error) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), PaymentDetailsActivity.this);
            }
        });
    }


    /**
     * Returns without opening anything when permissions are missing; haveStoragePermission has
     * just asked for them, so the user must tap again after granting. The language flag selects
     * the Arabic or English payment-and-returns URL.
     */
    public void onViewTermAndCondition(View view) {
        if (!haveStoragePermission())
            return;

        Intent i = new Intent(this, WebViewActivity.class);

        if (AppUtil.isArabicEnglishLanguage()) {
            i.putExtra("url", AppUtil.urlPaymentAndReturnsAR);
            i.putExtra("name", getResources().getString(R.string.infoTitle6));
        } else {
            i.putExtra("url", AppUtil.urlPaymentAndReturnsEn);
        }

        i.putExtra("name", getResources().getString(R.string.infoTitle6));

        startActivity(i);

    }


    /**
     * Returns true only when both an image-read permission and CALL_PHONE are granted. The image
     * permission is READ_MEDIA_IMAGES on API 33 and above and READ_EXTERNAL_STORAGE below that. If
     * either is missing, it asks for both with request code 1 and returns false at once, because
     * the user's answer arrives later. Below API 23 permissions are granted at install time, so it
     * returns true.
     */
    public boolean haveStoragePermission() {

        if (Build.VERSION.SDK_INT >= 23) {
            if ((Build.VERSION.SDK_INT >= 33 ? ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) : ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                Log.e("Permission error", "You have permission");
                return true;
            } else {

                Log.e("Permission error", "You have asked for permission");
                if (Build.VERSION.SDK_INT >= 33) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CALL_PHONE}, 1);
                } else
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE}, 1);

                return false;
            }
        } else { //you dont need to worry about these stuff below api level 23
            Log.e("Permission error", "You already have the permission");
            return true;
        }
    }





    /**
     * Non-cancelable completion dialog whose only exit is the yes button. That button starts
     * MainScreen when the UserIsAlreadyLogin extra is present with any value, and HomeActivity
     * otherwise. finishAffinity then clears this task's activities beneath the new screen.
     */
    public void showDoneDialog() {
        View viiew = View.inflate(this, R.layout.dialog_suc, null);
        // The dialog layout is forced right-to-left whatever the current language.
        viiew.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        final Dialog d = new Dialog(this, R.style.DoNotDim);
        d.setCancelable(false);
        d.setContentView(viiew);



        Button exit_Dialog_Yes_Btn = (Button) d.findViewById(R.id.yesBtn);


        exit_Dialog_Yes_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
                if(getIntent().hasExtra("UserIsAlreadyLogin")){
                     startActivity(new Intent(PaymentDetailsActivity.this, MainScreen.class));
                     finishAffinity();
                }else{
                    startActivity(new Intent(PaymentDetailsActivity.this,HomeActivity.class));
                    finishAffinity();
                }
            }
        });

        d.show();


    }



    /**
     * Converts the whole response with Converter and reads only the first application, so get(0)
     * requires at least one entry. An IOException from the converter is printed and nothing else
     * happens.
     */
    private void handleData(final JSONObject responseObject) {
        try {

             resultList = Converter.fromJsonString(responseObject.toString());


                String showPaymentDetails = resultList.getApplications().getApplication().get(0).getShowPaymentDetails();

                // Only ShowPaymentDetails equal to "0" leads to an action; other values fall
                // through with no visible effect.
                if (showPaymentDetails.equalsIgnoreCase("0")) {

                    // PrintApplicationApproval "1" -> open the approval form in a web view
                    // PrintApplicationApproval "0" -> showDoneDialog

                    String printApplicationApproval = resultList.getApplications().getApplication().get(0).getPrintApplicationApproval();

                    if(printApplicationApproval.equalsIgnoreCase("1")){

                       // The encrypted application string is sent as the aid query parameter of
                       // the report URL built below.
                       String encApplicationString = resultList.getApplications().getApplication().get(0).getEncApplicationString();
                        Intent i = new Intent(PaymentDetailsActivity.this, WebViewActivity.class);
                        i.putExtra("fullPage", "1");

                        if (AppUtil.isArabicEnglishLanguage()) {

                            i.putExtra("name", "إشعار موافقة");

                        } else {

                            i.putExtra("name", "Approval form");
                        }

                        i.putExtra("id", resultList.getApplications().getApplication().get(0).getAppID());
                        i.putExtra("url", AppUtil.getReportApiUrl() + "?aid=" + encApplicationString + "&rid=5");
                        // Passes the UserIsAlreadyLogin marker on, so the web view gets the same
                        // login hint this screen received.
                        if(getIntent().hasExtra("UserIsAlreadyLogin")){
                            i.putExtra("UserIsAlreadyLogin","Yes");
                        }
                        startActivity(i);
                        // Reports RESULT_OK to whoever started this screen and finishes it, so
                        // back from the approval form does not return here.
                        setResult(RESULT_OK, new Intent());
                        finish();

                    }else if(printApplicationApproval.equalsIgnoreCase("0")){

                        // The completion dialog is shown only for "0"; any other
                        // PrintApplicationApproval value does nothing.
                        showDoneDialog();
                    }




                } else if (showPaymentDetails.equalsIgnoreCase("1")) {


                }


        } catch (IOException e) {
            e.printStackTrace();
        }
    }



    /**
     * System back is redirected to the confirmation dialog instead of finishing at once; the back
     * icon's handler does the same.
     */
    @Override
    public void onBackPressed() {
        onConfirmBack();
    }
    public void onBackClicked(View view) {
        onConfirmBack();
    }



    /**
     * Cancelable dialog asking whether to leave the application, whose AppID extra appears in the
     * message. Yes dismisses the dialog and finishes only this activity. No and the close icon
     * just dismiss it and leave the screen open.
     */
    public void onConfirmBack() {


        View viiew = View.inflate(this, R.layout.dialog, null);
        viiew.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        final Dialog d = new Dialog(this, R.style.DoNotDim);
        d.setContentView(viiew);

        Button exit_Dialog_Yes_Btn = (Button) d.findViewById(R.id.yesBtn);
        ImageView exit_Dialog_Close_Btn = (ImageView) d.findViewById(R.id.closeDlgBtn);
        Button exit_Dialog_No_Btn = (Button) d.findViewById(R.id.noBtn);

        TextView messageTextView = (TextView) d.findViewById(R.id.message);

        if (AppUtil.isArabicEnglishLanguage()) {

            messageTextView.setText(" هل تريد الخروج من طلبك " + getIntent().getStringExtra("AppID") + "  دون استكماله ؟ ");

        } else {

            messageTextView.setText("Do you want to exit your application  " + getIntent().getStringExtra("AppID") + " without completing it ? ");
        }


        exit_Dialog_Yes_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
                finish();
            }
        });

        exit_Dialog_No_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });


        exit_Dialog_Close_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });



        d.show();


    }

    /**
     * Non-cancelable alert shown from onCreate for the matching nationality code. The reveal
     * layout bounces for 2100 ms, and yes only dismisses it, leaving the payment screen usable.
     */
    public void showDoneDialog1() {
        View viiew = View.inflate(this, R.layout.dialog_india_alert, null);
        viiew.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        final Dialog d = new Dialog(this, R.style.DoNotDim);
        d.setCancelable(false);
        d.setContentView(viiew);

        RelativeLayout reveal = (RelativeLayout) d.findViewById(R.id.reveal);
        Button exit_Dialog_Yes_Btn = (Button) d.findViewById(R.id.yesBtn);

        exit_Dialog_Yes_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });

        YoYo.with(Techniques.Bounce).duration(2100).repeat(0).playOn(reveal);

        d.show();


    }



    /**
     * Reuses the single dialog field and returns early if it is already on screen. The content
     * view is inflated again on each call with the context from AppUtil.getAppContext, so the
     * buttons are found and their listeners set afresh.
     */
    public void showVisaInJordanDialog(Context context) {

        if (showVisaInJordanDlg == null)
            showVisaInJordanDlg = new Dialog(context, R.style.DoNotDim);

        if (showVisaInJordanDlg.isShowing())
            return;

        View adddialog = View.inflate(AppUtil.getAppContext(), R.layout.visa_pay_way_dlg, null);
        showVisaInJordanDlg.setContentView(adddialog);
        showVisaInJordanDlg.setCancelable(true);

        Button exit_Dialog_Yes_Btn = (Button) showVisaInJordanDlg.findViewById(R.id.yesBtn);
        Button exit_Dialog_No_Btn = (Button) showVisaInJordanDlg.findViewById(R.id.noBtn);
        ImageView exit_Dialog_Info_Btn = (ImageView) showVisaInJordanDlg.findViewById(R.id.closeDlgBtn);
        // The close-icon view is reused here to show a danger icon rather than acting as a close
        // button; no click listener is set on it.
        exit_Dialog_Info_Btn.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_danger));

        exit_Dialog_Yes_Btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Yes opens the payment screen with the VisaMasterPayURLLocal extra and no uses
                // the VisaMasterPayURL extra. Both use request code 200, which onActivityResult
                // handles the same way as 100, and each starts the screen before dismissing the
                // dialog.
                Intent visaInJordanPayScreen = new Intent(PaymentDetailsActivity.this, PayWebViewActivity.class);
                visaInJordanPayScreen.putExtra("URL",getIntent().getStringExtra("VisaMasterPayURLLocal"));
                startActivityForResult(visaInJordanPayScreen, 200);
                showVisaInJordanDlg.dismiss();
            }
        });

        exit_Dialog_No_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent visaInJordanPayScreen = new Intent(PaymentDetailsActivity.this, PayWebViewActivity.class);
                visaInJordanPayScreen.putExtra("URL",getIntent().getStringExtra("VisaMasterPayURL"));
                startActivityForResult(visaInJordanPayScreen, 200);
                showVisaInJordanDlg.dismiss();
            }
        });

        // show throws BadTokenException when the activity's window is no longer valid, for example
        // while it is finishing. The dialog is then dismissed instead of letting the exception
        // escape.
        try {
            showVisaInJordanDlg.show();
        } catch (WindowManager.BadTokenException e) {
            showVisaInJordanDlg.dismiss();
        }
    }


}
