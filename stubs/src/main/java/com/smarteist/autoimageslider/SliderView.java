// Stand-in for com.smarteist:autoimageslider's SliderView (no registry serves it): shows one page
// of its adapter at a time above a row of dots, one per page; a tapped dot opens its page, and
// once started the pages change every few seconds.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.IndicatorView.draw.controller.DrawController;

public class SliderView extends LinearLayout {

    private final FrameLayout page;
    private final LinearLayout dots;
    private SliderViewAdapter adapter;
    private DrawController.ClickListener indicatorClickListener;
    private int position, step = 1, direction, scrollTimeInSec = 2, selectedColor = 0xFFFFFFFF, unselectedColor = 0x88FFFFFF;
    private boolean autoCycle;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1) {
                if (direction == 2 && (position + step < 0 || position + step >= count)) step = -step;
                else if (direction != 2) step = direction == 1 ? -1 : 1;
                show((position + step + count) % count);
            }
            postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The page is a plain frame, so in this stub pages change only on a dot tap or through the
        // auto cycle, unlike the library's SliderView, which also lets the user swipe between
        // pages.
        page = new FrameLayout(context);
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        dots = new LinearLayout(context);
        dots.setGravity(Gravity.CENTER);
        addView(dots, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setSliderAdapter(SliderViewAdapter adapter) {
        this.adapter = adapter;
        adapter.sliderView = this;
        refresh();
    }

    /** Rebuilds the dots and the shown page from the adapter. */
    void refresh() {
        dots.removeAllViews();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int index = i;
            TextView dot = new TextView(getContext());
            dot.setText("\u25CF");
            dot.setPadding(6, 0, 6, 0);
            dot.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    show(index);
                    if (indicatorClickListener != null) indicatorClickListener.onIndicatorClicked(index);
                }
            });
            dots.addView(dot);
        }
        show(Math.max(0, Math.min(position, count - 1)));
    }

    @SuppressWarnings("unchecked")
    private void show(int position) {
        this.position = position;
        page.removeAllViews();
        if (position < adapter.getCount()) {
            SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(page);
            adapter.onBindViewHolder(holder, position);
            page.addView(holder.itemView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        for (int i = 0; i < dots.getChildCount(); i++) {
            ((TextView) dots.getChildAt(i)).setTextColor(i == position ? selectedColor : unselectedColor);
        }
    }

    public int getCurrentPagePosition() {
        return position;
    }

    /** The dots change colour without an animation, whatever the type. */
    public void setIndicatorAnimation(IndicatorAnimationType type) {
    }

    /** Pages change without a transition, whatever the animation. */
    public void setSliderTransformAnimation(SliderAnimations animation) {
    }

    /** 0 goes forward, 1 goes back, 2 goes forward and back between the ends. */
    public void setAutoCycleDirection(int direction) {
        this.direction = direction;
    }

    public void setIndicatorSelectedColor(int color) {
        selectedColor = color;
        if (adapter != null) show(position);
    }

    public void setIndicatorUnselectedColor(int color) {
        unselectedColor = color;
        if (adapter != null) show(position);
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
        if (!autoCycle) removeCallbacks(cycle);
    }

    public void startAutoCycle() {
        removeCallbacks(cycle);
        if (autoCycle) postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    public void setOnIndicatorClickListener(DrawController.ClickListener listener) {
        indicatorClickListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }
}
