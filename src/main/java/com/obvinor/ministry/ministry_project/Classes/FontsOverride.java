/*
 * Loads a font from the app assets and writes it into a static Typeface field found by reflection,
 * so code reading that default face gets the app font. Any failure is printed and leaves the field
 * unchanged.
 */
package com.obvinor.ministry.ministry_project.Classes;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

/**
 * Replaces one of Typeface's static default faces (e.g. "MONOSPACE") with a font from the assets,
 * so every view using that default face draws with the app font.
 */
public final class FontsOverride {

    /**
     * staticTypefaceFieldName must match a declared static field of Typeface exactly, e.g.
     * "MONOSPACE". The null receiver in set only works because that field is static.
     */
    public static void setDefaultFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        try {
            final Typeface regular = Typeface.createFromAsset(context.getAssets(), fontAssetName);
            final Field staticField = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            staticField.setAccessible(true);
            staticField.set(null, regular);
        } catch (Exception e) {
            // A missing asset or a field the platform will not let us replace keeps the system face.
            e.printStackTrace();
        }
    }
}
