/*
 * Animates a view open or closed as a circle growing or shrinking around a fixed centre point. The
 * centre is given at construction. Duration, reveal color and listener are set through setters
 * before reveal is called. On collapse the view is hidden once the animation ends. The listener is
 * then told the final state.
 */
package com.obvinor.ministry.ministry_project.Classes;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.core.content.ContextCompat;

/**
 * Shows or hides a view with a circular reveal from a centre point, then reports the new state
 * (EXPANDED or COLLAPSED) to the listener.
 */
public class CircularReveal {

    public interface CircularRevealListener {
        void onAnimationEnd(int state);
    }

    public static final int COLLAPSED = 0;
    public static final int EXPANDED = 1;

    private final View view;
    private final int centerX;
    private final int centerY;
    /**
     * In milliseconds, used for both expanding and collapsing.
     */
    private int expandDur = 300;
    /**
     * Zero means no color was set, and reveal then leaves the view's background alone.
     */
    private int backgroundColor;
    private CircularRevealListener listener;

    public CircularReveal(View view, int centerX, int centerY) {
        this.view = view;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    public void setExpandDur(int expandDur) {
        this.expandDur = expandDur;
    }

    /**
     * A color resource id, painted on the view when it is revealed.
     */
    public void setBackgroundColor(int colorRes) {
        this.backgroundColor = colorRes;
    }

    public void setCircularRevealListener(CircularRevealListener listener) {
        this.listener = listener;
    }

    /**
     * Grows the view from the centre point (expand) or shrinks it back and hides it.
     */
    public void reveal(final boolean expand) {
        // Uses the view's diagonal, so the circle covers the whole view even from a corner. For
        // example, a 300 by 400 view gives a radius of 500. The view must already be laid out,
        // because a width and height of 0 give a radius of 0.
        float radius = (float) Math.hypot(view.getWidth(), view.getHeight());
        if (expand && backgroundColor != 0) {
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), backgroundColor));
        }
        Animator animator = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, expand ? 0 : radius, expand ? radius : 0);
        animator.setDuration(expandDur);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!expand) view.setVisibility(View.INVISIBLE);
                if (listener != null) listener.onAnimationEnd(expand ? EXPANDED : COLLAPSED);
            }
        });
        // Made visible before starting, so a collapse is seen shrinking even if the view was
        // hidden. At the end of a collapse the listener sets it INVISIBLE again.
        view.setVisibility(View.VISIBLE);
        animator.start();
    }
}
