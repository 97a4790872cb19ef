package com.obvinor.ministry.ministry_project.Activity;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Adapter.RIIRAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.ListOfDataDataModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.RIIRModel;
import com.obvinor.ministry.ministry_project.DataModel.newAttendantModel;
import com.obvinor.ministry.ministry_project.R;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

public class RIIRApplicationActivity extends AppCompatActivity implements RIIRAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {
    RIIRAdapter adapter = null;
    boolean hasError = false;
    public static RIIRModel applicationModelData;
    int step;
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;

    @Override
    public void setValueGroup5(int childPosition) {
        // Position 3 is save for later, 1 is save and next, and 2 opens the recall list; other
        // positions do nothing.
        if (childPosition == 3) {
            //Save For Later
            if (AppUtil.isArabicEnglishLanguage()) {
                showSaveAndExit("تم حفظ الطلب لإستكماله لاحقاً بنجاح", "رقم الطلب الإلكتروني : " + applicationModelData.getApplication().getApplicationCode(), this);
            } else {
                showSaveAndExit("Application saved for later successfully", "Your Application Reference Number is : "
                        + applicationModelData.getApplication().getApplicationCode(), this);
            }
        } else if (childPosition == 1) { //Save and next button
            // Both branches call goToNext("1"), so the status rule does not change where this
            // button leads.
            if (getStatusRule()) {
                goToNext("1");
            } else {
                goToNext("1");
            }
        } else if (childPosition == 2) {
            // View user recalls
            Intent detailsActivity = new Intent(RIIRApplicationActivity.this, UserRecallRIIR.class);
            detailsActivity.putExtra("AppID", applicationModelData.getApplication().getApplicationID());
            detailsActivity.putExtra("ServiceCode", applicationModelData.getApplication().getServiceCode());
            detailsActivity.putExtra("StatusCode", applicationModelData.getApplication().getStatusCode());
            detailsActivity.putExtra("CategoryCode", applicationModelData.getApplication().getCategoryCode());
            detailsActivity.putExtra("RoleCode", applicationModelData.getApplication().getRoleCode());
            detailsActivity.putExtra("MyAppStatus", getStatusRule());
            detailsActivity.putExtra("IsAppOwner", "0");
            // The request code 9874 identifies the recall screen's result in onActivityResult.
            startActivityForResult(detailsActivity, 9874);
        }
    }

    @Override
    public void setValueGroup2(int childPosition, Object data, int questionID) {
        // Positions 100, 200 and 300 are action codes rather than row indexes, so they skip the
        // lookup; every other position is swapped for the question ID of that row in group 1,
        // which the switch below dispatches on.
        if (childPosition != 100 && childPosition != 200 && childPosition != 300) {
            // This indexes group 1 of questionGroupArrList, so a position outside that group's
            // size throws IndexOutOfBoundsException before any case runs.
            childPosition = questionGroupArrList.get(1).get(childPosition).getQuesID();
        }
        // After the remapping, case numbers are question IDs for ordinary rows, but 100, 200 and
        // 300 keep their action meaning, so no question may use one of those three IDs.
        switch (childPosition) {
            case 0:
                // Case 0 is one question with several text fields, and questionID tells which name
                // part (101 to 104) was edited; any other questionID is ignored.
                if (questionID == 101)
                    applicationModelData.getApplication().getStep2Data().setFirstName((String) data);
                if (questionID == 102)
                    applicationModelData.getApplication().getStep2Data().setFatherName((String) data);
                if (questionID == 103)
                    applicationModelData.getApplication().getStep2Data().setGrandName((String) data);
                if (questionID == 104)
                    applicationModelData.getApplication().getStep2Data().setFamilyName((String) data);
                break;
            case 1:
                showListActivitySingleParam("getCountries", null, 2021);
                break;
            case 2:
                // Date questions pass the remapped question ID, not the row position, so the date
                // dialog has to key on question IDs too.
                showDateDialog(adapter.getGroupPosition(), childPosition);
                break;
            // Gender has only two options, so the list is built here and sent with showListDirect
            // set, while the other pickers load their list through a named web method.
            case 3: {
                Intent listDataActivityIntent = new Intent(RIIRApplicationActivity.this, ListOfDataActivity.class);
                listDataActivityIntent.putExtra("web_method_name", "getGender");

                ArrayList<ListOfDataDataModel> list = new ArrayList<>();
                ListOfDataDataModel model = new ListOfDataDataModel();
                model.setCode("1");
                model.setDesc_ar("ذكر");
                model.setDesc_en("Male");
                list.add(model);

                model = new ListOfDataDataModel();
                model.setCode("2");
                model.setDesc_ar("انثى");
                model.setDesc_en("Female");
                list.add(model);

                listDataActivityIntent.putExtra("showListDirect", true);
                listDataActivityIntent.putExtra("list", list);

                // Each picker uses its own request code (2000 to 2010, 2020 to 2022), so the
                // result handler can tell which field the chosen value belongs to; a new picker
                // needs a code not yet in use.
                startActivityForResult(listDataActivityIntent, 2022);
            }
            break;
            case 4:
                showListActivitySingleParam("getMaritalStatuses", null, 2000);
                break;
            case 5:
                applicationModelData.getApplication().getStep2Data().setMotherName((String) data);
                break;
            case 6:
                showListActivitySingleParam("getNationalities", null, 2020);
                break;
            case 7:
                showListActivitySingleParam("getEducationDegrees", null, 2001);
                break;
            case 8: {
                Param p = new Param();
                p.setKey("ServiceCode");
                p.setValue("RIIR");
                showListActivitySingleParam("getOccupations", p, 2002);
                break;
            }
            case 9:
                applicationModelData.getApplication().getStep2Data().setWorkLocation((String) data);
                break;
            case 10:
                applicationModelData.getApplication().getStep2Data().setCompanyName((String) data);
                break;
            case 11:
                applicationModelData.getApplication().getStep2Data().setCompanyPurpose((String) data);
                break;
            case 14:
                // The passport type list is filtered by the nationality already chosen, so this
                // picker expects the nationality question (case 6) to be answered first; otherwise
                // the parameter value is whatever getNationalityCode returns while unset.
                Param p = new Param();
                p.setKey("NationalityCode");
                p.setValue(applicationModelData.getApplication().getStep2Data().getNationalityCode());
                showListActivitySingleParam("getPassportTypeByNat", p, 2003);
                break;
            case 15:
                applicationModelData.getApplication().getStep2Data().setIDNumber((String) data);
                break;
            case 16:
                showListActivitySingleParam("getCountries", null, 2004);
                break;
            case 17:
                showDateDialog(adapter.getGroupPosition(), childPosition);
                break;
            case 18:
                showDateDialog(adapter.getGroupPosition(), childPosition);
                break;
            case 19:
                showListActivitySingleParam("getCountries", null, 2005);
                break;
            case 20:
                showListActivitySingleParam("getCountries", null, 2006);
                break;
            // Case 21 works like case 0: questionID 1 to 4 picks which original name part gets the
            // text.
            case 21:
                if (questionID == 1)
                    applicationModelData.getApplication().getStep2Data().setOriginalFirstName((String) data);
                if (questionID == 2)
                    applicationModelData.getApplication().getStep2Data().setOriginalFatherName((String) data);
                if (questionID == 3)
                    applicationModelData.getApplication().getStep2Data().setOriginalGrandName((String) data);
                if (questionID == 4)
                    applicationModelData.getApplication().getStep2Data().setOriginalFamilyName((String) data);
                break;
            case 22: {
                Param p2 = new Param();
                p2.setKey("ServiceCode");
                p2.setValue("RIIR");
                showListActivitySingleParam("getServiceVisaPeriods", p2, 2007);
                break;
            }
            case 23:
                applicationModelData.getApplication().getStep2Data().setPrevResidencyNumber((String) data);
                break;
            case 24:
                applicationModelData.getApplication().getStep2Data().setPrevResidencySponserName((String) data);
                break;
            case 25:
                showDateDialog(adapter.getGroupPosition(), childPosition);
                break;
            case 26:
                showDateDialog(adapter.getGroupPosition(), childPosition);
                break;

            case 27:
                showListActivitySingleParam("getPrevResidencyServices", null, 2008);
                break;
            case 28:
                applicationModelData.getApplication().getApplicationData().setJordanianEmployeesCount((String) data);
                break;
            case 29:
                applicationModelData.getApplication().getApplicationData().setNonJordanianEmployeesCount((String) data);
                break;
            // Question 31 and the save button at 160 share one path. In the mode where
            // getStatusRule is true the form only moves on without saving. Otherwise it is sent
            // only if checkGrpOTwoRule passes, with data passed as a String.
            case 31:
            case 160: //savebutton
                if (getStatusRule()) {
                    goToNext("2");
                } else if (checkGrpOTwoRule()) {
                    sendDataToServer("2", (String) data);
                }
                break;
            case 100: {
                Intent addAttendant = new Intent(this, AddNewAttendant.class);
                addAttendant.putExtra("ServiceName", "RIIR");
                startActivityForResult(addAttendant, 2009);
                break;
            }
            case 801:
                applicationModelData.getApplication().getStep2Data().setPsdBookNumber((String) data);
                break;
            case 802:
                showDateDialog(adapter.getGroupPosition(), childPosition);
                break;
            case 803:
                applicationModelData.getApplication().getStep2Data().setPsdApplicansCount((String) data);
                break;
            case 991:
                applicationModelData.getApplication().getStep2Data().setAddress((String) data);
                break;
            case 200:
                // For action 200, data holds the index of the accompanying person to remove, as
                // text that Integer.valueOf can parse; anything else throws NumberFormatException.
                onRemove(Integer.valueOf(data.toString()));
                break;
            // Action 300 copies the chosen accompanying person into a newAttendantModel for the
            // edit screen; data is that person's index in getAccompanying().
            case 300:
                newAttendantModel model = new newAttendantModel();
                model.setFirst_Name(applicationModelData.getApplication().getStep2Data().getAccompanying().get(Integer.valueOf(data.toString())).getFirstName());
                model.setSecond_Name(applicationModelData.getApplication().getStep2Data().getAccompanying().get(Integer.valueOf(data.toString())).getFatherName());
                model.setThird_Name(applicationModelData.getApplication().getStep2Data().getAccompanying().get(Integer.valueOf(data.toString())).getGandName());
                model.setFamily_Name(applicationModelData.getApplication().getStep2Data().getAccompanying().get(Integer.valueOf(data.toString())).getFamilyName());
                model.setId(applicationModelData.getApplication().getStep2Data().getAccompanying().get(Integer.valueOf(data.toString())).getID());
                model.setGender(applicationModelData.getApplication().getStep2Data().getAccompanying().get(Integer.valueOf(data.toString())).getGenderCode());
                model.setRelationship_Code(applicationModelData.getApplication().getStep2Data().getAccompanying().get(Integer.valueOf(data.toString())).getRelationCode());
                // Both language branches read getRelation, so the relation text is the same in
                // either language.
                if (AppUtil.isArabicEnglishLanguage()) {
                    model.setRelationship(applicationModelData.getApplication().getStep2Data().getAccompanying().get(Integer.valueOf(data.toString())).getRelation());
                } else {
                    model.setRelationship(applicationModelData.getApplication().getStep2Data().getAccompanying().get(Integer.valueOf(data.toString())).getRelation());
                }
                model.setBirth_Day(applicationModelData.getApplication().getStep2Data().getAccompanying().get(Integer.valueOf(data.toString())).getBirthDate());

                Intent AddAttendantView = new Intent(getApplicationContext(), AddNewAttendant.class);
                AddAttendantView.putExtra("AttendantObject", model);
                // The index is sent back as "pos" so the result of request 2010 can update the
                // same entry in the list.
                AddAttendantView.putExtra("pos", Integer.valueOf(data.toString()));
                AddAttendantView.putExtra("StatusCode", applicationModelData.getApplication().getStatusCode());
                AddAttendantView.putExtra("RoleCode", applicationModelData.getApplication().getRoleCode());
                // The status rule goes out as the text "true" or "false", not as a boolean extra.
                AddAttendantView.putExtra("getStatusRule2", String.valueOf(getStatusRule()));
                AddAttendantView.putExtra("ServiceName", "RIIR");
                startActivityForResult(AddAttendantView, 2010);
                break;
        }
    }

    @Override
    public void setValueGroupDocuments(int mode) {
        // Mode 1 is save and next for the documents group, and mode 2 opens the document picker.
        if (mode == 1) {
            //Save And Next Button
            if (getStatusRule()) {
                Intent send_new = new Intent(this, NewSendApplication.class);
                send_new.putExtra("ServiceCode", "RIIR");
                send_new.putExtra("type", "2");
                send_new.putExtra("viewOnlyMode", "true");
                send_new.putExtra("ApplicationID", applicationModelData.getApplication().getApplicationID());
                send_new.putExtra("ApplicationCode", applicationModelData.getApplication().getApplicationCode());
                // Remarks is always sent as a string, and empty stands in for null, so the send
                // screen can read it without a null check.
                if (applicationModelData.getApplication().getRemarks() != null) {
                    send_new.putExtra("Remarks", applicationModelData.getApplication().getRemarks());
                } else {
                    send_new.putExtra("Remarks", "");
                }
                startActivityForResult(send_new, 990);
            } else {
                // Uploads start only when at least one attachment exists. step and hasError are
                // reset first because uploadPhoto goes through the attachments one by one and
                // keeps its progress and failure in these fields.
                if (this.applicationModelData.getApplication().getApplicationAttachments().size() > 0) {
                    step = 0;
                    hasError = false;
                    uploadPhoto(applicationModelData.getApplication().getApplicationID(), "");
                } else {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "الرجاء ارفاق الوثائق المطلوبة", this);
                    } else {
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Please attach the required documents", this);
                    }
                }
            }
        } else if (mode == 2) {
            Intent documentActivityIntent = new Intent(this, DocumentWithSelectionPopupActivity.class);
            documentActivityIntent.putExtra("ServiceCode", "RIIR");
            documentActivityIntent.putExtra("showRequiredDocFromCardView", "RIIR");
            documentActivityIntent.putExtra("isArabic", false);
            startActivityForResult(documentActivityIntent, 2222);
        }
    }

    @Override
    public void onRemoveDocument(final int pos) {
        // Documents can be deleted only when getStatusRule is false; in the other mode this method
        // does nothing.
        if (!getStatusRule()) {
            View v = View.inflate(this, R.layout.dialog, null);
            v.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog d = new Dialog(this, R.style.DoNotDim);
            d.setContentView(v);
            Button yesBtn = d.findViewById(R.id.yesBtn);
            ImageView closeDlgBtn = d.findViewById(R.id.closeDlgBtn);
            Button noBtn = d.findViewById(R.id.noBtn);
            TextView txtMessage = d.findViewById(R.id.message);
            if (AppUtil.isArabicEnglishLanguage()) {
                txtMessage.setText("هل أنت متأكد من عملية الحذف؟");
            } else {
                txtMessage.setText("Are You Sure You Want to Delete?");
            }
            yesBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //delete
                    d.dismiss();
                    // An empty ID means the attachment exists only on the device and never reached
                    // the server, so it is removed from the list with no server call.
                    if (applicationModelData.getApplication().getApplicationAttachments().get(pos).getID().equalsIgnoreCase("")) {
                        adapter.removeDocument(pos);
                    } else {
                        JSONObject o = new JSONObject();
                        try {
                            o.put("DocumentId", applicationModelData.getApplication().getApplicationAttachments().get(pos).getID());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // A stored document leaves the list only after the server reply contains
                        // DeleteDocument.Result, so if the call fails the list and server stay in
                        // step.
                        AppUtil.getServerData(true, "deleteDocument", o, RIIRApplicationActivity.this, new VolleyCallback() {
                            @Override
                            public void onError(String responseString) {
                                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), RIIRApplicationActivity.this);
                            }

                            @Override
                            public void onSuccess(JSONObject response) {
                                //Check JSONObject has return Result field
                                try {
                                    // The error object holds aMsg for Arabic and eMsg for English,
                                    // and the message shown follows the current language.
                                    if (response.has("error")) {
                                        if (AppUtil.isArabicEnglishLanguage()) {
                                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), RIIRApplicationActivity.this);
                                        } else {
                                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), RIIRApplicationActivity.this);
                                        }
                                    } else {
                                        if (response.has("DeleteDocument")) {
                                            if (response.getJSONObject("DeleteDocument").has("Result")) {
                                                adapter.removeDocument(pos);
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    // A reply that is missing fields it should have is silently
                                    // ignored, and the document stays in the list.
                                    e.getMessage();
                                }
                            }
                        });
                    }
                }
            });
            noBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //Dismiss Dialog
                    d.dismiss();
                }
            });
            closeDlgBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    d.dismiss();
                }
            });
            d.show();
        }
    }

    @Override
    public void onViewApplicatoionDocument(int position) {
        String ext = null;

        ContentResolver cR = getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        // The extension comes from the content resolver's MIME type for the stored URI; it is null
        // when the type is unknown, for example when the URI is not a content URI.
        ext = mime.getExtensionFromMimeType(cR.getType(Uri.parse(applicationModelData.getApplication().getApplicationAttachments().get(position).getDocURL())));

        // A PDF opens nothing. Any other known type, or an unknown one, is shown in ShowImage
        // along with its ID and source.
        if (ext != null) {
            if (!ext.contains("pdf")) {
                Intent i = new Intent(getApplicationContext(), ShowImage.class);
                i.putExtra("ImageUri", applicationModelData.getApplication().getApplicationAttachments().get(position).getDocURL());
                i.putExtra("ImageId", applicationModelData.getApplication().getApplicationAttachments().get(position).getID());
                i.putExtra("Source", applicationModelData.getApplication().getApplicationAttachments().get(position).getSource());
                startActivity(i);
            }
        } else {
            Intent i = new Intent(getApplicationContext(), ShowImage.class);
            i.putExtra("ImageUri", applicationModelData.getApplication().getApplicationAttachments().get(position).getDocURL());
            i.putExtra("ImageId", applicationModelData.getApplication().getApplicationAttachments().get(position).getID());
            i.putExtra("Source", applicationModelData.getApplication().getApplicationAttachments().get(position).getSource());
            startActivity(i);
        }

    }

    /**
     * Holds one key and value pair, passed to showListActivitySingleParam as a filter for the list
     * request; null means no filter.
     */
    class Param {
        String key;
        String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
