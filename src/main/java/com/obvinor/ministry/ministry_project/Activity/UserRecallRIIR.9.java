package com.obvinor.ministry.ministry_project.Activity;

import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.UserRecallRIIRAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.SetAdapterInterFace;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Applicant.ConverterApplicant;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Applicant.RIIRModelApplicant;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Applicants;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandableRIIR;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandableRIIR;
import com.obvinor.ministry.ministry_project.R;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This screen looks up a person's data by serial or personal number and application type, then
 * shows the result in an expandable list.
 */
public class UserRecallRIIR extends AppCompatActivity implements SetAdapterInterFace,
        HandlerAttendantExpandableRIIR.SetAdapterInterFace, HandlerDocumentExpandableRIIR.SetAdapterInterFace {

    /**
     * These are static, so every instance of this activity shares one list view and one adapter.
     */
    private static ExpandableListView expandableListView;
    private static UserRecallRIIRAdapter adapter;
    RIIRModelApplicant data;
    Applicants expandapleResultHolderModel;
    /**
     * This decides whether a successful search attaches the adapter to the list or only refreshes
     * it.
     */
    boolean visibility = false;
    String id = "";

    public void onSearch(View view) {

        String SearchNumber = ((EditText) UserRecallRIIR.this.findViewById(R.id.searchNumberEdit)).getText().toString();

        // A search needs both a non-empty number and a selected service type, whose code is held
        // in the field's tag rather than its text. If either is missing, no request is sent.
        if (SearchNumber == null || SearchNumber.equalsIgnoreCase("") || UserRecallRIIR.this.findViewById(R.id.serviceTypEdit).getTag() == null || ((String) UserRecallRIIR.this.findViewById(R.id.serviceTypEdit).getTag()).equalsIgnoreCase("")) {

            // The validation message is chosen by the app's language setting.
            if (AppUtil.isArabicEnglishLanguage())
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), "الرجاء ادخال الرقم التسلسلي / الشخصي و نوع الطلب لاتمام العملية ", UserRecallRIIR.this);
            else
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), "Please enter your serial number/personal number and application type to complete the process ", UserRecallRIIR.this);
        } else {

            // The number is sent untrimmed from here, and trimming happens when the request is
            // built.
            sendDataToServer(SearchNumber);
        }

    }

    public void onGetServiceType(View view) {

        // This opens the selection list for application types under the key "getServiceAppType",
        // with -1 passed for both position arguments.
        UserRecallRIIR.this.showListActivity( -1,  -1, "getServiceAppType");
    }


    private void sendDataToServer(String SearchNumber) {

        // The request combines the typed number and selected type code with the service code,
        // application id and owner flag passed in the starting intent.
        JSONObject requestData = new JSONObject();

        try {
            // Surrounding spaces are removed from the number and the type code before sending.
            requestData.put("PersonalNumber", SearchNumber.trim());
            requestData.put("AppType", ((String) UserRecallRIIR.this.findViewById(R.id.serviceTypEdit).getTag()).trim());
            // If the intent lacks these extras, getStringExtra returns null, and JSONObject.put
            // with a null value removes the key, so the field is left out of the request.
            requestData.put("ServiceCode", getIntent().getStringExtra("ServiceCode"));
            requestData.put("ApplicationId", getIntent().getStringExtra("AppID"));
            requestData.put("IsAppOwner", getIntent().getStringExtra("IsAppOwner"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The boolean and the "GetPersonalData" name are passed to AppUtil.getServerData, and the
        // callback below handles the reply.
        AppUtil.getServerData(true, "GetPersonalData", requestData, UserRecallRIIR.this, new VolleyCallback() {

            @Override
            public void onSuccess(JSONObject result) {

                try {

                    // The server reports failures inside an "error" object. That object carries an
                    // Arabic message under "aMsg" and an English one under "eMsg", and the message
                    // shown follows the app's language.
                    if (result.has("error")) {

                        if (AppUtil.isArabicLanguage()) {

                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), UserRecallRIIR.this);
                        } else
                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), UserRecallRIIR.this);
                    } else {

                        // A response with no "error" and no "PersonalInfo" leaves the form and
                        // list unchanged.
                        if (result.has("PersonalInfo")) {

                            try {
                                // The whole response is parsed into the applicant model, and the
                                // personal info section is then copied field by field into the
                                // holder shown by the list.
                                data = ConverterApplicant.fromJsonString(result.toString());

                                expandapleResultHolderModel.setFirstName(data.getPersonalInfo().getFirstName());
                                expandapleResultHolderModel.setFatherName(data.getPersonalInfo().getFatherName());
                                expandapleResultHolderModel.setGrandName(data.getPersonalInfo().getGrandName());
                                expandapleResultHolderModel.setFamilyName(data.getPersonalInfo().getFamilyName());

                                expandapleResultHolderModel.setNationalityCategoryCode(data.getPersonalInfo().getNationalityCategoryCode());
                                expandapleResultHolderModel.setNationalityCategoryAr(data.getPersonalInfo().getNationalityCategoryAr());
                                expandapleResultHolderModel.setNationalityCategoryEn(data.getPersonalInfo().getNationalityCategoryEn());

                                expandapleResultHolderModel.setOriginalNationalityCategoryCode(data.getPersonalInfo().getOriginalNationalityCategoryCode());
                                expandapleResultHolderModel.setOriginalNationalityCategoryAr(data.getPersonalInfo().getOriginalNationalityCategoryAr());
                                expandapleResultHolderModel.setOriginalNationalityCategoryEn(data.getPersonalInfo().getOriginalNationalityCategoryEn());

                                expandapleResultHolderModel.setNationalityCode(data.getPersonalInfo().getNationalityCode());
                                expandapleResultHolderModel.setNationalityAr(data.getPersonalInfo().getNationalityAr());
                                expandapleResultHolderModel.setNationalityEn(data.getPersonalInfo().getNationalityEn());
                                expandapleResultHolderModel.setForeignID(data.getPersonalInfo().getForeignID());
                                expandapleResultHolderModel.setGenderAr(data.getPersonalInfo().getGenderAr());
                                expandapleResultHolderModel.setGenderEn(data.getPersonalInfo().getGenderEn());
                                expandapleResultHolderModel.setGenderCode(data.getPersonalInfo().getGenderCode());

                                expandapleResultHolderModel.setDataOfBirth(data.getPersonalInfo().getDataOfBirth());

                                expandapleResultHolderModel.setMaritalStatusCode(data.getPersonalInfo().getMaritalStatusCode());
                                expandapleResultHolderModel.setMaritalStatusAr(data.getPersonalInfo().getMaritalStatusAr());
                                expandapleResultHolderModel.setMaritalStatusEn(data.getPersonalInfo().getMaritalStatusEn());
                                expandapleResultHolderModel.setMotherName(data.getPersonalInfo().getMotherName());
                                expandapleResultHolderModel.setMotherNationality(data.getPersonalInfo().getMotherNationality());
                                expandapleResultHolderModel.setMotherNationalityAr(data.getPersonalInfo().getMotherNationalityAr());
                                expandapleResultHolderModel.setMotherNationalityEn(data.getPersonalInfo().getMotherNationalityEn());
                                expandapleResultHolderModel.setPlaceOfBirthCode(data.getPersonalInfo().getPlaceOfBirthCode());
                                expandapleResultHolderModel.setPlaceOfBirthAr(data.getPersonalInfo().getPlaceOfBirthAr());
                                expandapleResultHolderModel.setPlaceOfBirthEn(data.getPersonalInfo().getPlaceOfBirthEn());
                                expandapleResultHolderModel.setIssuePlaceEn(data.getPersonalInfo().getIssuePlaceEn());
                                expandapleResultHolderModel.setIssuePlaceAr(data.getPersonalInfo().getIssuePlaceAr());
                                expandapleResultHolderModel.setIssuePlace(data.getPersonalInfo().getIssuePlace());
                                expandapleResultHolderModel.setPassportType(data.getPersonalInfo().getPassportType());
                                expandapleResultHolderModel.setPassportTypeAr(data.getPersonalInfo().getPassportTypeAr());
                                expandapleResultHolderModel.setPassportTypeEn(data.getPersonalInfo().getPassportTypeEn());
                                expandapleResultHolderModel.setOtherPassportType(data.getPersonalInfo().getOtherPassportType());
                                expandapleResultHolderModel.setIDNumber(data.getPersonalInfo().getIDNumber());
                                expandapleResultHolderModel.setExpiryDate(data.getPersonalInfo().getExpiryDate());
                                expandapleResultHolderModel.setIssueDate(data.getPersonalInfo().getIssueDate());
                                expandapleResultHolderModel.setAddress(data.getPersonalInfo().getAddress());

                                expandapleResultHolderModel.setDocumentIssueCountry(data.getPersonalInfo().getDocumentIssueCountry());
                                expandapleResultHolderModel.setDocumentIssueCountryAr(data.getPersonalInfo().getDocumentIssueCountryAr());
                                expandapleResultHolderModel.setDocumentIssueCountryEn(data.getPersonalInfo().getDocumentIssueCountryEn());

                                expandapleResultHolderModel.setOriginalNationalityEn(data.getPersonalInfo().getOriginalNationalityEn());
                                expandapleResultHolderModel.setOriginalNationalityAr(data.getPersonalInfo().getOriginalNationalityAr());
                                expandapleResultHolderModel.setOriginalNationalityCode(data.getPersonalInfo().getOriginalNationalityCode());

                                expandapleResultHolderModel.setOriginalFirstName(data.getPersonalInfo().getOriginalName());
                                expandapleResultHolderModel.setOriginalFatherName(data.getPersonalInfo().getOriginalFatherName());
                                expandapleResultHolderModel.setOriginalGrandName(data.getPersonalInfo().getOriginalGrandName());
                                expandapleResultHolderModel.setOriginalFamilyName(data.getPersonalInfo().getOriginalFamilyName());
                                expandapleResultHolderModel.setWorkLocation(data.getPersonalInfo().getWorkLocation());

                                expandapleResultHolderModel.setOccupationCode(data.getPersonalInfo().getOccupationCode());
                                expandapleResultHolderModel.setOccupationAr(data.getPersonalInfo().getOccupationAr());
                                expandapleResultHolderModel.setOccupationEn(data.getPersonalInfo().getOccupationEn());
                                expandapleResultHolderModel.setEducationDegreeCode(data.getPersonalInfo().getEducationDegreeCode());
                                expandapleResultHolderModel.setEducationDegreeAr(data.getPersonalInfo().getEducationDegreeAr());
                                expandapleResultHolderModel.setEducationDegreeEn(data.getPersonalInfo().getEducationDegreeEn());

                                expandapleResultHolderModel.setEnableOriginalSection(data.getPersonalInfo().getEnableOriginalSection());
                                // The service type field's tag holds the selected type's code, and
                                // that code is stored as the residency application type. The
                                // Arabic and English names both take the field's visible text,
                                // whatever language it is shown in.
                                expandapleResultHolderModel.setResidencyAppType((String) UserRecallRIIR.this.findViewById(R.id.serviceTypEdit).getTag());
                                expandapleResultHolderModel.setResidencyAppTypeAr(((EditText) UserRecallRIIR.this.findViewById(R.id.serviceTypEdit)).getText().toString());
                                expandapleResultHolderModel.setResidencyAppTypeEn(((EditText) UserRecallRIIR.this.findViewById(R.id.serviceTypEdit)).getText().toString());
                                expandapleResultHolderModel.setPrevResidencyType(data.getPersonalInfo().getPrevResidencyType());
                                expandapleResultHolderModel.setPrevResidencyTypeAr(data.getPersonalInfo().getPrevResidencyTypeAr());
                                expandapleResultHolderModel.setPrevResidencyTypeEn(data.getPersonalInfo().getPrevResidencyTypeEn());
                                expandapleResultHolderModel.setPrevResidencyExpiryDate(data.getPersonalInfo().getPrevResidencyExpiryDate());
                                expandapleResultHolderModel.setPrevResidencyIssueDate(data.getPersonalInfo().getPrevResidencyIssueDate());
                                expandapleResultHolderModel.setPrevResidencySponserName(data.getPersonalInfo().getPrevResidencySponserName());
                                expandapleResultHolderModel.setPrevResidencyNumber(data.getPersonalInfo().getPrevResidencyNumber());
                                expandapleResultHolderModel.setApplicantDataSource(data.getPersonalInfo().getApplicantDataSource());

                                expandapleResultHolderModel.setCspdIntegStatus(data.getPersonalInfo().getCspdIntegStatus());
                                expandapleResultHolderModel.setIsPassportMandatory(data.getPersonalInfo().getIsPassportMandatory());
                                expandapleResultHolderModel.setEnableMotherName(data.getPersonalInfo().getEnableMotherName());

                                // This runs after every field is copied, so it sees the complete
                                // personal data from the response.
                                enableDisableDependOnIntegration(UserRecallRIIR.this.data);

                                // When visibility is false, the adapter is attached to the list.
                                // Otherwise the adapter already in use is told to refresh, so its
                                // views are redrawn without being attached again.
                                if (!visibility) {
                                    adapter.setShowGroup(true);
                                    expandableListView.setAdapter(adapter);
                                } else {

                                    adapter.setShowGroup(true);
                                    adapter.notifyDataSetChanged();
                                }
                                // All groups are collapsed first, so no group stays open from an
                                // earlier search before the list is expanded again.
                                for (int i = 0; i < adapter.getGroupCount(); i++) {

                                    expandableListView.collapseGroup(i);
                                }

                                for (int i = 0; i < adapter.getGroupCount(); i++) {

                                    expandableListView.expandGroup(0);
                                }


                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                    }

                } catch (JSONException  e) {
                }

                // This runs after every response, including error replies and replies without
                // PersonalInfo. The "no data" text is shown whenever the adapter is missing or has
                // no groups.
                if (adapter != null && adapter.getGroupCount() > 0)
                    findViewById(R.id.noDataTextview1).setVisibility(View.INVISIBLE);
                else findViewById(R.id.noDataTextview1).setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String result) {

                // Transport or server failures show one fixed error message, whatever the cause.
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), UserRecallRIIR.this);

            }

        });

    }



    /**
     * Returns {day of month, zero-based month, year} for a "dd-MM-yyyy" string. A null, empty or
     * unparseable input falls back to today's date, so callers always get three filled values.
     */
    public int[] convertDate(String fetchedDate) {

        int[] date = new int[3];
        Calendar calendar = Calendar.getInstance(Locale.US);

        // Null is turned into empty here so that the empty check below covers both cases.
        if (fetchedDate == null) {

            fetchedDate = "";
        }

        if (fetchedDate.equalsIgnoreCase("")) {


            date[0] = calendar.get(Calendar.DAY_OF_MONTH);
            date[1] = calendar.get(Calendar.MONTH);
            date[2] = calendar.get(Calendar.YEAR);
        } else {

            SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");
            try {
                Date dateInput = inputFormat.parse(fetchedDate);

                date[0] = Integer.valueOf((String) DateFormat.format("dd", dateInput));
                // DateFormat's "MM" gives 1 to 12, while Calendar months run from 0 to 11, so one
                // is subtracted. For example, "05-03-2021" gives {5, 2, 2021}.
                date[1] = Integer.valueOf((String) DateFormat.format("MM", dateInput)) - 1;
                date[2] = Integer.valueOf((String) DateFormat.format("yyyy", dateInput));

            } catch (ParseException e) {
                date[0] = calendar.get(Calendar.DAY_OF_MONTH);
                date[1] = calendar.get(Calendar.MONTH);
                date[2] = calendar.get(Calendar.YEAR);
            } catch (Exception e) {
                date[0] = calendar.get(Calendar.DAY_OF_MONTH);
                date[1] = calendar.get(Calendar.MONTH);
                date[2] = calendar.get(Calendar.YEAR);
            }
        }
        return date;
    }
}
