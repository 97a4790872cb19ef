// Stand-in for com.blogspot.atifsoftwares:animatoo (no registry serves it): runs the activity
// transition with overridePendingTransition.
package com.blogspot.atifsoftwares.animatoolib;

import android.app.Activity;

import com.obvinor.ministry.ministry_project.R;

public class Animatoo {

    /** The new screen comes in from the right, the old one leaves to the left. */
    public static void animateSlideLeft(Activity activity) {
        activity.overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out);
    }

    /** The new screen comes in from the left, the old one leaves to the right. */
    public static void animateSlideRight(Activity activity) {
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /** The framework has no slide-up animation: the screens cross-fade. */
    public static void animateSlideUp(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
