/*
 * Builds one attachment row for an expandable list. createLayoutDesignGroup1 stores the edit flag,
 * styles the background and calls initailizeControlGroup1. That method finds the views, hides
 * delete when editing is off, fills the Arabic document type through setValueGroup and wires the
 * clicks. It then sets the hosting activity as callback and picks a status icon. The view fields
 * and isEnable are shared state overwritten per call, so the edit flag must be set before
 * initialisation, and the status icon set after it.
 */
package com.obvinor.ministry.ministry_project.Handler;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvinor.ministry.ministry_project.Adapter.AttendantListAdapter;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.ApplicantAttachment;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

public final class HandlerDocumentExpandableRIIR {
    ListView mListview;
    AttendantListAdapter mAdapter;
    /**
     * Activity callback for clicks. It is set after the listeners exist, which works because it is
     * read at click time.
     */
    private SetAdapterInterFace setAdapterInterFace;
    ImageView showDocument;
    ImageView deleteImage;
    TextView name;
    /**
     * Status label of the last row built, set during initialisation and used for the icon.
     */
    TextView ApplicantStatus;
    /**
     * Controls delete visibility. It starts as true and is replaced on every
     * createLayoutDesignGroup1 call.
     */
    boolean isEnable = true;


    public interface SetAdapterInterFace {
        /**
         * Both methods receive the row's index in the attachment list.
         */
        void onViewAttendantDocument(int position);

        void onDeleteAttendantDocument(int position);
    }

    public HandlerDocumentExpandableRIIR() {

    }

    public View createLayoutDesignGroup1(int groupPosition, int position, LayoutInflater inflater, boolean enable, ArrayList<ApplicantAttachment> list, Activity activity, boolean isEnable) {

        View convertView = null;
        // A new parentless view is inflated on every call; the caller attaches it.
        convertView = inflater.inflate(R.layout.attendant_row_new, null, true);

        // Must come before initailizeControlGroup1, which reads this field.
        this.isEnable = isEnable;

        // enable here is only the last-child flag for the background. It is separate from
        // isEnable, which governs delete.
        drawRoundedShap(convertView, position, enable);
        initailizeControlGroup1(groupPosition, position, convertView, list);

        // Throws ClassCastException if the activity does not implement this class's
        // SetAdapterInterFace.
        setAdapterInterFace = (SetAdapterInterFace) activity;

        // Status "2" is shown as rejected, "1" as accepted, anything else without an icon
        if (list.get(position).getStatus().equalsIgnoreCase("2")) {
            // Throws NullPointerException on a null status. For example, "2" shows the rejected
            // icon, and any value other than "1" or "2" clears the icon.
            ApplicantStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_rejected, 0, 0, 0);
        } else if (list.get(position).getStatus().equalsIgnoreCase("1")) {
            ApplicantStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_accepted, 0, 0, 0);
        } else {
            ApplicantStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        }
        // The gap between the icon and the text is in pixels.
        ApplicantStatus.setCompoundDrawablePadding(10);

        return convertView;
    }

    public void initailizeControlGroup1(int groupPosition, int position, View convertView, ArrayList<ApplicantAttachment> mList) {
        name = (TextView) convertView.findViewById(R.id.name);
        deleteImage = (ImageView) convertView.findViewById(R.id.delete);
        showDocument = (ImageView) convertView.findViewById(R.id.showApplicant);
        ApplicantStatus = (TextView) convertView.findViewById(R.id.ApplicantStatus);

        // A fresh view starts with delete visible, so only the disabled case needs a change. A
        // GONE view receives no clicks.
        if (!isEnable) {
            deleteImage.setVisibility(View.GONE);

        }
        // Must follow the lookups because it writes into the name field.
        setValueGroup(groupPosition, position, convertView, mList);

        name.setTag(position);

        // position is fixed when the listener is made, so each click reports the row's build-time
        // index.
        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAdapterInterFace.onViewAttendantDocument(position);
            }
        });


        showDocument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAdapterInterFace.onViewAttendantDocument(position);
            }
        });

        deleteImage.setTag(position);
        // The delete listener is attached even when the icon is hidden. While hidden it cannot
        // fire.
        deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAdapterInterFace.onDeleteAttendantDocument(position);
            }
        });


    }

    public void setValueGroup(int groupPosition, int position, View convertView, ArrayList<ApplicantAttachment> mList) {

        // A null or empty list leaves the name blank, but an out-of-range position still throws
        // IndexOutOfBoundsException.
        if (mList != null && mList.size() > 0) {
            name.setText(mList.get(position).getDocTypeAr());
        }

    }


    // The last child gets the rounded bottom background and the extra spacing below it
    public void drawRoundedShap(View v, int position, boolean isLastChild) {
        RelativeLayout linearLayout = (RelativeLayout) v.findViewById(R.id.relLayoutContainer);
        View spaceView = v.findViewById(R.id.extrSpaceView);
        // The spacer is reset first so only the last-child branches show it.
        spaceView.setVisibility(View.GONE);
        // Only isLastChild affects the outcome. The last child gets the bottom background and
        // spacer, and any other row gets the center background, whatever its position.
        if (position == 0 && isLastChild) {
            linearLayout.setBackgroundResource(R.drawable.expand_bottom_blue);
            spaceView.setVisibility(View.VISIBLE);
        } else if (position == 0) {
            linearLayout.setBackgroundResource(R.drawable.expand_center_blue);
        } else if (isLastChild) {
            linearLayout.setBackgroundResource(R.drawable.expand_bottom_blue);
            spaceView.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setBackgroundResource(R.drawable.expand_center_blue);
        }
    }
}
