package com.obvinor.ministry.ministry_project.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.UserRecallAdapter2;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandable;
import com.obvinor.ministry.ministry_project.ParserClasses.ApplicantParserClass;
import com.obvinor.ministry.ministry_project.R;

import java.io.Serializable;
import org.json.JSONException;
import org.json.JSONObject;

public class UserRecall2 extends AppCompatActivity implements UserRecallInterFace, HandlerAttendantExpandable.SetAdapterInterFace, HandlerDocumentExpandable.SetAdapterInterFace {
   private static UserRecallAdapter2 adapter;
   private static ExpandableListView expandableListView;
    ExpandapleResultHolderModel expandapleResultHolderModel;
    LinearLayout save_linear;
    GroupOfExpandapleQuestionModel mQuestionList;
    boolean visibility = false;

    int step;
    String mWebMethodNameDeleteAttendantDocument = "deleteDocument";
    String statusCode = "";
    String roleCode = "";
    String id = "";
    boolean hasError = false;



    /**
     * Looks up a person by personal number and, on success, replaces the model behind the list and
     * shows the save bar. The service, application and owner values are taken from the launching
     * intent's extras.
     */
    private void sendDataToServer (String personalNumber) {
            JSONObject jsonObject = new JSONObject();
            try {
                // Surrounding whitespace is trimmed from the personal number, so " 123 " and "123"
                // send the same request.
                jsonObject.put("PersonalNumber", personalNumber.trim());
                jsonObject.put("ServiceCode", getIntent().getStringExtra("ServiceCode"));
                jsonObject.put("ApplicationId", getIntent().getStringExtra("AppID"));
                jsonObject.put("IsAppOwner", getIntent().getStringExtra("IsAppOwner"));
            } catch (JSONException e) {
                e.printStackTrace();
            }



            AppUtil.getServerData(true, "GetPersonalData", jsonObject, this, new VolleyCallback() {
                @Override
                public void onError (String r) {
                    AppUtil.showToast(UserRecall2.this.getResources().getString(R.string.message_login_error_title_ar), UserRecall2.this.getResources().getString(R.string.message_login_error_text_ar), UserRecall2.this);
                }

                @Override
                public void onSuccess (JSONObject result) {
                    try {
                        // A response carrying an "error" object is shown to the user and leaves
                        // the current model and list untouched.
                        if (result.has("error")) {
                            if (AppUtil.isArabicLanguage()) {
                                // The Arabic message is under "aMsg" and the English one under
                                // "eMsg" in the error object.
                                AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), UserRecall2.this);
                            } else {
                                AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), UserRecall2.this);
                            }
                        } else {
                            // The response is re-parsed into a separate JSONObject before it is
                            // handed to the parser.
                            JSONObject jsonObject12 = new JSONObject(result.toString());
                            expandapleResultHolderModel = ApplicantParserClass.convertMapToDataModel(jsonObject12);
                            // Business rules run after the parsed model is stored in the field and
                            // before the adapter receives it, because applyBR reads
                            // expandapleResultHolderModel.
                            applyBR(true);
                            adapter.updateData(expandapleResultHolderModel);
                            visibility = true;
                            adapter.setShowGroup(true);
                            save_linear.setVisibility(View.VISIBLE);
                            adapter.notifyDataSetChanged();
                            for (int i = 0; i < adapter.getGroupCount(); i++) {
                                // Every group is collapsed first so that the expand loop below
                                // starts from a known state after the adapter was given new data.
                                expandableListView.collapseGroup(i);
                            }
                            for (int i = 0; i < adapter.getGroupCount(); i++) {
                                expandableListView.expandGroup(0);
                            }
                        }

                    } catch (JSONException ex) {

                    }

                }
            });
    }

    /**
     * The question at index 7 of group 3 is always hidden here, whatever needSave is; the indexes
     * are positions in the list, not question ids. After that, fields are enabled or disabled from
     * the loaded model.
     */
    public void applyBR (boolean needSave) {
        mQuestionList.getQuestionArrList().get(3).getQuestionArrList().get(7).setVisibility(false);
        enableDisableDependOnIntegration(expandapleResultHolderModel);
    }

    @Override
    public void onDeleteAttendantDocument (int pos) {
        // Deletion is offered only when the status code is "1", or when it is "44" and the role
        // code is "1". Otherwise nothing happens and no dialog is shown.
        if (getIntent().getStringExtra("StatusCode").equalsIgnoreCase("1") || ((getIntent().getStringExtra("StatusCode").equalsIgnoreCase("44") && getIntent().getStringExtra("RoleCode").equalsIgnoreCase("1")))) {
            if (!expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(pos).isValid()) {
                hasError = false;
            }
            View viewDialog = View.inflate(UserRecall2.this, R.layout.dialog, null);
            viewDialog.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            final Dialog d = new Dialog(UserRecall2.this,
                    R.style.DoNotDim);
            d.setContentView(viewDialog);
            Button yes = (Button) d.findViewById(R.id.yesBtn);
            ImageView close = (ImageView) d.findViewById(R.id.closeDlgBtn);
            Button no = (Button) d.findViewById(R.id.noBtn);
            TextView message = (TextView) d.findViewById(R.id.message);
            if (AppUtil.isArabicEnglishLanguage()) {
                message.setText("هل أنت متأكد من عملية الحذف؟");
            } else {
                message.setText("Are You Sure You Want to Delete?");
            }


            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick (View v) {
                    d.dismiss();
                    // documents not yet uploaded are only removed locally
                    if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(pos).getId().equalsIgnoreCase("")) {
                        expandapleResultHolderModel
                                .getUserInfoQuestionDataModel()
                                .getDocArr()
                                .remove(pos);
                        // step is decremented on both removal paths, so it moves with the number
                        // of documents in the list.
                        step--;
                        adapter.notifyDataSetChanged();
                    } else {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("DocumentId", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(pos).getId());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        AppUtil.getServerData(true, mWebMethodNameDeleteAttendantDocument, jsonObject, UserRecall2.this, new VolleyCallback() {
                            @Override
                            public void onError (String result) {
                                AppUtil.showToast(UserRecall2.this.getResources().getString(R.string.message_login_error_title_ar), UserRecall2.this.getResources().getString(R.string.message_login_error_text_ar), UserRecall2.this);
                            }

                            @Override
                            public void onSuccess (JSONObject result) {

                                try {
                                    if (result.has("error")) {
                                        if (AppUtil.isArabicEnglishLanguage()) {
                                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), UserRecall2.this);
                                        } else {
                                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), UserRecall2.this);
                                        }
                                    } else {
                                        // The document is removed locally only when the server
                                        // reply contains "DeleteDocument" with a "Result" key. Any
                                        // other successful reply leaves the list unchanged.
                                        if (result.has("DeleteDocument")) {
                                            JSONObject jsonObject12 = result.getJSONObject("DeleteDocument");
                                            if (jsonObject12.has("Result")) {
                                                expandapleResultHolderModel
                                                        .getUserInfoQuestionDataModel()
                                                        .getDocArr()
                                                        .remove(pos);
                                                step--;
                                                adapter.notifyDataSetChanged();
                                            }
                                        }

                                    }

                                } catch (JSONException ex) {
                                    ex.getMessage();
                                }

                            }
                        });

                    }
                }
            });


            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick (View v) {
                    d.dismiss();
                }
            });

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick (View v) {
                    d.dismiss();
                }
            });

            d.show();
        }

    }

    @Override
    public void onViewAttendantDocument (int pos) {
        String mimeType = "";
        ContentResolver cR = getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        // file extension derived from the document's MIME type
        mimeType = mime.getExtensionFromMimeType(cR.getType(Uri.parse(expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(pos).getDocUril())));
        if (mimeType != null) {
            // PDF documents are not opened here
            if (!mimeType.contains("pdf")) {
                Intent i = new Intent(UserRecall2.this, ShowImage.class);
                i.putExtra("ImageUri",expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(pos).getDocUril());
                i.putExtra("ImageId",expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(pos).getId());
                i.putExtra("Source",expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(pos).getSource());
                // Read permission on the URI is granted so the viewer activity can open content
                // URIs owned by another provider.
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(i);
            }
        } else {
            Intent i = new Intent(UserRecall2.this, ShowImage.class);
            i.putExtra("ImageUri",expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(pos).getDocUril());
            i.putExtra("ImageId",expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(pos).getId());
            i.putExtra("Source",expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(pos).getSource());
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(i);
        }
    }

    @Override
    public void onViewAttendant (int pos) {
        Intent dataIntent = new Intent(UserRecall2.this.getApplicationContext(), AddNewAttendant.class);
        dataIntent.putExtra("AttendantObject", (Serializable) expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().get(pos));
        dataIntent.putExtra("pos", pos);
        dataIntent.putExtra("StatusCode", statusCode);
        dataIntent.putExtra("RoleCode", roleCode);
        // Request code 20001 identifies this edit flow when the result comes back. The status and
        // role codes let the next screen apply the same edit rules.
        startActivityForResult(dataIntent, 20001);
    }

    /**
     * Returns the position of the question with the given id inside the group, or -1 when no
     * question matches. Callers index the list with the result directly, so the id has to exist in
     * that group.
     */
    public int getQuestionPos(int groupPos, int id) {
        int pos = -1;
        for (int i = 0; i < mQuestionList.getSingleQustionObject(groupPos).getQuestionArrList().size(); i++) {
            if (mQuestionList.getSingleQustionObject(groupPos).getQuestionArrList().get(i).getQuesID() == id) {
                pos = i;
                break;
            }
        }

        return pos;
    }

    /**
     * Decides whether questions 6 and 7 of group 1 can be clicked. For the application owner while
     * the status is "44" or "1", and only when needSave is set, a question that is not yet
     * clickable becomes clickable. That happens only if its matching spouse value is empty and the
     * question is visible, and a question that is already clickable stays so. For others in those
     * statuses, clickability follows visibility. Every other case disables both questions.
     */
    public void setHasBandClickable (boolean needSave) {
        if ((statusCode.equalsIgnoreCase("44") || statusCode.equalsIgnoreCase("1")) && expandapleResultHolderModel.getUserInfoQuestionDataModel().getIsAppOwner().equalsIgnoreCase("1")) {
            if (needSave) {
                if (!mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 6)).isClickable()) {
                    mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 6)).setClickable((expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseName().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 6)).isVisibility()));
                }
                if (!mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 7)).isClickable()) {
                    mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 7)).setClickable(((expandapleResultHolderModel.getUserInfoQuestionDataModel().getSpouseNationality_Code().equalsIgnoreCase("") && mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 7)).isVisibility()) ? true : false));
                }
            } else {
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 6)).setClickable(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 7)).setClickable(false);
            }
        } else {
            if ((statusCode.equalsIgnoreCase("44") || statusCode.equalsIgnoreCase("1"))) {
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 6)).setClickable(mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 6)).isVisibility());
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 7)).setClickable(mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 7)).isVisibility());
            } else {
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 6)).setClickable(false);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(getQuestionPos(1, 7)).setClickable(false);
            }
        }
    }

    public void setshowAddressRule () {
        // The address question (id 100 in group 1) is shown only for country code "101" combined
        // with service RWIR, RSIR, ETRR or IVEE. In every other case it is hidden and the stored
        // address is cleared, so a hidden question never keeps a value.
        String countryNationalityCode= getIntent().getExtras().getString("CountryCode");
        String serviceCode = getIntent().getExtras().getString("ServiceCode");
        if (countryNationalityCode.equalsIgnoreCase("101")) {
            if (serviceCode.equalsIgnoreCase("RWIR") || serviceCode.equalsIgnoreCase("RSIR") || serviceCode.equalsIgnoreCase("ETRR") || serviceCode.equalsIgnoreCase("IVEE")) {
                int pos = getQuestionPos(1, 100);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(pos).setVisibility(true);
            } else {
                expandapleResultHolderModel.getUserInfoQuestionDataModel().setAddress("");
                int pos = getQuestionPos(1, 100);
                mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(pos).setVisibility(false);
            }
        } else {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setAddress("");
            int pos = getQuestionPos(1, 100);
            mQuestionList.getQuestionArrList().get(1).getQuestionArrList().get(pos).setVisibility(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Uses the same country and service rule as setshowAddressRule. The address counts as missing
     * only when that rule requires it and the value is null or empty; every other combination
     * passes.
     */
    public boolean checkAddress () {
        boolean found = true;
        String countryNationalityCode= getIntent().getExtras().getString("CountryCode");
        String serviceCode = getIntent().getExtras().getString("ServiceCode");
        if (countryNationalityCode.equalsIgnoreCase("101")) {
            if (serviceCode.equalsIgnoreCase("RWIR") || serviceCode.equalsIgnoreCase("RSIR") || serviceCode.equalsIgnoreCase("ETRR") || serviceCode.equalsIgnoreCase("IVEE")) {
                if ((expandapleResultHolderModel.getUserInfoQuestionDataModel().getAddress() == null) || expandapleResultHolderModel.getUserInfoQuestionDataModel().getAddress().equalsIgnoreCase("")) {
                    found = false;
                } else {
                    found = true;
                }
            } else {
                found = true;
            }
        } else {
            found = true;
        }
        return found;
    }


    public void resetPassportTypeValue () {
        // With no current nationality, the passport document type, its code and the other-passport
        // value are cleared, and the question at list position 1 of group 3 is hidden.
        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getCurrent_Nationality_code().equalsIgnoreCase("")) {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setPassport_Document_Type_Code("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setOther_passport("");
            int pos = 1;
            mQuestionList.getSingleQustionObject(3).getQuestionArrList().get(pos).setVisibility(false);
        }
    }

    public void OnSearchClick (View view) {
        EditText searchET = (EditText) findViewById(R.id.searchNumberEdit);
        String searchValue = searchET.getText().toString();
        // An empty search box shows a prompt naming the field for the current service and sends no
        // request.
        if (searchValue == null || searchValue.equalsIgnoreCase("")) {
            if (AppUtil.isArabicEnglishLanguage()) {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), "الرجاء ادخال " + getSearchTitle(getIntent().getStringExtra("ServiceCode")), this);
            } else {
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), "Please enter your " + getSearchTitle(getIntent().getStringExtra("ServiceCode")), this);
            }
        } else {

            sendDataToServer(searchValue);
        }
    }
}
