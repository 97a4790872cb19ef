/*
 * Shows an email field prefilled from the launching intent's "Email" extra and, when the pay
 * button handler runs, sends a "RequestApprovalEmail" request to the server with the intent's
 * "AppID" extra. onCreate applies the stored language before inflating the layout, then sets the
 * layout direction and the close icon to match it. The request body holds only the version number,
 * the device type and the app id. The server's reply, or its localized error message, is shown as
 * a toast, and a network failure shows a fixed error message.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.RequestApprovalEmailModel.Converter;
import com.obvinor.ministry.ministry_project.DataModel.RequestApprovalEmailModel.RequestApprovalEmailModel;
import com.obvinor.ministry.ministry_project.R;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class SendVisaToEmailActivity extends AppCompatActivity {

    RelativeLayout mainRelativeLayout;
    AppCompatImageView exitImage;
    EditText emailAddressextEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language is applied before setContentView so that the layout inflates with resources
        // for that locale.
        AppUtil.setLocalLanguage(getApplicationContext());
        this.setContentView(R.layout.info_sendvisiemail_details);


        exitImage = (AppCompatImageView) findViewById(R.id.exitImageView);
        mainRelativeLayout = (RelativeLayout) findViewById(R.id.mainRelativeLayout);

        exitImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        // Arabic, as reported by AppUtil, gives a right-to-left layout and the close icon for that
        // corner; any other language gives left-to-right with the English icon.
        if (AppUtil.isArabicEnglishLanguage()) {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            exitImage.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));
        } else {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            exitImage.setBackground(getResources().getDrawable(R.drawable.ic_close_corner_en));
        }

        emailAddressextEditText = (EditText) findViewById(R.id.emailAddresseEdit);
        // A missing "Email" extra gives null, which leaves the field empty.
        emailAddressextEditText.setText(getIntent().getStringExtra("Email"));
    }

    /**
     * The public (View) signature fits a handler wired from the layout's onClick attribute. The
     * "AppID" extra is read when the button is clicked.
     */
    public void onPayButton(View view) {
        RequestApprovalEmail(getIntent().getStringExtra("AppID"));
    }

    public void RequestApprovalEmail(String AppID) {
        JSONObject data = new JSONObject();
        // A JSONException from put is only logged, so the request is still sent without the keys
        // that failed.
        try {
            data.put("VersionNumber", AppUtil.gerVerNumber());
            data.put("DeviceType", "Android");
            data.put("AppId", AppID);

        } catch (JSONException e) {
            e.printStackTrace();
        }


        AppUtil.getServerData(true, "RequestApprovalEmail", data, this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    // A reply is treated as success whenever it has no "error" key, whatever else
                    // it holds.
                    if (!result.has("error")) {
                        try
                        {
                            RequestApprovalEmailModel castModel = Converter.fromJsonString(result.toString());
                            if (AppUtil.isArabicEnglishLanguage())
                            {
                                // A toast appears only when the model and every level down to the
                                // localized result text are non-null; otherwise success is silent.
                                if (castModel != null && castModel.getRequestApprovalEmail() != null && castModel.getRequestApprovalEmail().getResultAr() != null)
                                    AppUtil.showToast("", castModel.getRequestApprovalEmail().getResultAr(), SendVisaToEmailActivity.this);
                            } else {
                                if (castModel != null && castModel.getRequestApprovalEmail() != null && castModel.getRequestApprovalEmail().getResultEn() != null)
                                    AppUtil.showToast("", castModel.getRequestApprovalEmail().getResultEn(), SendVisaToEmailActivity.this);
                            }
                        }
                        catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else if (result.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            // If the "error" object lacks aMsg or eMsg, the JSONException is
                            // swallowed by the outer catch and no toast appears.
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), SendVisaToEmailActivity.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), SendVisaToEmailActivity.this);
                        }
                    }

                } catch (JSONException e) {
                }

            }

            @Override
            public void onError(String result) {
                // The error string passed in is not shown; the user always sees the same fixed
                // title and text from resources.
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), SendVisaToEmailActivity.this);

            }
        });
    }
}
