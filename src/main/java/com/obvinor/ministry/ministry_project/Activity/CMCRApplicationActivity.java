/*
 * The form is a CMCRAdapter over four question groups from CMCRDataClass, and the adapter's group
 * position is the current step. A successful step save moves it forward one group, and back moves
 * it back one. Answers arrive through the adapter callbacks and typed values are stored with
 * reflective setters. Pickers open ListOfDataActivity with request codes that encode the group and
 * question id. Every pick, date and save edits applicationModelData, the model the adapter was
 * given, followed by notifyDataSetChanged, and attachments are uploaded one at a time by the step
 * cursor.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bikomobile.multipart.Multipart;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.obvinor.ministry.ministry_project.Adapter.CMCRAdapter;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataGenarator.CMCRDataClass;
import com.obvinor.ministry.ministry_project.DataModel.AppType;
import com.obvinor.ministry.ministry_project.DataModel.ApplicationAttachment;
import com.obvinor.ministry.ministry_project.DataModel.CMCRModel.CMCR.Data.CMCRModel;
import com.obvinor.ministry.ministry_project.DataModel.CMCRModel.CMCR.Data.Converter;
import com.obvinor.ministry.ministry_project.DataModel.CardConverter;
import com.obvinor.ministry.ministry_project.DataModel.Group;
import com.obvinor.ministry.ministry_project.DataModel.Info;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.signUpModel;
import com.obvinor.ministry.ministry_project.R;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marriage-contract application (CMCR), on the CMRPApplicationActivity pattern: group 0 the
 * application data, group 1 the husband (MaleData), group 2 the wife (FemaleData), group 3 the
 * documents. Each data group is saved with "CMCRStep" + (group + 1), whose Application reply
 * replaces the local model; the documents are uploaded with UploadAttachmentsNew and the
 * application is then sent from NewSendApplication (the conditions, type 1, then the send screen,
 * type 2). A new application first shows the service card; "ApplicationObject" (a CMCRModel)
 * opens a saved application, whose draft can be deleted.
 */
public class CMCRApplicationActivity extends AppCompatActivity implements CMCRAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {
    /**
     * One list of questions per group, indexed by group: 0 application data, 1 husband, 2 wife, 3
     * documents.
     */
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    /**
     * The model the form reads and edits; a successful step reply replaces its Application.
     */
    CMCRModel applicationModelData;
    CMCRAdapter adapter;
    ListView list;
    /**
     * Index into the attachment list of the attachment being uploaded.
     */
    int step;

    // Pickers of the person groups, by question id: web method, code setter, Ar/En setter stem.
    static final String[][] PERSON_LISTS = {
            {"1", "getCountries", "PlaceOfBirthCode", "PlaceOfBirth"},
            {"6", "getNationalities", "MotherNationality", "MotherNationality"},
            {"8", "getOccupations", "OccupationCode", "Occupation"},
            {"12", "getNationalitiesCategories", "NationalityCategoryCode", "NationalityCategory"},
            {"13", "getNationalitiesByCategory", "NationalityCode", "Nationality"},
            {"14", "getPassportTypes", "PassportType", "PassportType"},
            {"16", "getCountries", "IssuePlace", "IssuePlace"},
            {"19", "getNationalities", "OriginalNationalityCode", "OriginalNationality"},
            {"20", "getCountries", "DocumentIssueCountry", "DocumentIssueCountry"}};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setLocalLanguage(this);
        setContentView(R.layout.activity_new_application_new);
        // The questions are rebuilt from CMCRDataClass on every start; saved answers come only
        // from the model.
        questionGroupArrList = CMCRDataClass.initializeData();
        if (getIntent().getSerializableExtra("ApplicationObject") == null) {
            applicationModelData = new CMCRModel();
            applicationModelData.getApplication().setServiceCode(getIntent().getStringExtra("ServiceCode"));
            applicationModelData.getApplication().setCategoryCode(getIntent().getStringExtra("CategoryCode"));
            signUpModel user = AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext());
            // For user type "6" the owner is the organization; otherwise the owner is the four
            // name parts joined by single spaces.
            applicationModelData.getApplication().getApplicationData().setOwnerName(user.getUserType().equalsIgnoreCase("6") ? user.getOrganizationName() : user.getFirst_Name() + " " + user.getSecond_Name() + " " + user.getThird_Name() + " " + user.getFamily_Name());
        } else {
            applicationModelData = (CMCRModel) getIntent().getSerializableExtra("ApplicationObject");
        }
        ((TextView) findViewById(R.id.toolbar_title)).setText(getIntent().hasExtra("ServiceName") ? getIntent().getStringExtra("ServiceName") : "CMCR");
        ((RelativeLayout) findViewById(R.id.mainRelativeLayout)).setLayoutDirection(AppUtil.isArabicEnglishLanguage() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        ((ImageButton) findViewById(R.id.onBackImageBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        TextView cardLink = (TextView) findViewById(R.id.cardViewtxtClikable);
        ((TextView) findViewById(R.id.cardViewtxt)).setText(AppUtil.isArabicEnglishLanguage() ? "لمراجعة بطاقة الخدمة" : "To review the service card");
        cardLink.setText(AppUtil.isArabicEnglishLanguage() ? " إضغط هنا " : " Press here ");
        cardLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.showCardPopup1("CMCR", CMCRApplicationActivity.this, false, false);
            }
        });
        setDeleteButton();
        // The adapter starts at group 0 and reads the answers it shows from the model.
        adapter = new CMCRAdapter(this, questionGroupArrList, 0, false, applicationModelData);
        list = (ListView) findViewById(R.id.list);
        list.setItemsCanFocus(true);
        // A new application shows the service card first, with the card link hidden; onDataChanged
        // shows the link and swaps in the form. A saved application opens straight at the form.
        if (getIntent().getSerializableExtra("ApplicationObject") == null) {
            findViewById(R.id.cardView).setVisibility(View.GONE);
            getAppCard();
        } else
            list.setAdapter(adapter);
    }

    /** The service card's "create application" button opens the form. */
    @Override
    public void onDataChanged() {
        findViewById(R.id.cardView).setVisibility(View.VISIBLE);
        list.setAdapter(adapter);
    }

    /**
     * Shows the "CMCR" service card flattened as CMRPApplicationActivity does: -1/-2 section
     * headers, -5 application types, -4 groups, records numbered from 1, and a closing -3 row.
     */
    public void getAppCard() {
        JSONObject param = new JSONObject();
        try {
            param.put("ServiceCode", "CMCR");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.getServerData(true, "getServiceCard", param, this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.has("error")) {
                        AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString(AppUtil.isArabicEnglishLanguage() ? "aMsg" : "eMsg"), CMCRApplicationActivity.this);
                        return;
                    }
                    boolean ar = AppUtil.isArabicEnglishLanguage();
                    CardAppAdapter card = new CardAppAdapter(getApplicationContext(), CMCRApplicationActivity.this, "CMCR");
                    List<Info> info = CardConverter.fromJsonString(response.toString()).getServiceCard().getInfo();
                    // A null info list, or a null appType or group list, adds no rows.
                    for (int j = 0; info != null && j < info.size(); j++) {
                        card.addSectionHeaderItem(ar ? info.get(j).getTitleAr() : info.get(j).getTitleEn(), j == 0 ? "-1" : "-2");
                        for (AppType type : info.get(j).getAppType() != null ? info.get(j).getAppType() : Collections.<AppType>emptyList()) {
                            card.addItem(ar ? type.getAppTypeAr() : type.getAppTypeEn(), "-5");
                            for (Group group : type.getGroup() != null ? type.getGroup() : Collections.<Group>emptyList()) {
                                card.addItem(ar ? group.getGroupAr() : group.getGroupEn(), "-4");
                                // Records are numbered from 1 within each group, so a group of
                                // three gives rows "1", "2" and "3".
                                for (int r = 0; r < group.getRec().size(); r++)
                                    card.addItem(ar ? group.getRec().get(r).getAname() : group.getRec().get(r).getEmane(), String.valueOf(r + 1));
                            }
                        }
                    }
                    // The closing -3 row is added even when the card has no info.
                    card.addSectionHeaderItem("", "-3");
                    list.setAdapter(card);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String result) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), CMCRApplicationActivity.this);
            }
        });
    }

    /**
     * The delete button shows for a draft (status "1") only; after a confirmation it sends
     * "deleteApplication" and goes back to MainScreen.
     */
    private void setDeleteButton() {
        View delete = findViewById(R.id.deleteApplication);
        // Called again after every step reply, since the saved application's status can change.
        delete.setVisibility("1".equals(applicationModelData.getApplication().getStatusCode()) ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(CMCRApplicationActivity.this, R.style.DoNotDim);
                dialog.setContentView(View.inflate(CMCRApplicationActivity.this, R.layout.dialog, null));
                ((TextView) dialog.findViewById(R.id.message)).setText(AppUtil.isArabicEnglishLanguage() ? "هل أنت متأكد من حذف الطلب؟" : "Are You Sure You Want to Delete Application?");
                View.OnClickListener close = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                };
                dialog.findViewById(R.id.noBtn).setOnClickListener(close);
                dialog.findViewById(R.id.closeDlgBtn).setOnClickListener(close);
                dialog.findViewById(R.id.yesBtn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        JSONObject param = new JSONObject();
                        try {
                            param.put("ApplicationId", applicationModelData.getApplication().getApplicationID());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        AppUtil.getServerData(true, "deleteApplication", param, CMCRApplicationActivity.this, new VolleyCallback() {
                            @Override
                            public void onSuccess(JSONObject result) {
                                try {
                                    // Success is the presence of the DeleteAppliction key; any
                                    // other reply is read as an error under "error".
                                    if (result.has("DeleteAppliction")) {
                                        startActivity(new Intent(CMCRApplicationActivity.this, MainScreen.class));
                                        finish();
                                    } else
                                        AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString(AppUtil.isArabicEnglishLanguage() ? "aMsg" : "eMsg"), CMCRApplicationActivity.this);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(String result) {
                                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), CMCRApplicationActivity.this);
                            }
                        });
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Calls the model's String setter "set" + field; the husband and wife data share their setter
     * names.
     */
    private void set(Object target, String field, String value) {
        try {
            // Looks up a public one-argument String setter at run time; a missing setter or a
            // failing call is printed and ignored, so a wrong field name changes nothing.
            target.getClass().getMethod("set" + field, String.class).invoke(target, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Object person(int group) {
        // Group 1 is the husband; any other group, in practice 2, is the wife.
        return group == 1 ? applicationModelData.getApplication().getMaleData() : applicationModelData.getApplication().getFemaleData();
    }

    private int quesID(int group, int position) {
        return questionGroupArrList.get(group).get(position).getQuesID();
    }

    @Override
    public void setValueGroup1(int position, String value) {
        switch (quesID(0, position)) {
            case 1:
                showListActivity("getSubmitFromCountries", 1);
                break;
            case 2:
                showListActivity("getCMCRApplicantTypes", 2);
                break;
            case 3:
                showListActivity("getServiceAppType", 3);
                break;
            case 4:
                applicationModelData.getApplication().getApplicationData().setMaleForeignID(value);
                break;
            case 5:
                applicationModelData.getApplication().getApplicationData().setFeMaleForeignID(value);
                break;
            case 6:
                showListActivity("getApplicationSources", 6);
                break;
            case 7:
                showListActivity("getCourts", 7);
                break;
            case 8:
                // Question 8 is the step's submit; the step is sent only when the required
                // national numbers are filled.
                if (checkGrpOneRule())
                    sendStep(0);
                break;
        }
    }

    /**
     * Step 1's rule, as CMRPApplicationActivity.checkGrpOneRule: a required national number (the
     * groom's, then the bride's) left empty is asked for with "Please fill" and the question's name.
     */
    public boolean checkGrpOneRule() {
        for (QuestionModel question : questionGroupArrList.get(0)) {
            // Questions other than 4 and 5 get "-", which is never empty, so only those two can
            // fail. Example: a required question 4 whose MaleForeignID is "  " trims to empty and
            // stops the step with its toast.
            String id = question.getQuesID() == 4 ? applicationModelData.getApplication().getApplicationData().getMaleForeignID()
                    : question.getQuesID() == 5 ? applicationModelData.getApplication().getApplicationData().getFeMaleForeignID() : "-";
            if (question.isRequiredField() && (id == null || id.trim().equalsIgnoreCase(""))) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.please_fill) + " " + question.getQuestionName().replace("*", ""), this);
                return false;
            }
        }
        return true;
    }

    @Override
    public void setValueGroup2(int position, Object object, int flag) {
        // A null answer is stored as the empty string.
        setPersonValue(1, position, object == null ? "" : object.toString(), flag);
    }

    @Override
    public void setValueGroup3(int position, String object, int flag) {
        setPersonValue(2, position, object, flag);
    }

    /**
     * flag 101 to 104 are the name parts, 201 to 204 the original name parts. The accompanying
     * header commands (positions 100, 200, 300) are not handled here.
     */
    private void setPersonValue(int group, int position, String value, int flag) {
        // Positions past the group's questions end here.
        if (position >= questionGroupArrList.get(group).size())
            return;
        Object person = person(group);
        String[] names = {"FirstName", "FatherName", "GrandName", "FamilyName"};
        int id = quesID(group, position);
        // The flag picks the name part, so 102 sets FatherName and 203 sets OriginalGrandName.
        if (flag > 100 && flag < 105) {
            set(person, names[flag - 101], value);
            return;
        }
        if (flag > 200 && flag < 205) {
            set(person, "Original" + names[flag - 201], value);
            return;
        }
        // A question with a list opens the picker with request group * 100 + id, such as 213 for
        // the wife's nationality by category; onActivityResult splits it back with / 100 and %
        // 100.
        for (String[] list : PERSON_LISTS)
            if (Integer.parseInt(list[0]) == id) {
                showListActivity(list[1], group * 100 + id);
                return;
            }
        switch (id) {
            case 2:
            case 17:
            case 18:
            case 24:
            case 27:
                // The typed value is ignored for these questions; the date is stored only once it
                // is chosen in the dialog.
                showDateDialog(group, id);
                break;
            case 5:
                set(person, "MotherName", value);
                break;
            case 9:
            case 23:
                set(person, "WorkLocation", value);
                break;
            case 8080:
                set(person, "OccupationOther", value);
                break;
            case 11:
                set(person, "Address", value);
                break;
            case 15:
                set(person, "IDNumber", value);
                break;
            case 25:
                set(person, "PrevResidencyNumber", value);
                break;
            case 26:
                set(person, "PrevResidencySponserName", value);
                break;
            case 29:
                // Question 29 is the person step's submit: CMCRStep2 for the husband, CMCRStep3
                // for the wife.
                sendStep(group);
                break;
        }
    }

    public void showListActivity(String webMethod, int requestCode) {
        Intent intent = new Intent(this, ListOfDataActivity.class);
        intent.putExtra("web_method_name", webMethod);
        intent.putExtra("App_Service_code", "CMCR");
        intent.putExtra("ServiceCode", "CMCR");
        // Only request 113, the husband's nationality by category, sends the husband's category;
        // every other request sends the wife's.
        intent.putExtra("nationalityCategory", requestCode == 113 ? applicationModelData.getApplication().getMaleData().getNationalityCategoryCode()
                : applicationModelData.getApplication().getFemaleData().getNationalityCategoryCode());
        startActivityForResult(intent, requestCode);
    }

    public void showDateDialog(final int group, final int id) {
        final String[] fields = {"DataOfBirth", "IssueDate", "ExpiryDate", "PermitExpiryDate", "PrevResidencyExpiryDate"};
        // Maps the question id to its field: 2 to DataOfBirth, 17 to IssueDate, 18 to ExpiryDate,
        // 24 to PermitExpiryDate, and any other id, in practice 27, to PrevResidencyExpiryDate.
        final int index = id == 2 ? 0 : id == 17 ? 1 : id == 18 ? 2 : id == 24 ? 3 : 4;
        // The dialog opens on the current date.
        Calendar c = Calendar.getInstance(Locale.US);
        // The chosen date is stored as dd-MM-yyyy with English digits. The picker's month is
        // 0-based, so day 5 in month index 2 becomes "05-03-" followed by the year.
        new DatePickerDialog(this, R.style.DatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                set(person(group), fields[index], String.format(Locale.ENGLISH, "%02d", dayOfMonth) + "-" + String.format(Locale.ENGLISH, "%02d", monthOfYear + 1) + "-" + year);
                adapter.notifyDataSetChanged();
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen, including a cancelled conditions or send screen, changes nothing.
        if (resultCode != RESULT_OK)
            return;
        // 99 is the accepted conditions: the returned remarks are kept and the send screen opens
        // as request 990, whose OK result only reaches the redraw at the end.
        if (requestCode == 99) {
            if (data.hasExtra("Remarks"))
                applicationModelData.getApplication().setRemarks(data.getStringExtra("Remarks"));
            openSendScreen("2", 990);
        } else if (requestCode == 2222) {
            // The picked document is appended to the attachments; the next upload run sends it if
            // its ID is null or empty.
            applicationModelData.getApplication().getApplicationAttachments().add((ApplicationAttachment) data.getSerializableExtra("result"));
        } else if (requestCode < 100) {
            // Codes 1 and 3 write to the Application, the others to its ApplicationData, and the
            // Ar and En fields get the same description. Example: request 2 sets OwnerType,
            // OwnerTypeAr and OwnerTypeEn, while request 7 sets CourtCSPDCode, CourtCSPDAr and
            // CourtCSPDEn.
            Object target = requestCode == 1 || requestCode == 3 ? applicationModelData.getApplication() : applicationModelData.getApplication().getApplicationData();
            String[] fields = {"", "CountryOfSubmition", "OwnerType", "AppType", "", "", "ApplicationSource", "CourtCSPD"};
            set(target, fields[requestCode] + (requestCode == 2 || requestCode == 3 ? "" : "Code"), data.getStringExtra("code"));
            set(target, fields[requestCode] + "Ar", data.getStringExtra("desc"));
            set(target, fields[requestCode] + "En", data.getStringExtra("desc"));
        } else if (requestCode < 300) {
            // Codes 100 to 299 are person pickers: / 100 gives the group and % 100 the question
            // id, so 116 sets the husband's IssuePlace, IssuePlaceAr and IssuePlaceEn.
            for (String[] list : PERSON_LISTS)
                if (Integer.parseInt(list[0]) == requestCode % 100) {
                    set(person(requestCode / 100), list[2], data.getStringExtra("code"));
                    set(person(requestCode / 100), list[3] + "Ar", data.getStringExtra("desc"));
                    set(person(requestCode / 100), list[3] + "En", data.getStringExtra("desc"));
                }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Sends the data of one group (the model's own JSON keys) with the application id; the reply's
     * Application replaces the model and the next group opens.
     */
    private void sendStep(final int group) {
        JSONObject param;
        try {
            // Group 0 sends the ApplicationData and groups 1 and 2 the husband or wife, serialized
            // by Jackson under the model's own property names.
            Object part = group == 0 ? applicationModelData.getApplication().getApplicationData() : person(group);
            param = new JSONObject(new ObjectMapper().writeValueAsString(part));
            if (group == 0) {
                // Country of submission and app type are picked onto the Application, not its
                // ApplicationData, so they are added to the step 1 request by hand.
                param.put("CountryOfSubmissionCode", applicationModelData.getApplication().getCountryOfSubmitionCode());
                param.put("AppType", applicationModelData.getApplication().getAppType());
            }
            param.put("ApplicationId", applicationModelData.getApplication().getApplicationID());
            param.put("VersionNumber", AppUtil.gerVerNumber());
            param.put("DeviceType", "Android");
        } catch (Exception e) {
            e.printStackTrace();
            // A serialization failure is printed and nothing is sent.
            return;
        }
        AppUtil.getServerData(true, "CMCRStep" + (group + 1), param, this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.has("error")) {
                        AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString(AppUtil.isArabicEnglishLanguage() ? "aMsg" : "eMsg"), CMCRApplicationActivity.this);
                    } else if (response.has("Application")) {
                        // The whole reply is parsed again and its Application replaces the local
                        // one, bringing the server's id and status to later steps.
                        applicationModelData.setApplication(Converter.fromJsonString(response.toString()).getApplication());
                        setDeleteButton();
                        // Moves the form to the next group and scrolls to its top.
                        adapter.updateGroupPosition("increament", 1);
                        adapter.notifyDataSetChanged();
                        list.smoothScrollToPosition(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String result) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), CMCRApplicationActivity.this);
            }
        });
    }

    /**
     * 1 uploads the documents and goes on to sending; 2 adds a document.
     */
    @Override
    public void setValueGroupDocuments(int statusDocument) {
        if (statusDocument == 2) {
            Intent intent = new Intent(this, DocumentWithSelectionPopupActivity.class);
            intent.putExtra("ServiceCode", "CMCR");
            intent.putExtra("showRequiredDocFromCardView", "CMCR");
            intent.putExtra("isArabic", AppUtil.isArabicEnglishLanguage());
            startActivityForResult(intent, 2222);
        } else if (applicationModelData.getApplication().getApplicationAttachments().size() > 0) {
            // Each run starts from the first attachment; already uploaded ones are skipped by the
            // scan.
            step = 0;
            uploadNextDocument();
        } else {
            AppUtil.showToast(getResources().getString(R.string.message_title_ar), AppUtil.isArabicEnglishLanguage() ? "الرجاء ارفاق الوثائق المطلوبة" : "Please attach the required documents", this);
        }
    }

    /**
     * Uploads the documents not yet on the server one after another, then opens the conditions.
     */
    private void uploadNextDocument() {
        ArrayList<ApplicationAttachment> documents = applicationModelData.getApplication().getApplicationAttachments();
        // Only attachments with a null or empty ID are sent, whatever their status, so one
        // rejected earlier is sent again. Example: IDs "5", null, "" with step 0 stop at 1. After
        // that upload succeeds step 2 is sent, and then step 3 equals the size and the conditions
        // open as request 99.
        while (step < documents.size() && documents.get(step).getID() != null && !documents.get(step).getID().equalsIgnoreCase(""))
            step++;
        if (step == documents.size()) {
            openSendScreen("1", 99);
            return;
        }
        final ApplicationAttachment document = documents.get(step);
        HashMap<String, String> headers = new HashMap<>();
        // The Authorization header is added only when stored login info with a token exists.
        if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(this) != null && AppUtil.getUserLoginInfoPreferance().loadUserInfo(this).getToken() != null)
            headers.put("Authorization", AppUtil.getUserLoginInfoPreferance().loadUserInfo(this).getToken());
        Multipart multipart = new Multipart(this);
        multipart.addParam("ApplicationtId", applicationModelData.getApplication().getApplicationID());
        multipart.addParam("FileDescription", document.getDocName());
        multipart.addFile("image/jpeg", document.getDocTypeCode(), AppUtil.toEnglishCharachter(document.getDocNameWithExtention()), Uri.parse(document.getDocURL()));
        multipart.launchRequest(AppUtil.serviceIp + "UploadAttachmentsNew", headers, AppUtil.mRequestQueue,
                new Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {
                        String strResponse = response.data == null ? "" : new String(response.data, StandardCharsets.UTF_8);
                        // Success is the substring "SUCCESS"; the server id then comes from
                        // ApplicantAttachments.Id, and later runs use it to skip this attachment.
                        if (strResponse.contains("SUCCESS")) {
                            document.setStatus("1");
                            document.setValid(true);
                            try {
                                document.setID(new JSONObject(strResponse).getJSONObject("ApplicantAttachments").get("Id").toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Advancing before the call moves on; the next upload starts only from
                            // this reply, so requests never overlap.
                            step++;
                            uploadNextDocument();
                        } else {
                            // A rejection stops the chain, and the ID stays empty, so the next run
                            // retries this attachment.
                            document.setStatus("2");
                            document.setValid(false);
                            AppUtil.showToast(getResources().getString(R.string.error_ar), AppUtil.isArabicEnglishLanguage() ? "نوع الملف غير صالح" : "Invalid file type", CMCRApplicationActivity.this);
                        }
                        // Redraws after both outcomes so the new status shows.
                        adapter.notifyDataSetChanged();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network failure also stops the chain, with the cursor left on this
                        // attachment.
                        AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), CMCRApplicationActivity.this);
                    }
                });
    }

    /** NewSendApplication: type "1" the conditions (request 99), type "2" the send screen (990). */
    private void openSendScreen(String type, int requestCode) {
        Intent intent = new Intent(this, NewSendApplication.class);
        intent.putExtra("ServiceCode", "CMCR");
        intent.putExtra("type", type);
        intent.putExtra("ApplicationID", applicationModelData.getApplication().getApplicationID());
        intent.putExtra("ApplicationCode", applicationModelData.getApplication().getApplicationCode());
        // Null remarks are sent as the empty string.
        intent.putExtra("Remarks", applicationModelData.getApplication().getRemarks() != null ? applicationModelData.getApplication().getRemarks() : "");
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onRemoveDocument(int position) {
        // Removes the attachment from the local list only, with no server call, even for one
        // already uploaded.
        applicationModelData.getApplication().getApplicationAttachments().remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onViewApplicatoionDocument(int position) {
        ApplicationAttachment attachment = applicationModelData.getApplication().getApplicationAttachments().get(position);
        Intent intent = new Intent(getApplicationContext(), ShowImage.class);
        intent.putExtra("ImageUri", attachment.getDocURL());
        intent.putExtra("ImageId", attachment.getID());
        intent.putExtra("Source", attachment.getSource());
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back first steps the form back one group; only at group 0 does it close the screen.
        if (adapter.getGroupPosition() > 0) {
            adapter.updateGroupPosition("decrement", 1);
            adapter.notifyDataSetChanged();
        } else {
            finish();
        }
    }
}
