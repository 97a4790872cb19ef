/*
 * Lists the document types of an application, one attendant_row each, showing the type name, an
 * accepted or rejected icon from its status, and an optional delete button. Taps are not handled
 * here. Delete reports the row's position to the host's onDeleteApplicationDocument, and tapping
 * the name or the view icon reports it to onViewApplicatoionDocument.
 */
package com.obvinor.ministry.ministry_project.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvinor.ministry.ministry_project.DataModel.DocumentTypeDataModel;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

public class ApplicationDocumentAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    private ArrayList<DocumentTypeDataModel> Data;
    ViewHolder holder;
    ImageView viewDocument;
    String mWebMethodNameDeleteAttendantDocument = "deleteDocument";
    /**
     * The host that receives row taps. It is taken from the Context, which must implement this
     * interface or the constructor's cast throws ClassCastException.
     */
    private final SetAdapterInterFace setAdapterInterFace;
    String StatusCode, RoleCode;

    /**
     * Implemented by the hosting screen; both methods receive the tapped row's index in the
     * adapter's list.
     */
    public interface SetAdapterInterFace {
        void onDeleteApplicationDocument(int Position);

        void onViewApplicatoionDocument(int Position);
    }
    /**
     * When false, every row hides its delete button.
     */
    boolean showDeleteBtn = true;
    public ApplicationDocumentAdapter(Context c, ArrayList<DocumentTypeDataModel> Data, String statusCode, String roleCode, boolean showDeleteBtn) {
        this.Data = Data;
        mInflater = LayoutInflater.from(c);
        setAdapterInterFace = (SetAdapterInterFace) c;
        StatusCode = statusCode;
        RoleCode = roleCode;
        this.showDeleteBtn = showDeleteBtn;
    }

    @Override
    public int getCount() {
        return Data.size();
    }

    @Override
    public DocumentTypeDataModel getItem(int position) {
        return Data.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    static class ViewHolder {
        TextView text;
        ImageView delete, viewDocument;
        TextView ApplicantStatus;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Views are recycled. A new row gets a ViewHolder stored as its tag, and a reused row gets
        // its holder back from the tag, so every field below must be set on every call.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.attendant_row, null);
            holder = new ViewHolder();
            holder.text = (TextView) convertView.findViewById(R.id.name);
            holder.delete = (ImageView) convertView.findViewById(R.id.delete);
            holder.viewDocument = (ImageView) convertView.findViewById(R.id.showApplicant);
            holder.ApplicantStatus = (TextView) convertView.findViewById(R.id.ApplicantStatus);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.text.setText(Data.get(position).getDocType());

        // Listeners are set again on each bind so a recycled row reports its current position, not
        // the one it was first built for.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAdapterInterFace.onDeleteApplicationDocument(position);
            }
        });

        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAdapterInterFace.onViewApplicatoionDocument(position);
            }
        });

        holder.viewDocument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAdapterInterFace.onViewApplicatoionDocument(position);
            }
        });
        // Status "2" shows the rejected icon and "1" the accepted one. Any other status clears the
        // icon so a recycled row does not keep an old one.
        if (Data.get(position).getStatus().equalsIgnoreCase("2")) {
            holder.ApplicantStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_rejected, 0, 0, 0);
        } else if (Data.get(position).getStatus().equalsIgnoreCase("1")) {
            holder.ApplicantStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_accepted, 0, 0, 0);

        } else {
            holder.ApplicantStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        holder.ApplicantStatus.setCompoundDrawablePadding(10);
        // Both branches set visibility, since a recycled row may carry either state.
        if(showDeleteBtn){
            holder.delete.setVisibility(View.VISIBLE);
        }else{
            holder.delete.setVisibility(View.GONE);
        }

        return convertView;
    }

}
