/*
 * Lets a user ask for a password reset by username. onCreate applies the saved language and picks
 * the matching logo, then a tap on the send layout posts the trimmed username through
 * AppUtil.getServerData and acts on the JSON reply. A "ResetPasswordSet" key opens a confirmation
 * dialog that leads back to LoginActivity, an "error" key shows the server's Arabic or English
 * message, and a reply with neither key shows nothing. Touching the background hides the keyboard,
 * and Back returns to LoginActivity and finishes this screen.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.R;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordActivity extends AppCompatActivity {

    EditText login_userName;
    LinearLayout login_loginLinear;
    AppCompatImageView login_img;
    RelativeLayout mainRelativeLayout;

    /**
     * Reapplies the saved language each time the screen comes back to the foreground, so text
     * loaded after returning follows the current choice.
     */
    @Override
    protected void onResume() {
        /////check the current language and set it to the application
        AppUtil.setLocalLanguage(this);
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        /////super call to parent
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the layout is inflated only after the language has been
        // applied.
        AppUtil.setLocalLanguage(getApplicationContext());
        //////setting the design from the related xml
        setContentView(R.layout.activity_forget_password);
        // Keeps the soft keyboard closed when the screen opens, even if the username field takes
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        /////linking the java variables with its implementation in the xml file
        login_userName = (EditText) findViewById(R.id.login_userName);
        login_img = (AppCompatImageView) findViewById(R.id.login_img);
        // When isArabicEnglishLanguage is true the logoar image is used, otherwise logoen; the
        // same test later chooses aMsg or eMsg from a server error.
        if (AppUtil.isArabicEnglishLanguage()) {
            /////setting the app logo based on the selected language

            Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.logoar);
            login_img.setImageDrawable(drawable);

        }
        else
        {
            Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.logoen);
            login_img.setImageDrawable(drawable);
        }
        login_loginLinear = (LinearLayout) findViewById(R.id.login_loginLinear);
        login_loginLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a completely empty field is refused here; input of spaces such as "  "
                // passes this test and is sent as "" after the trim below.
                if(!login_userName.getText().toString().equalsIgnoreCase("")) {

                    JSONObject object = new JSONObject();
                    // If put throws, the stack trace is printed and the request is still sent with
                    // whatever the object holds.
                    try {
                        object.put("Username", login_userName.getText().toString().trim());

                    } catch (JSONException js) {
                        js.printStackTrace();
                    }
                    // The reply arrives later in onError or onSuccess, so nothing after this call
                    // can rely on the reset having happened.
                    AppUtil.getServerData(true, "rstWordPas", object, ForgetPasswordActivity.this, new VolleyCallback() {
                        @Override
                        public void onError(String message) {
                            // Any transport failure shows the same generic error under the
                            // reset-password title; the message passed in is not shown.
                            AppUtil.showToast(getResources().getString(R.string.resetPassword), getResources().getString(R.string.message_login_error_title_ar), ForgetPasswordActivity.this);

                        }

                        @Override
                        public void onSuccess(JSONObject result) {

                            try {
                                // Success is decided by the presence of this key alone; its value
                                // is never read.
                                if (result.has("ResetPasswordSet")) {
                                    View alertLayout = null;
                                    alertLayout = View.inflate(ForgetPasswordActivity.this, R.layout.message_dialog, null);

                                    // The dialog is laid out right-to-left whatever language is
                                    // selected.
                                    alertLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

                                    // The dialog is a local variable captured by both listeners
                                    // below, which dismiss it themselves.
                                    Dialog dialog = new Dialog(ForgetPasswordActivity.this, R.style.DoNotDim);
                                    dialog.setContentView(alertLayout);

                                    Button mainLoginLottieView = (Button) dialog.findViewById(R.id.button1);
                                    ImageView cancelImage = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
                                    TextView tmessage = (TextView) dialog.findViewById(R.id.message);
                                    TextView subject = (TextView) dialog.findViewById(R.id.subject);

                                    subject.setText(getResources().getString(R.string.done));
                                    tmessage.setText(getResources().getString(R.string.resetPasswordSuccessfully));

                                    // Confirming dismisses the dialog, opens LoginActivity and
                                    // finishes this activity, so Back from login cannot return
                                    // here.
                                    mainLoginLottieView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();

                                            Intent cvvSuccessScreen = new Intent(getApplicationContext(),LoginActivity.class);
                                            startActivity(cvvSuccessScreen);
                                            finish();

                                        }

                                    });
                                    // The close icon only dismisses the dialog, leaving the user
                                    // on this screen to try again.
                                    cancelImage.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });


                                    dialog.show();

                                } else if (result.has("error")) {
                                    // The error object must hold both language keys; if the needed
                                    // one is missing, getString throws and the catch below shows
                                    // the generic error instead.
                                    if (AppUtil.isArabicEnglishLanguage())
                                        AppUtil.showToast(getResources().getString(R.string.resetPassword), result.getJSONObject("error").getString("aMsg"), ForgetPasswordActivity.this);
                                    else
                                        AppUtil.showToast(getResources().getString(R.string.resetPassword), result.getJSONObject("error").getString("eMsg"), ForgetPasswordActivity.this);

                                }
                            } catch (JSONException j) {
                                AppUtil.showToast(getResources().getString(R.string.resetPassword), getResources().getString(R.string.message_login_error_title_ar), ForgetPasswordActivity.this);

                            }

                        }
                    });
                }
                else
                {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.resetPasswordEmail), ForgetPasswordActivity.this);

                }

            }
        });
        mainRelativeLayout = (RelativeLayout) findViewById(R.id.mainRelativeLayout);
        // Returning false lets the touch continue to the views underneath after the keyboard is
        // closed.
        mainRelativeLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                closeKeyBoard();
                return false;
            }
        });
    }

    /**
     * Back is replaced by a fresh LoginActivity, and finish removes this screen from the stack.
     */
    @Override
    public void onBackPressed() {
        ///////open the login activity

        Intent back = new Intent(getApplicationContext(), LoginActivity.class);
        startActivity(back);
        finish();

    }

    /////////function to hide the keyboard
    public void closeKeyBoard() throws NullPointerException {
        InputMethodManager inputManager = (InputMethodManager)
                getSystemService(INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        // A window token is needed to hide the keyboard, so with no focused view the method does
        // nothing.
        if (view == null) {

        } else {
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }
}
