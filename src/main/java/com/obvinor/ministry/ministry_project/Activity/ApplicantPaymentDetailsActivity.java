/*
 * Screen that lists the applicants passed in the "list" extra and sends each one's JoPass answer
 * to the server. onSendData checks every JoPassModel held by the adapter, generateJsonParam packs
 * them with the application id from the "AppID" extra, and sendDataToServer posts the result to
 * the "updateApplicantJoPass" method through AppUtil.getServerData. A reply with "error" is shown
 * as a toast, and a reply with "Application" opens a dialog whose button finishes the screen with
 * RESULT_OK. The back handler finishes without setting a result.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.obvinor.ministry.ministry_project.Adapter.ApplicantPaymentDetailsAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.JoPassModel;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApplicantPaymentDetailsActivity extends AppCompatActivity {


    ListView mListView;
    ApplicantPaymentDetailsAdapter adapter;
    RelativeLayout mainRelativeLayout;
    ArrayList<String> arr;
    /**
     * The applicant rows received from the caller. The adapter is built on this list, and
     * onSendData reads the items back through adapter.getItemList().
     */
    ArrayList<JoPassModel> arrayList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_item_data2);
        mListView = (ListView) findViewById(R.id.list);

        if (mListView != null) {
            // Hides the keyboard and returns false, so the list still handles the touch.
            mListView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    closeKeyBoard();
                    return false;
                }
            });
        }
        mainRelativeLayout = (RelativeLayout) findViewById(R.id.mainRelativeLayout);
        // The cast is unchecked, so an extra holding another element type fails only when an item
        // is read.
        arrayList =  (ArrayList<JoPassModel>) getIntent().getSerializableExtra("list");
        adapter = new ApplicantPaymentDetailsAdapter(this,arrayList);
       mListView.setAdapter(adapter);

        // Plays the Animatoo slide-up transition on entry.
        Animatoo.animateSlideUp(this);

        if (AppUtil.isArabicEnglishLanguage()) {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
    }


    /**
     * Takes a View, the shape of a layout click handler. It stops at the first incomplete
     * applicant with a toast and builds and sends the JSON only when all pass. An empty has-JoPass
     * answer always fails, an answer of "1" also needs a JoPass number, and any other non-empty
     * answer passes without one.
     */
    public void onSendData(View view){
        for (int i = 0 ; i < adapter.getItemList().size() ; i++) {
            if (adapter.getItemList().get(i).getCheckUserHasJoPass().equalsIgnoreCase("")) {
                // The message text is written in the code, Arabic or English by layout language,
                // rather than read from resources.
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.error_ar),
                            "يرجى ادخال جميع البيانات المطلوبة ", ApplicantPaymentDetailsActivity.this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.error_ar),
                            "Please enter all required data", ApplicantPaymentDetailsActivity.this);
                }
                return;
            }
            else if (adapter.getItemList().get(i).getCheckUserHasJoPass().equalsIgnoreCase("1")) {
                if(adapter.getItemList().get(i).getJoPassNumber().equalsIgnoreCase("")){
                    if (AppUtil.isArabicEnglishLanguage()) {
                        AppUtil.showToast(getResources().getString(R.string.error_ar),
                                "يرجى ادخال جميع البيانات المطلوبة ", ApplicantPaymentDetailsActivity.this);
                    } else {
                        AppUtil.showToast(getResources().getString(R.string.error_ar),
                                "Please enter all required data", ApplicantPaymentDetailsActivity.this);
                    }
                    return;
                }
            }

        }

            sendDataToServer(generateJsonParam(adapter.getItemList()));

    }


    /**
     * Builds the request: the version number, device type "Android", the "AppID" extra as
     * ApplicationId, and one object per item under "JopassApplicants" with its id, answer and
     * number. On a JSONException the object is returned as far as it was filled, and the log line
     * is skipped.
     */
    public JSONObject generateJsonParam(ArrayList<JoPassModel>  items) {
        JSONObject jMain = new JSONObject();
        try {
            jMain.put("VersionNumber", AppUtil.gerVerNumber());
            jMain.put("DeviceType", "Android");
            jMain.put("ApplicationId", getIntent().getStringExtra("AppID"));
            JSONArray jsonArray = new JSONArray();

            for (int i = 0 ; i < items.size() ; i++){
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("ApplicantId", items.get(i).getApplicantId());
                jsonObject.put("hasJopass", items.get(i).getCheckUserHasJoPass());
                jsonObject.put("JopassNumber", items.get(i).getJoPassNumber());
                jsonArray.put(jsonObject);
            }
            jMain.put("JopassApplicants", jsonArray);
        } catch (JSONException e) {
            return jMain;
        }
        Log.i("JSON_To_Send", jMain.toString());
        return jMain;
    }


    /**
     * Finishes without setting a result.
     */
    public void onBackClicked(View view){

        finish();

    }

    public void closeKeyBoard()throws NullPointerException{
        InputMethodManager inputManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);

        // only hide when a view has focus
        View view = this.getCurrentFocus();

        if(view != null)
            inputManager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
    }
    private void sendDataToServer(JSONObject jsonObject) {

        AppUtil.getServerData(true, "updateApplicantJoPass", jsonObject, ApplicantPaymentDetailsActivity.this, new VolleyCallback() {
            @Override
            public void onError(String result) {

                // A failed request shows the generic login error strings, not a message from the
                // server.
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
                        getResources().getString(R.string.message_login_error_text_ar), ApplicantPaymentDetailsActivity.this);
            }

            @Override
            public void onSuccess(JSONObject response) {
                try {
                    // An "error" object takes priority, and its aMsg or eMsg is shown, chosen by
                    // isArabicLanguage rather than the isArabicEnglishLanguage check used
                    // elsewhere on this screen. A reply with neither key does nothing.
                    if (response.has("error")) {
                        // Throw error to user
                        if (AppUtil.isArabicLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar),
                                    response.getJSONObject("error").getString("aMsg"), ApplicantPaymentDetailsActivity.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar),
                                    response.getJSONObject("error").getString("eMsg"), ApplicantPaymentDetailsActivity.this);
                        }

                    } else if (response.has("Application")) {
                        showDoneDialog();
                    }
                } catch (JSONException e) {
                    // A missing aMsg or eMsg inside "error" lands here and only prints the trace,
                    // so the user sees nothing.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The success dialog cannot be cancelled, so its button is the only way out; the button sets
     * RESULT_OK with an empty intent and closes the screen. The dialog layout is always
     * right-to-left.
     */
    public void showDoneDialog(){
        View dialogView = View.inflate(this, R.layout.dialog_suc, null);
        dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        final Dialog dialog = new Dialog(this,R.style.DoNotDim);
        dialog.setCancelable(false);
        dialog.setContentView(dialogView);
        Button yes = (Button) dialog.findViewById(R.id.yesBtn);

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        dialog.show();

    }
}
