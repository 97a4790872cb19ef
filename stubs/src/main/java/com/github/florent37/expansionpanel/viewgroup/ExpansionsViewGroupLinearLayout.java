// Stand-in for com.github.florent37:expansionpanel's ExpansionsViewGroupLinearLayout (no registry
// serves it): the vertical LinearLayout that holds the headers and their layouts.
package com.github.florent37.expansionpanel.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ExpansionsViewGroupLinearLayout extends LinearLayout {

    public ExpansionsViewGroupLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
