/*
 * Information screen that shows a message from the intent and an optional list of services.
 * fillData picks the "aMsg" or "eMsg" extra by layout language, and the list is filled only when a
 * "list" extra is present. The close icon and the back button both finish with RESULT_CANCELED,
 * while onRequestLoginClicked finishes with RESULT_OK and the action "login".
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.obvinor.ministry.ministry_project.Adapter.ListViewAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

public class AvailableServicesActivity extends AppCompatActivity {
    AppCompatImageView exitImage;
    RelativeLayout headerTitleTextView;
    ListView list;
    View infoViewInclude;
    RelativeLayout mainRelativeLayout;
    TextView rowInfoDescriptionTetview;
    ListViewAdapter adapter;
    @Override
    protected void onResume() {
        super.onResume();
        AppUtil.setLocalLanguage(getApplicationContext());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setLocalLanguage(getApplicationContext());

        setContentView(R.layout.available_services_list);
        // Plays the Landing animation once on the container, over 1300 ms.
        YoYo.with(Techniques.Landing).duration(1300).repeat(0).playOn(findViewById(R.id.container));
        list = (ListView) findViewById(R.id.listview);
        exitImage = findViewById(R.id.exitImageView);
        mainRelativeLayout = (RelativeLayout) findViewById(R.id.container);
        infoViewInclude = findViewById(R.id.infoViewInclude);
        // The message view lives inside the included infoViewInclude layout, so it is looked up
        // from that view; fillData needs it found first.
        rowInfoDescriptionTetview = infoViewInclude.findViewById(R.id.rowInfoDescriptionTetview);
        fillData();
        if (AppUtil.isArabicEnglishLanguage()) {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

            exitImage.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));

        } else {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

            exitImage.setBackground(getResources().getDrawable(R.drawable.ic_close_corner_en));

        }
        exitImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(RESULT_CANCELED, intent);
                finish();
            }
        });

        // Without a "list" extra, no adapter is set and the list stays empty. The raw ArrayList is
        // passed unchecked to ListViewAdapter.
        if (getIntent().hasExtra("list")){
            adapter = new ListViewAdapter(this,
                    (ArrayList) getIntent().getSerializableExtra("list"));
            list.setAdapter(adapter);
        }

    }

    private void fillData() {
        if (AppUtil.isArabicEnglishLanguage()) {
            rowInfoDescriptionTetview.setText(getIntent().getStringExtra("aMsg"));
        } else {
            rowInfoDescriptionTetview.setText(getIntent().getStringExtra("eMsg"));
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        setResult(RESULT_CANCELED, intent);
        finish();
    }

/**
 * Takes a View, the shape of a layout click handler; the "action" extra set to "login" is the only
 * data returned.
 */
public void onRequestLoginClicked(View view){
    Intent intent = new Intent();
    intent.putExtra("action","login");
        setResult(RESULT_OK, intent);
        finish();
}
}
