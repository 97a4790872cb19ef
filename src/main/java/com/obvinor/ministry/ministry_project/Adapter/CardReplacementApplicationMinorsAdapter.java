/*
 * Renders one page at a time of a multi-page form about a father, his children and a list of
 * attachments, with each page held as a list of QuestionModel rows in groupList and the page
 * chosen by currGroup. getView sends the current page to a builder that inflates a layout for each
 * row's question id. The builder then hands the row to an initializer that wires up its controls,
 * which in turn calls a filler that copies values out of CardReplacementMinorsModel. User input is
 * not written to the model here: taps, text changes and checkbox toggles go to the hosting
 * Activity through SetAdapterInterFace, so that Activity must implement the interface. The host
 * changes pages through updateGroupPosition, and page index 2 is drawn by the Group4 methods while
 * index 3 is drawn by the Group5 methods.
 */
package com.obvinor.ministry.ministry_project.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.github.clans.fab.FloatingActionButton;
import com.obvinor.ministry.ministry_project.Activity.ShowInfoDialogActivityWithExtra;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.ApplicationAttachment;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.ReplacementMinorsModel.CardReplacementMinorsModel;
import com.obvinor.ministry.ministry_project.DataModel.ReplacementMinorsModel.Child;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

/**
 * Works as a ListView adapter whose row count and row kinds both depend on currGroup, so one
 * instance serves every page of the form. Its own onFocusChange has an empty body, so registering
 * the adapter as a focus listener has no effect.
 */
public class CardReplacementApplicationMinorsAdapter extends BaseAdapter  implements View.OnFocusChangeListener {
    private final String[] mUnusedStrings = null;
    /**
     * Holds every value shown in the rows. removeDocument changes its attachment list in place,
     * and setDocumentLayout and setChildLayout read straight from it on each redraw.
     */
    private CardReplacementMinorsModel applicationDataModel;
    /**
     * Must be the hosting Activity. It supplies the inflater, resources and current focus, it
     * starts the info dialog, and the constructor casts it to SetAdapterInterFace.
     */
    private Activity context;
    /**
     * The outer index is the page (currGroup) and the inner list is that page's rows. Each row's
     * getQuesID picks the layout, and its visibility, enabled and clickable flags pick the editing
     * mode.
     */
    private final ArrayList<ArrayList<QuestionModel>> groupList;
    /**
     * getView handles the values 0 to 3. Any other value makes getView return null, and a value
     * past the end of groupList makes getCount throw.
     */
    private int currGroup;
    /**
     * When true, save rows read "next" instead of "save and next", attachment delete buttons are
     * hidden, child checkboxes are disabled, and the page-3 floating button and its title are made
     * invisible.
     */
    private boolean appStatus;
    /**
     * Carries user actions back to the host, with one setter per page: Group1 for page 0, Group2
     * for page 1, Group3 for page 2 and Group4 for page 3 text rows. The value type varies by
     * source: a String from a text field or picker tap, and a Boolean from a child checkbox.
     */
    public interface SetAdapterInterFace {
        public void setValueGroup1(int pos, Object value);

        /**
         * fullSubPosition tells apart the parts of a multi-field row. Picker and save taps send 0,
         * the single-field rows on page 1 send currGroup (that is, 1), and the name fields send 1
         * to 4 from handeVisibiltyEnableClickableFullName or 101 to 104 from
         * initailizeControlGroup2.
         */
        public void setValueGroup2(int pos, Object value, int fullSubPosition);

        /**
         * From a checkbox, pos is the child's index and value is a Boolean. From the page-2 save
         * row, pos is -1 and value is "-1". value2 is "" in every call shown here.
         */
        public void setValueGroup3(int pos, Object value, String value2);

        public void setValueGroup4(int pos, Object value);

        /**
         * Receives 1 from the save row on the attachments page and 2 from its floating button.
         */
        public void setValueGroup5(int value);

        /**
         * pos is the zero-based index into the model's attachment list, recovered from the delete
         * button's id.
         */
        public void onRemoveDocument(int pos);

        /**
         * pos is the same zero-based attachment index, sent from either the view button or the
         * attachment's name text.
         */
        public void onViewApplicatoionDocument(int pos);

    }

    /**
     * Set once in the constructor by casting the Activity, so every callback in this class goes to
     * that Activity.
     */
    private final SetAdapterInterFace setAdapterInterFace;

    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        mOnDataChangeListener = onDataChangeListener;
    }

    private OnDataChangeListener mOnDataChangeListener;

    public interface OnDataChangeListener {
        public void onDataChanged();
    }

    /**
     * The cast at the end throws ClassCastException at construction if the Activity does not
     * implement SetAdapterInterFace. groupList and the model are stored as given, so the host's
     * later changes to them show up on the next redraw.
     */
    public CardReplacementApplicationMinorsAdapter(Activity context, ArrayList<ArrayList<QuestionModel>> groupList, CardReplacementMinorsModel applicationDataModel,  int currGroup, boolean appStatus) {
        super();
        this.appStatus = appStatus;
        this.context = context;
        this.groupList = groupList;
        this.applicationDataModel = applicationDataModel;
        this.currGroup = currGroup;
        this.setAdapterInterFace = ((SetAdapterInterFace) context);

    }

    /**
     * Turns a non-typing EditText into a tap target. On click it drops focus, hides the keyboard
     * and sends an empty-string value to the current page's setter. The empty value marks a tap on
     * the row rather than typed text, which leaves the host to react, for example by showing a
     * picker.
     */
    public void handleShowDialogs(final EditText myEditTextObject, final int myPosition) {
        myEditTextObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Focus is cleared before closeKeyBoard runs, and that method hides the keyboard
                // only if some view still reports focus.
                View view = context.getCurrentFocus();
                if (view != null) {
                    view.clearFocus();
                }
                InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (context.getCurrentFocus() == null) {
                    new View(context);
                }

                closeKeyBoard(context);

                // Page 1 adds sub position 0 and page 2 adds an empty second value, matching the
                // setter signatures; for currGroup values outside 0 to 3 the tap is ignored.
                if (currGroup == 0) {
                    setAdapterInterFace.setValueGroup1(myPosition,"");

                } else if (currGroup == 1) {
                    setAdapterInterFace.setValueGroup2(myPosition,"",0);

                } else if (currGroup == 2) {
                    // Pages 2 and 3 clear the earlier focused view a second time after the
                    // callback, in case the host's handling gave it focus back.
                    setAdapterInterFace.setValueGroup3(myPosition,"","");
                    if (view != null) {
                        view.clearFocus();
                    }
                } else if (currGroup == 3) {
                    setAdapterInterFace.setValueGroup4(myPosition,"");
                    if (view != null) {
                        view.clearFocus();
                    }
                }

            }
        });
    }

    public void handleSaveTextClick(TextView mytextViewObject, final int myPosition) {
        mytextViewObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (currGroup == 0) {
                    setAdapterInterFace.setValueGroup1(myPosition, "");
                } else if (currGroup == 1) {
                    setAdapterInterFace.setValueGroup2(myPosition, "", 0);

                } else if (currGroup == 2) {
                    setAdapterInterFace.setValueGroup3(myPosition, "", "");
                } else if (currGroup == 3) {
                    setAdapterInterFace.setValueGroup4(myPosition, "");
                }
            }
        });
    }

    /**
     * Used for the LinearLayout save rows on pages 0 and 1. A tap sends the row position with an
     * empty value, the same shape that handleShowDialogs sends, so the host tells a save apart
     * from a picker by the position's question.
     */
    public void handleSaveTextClick(LinearLayout mytextViewObject, final int myPosition) {
        mytextViewObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (currGroup == 0) {
                    setAdapterInterFace.setValueGroup1(myPosition, "");
                } else if (currGroup == 1) {
                    setAdapterInterFace.setValueGroup2(myPosition, "", 0);

                } else if (currGroup == 2) {
                    setAdapterInterFace.setValueGroup3(myPosition, "", "");
                } else if (currGroup == 3) {
                    setAdapterInterFace.setValueGroup4(myPosition, "");
                }
            }
        });
    }

    public void handleYesNo(final TextView myTextviewObject, final int myPosition) {
        myTextviewObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (currGroup == 0) {
                    View view = context.getCurrentFocus();
                    if (view != null) {
                        view.clearFocus();
                    }
                    setAdapterInterFace.setValueGroup1(myPosition, myTextviewObject.getTag());
                } else if (currGroup == 1) {
                    View view = context.getCurrentFocus();
                    if (view != null) {
                        view.clearFocus();
                    }
                    setAdapterInterFace.setValueGroup2(myPosition, myTextviewObject.getTag(),0);
                } else if (currGroup == 3) {
                    setAdapterInterFace.setValueGroup4(myPosition, myTextviewObject.getTag());
                }
            }
        });
    }

    /**
     * Forwards the field's whole current text to the page setter on every change. Watchers are
     * added rather than replaced, so each call on the same field adds one more callback per edit.
     * setText calls made after a watcher is attached also fire it, so loading a model value into
     * the field reports that value back to the host.
     */
    public void handleEditText(final EditText myEditObject, final int myPosition, final int flag) {
        myEditObject.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When the field gains focus it asks for focus again, including in touch mode, so
                // the keyboard target stays on this row's field inside the list.
                if (hasFocus) {
                    v.requestFocus();
                    v.requestFocusFromTouch();
                }
            }
        });

        myEditObject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is read from the EditText instead of from s, but both hold the same
                // content once the change has been applied.
                if (currGroup == 0) {
                    setAdapterInterFace.setValueGroup1(myPosition,myEditObject.getText().toString());

                } else if (currGroup == 1) {
                    // Only the page-1 setter receives the flag. On the other pages the flag is
                    // dropped, so watchers there cannot tell sub-fields apart.
                    setAdapterInterFace.setValueGroup2(myPosition,myEditObject.getText().toString(),flag);

                } else if (currGroup == 2) {
                    setAdapterInterFace.setValueGroup3(myPosition,myEditObject.getText().toString(),"");
                } else if (currGroup == 3) {
                    setAdapterInterFace.setValueGroup4(myPosition,myEditObject.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * ctx is cast to Activity, so any other Context throws ClassCastException. The keyboard is
     * hidden only when a focused view supplies a window token, and HIDE_NOT_ALWAYS leaves open a
     * keyboard that the user opened explicitly.
     */
    public void closeKeyBoard(Context ctx) throws NullPointerException {
        String service = Context.INPUT_METHOD_SERVICE;
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(service);
        Activity activity = (Activity) ctx;
        View currentFocusdView = activity.getCurrentFocus();
        if (currentFocusdView != null) {
            imm.hideSoftInputFromWindow(currentFocusdView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Adds the "more" arrow to the row's row_value EditText, placing it on the left when
     * AppUtil.isArabicLanguage() is true and on the right otherwise.
     * setCompoundDrawablesWithIntrinsicBounds takes absolute left, top, right and bottom slots, so
     * the side is set here by hand instead of following the layout direction.
     */
    public void setArrowWithLanguage(View myView) {
        if (AppUtil.isArabicLanguage()) {
            Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more);
            ((EditText) myView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
        } else {
            Drawable img = context.getResources().getDrawable(R.drawable.ic_filed_more_en);
            ((EditText) myView.findViewById(R.id.row_value)).setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
        }
    }

    /**
     * Applies the single-field rules to the four name fields in the same order: hidden, then
     * disabled, then clickable, then editable. The disabled branch changes focus, input type and
     * background but does not call setEnabled(false). In the editable branch, watchers with flags
     * 1 to 4 are added here, and initailizeControlGroup2 later adds flags 101 to 104, so each
     * typed change reaches the host under both flags.
     */
    public void handeVisibiltyEnableClickableFullName(int position, View view, EditText firstET, EditText secondET, EditText thirdET, EditText lastET) {
        // A hidden row is set to GONE and also given list-row params one pixel high, so the
        // ListView gives it almost no space.
        if (!groupList.get(currGroup).get(position).isVisibility()) {
            view.setVisibility(View.GONE);
            AbsListView.LayoutParams param = new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 1);
            view.setLayoutParams(param);
        } else if (!groupList.get(currGroup).get(position).isEnabled()) {
            firstET.setFocusable(false);
            firstET.setFocusableInTouchMode(false);
            firstET.setCursorVisible(false);
            firstET.setClickable(true);
            firstET.setInputType(InputType.TYPE_NULL);
            firstET.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
            secondET.setFocusable(false);
            secondET.setFocusableInTouchMode(false);
            secondET.setCursorVisible(false);
            secondET.setClickable(true);
            secondET.setInputType(InputType.TYPE_NULL);
            secondET.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
            thirdET.setFocusable(false);
            thirdET.setFocusableInTouchMode(false);
            thirdET.setCursorVisible(false);
            thirdET.setClickable(true);
            thirdET.setInputType(InputType.TYPE_NULL);
            thirdET.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
            lastET.setFocusable(false);
            lastET.setFocusableInTouchMode(false);
            lastET.setCursorVisible(false);
            lastET.setClickable(true);
            lastET.setInputType(InputType.TYPE_NULL);
            lastET.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));

        } else if (groupList.get(currGroup).get(position).isClickable()) {
            firstET.setFocusable(false);
            firstET.setFocusableInTouchMode(false);
            firstET.setCursorVisible(false);
            firstET.setClickable(true);
            firstET.setInputType(InputType.TYPE_NULL);
            secondET.setFocusable(false);
            secondET.setFocusableInTouchMode(false);
            secondET.setCursorVisible(false);
            secondET.setClickable(true);
            secondET.setInputType(InputType.TYPE_NULL);
            thirdET.setFocusable(false);
            thirdET.setFocusableInTouchMode(false);
            thirdET.setCursorVisible(false);
            thirdET.setClickable(true);
            thirdET.setInputType(InputType.TYPE_NULL);
            lastET.setFocusable(false);
            lastET.setFocusableInTouchMode(false);
            lastET.setCursorVisible(false);
            lastET.setClickable(true);
            lastET.setInputType(InputType.TYPE_NULL);

        } else {
            // Every one of the four fields takes the single input type that the question defines.
            firstET.setInputType(groupList.get(currGroup).get(position).getInputType());
            secondET.setInputType(groupList.get(currGroup).get(position).getInputType());
            thirdET.setInputType(groupList.get(currGroup).get(position).getInputType());
            lastET.setInputType(groupList.get(currGroup).get(position).getInputType());
            handleEditText(firstET, position, 1);
            handleEditText(secondET, position, 2);
            handleEditText(thirdET, position, 3);
            handleEditText(lastET, position, 4);

        }
    }
    /**
     * Decides a single field's mode from the question's flags, checked in this order: hidden
     * collapses the row; disabled locks typing and also calls setEnabled(false), so click
     * listeners added later do not fire; clickable locks typing only; otherwise the field takes
     * the question's input type and gets a text watcher. For example, a row that is visible,
     * enabled and clickable ends up as a non-typing tap target.
     */
    public void handeVisibiltyEnableClickable(int position, View view, EditText editTextObject) {
        if (!groupList.get(currGroup).get(position).isVisibility()) {
            view.setVisibility(View.GONE);
            AbsListView.LayoutParams param = new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 1);
            view.setLayoutParams(param);
        } else if (!groupList.get(currGroup).get(position).isEnabled()) {
            editTextObject.setFocusable(false);
            editTextObject.setFocusableInTouchMode(false);
            editTextObject.setCursorVisible(false);
            editTextObject.setClickable(true);
            editTextObject.setInputType(InputType.TYPE_NULL);
            editTextObject.setBackground(context.getResources().getDrawable(R.drawable.user_pass_rect_disable));
            editTextObject.setEnabled(false);
        } else if (groupList.get(currGroup).get(position).isClickable()) {
            editTextObject.setFocusable(false);
            editTextObject.setFocusableInTouchMode(false);
            editTextObject.setCursorVisible(false);
            editTextObject.setClickable(true);
            editTextObject.setInputType(InputType.TYPE_NULL);
        } else {
            editTextObject.setInputType(groupList.get(currGroup).get(position).getInputType());
            // currGroup is passed as the flag, so on page 1 the host sees fullSubPosition 1 for
            // these rows.
            handleEditText(editTextObject, position, currGroup);
        }
    }

    @Override
    public int getCount() {
        // Counts the rows on the current page, so a change to currGroup changes the row count on
        // the next redraw.
        return groupList.get(currGroup).size();
    }

    @Override
    public Object getItem(int position) {
        // No row object is exposed; rows are always built from groupList and the model inside
        // getView.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * convertView is ignored and a fresh row is inflated on every call, so no listeners or Holders
     * are carried over from recycled rows. Page indexes 2 and 3 are drawn by the Group4 and Group5
     * builders, and any other index returns null.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View view = null;
        if (currGroup == 0) {
            view = createLayoutDesignGroup1(position, inflater);
        } else if (currGroup == 1) {
            view = createLayoutDesignGroup2(position, inflater);
        } else if (currGroup == 2) {
            view = createLayoutDesignGroup4(position, inflater);
        } else if (currGroup == 3) {
            view = createLayoutDesignGroup5(position, inflater);
        }
        return view;
    }

    /**
     * Builds page 0: ids 0 to 4 are text or selection rows, id 2 adds an info button, and id 5 is
     * the save row. Any other id leaves view null, and initailizeControlGroup1 then throws
     * NullPointerException at its first findViewById.
     */
    public View createLayoutDesignGroup1(int position, LayoutInflater inflater) {
        View view = null;
        switch (groupList.get(currGroup).get(position).getQuesID()) {
            case 0:
                view = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 1:
                view = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowWithLanguage(view);
                break;
            case 2:
                view = inflater.inflate(R.layout.row_free_text_keyboard_info, null, true);
                // The info button opens ShowInfoDialogActivityWithExtra and passes the explanatory
                // text under the key "extra".
                view.findViewById(R.id.row_info).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(context, ShowInfoDialogActivityWithExtra.class);
                        if (AppUtil.isArabicEnglishLanguage())
                            i.putExtra("extra", "الرقم الوطني المطلوب هو الرقم الوطني لوالد الأبناء القاصرين المراد استبدال بطاقاتهم");
                        else
                            i.putExtra("extra", "الرقم الوطني المطلوب هو الرقم الوطني لوالد الأبناء القاصرين المراد استبدال بطاقاتهم");
                        context.startActivity(i);
                    }
                });

                break;
            case 3:
                view = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowWithLanguage(view);
                break;
            case 4:
                view = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowWithLanguage(view);
                break;
            case 5:
                view = inflater.inflate(R.layout.row_save, null, true);
                // The button label depends only on appStatus, while the tap itself is wired later
                // in setValueGroup1.
                if (appStatus)
                    ((TextView) view.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.next));
                else
                    ((TextView) view.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.saveAndNext));

                break;
            default:
                break;

        }
        initailizeControlGroup1(position, view);
        return view;
    }

    /**
     * The Holder lives only for this call and is passed straight to setValueGroup1, which fills in
     * the values after the mode has been applied. Ids 0 to 4 share the row_value EditText, and id
     * 5 uses the save_linear container.
     */
    public void initailizeControlGroup1(int position, View view) {
        Holder myHolder = new Holder();
        int j = groupList.get(currGroup).get(position).getQuesID();
        myHolder.txtTitle = (TextView) view.findViewById(R.id.title_tv);
        switch (j) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                myHolder.editText = (EditText) view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, view, myHolder.editText);
                if(j == 2) {
                    // Limits the question-2 field to 10 characters, so an 11th typed character is
                    // dropped. setFilters replaces any filters the layout already declared instead
                    // of adding to them.
                    InputFilter[] FilterArray = new InputFilter[1];
                    FilterArray[0] = new InputFilter.LengthFilter(10);
                    myHolder.editText.setFilters(FilterArray);
                }
                break;
            case 5:
                myHolder.saveBtn = (LinearLayout) view.findViewById(R.id.save_linear);
                break;
        }
        setValueGroup1(position, view, myHolder);
    }

    /**
     * Fills page 0 from the model's application record, choosing the Ar or En text by
     * AppUtil.isArabicLanguage(). getApplication() and getFatherInformation() are not checked for
     * null here, so the model must carry both before page 0 is drawn.
     */
    public void setValueGroup1(int position, View view, Holder myHolder) {
        int j = groupList.get(currGroup).get(position).getQuesID();
        myHolder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
        switch (j) {
            case 0:
                myHolder.editText.setText(applicationDataModel.getApplication().getApplicationOwnerFullName());
                break;
            case 1:
                if (AppUtil.isArabicLanguage()) {
                    myHolder.editText.setText(applicationDataModel.getApplication().getFatherInformation().getRelationAr());
                }else{
                    myHolder.editText.setText(applicationDataModel.getApplication().getFatherInformation().getRelationEn());
                }
                // Tap handling is added only when the question is clickable. Since
                // handeVisibiltyEnableClickable already ran, a disabled row has setEnabled(false)
                // and ignores the tap anyway.
                if (groupList.get(currGroup).get(position).isClickable()) {
                    handleShowDialogs(myHolder.editText, position);
                }
                break;
            case 2:
                // If this row is editable, the watcher added by handeVisibiltyEnableClickable is
                // already attached, so this setText sends the stored value back through
                // setValueGroup1. The call below then adds a second watcher after the text is set.
                myHolder.editText.setText(applicationDataModel.getApplication().getFatherInformation().getForienID());
                handleEditText(myHolder.editText, position,currGroup);
                break;
            case 3:
                if (AppUtil.isArabicLanguage()) {
                    myHolder.editText.setText(applicationDataModel.getApplication().getCountryOfSubmitionAr());
                }else{
                    myHolder.editText.setText(applicationDataModel.getApplication().getCountryOfSubmitionEn());
                }

                if(groupList.get(currGroup).get(position).isClickable()){
                    handleShowDialogs(myHolder.editText,position);
                }
            break;
            case 4:
                if (AppUtil.isArabicLanguage()) {
                    myHolder.editText.setText(applicationDataModel.getApplication().getEmbassyNameAr());
                }else{
                    myHolder.editText.setText(applicationDataModel.getApplication().getEmbassyNameEn());
                }
                if(groupList.get(currGroup).get(position).isClickable()){
                    handleShowDialogs(myHolder.editText,position);
                }
                break;
            case 5:
                // The save tap reaches the host as setValueGroup1(position, "").
                handleSaveTextClick(myHolder.saveBtn, position);
                break;

        }
    }

    /**
     * Builds page 1: id 0 is the four-part name block with a header, ids 8 and 11 are selection
     * rows that start a new section header, ids 4, 10, 14 and 15 use the calendar row, and id 16
     * is the save row. Any other id leaves view null, and the initializer then throws
     * NullPointerException.
     */
    public View createLayoutDesignGroup2(int position, LayoutInflater inflater) {
        View view = null;
        switch (groupList.get(currGroup).get(position).getQuesID()) {
            case 0:
                view = inflater.inflate(R.layout.row_name_info_extra, null, true);
                if(AppUtil.isArabicLanguage())
                    ((TextView) view.findViewById(R.id.title_Header)).setText("المعلومات الشخصية");
                else
                    ((TextView) view.findViewById(R.id.title_Header)).setText("المعلومات الشخصية");
                break;
            case 1:
                view = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowWithLanguage(view);
                break;
            case 2:
                view = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowWithLanguage(view);
                break;
            case 3:
                view = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowWithLanguage(view);
                break;
            case 4:
                view = inflater.inflate(R.layout.row_calender, null, true);
                break;
            case 5:
                view = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowWithLanguage(view);
                break;
            case 6:
                view = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 7:
                view = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 8:
                view = inflater.inflate(R.layout.row_selection_with_arrow_extra, null, true);
                if (AppUtil.isArabicLanguage())
                    ((TextView) view.findViewById(R.id.title_Header)).setText(" معلومات بطاقة الجسور");
                else if (AppUtil.isArabicLanguage())
                    ((TextView) view.findViewById(R.id.title_Header)).setText(" معلومات بطاقة الجسور");
                // The arrow is added after the header text, on the same row_value field that every
                // selection layout provides.
                setArrowWithLanguage(view);
                break;
            case 9:
                view = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 10:
                view = inflater.inflate(R.layout.row_calender, null, true);
                break;
            case 11:
                view = inflater.inflate(R.layout.row_selection_with_arrow_extra, null, true);
                if (AppUtil.isArabicLanguage())
                    ((TextView) view.findViewById(R.id.title_Header)).setText(" معلومات جواز السفر الأردني");
                else
                    ((TextView) view.findViewById(R.id.title_Header)).setText(" معلومات جواز السفر الأردني");
                setArrowWithLanguage(view);
                break;
            case 12:
                view = inflater.inflate(R.layout.row_free_text_keyboard, null, true);
                break;
            case 13:
                view = inflater.inflate(R.layout.row_selection_with_arrow, null, true);
                setArrowWithLanguage(view);
                break;
            case 14:
                view = inflater.inflate(R.layout.row_calender, null, true);
                break;
            case 15:
                view = inflater.inflate(R.layout.row_calender, null, true);
                break;
            case 16:
                view = inflater.inflate(R.layout.row_save, null, true);
                if (appStatus)
                    ((TextView) view.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.next));
                else
                    ((TextView) view.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.saveAndNext));
                break;
            default:
                break;

        }
        initailizeControlGroup2(position, view);
        return view;
    }
    /**
     * For id 0, the four name watchers are added before setValueGroup2 runs and whatever the
     * enabled state, so loading the stored name parts sends each one to the host with flags 101 to
     * 104.
     */
    public void initailizeControlGroup2(int position, View view) {
        Holder myHolder = new Holder();
        myHolder.txtTitle = (TextView) view.findViewById(R.id.title_tv);
        switch (groupList.get(currGroup).get(position).getQuesID()) {
            case 0:
                myHolder.firstName = (EditText) view.findViewById(R.id.firstName);
                myHolder.secondName = (EditText) view.findViewById(R.id.secondName);
                myHolder.thirdName = (EditText) view.findViewById(R.id.thirdName);
                myHolder.familyName = (EditText) view.findViewById(R.id.familyName);
                handeVisibiltyEnableClickableFullName(position, view, myHolder.firstName, myHolder.secondName, myHolder.thirdName, myHolder.familyName);
                handleEditText(myHolder.firstName,position,101);
                handleEditText(myHolder.secondName,position,102);
                handleEditText(myHolder.thirdName,position,103);
                handleEditText(myHolder.familyName,position,104);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                // Ids 1 to 15 all use the row_value EditText, so the calendar and header layouts
                // must also define that id for the cast and mode handling to work.
                myHolder.editText = (EditText) view.findViewById(R.id.row_value);
                handeVisibiltyEnableClickable(position, view, myHolder.editText);
                break;
            case 16:
                myHolder.saveBtn = (LinearLayout) view.findViewById(R.id.save_linear);
                break;

        }
        setValueGroup2(position, view, myHolder);
    }
    /**
     * Fills page 1 from the model's father record, choosing the Ar or En text by
     * AppUtil.isArabicLanguage(). Only the name block checks for null; every other id assumes
     * getApplication() and getFatherInformation() are present.
     */
    public void setValueGroup2(int position, View view, Holder myHolder) {
        int j = groupList.get(currGroup).get(position).getQuesID();
        myHolder.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());
        switch (j) {
            case 0:
                // With no model or no father record, the name fields keep their inflated empty
                // text and no value is echoed to the host.
                if (applicationDataModel == null || applicationDataModel.getApplication().getFatherInformation() == null)
                    break;
                // Each name part is set only when it is non-null, so a missing part leaves that
                // field blank instead of passing null to setText.
                if (applicationDataModel.getApplication().getFatherInformation().getFirstName() != null)
                    myHolder.firstName.setText(applicationDataModel.getApplication().getFatherInformation().getFirstName());
                if (applicationDataModel.getApplication().getFatherInformation().getFatherName() != null)
                    myHolder.secondName.setText(applicationDataModel.getApplication().getFatherInformation().getFatherName());
                if (applicationDataModel.getApplication().getFatherInformation().getGrandName() != null)
                    myHolder.thirdName.setText(applicationDataModel.getApplication().getFatherInformation().getGrandName());
                if (applicationDataModel.getApplication().getFatherInformation().getFamilyName() != null)
                    myHolder.familyName.setText(applicationDataModel.getApplication().getFatherInformation().getFamilyName());
                break;
            case 1:
                if (AppUtil.isArabicLanguage()) {
                    myHolder.editText.setText(applicationDataModel.getApplication().getFatherInformation().getNationalityCategoryAr());
                }else{
                    myHolder.editText.setText(applicationDataModel.getApplication().getFatherInformation().getNationalityCategoryEn());
                }
                break;
            case 2:
                if (AppUtil.isArabicLanguage()) {
                    myHolder.editText.setText(applicationDataModel.getApplication().getFatherInformation().getNationalityAr());
                }else{
                    myHolder.editText.setText(applicationDataModel.getApplication().getFatherInformation().getNationalityEn());
                }
                break;
            case 3:
                if(AppUtil.isArabicLanguage()){
                    myHolder.editText.setText(applicationDataModel.getApplication().getFatherInformation().getPlaceOfBirthAr());
                }else{
                    myHolder.editText.setText(applicationDataModel.getApplication().getFatherInformation().getPlaceOfBirthEn());
                }
                break;
            case 4:
                myHolder.editText.setText(applicationDataModel.getApplication().getFatherInformation().getDataOfBirth());
                break;

            case 5:
                if (AppUtil.isArabicLanguage()) {
                    myHolder.editText.setText(applicationDataModel.getApplication().getFatherInformation().getMaritalStatusAr());
                }else{
                    myHolder.editText.setText( applicationDataModel.getApplication().getFatherInformation().getMaritalStatusEn());
                }
                break;
            case 6:
                myHolder.editText.setText(applicationDataModel.getApplication().getFatherInformation().getMotherName());
                break;
            case 7:
                if (AppUtil.isArabicLanguage()) {
                    // Gender code "1" shows the male label and "2" shows the female label,
                    // compared ignoring case. Any other code leaves the field as inflated, and a
                    // null code throws NullPointerException.
                    if (applicationDataModel.getApplication().getFatherInformation().getGenderCode().equalsIgnoreCase("1"))
                        myHolder.editText.setText("ذكر");
                    else if (applicationDataModel.getApplication().getFatherInformation().getGenderCode().equalsIgnoreCase("2"))
                        myHolder.editText.setText("انثى");
                } else {
                    if (applicationDataModel.getApplication().getFatherInformation().getGenderCode().equalsIgnoreCase("1"))
                        myHolder.editText.setText("Male");
                    else if (applicationDataModel.getApplication().getFatherInformation().getGenderCode().equalsIgnoreCase("2"))
                        myHolder.editText.setText("Female");
                }
                break;
            case 8:
                if(AppUtil.isArabicLanguage()) {
                    myHolder.editText.setText(applicationDataModel.getApplication().getFatherInformation().getCardTypeAr());
                }else {
                    myHolder.editText.setText(applicationDataModel.getApplication().getFatherInformation().getCardTypeEn());
                }
                // On this page only ids 8 and 10 get tap handling, so other selection rows such as
                // 1, 2, 3, 5, 11 and 13 have no click listener from this adapter.
                if (groupList.get(currGroup).get(position).isClickable()) {
                    handleShowDialogs(myHolder.editText,position );
                }
                break;
            case 9:
                if(AppUtil.isArabicLanguage()) {
                    myHolder.editText.setText(applicationDataModel.getApplication().getFatherInformation().getCardNumber());
                }else{
                    myHolder.editText.setText(applicationDataModel.getApplication().getFatherInformation().getCardNumber());
                }
                // The card number field gets a watcher with flag currGroup (1) after its text is
                // set, so this setText is not reported through this watcher.
                handleEditText(myHolder.editText,position,currGroup);                break;
            case 10:
                if(AppUtil.isArabicLanguage()) {
                    myHolder.editText.setText(applicationDataModel.getApplication().getFatherInformation().getCardDate());
                }else{
                    myHolder.editText.setText(applicationDataModel.getApplication().getFatherInformation().getCardDate());
                }
                if (groupList.get(currGroup).get(position).isClickable()) {
                    handleShowDialogs(myHolder.editText,position );
                }
                break;

            case 11:
                if(AppUtil.isArabicLanguage()){
                    myHolder.editText.setText(applicationDataModel.getApplication().getFatherInformation().getPassportTypeAr());
                }else {
                    myHolder.editText.setText(applicationDataModel.getApplication().getFatherInformation().getPassportTypeEn());
                }
                break;

            case 12:
                if(AppUtil.isArabicLanguage()){
                    myHolder.editText.setText(applicationDataModel.getApplication().getFatherInformation().getIDNumber());
                }else{
                    myHolder.editText.setText(applicationDataModel.getApplication().getFatherInformation().getIDNumber());
                }
                break;
            case 13:
                if(AppUtil.isArabicLanguage()){
                    myHolder.editText.setText(applicationDataModel.getApplication().getFatherInformation().getIssuePlaceAr());
                }else{
                    myHolder.editText.setText(applicationDataModel.getApplication().getFatherInformation().getIssuePlaceEn());
                }
                break;
            case 14:
                if(AppUtil.isArabicLanguage()){
                    myHolder.editText.setText(applicationDataModel.getApplication().getFatherInformation().getIssueDate());
                }else{
                    myHolder.editText.setText(applicationDataModel.getApplication().getFatherInformation().getIssueDate());
                }
                break;
            case 15:
                if(AppUtil.isArabicLanguage()){
                    myHolder.editText.setText(applicationDataModel.getApplication().getFatherInformation().getExpiryDate());
                }else{
                    myHolder.editText.setText(applicationDataModel.getApplication().getFatherInformation().getExpiryDate());
                }
                break;

            case 16:
                // The save tap reaches the host as setValueGroup2(position, "", 0).
                handleSaveTextClick(myHolder.saveBtn,
                        position);
                break;

        }
    }

    /**
     * Builds page index 2: id 18 is the children list and id 19 is a save row with a floating
     * button. Any other id returns a null view, because initailizeControlGroup4 does not touch the
     * view for those ids.
     */
    public View createLayoutDesignGroup4(int position, LayoutInflater inflater) {
        View view = null;
        switch (groupList.get(currGroup).get(position).getQuesID()) {
            case 18:
                view = inflater.inflate(R.layout.dow_row_wife, null, true);
                break;
            case 19:
                view = inflater.inflate(R.layout.row_save_with_fab, null, true);
                if (appStatus)
                    ((TextView) view.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.next));
                else
                    ((TextView) view.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.saveAndNext));
                break;

        }
        initailizeControlGroup4(position, view);
        return view;
    }
    public void initailizeControlGroup4(final int position, View view) {
        Holder myHolder = new Holder();
        switch (groupList.get(currGroup).get(position).getQuesID()) {
            case 18:
                // One checkbox row is added per child of the father record, and a null child list
                // leaves the container empty.
                setChildLayout(view,false);
                break;
            case 19:
                myHolder.saveBtn = (LinearLayout) view.findViewById(R.id.save_linear);
                myHolder.floatingBtn = (FloatingActionButton) view.findViewById(R.id.fabBtn);
                // The floating button is hidden with INVISIBLE, not GONE, so it still takes up its
                // space in the row.
                myHolder.floatingBtn.setVisibility(View.INVISIBLE);
                myHolder.saveBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The arguments -1 and "-1" mark this as the save action, separate from
                        // checkbox callbacks, which carry a child index of zero or more and a
                        // Boolean.
                        setAdapterInterFace.setValueGroup3(-1, "-1","");
                    }
                });
                break;
        }
    }


    /**
     * Builds page index 3: id 18 is the attachment list and id 19 is the save row with a floating
     * button and its caption. Any other id returns a null view.
     */
    public View createLayoutDesignGroup5(int position, LayoutInflater inflater) {
        View view = null;
        switch (groupList.get(currGroup).get(position).getQuesID()) {
            case 18:
                view = inflater.inflate(R.layout.lis_doc, null, true);
                break;
            case 19:
                view = inflater.inflate(R.layout.row_doc_fab, null, true);
                if (appStatus)
                    ((TextView) view.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.next));
                else
                    ((TextView) view.findViewById(R.id.row_value)).setText(context.getResources().getString(R.string.saveAndNext));
                break;

        }

        initailizeControlGroup5(position, view);
        return view;
    }


    public void initailizeControlGroup5(final int position, View view) {
        Holder myHolder = new Holder();
        switch (groupList.get(currGroup).get(position).getQuesID()) {
            case 18:
                // Adds one row per attachment, each with delete and view buttons and the document
                // name.
                setDocumentLayout(view,false);

                break;
            case 19:
                myHolder.saveBtn = (LinearLayout) view.findViewById(R.id.save_linear);
                myHolder.floatingBtn = (FloatingActionButton) view.findViewById(R.id.fabBtn);
                myHolder.floatingTitle = (TextView) view.findViewById(R.id.row_value2);
                myHolder.saveBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The value 1 tells the host that save was pressed, while the floating
                        // button below sends 2.
                        setAdapterInterFace.setValueGroup5(1);

                    }
                });
                // When appStatus is true, the floating button and its caption become invisible.
                // Its click listener is still attached, but an invisible view does not receive
                // touches.
                if (appStatus) {
                    myHolder.floatingBtn.setVisibility(View.INVISIBLE);
                    myHolder.floatingTitle.setVisibility(View.INVISIBLE);
                }
                myHolder.floatingBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setAdapterInterFace.setValueGroup5(2);

                    }
                });
                break;
        }
    }
    /**
     * The operation strings are compared exactly and case-sensitively. Any other string leaves
     * currGroup unchanged but still redraws, and a null string throws NullPointerException. No
     * bounds check is made: for example, at page 3, "increament" with groupNo 1 gives 4, and
     * getCount then calls groupList.get(4).
     */
    public void updateGroupPosition(String operation, int groupNo) {
        if (operation.equals("increament"))
            currGroup = currGroup + groupNo;
        else if (operation.equals("decrement"))
            currGroup = currGroup - groupNo;
        notifyDataSetChanged();
    }
    public int getGroupPosition() {
        return currGroup;
    }
    /**
     * Removes by zero-based index from the same list that setDocumentLayout reads, then rebuilds
     * the rows. An index out of range throws IndexOutOfBoundsException, and a null attachment list
     * throws NullPointerException.
     */
    public void removeDocument(int pos){

        applicationDataModel.getApplication().getApplicationAttachments().remove(pos);
        notifyDataSetChanged();
    }
    /**
     * Builds one RelativeLayout per attachment, laid out as delete button, then view button, then
     * name text, where each item is placed END_OF the item before it, so the ids set here must be
     * unique within each row. Rows are appended to linearUsersLayout, which stays empty when the
     * attachment list is null or empty.
     */
    public void setDocumentLayout(View view, boolean setEnable) {
        LinearLayout linear = (LinearLayout) view.findViewById(R.id.linearUsersLayout);
        TextView myTextDoc = (TextView) view.findViewById(R.id.noAttatchTextView);
        myTextDoc.setVisibility(View.GONE);
        if (applicationDataModel.getApplication().getApplicationAttachments() == null || applicationDataModel.getApplication().getApplicationAttachments().size() == 0) {
            myTextDoc.setVisibility(View.GONE);
        }

        if (applicationDataModel.getApplication().getApplicationAttachments() != null) {
            for (int i = 0; i < applicationDataModel.getApplication().getApplicationAttachments().size(); i++) {
                RelativeLayout relative = new RelativeLayout(context);
                // Both buttons are square and sized from dim35, and the name text below uses the
                // same height so the three line up.
                RelativeLayout.LayoutParams paramDelete = new RelativeLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dim35), (int) context.getResources().getDimension(R.dimen.dim35));

                Button myButton = new Button(context);
                if (appStatus)
                    myButton.setVisibility(View.GONE);
                // the delete button's id is the attachment index plus one
                int idDelete = i + 1;
                myButton.setId(idDelete);
                myButton.setBackground(context.getResources().getDrawable(R.drawable.ic_delete));
                myButton.setLayoutParams(paramDelete);
                myButton.setTextColor(Color.WHITE);
                // The rule and margins are added after setLayoutParams. This still works because
                // the button holds this same params object, which is read when layout happens.
                paramDelete.addRule(RelativeLayout.ALIGN_PARENT_START);
                int margin = (int) context.getResources().getDimension(R.dimen.dim4);
                paramDelete.setMargins(margin, margin, margin, margin);
                relative.addView(myButton);
                myButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The delete tap turns the id back into an index; for example, the third
                        // attachment (i = 2) has id 3 and sends onRemoveDocument(2). With
                        // appStatus true the button is GONE, so this path cannot be reached.
                        setAdapterInterFace.onRemoveDocument(myButton.getId() - 1);
                    }
                });
                RelativeLayout.LayoutParams paramView = new RelativeLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dim35), (int) context.getResources().getDimension(R.dimen.dim35));
                paramView.addRule(RelativeLayout.END_OF, myButton.getId());
                paramView.setMargins(margin, margin, margin, margin);

                Button myButtonView = new Button(context);
                // The view button stores the delete button's id, which is index plus one, as its
                // tag, and its click subtracts one to get the index.
                final int tag = myButton.getId();
                myButtonView.setTag(tag);
                // The view button's id is 10, 20, 30 and so on. Within a row, i + 1 never equals
                // 10i + 10 for any i of zero or more, so the END_OF lookups find the right
                // sibling.
                final int idView = i * 10 + 10;
                myButtonView.setId(idView);
                myButtonView.setBackground(context.getResources().getDrawable(R.drawable.ic_view_applicant));
                myButtonView.setLayoutParams(paramView);
                myButtonView.setTextColor(Color.WHITE);
                myButtonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setAdapterInterFace.onViewApplicatoionDocument(((int) myButtonView.getTag()) - 1);
                    }
                });
                relative.addView(myButtonView);
                // The name text fills the rest of the width after the view button, found by
                // idView.
                RelativeLayout.LayoutParams paramTextView = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.dim35));
                margin = (int) context.getResources().getDimension(R.dimen.dim4);
                paramTextView.setMargins(margin, margin, margin, margin);
                paramTextView.addRule(RelativeLayout.END_OF, idView);
                TextView textviewNameAttachment = new TextView(context);
                textviewNameAttachment.setBackground(context.getResources().getDrawable(R.drawable.textview_curve_delete));
                textviewNameAttachment.setText(applicationDataModel.getApplication().getApplicationAttachments().get(i).getDocName());
                textviewNameAttachment.setGravity(Gravity.CENTER);
                // getDimension already returns pixels, so the size is applied as COMPLEX_UNIT_PX
                // to avoid scaling it a second time.
                textviewNameAttachment.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) context.getResources().getDimension(R.dimen.font_14));
                textviewNameAttachment.setLayoutParams(paramTextView);
                textviewNameAttachment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the document name opens it the same way as the view button,
                        // using the delete button's id minus one as the index.
                        setAdapterInterFace.onViewApplicatoionDocument(myButton.getId() - 1);
                    }
                });
                relative.addView(textviewNameAttachment);
                linear.addView(relative);
            }
        }
    }

    /**
     * Inflates one row_child_checkbox per child, showing the name, id, birth date, birth place (Ar
     * or En by language) and mother's name, with a checkbox for the child's selection state. A
     * null children list returns early with no rows, while a null father record throws
     * NullPointerException.
     */
    public void setChildLayout(View view,boolean isEnabled) {
        LayoutInflater inflater = context.getLayoutInflater();
        LinearLayout linear = (LinearLayout) view.findViewById(R.id.linearUsersLayout);
        if (applicationDataModel.getApplication().getFatherInformation().getChildren()==null)
            return;
        for (int i = 0; i < applicationDataModel.getApplication().getFatherInformation().getChildren().size(); i++) {
            View myView = inflater.inflate(R.layout.row_child_checkbox, null, true);
            ((TextView) myView.findViewById(R.id.nameValue)).setText(applicationDataModel.getApplication().getFatherInformation().getChildren().get(i).getFullName());
            ((TextView) myView.findViewById(R.id.idValue)).setText(applicationDataModel.getApplication().getFatherInformation().getChildren().get(i).getForeignID());
            ((TextView) myView.findViewById(R.id.dateValue)).setText(applicationDataModel.getApplication().getFatherInformation().getChildren().get(i).getDataOfBirth());
            if(AppUtil.isArabicLanguage()){
                ((TextView) myView.findViewById(R.id.placeValue)).setText(applicationDataModel.getApplication().getFatherInformation().getChildren().get(i).getPlaceOfBirthAr());
            }else{
                ((TextView) myView.findViewById(R.id.placeValue)).setText(applicationDataModel.getApplication().getFatherInformation().getChildren().get(i).getPlaceOfBirthEn());
            }

            ((TextView) myView.findViewById(R.id.motherValue)).setText(applicationDataModel.getApplication().getFatherInformation().getChildren().get(i).getMotherName());
            final AppCompatCheckBox checkBox = (AppCompatCheckBox) myView.findViewById(R.id.selctAllCheckBox);
            if (appStatus) {
                checkBox.setEnabled(false);
            }
            // The checkbox's tag holds the child's index, so the shared listener code can report
            // which child changed.
            checkBox.setTag(Integer.valueOf(i));
            // A child is checked only when getIsSelected is "1", compared ignoring case; a null
            // value throws NullPointerException. The checked state is set before the listener is
            // attached, so the initial state is not sent to the host.
            checkBox.setChecked(applicationDataModel.getApplication().getFatherInformation().getChildren().get(i).getIsSelected().equalsIgnoreCase("1"));
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // isChecked is boxed to a Boolean, and that tells the host's setValueGroup3
                    // this is a selection change rather than the "-1" save signal.
                    setAdapterInterFace.setValueGroup3((Integer) checkBox.getTag(), isChecked,"");
                }
            });
            linear.addView(myView);
        }
    }
    @Override
    public void onFocusChange(View view, boolean hasFocus) {

    }

    /**
     * Carries a row's views from an initializer to its matching filler. A fresh Holder is made for
     * each getView call and is never attached to the view, so it lasts only as long as that call.
     */
    public class Holder {
        TextView textView;

        TextView txtTitle;
        TextView noTextview;
        TextView yesTextview;

        TextView urgentTextDesc;

        /**
         * editText is used for single-field rows, and the four name fields are used only for page
         * 1's question id 0.
         */
        EditText editText,familyName,firstName,secondName,thirdName;
        EditText total_credit_details_ammount;
        EditText total_credit_details_coin;
        ImageButton total_credit_details_Button;
        /**
         * Points to the save_linear container of a save row; its click listener is set either by
         * handleSaveTextClick or inline by the Group4 and Group5 initializers.
         */
        LinearLayout saveBtn;
        /**
         * Refers to the floating button from the com.github.clans.fab library, found by id fabBtn
         * in the rows that have one.
         */
        FloatingActionButton floatingBtn;
        ImageView showInoBtn;

        /**
         * Holds the floating button's caption (row_value2), which is hidden together with the
         * button when appStatus is true.
         */
        TextView floatingTitle;
    }

}
