package com.obvinor.ministry.ministry_project.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import com.obvinor.ministry.ministry_project.Adapter.ViewAttendantAdapter;
import com.obvinor.ministry.ministry_project.Adapter.newApplicationAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.newApplicationModel;
import com.obvinor.ministry.ministry_project.R;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONException;
import org.json.JSONObject;

public class NewApplication extends AppCompatActivity implements ViewAttendantAdapter.SetAdapterInterFace, newApplicationAdapter.SetAdapterInterFace, newApplicationAdapter.SetAmmountDetailsInterFace {
    private BroadcastReceiver firstReceiver;

    String mWebMethodNameDeleteAttendant = "deleteApplicant";
    ViewAttendantAdapter adapterAttendant = null;
    boolean showHide = true;

    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    TextView titleTextview;
    ImageView timeLineImg;


    /**
     * Picks the title and timeline image for the current group, 0 to 3. Any other position leaves
     * both unchanged. When isArabicEnglishLanguage is true the plain drawable is used; otherwise
     * the one ending in _en is used.
     */
    public void setTimeLineImage() {

        if (adapter.getGroupPosition() == 0) {
            titleTextview.setText(getResources().getString(R.string.service_info));

            // The RWIR check applies only to group 0. Groups 1 to 3 use the same images for every
            // service type.
            if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("RWIR")) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.rwir_new_1);
                    timeLineImg.setImageDrawable(res);
                } else {
                    Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.rwir_new_1_en);
                    timeLineImg.setImageDrawable(res);
                }
            } else {
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_info);
                    timeLineImg.setImageDrawable(res);
                } else {
                    Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_info_en);
                    timeLineImg.setImageDrawable(res);
                }
            }
        } else if (adapter.getGroupPosition() == 1) {
            titleTextview.setText(getResources().getString(R.string.BankInformation));

            if (AppUtil.isArabicEnglishLanguage()) {
                Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_bank);
                timeLineImg.setImageDrawable(res);
            } else {
                Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_bank_en);
                timeLineImg.setImageDrawable(res);
            }
        } else if (adapter.getGroupPosition() == 2) {
            titleTextview.setText(getResources().getString(R.string.WorkCommitteeInformation));

            if (AppUtil.isArabicEnglishLanguage()) {
                Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_worker);
                timeLineImg.setImageDrawable(res);
            } else {
                Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_worker_en);
                timeLineImg.setImageDrawable(res);
            }
        } else if (adapter.getGroupPosition() == 3) {
            titleTextview.setText(getResources().getString(R.string.PreviousResidencyApplicationInformation));

            if (AppUtil.isArabicEnglishLanguage()) {
                Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_resident);
                timeLineImg.setImageDrawable(res);
            } else {
                Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_resident_en);
                timeLineImg.setImageDrawable(res);
            }
        }
    }


    // Attendant
    public void setTimeLineImage2() {
        // Same layout as setTimeLineImage, but for the applicant flow. The title is always
        // applcantInfo, and only the image changes with the group position.
        if (adapter.getGroupPosition() == 0) {
            titleTextview.setText(getResources().getString(R.string.applcantInfo));

            if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("RWIR")) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.rwir_new_2);
                    timeLineImg.setImageDrawable(res);
                } else {
                    Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.rwir_new_2_en);
                    timeLineImg.setImageDrawable(res);
                }

            } else {
                if (AppUtil.isArabicEnglishLanguage()) {
                    Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_applicant);
                    timeLineImg.setImageDrawable(res);
                } else {
                    Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_applicant_en);
                    timeLineImg.setImageDrawable(res);
                }
            }
        } else if (adapter.getGroupPosition() == 1) {
            titleTextview.setText(getResources().getString(R.string.applcantInfo));

            if (AppUtil.isArabicEnglishLanguage()) {
                Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_bank_applicant);
                timeLineImg.setImageDrawable(res);
            } else {
                Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_bank_applicant_en);
                timeLineImg.setImageDrawable(res);
            }
        } else if (adapter.getGroupPosition() == 2) {
            titleTextview.setText(getResources().getString(R.string.applcantInfo));

            if (AppUtil.isArabicEnglishLanguage()) {
                Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_worker_applicant);
                timeLineImg.setImageDrawable(res);
            } else {
                Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_worker_applicant_en);
                timeLineImg.setImageDrawable(res);
            }
        } else if (adapter.getGroupPosition() == 3) {
            titleTextview.setText(getResources().getString(R.string.applcantInfo));

            if (AppUtil.isArabicEnglishLanguage()) {
                Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_resident_applicant);
                timeLineImg.setImageDrawable(res);
            } else {
                Drawable res = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.service_resident_applicant_en);
                timeLineImg.setImageDrawable(res);
            }
        }
    }

    /**
     * Returns true only if every character is an ASCII digit or ASCII letter. Letters outside A-Z
     * and a-z, such as Arabic letters or accented Latin, fail the check. An empty string has no
     * failing character, so it returns true.
     */
    boolean isAlphanumeric(String str) {
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (!((c >= '0') && (c <= '9'))
                    && !((c >= 'A') && (c <= 'Z'))
                    && !((c >= 'a') && (c <= 'z'))) {
                return false;
            }
        }
        return true;
    }


    /**
     * Returns true if any one of the listed punctuation characters appears anywhere in the input,
     * because find() searches and does not need a full match. The escaped backslash in the class
     * matches a literal backslash. The trailing hyphen is a literal hyphen, not a range. Spaces
     * and underscores are not in the set.
     */
    boolean hasSpecialChar(String input) {
        // The pattern is compiled again on every call.
        Pattern regex = Pattern.compile("[$&+,:;=\\\\?@#|/'<>.^*()%!-]");
        Matcher matcher = regex.matcher(input);
        return matcher.find();
    }



    /**
     * Unregisters firstReceiver after super.onDestroy(). unregisterReceiver throws if the receiver
     * was never registered, so registration must have happened earlier in the activity's life.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(firstReceiver);
    }


    /**
     * Deletion is offered only when the status code is "1", or when the status code is "44" and
     * the role code is "1". For any other state the call does nothing and shows no dialog.
     */
    @Override
    public void onDeleteAttendant(int pos) {
        if (applicationDataModel.getAppStatusCode().equalsIgnoreCase("1") || (applicationDataModel.getAppStatusCode().equalsIgnoreCase("44") && applicationDataModel.getRoleCode().equalsIgnoreCase("1"))) {
            View view = View.inflate(this, R.layout.dialog, null);
            // The dialog layout is forced right-to-left even when the message text is English.
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog d = new Dialog(this, R.style.DoNotDim);
            d.setContentView(view);

            Button yesBtn = d.findViewById(R.id.yesBtn);
            ImageView closeBtn = d.findViewById(R.id.closeDlgBtn);
            Button noBtn = d.findViewById(R.id.noBtn);
            TextView message = d.findViewById(R.id.message);
            if (AppUtil.isArabicEnglishLanguage()) {
                message.setText("هل أنت متأكد من عملية الحذف؟");
            } else {
                message.setText("Are You Sure You Want to Delete?");
            }
            yesBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    d.dismiss();

                    JSONObject json = new JSONObject();
                    try {
                        // Reads the applicant at pos when the user confirms, not when the dialog
                        // opens. If the list changed in between, this can be a different entry.
                        json.put("ApplicantId", ((ExpandapleResultHolderModel) applicationDataModel.getApplicantrr().get(pos)).getUserInfoQuestionDataModel().getId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    AppUtil.getServerData(true, mWebMethodNameDeleteAttendant, json, NewApplication.this, new VolleyCallback() {
                        @Override
                        public void onError(String x) {
                            AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), NewApplication.this);
                        }

                        @Override
                        public void onSuccess(JSONObject resualt) {
                            try {
                                if (resualt.has("error")) {
                                    if (AppUtil.isArabicEnglishLanguage())
                                        AppUtil.showToast(getResources().getString(R.string.error_ar), resualt.getJSONObject("error").getString("aMsg"), NewApplication.this);
                                    else
                                        AppUtil.showToast(getResources().getString(R.string.error_ar), resualt.getJSONObject("error").getString("eMsg"), NewApplication.this);
                                } else if (resualt.has("DeleteApplicant") && (resualt.getJSONObject("DeleteApplicant").has("Result"))) {
                                    if (applicationDataModel.getApplicantrr() != null && applicationDataModel.getApplicantrr().size() > 0) {
                                        // This check must run before remove(pos), because after
                                        // removal pos points at the next entry. If the removed
                                        // applicant was the owner, flag is set to true.
                                        if (((ExpandapleResultHolderModel) applicationDataModel.getApplicantrr().get(pos)).getUserInfoQuestionDataModel().getIsAppOwner().equalsIgnoreCase("1"))
                                            flag = true;
                                        applicationDataModel.getApplicantrr().remove(pos);
                                        // The adapter gets the same list again and is then told to
                                        // redraw. Both steps are needed for the removed row to
                                        // disappear.
                                        adapterAttendant.updateData(applicationDataModel.getApplicantrr());
                                        adapterAttendant.notifyDataSetChanged();
                                    }
                                }
                            } catch (JSONException e) {
                                e.getMessage();
                            }
                        }
                    });
                }
            });
            noBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    d.dismiss();
                }
            });
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    d.dismiss();
                }
            });
            d.show();
        }
    }


    /**
     * Opens the applicant screen only while showHide is false. Otherwise the tap is ignored.
     */
    @Override
    public void onViewAttendant(int i) {
        if (!showHide) {
            new ArrayList<>();

            Intent attendantIntent;
            // ARPR applications use UserRecall2. Every other service code uses UserRecall.
            if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("ARPR"))
                attendantIntent = new Intent(this, UserRecall2.class);
            else
                attendantIntent = new Intent(getApplicationContext(), UserRecall.class);

            attendantIntent.putExtra("AppID", applicationDataModel.getApplicationID());
            attendantIntent.putExtra("CountryCode", applicationDataModel.getApp_country_Code());
            attendantIntent.putExtra("ServiceCode", applicationDataModel.getService_Type_Code());
            attendantIntent.putExtra("StatusCode", applicationDataModel.getAppStatusCode());
            attendantIntent.putExtra("CategoryCode", applicationDataModel.getApp_Category_Code());
            attendantIntent.putExtra("RoleCode", applicationDataModel.getRoleCode());
            attendantIntent.putExtra("NewServiceCode", applicationDataModel.getNewApplicationServiceCode());
            // Any IsAppOwner value other than "1", case-insensitive, is sent as "0".
            if (applicationDataModel.getIsAppOwner().equalsIgnoreCase("1"))
                attendantIntent.putExtra("IsAppOwner", "1");
            else
                attendantIntent.putExtra("IsAppOwner", "0");


            if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRM"))
                attendantIntent.putExtra("showUserType", getVIRM_UserTYPE());
            if (applicationDataModel.getService_Type_Code().equalsIgnoreCase("VIRT"))
                attendantIntent.putExtra("IsSyrianVIRTApp", applicationDataModel.getIsSyrianVIRTApp());

            // The applicant entry is attached only when the list is non-empty. It is cast to
            // Serializable, so every entry must implement it or the cast throws.
            if (applicationDataModel.getApplicantrr() != null && applicationDataModel.getApplicantrr().size() > 0)
                attendantIntent.putExtra("data", (Serializable) applicationDataModel.getApplicantrr().get(i));

            attendantIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Request code 110 identifies this launch when the result comes back.
            startActivityForResult(attendantIntent, 110);
        }
    }

    /**
     * Sets editability by fixed index. Group 0 needs at least 22 entries, group 1 at least 7,
     * group 2 at least 3, and group 3 at least 16, or get() throws. Indices 13 and 14 of group 0
     * are not touched, so they keep their earlier setting.
     */
    public void applyNoEditableFileds() {
        questionGroupArrList.get(0).get(0).setClickable(false);
        questionGroupArrList.get(0).get(1).setClickable(false);
        questionGroupArrList.get(0).get(2).setClickable(false);
        questionGroupArrList.get(0).get(3).setClickable(true);
        questionGroupArrList.get(0).get(4).setClickable(false);
        questionGroupArrList.get(0).get(5).setClickable(false);
        questionGroupArrList.get(0).get(6).setClickable(false);
        questionGroupArrList.get(0).get(7).setClickable(false);
        questionGroupArrList.get(0).get(8).setClickable(false);
        questionGroupArrList.get(0).get(9).setClickable(false);
        questionGroupArrList.get(0).get(10).setClickable(true);
        questionGroupArrList.get(0).get(11).setClickable(true);
        questionGroupArrList.get(0).get(12).setClickable(true);
        questionGroupArrList.get(0).get(15).setClickable(false);
        questionGroupArrList.get(0).get(16).setClickable(false);
        questionGroupArrList.get(0).get(17).setClickable(false);
        questionGroupArrList.get(0).get(18).setClickable(false);
        questionGroupArrList.get(0).get(19).setClickable(false);
        questionGroupArrList.get(0).get(20).setClickable(true);
        questionGroupArrList.get(0).get(21).setClickable(true);
        // Entry 21 of group 0 stays clickable, while its second question is locked separately.
        questionGroupArrList.get(0).get(21).setClickableTwoQuestion(false);
        questionGroupArrList.get(1).get(0).setClickable(false);
        questionGroupArrList.get(1).get(1).setClickable(false);
        questionGroupArrList.get(1).get(2).setClickable(false);
        questionGroupArrList.get(1).get(3).setClickable(true);
        questionGroupArrList.get(1).get(4).setClickable(true);
        questionGroupArrList.get(1).get(5).setClickable(false);
        questionGroupArrList.get(1).get(6).setClickable(false);
        questionGroupArrList.get(2).get(0).setClickable(false);
        questionGroupArrList.get(2).get(1).setClickable(false);
        questionGroupArrList.get(2).get(2).setClickable(false);
        questionGroupArrList.get(3).get(0).setClickable(true);
        questionGroupArrList.get(3).get(1).setClickable(true);
        questionGroupArrList.get(3).get(2).setClickable(false);
        questionGroupArrList.get(3).get(3).setClickable(false);
        questionGroupArrList.get(3).get(4).setClickable(false);
        questionGroupArrList.get(3).get(5).setClickable(false);
        questionGroupArrList.get(3).get(6).setClickable(false);
        questionGroupArrList.get(3).get(7).setClickable(false);
        questionGroupArrList.get(3).get(8).setClickable(false);
        questionGroupArrList.get(3).get(9).setClickable(false);
        questionGroupArrList.get(3).get(10).setClickable(false);
        questionGroupArrList.get(3).get(11).setClickable(false);
        questionGroupArrList.get(3).get(12).setClickable(true);
        questionGroupArrList.get(3).get(13).setClickable(true);
        questionGroupArrList.get(3).get(14).setClickable(false);
        questionGroupArrList.get(3).get(15).setClickable(false);
    }


    /**
     * Entries 9 to 15 of group 3 are shown and required only for service code RIRB. For any other
     * code they are hidden and not required, so validation does not demand fields the user cannot
     * see.
     */
    public void applyShowHideBankInfo() {
        if (applicationDataModel.getNewApplicationServiceCode().equalsIgnoreCase("RIRB")) {
            questionGroupArrList.get(3).get(9).setVisibility(true);
            questionGroupArrList.get(3).get(10).setVisibility(true);
            questionGroupArrList.get(3).get(11).setVisibility(true);
            questionGroupArrList.get(3).get(12).setVisibility(true);
            questionGroupArrList.get(3).get(13).setVisibility(true);
            questionGroupArrList.get(3).get(14).setVisibility(true);
            questionGroupArrList.get(3).get(15).setVisibility(true);

            questionGroupArrList.get(3).get(9).setRequiredField(true);
            questionGroupArrList.get(3).get(10).setRequiredField(true);
            questionGroupArrList.get(3).get(11).setRequiredField(true);
            questionGroupArrList.get(3).get(12).setRequiredField(true);
            questionGroupArrList.get(3).get(13).setRequiredField(true);
            questionGroupArrList.get(3).get(14).setRequiredField(true);
            questionGroupArrList.get(3).get(15).setRequiredField(true);

            // Extra entries from index 16 are toggled only when the group has more than 17 items.
            // The loop stops before the last item, which is never toggled. For example, with size
            // 20, indices 16, 17 and 18 change and index 19 does not. With size 17 or less,
            // nothing beyond 15 changes.
            if (questionGroupArrList.get(3).size() > 17) {
                for (int i = 16; i < questionGroupArrList.get(3).size() - 1; i++) {
                    questionGroupArrList.get(3).get(i).setVisibility(true);
                }
            }
        } else {
            questionGroupArrList.get(3).get(9).setVisibility(false);
            questionGroupArrList.get(3).get(10).setVisibility(false);
            questionGroupArrList.get(3).get(11).setVisibility(false);
            questionGroupArrList.get(3).get(12).setVisibility(false);
            questionGroupArrList.get(3).get(13).setVisibility(false);
            questionGroupArrList.get(3).get(14).setVisibility(false);
            questionGroupArrList.get(3).get(15).setVisibility(false);

            questionGroupArrList.get(3).get(9).setRequiredField(false);
            questionGroupArrList.get(3).get(10).setRequiredField(false);
            questionGroupArrList.get(3).get(11).setRequiredField(false);
            questionGroupArrList.get(3).get(12).setRequiredField(false);
            questionGroupArrList.get(3).get(13).setRequiredField(false);
            questionGroupArrList.get(3).get(14).setRequiredField(false);
            questionGroupArrList.get(3).get(15).setRequiredField(false);

            if (questionGroupArrList.get(3).size() > 17) {
                for (int i = 16; i < questionGroupArrList.get(3).size() - 1; i++) {
                    questionGroupArrList.get(3).get(i).setVisibility(false);
                }
            }
        }
    }

    /**
     * Both branches hide entries 6 to 8 of group 3 and make them optional. The only difference is
     * that RWIR also clears the three committee and worker values on the model, so stale values
     * are not kept for that service.
     */
    public void applyShowHideWorkInfo() {

        if (applicationDataModel.getNewApplicationServiceCode().equalsIgnoreCase("RWIR")) {
            applicationDataModel.setAllowedNumberOfWorkers("");
            applicationDataModel.setCommitteeDecisionDate("");
            applicationDataModel.setCommitteeNumber("");

            questionGroupArrList.get(3).get(6).setVisibility(false);
            questionGroupArrList.get(3).get(7).setVisibility(false);
            questionGroupArrList.get(3).get(8).setVisibility(false);

            questionGroupArrList.get(3).get(6).setRequiredField(false);
            questionGroupArrList.get(3).get(7).setRequiredField(false);
            questionGroupArrList.get(3).get(8).setRequiredField(false);
        } else {
            questionGroupArrList.get(3).get(6).setVisibility(false);
            questionGroupArrList.get(3).get(7).setVisibility(false);
            questionGroupArrList.get(3).get(8).setVisibility(false);

            questionGroupArrList.get(3).get(6).setRequiredField(false);
            questionGroupArrList.get(3).get(7).setRequiredField(false);
            questionGroupArrList.get(3).get(8).setRequiredField(false);

        }
    }

    final ArrayList<String> arrVisa = new ArrayList<>();

    /**
     * Sends the request and then returns the shared arrVisa field. The list is filled only when
     * onSuccess runs, so its contents depend on whether the callback has already fired. Every
     * successful reply appends with addAll and nothing clears the list, so repeated calls pile up
     * values, duplicates included.
     */
    public ArrayList<String> getLookupsVisa(String code) {


        JSONObject json = new JSONObject();
        try {
            json.put("ParameterCode", code);
            json.put("ServiceCode", applicationDataModel.getService_Type_Code());
            json.put("ApplicationId", applicationDataModel.getApplicationID());
            // Puts an explicit null value for ApplicantId in the request.
            json.put("ApplicantId", null);

        } catch (JSONException e) {
            e.printStackTrace();
        }


        AppUtil.getServerData(false, "getSysParamValue", json, NewApplication.this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject resualt) {
                try {
                    // Values are read only when all three nested levels are present. Otherwise the
                    // list is left unchanged.
                    if (resualt.has("SystemParameterSet") && resualt.getJSONObject("SystemParameterSet").has("SystemParameterRow") && resualt.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow").has("VALUE")) {

                        // Splits on bare commas with no trimming. For example, "A, B" yields "A"
                        // and " B". Trailing empty pieces are dropped by String.split.
                        String arr[] = resualt.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow").getString("VALUE").split(",");
                        Collections.addAll(arrVisa, arr);

                    }
                } catch (JSONException e) {
                    e.getMessage();
                }
            }

            @Override
            public void onError(String x) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), NewApplication.this);
            }
        });
        return arrVisa;
    }


    /**
     * Starts as true, and onDeleteAttendant only ever sets it to true.
     */
    boolean flag = true;

    /**
     * Static, so the same model is shared by every instance of this activity and outlives any
     * single one.
     */
    public static newApplicationModel applicationDataModel;

    newApplicationAdapter adapter = null;
}
