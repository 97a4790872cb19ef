/*
 * Backs an ExpandableListView with the sections of one applicant's recall request. Header titles
 * and the per-section question lists come from a GroupOfExpandapleQuestionModel, and the
 * applicant's values come from an Applicants object. The group index alone (0 to 5) decides which
 * handler object builds a child row and how many children a group has. Header expand icons either
 * expand and collapse their group, or, for the attendant and document sections, start another
 * activity for a result. The Context passed in must be an Activity that implements
 * SetAdapterInterFace, because it is cast to that type and to Activity and AppCompatActivity.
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
import com.obvinor.ministry.ministry_project.Activity.DocumentWithSelectionPopupActivity;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.SetAdapterInterFace;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Applicants;
import com.obvinor.ministry.ministry_project.Handler.HandlerAdditionalInfoExpandableRIIR;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandableRIIR;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandableRIIR;
import com.obvinor.ministry.ministry_project.Handler.HandlerOtherInfoExpandableRIIR;
import com.obvinor.ministry.ministry_project.Handler.HandlerPassportDocumentInfoExpandableRIIR;
import com.obvinor.ministry.ministry_project.Handler.HandlerResidenceExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerUserInfoExpandableRIIR;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

/**
 * Group 3 holds accompanying persons and group 4 holds attachments; both take their child count
 * from the Applicants lists rather than from the question model.
 */
public class UserRecallRIIRAdapter extends BaseExpandableListAdapter {
    public Context _context;
    ExpandableListView myExpandableListView;
    private ArrayList<String> header; // header titles
    private GroupOfExpandapleQuestionModel childQustionList;
    Applicants expandapleResultHolderModel;
    HandlerUserInfoExpandableRIIR handlerUserInfoExpandable;
    HandlerOtherInfoExpandableRIIR handlerOtherInfoExpandable;
    HandlerPassportDocumentInfoExpandableRIIR handlerPassportDocumentInfoExpandable;
    HandlerAttendantExpandableRIIR handlerAttendantExpandable;
    HandlerDocumentExpandableRIIR handlerDocumentExpandable;
    HandlerAdditionalInfoExpandableRIIR handlerAdditionalInfoExpandable;
    HandlerResidenceExpandable handlerSeperatedPersonsExpandable;
    /**
     * Points at the same object as _context; the handlers use it to call back into the hosting
     * activity.
     */
    private final SetAdapterInterFace setAdapterInterFace;
    /**
     * ServiceCode is compared with "SRPR" to turn off the add-attendant action and the expand
     * toggle of group 3.
     */
    String statusCode, roleCode, ServiceCode;

    public UserRecallRIIRAdapter(Context context, GroupOfExpandapleQuestionModel childQustionList, ExpandableListView myExpandableListView, Applicants applicants, String statusCode, String roleCode, String ServiceCode, boolean showGroup) {
        this.showGroup = showGroup;
        this._context = context;
        this.header = childQustionList.getExpandableHeader();
        this.childQustionList = childQustionList;
        this.myExpandableListView = myExpandableListView;
        expandapleResultHolderModel = applicants;
        // Throws ClassCastException at construction if the context does not implement
        // SetAdapterInterFace.
        setAdapterInterFace = (SetAdapterInterFace) context;
        handlerUserInfoExpandable = new HandlerUserInfoExpandableRIIR();
        handlerOtherInfoExpandable = new HandlerOtherInfoExpandableRIIR();
        handlerPassportDocumentInfoExpandable = new HandlerPassportDocumentInfoExpandableRIIR();
        handlerAttendantExpandable = new HandlerAttendantExpandableRIIR();
        handlerDocumentExpandable = new HandlerDocumentExpandableRIIR();
        handlerAdditionalInfoExpandable = new HandlerAdditionalInfoExpandableRIIR();
        handlerSeperatedPersonsExpandable = new HandlerResidenceExpandable();
        this.statusCode = statusCode;
        this.roleCode = roleCode;
        this.ServiceCode = ServiceCode;
    }

    public boolean isShowGroup() {
        return showGroup;
    }

    public void setShowGroup(boolean showGroup) {
        this.showGroup = showGroup;
    }

    /**
     * When false, getGroupCount returns 0, so the list shows no groups at all until
     * setShowGroup(true) and a refresh.
     */
    boolean showGroup;

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Two-level lookup: first the group's question model, then its question at childPosition.
        return this.childQustionList.getQuestionArrList().get(groupPosition).getQuestionArrList().get(childPosititon);


    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    int currGroup = 0;

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        LayoutInflater infalInflater = (LayoutInflater) this._context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Clears focus from whatever view holds it in the hosting activity, so no input field
        // keeps focus while rows are rebuilt.
        View currentFocus = ((Activity) _context).getCurrentFocus();
        if (currentFocus != null) {
            currentFocus.clearFocus();
        }

        // The passed convertView is never reused; every call builds a fresh row through the
        // handler for that group.
        if (groupPosition == 0) {
            convertView = handlerUserInfoExpandable.createLayoutDesignGroup1(groupPosition, childPosition, infalInflater, isLastChild, setAdapterInterFace, childQustionList, expandapleResultHolderModel, _context, myExpandableListView);
        } else if (groupPosition == 1) {
            convertView = handlerSeperatedPersonsExpandable.createLayoutDesignGroup1(groupPosition, childPosition, infalInflater, isLastChild, setAdapterInterFace, childQustionList, expandapleResultHolderModel, _context, myExpandableListView);
        } else if (groupPosition == 2) {
            convertView = handlerPassportDocumentInfoExpandable.createLayoutDesignGroup1(groupPosition, childPosition, infalInflater, isLastChild, setAdapterInterFace, childQustionList, expandapleResultHolderModel, _context, myExpandableListView);

        } else if (groupPosition == 3) {
            // The attendant and document handlers get only their list and the group's isEnable
            // flag. When the list is null, the method returns null for that row.
            if (expandapleResultHolderModel.getAccompanying() != null)
                return handlerAttendantExpandable.createLayoutDesignGroup1(groupPosition, childPosition, infalInflater, isLastChild, expandapleResultHolderModel.getAccompanying(), (Activity) _context, childQustionList.getQuestionArrList().get(groupPosition).isEnable());
            convertView = null;
        } else if (groupPosition == 4) {
            if (expandapleResultHolderModel.getApplicantAttachments() != null)
                return handlerDocumentExpandable.createLayoutDesignGroup1(groupPosition, childPosition, infalInflater, isLastChild, expandapleResultHolderModel.getApplicantAttachments(), (Activity) _context, childQustionList.getQuestionArrList().get(groupPosition).isEnable());
            convertView = null;
        } else if (groupPosition == 5) {


            // Group 5 has exactly one child (see getChildrenCount), and it is built from the whole
            // applicant and question model.
            return handlerAdditionalInfoExpandable.createLayoutDesignGroup1(groupPosition, childPosition, infalInflater, isLastChild, expandapleResultHolderModel, (Activity) _context, setAdapterInterFace, childQustionList);

        } else {
            // Any group index above 5 gets no view.
            convertView = null;
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (groupPosition == 5) {   // additional info group always has a single child
            int count = 1;
            return count;
        } else if (groupPosition == 3) {
            // One child row per accompanying person.
            return expandapleResultHolderModel.getAccompanying().size();
        } else if (groupPosition == 4) {
            return expandapleResultHolderModel.getApplicantAttachments().size();
        } else {
            // Groups 0 to 2 have one child per question in their question list.
            int count = this.childQustionList.getQuestionArrList().get(groupPosition).getQuestionArrList()
                    .size();
            return count;
        }


    }

    @Override
    public String getGroup(int groupPosition) {
        return this.header.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // The header list size fixes how many groups exist, so header and question lists must line
        // up by index.
        if (showGroup)
            return this.header.size();
        else return 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {

        View currentFocus = ((Activity) _context).getCurrentFocus();
        if (currentFocus != null) {
            currentFocus.clearFocus();
        }

        LayoutInflater infalInflater = (LayoutInflater) this._context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new header is inflated on every call instead of reusing convertView, so listeners and
        // icons always match the current group.
        convertView = infalInflater.inflate(R.layout.header, parent, false);
        LinearLayout cardView = convertView.findViewById(R.id.headerLayout);

        TextView txtListChild = convertView.findViewById(R.id.headerText);
        LinearLayout expandableHeader = convertView.findViewById(R.id.expandableHeader);

        // Mirrors all three header containers to right-to-left when
        // AppUtil.isArabicEnglishLanguage() is true.
        if (AppUtil.isArabicEnglishLanguage()) {
            cardView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            txtListChild.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            expandableHeader.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        } else {
            cardView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            txtListChild.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            expandableHeader.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        }
        ImageView expandIcon = convertView.findViewById(R.id.expandIcon);
        txtListChild.setText(getGroup(groupPosition));


        View extrSpaceView = convertView.findViewById(R.id.extrSpaceView);


        // For groups 3 and 4 with isEnable true, the icon is the add icon in both states. Every
        // other case shows the open icon when expanded and the close icon when collapsed.
        if (isExpanded) {
            extrSpaceView.setBackgroundResource(R.drawable.expand_center_blue);
            if (groupPosition == 4 || groupPosition == 3) {
                if (this.childQustionList.getQuestionArrList().get(groupPosition).isEnable()) {
                    expandIcon.setImageDrawable(AppCompatResources.getDrawable(_context, R.drawable.ic_collapse_add));
                } else {
                    expandIcon.setImageDrawable(AppCompatResources.getDrawable(_context, R.drawable.ic_collapse_open));
                }
            } else
                expandIcon.setImageDrawable(AppCompatResources.getDrawable(_context, R.drawable.ic_collapse_open));

            expandableHeader.setBackgroundResource(R.drawable.header_productinfo_expand);
        } else {

            extrSpaceView.setBackgroundResource(R.drawable.expand_center_transparent);
            if (groupPosition == 3 || groupPosition == 4) {
                if (this.childQustionList.getQuestionArrList().get(groupPosition).isEnable()) {
                    expandIcon.setImageDrawable(AppCompatResources.getDrawable(_context, R.drawable.ic_collapse_add));
                } else {
                    expandIcon.setImageDrawable(AppCompatResources.getDrawable(_context, R.drawable.ic_collapse_close));

                }
            } else
                expandIcon.setImageDrawable(AppCompatResources.getDrawable(_context, R.drawable.ic_collapse_close));

            expandableHeader.setBackgroundResource(R.drawable.header_productinfo_close);
        }
        /* handle click listener */
        expandIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Enabled group 3 (not SRPR) starts AddNewAttendant with request code 2001 and
                // then also toggles, because it falls into the else of the group 4 test below.
                // Enabled group 4 only starts the document picker (code 2002). Other enabled
                // groups just toggle.
                if (childQustionList.getQuestionArrList().get(groupPosition).isEnable()) {
                    if (groupPosition == 3) {
                        if (!ServiceCode.equalsIgnoreCase("SRPR")) {
                            /* handle mLastclick  (prevent user click multiple times )*/
                            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                return;
                            }
                            mLastClickTime = SystemClock.elapsedRealtime();
                            Intent intent = new Intent(_context, AddNewAttendant.class);

                            intent.putExtra("ServiceName", "RIIR");
                            intent.putExtra("pos", -1);
                            (((AppCompatActivity) _context)).startActivityForResult(intent, 2001);
                        }

                    }
                    if (groupPosition == 4) {
                        /* handle mLastclick  (prevent user click multiple times )*/
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();

                        Intent intent = new Intent(_context, DocumentWithSelectionPopupActivity.class);
                        intent.putExtra("ServiceCode", "RIIR");
                        intent.putExtra("showRequiredDocFromCardView", "RIIR");
                        intent.putExtra("isArabic", false);
                        (((AppCompatActivity) _context)).startActivityForResult(intent, 2002);


                    } else {
                        // isExpanded is the state captured when this header was built. The list
                        // asks for the header again after it expands or collapses, so the captured
                        // value stays current.
                        if (isExpanded) {
                            myExpandableListView.collapseGroup(groupPosition);

                        } else {
                            myExpandableListView.expandGroup(groupPosition);
                        }
                    }
                } else {
                    // Disabled groups toggle on tap, except group 4 and, under service code SRPR,
                    // group 3, which then do nothing.
                    if (groupPosition != 4 && !(groupPosition == 3 && ServiceCode.equalsIgnoreCase("SRPR"))) {
                        if (isExpanded) {
                            myExpandableListView.collapseGroup(groupPosition);
                        } else {
                            myExpandableListView.expandGroup(groupPosition);
                        }
                    }
                }

            }
        });
        // Hides the attendant header when its question model says it is not visible. The row is
        // set to GONE and also squeezed to a 1-pixel height.
        if (groupPosition == 3) {
            if (!childQustionList.getQuestionArrList().get(3).isVisibility()) {
                convertView.setVisibility(View.GONE);
                convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

            }
        }


        return convertView;

    }

    /**
     * Walks the view tree depth-first and sets each view to enabled. TextViews with id
     * row_value_save and any view with id name are always left enabled.
     */
    private static void setViewAndChildrenEnabled(View view, boolean enabled) {
        if ((view instanceof TextView && view.getId() == R.id.row_value_save) || view.getId() == R.id.name)
            view.setEnabled(true);
        else view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                setViewAndChildrenEnabled(child, enabled);
            }
        }
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they are not stable when the data changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Time of the last accepted header tap, in SystemClock.elapsedRealtime milliseconds; 0 lets
     * the first tap through.
     */
    private long mLastClickTime = 0;

}
