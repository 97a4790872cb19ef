package com.obvinor.ministry.ministry_project.DataModel.SchoolModel;

/**
 * One social-security employment record: company and period (the same record as the residency card's).
 */
public class SSCInfo extends com.obvinor.ministry.ministry_project.DataModel.AnnualGreenModel.SSCInfo {
}
