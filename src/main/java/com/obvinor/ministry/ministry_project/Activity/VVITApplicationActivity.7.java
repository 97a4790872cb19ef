package com.obvinor.ministry.ministry_project.Activity;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Adapter.VVITAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.CardConverter;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.ServiceCardModel;
import com.obvinor.ministry.ministry_project.DataModel.VVITModel.Converter;
import com.obvinor.ministry.ministry_project.DataModel.VVITModel.VVITDataModel;
import com.obvinor.ministry.ministry_project.R;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class VVITApplicationActivity extends AppCompatActivity implements VVITAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {

    TextView titleTextview;
    private BroadcastReceiver firstReceiver;
    ListView mlistView;
    ImageView timeLineImg, saveApplication, deleteApplication;
    public static VVITDataModel applicationModelData;


    VVITAdapter adapter = null;
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;


    //Save Application To Server
    private void sendDataToServer(final String step, final String type, String incidentCode) {
        String logic;
        logic = "VVITStep";

        // Only step "1" keeps the "VVITStep" prefix and gets the step appended, giving
        // "VVITStep1". Steps "2" and "3" replace the whole name with "VVITOwner" and
        // "VVITVisitor". Any other step leaves an empty name.
        if (step.equalsIgnoreCase("1"))
            logic += step;
        else if (step.equalsIgnoreCase("2")) {
            logic = "VVITOwner";
        } else if (step.equalsIgnoreCase("3")) {
            logic = "VVITVisitor";
        } else {
            logic = "";
        }

        AppUtil.getServerData(true, logic,
                generateJsonParam(Integer.valueOf(step), incidentCode), VVITApplicationActivity.this, new VolleyCallback() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        try {
                            if (result.has("error")) {
                                // Error code "2589" is the only server error shown through the
                                // confirm dialog. Every other error code ends as a toast.
                                if (result.getJSONObject("error").getString("code").equalsIgnoreCase("2589")) {
                                    if (AppUtil.isArabicEnglishLanguage())
                                        showConfirmDialog(result.getJSONObject("error").getString("aMsg"));
                                    else
                                        showConfirmDialog(result.getJSONObject("error").getString("eMsg"));
                                } else {
                                    if (AppUtil.isArabicEnglishLanguage())
                                        AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), VVITApplicationActivity.this);
                                    else
                                        AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), VVITApplicationActivity.this);
                                }
                            } else if (result.has("Application")) {
                                try {
                                    // The reply is parsed into a fresh model, but only its
                                    // Application part is copied into the shared static model. Any
                                    // other state held in applicationModelData stays as it was.
                                    VVITDataModel data = Converter.fromJsonString(result.toString());
                                    // The raw reply text is stored on the application as well as
                                    // the parsed fields, so the full server JSON stays with it.
                                    data.getApplication().setFlatApplicant(result.toString());
                                    // applicationModelData is static. Every screen that reads it
                                    // sees this new application as soon as the line runs, before
                                    // goToNext or the save dialog.
                                    applicationModelData.setApplication(data.getApplication());
                                    // Any type other than "exit", compared without case, moves on
                                    // to the next step. Only "exit" stays here and shows the
                                    // reference number from the stored application code.
                                    if (!type.equalsIgnoreCase("exit")) {
                                        goToNext(step);
                                    } else {
                                        if (AppUtil.isArabicEnglishLanguage())
                                            showSaveAndExit("تم حفظ الطلب لإستكماله لاحقاً بنجاح", "رقم الطلب الإلكتروني : " + applicationModelData.getApplication().getApplicationCode(), VVITApplicationActivity.this);
                                        else
                                            showSaveAndExit("Application saved for later successfully", "Your Application Reference Number is : " + applicationModelData.getApplication().getApplicationCode(), VVITApplicationActivity.this);
                                    }

                                } catch (Exception e) {
                                    // A parse failure here is only printed. The step does not
                                    // advance and no message reaches the user.
                                    e.printStackTrace();
                                }
                            }

                        } catch (JSONException e) {
                        }
                    }

                    @Override
                    public void onError(String result) {
                        AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar)
                                , getResources().getString(R.string.message_login_error_text_ar),
                                VVITApplicationActivity.this);
                    }
                });
    }

    /**
     * Returns the index of the question with this id inside group groupPos, or -1 when none
     * matches. The group position must be a valid index into questionGroupArrList.
     */
    public int getQuestionPos(int groupPos, int questionId) {
        for (int i = 0; i < questionGroupArrList.get(groupPos).size(); i++) {
            if (questionGroupArrList.get(groupPos).get(i).getQuesID() == questionId) {
                return i;
            }
        }
        return -1;
    }

    //Set Time Line Image
    public void setTimeLineImage() {

        // The delete button is shown only when the status code is exactly "1", ignoring case. A
        // null status code hides it, the same as any other value.
        if (applicationModelData.getApplication().getStatusCode() != null) {
            if (applicationModelData.getApplication().getStatusCode().equalsIgnoreCase("1")) {
                deleteApplication.setVisibility(View.VISIBLE);
            } else {
                deleteApplication.setVisibility(View.GONE);
            }
        } else {
            deleteApplication.setVisibility(View.GONE);
        }

        // The list is scrolled back to the top on every timeline refresh, so a newly shown step
        // opens at its first item.
        mlistView.setSelectionAfterHeaderView();

        // The image depends on the language, the adapter's current group position and the app
        // group code. For "22" it also depends on whether the profile is individual. A position
        // that matches no branch leaves the previous image in place. For example, code "21" at
        // position 1 keeps whatever image was already shown.
        if (AppUtil.isArabicEnglishLanguage()) {
            // Group position 0 always shows the first step image, whatever the group code is. This
            // check runs before the group code is read.
            if (adapter.getGroupPosition() == 0) {
                Drawable image = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.vvit1_step1);
                timeLineImg.setImageDrawable(image);
            } else if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("21")) {
                if (adapter.getGroupPosition() == 2) {
                    Drawable image = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.vvit2_step2);
                    timeLineImg.setImageDrawable(image);
                } else if (adapter.getGroupPosition() == 4) {
                    Drawable image = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.vvit3_step3);
                    timeLineImg.setImageDrawable(image);
                }
            } else if (checkIfUserIndividualProfile() && applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("22")) {
                if (adapter.getGroupPosition() == 1) {
                    Drawable image = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.vvit1_step2);
                    timeLineImg.setImageDrawable(image);
                } else if (adapter.getGroupPosition() == 2) {
                    Drawable image = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.vvit1_step3);
                    timeLineImg.setImageDrawable(image);
                } else if (adapter.getGroupPosition() == 4) {
                    Drawable image = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.vvit1_step4);
                    timeLineImg.setImageDrawable(image);
                }
            } else if (!checkIfUserIndividualProfile() && applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("22")) {
                if (adapter.getGroupPosition() == 3) {
                    Drawable image = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.vvit2_step2);
                    timeLineImg.setImageDrawable(image);
                } else if (adapter.getGroupPosition() == 4) {
                    Drawable image = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.vvit3_step3);
                    timeLineImg.setImageDrawable(image);
                }
            } else if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("23")) {
                if (adapter.getGroupPosition() == 3) {
                    Drawable image = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.new_vvit2_step2);
                    timeLineImg.setImageDrawable(image);
                } else if (adapter.getGroupPosition() == 4) {
                    Drawable image = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.new_vvit2_step3);
                    timeLineImg.setImageDrawable(image);
                }
            }
        } else {

            // The English branch mirrors the Arabic one with the "_en" images. For non-individual
            // code "22" it tests position 2, where the Arabic branch tests position 3. Keep both
            // branches in step when changing the positions.
            if (adapter.getGroupPosition() == 0) {
                Drawable image = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.vvit1_step1_en);
                timeLineImg.setImageDrawable(image);
            } else if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("21")) {
                if (adapter.getGroupPosition() == 2) {
                    Drawable image = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.vvit2_step2_en);
                    timeLineImg.setImageDrawable(image);
                } else if (adapter.getGroupPosition() == 4) {
                    Drawable image = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.vvit3_step3_en);
                    timeLineImg.setImageDrawable(image);
                }
            } else if (checkIfUserIndividualProfile() && applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("22")) {
                if (adapter.getGroupPosition() == 1) {
                    Drawable image = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.vvit1_step2_en);
                    timeLineImg.setImageDrawable(image);
                } else if (adapter.getGroupPosition() == 2) {
                    Drawable image = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.vvit1_step3_en);
                    timeLineImg.setImageDrawable(image);
                } else if (adapter.getGroupPosition() == 4) {
                    Drawable image = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.vvit1_step4_en);
                    timeLineImg.setImageDrawable(image);
                }
            } else if (!checkIfUserIndividualProfile() && applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("22")) {
                if (adapter.getGroupPosition() == 2) {
                    Drawable image = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.vvit2_step2_en);
                    timeLineImg.setImageDrawable(image);
                } else if (adapter.getGroupPosition() == 4) {
                    Drawable image = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.vvit3_step3_en);
                    timeLineImg.setImageDrawable(image);
                }
            } else if (applicationModelData.getApplication().getApplicationData().getAppGroupCode().equalsIgnoreCase("23")) {
                if (adapter.getGroupPosition() == 3) {
                    Drawable image = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.new_vvit2_step2_en);
                    timeLineImg.setImageDrawable(image);
                } else if (adapter.getGroupPosition() == 4) {
                    Drawable image = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.new_vvit2_step3_en);
                    timeLineImg.setImageDrawable(image);
                }
            }
        }
        // Show and hide rules are applied again after every timeline change, so the buttons match
        // the group now on screen.
        handleShowHide();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered on every destroy. It must have been registered earlier in
        // the activity's lifetime, or Android throws IllegalArgumentException.
        unregisterReceiver(firstReceiver);
    }

    @Override
    public void onDataChanged() {
        saveApplication.setVisibility(View.VISIBLE);
        // Any change reported by the card adapter makes the save button visible and rebuilds the
        // list from the application data.
        setAppDataToListView();
    }

    public void closeKeyBoard() throws NullPointerException {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = getCurrentFocus();
        //Only hide the keyboard when some view has focus
        if (view != null) {
            // HIDE_NOT_ALWAYS leaves the keyboard open if the user opened it explicitly.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onResume() {
        // The app language is applied before super.onResume(), so resources read during resume use
        // the chosen locale.
        AppUtil.setLocalLanguage(VVITApplicationActivity.this);
        super.onResume();
    }

    /**
     * Builds the service card for "VVIT" into the list view, in place of the application
     * questions.
     */
    public void getAppCard(){
        titleTextview.setText(getResources().getString(R.string.service_info11));
        JSONObject param = new JSONObject();
        try {
            param.put("ServiceCode","VVIT");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.getServerData(true, "getServiceCard", param,
                VVITApplicationActivity.this, new VolleyCallback() {
                    @Override
                    public void onSuccess(JSONObject resultJsonObj) {
                        try {
                            if (!resultJsonObj.has("error")) {
                                CardAppAdapter custom=null;
                                try {
                                    ServiceCardModel servicCardData =
                                            CardConverter.fromJsonString(resultJsonObj.toString());
                                    // The adapter rows are built in order, each with a marker
                                    // string. "-1" is the first section header, "-2" marks later
                                    // headers, "-5" an app type, "-4" a group, and "1".."n" the
                                    // records numbered within their group. "-3" is a closing empty
                                    // header.
                                    custom=new CardAppAdapter(getApplicationContext(), VVITApplicationActivity.this
                                            , "VVIT");
                                    // A null info list, app type list or group list is skipped.
                                    // The record list inside each group is iterated with no null
                                    // check, so it must always be present.
                                    if(servicCardData.getServiceCard().getInfo()!=null) {
                                        for (int i = 0; i < servicCardData.getServiceCard().
                                                getInfo().size(); i++) {
                                            if (AppUtil.isArabicEnglishLanguage()){
                                                if (i==0)
                                                    custom.addSectionHeaderItem(servicCardData.
                                                            getServiceCard().getInfo().get(i).getTitleAr(),"-1");
                                                else
                                                    custom.addSectionHeaderItem(servicCardData.
                                                            getServiceCard().getInfo().get(i).getTitleAr(),"-2");
                                            }
                                            else {
                                                if (i==0)
                                                    custom.addSectionHeaderItem(servicCardData.getServiceCard().
                                                            getInfo().get(i).getTitleEn(),"-1");
                                                else
                                                    custom.addSectionHeaderItem(servicCardData.getServiceCard().
                                                            getInfo().get(i).getTitleEn(),"-2");
                                            }
                                            if (servicCardData.getServiceCard().getInfo().get(i).getAppType()!=null){
                                                for (int j=0;j<servicCardData.getServiceCard().getInfo().get(i).getAppType().size();j++){
                                                    if (AppUtil.isArabicEnglishLanguage())
                                                        custom.addItem(servicCardData.getServiceCard().getInfo().get(i).getAppType().
                                                                get(j).getAppTypeAr(),"-5");
                                                    else
                                                        custom.addItem(servicCardData.getServiceCard().getInfo().get(i).getAppType().
                                                                get(j).getAppTypeEn(),"-5");
                                                    if (servicCardData.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup()!=null) {
                                                        for (int k = 0; k < servicCardData.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().size(); k++) {
                                                            if (AppUtil.isArabicEnglishLanguage())
                                                                custom.addItem(servicCardData.getServiceCard().getInfo().get(i).getAppType().
                                                                        get(j).getGroup().get(k).getGroupAr(),"-4");
                                                            else
                                                                custom.addItem(servicCardData.getServiceCard().getInfo().get(i).getAppType().
                                                                        get(j).getGroup().get(k).getGroupEn(),"-4");

                                                            // Record numbers start again at 1 for each group.
                                                            // For example, three records show as "1", "2" and
                                                            // "3".
                                                            for (int o = 0; o < servicCardData.getServiceCard().getInfo().get(i).getAppType().get(j).getGroup().get(k).getRec().size(); o++) {
                                                                if (AppUtil.isArabicEnglishLanguage())
                                                                    custom.addItem(servicCardData.getServiceCard().getInfo().get(i).getAppType().get(j).
                                                                            getGroup().get(k).getRec().get(o).getAname(), String.valueOf(o+1));
                                                                else
                                                                    custom.addItem(servicCardData.getServiceCard().getInfo().get(i).getAppType().get(j).
                                                                            getGroup().get(k).getRec().get(o).getEmane(), String.valueOf(o+1));
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                        }
                                    }
                                    // The empty "-3" header is always added last, even when the
                                    // card has no info at all, so the list is never left without
                                    // rows.
                                    custom.addSectionHeaderItem("","-3");


                                    // The list shows the card only after every row has been added.
                                    // An IOException while parsing leaves the previous adapter in
                                    // place.
                                    mlistView.setAdapter(custom);
                                    handleShowHide();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } else if (resultJsonObj.has("error")) {
                                if (AppUtil.isArabicEnglishLanguage()) {
                                    AppUtil.showToast(getResources().getString(R.string.error_ar), resultJsonObj.getJSONObject("error").getString("aMsg"), VVITApplicationActivity.this);
                                } else {
                                    AppUtil.showToast(getResources().getString(R.string.error_ar), resultJsonObj.getJSONObject("error").getString("eMsg"), VVITApplicationActivity.this);

                                }
                            }
                        } catch (JSONException e) {
                        }
                    }

                    @Override
                    public void onError(String result) {
                        AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar)
                                , getResources().getString(R.string.message_login_error_text_ar),
                                VVITApplicationActivity.this);
                    }
                });
    }

}
