/*
 * Runs the personal-pledge screen, whose exits depend on the "type" extra: with "1" it returns to
 * its caller, otherwise it opens MainScreen and closes. sendApplicationToMOI posts the logged-in
 * user's ID, the "ApplicationID" extra and the remark text to the "SendApplication" web method. On
 * an "Application" reply it leaves by the same two routes. showDoneDialog shows a blocking
 * confirmation that leads to MainScreen, and takeScreenshot captures the screen with a flash and a
 * shutter sound; the locale is reapplied on every resume.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.SnapShopScreen;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.R;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalPledeActivity extends AppCompatActivity {

    TextView toolbar_title;
    EditText editExteaNote;
    ImageButton onBackImageBtn;
    EditText mAppCodeEditText;

    String sendApplicationWebMethod = "SendApplication";
    String jordanCountryCode = "101";
    @Override
    protected void onResume() {
        AppUtil.setLocalLanguage(this);
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtil.setLocalLanguage(getApplicationContext());
        setContentView(R.layout.personal_pledge);


        ImageView exitImageView = (ImageView) findViewById(R.id.exitImageView);


        exitImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // RESULT_CANCELED is set before branching, so it applies on either path. Any type
                // other than "1", compared case-insensitively, sends the user to MainScreen
                // instead of back to the previous screen.
                setResult(RESULT_CANCELED);
                if (!getIntent().getStringExtra("type").equalsIgnoreCase("1")) {
                    Intent personalPledgeActivity = new Intent(getApplicationContext(), MainScreen.class);
                    startActivity(personalPledgeActivity);
                    finish();
                } else {
                    finish();
                }
            }
        });
        // The corner close icon has an Arabic and an English drawable, picked by the current
        // language.
        if (AppUtil.isArabicEnglishLanguage()) {
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));
        } else {
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner_en));
        }
    }



    public void takeScreenshot() {
        YoYo.with(Techniques.Flash)
                .duration(400L)
                .playOn(findViewById(R.id.mainRelativeLayout));
        SnapShopScreen.screenShot(this);
        MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.shot);
        mp.start();
    }


    // send application request to server
    private void sendApplicationToMOI() {

        JSONObject jsonObjectSendApplication = new JSONObject();
        try {
            // userId comes from the stored login info, so this request assumes a user is logged
            // in. Remarks carries the free text typed into editExteaNote.
            jsonObjectSendApplication.put("userId",
                    AppUtil.getUserLoginInfoPreferance()
                            .loadUserInfo(getApplicationContext()).getUserId());
            jsonObjectSendApplication.put("ApplicationId",
                    getIntent().getStringExtra("ApplicationID"));
            jsonObjectSendApplication.put("Remarks",
                    editExteaNote.getText().toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Replies are handled in this order: an "error" object shows its aMsg or eMsg depending on
        // the language, otherwise an "Application" object counts as success. A reply with neither
        // key has no visible effect.
        AppUtil.getServerData(true, sendApplicationWebMethod, jsonObjectSendApplication, this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar),
                                    response.getJSONObject("error").getString("aMsg"),
                                    PersonalPledeActivity.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar),
                                    response.getJSONObject("error").getString("eMsg"),
                                    PersonalPledeActivity.this);
                        }
                    } else if (response.has("Application")) {

                            // Success mirrors the close button: type "1" returns RESULT_OK to the
                            // caller, and other types open MainScreen.
                            if (!getIntent().getStringExtra("type").equalsIgnoreCase("1")) {
                                Intent personalPledgeActivity = new Intent(getApplicationContext(), MainScreen.class);
                                startActivity(personalPledgeActivity);
                                finish();
                            } else {
                                setResult(RESULT_OK);
                                finish();
                            }

                    }
                } catch (JSONException e) {
                }
            }

            @Override
            public void onError(String statusMessage) {
                // Failures reported through onError reuse the login-error strings for both the
                // title and the text.
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                        getResources().getString(R.string.message_login_error_text_ar),
                        PersonalPledeActivity.this);

            }
        });
    }
    /**
     * super.onBackPressed is not called, so back closes the screen only for type "1", with
     * RESULT_CANCELED. For other types it does nothing, and a missing "type" extra throws into the
     * empty catch and is ignored.
     */
    @Override
    public void onBackPressed() {

        try {
            if (getIntent().getStringExtra("type").equalsIgnoreCase("1")) {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
        catch (Exception e){}

    }
    /**
     * The dialog cannot be cancelled by back or outside taps, so yesBtn is the only way out; its
     * view is forced right-to-left regardless of the language.
     */
    public void showDoneDialog() {
        View dialogView = View.inflate(this, R.layout.dialog_suc, null);
        dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        final Dialog d = new Dialog(this, R.style.DoNotDim);
        d.setCancelable(false);
        d.setContentView(dialogView);
        final Button yesBtn = (Button) d.findViewById(R.id.yesBtn);
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing before finish() keeps the dialog's window from outliving the
                // activity.
                d.dismiss();
                Intent appsActivity = new Intent(getApplicationContext(), MainScreen.class);
                startActivity(appsActivity);
                finish();
            }
        });
        d.show();
    }

}
