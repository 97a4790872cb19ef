/*
 * Presents the last step of an application flow, where the user must tick a terms checkbox before
 * the OK button enables. From here the user can return remarks to the caller, send the application
 * to the server, save it as a draft, or take a screenshot. Launch extras drive the screen: "type"
 * picks one of two layouts and decides how the exit icon leaves, "viewOnlyMode" swaps the save
 * buttons for a single exit, and "forceArabic" pins Arabic right-to-left text whatever the app
 * language. "Status", "RoleCode", "VIRM_Error", "IsAppOwner", "ApplicationID" and "Remarks" feed
 * the send and draft requests, each of which passes through a confirmation dialog before reaching
 * the server.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.SnapShopScreen;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.R;

import org.json.JSONException;
import org.json.JSONObject;

public class SendApplication extends AppCompatActivity {
    /**
     * Terms checkbox; its checked state gates the OK button twice, once by enabling the button and
     * again inside the button's click handler.
     */
    AppCompatCheckBox conditionSwitch;
    TextView toolbar_title;
    EditText editExteaNote;
    TextView TilteExteaNote;
    ImageButton onBackImageBtn;
    EditText mAppCodeEditText;

    /**
     * Web method name passed to AppUtil.getServerData by sendApplicationToMOI; the draft path
     * passes the literal "SaveRemarks" instead.
     */
    String sendApplicationWebMethod = "SendApplication";
    /**
     * Compared with the logged-in user's current nationality code; a user with this code is never
     * blocked by the owner check in OnSendAppToServer.
     */
    String jordanCountryCode = "101";

    @Override
    protected void onResume()
    {
        // Reapplies the stored locale on every resume, before the superclass resumes, so coming
        // back from another screen keeps the chosen language.
        AppUtil.setLocalLanguage(this);
        super.onResume();
    }
    /**
     * Terms title; its colour follows the checkbox (grey when unchecked, darker when checked), and
     * tapping it toggles the checkbox.
     */
    TextView textTitle = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is set before setContentView so the inflated layout picks up resources in the
        // chosen language.
        AppUtil.setLocalLanguage(getApplicationContext());
        setContentView(R.layout.activity_send_application_new);
        textTitle = findViewById(R.id.mtitle);
        textTitle.setTextColor(getResources().getColor(R.color.grey));
        // Replaces the layout's terms text only when the caller supplies one.
        if (getIntent().hasExtra("termAndConditionString")) {
            TextView titleCondition = findViewById(R.id.titleCondition);
            titleCondition.setText(getIntent().getStringExtra("termAndConditionString"));
        }

        // A "type" of "1" (any case) shows the first block and makes the exit icon just finish;
        // any other value shows the second block and makes the exit icon open MainScreen.
        if (getIntent().getStringExtra("type").equalsIgnoreCase("1")) {
            findViewById(R.id.mRelative1).setVisibility(View.VISIBLE);
            findViewById(R.id.mRelative2).setVisibility(View.GONE);


        } else {
            findViewById(R.id.mRelative1).setVisibility(View.GONE);
            findViewById(R.id.mRelative2).setVisibility(View.VISIBLE);

        }


       editExteaNote = findViewById(R.id.editExteaNote);
       TilteExteaNote = findViewById(R.id.titleExteaNote);
       // The note field and its title start hidden, but the field is still filled from the
       // "Remarks" extra, so the OK result carries the incoming remarks back to the caller.
       TilteExteaNote.setVisibility(View.GONE);
       editExteaNote.setVisibility(View.GONE);
        if (getIntent().hasExtra("Remarks"))
        {
            editExteaNote.setText(getIntent().getStringExtra("Remarks"));
        }


        conditionSwitch = findViewById(R.id.conditionSwitch);
        // With forceArabic the checkbox is always left-to-right; otherwise it is left-to-right
        // when isArabicEnglishLanguage is true and right-to-left when false, the opposite of the
        // main layout's direction set further down.
        if (!getIntent().hasExtra("forceArabic"))
        {
            if (AppUtil.isArabicEnglishLanguage())
            {
                conditionSwitch.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
            else
            {
                conditionSwitch.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }
        }
        else
        {
            conditionSwitch.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        final Button okBtn = findViewById(R.id.okBtn);
        // Keeps the title colour, the button background and the enabled state in step with the
        // checkbox; toggles made by tapping the title also pass through this listener.
        conditionSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    textTitle.setTextColor(getResources().getColor(R.color.gerydark));
                    okBtn.setBackground(getResources().getDrawable(R.drawable.login_rec));
                    okBtn.setEnabled(true);
                }else
                    {
                    textTitle.setTextColor(getResources().getColor(R.color.grey));
                    okBtn.setEnabled(false);
                    okBtn.setBackground(getResources().getDrawable(R.drawable.login_rec_disable));

                }
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-checks the box, so a click arriving while it is unchecked does nothing.
                if (conditionSwitch.isChecked())
                {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("Remarks",editExteaNote.getText().toString());
                    // Returns the note text under "Remarks" together with RESULT_OK, then closes.
                    setResult(Activity.RESULT_OK,returnIntent);
                    finish();
                }
            }
        });

        textTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                conditionSwitch.setChecked(!conditionSwitch.isChecked());
            }
        });






        toolbar_title = (TextView)findViewById(R.id.toolbar_title);
        ImageView exitImageView = (ImageView)findViewById(R.id.exitImageView);
        exitImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cancel result is set before either branch finishes, so both exits report
                // RESULT_CANCELED.
                setResult(Activity.RESULT_CANCELED);

                if  (getIntent().getStringExtra("type").equalsIgnoreCase("1")){
                    finish();
                }else
                {
                    Intent intent = new Intent(getApplicationContext(), MainScreen.class);
                    startActivity(intent);
                    finish();
                }
            }
        });

        // forceArabic selects the same corner icon as the Arabic language case.
        if (!getIntent().hasExtra("forceArabic"))
        {
            if (AppUtil.isArabicEnglishLanguage())
            {
                exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));
            }
            else
            {
                exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner_en));
            }
        }
        else
        {
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));
        }



        LinearLayout saveLinear = (LinearLayout)findViewById(R.id.save_linear);
        LinearLayout exitWithoutSave = (LinearLayout)findViewById(R.id.exitWithoutSave);
        LinearLayout forceExitBtn = (LinearLayout)findViewById(R.id.forceExitBtn);
        LinearLayout saveAppPhotoLinear = (LinearLayout)findViewById(R.id.saveAppPhoto_linear);

        // Only the presence of "viewOnlyMode" matters, not its value; in that mode the save and
        // draft buttons are hidden and the toolbar title is set in code.
        if (getIntent().hasExtra("viewOnlyMode"))
        {
            saveLinear.setVisibility(View.GONE);
            exitWithoutSave.setVisibility(View.GONE);
            forceExitBtn.setVisibility(View.VISIBLE);

            if (!getIntent().hasExtra("forceArabic"))
            {
                if (AppUtil.isArabicEnglishLanguage())
                {
                    toolbar_title.setText("معلومات الطلب");
                }
                else
                {
                    toolbar_title.setText("application information");
                }
            }
            else
            {
                toolbar_title.setText("معلومات الطلب");
            }
        }
        else
        {
            saveLinear.setVisibility(View.VISIBLE);
            exitWithoutSave.setVisibility(View.VISIBLE);
            forceExitBtn.setVisibility(View.GONE);
        }


        forceExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), MainScreen.class);
                startActivity(intent);
                finish();
            }
        });

        // Captures the screen through takeScreenshot, with a flash and a sound as feedback.
        saveAppPhotoLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takeScreenshot();
            }
        });

        // The back button finishes without setting a result.
        onBackImageBtn = (ImageButton)findViewById(R.id.onBackImageBtn);
        onBackImageBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The main layout runs right-to-left for Arabic; otherwise it runs left-to-right and the
        // back arrow is rotated 180 degrees to point the other way.
        RelativeLayout mainRelativeLayout = (RelativeLayout) findViewById(R.id.mainRelativeLayout);
        if (AppUtil.isArabicEnglishLanguage())
        {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        else
        {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            onBackImageBtn.setRotation(180);
        }


        // Despite its name, this button opens the draft confirmation rather than leaving directly.
        exitWithoutSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSaveAppAsDraft();
            }
        });


        // Because && binds tighter than ||, Status "1" sends for any RoleCode, while Status "44"
        // sends only with RoleCode "1". For example, Status "44" with RoleCode "2" goes to
        // MainScreen instead.
        saveLinear.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                // Only applications in a sendable status/role go to the server; otherwise return to the main screen
                if (getIntent().getStringExtra("Status").equalsIgnoreCase("1") ||getIntent().getStringExtra("Status").equalsIgnoreCase("44") && getIntent().getStringExtra("RoleCode").equalsIgnoreCase("1") )
                {
                    OnSendAppToServer();
                }
                else
                {
                    Intent intent = new Intent(getApplicationContext(), MainScreen.class);
                    startActivity(intent);
                    finish();
                }




            }
        });

        mAppCodeEditText = findViewById(R.id.reqNumber_editText);

        // The request number shows only when both an "ApplicationID" extra and a non-null "Code"
        // extra are present.
        if (getIntent().hasExtra("ApplicationID") && getIntent().getStringExtra("Code") != null)
        {
            mAppCodeEditText.setText(getIntent().getStringExtra("Code"));
        }


    }




    /**
     * Flashes the main layout for 400 ms, hands this activity to SnapShopScreen.screenShot, then
     * plays the shutter sound through a MediaPlayer created on each call.
     */
    public void takeScreenshot()
    {


        YoYo.with(Techniques.Flash)
                .duration(400)
                .playOn(findViewById(R.id.mainRelativeLayout));

        SnapShopScreen.screenShot(this);


        MediaPlayer mp =MediaPlayer.create(getApplicationContext(), R.raw.shot);
        mp.start();



    }




    /**
     * Builds the request body from the logged-in user's id and the "ApplicationID" extra; a
     * JSONException while building is only printed, and the request is still sent with whatever
     * fields were added.
     */
    private void sendApplicationToMOI() {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserId());
            object.put("ApplicationId", getIntent().getStringExtra("ApplicationID"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A network failure shows a generic error toast. A response with an "error" object shows
        // its "aMsg" or "eMsg" by language, and one with an "Application" key opens the done
        // dialog. Any other response, or a parse failure, leaves the screen as it is.
        AppUtil.getServerData(true,sendApplicationWebMethod, object, SendApplication.this, new VolleyCallback() {
            @Override
            public void onError(String error) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),getResources().getString(R.string.message_login_error_text_ar),SendApplication.this);
            }

            @Override
            public void onSuccess(JSONObject object) {
                try {
                    if (object.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage())
                        {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), object.getJSONObject("error").getString("aMsg"), SendApplication.this);
                        }
                        else
                        {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), object.getJSONObject("error").getString("eMsg"), SendApplication.this);
                        }

                    } else if (object.has("Application"))
                    {
                        showDoneDialog();

                    }
                } catch (JSONException e) {
                }
            }
        });

    }

    /**
     * No result is set here, so the caller receives Activity's default RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        try {
            finish();
        } catch (Exception e)
        {

        }
    }






    /**
     * Confirms a successful send; the dialog is always right-to-left and cannot be cancelled, so
     * its only way out is the yes button, which goes to MainScreen and finishes.
     */
    public void showDoneDialog() {
        View dialogView = View.inflate(SendApplication.this, R.layout.dialog_suc, null);
        dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        final Dialog dialog = new Dialog(SendApplication.this, R.style.DoNotDim);
        dialog.setCancelable(false);
        dialog.setContentView(dialogView);
        Button yesBtn = (Button) dialog.findViewById(R.id.yesBtn);

        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                Intent intent = new Intent(getApplicationContext(), MainScreen.class);
                startActivity(intent);
                finish();
            }
        });

        dialog.show();
    }













    /**
     * Asks for confirmation before sending. With forceArabic the yes and no labels are also
     * replaced; otherwise they come from the layout.
     */
    public  void OnSendAppToServer(){
        View dialogView = View.inflate(SendApplication.this, R.layout.dialog, null);
        if (!getIntent().hasExtra("forceArabic"))
        {
            if (AppUtil.isArabicEnglishLanguage())
            {
                dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }
            else
            {
                dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
        }
        else
        {
            dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        final Dialog dialog = new Dialog(SendApplication.this, R.style.DoNotDim);
        dialog.setContentView(dialogView);
        final Button yesBtn = (Button) dialog.findViewById(R.id.yesBtn);
        ImageView closeDlgBtn = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
        final Button noBtn = (Button) dialog.findViewById(R.id.noBtn);
        final TextView message = (TextView) dialog.findViewById(R.id.message);
        if (!getIntent().hasExtra("forceArabic"))
        {
            if (AppUtil.isArabicEnglishLanguage())
            {
                message.setText("هل أنت متأكد من ارسال الطلب؟");
            }
            else
            {
                message.setText("Are you sure to send the application?");
            }
        }
        else
        {
            message.setText("هل أنت متأكد من ارسال الطلب؟");
            yesBtn.setText("نعم");
            noBtn.setText("لا");
        }


        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the checks, so a blocked send leaves only the
                // toast on screen.
                dialog.dismiss();


                // Any "VIRM_Error" extra blocks sending. The values "1" and "7" show a
                // medical-visa message, and any other value does nothing.
                if (getIntent().hasExtra("VIRM_Error")) {
                    if (getIntent().getStringExtra("VIRM_Error").equalsIgnoreCase("1")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast("", "في حال نوع الطلب تأشيرة علاجية , يجب أن يكون مقدم الطلب احد المستدعى لهم ", SendApplication.this);
                        } else {
                            AppUtil.showToast("", "If Application Type Is Medical Visa, Application Owner Must Be One Of The Applicants ", SendApplication.this);
                        }
                    } else if (getIntent().getStringExtra("VIRM_Error").equalsIgnoreCase("7")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast("", "في حال نوع الطلب تأشيرة علاجية , يجب ان يحتوي الطلب على مريض واحد ", SendApplication.this);
                        } else {
                            AppUtil.showToast("", "If Application Type Is Medical Visa, The application must contain one patient ", SendApplication.this);
                        }
                    }
                } else {
                    // Blocks the send only when all four conditions hold: an empty identification
                    // number, InJordan "0", IsAppOwner "0", and a nationality other than "101".
                    // For example, a user with nationality "101" passes even if the other three
                    // match.
                    if (
                            AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Number().equalsIgnoreCase("")
                                    && AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getInJordan().equalsIgnoreCase("0")
                                    && getIntent().getStringExtra("IsAppOwner").equalsIgnoreCase("0")
                                    && !AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getCurrent_Nationality_code().equalsIgnoreCase(jordanCountryCode)

                    ) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يمكن لمقدم الطلب أن يكون غير اردني وغير مدرج كمستدعى له في الطلب ولم يسبق له زيارة الاردن، على كل من المستدعى لهم إنشاء حساب منفصل وتقديم طلبات منفصلة.", SendApplication.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Application Owner cannot be Non-Jordanain and not included as an applicant if he/she has never visited Jordan before, applicants should create a profile and submit applications separately.", SendApplication.this);
                        }
                    } else {
                        // Only a request that clears both the VIRM_Error check and the owner check
                        // reaches the server.
                        sendApplicationToMOI();
                    }
                }
            }
        });

        // No and close only dismiss the dialog, leaving this screen open.
        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        closeDlgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }



















    /**
     * Asks for confirmation before saving a draft; yes sends the remarks to the server, no only
     * dismisses, and the close icon goes to MainScreen and finishes, unlike the send dialog's
     * close icon.
     */
    public void onSaveAppAsDraft(){
        View dialogView = View.inflate(SendApplication.this, R.layout.dialog, null);

        if (!getIntent().hasExtra("forceArabic"))
        {
            if (AppUtil.isArabicEnglishLanguage())
            {
                dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }
            else
            {
                dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
        }
        else
        {
            dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        final Dialog dialog = new Dialog(SendApplication.this, R.style.DoNotDim);
        dialog.setContentView(dialogView);
        final Button yesBtn = (Button) dialog.findViewById(R.id.yesBtn);
        ImageView closeDlgBtn = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
        final Button noBtn = (Button) dialog.findViewById(R.id.noBtn);
        final TextView message = (TextView) dialog.findViewById(R.id.message);

        // Message text and the forceArabic button relabelling follow the same rules as the send
        // confirmation.
        if (!getIntent().hasExtra("forceArabic"))
        {
            if (AppUtil.isArabicEnglishLanguage())
            {
                message.setText("هل أنت متأكد من حفظ الطلب كمسودة؟");
            }
            else
            {
                message.setText("Are you sure to save the application as a draft?");
            }
        }
        else
        {
            message.setText("هل أنت متأكد من حفظ الطلب كمسودة؟");

            yesBtn.setText("نعم");
            noBtn.setText("لا");
        }


        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                sendRemarksApplication();
            }
        });

        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        closeDlgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                Intent intent = new Intent(getApplicationContext(), MainScreen.class);
                startActivity(intent);
                finish();
            }
        });

        dialog.show();
    }




    /**
     * Posts the "ApplicationID" and "Remarks" extras from the launch intent, not the note field's
     * text, to the SaveRemarks method; a JSONException while building is only printed.
     */
    private void sendRemarksApplication() {
        JSONObject object = new JSONObject();
        try {
            object.put("ApplicationId", getIntent().getStringExtra("ApplicationID"));
            object.put("Remarks", getIntent().getStringExtra("Remarks"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Errors are handled as in sendApplicationToMOI. A response with an "Application" key
        // returns to MainScreen, and any other response leaves the screen unchanged.
        AppUtil.getServerData(true,"SaveRemarks", object, SendApplication.this, new VolleyCallback() {
            @Override
            public void onError(String error) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),getResources().getString(R.string.message_login_error_text_ar),SendApplication.this);
            }

            @Override
            public void onSuccess(JSONObject object) {
                try {
                    if (object.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage())
                        {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), object.getJSONObject("error").getString("aMsg"), SendApplication.this);
                        }
                        else
                        {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), object.getJSONObject("error").getString("eMsg"), SendApplication.this);
                        }

                    } else if (object.has("Application"))
                    {
                        Intent intent = new Intent(getApplicationContext(), MainScreen.class);
                        startActivity(intent);
                        finish();

                    }
                } catch (JSONException e) {

                }
            }
        });

    }

}
