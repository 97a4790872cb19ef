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
import com.obvinor.ministry.ministry_project.Adapter.SchoolApparovalsServiceAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.SchoolModel.SchoolDataModel;
import com.obvinor.ministry.ministry_project.R;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

public class SchoolApprovalsServiceApplication extends AppCompatActivity implements SchoolApparovalsServiceAdapter.SetAdapterInterFace, CardAppAdapter.OnDataChangeListener {
    public static SchoolDataModel applicationDataModel;
    ArrayList<ArrayList<QuestionModel>> questionGroupArrList;
    int step;
    boolean hasError = false;
    boolean devloperModer = false;
    SchoolApparovalsServiceAdapter adapter = null;
    @Override
    public void setValueGroup2(int position, Object value, int serviceCode) {
        int quesId = 0;

        // Positions 100 and 200 are taken as question ids directly and are never looked up in the
        // question list. Any other position must index into group 1 (questionGroupArrList.get(1)),
        // or get() throws IndexOutOfBoundsException.
        if(position == 100 || position == 200)
            quesId = position;
        else
            quesId = questionGroupArrList.get(1).get(position).getQuesID();

        // The case labels are question ids, not list positions. Ids with no case, such as 1, 2, 7
        // or 24, fall through and do nothing.
        switch (quesId) {
            case 0:
                // Question 0 carries the four father name parts. serviceCode picks the part: 101
                // first, 102 father, 103 grand, 104 family. Any other code leaves the model
                // unchanged.
                if (serviceCode == 101) {
                    applicationDataModel.getApplication().getFatherInfo().setFirstName((String) value);
                }
                if (serviceCode == 102) {
                    applicationDataModel.getApplication().getFatherInfo().setFatherName((String) value);
                }
                if (serviceCode == 103) {
                    applicationDataModel.getApplication().getFatherInfo().setGrandName((String) value);
                }
                if (serviceCode == 104) {
                    applicationDataModel.getApplication().getFatherInfo().setFamilyName((String) value);
                }
                break;

            case 3:
                // List and date questions do not store value here. They open a picker keyed by the
                // adapter's current group and this question id, and the picked result is applied
                // somewhere other than this method.
                showListActivity(adapter.getGroupPosition(), quesId, "getCountries");

                break;
            case 4:
                showDateDialog(adapter.getGroupPosition(), quesId);

                break;
            case 5:
                showListActivity(adapter.getGroupPosition(), quesId, "getMaritalStatuses");
                break;
            case 6:
                applicationDataModel.getApplication().getFatherInfo().setMotherName((String) value);
                break;

            case 8:
                showListActivity(adapter.getGroupPosition(), quesId, "getServiceCardTypeById");
                break;

            case 9:
                applicationDataModel.getApplication().getFatherInfo().setCardNumber((String) value);

                break;
            case 10:
                showDateDialog(adapter.getGroupPosition(), quesId);
                break;

            case 11:
                showListActivity(adapter.getGroupPosition(), quesId, "getPassportTypeByNat");
                break;

            case 12:
                applicationDataModel.getApplication().getMotherInfo().setIDNumber((String) value);
                break;

            case 13:
                showListActivity(adapter.getGroupPosition(), quesId, "getCountries");

                break;
            case 14:
                showDateDialog(adapter.getGroupPosition(), quesId);

                break;
            case 15:
                showDateDialog(adapter.getGroupPosition(), quesId);
                break;

            case 16:
                // Question 16 is the group 2 action. When getStatusRule() is true, the method only
                // moves on to the next group without sending. Otherwise checkGrpOTwoRule() must
                // pass before group 2 is sent, and value is passed as a String.
                if (getStatusRule()) {
                    goToNext("2");
                } else {
                    if (checkGrpOTwoRule())
                        sendDataToServer("2", (String) value);
                }
                break;

            case 17:
                // Question 17 is the mother's four name parts, using codes 105 to 108 in the same
                // order as question 0.
                if (serviceCode == 105) {
                    applicationDataModel.getApplication().getMotherInfo().setFirstName((String) value);
                }
                if (serviceCode == 106) {
                    applicationDataModel.getApplication().getMotherInfo().setFatherName((String) value);
                }
                if (serviceCode == 107) {
                    applicationDataModel.getApplication().getMotherInfo().setGrandName((String) value);
                }
                if (serviceCode == 108) {
                    applicationDataModel.getApplication().getMotherInfo().setFamilyName((String) value);
                }
                break;
            case 18:
                showListActivity(adapter.getGroupPosition(), quesId, "getNationalitiesCategories");
                break;
            case 19:
                showListActivity(adapter.getGroupPosition(), quesId, "getNationalitiesByCategory");
                break;
            case 20:
                showListActivity(adapter.getGroupPosition(), quesId, "getCountries");
                break;
            case 21:
                showDateDialog(adapter.getGroupPosition(), quesId);
                break;
            case 22:
                showListActivity(adapter.getGroupPosition(), quesId, "getMaritalStatuses");
                break;
            case 23:
                applicationDataModel.getApplication().getMotherInfo().setMotherName((String) value);
                break;
            case 25:
                showListActivity(adapter.getGroupPosition(), quesId, "getServiceCardTypeById");
                break;
            case 26:
                applicationDataModel.getApplication().getMotherInfo().setCardNumber((String) value);

                break;
            case 27:
                showDateDialog(adapter.getGroupPosition(), quesId);
                break;

            case 31:
                showListActivity(adapter.getGroupPosition(), quesId, "getCountries");

                break;
            case 32:
                showListActivity(adapter.getGroupPosition(), quesId, "getCountries");

                break;

            case 33:
                // Question 33 sets the mother's original-name fields. Codes 3101 to 3104 map to
                // first, father, grand and family name.
                if (serviceCode == 3101) {
                    applicationDataModel.getApplication().getMotherInfo().setOriginalFirstName((String) value);
                }
                if (serviceCode == 3102) {
                    applicationDataModel.getApplication().getMotherInfo().setOriginalFatherName((String) value);
                }
                if (serviceCode == 3103) {
                    applicationDataModel.getApplication().getMotherInfo().setOriginalGrandName((String) value);
                }
                if (serviceCode == 3104) {
                    applicationDataModel.getApplication().getMotherInfo().setOriginalFamilyName((String) value);
                }
                break;
            // Ids 181, 191, 311, 321 and 331 are the father-side versions of 18, 19, 31, 32 and
            // 33. Question 331 uses codes 31011 to 31041 for the father's original names.
            case 181:
                showListActivity(adapter.getGroupPosition(), quesId, "getNationalitiesCategories");
                break;
            case 191:
                showListActivity(adapter.getGroupPosition(), quesId, "getNationalitiesByCategory");
                break;
            case 311:
                showListActivity(adapter.getGroupPosition(), quesId, "getCountries");
                break;
            case 321:
                showListActivity(adapter.getGroupPosition(), quesId, "getCountries");
                break;
            case 331:
                if (serviceCode == 31011) {
                    applicationDataModel.getApplication().getFatherInfo().setOriginalFirstName((String) value);
                }
                if (serviceCode == 31021) {
                    applicationDataModel.getApplication().getFatherInfo().setOriginalFatherName((String) value);
                }
                if (serviceCode == 31031) {
                    applicationDataModel.getApplication().getFatherInfo().setOriginalGrandName((String) value);
                }
                if (serviceCode == 31041) {
                    applicationDataModel.getApplication().getFatherInfo().setOriginalFamilyName((String) value);
                }
                break;

        }
    }


    /**
     * Group 3 passes only when at least one child has isSelected "1" and every selected child has
     * a non-blank class id. Developer mode skips both checks and returns true.
     */
    public boolean checkGrpOThirdRule() {

        //you need at least one child selected
        if (!devloperModer) {
            boolean selected = false;
            for (int i = 0; i < applicationDataModel.getApplication().getChildren().size(); i++) {
                // A null isSelected on any child throws a NullPointerException here. The code
                // assumes every child has "1" or "0".
                if (applicationDataModel.getApplication().getChildren().get(i).getIsSelected().equalsIgnoreCase("1")) {
                    // The inner loop runs once, when the first selected child is found. It checks
                    // the class of every selected child, not only this one, so one failure rejects
                    // the whole group.
                    for (int j = 0; j < applicationDataModel.getApplication().getChildren().size(); j++) {
                        if (applicationDataModel.getApplication().getChildren().get(j).getIsSelected().equalsIgnoreCase("1")) {
                            if (applicationDataModel.getApplication().getChildren().get(j).getClassID() == null || applicationDataModel.getApplication().getChildren().get(j).getClassID().trim().equalsIgnoreCase("")) {
                                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "الرجاء تحديد الصف للابناء الذين تم اختيارهم ", SchoolApprovalsServiceApplication.this);
                                return false;
                            }

                        }
                    }
                    // Break after the first selected child, because the inner loop has already
                    // checked all of them.
                    selected = true;
                    break;
                }
            }
            if (!selected) {
                AppUtil.showToast(getResources().getString(R.string.message_title_ar), "الرجاء اختيار ابن واحد على الأقل ", SchoolApprovalsServiceApplication.this);
                return false;
            }
        } else
            return true;


        return true;
    }
    @Override
    public void setValueGroup3(int position, Object value, String btnType) {
        // Position -1 is the submit action and -2 opens the add-child screen (request 175). Any
        // other position is a child index, and value must then be a Boolean or the cast fails.
        if (position == -1) {
            if (checkGrpOThirdRule())
                sendDataToServer("3", btnType);
        } else if (position == -2) {
            startActivityForResult(new Intent(SchoolApprovalsServiceApplication.this, AddChidSchoolActivity.class), 175);
        } else {
            if ((boolean) value) {
                applicationDataModel.getApplication().getChildren().get(position).setIsSelected("1");

            } else {
                // Deselecting a child clears its class id and both class names. Without this, a
                // stale class could be sent if the child were selected again without choosing a
                // new class.
                applicationDataModel.getApplication().getChildren().get(position).setIsSelected("0");
                applicationDataModel.getApplication().getChildren().get(position).setClassID("");
                applicationDataModel.getApplication().getChildren().get(position).setClassEn("");
                applicationDataModel.getApplication().getChildren().get(position).setClassAr("");
            }
            // Redraw so the checkbox and class fields match the updated model.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void deleteChild(int position) {

        // Deletion always goes through a confirmation dialog.
        confirmDeleteChildDialog(position);
    }

    @Override
    public void editChild(int position) {
        Intent intent = new Intent(SchoolApprovalsServiceApplication.this, AddChidSchoolActivity.class);
        // The child's current fields are passed in so the edit screen opens prefilled. The result
        // comes back under request code 176, which keeps it apart from adding a child (175).
        intent.putExtra("serial", applicationDataModel.getApplication().getChildren().get(position).getForeignID());
        intent.putExtra("name", applicationDataModel.getApplication().getChildren().get(position).getFullName());
        intent.putExtra("classId", applicationDataModel.getApplication().getChildren().get(position).getClassID());
        intent.putExtra("classAr", applicationDataModel.getApplication().getChildren().get(position).getClassAr());
        intent.putExtra("classEn", applicationDataModel.getApplication().getChildren().get(position).getClassEn());
        intent.putExtra("birthdate", applicationDataModel.getApplication().getChildren().get(position).getDataOfBirth());
        startActivityForResult(intent, 176);
    }

    @Override
    public void setOnSelectClass() {
        // The grade picker uses 222 for both the group and question slot, so its result can be
        // told apart from the question-driven pickers.
        showListActivity(222, 222, "getSchoolGrades");
    }

    @Override
    public void setValueGroup5(int flag) {
        // Flag 1 is the final submit and flag 2 opens the required-documents popup (request 2222).
        if (flag == 1) {

            // When getStatusRule() is true, the application opens read-only in NewSendApplication
            // (request 990) instead of being resubmitted. Remarks are always sent as an extra, ""
            // when null.
            if (getStatusRule()) {
                Intent intent = new Intent(SchoolApprovalsServiceApplication.this, NewSendApplication.class);
                intent.putExtra("ServiceCode", "SAAR");
                intent.putExtra("type", "2");
                intent.putExtra("viewOnlyMode", "true");
                intent.putExtra("ApplicationID", applicationDataModel.getApplication().getApplicationID());
                intent.putExtra("ApplicationCode", applicationDataModel.getApplication().getApplicationCode());
                if (applicationDataModel.getApplication().getRemarks() != null)
                    intent.putExtra("Remarks", applicationDataModel.getApplication().getRemarks());
                else
                    intent.putExtra("Remarks", "");
                startActivityForResult(intent, 990);
            } else {
                // Submission needs at least one attachment. step and hasError are reset before the
                // upload starts, so a new pass does not continue a count or error left from an
                // earlier try.
                if(applicationDataModel.getApplication().getApplicationAttachments().size() > 0){
                    this.step = 0;
                    this.hasError = false;

                    uploadPhoto(applicationDataModel.getApplication().getApplicationID(),"");
                }
                else{
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "الرجاء ارفاق الوثائق المطلوبة", SchoolApprovalsServiceApplication.this);
                }


            }
        } else if (flag == 2) {
            Intent intent = new Intent(SchoolApprovalsServiceApplication.this, DocumentWithSelectionPopupActivity.class);
            intent.putExtra("ServiceCode", "SAAR");
            intent.putExtra("showRequiredDocFromCardView", "SAAR");
            intent.putExtra("isArabic", true);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, 2222);

        }
    }

    @Override
    public void onRemoveDocument(int position) {
        // Documents can only be removed when getStatusRule() is false. Otherwise the tap is
        // ignored and no dialog is shown.
        if (!getStatusRule()) {
            final View dialogView = View.inflate(SchoolApprovalsServiceApplication.this, R.layout.dialog, null);
            dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog d = new Dialog(SchoolApprovalsServiceApplication.this, R.style.DoNotDim);
            d.setContentView(dialogView);
            Button yesBtn = d.findViewById(R.id.yesBtn);
            ImageView closeDlgBtn = d.findViewById(R.id.closeDlgBtn);
            Button noBtn = d.findViewById(R.id.noBtn);
            final TextView messageTV = d.findViewById(R.id.message);
            String message = "";
            if (AppUtil.isArabicLanguage())
                message = "هل أنت متأكد من عملية الحذف؟";
            else
                message = "Are You Sure You Want to Delete?";

            messageTV.setText(message);

            yesBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    d.dismiss();

                    // An attachment with an empty ID exists only on the device, so it is removed
                    // from the list directly. Any other ID is deleted on the server first.
                    if (applicationDataModel.getApplication().getApplicationAttachments().get(position).getID().equalsIgnoreCase("")) {
                        adapter.removeDocument(position);
                    } else {
                        JSONObject params = new JSONObject();
                        try {
                            params.put("DocumentId", applicationDataModel.getApplication().getApplicationAttachments().get(position).getID());

                        } catch (JSONException e) {
                            // If building the JSON fails, the request is still sent, without
                            // DocumentId.
                            e.printStackTrace();
                        }
                        AppUtil.getServerData(true, "deleteDocument", params, SchoolApprovalsServiceApplication.this, new VolleyCallback() {
                            @Override
                            public void onError(String message) {
                                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), SchoolApprovalsServiceApplication.this);
                            }

                            @Override
                            public void onSuccess(JSONObject response) {
                                try {

                                    // A server "error" object shows the Arabic or English message
                                    // to match the app language, and the document stays in the
                                    // list.
                                    if (response.has("error")) {
                                        if (AppUtil.isArabicLanguage())
                                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), SchoolApprovalsServiceApplication.this);
                                        else
                                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), SchoolApprovalsServiceApplication.this);

                                    } else {

                                        if (response.has("DeleteDocument")) {
                                            // The document is removed from the list only when
                                            // DeleteDocument.Result is present. Any other reply
                                            // leaves the list as it was and shows nothing.
                                            if (response.getJSONObject("DeleteDocument").has("Result")) {
                                                adapter.removeDocument(position);
                                            }

                                        }

                                    }
                                } catch (JSONException e) {
                                    // A badly formed reply is ignored without any message to the
                                    // user.
                                    e.getMessage();
                                }
                            }
                        });
                    }
                }
            });
            noBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    d.dismiss();
                }
            });
            closeDlgBtn.setOnClickListener(new View.OnClickListener() {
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

        ContentResolver cR = this.getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        // The extension comes from the resolver's MIME type for the document URI. It is null when
        // the type is unknown, which includes URIs the resolver cannot describe.
        String type = mime.getExtensionFromMimeType(cR.getType(Uri.parse(applicationDataModel.getApplication().getApplicationAttachments().get(position).getDocURL())));
        // An unknown type still opens in ShowImage. A known type opens there only when it is not a
        // PDF.
        if (type != null) {
            // PDF documents are not opened here
            if (!type.contains("pdf")) {
                Intent i5 = new Intent(this.getApplicationContext(),
                        ShowImage.class);
                i5.putExtra("ImageUri", applicationDataModel.getApplication().getApplicationAttachments().get(position).getDocURL());
                i5.putExtra("ImageId", applicationDataModel.getApplication().getApplicationAttachments().get(position).getID());
                i5.putExtra("Source", applicationDataModel.getApplication().getApplicationAttachments().get(position).getSource());
                // Read permission is granted so ShowImage can open content URIs owned by another
                // provider.
                i5.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(i5);
            }
        } else {
            Intent i5 = new Intent(this.getApplicationContext(),
                    ShowImage.class);
            i5.putExtra("ImageUri", applicationDataModel.getApplication().getApplicationAttachments().get(position).getDocURL());
            i5.putExtra("ImageId", applicationDataModel.getApplication().getApplicationAttachments().get(position).getID());
            i5.putExtra("Source", applicationDataModel.getApplication().getApplicationAttachments().get(position).getSource());
            i5.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(i5);
        }
    }

}
