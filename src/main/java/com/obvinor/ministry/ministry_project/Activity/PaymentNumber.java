/*
 * Shows either fixed follow-up instructions or an application's payment information, depending on
 * the "StatusCode" extra. For "34" or "39" the list and payment widgets are hidden and static
 * Arabic text is shown without contacting the server. For any other code, ViewApp posts the
 * "AppID" extra to the "viewApplication" web method, and its callback fills in the payment number,
 * the category and a PaymentDetailsListAdapter. The close icon ends the screen with
 * RESULT_CANCELED, and the savePic area captures a screenshot with a flash and a shutter sound.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.obvinor.ministry.ministry_project.Adapter.PaymentDetailsListAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.JsonHelper;
import com.obvinor.ministry.ministry_project.Classes.SnapShopScreen;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.PaymentDetails;
import com.obvinor.ministry.ministry_project.ParserClasses.ApplicationParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.PaymentDetailsParserClass;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentNumber extends AppCompatActivity{
    ListView list;
    ImageView exitImageView;
    TextView title_tv, row_value, payNum, payCategory,efawateer,TextView1;
    PaymentDetailsListAdapter paymentdetailsListAdapter;
    ArrayList<PaymentDetails> paymentrDetailsList;
    LinearLayout savePic;
    String mWebMethodViewApplication = "viewApplication";
    @Override
    protected void onResume() {
        AppUtil.setLocalLanguage(this);
        super.onResume();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setLocalLanguage(getApplicationContext());
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_payment_number);
        // Portrait is forced only on SDK levels below 26; on newer levels the orientation is left
        // to the manifest and the system.
        if (Build.VERSION.SDK_INT < 26)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        list = (ListView)findViewById(R.id.list);
        title_tv = (TextView) findViewById(R.id.title_tv);
        row_value = (TextView) findViewById(R.id.row_value);
        savePic = (LinearLayout) findViewById(R.id.savePic);
        efawateer = (TextView) findViewById(R.id.efawateer);
        TextView1 = (TextView) findViewById(R.id.TextView1);
        // Callers must supply a "StatusCode" extra, because the comparison is made on it directly;
        // the codes 34 and 39, compared case-insensitively, select the instruction view.
        if(getIntent().getStringExtra("StatusCode").equalsIgnoreCase("34") || getIntent().getStringExtra("StatusCode").equalsIgnoreCase("39")) {
            list.setVisibility(View.GONE);
            savePic.setVisibility(View.GONE);
            efawateer.setVisibility(View.GONE);
            TextView1.setVisibility(View.GONE);
            if(AppUtil.isArabicEnglishLanguage()) {
                title_tv.setText("\u0627\u062c\u0631\u0627\u0621\u0627\u062a: ");
            }else {
                title_tv.setText("\u0627\u062c\u0631\u0627\u0621\u0627\u062a: ");
            }
            // setTextSize with a bare number uses scaled pixels (sp), so this 30 and the 24 below
            // follow the user's font-size setting.
            title_tv.setTextSize(30);
            if(AppUtil.isArabicEnglishLanguage()) {
                row_value.setText("\n" +
                        "1- مراجعة مديرية العمل المعنية لإصدار تصريح العمل.\n" +
                        "2- عكس إجراء تسليم التصريح من خلال موظف مديرية العمل على الطلب الإلكتروني.\n" +
                        "3- طباعة إشعار الموافقة ومراجعة المركز الأمني لإصدار بطاقة الإقامة.\n");
            } else {
                row_value.setText("\n" +
                        "1- مراجعة مديرية العمل المعنية لإصدار تصريح العمل.\n" +
                        "2- عكس إجراء تسليم التصريح من خلال موظف مديرية العمل على الطلب الإلكتروني.\n" +
                        "3- طباعة إشعار الموافقة ومراجعة المركز الأمني لإصدار بطاقة الإقامة.\n");
            }
            row_value.setTextSize(24);
            // VIEW_START resolves against the layout direction set further down, so in RTL mode
            // the text starts from the right edge.
            row_value.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        }else {
            title_tv.setText(getResources().getString(R.string.PaymentNumber_tv));
            // ViewApp only starts the request. payNum and payCategory are bound a few lines later,
            // so the success callback depends on being delivered after onCreate has finished.
            ViewApp();
            list.setVisibility(View.VISIBLE);
            savePic.setVisibility(View.VISIBLE);
            efawateer.setVisibility(View.VISIBLE);
            TextView1.setVisibility(View.VISIBLE);
        }
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainRelativeLayout);
        // The direction is set on the root layout, so children that inherit their direction,
        // including the list rows, mirror for Arabic.
        if (AppUtil.isArabicEnglishLanguage()) {
            layout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            layout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        // payNum is the same view as row_value, so in the server branch the payment number
        // replaces that view's text.
        payNum = (TextView)findViewById(R.id.row_value);
        payCategory = (TextView)findViewById(R.id.PaymentCategoryValue);
        exitImageView = (ImageView) findViewById(R.id.exitImageView);
        savePic = (LinearLayout) findViewById(R.id.savePic);
        if (AppUtil.isArabicEnglishLanguage()) {
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));
        } else {
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner_en));
        }
        // An empty Intent is attached to RESULT_CANCELED, so the caller receives non-null data
        // that has no extras.
        exitImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent return_intent = new Intent();
                setResult(RESULT_CANCELED, return_intent);
                finish();
            }
        });
        savePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takeScreenshot();
            }
        });

    }

    /**
     * The 400 ms Flash animation on the root layout runs while SnapShopScreen.screenShot captures
     * the screen; each call creates a new MediaPlayer to play the shutter sound.
     */
    public void takeScreenshot() {
        YoYo.with(Techniques.Flash)
                .duration(400L)
                .playOn(findViewById(R.id.mainRelativeLayout));
        SnapShopScreen.screenShot(this);
        MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.shot);
        mp.start();
    }

    public void ViewApp(){
        // The body is {"ApplicationId": AppID extra}. org.json's put with a null value drops the
        // key, so a missing AppID sends an empty object.
        JSONObject jsonObject = new JSONObject();


        try {
            jsonObject.put("ApplicationId",getIntent().getStringExtra("AppID"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.getServerData(true, mWebMethodViewApplication, jsonObject, this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    ApplicationParserClass.convertMapToDataModel(JsonHelper.getMap(response, "Application"));
                    // Values are read from Application, then PaymentDetails. A missing key throws
                    // JSONException and stops the remaining steps, leaving any fields set earlier
                    // in place.
                    payNum.setText(response.getJSONObject("Application").getJSONObject("PaymentDetails").get("PaymentNumber").toString());
                    // The category text follows the app language: PaymentCategoryAr in Arabic
                    // mode, PaymentCategoryEn otherwise.
                    if (AppUtil.isArabicEnglishLanguage())
                        payCategory.setText(response.getJSONObject("Application").getJSONObject("PaymentDetails").get("PaymentCategoryAr").toString());
                    else
                        payCategory.setText(response.getJSONObject("Application").getJSONObject("PaymentDetails").get("PaymentCategoryEn").toString());
                    // The same PaymentDetails object is turned into a map and parsed into the list
                    // that backs the adapter.
                    paymentrDetailsList = PaymentDetailsParserClass.convertMapToDataModel(
                            JsonHelper.getMap(response.getJSONObject("Application"), "PaymentDetails"));
                    paymentdetailsListAdapter =
                            new PaymentDetailsListAdapter(PaymentNumber.this, paymentrDetailsList);
                    list.setAdapter(paymentdetailsListAdapter);
                } catch (JSONException e) {
                    e.getMessage();
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            @Override
            public void onError(String statusMessage) {
                // A network or server failure shows a toast whose title and message both come from
                // R.string.error_ar.
                AppUtil.showToast(getResources().getString(R.string.error_ar),
                        getResources().getString(R.string.error_ar),
                        PaymentNumber.this);
            }
        });
    }

}
