/*
 * Shows ListOfDataDataModel descriptions in a list that can be searched. The text is the Arabic or
 * English description chosen by app language, unless showArabicOnly forces Arabic. ItemFilter
 * scans originalData for entries whose shown description contains the query, ignoring case, and
 * publishes the matches as filteredData. getCount, getItem and getView all read filteredData.
 * originalData stays the constructor's list, so each new query searches the full set again rather
 * than narrowing the last result.
 */
package com.obvinor.ministry.ministry_project.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.ListOfDataDataModel;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

public class ListOfDataAdapter extends BaseAdapter implements Filterable {
    /**
     * After construction both fields point at the same list. Filtering replaces filteredData with
     * a new list and never changes originalData.
     */
    private ArrayList<ListOfDataDataModel> originalData = null;
    private ArrayList<ListOfDataDataModel> filteredData = null;
    ;
    private final ItemFilter mFilter = new ItemFilter();
    private final LayoutInflater mInflater;
    boolean showArabicOnly = false;

    public ListOfDataAdapter(Context context, ArrayList<ListOfDataDataModel> filteredData) {
        this.filteredData = filteredData;
        this.originalData = filteredData;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Same as the first constructor, but can force Arabic text in both display and matching.
     */
    public ListOfDataAdapter(Context context, ArrayList<ListOfDataDataModel> filteredData, boolean showArabicOnly) {
        this.filteredData = filteredData;
        this.originalData = filteredData;
        this.showArabicOnly = showArabicOnly;
        mInflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return filteredData.size();
    }

    public ListOfDataDataModel getItem(int position) {
        return filteredData.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item_data, null);
            holder = new ViewHolder();
            holder.text = (TextView) convertView.findViewById(R.id.list_view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Picks the text the same way the filter does, so the user matches against what is shown.
        if(showArabicOnly==false) {
            if (AppUtil.isArabicEnglishLanguage()) {
                holder.text.setText(filteredData.get(position).getDesc_ar());
            } else {
                holder.text.setText(filteredData.get(position).getDesc_en());

            }
        }else{
            holder.text.setText(filteredData.get(position).getDesc_ar());

        }

        return convertView;
    }

    public android.widget.Filter getFilter() {
        return mFilter;
    }

    static class ViewHolder {
        TextView text;
    }

    private class ItemFilter extends android.widget.Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // The query is lower-cased once. An empty query matches every entry, since every
            // string contains the empty string.
            String filterString = constraint.toString().toLowerCase();

            FilterResults results = new FilterResults();

            // Always searches the full original list, not the current filtered one.
            final ArrayList<ListOfDataDataModel> list = originalData;

            int count = list.size();
            // The capacity is sized to the full count, which is the most that can match.
            final ArrayList<ListOfDataDataModel> nlist = new ArrayList<ListOfDataDataModel>(count);

            int i = 0;
            String filterableString = "" ;

            for (i = 0; i < count; i++) {

            // Example: in English mode the query "Cai" becomes "cai", which matches an entry whose
            // English description is "Cairo" but not one that holds the word only in Arabic.
            if(!showArabicOnly) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    filterableString = list.get(i).getDesc_ar();
                } else {
                    filterableString = list.get(i).getDesc_en();
                }
            }else{
                filterableString =list.get(i).getDesc_ar();

            }
                if (filterableString.toLowerCase().contains(filterString)) {
                    nlist.add(list.get(i));
                }
            }

            results.values = nlist;
            results.count = nlist.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread. It swaps in the matches and refreshes the list; the original
            // data is untouched.
            filteredData = (ArrayList<ListOfDataDataModel>) results.values;
            notifyDataSetChanged();
        }

    }
}
