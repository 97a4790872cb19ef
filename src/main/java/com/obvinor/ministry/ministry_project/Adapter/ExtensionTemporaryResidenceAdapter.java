/*
 * Renders one page of a multi-page form in a ListView, driven by a list of question rows per page
 * and one shared application record. currGroup picks the page. getView sends each position to a
 * per-page builder. Each builder runs three steps in order: inflate a layout chosen by the row's
 * question ID, set the field's visibility, editability and clickability, then fill it from the
 * record and attach listeners. All user actions are forwarded to the hosting Activity through
 * SetAdapterInterFace, which the Activity must implement. Paging, adding or removing companions
 * and removing attachments change the shared state and then call notifyDataSetChanged, which
 * rebuilds every visible row.
 */
package com.obvinor.ministry.ministry_project.Adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.github.clans.fab.FloatingActionButton;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.ExtensionTemporaryResidenceModel.Accompanying;
import com.obvinor.ministry.ministry_project.DataModel.ExtensionTemporaryResidenceModel.ETRSSModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

/**
 * When appStatus is true, the add, delete and floating buttons are hidden and save rows show
 * R.string.next instead of R.string.saveAndNext. Otherwise every page looks the same.
 */
public class ExtensionTemporaryResidenceAdapter extends BaseAdapter  implements View.OnFocusChangeListener {

    private final int currSelectedChildPos=-1;
    /**
     * The outer index is the page and the inner index is the row. Every lookup is
     * groupList.get(currGroup).get(position), so currGroup must stay within the outer list's
     * bounds.
     */
    private final ArrayList<ArrayList<QuestionModel>> groupList;
    private final String[] mm=null;
    /**
     * Set once in the constructor. When true, it hides the add, delete and upload controls and
     * switches the save label. It does not make fields read-only; that comes from each
     * QuestionModel's enabled and clickable flags.
     */
    private boolean appStatus;
    /**
     * Held by reference, so companions and attachments added or removed here change the same
     * object the caller passed in. Most row fillers read from it without a null check.
     */
    private final ETRSSModel applicationDataModel;
    /**
     * Page selector. getView handles 0, 1 and 2 and returns null for any other value. It is
     * changed only by updateGroupPosition. Several calls also pass it as the flag to
     * handleEditText, so page 1 text fields report type 1.
     */
    private int currGroup ;    //0 1 2
    /**
     * Used for inflation, resources, focus and the keyboard service. It is also cast to
     * SetAdapterInterFace, so one object plays both roles.
     */
    private Activity context;
    private TextView row_value;
    /**
     * This is the same object as context, cast once in the constructor.
     */
    private final SetAdapterInterFace setAdapterInterFace;
    /**
     * Callback codes: page 0 uses setValueGroup1(position, value) and page 1 uses
     * setValueGroup2(position, value, type). The companions header reuses setValueGroup2 with
     * position 100 for add, 200 for delete and 300 for a name tap, passing the zero-based index as
     * a String. Page 2 uses setValueGroup5 with 1 for save and 2 for the floating button.
     */
    public interface SetAdapterInterFace{
        void setValueGroup1( int pos, Object o);
        void setValueGroup2(int pos, Object o,int type );
        void setValueGroup5(int type);
        void onRemoveDocument(int pos);
        void onViewApplicatoionDocument(int pos);
    }
    private OnDataChangeListener mOnDataChangeListener;
    public interface OnDataChangeListener{
        void onDataChanged();
    }

    /**
     * The Activity must implement SetAdapterInterFace, or the cast below throws ClassCastException
     * when the adapter is created. groupList and applicationDataModel are stored as given, not
     * copied.
     */
    public ExtensionTemporaryResidenceAdapter(Activity context, ArrayList<ArrayList<QuestionModel>> groupList, ETRSSModel applicationDataModel, int currGroup, boolean appStatus) {
        this.appStatus=appStatus;
        this.context = context;
        this.groupList = groupList;
        this.applicationDataModel = applicationDataModel;
        this.currGroup = currGroup;
        this.setAdapterInterFace=(SetAdapterInterFace)context;
    }

    /**
     * Used for picker-style rows. A tap moves focus off the current field, hides the keyboard,
     * then reports the row with an empty value so the Activity can open its own chooser. On page 2
     * the tap is ignored because only pages 0 and 1 forward it.
     */
    public void handleShowDialogs(final EditText editText, final int pos) {
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Focus is cleared before the keyboard is hidden, so no text field stays active
                // behind the picker the Activity opens.
                View view = context.getCurrentFocus();
                if (view != null) {
                    view.clearFocus();
                }
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (context.getCurrentFocus()==null){View v1=new View(context);}
                // closeKeyBoard hides the keyboard only if some view still holds focus after the
                // clearFocus above.
                closeKeyBoard(context);
                if(currGroup == 0){
                    setAdapterInterFace.setValueGroup1( pos, "");

                }else if(currGroup==1){
                    setAdapterInterFace.setValueGroup2(pos, "",0);
                }



            }
        });
    }

    /**
     * A tap on this text row reports the position with an empty value, so the Activity decides
     * what the action means from the position alone.
     */
    public void handleSaveTextClick(final TextView editText, final int pos) {
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(currGroup == 0){
                    setAdapterInterFace.setValueGroup1( pos, "");

                }else if(currGroup==1){
                    setAdapterInterFace.setValueGroup2(pos, "",0);
                }


            }
        });
    }
    /**
     * Overload for the save row's LinearLayout; it is used by setValueGroup1 and setValueGroup2
     * for their save question IDs. On page 2, clicks do nothing here.
     */
    public void handleSaveTextClick(LinearLayout saveBtn, final int pos) {
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(currGroup == 0){
                    setAdapterInterFace.setValueGroup1( pos, "");

                }else if(currGroup==1){
                    setAdapterInterFace.setValueGroup2(pos, "",0);
                }

            }
        });
    }
    /**
     * Sends the tapped view's tag as the value, so each yes or no TextView must carry a tag before
     * this is wired. Focus is cleared first, so a text field that was being edited stops being
     * active.
     */
    public void handleYesNo(final TextView myTextviewObject, final int pos) {
        myTextviewObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(currGroup == 0){
                    View view=context.getCurrentFocus();
                    if (view!=null){
                        view.clearFocus();
                    }
                    setAdapterInterFace.setValueGroup1( pos, myTextviewObject.getTag());

                }else if(currGroup==1){
                    View view=context.getCurrentFocus();
                    if (view!=null){
                        view.clearFocus();
                    }
                    setAdapterInterFace.setValueGroup2(pos, myTextviewObject.getTag(),0);
                }

            }
        });
    }

    /**
     * Wires a text field to push its whole current text on every change: page 0 through
     * setValueGroup1, page 1 through setValueGroup2 with flag as the type. On any other page,
     * changes are not reported. The flag lets the Activity tell apart several fields that share
     * one position.
     */
    public void handleEditText(EditText myEditObject, final int pos , final int flag) {
        myEditObject.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // On gaining focus, the view asks for focus again, including in touch mode, so the
                // field keeps focus once it is tapped.
                if (b){
                    view.requestFocus();
                    view.requestFocusFromTouch();
                }

            }
        });
        // Watchers accumulate: each call adds one more, so a field wired twice reports each change
        // twice. Because watchers are attached before the fill step calls setText, filling a field
        // from the record also fires onTextChanged and sends that value back to the Activity.
        myEditObject.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // The full text is sent, not the changed part. For example, typing "A" after "Al"
                // reports "AlA".
                if(currGroup == 0){
                    setAdapterInterFace.setValueGroup1( pos, myEditObject.getText().toString());

                }else if(currGroup==1){
                    setAdapterInterFace.setValueGroup2(pos, myEditObject.getText().toString(),flag);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Hides the soft keyboard for whichever view currently has focus; if nothing has focus it does
     * nothing. The context must be an Activity, because of the cast below.
     */
    public void closeKeyBoard(Context context) throws NullPointerException {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View currentFocus =((Activity) context).getCurrentFocus();
        if (currentFocus != null) {
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was opened explicitly with a forced
            // show request.
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Same three-way rule as handeVisibiltyEnableClickable, applied to the four name parts of one
     * row. Hidden rows collapse; disabled rows become read-only with the disabled background;
     * clickable rows become read-only without it. Only enabled, non-clickable rows are typeable
     * and get watchers here, with flags 1 to 4 in field order.
     */
    public void handeVisibiltyEnableClickableFullName(int position, View v, EditText editText,EditText editText1,EditText editText2,EditText editText3){
        // A hidden row is set GONE and also given list layout params one pixel high, so the row
        // takes almost no space in the list.
        if (!groupList.get(currGroup).get(position).isVisibility()) {//check if field show hide visibility or false
            v.setVisibility(View.GONE);
            v.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        } else {
            // Disabled fields cannot take focus or show a cursor, and TYPE_NULL stops the soft
            // keyboard. Unlike the single-field variant, setEnabled(false) is not called here, so
            // the fields stay clickable.
            if (!groupList.get(currGroup).get(position).isEnabled()) {//check if field enable or disable
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
                editText.setCursorVisible(false);
                editText.setClickable(true);
                editText.setInputType(InputType.TYPE_NULL);
                editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));

                editText1.setFocusable(false);
                editText1.setFocusableInTouchMode(false);
                editText1.setCursorVisible(false);
                editText1.setClickable(true);
                editText1.setInputType(InputType.TYPE_NULL);
                editText1.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));

                editText2.setFocusable(false);
                editText2.setFocusableInTouchMode(false);
                editText2.setCursorVisible(false);
                editText2.setClickable(true);
                editText2.setInputType(InputType.TYPE_NULL);
                editText2.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));

                editText3.setFocusable(false);
                editText3.setFocusableInTouchMode(false);
                editText3.setCursorVisible(false);
                editText3.setClickable(true);
                editText3.setInputType(InputType.TYPE_NULL);
                editText3.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
            }else {
                // Clickable rows are read-only like disabled ones but keep the normal background.
                // Taps still reach any click listener set later, such as a picker from
                // handleShowDialogs.
                if(groupList.get(currGroup).get(position).isClickable()) {
                    editText.setFocusable(false);
                    editText.setFocusableInTouchMode(false);
                    editText.setCursorVisible(false);
                    editText.setClickable(true);
                    editText.setInputType(InputType.TYPE_NULL);

                    editText1.setFocusable(false);
                    editText1.setFocusableInTouchMode(false);
                    editText1.setCursorVisible(false);
                    editText1.setClickable(true);
                    editText1.setInputType(InputType.TYPE_NULL);

                    editText2.setFocusable(false);
                    editText2.setFocusableInTouchMode(false);
                    editText2.setCursorVisible(false);
                    editText2.setClickable(true);
                    editText2.setInputType(InputType.TYPE_NULL);

                    editText3.setFocusable(false);
                    editText3.setFocusableInTouchMode(false);
                    editText3.setCursorVisible(false);
                    editText3.setClickable(true);
                    editText3.setInputType(InputType.TYPE_NULL);
                }else{
                    // Every part takes the row's input type from QuestionModel.getInputType, so
                    // all four parts use the same keyboard type.
                    editText.setInputType(groupList.get(currGroup).get(position).getInputType());
                    editText1.setInputType(groupList.get(currGroup).get(position).getInputType());
                    editText2.setInputType(groupList.get(currGroup).get(position).getInputType());
                    editText3.setInputType(groupList.get(currGroup).get(position).getInputType());

                    // These flag 1 to 4 watchers are in addition to the 101 to 108 watchers the
                    // caller attaches next. A keystroke in an editable first name is therefore
                    // reported twice, once with type 1 and once with type 101 (or 105).
                    handleEditText(editText, position,1);
                    handleEditText(editText1, position,2);
                    handleEditText(editText2, position,3);
                    handleEditText(editText3, position,4);


                }

            }
        }
    }

    /**
     * Decides how a single-field row behaves from its QuestionModel: hidden, disabled, a
     * click-only picker, or a typeable field. Only the typeable case attaches a text watcher, and
     * it uses currGroup as the flag.
     */
    public void handeVisibiltyEnableClickable(int position, View v, EditText editText) {
        if (!groupList.get(currGroup).get(position).isVisibility()) {//check if field show hide visibility or false
            // Collapses the hidden row to a one-pixel list entry, as in the four-field variant.
            v.setVisibility(View.GONE);
            v.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        } else {
            if (!groupList.get(currGroup).get(position).isEnabled()) {//check if field enable or disable
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
                editText.setCursorVisible(false);
                editText.setClickable(true);
                editText.setInputType(InputType.TYPE_NULL);
                editText.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
                // Here the field is also disabled, so click listeners set later by the
                // value-filling step do not fire. A disabled row never opens a picker.
                editText.setEnabled(false);
            }else {
                // A clickable field stays enabled but read-only. Its value is expected to come
                // back from the Activity after the picker started by handleShowDialogs.
                if(groupList.get(currGroup).get(position).isClickable()) {
                    editText.setFocusable(false);
                    editText.setFocusableInTouchMode(false);
                    editText.setCursorVisible(false);
                    editText.setClickable(true);
                    editText.setInputType(InputType.TYPE_NULL);

                }else{
                    // The keyboard type comes from the row's model before the watcher is added.
                    // The fill step's setText then fires this watcher once with the loaded value.
                    editText.setInputType(groupList.get(currGroup).get(position).getInputType());

                    handleEditText(editText, position,currGroup);


                }

            }
        }
    }
    /**
     * Builds the companions header from the record. It sets the layout direction by language and
     * wires the add icon to code 100. It then adds one line per companion, with a delete button
     * sending code 200 and a name label sending code 300, each with the zero-based index as a
     * String. Lines are appended to linearUsersLayout on every call, which is safe here only
     * because getView inflates a fresh header each time.
     */
    public void setHeaderValues(final View v, boolean isGroup) {
        LinearLayout headerLayout=v.findViewById(R.id.headerLayout);
        LinearLayout linearUsersLayout=v.findViewById(R.id.linearUsersLayout);
        TextView headerText = v.findViewById(R.id.headerText);
        TextView addText= v.findViewById(R.id.addText);
        LinearLayout expandableHeader=v.findViewById(R.id.expandableHeader);
        ImageView expandIcon = v.findViewById(R.id.expandIcon);
        ImageView userIcons = v.findViewById(R.id.userIcons);

        // isGroup controls only whether the expandable header bar is shown; the companion lines
        // below are built either way.
        if (isGroup) {
            expandableHeader.setVisibility(View.VISIBLE);
        } else {
            expandableHeader.setVisibility(View.GONE);
        }

        // Arabic UI sets right-to-left on the header containers, so the icon and text order flips.
        // Otherwise the direction is set to left-to-right.
        if (AppUtil.isArabicLanguage()) {
            headerLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            headerText.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            expandableHeader.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            headerLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            headerText.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            expandableHeader.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        // Fixed Arabic strings, set in both languages since they are not read from resources.
        headerText.setText("أسماء المرافقين");
        addText.setText("إضافة");
        expandIcon.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_collapse_add));
        // Read-only mode hides the add icon and label with INVISIBLE, which keeps their space in
        // the layout.
        if(appStatus){
            expandIcon.setVisibility(View.INVISIBLE);
            addText.setVisibility(View.INVISIBLE);
        }
        // Position 100 is a sentinel meaning "add companion", not a real row index.
        expandIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAdapterInterFace.setValueGroup2(100, "", 0);
            }});

        userIcons.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_group));

        // Each link in the chain is checked, so a record without applicant info or companions
        // shows only the header.
        if(applicationDataModel != null &&
                applicationDataModel.getApplication() .getApplicantInfo() != null &&
                applicationDataModel.getApplication() .getApplicantInfo().getAccompanying() != null){
            for (int j=0;j<applicationDataModel.getApplication() .getApplicantInfo().getAccompanying().size();j++){
                RelativeLayout myLayout = new RelativeLayout(context);
                // Sizes and margins here are raw pixels, so the delete button is 125 by 125 pixels
                // on every screen density.
                RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(125, 125);
                final ImageButton myButton = new ImageButton(context);
                // Ids start at 1, so the first companion's button is 1, not 0. The click handler
                // subtracts 1 back. For example, j = 2 gives id 3, and the callback sends "2".
                myButton.setId(j + 1);
                if(appStatus){
                    expandIcon.setVisibility(View.INVISIBLE);
                }
                myButton.setBackground(context.getResources().getDrawable(R.drawable.ic_delete));
                myButton.setLayoutParams(param);
                // In read-only mode the delete button is GONE, so the name label fills the line
                // instead.
                if(appStatus){
                    myButton.setVisibility(View.GONE);
                }
                param.addRule(RelativeLayout.ALIGN_PARENT_START);
                param.setMargins(16, 16, 16, 16);
                myLayout.addView(myButton);


                myButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The index goes as a String because setValueGroup2 takes an Object value.
                        // The Activity is expected to parse it before calling removeAttendant.
                        setAdapterInterFace.setValueGroup2(200, (myButton.getId() - 1)+"", 0);
                    }});


                RelativeLayout.LayoutParams param4 = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);


                // Despite its name, this is a text label showing the companion's full name. Its
                // tag holds j + 1, the same one-based number as the delete button's id.
                final TextView simpleImageView = new TextView(context);
                simpleImageView.setTag(j + 1);
                simpleImageView.setBackground(context.getResources().getDrawable(R.drawable.textview_curve_delete));
                simpleImageView.setText(applicationDataModel.getApplication() .getApplicantInfo().getAccompanying().get(j).getFullName());
                simpleImageView.setGravity(Gravity.CENTER);
                simpleImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Code 300 reports a tap on the name with the zero-based index. For
                        // example, the tag 1 on the first companion becomes "0".
                        setAdapterInterFace.setValueGroup2(300,((Integer) simpleImageView.getTag() - 1)+"", 0);
                    }});

                simpleImageView.setLayoutParams(param4);
                // The label sits after the delete button of its own line. Every line is a separate
                // RelativeLayout, so the repeated id j + 1 never clashes across lines.
                param4.addRule(RelativeLayout.END_OF, j + 1);
                param4.addRule(RelativeLayout.CENTER_IN_PARENT);
                myLayout.addView(simpleImageView);
                // This changes the params object already attached to the label; layout has not run
                // yet, so the 30-pixel margins still apply.
                param4.setMargins(30, 30, 30, 30);
                linearUsersLayout.addView(myLayout);

            }

        }
    }

    public void setOnDataChangeListener(OnDataChangeListener onMyEventListener) {
        mOnDataChangeListener = onMyEventListener;
    }

    /**
     * The row count is the size of the current page's question list. Changing currGroup and
     * calling notifyDataSetChanged switches the list to a different page.
     */
    @Override
    public int getCount() {
        return groupList.get(currGroup).size();
    }

    /**
     * No item objects or ids are exposed; rows are found by position in groupList.get(currGroup).
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * A new row is inflated and fully wired on every call, and the recycled convertView is
     * replaced, not reused. Listeners and setText calls therefore run again each time a row
     * scrolls into view. Page 2 is built by the Group4 methods.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();

        if(currGroup == 0){
            convertView = createLayoutDesignGroup1( position, inflater);

        }else if(currGroup==1){
            convertView = createLayoutDesignGroup2( position, inflater);

        }else if(currGroup==2){
            convertView = createLayoutDesignGroup4( position, inflater);

        }else{
            convertView = null;
        }

        return convertView;
    }

    /**
     * Maps page 0 question IDs to layouts: free-text for 0 and 3, picker rows for 1, 2 and 8, and
     * the save row for 4. Page 0 rows must use one of these IDs; any other leaves view null, and
     * initailizeControlGroup1 then fails on findViewById.
     */
    public View createLayoutDesignGroup1(int position, LayoutInflater inflater) {
         View view = null;
         switch (groupList.get(currGroup).get(position).getQuesID()) {
             case 0:
                 view = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                 break;
             case 1:
                 view = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                 break;
             case 2:
                 view = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                 break;
             case 3:
                 view = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                 break;
             case 4:
                 view = inflater.inflate(R.layout.row_save, null, true);
                 // The save row's label depends only on appStatus: "next" in read-only mode, "save
                 // and next" otherwise.
                 if(appStatus){
                    ((TextView)view.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.next));
                 }else{
                     ((TextView)view.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.saveAndNext));
                 }
                 break;
            case 8:
                view = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                break;

        }
        // Wiring must run after inflation, because it looks up child views by id in the inflated
        // row.
        initailizeControlGroup1( position, view);
        return view;
    }

    /**
     * Finds each row's widgets into a fresh Holder, applies the visibility and editability rules,
     * then fills values. The Holder is not kept as the view's tag, which matches getView building
     * a fresh row every time. The save row, ID 4, skips the visibility rules and is always shown.
     */
    public void initailizeControlGroup1(int position, View v) {
        final Holder holder = new Holder();

        holder.txtTitle = v.findViewById(R.id.title_tv);
        switch (groupList.get(currGroup).get(position).getQuesID()) {
            case 0:
                holder.editText =  v.findViewById(R.id.row_value);

                handeVisibiltyEnableClickable(position, v, holder.editText);

                break;
            case 1:
                holder.editText = v.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, v, holder.editText);

                break;
            case 2:
                holder.editText = v.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, v, holder.editText);

                break;
            case 3:
                holder.editText = v.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, v, holder.editText);
                // setFilters replaces any filters from the layout with a single limit of 10
                // characters, so pasted longer text is cut to its first 10.
                InputFilter[] filterArray4 = new InputFilter[1];
                filterArray4[0] = new InputFilter.LengthFilter(10);
                holder.editText.setFilters(filterArray4);
                break;
            case 4:
                holder.saveBtn = v.findViewById(R.id.save_linear);
                break;
            case 8:
                holder.editText =  v.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, v, holder.editText);

                break;

        }

        // Values are filled after the editability rules, so watchers attached there fire once for
        // the loaded text.
        setValueGroup1(position, v, holder);
    }

    /**
     * Fills page 0 rows from the record, choosing the Arabic or English field by the current
     * language. ID 0 shows the owner name, 1 the submission country, 2 the extension reason, 3 the
     * foreign ID and 8 the card type. Pickers are wired only when the row's model is clickable;
     * the save row is wired to handleSaveTextClick. There is no null check on the record or its
     * nested objects here.
     */
    public void setValueGroup1(final int position, View v, final Holder holder) {
         switch (groupList.get(currGroup).get(position).getQuesID()) {
             case 0:
                 holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                 holder.editText.setText(applicationDataModel.getApplication().getApplicationData().getOwnerName());

                 break;
             case 1:
                 holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                 if(AppUtil.isArabicLanguage()){
                     holder.editText.setText(applicationDataModel.getApplication().getCountryOfSubmitionAr());
                 }else {
                     holder.editText.setText(applicationDataModel.getApplication().getCountryOfSubmitionEn());
                 }
                 if(groupList.get(currGroup).get(position).isClickable()) {
                     handleShowDialogs(holder.editText, position);
                 }



                 break;
            case 2:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if(AppUtil.isArabicLanguage()){
                    holder.editText.setText(applicationDataModel.getApplication().getApplicationData().getExtensionReasonAr());
                }else {
                    holder.editText.setText(applicationDataModel.getApplication().getApplicationData().getExtensionReasonEn());
                }
                if(groupList.get(currGroup).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                }

                break;
            case 3:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                holder.editText.setText(applicationDataModel.getApplication().getApplicantInfo().getForienID());
                // For ID 3, this adds a second watcher when handeVisibiltyEnableClickable already
                // added one; each keystroke is then reported twice with the same flag.
                handleEditText(holder.editText, position, currGroup);
                break;
            case 4:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                handleSaveTextClick(holder.saveBtn, position);
                break;
             case 8:
                 holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                 if(AppUtil.isArabicLanguage()){
                     holder.editText.setText(applicationDataModel.getApplication().getApplicantInfo().getCardTypeAr());
                 }else {
                     holder.editText.setText(applicationDataModel.getApplication().getApplicantInfo().getCardTypeEn());
                 }
                 if(groupList.get(currGroup).get(position).isClickable()) {
                     handleShowDialogs(holder.editText, position);
                 }

                 break;

        }
    }


    /**
     * Maps page 1 question IDs to layouts, including the four-part name row (0), date rows (4, 10,
     * 14, 15), the passport header row (11), the save row (16), the companions header (101) and
     * the empty-data row (29). Only IDs with a case here get a view; for any other ID view stays
     * null, so page 1 lists must use these IDs.
     */
    public View createLayoutDesignGroup2(int position, LayoutInflater inflater) {
        View view = null;
        switch (groupList.get(currGroup).get(position).getQuesID()) {
            case 0:
                view = inflater.inflate(R.layout.row_name_info_extra, null, true);
                // Both language branches set the same fixed Arabic header text.
                if(AppUtil.isArabicLanguage()){
                ((TextView)view.findViewById(R.id.title_Header)).setText("معلومات متلقي الخدمة");
                }else{
                    ((TextView)view.findViewById(R.id.title_Header)).setText("معلومات متلقي الخدمة");
                }
                break;
            case 1:
                view = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 2:
                view = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 3:
                view = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 4:
                view = inflater.inflate(R.layout.row_calender, null, true);
                break;
            case 5:
                view = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 6:
                view = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 7:
                view = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 8:
                view = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                break;

            case 9:
                view = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 10:
                view = inflater.inflate(R.layout.row_calender, null, true);
                break;
            case 11:
                view = inflater.inflate(R.layout.row_selection_with_arrow_extra, null, true);
                if(AppUtil.isArabicLanguage()){
                    ((TextView)view.findViewById(R.id.title_Header)).setText("معلومات جواز سفر متلقي الخدمة");
                }else{
                    ((TextView)view.findViewById(R.id.title_Header)).setText("معلومات جواز سفر متلقي الخدمة");
                }
                break;
            case 12:
                view = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 13:
                view = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                break;
            case 14:
                view = inflater.inflate(R.layout.row_calender, null, true);
                break;
            case 15:
                view = inflater.inflate(R.layout.row_calender, null, true);
                break;



            case 16:
                view = inflater.inflate(R.layout.row_save, null, true);
                if(appStatus){
                    ((TextView)view.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.next));
                }else{
                    ((TextView)view.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.saveAndNext));
                }
                break;
            case 101:
                view = inflater.inflate(R.layout.header_add_with_data_extra, null, true);
                if(AppUtil.isArabicLanguage()){
                    ((TextView)view.findViewById(R.id.title_Header)).setText("معلومات المرافقين");
                }else{
                    ((TextView)view.findViewById(R.id.title_Header)).setText("معلومات المرافقين");
                }
                // The header is built entirely by setHeaderValues, so it skips the wiring and
                // value-filling steps below.
                setHeaderValues(view, true);

                break;
             case 29:
                 view = inflater.inflate(R.layout.row_no_data, null, true);

        }


        // ID 101 is excluded because setHeaderValues has already built that row.
        if (groupList.get(currGroup).get(position).getQuesID() != 101) {
            initailizeControlGroup2( position, view);
        }
        return view;
    }

    /**
     * Wires page 1 widgets by question ID. IDs 0 and 17 are four-part name rows. ID 16 is the save
     * row, and ID 29 only applies the hidden-row collapse. The other IDs use a single row_value
     * field with the standard visibility and editability rules.
     */
    public void initailizeControlGroup2(int position, View v) {
        final Holder holder = new Holder();

        holder.txtTitle = v.findViewById(R.id.title_tv);
        switch (groupList.get(currGroup).get(position).getQuesID()) {
            case 0:


                holder.firstName = v.findViewById(R.id.firstName);
                holder.secondName = v.findViewById(R.id.secondName);
                holder.thirdName = v.findViewById(R.id.thirdName);
                holder.familyName = v.findViewById(R.id.familyName);

                handeVisibiltyEnableClickableFullName(position, v, holder.firstName,holder.secondName,holder.thirdName,holder.familyName);
                // Flags 101 to 104 tell the Activity which name part changed; typing in secondName
                // of row 0 calls setValueGroup2(position, text, 102). These watchers are attached
                // even when the fields are disabled, so the setText in setValueGroup2 reports
                // loaded names back too.
                handleEditText(holder.firstName, position, 101);
                handleEditText(holder.secondName, position, 102);
                handleEditText(holder.thirdName, position, 103);
                handleEditText(holder.familyName, position, 104);


                break;
            case 26:
                holder.editText = v.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, v, holder.editText);
                break;
            case 1:
                holder.editText = v.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, v, holder.editText);
                break;
            case 2:


                holder.editText = v.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, v, holder.editText);
                break;
            case 3:


                holder.editText = v.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, v, holder.editText);
                break;
            case 4:


                holder.editText = v.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, v, holder.editText);
                break;
            case 16:
                holder.saveBtn = v.findViewById(R.id.save_linear);
                break;
            case 5:


                holder.editText = v.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, v, holder.editText);
                break;
            case 6:
                holder.editText = v.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, v, holder.editText);



                break;
            case 7:


                holder.editText = v.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, v, holder.editText);
                break;
            case 8:


                holder.editText = v.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, v, holder.editText);

                break;
            case 9:
                holder.editText = v.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, v, holder.editText);

                break;
            case 10:
                holder.editText = v.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, v, holder.editText);



                break;
            case 11:
                //passport

                holder.editText = v.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, v, holder.editText);


                break;
            case 25:


                holder.editText = v.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, v, holder.editText);

                break;
            case 12:


                holder.editText = v.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, v, holder.editText);
                break;
            case 13:


                holder.editText = v.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, v, holder.editText);
                break;
            case 14:


                holder.editText = v.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, v, holder.editText);
                break;
            case 15:


                holder.editText = v.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, v, holder.editText);

                break;
            case 17:
                holder.firstName = v.findViewById(R.id.firstName);
                holder.secondName = v.findViewById(R.id.secondName);
                holder.thirdName = v.findViewById(R.id.thirdName);
                holder.familyName = v.findViewById(R.id.familyName);

                handeVisibiltyEnableClickableFullName(position, v, holder.firstName,holder.secondName,holder.thirdName,holder.familyName);
                // The second name row uses flags 105 to 108, so its edits can be told apart from
                // row 0's at the Activity even when both send the same kind of field.
                handleEditText(holder.firstName, position, 105);
                handleEditText(holder.secondName, position, 106);
                handleEditText(holder.thirdName, position, 107);
                handleEditText(holder.familyName, position, 108);


                break;
            case 18:


                holder.editText = v.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, v, holder.editText);


                break;
            case 19:
                holder.editText = v.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, v, holder.editText);






                break;
            case 20:
                holder.editText = v.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, v, holder.editText);




                break;
            case 21:


                holder.editText = v.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, v, holder.editText);

                break;
            case 22:
                holder.editText = v.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, v, holder.editText);
                break;
            case 23:
                holder.editText = v.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, v, holder.editText);
                break;
            case 24:
                holder.editText = v.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, v, holder.editText);
                break;
            case 27:
                holder.editText = v.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, v, holder.editText);
                break;
             case 29:
                 // The empty-data row has no text field, so only the hide and collapse part of the
                 // rule applies.
                 if (!groupList.get(currGroup).get(position).isVisibility()) {//check if field show hide visibility or false
                     v.setVisibility(View.GONE);
                     v.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                 }

                 break;
            default:
                break;
        }
        // Values are filled last, after all watchers and picker listeners are in place.
        setValueGroup2(position, v, holder);
    }

    /**
     * Fills page 1 rows from the applicant info, choosing the Arabic or English field by language,
     * and wires pickers or watchers as each ID needs. Name rows 0 and 17 check the record and each
     * name for null. Every other case dereferences getApplication().getApplicantInfo() directly,
     * so the record must be complete for those rows. IDs 1, 2, 18, 19, 24 and 29 set only the
     * title.
     */
    public void setValueGroup2(final int position, View v, final Holder holder) {

        switch (groupList.get(currGroup).get(position).getQuesID()) {
            case 0:
                // Each name part is set only when non-null, so a missing part leaves the layout's
                // default text instead of clearing the field.
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (applicationDataModel  != null && applicationDataModel .getApplication() .getApplicantInfo() != null) {

                    if (applicationDataModel .getApplication() .getApplicantInfo().getFirstName() != null)
                        holder.firstName.setText(applicationDataModel .getApplication() .getApplicantInfo().getFirstName());

                    if (applicationDataModel .getApplication() .getApplicantInfo().getFatherName() != null)
                        holder.secondName.setText(applicationDataModel .getApplication() .getApplicantInfo().getFatherName());

                    if (applicationDataModel .getApplication() .getApplicantInfo().getGrandName() != null)
                        holder.thirdName.setText(applicationDataModel .getApplication() .getApplicantInfo().getGrandName());

                    if (applicationDataModel .getApplication() .getApplicantInfo().getFamilyName() != null)
                        holder.familyName.setText(applicationDataModel .getApplication() .getApplicantInfo().getFamilyName());

                }

                break;
            case 1:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                break;
            case 2:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                break;
            case 3:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel .getApplication() .getApplicantInfo().getPlaceOfBirthAr());
                } else {
                    holder.editText.setText(applicationDataModel .getApplication() .getApplicantInfo().getPlaceOfBirthEn());
                }
                // Place of birth always opens the picker through handleShowDialogs, whatever the
                // row's clickable flag. If handeVisibiltyEnableClickable disabled the field, the
                // click never fires.
                handleShowDialogs(holder.editText, position);
                break;
            case 4:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                holder.editText.setText(applicationDataModel .getApplication() .getApplicantInfo().getDataOfBirth());
                handleShowDialogs(holder.editText, position);
                break;
            case 5:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel .getApplication() .getApplicantInfo().getMaritalStatusAr());
                } else {
                    holder.editText.setText(applicationDataModel .getApplication() .getApplicantInfo().getMaritalStatusEn());
                }
                handleShowDialogs(holder.editText, position);
                break;
            case 6:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                holder.editText.setText(applicationDataModel .getApplication() .getApplicantInfo().getMotherName());
                handleEditText(holder.editText, position, currGroup);
                break;
            case 7:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage()) {
                    // The gender text is shown only when the gender code is set.
                    if (applicationDataModel .getApplication() .getApplicantInfo().getGenderCode() != null)
                        holder.editText.setText(applicationDataModel .getApplication() .getApplicantInfo().getGenderAr());

                }else {
                    if (applicationDataModel .getApplication() .getApplicantInfo().getGenderCode() != null)
                        holder.editText.setText(applicationDataModel .getApplication().getApplicantInfo().getGenderEn());
                }
                // Gender, extension period, card type and card date open a picker only when the
                // row's model is clickable.
                if(groupList.get(currGroup).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                }
                break;
            case 8:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel .getApplication().getApplicantInfo().getExtensionPeriodAr());
                }else{
                    holder.editText.setText(applicationDataModel .getApplication().getApplicantInfo().getExtensionPeriodEn());
                }
                if(groupList.get(currGroup).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                }
                break;
            case 9:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel .getApplication() .getApplicantInfo().getCardNumber());
                } else {
                    holder.editText.setText(applicationDataModel .getApplication() .getApplicantInfo().getCardNumber());
                }
                // Card number gets one watcher here and another from handeVisibiltyEnableClickable
                // when typeable; both report with type currGroup.
                handleEditText(holder.editText, position, currGroup);
                break;
            case 10:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel .getApplication() .getApplicantInfo().getCardDate());
                } else {
                    holder.editText.setText(applicationDataModel .getApplication() .getApplicantInfo().getCardDate());
                }
                if(groupList.get(currGroup).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                }
                break;
            case 11:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel .getApplication() .getApplicantInfo().getPassportTypeAr());
                } else {
                    holder.editText.setText(applicationDataModel .getApplication() .getApplicantInfo().getPassportTypeEn());
                }
                handleShowDialogs(holder.editText, position);
                break;
            case 25:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel .getApplication() .getApplicantInfo().getCardTypeAr());
                } else {
                    holder.editText.setText(applicationDataModel .getApplication() .getApplicantInfo().getCardTypeEn());
                }
                if(groupList.get(currGroup).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                }

                break;
            case 26:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel .getApplication() .getApplicantInfo().getCardNumber());
                } else {
                    holder.editText.setText(applicationDataModel .getApplication() .getApplicantInfo().getCardNumber());
                }
                handleEditText(holder.editText, position, currGroup);
                break;
            case 27:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel .getApplication() .getApplicantInfo().getCardDate());
                } else {
                    holder.editText.setText(applicationDataModel .getApplication() .getApplicantInfo().getCardDate());
                }
                if(groupList.get(currGroup).get(position).isClickable()) {
                    handleShowDialogs(holder.editText, position);
                }
                break;

            case 12:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel .getApplication() .getApplicantInfo().getIDNumber());
                } else {
                    holder.editText.setText(applicationDataModel .getApplication() .getApplicantInfo().getIDNumber());
                }
                handleEditText(holder.editText, position, currGroup);
                break;
            case 13:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel .getApplication() .getApplicantInfo().getIssuePlaceAr());
                } else {
                    holder.editText.setText(applicationDataModel .getApplication() .getApplicantInfo().getIssuePlaceEn());
                }
                handleShowDialogs(holder.editText, position);
                break;
            case 14:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel .getApplication() .getApplicantInfo().getIssueDate());
                } else {
                    holder.editText.setText(applicationDataModel .getApplication() .getApplicantInfo().getIssueDate());
                }
                handleShowDialogs(holder.editText, position);
                break;
            case 15:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel .getApplication() .getApplicantInfo().getExpiryDate());
                } else {
                    holder.editText.setText(applicationDataModel .getApplication() .getApplicantInfo().getExpiryDate());
                }
                handleShowDialogs(holder.editText, position);
                break;
            // The save row on page 1 forwards taps through handleSaveTextClick with an empty
            // value.
            case 16:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                handleSaveTextClick(holder.saveBtn, position);
                break;
            case 17:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (applicationDataModel  != null && applicationDataModel .getApplication() .getApplicantInfo() != null) {

                    if (applicationDataModel .getApplication() .getApplicantInfo().getFirstName() != null)
                    holder.firstName.setText(applicationDataModel .getApplication() .getApplicantInfo().getFirstName());

                    if (applicationDataModel .getApplication() .getApplicantInfo().getFatherName() != null)
                    holder.secondName.setText(applicationDataModel .getApplication() .getApplicantInfo().getFatherName());

                    if (applicationDataModel .getApplication() .getApplicantInfo().getGrandName() != null)
                    holder.thirdName.setText(applicationDataModel .getApplication() .getApplicantInfo().getGrandName());

                    if (applicationDataModel .getApplication() .getApplicantInfo().getFamilyName() != null)
                    holder.familyName.setText(applicationDataModel .getApplication() .getApplicantInfo().getFamilyName());

                }

                break;
            case 18:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                break;
            case 19:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                break;
            // IDs 20 to 23 fill their fields but attach no picker or watcher here. Their fields
            // are editable only if handeVisibiltyEnableClickable wired them.
            case 20:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel .getApplication() .getApplicantInfo().getPlaceOfBirthAr());
                } else {
                    holder.editText.setText(applicationDataModel .getApplication() .getApplicantInfo().getPlaceOfBirthEn());
                }


                break;
            case 21:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                holder.editText.setText(applicationDataModel .getApplication() .getApplicantInfo().getDataOfBirth());
                break;
            case 22:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                if (AppUtil.isArabicLanguage()) {
                    holder.editText.setText(applicationDataModel .getApplication() .getApplicantInfo().getMaritalStatusAr());
                } else {
                    holder.editText.setText(applicationDataModel .getApplication() .getApplicantInfo().getMaritalStatusEn());
                }

                break;
            case 23:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                holder.editText.setText(applicationDataModel .getApplication() .getApplicantInfo().getMotherName());

                break;
            case 24:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                break;
            case 29:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());

                break;
            // Any unlisted ID still gets its title; this needs the layout to contain title_tv.
            default:
                holder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
                break;
        }
    }





    /**
     * Page 2 has two row kinds: ID 18 is the attachment list and ID 19 is the action row with a
     * save button and a floating button. Any other ID leaves view null, and
     * initailizeControlGroup4 then fails on findViewById only for ID 19.
     */
    public View createLayoutDesignGroup4(int position, LayoutInflater inflater) {
        View view = null;
        if (groupList.get(currGroup).get(position).getQuesID() == 18) {
            view = inflater.inflate(R.layout.lis_doc, null, true);
        } else {
            if (groupList.get(currGroup).get(position).getQuesID() == 19) {
                view = inflater.inflate(R.layout.row_doc_fab, null, true);
                if(appStatus){
                    ((TextView)view.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.next));
                }else{
                    ((TextView)view.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.saveAndNext));
                }
            }
        }

        initailizeControlGroup4( position, view);
        return view;
    }

    /**
     * For the attachment list, it builds one line per attachment through setDocumentLayout. For
     * the action row, save sends setValueGroup5(1) and the floating button sends
     * setValueGroup5(2). Page 2 rows ignore the QuestionModel visibility and editability flags.
     */
    public void initailizeControlGroup4(final int position, View v) {
        final Holder holder = new Holder();
        if (groupList.get(currGroup).get(position).getQuesID() == 18) {
            setDocumentLayout(v,false);
        } else {
            if (groupList.get(currGroup).get(position).getQuesID() == 19) {
                holder.saveBtn = v.findViewById(R.id.save_linear);
                holder.floatingBtn = v.findViewById(R.id.fabBtn);
                holder.floatingTitle = v.findViewById(R.id.row_value2);

                holder.saveBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        setAdapterInterFace.setValueGroup5(1);

                    }});


                // Read-only mode hides the floating button and its caption with INVISIBLE, so the
                // save button's position does not shift.
                if(appStatus){
                    holder.floatingBtn.setVisibility(View.INVISIBLE);
                    holder.floatingTitle.setVisibility(View.INVISIBLE);
                }


                holder.floatingBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setAdapterInterFace.setValueGroup5(2);
                    }});

            }
        }

    }




    /**
     * Moves to another page and rebuilds the list. Only the exact keys "increament" and
     * "decrement" change currGroup; any other key just refreshes, and a null key throws
     * NullPointerException. There is no range check, so from page 0 ("increament", 1) gives page
     * 1, and ("decrement", 1) gives -1. The next groupList.get(currGroup), in getCount, then
     * throws.
     */
    public void updateGroupPosition(String key,int value) {

        if (key.equals("increament")) {
            currGroup += value;
        } else if (key.equals("decrement")) {
            currGroup -= value;
        }
        notifyDataSetChanged();
    }

    public int getGroupPosition() {

        return currGroup;
    }

    /**
     * childPos is the zero-based index that onRemoveDocument reports. Later attachments shift down
     * one, and the refresh rebuilds the list so button ids and tags are renumbered to match.
     */
    public void removeDocument(int childPos) {
        applicationDataModel.getApplication().getApplicationAttachments().remove(childPos);
        notifyDataSetChanged();
    }

    /**
     * Adds one line per attachment to linearUsersLayout, each with a delete button, a view button
     * and the document name. The delete button sends onRemoveDocument and both the view button and
     * the name send onViewApplicatoionDocument, all with the same zero-based index. isOnCreate is
     * not read by this method.
     */
    public void setDocumentLayout(View v,boolean isOnCreate) {

        final LinearLayout linearUsersLayout =  v.findViewById(R.id.linearUsersLayout);
        final TextView noAttatchTextView =  v.findViewById(R.id.noAttatchTextView);
        noAttatchTextView.setVisibility(View.GONE);


        if (applicationDataModel .getApplication().getApplicationAttachments()== null || applicationDataModel .getApplication().getApplicationAttachments().size()==0) {
            noAttatchTextView.setVisibility(View.GONE);
        }


        // A null attachment list adds nothing, and so does an empty one, since the loop runs zero
        // times.
        if(applicationDataModel .getApplication().getApplicationAttachments() != null ){

            for (int j=0;j<applicationDataModel .getApplication().getApplicationAttachments().size();j++){
                RelativeLayout myLayout = new RelativeLayout(context);
                // getDimension returns pixels for the current density, so dim35 sets the button
                // size on each screen; the casts drop the fractional part.
                RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dim35), (int) context.getResources().getDimension(R.dimen.dim35));
                final Button myButton = new Button(context);
                if(appStatus){
                  myButton.setVisibility(View.GONE);
                }
                // As in the companions header, ids start at 1, so the first delete button is 1 and
                // the callback subtracts 1.
                myButton.setId(j + 1);
                myButton.setBackground(context.getResources().getDrawable(R.drawable.ic_delete));
                myButton.setLayoutParams(param);
                myButton.setTextColor(Color.WHITE);
                param.addRule(RelativeLayout.ALIGN_PARENT_START);
                int margin_2=(int) context.getResources().getDimension(R.dimen.dim4);
                param.setMargins(margin_2, margin_2, margin_2, margin_2);
                myLayout.addView(myButton);


                myButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setAdapterInterFace.onRemoveDocument(myButton.getId() - 1);
                    }});


                RelativeLayout.LayoutParams param3 = new RelativeLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dim35), (int) context.getResources().getDimension(R.dimen.dim35));
                // The view button is placed after the delete button through its id j + 1. If the
                // delete button is GONE in read-only mode, RelativeLayout still aligns against it
                // as a zero-size view.
                param3.addRule(RelativeLayout.END_OF, j + 1);
                param3.setMargins(margin_2, margin_2, margin_2, margin_2);


                final Button simpleImageButton1 = new Button(context);
                simpleImageButton1.setTag(j + 1);
                // The view button gets its own id, 10, 20, 30 and so on, so the name label can sit
                // after it. Within one line it never equals j + 1, since 10j + 10 > j + 1 for
                // every j >= 0. For example, j = 0 gives 1 and 10, and j = 1 gives 2 and 20.
                int k = (j * 10) + 10;
                simpleImageButton1.setId(k);

                simpleImageButton1.setBackground(context.getResources().getDrawable(R.drawable.ic_view_applicant));
                simpleImageButton1.setLayoutParams(param3);
                simpleImageButton1.setTextColor(Color.WHITE);
                simpleImageButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tag holds j + 1 as an Integer and is unboxed; subtracting 1 gives
                        // the same zero-based index the delete button reports.
                        setAdapterInterFace.onViewApplicatoionDocument((int)simpleImageButton1.getTag() -1);

                    }});

                myLayout.addView(simpleImageButton1);


                RelativeLayout.LayoutParams param4 =
                        new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                (int) context.getResources().getDimension(R.dimen.dim35));
                int margin_4=(int) context.getResources().getDimension(R.dimen.dim4);
                param4.setMargins(margin_4, margin_4, margin_4, margin_4);
                param4.addRule(RelativeLayout.END_OF, k);


                final TextView simpleImageView = new TextView(context);

                simpleImageView.setBackground(context.getResources().getDrawable(R.drawable.textview_curve_delete));
                simpleImageView.setText(applicationDataModel .getApplication().getApplicationAttachments().get(j).getDocName());
                simpleImageView.setGravity(Gravity.CENTER);
                // The size is passed in pixels from the dimen resource, so the text follows the
                // resource's density scaling.
                simpleImageView.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int) context.getResources().getDimension(R.dimen.font_14));
                simpleImageView.setLayoutParams(param4);

                simpleImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The name reuses the delete button's id to get its index, so a tap on the
                        // name opens the same attachment as the view button.
                        setAdapterInterFace.onViewApplicatoionDocument(myButton.getId()-1);
                    }
                });



                myLayout.addView(simpleImageView);
                linearUsersLayout.addView(myLayout);
            }

        }

    }
    /**
     * Appends to the record's companion list, which must not be null, and refreshes. The header
     * then shows the new name as the last line, with the next index.
     */
    public void addAttendant(Accompanying accompanying){
        applicationDataModel.getApplication().getApplicantInfo().getAccompanying().add(accompanying);
        notifyDataSetChanged();
    }
    /**
     * pos is the zero-based index sent as a String with code 200. Later companions shift down one,
     * and the rebuilt header renumbers their ids.
     */
    public void removeAttendant(int pos){
        applicationDataModel.getApplication().getApplicantInfo().getAccompanying().remove(pos);
        notifyDataSetChanged();
    }
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

    /**
     * Per-row widget references, filled in the initialise step and passed to the value step. Only
     * the fields a question ID needs are assigned and the rest stay null, so a value-step case
     * must use only fields its matching initialise case set.
     */
    public class Holder {


        EditText editText;
        LinearLayout saveBtn;
        EditText firstName;
        EditText secondName;
        EditText thirdName;
        EditText familyName;
        TextView floatingTitle;
        EditText total_credit_details_ammount;
        EditText total_credit_details_coin;
        TextView urgentTextDesc;
        FloatingActionButton floatingBtn;
        ImageButton total_credit_details_Button;
        TextView yesTextview;
        TextView noTextview;
        ImageView showInoBtn;
        TextView textView;
        TextView txtTitle;

    }

}
