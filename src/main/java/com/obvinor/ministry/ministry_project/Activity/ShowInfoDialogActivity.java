/*
 * Shows a fixed help text about the Residency Number in Arabic or English, inside a titleless
 * dialog-style screen. One language check sets the layout direction, the close icon and the text
 * together. The close icon and finishNow both finish the activity. The local language is applied
 * in onCreate and again before each resume.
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

public class ShowInfoDialogActivity extends AppCompatActivity {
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
        super.onResume();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setLocalLanguage(getApplicationContext());
        // FEATURE_NO_TITLE must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.info_data);
        // Below API 26 the screen is locked to portrait.
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        this.mainRelativeLayout = findViewById(R.id.mainRelativeLayout);
        this.exitImage = findViewById(R.id.exitImageView);
        // The right-to-left direction goes with the corner icon ic_close_corner, and left to right
        // with ic_close_corner_en.
        if (AppUtil.isArabicEnglishLanguage()) {
            this.mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            this.exitImage.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));
        } else {
            this.mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            this.exitImage.setBackground(getResources().getDrawable(R.drawable.ic_close_corner_en));
        }
        this.exitImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ShowInfoDialogActivity.this.finish();
            }
        });
        // The keyboard starts hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        TextView Key = (TextView) findViewById(R.id.infoText);
        // The text uses the same language flag as the direction above, so the text and the layout
        // always match.
        if (AppUtil.isArabicEnglishLanguage()) {
            Key.setText("رقم اذن الاقامة الموجود على بطاقة الاقامة السنوية للمقيمين على ارض المملكة");
        } else {
            Key.setText("The Residency Number is located on the Residency Card issued from the Police Station/Borders and Residency Department");
        }
    }

    /**
     * Its single View parameter fits an android:onClick handler. It closes the screen the same way
     * as the close icon.
     */
    public void finishNow(View view) {
        finish();
    }
}
