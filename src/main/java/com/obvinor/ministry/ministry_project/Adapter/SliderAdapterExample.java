/*
 * Adapts a list of SliderItem objects for the auto image slider, showing each item's header and
 * description text on one slide. renewItems swaps in a whole list, while deleteItem and addItem
 * change the current list in place; each calls notifyDataSetChanged so the slider redraws. Tapping
 * a slide shows a short toast with its position.
 */
package com.obvinor.ministry.ministry_project.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.obvinor.ministry.ministry_project.DataModel.SliderItem;
import com.obvinor.ministry.ministry_project.R;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class SliderAdapterExample extends
        SliderViewAdapter<SliderAdapterExample.SliderAdapterVH> {

    /**
     * Starts empty so getCount returns 0 before renewItems is called.
     */
    private List<SliderItem> mSliderItems = new ArrayList<>();
    private final Context context;

    public SliderAdapterExample(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list rather than a copy, so later addItem or deleteItem calls modify that
     * same list; an unmodifiable list makes them throw UnsupportedOperationException.
     */
    public void renewItems(List<SliderItem> sliderItems) {
        this.mSliderItems = sliderItems;
        notifyDataSetChanged();
    }

    public void deleteItem(int position) {
        this.mSliderItems.remove(position);
        notifyDataSetChanged();
    }

    public void addItem(SliderItem sliderItem) {
        this.mSliderItems.add(sliderItem);
        notifyDataSetChanged();
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        // Inflated with a null root, so the layout_* attributes on the item's root element are
        // ignored.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, null);
        return new SliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {

        SliderItem sliderItem = mSliderItems.get(position);

        viewHolder.headerTextView.setText(sliderItem.getHeaderText());
        viewHolder.descTextView.setText(sliderItem.getDescText());

        // The listener captures the position of this bind and is replaced each time the holder is
        // bound again.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(context, "This is item in position " + position, Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public int getCount() {
        //slider view count could be dynamic size
        return mSliderItems.size();
    }

    class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

        View itemView;
        ImageView imageViewBackground;
        ImageView imageGifContainer;
        TextView headerTextView;
        TextView descTextView;

        /**
         * Looks up the two text views once per holder so each bind only has to set text.
         */
        public SliderAdapterVH(View itemView) {
            super(itemView);
            headerTextView = (TextView) itemView.findViewById(R.id.titleText);
            descTextView = (TextView) itemView.findViewById(R.id.subTitleText);
            this.itemView = itemView;
        }
    }

}
