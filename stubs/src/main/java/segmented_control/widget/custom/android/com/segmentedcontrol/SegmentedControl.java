// Stand-in for the segmented-control library (segmented_control.widget.custom.android.com, no
// registry serves it): a row of segments, one selected; a tap asks the listener first and selects
// the segment only if the listener agrees. The segments are the labels of android:entries or, with
// none, the child views the layout puts inside.
package segmented_control.widget.custom.android.com.segmentedcontrol;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import segmented_control.widget.custom.android.com.segmentedcontrol.item_row_column.SegmentViewHolder;
import segmented_control.widget.custom.android.com.segmentedcontrol.listeners.OnSegmentSelectRequestListener;

public class SegmentedControl extends LinearLayout {

    private OnSegmentSelectRequestListener listener;

    public SegmentedControl(Context context) {
        this(context, null);
    }

    public SegmentedControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        CharSequence[] entries = a.getTextArray(0);
        a.recycle();
        if (entries != null) {
            for (CharSequence entry : entries) {
                TextView segment = new TextView(context);
                segment.setText(entry);
                segment.setGravity(Gravity.CENTER);
                segment.setPadding(16, 16, 16, 16);
                addView(segment, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final SegmentViewHolder holder = new SegmentViewHolder(i);
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener == null || listener.onSegmentSelectRequest(holder)) select(holder.getSectionPosition());
                }
            });
        }
        select(-1);
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View segment = getChildAt(i);
            segment.setSelected(i == position);
            // The colours are fixed here, so in this stub styling attributes set in the layout
            // have no effect, unlike the library, which takes its segment colours from such
            // attributes.
            segment.setBackgroundColor(i == position ? Color.parseColor("#1565C0") : Color.TRANSPARENT);
            if (segment instanceof TextView) ((TextView) segment).setTextColor(i == position ? Color.WHITE : Color.DKGRAY);
        }
    }

    public void setOnSegmentSelectRequestListener(OnSegmentSelectRequestListener listener) {
        this.listener = listener;
    }
}
