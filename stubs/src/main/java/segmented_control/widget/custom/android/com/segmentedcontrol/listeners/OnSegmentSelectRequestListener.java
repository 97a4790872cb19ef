// Stand-in for the segmented-control library's listener: asked before a segment is selected.
package segmented_control.widget.custom.android.com.segmentedcontrol.listeners;

import segmented_control.widget.custom.android.com.segmentedcontrol.item_row_column.SegmentViewHolder;

public interface OnSegmentSelectRequestListener {

    /** Returns true to let the segment be selected. */
    boolean onSegmentSelectRequest(SegmentViewHolder segmentViewHolder);
}
