/*
 * Fills in the inherited attachment's type code and type label from the launching intent's extras
 * when finish is called, then finishes as usual.
 */
package com.obvinor.ministry.ministry_project.Activity;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;

/**
 * The document picker of ShowStakeholderDetails (request 2002): the AttendanteDocument screen,
 * with the document type fixed by the caller's AttachmentTypeCode/Ar/En extras.
 */
public class DetailsDocument extends AttendanteDocument {

    @Override
    public void finish() {
        // Only an attachment that has been given a URL receives the caller's type; when no
        // document was attached, the extras are ignored.
        if (documentTypeDataModel.getDocURL() != null) {
            documentTypeDataModel.setDocTypeCode(getIntent().getStringExtra("AttachmentTypeCode"));
            documentTypeDataModel.setDocType(getIntent().getStringExtra(AppUtil.isArabicEnglishLanguage() ? "AttachmentTypeAr" : "AttachmentTypeEn"));
        }
        super.finish();
    }
}
