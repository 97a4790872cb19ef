/*
 * Builds the child rows of one expandable-list group for a separated person, mapping positions 0
 * to 4 to three free-text rows, a calendar row and a save row. createLayoutDesignGroup1 inflates
 * the layout, and drawRoundedShap sets the background. Then initailizeControlGroup1 applies the
 * question flags from the group model before setValueGroup fills each field from
 * erm.getUserInfoQuestionDataModel(). Edits and taps go back through
 * UserRecallInterFace.setValueGroup, with code -1 for typed text and the save row and code 3 for
 * the date row.
 */
package com.obvinor.ministry.ministry_project.Handler;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.R;

public final class HandlerSeperatedPersonsExpandable {

    /**
     * Returns a freshly inflated row. Position must be 0 to 4, since any other value leaves
     * convertView null before drawRoundedShap looks up views in it.
     */
    public View createLayoutDesignGroup1(int currGroup,
                                         int position,
                                         LayoutInflater inflater,
                                         boolean isLastChild, UserRecallInterFace setAdapterInterFace,
                                         GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel,
                                         ExpandapleResultHolderModel groupOfExpandapleResultModel,
                                         Context context,
                                         ExpandableListView expandableListView) {
        expandableListView.requestFocus();
        View convertView = null;
        switch (position) {


            case 0:
                convertView = inflater.inflate(R.layout.expand_row_free_text, null, true);
                break;
            case 1:
                convertView = inflater.inflate(R.layout.expand_row_free_text, null, true);
                break;
            case 2:
                convertView = inflater.inflate(R.layout.expand_row_free_text, null, true);
                break;
            case 3:
                convertView = inflater.inflate(R.layout.expand_row_calender, null, true);
                break;
            case 4:
                convertView = inflater.inflate(R.layout.expand_row_save, null, true);
                break;

            default:
                break;
        }
        drawRoundedShap(convertView, position, isLastChild);
        initailizeControlGroup1(currGroup, position, convertView, groupOfExpandapleQuestionModel, groupOfExpandapleResultModel, setAdapterInterFace);

        return convertView;
    }

    /**
     * Configures the value field from the question at
     * questionArrList[currGroup].questionArrList[position]. Clickable questions become tap-only,
     * the question's input type is applied, and hidden questions collapse to a one-pixel GONE row.
     * A new Holder is made per row and is not stored on the view.
     */
    public void initailizeControlGroup1(int currGroup, int position, View convertView,
                                        GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel
                                        , ExpandapleResultHolderModel erm, UserRecallInterFace setAdapterInterFace) {

        Holder holder = new Holder();

        holder.txtTitle = (TextView) convertView.findViewById(R.id.title_tv);
        switch (position) {
            case 0:
            case 1:
            case 2:
            case 3:

                holder.editText = (EditText) convertView.findViewById(R.id.row_value);
                // A clickable question stops the field from taking focus or showing a cursor, so a
                // tap goes to the click listener added by handleShowDialogs.
                if (groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isClickable()) {
                    holder.editText.setFocusable(false);
                    holder.editText.setFocusableInTouchMode(false);
                    holder.editText.setCursorVisible(false);
                    holder.editText.setClickable(true);
                }
                holder.editText.setInputType(groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getInputType());
                // GONE is paired with a one-pixel AbsListView height so that the hidden row takes
                // almost no room in the list.
                if (!groupOfExpandapleQuestionModel.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).isVisibility()) {
                    convertView.setVisibility(View.GONE);
                    convertView.setLayoutParams(new AbsListView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 1
                    ));
                }
                // The field at position 1 is capped at 10 characters. setFilters replaces the
                // whole filter array, so any filters the layout defined for this field no longer
                // apply.
                if (position == 1) {
                    holder.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                }
                break;
            case 4:
                holder.textView = (TextView) convertView.findViewById(R.id.row_value_save);
                break;

            default:
                break;

        }
        setValueGroup(currGroup, position, convertView, holder, groupOfExpandapleQuestionModel, erm, setAdapterInterFace);
    }


    /**
     * Sets the title from the question name, then fills the field from the separated-person fields
     * of the result holder and attaches the matching listener. Values are set before the watchers
     * are attached, so the initial fill sends nothing to the callback.
     */
    public void setValueGroup(int currGroup, final int position, View convertView, Holder holder,
                              GroupOfExpandapleQuestionModel groupOfQuestionArrList, ExpandapleResultHolderModel erm,
                              UserRecallInterFace setAdapterInterFace
    ) {

        holder.txtTitle.setText(groupOfQuestionArrList.getQuestionArrList().get(currGroup).getQuestionArrList().get(position).getQuestionName());

        switch (position) {
            case 0:
                holder.editText.setText(erm.getUserInfoQuestionDataModel().getSeperatedName());
                handleEditText(holder.editText, currGroup, position, 0, setAdapterInterFace);
                break;
            case 1:
                holder.editText.setText(erm.getUserInfoQuestionDataModel().getSeperatedForignId());
                handleEditText(holder.editText, currGroup, position, 0, setAdapterInterFace);
                break;
            case 2:
                holder.editText.setText(erm.getUserInfoQuestionDataModel().getSeperatedResidencyNumber());
                handleEditText(holder.editText, currGroup, position, 0, setAdapterInterFace);
                break;
            // The date row gets a click handler rather than a text watcher, so taps on it are
            // reported but typing is not.
            case 3:
                holder.editText.setText(erm.getUserInfoQuestionDataModel().getSeperatedResidencyExpiryDate());
                handleShowDialogs(holder.editText, currGroup, position, setAdapterInterFace);
                break;
            case 4:
                handleSaveTextClick(holder.textView, position, setAdapterInterFace, currGroup);
                break;
            default:
                break;
        }

    }


    /**
     * A tap calls setValueGroup with code 3 and empty strings. The text shown is not changed here.
     */
    public void handleShowDialogs(final EditText editText, final int currGroup, final int position, final UserRecallInterFace setAdapterInterFace) {
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAdapterInterFace.setValueGroup(currGroup, position, "", 3, "");
            }
        });
    }


    /**
     * Reports the full current text with code -1 after every edit while flag is 0, which is the
     * only value passed in this class. Each call adds one watcher to the given field, and each row
     * here is freshly inflated.
     */
    public void handleEditText(final EditText editText, final int currGroup, final int position, final int flag, final UserRecallInterFace setAdapterInterFace) {

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                // On gaining focus, the field requests focus again, also from touch.
                if (hasFocus) {
                    v.requestFocus();
                    v.requestFocusFromTouch();
                }
            }

        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (flag == 0) {
                    setAdapterInterFace.setValueGroup(currGroup, position, editText.getText().toString(), -1, "");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * The save row at position 4 reports a click with code -1 and empty strings, the same code
     * used for text edits, so the callback can tell them apart only by position.
     */
    public void handleSaveTextClick(final TextView textView, final int position, final UserRecallInterFace setAdapterInterFace, final int currGroup) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAdapterInterFace.setValueGroup(currGroup, position, "",
                        -1,
                        "");
            }
        });
    }


    /**
     * The background depends only on isLastChild, because the position-0 branches match the
     * general ones. A last child gets expand_bottom_blue and the visible spacer, and every other
     * row gets expand_center_blue with the spacer hidden.
     */
    public void drawRoundedShap(View convertView, int position, boolean isLastChild) {


        RelativeLayout relLayoutContainer = (RelativeLayout) convertView.findViewById(R.id.relLayoutContainer);
        View extrSpaceView = convertView.findViewById(R.id.extrSpaceView);
        // The spacer is hidden first so that only the last-child branches show it.
        extrSpaceView.setVisibility(View.GONE);

        if (position == 0 && isLastChild) {

            relLayoutContainer.setBackgroundResource(R.drawable.expand_bottom_blue);
            extrSpaceView.setVisibility(View.VISIBLE);

        } else if (position == 0) {
            relLayoutContainer.setBackgroundResource(R.drawable.expand_center_blue);
        } else if (isLastChild) {

            relLayoutContainer.setBackgroundResource(R.drawable.expand_bottom_blue);
            extrSpaceView.setVisibility(View.VISIBLE);
        } else {
            relLayoutContainer.setBackgroundResource(R.drawable.expand_center_blue);
        }

    }


    /**
     * Per-row view references: editText is filled for positions 0 to 3 and textView only for
     * position 4.
     */
    public class Holder {
        TextView txtTitle;
        EditText editText;
        TextView textView;
    }


}
