/*
 * Builds and wires the child rows of the accompanied-by section of an expandable list. For one
 * child, createLayoutDesignGroup1 reads the question ID from the group model, inflates a matching
 * row and styles its corners. It then calls initailizeControlGroup1, which binds the views into a
 * Holder and applies the visibility and enable rules. setValueGroup then fills the row from the
 * result holder and attaches listeners. Edits, picker taps and save taps are reported through the
 * UserRecallInterFace callback with the tag "ShowAccompanying", so the answers are held by the
 * caller, not here.
 */
package com.obvinor.ministry.ministry_project.Handler;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.SetAdapterInterFace;
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.R;

public final class HandlerAccompanyingExpandable
{
    String JordanCountryCode="101";
    public HandlerAccompanyingExpandable()
    {

    }

    public View createLayoutDesignGroup1(final int currGroup, final int position, LayoutInflater reuse, boolean isLastGroup, UserRecallInterFace setAdapterInterFaceInter, GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel, ExpandapleResultHolderModel expandapleResultHolderModel, Context context, ExpandableListView expandableListView)
    {
        View viewOfGroup = null;
        expandableListView.requestFocus();
        // The child question is found by group index, then by child index, and its ID, not the row
        // position, picks the layout.
        int questionID=groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID();
        // Only IDs 0 to 3 have a layout: 0 and 2 get a free-text row, 1 a selection row with a
        // drop-down icon, and 3 a save row. Any other ID leaves viewOfGroup null, so callers must
        // only pass these IDs.
        switch (questionID)
        {
            case 0:
                viewOfGroup = reuse.inflate(R.layout.expand_row_free_text, null, true);
                break;
            case 1:
                viewOfGroup = reuse.inflate(R.layout.expand_row_selction_with_arrow, null, true);
                // When AppUtil.isArabicEnglishLanguage() is true, ic_filed_more goes in the left
                // compound-drawable slot; otherwise ic_filed_more_en goes in the right slot.
                if(AppUtil.isArabicEnglishLanguage()) {
                    Drawable dropDown = context.getResources().getDrawable(R.drawable.ic_filed_more);
                    EditText editText=viewOfGroup.findViewById(R.id.row_value);
                    editText.setCompoundDrawablesWithIntrinsicBounds(dropDown,null,null,null);
                }
                else
                {
                    Drawable dropDown = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
                    EditText editText=viewOfGroup.findViewById(R.id.row_value);
                    editText.setCompoundDrawablesWithIntrinsicBounds(null,null,dropDown,null);
                }
                break;
            case 2:
                viewOfGroup = reuse.inflate(R.layout.expand_row_free_text, null, true);
                break;
            case 3:
                viewOfGroup = reuse.inflate(R.layout.expand_row_save, null, true);
                break;
                default:
                    break;
        }
        // Corners are styled for every inflated layout, so each of these layouts must contain
        // relLayoutContainer and extrSpaceView.
        drawRoundedShap(viewOfGroup,position,isLastGroup);
        initailizeControlGroup1(currGroup, position, viewOfGroup, groupOfExpandapleQuestionModel, expandapleResultHolderModel, setAdapterInterFaceInter, context);

        return viewOfGroup;
    }

    /**
     * IDs 0, 1 and 2 fall through to the same EditText setup, while ID 3 binds the save TextView
     * instead. Only the Holder fields that setValueGroup reads for that ID are filled, so the two
     * switches must stay in step.
     */
    public void initailizeControlGroup1(final int currGroup, final int position, View rowView, GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel, ExpandapleResultHolderModel expandapleResultHolderModel, UserRecallInterFace setAdapterInterFace, Context context)
    {
        int questionID=groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID();
        Holder holder=new Holder();
        holder.txtTitle = (TextView) rowView.findViewById(R.id.title_tv);
        switch (questionID)
        {
            case 0:

            case 1:

            case 2:
                holder.editText=rowView.findViewById(R.id.row_value);
                // The visibility and editability rules run with flag 0, which lets the group-0,
                // question-15 read-only case apply. The model's input type is then set after
                // whatever those rules chose.
                handeVisibiltyEnableClickable(position,rowView,holder.editText,questionID,currGroup,groupOfExpandapleQuestionModel,context,setAdapterInterFace,0);
                holder.editText.setInputType(groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getInputType());
                break;
            case 3:
                holder.textView=rowView.findViewById(R.id.row_value_save);
                break;

        }
        setValueGroup(currGroup,position,rowView,holder,groupOfExpandapleQuestionModel,expandapleResultHolderModel,setAdapterInterFace,context);
    }

    /**
     * Shows the title and the stored answer for the question's ID. Listeners are attached only
     * when the question is enabled; a disabled one just gets TYPE_NULL so no keyboard opens.
     */
    public void setValueGroup(final int currGroup, final int position, View rowView, final Holder holder, final GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel, ExpandapleResultHolderModel expandapleResultHolderModel, final UserRecallInterFace setAdapterInterFace, final Context context)
    {
        holder.txtTitle.setText(groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuestionName());
        int questionID=groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuesID();
        switch (questionID)
        {
            case 0:

                // The text is set before handleEditText adds its TextWatcher, so showing the
                // stored name is not reported back as an edit.
                holder.editText.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getAccompaniedByName());
                if (groupOfExpandapleQuestionModel.getSingleQustionObject(currGroup).getQuestionArrList().get(position).isEnabled())
                {
                    // questionID is passed in the position slot, so the callback receives the
                    // question ID, here 0, rather than the row position.
                    handleEditText(holder.editText,currGroup,questionID,0,setAdapterInterFace);
                }
                else
                {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }
                break;

            case 1:
                // The relation label follows the language check: the Ar value when it is true, the
                // En value otherwise.
                if(AppUtil.isArabicEnglishLanguage())
                {
                    holder.editText.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getAccompaniedByRelationAr());
                }
                else
                {
                    holder.editText.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getAccompaniedByRelationEn());
                }
                if (groupOfExpandapleQuestionModel.getSingleQustionObject(currGroup).getQuestionArrList().get(position).isEnabled()) {

                    // A tap on this field goes through handleShowDialogs, again with questionID in
                    // the position slot.
                    handleShowDialogs(holder.editText, currGroup, questionID, setAdapterInterFace, expandapleResultHolderModel);
                } else {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }
                break;
            case 2:
                holder.editText.setText(expandapleResultHolderModel.getUserInfoQuestionDataModel().getAccompaniedByRelationOther());
                if (groupOfExpandapleQuestionModel.getSingleQustionObject(currGroup).getQuestionArrList().get(position).isEnabled())
                {
                    handleEditText(holder.editText, currGroup, questionID, 0, setAdapterInterFace);
                }
                else
                {
                    holder.editText.setInputType(InputType.TYPE_NULL);
                }

                break;
            case 3:
               // The question ID, 3, is passed as the position, so a tap on the save row reports
               // 3.
               handleSaveTextClick(holder.textView,questionID,setAdapterInterFace,currGroup);
                break;


        }
    }

    /**
     * Adds a click listener that calls the callback with an empty value and flag 6, but only when
     * the row's group index is 3. In any other group the tap does nothing.
     */
    public void handleShowDialogs(EditText myEditObject, final int currGroup, final int position, final UserRecallInterFace setAdapterInterFace, final ExpandapleResultHolderModel expandapleResultHolderModel)
    {
        myEditObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (currGroup==3)
                    {
                        setAdapterInterFace.setValueGroup(currGroup,position,"",6,"ShowAccompanying");
                    }

                }

        });
    }

    /**
     * On gaining focus the view asks for focus again, including touch focus. Each text change
     * sends the whole current text with the given flag and the "ShowAccompanying" tag. Each call
     * adds another watcher, so calling this twice on one view would report each change twice.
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
                // Example: typing A, l, i sends "A", then "Al", then "Ali", each with the same
                // group, position and flag.
                setAdapterInterFace.setValueGroup(currGroup,position,myEditObject.getText().toString(),flag,"ShowAccompanying");

            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });
    }


    /**
     * A tap on the save row reports an empty value with flag -1. The position sent is whatever the
     * caller passes, and setValueGroup passes the question ID.
     */
    public void handleSaveTextClick(TextView row_value_save, final int position, final UserRecallInterFace setAdapterInterFace, final int currGroup)
    {
        row_value_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAdapterInterFace.setValueGroup(currGroup,position,"",-1,"ShowAccompanying");
            }
        });
    }

    /**
     * Sends the tapped view's tag as the value, with flag -1 and an empty tag string, through
     * SetAdapterInterFace rather than UserRecallInterFace.
     */
    public void handleMaleFemale(final TextView myTextviewObject, final int position, final SetAdapterInterFace setAdapterInterFace, final int currGroup)
    {
        myTextviewObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAdapterInterFace.setValueGroup(currGroup,position,myTextviewObject.getTag(),-1,"");

            }
        });
    }

    /**
     * The background depends on isLastChild alone, because each position-0 branch matches the one
     * for other positions. Example: position 0 as the last child gets the bottom shape and a
     * visible spacer; position 2 that is not last gets the centre shape with the spacer hidden.
     */
    public void drawRoundedShap(View row, int position, boolean isLastChild)
    {
        RelativeLayout relLayoutContainer = (RelativeLayout)row.findViewById(R.id.relLayoutContainer);
        View extrSpaceView=row.findViewById(R.id.extrSpaceView);
        // The spacer starts hidden so that only the last-child branches show it.
        extrSpaceView.setVisibility(View.GONE);
        if(position==0 && isLastChild)
        {
            relLayoutContainer.setBackgroundResource(R.drawable.expand_bottom_blue);
            extrSpaceView.setVisibility(View.VISIBLE);
        }
        else if(position==0)
        {
            relLayoutContainer.setBackgroundResource(R.drawable.expand_center_blue);

        }
        else
        {
            if(isLastChild)
            {
                relLayoutContainer.setBackgroundResource(R.drawable.expand_bottom_blue);
                extrSpaceView.setVisibility(View.VISIBLE);
            }
            else
            {
                relLayoutContainer.setBackgroundResource(R.drawable.expand_center_blue);

            }

        }
    }

    /**
     * Groups the views of one row so the setup methods can share them. Which fields are filled
     * depends on the question ID; the mother fields are read by the mother-name and
     * mother-nationality methods.
     */
    public class Holder
    {
        TextView txtTitle,textView,noTextview,yesTextview,maleTextview,femaleTextview;
        EditText editText,firstName,secondName,thirdName,familyName,motherName,motherNationality;



    }

    /**
     * Applies the question's visibility, enabled and clickable flags to the row and its EditText.
     * The checks run in order, and the first that matches wins.
     */
    public void handeVisibiltyEnableClickable(int position,View row,EditText editText,int questionID,int currGroup,GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel,Context context, UserRecallInterFace setAdapterInterFace,int flag)
    {

        if(!groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isVisibility())
        {
            // Besides GONE, the row gets full-width AbsListView params with height 1, so a hidden
            // question keeps at most a one-pixel slot in the list.
            row.setVisibility(View.GONE);
            row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 1));
        }
        else
            {

                // Group 0, question 15 with flag 0 gets a read-only look and the disabled
                // background. Unlike the next branch it stays enabled, and its focusable setting
                // is left as it was.
                if (currGroup == 0 && questionID == 15&& flag==0)
                {
                    editText.setFocusableInTouchMode(false);
                    editText.setCursorVisible(false);
                    editText.setClickable(true);
                    editText.setInputType(InputType.TYPE_NULL);
                    editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                }
                else if(!groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isEnabled())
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
                        // Any other visible question stays editable with the model's input type.
                        editText.setInputType(groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getInputType());

                    }


            }
    }

    /**
     * Hides the row as handeVisibiltyEnableClickable does. When the row is visible, group 0,
     * question 15 is read-only unless isMotherEnabledForInfant is true. In the editable case the
     * TextWatcher goes on holder.motherName, not on the editText argument, and reports with flag
     * 5.
     */
    public void handeVisibiltyEnableClickableMotherName(int position, View row, EditText editText, int questionID, int currGroup, GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel, Context context, UserRecallInterFace setAdapterInterFace, boolean isMotherEnabledForInfant,Holder holder)
    {
        if(!groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isVisibility())
        {
            row.setVisibility(View.GONE);
            row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 1));
        }
        else
            {

                if (currGroup == 0 && questionID == 15&&!isMotherEnabledForInfant)
                {
                    editText.setFocusableInTouchMode(false);
                    editText.setCursorVisible(false);
                    editText.setClickable(true);
                    editText.setInputType(InputType.TYPE_NULL);
                    editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                }
                else
                    {
                        editText.setInputType(groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getInputType());
                        handleEditText(holder.motherName,currGroup,questionID,5,setAdapterInterFace);
                    }



        }

    }

    /**
     * Hides the row as the other visibility methods do. If isMotherEnabledForInfant is false, the
     * field is fully disabled. If it is true, the field takes no typing, and a tap on
     * holder.motherNationality goes through handleShowDialogs, which reports only when currGroup
     * is 3.
     */
    public void handeVisibiltyEnableClickableMotherNationality(int position, View row, EditText editText, int questionID, int currGroup, GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel, Context context, UserRecallInterFace setAdapterInterFace, boolean isMotherEnabledForInfant,Holder holder,ExpandapleResultHolderModel expandapleResultHolderModel)
    {
        if(!groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isVisibility())
        {
            row.setVisibility(View.GONE);
            row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 1));
        }
        else
            {
                if (!isMotherEnabledForInfant)
                {
                    editText.setFocusable(false);
                    editText.setFocusableInTouchMode(false);
                    editText.setCursorVisible(false);
                    editText.setClickable(true);
                    editText.setInputType(InputType.TYPE_NULL);
                    editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                    editText.setEnabled(false);
                }
                else
                    {
                        editText.setFocusable(false);
                        editText.setFocusableInTouchMode(false);
                        editText.setCursorVisible(false);
                        editText.setClickable(true);
                        editText.setInputType(InputType.TYPE_NULL);

                        handleShowDialogs(holder.motherNationality,currGroup,questionID,setAdapterInterFace,expandapleResultHolderModel);


                    }
            }

    }



}
