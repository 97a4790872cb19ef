/*
 * Builds one document row for an expandable list. createLayoutDesignGroup1 inflates the row,
 * styles its background through drawRoundedShap and calls initailizeControlGroup1. That method
 * finds the views, fills the document type through setValueGroup and wires view and delete clicks.
 * It then sets the hosting activity as callback and picks a status icon. The shared view fields
 * are set during initialisation, so the status step has to come after it.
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
import com.obvinor.ministry.ministry_project.DataModel.DocumentTypeDataModel;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

public final class HandlerDocumentExpandable {
    ListView mListview;
    AttendantListAdapter mAdapter;
    /**
     * Activity callback for clicks. It is assigned after the listeners are attached, which works
     * because listeners only read it at click time.
     */
    private SetAdapterInterFace setAdapterInterFace;
    ImageView showDocument;
    ImageView deleteImage;
    TextView name;
    /**
     * Status label of the last row built, set in initailizeControlGroup1 and used for the status
     * icon.
     */
    TextView ApplicantStatus;


    public interface SetAdapterInterFace {
        /**
         * Both methods receive the row's index in the document list.
         */
        void onViewAttendantDocument(int position);

        void onDeleteAttendantDocument(int position);
    }

    public HandlerDocumentExpandable() {

    }

    public View createLayoutDesignGroup1(int groupPosition, int position, LayoutInflater inflater, boolean enable, ArrayList<DocumentTypeDataModel> list, Activity activity) {

        View convertView = null;
        // A new view is inflated with no parent on every call; the caller attaches it.
        convertView = inflater.inflate(R.layout.attendant_row_new, null, true);

        // enable is used only as the last-child flag for the background.
        drawRoundedShap(convertView, position, enable);
        initailizeControlGroup1(groupPosition, position, convertView, list);

        // Throws ClassCastException if the activity does not implement this class's
        // SetAdapterInterFace. Clicks before this line would find the field still null.
        setAdapterInterFace = (SetAdapterInterFace) activity;

        // Status "2" is shown as rejected, "1" as accepted, anything else without an icon
        if (list.get(position).getStatus().equalsIgnoreCase("2")) {
            // Throws NullPointerException if getStatus returns null. For example, "1" shows the
            // accepted icon, and "" or "3" shows no icon.
            ApplicantStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_rejected, 0, 0, 0);
        } else if (list.get(position).getStatus().equalsIgnoreCase("1")) {
            ApplicantStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_accepted, 0, 0, 0);
        } else {
            ApplicantStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        }
        // The padding is in pixels and sits between the icon and the label text.
        ApplicantStatus.setCompoundDrawablePadding(10);

        return convertView;
    }

    public void initailizeControlGroup1(int groupPosition, int position, View convertView, ArrayList<DocumentTypeDataModel> mList) {
        name = (TextView) convertView.findViewById(R.id.name);
        deleteImage = (ImageView) convertView.findViewById(R.id.delete);
        showDocument = (ImageView) convertView.findViewById(R.id.showApplicant);
        // ApplicantStatus must be found here, before createLayoutDesignGroup1 sets its icon.
        ApplicantStatus = (TextView) convertView.findViewById(R.id.ApplicantStatus);

        // Runs right after the lookups, because it writes into the name field.
        setValueGroup(groupPosition, position, convertView, mList);

        name.setTag(position);
        // position is fixed when the listener is created, so a click reports the index the row was
        // built for.
        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAdapterInterFace.onViewAttendantDocument(position);
            }
        });


        // The eye icon and the name both trigger onViewAttendantDocument with the same index.
        showDocument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAdapterInterFace.onViewAttendantDocument(position);
            }
        });

        deleteImage.setTag(position);
        deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAdapterInterFace.onDeleteAttendantDocument(position);
            }
        });


    }

    public void setValueGroup(int groupPosition, int position, View convertView, ArrayList<DocumentTypeDataModel> mList) {
        // Skips the text for a null or empty list, but a position at or beyond the size still
        // throws IndexOutOfBoundsException.
        if (mList != null && mList.size() > 0) {
            name.setText(mList.get(position).getDocType());
        }

    }


    // The last child gets the rounded bottom background and the extra spacing below it
    public void drawRoundedShap(View v, int position, boolean isLastChild) {
        RelativeLayout linearLayout = (RelativeLayout) v.findViewById(R.id.relLayoutContainer);
        View spaceView = v.findViewById(R.id.extrSpaceView);
        // The spacer is reset first so only the last-child branches show it.
        spaceView.setVisibility(View.GONE);
        // Only isLastChild changes the result. The last child gets the bottom background and
        // spacer, and other rows get the center background, including position 0.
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
