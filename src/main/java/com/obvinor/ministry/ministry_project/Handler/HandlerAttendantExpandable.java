/*
 * Builds one attendant row view for an expandable list. createLayoutDesignGroup1 inflates the row,
 * takes the hosting activity as the SetAdapterInterFace callback and calls
 * initailizeControlGroup1. That method looks up the row's views, wires their clicks and then calls
 * setValueGroup to show the full name. The view fields are overwritten on every call, so they only
 * ever point at the most recently built row. drawRoundedShap styles a row's background and does
 * not depend on the other methods.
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
import com.obvinor.ministry.ministry_project.DataModel.newAttendantModel;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

public final class HandlerAttendantExpandable {
    ListView mListview;
    AttendantListAdapter mAdapter;

    /**
     * Clicks are forwarded to this callback. The listeners read the field when the click happens,
     * not when they are created.
     */
    private SetAdapterInterFace setAdapterInterFace;
    /**
     * Views of the last row built; each createLayoutDesignGroup1 call replaces them.
     */
    ImageView deleteImage;
    TextView name;
    ImageView viewAttendant;

    /**
     * Implemented by the hosting activity; both methods receive the row's index in the list.
     */
    public interface SetAdapterInterFace {
        void onDeleteAttendant(int positopn);
        void onViewAttendant(int position);
    }

    public HandlerAttendantExpandable() {

    }

    public View createLayoutDesignGroup1(int groupPosition, int position, LayoutInflater inflater, boolean enable, ArrayList<newAttendantModel> list, Activity activity) {
        View convertView = null;
        // A new row view is inflated on every call. It is inflated with no parent, so the caller
        // must add it to the list itself.
        convertView = inflater.inflate(R.layout.attendant_row, null, true);
        // Throws ClassCastException if the activity does not implement SetAdapterInterFace.
        setAdapterInterFace = (SetAdapterInterFace) activity;
        initailizeControlGroup1(groupPosition, position, convertView, list);
        return convertView;
    }

    public void initailizeControlGroup1(int groupPosition, int position, View convertView, ArrayList<newAttendantModel> mList) {
        name = (TextView) convertView.findViewById(R.id.name);
        deleteImage = (ImageView) convertView.findViewById(R.id.delete);
        viewAttendant = (ImageView) convertView.findViewById(R.id.showApplicant);

        // The index is also kept as a view tag, but the listeners below use the captured position
        // instead.
        deleteImage.setTag(position);
        name.setTag(position);

        // position is fixed when the listener is created, so a row built at index 2 always reports
        // 2 when clicked.
        deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAdapterInterFace.onDeleteAttendant(position);
            }
        });

        // Tapping the name and tapping the view icon both report the same onViewAttendant call.
        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAdapterInterFace.onViewAttendant(position);
            }
        });

        viewAttendant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAdapterInterFace.onViewAttendant(position);
            }
        });

        // Must run after the lookups above, because it writes into the name field.
        setValueGroup(groupPosition, position, convertView, mList);


    }

    public void setValueGroup(int groupPosition, int position, View convertView, ArrayList<newAttendantModel> mList) {
        // Joins the four name parts with single spaces, so parts A, B, C and D give "A B C D". A
        // null part shows as the text null, and an empty part leaves a double space.
        String FullName = mList.get(position).getFirst_Name() + " " +
                mList.get(position).getSecond_Name() + " " +
                mList.get(position).getThird_Name() + " " +
                mList.get(position).getFamily_Name();

        name.setText(FullName);

    }

    // The last child gets the rounded bottom background and the extra spacing below it
    public void drawRoundedShap(View v, int position, boolean isLastChild) {
        RelativeLayout linearLayout = (RelativeLayout) v.findViewById(R.id.relLayoutContainer);
        View spaceView = v.findViewById(R.id.extrSpaceView);
        // The spacer is hidden first so that only the last-child branches turn it back on.
        spaceView.setVisibility(View.GONE);
        // The position checks do not change the outcome. Any last child gets the bottom background
        // and the spacer, and any other row gets the center background, whether or not it is at
        // position 0.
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
