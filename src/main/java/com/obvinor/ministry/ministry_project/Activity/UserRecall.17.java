package com.obvinor.ministry.ministry_project.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.UserRecallAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandable;
import com.obvinor.ministry.ministry_project.ParserClasses.ApplicantParserClass;
import com.obvinor.ministry.ministry_project.R;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen that looks up a person by a typed number and fills the expandable question form from the
 * server's reply. Question and result state lives in this instance, but the list view and its
 * adapter are static, so a second instance of this screen works on the same list and adapter as
 * the first.
 */
public class UserRecall extends AppCompatActivity implements UserRecallInterFace , HandlerAttendantExpandable.SetAdapterInterFace , HandlerDocumentExpandable.SetAdapterInterFace {
    GroupOfExpandapleQuestionModel mQuestionList;

    protected ExpandapleResultHolderModel expandapleResultHolderModel;
    private static ExpandableListView expandableListView;
    private static UserRecallAdapter adapter = null;
    JSONObject searchValueResult = null;
    boolean visibility = false;
    LinearLayout save_linear;

    /**
     * Search button handler. An empty field shows an error naming the field for the current
     * service code, in Arabic or English, and no request is sent.
     */
    public void OnSearchClick(View v) {
        String persnalID = ((EditText) findViewById(R.id.searchNumberEdit)).getText().toString();
        // getText().toString() does not return null, so in practice only the empty-string check
        // matters. A value made only of spaces passes this check and is trimmed to an empty string
        // before it is sent.
        if (persnalID == null || persnalID.equalsIgnoreCase("")) {
            String titleStr;
            String messageStr;
            if (AppUtil.isArabicEnglishLanguage()) {
                titleStr = getResources().getString(R.string.message_login_error_title_ar);
                messageStr = "\u0627\u0644\u0631\u062c\u0627\u0621 \u0627\u062f\u062e\u0627\u0644 " + getSearchTitle(getIntent().getStringExtra("ServiceCode"));
            } else {
                titleStr = "Cannot Proceed ";
                messageStr = "Please fill " + getSearchTitle(getIntent().getStringExtra("ServiceCode")) + " field then press Search button ";
            }
            AppUtil.showToast(titleStr, messageStr, UserRecall.this);
            return;
        }
        sendDataToServer(persnalID);
    }

    /**
     * The request carries the trimmed number and the ServiceCode, AppID and IsAppOwner extras. An
     * extra that is missing is a null value, which JSONObject.put treats as removing that key, so
     * the key is left out of the request.
     */
    private void sendDataToServer(String persnalID) {

        JSONObject jsonParam = new JSONObject();
        try {
            jsonParam.put("PersonalNumber", persnalID.trim());
            jsonParam.put("ServiceCode", getIntent().getStringExtra("ServiceCode"));
            jsonParam.put("ApplicationId", getIntent().getStringExtra("AppID"));
            jsonParam.put("IsAppOwner", getIntent().getStringExtra("IsAppOwner"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.getServerData(true, "GetPersonalData", jsonParam, this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    // A reply that contains an "error" object is shown with its Arabic or English
                    // message text. Any other reply counts as a successful lookup.
                    if (!result.has("error")) {
                        // Rebuilds the reply from its string form, so searchValueResult does not
                        // share an object with the callback's argument.
                        searchValueResult = new JSONObject(result.toString());
                        expandapleResultHolderModel = ApplicantParserClass.convertMapToDataModel(searchValueResult);
                        // show Status Question
                        ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 0))).setVisibility(true);

                        // The business rules run before the adapter receives the new data, so the
                        // refresh shows the updated flags. hideShowIDNumberPassportPalestinians
                        // and ApplySyrianNewRule run inside applyBR and are called again below.
                        applyBR(true);
                        setShowHideMaritalSataus();
                        // The adapter field is static and only assigned null here. It must be set
                        // before any reply arrives, or this line throws, and the JSONException
                        // catch below does not catch that.
                        adapter.updateData(expandapleResultHolderModel);
                        visibility = true;
                        adapter.setShowGroup(true);
                        save_linear.setVisibility(View.VISIBLE);
                        applySchengenAndInvestmentOtherService();
                        hideShowIDNumberPassportPalestinians();
                        ApplySyrianNewRule();
                        adapter.notifyDataSetChanged();
                        // Collapses every group and then expands only group 0. The second loop
                        // calls expandGroup(0) repeatedly, so the repeats have no further effect
                        // and only the first group ends up open.
                        for (int i = 0; i < adapter.getGroupCount(); i++)
                            expandableListView.collapseGroup(i);

                        for (int i = 0; i < adapter.getGroupCount(); i++)
                            expandableListView.expandGroup(0);
                    } else {
                        // An error reply without a message field throws a JSONException, which the
                        // empty catch below swallows, so no message is shown. The error title
                        // always uses the Arabic string resource, whatever the language.
                        if (AppUtil.isArabicLanguage())
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), UserRecall.this);
                        else
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), UserRecall.this);

                    }
                } catch (JSONException e) {
                }
            }

            // Network or transport failures always show the fixed Arabic login error title and
            // text, in every language.
            @Override
            public void onError(String message) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), UserRecall.this);
            }
        });


    }
    /**
     * The parameter is not read; every rule below runs regardless of its value. The spouse checks
     * call getSpouseNationality_Code() and getSpouseName() without a null check, so the parsed
     * model must return empty strings, not null, for missing values.
     */
    public void applyBR(boolean vvvisibility) {
        enableDisableDependOnIntegration(expandapleResultHolderModel);
        setOtherControlVisibility();
        hideShowOriginalPassport();
        setShowHideReule();


        // An empty spouse nationality from the server makes that question both required and
        // editable, so the user has to supply it. A non-empty value leaves the flags as the
        // earlier rules set them.
        if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseNationality_Code().equalsIgnoreCase("")) {
            // get Question Spouse Nationality
            ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 13))).setRequiredField(true);
            ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 13))).setWeCanInserData(true);
        }

        if(expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseName().equalsIgnoreCase("")) {
            // get Question Spouse Name
            ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 14))).setRequiredField(true);
            ((QuestionModel) mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 14))).setWeCanInserData(true);
        }

        // show and hide (ID NO/Passport No) for palestinians
        hideShowIDNumberPassportPalestinians();

        // Apply Syrian new Rule
        ApplySyrianNewRule();


    }
    /**
     * Sets enabled and required state together from enableStatus for the personal fields of group
     * 0, plus either the VVIT fields or the regular fields. The address fields in group 2 at
     * positions 0 to 5 are always disabled and hidden, and their required state follows
     * requiredStatus. Position 7 of group 2 is always shown.
     */
    private void applyIntegrationFour(boolean enableStatus, boolean requiredStatus) {


        ((QuestionModel) mQuestionList.getQuestionArrList().get(0)
                .getQuestionArrList().get(getQuestionPos(0, 1)))
                .setEnabled(enableStatus);

        ((QuestionModel) mQuestionList.getQuestionArrList().get(0)
                .getQuestionArrList().get(getQuestionPos(0, 4)))
                .setEnabled(enableStatus);


        ((QuestionModel) mQuestionList.getQuestionArrList().get(0)
                .getQuestionArrList().get(getQuestionPos(0, 2)))
                .setEnabled(enableStatus);


        // Only service code VVIT uses question 203 of group 0. Other services use the fixed fourth
        // item of group 1, which is addressed by raw index, not through getQuestionPos. A missing
        // ServiceCode extra makes this call throw.
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT"))
            ((QuestionModel) mQuestionList.getQuestionArrList().get(0)
                    .getQuestionArrList().get(getQuestionPos(0, 203)))
                    .setEnabled(enableStatus);
        else
            ((QuestionModel) mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3)).setEnabled(enableStatus);


        ((QuestionModel) mQuestionList.getQuestionArrList().get(0)
                .getQuestionArrList().get(getQuestionPos(0, 5)))
                .setEnabled(enableStatus);


        ((QuestionModel) mQuestionList.getQuestionArrList().get(0)
                .getQuestionArrList().get(getQuestionPos(0, 15)))
                .setMotherNameEnabled(enableStatus);

        ((QuestionModel) mQuestionList.getQuestionArrList().get(0)
                .getQuestionArrList().get(getQuestionPos(0, 15)))
                .setMotherNationalityEnabled(enableStatus);

        ((QuestionModel) mQuestionList.getQuestionArrList().get(0)
                .getQuestionArrList().get(getQuestionPos(0, 17)))
                .setEnabled(enableStatus);

        ((QuestionModel) mQuestionList.getQuestionArrList().get(0)
                .getQuestionArrList().get(getQuestionPos(0, 0)))
                .setEnabled(enableStatus);

        // For VVIT the three fields sit at raw indexes 8, 9 and 10 of group 2. Other services use
        // questions 19, 20 and 21 of group 0. Reordering either list changes which fields these
        // lines affect.
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {

            ((QuestionModel) mQuestionList.getQuestionArrList().get(2)
                    .getQuestionArrList().get(8))
                    .setEnabled(enableStatus);

            ((QuestionModel) mQuestionList.getQuestionArrList().get(2)
                    .getQuestionArrList().get(9))
                    .setEnabled(enableStatus);

            ((QuestionModel) mQuestionList.getQuestionArrList().get(2)
                    .getQuestionArrList().get(10))
                    .setEnabled(enableStatus);

        } else {

            ((QuestionModel) mQuestionList.getQuestionArrList().get(0)
                    .getQuestionArrList().get(getQuestionPos(0, 19)))
                    .setEnabled(enableStatus);

            ((QuestionModel) mQuestionList.getQuestionArrList().get(0)
                    .getQuestionArrList().get(getQuestionPos(0, 20)))
                    .setEnabled(enableStatus);

            ((QuestionModel) mQuestionList.getQuestionArrList().get(0)
                    .getQuestionArrList().get(getQuestionPos(0, 21)))
                    .setEnabled(enableStatus);

        }



        // make fields required

        ((QuestionModel) mQuestionList.getQuestionArrList().get(0)
                .getQuestionArrList().get(getQuestionPos(0, 1)))
                .setRequiredField(enableStatus);

        ((QuestionModel) mQuestionList.getQuestionArrList().get(0)
                .getQuestionArrList().get(getQuestionPos(0, 4)))
                .setRequiredField(enableStatus);


        ((QuestionModel) mQuestionList.getQuestionArrList().get(0)
                .getQuestionArrList().get(getQuestionPos(0, 2)))
                .setRequiredField(enableStatus);


        // Same VVIT split as the enable block above. The two blocks must target the same
        // questions, or a field could end up required while disabled.
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT"))
            ((QuestionModel) mQuestionList.getQuestionArrList().get(0)
                    .getQuestionArrList().get(getQuestionPos(0, 203)))
                    .setRequiredField(enableStatus);
        else
            ((QuestionModel) mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(3)).setRequiredField(enableStatus);


        ((QuestionModel) mQuestionList.getQuestionArrList().get(0)
                .getQuestionArrList().get(getQuestionPos(0, 5)))
                .setRequiredField(enableStatus);


        ((QuestionModel) mQuestionList.getQuestionArrList().get(0)
                .getQuestionArrList().get(getQuestionPos(0, 15)))
                .setRequiredFieldMotherName(enableStatus);

        ((QuestionModel) mQuestionList.getQuestionArrList().get(0)
                .getQuestionArrList().get(getQuestionPos(0, 15)))
                .setRequiredFieldMotherNationality(enableStatus);

        ((QuestionModel) mQuestionList.getQuestionArrList().get(0)
                .getQuestionArrList().get(getQuestionPos(0, 17)))
                .setRequiredField(enableStatus);

        ((QuestionModel) mQuestionList.getQuestionArrList().get(0)
                .getQuestionArrList().get(getQuestionPos(0, 0)))
                .setRequiredField(enableStatus);

        // Same target questions as the enable block for VVIT and for other services.
        if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {

            ((QuestionModel) mQuestionList.getQuestionArrList().get(2)
                    .getQuestionArrList().get(8))
                    .setRequiredField(enableStatus);

            ((QuestionModel) mQuestionList.getQuestionArrList().get(2)
                    .getQuestionArrList().get(9))
                    .setRequiredField(enableStatus);

            ((QuestionModel) mQuestionList.getQuestionArrList().get(2)
                    .getQuestionArrList().get(10))
                    .setRequiredField(enableStatus);

        } else {

            ((QuestionModel) mQuestionList.getQuestionArrList().get(0)
                    .getQuestionArrList().get(getQuestionPos(0, 19)))
                    .setRequiredField(enableStatus);

            ((QuestionModel) mQuestionList.getQuestionArrList().get(0)
                    .getQuestionArrList().get(getQuestionPos(0, 20)))
                    .setRequiredField(enableStatus);

            ((QuestionModel) mQuestionList.getQuestionArrList().get(0)
                    .getQuestionArrList().get(getQuestionPos(0, 21)))
                    .setRequiredField(enableStatus);

        }

        // make address field disabled


        ((QuestionModel) mQuestionList.getQuestionArrList().get(2)
                .getQuestionArrList().get(0))
                .setEnabled(false);

        ((QuestionModel) mQuestionList.getQuestionArrList().get(2)
                .getQuestionArrList().get(1))
                .setEnabled(false);


        ((QuestionModel) mQuestionList.getQuestionArrList().get(2)
                .getQuestionArrList().get(2))
                .setEnabled(false);


        ((QuestionModel) mQuestionList.getQuestionArrList().get(2)
                .getQuestionArrList().get(3))
                .setEnabled(false);


        ((QuestionModel) mQuestionList.getQuestionArrList().get(2)
                .getQuestionArrList().get(4))
                .setEnabled(false);


        ((QuestionModel) mQuestionList.getQuestionArrList().get(2)
                .getQuestionArrList().get(5))
                .setEnabled(false);

        // set address required state

        ((QuestionModel) mQuestionList.getQuestionArrList().get(2)
                .getQuestionArrList().get(0))
                .setRequiredField(requiredStatus);

        ((QuestionModel) mQuestionList.getQuestionArrList().get(2)
                .getQuestionArrList().get(1))
                .setRequiredField(requiredStatus);

        ((QuestionModel) mQuestionList.getQuestionArrList().get(2)
                .getQuestionArrList().get(2))
                .setRequiredField(requiredStatus);


        ((QuestionModel) mQuestionList.getQuestionArrList().get(2)
                .getQuestionArrList().get(3))
                .setRequiredField(requiredStatus);


        ((QuestionModel) mQuestionList.getQuestionArrList().get(2)
                .getQuestionArrList().get(4))
                .setRequiredField(requiredStatus);


        ((QuestionModel) mQuestionList.getQuestionArrList().get(2)
                .getQuestionArrList().get(5))
                .setRequiredField(requiredStatus);

        // make address field visibility false

        ((QuestionModel) mQuestionList.getQuestionArrList().get(2)
                .getQuestionArrList().get(0))
                .setVisibility(false);

        ((QuestionModel) mQuestionList.getQuestionArrList().get(2)
                .getQuestionArrList().get(1))
                .setVisibility(false);

        ((QuestionModel) mQuestionList.getQuestionArrList().get(2)
                .getQuestionArrList().get(2))
                .setVisibility(false);


        ((QuestionModel) mQuestionList.getQuestionArrList().get(2)
                .getQuestionArrList().get(3))
                .setVisibility(false);


        ((QuestionModel) mQuestionList.getQuestionArrList().get(2)
                .getQuestionArrList().get(4))
                .setVisibility(false);


        ((QuestionModel) mQuestionList.getQuestionArrList().get(2)
                .getQuestionArrList().get(5))
                .setVisibility(false);

        ((QuestionModel) mQuestionList.getQuestionArrList().get(2)
                .getQuestionArrList().get(7))
                .setVisibility(true);


    }



}
