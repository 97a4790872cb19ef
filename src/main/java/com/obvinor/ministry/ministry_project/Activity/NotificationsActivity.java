/*
 * Serves the navigation item that lets the user switch the app language between Arabic and English
 * with two toggle labels, and also offers handlers for an external website and the FAQ screen.
 * Choosing a language stores "true" or "false" under "language" in the "myLanguage" preferences,
 * updates the AppUtil flag and the resource configuration, then relaunches this activity so it is
 * rebuilt in the new locale. handleToggleLanguageControl paints the active language's label filled
 * and the other outlined.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.R;

import java.util.Locale;

public class NotificationsActivity extends BaseActivity {

    TextView yesTextview, noTextview;

    /**
     * Reapplies the language whenever the base class asks for the layout id.
     */
    @Override
    int getContentViewId() {
        AppUtil.setLocalLanguage(this);
        return R.layout.activity_notifications;
    }

    @Override
    int getNavigationMenuItemId() {
        AppUtil.setLocalLanguage(this);
        return R.id.navigation_notifications;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setLocalLanguage(this);
        // The entry slide follows the reading direction: slide right for Arabic, slide left for
        // English.
        if (AppUtil.isArabicEnglishLanguage()) {
            Animatoo.animateSlideRight(this);
        } else {
            Animatoo.animateSlideLeft(this);
        }
        // "yes" switches to Arabic and "no" switches to English.
        yesTextview = (TextView) findViewById(R.id.yes);
        noTextview = (TextView) findViewById(R.id.no);

        yesTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onArabicClick();
            }
        });

        noTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEnglishClick();
            }
        });

        handleToggleLanguageControl();
    }

    @Override
    protected void onResume() {
        AppUtil.setLocalLanguage(this);
        super.onResume();
    }

    /**
     * The two background shapes swap between the labels with the language. The active language's
     * label then gets the filled color with white text, and the other gets a white fill with the
     * colored text. The casts require both backgrounds to be GradientDrawable shapes.
     */
    private void handleToggleLanguageControl() {
        if (AppUtil.isArabicEnglishLanguage()) {
            yesTextview.setBackground(getResources().getDrawable(R.drawable.new_arabic_rec));
            noTextview.setBackground(getResources().getDrawable(R.drawable.new_english_rec));
        } else {
            yesTextview.setBackground(getResources().getDrawable(R.drawable.new_english_rec));
            noTextview.setBackground(getResources().getDrawable(R.drawable.new_arabic_rec));
        }

        if (AppUtil.isArabicEnglishLanguage()) {
            ((GradientDrawable) yesTextview.getBackground()).setColor(Color.parseColor("#871619"));
            yesTextview.setTextColor(Color.parseColor("#ffffff"));

            ((GradientDrawable) noTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
            noTextview.setTextColor(Color.parseColor("#871619"));

        } else {

            ((GradientDrawable) noTextview.getBackground()).setColor(Color.parseColor("#871619"));
            noTextview.setTextColor(Color.parseColor("#ffffff"));

            ((GradientDrawable) yesTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
            yesTextview.setTextColor(Color.parseColor("#871619"));
        }
    }

    /**
     * Stores English as the string "false" and applies it asynchronously, clears the AppUtil
     * Arabic flag, and switches the resources to the "en" locale and its layout direction.
     */
    public void onEnglishClick() {
        SharedPreferences prefs = getSharedPreferences("myLanguage",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("language", "false");
        editor.apply();
        AppUtil.setArabicEnglishLanguage(false);
        Locale locale = new Locale("en");
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = locale;
        conf.setLayoutDirection(locale);
        res.updateConfiguration(conf, dm);
        // Starting a fresh instance and finishing this one makes every view re-inflate with the
        // new locale and direction.
        Intent refresh = new Intent(this, NotificationsActivity.class);
        startActivity(refresh);
        finish();
    }

    /**
     * Mirror of onEnglishClick that stores "true" and the "ar" locale.
     */
    public void onArabicClick() {
        SharedPreferences prefs = getSharedPreferences("myLanguage",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("language", "true");
        editor.apply();
        AppUtil.setArabicEnglishLanguage(true);
        Locale locale = new Locale("ar");
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = locale;
        conf.setLayoutDirection(locale);
        res.updateConfiguration(conf, dm);
        Intent refresh = new Intent(this, NotificationsActivity.class);
        startActivity(refresh);
        finish();
    }


    /**
     * Opens the site in whatever app handles ACTION_VIEW; startActivity throws if no app can
     * handle it.
     */
    public void OnJordanPassClicked(View view) {
        String url = "https://www.jordanpass.jo/";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    /**
     * Takes a View so it can be bound as a click handler from the layout; it opens FaqActivity on
     * top of this screen.
     */
    public void OnShowQuestion(View view){
        Intent mIntent = new Intent(this, FaqActivity.class);
        startActivity(mIntent);
    }
}
