/*
 * Renders one step of a multi-step sign-up form as ListView rows and reports every edit and button
 * tap back to the hosting Activity. The shared field currGroup picks the step: getCount and
 * getView read the question list at that index, and updateGroupPosition moves it. For each row,
 * getView inflates a fresh layout chosen by position, or by question ID in the document step. An
 * initailize method then finds the widgets and applies the question's clickable and visibility
 * flags, and the matching setValue method fills them from the signUpModel and attaches listeners.
 * Listeners call back through SetAdapterInterFace with the row position and the new value; the
 * adapter itself never writes to the model.
 */
package com.obvinor.ministry.ministry_project.Adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.clans.fab.FloatingActionButton;
import com.hbb20.CountryCodePicker;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.InputFilterCharacter;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.signUpModel;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;
import java.util.Timer;

/**
 * Holds the whole form (groupList, one inner list of QuestionModel per step) plus the sign-up
 * model, and draws only the step at currGroup. The Activity passed in must implement both callback
 * interfaces declared at the end; the constructor fails otherwise.
 */
public class signUpTourismAdapter extends BaseAdapter implements View.OnFocusChangeListener {
    Activity context = null;
    /**
     * Outer index is the step, inner index the row position within it; each row's title, input
     * type, clickable and visibility flags come from its QuestionModel.
     */
    ArrayList<ArrayList<QuestionModel>> groupList;
    /**
     * Source of every value shown in the rows; read by the setValue methods and by
     * setDocumentLayout for the attachment list.
     */
    signUpModel userInfoDataModel;
    /**
     * Index of the step being shown. getCount, getView and every listener read it at the moment
     * they run, so a listener created for one step reports against whatever step is current when
     * it fires.
     */
    int currGroup = 0;
    /**
     * Both callback fields hold the same Activity object, cast to each interface in the
     * constructor.
     */
    private final SetAdapterInterFace setAdapterInterFace;
    private final SetPhoneCodeInterFace setPhoneCodeInterFace;
    String[] mm = null;

    private final Timer timer = new Timer();
    private final long DELAY = 1000;
    /**
     * Empty by default; setDocumentLayout uses an empty value to hide delete buttons on
     * attachments that already carry an ID.
     */
    String profileID = "";
    /**
     * Set through setOnDataChangeListener and may stay null, so the call to it is guarded.
     */
    OnDataChangeListener mOnDataChangeListener;

    /**
     * Stores the references as given and casts the Activity to both callback interfaces. If either
     * cast fails, the ClassCastException is rethrown with a fixed message, so an adapter never
     * exists without its callbacks.
     */
    public signUpTourismAdapter(Activity context, ArrayList<ArrayList<QuestionModel>> groupList, signUpModel userInfoDataModel, int currGroup) {
        this.context = context;
        this.groupList = groupList;
        this.userInfoDataModel = userInfoDataModel;
        this.currGroup = currGroup;
        try {
            setAdapterInterFace = (SetAdapterInterFace) context;
            setPhoneCodeInterFace = (SetPhoneCodeInterFace) context;

        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }

    }

    public String getProfileID() {
        return profileID;
    }

    /**
     * An empty profile ID changes which attachment rows get a delete button, so set it before the
     * document step is drawn.
     */
    public void setProfileID(String profileID) {
        this.profileID = profileID;
    }

    @Override
    public int getCount() {
        return groupList.get(currGroup).size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View gridView = null;

        // Dropping the current focus first stops a focused field from keeping focus while the list
        // rebuilds its rows.
        View focusView = context.getCurrentFocus();
        if (focusView != null) {
            focusView.clearFocus();
        }

        if (currGroup == 0) {
            gridView = createLayoutDesignGroup1(position, inflater);
        } else {


            // Step mapping: without the document section, step 1 is the email and password step.
            // With it, step 1 is the document step and that form moves to step 2.
            // handleSaveTextClick and handleEditText repeat this same mapping.
            if (!AppUtil.isShowDocumentSection) {
                if (currGroup == 1) {
                    return createLayoutDesignGroup2(position, inflater);
                }

            } else {
                if (currGroup == 2) {
                    return createLayoutDesignGroup2(position, inflater);
                } else if (currGroup == 1) {
                    return createLayoutDesignGroupForDocumentSection(position, inflater);
                }
            }
        }

        return gridView;
    }


    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        mOnDataChangeListener = onDataChangeListener;
    }

    private void doButtonOneClickActions() {
        if (mOnDataChangeListener != null) {
            mOnDataChangeListener.onDataChanged();
        }
    }

    /**
     * Picks the row layout by position in step 0: position 0 has a search icon, 1 to 10 are plain
     * text rows, and 11 is the save row.
     */
    public View createLayoutDesignGroup1(int position, LayoutInflater inflater) {
        View gridView = null;
        // Inflated before the switch, so a position above 11 still gets a plain text row instead
        // of a null view.
        gridView = inflater.inflate(R.layout.row_free_text, null, true);
        switch (position) {
            case 0: {
                gridView = inflater.inflate(R.layout.row_free_text_with_search, null, true);
                break;
            }

            case 1: {
                gridView = inflater.inflate(R.layout.row_free_text, null, true);
                break;
            }
            case 2: {
                gridView = inflater.inflate(R.layout.row_free_text, null, true);
                break;

            }
            case 3: {
                gridView = inflater.inflate(R.layout.row_free_text, null, true);

                break;

            }
            case 4: {
                gridView = inflater.inflate(R.layout.row_free_text, null, true);

                break;

            }
            case 5: {
                gridView = inflater.inflate(R.layout.row_free_text, null, true);

                break;

            }
            case 6: {
                gridView = inflater.inflate(R.layout.row_free_text, null, true);

                break;

            }
            case 7: {
                gridView = inflater.inflate(R.layout.row_free_text, null, true);

                break;

            }
            case 8: {
                gridView = inflater.inflate(R.layout.row_free_text, null, true);

                break;

            }
            case 9: {
                gridView = inflater.inflate(R.layout.row_free_text, null, true);

                break;

            }
            case 10: {
                gridView = inflater.inflate(R.layout.row_free_text, null, true);

                break;

            }


            case 11: {
                gridView = inflater.inflate(R.layout.row_save, null, true);
                break;
            }


        }
        // Widgets are looked up and filled only after the layout choice, for the same position.
        initailizeControlGroup1(position, gridView);
        return gridView;
    }

    /**
     * Layouts for the email and password step: rows 0, 1, 3 and 4 are plain text, 2 uses the
     * password layout, 5 the image row and 6 the save row.
     */
    public View createLayoutDesignGroup2(int position, LayoutInflater inflater) {
        View gridView = null;

        // Same focus drop as in getView; it also runs when this method is called on its own.
        View focusView = context.getCurrentFocus();
        if (focusView != null) {
            focusView.clearFocus();
        }


        switch (position) {
            case 0: {
                gridView = inflater.inflate(R.layout.row_free_text, null, true);
                break;
            }

            case 1: {
                gridView = inflater.inflate(R.layout.row_free_text, null, true);
                break;
            }
            case 2: {
                gridView = inflater.inflate(R.layout.password_row_free_text, null, true);

                break;

            }
            case 3: {
                gridView = inflater.inflate(R.layout.row_free_text, null, true);

                break;

            }
            case 4: {
                gridView = inflater.inflate(R.layout.row_free_text, null, true);

                break;

            }
            case 5: {
                gridView = inflater.inflate(R.layout.row_image, null, true);

                break;

            }
            case 6: {
                gridView = inflater.inflate(R.layout.row_save, null, true);
                break;
            }


        }
        initailizeControlGroup2(position, gridView);
        return gridView;
    }

    /**
     * Finds the row's widgets and stores them in a new Holder, applies the question model's flags,
     * then hands the Holder to setValueGroup1. Nothing is kept between calls.
     */
    public void initailizeControlGroup1(int position, View view) {
        Holder obj = new Holder();
        obj.txtTitle = (TextView) view.findViewById(R.id.title_tv);
        switch (position) {
            case 0: {
                // Only row 0 has the search icon, and its tap sends just the position to onSearch.
                obj.searchBtn = (ImageView) view.findViewById(R.id.row_info);
                obj.editText = (EditText) view.findViewById(R.id.row_value);


                // A non-clickable field loses focus and cursor but stays clickable, so taps are
                // still delivered as clicks while the field cannot take focus for typing.
                if (!groupList.get(currGroup).get(position).isClickable()) {
                    obj.editText.setFocusable(false);
                    obj.editText.setFocusableInTouchMode(false);
                    obj.editText.setCursorVisible(false);
                    obj.editText.setClickable(true);
                }

                // The input type comes from the question model and is applied before
                // setValueGroup1. Later TYPE_NULL calls there override it.
                obj.editText.setInputType(groupList.get(currGroup).get(position).getInputType());
                obj.searchBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setAdapterInterFace.onSearch(position);
                    }
                });
                // Hidden rows are set to GONE and also given AbsListView params one pixel high, so
                // the list gives them almost no height instead of their inflated height.
                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                break;
            }
            case 1: {
                obj.editText = (EditText) view.findViewById(R.id.row_value);
                // Rows 1 to 10 get the disabled background; setValueGroup1 also sets each of them
                // to TYPE_NULL.
                obj.editText.setBackgroundResource(R.drawable.user_pass_rect_disable);

                if (!groupList.get(currGroup).get(position).isClickable()) {
                    obj.editText.setFocusable(false);
                    obj.editText.setFocusableInTouchMode(false);
                    obj.editText.setCursorVisible(false);
                    obj.editText.setClickable(true);
                }

                obj.editText.setInputType(groupList.get(currGroup).get(position).getInputType());
                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                break;
            }
            case 2: {
                obj.editText = (EditText) view.findViewById(R.id.row_value);
                obj.editText.setBackgroundResource(R.drawable.user_pass_rect_disable);


                if (!groupList.get(currGroup).get(position).isClickable()) {
                    obj.editText.setFocusable(false);
                    obj.editText.setFocusableInTouchMode(false);
                    obj.editText.setCursorVisible(false);
                    obj.editText.setClickable(true);
                }

                obj.editText.setInputType(groupList.get(currGroup).get(position).getInputType());
                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }

                break;

            }
            case 3: {
                obj.editText = (EditText) view.findViewById(R.id.row_value);
                obj.editText.setBackgroundResource(R.drawable.user_pass_rect_disable);


                if (!groupList.get(currGroup).get(position).isClickable()) {
                    obj.editText.setFocusable(false);
                    obj.editText.setFocusableInTouchMode(false);
                    obj.editText.setCursorVisible(false);
                    obj.editText.setClickable(true);
                }

                obj.editText.setInputType(groupList.get(currGroup).get(position).getInputType());
                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }

                break;

            }
            case 4: {
                obj.editText = (EditText) view.findViewById(R.id.row_value);
                obj.editText.setBackgroundResource(R.drawable.user_pass_rect_disable);


                if (!groupList.get(currGroup).get(position).isClickable()) {
                    obj.editText.setFocusable(false);
                    obj.editText.setFocusableInTouchMode(false);
                    obj.editText.setCursorVisible(false);
                    obj.editText.setClickable(true);
                }

                obj.editText.setInputType(groupList.get(currGroup).get(position).getInputType());
                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }

                break;

            }

            case 5: {
                obj.editText = (EditText) view.findViewById(R.id.row_value);
                obj.editText.setBackgroundResource(R.drawable.user_pass_rect_disable);


                if (!groupList.get(currGroup).get(position).isClickable()) {
                    obj.editText.setFocusable(false);
                    obj.editText.setFocusableInTouchMode(false);
                    obj.editText.setCursorVisible(false);
                    obj.editText.setClickable(true);
                }

                obj.editText.setInputType(groupList.get(currGroup).get(position).getInputType());
                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }

                break;

            }
            case 6: {
                obj.editText = (EditText) view.findViewById(R.id.row_value);
                obj.editText.setBackgroundResource(R.drawable.user_pass_rect_disable);


                if (!groupList.get(currGroup).get(position).isClickable()) {
                    obj.editText.setFocusable(false);
                    obj.editText.setFocusableInTouchMode(false);
                    obj.editText.setCursorVisible(false);
                    obj.editText.setClickable(true);
                }

                obj.editText.setInputType(groupList.get(currGroup).get(position).getInputType());
                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }

                break;

            }
            case 7: {
                obj.editText = (EditText) view.findViewById(R.id.row_value);
                obj.editText.setBackgroundResource(R.drawable.user_pass_rect_disable);


                if (!groupList.get(currGroup).get(position).isClickable()) {
                    obj.editText.setFocusable(false);
                    obj.editText.setFocusableInTouchMode(false);
                    obj.editText.setCursorVisible(false);
                    obj.editText.setClickable(true);
                }

                obj.editText.setInputType(groupList.get(currGroup).get(position).getInputType());
                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }

                break;

            }
            case 8: {
                obj.editText = (EditText) view.findViewById(R.id.row_value);
                obj.editText.setBackgroundResource(R.drawable.user_pass_rect_disable);


                if (!groupList.get(currGroup).get(position).isClickable()) {
                    obj.editText.setFocusable(false);
                    obj.editText.setFocusableInTouchMode(false);
                    obj.editText.setCursorVisible(false);
                    obj.editText.setClickable(true);
                }

                obj.editText.setInputType(groupList.get(currGroup).get(position).getInputType());
                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }

                break;

            }
            case 9: {
                obj.editText = (EditText) view.findViewById(R.id.row_value);
                obj.editText.setBackgroundResource(R.drawable.user_pass_rect_disable);


                if (!groupList.get(currGroup).get(position).isClickable()) {
                    obj.editText.setFocusable(false);
                    obj.editText.setFocusableInTouchMode(false);
                    obj.editText.setCursorVisible(false);
                    obj.editText.setClickable(true);
                }

                obj.editText.setInputType(groupList.get(currGroup).get(position).getInputType());
                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }

                break;

            }
            case 10: {
                obj.editText = (EditText) view.findViewById(R.id.row_value);
                obj.editText.setBackgroundResource(R.drawable.user_pass_rect_disable);


                if (!groupList.get(currGroup).get(position).isClickable()) {
                    obj.editText.setFocusable(false);
                    obj.editText.setFocusableInTouchMode(false);
                    obj.editText.setCursorVisible(false);
                    obj.editText.setClickable(true);
                }

                obj.editText.setInputType(groupList.get(currGroup).get(position).getInputType());
                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }

                break;

            }

            // The save row has no text field, so only its visibility and its click container are
            // set.
            case 11: {
                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                obj.save_linear = (LinearLayout) view.findViewById(R.id.save_linear);
                break;
            }


        }
        // setValueGroup1 relies on the Holder fields set in the matching case: editText for
        // positions 0 to 10, save_linear for 11.
        setValueGroup1(position, view, obj);
    }

    /**
     * Same pattern for the email and password step, ending in setValueGroup2.
     */
    public void initailizeControlGroup2(int position, View view) {
        Holder obj = new Holder();
        obj.txtTitle = (TextView) view.findViewById(R.id.title_tv);
        switch (position) {
            case 0: {
                obj.editText = (EditText) view.findViewById(R.id.row_value);
                if (!groupList.get(currGroup).get(position).isClickable()) {
                    obj.editText.setFocusable(false);
                    obj.editText.setFocusableInTouchMode(false);
                    obj.editText.setCursorVisible(false);
                    obj.editText.setClickable(true);
                }

                obj.editText.setInputType(groupList.get(currGroup).get(position).getInputType());

                // Inside case 0 this test always holds, so the email text type replaces the
                // model's input type set just above.
                if (position == 0 || position == 1) {
                    obj.editText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
                }


                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }

                break;

            }
            case 1: {
                obj.editText = (EditText) view.findViewById(R.id.row_value);
                if (groupList.get(currGroup).get(position).isClickable()) {
                    obj.editText.setFocusable(false);
                    obj.editText.setFocusableInTouchMode(false);
                    obj.editText.setCursorVisible(false);
                    obj.editText.setClickable(true);
                }

                obj.editText.setInputType(groupList.get(currGroup).get(position).getInputType());

                // Inside case 1 the test also always holds, so the confirm-email row ends with the
                // email text type too.
                if (position == 0 || position == 1) {
                    obj.editText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
                }

                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }

                break;

            }

            case 2: {
                obj.editText = (EditText) view.findViewById(R.id.row_value);
                if (groupList.get(currGroup).get(position).isClickable()) {
                    obj.editText.setFocusable(false);
                    obj.editText.setFocusableInTouchMode(false);
                    obj.editText.setCursorVisible(false);
                    obj.editText.setClickable(true);
                }

                obj.editText.setInputType(groupList.get(currGroup).get(position).getInputType());

                if (position == 0 || position == 1) {
                    obj.editText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
                }


                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }

                break;

            }
            case 3: {
                obj.editText = (EditText) view.findViewById(R.id.row_value);
                if (groupList.get(currGroup).get(position).isClickable()) {
                    obj.editText.setFocusable(false);
                    obj.editText.setFocusableInTouchMode(false);
                    obj.editText.setCursorVisible(false);
                    obj.editText.setClickable(true);
                }

                obj.editText.setInputType(groupList.get(currGroup).get(position).getInputType());

                if (position == 0 || position == 1) {
                    obj.editText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
                }


                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }

                break;

            }

            // Mobile row: the country picker is looked up alongside the number field.
            case 4: {
                obj.editText = (EditText) view.findViewById(R.id.row_value);
                obj.countryPicker = (CountryCodePicker) view.findViewById(R.id.ccp);


                if (!groupList.get(currGroup).get(position).isClickable()) {
                    obj.editText.setFocusable(false);
                    obj.editText.setFocusableInTouchMode(false);
                    obj.editText.setCursorVisible(false);
                    obj.editText.setClickable(true);
                }

                obj.editText.setInputType(groupList.get(currGroup).get(position).getInputType());

                break;

            }
            // Image row: the code field is forced to plain text and given the InputFilterCharacter
            // filter; setFilters replaces any filters the layout defined.
            case 5: {
                obj.image = (ImageView) view.findViewById(R.id.img);
                obj.editText = (EditText) view.findViewById(R.id.row_value);
                obj.refershBtn = (Button) view.findViewById(R.id.refershBtn);
                obj.editText.setInputType(InputType.TYPE_CLASS_TEXT);
                InputFilter filter = new InputFilterCharacter();
                obj.editText.setFilters(new InputFilter[]{filter});
                // The watcher is attached here, before setValueGroup2 writes the stored code. That
                // first setText therefore fires onTextChanged and sends the code to setValueGroup2
                // with position 5.
                handleEditText(obj.editText, position, 0);

                // The refresh button only asks the Activity for a new image; the adapter does not
                // redraw the row itself.
                obj.refershBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setAdapterInterFace.onRefershImage();
                    }
                });
                if (!groupList.get(currGroup).get(position).isVisibility()) {
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }

                break;

            }
            case 6: {
                obj.save_linear = (LinearLayout) view.findViewById(R.id.save_linear);

                break;
            }


        }
        // setValueGroup2 needs image set for row 5 and save_linear for row 6.
        setValueGroup2(position, view, obj);
    }

    /**
     * Titles come from the question at the same position, but field values come from model getters
     * in a fixed order by position. Reordering questions in groupList would put titles and values
     * out of step.
     */
    public void setValueGroup1(int position, View view, Holder obj) {

        obj.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());

        switch (position) {
            case 0: {
                obj.editText.setText(userInfoDataModel.getTOrgNumber());
                if (groupList.get(1).get(0).isClickable())
                    handleEditText(obj.editText, position, 0);
                else
                    obj.editText.setInputType(InputType.TYPE_NULL);
                break;
            }
            case 1: {
                obj.editText.setText(userInfoDataModel.getTOrgName());
                // TYPE_NULL leaves the field without a keyboard input type, so rows 1 to 10 only
                // display model values.
                obj.editText.setInputType(InputType.TYPE_NULL);
                break;
            }
            case 2: {
                obj.editText.setText(userInfoDataModel.getTOrgTradeName());
                obj.editText.setInputType(InputType.TYPE_NULL);
                break;
            }
            case 3: {
                obj.editText.setText(userInfoDataModel.getTOrgCategory());
                obj.editText.setInputType(InputType.TYPE_NULL);
                break;
            }
            case 4: {
                // The sub-type text switches between its Arabic and English getter according to
                // the app's language.
                if (AppUtil.isArabicEnglishLanguage()) {
                    obj.editText.setText(userInfoDataModel.getTOrgSubTypeAr());
                } else {
                    obj.editText.setText(userInfoDataModel.getTOrgSubTypeEn());
                }
                obj.editText.setInputType(InputType.TYPE_NULL);
                break;
            }
            case 5: {
                obj.editText.setText(userInfoDataModel.getTOrgLicenseExpiryDate());
                obj.editText.setInputType(InputType.TYPE_NULL);
                break;
            }
            case 6: {
                obj.editText.setText(userInfoDataModel.getTOrgLicenceNumber());
                obj.editText.setInputType(InputType.TYPE_NULL);
                break;
            }

            case 7: {
                obj.editText.setText(userInfoDataModel.getTOrgOwnerName());
                obj.editText.setInputType(InputType.TYPE_NULL);
                break;
            }
            case 8: {
                obj.editText.setText(userInfoDataModel.getTOrgCommercialId());
                obj.editText.setInputType(InputType.TYPE_NULL);
                break;
            }
            case 9: {
                obj.editText.setText(userInfoDataModel.getTOrgRepresentative());
                obj.editText.setInputType(InputType.TYPE_NULL);
                break;
            }
            case 10: {
                obj.editText.setText(userInfoDataModel.getTOrgCapital());
                obj.editText.setInputType(InputType.TYPE_NULL);
                break;
            }

            // Save row: a tap is reported with the row position and an empty value.
            case 11: {
                handleSaveTextClick(obj.save_linear, position);
                break;
            }


        }
    }

    /**
     * Fills the email and password step. Rows 1 to 4 set their text before handleEditText adds the
     * watcher, so filling them from the model reports nothing back.
     */
    public void setValueGroup2(int position, View view, Holder obj) {

        obj.txtTitle.setText(groupList.get(currGroup).get(position).getQuestionName());

        switch (position) {
            case 0: {
                obj.editText.setText(userInfoDataModel.getEmail());
                // The email row's editability is read from this row's own model in the current
                // step.
                if (groupList.get(currGroup).get(position).isClickable()) {
                    handleEditText(obj.editText, position, 0);
                } else {
                    obj.editText.setInputType(InputType.TYPE_NULL);
                }

                break;
            }
            case 1: {
                obj.editText.setText(userInfoDataModel.getConfirmEmail());
                handleEditText(obj.editText, position, 0);
                break;
            }

            case 2: {
                obj.editText.setText(userInfoDataModel.getPassword());
                // The password and its confirmation are filled as plain strings from the model;
                // the masking comes from the password layout chosen in createLayoutDesignGroup2.
                handleEditText(obj.editText, position, 0);
                break;
            }
            case 3: {
                obj.editText.setText(userInfoDataModel.getConfirmPassword());
                handleEditText(obj.editText, position, 0);
                break;
            }

            case 4: {
                obj.editText.setText(userInfoDataModel.getMobileNumber());
                handleEditText(obj.editText, position, 0);
                break;
            }
            case 5: {
                obj.editText.setText(userInfoDataModel.getUserImgeCode());
                try {
                    // The stored image is a Base64 string decoded to a Bitmap. Bytes that are not
                    // an image give a null Bitmap, which clears the view. Any exception, such as
                    // from a null string, is caught and the view keeps its inflated image.
                    String img = userInfoDataModel.getUserImge();
                    byte[] decodedString = Base64.decode(img, Base64.DEFAULT);
                    Bitmap d = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    obj.image.setImageBitmap(d);

                } catch (Exception ex) {

                }
                break;

            }

            case 6: {
                // Same save hook as step 0, with position 6 of this step.
                handleSaveTextClick(obj.save_linear, position);
                break;
            }

        }
    }

    /**
     * Click hook that reports the position with an empty value, and only while step 0 is shown.
     */
    public void handleShowDialogs(final EditText myEditObject, final int position) {
        myEditObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currGroup == 0) {
                    setAdapterInterFace.setValueGroup1(position, "");
                }
            }

        });
    }

    /**
     * Save taps send the save row's position with an empty value: to setValueGroup1 in step 0, or
     * to setValueGroup2 in the email and password step. A tap in the document step sends nothing.
     * In step 0 the tapped container first requests focus, including in touch mode.
     */
    public void handleSaveTextClick(LinearLayout linear, final int position) {
        linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currGroup == 0) {
                    view.requestFocus();
                    view.requestFocusFromTouch();
                    setAdapterInterFace.setValueGroup1(position, "");
                } else {

                    if (!AppUtil.isShowDocumentSection) {
                        if (currGroup == 1) {
                            setAdapterInterFace.setValueGroup2(position, "");
                        }
                    } else {
                        if (currGroup == 2) {
                            setAdapterInterFace.setValueGroup2(position, "");
                        }
                    }


                }
            }
        });
    }

    /**
     * Pushes each change to the Activity as the field's full current text, not the changed part.
     * Typing "ab" into row 0 of step 0 calls setValueGroup1(0, "a") and then setValueGroup1(0,
     * "ab").
     */
    public void handleEditText(final EditText myEditObject, final int position, final int flag) {
        myEditObject.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    view.requestFocus();
                    view.requestFocusFromTouch();
                }
            }

        });
        myEditObject.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (timer != null)
                    timer.cancel();
                // Only flag 0 reports, and every call to this method shown here passes 0. The step
                // test uses currGroup as it is at typing time.
                if (flag == 0) {
                    if (currGroup == 0) {
                        setAdapterInterFace.setValueGroup1(position, myEditObject.getText().toString());
                    } else {

                        if (!AppUtil.isShowDocumentSection) {
                            if (currGroup == 1) {
                                setAdapterInterFace.setValueGroup2(position, myEditObject.getText().toString());
                            }
                        } else {
                            if (currGroup == 2) {
                                setAdapterInterFace.setValueGroup2(position, myEditObject.getText().toString());
                            }

                        }


                    }
                }

            }
        });
    }

    /**
     * Reports the view's tag object as the value, not its text, always through setValueGroup1.
     */
    public void handleYesNo(final TextView myTextviewObject, final int position) {
        myTextviewObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAdapterInterFace.setValueGroup1(position, myTextviewObject.getTag());
            }

        });
    }

    /**
     * On each country selection the callback receives the picker itself, with the row position and
     * flag, rather than a code string.
     */
    public void handleCountryPicker(final CountryCodePicker ccp, final int position, final int flag) {
        ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                setPhoneCodeInterFace.setPhoneCode(position, ccp, flag);
            }

        });
    }

    /**
     * Moves one step forward on the exact string "increament" and one step back on "decrement";
     * any other string is ignored. There is no bounds check, so the caller must keep currGroup
     * inside groupList. A null mode throws inside the try, and its message is shown as a toast.
     */
    public void updateGroupPosition(String mode) {
        try {
            if (mode.equals("increament")) {
                ++currGroup;
            } else if (mode.equals("decrement")) {
                --currGroup;
            }
        } catch (Exception ex) {
            Toast.makeText(context, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    public int getGroupPosition() {
        return currGroup;
    }

    /**
     * Document step rows are chosen by question ID, not position. ID 18 inflates the attachment
     * list layout, and ID 19 the row with the add button and save container. Any other ID leaves
     * gridView null.
     */
    public View createLayoutDesignGroupForDocumentSection(int position, LayoutInflater inflater) {
        View gridView = null;
        int quesID = groupList.get(currGroup).get(position).getQuesID();
        switch (quesID) {
            case 18: {
                gridView = inflater.inflate(R.layout.lis_doc_registration, null, true);
                break;
            }


            case 19: {
                gridView = inflater.inflate(R.layout.row_doc_fab_registration, null, true);

                // The add-button caption is set in code, Arabic or English according to the app's
                // language, rather than from string resources.
                if (AppUtil.isArabicEnglishLanguage()) {
                    TextView editText = (TextView) gridView.findViewById(R.id.row_value2);
                    editText.setText("إضافة مرفق جديد");
                } else {
                    TextView editText = (TextView) gridView.findViewById(R.id.row_value2);
                    editText.setText("Add New Attatchment");
                }
                break;
            }


        }
        initailizeControlGroupForDocumentSection(position, gridView);
        return gridView;
    }

    /**
     * ID 18 builds the attachment rows. ID 19 wires the save container to onNextDocumentPage and
     * the floating button to onAddNewDocument. The Holder is only a local here.
     */
    public void initailizeControlGroupForDocumentSection(int position, View view) {
        Holder obj = new Holder();
        int quesID = groupList.get(currGroup).get(position).getQuesID();
        switch (quesID) {
            case 18: {
                setDocumentLayout(view, false);
                break;
            }

            case 19: {
                obj.saveBtn = (LinearLayout) view.findViewById(R.id.save_linear);
                obj.floatingBtn = (FloatingActionButton) view.findViewById(R.id.fabBtn);
                obj.floatingTitle = (TextView) view.findViewById(R.id.row_value2);
                obj.saveBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setAdapterInterFace.onNextDocumentPage();
                    }
                });
                obj.floatingBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setAdapterInterFace.onAddNewDocument();
                    }
                });
                break;
            }


        }
    }

    /**
     * Adds one RelativeLayout per attachment to linearUsersLayout, in list order, each holding a
     * status icon, a delete button, a view button and the file name. The container is not cleared
     * first; it starts empty only because getView inflates a new layout on every call.
     */
    public void setDocumentLayout(View view, boolean isUpdateDocumentList) {

        LinearLayout listViewLinearLayout = (LinearLayout) view.findViewById(R.id.linearUsersLayout);
        TextView noteTextView = (TextView) view.findViewById(R.id.noAttatchTextView);
        noteTextView.setVisibility(View.GONE);

        if (
                userInfoDataModel.getApplicationAttachments() == null || userInfoDataModel.getApplicationAttachments().size() == 0) {
            noteTextView.setVisibility(View.GONE);
        }


        // A null model or a null list adds no rows, and an empty list adds none either.
        if (userInfoDataModel != null && userInfoDataModel.getApplicationAttachments() != null) {
            for (int index = 0; index < userInfoDataModel.getApplicationAttachments().size(); index++) {

                // Each row matches the parent width and has a dim6 margin above and below.
                RelativeLayout relativeLayout = new RelativeLayout(context);
                RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                int dim6 = (int) context.getResources().getDimension(R.dimen.dim6);
                relativeLayoutParams.setMargins(0, dim6, 0, dim6);
                relativeLayout.setLayoutParams(relativeLayoutParams);


                // The status icon is a dim19 square pinned to the end edge and centred in the row.
                RelativeLayout.LayoutParams statusLayoutParams = new RelativeLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dim19), (int) context.getResources().getDimension(R.dimen.dim19));
                ImageView statusImgView = new ImageView(context);
                // per-row id, referenced by the file name's layout rules
                int statusID = (index + 7) * 10 + 901;
                // For index 0 the ID is (0 + 7) * 10 + 901 = 971, and for index 1 it is 981; the
                // file name is laid out before this view.
                statusImgView.setId(statusID);
                statusImgView.setLayoutParams(statusLayoutParams);
                statusLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                statusLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                int dim1 = (int) context.getResources().getDimension(R.dimen.dim1);
                statusLayoutParams.setMargins(dim1, dim1, dim1, dim1);
                relativeLayout.addView(statusImgView);

                statusImgView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });


                // Status "2" shows the rejected icon and "1" the accepted one, ignoring case; any
                // other value hides the icon.
                if (userInfoDataModel.getApplicationAttachments().get(index).getStatus().equalsIgnoreCase("2")) {
                    statusImgView.setBackground(context.getResources().getDrawable(R.drawable.ic_rejected));
                    statusImgView.setVisibility(View.VISIBLE);

                } else if (userInfoDataModel.getApplicationAttachments().get(index).getStatus().equalsIgnoreCase("1")) {
                    statusImgView.setBackground(context.getResources().getDrawable(R.drawable.ic_accepted));
                    statusImgView.setVisibility(View.VISIBLE);
                } else {
                    statusImgView.setBackground(null);
                    statusImgView.setVisibility(View.GONE);
                }

                RelativeLayout.LayoutParams buttonDeleteLayoutParams = new RelativeLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dim35), (int) context.getResources().getDimension(R.dimen.dim35));
                final Button deleteButton = new Button(context);
                int z = index + 1;
                // The +1 keeps index 0 off ID 0, which RelativeLayout rules read as no anchor. The
                // click handlers subtract 1 to get the index back, so index 0 gives ID 1 and then
                // onRemoveDocument(0).
                deleteButton.setId(z);
                deleteButton.setBackground(context.getResources().getDrawable(R.drawable.ic_delete));

                // With an empty profile ID, delete shows only for attachments whose ID is null or
                // blank after trimming. With any profile ID set, every attachment shows delete.
                if (getProfileID().equalsIgnoreCase("")) {
                    if (
                            (userInfoDataModel.getApplicationAttachments().get(index).getID() == null) ||
                                    (userInfoDataModel.getApplicationAttachments().get(index).getID() != null &&
                                            userInfoDataModel.getApplicationAttachments().get(index).getID().trim().equalsIgnoreCase(""))
                    ) {
                        deleteButton.setVisibility(View.VISIBLE);
                    } else if (userInfoDataModel.getApplicationAttachments().get(index).getID() != null &&
                            !userInfoDataModel.getApplicationAttachments().get(index).getID().trim().equalsIgnoreCase(""))
                        deleteButton.setVisibility(View.GONE);
                } else {
                    deleteButton.setVisibility(View.VISIBLE);
                }

                deleteButton.setLayoutParams(buttonDeleteLayoutParams);
                deleteButton.setTextColor(Color.WHITE);
                // The delete button sits at the start edge of the row with dim4 margins.
                buttonDeleteLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                int dim4 = (int) context.getResources().getDimension(R.dimen.dim4);
                buttonDeleteLayoutParams.setMargins(dim4, dim4, dim4, dim4);
                relativeLayout.addView(deleteButton);
                deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setAdapterInterFace.onRemoveDocument(deleteButton.getId() - 1);
                    }
                });

                RelativeLayout.LayoutParams buttonEditLayoutParams = new RelativeLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dim35), (int) context.getResources().getDimension(R.dimen.dim35));
                // The view button is placed at the end side of the delete button within the same
                // row.
                buttonEditLayoutParams.addRule(RelativeLayout.END_OF, deleteButton.getId());
                buttonEditLayoutParams.setMargins(dim4, dim4, dim4, dim4);
                final Button viewButton = new Button(context);
                // The tag carries the delete button's ID, so a tap on the view button, the delete
                // button or the name resolves to the same index.
                viewButton.setTag(deleteButton.getId());
                // Index 0 gives 10 and index 2 gives 30; the file name is laid out after this ID.
                int viewID = index * 10 + 10;
                viewButton.setId(viewID);
                viewButton.setBackground(context.getResources().getDrawable(R.drawable.ic_view_applicant));
                viewButton.setLayoutParams(buttonEditLayoutParams);
                viewButton.setTextColor(Color.WHITE);
                viewButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Integer.valueOf on the tag's string form turns the stored ID back into a
                        // number before 1 is subtracted.
                        setAdapterInterFace.onViewDocument(Integer.valueOf(viewButton.getTag().toString()) - 1);
                    }
                });
                relativeLayout.addView(viewButton);

                //Name
                RelativeLayout.LayoutParams fileLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.dim35));
                int dim3 = (int) context.getResources().getDimension(R.dimen.dim4);
                fileLayoutParams.setMargins(dim3, dim3, dim3, dim3);
                // The name fills the space between the view button and the status icon.
                fileLayoutParams.addRule(RelativeLayout.START_OF, statusID);
                fileLayoutParams.addRule(RelativeLayout.END_OF, viewID);

                TextView fileName = new TextView(context);
                fileName.setBackground(context.getResources().getDrawable(R.drawable.textview_curve_delete));
                fileName.setText(userInfoDataModel.getApplicationAttachments().get(index).getDocName());
                fileName.setGravity(Gravity.CENTER);
                fileName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) context.getResources().getDimension(R.dimen.font_12));
                fileName.setLayoutParams(fileLayoutParams);
                // Tapping the name opens the same document as the view button.
                fileName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setAdapterInterFace.onViewDocument(deleteButton.getId() - 1);
                    }
                });
                relativeLayout.addView(fileName);
                // Each finished row is appended below the previous one.
                listViewLinearLayout.addView(relativeLayout);


            }
        }

    }

    @Override
    public void onFocusChange(View view, boolean b) {

    }

    /**
     * Per-row widget references, filled by an initailize method and read by the matching setValue
     * method. A new Holder is made for each row and never stored on the view.
     */
    public class Holder {
        TextView txtTitle, floatingTitle;
        ImageView searchBtn, image;
        EditText editText;
        LinearLayout save_linear, saveBtn;
        Button refershBtn;
        FloatingActionButton floatingBtn;
        CountryCodePicker countryPicker;

    }

    /**
     * Callbacks the Activity must implement. Positions are row positions in the current step; the
     * document callbacks receive the attachment's index in getApplicationAttachments.
     */
    public interface SetAdapterInterFace {
        /**
         * The value is the field's full text, an empty string from the save and click hooks, or a
         * tag object from handleYesNo.
         */
        void setValueGroup1(int position, Object value);

        void setValueGroup2(int position, Object value);

        void onSearch(int position);

        void onFinishWrite(int position);

        void onAddNewDocument();

        void onRemoveDocument(int position);

        void onNextDocumentPage();

        void onViewDocument(int index);

        void onRefershImage();
    }

    /**
     * Implemented by the same Activity; the constructor casts to it.
     */
    public interface SetPhoneCodeInterFace {
        void setPhoneCode(int position, CountryCodePicker ccp, int flag);
    }

    /**
     * Optional listener set through setOnDataChangeListener; it may stay null.
     */
    public interface OnDataChangeListener {
        public void onDataChanged();
    }

}
