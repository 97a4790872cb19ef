/*
 * Checks the start path of the app: the application object is AppUtil, and the manifest's
 * MAIN/LAUNCHER intent resolves to HomeActivity, which is then opened from that intent. Its decor
 * view is drawn into a bitmap and written as target/start.png. Every expected label must appear
 * among the texts a person can see. NATIVE graphics mode makes the drawing produce real pixels.
 */
package com.obvinor.ministry.ministry_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvinor.ministry.ministry_project.Activity.HomeActivity;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The start: the manifest's launcher activity opens through the real AppUtil application and shows its buttons and tabs; a screenshot is saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest extends AppTest {

    @Test
    public void launcherOpensHomeAndSavesAScreenshot() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppUtil);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // With flags 0, resolveActivity returns the activity the manifest registers for this
        // launcher intent within the app's own package.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        assertEquals(HomeActivity.class.getName(), info.activityInfo.name);

        // The class is loaded from the resolved name, so the test opens whatever the manifest
        // names, not a class it picks itself.
        Activity home = open(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch);
        View screen = home.getWindow().getDecorView();
        // Math.max(…, 1) keeps both sizes at least 1, because createBitmap throws on a width or
        // height of 0, as a view not yet laid out can have.
        Bitmap shot = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        File out = new File("target/start.png");
        // try-with-resources closes the stream before the file's length is read.
        try (FileOutputStream file = new FileOutputStream(out)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
        assertTrue(out.length() > 0);

        List<String> shown = new ArrayList<>();
        // Labels are compared by exact equality through List.contains, so a text with extra
        // characters does not count as a match.
        collectShown(screen, shown);
        for (String word : new String[]{"Instant visa", "Eservice", "Request login", "Request sign up", "Facilities granted investors",
                "Home", "My Applications", "Notifications", "Contact Us"}) {
            assertTrue(word + " is not on the screen: " + shown, shown.contains(word));
        }
    }

    /** The words of the text views a person can see: shown, and of a size above 0. */
    private static void collectShown(View view, List<String> shown) {
        // isShown is true only if the view and all its ancestors are visible. A zero size also
        // excludes views that are laid out but take no space.
        if (view instanceof TextView && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0) {
            shown.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectShown(((ViewGroup) view).getChildAt(i), shown);
        }
    }
}
