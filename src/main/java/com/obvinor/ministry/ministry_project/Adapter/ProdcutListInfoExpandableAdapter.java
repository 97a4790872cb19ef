/*
 * Supplies an ExpandableListView with group headers taken from the model's header list and child
 * rows built by two handler objects. Group 0's children come from HandlerUserInfoExpandable and
 * group 1's from HandlerOtherInfoExpandable, which also receives the service type. Both handlers
 * get the question model, the result holder, the list view and the context cast to
 * UserRecallInterFace, so every child view is wired to the same shared state. Group views show the
 * header text and an arrow icon that reflects whether the group is expanded.
 */
package com.obvinor.ministry.ministry_project.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerOtherInfoExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerUserInfoExpandable;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

public class ProdcutListInfoExpandableAdapter extends BaseExpandableListAdapter {

    int currGroup = 0;
    public Context _context;
    private final ArrayList<String> header; // header titles
    /**
     * Holds one entry per group, each with its own question list; its indexes must line up with
     * the header list, because getGroupCount counts headers while getChild and getChildrenCount
     * index this list.
     */
    private final GroupOfExpandapleQuestionModel childQustionList;
    ExpandableListView myExpandableListView;
    ExpandapleResultHolderModel expandapleResultHolderModel;
    private final UserRecallInterFace setAdapterInterFace;


    /**
     * Created once in the constructor and reused for every child view of its group.
     */
    HandlerUserInfoExpandable handlerUserInfoExpandable;
    HandlerOtherInfoExpandable handlerOtherInfoExpandable;
    String mServiceType = "";

    public ProdcutListInfoExpandableAdapter(Context context, GroupOfExpandapleQuestionModel groupOfQuestionModel, ExpandableListView myExpandableListView, ExpandapleResultHolderModel expandapleResultHolderModel, String mServiceType) {
        this._context = context;
        this.header = groupOfQuestionModel.getExpandableHeader();
        this.childQustionList = groupOfQuestionModel;
        this.myExpandableListView = myExpandableListView;
        this.expandapleResultHolderModel = expandapleResultHolderModel;
        // The context must implement UserRecallInterFace or this cast throws ClassCastException;
        // the same reference goes to both handlers on every child view.
        setAdapterInterFace = (UserRecallInterFace) context;
        this.handlerUserInfoExpandable = new HandlerUserInfoExpandable();
        this.handlerOtherInfoExpandable = new HandlerOtherInfoExpandable();
        this.mServiceType = mServiceType;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        return this.childQustionList.getQuestionArrList().get(groupPosition)
                .getQuestionArrList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * convertView is not reused: each call gets a view from the handler for group 0 or 1, and any
     * other group index returns null.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) this._context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (groupPosition == 0) {
            return this.handlerUserInfoExpandable.createLayoutDesignGroup1(groupPosition, childPosition, inflater, isLastChild, this.setAdapterInterFace, this.childQustionList, this.expandapleResultHolderModel, this._context, this.myExpandableListView, false);

        } else if (groupPosition == 1) {
            return this.handlerOtherInfoExpandable.createLayoutDesignGroup1(groupPosition, childPosition, inflater, isLastChild, this.setAdapterInterFace, this.childQustionList, this.expandapleResultHolderModel, this._context, this.myExpandableListView, this.mServiceType);

        } else {
            return null;
        }

    }


    /**
     * Counts the questions of that group's entry, e.g. an entry with 4 questions gives 4 child
     * rows.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return this.childQustionList.getQuestionArrList().get(groupPosition)
                .getQuestionArrList().size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return this.header.get(groupPosition);
    }

    /**
     * The number of groups comes from the header titles, not from the question groups.
     */
    @Override
    public int getGroupCount() {
        return this.header.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded,
                             View convertView, ViewGroup parent) {

        // The header layout is inflated only when no recycled view is passed in; text and icon are
        // reset on every call so a recycled header shows this group's state.
        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(R.layout.header, parent, false);

        }

        TextView heading = (TextView) convertView.findViewById(R.id.headerText);

        ImageView imageViewExpandCollapse = (ImageView) convertView.findViewById(R.id.expandIcon);

        heading.setText(getGroup(groupPosition));

        RelativeLayout expandableHeader = (RelativeLayout) convertView.findViewById(R.id.expandableHeader);
        // Expanded groups show the down-arrow drawable and collapsed groups the up-arrow drawable.
        if (isExpanded) {

            // icon
            imageViewExpandCollapse.setImageDrawable(AppCompatResources.getDrawable(_context, R.drawable.ic_angle_arrow_down));

        } else {

            imageViewExpandCollapse.setImageDrawable(AppCompatResources.getDrawable(_context, R.drawable.ic_up_arrow));
        }


        return convertView;
    }

    /**
     * IDs are plain positions, so they are reported as unstable.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


}
