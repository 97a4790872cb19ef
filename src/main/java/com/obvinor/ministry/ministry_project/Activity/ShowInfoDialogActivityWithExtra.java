/*
 * Shows a titleless info screen whose text comes from the intent extra "extra". The close icon and
 * finishNow finish the activity. onCreate hides the view R.id.parent at its end, and onResume,
 * which always follows, makes it visible again. The language is set in onCreate and again on each
 * resume, and the layout direction and close icon follow AppUtil.isArabicEnglishLanguage.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.obvinor.ministry.ministry_project.Adapter.ListOfDataAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.ListOfDataDataModel;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class ShowInfoDialogActivityWithExtra extends AppCompatActivity {
    String AllDocs;
    String UserType;
    ListOfDataAdapter adapter;
    String code;
    AppCompatImageView exitImage;
    String lang;
    String mKey = "";
    ArrayList<ListOfDataDataModel> mLisData;
    ArrayList<ListOfDataDataModel> mLisData2;
    RelativeLayout mainRelativeLayout;
    JSONObject params;
    ListView resultListView;

    protected void onResume() {
        AppUtil.setLocalLanguage(this);
        // Undoes the hide at the end of onCreate, so the parent view is shown every time the
        // screen resumes.
        findViewById(R.id.parent).setVisibility(View.VISIBLE);
        super.onResume();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setLocalLanguage(getApplicationContext());
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.info_data_wrap);
        // Below API 26 the screen is locked to portrait.
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        this.mainRelativeLayout = findViewById(R.id.mainRelativeLayout);
        this.exitImage = findViewById(R.id.exitImageView);
        if (AppUtil.isArabicEnglishLanguage()) {
            this.mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            this.exitImage.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));
        } else {
            this.mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            this.exitImage.setBackground(getResources().getDrawable(R.drawable.ic_close_corner_en));
        }
        this.exitImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ShowInfoDialogActivityWithExtra.this.finish();
            }
        });
        // The soft keyboard starts hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        TextView Key = (TextView) findViewById(R.id.infoText);
        // Without the extra, the text view keeps whatever text the layout gives it. When hasExtra
        // is true, getExtras is not null.
        if (getIntent().hasExtra("extra")) {
            Key.setText(getIntent().getExtras().getString("extra"));
        }
        // Hidden here and shown again in onResume.
        findViewById(R.id.parent).setVisibility(View.GONE);
    }

    public void finishNow(View view) {
        finish();
    }
}
