package com.obvinor.ministry.ministry_project.Activity;

import android.content.Intent;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Adapter.RIIRAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Accompanying;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.RIIRModel;
import com.obvinor.ministry.ministry_project.DataModel.newAttendantModel;
import com.obvinor.ministry.ministry_project.R;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class RIIRApplicationActivity extends AppCompatActivity implements RIIRAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {

    TextView titleTextview;
    ListView mlistView;
    RIIRAdapter adapter = null;
    /**
     * This is static, so the model is shared with any code that reads this field, not just this
     * screen.
     */
    public static RIIRModel applicationModelData;
    ImageView deleteApplication, timeLineImg;
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;

    /**
     * This is the code stored as the country of submission whenever it is forced to Jordan.
     */
    String jordanCountryCode = "101";
    RelativeLayout infoTextRelativeLayout, cardView;
    boolean isNewApp = false;



    public void setAppDataToListView() {

        timeLineImg.setVisibility(View.VISIBLE);
        infoTextRelativeLayout.setVisibility(View.VISIBLE);
        cardView.setVisibility(View.VISIBLE);
        // Clearing the adapter before setting it again makes the list rebuild every row instead of
        // reusing the old views.
        mlistView.setAdapter(null);
        mlistView.setAdapter(adapter);
        mlistView.requestFocus();
        // Visibility rules are applied after the adapter is attached, so they act on the rows that
        // are now displayed.
        handleShowHide();

        // hide the keyboard when a focused text field is scrolled out of view
        mlistView.setRecyclerListener(new AbsListView.RecyclerListener() {
            @Override
            public void onMovedToScrapHeap(View view) {
                // A focused row can be recycled while it still holds focus. Clearing the focus
                // first keeps the keyboard from staying tied to a view that has been reused.
                if (view.hasFocus()) {
                    view.clearFocus();
                    if (view instanceof EditText) {
                        closeKeyBoard();
                    }
                }
            }
        });
        titleTextview.setText(getResources().getString(R.string.service_info8));
    }

    // true when the existing application's status no longer allows editing
    private boolean getStatusRule() {
        // A new application is always editable. An existing one is editable when its status is
        // null, empty or "1". Status "44" stays editable only when the role code is "1". Every
        // other status locks the form.
        if (isNewApp == true) {
            return false;
        } else if (applicationModelData.getApplication().getStatusCode() != null
                && !applicationModelData.getApplication().getStatusCode().equals("")
                && !applicationModelData.getApplication().getStatusCode().equalsIgnoreCase("1")) {
            if (applicationModelData.getApplication().getStatusCode().equalsIgnoreCase("44")) {
                // This assumes the role code is set whenever the status is "44", because
                // equalsIgnoreCase is called on it directly.
                if (applicationModelData.getApplication().getRoleCode().equalsIgnoreCase("1")) {
                    return false;
                }
                return true;
            }
            return true;
        }
        return false;
    }

    /**
     * This disables every question in every group. It is used for read-only forms.
     */
    private void disableAllField() {
        for (int i = 0; i < questionGroupArrList.size(); i++)
            for (int j = 0; j < questionGroupArrList.get(i).size(); j++)
                questionGroupArrList.get(i).get(j).setEnabled(false);
    }

    /**
     * Load rules are applied before the group position moves forward by one, so the next group
     * opens with its rules already in effect. The timeline image is updated last.
     */
    private void goToNext(String viaMode) {
        applyRuleOnLoad();
        adapter.updateGroupPosition("increament", 1);
        setTimeLineImage();
    }

    public void fillDataOnViewMode() {
        applicationModelData = new RIIRModel();
        // The "ApplicationObject" extra must be present. Only its application part is copied into
        // a new model, and nothing else from the extra is kept.
        RIIRModel tempApplicationData = (RIIRModel) getIntent().getSerializableExtra("ApplicationObject");
        applicationModelData.setApplication(tempApplicationData.getApplication());
        Log.i("ApplicationID", tempApplicationData.getApplication().getApplicationID());
        Log.i("ApplicationCode", tempApplicationData.getApplication().getApplicationCode());
        // The delete button is shown only for status "1", the same status that getStatusRule
        // treats as editable.
        if (applicationModelData.getApplication().getStatusCode().equalsIgnoreCase("1"))
            deleteApplication.setVisibility(View.VISIBLE);
        else
            deleteApplication.setVisibility(View.GONE);
    }

    /**
     * Request codes 1000–1005 are step-one pickers. Each result carries "code" and "desc" extras,
     * and "desc" is the label in the current language.
     */
    public void handleResult1(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            String desc = data.getStringExtra("desc");
            String code = data.getStringExtra("code");
            if (requestCode == 1000) {
                // The previous app type must be read before setAppType overwrites it. The
                // comparison below needs the value the user had before this pick.
                String oldAppTypeValue = applicationModelData.getApplication().getApplicationData().getAppType();
                applicationModelData.getApplication().getApplicationData().setAppType(code);
                // The description is stored only in the Arabic or the English field, matching the
                // current language. The other language field keeps its old value.
                if (AppUtil.isArabicEnglishLanguage())
                    applicationModelData.getApplication().getApplicationData().setAppTypeAr(desc);
                else
                    applicationModelData.getApplication().getApplicationData().setAppTypeEn(desc);

                // App type "1" always forces the country of submission to Jordan and disables
                // question 4, so that country cannot be changed.
                if (applicationModelData.getApplication().getApplicationData().getAppType().equalsIgnoreCase("1")) {
                    if (AppUtil.isArabicEnglishLanguage())
                        applicationModelData.getApplication().setCountryOfSubmitionAr("الارد" + "ن");
                    else
                        applicationModelData.getApplication().setCountryOfSubmitionEn("JORDAN");
                    applicationModelData.getApplication().setCountryOfSubmitionCode(jordanCountryCode);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setEnabled(false);
                } else {
                    // For any other app type, question 4 is enabled again. The country is reset to
                    // Jordan only when the type really changed or no type was set before. Picking
                    // the same type again keeps whatever country the user chose.
                    questionGroupArrList.get(0).get(getQuestionPos(0, 4)).setEnabled(true);
                    if (oldAppTypeValue != null && !oldAppTypeValue.equalsIgnoreCase("")) {
                        if (!oldAppTypeValue.equalsIgnoreCase(applicationModelData.getApplication().getApplicationData().getAppType())) {
                            if (AppUtil.isArabicEnglishLanguage())
                                applicationModelData.getApplication().setCountryOfSubmitionAr("الارد" + "ن");
                            else
                                applicationModelData.getApplication().setCountryOfSubmitionEn("JORDAN");
                            applicationModelData.getApplication().setCountryOfSubmitionCode(jordanCountryCode);
                        }
                    } else {
                        if (AppUtil.isArabicEnglishLanguage())
                            applicationModelData.getApplication().setCountryOfSubmitionAr("الارد" + "ن");
                        else
                            applicationModelData.getApplication().setCountryOfSubmitionEn("JORDAN");
                        applicationModelData.getApplication().setCountryOfSubmitionCode(jordanCountryCode);
                    }
                }
                // This runs after the app type and country are settled, so the address rule sees
                // the new values.
                setshowAddressRule();
            } else if (requestCode == 1001) {
                applicationModelData.getApplication().setCountryOfSubmitionCode(code);
                if (AppUtil.isArabicEnglishLanguage())
                    applicationModelData.getApplication().setCountryOfSubmitionAr(desc);
                else
                    applicationModelData.getApplication().setCountryOfSubmitionEn(desc);
            } else if (requestCode == 1002) {
                // This check has to run before setResidencyVia below. Choosing a different
                // residency-via clears all bank and company fields, so no values from the previous
                // option are left behind. Picking the same option again keeps them.
                if (!applicationModelData.getApplication().getApplicationData().getResidencyVia().equalsIgnoreCase(code)) {
                    applicationModelData.getApplication().getApplicationData().setBankCertificateNumber("");
                    applicationModelData.getApplication().getApplicationData().setBankCertificateDate("");
                    applicationModelData.getApplication().getApplicationData().setCompanySSCNumber("");
                    applicationModelData.getApplication().getApplicationData().setBankBranchCode("");
                    applicationModelData.getApplication().getApplicationData().setBalanceAmount("");
                    applicationModelData.getApplication().getApplicationData().setBankBranchEn("");
                    applicationModelData.getApplication().getApplicationData().setBankBranchAr("");
                    applicationModelData.getApplication().getApplicationData().setBankCode("");
                    applicationModelData.getApplication().getApplicationData().setBankEn("");
                    applicationModelData.getApplication().getApplicationData().setBankAr("");
                }
                applicationModelData.getApplication().getApplicationData().setResidencyVia(code);
                if (AppUtil.isArabicEnglishLanguage())
                    applicationModelData.getApplication().getApplicationData().setResidencyViaAr(desc);
                else
                    applicationModelData.getApplication().getApplicationData().setResidencyViaEn(desc);
                // The new code is passed on after the model is updated, so the change handler
                // reads the current selection.
                onGetResidencyViaChange(code);
            } else if (requestCode == 1003) {
                applicationModelData.getApplication().getApplicationData().setRegisteredIn(code);
                if (AppUtil.isArabicEnglishLanguage())
                    applicationModelData.getApplication().getApplicationData().setRegisteredInAr(desc);
                else
                    applicationModelData.getApplication().getApplicationData().setRegisteredInEn(desc);
                // Registered-in "1" or "6" marks question 7 as required with a trailing "*". Any
                // star is stripped first, so picking again never adds a second star, and other
                // values remove it.
                if (applicationModelData.getApplication().getApplicationData().getRegisteredIn().equalsIgnoreCase("1") || applicationModelData.getApplication().getApplicationData().getRegisteredIn().equalsIgnoreCase("6"))
                    questionGroupArrList.get(0).get(getQuestionPos(0, 7)).setQuestionName(questionGroupArrList.get(0).get(getQuestionPos(0, 7)).getQuestionName().replace("*", "") + "*");
                else
                    questionGroupArrList.get(0).get(getQuestionPos(0, 7)).setQuestionName(questionGroupArrList.get(0).get(getQuestionPos(0, 7)).getQuestionName().replace("*", ""));
            } else if (requestCode == 1004) {
                // The old bank code is captured before it is overwritten, so a real change can be
                // detected below. It must not be null at this point, because equalsIgnoreCase is
                // called on it.
                String oldCode = applicationModelData.getApplication().getApplicationData().getBankCode();
                applicationModelData.getApplication().getApplicationData().setBankCode(code);
                if (AppUtil.isArabicEnglishLanguage())
                    applicationModelData.getApplication().getApplicationData().setBankAr(desc);
                else
                    applicationModelData.getApplication().getApplicationData().setBankEn(desc);
                if (applicationModelData.getApplication().getApplicationData().getBankCode() != null && !applicationModelData.getApplication().getApplicationData().getBankCode().equalsIgnoreCase("")) {
                    // Once a bank is chosen, question 9 is shown and made required. Nothing in
                    // this method hides it again.
                    questionGroupArrList.get(0).get(getQuestionPos(0, 9)).setVisibility(true);
                    questionGroupArrList.get(0).get(getQuestionPos(0, 9)).setRequiredField(true);
                }
                // The branch is cleared only when a bank was chosen before and the user picked a
                // different one. A branch belongs to its bank, so the old branch cannot stay.
                if (!oldCode.equalsIgnoreCase("") && !oldCode.equalsIgnoreCase(code)) {
                    applicationModelData.getApplication().getApplicationData().setBankBranchCode("");
                    applicationModelData.getApplication().getApplicationData().setBankBranchAr("");
                    applicationModelData.getApplication().getApplicationData().setBankBranchEn("");
                }
            } else if (requestCode == 1005) {
                applicationModelData.getApplication().getApplicationData().setBankBranchCode(code);
                if (AppUtil.isArabicEnglishLanguage())
                    applicationModelData.getApplication().getApplicationData().setBankBranchAr(desc);
                else
                    applicationModelData.getApplication().getApplicationData().setBankBranchEn(desc);
            }
        }
        // The list is refreshed even when the result is not RESULT_OK, so a cancelled picker still
        // redraws.
        adapter.notifyDataSetChanged();
    }

    /**
     * Request codes 2000–2022 belong to step two. Each one runs only on RESULT_OK, so a cancelled
     * picker leaves the model unchanged.
     */
    public void handleResult2(int requestCode, int resultCode, Intent data) {
        if (requestCode == 2000) {
            if (resultCode == RESULT_OK) {
                if (AppUtil.isArabicEnglishLanguage())
                    applicationModelData.getApplication().getStep2Data().setMaritalStatusAr(data.getStringExtra("desc"));
                else
                    applicationModelData.getApplication().getStep2Data().setMaritalStatusEn(data.getStringExtra("desc"));
                applicationModelData.getApplication().getStep2Data().setMaritalStatusCode(data.getStringExtra("code"));
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == 2001) {
            if (resultCode == RESULT_OK) {
                if (AppUtil.isArabicEnglishLanguage())
                    applicationModelData.getApplication().getStep2Data().setEducationDegreeAr(data.getStringExtra("desc"));
                else
                    applicationModelData.getApplication().getStep2Data().setEducationDegreeEn(data.getStringExtra("desc"));
                applicationModelData.getApplication().getStep2Data().setEducationDegreeCode(data.getStringExtra("code"));
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == 2002) {
            if (resultCode == RESULT_OK) {
                if (AppUtil.isArabicEnglishLanguage())
                    applicationModelData.getApplication().getStep2Data().setOccupationAr(data.getStringExtra("desc"));
                else
                    applicationModelData.getApplication().getStep2Data().setOccupationEn(data.getStringExtra("desc"));
                applicationModelData.getApplication().getStep2Data().setOccupationCode(data.getStringExtra("code"));
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == 2003) {
            if (resultCode == RESULT_OK) {
                if (AppUtil.isArabicEnglishLanguage())
                    applicationModelData.getApplication().getStep2Data().setPassportTypeAr(data.getStringExtra("desc"));
                else
                    applicationModelData.getApplication().getStep2Data().setPassportTypeEn(data.getStringExtra("desc"));
                applicationModelData.getApplication().getStep2Data().setPassportType(data.getStringExtra("code"));
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == 2004) {
            if (resultCode == RESULT_OK) {
                if (AppUtil.isArabicEnglishLanguage())
                    applicationModelData.getApplication().getStep2Data().setIssuePlaceAr(data.getStringExtra("desc"));
                else
                    applicationModelData.getApplication().getStep2Data().setIssuePlaceEn(data.getStringExtra("desc"));
                applicationModelData.getApplication().getStep2Data().setIssuePlace(data.getStringExtra("code"));
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == 2005) {
            if (resultCode == RESULT_OK) {
                if (AppUtil.isArabicEnglishLanguage())
                    applicationModelData.getApplication().getStep2Data().setOriginalNationalityAr(data.getStringExtra("desc"));
                else
                    applicationModelData.getApplication().getStep2Data().setOriginalNationalityEn(data.getStringExtra("desc"));
                applicationModelData.getApplication().getStep2Data().setOriginalNationalityCode(data.getStringExtra("code"));
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == 2006) {
            if (resultCode == RESULT_OK) {
                if (AppUtil.isArabicEnglishLanguage())
                    applicationModelData.getApplication().getStep2Data().setDocumentIssueCountryAr(data.getStringExtra("desc"));
                else
                    applicationModelData.getApplication().getStep2Data().setDocumentIssueCountryEn(data.getStringExtra("desc"));
                applicationModelData.getApplication().getStep2Data().setDocumentIssueCountry(data.getStringExtra("code"));
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == 2007) {
            if (resultCode == RESULT_OK) {
                if (AppUtil.isArabicEnglishLanguage())
                    applicationModelData.getApplication().getStep2Data().setResidencyPeriodAr(data.getStringExtra("desc"));
                else
                    applicationModelData.getApplication().getStep2Data().setResidencyPeriodEn(data.getStringExtra("desc"));
                applicationModelData.getApplication().getStep2Data().setResidencyPeriod(data.getStringExtra("code"));
                // Residency period "8" shows questions 801–803. Any other period hides them and
                // clears the values they hold, so hidden answers are not kept.
                if (applicationModelData.getApplication().getStep2Data().getResidencyPeriod().equalsIgnoreCase("8")) {
                    questionGroupArrList.get(1).get(getQuestionPos(1, 801)).setVisibility(true);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 802)).setVisibility(true);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 803)).setVisibility(true);
                } else {
                    questionGroupArrList.get(1).get(getQuestionPos(1, 801)).setVisibility(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 802)).setVisibility(false);
                    questionGroupArrList.get(1).get(getQuestionPos(1, 803)).setVisibility(false);
                    applicationModelData.getApplication().getStep2Data().setPsdApplicansCount("");
                    applicationModelData.getApplication().getStep2Data().setPsdBookNumber("");
                    applicationModelData.getApplication().getStep2Data().setPsdBookDate("");
                }
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == 2008) {
            if (resultCode == RESULT_OK) {
                if (AppUtil.isArabicEnglishLanguage())
                    applicationModelData.getApplication().getStep2Data().setPrevResidencyTypeAr(data.getStringExtra("desc"));
                else
                    applicationModelData.getApplication().getStep2Data().setPrevResidencyTypeEn(data.getStringExtra("desc"));
                applicationModelData.getApplication().getStep2Data().setPrevResidencyType(data.getStringExtra("code"));
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == 2009) {
            if (resultCode == RESULT_OK) {
                // Request code 2009 adds a new accompanying person to the list through the
                // adapter. Request code 2010 replaces an existing one.
                Accompanying attendantObject = new Accompanying();
                // The "result" extra is expected to hold a newAttendantModel. Its fields are
                // copied one by one into a new Accompanying object.
                newAttendantModel attendantData = (newAttendantModel) data.getSerializableExtra("result");
                attendantObject.setID(attendantData.getId());
                attendantObject.setFirstName(attendantData.getFirst_Name());
                attendantObject.setFatherName(attendantData.getSecond_Name());
                attendantObject.setGandName(attendantData.getThird_Name());
                attendantObject.setFamilyName(attendantData.getFamily_Name());
                attendantObject.setGenderCode(attendantData.getGender());
                attendantObject.setRelationCode(attendantData.getRelationship_Code());
                attendantObject.setRelation(attendantData.getRelationship());
                attendantObject.setBirthDate(attendantData.getBirth_Day());
                adapter.addAttendant(attendantObject);
            }
        } else if (requestCode == 2010) {
            if (resultCode == RESULT_OK) {
                Accompanying attendantObject = new Accompanying();
                newAttendantModel attendantData = (newAttendantModel) data.getSerializableExtra("result");
                attendantObject.setID(attendantData.getId());
                attendantObject.setFirstName(attendantData.getFirst_Name());
                attendantObject.setFatherName(attendantData.getSecond_Name());
                attendantObject.setGandName(attendantData.getThird_Name());
                attendantObject.setFamilyName(attendantData.getFamily_Name());
                attendantObject.setGenderCode(attendantData.getGender());
                attendantObject.setRelationCode(attendantData.getRelationship_Code());
                attendantObject.setRelation(attendantData.getRelationship());
                attendantObject.setBirthDate(attendantData.getBirth_Day());
                // The entry at the index passed back as "pos" is replaced in place. This relies on
                // the caller having sent a valid position.
                applicationModelData.getApplication().getStep2Data().getAccompanying().set(data.getIntExtra("pos", -1), attendantObject);
            }
        } else if (requestCode == 2020) {
            if (resultCode == RESULT_OK) {
                if (AppUtil.isArabicEnglishLanguage())
                    applicationModelData.getApplication().getStep2Data().setMotherNationalityAr(data.getStringExtra("desc"));
                else
                    applicationModelData.getApplication().getStep2Data().setMotherNationalityEn(data.getStringExtra("desc"));
                applicationModelData.getApplication().getStep2Data().setMotherNationality(data.getStringExtra("code"));
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == 2021) {
            if (resultCode == RESULT_OK) {
                if (AppUtil.isArabicEnglishLanguage())
                    applicationModelData.getApplication().getStep2Data().setPlaceOfBirthAr(data.getStringExtra("desc"));
                else
                    applicationModelData.getApplication().getStep2Data().setPlaceOfBirthEn(data.getStringExtra("desc"));
                applicationModelData.getApplication().getStep2Data().setPlaceOfBirthCode(data.getStringExtra("code"));
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == 2022) {
            if (resultCode == RESULT_OK) {
                if (AppUtil.isArabicEnglishLanguage())
                    applicationModelData.getApplication().getStep2Data().setGenderAr(data.getStringExtra("desc"));
                else
                    applicationModelData.getApplication().getStep2Data().setGenderEn(data.getStringExtra("desc"));
                applicationModelData.getApplication().getStep2Data().setGenderCode(data.getStringExtra("code"));
                adapter.notifyDataSetChanged();
            }
        }
    }

    // returns {day, zero-based month, year}; falls back to today when the text is empty or unparsable
    public int[] convertDate(String dateInSTR) {
        int[] date = new int[3];
        // Today's date comes from a US-locale calendar, so the day, month and year are Gregorian
        // numbers whatever the device language is.
        Calendar cal = Calendar.getInstance(Locale.US);
        if (dateInSTR == null) {
            dateInSTR = "";
        }

        if (dateInSTR.equalsIgnoreCase("")) {
            date[0] = cal.get(Calendar.DAY_OF_MONTH);
            date[1] = cal.get(Calendar.MONTH);
            date[2] = cal.get(Calendar.YEAR);
        } else {
            SimpleDateFormat sdf;
            // Only the dd-MM-yyyy shape is accepted. Any other text, such as "2024-03-05", throws
            // a ParseException and falls back to today. SimpleDateFormat is lenient by default, so
            // "32-01-2024" rolls over to 1 February 2024 instead of failing.
            sdf = new SimpleDateFormat("dd-MM-yyyy");
            Date mDate;
            try {
                mDate = sdf.parse(dateInSTR);
                // DateFormat.format returns a CharSequence, so it is cast to String before parsing
                // the number. The month has 1 subtracted to match Calendar's zero-based months.
                // For example, "05-03-2024" becomes {5, 2, 2024}.
                date[0] = Integer.valueOf((String) DateFormat.format("dd", mDate));
                date[1] = Integer.valueOf((String) DateFormat.format("MM", mDate)) - 1;
                date[2] = Integer.valueOf((String) DateFormat.format("yyyy", mDate));
            } catch (ParseException e) {
                date[0] = cal.get(Calendar.DAY_OF_MONTH);
                date[1] = cal.get(Calendar.MONTH);
                date[2] = cal.get(Calendar.YEAR);
            } catch (Exception e) {
                date[0] = cal.get(Calendar.DAY_OF_MONTH);
                date[1] = cal.get(Calendar.MONTH);
                date[2] = cal.get(Calendar.YEAR);
            }
        }
        return date;
    }
}
