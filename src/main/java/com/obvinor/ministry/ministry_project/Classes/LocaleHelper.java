/*
 * Reads the saved language flag and applies it to the JVM default Locale and to the context's
 * resource configuration. It returns the same context so a caller can pass it on.
 */
package com.obvinor.ministry.ministry_project.Classes;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the language stored by AppUtil.setLocalLanguage ("myLanguage" / "language": "true" for
 * Arabic, anything else English; Arabic when nothing is stored) to the context's configuration.
 */
public class LocaleHelper {

    public static Context onAttach(Context context) {
        String language = context.getSharedPreferences("myLanguage", Context.MODE_PRIVATE).getString("language", "true");
        // Any value but "true" (case ignored), for example "false" or "", selects English.
        Locale locale = new Locale(language.equalsIgnoreCase("true") ? "ar" : "en");
        Locale.setDefault(locale);
        Resources res = context.getResources();
        Configuration conf = res.getConfiguration();
        conf.setLocale(locale);
        // The layout direction follows the locale, so Arabic lays views out right to left.
        conf.setLayoutDirection(locale);
        // This changes the context's Resources in place; the context returned is the same object
        // that was passed in.
        res.updateConfiguration(conf, res.getDisplayMetrics());
        return context;
    }
}
