/*
 * Collects a document name, an optional document type from ListOfDataActivity, and then one image
 * from either the camera or a local picker, filling in documentTypeDataModel along the way. The
 * chosen type is kept in editTextSelection, with the display text as its text and the code as its
 * tag. Both capture paths in onActivityResult copy that pair, the typed name, and the file's name
 * and size into the attachment. The camera writes to mOutputUri, which callCamera sets and the
 * reply reads back, while a picked file is first copied to a new media file. Either path schedules
 * compressFile on the stored image, sends a size check to the server without waiting for it, and
 * then finishes with the attachment. The static helpers keep no state and are public, so other
 * classes can call them.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.StrictMode;
import android.view.Window;
import android.view.WindowManager;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.FileManager;
import com.obvinor.ministry.ministry_project.Classes.JsonHelper;
import com.obvinor.ministry.ministry_project.Classes.PermissionRequest;
import com.obvinor.ministry.ministry_project.DataModel.ApplicationAttachment;
import com.obvinor.ministry.ministry_project.DataModel.ListOfDataDataModel;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.ParserClasses.ServiceDocumentsParserClass;
import com.obvinor.ministry.ministry_project.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Popup activity that attaches one document: the user enters a name, then takes a photo or picks a
 * file, and the resulting ApplicationAttachment is returned to the caller under the extra "result"
 * with RESULT_OK.
 */
public class DocumentWithSelectionPopupActivity extends AppCompatActivity {
    /**
     * Request code for the picker chooser; onActivityResult matches on it to read the picked URIs,
     * and it checks the result code only inside that branch.
     */
    private static final int SELECT_PHOTO_REQUEST_CODE = 100;
    private static final int SELECT_VIDEO_REQUEST_CODE = 101;
    /**
     * The attachment being built, returned as the "result" extra. onCreate either creates it or
     * takes it from the caller, and onActivityResult overwrites its file fields.
     */
    ApplicationAttachment documentTypeDataModel;
    /**
     * The document name; callCamera and onFileClick refuse to open anything while it is empty, and
     * its text becomes DocName.
     */
    EditText editText;
    /**
     * The type field: its text is the shown description and its tag is the chosen code, both set
     * only by the 1001 reply.
     */
    EditText editTextSelection;
    ImageView exitImageView;
    /**
     * Null except between a capture request and its reply; onCameraClick clears it and callCamera
     * sets it.
     */
    Uri mOutputUri;
    /**
     * Request body for getServiceDocuments, built once in onCreate from the launching intent and
     * reused on every onViewRequirdDoc call.
     */
    JSONObject params1;

    /**
     * The window feature and fullscreen flags are set before super.onCreate and setContentView,
     * because requestWindowFeature must run before any content is added.
     */
    protected void onCreate(final Bundle savedInstanceState) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        AppUtil.setLocalLanguage(this.getApplicationContext());
        this.setContentView(R.layout.activity_attendante_document_new);
        final TextView textView = (TextView)this.findViewById(R.id.textView);
        // When the "forceArabic" extra is present, the Arabic text, right-to-left layout and
        // Arabic close icon are used whatever the app language; the same three-way choice is
        // repeated for each of these below.
        if (!this.getIntent().hasExtra("forceArabic")) {
            if (AppUtil.isArabicEnglishLanguage()) {
                textView.setText(" * \u0623\u062f\u0627\u0621 \u0623\u0641\u0636\u0644 \u064a\u0631\u062c\u0649 \u062a\u062d\u0645\u064a\u0644 \u0627\u0644\u0645\u0631\u0641\u0642\u0627\u062a \u0628\u062d\u062c\u0645 \u0644\u0627 \u064a\u062a\u062c\u0627\u0648\u0632 512  \u0643\u064a\u0644\u0648 \u0628\u0627\u064a\u062a");
            }
            else {
                textView.setText(" * For better performance, attachment size should be less than 512KB");
            }
        }
        else {
            textView.setText(" * \u0623\u062f\u0627\u0621 \u0623\u0641\u0636\u0644 \u064a\u0631\u062c\u0649 \u062a\u062d\u0645\u064a\u0644 \u0627\u0644\u0645\u0631\u0641\u0642\u0627\u062a \u0628\u062d\u062c\u0645 \u0644\u0627 \u064a\u062a\u062c\u0627\u0648\u0632 512  \u0643\u064a\u0644\u0648 \u0628\u0627\u064a\u062a");
        }
        // Portrait orientation is requested only below API 26.
        if (Build.VERSION.SDK_INT < 26) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        final RelativeLayout relativeLayout = (RelativeLayout)this.findViewById(R.id.mainRelativeLayout);
        if (!this.getIntent().hasExtra("forceArabic")) {
            if (AppUtil.isArabicEnglishLanguage()) {
                relativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }
            else {
                relativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
        }
        else {
            relativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        this.editText = (EditText)this.findViewById(R.id.row_value);
        (this.editTextSelection = (EditText)this.findViewById(R.id.row_value1)).setFocusable(false);
        this.editTextSelection.setFocusableInTouchMode(false);
        this.editTextSelection.setCursorVisible(false);
        this.editTextSelection.setClickable(true);
        // Without an "AttendantDocumentObject" extra, a fresh attachment is built and the name
        // field starts empty; otherwise the passed attachment is reused and its file name prefills
        // the field.
        if (this.getIntent().getSerializableExtra("AttendantDocumentObject") == null) {
            this.documentTypeDataModel = new ApplicationAttachment();
        }
        else {
            // The caller's object is filled in and returned, so any field that neither capture
            // path sets keeps the caller's value; for example, the camera path leaves an earlier
            // source as it was.
            this.documentTypeDataModel = (ApplicationAttachment)this.getIntent().getSerializableExtra("AttendantDocumentObject");
            this.editText.setText(this.documentTypeDataModel.getFileName());
        }
        this.exitImageView = (ImageView)this.findViewById(R.id.exitImageView);
        if (!this.getIntent().hasExtra("forceArabic")) {
            if (AppUtil.isArabicEnglishLanguage()) {
                this.exitImageView.setBackground(this.getResources().getDrawable(R.drawable.ic_close_corner));
            }
            else {
                this.exitImageView.setBackground(this.getResources().getDrawable(R.drawable.ic_close_corner_en));
            }
        }
        else {
            this.exitImageView.setBackground(this.getResources().getDrawable(R.drawable.ic_close_corner));
        }
        // Closing the popup returns RESULT_CANCELED, so the caller gets no attachment.
        this.exitImageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                // An empty intent is returned on cancel, so the caller gets no "result" extra to
                // read.
                final Intent intent = new Intent();
                DocumentWithSelectionPopupActivity.this.setResult(RESULT_CANCELED, intent);
                DocumentWithSelectionPopupActivity.this.finish();
            }
        });
        // These parameters are sent later by onViewRequirdDoc. "AppGroupCode" is added only when
        // it was passed in. A JSONException here is only printed, so params1 may lack ServiceCode.
        this.params1 = new JSONObject();
        try {
            if (this.getIntent().hasExtra("AppGroupCode")) {
                // The value is taken as a Serializable, so it goes into the JSON as whatever type
                // the caller stored, a string or a number.
                this.params1.put("AppGroupCode", this.getIntent().getSerializableExtra("AppGroupCode"));
            }
            // A missing ServiceCode gives null, and JSONObject.put with a null value removes the
            // key instead of storing null.
            this.params1.put("ServiceCode", this.getIntent().getSerializableExtra("ServiceCode"));
        }
        catch (JSONException ex) {
            ex.printStackTrace();
        }
        this.editTextSelection.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                // Always lists getServiceDocuments, the same web method that onViewRequirdDoc
                // calls with params1.
                DocumentWithSelectionPopupActivity.this.showListActivity("getServiceDocuments");
            }
        });
    }

    /**
     * Opens ListOfDataActivity with request code 1001; onActivityResult reads the chosen "desc"
     * and "code" extras from its reply.
     */
    public void showListActivity(final String webMethodName) {
        final Intent intent = new Intent(this, ListOfDataActivity.class);
        intent.putExtra("web_method_name", webMethodName);
        // Here ServiceCode is read as a String, while params1 took it as a Serializable; a
        // non-String extra arrives here as null.
        intent.putExtra("ServiceCode", this.getIntent().getStringExtra("ServiceCode"));
        intent.putExtra("flag", "1");
        intent.putExtra("AllDocs", "1");
        intent.putExtra("AllDocs", "1");
        this.startActivityForResult(intent, 1001);
    }

    /**
     * Three request codes are handled: 1001 is the document list, 0 is the camera started by
     * callCamera, and 100 is the picker chooser from launchSelectedImage. RESULT_OK means the
     * user confirmed.
     */
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled list reply leaves the earlier text and tag in place.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            // The display text goes into the field and the code into its tag, so the chosen code
            // has to be read back from the tag, not from the text.
            this.editTextSelection.setText(intent.getStringExtra("desc"));
            this.editTextSelection.setTag(intent.getStringExtra("code"));
        }
        else if (requestCode == 0 && resultCode == RESULT_OK) {
            AppUtil.setLocalLanguage(this.getApplicationContext());
            // mOutputUri is set by callCamera before the capture starts; if it is null, nothing is
            // filled in and the activity stays open.
            if (this.mOutputUri != null) {
                // DocURL keeps the whole URI string and FullPath keeps only its path component.
                this.documentTypeDataModel.setDocURL(this.mOutputUri.toString());
                this.documentTypeDataModel.setFullPath(this.mOutputUri.getPath());
                // Camera captures get the type chosen in the selection field, or type code "231"
                // with its fixed Arabic type label when none was chosen; the gallery branch below
                // uses the same pair.
                this.documentTypeDataModel.setDocTypeCode(this.editTextSelection.getTag() != null ? this.editTextSelection.getTag().toString() : "231");
                // The field's text is used only when a tag exists, so the type label and the type
                // code always come from the same selection.
                this.documentTypeDataModel.setDocType(this.editTextSelection.getTag() != null ? this.editTextSelection.getText().toString() : "\u0627\u062e\u0631\u0649");
                // getFileDetailFromUri returns "" for a URI that is neither a file nor a content
                // URI, or when its query finds no row.
                this.documentTypeDataModel.setDocNameWithExtention(getFileDetailFromUri(this, this.mOutputUri));
                // callCamera starts a capture only when this field is non-empty, so a camera
                // result always carries a typed name.
                this.documentTypeDataModel.setDocName(this.editText.getText().toString());
                // getFileDetailFromUri2 already returns kilobytes, so getSize is in KB here.
                this.documentTypeDataModel.setSize(getFileDetailFromUri2(this, this.mOutputUri));
                // compressFile works on a directory and a file name, so the URI is first resolved
                // to a path through FileManager.
                final File file = new File(FileManager.getPath(this, this.mOutputUri));
                if (file.exists()) {
                    // The size was read before compressFile runs, and the compression is only
                    // posted to a Handler, so the stored size is the uncompressed one.
                    compressFile(file.getParentFile(), file.getName());
                }
                // Asks the server for system parameter "21" and compares it with the attachment
                // size. The result is only a warning toast; the activity finishes right below
                // without waiting for the reply.
                final JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("ParameterCode", "21");
                    AppUtil.getServerData(true, "getSysParamValue", jsonObject, this, new VolleyCallback() {
                        @Override
                        public void onError(final String s) {
                            // A failed request shows the fixed error strings, and the attachment
                            // is still returned below.
                            AppUtil.showToast(DocumentWithSelectionPopupActivity.this.getResources().getString(R.string.message_login_error_title_ar), DocumentWithSelectionPopupActivity.this.getResources().getString(R.string.message_login_error_text_ar), DocumentWithSelectionPopupActivity.this);
                        }

                        @Override
                        public void onSuccess(final JSONObject jsonObject) {
                            try {
                                // A reply without SystemParameterSet is treated as an error
                                // object, and its message in the current language is shown.
                                if (jsonObject.has("SystemParameterSet")) {
                                    // VALUE is read as text and must parse as an int; if it does
                                    // not, a NumberFormatException is thrown, and the
                                    // JSONException handler below does not cover it.
                                    final String string = jsonObject.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow").get("VALUE").toString();
                                    // getSize is already in KB and is divided by 1024 again, so
                                    // this compares roughly megabytes with VALUE. For example, a 3
                                    // MB file is stored as 3072, and 3072 / 1024 = 3, which is
                                    // then compared with VALUE.
                                    if (DocumentWithSelectionPopupActivity.this.documentTypeDataModel.getSize() / 1024L > Integer.parseInt(string)) {
                                        if (AppUtil.isArabicEnglishLanguage()) {
                                            AppUtil.showToast("", jsonObject.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow").get("ARABIC_DESCRIPTION").toString(), DocumentWithSelectionPopupActivity.this);
                                        }
                                        else {
                                            AppUtil.showToast("", jsonObject.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow").get("ENGLISH_DESCRIPTION").toString(), DocumentWithSelectionPopupActivity.this);
                                        }
                                    }
                                }
                                else {
                                    if (AppUtil.isArabicEnglishLanguage()) {
                                        // If the reply has no "error" object either, getJSONObject
                                        // throws, the exception is swallowed below, and no toast
                                        // appears.
                                        AppUtil.showToast(DocumentWithSelectionPopupActivity.this.getResources().getString(R.string.error_ar), jsonObject.getJSONObject("error").getString("aMsg"), DocumentWithSelectionPopupActivity.this);
                                        return;
                                    }
                                    AppUtil.showToast(DocumentWithSelectionPopupActivity.this.getResources().getString(R.string.error_ar), jsonObject.getJSONObject("error").getString("eMsg"), DocumentWithSelectionPopupActivity.this);
                                }
                            }
                            catch (JSONException ex) {
                                // Parse failures are dropped without any message, and the
                                // attachment is returned regardless.
                                ex.getMessage();
                            }
                        }
                    });
                }
                catch (Exception ex2) {
                    // Any exception while building or queuing the request shows a toast titled
                    // "E2", and the result is still returned below.
                    AppUtil.showToast("E2", ex2.getMessage(), this);
                }
                // The result is set and the activity finishes straight after the request is
                // queued, so any toast from the callbacks appears over the calling screen.
                final Intent intent2 = new Intent();
                intent2.putExtra("result", this.documentTypeDataModel);
                // "sender" tells the caller which path produced the attachment: "Camera" here and
                // "File" in the picker branch.
                intent2.putExtra("sender", "Camera");
                this.setResult(RESULT_OK, intent2);
                this.finish();
            }
        }
        else if (requestCode == SELECT_PHOTO_REQUEST_CODE) {
            AppUtil.setLocalLanguage(this.getApplicationContext());
            if (resultCode == RESULT_OK) {
                final ArrayList<Uri> list = new ArrayList<Uri>();
                // A single pick comes back in getData; multiple picks come in ClipData, read only
                // on API 16 and above. If both are empty, the list stays empty and nothing
                // happens.
                if (intent.getData() != null) {
                    // A single pick arrives in getData and is preferred, so ClipData is read only
                    // when getData is null.
                    list.add(intent.getData());
                }
                else if (Build.VERSION.SDK_INT >= 16) {
                    for (int i = 0; i < intent.getClipData().getItemCount(); ++i) {
                        list.add(intent.getClipData().getItemAt(i).getUri());
                    }
                }
                // Only a single selection is accepted; picking several items leaves the activity
                // open with nothing changed.
                if (list.size() == 1) {
                    final Uri uri = list.get(0);
                    if (uri != null) {
                        this.documentTypeDataModel.setDocURL(uri.toString());
                        // For a content URI this is the provider's own path, not a file path; it
                        // is replaced below when the copy succeeds.
                        this.documentTypeDataModel.setFullPath(uri.getPath());
                        this.documentTypeDataModel.setDocTypeCode(this.editTextSelection.getTag() != null ? this.editTextSelection.getTag().toString() : "231");
                        this.documentTypeDataModel.setDocType(this.editTextSelection.getTag() != null ? this.editTextSelection.getText().toString() : "\u0627\u062e\u0631\u0649");
                        this.documentTypeDataModel.setDocName(this.editText.getText().toString());
                        this.documentTypeDataModel.setDocNameWithExtention(getFileDetailFromUri(this, uri));
                        // The size is read from the picked URI before copying and compressing, so
                        // it reflects the file as the user chose it.
                        this.documentTypeDataModel.setSize(getFileDetailFromUri2(this, uri));
                        // The copy happens only if FileManager resolves the URI to an existing
                        // file; otherwise DocURL keeps the picked URI and no compression runs.
                        final File file2 = new File(FileManager.getPath(this, uri));
                        if (file2.exists()) {
                            // The same FileManager call that the camera uses, so the copy is
                            // stored the same way a captured photo would be.
                            final Uri copyUri = FileManager.getOutputMediaFileUri(0);
                            final File copy = new File(copyUri.getPath());
                            // Compression only ever touches the copy, so the user's original file
                            // is never rewritten; if the copy fails, the original URI is kept.
                            if (copyFile(file2, copy)) {
                                this.documentTypeDataModel.setDocURL(copyUri.toString());
                                this.documentTypeDataModel.setFullPath(copyUri.getPath());
                                compressFile(copy.getParentFile(), copy.getName());
                            }
                        }
                        // Source "1" marks a picked file; the camera branch leaves the source
                        // unset.
                        this.documentTypeDataModel.setSource("1");
                        final JSONObject jsonObject2 = new JSONObject();
                        try {
                            jsonObject2.put("ParameterCode", "21");
                            AppUtil.getServerData(true, "getSysParamValue", jsonObject2, this, new VolleyCallback() {
                                @Override
                                public void onError(final String s) {
                                    AppUtil.showToast(DocumentWithSelectionPopupActivity.this.getResources().getString(R.string.message_login_error_title_ar), DocumentWithSelectionPopupActivity.this.getResources().getString(R.string.message_login_error_text_ar), DocumentWithSelectionPopupActivity.this);
                                }

                                @Override
                                public void onSuccess(final JSONObject jsonObject) {
                                    try {
                                        if (jsonObject.has("SystemParameterSet")) {
                                            final String string = jsonObject.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow").get("VALUE").toString();
                                            if (DocumentWithSelectionPopupActivity.this.documentTypeDataModel.getSize() / 1024L > Integer.parseInt(string)) {
                                                if (AppUtil.isArabicEnglishLanguage()) {
                                                    AppUtil.showToast("", jsonObject.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow").get("ARABIC_DESCRIPTION").toString(), DocumentWithSelectionPopupActivity.this);
                                                }
                                                else {
                                                    AppUtil.showToast("", jsonObject.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow").get("ENGLISH_DESCRIPTION").toString(), DocumentWithSelectionPopupActivity.this);
                                                }
                                            }
                                        }
                                        else if (AppUtil.isArabicEnglishLanguage()) {
                                            AppUtil.showToast(DocumentWithSelectionPopupActivity.this.getResources().getString(R.string.error_ar), DocumentWithSelectionPopupActivity.this.getResources().getString(R.string.message_login_error_text_ar), DocumentWithSelectionPopupActivity.this);
                                        }
                                        else {
                                            AppUtil.showToast(DocumentWithSelectionPopupActivity.this.getResources().getString(R.string.error_ar), DocumentWithSelectionPopupActivity.this.getResources().getString(R.string.message_login_error_text_ar), DocumentWithSelectionPopupActivity.this);
                                        }
                                    }
                                    catch (JSONException ex) {
                                        // Parse failures are ignored here too, and the "File"
                                        // result is returned regardless.
                                        ex.getMessage();
                                    }
                                }
                            });
                        }
                        catch (Exception ex3) {
                            AppUtil.showToast("E2", ex3.getMessage(), this);
                        }
                        final Intent intent3 = new Intent();
                        intent3.putExtra("result", this.documentTypeDataModel);
                        intent3.putExtra("sender", "File");
                        this.setResult(RESULT_OK, intent3);
                        this.finish();
                    }
                }
            }
        }
    }

    /**
     * mOutputUri is cleared first so that a stale URI from an earlier capture cannot be used if
     * callCamera returns early.
     */
    public void onCameraClick(final View view) {
        this.mOutputUri = null;
        AppUtil.setLocalLanguage(this.getApplicationContext());
        this.callCamera();
        AppUtil.setLocalLanguage(this.getApplicationContext());
    }

    /**
     * A document name must be entered before picking; mode 1 is passed to the picker.
     */
    public void onFileClick(final View view) {
        // equalsIgnoreCase("") matches only an empty string, so a name made only of spaces is
        // accepted.
        if (this.editText.getText().toString().equalsIgnoreCase("")) {
            AppUtil.showToast(this.getResources().getString(R.string.message_title_ar), this.getResources().getString(R.string.choose_service), this);
            return;
        }
        this.launchSelectedImage(1);
    }

    /**
     * Starts the system image capture under request code 0 once the name is filled in; the photo
     * is written to a new media URI instead of coming back in the reply.
     */
    private void callCamera() {
        AppUtil.setLocalLanguage(this.getApplicationContext());
        if (this.editText.getText().toString().equalsIgnoreCase("")) {
            AppUtil.showToast(this.getResources().getString(R.string.message_title_ar), this.getResources().getString(R.string.choose_service), this);
            return;
        }
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        final Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // The URI is kept in a field because the camera reply carries no data; onActivityResult
        // reads the image back from this URI.
        this.mOutputUri = FileManager.getOutputMediaFileUri(0);
        // "output" is the MediaStore.EXTRA_OUTPUT key, which tells the camera app where to write
        // the full-size image.
        intent.putExtra("output", this.mOutputUri);
        this.startActivityForResult(intent, 0);
        AppUtil.setLocalLanguage(this.getApplicationContext());
    }

    /**
     * Builds a chooser of local GET_CONTENT image pickers, leaving out the listed packages. The
     * first remaining picker becomes the chooser target and the rest are added as initial intents.
     * If none remain, list.remove(0) throws.
     */
    private void launchSelectedImage(final int lastImageSelectionMode) {
        // The picker is built only after READ_EXTERNAL_STORAGE is granted; on denial, only a toast
        // appears and nothing is launched.
        PermissionRequest.askForPermission(this, "android.permission.READ_EXTERNAL_STORAGE", new PermissionRequest.PermissionCallback() {
            @Override
            public void permissionGranted() {
                AppUtil.setLocalLanguage(DocumentWithSelectionPopupActivity.this.getApplicationContext());
                final List list = new ArrayList();
                final Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                // EXTRA_LOCAL_ONLY asks pickers to offer only items already stored on the device.
                intent.putExtra("android.intent.extra.LOCAL_ONLY", true);
                // Every resolved activity gets its own intent bound to its package, so the chooser
                // shows one entry per app rather than a resolver list.
                for (final ResolveInfo resolveInfo : DocumentWithSelectionPopupActivity.this.getPackageManager().queryIntentActivities(intent, 0)) {
                    final String packageName = resolveInfo.activityInfo.packageName;
                    // The listed packages are left out; some are compared with equals and others
                    // with equalsIgnoreCase, so letter case matters only for the former.
                    if (!packageName.equals("com.google.android.apps.photos") && !packageName.equalsIgnoreCase("com.microsoft.skydrive") && !packageName.equalsIgnoreCase("com.google.android.apps.docs") && !packageName.equals("com.google.android.apps.plus") && !packageName.equals("com.android.documentsui")) {
                        final Intent intent2 = new Intent();
                        intent2.setType("image/*");
                        intent2.setAction("android.intent.action.GET_CONTENT");
                        intent2.putExtra("android.intent.extra.LOCAL_ONLY", true);
                        intent2.setPackage(packageName);
                        list.add(intent2);
                    }
                }
                // With one remaining picker, the initial-intents array is empty; with three, the
                // first becomes the target and the other two are added as extra entries.
                final Intent chooser = Intent.createChooser((Intent) list.remove(0), "Select Picture");
                chooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) list.toArray(new Parcelable[list.size()]));
                DocumentWithSelectionPopupActivity.this.startActivityForResult(chooser, SELECT_PHOTO_REQUEST_CODE);
                // The type is changed on the chooser after it has already been started, so
                // lastImageSelectionMode does not affect what the picker shows.
                if (lastImageSelectionMode == 1) {
                    chooser.setType("*/*");
                }
                else {
                    chooser.setType("image/*");
                }
                AppUtil.setLocalLanguage(DocumentWithSelectionPopupActivity.this.getApplicationContext());
            }

            @Override
            public void permissionDenied() {
                if (AppUtil.isArabicEnglishLanguage()) {
                    Toast.makeText(DocumentWithSelectionPopupActivity.this.getApplicationContext(), "\u064a\u062c\u0628 \u0639\u0644\u064a\u0643 \u0645\u0646\u062d \u0627\u0644\u0625\u0630\u0646 \u0627\u0648\u0644\u0627", Toast.LENGTH_LONG).show();
                }
                else {
                    Toast.makeText(DocumentWithSelectionPopupActivity.this.getApplicationContext(), "You should grant permissions first", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Copies src to dst in 8 KB chunks, overwriting dst; both streams close automatically, and any
     * IOException, including one when opening a file, gives false and can leave dst partly
     * written.
     */
    private static boolean copyFile(final File src, final File dst) {
        try (FileInputStream in = new FileInputStream(src); FileOutputStream out = new FileOutputStream(dst)) {
            final byte[] buf = new byte[8192];
            int len;
            // The loop stops when read returns -1 at the end of the file; each chunk writes only
            // the len bytes actually read.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            return true;
        }
        catch (IOException ex) {
            return false;
        }
    }

    /**
     * Returns a display name: the file's own name for file URIs, the provider's "_display_name"
     * for content URIs, and "" for null, other schemes, a null cursor or an empty result.
     */
    public static String getFileDetailFromUri(final Context context, final Uri uri) {
        if (uri == null) {
            return "";
        }
        if ("file".equals(uri.getScheme())) {
            final File file = new File(uri.getPath());
            file.getName();
            file.length();
            return file.getName();
        }
        if (!"content".equals(uri.getScheme())) {
            return "";
        }
        // With a null projection, all columns are returned; "_display_name" is the OpenableColumns
        // name column.
        final Cursor query = context.getContentResolver().query(uri, null, null, null, null);
        if (query != null) {
            if (query.moveToFirst()) {
                final int columnIndex = query.getColumnIndex("_display_name");
                final int columnIndex2 = query.getColumnIndex("_size");
                // Only the first row is read, since a single URI is expected to match a single
                // row.
                final String displayName = query.getString(columnIndex);
                query.getInt(columnIndex2);
                query.close();
                return displayName;
            }
        }
        return "";
    }

    /**
     * Returns the size in KB: bytes divided by 1024 once, at the end. For example, 2,097,152 bytes
     * becomes 2048. Any case not handled returns 0.
     */
    public static Long getFileDetailFromUri2(final Context context, final Uri uri) {
        long size = 0L;
        if (uri != null) {
            if ("file".equals(uri.getScheme())) {
                // For file URIs the size comes from File.length, which is 0 when the file does not
                // exist.
                size = new File(uri.getPath()).length();
            }
            else if ("content".equals(uri.getScheme())) {
                final Cursor query = context.getContentResolver().query(uri, null, null, null, null);
                if (query != null) {
                    if (query.moveToFirst()) {
                        query.getColumnIndex("_display_name");
                        final int columnIndex = query.getColumnIndex("_size");
                        // getInt reads the "_size" column as a 32-bit int, which limits how large
                        // a size can be read correctly.
                        size = query.getInt(columnIndex);
                        query.close();
                    }
                }
            }
        }
        // Integer division rounds down, so a file under 1024 bytes reports 0 KB and 1,500 bytes
        // reports 1.
        return size / 1024L;
    }

    /**
     * Rewrites the image in place as JPEG at quality 40, upright according to its EXIF
     * orientation. The work is posted to a Handler on the calling thread, so it runs later. The
     * true returned here only means the post succeeded; failures inside the runnable are
     * swallowed.
     */
    public static boolean compressFile(final File dir, final String fileName) {
        try {
            // new Handler() binds to the calling thread's Looper, so the caller must be on a
            // thread with a Looper, such as the main thread; otherwise the constructor throws and
            // false is returned.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // The file is checked again when the runnable runs, because it may have been
                    // removed after the post.
                    final File file = new File(dir, fileName);
                    if (file.exists()) {
                        try {
                            // If the EXIF read fails, exif stays null and the next step throws;
                            // the outer catch then leaves the file untouched.
                            final Bitmap decodeFile = BitmapFactory.decodeFile(file.getPath());
                            ExifInterface exif = null;
                            try {
                                exif = new ExifInterface(file.getPath());
                            }
                            catch (IOException ex2) {
                                ex2.printStackTrace();
                            }
                            // The default ORIENTATION_UNDEFINED (0) is used when the tag is
                            // missing, which makes rotateBitmap return the bitmap unchanged.
                            final Bitmap rotateBitmap = rotateBitmap(decodeFile, exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED));
                            // Opening the stream truncates the original file before compress
                            // writes to it, so a failure during compress can leave the file
                            // damaged.
                            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                                // Any decodable source, a PNG for example, is stored as JPEG bytes
                                // under its old file name.
                                rotateBitmap.compress(Bitmap.CompressFormat.JPEG, 40, outputStream);
                            }
                            // recycle frees the pixel memory at once; the bitmap must not be used
                            // after this.
                            rotateBitmap.recycle();
                            System.gc();
                        }
                        catch (Exception ex) {}
                    }
                }
            });
            return true;
        }
        catch (Exception ex) {
            return false;
        }
    }

    /**
     * Maps the EXIF orientation value (1 to 8) to a flip and/or rotation. Value 1, 0 and unknown
     * values return the same bitmap unchanged. Otherwise the input bitmap is recycled and a new
     * one is returned. On OutOfMemoryError it returns null, and the input is not recycled.
     */
    public static Bitmap rotateBitmap(final Bitmap bitmap, final int orientation) {
        final Matrix matrix = new Matrix();
        switch (orientation) {
            default: {
                return bitmap;
            }
            // Value 2 mirrors left to right.
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL: {
                matrix.setScale(-1.0f, 1.0f);
                break;
            }
            // Value 3 turns the image upside down with a plain 180-degree rotation.
            case ExifInterface.ORIENTATION_ROTATE_180: {
                matrix.setRotate(180.0f);
                break;
            }
            // Value 4: a 180-degree turn followed by a horizontal mirror amounts to a vertical
            // flip.
            case ExifInterface.ORIENTATION_FLIP_VERTICAL: {
                matrix.setRotate(180.0f);
                // postScale runs after the rotation, so the flip is applied to the already rotated
                // image; swapping the order changes the result for 4, 5 and 7.
                matrix.postScale(-1.0f, 1.0f);
                break;
            }
            // Value 5: a clockwise quarter turn, then a mirror.
            case ExifInterface.ORIENTATION_TRANSPOSE: {
                matrix.setRotate(90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            }
            // Value 6: a positive angle turns clockwise in screen coordinates, so this is a
            // quarter turn to the right.
            case ExifInterface.ORIENTATION_ROTATE_90: {
                matrix.setRotate(90.0f);
                break;
            }
            // Value 7: a counterclockwise quarter turn, then a mirror.
            case ExifInterface.ORIENTATION_TRANSVERSE: {
                matrix.setRotate(-90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            }
            // Value 8: a quarter turn to the left.
            case ExifInterface.ORIENTATION_ROTATE_270: {
                matrix.setRotate(-90.0f);
                break;
            }
            case ExifInterface.ORIENTATION_NORMAL: {
                return bitmap;
            }
        }
        try {
            // Filtering smooths the scaled or rotated pixels; a quarter turn swaps the dimensions,
            // so a 4000x3000 bitmap becomes 3000x4000.
            final Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // The source is recycled only after the new bitmap exists; every matrix that reaches
            // this point differs from identity, so createBitmap returns a separate object.
            bitmap.recycle();
            return bitmap2;
        }
        catch (OutOfMemoryError outOfMemoryError) {
            outOfMemoryError.printStackTrace();
            return null;
        }
    }

    /**
     * If the caller passed a prepared card text, it is shown directly with no network call.
     * Otherwise the required documents for params1 are fetched.
     */
    public void onViewRequirdDoc(final View view) {
        if (this.getIntent().hasExtra("showRequiredDocFromCardView")) {
            // "isArabic" defaults to true when the caller did not pass it.
            AppUtil.showCardPopup1(this.getIntent().getStringExtra("showRequiredDocFromCardView"), this, this.getIntent().getBooleanExtra("isArabic", true), true);
            return;
        }
        // The request body is params1 exactly as onCreate built it; if ServiceCode was missing,
        // the request is sent without it.
        AppUtil.getServerData(true, "getServiceDocuments", this.params1, this, new VolleyCallback() {
            @Override
            public void onError(final String s) {
                AppUtil.showToast(DocumentWithSelectionPopupActivity.this.getResources().getString(R.string.message_login_error_title_ar), DocumentWithSelectionPopupActivity.this.getResources().getString(R.string.message_login_error_text_ar), DocumentWithSelectionPopupActivity.this);
            }

            @Override
            public void onSuccess(final JSONObject jsonObject) {
                try {
                    // Errors are checked before DocumentSet; a reply with neither key shows
                    // nothing at all.
                    if (jsonObject.has("error")) {
                        // Error code "404" means the service has no required documents and gets
                        // its own message; any other code shows the server's own message in the
                        // current language.
                        if (!jsonObject.getJSONObject("error").getString("code").equalsIgnoreCase("404")) {
                            if (AppUtil.isArabicEnglishLanguage()) {
                                AppUtil.showToast(DocumentWithSelectionPopupActivity.this.getResources().getString(R.string.error_ar), jsonObject.getJSONObject("error").getString("aMsg"), DocumentWithSelectionPopupActivity.this);
                            }
                            else {
                                AppUtil.showToast(DocumentWithSelectionPopupActivity.this.getResources().getString(R.string.error_ar), jsonObject.getJSONObject("error").getString("eMsg"), DocumentWithSelectionPopupActivity.this);
                            }
                        }
                        else if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(DocumentWithSelectionPopupActivity.this.getResources().getString(R.string.error_ar), "\u0644\u0627 \u064a\u0648\u062c\u062f \u0648\u062b\u0627\u0626\u0642 \u0645\u0637\u0644\u0648\u0628\u0629 \u0644\u0647\u0630\u0647 \u0627\u0644\u062e\u062f\u0645\u0629", DocumentWithSelectionPopupActivity.this);
                        }
                        else {
                            AppUtil.showToast(DocumentWithSelectionPopupActivity.this.getResources().getString(R.string.error_ar), "There are no documents required for this service", DocumentWithSelectionPopupActivity.this);
                        }
                    }
                    else if (jsonObject.has("DocumentSet")) {
                        // JsonHelper.getMap takes the DocumentSet part of the reply, and
                        // ServiceDocumentsParserClass turns it into list rows.
                        final ArrayList<ListOfDataDataModel> convertMapToDataModel = ServiceDocumentsParserClass.convertMapToDataModel(JsonHelper.getMap(jsonObject, "DocumentSet"));
                        final Intent intent = new Intent(DocumentWithSelectionPopupActivity.this, ListOfDataActivity.class);
                        // The parsed list is passed in, so ListOfDataActivity shows it directly;
                        // it replies under 1001 like the selection field, so choosing from it also
                        // fills editTextSelection.
                        intent.putExtra("showListDirect", true);
                        intent.putExtra("list", convertMapToDataModel);
                        if (DocumentWithSelectionPopupActivity.this.getIntent().hasExtra("forceArabic")) {
                            // "showOnlyArabic" is sent as an empty string, passed along only when
                            // the popup itself received forceArabic.
                            intent.putExtra("showOnlyArabic", "");
                        }
                        intent.putExtra("web_method_name", "getServiceDocuments");
                        intent.putExtra("ServiceCode", DocumentWithSelectionPopupActivity.this.getIntent().getStringExtra("ServiceCode"));
                        intent.putExtra("flag", "1");
                        intent.putExtra("AllDocs", "1");
                        DocumentWithSelectionPopupActivity.this.startActivityForResult(intent, 1001);
                    }
                }
                catch (JSONException ex) {
                    // Parse errors are dropped, so a malformed DocumentSet reply opens no list and
                    // shows no message.
                    ex.getMessage();
                }
            }
        });
    }
}
