/*
 * Drives one page of a multi-page question form in a ListView. The page shown is the inner list at
 * index currGroup. getView picks a row layout from each question's quesID, fills it from the
 * shared IVIRDataModel, and wires the row's edits and taps back to the host Activity through
 * SetAdapterInterFace. The adapter never writes to the model itself, so new values appear only
 * after the Activity stores them and the list is redrawn. updateGroupPosition moves to another
 * page, which changes both getCount and the rows shown.
 */
package com.obvinor.ministry.ministry_project.Adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.IVIRDataModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

/**
 * List adapter of the instant-visa form (IVIRApplicationActivity). Each row's layout comes from its
 * question's quesID and shows the value held in the IVIRDataModel; every answer, tap or typed text
 * goes back to the Activity through setValueGroup2(position, value, sublabelId), where sublabelId
 * 101 to 104 names the part of the name row and is 0 otherwise.
 */
public class IVIRAdapter extends BaseAdapter {
    private final Activity context;
    private final SetAdapterInterFace setAdapterInterFace;
    /**
     * Holds one inner list of questions per form page; only the list at currGroup is read.
     */
    private final ArrayList<ArrayList<QuestionModel>> groupList;
    /**
     * Not final, because updateGroupPosition moves it between pages.
     */
    private int currGroup;
    /**
     * Read-only here: rows show its current values, and changes go out through the interface
     * instead of being written back.
     */
    private final IVIRDataModel applicationModelData;
    private final String language;

    /**
     * Implemented by the host Activity, which receives every answer and button press.
     */
    public interface SetAdapterInterFace {
        void setValueGroup2(int position, String value, int sublabelId);

        /**
         * Called from the refresh button on the image row (quesID 300).
         */
        void onRefershImage();
    }

    public IVIRAdapter(Activity cont, ArrayList<ArrayList<QuestionModel>> grpList, int currGroup, IVIRDataModel applicationModelData, String language) {
        context = cont;
        groupList = grpList;
        this.currGroup = currGroup;
        this.applicationModelData = applicationModelData;
        this.language = language;
        // The Activity passed in must implement SetAdapterInterFace, or this cast throws
        // ClassCastException at construction.
        setAdapterInterFace = (SetAdapterInterFace) cont;
    }

    @Override
    public int getCount() {
        // Counts only the questions of the current page; a currGroup outside groupList throws
        // IndexOutOfBoundsException here.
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

    /**
     * A fresh row is built on every call, so notifyDataSetChanged is enough to show the model's
     * current values.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        QuestionModel question = groupList.get(currGroup).get(position);
        boolean arabic = AppUtil.isArabicEnglishLanguage();
        View row;
        switch (question.getQuesID()) {
            case 2: {
                // Each of the four name fields reports under its own sublabelId, 101 to 104, so
                // the Activity can tell which part of the name changed.
                row = inflate(R.layout.row_name_info);
                handleEditText((EditText) row.findViewById(R.id.firstName), position, 101, applicationModelData.getFirstName(), question);
                handleEditText((EditText) row.findViewById(R.id.secondName), position, 102, applicationModelData.getFatherName(), question);
                handleEditText((EditText) row.findViewById(R.id.thirdName), position, 103, applicationModelData.getGrandName(), question);
                handleEditText((EditText) row.findViewById(R.id.familyName), position, 104, applicationModelData.getFamilyName(), question);
            }
            break;
            case 6:
            case 13:
            case 14:
            case 15:
            case 16: {
                row = inflate(R.layout.row_free_text_keyboard);
                handleEditText((EditText) row.findViewById(R.id.row_value), position, 0, getText(question.getQuesID(), arabic), question);
            }
            break;
            case 4:
            case 8:
            case 17: {
                row = inflate(R.layout.row_calender);
                handleShowDialogs((EditText) row.findViewById(R.id.row_value), position, getText(question.getQuesID(), arabic), question);
            }
            break;
            case 12:
            case 1212: {
                row = inflate(R.layout.row_investor);
                // quesID 12 shows the passport answer and 1212 shows the return-travel-card
                // answer; both use the same yes/no layout.
                String value = question.getQuesID() == 12 ? applicationModelData.getHasPass() : applicationModelData.getReturnTravelCard();
                handleYesNo((TextView) row.findViewById(R.id.yes), position, "1", value, question);
                handleYesNo((TextView) row.findViewById(R.id.no), position, "0", value, question);
            }
            break;
            case 300: {
                row = inflate(R.layout.row_image);
                handleEditText((EditText) row.findViewById(R.id.row_value), position, 0, applicationModelData.getImgCode(), question);
                try {
                    // If the stored image is null or not valid Base64, this throws and the catch
                    // leaves the image empty. If the bytes are not a picture, decodeByteArray
                    // returns null and the ImageView is cleared.
                    byte[] decoded = Base64.decode(applicationModelData.getImg(), Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
                    ((ImageView) row.findViewById(R.id.img)).setImageBitmap(bitmap);
                } catch (Exception e) {
                    // the image stays empty when it can't be decoded
                }
                ((Button) row.findViewById(R.id.refershBtn)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setAdapterInterFace.onRefershImage();
                    }
                });
            }
            break;
            case 200: {
                AppCompatCheckBox checkBox = new AppCompatCheckBox(context);
                checkBox.setText(arabic ? "أقر بصحة المعلومات المدخلة" : "I confirm that the information entered is correct");
                // The stored state is set before the listener is attached, so redrawing does not
                // report a change. A real toggle sends "true" or "false".
                checkBox.setChecked(applicationModelData.isCheccked());
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        setAdapterInterFace.setValueGroup2(position, String.valueOf(isChecked), 0);
                    }
                });
                row = checkBox;
            }
            break;
            case 22: {
                row = inflate(R.layout.row_save);
                ((TextView) row.findViewById(R.id.row_value)).setText(arabic ? "إرسال" : "Send");
                // The send button is disabled while the question is not clickable. A click sends
                // an empty value, and the Activity decides what sending does.
                row.findViewById(R.id.save_linear).setEnabled(question.isClickable());
                row.findViewById(R.id.save_linear).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setAdapterInterFace.setValueGroup2(position, "", 0);
                    }
                });
            }
            break;
            case 100:
                // An empty-label row: nothing to show or answer.
                row = new View(context);
                break;
            default: {
                // The selection rows (505, 0, 1, 3, 5, 7, 9, 10, 11) open a list in the Activity.
                row = inflate(R.layout.row_selection_with_arrow);
                handleShowDialogs((EditText) row.findViewById(R.id.row_value), position, getText(question.getQuesID(), arabic), question);
            }
            break;
        }
        TextView title = (TextView) row.findViewById(R.id.title_tv);
        // Rows built in code, such as the checkbox and the empty View, have no title_tv, so the
        // lookup returns null and is skipped.
        if (title != null)
            title.setText(question.getQuestionName());
        if (!question.isVisibility()) {
            row.setVisibility(View.GONE);
            // The row is also given a height of 1 so that a hidden row takes almost no space in
            // the list.
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        return row;
    }

    private View inflate(int layout) {
        // With no parent given, the inflated layout's root is returned unattached, and the
        // ListView gives it layout params when it adds the row.
        return context.getLayoutInflater().inflate(layout, null, true);
    }

    /**
     * The stored value shown by the question: the description in the UI language for lists, the
     * raw value otherwise.
     */
    private String getText(int quesID, boolean arabic) {
        // Any quesID without a case gets "". For example, selection rows 3 and 5 fall into
        // getView's default branch but show empty text.
        switch (quesID) {
            case 505:
                return arabic ? applicationModelData.getApplicationGroupsAr() : applicationModelData.getApplicationGroupsEn();
            case 0:
                return arabic ? applicationModelData.getNationalityCategoryAr() : applicationModelData.getNationalityCategoryEn();
            case 1:
                return arabic ? applicationModelData.getNationalityAr() : applicationModelData.getNationalityEn();
            case 4:
                return applicationModelData.getDataOfBirth();
            case 6:
                return applicationModelData.getIdNumber();
            case 7:
                return arabic ? applicationModelData.getComingFromAr() : applicationModelData.getComingFromEn();
            case 8:
                return applicationModelData.getResidencyExpiryDate();
            case 9:
                return arabic ? applicationModelData.getResidenceCountryAr() : applicationModelData.getResidenceCountryEn();
            case 10:
                return arabic ? applicationModelData.getVisaTypeAr() : applicationModelData.getVisaTypeEn();
            case 11:
                return arabic ? applicationModelData.getVisaPeriodAr() : applicationModelData.getVisaPeriodEn();
            case 13:
                return applicationModelData.getJoPassNo();
            case 14:
                return applicationModelData.getEmailAddress();
            case 15:
                return applicationModelData.getConfirmEmailAddress();
            case 16:
                return applicationModelData.getMobileNumber();
            case 17:
                return applicationModelData.getExpiryDate();
        }
        return "";
    }

    /**
     * Picker fields take no typing; a tap sends an empty value for the position and the Activity
     * opens the list or date picker.
     */
    private void handleShowDialogs(EditText editText, final int position, String value, QuestionModel question) {
        editText.setText(value);
        // Without focus no keyboard opens, and the first tap goes straight to the click listener.
        editText.setFocusable(false);
        editText.setCursorVisible(false);
        // A disabled field receives no clicks, so its picker cannot be opened.
        editText.setEnabled(question.isEnabled());
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAdapterInterFace.setValueGroup2(position, "", 0);
            }
        });
    }

    /**
     * The stored value is filled in before the watcher is attached, so only the user's typing is
     * sent back.
     */
    private void handleEditText(final EditText editText, final int position, final int sublabelId, String value, QuestionModel question) {
        editText.setText(value);
        // TYPE_NULL (0) means the question has no input type of its own, so the layout's input
        // type is kept.
        if (question.getInputType() != InputType.TYPE_NULL)
            editText.setInputType(question.getInputType());
        editText.setEnabled(question.isEnabled());
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole current text is sent on every change. For example, typing "Al" into
                // secondName sends "A" and then "Al", each with sublabelId 102.
                setAdapterInterFace.setValueGroup2(position, editText.getText().toString(), sublabelId);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Yes ("1") / no ("0") option; the chosen one is shown at full strength, the other dimmed.
     */
    private void handleYesNo(TextView textView, final int position, final String tag, String value, QuestionModel question) {
        // A null or empty stored value keeps both options at full strength. For example, with
        // value "1" the yes option stays at 1 and the no option is dimmed to 0.4.
        textView.setAlpha(value == null || value.equalsIgnoreCase("") || value.equalsIgnoreCase(tag) ? 1f : 0.4f);
        textView.setEnabled(question.isEnabled());
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends this option's tag, "1" or "0", as the answer.
                setAdapterInterFace.setValueGroup2(position, tag, 0);
            }
        });
    }

    /**
     * "increament" / "decrement" move the shown group by count; the caller keeps it inside
     * groupList.
     */
    public void updateGroupPosition(String type, int count) {
        // Example: from page 2, ("increament", 1) moves to page 3. Any other type string leaves
        // the page unchanged. getCount and getView read the new page only when the list next asks
        // for them, for example after notifyDataSetChanged.
        if (type.equals("increament")) {
            currGroup += count;
        } else if (type.equals("decrement")) {
            currGroup -= count;
        }
    }

    public int getGroupPosition() {
        return currGroup;
    }
}
