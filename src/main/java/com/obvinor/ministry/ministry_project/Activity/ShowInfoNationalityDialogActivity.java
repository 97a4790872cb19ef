/*
 * Shows a small dialog-style screen that explains one of two passport-related identifiers to the
 * user. onCreate applies the app locale, inflates the layout, sets layout direction and the close
 * icon according to the language check, and then fills the info text. The text depends on whether
 * the launching intent carries an "extra" key. The close image and finishNow both simply finish
 * the activity, and onResume reapplies the locale each time the screen returns to the foreground.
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

public class ShowInfoNationalityDialogActivity extends AppCompatActivity {

   String  code, lang ;

    ArrayList<ListOfDataDataModel> mLisData2;
    ArrayList<ListOfDataDataModel> mLisData;
    ListOfDataAdapter adapter;
    JSONObject params;
    String UserType;
    String AllDocs;

    RelativeLayout mainRelativeLayout;
    ListView resultListView;
    AppCompatImageView exitImage;

    String mKey = "";

    @Override
    protected void onResume() {
        // The locale is reapplied with the activity context on every resume, while onCreate uses
        // the application context.
        AppUtil.setLocalLanguage(ShowInfoNationalityDialogActivity.this);
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtil.setLocalLanguage(getApplicationContext());

        // This must run before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.nationality_data);

        // Portrait is locked only below API 26 (Android O); on newer versions the orientation is
        // left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        mainRelativeLayout = findViewById(R.id.mainRelativeLayout);
        exitImage = findViewById(R.id.exitImageView);

        // When the Arabic check is true, the layout runs right to left with the ic_close_corner
        // icon; otherwise it runs left to right with the _en variant.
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
                finish();
            }
        });

        // Keeps the soft keyboard from appearing when this window gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        TextView infoText = findViewById(R.id.infoText);

        // Only the presence of the "extra" key matters and its value is never read: present
        // selects the serial-number explanation, absent selects the foreign ID explanation.
        if(getIntent().hasExtra("extra")){

            if (AppUtil.isArabicEnglishLanguage()) {
                infoText.setText("الرقم التسلسلي للجواز هو عبارة عن رقم مكون من 10 خانات موجود على غلاف الجواز من الداخل ، او على البطاقة البيضاء لأبناء قطاع غزة ");
            } else {
                infoText.setText("The Serial Number is a 10-digit number that is located at the inside of the back cover of your passport");
            }
        }else{
            if (AppUtil.isArabicEnglishLanguage()) {
                infoText.setText("الرقم الشخصي للأجانب خاص فقط بالذين سبق لهم زيارة المملكة الأردنية الهاشمية ، وهو الملصق على جواز سفر الزائر من السلطات الأردنية في المعابر الحدودية ، او الموجود على بطاقة الإقامة السنوية للمقيمين على أرض المملكة، وفي حال تواجد الشخص داخل المملكة الأردنية وعدم وجود رقم شخصي له فيجب عليه مراجعة دائرة الإقامة و الحدود للحصول على رقم شخصي");
            } else {
                infoText.setText("The Foreign ID is a barcode sticker that contains a 10-digit number located on one of your passport pages, it looks like this photo");
            }
        }
    }


    /**
     * The (View) signature matches an android:onClick handler, and it behaves the same as the
     * exitImage listener.
     */
    public void finishNow(View view) {
        finish();
    }
}
