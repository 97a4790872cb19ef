/*
 * Renders views into ARGB_8888 bitmaps through a Canvas. takeScreenshotForScreen finds the
 * activity's root decor view and hands it to takeScreenshotForView. The one shared instance holds
 * no state.
 */
package com.obvinor.ministry.ministry_project.Classes;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Draws a view, or an activity's whole window, into a bitmap.
 */
public class ScreenshotUtil {
    private static ScreenshotUtil mInstance;

    public static ScreenshotUtil getInstance() {
        if (mInstance == null) mInstance = new ScreenshotUtil();
        return mInstance;
    }

    /**
     * The whole view at its laid-out size (a layout inside a ScrollView is drawn in full), or null
     * when the view has not been laid out yet.
     */
    public Bitmap takeScreenshotForView(View view) {
        // createBitmap throws for a zero width or height, so a view that has not been measured
        // returns null instead.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) return null;
        // Four bytes per pixel, so a 1080 by 1920 view needs 8,294,400 bytes.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The whole window of context, which must be an Activity (else null).
     */
    public Bitmap takeScreenshotForScreen(Context context) {
        // An application or service context has no window to draw.
        if (!(context instanceof Activity)) return null;
        return takeScreenshotForView(((Activity) context).getWindow().getDecorView().getRootView());
    }
}
