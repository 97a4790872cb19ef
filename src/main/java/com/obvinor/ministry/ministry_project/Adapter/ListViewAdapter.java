/*
 * Shows the descriptions of ListOfDataDataModel entries in eservice_list_item rows, Arabic or
 * English by the current app language. lisData is the list being shown and can be replaced through
 * updateCurrentData. arraylist is a separate copy of the entries given to the constructor, so it
 * stays unchanged when lisData is replaced.
 */
package com.obvinor.ministry.ministry_project.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.ListOfDataDataModel;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

public class ListViewAdapter extends BaseAdapter {
    Context mContext;
    LayoutInflater inflater;
    private ArrayList<ListOfDataDataModel> lisData;
    private final ArrayList<ListOfDataDataModel> arraylist;

    public ListViewAdapter(Context context,
                           ArrayList<ListOfDataDataModel> eServiceModel) {
        mContext = context;
        this.lisData = eServiceModel;
        inflater = LayoutInflater.from(mContext);
        // This is a new list, so later edits to the caller's list or a replaced lisData do not
        // change it.
        this.arraylist = new ArrayList<>();
        this.arraylist.addAll(eServiceModel);
    }


    @Override
    public int getCount() {
        return lisData.size();
    }

    @Override
    public ListOfDataDataModel getItem(int position) {
        return lisData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class  ViewHolder {
        TextView name;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final  ViewHolder holder;
        View vi = view;
        // A row is inflated only when none is recycled; a recycled row reuses the holder stored in
        // its tag.
        if (view == null) {
            holder =new ViewHolder();
            vi = inflater.inflate(R.layout.eservice_list_item, null);
            holder.name = (TextView) vi.findViewById(R.id.name);
            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }
        // Re-checked on each bind, so rows follow the language in effect at draw time.
        if (AppUtil.isArabicEnglishLanguage()) {
            holder.name.setText(lisData.get(position).getDesc_ar());
        } else {
            holder.name.setText(lisData.get(position).getDesc_en());
        }
        return  vi;
    }
    /**
     * Keeps the given list itself, not a copy, and refreshes at once. Later changes the caller
     * makes to that list show after the next notifyDataSetChanged.
     */
    public void updateCurrentData(ArrayList<ListOfDataDataModel> data){
        this.lisData= data;
        notifyDataSetChanged();
    }
}
