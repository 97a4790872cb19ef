/*
 * Presents a payment's type, amount and payment number, read from the launching Intent's string
 * extras, and hands the payment on to PaymentDetailsActivity. onCreate fills the three EditText
 * fields. onPayButton builds a new Intent from the same incoming extras, launches
 * PaymentDetailsActivity under request code 8001 and closes this screen. AppUtil.setLocalLanguage
 * is called before and after inflation and again when a result arrives.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.R;

public class PaymentDetailsInfoActivity extends AppCompatActivity {
    EditText paymentTypeEdit, paymentAmounteEdit, paymentPaymentNumberEdit;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so whatever locale it applies is already in place when the
        // layout's resources are resolved.
        AppUtil.setLocalLanguage(getApplicationContext());
        setContentView(R.layout.info_payment_details);
        paymentTypeEdit = (EditText) findViewById(R.id.paymentTypeEdit);
        paymentAmounteEdit = (EditText) findViewById(R.id.paymentAmounteEdit);
        paymentPaymentNumberEdit = (EditText) findViewById(R.id.paymentPaymentNumberEdit);
        paymentTypeEdit.setText(getIntent().getStringExtra("Type"));
        paymentAmounteEdit.setText(getIntent().getStringExtra("Amount"));
        paymentPaymentNumberEdit.setText(getIntent().getStringExtra("PaymentNumber"));
        AppUtil.setLocalLanguage(getApplicationContext());

    }



    /**
     * The View argument is not read. The required extras are copied even when absent, which passes
     * a null value along. NationalityCode, ServiceCode and AppCode are copied only when present,
     * so the next screen can test for them with hasExtra.
     */
    public void onPayButton(View view) {
        Intent intentPaymentDetailsActivity =
                new Intent(PaymentDetailsInfoActivity.this, PaymentDetailsActivity.class);
        intentPaymentDetailsActivity.putExtra("EfawateercomDirectPayURL",
                getIntent().getStringExtra("EfawateercomDirectPayURL"));
        intentPaymentDetailsActivity.putExtra("VisaMasterPayURL",
                getIntent().getStringExtra("VisaMasterPayURL"));
        intentPaymentDetailsActivity.putExtra("VisaMasterPayURLLocal",
                getIntent().getStringExtra("VisaMasterPayURLLocal"));
        intentPaymentDetailsActivity.putExtra("PaymentNumber",
                getIntent().getStringExtra("PaymentNumber"));
        intentPaymentDetailsActivity.putExtra("Amount",
                getIntent().getStringExtra("Amount"));
        if (getIntent().hasExtra("NationalityCode"))
            intentPaymentDetailsActivity.putExtra("NationalityCode",
                    getIntent().getStringExtra("NationalityCode"));
        intentPaymentDetailsActivity.putExtra("AppID",
                getIntent().getStringExtra("AppID"));

        if (getIntent().hasExtra("ServiceCode"))
            intentPaymentDetailsActivity.putExtra("ServiceCode",
                    getIntent().getStringExtra("ServiceCode"));
        if (getIntent().hasExtra("AppCode"))
            intentPaymentDetailsActivity.putExtra("AppCode",
                    getIntent().getStringExtra("AppCode"));
        // Forwarded as the literal "Yes" whatever the incoming value was; only the presence of the
        // extra matters here.
        if (getIntent().hasExtra("UserIsAlreadyLogin"))
            intentPaymentDetailsActivity.putExtra("UserIsAlreadyLogin",
                    "Yes");
        startActivityForResult(intentPaymentDetailsActivity, 8001);
        // Because this activity finishes right after the launch, going back from
        // PaymentDetailsActivity does not return to this screen.
        finish();

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppUtil.setLocalLanguage(getApplicationContext());

    }
}
