/*
 * Builds one multi-line free-text row for additional information in an expandable list and reports
 * each edit back. createLayoutDesignGroup1 inflates the row and styles its corners.
 * initailizeControlGroup1 stores the row's EditText in otherInfo and sets the text direction.
 * setValueGroup fills it from UserInfoQuestionDataModel and attaches the listeners. setValueGroup
 * reads otherInfo, so it must run after initailizeControlGroup1 for the same row.
 */
package com.obvinor.ministry.ministry_project.Handler;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.DataModel.UserInfoQuestionDataModel;
import com.obvinor.ministry.ministry_project.R;

public final class HandlerAdditionalInfoExpandable
{


    /**
     * Assigned in initailizeControlGroup1 and read in setValueGroup; it is overwritten each time a
     * row is built, so it refers to the most recently built row.
     */
    EditText otherInfo;

    public HandlerAdditionalInfoExpandable() {

    }

    public View createLayoutDesignGroup1(int currGroup, int position, LayoutInflater reuse, boolean isLastGroup, UserInfoQuestionDataModel userInfoQuestionDataModel, Activity context, UserRecallInterFace setAdapterInterFaceInter)
    {
        View viewOfGroup = null;
        viewOfGroup = reuse.inflate(R.layout.row_multiline_additional, null, true);
        drawRoundedShap(viewOfGroup, position, isLastGroup);
        initailizeControlGroup1(currGroup, position, viewOfGroup, userInfoQuestionDataModel, setAdapterInterFaceInter);

        return viewOfGroup;
    }



    public void initailizeControlGroup1(final int currGroup, final int position, View rowView, UserInfoQuestionDataModel userInfoQuestionDataModel,UserRecallInterFace setAdapterInterFace)
    {

        otherInfo=rowView.findViewById(R.id.row_value);

        // The layout direction is right-to-left when AppUtil.isArabicEnglishLanguage() is true and
        // left-to-right otherwise.
        if(AppUtil.isArabicEnglishLanguage())
        {
            otherInfo.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        else
        {
            otherInfo.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        setValueGroup(currGroup,position,rowView,userInfoQuestionDataModel,setAdapterInterFace);

    }

    public void setValueGroup(final int currGroup, final int position, View rowView, UserInfoQuestionDataModel dataModel,UserRecallInterFace setAdapterInterFace)
    {
        // The stored text is set before the watcher is added, so this first fill is not reported
        // as an edit.
        otherInfo.setText(dataModel.getAdditionalInfo());
        handleEditText(otherInfo,currGroup,position,0,setAdapterInterFace);
    }


    /**
     * Each change sends the full current text with flag -1 and an empty tag; the flag argument
     * does not reach the callback. When the view gains focus it asks for focus again, including
     * touch focus.
     */
    public void handleEditText(EditText myEditObject, final int currGroup, final int position,final int flag, final UserRecallInterFace setAdapterInterFace)
    {
        myEditObject.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (hasFocus)
                {
                    v.requestFocus();
                    v.requestFocusFromTouch();
                }
            }
        });

        myEditObject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                setAdapterInterFace.setValueGroup(currGroup,position,myEditObject.getText().toString(),-1,"");


            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });
    }


    /**
     * The last child gets the bottom shape and a visible spacer, and any other row gets the centre
     * shape, whatever its position.
     */
    public void drawRoundedShap(View row, int position, boolean isLastChild)
    {
        RelativeLayout relLayoutContainer = (RelativeLayout) row.findViewById(R.id.relLayoutContainer);
        View extrSpaceView = row.findViewById(R.id.extrSpaceView);
        extrSpaceView.setVisibility(View.GONE);
        if (position == 0 && isLastChild)
            {
                relLayoutContainer.setBackgroundResource(R.drawable.expand_bottom_blue);
                extrSpaceView.setVisibility(View.VISIBLE);
            }
        else if (position == 0)
            {
                relLayoutContainer.setBackgroundResource(R.drawable.expand_center_blue);

            }
        else
            {
                if (isLastChild)
                {
                    relLayoutContainer.setBackgroundResource(R.drawable.expand_bottom_blue);
                    extrSpaceView.setVisibility(View.VISIBLE);
                }
                else {
                    relLayoutContainer.setBackgroundResource(R.drawable.expand_center_blue);

                }

            }
    }




}
