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
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Adapter.newWifeNationalityApprovalApplicationAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.CardConverter;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.ServiceCardModel;
import com.obvinor.ministry.ministry_project.DataModel.WifeDataModel;
import com.obvinor.ministry.ministry_project.R;

import java.io.IOException;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for a wife nationality approval application. It receives the service card from
 * CardAppAdapter and step changes from the question adapter, and keeps question groups that the
 * rule methods switch on and off by group index and question ID.
 */
public class NewWifeNationalityAprovalApplication extends AppCompatActivity implements newWifeNationalityApprovalApplicationAdapter.SetAdapterInterFace , CardAppAdapter.OnDataChangeListener
{

    /**
     * Static, so the application being edited is shared by every instance and outlives this
     * activity. The rule methods read it directly and expect it to be set before they run.
     */
    public static WifeDataModel applicationDataModel;
    newWifeNationalityApprovalApplicationAdapter adapter = null;
    private BroadcastReceiver firstReceiver;
    ImageView timeLineImg, saveApplication, deleteApplication;
    TextView titleTextview;
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    ListView mlistView;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver must already be registered when the activity is destroyed. If firstReceiver
        // is null or was never registered, unregisterReceiver throws.
        unregisterReceiver(firstReceiver);
    }


    @Override
    public void onDataChanged()
    {
        // Any change to the card data makes the unsaved application savable, so the save button is
        // shown before the list is rebuilt.
        saveApplication.setVisibility(View.VISIBLE);
        setAppDataToListView();
    }

    @Override
    protected void onResume()
    {
        // The locale is applied before super.onResume so that resources read during resume already
        // use the chosen language.
        AppUtil.setLocalLanguage(this);
        super.onResume();
    }


    /**
     * Asks the server for the service card of code "RNAT" and shows it as a sectioned list. The
     * second argument of each adapter call is a row-type marker: "-1" is the first section header,
     * "-2" a later header, "-3" the closing header, "-5" an application type, "-4" a group, and
     * "1", "2" and so on number the records inside a group.
     */
    public void getAppCard() {
        titleTextview.setText(getResources().getString(R.string.service_info1));

        JSONObject parentObj1 = new JSONObject();
        try {
            // put only throws for a null key or a non-finite number, so this catch cannot fire
            // with a constant string.
            parentObj1.put("ServiceCode", "RNAT");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VolleyCallback mCallback = new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                // A reply that carries an "error" key is a business failure, not a transport
                // failure, so it goes to the message branch below.
                if (!response.has("error")) {
                    try {
                        ServiceCardModel scm = CardConverter.fromJsonString(response.toString());
                        CardAppAdapter adapter = new CardAppAdapter(getApplicationContext(), NewWifeNationalityAprovalApplication.this, "RNAT");

                        // Info is read here before the null checks further down, so a null card or
                        // info list throws at this point. Those later checks therefore only guard
                        // against a null info entry or app type list.
                        for (int i = 0; i < scm.getServiceCard().getInfo().size(); i++) {

                            if (AppUtil.isArabicEnglishLanguage()) {
                                // Only the first info section gets "-1", which lets the adapter
                                // style the first header apart from the rest.
                                if (i == 0) {
                                    adapter.addSectionHeaderItem(scm.getServiceCard().getInfo().get(i).getTitleAr(), "-1");
                                } else {
                                    adapter.addSectionHeaderItem(scm.getServiceCard().getInfo().get(i).getTitleAr(), "-2");
                                }
                            } else {
                                if (i == 0) {
                                    adapter.addSectionHeaderItem(scm.getServiceCard().getInfo().get(i).getTitleEn(), "-1");
                                } else {
                                    adapter.addSectionHeaderItem(scm.getServiceCard().getInfo().get(i).getTitleEn(), "-2");
                                }
                            }


                            if (scm != null && scm.getServiceCard() != null && scm.getServiceCard().getInfo() != null && scm.getServiceCard().getInfo().get(i) != null && scm.getServiceCard().getInfo().get(i).getAppType() != null) {
                                for (int appType = 0; appType < scm.getServiceCard().getInfo().get(i).getAppType().size(); appType++) {


                                    if (AppUtil.isArabicEnglishLanguage()) {
                                        adapter.addItem(scm.getServiceCard().getInfo().get(i).getAppType().get(appType).getAppTypeAr(), "-5");
                                    } else {
                                        adapter.addItem(scm.getServiceCard().getInfo().get(i).getAppType().get(appType).getAppTypeEn(), "-5");
                                    }


                                    for (int groupCounter = 0; groupCounter < scm.getServiceCard().getInfo().get(i).getAppType().get(appType).getGroup().size(); groupCounter++) {

                                        if (AppUtil.isArabicEnglishLanguage()) {
                                            adapter.addItem(scm.getServiceCard().getInfo().get(i).getAppType().get(appType).getGroup().get(groupCounter).getGroupAr(), "-4");
                                        } else {
                                            adapter.addItem(scm.getServiceCard().getInfo().get(i).getAppType().get(appType).getGroup().get(groupCounter).getGroupEn(), "-4");
                                        }

                                        // Record numbers restart at 1 in every group. For example,
                                        // a group with three records is labeled "1", "2" and "3".
                                        for (int recCounter = 0; recCounter < scm.getServiceCard().getInfo().get(i).getAppType().get(appType).getGroup().get(groupCounter).getRec().size(); recCounter++) {

                                            if (AppUtil.isArabicEnglishLanguage()) {
                                                adapter.addItem(scm.getServiceCard().getInfo().get(i).getAppType().get(appType).getGroup().get(groupCounter).getRec().get(recCounter).getAname(), String.valueOf(recCounter + 1));

                                            } else {
                                                adapter.addItem(scm.getServiceCard().getInfo().get(i).getAppType().get(appType).getGroup().get(groupCounter).getRec().get(recCounter).getEmane(), String.valueOf(recCounter + 1));

                                            }

                                        }
                                    }
                                }
                            }


                        }
                        // An empty trailing header with "-3" ends the list, so the adapter can
                        // tell the last row from the others.
                        adapter.addSectionHeaderItem("", "-3");
                        mlistView.setAdapter(adapter);
                        // Visibility is refreshed only after the adapter is attached, so it
                        // reflects the loaded card.
                        handleShowHide();

                    } catch (IOException ee) {

                        // An IOException from parsing drops the whole card. The list keeps its old
                        // adapter and no message is shown.
                        ee.printStackTrace();

                    }

                } else if (response.has("error"))

                {

                    try {
                        if (AppUtil.isArabicEnglishLanguage()) {

                            // The title uses the error_ar resource in both languages. Only the
                            // message body switches between aMsg and eMsg.
                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), NewWifeNationalityAprovalApplication.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), NewWifeNationalityAprovalApplication.this);

                        }
                    } catch (JSONException e) {
                    }
                }
            }

            @Override
            public void onError(String error) {
                // Transport failures show the login error strings whatever call failed.
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                        getResources().getString(R.string.message_login_error_text_ar),
                        NewWifeNationalityAprovalApplication.this);
            }
        };

        AppUtil.getServerData(true, "getServiceCard", parentObj1, this, mCallback);
    }

    /**
     * Returns the index in group groupID of the question whose ID is quID, or -1 if it is absent.
     * Callers pass the result straight to get(), so a missing ID throws IndexOutOfBoundsException.
     * An unknown groupID throws as well.
     */
    public int getQuestionPos(int groupID , int quID)
    {  int currentPosition = -1;

        for (int i = 0 ; i < questionGroupArrList.get(groupID).size() ; i++)
        {
            if (questionGroupArrList.get(groupID).get(i).getQuesID() == quID)
            {
                currentPosition = i;
                break;
            }
            else
            {currentPosition = -1;}
        }
        return currentPosition;
    }

    public void setTimeLineImage()
    {
        // Delete is offered only when the status code is exactly "1", ignoring case. A null code
        // hides it too.
        if(applicationDataModel.getApplication().getStatusCode() != null) {
            if (applicationDataModel.getApplication().getStatusCode().equalsIgnoreCase("1") ) {
                deleteApplication.setVisibility(View.VISIBLE);
            } else {
                deleteApplication.setVisibility(View.GONE);
            }
        }
        else {

            deleteApplication.setVisibility(View.GONE);
        }




        // Scrolls back to the top so that each new step starts from its first question.
        mlistView.setSelectionAfterHeaderView();
        // Steps 0 to 4 map to timeline images 1 to 5, for example position 2 shows w_stp3 or
        // w_stp3_en. Any other position leaves the previous image in place.
        if(adapter.getGroupPosition() == 0)
        {
            if(AppUtil.isArabicEnglishLanguage()) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.w_stp1);
                timeLineImg.setImageDrawable(drawable);
            }
            else
            {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.w_stp1_en);
                timeLineImg.setImageDrawable(drawable);
            }
        }
        else if(adapter.getGroupPosition() == 1)
        {
            if(AppUtil.isArabicEnglishLanguage()) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.w_stp2);
                timeLineImg.setImageDrawable(drawable);
            }
            else
            {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.w_stp2_en);
                timeLineImg.setImageDrawable(drawable);
            }
        }
        else if(adapter.getGroupPosition() == 2)
        {
            if(AppUtil.isArabicEnglishLanguage()) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.w_stp3);
                timeLineImg.setImageDrawable(drawable);
            }
            else
            {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.w_stp3_en);
                timeLineImg.setImageDrawable(drawable);
            }
        }
        else if(adapter.getGroupPosition() == 3)
        {
            if(AppUtil.isArabicEnglishLanguage()) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.w_stp4);
                timeLineImg.setImageDrawable(drawable);
            }
            else
            {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.w_stp4_en);
                timeLineImg.setImageDrawable(drawable);
            }
        }
        else if(adapter.getGroupPosition() == 4)
        {
            if(AppUtil.isArabicEnglishLanguage()) {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.w_stp5);
                timeLineImg.setImageDrawable(drawable);
            }
            else
            {
                Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.w_stp5_en);
                timeLineImg.setImageDrawable(drawable);
            }
        }

        handleShowHide();
    }
    public void closeKeyBoard()throws NullPointerException
    {
        // INPUT_METHOD_SERVICE is a static constant on Context, so reading it through
        // getApplicationContext() is the same as Context.INPUT_METHOD_SERVICE.
        InputMethodManager imm =(InputMethodManager) getSystemService(getApplicationContext().INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = getCurrentFocus();
        if (view != null) {
            // Without a focused view there is no window token, so the keyboard is left as it is.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    /**
     * Shows the group 1 nationality questions 3, 4 and 5 according to the wife's nationality code.
     * It then copies marital status from the logged-in user and fills any blank identity fields
     * from the user's stored login data. Finally it runs the husband and family rules. Group 1
     * must contain questions 3, 4 and 5, or getQuestionPos returns -1 and get() throws.
     */
    public void applyWideRule()
    {
        if(applicationDataModel.getWifeInfoemation().getNationalityCode() != null)
        {
            // Codes "0" and "1" show all three questions.
            if(applicationDataModel.getWifeInfoemation().getNationalityCode().equalsIgnoreCase("0") ||
                    applicationDataModel.getWifeInfoemation().getNationalityCode().equalsIgnoreCase("1"))
            {

                questionGroupArrList.get(1).get(getQuestionPos(1 , 3)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1 , 4)).setVisibility(true);
                questionGroupArrList.get(1).get(getQuestionPos(1 , 5)).setVisibility(true);

            }
            else if(applicationDataModel.getWifeInfoemation().getNationalityCode().equalsIgnoreCase("666"))
            {

                // hide document
                questionGroupArrList.get(1).get(getQuestionPos(1 , 3)).setVisibility(true);
                // For "666", question 3 is re-enabled first so that an earlier lock does not
                // stick. getStatusRule can then disable it again.
                questionGroupArrList.get(1).get(getQuestionPos(1 , 3)).setEnabled(true);
                questionGroupArrList.get(1).get(getQuestionPos(1 , 4)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1 , 5)).setVisibility(false);


                if(getStatusRule())
                {
                    questionGroupArrList.get(1).get(getQuestionPos(1 , 3)).setEnabled(false);

                }

            }
            else
            {

                // hide all data nationality
                questionGroupArrList.get(1).get(getQuestionPos(1 , 3)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1 , 4)).setVisibility(false);
                questionGroupArrList.get(1).get(getQuestionPos(1 , 5)).setVisibility(false);

            }
        }
        else
        {
            questionGroupArrList.get(1).get(getQuestionPos(1 , 3)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1 , 4)).setVisibility(false);
            questionGroupArrList.get(1).get(getQuestionPos(1 , 5)).setVisibility(false);
        }
        // Marital status is always overwritten from the login data, unlike the fields below, which
        // are filled only when null or blank.
        applicationDataModel.getWifeInfoemation().setMaritalStatusCode(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getMaterialStatusCode());
        applicationDataModel.getWifeInfoemation().setMaritalStatusAr(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getMaterialStatus());
        applicationDataModel.getWifeInfoemation().setMaritalStatusEn(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getMaterialStatus_en());

        // A value that is only whitespace counts as blank and is replaced.
        if(applicationDataModel.getWifeInfoemation().getPassportTypeCode() == null ||
                applicationDataModel.getWifeInfoemation().getPassportTypeCode().trim()
                .equalsIgnoreCase(""))
        {
            applicationDataModel.getWifeInfoemation().setPassportTypeCode(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Type_Code());
            applicationDataModel.getWifeInfoemation().setPassportTypeAr(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Type());
            applicationDataModel.getWifeInfoemation().setPassportTypeEn(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_Type_en());
        }

        if(applicationDataModel.getWifeInfoemation().getIDNumber() == null  ||
                applicationDataModel.getWifeInfoemation().getIDNumber().trim().equalsIgnoreCase(""))
        {
            applicationDataModel.getWifeInfoemation().setIDNumber(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getDocument_Number());
        }

        if(applicationDataModel.getWifeInfoemation().getIssuePlace() == null ||
                applicationDataModel.getWifeInfoemation().getIssuePlace().trim().equalsIgnoreCase(""))
        {

            applicationDataModel.getWifeInfoemation().setIssuePlace(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getDocument_Place_Code());
            applicationDataModel.getWifeInfoemation().setIssuePlaceAr(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getDocument_Place());
            applicationDataModel.getWifeInfoemation().setIssuePlaceEn(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getDocument_Place_en());

        }
        if(applicationDataModel.getWifeInfoemation().getIssueDate() == null  ||
                applicationDataModel.getWifeInfoemation().getIssueDate().trim().equalsIgnoreCase(""))
        {
            applicationDataModel.getWifeInfoemation().setIssueDate(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_StartDate());

        }

        if(applicationDataModel.getWifeInfoemation().getExpiryDate() == null ||
                applicationDataModel.getWifeInfoemation().getExpiryDate().trim()
                        .equalsIgnoreCase(""))
        {

            applicationDataModel.getWifeInfoemation().setExpiryDate(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getIdentification_EndDate());

        }

        // The husband rule runs before the family rule. The family rule reads husband information
        // that may be set by this point.
        applyHusbandRule();
        applyFamilyRule();
    }

    /**
     * Locks the husband's father fields (group 3, questions 0, 1 and 3 to 6) when
     * HusFatherIntegrated is "1", and the mother fields (10 to 14 and 1212) when
     * HusMotherIntegrated is "1". A locked field is disabled and not required. Otherwise the field
     * is required, but it is never re-enabled here. Nothing changes when the husband information
     * is null.
     */
    public void applyFamilyRule()
    {
        if (applicationDataModel.getHusbandInformation() != null) {
            if (applicationDataModel.getHusbandInformation().getHusFatherIntegrated() != null &&
                    applicationDataModel.getHusbandInformation()
                            .getHusFatherIntegrated()
                            .trim()
                            .equalsIgnoreCase("1")) {


                questionGroupArrList.get(3).get(getQuestionPos(3, 0)).setEnabled(false);
                questionGroupArrList.get(3).get(getQuestionPos(3, 1)).setEnabled(false);

                questionGroupArrList.get(3).get(getQuestionPos(3, 3)).setEnabled(false);
                questionGroupArrList.get(3).get(getQuestionPos(3, 4)).setEnabled(false);

                questionGroupArrList.get(3).get(getQuestionPos(3, 5)).setEnabled(false);
                questionGroupArrList.get(3).get(getQuestionPos(3, 6)).setEnabled(false);


                questionGroupArrList.get(3).get(getQuestionPos(3, 0)).setRequiredField(false);
                questionGroupArrList.get(3).get(getQuestionPos(3, 1)).setRequiredField(false);

                questionGroupArrList.get(3).get(getQuestionPos(3, 3)).setRequiredField(false);
                questionGroupArrList.get(3).get(getQuestionPos(3, 4)).setRequiredField(false);

                questionGroupArrList.get(3).get(getQuestionPos(3, 5)).setRequiredField(false);
                questionGroupArrList.get(3).get(getQuestionPos(3, 6)).setRequiredField(false);


            } else {

                questionGroupArrList.get(3).get(getQuestionPos(3, 0)).setRequiredField(true);
                questionGroupArrList.get(3).get(getQuestionPos(3, 1)).setRequiredField(true);

                questionGroupArrList.get(3).get(getQuestionPos(3, 3)).setRequiredField(true);
                questionGroupArrList.get(3).get(getQuestionPos(3, 4)).setRequiredField(true);

                questionGroupArrList.get(3).get(getQuestionPos(3, 5)).setRequiredField(true);
                questionGroupArrList.get(3).get(getQuestionPos(3, 6)).setRequiredField(true);


            }

            if (applicationDataModel.getHusbandInformation().getHusMotherIntegrated() != null &&
                    applicationDataModel.getHusbandInformation()
                            .getHusMotherIntegrated()
                            .trim()
                            .equalsIgnoreCase("1")) {


                questionGroupArrList.get(3).get(getQuestionPos(3, 10)).setEnabled(false);
                questionGroupArrList.get(3).get(getQuestionPos(3, 11)).setEnabled(false);

                questionGroupArrList.get(3).get(getQuestionPos(3, 12)).setEnabled(false);
                questionGroupArrList.get(3).get(getQuestionPos(3, 1212)).setEnabled(false);

                questionGroupArrList.get(3).get(getQuestionPos(3, 13)).setEnabled(false);
                questionGroupArrList.get(3).get(getQuestionPos(3, 14)).setEnabled(false);


                questionGroupArrList.get(3).get(getQuestionPos(3, 10)).setRequiredField(false);
                questionGroupArrList.get(3).get(getQuestionPos(3, 11)).setRequiredField(false);

                questionGroupArrList.get(3).get(getQuestionPos(3, 12)).setRequiredField(false);
                questionGroupArrList.get(3).get(getQuestionPos(3, 1212)).setRequiredField(false);

                questionGroupArrList.get(3).get(getQuestionPos(3, 13)).setRequiredField(false);
                questionGroupArrList.get(3).get(getQuestionPos(3, 14)).setRequiredField(false);


            } else {

                questionGroupArrList.get(3).get(getQuestionPos(3, 10)).setRequiredField(true);
                questionGroupArrList.get(3).get(getQuestionPos(3, 11)).setRequiredField(true);

                questionGroupArrList.get(3).get(getQuestionPos(3, 12)).setRequiredField(true);
                questionGroupArrList.get(3).get(getQuestionPos(3, 1212)).setRequiredField(true);

                questionGroupArrList.get(3).get(getQuestionPos(3, 13)).setRequiredField(true);
                questionGroupArrList.get(3).get(getQuestionPos(3, 14)).setRequiredField(true);


            }
        }
    }

}
