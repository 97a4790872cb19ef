/*
 * Backs an ExpandableListView with a single header group whose child rows are the document entries
 * in the result holder's user-info question data. The header text is picked again from
 * AppUtil.isArabicEnglishLanguage() each time the group is read, so a language change shows on the
 * next redraw. Child rows are built by HandlerDocumentExpandable from the doc array. Tapping the
 * header's icon hands the service and attachment-type strings given to the constructor back to the
 * hosting context through DocInterface. That context must implement both SetAdapterInterFace and
 * DocInterface, and be an Activity, for the adapter to work.
 */
package com.obvinor.ministry.ministry_project.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;

import com.obvinor.ministry.ministry_project.Activity.AddNewAttendant;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.SetAdapterInterFace;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandable;
import com.obvinor.ministry.ministry_project.R;

public class DetailsDocumentAdapter extends BaseExpandableListAdapter {
    ExpandableListView myExpandableListView;
    public Context _context;
    ExpandapleResultHolderModel expandapleResultHolderMode;
    String header;
    private final SetAdapterInterFace setAdapterInterFace;
    private final DocInterface docInterface;
    private GroupOfExpandapleQuestionModel childQustionList;
    HandlerDocumentExpandable handlerDocumentExpandable;
    ExpandapleResultHolderModel expandapleResultHolderModel;
    public String ServiceCode ;
    public String AttachmentTypeCode ;
    public String AttachmentTypeAr;
    public String AttachmentTypeEn ;
    int currGroup=0;
    /**
     * Callback the hosting context implements. It receives the four strings stored at
     * construction, unchanged, each time the documents header icon is tapped.
     */
    public  interface DocInterface{
        void onCallDocDialog(String ServiceCode , String AttachmentTypeCode, String AttachmentTypeAr, String AttachmentTypeEn);
    }

    /**
     * Both interface casts run here, so a context that lacks either interface fails with
     * ClassCastException when the adapter is created rather than on a later tap.
     */
    public DetailsDocumentAdapter(Context context, ExpandableListView listView, ExpandapleResultHolderModel expandapleResultHolderModel , String ServiceCode , String AttachmentTypeCode , String AttachmentTypeAr , String AttachmentTypeEn) {
        this._context = context;
        this.expandapleResultHolderMode = expandapleResultHolderMode;
        if (AppUtil.isArabicEnglishLanguage()) {
            header = "المرفقات";
        } else {
            header = "Documents";
        }
        myExpandableListView=listView;
        this.expandapleResultHolderModel=expandapleResultHolderModel;
        setAdapterInterFace = (SetAdapterInterFace) context;
        docInterface = (DocInterface) context;
        handlerDocumentExpandable = new HandlerDocumentExpandable();
        this.ServiceCode=ServiceCode ;
        this.AttachmentTypeCode =  AttachmentTypeCode;
        this.AttachmentTypeAr = AttachmentTypeAr;
        this.AttachmentTypeEn = AttachmentTypeEn;

    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Looks up groupPosition in the outer list of childQustionList, then childPosition inside
        // that group's own question list.
        return this.childQustionList.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is just the child position, so ids repeat across groups and are not stable;
        // hasStableIds returns false to match.
        return childPosition;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) { return true; }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        LayoutInflater infalInflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Only the documents group has child rows
        if (groupPosition==0) {
            // The handler is given the whole doc array and the context cast to Activity.
            // convertView is not passed on, so every call builds its row anew.
            return handlerDocumentExpandable.createLayoutDesignGroup1(groupPosition, childPosition, infalInflater, isLastChild,expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr(),(Activity)_context);
        }
return null;
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        // groupPosition is ignored because there is only one group. An empty doc array gives a
        // header that expands to no rows.
        return expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().size();


    }

    @Override
    public String getGroup(int groupPosition) {
        // Re-evaluated on every call instead of using the value set in the constructor, so the
        // label follows the current app language.
        if (AppUtil.isArabicEnglishLanguage()) {
            header = "المرفقات";
        } else {
            header = "Documents";
        }
        return header;
    }


    @Override
    public int getGroupCount() {

        // Exactly one group, the documents header, so groupPosition is always 0 in the other
        // callbacks.
        return 1;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled header is reused as is; only a missing one is inflated from R.layout.header.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.header, parent, false);
        }
        TextView headerText = (TextView) convertView.findViewById(R.id.headerText);
        ImageView iv_expand_icon = (ImageView) convertView.findViewById(R.id.expandIcon);
        headerText.setText(getGroup(groupPosition));
        LinearLayout expandableHeader = (LinearLayout) convertView.findViewById(R.id.expandableHeader);
        View extrSpaceView = convertView.findViewById(R.id.extrSpaceView);
        // Expanded and collapsed states swap the backgrounds of the header and the spacer view.
        // Group 0 keeps the ic_collapse_add icon in both states because its icon opens the
        // document callback rather than showing open or closed.
        if (isExpanded) {
            extrSpaceView.setBackgroundResource(R.drawable.expand_center_blue);
            if (groupPosition==0 ||groupPosition==4) {
                iv_expand_icon.setImageDrawable(AppCompatResources.getDrawable(_context, R.drawable.ic_collapse_add));
            } else {
                iv_expand_icon.setImageDrawable(AppCompatResources.getDrawable(_context, R.drawable.ic_collapse_open));
            }
            expandableHeader.setBackgroundResource(R.drawable.header_productinfo_expand);
        } else {
            extrSpaceView.setBackgroundResource(R.drawable.expand_center_transparent);
            if (groupPosition==0||groupPosition==4)
                iv_expand_icon.setImageDrawable(AppCompatResources.getDrawable(_context, R.drawable.ic_collapse_add));
            else {
                iv_expand_icon.setImageDrawable(AppCompatResources.getDrawable(_context, R.drawable.ic_collapse_close));
            }
            expandableHeader.setBackgroundResource(R.drawable.header_productinfo_close);


        }

        // The listener is set again on every bind, replacing the old one, so a recycled header
        // acts for the groupPosition it now shows.
        iv_expand_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts AddNewAttendant with pos -1 and request code 2001; the result comes back
                // to the hosting AppCompatActivity's onActivityResult.
                if(groupPosition==3){
                    Intent intent=new Intent(_context, AddNewAttendant.class);
                    intent.putExtra("pos",-1);
                    ((AppCompatActivity) _context).startActivityForResult(intent, 2001);
                }
                if(groupPosition==0){
                    docInterface.onCallDocDialog(ServiceCode, AttachmentTypeCode,  AttachmentTypeAr,  AttachmentTypeEn);

                }
            }
        });
        return convertView;

    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

}
