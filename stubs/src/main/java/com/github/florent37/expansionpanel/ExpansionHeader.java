// Stand-in for com.github.florent37:expansionpanel's ExpansionHeader (no registry serves it): a
// header whose click opens or shuts the ExpansionLayout linked to it by setExpansionLayout, and
// turns its indicator image 180 degrees while open.
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class ExpansionHeader extends FrameLayout {

    private ImageView indicator;
    private ExpansionLayout layout;
    private boolean open;

    public ExpansionHeader(Context context) {
        this(context, null);
    }

    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                open = layout != null ? !layout.isExpanded() : !open;
                if (layout != null && open) layout.expand(true);
                else if (layout != null) layout.collapse();
                if (indicator != null) indicator.setRotation(open ? 180 : 0);
            }
        });
    }

    public void setExpansionHeaderIndicator(ImageView indicator) {
        this.indicator = indicator;
    }

    public void setExpansionLayout(ExpansionLayout layout) {
        this.layout = layout;
    }
}
