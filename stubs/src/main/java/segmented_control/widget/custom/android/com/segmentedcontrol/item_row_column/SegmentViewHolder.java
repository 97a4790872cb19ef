// Stand-in for the segmented-control library's SegmentViewHolder: one segment's position.
package segmented_control.widget.custom.android.com.segmentedcontrol.item_row_column;

public class SegmentViewHolder {

    private final int sectionPosition;

    public SegmentViewHolder(int sectionPosition) {
        this.sectionPosition = sectionPosition;
    }

    public int getSectionPosition() {
        return sectionPosition;
    }
}
