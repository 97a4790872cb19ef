/*
 * Runs the final step for an application: the user must accept the service conditions before the
 * OK button is enabled, and can then return the typed remarks to the caller, send the application
 * to the server, or save it as a draft. Intent extras drive the screen. "type" picks which of two
 * panels shows and how the exits behave, "ServiceCode" picks the condition text, "viewOnlyMode"
 * swaps the save controls for a single exit, and "forceArabic" pins Arabic right-to-left
 * presentation whatever the app language is. Send and draft each open a confirmation dialog first.
 * Yes posts the ApplicationId and Remarks through AppUtil.getServerData, and the success callback
 * shows a done dialog or goes back to MainScreen.
 */
package com.obvinor.ministry.ministry_project.Activity;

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

public class NewSendApplication extends AppCompatActivity {




    EditText editExteaNote;
    EditText mAppCodeEditText;
    AppCompatCheckBox conditionSwitch;
    /**
     * Name of the web method posted to by sendApplicationToMOI; the draft path uses the literal
     * "SaveRemarks" instead.
     */
    String sendApplicationWebMethod = "SendApplication";
    String jordanCountryCode = "101";
    Button saveWithoutSendBtn;
    ImageButton onBackImageBtn;
    /**
     * The title acts as a clickable label for the conditions checkbox; it is grey while the box is
     * unchecked and darker once it is checked.
     */
    TextView textTitle=null;

    @Override
    protected void onResume() {
        // Reapplies the stored app language every time the activity comes back to the foreground,
        // before the superclass resume runs.
        AppUtil.setLocalLanguage(this);
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language is applied before setContentView so the layout inflated below is built with
        // the selected locale's resources.
        AppUtil.setLocalLanguage(getApplicationContext());
        setContentView(R.layout.activity_send_application_new);



        textTitle=findViewById(R.id.mtitle);
        // Starts grey to match the unchecked state. The ServiceCode branch below uses
        // service_cond3 for RIIR, CMRP, VVIT and CMCR, and service_cond1 for RNAT and any other
        // code. The extra must be present, because equalsIgnoreCase is called on it directly.
        textTitle.setTextColor(getResources().getColor(R.color.grey));
        // define service condition
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RNAT")) {
            ((TextView) findViewById(R.id.titleCondition)).setText(R.string.service_cond1);
        } else if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("RIIR") ||
                getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("CMRP") ||
                getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT") ||
                getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("CMCR")) {
            ((TextView) findViewById(R.id.titleCondition)).setText(R.string.service_cond3);
        } else {
            ((TextView) findViewById(R.id.titleCondition)).setText(R.string.service_cond1);
        }

        // A "type" of "1" shows mRelative1 and hides mRelative2, and any other value does the
        // reverse. The same extra later decides whether the close and back controls only finish or
        // also open MainScreen. Like ServiceCode, it must be present here.
        if (getIntent().getStringExtra("type").equalsIgnoreCase("1")) {
            findViewById(R.id.mRelative1).setVisibility(View.VISIBLE);
            findViewById(R.id.mRelative2).setVisibility(View.GONE);
        } else {
            findViewById(R.id.mRelative1).setVisibility(View.GONE);
            findViewById(R.id.mRelative2).setVisibility(View.VISIBLE);
        }

        editExteaNote = findViewById(R.id.editExteaNote);
        // Prefills the remarks the caller passed in, so returning or saving carries the earlier
        // text forward.
        if (getIntent().hasExtra("Remarks")) {
            editExteaNote.setText(getIntent().getStringExtra("Remarks"));
        }


        conditionSwitch = findViewById(R.id.conditionSwitch);
        // With forceArabic the checkbox is always left-to-right. Otherwise it is left-to-right
        // when the app language is Arabic and right-to-left when it is English, the opposite of
        // the main layout's direction set further down.
        if (!getIntent().hasExtra("forceArabic")) {
            if (AppUtil.isArabicEnglishLanguage()) {
                conditionSwitch.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            } else {
                conditionSwitch.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }
        } else {
            conditionSwitch.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        Button okBtn = (Button) findViewById(R.id.okBtn);
        // Checking the box enables OK and gives it the active background and a darker title.
        // Unchecking disables it and restores the disabled background and grey title.
        conditionSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    textTitle.setTextColor(getResources().getColor(R.color.gerydark));

                    okBtn.setBackground(getResources().getDrawable(R.drawable.login_rec));
                    okBtn.setEnabled(true);
                } else {
                    textTitle.setTextColor(getResources().getColor(R.color.grey));
                    okBtn.setEnabled(false);
                    okBtn.setBackground(getResources().getDrawable(R.drawable.login_rec_disable));
                }
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rechecks the box at click time, so OK never returns a result unless the
                // conditions are accepted.
                if (conditionSwitch.isChecked()) {
                    Intent intent = new Intent();
                    intent.putExtra("Remarks", editExteaNote.getText().toString());
                    // Hands the remarks back to the activity that started this one for a result;
                    // this path makes no server call.
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        });
        // Tapping the title flips the checkbox, which in turn fires the listener above.
        textTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                conditionSwitch.setChecked(!conditionSwitch.isChecked());
            }
        });


        toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        ImageView exitImageView = (ImageView) findViewById(R.id.exitImageView);
        exitImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RESULT_CANCELED is set first in both branches. For type "1" the activity only
                // finishes, so the caller receives the cancel. For other types MainScreen is
                // started before finishing.
                setResult(RESULT_CANCELED);
                if (!getIntent().getStringExtra("type").equalsIgnoreCase("1")) {
                    Intent mIntent = new Intent(getApplicationContext(), MainScreen.class);
                    startActivity(mIntent);
                    finish();
                } else {
                    finish();
                }
            }
        });

        // Picks the close icon variant for the language; forceArabic always uses the Arabic-side
        // icon.
        if (!getIntent().hasExtra("forceArabic")) {
            if (AppUtil.isArabicEnglishLanguage()) {
                exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));
            } else {
                exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner_en));
            }
        } else {
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));

        }


        LinearLayout saveAppPhotoLinear = (LinearLayout) findViewById(R.id.saveAppPhoto_linear);

        LinearLayout saveLinear = (LinearLayout) findViewById(R.id.save_linear);
        LinearLayout exitWithoutSaveLayout = (LinearLayout) findViewById(R.id.exitWithoutSave);

        LinearLayout forceExitLayout = (LinearLayout) findViewById(R.id.forceExitBtn);
        // View-only mode hides send and draft and shows a single exit. The toolbar title is set in
        // Arabic or English to match the language, and in Arabic when forced.
        if (getIntent().hasExtra("viewOnlyMode")) {

            saveLinear.setVisibility(View.GONE);
            exitWithoutSaveLayout.setVisibility(View.GONE);
            forceExitLayout.setVisibility(View.VISIBLE);

            if (!getIntent().hasExtra("forceArabic")) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    toolbar_title.setText("معلومات الطلب");
                } else {
                    toolbar_title.setText("application information");
                }
            } else {
                toolbar_title.setText("معلومات الطلب");
            }
        } else {
            saveLinear.setVisibility(View.VISIBLE);
            exitWithoutSaveLayout.setVisibility(View.VISIBLE);

            forceExitLayout.setVisibility(View.GONE);
        }

        saveAppPhotoLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takeScreenshot();
            }
        });

        onBackImageBtn = (ImageButton) findViewById(R.id.onBackImageBtn);
        onBackImageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!getIntent().getStringExtra("type").equalsIgnoreCase("1")) {
                    finish();
                } else {
                    finish();
                }
            }
        });

        RelativeLayout mainRelativeLayout = (RelativeLayout) findViewById(R.id.mainRelativeLayout);
        if (!getIntent().hasExtra("forceArabic")) {
            if (AppUtil.isArabicEnglishLanguage()) {
                mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            } else {
                mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                // Only in the English left-to-right case is the back arrow rotated 180 degrees;
                // both right-to-left cases keep its drawn orientation.
                onBackImageBtn.setRotation(180);
            }
        } else {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }

        // Leaves for MainScreen without setting any activity result.
        forceExitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(getApplicationContext(), MainScreen.class);
                startActivity(mIntent);
                finish();
            }
        });

        exitWithoutSaveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirms first; only the dialog's yes button calls sendRemarksApplication.
                onSaveAppAsDraft();
            }
        });

        saveLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirms first; only the dialog's yes button calls sendApplicationToMOI.
                OnSendAppToServer();
            }
        });

        mAppCodeEditText = (EditText) findViewById(R.id.reqNumber_editText);
        // The application code is shown only when the extra exists and is non-null; otherwise the
        // field keeps its layout default.
        if (getIntent().hasExtra("ApplicationCode") && getIntent().getStringExtra("ApplicationCode") != null) {
            mAppCodeEditText.setText(getIntent().getStringExtra("ApplicationCode"));
        }
        // Leaves the conditions unaccepted on every creation, so OK starts unusable.
        conditionSwitch.setChecked(false);
    }

    /**
     * Assigned in onCreate and used there for the view-only title.
     */
    TextView toolbar_title;

    /**
     * Flashes the main layout for 400 ms as visual feedback, captures the screen through
     * SnapShopScreen, and plays the shutter sound from a newly created MediaPlayer.
     */
    public void takeScreenshot() {

        YoYo.with(Techniques.Flash)
                .duration(400)
                .playOn(findViewById(R.id.mainRelativeLayout));
        SnapShopScreen.screenShot(NewSendApplication.this);
        MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.shot);
        mp.start();


    }


    /**
     * Builds a JSON body from the ApplicationID extra and the current remarks and posts it to
     * "SaveRemarks". A reply containing "error" shows its aMsg text in Arabic or its eMsg text in
     * English. A reply containing "Application" opens MainScreen and finishes. Any other reply
     * leaves the screen unchanged. JSON read errors in the callback are swallowed.
     */
    private void sendRemarksApplication() {
        JSONObject object = new JSONObject();
        try {
            object.put("ApplicationId", getIntent().getStringExtra("ApplicationID"));
            object.put("Remarks", editExteaNote.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.getServerData(true, "SaveRemarks", object, NewSendApplication.this, new VolleyCallback() {
            @Override
            public void onError(String error) {
                // A request-level failure shows a fixed error title and text, whatever the server
                // returned.
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), NewSendApplication.this);

            }

            @Override
            public void onSuccess(JSONObject result) {

                try {
                    if (result.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), NewSendApplication.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), NewSendApplication.this);
                        }
                    } else if (result.has("Application")) {
                        Intent mIntent = new Intent(getApplicationContext(), MainScreen.class);
                        startActivity(mIntent);
                        finish();
                    }
                } catch (JSONException e) {

                }

            }
        });
    }

    /**
     * Same request shape as sendRemarksApplication plus the logged-in userId from stored login
     * info, posted to sendApplicationWebMethod. A successful "Application" reply opens the done
     * dialog instead of leaving directly.
     */
    private void sendApplicationToMOI() {
        JSONObject object = new JSONObject();

        try {
            object.put("userId", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserId());
            object.put("ApplicationId", getIntent().getStringExtra("ApplicationID"));
            object.put("Remarks", editExteaNote.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.getServerData(true, sendApplicationWebMethod, object, NewSendApplication.this, new VolleyCallback() {
            @Override
            public void onError(String error) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), NewSendApplication.this);

            }

            @Override
            public void onSuccess(JSONObject result) {

                try {
                    if (result.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), NewSendApplication.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), NewSendApplication.this);
                        }
                    } else if (result.has("Application")) {

                        showDoneDialog();
                    }
                } catch (JSONException e) {

                }

            }
        });
    }


    /**
     * Only a "type" of "1" finishes with RESULT_CANCELED. For any other type the back press is
     * consumed and the screen stays, so the on-screen exits must be used. The catch means a
     * missing "type" extra does not crash here.
     */
    @Override
    public void onBackPressed() {
        try {
            if (getIntent().getStringExtra("type").equalsIgnoreCase("1")) {
                setResult(RESULT_CANCELED);
                finish();
            }
        } catch (Exception e) {
        }
    }


    /**
     * The dialog is not cancelable, so its yes button is the only way out. Yes dismisses it, opens
     * MainScreen and finishes this activity.
     */
    public void showDoneDialog() {
        View dialogView = View.inflate(this, R.layout.dialog_suc,null);
        if (!getIntent().hasExtra("forceArabic")) {
            if (AppUtil.isArabicEnglishLanguage()) {
                dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            } else {
                dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
        } else {
            dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        final Dialog dialog = new Dialog(this, R.style.DoNotDim);
        dialog.setCancelable(false);
        dialog.setContentView(dialogView);
        Button yesButton = (Button) dialog.findViewById(R.id.yesBtn);
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent mIntent = new Intent(getApplicationContext(), MainScreen.class);
                startActivity(mIntent);
                finish();
            }
        });

        dialog.show();
    }

    /**
     * Confirms before sending, with its direction and message matched to the language. Only under
     * forceArabic are the yes and no labels replaced with Arabic text; otherwise they keep the
     * layout's text. Yes dismisses before calling sendApplicationToMOI, while no and close just
     * dismiss.
     */
    public void OnSendAppToServer() {
        View dialogView = View.inflate(this, R.layout.dialog,null);
        if (!getIntent().hasExtra("forceArabic")) {
            if (AppUtil.isArabicEnglishLanguage()) {
                dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            } else {
                dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
        } else {
            dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        final Dialog dialog = new Dialog(this, R.style.DoNotDim);
        dialog.setContentView(dialogView);
        Button yesButton = (Button) dialog.findViewById(R.id.yesBtn);
        ImageView closeButton = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
        Button noButton = (Button) dialog.findViewById(R.id.noBtn);
        TextView messageText = (TextView) dialog.findViewById(R.id.message);

        if (!getIntent().hasExtra("forceArabic")) {
            if (AppUtil.isArabicEnglishLanguage()) {
                messageText.setText("هل أنت متأكد من ارسال الطلب؟");
            } else {
                messageText.setText("Are you sure to send the application?");
            }
        } else {
            messageText.setText("هل أنت متأكد من ارسال الطلب؟");
            yesButton.setText("نعم");
            noButton.setText("لا");
        }
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                sendApplicationToMOI();
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Draft counterpart of OnSendAppToServer with the same dialog and labelling rules. Yes calls
     * sendRemarksApplication, which saves the remarks and returns to MainScreen on success.
     */
    public void onSaveAppAsDraft() {
        View dialogView = View.inflate(this, R.layout.dialog,null);
        if (!getIntent().hasExtra("forceArabic")) {
            // The test is negated here, but the outcome matches the send dialog: left-to-right for
            // English and right-to-left for Arabic.
            if (!AppUtil.isArabicEnglishLanguage()) {
                dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            } else {
                dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }
        } else {
            dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        final Dialog dialog = new Dialog(this, R.style.DoNotDim);
        dialog.setContentView(dialogView);
        Button yesButton = (Button) dialog.findViewById(R.id.yesBtn);
        ImageView closeButton = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
        Button noButton = (Button) dialog.findViewById(R.id.noBtn);
        TextView messageText = (TextView) dialog.findViewById(R.id.message);

        if (!getIntent().hasExtra("forceArabic")) {
            if (AppUtil.isArabicEnglishLanguage()) {
                messageText.setText("هل أنت متأكد من حفظ الطلب كسمودة؟");
            } else {
                messageText.setText("Are you sure to save the application as a draft?");
            }
        } else {
            messageText.setText("هل أنت متأكد من حفظ الطلب كسمودة؟");
            yesButton.setText("نعم");
            noButton.setText("لا");
        }
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                sendRemarksApplication();
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
