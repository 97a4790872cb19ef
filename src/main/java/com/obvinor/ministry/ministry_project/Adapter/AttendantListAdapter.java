/*
 * Shows each attendant's first and family name in an attendant_row and removes an attendant when
 * its delete icon is tapped. The list is the one the caller passed in, so a removal changes the
 * caller's data too. notifyDataSetChanged then redraws the rows.
 */
package com.obvinor.ministry.ministry_project.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvinor.ministry.ministry_project.DataModel.newAttendantModel;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

public class AttendantListAdapter extends BaseAdapter {
    Activity context;
    ArrayList<newAttendantModel> attendantlist;

    public AttendantListAdapter(Activity context, ArrayList<newAttendantModel> attendant) {
        this.context = context;
        attendantlist = attendant;
    }

    @Override
    public int getCount() {
        return attendantlist.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Each call inflates a new row from the Activity's inflater; convertView is not reused.
        LayoutInflater inflater = context.getLayoutInflater();
        View rowview = inflater.inflate(R.layout.attendant_row, null, true);
        ImageView delete = (ImageView) rowview.findViewById(R.id.delete);

        TextView name = (TextView) rowview.findViewById(R.id.name);
        name.setText(attendantlist.get(position).getFirst_Name()+"     "+attendantlist.get(position).getFamily_Name());


        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the entry at the position captured when this row was bound. The refresh
                // then binds the remaining rows again with their new positions.
                attendantlist.remove(position);
                notifyDataSetChanged();
            }
        });

        return rowview;
    }
}
