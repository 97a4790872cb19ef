/*
 * Shows a screen where the user types a verification code and hands it back to the activity that
 * started it. The caller must pass a serialized OTPLoginModel under "LoginModel", whose Arabic or
 * English label is shown above the field. When the intent also carries "Code", the field is
 * prefilled with it and the "Msg" extra is shown as a toast on every resume. Verify returns
 * RESULT_OK with the typed code and the same model. Cancel and back return RESULT_CANCELED. A
 * helper posts the model's two login secrets and a code to "login2".
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.Otp.OTPLoginModel;
import com.obvinor.ministry.ministry_project.R;

import org.json.JSONException;
import org.json.JSONObject;

public class OTPActivity extends AppCompatActivity {
    EditText otpEditText;
    /**
     * Set from the "LoginModel" extra in onCreate and returned unchanged on verify; a missing
     * extra leaves it null, and the label lookup below then throws.
     */
    OTPLoginModel loginModel;

    @Override
    protected void onResume() {
        AppUtil.setLocalLanguage(this);

        // onResume runs after onCreate and again on each return to this screen, so the toast
        // repeats as long as the intent carries "Code".
        if (getIntent().hasExtra("Code")) {
            if (AppUtil.isArabicEnglishLanguage())
                AppUtil.showToast(getResources().getString(R.string.error_ar), getIntent().getStringExtra("Msg"), this);
            else
                AppUtil.showToast(getResources().getString(R.string.error_ar), getIntent().getStringExtra("Msg"), this);

        }
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        AppUtil.setLocalLanguage(getApplicationContext());
        loginModel = (OTPLoginModel) getIntent().getSerializableExtra("LoginModel");
        setContentView(R.layout.otp);
        TextView labelView = findViewById(R.id.labelOtpTextView);
        otpEditText = findViewById(R.id.otpEditText);

        if(AppUtil.isArabicEnglishLanguage()) {
            labelView.setText(loginModel.getLogin().getArLabel());
        }
        else {
            labelView.setText(loginModel.getLogin().getEnLabel());
        }
        // Prefills the field from the caller's extra; the user can still edit it before verifying.
        if (getIntent().hasExtra("Code")) {
            otpEditText.setText(getIntent().getStringExtra("Code"));
        }

        closeKeyBoard();
    }

    /**
     * Hides the soft keyboard only when some view holds focus; with no focused view it does
     * nothing.
     */
    public void closeKeyBoard() throws NullPointerException {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getCurrentFocus();
        if (v != null)
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
    public void onVerify(View view){
        // The trim only rejects blank or whitespace-only input; the code returned below is the
        // raw, untrimmed text, so " 1234 " is sent with its spaces.
        if(otpEditText.getText().toString().trim().equalsIgnoreCase("")){
            if (AppUtil.isArabicEnglishLanguage())
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "الرجاء ادخال رمز التحقق", this);
            else
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Please enter the verification code", this);
        }
        else{
            Intent intent = new Intent();
            intent.putExtra("Code", otpEditText.getText().toString());
            intent.putExtra("LoginModel", loginModel);
            // The result must be set before finish so the caller's onActivityResult receives the
            // code and model.
            setResult(RESULT_OK, intent);
            finish();
        }
    }
    public void onCancel(View view){
        setResult(RESULT_CANCELED);
        finish();
    }
    @Override
    public void onBackPressed() {
        // The result is set before finishing so the caller sees a cancellation rather than a stale
        // result.
        setResult(RESULT_CANCELED);
        finish();
        super.onBackPressed();
    }

    /**
     * Builds a JSON body with LoginSecret1, LoginSecret2 and OTP, posts it to "login2", then
     * routes a success to handleResult and an error to a login-error toast.
     */
    private void createProfileOnServerNew(OTPLoginModel loginModel,String code) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("LoginSecret1", loginModel.getLogin().getLoginSecret1());
            jsonObject.put("LoginSecret2", loginModel.getLogin().getLoginSecret2());
            jsonObject.put("OTP",code);
        } catch (JSONException e) {
        }

        AppUtil.getServerData(true, "login2", jsonObject, this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
            handleResult( result);
            }

            @Override
            public void onError(String result) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                        getResources().getString(R.string.message_login_error_text_ar), OTPActivity.this);
            }
        });
    }
    private void handleResult(JSONObject result) {


	}
}
