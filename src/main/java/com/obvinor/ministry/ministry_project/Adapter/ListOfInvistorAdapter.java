/*
 * Shows each Detail as a Button labelled with its Arabic or English name, chosen by the current
 * app language. Pressing a button reports its row position to the context through
 * OnClickAdapterInterFace, so that context must implement the interface. The list is used exactly
 * as passed, with no filtering or copying.
 */
package com.obvinor.ministry.ministry_project.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.Invistor.Detail;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

public class ListOfInvistorAdapter extends BaseAdapter{
    private ArrayList<Detail> originalData = null;
    private final LayoutInflater mInflater;
    boolean showArabicOnly = false;
    private final OnClickAdapterInterFace onClickAdapterInterFace;

    public interface OnClickAdapterInterFace {
        void onButtonClick(int pos);
    }
    public ListOfInvistorAdapter(Context context, ArrayList<Detail> filteredData) {
        this.originalData = filteredData;
        mInflater = LayoutInflater.from(context);
        // The cast runs at construction, so a context that lacks the callback fails at once.
        onClickAdapterInterFace=(OnClickAdapterInterFace)context;
    }


    public int getCount() {
        return originalData.size();
    }

    public Detail getItem(int position) {
        return originalData.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_invistor_data, null);
            holder = new ViewHolder();
            holder.text =(Button)convertView.findViewById(R.id.startServiceButton);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Set again on every bind so a recycled button reports the row it now shows.
        holder.text.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onClickAdapterInterFace.onButtonClick(position);

            }});

            // The label follows the current app language each time the row is bound.
            if (AppUtil.isArabicEnglishLanguage()) {
                holder.text.setText( originalData.get(position).getAname());
            } else {
                holder.text.setText(originalData.get(position).getEname());

            }


        return convertView;
    }


    static class ViewHolder {
        Button text;
    }

    public interface OnDataChangeListener {
        void onDataChanged();
    }


}
