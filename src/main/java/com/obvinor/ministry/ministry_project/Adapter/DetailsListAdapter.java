/*
 * Lists StakeholderDetails entries, one row each, showing the status date, the status text in the
 * current app language and the remarks in EditText fields. Each row has a link that is shown only
 * when getCanReply is not "0". Taps on that link are passed by row position to the hosting
 * Activity, which must implement the nested SetAdapterInterFace. Rows are recycled through a
 * ViewHolder that also remembers the layout's default status label, so that label can be put back
 * when a row is reused.
 */
package com.obvinor.ministry.ministry_project.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.StakeholderDetails;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

public class DetailsListAdapter extends BaseAdapter {
    Activity context;
    ArrayList<StakeholderDetails> applicationlist;
    private final SetAdapterInterFace setAdapterInterFace;

    /**
     * The raw ArrayList goes into a typed field without a check, so callers must pass
     * StakeholderDetails items or getView fails on access. Casting the Activity here makes one
     * that lacks the callback fail at construction.
     */
    public DetailsListAdapter(Activity Context, ArrayList mapString) {
        context = Context;
        applicationlist = mapString;
        setAdapterInterFace = (SetAdapterInterFace) context;
    }

    public interface SetAdapterInterFace {
        void onDetailsClick(int pos);
    }

    static class ViewHolder {

        protected EditText date, status, notes;
        TextView paymentNum_tv, showReq_tv, reqStatus_tv;
        /**
         * Captured once, right after inflation and before any setText, so it holds the label text
         * the layout defines.
         */
        CharSequence reqStatusDefault;
    }

    @Override
    public int getCount() {
        return applicationlist.size();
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
    public View getView(final int position, View view, ViewGroup viewGroup) {
        View itemView = view;
        final DetailsListAdapter.ViewHolder viewHolder;
        if (itemView == null) {
            LayoutInflater inflater = context.getLayoutInflater();
            itemView = inflater.inflate(R.layout.stakeholder_details_row, null, true);
            viewHolder = new DetailsListAdapter.ViewHolder();
            viewHolder.date = (EditText) itemView.findViewById(R.id.reqNumber_editText);
            viewHolder.status = (EditText) itemView.findViewById(R.id.serviceType_editText);
            viewHolder.notes = (EditText) itemView.findViewById(R.id.reqStatus_editText);
            viewHolder.reqStatusDefault = ((TextView) itemView.findViewById(R.id.reqStatus_tv)).getText();
            itemView.setTag(viewHolder);
        } else {
            viewHolder = (DetailsListAdapter.ViewHolder) itemView.getTag();
        }
        // These two views are looked up on every bind, not only when the row is inflated.
        viewHolder.showReq_tv = (TextView) itemView.findViewById(R.id.showReq_tv);
        viewHolder.reqStatus_tv = (TextView) itemView.findViewById(R.id.reqStatus_tv);


        // The check ignores case. Any value other than "0" shows the link, including an empty
        // string.
        if (!applicationlist.get(position).getCanReply().equalsIgnoreCase("0")) {
            viewHolder.showReq_tv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.showReq_tv.setVisibility(View.GONE);

        }
        viewHolder.date.setText((applicationlist.get(position)).getStatusDate());
        if (AppUtil.isArabicEnglishLanguage()) {
            // The status text follows the app language; date and remarks are shown as stored.
            viewHolder.status.setText((applicationlist.get(position)).getStatusAr());
        } else {
            viewHolder.status.setText((applicationlist.get(position)).getStatusEn());
        }
        viewHolder.notes.setText((applicationlist.get(position)).getRemarks());
        // Only status "6" sets this label. Other statuses restore the layout's original text, so a
        // recycled row does not keep a stale label.
        if ((applicationlist.get(position)).getStatusCode().equalsIgnoreCase("6")) {
            if (AppUtil.isArabicEnglishLanguage()) {
                viewHolder.reqStatus_tv.setText("تفاصيل المقابلة");
            } else {
                viewHolder.reqStatus_tv.setText("Interview details");
            }

        } else {
            viewHolder.reqStatus_tv.setText(viewHolder.reqStatusDefault);
        }
        // Set again on every bind so a recycled row reports the position it currently shows, not
        // the one it was created for.
        viewHolder.showReq_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAdapterInterFace.onDetailsClick(position);
            }
        });
        return itemView;
    }

}
