// Stand-in for com.smarteist:autoimageslider's SliderViewAdapter (no registry serves it): makes and
// binds the page views a SliderView shows, and tells the view when its items change.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {

    SliderView sliderView;

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    public abstract int getCount();

    public void notifyDataSetChanged() {
        if (sliderView != null) sliderView.refresh();
    }

    public abstract static class ViewHolder {

        final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
