// Stand-in for com.azimolabs:keyboardwatcher (no registry serves it): watches the layout of the
// activity's window and reports when the soft keyboard covers a part of it and when it leaves.
package com.azimolabs.keyboardwatcher;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardWatcher {

    public interface OnKeyboardToggleListener {
        void onKeyboardShown(int keyboardSize);

        void onKeyboardClosed();
    }

    private final View decorView;
    private OnKeyboardToggleListener listener;
    private boolean shown;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect visible = new Rect();
            decorView.getWindowVisibleDisplayFrame(visible);
            int covered = decorView.getRootView().getHeight() - visible.bottom;
            // Less than a quarter of the screen is taken to be the navigation bar, not a keyboard.
            boolean keyboard = covered > decorView.getRootView().getHeight() / 4;
            if (keyboard == shown || listener == null) return;
            shown = keyboard;
            if (keyboard) listener.onKeyboardShown(covered);
            else listener.onKeyboardClosed();
        }
    };

    public KeyboardWatcher(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void setListener(OnKeyboardToggleListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        listener = null;
    }
}
