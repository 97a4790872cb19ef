/*
 * Backs an ExpandableListView whose group titles come from a GroupOfExpandapleQuestionModel and
 * whose child rows are built by one handler object per group position, with the service code
 * choosing between the VVIT and general handlers for positions 0 to 2. Each child view gets the
 * question model, the result holder model, the context and the list view, and statusCode with
 * roleCode then decide whether the view stays editable. Header views choose their icons and may
 * shrink to an invisible row depending on service code and per-group visibility flags. The expand
 * icon toggles its group, opens AddNewAttendant, or asks the host to show a popup. The host
 * context must be an Activity implementing UserRecallInterFace, and the models can be replaced via
 * updateData and updateQestion.
 */
package com.obvinor.ministry.ministry_project.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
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
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerAccompanyingExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerAdditionalInfoExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerOtherInfoExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerOtherInfoExpandableVVIT;
import com.obvinor.ministry.ministry_project.Handler.HandlerPassportDocumentInfoExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerPassportDocumentInfoExpandableVVIT;
import com.obvinor.ministry.ministry_project.Handler.HandlerSeperatedPersonsExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerUserInfoExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerUserInfoExpandableVVIT;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

/**
 * Group positions are fixed: 0 to 2 are handler-built question groups, 3 is either accompanying
 * questions or the attendant list, 4 is the document list, 5 has one additional-info row and 6
 * holds separated persons.
 */
public class UserRecallAdapter extends BaseExpandableListAdapter {
    /**
     * Source of the question rows per group; getChildrenCount and getChildView both read it, so
     * replacing it changes row counts and content together.
     */
    private GroupOfExpandapleQuestionModel childQustionList;
    public Context _context;
    /**
     * Taken once from the question model in the constructor; updateQestion does not refresh it, so
     * group titles and count stay as they were at construction.
     */
    private final ArrayList<String> header; // header titles
    ExpandableListView myExpandableListView;
    ExpandapleResultHolderModel expandapleResultHolderModel;
    /**
     * The same object as the context, cast to the callback interface; handlers and the document
     * icon click report back through it.
     */
    private final UserRecallInterFace setAdapterInterFace;

    /**
     * Compared as strings: editing stays on for status "1", or for status "44" when roleCode is
     * "1".
     */
    String statusCode, roleCode;
    /**
     * Shared by the group 3 and group 4 icon clicks, so a tap on one within a second of the other
     * is ignored too.
     */
    private long mLastClickTime = 0;
    HandlerUserInfoExpandableVVIT handlerUserInfoExpandableVVIT;
    HandlerOtherInfoExpandableVVIT handlerOtherInfoExpandableVVIT;
    HandlerPassportDocumentInfoExpandableVVIT handlerPassportDocumentInfoExpandableVVIT;
    HandlerUserInfoExpandable handlerUserInfoExpandable;
    HandlerAccompanyingExpandable handlerAccompanyingExpandable;
    HandlerOtherInfoExpandable handlerOtherInfoExpandable;
    HandlerPassportDocumentInfoExpandable handlerPassportDocumentInfoExpandable;
    HandlerAttendantExpandable handlerAttendantExpandable;
    HandlerDocumentExpandable handlerDocumentExpandable;
    HandlerAdditionalInfoExpandable handlerAdditionalInfoExpandable;
    HandlerSeperatedPersonsExpandable handlerSeperatedPersonsExpandable;
    String ServiceCode;
    int currGroup = 0;

    boolean showGroup;

    /**
     * The context must implement UserRecallInterFace and be an Activity, since later casts would
     * otherwise throw ClassCastException; showGroup false makes the list report no groups at all.
     */
    public UserRecallAdapter(Context context, GroupOfExpandapleQuestionModel childQustionList, ExpandableListView myExpandableListView, ExpandapleResultHolderModel expandapleResultHolderModel, String statusCode, String roleCode, String ServiceCode, boolean showGroup) {
        this.showGroup = showGroup;
        this._context = context;
        this.header = childQustionList.getExpandableHeader();
        this.childQustionList = childQustionList;
        this.myExpandableListView = myExpandableListView;
        this.expandapleResultHolderModel = expandapleResultHolderModel;
        // This cast runs at construction, so a context that does not implement the interface fails
        // here rather than at first use.
        setAdapterInterFace = (UserRecallInterFace) context;

        handlerUserInfoExpandableVVIT = new HandlerUserInfoExpandableVVIT();
        handlerOtherInfoExpandableVVIT = new HandlerOtherInfoExpandableVVIT();
        handlerPassportDocumentInfoExpandableVVIT = new HandlerPassportDocumentInfoExpandableVVIT();
        handlerUserInfoExpandable = new HandlerUserInfoExpandable();
        handlerAccompanyingExpandable = new HandlerAccompanyingExpandable();
        handlerOtherInfoExpandable = new HandlerOtherInfoExpandable();
        handlerPassportDocumentInfoExpandable = new HandlerPassportDocumentInfoExpandable();
        handlerAttendantExpandable = new HandlerAttendantExpandable();
        handlerDocumentExpandable = new HandlerDocumentExpandable();
        handlerAdditionalInfoExpandable = new HandlerAdditionalInfoExpandable();
        handlerSeperatedPersonsExpandable = new HandlerSeperatedPersonsExpandable();
        this.statusCode = statusCode;
        this.roleCode = roleCode;
        this.ServiceCode = ServiceCode;

    }

    /**
     * Only swaps the reference and does not call notifyDataSetChanged, so visible rows keep the
     * old data until the list is refreshed.
     */
    public void updateData(ExpandapleResultHolderModel expandapleResultHolderModel) {
        this.expandapleResultHolderModel = expandapleResultHolderModel;
    }

    /**
     * Replaces the question rows but not the header titles; as with updateData, the caller has to
     * trigger a refresh.
     */
    public void updateQestion(GroupOfExpandapleQuestionModel childQustionList) {
        this.childQustionList = childQustionList;

    }

    /**
     * Reads the nested question list directly, so for groups 3 in attendant mode, 4 and 5, whose
     * row counts come from other sources, the index may not match a question entry.
     */
    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        return this.childQustionList.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosititon);
    }

    /**
     * Child ids are just positions, which fits hasStableIds returning false.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild,
                             View convertView, final ViewGroup parent) {
        // The recycled view is discarded on purpose, so every call builds a fresh row from the
        // handlers and no state from an earlier row leaks in.
        convertView = null;
        final LayoutInflater infalInflater = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Focus is cleared before rebuilding, so a field being edited is not left focused inside a
        // view that is about to be replaced.
        View currentView = ((Activity) _context).getCurrentFocus();
        if (currentView != null) {
            currentView.clearFocus();
        }

        // The VVIT check is repeated per group: for example, service "vvit" at group 0 takes the
        // VVIT user-info handler because the comparison ignores case.
        if (groupPosition == 0) {
            if (ServiceCode.equalsIgnoreCase("VVIT")) {
                convertView = handlerUserInfoExpandableVVIT.createLayoutDesignGroup1(groupPosition, childPosition, infalInflater, isLastChild,
                        setAdapterInterFace, childQustionList, expandapleResultHolderModel, _context, myExpandableListView);
            } else {
                // Only this non-VVIT path receives isVisaServices, so the visa flag is computed
                // for the six other codes it accepts and never for VVIT here.
                convertView = handlerUserInfoExpandable.createLayoutDesignGroup1(groupPosition, childPosition, infalInflater, isLastChild,
                        setAdapterInterFace, childQustionList, expandapleResultHolderModel, _context, myExpandableListView, isVisaServices(ServiceCode));
            }
        } else if (groupPosition == 1) {
            if (ServiceCode.equalsIgnoreCase("VVIT")) {
                convertView = handlerOtherInfoExpandableVVIT.createLayoutDesignGroup1(groupPosition, childPosition, infalInflater, isLastChild,
                        setAdapterInterFace, childQustionList, expandapleResultHolderModel, _context, myExpandableListView,ServiceCode);
            } else {
                convertView = handlerOtherInfoExpandable.createLayoutDesignGroup1(groupPosition, childPosition, infalInflater, isLastChild,
                        setAdapterInterFace, childQustionList, expandapleResultHolderModel, _context, myExpandableListView, ServiceCode);
            }
        } else if (groupPosition == 2) {
            if (ServiceCode.equalsIgnoreCase("VVIT")) {
                convertView = handlerPassportDocumentInfoExpandableVVIT.createLayoutDesignGroup1(groupPosition, childPosition, infalInflater, isLastChild,
                        setAdapterInterFace, childQustionList, expandapleResultHolderModel, _context, myExpandableListView);
            } else {
                convertView = handlerPassportDocumentInfoExpandable.createLayoutDesignGroup1(groupPosition, childPosition, infalInflater, isLastChild,
                        setAdapterInterFace, childQustionList, expandapleResultHolderModel, _context, myExpandableListView);
            }
        } else if (groupPosition == 3 && childQustionList.getSingleQustionObject(groupPosition).isChangeICon()) {
            convertView = handlerAccompanyingExpandable.createLayoutDesignGroup1(groupPosition, childPosition, infalInflater, isLastChild,
                    setAdapterInterFace, childQustionList, expandapleResultHolderModel, _context, myExpandableListView);

        } else if (groupPosition == 3) {// the attendants that the add icon's AddNewAttendant returned
            // Attendant rows take only the attendant list and the Activity, not the question
            // model.
            convertView = handlerAttendantExpandable.createLayoutDesignGroup1(groupPosition, childPosition, infalInflater, isLastChild,
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr(), (Activity) _context);
        } else if (groupPosition == 4) {// document adapter
            // With a null document list no view is built here and convertView stays null.
            if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr() != null) {
                convertView = handlerDocumentExpandable.createLayoutDesignGroup1(groupPosition, childPosition, infalInflater, isLastChild,
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr(), (Activity) _context);
            }
        } else if (groupPosition == 5) {
            convertView = handlerAdditionalInfoExpandable.createLayoutDesignGroup1(groupPosition, childPosition, infalInflater, isLastChild,
                    expandapleResultHolderModel.getUserInfoQuestionDataModel(), (Activity) _context, setAdapterInterFace);
        } else if (groupPosition == 6) {// seperated persons
            convertView = handlerSeperatedPersonsExpandable.createLayoutDesignGroup1(groupPosition, childPosition, infalInflater, isLastChild,
                    setAdapterInterFace, childQustionList, expandapleResultHolderModel, _context, myExpandableListView);
        }

        // Editing stays enabled only for these states and for the accompanying group
        if (statusCode.equalsIgnoreCase("1") || (statusCode.equalsIgnoreCase("44") && roleCode.equalsIgnoreCase("1")) || groupPosition == 3) {
        } else {
            // Disables the whole view tree, except the save and name views handled inside
            // setViewAndChildrenEnabled.
            setViewAndChildrenEnabled(convertView, false);
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The additional-info group always shows exactly one row, whatever its question list
        // holds.
        if (groupPosition == 5) {
            return 1;
        }
        if (groupPosition == 3 && !childQustionList.getSingleQustionObject(groupPosition).isChangeICon()) {
            // In attendant mode the row count is the attendant list size, matching the rows built
            // by the attendant handler.
            return this.expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().size();
        }
        if (groupPosition == 4) {
            // Document rows follow the result holder's document list, not the question model.
            return this.expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().size();
        }

        // All other groups count their own questions: a group with 4 questions yields 4 rows.
        return this.childQustionList.getQuestionArrList().get(groupPosition).getQuestionArrList().size();

    }

    @Override
    public String getGroup(int groupPosition) {
        // Indexes the header captured in the constructor.
        return this.header.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // Returning 0 hides every group and child while keeping the adapter attached; setShowGroup
        // changes this flag without notifying the list.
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
        // As in getChildView, focus is cleared and the header is always inflated anew rather than
        // reusing convertView.
        View currentView = ((Activity) _context).getCurrentFocus();
        if (currentView != null) {
            currentView.clearFocus();
        }
        LayoutInflater inflater = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = inflater.inflate(R.layout.header, parent, false);
        LinearLayout headerLayout = convertView.findViewById(R.id.headerLayout);
        TextView headerText = (TextView) convertView.findViewById(R.id.headerText);
        LinearLayout expandableHeader = convertView.findViewById(R.id.expandableHeader);
        // All three layouts get the same direction, right-to-left when AppUtil reports the Arabic
        // setting, otherwise left-to-right.
        if (AppUtil.isArabicEnglishLanguage()) {
            headerLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            headerText.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            expandableHeader.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            headerLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            headerText.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            expandableHeader.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        ImageView expandIcon = (ImageView) convertView.findViewById(R.id.expandIcon);

        headerText.setText(getGroup(groupPosition));
        View extraSpaceView = convertView.findViewById(R.id.extrSpaceView);

        // Expanded headers get the blue center strip and the expanded background; collapsed ones
        // get the transparent strip and the closed background.
        if (isExpanded) {
            extraSpaceView.setBackgroundResource(R.drawable.expand_center_blue);

            // Group 3 in attendant mode and group 4 show the add icon in both states, because
            // their icon opens a screen or popup instead of only toggling.
            if ((groupPosition == 3 && !childQustionList.getSingleQustionObject(groupPosition).isChangeICon()) || groupPosition == 4) {
                expandIcon.setImageDrawable(AppCompatResources.getDrawable(_context, R.drawable.ic_collapse_add));
            } else {
                expandIcon.setImageDrawable(AppCompatResources.getDrawable(_context, R.drawable.ic_collapse_open));
            }
            expandableHeader.setBackgroundResource(R.drawable.header_productinfo_expand);
        } else {
            extraSpaceView.setBackgroundResource(R.drawable.expand_center_transparent);

            if ((groupPosition == 3 && !childQustionList.getSingleQustionObject(groupPosition).isChangeICon()) || groupPosition == 4) {
                expandIcon.setImageDrawable(AppCompatResources.getDrawable(_context, R.drawable.ic_collapse_add));
            } else {
                expandIcon.setImageDrawable(AppCompatResources.getDrawable(_context, R.drawable.ic_collapse_close));
            }
            expandableHeader.setBackgroundResource(R.drawable.header_productinfo_close);
        }

        expandIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In accompanying mode the group 3 icon does nothing when tapped.
                if (groupPosition == 3 && childQustionList.getSingleQustionObject(groupPosition).isChangeICon()) {

                } else {
                    // Same editable test as in getChildView, without the group 3 exemption.
                    if (statusCode.equalsIgnoreCase("1") || (statusCode.equalsIgnoreCase("44") && roleCode.equalsIgnoreCase("1"))) {
                        // For group 3 this branch opens AddNewAttendant and then still falls
                        // through to the toggle below, because group 3 is not 4.
                        if (groupPosition == 3 && !ServiceCode.equalsIgnoreCase("SRPR")) {
                            // Avoiding multiple clicks
                            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
                                return;
                            // Debounce: a tap at 5000 ms elapsed sets this, and a tap at 5600 ms
                            // gives 600, below 1000, so it returns early.
                            mLastClickTime = SystemClock.elapsedRealtime();

                            // pos -1 is passed in the extras; the hosting AppCompatActivity gets
                            // the result under request code 2001.
                            Intent i = new Intent(_context, AddNewAttendant.class);
                            i.putExtra("pos", -1);
                            ((AppCompatActivity) _context).startActivityForResult(i, 2001);
                        }

                        // The document group never toggles from its icon; it asks the host to show
                        // its selection popup instead.
                        if (groupPosition == 4) {
                            // Avoiding multiple clicks
                            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
                                return;
                            mLastClickTime = SystemClock.elapsedRealtime();

                            setAdapterInterFace.onShowSelectPopup1();
                        } else {
                            if (isExpanded) {
                                myExpandableListView.collapseGroup(groupPosition);
                            } else {
                                myExpandableListView.expandGroup(groupPosition);
                            }
                        }
                    } else {
                        // we need to check group position and service code
                        if (groupPosition != 4 && (groupPosition != 3 || !ServiceCode.equalsIgnoreCase("SRPR"))) {
                            if (isExpanded) {
                                myExpandableListView.collapseGroup(groupPosition);
                            } else {
                                myExpandableListView.expandGroup(groupPosition);
                            }
                        }
                    }

                }
            }
        });
        // Hidden headers are set GONE and also given a one-pixel height, so the row does not keep
        // its inflated size in the list; here group 6 shows only for SRPR and group 3 only for
        // other services.
        if (groupPosition == 6 && !ServiceCode.equalsIgnoreCase("SRPR")) {
            convertView.setVisibility(View.GONE);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 1);
            convertView.setLayoutParams(params);
        } else if (groupPosition == 3 && ServiceCode.equalsIgnoreCase("SRPR")) {
            convertView.setVisibility(View.GONE);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 1);
            convertView.setLayoutParams(params);
        }
        // Under VIRT, groups 1, 3 and 4 are hidden the same way.
        if ((groupPosition == 3 || groupPosition == 4 || groupPosition == 1) && ServiceCode.equalsIgnoreCase("VIRT")) {
            convertView.setVisibility(View.GONE);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 1);
            convertView.setLayoutParams(params);
        }
        // Per-group visibility flags on the question model can also hide groups 3 and 1.
        if (groupPosition==3 && !childQustionList.getQuestionArrList().get(3).isVisibility()){
            convertView.setVisibility(View.GONE);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 1);
            convertView.setLayoutParams(params);
        }
        if (groupPosition==1 && !childQustionList.getQuestionArrList().get(1).isVisibility()){
            convertView.setVisibility(View.GONE);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 1);
            convertView.setLayoutParams(params);
        }
        return convertView;
    }

    /**
     * Walks the tree depth-first, giving the flag to every view and recursing into each
     * ViewGroup's children.
     */
    private static void setViewAndChildrenEnabled(View view, boolean enabled) {
        // Because && binds tighter than ||, a row_value_save view is kept enabled only if it is a
        // TextView, while a name view is kept enabled whatever its type.
        if (view instanceof TextView && view.getId() == R.id.row_value_save || view.getId() == R.id.name) {
            view.setEnabled(true);
        } else {
            view.setEnabled(enabled);
        }

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int idx = 0; idx < viewGroup.getChildCount(); idx++) {
                setViewAndChildrenEnabled(viewGroup.getChildAt(idx), enabled);
            }
        }
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so after data changes the list cannot treat them as the same items.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row accepts selection, including rows that getChildView disabled.
        return true;
    }

    public boolean isShowGroup() {
        return showGroup;
    }

    public void setShowGroup(boolean showGroup) {
        this.showGroup = showGroup;
    }

    /**
     * Case-insensitive match on seven service codes; any other code, such as SRPR, gives false.
     */
    boolean isVisaServices(String service) {
        return (service.equalsIgnoreCase("VVIT") || service.equalsIgnoreCase("VVTT") || service.equalsIgnoreCase("VIRM")
                || service.equalsIgnoreCase("IVEE") || service.equalsIgnoreCase("IVIR")
                || service.equalsIgnoreCase("VIRW") || service.equalsIgnoreCase("VIRS"));
    }
}
