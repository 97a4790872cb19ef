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
import com.obvinor.ministry.ministry_project.Adapter.UserRecallAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.UserRecallInterFace;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.DocumentTypeDataModel;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandable;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandable;
import com.obvinor.ministry.ministry_project.R;
import java.io.Serializable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This screen edits one applicant's attendants and documents and keeps the calling screen's shared
 * application model in step when documents are deleted.
 */
public class UserRecall extends AppCompatActivity implements UserRecallInterFace, HandlerAttendantExpandable.SetAdapterInterFace, HandlerDocumentExpandable.SetAdapterInterFace {

    /**
     * The adapter is static, so it is shared by every instance of this activity. Notifications go
     * to whichever adapter was set last.
     */
    private static UserRecallAdapter adapter;
    protected ExpandapleResultHolderModel expandapleResultHolderModel;
    GroupOfExpandapleQuestionModel mQuestionList;
    int step;
    String statusCode = "";
    String roleCode = "";
    String id = "";
    boolean hasError = false;

    @Override
    public void onDeleteAttendant(final int pos) {
        // && binds tighter than ||, so deletion is allowed for status "1" with any role, or for
        // status "44" only when the role is "1". Any other combination does nothing. The
        // "StatusCode" extra must be present, and so must "RoleCode" when the status is not "1".
        if (getIntent().getStringExtra("StatusCode").equalsIgnoreCase("1") || getIntent().getStringExtra("StatusCode").equalsIgnoreCase("44") && getIntent().getStringExtra("RoleCode").equalsIgnoreCase("1")) {
            View layout = View.inflate(UserRecall.this, R.layout.dialog, null);
            // 1 is View.LAYOUT_DIRECTION_RTL, so the dialog is always laid out right-to-left,
            // whatever the language.
            layout.setLayoutDirection(1);
            final Dialog dialog = new Dialog(UserRecall.this, R.style.DoNotDim);
            dialog.setContentView(layout);
            Button yesBtn = (Button) dialog.findViewById(R.id.yesBtn);
            ImageView closeImg = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
            Button noBtn = (Button) dialog.findViewById(R.id.noBtn);
            TextView textView = dialog.findViewById(R.id.message);
            // The message is chosen per language, and all three buttons only dismiss the dialog
            // unless Yes is pressed.
            if (AppUtil.isArabicEnglishLanguage())
                textView.setText("هل أنت متأكد من عملية الحذف؟");
            else
                textView.setText("Are You Sure You Want to Delete?");
            yesBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // pos indexes the current attendant list. The adapter is refreshed right after
                    // the removal so the rows match the list.
                    expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().remove(pos);
                    adapter.notifyDataSetChanged();
                }
            });
            noBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            closeImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();

        }
    }

    String mWebMethodNameDeleteAttendantDocument = "deleteDocument";

    @Override
    public void onDeleteAttendantDocument(final int pos) {
        if (getIntent().getStringExtra("StatusCode").equalsIgnoreCase("1") || getIntent().getStringExtra("StatusCode").equalsIgnoreCase("44") && getIntent().getStringExtra("RoleCode").equalsIgnoreCase("1")) {
            DocumentTypeDataModel documentTypeDataModel = expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(pos);
            if (!documentTypeDataModel.isValid())
                hasError = false;
            View layout = View.inflate(UserRecall.this, R.layout.dialog, null);
            layout.setLayoutDirection(1);
            final Dialog dialog = new Dialog(UserRecall.this, R.style.DoNotDim);
            dialog.setContentView(layout);
            Button yesBtn = (Button) dialog.findViewById(R.id.yesBtn);
            ImageView closeImg = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
            Button noBtn = (Button) dialog.findViewById(R.id.noBtn);
            TextView textView = dialog.findViewById(R.id.message);
            if (AppUtil.isArabicEnglishLanguage())
                textView.setText("هل أنت متأكد من عملية الحذف؟");
            else
                textView.setText("Are You Sure You Want to Delete?");
            yesBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is dismissed before the delete starts, so a slow server call
                    // cannot be triggered twice from the same dialog.
                    dialog.dismiss();
                    // An empty id marks a document that was never uploaded. It is dropped locally
                    // with no server call.
                    if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(pos).getId().equalsIgnoreCase("")) {
                        expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().remove(pos);
                        adapter.notifyDataSetChanged();
                        // Kept in step with the server-side delete path below, which also
                        // decrements step after a removal.
                        step--;
                    } else {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("DocumentId", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(pos).getId());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // A document with a server id is only removed from the lists after the
                        // server confirms the delete. A failed or rejected call leaves every list
                        // and the step counter unchanged.
                        AppUtil.getServerData(true, mWebMethodNameDeleteAttendantDocument, jsonObject, UserRecall.this, new VolleyCallback() {
                            @Override
                            public void onSuccess(JSONObject result) {
                                try {
                                    if (result.has("error")) {
                                        if (AppUtil.isArabicEnglishLanguage())
                                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("aMsg"), UserRecall.this);
                                        else
                                            AppUtil.showToast(getResources().getString(R.string.error_ar), result.getJSONObject("error").getString("eMsg"), UserRecall.this);
                                    } else {
                                        // Only a response carrying DeleteDocument.Result counts as
                                        // success. Any other response without an "error" key is
                                        // silently ignored.
                                        if (result.has("DeleteDocument") && result.getJSONObject("DeleteDocument").has("Result")) {
                                            // The same document is also held in the shared
                                            // application model of the calling screen. Its copy is
                                            // removed there so the two stay in step. VVIT uses
                                            // VVITApplicationActivity's model and every other
                                            // service code uses NewApplication's. The
                                            // "ServiceCode" extra must be present.
                                            if (getIntent().getStringExtra("ServiceCode").equalsIgnoreCase("VVIT")) {
                                                if (VVITApplicationActivity.applicationModelData.getApplication().getApplicants() != null && VVITApplicationActivity.applicationModelData.getApplication().getApplicants().size() > 0) {
                                                    for (int x = 0; x < VVITApplicationActivity.applicationModelData.getApplication().getApplicants().size(); x++) {
                                                        // The applicant is matched by id, not by position,
                                                        // so the order of applicants in the shared model
                                                        // does not matter.
                                                        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getId().equalsIgnoreCase(VVITApplicationActivity.applicationModelData.getApplication().getApplicants().get(x).getUserInfoQuestionDataModel().getId())) {
                                                            if (VVITApplicationActivity.applicationModelData.getApplication().getApplicants().get(x).getUserInfoQuestionDataModel().getDocArr() != null && VVITApplicationActivity.applicationModelData.getApplication().getApplicants().get(x).getUserInfoQuestionDataModel().getDocArr().size() > 0) {
                                                                for (int y = 0; y < VVITApplicationActivity.applicationModelData.getApplication().getApplicants().get(x).getUserInfoQuestionDataModel().getDocArr().size(); y++) {
                                                                    // Only the first document with a matching id is
                                                                    // removed, and the loop stops at once. Continuing
                                                                    // after remove(y) would skip the element that shifts
                                                                    // into y.
                                                                    if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(pos).getId().equalsIgnoreCase(VVITApplicationActivity.applicationModelData.getApplication().getApplicants().get(x).getUserInfoQuestionDataModel().getDocArr().get(y).getId())) {
                                                                        VVITApplicationActivity.applicationModelData.getApplication().getApplicants().get(x).getUserInfoQuestionDataModel().getDocArr().remove(y);
                                                                        break;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                if (NewApplication.applicationDataModel.getApplicantrr() != null && NewApplication.applicationDataModel.getApplicantrr().size() > 0) {
                                                    for (int x = 0; x < NewApplication.applicationDataModel.getApplicantrr().size(); x++) {
                                                        if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getId().equalsIgnoreCase(NewApplication.applicationDataModel.getApplicantrr().get(x).getUserInfoQuestionDataModel().getId())) {
                                                            if (NewApplication.applicationDataModel.getApplicantrr().get(x).getUserInfoQuestionDataModel().getDocArr() != null && NewApplication.applicationDataModel.getApplicantrr().get(x).getUserInfoQuestionDataModel().getDocArr().size() > 0) {
                                                                for (int y = 0; y < NewApplication.applicationDataModel.getApplicantrr().get(x).getUserInfoQuestionDataModel().getDocArr().size(); y++) {
                                                                    if (expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(pos).getId().equalsIgnoreCase(NewApplication.applicationDataModel.getApplicantrr().get(x).getUserInfoQuestionDataModel().getDocArr().get(y).getId())) {
                                                                        NewApplication.applicationDataModel.getApplicantrr().get(x).getUserInfoQuestionDataModel().getDocArr().remove(y);
                                                                        break;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                            // This local removal must stay after the loops above.
                                            // They read the document id through
                                            // getDocArr().get(pos), which would point at a
                                            // different entry once pos is removed.
                                            expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().remove(pos);
                                            // step is decremented on both delete paths, once for
                                            // each removed document. Any new delete path has to
                                            // keep it matched to the document count.
                                            step--;
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                } catch (JSONException e) {
                                    // A malformed success response is swallowed here. No toast is
                                    // shown and nothing is removed.
                                    e.getMessage();
                                }

                            }

                            @Override
                            public void onError(String message) {
                                // Network or transport failures show the generic error text and
                                // leave the document in place.
                                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), UserRecall.this);
                            }
                        });
                    }
                }
            });
            noBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            closeImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();

        }

    }


    @Override
    public void onViewAttendantDocument(int position) {
        Uri attendantDocUri = Uri.parse(expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(position).getDocUril());
        ContentResolver cR = getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        // The MIME type comes from the content resolver and may be null, for example for remote or
        // unknown URIs. In that case the extension is null too.
        String type = mime.getExtensionFromMimeType(cR.getType(attendantDocUri));
        if (type != null) {
            // PDF documents are not opened in the image viewer
            if (!type.contains("pdf")) {
                Intent intent = new Intent(getApplicationContext(), ShowImage.class);
                intent.putExtra("ImageUri", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(position).getDocUril());
                intent.putExtra("ImageId", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(position).getId());
                intent.putExtra("Source", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(position).getSource());
                startActivity(intent);
            }
        } else {
            // When the type cannot be determined, the document is still opened in ShowImage, the
            // same as a known non-PDF type.
            Intent intent = new Intent(getApplicationContext(), ShowImage.class);
            intent.putExtra("ImageUri", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(position).getDocUril());
            intent.putExtra("ImageId", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(position).getId());
            intent.putExtra("Source", expandapleResultHolderModel.getUserInfoQuestionDataModel().getDocArr().get(position).getSource());
            startActivity(intent);
        }
    }

    @Override
    public void onViewAttendant(int position) {
        Intent intent = new Intent(getApplicationContext(), AddNewAttendant.class);
        // The attendant item must be Serializable for this cast to succeed. Otherwise a
        // ClassCastException is thrown here.
        intent.putExtra("AttendantObject", (Serializable) expandapleResultHolderModel.getUserInfoQuestionDataModel().getAttendantArr().get(position));
        intent.putExtra("pos", position);
        intent.putExtra("StatusCode", statusCode);
        intent.putExtra("RoleCode", roleCode);
        // 20001 is the request code for this attendant view. A result handler has to check for the
        // same value. The current status and role codes are passed on so that AddNewAttendant can
        // apply the same edit rules.
        startActivityForResult(intent, 20001);
    }


    /**
     * Shows or hides the husband-related questions in group 0 and swaps which fields are required.
     * The numbers passed to getQuestionPos identify questions within group 0.
     */
    public void hideHowHasbandQuestions(boolean hasband) {
        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 8)).setVisibility(hasband);
        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 9)).setVisibility(hasband);
        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 22)).setVisibility(hasband);
        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 10)).setVisibility(hasband);
        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 11)).setVisibility(hasband);
        // This question is hidden regardless of the argument.
        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 12)).setVisibility(false);
        // These four questions are required only when the husband questions are hidden, which is
        // the opposite of the ones below.
        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 13)).setRequiredField(!hasband);
        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 14)).setRequiredField(!hasband);
        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 23)).setRequiredField(!hasband);
        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 24)).setRequiredField(!hasband);

        // The husband questions are required exactly when they are visible, so hidden fields never
        // block validation.
        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 8)).setRequiredField(hasband);
        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 9)).setRequiredField(hasband);
        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 22)).setRequiredField(hasband);
        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 10)).setRequiredField(hasband);
        mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 11)).setRequiredField(hasband);
        // Hiding the husband questions also clears their stored answers, so stale values are not
        // kept in the model.
        if (!hasband) {
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setHusbandOtherJob("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setHusbandQualification("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setHusbandQualificationCode("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setHusbandCodeOfCounty("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setHusbandNameOfCounty("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setHusbandQualificationCode("");
            expandapleResultHolderModel.getUserInfoQuestionDataModel().setHusbandJob("");

        }

    }


}
