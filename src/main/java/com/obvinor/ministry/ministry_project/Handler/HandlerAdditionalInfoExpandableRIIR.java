/*
 * Builds the multi-line remarks row for an applicant in an expandable list.
 * createLayoutDesignGroup1 inflates the row and styles its corners. initailizeControlGroup1 stores
 * the EditText in otherInfo, applies the question's visibility and editability flags from the
 * group model, and sets the text direction. setValueGroup then shows Applicants.getRemarks() and
 * attaches listeners that report each change through SetAdapterInterFace. otherInfo carries the
 * view from initailizeControlGroup1 to setValueGroup, so the two must run in that order for the
 * same row.
 */
package com.obvinor.ministry.ministry_project.Handler;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.SetAdapterInterFace;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Applicants;
import com.obvinor.ministry.ministry_project.R;

public final class HandlerAdditionalInfoExpandableRIIR
{


    /**
     * Assigned in initailizeControlGroup1 and read in setValueGroup; each new row overwrites it.
     */
    EditText otherInfo;

    public HandlerAdditionalInfoExpandableRIIR() {

    }

    /**
     * The Activity is passed on as the Context, which supplies the disabled background drawable.
     */
    public View createLayoutDesignGroup1(int currGroup, int position, LayoutInflater reuse, boolean isLastGroup, Applicants applicants, Activity context, SetAdapterInterFace setAdapterInterFaceInters, GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel)
    {
        View viewOfGroup = null;
        viewOfGroup = reuse.inflate(R.layout.row_multiline_additional, null, true);
        drawRoundedShap(viewOfGroup, position, isLastGroup);
        initailizeControlGroup1(currGroup, position, viewOfGroup, applicants, setAdapterInterFaceInters,groupOfExpandapleQuestionModel,context);

        return viewOfGroup;
    }



    public void initailizeControlGroup1(final int currGroup, final int position, View rowView, Applicants applicants,SetAdapterInterFace setAdapterInterFaceInterFarHouse, GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel, Context context)
    {

        otherInfo=rowView.findViewById(R.id.row_value);
        // The rules are applied before any text is set, and setValueGroup still fills in the
        // remarks for hidden or disabled rows.
        handeVisibiltyEnableClickable(position, rowView, otherInfo ,currGroup, groupOfExpandapleQuestionModel,context);



            // The layout direction is right-to-left when AppUtil.isArabicEnglishLanguage() is true
            // and left-to-right otherwise.
            if(AppUtil.isArabicEnglishLanguage())
            {
                otherInfo.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }
            else
            {
                otherInfo.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }



        setValueGroup(currGroup,position,rowView,applicants,setAdapterInterFaceInterFarHouse);

    }



    public void setValueGroup(final int currGroup, final int position, View rowView, Applicants applicants,SetAdapterInterFace setAdapterInterFaceInterFarHouse)
    {

        // The remarks are set before the watcher is attached, so showing them is not reported as
        // an edit.
        otherInfo.setText(applicants.getRemarks());
        handleEditText(otherInfo, currGroup, position, 0, setAdapterInterFaceInterFarHouse);



    }



    /**
     * Each text change sends the full current text with flag -1 and an empty tag; the flag
     * argument does not reach the callback. Example: typing "ok" sends "o", then "ok". When the
     * view gains focus it asks for focus again, including touch focus.
     */
    public void handleEditText(EditText myEditObject, final int currGroup, final int position,final int flag, final SetAdapterInterFace setAdapterInterFace)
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
     * shape; the position check does not change the result.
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

    /**
     * There is no question-specific case here. A hidden question collapses, a disabled one is
     * fully locked with the disabled background, a clickable one becomes a tap target that takes
     * no typing, and any other uses the model's input type.
     */
    public void handeVisibiltyEnableClickable(int position, View row, EditText editText, int currGroup, GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel, Context context)
    {
        if(!groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isVisibility())
        {
            row.setVisibility(View.GONE);
            // Besides GONE, the row gets full-width AbsListView params with height 1, so a hidden
            // remarks row keeps at most one pixel in the list.
            row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 1));
        }
        else
        {
            // The checks run in order, so a question that is both disabled and clickable gets the
            // disabled treatment.
            if(!groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isEnabled())
            {
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
                editText.setCursorVisible(false);
                editText.setClickable(true);
                editText.setInputType(InputType.TYPE_NULL);
                editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                editText.setEnabled(false);
            }
            else if(groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isClickable())
            {
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
                editText.setCursorVisible(false);
                editText.setClickable(true);
                editText.setInputType(InputType.TYPE_NULL);
            }
            else
            {
                editText.setInputType(groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getInputType());

            }
        }
    }




}
