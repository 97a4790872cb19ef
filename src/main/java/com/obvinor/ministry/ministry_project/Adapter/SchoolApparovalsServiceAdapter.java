/*
 * Builds the rows of a multi-step form inside a ListView, one step (group) at a time, from a list
 * of question models and a loaded application record. getView picks a builder by the current
 * group; each builder inflates a layout by question ID, then an initialize method finds the
 * widgets and sets editable, clickable or hidden state, and a set-value method fills them from the
 * record and attaches listeners. User input never changes the record directly: typed text, taps,
 * checkbox changes and button presses are all reported to the hosting Activity through
 * SetAdapterInterFace, with an index plus a value or flag. The Activity moves between steps with
 * updateGroupPosition, which changes currGroup and rebuilds every row. The child and document
 * steps build their inner lists by hand, one inflated or created row per entry in the record.
 */
package com.obvinor.ministry.ministry_project.Adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import com.github.clans.fab.FloatingActionButton;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.SchoolModel.SchoolDataModel;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

public class SchoolApparovalsServiceAdapter extends BaseAdapter  implements View.OnFocusChangeListener {
	/**
	 * Outer index is the step (currGroup) and inner index is the row position; the constructor
	 * stores the caller's list itself, so changes the caller makes show after the next rebuild.
	 */
	private final ArrayList<ArrayList<QuestionModel>> groupList;
	/**
	 * Source of every value shown in the rows; removeDocument edits its attachment list in place.
	 */
	private final SchoolDataModel applicationDataModel;
	private final SetAdapterInterFace setAdapterInterFace;
	private final String[] mm = null;
	private TextView row_value;
	private Activity context;
	/**
	 * When true, editing controls are disabled or hidden: the school drop-down, child checkboxes,
	 * delete buttons and the document step's floating button, and save rows are labelled with the
	 * next string.
	 */
	private boolean appStatus;
	/**
	 * Selects which builder getView uses (0 to 3) and which inner list of groupList supplies rows
	 * and count.
	 */
	private int currGroup;
	private OnDataChangeListener mOnDataChangeListener;
	/**
	 * Stays -1 until a child's school drop-down is tapped on a selected child; the Activity reads
	 * it after setOnSelectClass.
	 */
	private int currSelectedChildPos = -1;

	/**
	 * currGroup is the step to show first; groupList must have an inner list at that index or
	 * getCount throws.
	 */
	public SchoolApparovalsServiceAdapter(Activity context, ArrayList<ArrayList<QuestionModel>> groupList, SchoolDataModel applicationDataModel, int currGroup, boolean appStatus) {
		this.appStatus = appStatus;
		this.context    = context;
		this.groupList = groupList;
		this.applicationDataModel = applicationDataModel;
		this.currGroup = currGroup;
		// The Activity must implement SetAdapterInterFace; otherwise this cast throws
		// ClassCastException and the adapter cannot be built.
		setAdapterInterFace = (SetAdapterInterFace) context;
	}

	/**
	 * Callbacks through which every row reports input to the Activity; the index is the row
	 * position unless noted on the call site.
	 */
	public interface SetAdapterInterFace{
		void setValueGroup1(int index, Object Val);
		/**
		 * flagPos tells the Activity which field of a group-1 row sent the value: 0 for taps,
		 * currGroup for single fields, or one of the name-part flags set in
		 * initailizeControlGroup2.
		 */
		void setValueGroup2(int index, Object Val, int flagPos);
		/**
		 * Used by the child step: a child index with the checkbox's Boolean, or the sentinels -1
		 * and -2 from the save and floating buttons.
		 */
		void setValueGroup3(int index, Object Val, String flag);
		/**
		 * Receives 1 from the document step's save button and 2 from its floating button.
		 */
		void setValueGroup5(int step);
		void editChild(int id);
		void deleteChild(int id);
		void setOnSelectClass();
		/**
		 * Both document callbacks receive the zero-based attachment index recovered from the
		 * button IDs and tags set in setDocumentLayout.
		 */
		void onRemoveDocument(int id);
		void  onViewApplicatoionDocument(int id);
	}

	public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
		this.mOnDataChangeListener = onDataChangeListener;
	}

	public interface OnDataChangeListener {
		void onDataChanged();
	}

	/**
	 * Row count is the number of questions in the current step, so it changes when
	 * updateGroupPosition moves currGroup.
	 */
	@Override
	public int getCount() {
		return groupList.get(currGroup).size();
	}

	/**
	 * Rows are resolved by position in groupList inside the builders, not through getItem or item
	 * IDs.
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
	 * The recycled view argument is overwritten, so every call inflates a fresh row and attaches
	 * new listeners; nothing is reused between calls.
	 */
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater layoutInflater = context.getLayoutInflater();
		// Steps 0 and 1 use their own builders, but steps 2 and 3 use the Group4 and Group5
		// builders; for example currGroup 2 builds child rows.
		if(currGroup==0) {
			view = createLayoutDesignGroup1(position, layoutInflater);
		}else
		if(currGroup==1) {
			view = createLayoutDesignGroup2(position, layoutInflater);
		}else
		if(currGroup==2) {
			view = createLayoutDesignGroup4(position, layoutInflater);
		}else
		if(currGroup==3) {
			view = createLayoutDesignGroup5(position, layoutInflater);
		}else {
			// Any step outside 0 to 3 gets a null row.
			view = null;
		}
		return view;
	}

	////////////////// Handle Events
	public void handleShowDialogs(EditText myEditObject, int flagPos){
		// On tap, focus is taken off whatever field holds it and the soft keyboard is hidden
		// before the Activity is told, so no field stays focused with the keyboard up while the
		// Activity responds.
		myEditObject.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				View view = context.getCurrentFocus();
				if (view != null) {
					view.clearFocus();
				}
				InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
				if(context.getCurrentFocus()==null)
					view = new View(context);

				closeKeyBoard(context);

				// The empty string marks a tap rather than typed text; only steps 0 and 1 forward
				// it, and any other step ignores the tap.
				if(currGroup == 0) {
					setAdapterInterFace.setValueGroup1(flagPos, "");
				}
				else if(currGroup == 1) {
					setAdapterInterFace.setValueGroup2(flagPos, "",0);
				}
			}
		});
	}

	/**
	 * Sends the same empty-value tap as handleShowDialogs but without clearing focus or hiding the
	 * keyboard.
	 */
	public void handleSaveTextClick(TextView myBtnObject, int flagPos){
		myBtnObject.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(currGroup == 0) {
					setAdapterInterFace.setValueGroup1(flagPos, "");
				}
				else if(currGroup == 1) {
					setAdapterInterFace.setValueGroup2(flagPos, "",0);
				}
			}
		});
	}
	/**
	 * Same tap handling for container rows; the save rows of steps 0 and 1 are wired through this
	 * overload.
	 */
	public void handleSaveTextClick(LinearLayout myBtnObject, int flagPos){
		myBtnObject.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(currGroup == 0) {
					setAdapterInterFace.setValueGroup1(flagPos, "");
				}
				else if(currGroup == 1) {
					setAdapterInterFace.setValueGroup2(flagPos, "",0);
				}
			}
		});
	}

	/**
	 * The value sent is the tapped view's tag, so whoever builds the yes/no views must store each
	 * answer in the view's tag.
	 */
	public void handleYesNo(TextView myTextviewObject, int flagPos){
		myTextviewObject.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				if(currGroup == 0) {
					View view = context.getCurrentFocus();
					if (view != null) {
						view.clearFocus();
					}

					setAdapterInterFace.setValueGroup1(flagPos, myTextviewObject.getTag());
				}
				else if(currGroup == 1) {
					View view = context.getCurrentFocus();
					if (view != null) {
						view.clearFocus();
					}

					setAdapterInterFace.setValueGroup2(flagPos, myTextviewObject.getTag(),0);
				}
			}
		});
	}

	/**
	 * flag is forwarded only for step 1, where it lets the Activity tell apart several fields that
	 * share one row position.
	 */
	public void handleEditText(EditText myEditObject, final int flagPos, final int flag){
		// On gaining focus the field asks for focus again, both normally and in touch mode.
		myEditObject.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					v.requestFocus();
					v.requestFocusFromTouch();
				}
			}
		});

		myEditObject.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			// Each change sends the whole current text, not the changed part: typing "Ali" sends
			// "A", then "Al", then "Ali". When a watcher is already attached, a later setText from
			// a set-value method is reported the same way.
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				if(currGroup == 0) {
					setAdapterInterFace.setValueGroup1(flagPos, myEditObject.getText().toString());
				}
				else if(currGroup == 1) {
					setAdapterInterFace.setValueGroup2(flagPos, myEditObject.getText().toString(),flag);
				}

			}
		});
	}

	/**
	 * Hides the keyboard only when the Activity has a focused view, since its window token is
	 * needed for the call.
	 */
	public void closeKeyBoard(Context c) throws NullPointerException{
		InputMethodManager inputManager = (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The Context passed in must be an Activity, or this cast throws ClassCastException.
		View currentFocusedView = ((Activity)c).getCurrentFocus();
		if (currentFocusedView != null) {
			inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/**
	 * Applies the row's model state to all four name fields, with the same order of checks as
	 * handeVisibiltyEnableClickable: hidden, then disabled, then clickable, else editable.
	 */
	public void handeVisibiltyEnableClickableFullName(int position,View view, EditText firstNamEtxt, EditText secondNamEtxt, EditText thirdNamEtxt, EditText familyNamEtxt){

		// Hiding uses GONE plus a one-pixel-high AbsListView layout so the list row takes almost
		// no space.
		if(!groupList.get(currGroup).get(position).isVisibility()){
			view.setVisibility(View.GONE);
			AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 1);
			view.setLayoutParams(params);
		}
		else if(!groupList.get(currGroup).get(position).isEnabled()){
			firstNamEtxt.setFocusable(false);
			firstNamEtxt.setFocusableInTouchMode(false);
			firstNamEtxt.setCursorVisible(false);
			firstNamEtxt.setClickable(true);
			firstNamEtxt.setInputType(InputType.TYPE_NULL);
			firstNamEtxt.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));

			secondNamEtxt.setFocusable(false);
			secondNamEtxt.setFocusableInTouchMode(false);
			secondNamEtxt.setCursorVisible(false);
			secondNamEtxt.setClickable(true);
			secondNamEtxt.setInputType(InputType.TYPE_NULL);
			secondNamEtxt.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));

			thirdNamEtxt.setFocusable(false);
			thirdNamEtxt.setFocusableInTouchMode(false);
			thirdNamEtxt.setCursorVisible(false);
			thirdNamEtxt.setClickable(true);
			thirdNamEtxt.setInputType(InputType.TYPE_NULL);
			thirdNamEtxt.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));

			familyNamEtxt.setFocusable(false);
			familyNamEtxt.setFocusableInTouchMode(false);
			familyNamEtxt.setCursorVisible(false);
			familyNamEtxt.setClickable(true);
			familyNamEtxt.setInputType(InputType.TYPE_NULL);
			familyNamEtxt.setBackground	(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
		}
		else if(groupList.get(currGroup).get(position).isClickable()){
			firstNamEtxt.setFocusable(false);
			firstNamEtxt.setFocusableInTouchMode(false);
			firstNamEtxt.setCursorVisible(false);
			firstNamEtxt.setClickable(true);
			firstNamEtxt.setInputType(InputType.TYPE_NULL);

			secondNamEtxt.setFocusable(false);
			secondNamEtxt.setFocusableInTouchMode(false);
			secondNamEtxt.setCursorVisible(false);
			secondNamEtxt.setClickable(true);
			secondNamEtxt.setInputType(InputType.TYPE_NULL);

			thirdNamEtxt.setFocusable(false);
			thirdNamEtxt.setFocusableInTouchMode(false);
			thirdNamEtxt.setCursorVisible(false);
			thirdNamEtxt.setClickable(true);
			thirdNamEtxt.setInputType(InputType.TYPE_NULL);

			familyNamEtxt.setFocusable(false);
			familyNamEtxt.setFocusableInTouchMode(false);
			familyNamEtxt.setCursorVisible(false);
			familyNamEtxt.setClickable(true);
			familyNamEtxt.setInputType(InputType.TYPE_NULL);
		}
		else{
			// Only rows that are visible, enabled and not clickable take the model's input type
			// and get text watchers; flags 1 to 4 mark the four name parts in order.
			firstNamEtxt.setInputType(groupList.get(currGroup).get(position).getInputType());

			secondNamEtxt.setInputType(groupList.get(currGroup).get(position).getInputType());

			thirdNamEtxt.setInputType(groupList.get(currGroup).get(position).getInputType());

			familyNamEtxt.setInputType(groupList.get(currGroup).get(position).getInputType());

			handleEditText(firstNamEtxt, position, 1);
			handleEditText(secondNamEtxt, position, 2);
			handleEditText(thirdNamEtxt, position, 3);
			handleEditText(familyNamEtxt, position, 4);
		}
	}


	/**
	 * Checks run in a fixed order, so a hidden row is never styled and a disabled row never gets a
	 * watcher, even if its model also says clickable.
	 */
	public void handeVisibiltyEnableClickable(int position,View view, EditText myEditObject){

		if(!groupList.get(currGroup).get(position).isVisibility()){
			view.setVisibility(View.GONE);
			AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 1);
			view.setLayoutParams(params);
		}
		else if(!groupList.get(currGroup).get(position).isEnabled()){
			// Disabled single fields lose focus, cursor and keyboard, get the disabled background,
			// and are also set not enabled.
			myEditObject.setFocusable(false);
			myEditObject.setFocusableInTouchMode(false);
			myEditObject.setCursorVisible(false);
			myEditObject.setClickable(true);
			myEditObject.setInputType(InputType.TYPE_NULL);
			myEditObject.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
			myEditObject.setEnabled(false);
		}
		else if(groupList.get(currGroup).get(position).isClickable()){
			myEditObject.setFocusable(false);
			myEditObject.setFocusableInTouchMode(false);
			myEditObject.setCursorVisible(false);
			myEditObject.setClickable(true);
			myEditObject.setInputType(InputType.TYPE_NULL);
		}
		else{
			myEditObject.setInputType(groupList.get(currGroup).get(position).getInputType());
			// The flag here is currGroup, so in step 1 every single-field row reports flag 1
			// through setValueGroup2.
			handleEditText(myEditObject, position,currGroup);
		}
	}

	/////////////////// Design Group One UI Apporvals Service
	public View createLayoutDesignGroup1( int flagPOs, LayoutInflater layoutInflater){
		// Question IDs must be 0 to 8; any other ID leaves view null and initailizeControlGroup1
		// then throws a NullPointerException on findViewById.
		View view = null;
		switch (groupList.get(currGroup).get(flagPOs).getQuesID()){
			case 0:                         /* Guardian Name */
				view = layoutInflater.inflate(R.layout.row_free_text_keyboard,null,true);
				break;
			case 1:							/* Relation Name */
				view = layoutInflater.inflate(R.layout.row_selection_with_arrow,null,true);
				break;
			case 2:							/* National Number of Mother */
				view = layoutInflater.inflate(R.layout.row_free_text_keyboard,null,true);
				break;
			case 3:							/* Requested Country Name of Embassy */
				view = layoutInflater.inflate(R.layout.row_selection_with_arrow,null,true);
				break;
			case 4:							/* Requested Embassy Name */
				view = layoutInflater.inflate(R.layout.row_selection_with_arrow,null,true);
				break;
			case 5:							/* Save Btn */
				view = layoutInflater.inflate(R.layout.row_save,null,true);
				// The save row's label depends on appStatus: the next string when true, the
				// save-and-next string otherwise.
				if(appStatus){
					((TextView)view.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.next));
				}
				else{
					((TextView)view.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.saveAndNext));
				}
				break;
			case 6:							/* Group Type Of Applications */
				view = layoutInflater.inflate(R.layout.row_selection_with_arrow,null,true);
				break;
			case 7:							/* Marriage Date */
				view = layoutInflater.inflate(R.layout.row_calender,null,true);
				break;
			case 8:                         /* Father National Number */
				view = layoutInflater.inflate(R.layout.row_free_text_keyboard,null,true);
				break;
		}

		// Initialization runs on the freshly inflated row before it is returned, so the row is
		// complete when getView hands it to the list.
		initailizeControlGroup1(flagPOs, view);
		return view;
	}


	public void initailizeControlGroup1(int flagPos, View view) {
		// A new Holder is made for each build and is not stored on the view; it only carries
		// widget lookups from the initialize step to the set-value step.
		Holder holder  = new Holder();
		holder.txtTitle = (TextView)view.findViewById(R.id.title_tv);
		switch (groupList.get(currGroup).get(flagPos).getQuesID()){
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 6:
			case 7:
			case 8:
				// Every non-save row here has a row_value EditText; state is applied before any
				// value is filled in.
				holder.editText = (EditText)view.findViewById(R.id.row_value);
				handeVisibiltyEnableClickable(flagPos, view, holder.editText);
				// Only question 2 gets a length cap: setFilters replaces any filters from the
				// layout with one 10-character limit, so an 11th typed character is rejected and a
				// longer paste is cut to 10.
				if(groupList.get(currGroup).get(flagPos).getQuesID()==2){
					InputFilter[] FilterArray = new InputFilter[1];
					FilterArray[0] = new InputFilter.LengthFilter(10);
					holder.editText.setFilters(FilterArray);
				}
				break;
			case 5 :
				// The save row needs only its container; its label was already set in
				// createLayoutDesignGroup1.
				holder.saveBtn  = (LinearLayout) view.findViewById(R.id.save_linear);

				break;
		}
		// Runs last so every holder field the value step uses has been looked up.
		setValueGroup1( flagPos,  view,  holder);
	}


	/**
	 * Fills each step-0 row from the application record; title comes from the question model and
	 * value from the matching record field.
	 */
	public void setValueGroup1(int flagPos, View view, Holder holder){

		switch (groupList.get(currGroup).get(flagPos).getQuesID()){

			case 0:                                      /* Guardian Name */
				holder.txtTitle.setText(groupList.get(currGroup).get(flagPos).getQuestionName());
				holder.editText.setText(applicationDataModel.getApplication().getApplicationData().getOwnerName());
				break;
			case 1:									    /* Relation Name */
				holder.txtTitle.setText(groupList.get(currGroup).get(flagPos).getQuestionName());
				// Language decides which of the paired Ar and En fields is displayed.
				if(AppUtil.isArabicLanguage()){
					holder.editText.setText(applicationDataModel.getApplication().getApplicationData().getRelationAr());
				}
				else{
					holder.editText.setText(applicationDataModel.getApplication().getApplicationData().getRelationEn());

				}

				// Selection rows react to taps only when the question model marks them clickable;
				// the tap then sends an empty value to the Activity.
				if(groupList.get(currGroup).get(flagPos).isClickable()){
					handleShowDialogs(holder.editText, flagPos);
				}
				break;
			case 2:									  /* National Number of Mother */
				holder.txtTitle.setText(groupList.get(currGroup).get(flagPos).getQuestionName());
				holder.editText.setText(applicationDataModel.getApplication().getApplicationData().getMotherNatNo());
				// Adds a watcher after the value is filled, so text loaded here is not reported by
				// this watcher, while later typing is.
				handleEditText(holder.editText,flagPos,currGroup);
				break;
			case 3:										/* Requested Country Name of Embassy */
				holder.txtTitle.setText(groupList.get(currGroup).get(flagPos).getQuestionName());
				if(AppUtil.isArabicLanguage()){
					holder.editText.setText(applicationDataModel.getApplication().getCountryOfSubmitionAr());
				}
				else{
					holder.editText.setText(applicationDataModel.getApplication().getCountryOfSubmitionEn());
				}
				if(groupList.get(currGroup).get(flagPos).isClickable()){
					handleShowDialogs(holder.editText, flagPos);
				}
				break;
			case 4:									/* Requested Embassy Name */
				holder.txtTitle.setText(groupList.get(currGroup).get(flagPos).getQuestionName());
				if(AppUtil.isArabicLanguage()){
					holder.editText.setText(applicationDataModel.getApplication().getEmbassyNameAr());
				}
				else{
					holder.editText.setText(applicationDataModel.getApplication().getEmbassyNameEn());
				}
				if(groupList.get(currGroup).get(flagPos).isClickable()){
					handleShowDialogs(holder.editText, flagPos);
				}
				break;
			case 5 :
				holder.txtTitle.setText(groupList.get(currGroup).get(flagPos).getQuestionName());
				// The save container reports a tap with an empty value for this row's position.
				handleSaveTextClick(holder.saveBtn, flagPos);
				break;
			case 6:									  /* Group Type Of Applications */
				holder.txtTitle.setText(groupList.get(currGroup).get(flagPos).getQuestionName());
				if(AppUtil.isArabicLanguage()){
					holder.editText.setText(applicationDataModel.getApplication().getApplicationData().getAppGroupAr());
				}
				else{
					holder.editText.setText(applicationDataModel.getApplication().getApplicationData().getAppGroupEn());

				}

				if(groupList.get(currGroup).get(flagPos).isClickable()){
					handleShowDialogs(holder.editText, flagPos);
				}
				break;
			case 7:									/* Marriage Date */
				holder.txtTitle.setText(groupList.get(currGroup).get(flagPos).getQuestionName());
				if(AppUtil.isArabicLanguage()){
					holder.editText.setText(applicationDataModel.getApplication().getApplicationData().getMarriageDate());
				}
				else{
					holder.editText.setText(applicationDataModel.getApplication().getApplicationData().getMarriageDate());

				}
				if(groupList.get(currGroup).get(flagPos).isClickable()){
					handleShowDialogs(holder.editText, flagPos);
				}
				break;
			case 8:									/* Father National Number */

				holder.txtTitle.setText(groupList.get(currGroup).get(flagPos).getQuestionName());

				holder.editText.setText(applicationDataModel.getApplication().getApplicationData().getFatherNatNo());
				handleEditText(holder.editText,flagPos,currGroup);
				break;
		}
	}


    ////////////////// Ends Design Group One UI

    ///////////////// Design Group Two UI - Father and Mother Information
	public View createLayoutDesignGroup2( int flagPOs, LayoutInflater layoutInflater){
		// Builds step-1 rows (father and mother details); IDs outside the listed cases leave view
		// null and initialization then fails.
		View view = null;
		switch (groupList.get(currGroup).get(flagPOs).getQuesID()){

			case 181: /* Father  information */
				view = layoutInflater.inflate(R.layout.row_selection_with_arrow_extra_info, null, true);
				if(AppUtil.isArabicLanguage()){
					((TextView)view.findViewById(R.id.title_Header)).setText("معلومات الأب");
				}
				else{
					((TextView)view.findViewById(R.id.title_Header)).setText("معلومات الأب");

				}
				// Father header placement depends on app group code "42": this row shows it only
				// for "42" while question 0 hides it for "42", so whichever of the two rows is
				// present carries the header.
				if(applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("42")){
					view.findViewById(R.id.title_Header).setVisibility(View.VISIBLE);
				}
				else{
					view.findViewById(R.id.title_Header).setVisibility(View.GONE);
				}
				break;

			case 191:
				view = layoutInflater.inflate(R.layout.row_selection_with_arrow,null,true);
				break;

			case 311:
				view = layoutInflater.inflate(R.layout.row_selection_with_arrow,null,true);
				break;

			case 321:
				view = layoutInflater.inflate(R.layout.row_selection_with_arrow,null,true);
				break;

			case 331:
				view = layoutInflater.inflate(R.layout.row_name_info,null,true);
				break;

			// Placeholder row that is collapsed when its question model marks it not visible.
			case 1111:
				view = layoutInflater.inflate(R.layout.row_no_data, null, true);
				if(!groupList.get(currGroup).get(flagPOs).isVisibility()){
					view.setVisibility(View.GONE);
					AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 1);
					view.setLayoutParams(params);
				}
				break;

            /*Father Information*/
			case 0:  /* Father Name */
				view = layoutInflater.inflate(R.layout.row_name_info_extra, null, true);
				if(AppUtil.isArabicLanguage()){
					((TextView)view.findViewById(R.id.title_Header)).setText("معلومات الأب");
				}
				else{
					((TextView)view.findViewById(R.id.title_Header)).setText("معلومات الأب");
				}
				// Mirror of the rule for question 181: the header shows here for every app group
				// code except "42".
				if(applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("42")){
					view.findViewById(R.id.title_Header).setVisibility(View.GONE);
				}
				else{
					view.findViewById(R.id.title_Header).setVisibility(View.VISIBLE);
				}
				break; /* Father Information */

			case 1:
				view = layoutInflater.inflate(R.layout.row_selection_with_arrow,null,true);
				break;

			case 2:
				view = layoutInflater.inflate(R.layout.row_selection_with_arrow,null,true);
				break;

			case 3: /* Father Place Of Birth*/
				view = layoutInflater.inflate(R.layout.row_selection_with_arrow,null,true);
				break;

			case 4: /* Father Date Of Birth*/
				view = layoutInflater.inflate(R.layout.row_calender,null,true);
				break;

			case 5: /* Father Marital Status*/
				view = layoutInflater.inflate(R.layout.row_selection_with_arrow,null,true);
				break;

			case 6: /* Mother Name*/
				view = layoutInflater.inflate(R.layout.row_free_text_keyboard,null,true);
				break;

			case 7: /* Father  Information Gender*/
				view = layoutInflater.inflate(R.layout.row_free_text_keyboard,null,true);
				break;


			case 8: /* Father Information Card Type Of Father*/
				view = layoutInflater.inflate(R.layout.row_selection_with_arrow,null,true);
				break;

			case 9: /* Father Information Card Number Of Father*/
				view = layoutInflater.inflate(R.layout.row_free_text_keyboard,null,true);
				break;

			case 10: /* Father information  Card Date */
				view = layoutInflater.inflate(R.layout.row_calender,null,true);
				break;

			case 11: /* Mother information Passport Type */
				view = layoutInflater.inflate(R.layout.row_selection_with_arrow_extra,null,true);
				if(AppUtil.isArabicLanguage()){
					((TextView)view.findViewById(R.id.title_Header)).setText("معلومات جواز سفر الأم");
				}
				else{
					((TextView)view.findViewById(R.id.title_Header)).setText("معلومات جواز سفر الأم");

				}
				break;

			case 12: /* Mother Information ID Number*/
				view = layoutInflater.inflate(R.layout.row_free_text_keyboard,null,true);
				break;

			case 13: /* Mother Information Issuse Place */
				view = layoutInflater.inflate(R.layout.row_selection_with_arrow,null,true);
				break;

			case 14: /* Mother Information Issuse Date*/
				view = layoutInflater.inflate(R.layout.row_calender,null,true);
				break;

			case 15: /* Mother Information Expiery Date */
				view = layoutInflater.inflate(R.layout.row_calender,null,true);
				break;

			case 16: /* Mother Information Save Button */
				view = layoutInflater.inflate(R.layout.row_save,null,true);
				if(appStatus){
					((TextView)view.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.next));
				}
				else{
					((TextView)view.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.saveAndNext));
				}
				break;

            /*Mother Information*/
			case 17  :       /* Mother name */
				view = layoutInflater.inflate(R.layout.row_name_info_extra, null, true);
				if(AppUtil.isArabicLanguage()){
					((TextView)view.findViewById(R.id.title_Header)).setText("معلومات الأم");
				}
				else{
					((TextView)view.findViewById(R.id.title_Header)).setText("معلومات الأم");
				}
				// Mother header follows the same split as the father one: question 17 shows it
				// except for "42", question 18 shows it only for "42".
				if(applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("42")){
					view.findViewById(R.id.title_Header).setVisibility(View.GONE);
				}
				else{
					view.findViewById(R.id.title_Header).setVisibility(View.VISIBLE);
				}
				break; /* End Mother Name */
			case 18: /* Nationality Category of Mother */
				view = layoutInflater.inflate(R.layout.row_selection_with_arrow_extra_info,null,true);
				if(AppUtil.isArabicLanguage()){
					((TextView)view.findViewById(R.id.title_Header)).setText("معلومات الأم");
				}
				else{
					((TextView)view.findViewById(R.id.title_Header)).setText("معلومات الأم");
				}
				if(applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("42")){
					view.findViewById(R.id.title_Header).setVisibility(View.VISIBLE);
				}
				else{
					view.findViewById(R.id.title_Header).setVisibility(View.GONE);
				}
				break;

			case 19: /* Mother Nationaly */
				view = layoutInflater.inflate(R.layout.row_selection_with_arrow,null,true);
				break;

			case 20: /* Mother Place of Birth */
				view = layoutInflater.inflate(R.layout.row_selection_with_arrow,null,true);
				break;

			case 21: /* Mother Date of Birth */
				view = layoutInflater.inflate(R.layout.row_calender,null,true);
				break;

			case 22: /* Mother Marital Status */
				view = layoutInflater.inflate(R.layout.row_selection_with_arrow,null,true);
				break;

			case 23: /* Mother's Mother Name */
				view = layoutInflater.inflate(R.layout.row_free_text_keyboard,null,true);
				break;

			case 24: /* Mother Gender*/
				view = layoutInflater.inflate(R.layout.row_free_text_keyboard,null,true);
				break;


			case 25: /* Mother Information Card Type Of Mother*/
				view = layoutInflater.inflate(R.layout.row_selection_with_arrow,null,true);
				break;

			case 26: /* Mother Information Card Number Of Mother*/
				view = layoutInflater.inflate(R.layout.row_free_text_keyboard,null,true);
				break;

			case 27: /* Mother information  Card Date */
				view = layoutInflater.inflate(R.layout.row_calender,null,true);
				break;

			case 28: /* Mother information Retirement Number*/
				// The retirement layout is used only when the retirement number is non-null and
				// not blank after trimming; otherwise a no-data row is inflated.
				if(applicationDataModel.getApplication().getMotherInfo().getRetirementNo() !=null &&
						!applicationDataModel.getApplication().getMotherInfo().getRetirementNo().trim().equalsIgnoreCase("")){
					view = layoutInflater.inflate(R.layout.row_free_text_keyboard_exta,null,true);
					if(AppUtil.isArabicLanguage()){
						((TextView)view.findViewById(R.id.title_Header)).setText("بيانات التقاعد المدني");
					}
					else{
						((TextView)view.findViewById(R.id.title_Header)).setText("بيانات التقاعد المدني");
					}
				}
				else{
					view = layoutInflater.inflate(R.layout.row_no_data, null, true);
				}
				// Whichever layout was chosen, the row is collapsed for app group codes "10" and
				// "42".
				if(applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("10")){
					view.setVisibility(View.GONE);
					AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 1);
					view.setLayoutParams(params);
				}
				if(applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("42")){
					view.setVisibility(View.GONE);
					AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 1);
					view.setLayoutParams(params);
				}
				break;

			case  29: /* Mother SSC info */
				// The SSC list layout is used only when the mother's SSC list has entries; the
				// empty-list placeholder is collapsed for codes "10" and "42".
				if(applicationDataModel.getApplication().getMotherInfo().getSscInfo().size() > 0){
					view = layoutInflater.inflate(R.layout.dow_row_ssc,null,true);
				}
				else{
					view = layoutInflater.inflate(R.layout.row_no_data, null, true);
					if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("10")
					|| applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("42")) {
						view.setVisibility(View.GONE);
						AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 1);
						view.setLayoutParams(params);
					}
				}
				break;

			// This placeholder is collapsed for codes "10" and "42" here, and
			// initailizeControlGroup2 also collapses it whenever a retirement number exists, so it
			// shows only when neither applies.
			case  30:
				view = layoutInflater.inflate(R.layout.row_no_data, null, true);

					if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("10")) {
						view.setVisibility(View.GONE);
						AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 1);
						view.setLayoutParams(params);
					}
					if(applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("42")){
						view.setVisibility(View.GONE);
						AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 1);
						view.setLayoutParams(params);
					}

				break;

			case 31: /* Original Nationality */
				view = layoutInflater.inflate(R.layout.row_selection_with_arrow,null,true);
				break;

			case 32: /* Document Issuesd Country  */
				view = layoutInflater.inflate(R.layout.row_selection_with_arrow,null,true);
				break;

			case 33: /* Mother Original Name  */
				view = layoutInflater.inflate(R.layout.row_name_info,null,true);
				break;
		}

		// Same order as step 0: widgets and state first, then values and listeners.
		initailizeControlGroup2(flagPOs, view);
		return view;
	}


	/**
	 * Finds the widgets of each step-1 row and applies the model's visibility and edit state
	 * before setValueGroup2 fills them.
	 */
	public void initailizeControlGroup2(int flagPos, View view) {
		Holder holder  = new Holder();
		holder.txtTitle = (TextView)view.findViewById(R.id.title_tv);
		switch (groupList.get(currGroup).get(flagPos).getQuesID()){

			case 181:{ /* Father Special Tag of Desing  */

				holder.editText = (EditText) view.findViewById(R.id.row_value);
				handeVisibiltyEnableClickable(flagPos, view, holder.editText);
				break;  /* Father Special Tag of Desing  */
			}

			case 191:{ /* Father Special Tag of Desing  */

					holder.editText = (EditText) view.findViewById(R.id.row_value);
					handeVisibiltyEnableClickable(flagPos, view, holder.editText);
				break;  /* Father Special Tag of Desing  */
			}

			case 311:{ /* Father Special Tag of Desing  */

				holder.editText = (EditText) view.findViewById(R.id.row_value);
				handeVisibiltyEnableClickable(flagPos, view, holder.editText);
				break;  /* Father Special Tag of Desing  */
			}

			case 321:{ /* Father Special Tag of Desing  */
				holder.editText = (EditText) view.findViewById(R.id.row_value);
				handeVisibiltyEnableClickable(flagPos, view, holder.editText);
				break;  /* Father Special Tag of Desing  */
			}
			case 331:{ /* Father FullName Information */

				// Full-name rows use four separate EditTexts, so all four are looked up and styled
				// together.
				holder.firstName = (EditText) view.findViewById(R.id.firstName);
				holder.secondName = (EditText) view.findViewById(R.id.secondName);
				holder.thirdName = (EditText) view.findViewById(R.id.thirdName);
				holder.familyName = (EditText) view.findViewById(R.id.familyName);
				handeVisibiltyEnableClickableFullName(flagPos, view, holder.firstName, holder.secondName, holder.thirdName, holder.familyName);

				// These extra watchers send flags 31011 to 31041 so the Activity can tell each
				// name part of this row apart from other name rows.
				handleEditText(holder.firstName, flagPos, 31011);
				handleEditText(holder.secondName, flagPos, 31021);
				handleEditText(holder.thirdName, flagPos, 31031);
				handleEditText(holder.familyName, flagPos, 31041);
				break;}

			case 0: {/* Father FullName Information */

				holder.firstName = (EditText) view.findViewById(R.id.firstName);
				holder.secondName = (EditText) view.findViewById(R.id.secondName);
				holder.thirdName = (EditText) view.findViewById(R.id.thirdName);
				holder.familyName = (EditText) view.findViewById(R.id.familyName);
				handeVisibiltyEnableClickableFullName(flagPos, view, holder.firstName, holder.secondName, holder.thirdName, holder.familyName);

				// Father name parts report flags 101 to 104, one per field.
				handleEditText(holder.firstName, flagPos, 101);
				handleEditText(holder.secondName, flagPos, 102);
				handleEditText(holder.thirdName, flagPos, 103);
				handleEditText(holder.familyName, flagPos, 104);
				break;
			}

			case 1: {
				holder.editText = (EditText) view.findViewById(R.id.row_value);
				handeVisibiltyEnableClickable(flagPos, view, holder.editText);
				break;
			}

			case 2: {
				holder.editText = (EditText) view.findViewById(R.id.row_value);
				handeVisibiltyEnableClickable(flagPos, view, holder.editText);
				break;
			}

			case 3: {/* Father Place of Birth Information */

					holder.editText = (EditText) view.findViewById(R.id.row_value);
					handeVisibiltyEnableClickable(flagPos, view, holder.editText);
				break;
			}

			case 4: { /* Father Date of Birth Information */
				holder.editText = (EditText) view.findViewById(R.id.row_value);
				handeVisibiltyEnableClickable(flagPos, view, holder.editText);
				break;
			}

			case 5: { /* Father Marital Status Information */
				holder.editText = (EditText) view.findViewById(R.id.row_value);
				handeVisibiltyEnableClickable(flagPos, view, holder.editText);
				break;
			}

			case 6:{ /* Mother Name for Father  */
				holder.editText = (EditText) view.findViewById(R.id.row_value);
				handeVisibiltyEnableClickable(flagPos, view, holder.editText);
				break;
			}

			case 7: { /* Father Information Gender */
					holder.editText = (EditText) view.findViewById(R.id.row_value);
					handeVisibiltyEnableClickable(flagPos, view, holder.editText);
				break;
			}

			case 8: {/* Father Information Card Type */
				holder.editText = (EditText) view.findViewById(R.id.row_value);
				handeVisibiltyEnableClickable(flagPos, view, holder.editText);
				break;
			}

			case 9: { /* Father Information Card Number */
				holder.editText = (EditText) view.findViewById(R.id.row_value);
				handeVisibiltyEnableClickable(flagPos, view, holder.editText);
				break;
			}

			case 10:    /* Father Information Card Date */
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
			{
				holder.editText = (EditText) view.findViewById(R.id.row_value);
				handeVisibiltyEnableClickable(flagPos, view, holder.editText);
				break;
			}

			case 16:
				// Save row needs only its container; the title is set in setValueGroup2 and the
				// label in createLayoutDesignGroup2.
				holder.saveBtn  = (LinearLayout) view.findViewById(R.id.save_linear);
				break;

			case 17  :        /* Mother FullName Information */

				holder.firstName = (EditText) view.findViewById(R.id.firstName);
				holder.secondName = (EditText) view.findViewById(R.id.secondName);
				holder.thirdName = (EditText) view.findViewById(R.id.thirdName);
				holder.familyName = (EditText) view.findViewById(R.id.familyName);
				handeVisibiltyEnableClickableFullName(flagPos, view, holder.firstName, holder.secondName, holder.thirdName,holder.familyName);
				// Mother name parts report flags 105 to 108.
				handleEditText(holder.firstName,flagPos,105);
				handleEditText(holder.secondName,flagPos,106);
				handleEditText(holder.thirdName,flagPos,107);
				handleEditText(holder.familyName,flagPos,108);
				break; /* Mother FullName Information */

			case 18:{  /* Mother Nationality Category */
				holder.editText = (EditText) view.findViewById(R.id.row_value);
				handeVisibiltyEnableClickable(flagPos, view, holder.editText);
				break;
			}

			case 19: { /* Mother Nationality */
						holder.editText = (EditText) view.findViewById(R.id.row_value);
						handeVisibiltyEnableClickable(flagPos, view, holder.editText);
				break;
			}

			case 20: {   /* Mother Place of Birth */
				holder.editText = (EditText) view.findViewById(R.id.row_value);
				handeVisibiltyEnableClickable(flagPos, view, holder.editText);
				break;
			}

			case 21: { /* Mother Date of Birth Information */
					holder.editText = (EditText) view.findViewById(R.id.row_value);
					handeVisibiltyEnableClickable(flagPos, view, holder.editText);
				break;
			}

			case 22: { /* Mother Marital Status Information */
				holder.editText = (EditText) view.findViewById(R.id.row_value);
				handeVisibiltyEnableClickable(flagPos, view, holder.editText);
				break;
			}

			case 23:{ /* Mother's Mother Name */
				holder.editText = (EditText) view.findViewById(R.id.row_value);
				handeVisibiltyEnableClickable(flagPos, view, holder.editText);
				break;
			}

			case 24:{ /* Mother Gender */
				holder.editText = (EditText) view.findViewById(R.id.row_value);
				handeVisibiltyEnableClickable(flagPos, view, holder.editText);
				break;
			}

			case 25:{ /* Mother Information Card Type */
				holder.editText = (EditText) view.findViewById(R.id.row_value);
				handeVisibiltyEnableClickable(flagPos, view, holder.editText);
				break;
			}

			case 26:{ /* Mother Information Card Number */
				holder.editText = (EditText) view.findViewById(R.id.row_value);
				handeVisibiltyEnableClickable(flagPos, view, holder.editText);
				break;}

			case 27: /* Mother Information Card Date */
			{
				holder.editText = (EditText) view.findViewById(R.id.row_value);
				handeVisibiltyEnableClickable(flagPos, view, holder.editText);
				break;
			}

			case 28: /* Mother Retirement Information Retirement Number */
			{
				// Same test that chose the retirement layout, so holder.editText is looked up only
				// on that layout.
				if(applicationDataModel.getApplication().getMotherInfo().getRetirementNo() !=null &&
						!applicationDataModel.getApplication().getMotherInfo().getRetirementNo().trim().equalsIgnoreCase("")){
					holder.editText = (EditText) view.findViewById(R.id.row_value);
					handeVisibiltyEnableClickable(flagPos, view, holder.editText);
				}
				break;
			}
			case 29: /* Mother SSC info */
			{
				// Same size test that chose the SSC layout, so the inner list is filled only on
				// that layout.
				if(applicationDataModel.getApplication().getMotherInfo().getSscInfo().size() > 0){
					setSSCLayout(view);
				}
				break;
			}

			case 30: /* Hidden when a retirement number exists */
			{

					// A non-blank retirement number collapses this row, the same way as hidden
					// rows elsewhere.
					if (applicationDataModel.getApplication().getMotherInfo().getRetirementNo() != null &&
							!applicationDataModel.getApplication().getMotherInfo().getRetirementNo().trim().equalsIgnoreCase("")) {
						view.setVisibility(View.GONE);
						AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 1);
						view.setLayoutParams(params);
					}

				break;
			}

			case 31: /* Mother Original Nationality */
			{
				holder.editText = (EditText) view.findViewById(R.id.row_value);
				handeVisibiltyEnableClickable(flagPos, view, holder.editText);
				break;
			}

			case 32: /* Mother Document Issured Country */
			{
				holder.editText = (EditText) view.findViewById(R.id.row_value);
				handeVisibiltyEnableClickable(flagPos, view, holder.editText);
				break;
			}

			case 33: /* Mother Original Full Name */
			{
				holder.firstName = (EditText) view.findViewById(R.id.firstName);
				holder.secondName = (EditText) view.findViewById(R.id.secondName);
				holder.thirdName = (EditText) view.findViewById(R.id.thirdName);
				holder.familyName = (EditText) view.findViewById(R.id.familyName);
				handeVisibiltyEnableClickableFullName(flagPos, view, holder.firstName, holder.secondName, holder.thirdName, holder.familyName);
				// Mother original name parts report flags 3101 to 3104.
				handleEditText(holder.firstName, flagPos, 3101);
				handleEditText(holder.secondName, flagPos, 3102);
				handleEditText(holder.thirdName, flagPos, 3103);
				handleEditText(holder.familyName, flagPos, 3104);
				break;
			}

		}
		// Called after all lookups, so the value step can use every holder field it needs.
		setValueGroup2( flagPos,  view,  holder);
	}

	public void setValueGroup2(int flagPos, View view, Holder holder){
		// Every step-1 row gets its title first, including save and placeholder rows, so each of
		// their layouts must contain title_tv or this call throws.
		holder.txtTitle.setText(groupList.get(currGroup).get(flagPos).getQuestionName());

		switch (groupList.get(currGroup).get(flagPos).getQuesID()){
			case 0:  /* Father Name */
				// Name parts are set only when present, so a null part leaves whatever text the
				// layout already holds.
				if(applicationDataModel!=null &&applicationDataModel.getApplication().getFatherInfo()!=null) {
					if (applicationDataModel.getApplication().getFatherInfo().getFirstName() != null) {
						holder.firstName.setText(applicationDataModel.getApplication().getFatherInfo().getFirstName());
					}
					if (applicationDataModel.getApplication().getFatherInfo().getFatherName() != null) {
						holder.secondName.setText(applicationDataModel.getApplication().getFatherInfo().getFatherName());
					}
					if (applicationDataModel.getApplication().getFatherInfo().getGrandName() != null) {
						holder.thirdName.setText(applicationDataModel.getApplication().getFatherInfo().getGrandName());
					}

					if (applicationDataModel.getApplication().getFatherInfo().getFamilyName() != null) {
						holder.familyName.setText(applicationDataModel.getApplication().getFatherInfo().getFamilyName());
					}
				}

				break;

			case 181:{/* Father Nationality Category */
				// These nationality-style fields choose Ar or En through isArabicEnglishLanguage
				// instead of isArabicLanguage.
				if(AppUtil.isArabicEnglishLanguage()){
					holder.editText.setText(applicationDataModel.getApplication().getFatherInfo().getNationalityCategoryAr());
				}
				else{
					holder.editText.setText(applicationDataModel.getApplication().getFatherInfo().getNationalityCategoryEn());
				}
				// This row wires the tap handler without checking isClickable, while card type and
				// card date rows check it first.
				handleShowDialogs(holder.editText,flagPos);
				break;
			}

			case 191:{/* Father Nationality */
				if(AppUtil.isArabicEnglishLanguage()){
					holder.editText.setText(applicationDataModel.getApplication().getFatherInfo().getFatherNationalityAr());
				}
				else{
					holder.editText.setText(applicationDataModel.getApplication().getFatherInfo().getFatherNationalityEn());
				}
				handleShowDialogs(holder.editText,flagPos);
				break;
			}

			case 311:{/* Father Original Nationality */
				if(AppUtil.isArabicEnglishLanguage()){
					holder.editText.setText(applicationDataModel.getApplication().getFatherInfo().getOriginalNationalityAr());
				}
				else{
					holder.editText.setText(applicationDataModel.getApplication().getFatherInfo().getOriginalNationalityEn());
				}
				handleShowDialogs(holder.editText,flagPos);
				break;
			}

			case 321:{/* Father Document Issue Country */
				if(AppUtil.isArabicEnglishLanguage()){
					holder.editText.setText(applicationDataModel.getApplication().getFatherInfo().getDocumentIssueCountryAr());
				}
				else{
					holder.editText.setText(applicationDataModel.getApplication().getFatherInfo().getDocumentIssueCountryEn());
				}
				handleShowDialogs(holder.editText,flagPos);
				break;
			}

			case 331:{/* Father Original Full Name */
				if(applicationDataModel!=null &&applicationDataModel.getApplication().getFatherInfo()!=null) {
					if (applicationDataModel.getApplication().getFatherInfo().getOriginalFirstName() != null) {
						holder.firstName.setText(applicationDataModel.getApplication().getFatherInfo().getOriginalFirstName());
					}
					if (applicationDataModel.getApplication().getFatherInfo().getOriginalFatherName() != null) {
						holder.secondName.setText(applicationDataModel.getApplication().getFatherInfo().getOriginalFatherName());
					}
					if (applicationDataModel.getApplication().getFatherInfo().getOriginalGrandName() != null) {
						holder.thirdName.setText(applicationDataModel.getApplication().getFatherInfo().getOriginalGrandName());
					}

					if (applicationDataModel.getApplication().getFatherInfo().getOriginalFamilyName() != null) {
						holder.familyName.setText(applicationDataModel.getApplication().getFatherInfo().getOriginalFamilyName());
					}
				}
				break;
			}

			case 3: {/* Father Place of Birth */

				if (AppUtil.isArabicLanguage()) {
					holder.editText.setText(applicationDataModel.getApplication().getFatherInfo().getPlaceOfBirthAr());
				} else {
					holder.editText.setText(applicationDataModel.getApplication().getFatherInfo().getPlaceOfBirthEn());
				}
				handleShowDialogs(holder.editText, flagPos);
				break;
			}

			case 4: {/* Father Date of  Birth */
					holder.editText.setText(applicationDataModel.getApplication().getFatherInfo().getDataOfBirth());

				handleShowDialogs(holder.editText, flagPos);
				break;
			}

			case 5: {/* Father marital state */

				if(AppUtil.isArabicLanguage()){
					holder.editText.setText(applicationDataModel.getApplication().getFatherInfo().getMaritalStatusAr());
				}
				else{
					holder.editText.setText(applicationDataModel.getApplication().getFatherInfo().getMaritalStatusEn());
				}
				handleShowDialogs(holder.editText, flagPos);
				break;
			}

			case 6:{ /* Father Information Mother name */
				holder.editText.setText(applicationDataModel.getApplication().getFatherInfo().getMotherName());
				// Free-text rows get a watcher with flag currGroup after the loaded value is
				// written.
				handleEditText(holder.editText,flagPos,currGroup);
				break;
			}

			case 7: /* Father Information Gender Type */
			{

				if(AppUtil.isArabicLanguage()){
					if(applicationDataModel.getApplication().getFatherInfo().getGenderAr()!=null) {
						holder.editText.setText(applicationDataModel.getApplication().getFatherInfo().getGenderAr());
					}
				}
				else{
					if(applicationDataModel.getApplication().getFatherInfo().getGenderEn()!=null) {
						holder.editText.setText(applicationDataModel.getApplication().getFatherInfo().getGenderEn());
					}
				}
				break;
			}

			case 8: /* Father Information Card Type */
			{
				if(AppUtil.isArabicLanguage()){
					holder.editText.setText(applicationDataModel.getApplication().getFatherInfo().getCardTypeAr());
				}
				else{
					holder.editText.setText(applicationDataModel.getApplication().getFatherInfo().getCardTypeEn());
				}
				if(groupList.get(currGroup).get(flagPos).isClickable()){
					handleShowDialogs(holder.editText,flagPos);
				}
				break;
			}

			case 9:{ /* Father Information Card Number */
				if(AppUtil.isArabicLanguage()){
					holder.editText.setText(applicationDataModel.getApplication().getFatherInfo().getCardNumber());
				}
				else{
					holder.editText.setText(applicationDataModel.getApplication().getFatherInfo().getCardNumber());
				}
				handleEditText(holder.editText,flagPos,currGroup);
				break;
			}

			case 10:{ /* Father Information Card Date */
				if(AppUtil.isArabicLanguage()){
					holder.editText.setText(applicationDataModel.getApplication().getFatherInfo().getCardDate());
				}
				else{
					holder.editText.setText(applicationDataModel.getApplication().getFatherInfo().getCardDate());
				}
				if(groupList.get(currGroup).get(flagPos).isClickable()){
					handleShowDialogs(holder.editText,flagPos);
				}
				break;
			}

			case 33: /* Mother Original Full Name */
			{

				if(applicationDataModel!=null &&applicationDataModel.getApplication().getMotherInfo()!=null) {
					if (applicationDataModel.getApplication().getMotherInfo().getOriginalFirstName() != null) {
						holder.firstName.setText(applicationDataModel.getApplication().getMotherInfo().getOriginalFirstName());
					}
					if (applicationDataModel.getApplication().getMotherInfo().getOriginalFatherName() != null) {
						holder.secondName.setText(applicationDataModel.getApplication().getMotherInfo().getOriginalFatherName());
					}
					if (applicationDataModel.getApplication().getMotherInfo().getOriginalGrandName() != null) {
						holder.thirdName.setText(applicationDataModel.getApplication().getMotherInfo().getOriginalGrandName());
					}

					if (applicationDataModel.getApplication().getMotherInfo().getOriginalFamilyName() != null) {
						holder.familyName.setText(applicationDataModel.getApplication().getMotherInfo().getOriginalFamilyName());
					}
				}

				break;
			}
			case 11:{ /* Mother information Passport Type */
				if(AppUtil.isArabicLanguage()){
					holder.editText.setText(applicationDataModel.getApplication().getMotherInfo().getPassportTypeAr());
				}
				else{
					holder.editText.setText(applicationDataModel.getApplication().getMotherInfo().getPassportTypeEn());
				}
				handleShowDialogs(holder.editText,flagPos);
				break;
			}

			case 12:{ /* Mother information ID Number */
				if(AppUtil.isArabicLanguage()){
					holder.editText.setText(applicationDataModel.getApplication().getMotherInfo().getIDNumber());
				}
				else{
					holder.editText.setText(applicationDataModel.getApplication().getMotherInfo().getIDNumber());
				}
				handleEditText(holder.editText,flagPos,currGroup);
				break;
			}

			case 13:{ /* Mother information Issue Place */
				if(AppUtil.isArabicLanguage()){
					holder.editText.setText(applicationDataModel.getApplication().getMotherInfo().getIssuePlaceAr());
				}
				else{
					holder.editText.setText(applicationDataModel.getApplication().getMotherInfo().getIssuePlaceEn());
				}
				handleShowDialogs(holder.editText,flagPos);
				break;
			}

			case 14:{ /* Mother information Issue Date*/
				if(AppUtil.isArabicLanguage()){
					holder.editText.setText(applicationDataModel.getApplication().getMotherInfo().getIssueDate());
				}
				else{
					holder.editText.setText(applicationDataModel.getApplication().getMotherInfo().getIssueDate());
				}
				handleShowDialogs(holder.editText,flagPos);
				break;
			}

			case 15:{ /* Mother information  Expiry Date */
				if(AppUtil.isArabicLanguage()){
					holder.editText.setText(applicationDataModel.getApplication().getMotherInfo().getExpiryDate());
				}
				else{
					holder.editText.setText(applicationDataModel.getApplication().getMotherInfo().getExpiryDate());
				}
				handleShowDialogs(holder.editText,flagPos);
				break;
			}

			case 16:
				handleSaveTextClick(holder.saveBtn,flagPos);
			break;

			case 17  :                /* Mother FullName Setter */
				if(applicationDataModel!=null &&applicationDataModel.getApplication().getMotherInfo()!=null) {
					if (applicationDataModel.getApplication().getMotherInfo().getFirstName() != null) {
						holder.firstName.setText(applicationDataModel.getApplication().getMotherInfo().getFirstName());
					}
					if (applicationDataModel.getApplication().getMotherInfo().getFatherName() != null) {
						holder.secondName.setText(applicationDataModel.getApplication().getMotherInfo().getFatherName());
					}
					if (applicationDataModel.getApplication().getMotherInfo().getGrandName() != null) {
						holder.thirdName.setText(applicationDataModel.getApplication().getMotherInfo().getGrandName());
					}

					if (applicationDataModel.getApplication().getMotherInfo().getFamilyName() != null) {
						holder.familyName.setText(applicationDataModel.getApplication().getMotherInfo().getFamilyName());
					}
				}

				break;
			case 18 :                /* Mother Nationality Category */
				if(AppUtil.isArabicEnglishLanguage()){
					holder.editText.setText(applicationDataModel.getApplication().getMotherInfo().getNationalityCategoryAr());
				}
				else{
					holder.editText.setText(applicationDataModel.getApplication().getMotherInfo().getNationalityCategoryEn());
				}
				handleShowDialogs(holder.editText, flagPos);
				break;

			case 19 :{		/* Mother Nationality */
				if(AppUtil.isArabicEnglishLanguage()){
					holder.editText.setText(applicationDataModel.getApplication().getMotherInfo().getMotherNationalityAr());
				}
				else{
					holder.editText.setText(applicationDataModel.getApplication().getMotherInfo().getMotherNationalityEn());
				}
				handleShowDialogs(holder.editText,flagPos);
				break;}

			case 20 :{        /* Mother Place of Birth */
				if(AppUtil.isArabicLanguage()){
					holder.editText.setText(applicationDataModel.getApplication().getMotherInfo().getPlaceOfBirthAr());
				}
				else{
					holder.editText.setText(applicationDataModel.getApplication().getMotherInfo().getPlaceOfBirthEn());
				}
				handleShowDialogs(holder.editText,flagPos);
				break;
			}

			case 21 : {         /* Mothere Date of Birth */
				holder.editText.setText(applicationDataModel.getApplication().getMotherInfo().getDataOfBirth());
				handleShowDialogs(holder.editText,flagPos);
				break;
			}

			case 22 : {        /* Mothere Marital Status */
				if(AppUtil.isArabicLanguage()){
					holder.editText.setText(applicationDataModel.getApplication().getMotherInfo().getMaritalStatusAr());
				}
				else{
					holder.editText.setText(applicationDataModel.getApplication().getMotherInfo().getMaritalStatusEn());
				}
				handleShowDialogs(holder.editText,flagPos);
				break;
			}

			case 23: {        /* Mother's Mother Name */
				holder.editText.setText(applicationDataModel.getApplication().getMotherInfo().getMotherName());
				handleEditText(holder.editText,flagPos,currGroup);
				break;
			}

			case 24:        /* Mothere Gender */
			{
				if(AppUtil.isArabicLanguage()){
					if(applicationDataModel.getApplication().getMotherInfo().getGenderAr()!=null) {
						holder.editText.setText(applicationDataModel.getApplication().getMotherInfo().getGenderAr());
					}
				}
				else{
					if(applicationDataModel.getApplication().getMotherInfo().getGenderEn()!=null) {
						holder.editText.setText(applicationDataModel.getApplication().getMotherInfo().getGenderEn());
					}
				}
				break;
			}

			case 25: /* Mother Information Card Type */
			{
				if(AppUtil.isArabicLanguage()){
					holder.editText.setText(applicationDataModel.getApplication().getMotherInfo().getCardTypeAr());
				}
				else{
					holder.editText.setText(applicationDataModel.getApplication().getMotherInfo().getCardTypeEn());
				}

				if(groupList.get(currGroup).get(flagPos).isClickable()){
					handleShowDialogs(holder.editText,flagPos);
				}
				break;
			}

			case 26:{ /* Mother Information Card Number */
				if(AppUtil.isArabicLanguage()){
					holder.editText.setText(applicationDataModel.getApplication().getMotherInfo().getCardNumber());
				}
				else{
					holder.editText.setText(applicationDataModel.getApplication().getMotherInfo().getCardNumber());
				}
				handleEditText(holder.editText,flagPos,currGroup);
				break;
			}

			case 27:{ /* Mother Information Card Date */
				if(AppUtil.isArabicLanguage()){
					holder.editText.setText(applicationDataModel.getApplication().getMotherInfo().getCardDate());
				}
				else{
					holder.editText.setText(applicationDataModel.getApplication().getMotherInfo().getCardDate());
				}
				if(groupList.get(currGroup).get(flagPos).isClickable()){
					handleShowDialogs(holder.editText,flagPos);
				}
				break;
			}

			case 28:
			{
				// With a retirement number the field shows it; without one the row is the no-data
				// layout and only its title is replaced with a fixed header text.
				if(applicationDataModel.getApplication().getMotherInfo().getRetirementNo() !=null &&
						!applicationDataModel.getApplication().getMotherInfo().getRetirementNo().trim().equalsIgnoreCase("")) {
					holder.editText.setText(applicationDataModel.getApplication().getMotherInfo().getRetirementNo());
				}
				else{

					holder.txtTitle.setText("معلومات التقاعد المدني");
				}
				break;
			}

			case 31:
			{
					if(AppUtil.isArabicEnglishLanguage()){
						holder.editText.setText(applicationDataModel.getApplication().getMotherInfo().getOriginalNationalityAr());
					}
					else{
						holder.editText.setText(applicationDataModel.getApplication().getMotherInfo().getOriginalNationalityEn());
					}
				handleShowDialogs(holder.editText,flagPos);
				break;
			}

			case 32:
			{
					if(AppUtil.isArabicEnglishLanguage()){
						holder.editText.setText(applicationDataModel.getApplication().getMotherInfo().getDocumentIssueCountryAr());
					}
					else{
						holder.editText.setText(applicationDataModel.getApplication().getMotherInfo().getDocumentIssueCountryEn());
					}
				handleShowDialogs(holder.editText,flagPos);
				break;
			}

		}
	}


	/////////////////// Design Group Four UI APporvals Children
	public View createLayoutDesignGroup4( int flagPOs, LayoutInflater layoutInflater){
		// Builds step-2 rows: question 18 is the child list and 19 the save row with a floating
		// button; any other ID leaves view null.
		View view = null;
		switch (groupList.get(currGroup).get(flagPOs).getQuesID()){
			case 18:  /* Children Info */

					view = layoutInflater.inflate(R.layout.dow_row_wife, null, true);

				break;

			case 19 :  /* Save Btn */
				view = layoutInflater.inflate(R.layout.row_save_with_fab,null,true);
				if(appStatus){
					((TextView)view.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.next));
				}
				else{
					((TextView)view.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.saveAndNext));
				}
				break;

		}

		// Initialization fills the child list or wires the buttons before the row is returned.
		initailizeControlGroup4(flagPOs, view);
		return view;
	}


	/**
	 * Step-2 rows have no title or value fields, so there is no separate set-value step.
	 */
	public void initailizeControlGroup4(int flagPos, View view) {
		Holder holder  = new Holder();
		switch (groupList.get(currGroup).get(flagPos).getQuesID()){

			case 18:  /* Children Info */
				// Adds one inner row per child in the record to this row's container.
				setChildLayout(view,false);
				break;

			case 19 :
				holder.saveBtn  = (LinearLayout) view.findViewById(R.id.save_linear);
				holder.floatingBtn = (FloatingActionButton) view.findViewById(R.id.fabBtn);
				holder.floatingBtn.setVisibility(View.VISIBLE);
				// Both buttons report through setValueGroup3 with negative indexes, which cannot
				// clash with child positions (0 and up) sent by the checkboxes.
				holder.saveBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// -1 with "-1" marks the save button.
						setAdapterInterFace.setValueGroup3(-1, "-1", "");
					}
				});
				holder.floatingBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// -2 with "-2" marks the floating button.
						setAdapterInterFace.setValueGroup3(-2, "-2", "");
					}
				});
				break;

		}
	}




	/**
	 * Builds step-3 rows: question 18 is the document list and 19 the save row with a floating
	 * button; any other ID leaves view null.
	 */
	public View createLayoutDesignGroup5( int flagPOs, LayoutInflater layoutInflater){
		View view = null;
		switch (groupList.get(currGroup).get(flagPOs).getQuesID()){
			case 18:  /* Document Info */
				view = layoutInflater.inflate(R.layout.lis_doc, null, true);
				break;

			case 19 :

				view = layoutInflater.inflate(R.layout.row_doc_fab,null,true);
				if(appStatus){
					((TextView)view.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.next));
				}
				else{
					((TextView)view.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.saveAndNext));
				}
				break;
		}

		initailizeControlGroup5(flagPOs, view);
		return view;
	}


	/**
	 * Wires the document list or the step's buttons; like step 2 there is no set-value step.
	 */
	public void initailizeControlGroup5(int flagPos, View view) {
		Holder holder  = new Holder();
		switch (groupList.get(currGroup).get(flagPos).getQuesID()){
			case 18  :        /* Document Info */
				setDocumentLayout( view,false);
				break;


			case 19 :  /* Save Btn */
				holder.saveBtn  = (LinearLayout) view.findViewById(R.id.save_linear);
				holder.floatingBtn = (FloatingActionButton) view.findViewById(R.id.fabBtn);
				holder.floatingTitle = (TextView) view.findViewById(R.id.row_value2);
				// Save sends step value 1 and the floating button sends 2 through setValueGroup5.
				holder.saveBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setAdapterInterFace.setValueGroup5(1);
					}
				});

				// INVISIBLE keeps the floating button's space in the layout while hiding it from
				// the user, so the save row keeps the same shape.
				if(appStatus){
					holder.floatingBtn.setVisibility(View.INVISIBLE);
					holder.floatingTitle.setVisibility(View.INVISIBLE);

				}
				holder.floatingBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {

						setAdapterInterFace.setValueGroup5(2);

					}
				});
				break;
		}
	}


	/**
	 * Per-build bag of widget references; fields not used by a given row stay null.
	 */
	public class Holder{
		TextView txtTitle;
		TextView noTextview;
		TextView urgentTextDesc;
		TextView yesTextview;
		EditText editText;
		LinearLayout saveBtn;
		ImageButton total_credit_details_Button;
		EditText total_credit_details_ammount;
		EditText total_credit_details_coin;
		EditText firstName;
		EditText secondName;
		EditText thirdName;
		EditText familyName;
		TextView textView;
		FloatingActionButton floatingBtn;
		TextView floatingTitle;
		ImageView showInoBtn;
	}

	/**
	 * Only the exact strings "increament" and "decrement" move the step; any other string leaves
	 * it unchanged but still rebuilds. There is no range check, so callers must keep currGroup
	 * within 0 to 3 and within groupList, e.g. 1 plus step 1 gives 2 and the child builder.
	 */
	public void updateGroupPosition(String action, int step){
		if(action.equals("increament")){
			currGroup += step;
		}
		else if(action.equals("decrement")){
			currGroup -= step;
		}
		// Rebuilding makes getCount and getView read the new step.
		notifyDataSetChanged();
	}

	public int getGroupPosition(){
		return currGroup;
	}


	///////////////////////// Set Documents Layout
	public void setDocumentLayout(View view, boolean hideVisibile){

		// Creates one row per attachment by hand: delete button, view button, then the document
		// name to the right.
		LinearLayout examinerLinearLayout =  (LinearLayout)view.findViewById(R.id.linearUsersLayout);

		TextView noAttatchTextView = (TextView) view.findViewById(R.id.noAttatchTextView);

		noAttatchTextView.setVisibility(View.GONE);
		if(applicationDataModel.getApplication().getApplicationAttachments()==null || applicationDataModel.getApplication().getApplicationAttachments().size()==0){
			noAttatchTextView.setVisibility(View.GONE);
		}
		if(applicationDataModel.getApplication().getApplicationAttachments()!=null){
			// A null attachment list adds nothing; the list is read by index each pass, so it must
			// not change while rows are built.
			for(int i = 0; i<applicationDataModel.getApplication().getApplicationAttachments().size(); i++){
				RelativeLayout relativeLayout = new RelativeLayout(context);
				final RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(
						(int) context.getResources().getDimension(R.dimen.dim35), (int) context.getResources().getDimension(R.dimen.dim35));

				// In read-only mode the delete button is hidden but still created, since the next
				// views are positioned relative to it.
				final Button myButton = new Button(context);
				if(appStatus){
					myButton.setVisibility(View.GONE);
				}
				// IDs are 1-based so each can anchor RelativeLayout rules and give back the
				// zero-based index on click: row i = 2 gets ID 3.
				myButton.setId(i + 1);
				myButton.setBackground(context.getResources().getDrawable(R.drawable.ic_delete));
				myButton.setLayoutParams(rp);
				myButton.setTextColor(Color.WHITE);
				rp.addRule(RelativeLayout.ALIGN_PARENT_START);
				int margin = (int)context.getResources().getDimension(R.dimen.dim4);
				rp.setMargins(margin, margin, margin, margin);
				relativeLayout.addView(myButton);

				myButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// Recovers the zero-based attachment index from the button ID: ID 3
						// reports index 2.
						setAdapterInterFace.onRemoveDocument(Integer.valueOf(myButton.getId())-1);
					}
				});

				// View button placed after the delete button
				final RelativeLayout.LayoutParams rp1 = new RelativeLayout.LayoutParams(
						(int) context.getResources().getDimension(R.dimen.dim35), (int) context.getResources().getDimension(R.dimen.dim35));
				// Places the view button to the end of this row's delete button, using the same ID
				// i + 1.
				rp1.addRule(RelativeLayout.END_OF, i + 1);
				rp1.setMargins(margin, margin, margin, margin);


				final Button viewButton = new Button(context);
				viewButton.setTag(i+1);
				// A second ID scheme for the name text anchor; for i = 2 it is 30, and within one
				// row it never equals i + 1 because i + 1 is smaller than i * 10 + 10 for every i
				// from 0 up.
				viewButton.setId((i*10)+10);
				viewButton.setBackground(context.getResources().getDrawable(R.drawable.ic_view_applicant));
				viewButton.setLayoutParams(rp1);
				viewButton.setTextColor(Color.WHITE);
				viewButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// The tag holds i + 1, so subtracting 1 gives the same zero-based index as
						// the delete button: tag 3 reports 2.
						setAdapterInterFace.onViewApplicatoionDocument((int)viewButton.getTag()-1);
					}
				});
				relativeLayout.addView(viewButton);


				final RelativeLayout.LayoutParams rp2 = new RelativeLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.dim35));
				margin = (int)context.getResources().getDimension(R.dimen.dim4);
				rp2.setMargins(margin, margin, margin, margin);
				// Anchors the name text to the end of the view button through its i * 10 + 10 ID.
				rp2.addRule(RelativeLayout.END_OF, (i*10)+10);
				TextView docNameTextView;
				docNameTextView= new TextView(context);
				docNameTextView.setBackground(context.getResources().getDrawable(R.drawable.textview_curve_delete));
				docNameTextView.setText(applicationDataModel.getApplication().getApplicationAttachments().get(i).getDocName());
				docNameTextView.setGravity(Gravity.CENTER);
				docNameTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) context.getResources().getDimension(R.dimen.font_14));
				docNameTextView.setLayoutParams(rp2);
				docNameTextView.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// Tapping the name opens the same document as the view button, using the
						// delete button's ID to get the index.
						setAdapterInterFace.onViewApplicatoionDocument(Integer.valueOf(myButton.getId())-1);
					}
				});
				relativeLayout.addView(docNameTextView);

				// add layout to Main LinearLayout
				examinerLinearLayout.addView(relativeLayout);


			}
		}
	}


	public void removeDocument(int index){
		// Removes by zero-based position from the record; the rebuild then renumbers the remaining
		// rows, so removing index 0 from three documents leaves indexes 0 and 1.
		applicationDataModel.getApplication().getApplicationAttachments().remove(index);
		notifyDataSetChanged();
	}



	/// Set SSC Layout
	public void setSSCLayout(View view){
		// Adds one inflated row per mother SSC entry to the given view's container.
		LayoutInflater mInflater = context.getLayoutInflater();
		LinearLayout examinerLinearLayout =  (LinearLayout)view.findViewById(R.id.linearUsersLayout);


		if(applicationDataModel.getApplication().getMotherInfo().getSscInfo()!=null) {
			for (int i = 0; i < applicationDataModel.getApplication().getMotherInfo().getSscInfo().size(); i++) {
				View sscRowView = mInflater.inflate(R.layout.ssc_row, null, true);

				((TextView) sscRowView.findViewById(R.id.nameValue)).setEllipsize(TextUtils.TruncateAt.END);
				((TextView) sscRowView.findViewById(R.id.nameValue)).setMaxLines(3);
				String start = applicationDataModel.getApplication().getMotherInfo().getSscInfo().get(i).getStartDate();
				// A null or empty end date is displayed as an empty field rather than the stored
				// value.
				String endDate = "";
				if (applicationDataModel.getApplication().getMotherInfo().getSscInfo().get(i).getEndDate() != null
						&& !applicationDataModel.getApplication().getMotherInfo().getSscInfo().get(i).getEndDate().equalsIgnoreCase("")) {
					endDate = applicationDataModel.getApplication().getMotherInfo().getSscInfo().get(i).getEndDate();
				}


				((TextView) sscRowView.findViewById(R.id.nameValue)).setText(applicationDataModel.getApplication().getMotherInfo().getSscInfo().get(i).getCompanyName());
				((TextView) sscRowView.findViewById(R.id.startDateValue)).setText(start);
				((TextView) sscRowView.findViewById(R.id.endDateValue)).setText(endDate);

				examinerLinearLayout.addView(sscRowView);
			}
		}
	}


	public void setChildLayout(final View views, boolean hideVisibile){
		// Adds one inflated row per child in the record to this view's container; a null child
		// list adds none.
		LayoutInflater mInflater = context.getLayoutInflater();
		final LinearLayout examinerLinearLayout =  (LinearLayout)views.findViewById(R.id.linearUsersLayout);
		if(applicationDataModel.getApplication().getChildren()!=null)
			for (int i = 0; i < applicationDataModel.getApplication().getChildren().size(); i++) {

				View view = mInflater.inflate(R.layout.row_child_school_checkbox, null, true);

				final TextView schoolDropDown =  (TextView) view.findViewById(R.id.SchoolValue);
				schoolDropDown.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context,R.drawable.ic_down_arrow), null);

				// In read-only mode the school drop-down cannot be tapped.
				if(appStatus){
					schoolDropDown.setEnabled(false);
				}
				((TextView) view.findViewById(R.id.nameValue)).setText(applicationDataModel.getApplication().getChildren().get(i).getFullName());
				((TextView) view.findViewById(R.id.idValue)).setText(applicationDataModel.getApplication().getChildren().get(i).getForeignID());
				((TextView) view.findViewById(R.id.dateValue)).setText(applicationDataModel.getApplication().getChildren().get(i).getDataOfBirth());
				if(AppUtil.isArabicLanguage()){
					schoolDropDown.setText(applicationDataModel.getApplication().getChildren().get(i).getClassAr());
				}
				else{
					schoolDropDown.setText(applicationDataModel.getApplication().getChildren().get(i).getClassEn());
				}

				// The tag carries the child index into the click handler, which reads it back as
				// an int.
				schoolDropDown.setTag(i);
				schoolDropDown.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// Only a child whose isSelected is "1" opens the class choice; the index
						// is stored first so the Activity can read it in setOnSelectClass.
						if (applicationDataModel.getApplication().getChildren().get(((int) schoolDropDown.getTag())).getIsSelected().equalsIgnoreCase("1")) {
							setCurrSelectedChildPos((int) schoolDropDown.getTag());
							setAdapterInterFace.setOnSelectClass();
						}
					}
				});



				final AppCompatCheckBox selctAllCheckBox = (AppCompatCheckBox) view.findViewById(R.id.selctAllCheckBox);
				final AppCompatImageButton deleteRowImageButton = (AppCompatImageButton) view.findViewById(R.id.deleteRowImageButton);
				final AppCompatImageButton editRowImageButton = (AppCompatImageButton) view.findViewById(R.id.editRowImageButton);

				// App group code "42" swaps the selection checkbox for a delete button; the edit
				// button is hidden in both cases.
				if(applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("42")){
					selctAllCheckBox.setVisibility(View.GONE);
					deleteRowImageButton.setVisibility(View.VISIBLE);
					editRowImageButton.setVisibility(View.GONE);
				}
				else{
					selctAllCheckBox.setVisibility(View.VISIBLE);
					deleteRowImageButton.setVisibility(View.GONE);
					editRowImageButton.setVisibility(View.GONE);
				}
				// Read-only mode overrides the choice above: the checkbox is disabled and the
				// delete button hidden.
				if(appStatus){
					selctAllCheckBox.setEnabled(false);
					deleteRowImageButton.setVisibility(View.GONE);
				}
				selctAllCheckBox.setTag(i);
				deleteRowImageButton.setTag(i);
				editRowImageButton.setTag(i);
				// The initial checked state is set before the listener is attached, so loading the
				// record's value does not report a change to the Activity.
				selctAllCheckBox.setChecked(applicationDataModel.getApplication().getChildren().get(i).getIsSelected().equalsIgnoreCase("1"));

				selctAllCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						// Sends the child index and the new Boolean checked state; the Activity
						// decides how the record changes.
						setAdapterInterFace.setValueGroup3((int) selctAllCheckBox.getTag(),isChecked,"");

					}
				});

				deleteRowImageButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Deletion and editing are left to the Activity, which receives only the
						// child index from the tag.
						setAdapterInterFace.deleteChild((int) deleteRowImageButton.getTag());
					}
				});

				editRowImageButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						setAdapterInterFace.editChild((int) editRowImageButton.getTag());
					}
				});

				examinerLinearLayout.addView(view);


			}
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {

	}

	/**
	 * Returns the child index stored by the last school drop-down tap, or -1 if none has occurred.
	 */
	public int getCurrSelectedChildPos() {
		return currSelectedChildPos;
	}

	public void setCurrSelectedChildPos(int currSelectedChildPos) {
		this.currSelectedChildPos = currSelectedChildPos;
	}
}
