/*
 * Builds one accompanying-person row for an expandable list. createLayoutDesignGroup1 stores the
 * edit flag, styles the background through drawRoundedShap, and then has initailizeControlGroup1
 * find the views, hide delete when editing is off and wire the clicks. setValueGroup fills in the
 * full name last. The view fields and the enable flag are shared instance state that each call
 * overwrites, so the order of those steps matters.
 */
package com.obvinor.ministry.ministry_project.Handler;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Accompanying;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

public final class HandlerAttendantExpandableRIIR {

    /**
     * Clicks are forwarded to this activity callback when they happen.
     */
    private SetAdapterInterFace setAdapterInterFace;
    ImageView deleteImage;
    TextView name;
    ImageView viewAttendant;
    /**
     * Decides whether the delete icon is shown. It defaults to true and is replaced by mEnable on
     * every createLayoutDesignGroup1 call.
     */
    boolean enable;

    public interface SetAdapterInterFace {
        /**
         * Both callbacks receive the row's index in the list.
         */
        void onDeleteAttendant(int positopn);

        void onViewAttendant(int position);
    }

    public HandlerAttendantExpandableRIIR() {
        enable = true;
    }

    public View createLayoutDesignGroup1(int groupPosition, int position, LayoutInflater inflater, boolean enable, ArrayList<Accompanying> list, Activity activity, boolean mEnable) {
        View convertView = null;
        // Inflated with no parent; the caller must attach the returned view.
        convertView = inflater.inflate(R.layout.attendant_row_new, null, true);
        // Throws ClassCastException if the activity does not implement this class's
        // SetAdapterInterFace.
        setAdapterInterFace = (SetAdapterInterFace) activity;

        // Must be set before initailizeControlGroup1, which reads this field to hide delete.
        this.enable = mEnable;
        // Here enable is the parameter, not the field, and it is used as the last-child flag. For
        // example, enable true with mEnable false gives a bottom-styled row with no delete icon.
        drawRoundedShap(convertView, position, enable);
        initailizeControlGroup1(groupPosition, position, convertView, list);

        return convertView;
    }

    public void initailizeControlGroup1(int groupPosition, int position, View convertView, ArrayList<Accompanying> mList) {
        name = (TextView) convertView.findViewById(R.id.name);
        deleteImage = (ImageView) convertView.findViewById(R.id.delete);
        viewAttendant = (ImageView) convertView.findViewById(R.id.showApplicant);

        deleteImage.setTag(position);
        name.setTag(position);

        // A freshly inflated view starts with delete visible, so only the disabled case needs a
        // change. A GONE view takes no clicks, so the listener below stays inactive.
        if (!enable) {
            deleteImage.setVisibility(View.GONE);
        }

        // position is fixed at creation, so a click always reports the index the row was built
        // for.
        deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAdapterInterFace.onDeleteAttendant(position);
            }
        });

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

        // Must follow the lookups because it writes into the name field.
        setValueGroup(groupPosition, position, convertView, mList);


    }

    public void setValueGroup(int groupPosition, int position, View convertView, ArrayList<Accompanying> mList) {
        // Joins first, father, grand and family names with single spaces, for example A, B, C and
        // D become "A B C D". A null part appears as the text null.
        String FullName = mList.get(position).getFirstName() + " " +
                mList.get(position).getFatherName() + " " +
                mList.get(position).getGandName() + " " +
                mList.get(position).getFamilyName();

        name.setText(FullName);
    }

    // The last child gets the rounded bottom background and the extra spacing below it
    public void drawRoundedShap(View v, int position, boolean isLastChild) {
        RelativeLayout linearLayout = (RelativeLayout) v.findViewById(R.id.relLayoutContainer);
        View spaceView = v.findViewById(R.id.extrSpaceView);
        // The spacer is reset first so only the last-child branches show it.
        spaceView.setVisibility(View.GONE);
        // Only isLastChild affects the result. The last child gets the bottom background and
        // spacer, and every other row gets the center background, even at position 0.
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
