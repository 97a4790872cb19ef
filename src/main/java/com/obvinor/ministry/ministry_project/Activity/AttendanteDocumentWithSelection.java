package com.obvinor.ministry.ministry_project.Activity;

/**
 * The document picker of NewWifeNationalityAprovalApplication (request 2222): the same screen as
 * AttendanteDocument, returning a DocumentTypeDataModel and the "sender" extra.
 */
public class AttendanteDocumentWithSelection extends AttendanteDocument {
}
