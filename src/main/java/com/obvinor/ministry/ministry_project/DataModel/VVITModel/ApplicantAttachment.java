package com.obvinor.ministry.ministry_project.DataModel.VVITModel;

/**
 * One entry of a VVIT applicant's "ApplicantAttachments": the same entry as RIIR's.
 */
public class ApplicantAttachment extends com.obvinor.ministry.ministry_project.DataModel.RIIRModel.ApplicantAttachment {
}
