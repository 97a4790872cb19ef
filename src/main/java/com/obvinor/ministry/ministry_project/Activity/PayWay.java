/*
 * Asks how to pay for the application whose id arrives in the "AppID" extra, then records that
 * choice on the server. Each of the two pay buttons opens the same confirmation dialog layout. The
 * two dialogs differ only in their message text and the payment type sent: "2" for electronic and
 * "1" for kingdom. Confirming posts ApplicationId, PaymentType, version and device type to
 * "SpecifyPaymentStatus". Every server outcome then finishes with RESULT_OK, so the caller tells
 * them apart by which extra is present: "Msg" for success, "Error" for a server-reported error,
 * "Error2" for a failed request.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.R;

import org.json.JSONException;
import org.json.JSONObject;

public class PayWay extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            AppUtil.setLocalLanguage(getApplicationContext());
            setContentView(R.layout.pay_way);
            AppCompatImageView exitImageView = findViewById(R.id.exitImageView);
            // Picks the close icon drawable by current language; both dialogs repeat the same
            // choice for their own exit icon.
            if (AppUtil.isArabicEnglishLanguage())
                exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));
            else
                exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner_en));
        }
        catch (Exception ex )
        {
        }
    }

    /**
     * Finishes without setting a result, so the caller gets the default RESULT_CANCELED with no
     * data.
     */
    public void onExit(View view) {
        finish();
    }

    public void onPayElectronic(View view) {
        showExitDialogPayElectronic();
    }

    public void onPayKingdom(View view) {
        showExitDialogPayKingdom();
    }

    private void showExitDialogPayElectronic() {
        View v1 = View.inflate(this, R.layout.dialog_save, null);

        // The direction is set on the inflated root before it becomes the dialog content, so its
        // child views lay out right-to-left for Arabic.
        if (AppUtil.isArabicEnglishLanguage())
            v1.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        else
            v1.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        final Dialog dialog = new Dialog(this, R.style.DoNotDim);
        dialog.setContentView(v1);


        // These lookups search the content set just above, so they must come after setContentView.
        final Button yesButton = dialog.findViewById(R.id.yesBtn);
        final ImageView closeDlgButton = dialog.findViewById(R.id.closeDlgBtn);
        final Button noButton = dialog.findViewById(R.id.noBtn);
        final ImageView exitImageView = dialog.findViewById(R.id.exitImageView);

        if (AppUtil.isArabicEnglishLanguage())
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));
        else
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner_en));

        // The exit icon, the close button and the no button only dismiss the dialog and leave this
        // activity open for another choice.
        exitImageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView message = dialog.findViewById(R.id.message);
        message.setText(getResources().getString(R.string.Qpay2));

        yesButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Dismissed before the request so the dialog is not still showing when the server
                // callback finishes the activity.
                dialog.dismiss();
                try {


                // Read at click time from the launching intent; if the extra is absent the value
                // is null, and org.json drops the key on put, so ApplicationId is then left out of
                // the request.
                String appID = getIntent().getStringExtra("AppID");
                onSendPaymentWay1(appID,"2");
                }
                catch (Exception ex)
                {
                    // Any exception while starting the request is shown as a toast titled "E2"
                    // with the exception's message, and the activity stays open.
                    AppUtil.showToast("E2",ex.getMessage(),PayWay.this);
                }

            }
        });


        noButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                dialog.dismiss();

            }
        });


        closeDlgButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        dialog.show();


    }


    private void showExitDialogPayKingdom() {
        View v1 = View.inflate(this, R.layout.dialog_save, null);

        if (AppUtil.isArabicEnglishLanguage())
            v1.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        else
            v1.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        final Dialog dialog = new Dialog(this, R.style.DoNotDim);
        dialog.setContentView(v1);


        final Button yesButton = dialog.findViewById(R.id.yesBtn);
        final ImageView closeDlgButton = dialog.findViewById(R.id.closeDlgBtn);
        final Button noButton = dialog.findViewById(R.id.noBtn);
        final ImageView exitImageView = dialog.findViewById(R.id.exitImageView);

        if (AppUtil.isArabicEnglishLanguage())
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));
        else
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner_en));

        exitImageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView message = dialog.findViewById(R.id.message);
        message.setText(getResources().getString(R.string.Qpay1));

        // Same flow as the electronic dialog except for payment type "1".
        yesButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                dialog.dismiss();
                try {
                    String appID = getIntent().getStringExtra("AppID");
                    onSendPaymentWay1(appID, "1");
                }
                catch (Exception ex)
                {
                    AppUtil.showToast("E2",ex.getMessage(),PayWay.this);
                }
            }
        });


        noButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                dialog.dismiss();

            }
        });


        closeDlgButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        dialog.show();


    }

    /**
     * Builds the request body and sends it; the callbacks below are the only places this activity
     * finishes after a confirmed choice.
     */
    public void onSendPaymentWay1(String appId,String pType) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ApplicationId", appId);
            jsonObject.put("PaymentType",pType);

            jsonObject.put("VersionNumber", AppUtil.gerVerNumber());
            jsonObject.put("DeviceType", "Android");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.getServerData(true, "SpecifyPaymentStatus", jsonObject, this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {

                try {

                    // A response with no "error" key counts as success; its message comes from the
                    // SpecifyPaymentStatus object, ResultMsgAr for Arabic and ResultMsgEn
                    // otherwise.
                    if (!result.has("error")) {
                        Intent intent = new Intent();
                        if (AppUtil.isArabicEnglishLanguage()) {

                            intent.putExtra("Msg", result.getJSONObject("SpecifyPaymentStatus").getString("ResultMsgAr"));
                        } else {
                            intent.putExtra("Msg", result.getJSONObject("SpecifyPaymentStatus").getString("ResultMsgEn"));
                        }
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                    else if (result.has("error")) {
                        Intent intent = new Intent();

                        if (AppUtil.isArabicEnglishLanguage()) {
                             // Server errors carry aMsg and eMsg inside "error", chosen by
                             // language the same way.
                             intent.putExtra("Error", result.getJSONObject("error").getString("aMsg"));
                        } else {
                            intent.putExtra("Error", result.getJSONObject("error").getString("eMsg"));
                        }
                            // Errors are also returned as RESULT_OK, so the caller must check for
                            // the "Error" extra rather than the result code.
                            setResult(RESULT_OK, intent);
                            finish();

                    }
                } catch (JSONException e) {
                    // A response missing an expected key lands here; only the waiting dialog is
                    // closed, and the activity stays open with no result set.
                    AppUtil.closeWatingDialog();
                }
            }

            @Override
            public void onError(String result) {

                    Intent intent = new Intent();

                    // Request failures always return the same string resource under "Error2",
                    // whatever the current language.
                    intent.putExtra("Error2", getResources().getString(R.string.message_login_error_text_ar));

                setResult(RESULT_OK, intent);
                finish();


            }
        });

    }
}
