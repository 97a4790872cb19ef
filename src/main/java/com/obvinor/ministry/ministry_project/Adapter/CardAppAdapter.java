/*
 * Backs a ListView with two parallel lists, display text in mData and a code string in mIndex,
 * plus a TreeSet of positions marked as section headers. Callers append rows with addItem or
 * addSectionHeaderItem. getItemViewType maps each position to one of five row kinds from header
 * membership and the code, and getView inflates and fills the matching layout. The button row
 * reports taps through OnDataChangeListener, and the isViewOnly flag changes the button label and
 * hides separator lines.
 */
package com.obvinor.ministry.ministry_project.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;
import java.util.TreeSet;

public class CardAppAdapter extends BaseAdapter {

    /**
     * mData and mIndex stay the same length because both add methods append to both, so a position
     * indexes both lists.
     */
    private final ArrayList<String> mData = new ArrayList<String>();
    private final ArrayList<String> mIndex = new ArrayList<String>();
    /**
     * Positions in mData that were added as section headers.
     */
    private final TreeSet<Integer> sectionHeader = new TreeSet<Integer>();
    private final LayoutInflater mInflater;
    private final OnDataChangeListener mOnDataChangeListener;

    /**
     * Row-kind codes returned by getItemViewType, valued 0 to 4.
     */
    private static final int ITEM_HEADER = 3;
    private static final int App_Type_Header = 4;
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SEPARATOR = 1;
    private static final int TYPE_BUTTON = 2;
    /**
     * Compared case-insensitively against a fixed set of codes to decide whether the button label
     * follows the app language.
     */
    private String ServiceType = "";

    public CardAppAdapter(Context context, OnDataChangeListener onDataChangeListener, String ServiceType) {
        mOnDataChangeListener = onDataChangeListener;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.ServiceType = ServiceType;


    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public String getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Worked cases: a header with code "-3" gives TYPE_BUTTON (2), any other header gives
     * TYPE_SEPARATOR (1), a non-header "-4" gives ITEM_HEADER (3), "-5" gives App_Type_Header (4),
     * and anything else gives TYPE_ITEM (0). For example, addItem("x", "-5") at position 3 yields
     * 4.
     */
    @Override
    public int getItemViewType(int position) {
        if (sectionHeader.contains(position)) {
            if (mIndex.get(position).equalsIgnoreCase("-3"))
                return TYPE_BUTTON;
            return TYPE_SEPARATOR;
        } else {
            if (mIndex.get(position).equalsIgnoreCase("-4") || mIndex.get(position).equalsIgnoreCase("-5")) {
                if (mIndex.get(position).equalsIgnoreCase("-4"))
                    return ITEM_HEADER;
                return App_Type_Header;
            }
            return TYPE_ITEM;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        View resultView = convertView;
        ViewHolder holder = new ViewHolder();
        // a new row is inflated every time; convertView is not reused
        switch (type) {
            case TYPE_ITEM:
                resultView = mInflater.inflate(R.layout.snippet_item1, null);
                holder.textView = resultView.findViewById(R.id.text);
                holder.img = resultView.findViewById(R.id.img);
                break;
            case TYPE_SEPARATOR:
                resultView = mInflater.inflate(R.layout.snippet_item2, null);
                holder.textView = resultView.findViewById(R.id.textSeparator);
                holder.line = resultView.findViewById(R.id.line);

                break;

            case ITEM_HEADER:
                resultView = mInflater.inflate(R.layout.snippet_item4, null);
                holder.textView = resultView.findViewById(R.id.textSeparator);
                holder.line = resultView.findViewById(R.id.line);

                break;

            // Uses the separator layout but sets black text.
            case App_Type_Header:
                resultView = mInflater.inflate(R.layout.snippet_item2, null);
                holder.textView = resultView.findViewById(R.id.textSeparator);
                holder.textView.setTextColor(Color.BLACK);

                holder.line = resultView.findViewById(R.id.line);

                break;
            case TYPE_BUTTON:
                resultView = mInflater.inflate(R.layout.row_save, null);
                holder.saveBtn = resultView.findViewById(R.id.save_linear);

                // For the listed service codes, the label follows isArabicEnglishLanguage(); any
                // other code always gets the Arabic label.
                if (!isViewOnly) {
                    if (ServiceType.equalsIgnoreCase("RNAT") || ServiceType.equalsIgnoreCase("RIIR")|| ServiceType.equalsIgnoreCase("CMRP") || ServiceType.equalsIgnoreCase("VVIT")|| ServiceType.equalsIgnoreCase("CMCR")) {
                        if(AppUtil.isArabicEnglishLanguage()){
                            ((TextView) resultView.findViewById(R.id.row_value)).setText("إنشاء الطلب");
                        }
                        else {
                            ((TextView) resultView.findViewById(R.id.row_value)).setText("Create Application");

                        }
                    } else
                        ((TextView) resultView.findViewById(R.id.row_value)).setText("إنشاء الطلب");
                } else{
                    if (ServiceType.equalsIgnoreCase("RNAT")|| ServiceType.equalsIgnoreCase("VVIT")  || ServiceType.equalsIgnoreCase("RIIR")|| ServiceType.equalsIgnoreCase("CMCR")|| ServiceType.equalsIgnoreCase("CMRP")) {
                        if(AppUtil.isArabicEnglishLanguage()){
                            ((TextView) resultView.findViewById(R.id.row_value)).setText("إغلاق");
                        } else{
                            ((TextView) resultView.findViewById(R.id.row_value)).setText("Close");

                        }
                    }
                    else
                        ((TextView) resultView.findViewById(R.id.row_value)).setText("إغلاق");
                }
                break;
        }

        // Only the button row sets saveBtn, so only it gets the listener that calls onDataChanged.
        if (holder.saveBtn != null)
            holder.saveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnDataChangeListener.onDataChanged();
                }
            });

        // Item rows show their mIndex code in the img TextView.
        if (holder.img != null)
            holder.img.setText(mIndex.get(position));

        // The separator line is hidden for code "-1" or whenever view-only mode is on; view-only
        // mode wins over the code check.
        if (holder.line != null) {
            if (mIndex.get(position).equalsIgnoreCase("-1"))
                holder.line.setVisibility(View.GONE);
            else
                holder.line.setVisibility(View.VISIBLE);

            if (isViewOnly) {
                holder.line.setVisibility(View.GONE);

            }
        }

        if (holder.textView != null) {
            // Rows with code "-4" or "-5" and null or blank text collapse to one pixel. The null
            // check runs before trim to avoid a NullPointerException. Rows with other codes still
            // show with empty text.
            if ((mData.get(position) == null || mData.get(position).trim().equalsIgnoreCase("")) && (mIndex.get(position).equalsIgnoreCase("-4") || mIndex.get(position).equalsIgnoreCase("-5"))) {
                resultView.setVisibility(View.GONE);
                resultView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 1));
            }

            holder.textView.setText(mData.get(position));
        }
        return resultView;
    }

    /**
     * Each call triggers notifyDataSetChanged, so adding many rows refreshes the list once per
     * row.
     */
    public void addItem(final String item, final String index) {
        mData.add(item);
        mIndex.add(index);
        notifyDataSetChanged();
    }

    public void addSectionHeaderItem(final String item, final String index) {
        mData.add(item);
        mIndex.add(index);
        // Records the index of the entry just appended. For example, a header added as the third
        // entry is stored as position 2.
        sectionHeader.add(mData.size() - 1);
        notifyDataSetChanged();
    }

    boolean isViewOnly = false;

    /**
     * Sets the flag to true without calling notifyDataSetChanged, so rows already drawn keep their
     * old label and lines until they are rebuilt.
     */
    public void isViewOnly(boolean check) {
        isViewOnly = true;
    }

    public interface OnDataChangeListener {
        void onDataChanged();
    }

    /**
     * Fields stay null when the inflated layout lacks them. getView checks each for null to decide
     * which steps apply.
     */
    public static class ViewHolder {
        public TextView textView;
        public TextView img;
        public RelativeLayout line;
        public LinearLayout saveBtn;
    }

}
