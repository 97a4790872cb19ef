/*
 * Adapts a grouped user-recall form to an ExpandableListView, one header per entry in the question
 * model's header list. Child rows are not built here: getChildView passes each group position to
 * its own handler object, which inflates and binds the row from the question model and the result
 * holder. Groups 0 (attendants) and 4 (documents) take their row counts from lists in the result
 * holder, and group 5 always has one row. The status and role codes decide whether rows stay
 * enabled and what a header icon click does. The context must be an Activity implementing
 * UserRecallInterFace.
 */
package com.obvinor.ministry.ministry_project.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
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
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerAdditionalInfoExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerOtherInfoExpandable2;
import com.obvinor.ministry.ministry_project.Handler.HandlerPassportDocumentInfoExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerSeperatedPersonsExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerUserInfoExpandable2;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

public class UserRecallAdapter2 extends BaseExpandableListAdapter {
    private final ArrayList<String> header;
    /**
     * Time of the last accepted header click, from SystemClock.elapsedRealtime(). Groups 0 and 4
     * share it, so a click on one also blocks the other for a second.
     */
    private long mLastClickTime = 0;
    /**
     * This is the same object as _context, cast once. The constructor throws ClassCastException if
     * the context does not implement UserRecallInterFace.
     */
    private final UserRecallInterFace setAdapterInterFace;
    ExpandapleResultHolderModel expandapleResultHolderModel;
    private final GroupOfExpandapleQuestionModel childQustionList;
    HandlerUserInfoExpandable2 handlerUserInfoExpandable;
    HandlerOtherInfoExpandable2 handlerOtherInfoExpandable;

    HandlerPassportDocumentInfoExpandable handlerPassportDocumentInfoExpandable;
    HandlerAttendantExpandable handlerAttendantExpandable;
    HandlerDocumentExpandable handlerDocumentExpandable;
    HandlerAdditionalInfoExpandable handlerAdditionalInfoExpandable;
    HandlerSeperatedPersonsExpandable handlerSeperatedPersonsExpandable;
    /**
     * When false, getGroupCount reports zero, so the list shows no groups at all while the data is
     * kept.
     */
    boolean showGroup;
    ExpandableListView myExpandableListView;
    int currGroup = 0;
    public Context _context;
    String statusCode,roleCode,ServiceCode;


    /**
     * Each handler is created once here and reused for every child row. The header list is read
     * from childQustionList, so group positions index both it and the question list.
     */
    public UserRecallAdapter2(Context context, GroupOfExpandapleQuestionModel childQustionList, ExpandableListView myExpandableListView,
                              ExpandapleResultHolderModel expandapleResultHolderModel, String statusCode, String roleCode, String ServiceCode, boolean showGroup) {
        this.showGroup=showGroup;
        this._context = context;
        this.header = childQustionList.getExpandableHeader();
        this.childQustionList = childQustionList;
        this.myExpandableListView = myExpandableListView;
        this.expandapleResultHolderModel = expandapleResultHolderModel;
        this.setAdapterInterFace = (UserRecallInterFace) context;
        this.handlerUserInfoExpandable = new HandlerUserInfoExpandable2();
        this.handlerOtherInfoExpandable = new HandlerOtherInfoExpandable2();

        this.handlerPassportDocumentInfoExpandable = new HandlerPassportDocumentInfoExpandable();
        this.handlerAttendantExpandable = new HandlerAttendantExpandable();
        this.handlerDocumentExpandable = new HandlerDocumentExpandable();
        this.handlerAdditionalInfoExpandable = new HandlerAdditionalInfoExpandable();
        this.handlerSeperatedPersonsExpandable = new HandlerSeperatedPersonsExpandable();
        this.statusCode = statusCode;
        this.roleCode = roleCode;
        this.ServiceCode = ServiceCode;
    }

    @Override
    public Object getChild(int lstPosn, int expandedListPosition) {
        // Looks up the group's entry in the question list first, then the child within that
        // group's own question list.
        return this.childQustionList.getQuestionArrList().get(lstPosn).getQuestionArrList().get(expandedListPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are only the child index, and hasStableIds returns false, so the list does not rely
        // on them across data changes.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater) this._context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View childView = null;
        // Drops focus from any field that currently has it before rows are rebuilt.
        View currentFocus = ((Activity) _context).getCurrentFocus();
        if (currentFocus != null) {
            currentFocus.clearFocus();
        }
        // This test stands apart from the else-if chain below. Group 0 gets an attendant row only
        // when the attendant list is present.
        if (groupPosition == 0 && expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr() != null) {
            childView = this.handlerAttendantExpandable.createLayoutDesignGroup1(groupPosition, childPosition, layoutInflater, isLastChild, expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr(), (Activity) _context);
        }
        if (groupPosition == 1) {
            childView = this.handlerUserInfoExpandable.createLayoutDesignGroup1(groupPosition, childPosition, layoutInflater, isLastChild, setAdapterInterFace, childQustionList, expandapleResultHolderModel, this._context, myExpandableListView);
        } else if (groupPosition == 2) {
            childView = this.handlerOtherInfoExpandable.createLayoutDesignGroup1(groupPosition, childPosition, layoutInflater, isLastChild, setAdapterInterFace, childQustionList, expandapleResultHolderModel, this._context, myExpandableListView);
        } else if (groupPosition == 3) {
            childView = this.handlerPassportDocumentInfoExpandable.createLayoutDesignGroup1(groupPosition, childPosition, layoutInflater, isLastChild, setAdapterInterFace, childQustionList, expandapleResultHolderModel, this._context, myExpandableListView);
        } else if (groupPosition == 4) {
            // The document row is built only when the document list is present; otherwise
            // childView stays null.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr() != null)
                childView = this.handlerDocumentExpandable.createLayoutDesignGroup1(groupPosition, childPosition, layoutInflater, isLastChild, expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr(), (Activity) _context);
        } else if (groupPosition == 5) {
            // The additional-info handler receives the whole user info model plus the callback
            // interface, not the question lists.
            childView = this.handlerAdditionalInfoExpandable.createLayoutDesignGroup1(groupPosition, childPosition, layoutInflater, isLastChild, expandapleResultHolderModel.getUserInfoQuestionDataModel(), (Activity) _context, setAdapterInterFace);
        }
        // Editable only for status 1, or status 44 with role 1; the documents group always stays enabled
        if (statusCode.equalsIgnoreCase("1")||(statusCode.equalsIgnoreCase("44")&&roleCode.equalsIgnoreCase("1"))) {

        } else if (groupPosition==4){

        } else {
            // Recursively disables the row and its descendants, except views that
            // setViewAndChildrenEnabled keeps enabled by id.
            setViewAndChildrenEnabled(childView, false);
        }


        return childView;

    }

    @Override

    public int getChildrenCount(int groupPosition) {
        // Group 5 always has exactly one row. Groups 0 and 4 take their counts from list sizes in
        // the current result holder, so they follow updateData.
        if (groupPosition == 5) {
            return 1;
        } else if (groupPosition == 0) {
            return expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().size();
        } else if (groupPosition == 4) {
            return expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().size();
        }

        // Groups 1 to 3 count the questions stored under that group in the question model.
        return this.childQustionList.getQuestionArrList().get(groupPosition).getQuestionArrList().size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return this.header.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // With showGroup true, the count equals the header list size, for example 6 headers give 6
        // groups.
        if (showGroup)
        return this.header.size();
        else
            return 0;
    }


    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
        View currentFocus = ((Activity) _context).getCurrentFocus();
        if (currentFocus != null) {
            currentFocus.clearFocus();
        }
        // Header views are recycled, so every property below is set on every call, not only on the
        // first inflate.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this._context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.header, parent, false);
        }

        LinearLayout headerLayout = (LinearLayout) convertView.findViewById(R.id.headerLayout);

        TextView headerText = (TextView) convertView.findViewById(R.id.headerText);
        LinearLayout expandableHeader = (LinearLayout) convertView.findViewById(R.id.expandableHeader);
        // Mirrors the header, its text and its container together, so a recycled view never keeps
        // the direction it had for an earlier group.
        if (AppUtil.isArabicEnglishLanguage()) {
            headerLayout.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_RTL);
            headerText.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_RTL);
            expandableHeader.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_RTL);
        } else {
            headerLayout.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_LTR);
            headerText.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_LTR);
            expandableHeader.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_LTR);

        }
        ImageView expandIcon = (ImageView) convertView.findViewById(R.id.expandIcon);
        headerText.setText(getGroup(groupPosition));
        final View extrSpaceView = convertView.findViewById(R.id.extrSpaceView);

        if (isExpanded) {

            extrSpaceView.setBackgroundResource(R.drawable.expand_center_blue);
            // Groups 0 and 4 show the add icon whether expanded or not, because their icon acts as
            // an add action, not a toggle.
            if (groupPosition == 0 || groupPosition == 4) {
                expandIcon.setImageDrawable(AppCompatResources.getDrawable(_context, R.drawable.ic_collapse_add));

            } else {
                expandIcon.setImageDrawable(AppCompatResources.getDrawable(_context, R.drawable.ic_collapse_open));

            }
            expandableHeader.setBackgroundResource(R.drawable.header_productinfo_expand);

        } else {
            extrSpaceView.setBackgroundResource(R.drawable.expand_center_transparent);
            if (groupPosition == 0 || groupPosition == 4) {
                expandIcon.setImageDrawable(AppCompatResources.getDrawable(_context, R.drawable.ic_collapse_add));

            } else {
                expandIcon.setImageDrawable(AppCompatResources.getDrawable(_context, R.drawable.ic_collapse_close));
            }
            expandableHeader.setBackgroundResource(R.drawable.header_productinfo_close);
        }
        // The listener is replaced on each bind and captures this bind's isExpanded, so a toggle
        // uses the state as it was when the header was last drawn.
        expandIcon.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                if (statusCode.equalsIgnoreCase("1")||(statusCode.equalsIgnoreCase("44")&&roleCode.equalsIgnoreCase("1")) ) {
                    if (groupPosition == 0) {
                        // Debounce: if the last accepted click was at 5000 ms, a click at 5600
                        // (gap 600 < 1000) returns, and a click at 6100 goes through and becomes
                        // the new mark.
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();

                        Intent attendent = new Intent(_context, AddNewAttendant.class);
                        // pos -1 goes to AddNewAttendant as an extra with request code 2001. The
                        // result comes back to the hosting activity, not to this adapter.
                        attendent.putExtra("pos", -1);
                        ((AppCompatActivity) _context).startActivityForResult(attendent, 2001);

                    }
                    // Group 0 also reaches this test after launching the attendant screen. Because
                    // it is not 4, the else branch then toggles its expansion as well.
                    if (groupPosition == 4) {
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();
                        // For documents, the click only asks the host to show its selection popup;
                        // the group is not expanded or collapsed.
                        setAdapterInterFace.onShowSelectPopup1();
                    } else {

                        if (isExpanded) {
                            myExpandableListView.collapseGroup(groupPosition);
                        } else {
                            myExpandableListView.expandGroup(groupPosition);
                        }
                    }
                } else if (groupPosition != 0 && groupPosition != 4) {
                    if (isExpanded) {
                        myExpandableListView.collapseGroup(groupPosition);
                    } else {
                        myExpandableListView.expandGroup(groupPosition);
                    }
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Tells the list it cannot match rows by id across data changes, in keeping with ids that
        // are just positions.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Walks the view tree depth-first. A TextView with id row_value_save, or any view with id
     * name, is always enabled. Its children still receive the passed flag, so a layout with id
     * name stays enabled while its plain children are disabled.
     */
    private static void setViewAndChildrenEnabled(View view, boolean enabled) {
        if ((view instanceof TextView && view.getId() == R.id.row_value_save) || (view.getId() == R.id.name)) {


            view.setEnabled(true);

        } else {


            view.setEnabled(enabled);
        }
        // Only ViewGroups have children to visit; leaf views end the recursion here.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                setViewAndChildrenEnabled(child, enabled);
            }
        }
    }

    /**
     * Only swaps the reference; no notifyDataSetChanged is called here, so the list shows the new
     * data once the caller refreshes it.
     */
    public void updateData(ExpandapleResultHolderModel expandapleResultHolderModel) {
        this.expandapleResultHolderModel = expandapleResultHolderModel;
    }

    public boolean isShowGroup() {
        return showGroup;
    }

    /**
     * Like updateData, this changes the group count without notifying the list.
     */
    public void setShowGroup(boolean showGroup) {
        this.showGroup = showGroup;
    }
}
