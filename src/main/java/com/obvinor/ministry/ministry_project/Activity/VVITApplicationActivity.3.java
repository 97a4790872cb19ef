package com.obvinor.ministry.ministry_project.Activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Adapter.VVITAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.ApplicationAttachment;
import com.obvinor.ministry.ministry_project.DataModel.ListOfDataDataModel;
import com.obvinor.ministry.ministry_project.DataModel.VVITModel.VVITDataModel;
import com.obvinor.ministry.ministry_project.R;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class VVITApplicationActivity extends AppCompatActivity implements VVITAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {
    /**
     * This is static, so the application model is shared with other screens and outlives this
     * activity instance.
     */
    public static VVITDataModel applicationModelData;
    boolean hasError = false;
    int step;
    ListView mlistView;
    VVITAdapter adapter = null;
    String jordanCountryCode = "101";

    private int mYear, mMonth, mDay;

    @Override
    public void setValueGroup5(int groupPosition1, String data) {
        if (groupPosition1 == 4) {
            // Group 4 submits to the integration endpoint, but only when the submission country
            // differs from the Jordan code "101". Otherwise a message is shown and nothing is
            // sent.
            if (applicationModelData.getApplication().getCountryOfSubmitionCode().equalsIgnoreCase(jordanCountryCode)) {
                if (AppUtil.isArabicEnglishLanguage())
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), " لا يجوز ان يكون بلد تقديم الطلب  الاردن", VVITApplicationActivity.this);
                else
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Country of Submission should not be Jordan", VVITApplicationActivity.this);

            } else
                sendDataToServerIntegration("1");
        } else if (groupPosition1 == 3) {
            if (AppUtil.isArabicEnglishLanguage())
                showSaveAndExit("تم حفظ الطلب لإستكماله لاحقاً بنجاح", "رقم الطلب الإلكتروني : " + applicationModelData.getApplication().getApplicationCode(), this);
            else
                showSaveAndExit("Application saved for later successfully", "Your Application Reference Number is : " + applicationModelData.getApplication().getApplicationCode(), this);
        } else if (groupPosition1 == 1) {
            // When getStatusRule() is true the step is passed without the applicant check.
            // Otherwise at least one applicant is required before moving on.
            if (getStatusRule())
                goToNext("4");
            else {
                if (applicationModelData.getApplication().getApplicants().size() == 0) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), getResources().getString(R.string.at_least_one_applicant), VVITApplicationActivity.this);
                } else {
                    goToNext("4");
                }
            }
        } else if (groupPosition1 == 2) {
            Intent intent = new Intent(this, UserRecall.class);
            intent.putExtra("AppID", applicationModelData.getApplication().getApplicationID());
            intent.putExtra("ServiceCode", applicationModelData.getApplication().getServiceCode());
            intent.putExtra("StatusCode", applicationModelData.getApplication().getStatusCode());
            intent.putExtra("CategoryCode", applicationModelData.getApplication().getCategoryCode());
            intent.putExtra("RoleCode", applicationModelData.getApplication().getRoleCode());
            // The same getStatusRule() flag is handed on so the called screen can decide its own
            // editability.
            intent.putExtra("MyAppStatus", getStatusRule());
            intent.putExtra("IsAppOwner", "0");
            intent.putExtra("showRelationField", adapter.isHideShowApplicantAsHimself());
            intent.putExtra("AppCategory_VVIT", applicationModelData.getApplication().getApplicationData().getAppGroupCode());
            intent.putExtra("CountryCode", applicationModelData.getApplication().getCountryOfSubmitionCode());
            // Request code 9874 is matched in onActivityResult, which replaces the whole applicant
            // list with the returned one.
            startActivityForResult(intent, 9874);
        }

    }

    @Override
    public void setValueGroupDocuments(int groupPosition) {
        if (groupPosition == 1) {
            // When getStatusRule() is true the documents are opened read-only on the send screen.
            // Otherwise the attachments are uploaded.
            if (getStatusRule()) {
                Intent intent = new Intent(this, NewSendApplication.class);
                intent.putExtra("ServiceCode", "VVIT");
                intent.putExtra("type", "2");
                intent.putExtra("viewOnlyMode", "true");
                intent.putExtra("ApplicationID", applicationModelData.getApplication().getApplicationID());
                intent.putExtra("ApplicationCode", applicationModelData.getApplication().getApplicationCode());
                if (applicationModelData.getApplication().getRemarks() != null)
                    intent.putExtra("Remarks", applicationModelData.getApplication().getRemarks());
                else
                    intent.putExtra("Remarks", "");
                // Request code 990 is not handled in onActivityResult. 296: request 99 is what
                // leads to this same send screen in editable mode.
                startActivityForResult(intent, 990);
            } else {
                if (applicationModelData.getApplication().getApplicationAttachments().size() > 0) {
                    // step and hasError are reset before each upload run, since uploadPhoto keeps
                    // its progress and failure state in these fields.
                    step = 0;
                    hasError = false;
                    uploadPhoto(applicationModelData.getApplication().getApplicationID(), "");
                } else {
                    if (AppUtil.isArabicEnglishLanguage())
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "الرجاء ارفاق الوثائق المطلوبة", this);
                    else
                        AppUtil.showToast(getResources().getString(R.string.message_title_ar), "Please attach the required documents", this);
                }
            }
        } else if (groupPosition == 2) {
            Intent intent = new Intent(this, DocumentWithSelectionPopupActivity.class);
            intent.putExtra("ServiceCode", "VVIT");
            intent.putExtra("showRequiredDocFromCardView", "VVIT");
            intent.putExtra("isArabic", false);
            // Read URI permission is granted so the picker can return a content URI this activity
            // can open. It is made persistent on return for request 2222.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, 2222);
        }
    }

    @Override
    public void onRemoveDocument(int pos) {
        if (!getStatusRule()) {
            // Removal is offered only while getStatusRule() is false. In the other state
            // attachments stay fixed.
            @SuppressLint("InflateParams") final View viewDlg = View.inflate(VVITApplicationActivity.this, R.layout.dialog, null);
            // The confirm dialog is forced right-to-left whatever the current language.
            viewDlg.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog d = new Dialog(VVITApplicationActivity.this, R.style.DoNotDim);
            d.setContentView(viewDlg);
            Button yesButton = d.findViewById(R.id.yesBtn);
            ImageView closeButton = d.findViewById(R.id.closeDlgBtn);
            Button noButton = d.findViewById(R.id.noBtn);
            TextView messageView = d.findViewById(R.id.message);

            if (AppUtil.isArabicEnglishLanguage())
                messageView.setText("هل أنت متأكد من عملية الحذف؟");
            else
                messageView.setText("Are You Sure You Want to Delete?");

            yesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    d.dismiss();

                    // An attachment with an empty ID has not been uploaded yet, so it is only
                    // dropped from the list. Otherwise the server copy is deleted first and the
                    // row is removed only after a success reply.
                    if (applicationModelData.getApplication().getApplicationAttachments().get(pos).getID().equalsIgnoreCase("")) {
                        // Remove Locally
                        adapter.removeDocument(pos);

                    } else {
                        JSONObject object = new JSONObject();
                        try {
                            object.put("DocumentId", applicationModelData.getApplication().getApplicationAttachments().get(pos).getID());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        AppUtil.getServerData(true, "deleteDocument", object, VVITApplicationActivity.this, new VolleyCallback() {
                            @Override
                            public void onError(String error) {
                                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), VVITApplicationActivity.this);
                            }

                            @Override
                            public void onSuccess(JSONObject response) {
                                try {
                                    if (response.has("error")) {
                                        if (AppUtil.isArabicEnglishLanguage())
                                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), VVITApplicationActivity.this);
                                        else
                                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), VVITApplicationActivity.this);

                                    } else if (response.has("DeleteDocument") && response.getJSONObject("DeleteDocument").has("Result")) {
                                        adapter.removeDocument(pos);
                                    }

                                } catch (JSONException e) {
                                    e.getMessage();
                                }

                            }
                        });
                    }
                }
            });
            // Exit
            noButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    d.dismiss();
                }
            });
            // Close
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    d.dismiss();
                }
            });
            d.show();
        }
    }

    @Override
    public void onViewApplicatoionDocument(int position) {
        ContentResolver cR = getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        // The extension comes from the content resolver's MIME type for the stored URI. When no
        // type can be resolved, the file is still opened as an image below.
        String type = mime.getExtensionFromMimeType(cR.getType(Uri.parse(applicationModelData.getApplication().getApplicationAttachments().get(position).getDocURL())));
        if (type != null) {
            // PDF attachments are skipped here, and nothing opens for them. Only non-PDF or
            // unknown types go to ShowImage.
            if (!type.contains("pdf")) {
                Intent intent = new Intent(getApplicationContext(), ShowImage.class);
                intent.putExtra("ImageUri", applicationModelData.getApplication().getApplicationAttachments().get(position).getDocURL());
                intent.putExtra("ImageId", applicationModelData.getApplication().getApplicationAttachments().get(position).getID());
                intent.putExtra("Source", applicationModelData.getApplication().getApplicationAttachments().get(position).getSource());
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(getApplicationContext(), ShowImage.class);
            intent.putExtra("ImageUri", applicationModelData.getApplication().getApplicationAttachments().get(position).getDocURL());
            intent.putExtra("ImageId", applicationModelData.getApplication().getApplicationAttachments().get(position).getID());
            intent.putExtra("Source", applicationModelData.getApplication().getApplicationAttachments().get(position).getSource());
            startActivity(intent);
        }
    }

    public void showDateDialog(final int group, final int item) {
        int[] date = null;
        if (group == 1 && item == 2 && applicationModelData.getApplication().getOwnerData().getDataOfBirth() != null)
            date = convertDate(applicationModelData.getApplication().getOwnerData().getDataOfBirth());
        if (group == 1 && item == 3 && applicationModelData.getApplication().getVisitorData().getDataOfBirth() != null)
            date = convertDate(applicationModelData.getApplication().getVisitorData().getDataOfBirth());
        if (group == 1 && item == 17 && applicationModelData.getApplication().getOwnerData().getIssueDate() != null)
            date = convertDate(applicationModelData.getApplication().getOwnerData().getIssueDate());
        if (group == 1 && item == 18 && applicationModelData.getApplication().getOwnerData().getExpiryDate() != null)
            date = convertDate(applicationModelData.getApplication().getOwnerData().getExpiryDate());
        if (group == 2 && item == 2 && applicationModelData.getApplication().getVisitorData().getDataOfBirth() != null)
            date = convertDate(applicationModelData.getApplication().getVisitorData().getDataOfBirth());
        if (group == 2 && item == 17 && applicationModelData.getApplication().getVisitorData().getIssueDate() != null)
            date = convertDate(applicationModelData.getApplication().getVisitorData().getIssueDate());
        if (group == 2 && item == 18 && applicationModelData.getApplication().getVisitorData().getExpiryDate() != null)
            date = convertDate(applicationModelData.getApplication().getVisitorData().getExpiryDate());
        if (group == 2 && item == 123324 && applicationModelData.getApplication().getVisitorData().getSchengenExpiryDate() != null)
            date = convertDate(applicationModelData.getApplication().getVisitorData().getSchengenExpiryDate());
        if (group == 2 && item == 114 && applicationModelData.getApplication().getVisitorData().getResidencyExpiryDate() != null)
            date = convertDate(applicationModelData.getApplication().getVisitorData().getResidencyExpiryDate());
        if (group == 2 && item == 117 && applicationModelData.getApplication().getVisitorData().getSpouseBirthDate() != null)
            date = convertDate(applicationModelData.getApplication().getVisitorData().getSpouseBirthDate());

        // date stays null when no branch above matched or the stored value is null, so an unlisted
        // group/item pair or an empty field ends in a NullPointerException here. Callers must pass
        // one of the listed pairs with a value already set.
        mDay = date[0];
        mMonth = date[1];
        mYear = date[2];
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DatePickerDialogTheme,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months are 0-based, so March arrives as 2 and is stored as
                        // "03". Locale.ENGLISH keeps Western digits under an Arabic UI.
                        String strMonthOfYear = String.format(Locale.ENGLISH, "%02d", (monthOfYear + 1));
                        String strDAy = String.format(Locale.ENGLISH, "%02d", (dayOfMonth));

                        // Stored as dd-MM-yyyy, for example 5 March 2024 becomes "05-03-2024".
                        // convertDate is read back as [day, month, year], so both sides must agree
                        // on this order.
                        @SuppressLint("DefaultLocale") String tempDate = strDAy + "-" + strMonthOfYear + "-" + year;
                        if (group == 1 && item == 2)
                            applicationModelData.getApplication().getOwnerData().setDataOfBirth(tempDate);
                        if (group == 1 && item == 3)
                            applicationModelData.getApplication().getVisitorData().setDataOfBirth(tempDate);
                        if (group == 1 && item == 17)
                            applicationModelData.getApplication().getOwnerData().setIssueDate(tempDate);
                        if (group == 1 && item == 18)
                            applicationModelData.getApplication().getOwnerData().setExpiryDate(tempDate);

                        if (group == 2 && item == 2)
                            applicationModelData.getApplication().getVisitorData().setDataOfBirth(tempDate);
                        if (group == 2 && item == 123324)
                            applicationModelData.getApplication().getVisitorData().setSchengenExpiryDate(tempDate);
                        if (group == 2 && item == 17)
                            applicationModelData.getApplication().getVisitorData().setIssueDate(tempDate);
                        if (group == 2 && item == 18)
                            applicationModelData.getApplication().getVisitorData().setExpiryDate(tempDate);

                        if (group == 2 && item == 114)
                            applicationModelData.getApplication().getVisitorData().setResidencyExpiryDate(tempDate);
                        if (group == 2 && item == 117)
                            applicationModelData.getApplication().getVisitorData().setSpouseBirthDate(tempDate);

                        adapter.notifyDataSetChanged();
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9874 && resultCode == RESULT_OK) {
            // The applicant list comes back untyped from the serialized extra and replaces the
            // model's list as is.
            ArrayList list = (ArrayList) data.getSerializableExtra("result");
            applicationModelData.getApplication().setApplicants(list);
            adapter.notifyDataSetChanged();
        } else if (requestCode == 99 && resultCode == RESULT_OK) {
            // Remarks from the returned screen override the stored value only when present. The
            // null fallback to "" keeps the extra always set.
            if (data.hasExtra("Remarks"))
                applicationModelData.getApplication().setRemarks(data.getStringExtra(("Remarks")));

            Intent intent = new Intent(this, NewSendApplication.class);
            intent.putExtra("ServiceCode", "VVIT");
            intent.putExtra("type", "2");
            intent.putExtra("ApplicationID", applicationModelData.getApplication().getApplicationID());
            intent.putExtra("ApplicationCode", applicationModelData.getApplication().getApplicationCode());
            if (applicationModelData.getApplication().getRemarks() != null)
                intent.putExtra("Remarks", applicationModelData.getApplication().getRemarks());
            else
                intent.putExtra("Remarks", "");
            startActivityForResult(intent, 990);
        }

        if (requestCode == 2222 && resultCode == RESULT_OK) {
            try {
                ApplicationAttachment doc = (ApplicationAttachment) data.getSerializableExtra("result");
                if (doc.getDocURL() != null && !doc.getDocURL().equalsIgnoreCase("")) {
                    Uri uri = Uri.parse(doc.getDocURL());
                    // From Android 10 on, read access to the picked document is made persistent so
                    // its URI can still be opened after this activity or process is gone. A
                    // failure here is swallowed and the attachment is still added.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        try {
                            getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } catch (SecurityException crap) {
                            crap.getMessage();
                        } catch (Exception ex) {
                        }
                    }
                }
                // The attachment is added even when its URI is empty or the permission call
                // failed. Any exception in this block, including a null doc, is silently dropped.
                applicationModelData.getApplication().getApplicationAttachments().add(doc);
                adapter.notifyDataSetChanged();
            } catch (Exception ex) {
            }
        }

        // Request codes are grouped by thousands: 1000–1999 for group 0 pickers, 2000–2999 for
        // group 1, and 3000–3999 for the third handler. New codes must stay within their group's
        // range to be routed.
        if (requestCode >= 1000 && requestCode <= 1999) {
            handleResult1(requestCode, resultCode, data);
        }
        if (requestCode >= 2000 && requestCode <= 2999) {
            handleResult2(requestCode, resultCode, data);
        }
        if (requestCode >= 3000 && requestCode <= 3999) {
            handleResult3(requestCode, resultCode, data);
        }

    }

    public void showListActivity(int group, int item, String webMethodName) {
        Intent intent = new Intent(this, ListOfDataActivity.class);
        intent.putExtra("web_method_name", webMethodName);

        // Request 4000 falls outside every routed range, so its result is never handled here. This
        // check also does not exclude the later branches.
        if (group == 222)
            startActivityForResult(intent, 4000);
        if (group == 0 && item == 1) {
            intent.putExtra("service", "VVIT");
            startActivityForResult(intent, 1000);
        } else if (group == 0 && item == 2) {
            // The user type is added only when the preference, the loaded info and its type are
            // all non-null. Otherwise the list opens without it.
            if (AppUtil.getUserLoginInfoPreferance() != null)
                if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()) != null)
                    if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType() != null)
                        intent.putExtra("UserType", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType());

            startActivityForResult(intent, 1003);
        }
        if (group == 0 && item == 8) {
            intent.putExtra("App_Service_code", "VVIT");
            intent.putExtra("ListId", "1");
            startActivityForResult(intent, 1001);
        }
        if (group == 1 && item == 8) {
            intent.putExtra("ServiceCode", "VVIT");
            startActivityForResult(intent, 2010);
        }

        if (group == 1 && item == 3)
            startActivityForResult(intent, 2000);

        if (group == 1 && item == 5)
            startActivityForResult(intent, 2001);

        if (group == 1 && item == 7) {
            // The gender list is built locally and shown directly instead of being fetched. Codes
            // "1" and "2" are the values stored for the selection.
            ArrayList<ListOfDataDataModel> arrayList = new ArrayList<>();
            ListOfDataDataModel model1 = new ListOfDataDataModel();
            model1.setCode("1");
            model1.setDesc_ar("ذكر");
            model1.setDesc_en("Male");
            arrayList.add(model1);

            ListOfDataDataModel model2 = new ListOfDataDataModel();
            model2.setCode("2");
            model2.setDesc_ar("انثى");
            model2.setDesc_en("Female");
            arrayList.add(model2);

            intent.putExtra("showListDirect", true);
            intent.putExtra("list", arrayList);
            startActivityForResult(intent, 2009);
        }

        if (group == 1 && item == 11)
            startActivityForResult(intent, 2006);

        if (group == 1 && item == 13)
            startActivityForResult(intent, 2007);

    }

    @Override
    public void onBackPressed() {
        // Back behaves differently depending on which adapter the list currently shows. In the
        // form, only the first group asks to confirm exit, and later groups step back.
        if (mlistView.getAdapter() instanceof CardAppAdapter) {
            onBack();

        } else if (mlistView.getAdapter() instanceof VVITAdapter) {
            if (adapter.getGroupPosition() == 0)
                showExitDialog();
            else
                onBack();
        }
    }

}
