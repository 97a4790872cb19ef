/*
 * Runs a two-step password reset against the server, tracked by the currStep string. In step "1"
 * the user submits a username to "ResetPasswordStep1"; a reply without an error reveals the code
 * field, locks the username and moves currStep to "2". In step "2" the username and the emailed
 * code go to "ResetPasswordStep2", and a reply without an error opens a dialog saying a new
 * password was sent by email. The one save button drives both steps, because checkValidation, the
 * choice of server method and generateJsonParamNew all branch on currStep.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.signUpModel;
import com.obvinor.ministry.ministry_project.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordReset extends AppCompatActivity {


    EditText userName_edit,code_edit;
    AppCompatImageView exitImageView;
    TextView code_tv;
    LinearLayout save_new_pass_linear;
    signUpModel userInfoDataModel;
    /**
     * Only "1" (before a code is requested) and "2" (after step one succeeded) are compared. Each
     * comparison uses equalsIgnoreCase.
     */
    String currStep ="";
    @Override
    protected void onResume() {
        // Reapplies the app locale each time the screen returns to the foreground, before the
        // superclass resumes.
        AppUtil.setLocalLanguage(this);
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every new instance starts at step one, before any handler can run.
        currStep="1";
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);


        AppUtil.setLocalLanguage(getApplicationContext());
        setContentView(R.layout.new_reset);

        // Lock to portrait below API 26
        if(Build.VERSION.SDK_INT < 26) {
            this.setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Keeps the soft keyboard closed when the screen opens.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


        final RelativeLayout layout = (RelativeLayout) this.findViewById(R.id.mainRelativeLayout);

        if (AppUtil.isArabicEnglishLanguage()) {

            layout.setLayoutDirection (View.LAYOUT_DIRECTION_RTL);
        } else {

            layout.setLayoutDirection (View.LAYOUT_DIRECTION_LTR);
        }


        // Set up touch listener for non-text box views to hide keyboard.
        if(layout != null) {
            layout.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    closeKeyBoard();
                    // Returning false leaves the touch unconsumed, so other touch handling on the
                    // layout still runs.
                    return false;
                }
            });
        }
        userName_edit = (EditText) this.findViewById(R.id.userName_edit);
        exitImageView = (AppCompatImageView) this.findViewById(R.id.exitImageView);
        if(AppUtil.isArabicEnglishLanguage()){
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));
        } else {
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner_en));
        }
        code_edit = (EditText) this.findViewById(R.id.code_edit);
        code_tv = (TextView) this.findViewById(R.id.code_tv);
        userInfoDataModel = AppUtil.getUserLoginInfoPreferance().loadUserInfo(ChangePasswordReset.this);
        // The username is prefilled from the "email" extra only when no login info is saved. When
        // saved info exists, the field is left for the user to type.
        if(userInfoDataModel == null){
            if(getIntent().hasExtra("email")){
                userInfoDataModel = new signUpModel();
                userInfoDataModel.setEmail(getIntent().getStringExtra("email"));
                userName_edit.setText(userInfoDataModel.getEmail());

            }
        }
        save_new_pass_linear = (LinearLayout) this.findViewById(R.id.save_new_pass_linear);
        save_new_pass_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // One click sends the request for whichever step is current, after that step's
                // field is checked.
                if(checkValidation()) {
                    updateProfilePasswordOnServerNew();
                }
            }
        });
        exitImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike ChangePassword's exit icon, this closes without setting any result.
                finish();
            }
        });
    }
    /**
     * Only the field of the current step is checked: a username in step one, a code in step two.
     * The disabled username is not rechecked later. For example, with currStep "2" and an empty
     * code the code toast is shown and false is returned. Any other currStep value passes.
     */
    public boolean checkValidation(){

            if(currStep.equalsIgnoreCase("1") && userName_edit.getText().toString().equals("")){
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                            "الرجاء ادخال إسم المستخدم" ,this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                            "Please enter your username",this);
                }
                return false;
            }else if(currStep.equalsIgnoreCase("2") && code_edit.getText().toString().equals("")){
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                            "الرجاء ادخال رمز التحقق المرسل عبر البريد الالكتروني" ,this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                            "Please enter the verification code sent by email",this);
                }
                return false;
            }
        return true;
    }
    public boolean isValidPassword(final String password) {

        Pattern pattern;
        Matcher matcher;

        // Requires at least one uppercase letter, lowercase letter, digit and one of #.,?!@$%^&*-,
        // plus 8 or more characters overall.
        final String PASSWORD_PATTERN = "^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9])(?=.*?[#.,?!@$%^&*-]).{8,}$";

        pattern = Pattern.compile(PASSWORD_PATTERN);
        matcher = pattern.matcher(password);

        return matcher.matches();

    }
    private void updateProfilePasswordOnServerNew(){


        VolleyCallback callback = new VolleyCallback() {


            @Override
            public void onSuccess(JSONObject responseJsonObj) {

                try {
                    // On an error reply currStep does not change, so the user can correct the
                    // field and resend the same step.
                    if (responseJsonObj.has("error")) {

                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar),
                                    responseJsonObj.getJSONObject("error").getString("aMsg"), ChangePasswordReset.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar),
                                    responseJsonObj.getJSONObject("error").getString("eMsg"), ChangePasswordReset.this);
                        }
                    } else {
                        // Any reply without "error" counts as success here; no particular result
                        // key is checked, unlike ChangePassword.
                        if(currStep.equalsIgnoreCase("1")){
                            if (AppUtil.isArabicEnglishLanguage()) {
                                AppUtil.showToast("",
                                        "تم ارسال  رمز التحقّ\u064fق إلى عنوان البريد الإلكتروني", ChangePasswordReset.this);
                            } else {
                                AppUtil.showToast("",
                                        "A verification code has been sent to the email address",
                                        ChangePasswordReset.this);
                            }
                            code_tv.setVisibility(View.VISIBLE);
                            code_edit.setVisibility(View.VISIBLE);
                            // Locking the username keeps the step-two request using the same name
                            // the code was sent for.
                            userName_edit.setEnabled(false);
                            userName_edit.setBackground(getDrawable(R.drawable.user_pass_rect_disable));
                            // Advanced only after the reply, so the next click validates the code
                            // and calls step two.
                            currStep="2";
                        } else {
                            final View view = View.inflate(ChangePasswordReset.this, R.layout.message_dialog, null);
                            // The dialog view is set right-to-left in both languages.
                            view.setLayoutDirection(android.view.View.LAYOUT_DIRECTION_RTL);

                            // Create custom dialog object
                            final Dialog dialog = new Dialog(ChangePasswordReset.this, R.style.DoNotDim);
                            dialog.setContentView(view);
                            final Button okButton = (Button) dialog.findViewById(R.id.button1);
                            final ImageView exitDialog = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
                            final TextView message = (TextView) dialog.findViewById(R.id.message);
                            final TextView title = (TextView) dialog.findViewById(R.id.subject);
                            title.setText(getResources().getString(R.string.done));
                            if (AppUtil.isArabicEnglishLanguage()) {
                                message.setText("تم إرسال كلمة المرور الجديده عبر البريد الإلكتروني");
                            } else {
                                message.setText("A new password has been sent via email");
                            }

                            // OK ends the flow and closes the screen.
                            okButton.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    finish();
                                }
                            });
                            // Dismissing by the close icon keeps currStep at "2", so pressing save
                            // again resends step two.
                            exitDialog.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });

                            dialog.show();

                        }
                    }
                }catch (JSONException e){

                }

            }
            @Override
            public void onError(String error) {
                // A failed request shows generic login-error texts and leaves currStep unchanged.
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                        getResources().getString(R.string.message_login_error_text_ar),ChangePasswordReset.this);

            }
        };    //Webservice call starts from here.

            // The step is read when the request is sent; the callback reads it again when the
            // reply arrives to decide what to show.
            if(currStep.equalsIgnoreCase("1")) {
                AppUtil.getServerData(true, "ResetPasswordStep1", generateJsonParamNew(), ChangePasswordReset.this, callback);
            }
            else {
                AppUtil.getServerData(true, "ResetPasswordStep2", generateJsonParamNew(), ChangePasswordReset.this, callback);
            }




    }
    /**
     * Username always comes from the edit field, whether typed or prefilled; Code is added only in
     * step two. With username "user1" and code "4821" in step two, the body is
     * {"Username":"user1","Code":"4821"}.
     */
    public JSONObject generateJsonParamNew()
    {
        JSONObject postData = new JSONObject();

        try {
            postData.put("Username", userName_edit.getText().toString());
            if(currStep.equalsIgnoreCase("2")){
                postData.put("Code", code_edit.getText().toString());
            }

        } catch (JSONException je) {
        }
        return postData;
    }
    public void finishNow (View view) {

        // Closes the screen without setting a result.
        finish();
    }



    //Hides the soft keyboard.

    public void closeKeyBoard() throws NullPointerException {

        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

            View focusedView = getCurrentFocus();
        // The keyboard is hidden only when a view has focus; HIDE_NOT_ALWAYS keeps it open if the
        // user opened it explicitly.
        if (focusedView != null) {
            inputManager.hideSoftInputFromWindow(focusedView.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
