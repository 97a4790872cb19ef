// Stand-in for com.robertlevonyan.view:expandable's Expandable (no registry serves it): a vertical
// layout whose first child is the header; a tap on it shows or hides the other children.
package com.robertlevonyan.views.expandable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class Expandable extends LinearLayout {

    public Expandable(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() == 0) return;
        for (int i = 1; i < getChildCount(); i++) getChildAt(i).setVisibility(GONE);
        getChildAt(0).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 1; i < getChildCount(); i++) {
                    getChildAt(i).setVisibility(getChildAt(i).getVisibility() == VISIBLE ? GONE : VISIBLE);
                }
            }
        });
    }
}
