package com.obvinor.ministry.ministry_project.Activity;
import android.content.BroadcastReceiver;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import com.obvinor.ministry.ministry_project.Adapter.AnnualResidencyGreenCardAdapter;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.AnnualGreenModel.AnnualGreenModel;
import com.obvinor.ministry.ministry_project.DataModel.CardConverter;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.ServiceCardModel;
import com.obvinor.ministry.ministry_project.R;

import java.io.IOException;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

public class AnnualResidencyGreenCard extends AppCompatActivity implements AnnualResidencyGreenCardAdapter.SetAdapterInterFace, AnnualResidencyGreenCardAdapter.SetFourPartName, CardAppAdapter.OnDataChangeListener {

    String greenBlueFlag = "";
    ImageView timeLineImg, deleteApplication, saveApplication;
    TextView titleTextview;
    ListView mlistView;
    AnnualResidencyGreenCardAdapter adapter = null;
    private BroadcastReceiver firstReceiver;
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    public static AnnualGreenModel applicationDataModel;


    /**
     * Returns the index of the question with this quesId inside the given group, or -1 when the
     * group has no such question. The first match wins if an id repeats. qroupPosition must be a
     * valid index into questionGroupArrList, or get throws.
     */
    public int getQuestionPos(int qroupPosition, int quesId) {



        for (int i = 0; i < questionGroupArrList.get(qroupPosition).size(); i++) {
            if (questionGroupArrList.get(qroupPosition).get(i).getQuesID() == quesId) {
                return i;
            }

        }

        return -1;
    }

    /**
     * The delete button is shown only when the status code equals "1", ignoring case. A null
     * status code hides it, the same as any other value.
     */
    public void setTimeLineImage() {


        if (applicationDataModel.getApplication().getStatusCode() != null) {
            if (applicationDataModel.getApplication().getStatusCode().equalsIgnoreCase("1")) {
                deleteApplication.setVisibility(View.VISIBLE);
            } else {
                deleteApplication.setVisibility(View.GONE);
            }
        } else {
            deleteApplication.setVisibility(View.GONE);
        }

        mlistView.setSelectionAfterHeaderView();


        // timeline image depends on the adapter's group position and the application group code
        if (adapter.getGroupPosition() == 0) {
            Drawable d = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.gpcr_1);
            timeLineImg.setImageDrawable(d);
        } else if (adapter.getGroupPosition() == 1) {
            Drawable d = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.gpcr_2);
            timeLineImg.setImageDrawable(d);
        } else if (adapter.getGroupPosition() == 2) {
            if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("1") ||
                    applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("17")){  //husband
                    Drawable d = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.gpcr_1_husband);
                    timeLineImg.setImageDrawable(d);

            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("2") ||
                    applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("18")) {  //wife
                    Drawable d = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.gpcr_1_wife);
                    timeLineImg.setImageDrawable(d);

            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("3")) {
                    Drawable d = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.gpcr_1_wife);
                    timeLineImg.setImageDrawable(d);

            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("4") ||
                    applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("19")) {  //mother
                    Drawable d = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.gpcr_1_mother);
                    timeLineImg.setImageDrawable(d);

            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("20")) {  //father

                Drawable d = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.gpcr_1_father);
                timeLineImg.setImageDrawable(d);
            }
        } else if (adapter.getGroupPosition() == 3) {
            Drawable d = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.gpcr_2_father);
            timeLineImg.setImageDrawable(d);

        } else if (adapter.getGroupPosition() == 4) {
            // Only position 4 turns on stack-from-bottom, and nothing here turns it back off.
            // Moving back to an earlier group keeps the list anchored to the bottom.
            mlistView.setStackFromBottom(true);
            if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("1") ||
                    applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("17")){  //husband
                    Drawable d = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.gpcr_1_husband_full);
                    timeLineImg.setImageDrawable(d);

            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("2") ||
                    applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("18")) {  //wife
                    Drawable d = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.gpcr_1_wife_full);
                    timeLineImg.setImageDrawable(d);

            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("3")) {
                    Drawable d = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.gpcr_1_wife_full);
                    timeLineImg.setImageDrawable(d);

            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("4") ||
                    applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("19")) {  //mother
                    Drawable d = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.gpcr_1_mother_full);
                    timeLineImg.setImageDrawable(d);

            } else if (applicationDataModel.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("20")) {  //father
                    Drawable d = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.gpcr_3_father);
                    timeLineImg.setImageDrawable(d);

            } else {
                Drawable d = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.gpcr_3);
                timeLineImg.setImageDrawable(d);
            }
        }

        // Called after the image is chosen, so every group position ends the same way.
        handleShowHide();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver set in firstReceiver. unregisterReceiver throws
        // IllegalArgumentException if that receiver was never registered.
        unregisterReceiver(firstReceiver);

    }


    /**
     * Hides the soft keyboard only when some view in this window has focus; with no focused view
     * nothing happens.
     */
    public void closeKeyBoard() throws NullPointerException {

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View view = this.getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Any change reported by the card adapter shows the save button and reloads the application
     * data into the list.
     */
    @Override
    public void onDataChanged() {

        saveApplication.setVisibility(View.VISIBLE);
        setAppDataToListView();

    }


    /**
     * Maps the fixed question ids 101 to 104 onto the four name parts of step 2. Any other id is
     * ignored, and pos is not used.
     */
    @Override
    public void setName(int pos, String name, int quesId) {

        if (quesId == 101)
            applicationDataModel.getApplication().getStep2Data().setFirstName(name);
        if (quesId == 102)
            applicationDataModel.getApplication().getStep2Data().setFatherName(name);
        if (quesId == 103)
            applicationDataModel.getApplication().getStep2Data().setGrandName(name);
        if (quesId == 104)
            applicationDataModel.getApplication().getStep2Data().setFamilyName(name);

    }

    /**
     * The title and the ServiceCode sent to the server both follow greenBlueFlag. Any value other
     * than "Green", ignoring case, takes the second branch, and so does the empty default.
     */
    public void getAppCard() {

        if(greenBlueFlag.equalsIgnoreCase("Green")){
            titleTextview.setText(getResources().getString(R.string.service_info4));

        }else{
            titleTextview.setText(getResources().getString(R.string.service_info5));

        }


        JSONObject postData = new JSONObject();
        try {
            if(greenBlueFlag.equalsIgnoreCase("Green")){
                postData.put("ServiceCode", "GCRR");
            }else {
                postData.put("ServiceCode", "BCRR");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The response arrives in a callback. The list adapter is set only on success, so on an
        // error the list keeps whatever it showed before.
        AppUtil.getServerData(true, "getServiceCard", postData, AnnualResidencyGreenCard.this, new VolleyCallback() {
            @Override
            public void onSuccess(final JSONObject result) {
                try {
                    if (!result.has("error")) {
                        try {
                            ServiceCardModel serviceCardModel = CardConverter.fromJsonString(result.toString());
                            // This local adapter hides the adapter field, so the field used by
                            // setTimeLineImage is not replaced by the service card list.
                            CardAppAdapter adapter = new CardAppAdapter(getApplicationContext(), AnnualResidencyGreenCard.this, "AAA");
                            // A null info list skips all sections, and the list then holds only
                            // the closing header.
                            if (serviceCardModel.getServiceCard().getInfo() != null) {
                                for (int i = 0; i < serviceCardModel.getServiceCard().getInfo().size(); i++) {

                                    // The language check runs for every row, so each title,
                                    // appType, group and step uses the Arabic or the English field
                                    // to match.
                                    if (AppUtil.isArabicLanguage()) {
                                        //1- different between first contain only paragraph and others contains appType (List)
                                        if (i == 0) {
                                            adapter.addSectionHeaderItem(serviceCardModel.getServiceCard().getInfo().get(i).getTitleAr(), "-1");
                                        } else {
                                            adapter.addSectionHeaderItem(serviceCardModel.getServiceCard().getInfo().get(i).getTitleAr(), "-2");
                                        }

                                    } else {
                                        //2- different between first contain only paragraph and others contains appType (List)
                                        if (i == 0) {
                                            adapter.addSectionHeaderItem(serviceCardModel.getServiceCard().getInfo().get(i).getTitleEn(), "-1");
                                        } else {
                                            adapter.addSectionHeaderItem(serviceCardModel.getServiceCard().getInfo().get(i).getTitleEn(), "-2");
                                        }
                                    }
                                    // Rows are added depth first: the section header, then each
                                    // appType ("-5"), then each of its groups ("-4"), then that
                                    // group's numbered steps. The adapter shows them in the order
                                    // they are added.
                                    if (serviceCardModel.getServiceCard().getInfo().get(i).getAppType() != null) {   //appType
                                        for (int app_type_count = 0; app_type_count < serviceCardModel.getServiceCard().getInfo().get(i).getAppType().size(); app_type_count++) {
                                            if (AppUtil.isArabicLanguage()) {
                                                adapter.addItem(serviceCardModel.getServiceCard().getInfo().get(i).getAppType().get(app_type_count).getAppTypeAr(), "-5");
                                            } else {
                                                adapter.addItem(serviceCardModel.getServiceCard().getInfo().get(i).getAppType().get(app_type_count).getAppTypeEn(), "-5");
                                            }
                                            if (serviceCardModel.getServiceCard().getInfo().get(i).getAppType().get(app_type_count).getGroup() != null) {  //group type list
                                                for (int list_count = 0; list_count < serviceCardModel.getServiceCard().getInfo().get(i).getAppType().get(app_type_count).getGroup().size(); list_count++) {
                                                    if (AppUtil.isArabicLanguage()) {
                                                        adapter.addItem(serviceCardModel.getServiceCard().getInfo().get(i).getAppType().get(app_type_count).getGroup().get(list_count).getGroupAr(), "-4");
                                                    } else {
                                                        adapter.addItem(serviceCardModel.getServiceCard().getInfo().get(i).getAppType().get(app_type_count).getGroup().get(list_count).getGroupEn(), "-4");
                                                    }
                                                    //group step list
                                                    for (int listStep_count = 0; listStep_count < serviceCardModel.getServiceCard().getInfo().get(i).getAppType().get(app_type_count).getGroup().get(list_count).getRec().size(); listStep_count++) {
                                                        if (AppUtil.isArabicLanguage()) {
                                                            adapter.addItem(serviceCardModel.getServiceCard().getInfo().get(i).getAppType().get(app_type_count).getGroup().get(list_count).getRec().get(listStep_count).getAname(), (listStep_count + 1) + "");
                                                        } else {
                                                            adapter.addItem(serviceCardModel.getServiceCard().getInfo().get(i).getAppType().get(app_type_count).getGroup().get(list_count).getRec().get(listStep_count).getEmane(), (listStep_count + 1) + "");
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // A closing section header with an empty title and marker "-3" is
                            // always appended last, even when the card has no info entries, so the
                            // list ends with that row whatever the response holds.
                            adapter.addSectionHeaderItem("", "-3");
                            mlistView.setAdapter(adapter);
                            handleShowHide();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    } else if (result.has("error")) {
                        if (AppUtil.isArabicLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), AnnualResidencyGreenCard.this);
                        } else {
                            // The title string is the same resource in both languages; only the
                            // message field changes.
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), AnnualResidencyGreenCard.this);

                        }
                    }
                } catch (JSONException je) {
                }
            }

            @Override
            public void onError(String result) {
                // A failed request always shows the same fixed title and text, whatever the result
                // string says.
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), AnnualResidencyGreenCard.this);


            }
        });
    }

    @Override
    protected void onResume() {
        // Forces the Arabic locale before super.onResume so the resumed screen uses it.
        AppUtil.setForceArabicLanguage(this);
        super.onResume();
    }
}
