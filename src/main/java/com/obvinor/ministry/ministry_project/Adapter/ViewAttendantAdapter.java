/*
 * Lists accompanying persons, one row each, showing the full name, an optional accept or reject
 * icon, and delete and view buttons. Delete and view taps are passed by row position to the
 * hosting Context, which must implement the nested SetAdapterInterFace. updateData only swaps the
 * backing list; the caller still has to call notifyDataSetChanged for rows to redraw.
 */
package com.obvinor.ministry.ministry_project.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

public class ViewAttendantAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;

    private final SetAdapterInterFace setAdapterInterFace;
    private ArrayList<ExpandapleResultHolderModel> filteredData;
    private final String status;

    /**
     * Set in the constructor and applied to every row in getView, so it cannot differ per row.
     */
    boolean showDeleteBtn = true;

    public ViewAttendantAdapter(Context context, ArrayList<ExpandapleResultHolderModel> results, String statusCode, boolean showDeleteBtn) {
        filteredData = results;
        mInflater = LayoutInflater.from(context);
        this.context = context;
        // Throws ClassCastException if the context does not implement this file's
        // SetAdapterInterFace.
        this.setAdapterInterFace = (SetAdapterInterFace) context;
        this.status = statusCode;
        this.showDeleteBtn = showDeleteBtn;
    }

    public int getCount() {
        return filteredData.size();
    }

    public ExpandapleResultHolderModel getItem(int position) {
        return filteredData.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    Context context;

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Holder pattern: views are looked up once per inflated row and kept in its tag for reuse.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.attendant_row, null);
            holder = new ViewHolder();

            holder.text = convertView.findViewById(R.id.name);
            holder.delete = convertView.findViewById(R.id.delete);
            holder.ApplicantStatus = convertView.findViewById(R.id.ApplicantStatus);
            holder.showApplicant = convertView.findViewById(R.id.showApplicant);

            // Layout direction is set only when a row is first inflated, so recycled rows keep the
            // direction they were built with.
            if (AppUtil.isArabicEnglishLanguage()) {
                convertView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            } else {
                convertView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }

            holder.ApplicantStatus.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                }
            });
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // listeners are bound on every call so recycled rows act on their current position
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAdapterInterFace.onDeleteAttendant(position);


            }
        });
        holder.showApplicant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAdapterInterFace.onViewAttendant(position);

            }
        });

        // Joins the four name parts with two spaces between each.
        holder.text.setText(filteredData.get(position).getUserInfoQuestionDataModel().getFirst_Name() + "  " +
                filteredData.get(position).getUserInfoQuestionDataModel().getSecond_Name() + "  " +
                filteredData.get(position).getUserInfoQuestionDataModel().getThird_Name() + "  " +
                filteredData.get(position).getUserInfoQuestionDataModel().getFamily_Name());
        if (!status.equalsIgnoreCase("16")) {
            // Applicant status code 0 shows the rejected icon and 1 shows the accepted icon. Any
            // other code clears the drawable.
            if (filteredData.get(position).getUserInfoQuestionDataModel().getApplicantStatusCode().equalsIgnoreCase("0") && !status.equalsIgnoreCase("")
                    && (status.equalsIgnoreCase("16") || status.equalsIgnoreCase("17")))
                holder.text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_rejected, 0, 0, 0);
            else if (filteredData.get(position).getUserInfoQuestionDataModel().getApplicantStatusCode().equalsIgnoreCase("1") && !status.equalsIgnoreCase("")
                    && (status.equalsIgnoreCase("16") || status.equalsIgnoreCase("17")))
                holder.text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_accepted, 0, 0, 0);
            else
                holder.text.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // Puts 10 pixels between the status icon and the name.
            holder.text.setCompoundDrawablePadding(10);
        }


        // Set on every call, since a recycled row may carry another row's visibility.
        if (showDeleteBtn)
            holder.delete.setVisibility(View.VISIBLE);
        else
            holder.delete.setVisibility(View.GONE);
        return convertView;
    }

    /**
     * Does not notify observers, so the list keeps showing old rows until the caller triggers a
     * refresh.
     */
    public void updateData(ArrayList<ExpandapleResultHolderModel> results) {
        filteredData = results;

    }

    static class ViewHolder {
        TextView text;
        ImageView delete;
        TextView ApplicantStatus;
        ImageView showApplicant;

    }

    /**
     * Positions passed here are indexes into the adapter's current list.
     */
    public interface SetAdapterInterFace {
        void onDeleteAttendant(int pos);

        void onViewAttendant(int pos);
    }
}
