/*
 * Activity that shows the "sms_body" string extra in an edit field and closes when the close
 * button is pressed.
 */
package com.obvinor.ministry.ministry_project.Classes;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.obvinor.ministry.ministry_project.R;

public class ShowExceptionClass extends Activity {
    private Button btnAddContact;

    private EditText edtContactName;
    private EditText edtContactNumber;
    private Button btnCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit);

        edtContactName = (EditText)findViewById(R.id.edtContactName);
        Button btnClose = (Button) findViewById(R.id.close);
        // A missing extra gives null. TextView.setText treats null as empty, so the field then
        // shows no text.
        String str = getIntent().getStringExtra("sms_body");

        edtContactName.setText(str);


        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish returns to the previous screen without passing any result back.
                finish();
            }
        });

    }



}
