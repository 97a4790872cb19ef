/*
 * Bottom navigation view that, on every layout pass, loads a bundled font once and tries by
 * reflection to switch off the menu view's shifting mode. It then sets every item's small and
 * large labels to that font in bold. It relies on the Material library's child structure: child 0
 * is the menu view, and each item's child 1 is a BaselineLayout holding the two label TextViews.
 */
package com.obvinor.ministry.ministry_project.Classes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.internal.BaselineLayout;
import com.obvinor.ministry.ministry_project.R;

import androidx.core.content.res.ResourcesCompat;

import java.lang.reflect.Field;

public final class ExtendedBottomNavigationView extends BottomNavigationView {

    /**
     * Loaded lazily in onLayout and cached, so the font resource is read only on the first layout
     * of this view.
     */
    private Typeface fontFace = null;
    /**
     * Kept for the ResourcesCompat.getFont lookup in onLayout.
     */
    private final Context context;

    public ExtendedBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // super.onLayout must run first so the menu view and its item children are in place before
        // they are read.
        ViewGroup bottomNavigationMenuView = (ViewGroup) getChildAt(0);
        final int size = bottomNavigationMenuView.getChildCount();

        if (fontFace == null) {
            fontFace = ResourcesCompat.getFont(context, R.font.hacen);
        }
        try {
            // If the library has no field of this name, the exception is printed and the label
            // loop below still runs.
            Field shiftingMode = bottomNavigationMenuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(bottomNavigationMenuView, false);
            shiftingMode.setAccessible(false);
        }catch ( NoSuchFieldException noSuchFieldException) {
            noSuchFieldException.printStackTrace();
        }catch ( IllegalAccessException illegalAccessException) {
            illegalAccessException.printStackTrace();
        }
        for (int i = 0; i < size; i++) {
            // These casts throw ClassCastException if the library's view structure differs from
            // the expected layout.
            BottomNavigationItemView item = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(i);
            item.setChecked(true);
            BaselineLayout itemView = (BaselineLayout) item.getChildAt(1);
            TextView smallLabels = (TextView) itemView.getChildAt(0);
            smallLabels.setTypeface(fontFace, Typeface.BOLD);
            TextView largeLabels = (TextView) itemView.getChildAt(1);
            largeLabels.setTypeface(fontFace, Typeface.BOLD);
        }
    }




}
