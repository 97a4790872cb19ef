/*
 * Lets a user change their password: the screen checks the previous, new and confirmation fields,
 * posts them to the server, and on a success reply saves the new password into the stored login
 * info and shows a confirmation dialog. When the launching intent carries a "password" extra, the
 * previous-password field is filled from it and hidden, and the request goes to
 * "changeProfilePassword2" with the intent's "email" as Username. Otherwise it goes to
 * "changeProfilePassword" with no Username. The save click runs checkValidation before
 * updateProfilePasswordOnServerNew, so a request is only sent once every field passes.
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

public class ChangePassword extends AppCompatActivity {


    String mWebMethodNameChangePassword = "changeProfileWordpas";
    EditText prev_pass,new_pass,confirm_new_pass;
    AppCompatImageView exitImageView;
    TextView prev_pass_tv;
    LinearLayout save_new_pass_linear;
    /**
     * Loaded from the saved login preferences in onCreate, or built from the "email" and
     * "password" extras when nothing is saved. It stays null when nothing is saved and no "email"
     * extra is given.
     */
    signUpModel userInfoDataModel;
    @Override
    protected void onResume() {
        // Reapplies the app locale each time the screen returns to the foreground, before the
        // superclass resumes.
        AppUtil.setLocalLanguage(this);
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, which is why this comes ahead
        // of the layout being set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);


        // The locale is set before inflating the layout so its strings resolve in the chosen
        // language.
        AppUtil.setLocalLanguage(getApplicationContext());
        setContentView(R.layout.activity_change_password);

        // Lock to portrait below API 26
        if(Build.VERSION.SDK_INT < 26) {
            this.setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Keeps the soft keyboard closed when the screen opens, even if an edit field takes focus.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


        final RelativeLayout layout = (RelativeLayout) this.findViewById(R.id.mainRelativeLayout);

        // The same language check later chooses between the server's "aMsg" and "eMsg" texts and
        // the Arabic or English dialog message.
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
                    // Returning false leaves the touch unconsumed, so the layout's normal touch
                    // handling still runs after the keyboard is hidden.
                    return false;
                }
            });
        }
        prev_pass = (EditText) this.findViewById(R.id.prev_pass_edit);
        prev_pass_tv = (TextView) this.findViewById(R.id.prev_pass_tv);
        // In this mode the user only types the new password twice, and checkValidation still finds
        // the hidden previous-password field non-empty because it was filled here.
        if(getIntent().hasExtra("password")){
            prev_pass.setText(getIntent().getStringExtra("password"));
            prev_pass.setVisibility(View.GONE);
            prev_pass_tv.setVisibility(View.GONE);
        }
        exitImageView = (AppCompatImageView) this.findViewById(R.id.exitImageView);
        if(AppUtil.isArabicEnglishLanguage()){
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));
        } else {
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner_en));
        }
        new_pass = (EditText) this.findViewById(R.id.new_pass_edit);
        confirm_new_pass = (EditText) this.findViewById(R.id.confirm_new_pass_edit);

        userInfoDataModel = AppUtil.getUserLoginInfoPreferance().loadUserInfo(ChangePassword.this);
        // When no login info is saved, a model is built from the intent extras instead.
        if(userInfoDataModel == null){
            if(getIntent().hasExtra("email")){
                userInfoDataModel = new signUpModel();
                userInfoDataModel.setEmail(getIntent().getStringExtra("email"));
                if(getIntent().hasExtra("password")) {
                    userInfoDataModel.setPassword(getIntent().getStringExtra("password"));
                }
            }
        }
        save_new_pass_linear = (LinearLayout) this.findViewById(R.id.save_new_pass_linear);
        save_new_pass_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The server is only contacted after every check passes; a failed check has
                // already shown its own toast.
                if(checkValidation()) {
                    updateProfilePasswordOnServerNew();
                }
            }
        });
        exitImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing by the exit icon reports RESULT_OK, the same result as a successful
                // change, so the caller cannot tell them apart from the result code.
                setResult(ChangePassword.RESULT_OK);
                finish();
            }
        });
    }
    /**
     * Checks run in a fixed order and stop at the first failure with one toast. Strength is
     * checked before the confirmation, so "abc" as the new password with an empty confirmation
     * reports the strength message. With new "Passw0rd!" and confirm "Passw0rd" the last check
     * fails and the mismatch message is shown.
     */
    public boolean checkValidation(){
        if(prev_pass.getText().toString().equals("")){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.Fill_prev_pass),this);
            return false;
        }else if(new_pass.getText().toString().equals("")){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.Fill_new_pass),this);
            return false;
        }else if(!isValidPassword(new_pass.getText().toString())){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.pass_validation),this);
            return false;
        }else if(confirm_new_pass.getText().toString().equals("")){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.Fill_new_confirm_pass),this);
            return false;
        }else if(!new_pass.getText().toString().equals(confirm_new_pass.getText().toString())){
            AppUtil.showToast(getResources().getString(R.string.message_title_ar),
                    getResources().getString(R.string.message_SignUp_pass_validation_ar),this);
            return false;
        }
        return true;
    }
    public boolean isValidPassword(final String password) {

        Pattern pattern;
        Matcher matcher;

        // Lookaheads require at least one uppercase letter, one lowercase letter, one digit and
        // one of #.,?!@$%^&*- (the trailing dash is a literal), and .{8,} requires at least 8
        // characters in total. "Abcdef1!" passes, "abcdef1!" fails for lack of an uppercase
        // letter, and "Ab1!" is too short.
        final String PASSWORD_PATTERN = "^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9])(?=.*?[#.,?!@$%^&*-]).{8,}$";

        pattern = Pattern.compile(PASSWORD_PATTERN);
        matcher = pattern.matcher(password);

        return matcher.matches();

    }
    /**
     * Builds the reply handler first, then sends the request. The handler runs later, when the
     * server answers.
     */
    private void updateProfilePasswordOnServerNew(){


        VolleyCallback callback = new VolleyCallback() {


            @Override
            public void onSuccess(JSONObject responseJsonObj) {

                try {
                    // An "error" object takes precedence over everything else. A reply with
                    // neither "error" nor UpdatePasswordSet/UpdatePasswordRow ends here with
                    // nothing shown.
                    if (responseJsonObj.has("error")) {

                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar),
                                    responseJsonObj.getJSONObject("error").getString("aMsg"), ChangePassword.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar),
                                    responseJsonObj.getJSONObject("error").getString("eMsg"), ChangePassword.this);
                        }
                    } else if (responseJsonObj.has("UpdatePasswordSet") &&
                            responseJsonObj.getJSONObject("UpdatePasswordSet").has("UpdatePasswordRow")) {
                        // Reloads the saved info instead of using the field, so a model built only
                        // from intent extras is never written to preferences.
                        signUpModel userInfoDataModel = AppUtil.getUserLoginInfoPreferance().loadUserInfo(ChangePassword.this);
                        if (userInfoDataModel != null) {
                            userInfoDataModel.setPassword(new_pass.getText().toString());
                            // Stores the new password and sets RequirePasswordReset to "0" in the
                            // saved login info.
                            userInfoDataModel.setRequirePasswordReset("0");
                            AppUtil.getUserLoginInfoPreferance().storeUserInfo(ChangePassword.this, userInfoDataModel);
                        }
                        final View view = View.inflate(ChangePassword.this, R.layout.message_dialog, null);
                        // The dialog view is set right-to-left in both languages, unlike the main
                        // layout.
                        view.setLayoutDirection(android.view.View.LAYOUT_DIRECTION_RTL);

                        // Create custom dialog object
                        final Dialog dialog = new Dialog(ChangePassword.this, R.style.DoNotDim);
                        dialog.setContentView(view);
                        final Button okButton = (Button) dialog.findViewById(R.id.button1);
                        final ImageView exitDialog = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
                        final TextView message = (TextView) dialog.findViewById(R.id.message);
                        final TextView title = (TextView) dialog.findViewById(R.id.subject);
                        title.setText(getResources().getString(R.string.done));
                        if (AppUtil.isArabicEnglishLanguage()) {
                            message.setText("تم تغيير رمز المرور الخاصة بك بنجاح");
                        } else {
                            message.setText("Your Password Has Been Changed successfully");
                        }

                        // OK closes both the dialog and the screen with RESULT_OK.
                        okButton.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                dialog.dismiss();
                                setResult(ChangePassword.RESULT_OK);
                                finish();
                            }
                        });
                        // The dialog's close icon only dismisses it, leaving the user on this
                        // screen with the fields still filled.
                        exitDialog.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        dialog.show();

                    }
                }catch (JSONException e){

                }

            }
            @Override
            public void onError(String error) {
                // Any transport or server failure shows the same generic login-error texts; the
                // error string is not displayed.
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                        getResources().getString(R.string.message_login_error_text_ar),ChangePassword.this);

            }
        };    //Webservice call starts from here.
        // The extra-password mode picks "changeProfilePassword2"; both paths send the body from
        // generateJsonParamNew.
        if(getIntent().hasExtra("password")) {
            AppUtil.getServerData(true, "changeProfilePassword2", generateJsonParamNew(), ChangePassword.this, callback);

        } else {
            AppUtil.getServerData(true, "changeProfilePassword", generateJsonParamNew(), ChangePassword.this, callback);

    }
    }
    /**
     * Sends the model's email as Username together with the typed previous and new passwords.
     */
    public JSONObject generateJsonParam()
    {
        JSONObject postData = new JSONObject();

        try {

            postData.put("Username", userInfoDataModel.getEmail());
            postData.put("Password", prev_pass.getText().toString());
            postData.put("NewPassword", new_pass.getText().toString());

        } catch (JSONException je) {
        }
        return postData;
    }
    /**
     * Username is added only in the extra-password mode, and it comes from the "email" extra, not
     * from the model. For example, launched with both extras, the body holds Password from the
     * extra, NewPassword from the field and Username from the email extra; without them, only the
     * two passwords are sent.
     */
    public JSONObject generateJsonParamNew()
    {
        JSONObject postData = new JSONObject();

        try {

            postData.put("Password", prev_pass.getText().toString());
            postData.put("NewPassword", new_pass.getText().toString());
            if(getIntent().hasExtra("password")) {
                postData.put("Username", getIntent().getStringExtra("email"));

            }

        } catch (JSONException je) {
        }
        return postData;
    }
    public void finishNow (View view) {

        // Closes the screen without setting a result, unlike the exit icon, which sets RESULT_OK.
        finish();
    }



    //Hides the soft keyboard.

    public void closeKeyBoard() throws NullPointerException {

        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

            View focusedView = getCurrentFocus();
        // The keyboard is hidden only when some view has focus; HIDE_NOT_ALWAYS leaves it open if
        // the user opened it explicitly.
        if (focusedView != null) {
            inputManager.hideSoftInputFromWindow(focusedView.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
