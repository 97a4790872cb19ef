/*
 * Turns the popup's chosen attachment into a new DocumentTypeDataModel when the screen closes, so
 * any way out of the screen returns a result only if a file or photo was picked; otherwise no
 * result is set here.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.content.Intent;

import com.obvinor.ministry.ministry_project.DataModel.DocumentTypeDataModel;

/**
 * The document picker of UserRecall/UserRecall2 (request 2002), whose callers read the picked
 * file back as a DocumentTypeDataModel under "result": the popup's attachment is converted to one
 * before the screen closes. A new document has an empty id and status "0" (not yet uploaded).
 */
public class AttendanteDocument extends DocumentWithSelectionPopupActivity {

    @Override
    public void finish() {
        // The popup finishes with a URL only after a photo or file was taken.
        if (documentTypeDataModel.getDocURL() != null) {
            // Only the listed fields are copied; the popup's getDocURL() value goes into
            // setDocUril, the field callers read back.
            DocumentTypeDataModel model = new DocumentTypeDataModel();
            model.setId("");
            model.setStatus("0");
            model.setDocName(documentTypeDataModel.getDocName());
            model.setDocType(documentTypeDataModel.getDocType());
            model.setDocTypeCode(documentTypeDataModel.getDocTypeCode());
            model.setDocUril(documentTypeDataModel.getDocURL());
            model.setDocNameWithExtention(documentTypeDataModel.getDocNameWithExtention());
            model.setSource(documentTypeDataModel.getSource());
            Intent intent = new Intent();
            intent.putExtra("result", model);
            // Only a picked file has source "1"; the camera leaves it unset.
            intent.putExtra("sender", "1".equals(documentTypeDataModel.getSource()) ? "File" : "Camera");
            // setResult comes before super.finish so that this is the result delivered to the
            // caller.
            setResult(RESULT_OK, intent);
        }
        super.finish();
    }
}
