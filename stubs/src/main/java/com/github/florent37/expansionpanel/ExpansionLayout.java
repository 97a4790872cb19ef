// Stand-in for com.github.florent37:expansionpanel's ExpansionLayout (no registry serves it): a
// container that starts shut and is shown by expand() and hidden again by its header.
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpansionLayout extends FrameLayout {

    public ExpansionLayout(Context context) {
        this(context, null);
    }

    public ExpansionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    /** Opens the layout; there is no animation, whatever the argument. */
    public void expand(boolean animated) {
        setVisibility(VISIBLE);
    }

    void collapse() {
        setVisibility(GONE);
    }

    boolean isExpanded() {
        return getVisibility() == VISIBLE;
    }
}
